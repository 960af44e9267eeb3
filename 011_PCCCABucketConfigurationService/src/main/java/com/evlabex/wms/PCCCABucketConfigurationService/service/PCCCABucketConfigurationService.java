/*
 * Turns a loosely typed request map into a typed input VO, checks it, hands it to the injected
 * appService, and flattens the returned VO back into a map; each of the fourteen public methods
 * repeats this one sequence for its own VO pair. The order is fixed: copyMapToVO fills the VO, the
 * requested structure is resolved against the ancestor list with only "BASE" allowed, the VO is
 * null-checked, the start time and timeout are converted to Long and validated, and then, for
 * "BASE" only, the delegate runs and copyVOToMap builds the result. A per-call handlingMap records
 * how far the call got and which property was being copied, so the catch block can compose its
 * message. The caller's inputMap is changed in place: the resolved structure and the Long time
 * values overwrite the originals. No public method throws; any Exception becomes a map with
 * isSuccess "N" and a message.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.service;

import com.evlabex.wms.PCCCABucketConfigurationService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateCheckUniquePTMapForEditInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateCheckUniquePTMapForEditOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateIdentifierKeyInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateIdentifierKeyOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ExecuteWFInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ExecuteWFOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucConfigEditDetailPTInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucConfigEditDetailPTOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuAndCorporateInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuAndCorporateOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationListByIDsInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationListByIDsOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetEditDataInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetEditDataOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuDropDownListInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuDropDownListOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuListByTenantChanelAndTypeInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuListByTenantChanelAndTypeOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetPendingTaskDetailInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetPendingTaskDetailOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetTenantNameFromChannelTenantListInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetTenantNameFromChannelTenantListOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.SearchBucketConfigurationInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.SearchBucketConfigurationOutput;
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
 * Spring bean with no mutable fields apart from the injected appService; every request builds its
 * own handlingMap and output map, so concurrent calls share no per-request state here.
 */
@Service("PCCCABucketConfigurationService")
public class PCCCABucketConfigurationService {
    /**
     * Used only in the catch blocks, to keep the full stack trace before the exception is reduced
     * to a message string.
     */
    private static final Logger logger = LoggerFactory.getLogger(PCCCABucketConfigurationService.class);

    /**
     * Field-injected delegate; each public method calls the method of the same name on it, passing
     * the filled input VO and the already updated inputMap.
     */
    @Autowired
    private PCCCABucketConfigurationServiceService appService;
    
    /**
     * Key in inputMap whose value must be a String of comma-separated names; a missing value makes
     * split throw NullPointerException, which the catch block turns into a failure map.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Key in inputMap for the start time; its original value is replaced with the Long from
     * DateUtils.convertToLong before validateTimeout reads it.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Key in inputMap for the timeout, replaced with a Long in the same way as the start time.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * Key in inputMap read as the requested structure and then overwritten with the structure that
     * validateStructure resolves.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Thrown when START_TIME is absent from inputMap, although only the start time is checked for
     * presence.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    /**
     * Thrown when validateTimeout returns false; it ends up as the message of the failure map.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Key of the failure map, always set to "N" there; the success path does not add it unless the
     * output VO has a readable property of that name.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * handlingMap key naming the VO property the copy helpers were handling when they last wrote
     * to handlingMap.
     */
    private static final String VAR_NAME = "varName";
    /**
     * handlingMap key holding the class name of the value being copied into the VO, or "" for a
     * null value; only copyMapToVO sets it.
     */
    private static final String VAR_CLASS = "varClass";

    /**
     * The input map supplies the VO property values; inputMap carries the control entries
     * (structure, ancestor list, start time, timeout) and is modified in place, so the caller sees
     * the resolved structure and Long times afterwards, even when a later step fails.
     */
    public Map searchBucketConfiguration(Map input, Map inputMap) {
        // Declared outside the try so the catch block can read the flags and property details
        // recorded before the failure.
        Map handlingMap = new HashMap();
        try {
            SearchBucketConfigurationInput inputVO = new SearchBucketConfigurationInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // The copy must run first because validateForNulls below inspects the VO it fills; if
            // it throws, "mtv" is still "N" and the catch block prefixes the message with the
            // property name and value class.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Worked example: "BASE,X" gives ["BASE", "X"], a value with no comma gives a
            // one-element list, and "A," gives ["A"] because split drops trailing empty strings;
            // map(String::valueOf) leaves each element unchanged.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // From here on the resolved structure, not the requested one, drives the call: it is
            // stored back into inputMap and compared with "BASE" before delegating.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Runs after copyMapToVO, so every writable property missing from the input map is
            // already null on the VO when it is checked.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is checked for presence; the timeout goes to convertToLong in
            // whatever form it was found, including null.
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // Writing the Long values back means validateTimeout and the delegate read numbers,
            // whatever type the caller supplied.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            // Reads the start time and timeout just stored in inputMap; a false result stops the
            // call before any delegate work is done.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            // If the resolved structure is anything other than "BASE", this map is returned empty,
            // with no isSuccess entry and no delegate call.
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // An exception thrown inside the delegate reaches the catch block while
                // handlingMap still holds "mtv" = "Y" and no "vtm", so the message is the
                // exception's own text without a property prefix.
                SearchBucketConfigurationOutput outputVO = appService.searchBucketConfiguration(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
           // On success the result holds one entry per readable VO property, including "class"
           // from getClass, and nothing else.
           return output;
        } catch(Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Worked example: if copyMapToVO fails on property "count" holding a java.lang.String
            // while its setter takes int, "mtv" is still "N", VAR_NAME is "count" and VAR_CLASS is
            // "java.lang.String", so the message becomes "count - java.lang.String -- " followed
            // by the exception text.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Follows the same sequence as searchBucketConfiguration, differing only in the VO types and
     * the delegate method, getMenuDropDownList.
     */
    public Map getMenuDropDownList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetMenuDropDownListInput inputVO = new GetMenuDropDownListInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // An exception thrown by a getter or setter reaches the catch block wrapped in
            // InvocationTargetException, so its own text is in the cause rather than in the logged
            // message.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // The value must be a String; any other type fails the cast with ClassCastException,
            // which is caught and reported with isSuccess "N".
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The delegate gets the VO together with inputMap, whose structure and time
                // entries have already been replaced.
                GetMenuDropDownListOutput outputVO = appService.getMenuDropDownList(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
            // Plain exception text is stored first and overwritten only when a copy helper failed
            // mid-property, so exactly one message entry survives.
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same validate-delegate-flatten sequence, delegating to getTenantNameFromChannelTenantList.
     */
    public Map getTenantNameFromChannelTenantList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetTenantNameFromChannelTenantListInput inputVO = new GetTenantNameFromChannelTenantListInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            // A non-String structure value throws ClassCastException here, after the VO has been
            // filled but before any validation runs.
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // Because this check runs after the structure is written back, a missing start time
            // still leaves the resolved structure in the caller's inputMap.
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // A null return from the delegate makes copyVOToMap throw NullPointerException at
                // getClass, and because "vtm" is already "N" that message carries a property
                // prefix.
                GetTenantNameFromChannelTenantListOutput outputVO = appService.getTenantNameFromChannelTenantList(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
     * Same sequence as the other entry points, delegating to getEditData with a GetEditDataInput.
     */
    public Map getEditData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetEditDataInput inputVO = new GetEditDataInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // Any value the VO constructor might assign is overwritten, with null if the key is
            // missing, because every writable property is set.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // The resolved structure is passed so the null checks match that structure rather than
            // the one the caller requested.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Reached only when the resolved structure equals "BASE" exactly; the comparison
                // is case-sensitive.
                GetEditDataOutput outputVO = appService.getEditData(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
     * Same sequence as the other entry points, delegating to executeWF.
     */
    public Map executeWF(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ExecuteWFInput inputVO = new ExecuteWFInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // A missing start time aborts before conversion, so inputMap keeps its original
            // timeout value and no Long is written back.
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // On violation nothing reaches the delegate; the result is isSuccess "N" with message
            // "Timeout violation".
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The same inputMap object the caller passed is handed on, so any entries the
                // delegate adds or changes are visible to the caller.
                ExecuteWFOutput outputVO = appService.executeWF(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Each VO property becomes a map entry keyed by the bean property name, so
                // renaming a getter changes the key callers receive.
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
     * Same sequence as the other entry points, delegating to getBucketConfigurationListByIDs.
     */
    public Map getBucketConfigurationListByIDs(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetBucketConfigurationListByIDsInput inputVO = new GetBucketConfigurationListByIDsInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // An integer that arrives as a BigInteger is narrowed to int before the setter call,
            // so an ID-like value above Integer.MAX_VALUE fails here with "mtv" = "N".
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Any exception thrown by validateForNulls arrives after "mtv" is "Y", so its message
            // is returned without the property prefix.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The output VO is flattened only on this branch; any state the delegate keeps
                // elsewhere reaches the caller only through inputMap.
                GetBucketConfigurationListByIDsOutput outputVO = appService.getBucketConfigurationListByIDs(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
     * Same sequence as the other entry points, delegating to getPendingTaskDetail.
     */
    public Map getPendingTaskDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetPendingTaskDetailInput inputVO = new GetPendingTaskDetailInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // Presence is tested with get, so a key that maps to null is treated the same as a
            // missing key.
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // Only the boolean result is used; the exact rule lives in ValidationUtils and reads
            // the Long values written back just above.
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Failures inside the delegate are reported with their bare message because
                // handlingMap still holds only the "mtv" = "Y" marker.
                GetPendingTaskDetailOutput outputVO = appService.getPendingTaskDetail(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
     * Same sequence as the other entry points, delegating to getMenuListByTenantChanelAndType.
     */
    public Map getMenuListByTenantChanelAndType(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetMenuListByTenantChanelAndTypeInput inputVO = new GetMenuListByTenantChanelAndTypeInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // The input map may hold extra keys; only names matching a writable property of the VO
            // are read, and the rest are ignored.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // The ancestor list is rebuilt from the string on every call and used only for
            // structure resolution; it is not stored back into inputMap.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The delegate name is spelled as declared on appService, and the VO class names
                // follow the same spelling.
                GetMenuListByTenantChanelAndTypeOutput outputVO = appService.getMenuListByTenantChanelAndType(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
     * Same sequence as the other entry points, delegating to getBucketConfigurationByMenu.
     */
    public Map getBucketConfigurationByMenu(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetBucketConfigurationByMenuInput inputVO = new GetBucketConfigurationByMenuInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // With a null input map, map.get throws NullPointerException on the first writable
            // property, so the message names that property with an empty class name.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Returned VO fields that are null still appear as keys in the output, mapped to
                // null.
                GetBucketConfigurationByMenuOutput outputVO = appService.getBucketConfigurationByMenu(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
            // The "vtm" test applies only to failures during copyVOToMap; after it returns, the
            // flag is set to "Y" and the method returns at once.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence as the other entry points, delegating to constructEditReportData.
     */
    public Map constructEditReportData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructEditReportDataInput inputVO = new ConstructEditReportDataInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // If copyMapToVO succeeds, the "mtv" = "N" marker is replaced at once, so later
            // failures are not misreported as copy errors.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            // A timeout failure is raised as CommonException, caught a few lines later and turned
            // into a failure map rather than propagated.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The delegate receives the VO built from the input map, not the map itself, so
                // keys with no VO property never reach it.
                ConstructEditReportDataOutput outputVO = appService.constructEditReportData(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
     * Same sequence as the other entry points, delegating to getBucConfigEditDetailPT.
     */
    public Map getBucConfigEditDetailPT(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetBucConfigEditDetailPTInput inputVO = new GetBucConfigEditDetailPTInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // The property order follows the BeanInfo descriptors, so after a failure VAR_NAME and
            // VAR_CLASS describe the last property attempted, not any earlier one.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The delegate result is flattened only after it returns successfully; a partly
                // built output map is never returned, because the catch block builds a fresh one.
                GetBucConfigEditDetailPTOutput outputVO = appService.getBucConfigEditDetailPT(inputVO,inputMap);
                //Get the context data from vo and copy it into output context map.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The message concatenates three parts with " - " and " -- " separators; a reader that
            // parses it depends on that exact layout.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence as the other entry points, delegating to createCheckUniquePTMapForEdit.
     */
    public Map createCheckUniquePTMapForEdit(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CreateCheckUniquePTMapForEditInput inputVO = new CreateCheckUniquePTMapForEditInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // Setter side effects run during this copy, before structure or timeout validation, so
            // they happen even for calls that are later rejected.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // Runs only after both time values are normalised; calling it before the write-back
            // would let it see the caller's raw types.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // This is the only point where the VO type is tied to a delegate method; adding an
                // entry point means repeating this whole sequence with its own VO pair.
                CreateCheckUniquePTMapForEditOutput outputVO = appService.createCheckUniquePTMapForEdit(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
     * Same sequence as the other entry points, delegating to createIdentifierKey.
     */
    public Map createIdentifierKey(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CreateIdentifierKeyInput inputVO = new CreateIdentifierKeyInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // A setter that takes a primitive fails with IllegalArgumentException when its key is
            // missing, because the copy then passes null for that property.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // A rejected timeout leaves the Long start time and timeout in inputMap, since they
            // were written back before the check.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Whatever the delegate creates or stores happens before the output is flattened;
                // a later failure in copyVOToMap still returns isSuccess "N" after that work is
                // done.
                CreateIdentifierKeyOutput outputVO = appService.createIdentifierKey(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
     * Same sequence as the other entry points, delegating to
     * getBucketConfigurationByMenuAndCorporate.
     */
    public Map getBucketConfigurationByMenuAndCorporate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetBucketConfigurationByMenuAndCorporateInput inputVO = new GetBucketConfigurationByMenuAndCorporateInput();
            //VAR_NAME and VAR_CLASS will be available for exception in copyMapToVO.
            handlingMap.put("mtv", "N");
            // Values are passed to setters as they are, apart from the BigInteger case, so the map
            // must already hold the exact types the VO expects.
            copyMapToVO(input, inputVO, handlingMap);
            //Input checking switch - Skip vtm exception handling in input checking.
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null ) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // The same ValidationUtils instance handles structure, null and timeout checks; each
            // call fetches it through getInstance.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Only a "BASE" structure reaches this call; with any other resolved value the
                // method returns an empty map without delegating.
                GetBucketConfigurationByMenuAndCorporateOutput outputVO = appService.getBucketConfigurationByMenuAndCorporate(inputVO, inputMap);
                //Get the context data from vo and copy it into output context map.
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
            // Either marker being "N" is enough to add the prefix, because only one copy helper
            // can have been running when the exception occurred.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Builds one entry per readable bean property by calling its getter, so the result includes
     * "class", mapped to the VO's Class object, because Introspector reports getClass as a
     * read-only property. A null VO throws NullPointerException at getClass, and any getter
     * exception arrives wrapped in InvocationTargetException.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            // Write-only properties have no reader and are skipped, so they never appear in the
            // output map.
            if (reader != null) {
            	// Recorded before the getter runs, so if the getter throws, the catch block in the
            	// caller names this property.
            	handlingMap.put(VAR_NAME, pd.getName());
                // Keys already present in the target map are overwritten; the caller always passes
                // a new empty map, so no prior entries exist.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Sets every writable property of the VO from the entry of the same name in the map, so a
     * missing key still calls the setter, passing null. Keys with no matching writable property
     * are ignored, and read-only properties such as "class" are skipped.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
            	handlingMap.put(VAR_NAME, pd.getName());
            	// An empty string, not null, marks a null value, so a failed null assignment shows
            	// as "name -  -- text" in the caller's message.
            	handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // A BigInteger is converted with intValueExact(), so a value outside the int range
                // throws ArithmeticException instead of being truncated. The matching setter must take
                // int or Integer, since the value is passed as an Integer.
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)  {
                    // Worked example: a BigInteger of 42 reaches the setter as Integer 42, while
                    // 2147483648 throws ArithmeticException, which the caller reports with this
                    // property's name and "java.math.BigInteger".
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                } else {
                    // A value whose type the setter cannot accept, or null for a primitive
                    // parameter, makes invoke throw IllegalArgumentException; an exception from
                    // inside the setter arrives wrapped in InvocationTargetException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }

}
