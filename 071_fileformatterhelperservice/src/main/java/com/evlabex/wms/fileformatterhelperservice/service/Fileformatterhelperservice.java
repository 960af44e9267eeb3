/*
 * Turns a loosely typed request map into a GetFileFormatterIdFromListInput, validates the
 * structure, mandatory fields and timeout against a second context map, and, for the BASE
 * structure, passes both to the injected FileformatterhelperserviceService before flattening its
 * result back into a map. Copying in both directions uses JavaBean introspection, so map keys must
 * match property names. A shared handlingMap records the property being copied and sets a "N"/"Y"
 * flag around each copy, which lets the catch block name the failing property in its message.
 * Every exception ends in a map with isSuccess "N" instead of being thrown.
 */
package com.evlabex.wms.fileformatterhelperservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.fileformatterhelperservice.vo.GetFileFormatterIdFromListInput;
import com.evlabex.wms.fileformatterhelperservice.vo.GetFileFormatterIdFromListOutput;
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

@Service("fileformatterhelperservice")
public class Fileformatterhelperservice {

    private static final Logger logger = LoggerFactory.getLogger(Fileformatterhelperservice.class);

    @Autowired
    private FileformatterhelperserviceService appService;

    private static final String ANCESTOR_LIST = "ancestorList";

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
     * Returns the output VO's properties keyed by name for BASE, an empty map for any other
     * validated structure, or isSuccess/message on failure. inputMap is changed in place: its
     * structure, start time and timeout entries are replaced.
     */
    public Map getFileFormatterIdFromList(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetFileFormatterIdFromListInput inputVO = new GetFileFormatterIdFromListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[] { "BASE" });

            // ancestorList must be present as a comma-separated string; a missing value throws
            // NullPointerException, which the catch reports as isSuccess "N".
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

            // The converted Long values are written back so validateTimeout and the service read
            // numbers rather than the original objects.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            // Call the service method and fill in the output fields
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetFileFormatterIdFromListOutput outputVO = appService.getFileFormatterIdFromList(inputVO, inputMap);
                // A fresh map replaces the input-side one, so the "mtv" flag is gone and from here
                // on only "vtm" can trigger a prefixed error message.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix is added only while a copy is in progress. For example, a String under
            // "fileFormatterList" makes the setter call fail, giving "fileFormatterList -
            // java.lang.String -- " followed by the exception text. Failures during validation
            // leave "mtv" at "Y" and keep the plain message.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    @SuppressWarnings("unchecked")
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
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
     * Writes each writable property from the map value of the same name. An absent key passes null
     * to the setter, and a value of the wrong type makes invoke throw IllegalArgumentException.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger values are passed as int. intValueExact throws ArithmeticException for a
                // value outside the int range instead of truncating it.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
