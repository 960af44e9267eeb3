/*
 * Serves as a Spring service with thirteen public operations, each of which takes a raw input map
 * plus a context map (inputMap) and always returns a Map instead of throwing. Every operation runs
 * the same steps in the same order. It fills a typed input VO from the raw map by bean
 * introspection, then resolves the structure against the allowed list ["BASE"] and the ancestor
 * list, and null-checks the VO. It then turns the start time and timeout in inputMap into Longs
 * and checks them, and only for a resolved "BASE" structure calls the matching appService method
 * and flattens the output VO into the result map. A per-call handlingMap is shared between each
 * operation and the two copy helpers, recording which copy is in progress and which property it
 * was handling, so the catch block can build an isSuccess "N" reply whose message names the
 * failing property.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.service;

import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConstructUpdateReportDataInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConstructUpdateReportDataOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConvertStringToListInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConvertStringToListOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadDetailPTReportInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadDetailPTReportOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadResultSubmitReportInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadResultSubmitReportOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteEditChannelIdentityConfigurationInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteEditChannelIdentityConfigurationOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteWFInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteWFOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetCBBConfigurationTimeOutInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetCBBConfigurationTimeOutOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailChannelIdentityConfigurationInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailChannelIdentityConfigurationOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.SearchChannelIdentityConfigurationInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.SearchChannelIdentityConfigurationOutput;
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

@Service("PCCChannelIdentityConfigurationService")
public class PCCChannelIdentityConfigurationService {

    private static final Logger logger = LoggerFactory.getLogger(PCCChannelIdentityConfigurationService.class);

    /**
     * Delegate that does the real work for every operation. It receives the populated input VO
     * together with the same inputMap instance after the structure, start time and timeout have
     * been rewritten here, and returns the output VO whose readable properties become the reply.
     */
    @Autowired
    private PCCChannelIdentityConfigurationServiceService appService;

    /**
     * Key in inputMap whose value must be a comma-separated String. Each operation casts and
     * splits it, so a missing key or a non-String value ends in the catch block instead of
     * reaching the structure check.
     */
    private static final String ANCESTOR_LIST = "ancestorList";

    /**
     * Key for the call's start time. A null value under this key is rejected before any
     * conversion, and the value is then replaced in inputMap by its Long form.
     */
    private static final String START_TIME = "_startTime_";

    /**
     * Key for the timeout. Unlike the start time it gets no null check in this class, so
     * validateTimeout is given whatever DateUtils.convertToLong returned for it.
     */
    private static final String TIME_OUT = "_timeout_";

    /**
     * Key holding the requested structure. After validation it is overwritten with the structure
     * ValidationUtils resolved, so appService sees the resolved value, not the requested one.
     */
    private static final String STRUCTURE = "structure";

    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";

    private static final String TIMEOUT_VIOLATION = "Timeout violation";

    private static final String ERROR = "Error";

    /**
     * Set to "N" only in the catch blocks. The success path returns just the output VO's
     * properties and never adds this key.
     */
    private static final String IS_SUCCESS = "isSuccess";

    /**
     * Carries the exception message, or the message prefixed with the property name and value
     * class when the failure happened inside a copy helper.
     */
    private static final String MESSAGE = "message";

    /**
     * handlingMap key for the bean property being read or written. Both copy helpers overwrite it
     * before each getter or setter call, so after a failure it names the property involved.
     */
    private static final String VAR_NAME = "varName";

    /**
     * handlingMap key for the runtime class name of the input value being written into the VO.
     * Only copyMapToVO sets it, using an empty string when the value is null.
     */
    private static final String VAR_CLASS = "varClass";

    /**
     * Returns the detail lookup's output VO flattened into a map, or an error map. Any exception,
     * including one thrown by appService, is logged and turned into the returned map rather than
     * propagated to the caller.
     */
    public Map getDetailChannelIdentityConfiguration(Map input, Map inputMap) {
        // Per-call progress record: "mtv" tracks the map-to-VO copy and "vtm" the VO-to-map copy,
        // with "N" meaning that copy started but did not finish. The catch block reads these flags
        // to decide whether to name the failing property.
        Map handlingMap = new HashMap();
        try {
            GetDetailChannelIdentityConfigurationInput inputVO = new GetDetailChannelIdentityConfigurationInput();
            // Set before copying so that if copyMapToVO throws, the flag is still "N". The message
            // then starts with the property and value class, e.g. a property "x" given a String
            // yields "x - java.lang.String -- " followed by the exception message.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // Marked done only after every writable property was set, so failures from the later
            // steps carry no property prefix.
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            // Only "BASE" is passed as allowed. The resolved value from validateStructure decides
            // the branch below, and any other result skips appService and returns an empty map.
            List allowedStructure = Arrays.asList("BASE");
            // Splits on commas without trimming, so "A, B" yields "A" and " B", and an empty
            // string yields one empty element. The map(String::valueOf) step leaves each String
            // unchanged.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Receives the VO after it has been filled, so it sees every copied value, including
            // the nulls set for keys absent from input, together with the resolved structure.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // Writing the resolved structure back mutates the caller's inputMap, which is then the
            // same map handed to appService.
            inputMap.put(STRUCTURE, newStructure);
            // Checked before conversion so a missing start time fails with
            // START_TIMEOUT_VALIDATION. The timeout gets no such check here.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Both values are stored back as Longs before validateTimeout is called. That method
            // is given the whole map rather than these locals, so the conversion must come first.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // A false result aborts with TIMEOUT_VIOLATION before appService is reached.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // Created before the structure branch, so a non-BASE structure returns this empty map
            // with no isSuccess key.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {

                // An exception from appService lands in the catch block with "mtv" at "Y" and no
                // "vtm", so its message is returned without a property prefix.
                GetDetailChannelIdentityConfigurationOutput outputVO = appService.getDetailChannelIdentityConfiguration(inputVO, inputMap);
                // The fresh map drops "mtv" and VAR_CLASS. A failure while reading the output VO
                // is therefore reported with the getter's property name and "null" as the class,
                // since copyVOToMap never sets VAR_CLASS.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // On success the map holds one entry per readable property of the output VO, including
            // "class", because Introspector reports getClass as a property.
            return output;
        } catch (Exception e) {
            // Every exception type is caught here, including reflection and runtime exceptions, so
            // callers receive a map on every path.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // A flag still at "N" means the failure happened inside one of the copy helpers, so
            // the property they last recorded is prefixed to the message.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Edit operation built on the same steps with its own VO types. appService receives the same
     * inputMap instance rewritten here, so any entries it adds or changes are visible to the
     * caller afterwards.
     */
    public Map executeEditChannelIdentityConfiguration(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ExecuteEditChannelIdentityConfigurationInput inputVO = new ExecuteEditChannelIdentityConfigurationInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // If ANCESTOR_LIST is absent, the cast yields null and split throws
            // NullPointerException. Because "mtv" is already "Y" by then, that error's message
            // carries no property prefix.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Conversion happens only after the null check, so DateUtils.convertToLong is never
            // given a null start time from this method.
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

                // Runs only for the BASE structure, after all input, structure and timing checks
                // have passed.
                ExecuteEditChannelIdentityConfigurationOutput outputVO = appService.executeEditChannelIdentityConfiguration(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Search operation. The input VO is filled before any structure or timing check, so a type
     * mismatch in input is reported even when the timing would also have failed.
     */
    public Map searchChannelIdentityConfiguration(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SearchChannelIdentityConfigurationInput inputVO = new SearchChannelIdentityConfigurationInput();
            handlingMap.put("mtv", "N");
            // Every writable property of the VO is set, so a key missing from input sets that
            // property to null rather than leaving the VO's default value.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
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
            // When the resolved structure is not "BASE", no search runs and the caller gets an
            // empty map, whereas the BASE path always yields at least the "class" entry.
            if ("BASE".equals(newStructure)) {

                SearchChannelIdentityConfigurationOutput outputVO = appService.searchChannelIdentityConfiguration(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Workflow operation with the same validation order: input copy, structure, null check, start
     * time, timeout, then the BASE-only call.
     */
    public Map executeWF(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ExecuteWFInput inputVO = new ExecuteWFInput();
            handlingMap.put("mtv", "N");
            // Setters are invoked reflectively. A primitive setter given null, or a numeric setter
            // given a String, throws IllegalArgumentException, which is caught below with this
            // property's name.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // Storing the Longs back means every later reader of inputMap, appService included,
            // sees the converted numbers instead of the raw input values.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {

                ExecuteWFOutput outputVO = appService.executeWF(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Pending-task detail operation through the same pipeline. It returns either the output VO's
     * properties or an isSuccess and message pair.
     */
    public Map getDetailPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Runs after structure resolution, because it is given the resolved structure rather
            // than the one originally requested.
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

                // The same inputMap that now holds the resolved structure and the Long times is
                // passed along with the VO.
                GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Wraps appService.appendWildcardToSearchCriteria in the shared conversion and validation. The
     * reply's keys are the property names Introspector derives from the output VO's getters.
     */
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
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

                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Values are read through the getters, so a getter that throws surfaces as
                // InvocationTargetException and is reported with that property's name.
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Entry point for getChannelTenanListByChannel, built on the same steps as the other
     * operations.
     */
    public Map getChannelTenanListByChannel(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetChannelTenanListByChannelInput inputVO = new GetChannelTenanListByChannelInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // For an ancestor string "BASE,X" the list becomes ["BASE", "X"], and this list is
            // passed to validateStructure together with the allowed list.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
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

                // Reached only when timing validation returned true and the structure resolved to
                // "BASE".
                GetChannelTenanListByChannelOutput outputVO = appService.getChannelTenanListByChannel(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Entry point for convertStringToList. Its input and output still pass through the bean copy
     * helpers, so both VOs need getters and setters for the values to travel.
     */
    public Map convertStringToList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConvertStringToListInput inputVO = new ConvertStringToListInput();
            handlingMap.put("mtv", "N");
            // BigInteger values in input are converted by the rules in copyMapToVO. Every other
            // value type is handed to the setter as it is.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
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

                // The delegate's return value must not be null, since copyVOToMap calls getClass
                // on it and a null would end in the catch block with "vtm" at "N".
                ConvertStringToListOutput outputVO = appService.convertStringToList(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Operation for the submit-result download report. It follows the shared pipeline, and a
     * failure before appService means no report work is attempted.
     */
    public Map createDownloadResultSubmitReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CreateDownloadResultSubmitReportInput inputVO = new CreateDownloadResultSubmitReportInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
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
            // Timing is validated after the input copy and null check, so a report request that
            // arrives too late still pays for those steps before being rejected.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {

                // The report output VO is flattened property by property. Any nested object is
                // stored in the reply as the same object reference, not converted to a map.
                CreateDownloadResultSubmitReportOutput outputVO = appService.createDownloadResultSubmitReport(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Operation for the detail download report, with the same steps and error shape as the
     * submit-result report.
     */
    public Map createDownloadDetailPTReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CreateDownloadDetailPTReportInput inputVO = new CreateDownloadDetailPTReportInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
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
                // Rejects with TIMEOUT_VIOLATION, which the catch block returns as the message
                // without a property prefix.
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {

                CreateDownloadDetailPTReportOutput outputVO = appService.createDownloadDetailPTReport(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Operation that builds update report data through appService after the shared checks.
     */
    public Map constructUpdateReportData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructUpdateReportDataInput inputVO = new ConstructUpdateReportDataInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // The resolved structure is stored before the start-time check, so even a call
            // rejected for a missing start time leaves the resolved structure in the caller's
            // inputMap.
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

                ConstructUpdateReportDataOutput outputVO = appService.constructUpdateReportData(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Operation that merges data with icons for a report result. It is handled the same way, with
     * its own VO types.
     */
    public Map mergeCCIDataWithIconForReportResult(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            MergeCCIDataWithIconForReportResultInput inputVO = new MergeCCIDataWithIconForReportResultInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // After these two writes, inputMap holds Long values under both timing keys whatever
            // type the caller supplied, as long as conversion succeeded.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {

                MergeCCIDataWithIconForReportResultOutput outputVO = appService.mergeCCIDataWithIconForReportResult(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Timeout lookup operation. It is still subject to the same start-time and timeout checks as
     * every other operation before appService is called.
     */
    public Map getCBBConfigurationTimeOut(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetCBBConfigurationTimeOutInput inputVO = new GetCBBConfigurationTimeOutInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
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

                // An exception from this lookup is returned as isSuccess "N" with the plain
                // exception message.
                GetCBBConfigurationTimeOutOutput outputVO = appService.getCBBConfigurationTimeOut(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    // Records the property currently being copied in handlingMap so a failure can be reported with its name.
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // getBeanInfo includes inherited properties and the "class" property, so the output map
        // always receives a "class" entry holding the VO's Class object.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        // VAR_NAME is overwritten on each pass, so after a failure it names the property whose
        // getter threw.
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            // Write-only properties are skipped and never appear in the result.
            if (reader != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                // Each value is stored as returned, so a list or map in the result is the same
                // object the VO holds.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    // BigInteger values are narrowed to long for a Long or long setter, else to int.
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // The loop is driven only by the VO's class, so keys in the input map that match no
        // writable property are ignored.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // Both entries are refreshed before each setter call, so the caller's catch block
                // names the property being written when the call fails.
                handlingMap.put(VAR_NAME, pd.getName());
                // Records the class of the value actually supplied, e.g. java.math.BigInteger or
                // java.lang.String, which helps explain a type mismatch in the error message.
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger is narrowed to long for a Long or long setter and to int otherwise. A
                // value outside the target range throws ArithmeticException instead of being truncated.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    // A bean setter takes exactly one parameter, so index 0 is its target type.
                    Class<?> paramType = writer.getParameterTypes()[0];
                    if (paramType == Long.class || paramType == long.class) {
                        // For example, BigInteger 5000000000 passes to a long or Long setter
                        // unchanged in value.
                        writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
                    } else {
                        // Any other parameter type receives an Integer. The value 5000000000
                        // throws ArithmeticException here because it exceeds 2147483647, while 7
                        // arrives as 7.
                        writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                    }
                } else {
                    // Non-BigInteger values, and absent keys as null, go to the setter
                    // unconverted. invoke unboxes and widens primitives, so an Integer reaches a
                    // long setter, but a String for a numeric setter throws
                    // IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
