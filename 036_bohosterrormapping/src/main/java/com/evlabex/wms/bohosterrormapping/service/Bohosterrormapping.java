/*
 * Exposes the host error mapping operations as map-in, map-out entry points on a Spring service
 * bean. Each public method copies the request map onto an operation-specific input VO using
 * JavaBeans reflection. It then resolves the requested structure against BASE and the ancestor
 * list, runs null and time-budget checks, and calls the service method of the same name only when
 * the structure resolves to BASE. The returned VO is copied back into a plain map through its
 * getters. A local handling map records which property is being copied, so a copy failure can name
 * it. Any exception is turned into a map with isSuccess N instead of propagating.
 */
package com.evlabex.wms.bohosterrormapping.service;

import com.evlabex.wms.bohosterrormapping.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bohosterrormapping.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bohosterrormapping.vo.ConvertDataForDeleteTableInput;
import com.evlabex.wms.bohosterrormapping.vo.ConvertDataForDeleteTableOutput;
import com.evlabex.wms.bohosterrormapping.vo.CreateDeleteDataReportInput;
import com.evlabex.wms.bohosterrormapping.vo.CreateDeleteDataReportOutput;
import com.evlabex.wms.bohosterrormapping.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.bohosterrormapping.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.bohosterrormapping.vo.CreateResultDataReportInput;
import com.evlabex.wms.bohosterrormapping.vo.CreateResultDataReportOutput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTAddHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTAddHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTDeleteHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTDeleteHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTEditHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTEditHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bohosterrormapping.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingDetailInput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingDetailOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingValueInput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingValueOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostMessageToThrowInput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostMessageToThrowOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapFromSessionInput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapFromSessionOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapListFromSessionInput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapListFromSessionOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageNameListFromSessionInput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageNameListFromSessionOutput;
import com.evlabex.wms.bohosterrormapping.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.bohosterrormapping.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.bohosterrormapping.vo.PrepareAddNewHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.PrepareAddNewHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingReportInput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingReportOutput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingWithoutPaggingInput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingWithoutPaggingOutput;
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
 * Spring registers this instance under the bean name bohosterrormapping. Each public method keeps
 * its VOs, handling map and output map in locals and reads only the injected service and the
 * constants, so this class holds no per-request state of its own; the inputMap argument, however,
 * is changed in place.
 */
@Service("bohosterrormapping")
public class Bohosterrormapping {

    /**
     * A single class-wide logger. Each catch block logs the whole exception, including its stack
     * trace, under the fixed text Error before turning it into a failure map.
     */
    private static final Logger logger = LoggerFactory.getLogger(Bohosterrormapping.class);

    /**
     * Injected by Spring into the field. Each public method calls exactly one method on it, the
     * one with its own name, and only after validation has passed and the structure has resolved
     * to BASE.
     */
    @Autowired
    private BohosterrormappingService appService;

    /**
     * Key in inputMap whose value is cast to String and split on commas to build the ancestor list
     * for structure validation. If the key is missing, the split throws a NullPointerException,
     * which lands in the catch.
     */
    private static final String ANCESTOR_LIST = "ancestorList";

    /**
     * Key in inputMap for the request start time. It is the one value checked for null before
     * conversion, and the map entry is then replaced by the Long that DateUtils.convertToLong
     * returns.
     */
    private static final String START_TIME = "_startTime_";

    /**
     * Key in inputMap for the timeout. It is converted to Long and written back the same way as
     * the start time, but nothing here checks it for null before the conversion.
     */
    private static final String TIME_OUT = "_timeout_";

    /**
     * Key in inputMap for the requested structure. It is read before validation and then
     * overwritten with the structure that validation resolves, so the service sees the resolved
     * value.
     */
    private static final String STRUCTURE = "structure";

    /**
     * Message used when inputMap has no start time entry; it ends up as the message entry of the
     * failure map.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";

    /**
     * Message used when validateTimeout returns false for the converted start time and timeout.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";

    /**
     * Fixed log text passed together with each caught exception.
     */
    private static final String ERROR = "Error";

    /**
     * Output key set to N on failure. The success path never writes it, so a success map contains
     * it only if the output VO has a readable property with that name.
     */
    private static final String IS_SUCCESS = "isSuccess";

    /**
     * Output key holding the exception message. When a copy step failed, it holds the property
     * name and value class in front of that message.
     */
    private static final String MESSAGE = "message";

    /**
     * Handling-map key naming the bean property currently being copied, in either direction. It is
     * overwritten for each property, so after a failure it names the one that failed.
     */
    private static final String VAR_NAME = "varName";

    /**
     * Handling-map key for the runtime class name of the incoming value. Only copyMapToVO writes
     * it, and it stores an empty string when the map value is null.
     */
    private static final String VAR_CLASS = "varClass";

    /**
     * executePTAddHostErrorMapping
     *
     */
    public Map executePTAddHostErrorMapping(Map input, Map inputMap) {
        // Created outside the try so the catch can still read the mtv and vtm flags, plus the
        // varName and varClass entries left by whichever copy step was running when the exception
        // was thrown.
        Map handlingMap = new HashMap();
        try {
            // A fresh input VO on each call. Only its writable properties are filled, each from
            // the input entry with the same name.
            ExecutePTAddHostErrorMappingInput inputVO = new ExecutePTAddHostErrorMappingInput();

            // The flag is set to N before the copy and to Y after it, so the catch sees N only
            // when copyMapToVO itself threw. Example: if a setter rejects its value, mtv stays N,
            // varName holds that property, and the message reads property - class -- cause.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // The value is cast to String, so a structure stored as any other type throws
            // ClassCastException. That failure ends in the catch with the plain message form,
            // because mtv is already Y.
            String structure = (String) inputMap.get(STRUCTURE);

            // BASE is the only structure listed as allowed, and it is also the only structure for
            // which the service is called below.
            List allowedStructure = Arrays.asList("BASE");
            // Splits the comma-separated ancestor value: BASE,SITE yields [BASE, SITE].
            // String.split drops trailing empty entries, so BASE,SITE, gives the same two items.
            // The String::valueOf mapping leaves each element unchanged.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            // Decides which structure to run from the requested value, the allowed list and the
            // ancestors. From here on, the result, not the requested value, drives the method.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            // Runs on the populated VO with the resolved structure, after copying and before the
            // time checks. Any exception it raises therefore fails the call before the service is
            // reached.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Written back because the service receives this same inputMap and must see the
            // resolved structure. The caller's map is changed as well.
            inputMap.put(STRUCTURE, newStructure);

            // Only the start time is required at this point; a missing key produces the mandatory
            // message before anything is converted.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            // Both raw values go through DateUtils.convertToLong. The Long results replace the raw
            // entries, so validateTimeout and the service both read Long values.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            // Reads the Long values just stored in inputMap, so the two put calls above must stay
            // ahead of this check.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            // Starts empty. If the resolved structure is anything other than BASE, this empty map
            // is returned with neither an isSuccess nor a message entry.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The service receives the same inputMap, which now carries the resolved structure
                // and the Long times.
                ExecutePTAddHostErrorMappingOutput outputVO = appService.executePTAddHostErrorMapping(inputVO,
                        inputMap);
                // A new handling map replaces the one used for the input copy, so mtv is gone and
                // only vtm decides whether the catch adds a property name. If the service call
                // itself throws, the old map still has mtv Y and no vtm, which gives a plain
                // message.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Copies each readable property of the output VO into output under the property's
                // name.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            return output;

        } catch (Exception e) {
            // Catches every Exception, including reflection and validation failures, so the caller
            // gets a map rather than an exception. Errors are not caught.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix is added only when a copy step was interrupted. Example: a failure while
            // copying a property named code with a String value gives code - java.lang.String --
            // followed by the cause. During the output copy varClass is absent, so the middle part
            // reads null.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * searchHostErrorMapping
     *
     */
    public Map searchHostErrorMapping(Map input, Map inputMap) {
        // Runs the paged search. The request map fills a SearchHostErrorMappingInput, and the
        // service result comes back as the properties of a SearchHostErrorMappingOutput. Steps and
        // failure handling are the same as in executePTAddHostErrorMapping, so a change to the
        // shared flow must be repeated in each public method.
        Map handlingMap = new HashMap();
        try {
            SearchHostErrorMappingInput inputVO = new SearchHostErrorMappingInput();

            handlingMap.put("mtv", "N");
            // Input keys with no matching setter are ignored. A setter whose key is absent is
            // invoked with null, because map.get returns null for a missing key, and a setter with
            // a primitive parameter rejects that null with IllegalArgumentException.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
            // String.split does not trim. An ancestor value written as BASE, SITE therefore yields
            // BASE and a second entry that begins with a space.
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The output copy stores the objects the getters return without copying them, so
                // any list in the result is the same instance the service built.
                SearchHostErrorMappingOutput outputVO = appService.searchHostErrorMapping(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * prepareAddNewHostErrorMapping
     *
     */
    public Map prepareAddNewHostErrorMapping(Map input, Map inputMap) {
        // Prepares data for adding a new mapping. The input copy runs before structure resolution,
        // so a bad request value is reported with its property name even when the structure or
        // ancestor list would also have failed.
        Map handlingMap = new HashMap();
        try {
            PrepareAddNewHostErrorMappingInput inputVO = new PrepareAddNewHostErrorMappingInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // Read directly from inputMap. A null structure is passed to validateStructure as
            // null, and that method decides the outcome.
            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);

            // Checked after validateForNulls. A request that fails the null checks therefore
            // reports that failure, not the missing start time.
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
                PrepareAddNewHostErrorMappingOutput outputVO = appService.prepareAddNewHostErrorMapping(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Reached only after the service has returned, so an exception from the service
                // never sets vtm.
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
     * getDetailPendingTask
     *
     */
    public Map getDetailPendingTask(Map input, Map inputMap) {
        // Fetches pending-task detail. If input itself is null, copyMapToVO records varName for
        // the first writable property and then fails on map.get before varClass is stored. The
        // message then starts with that property name followed by null.
        Map handlingMap = new HashMap();
        try {
            GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
            // If inputMap has no ancestor entry, the cast yields null and split throws
            // NullPointerException. By then mtv is Y, so the failure message has no property
            // prefix.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Stored before the time checks, so even a call that later fails on timeout leaves the
            // resolved structure in the caller's inputMap.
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * appendWildcardToSearchCriteria
     *
     */
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
        // Passes search criteria to the service and returns the adjusted values as a map keyed by
        // the output VO's property names. The map also gets a class entry, because the JavaBeans
        // introspector reports getClass as a readable property.
        Map handlingMap = new HashMap();
        try {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }

            // Any exception from DateUtils.convertToLong ends in the catch in the plain message
            // form, since mtv is Y and vtm is unset at this point.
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
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO,
                        inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * getHostErrorMappingDetail
     *
     */
    public Map getHostErrorMappingDetail(Map input, Map inputMap) {
        // Loads the detail of one mapping. After the call, inputMap holds the resolved structure
        // and Long times, so reusing the same map for a second call sends the already converted
        // values through DateUtils.convertToLong again.
        Map handlingMap = new HashMap();
        try {
            GetHostErrorMappingDetailInput inputVO = new GetHostErrorMappingDetailInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);

            // Validation uses the resolved structure, not the requested one, so the checks applied
            // to the VO follow what validateStructure returned.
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
                GetHostErrorMappingDetailOutput outputVO = appService.getHostErrorMappingDetail(inputVO, inputMap);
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
            // Set first and then possibly replaced by the prefixed form. When getMessage returns
            // null, the entry holds null, which HashMap accepts.
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * executePTEditHostErrorMapping
     *
     */
    public Map executePTEditHostErrorMapping(Map input, Map inputMap) {
        // Applies an edit. This method does no rollback, so if the output copy fails after the
        // service has run, the caller gets a failure map even though the service call already
        // completed.
        Map handlingMap = new HashMap();
        try {
            ExecutePTEditHostErrorMappingInput inputVO = new ExecutePTEditHostErrorMappingInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Only a normal return from the service reaches the output copy; a service
                // exception leaves the handling map from the input step in place.
                ExecutePTEditHostErrorMappingOutput outputVO = appService.executePTEditHostErrorMapping(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * executePTDeleteHostErrorMapping
     *
     */
    public Map executePTDeleteHostErrorMapping(Map input, Map inputMap) {
        // Performs a delete. The structure, null and time checks all run first, so the delete
        // service is never called for a request that fails any of them.
        Map handlingMap = new HashMap();
        try {
            ExecutePTDeleteHostErrorMappingInput inputVO = new ExecutePTDeleteHostErrorMappingInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ExecutePTDeleteHostErrorMappingOutput outputVO = appService.executePTDeleteHostErrorMapping(inputVO,
                        inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }

            // On success the output always has at least a class entry from the introspector. An
            // empty map returned here therefore means the structure did not resolve to BASE.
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
     * convertDataForDeleteTable
     *
     */
    public Map convertDataForDeleteTable(Map input, Map inputMap) {
        // Converts data for the delete table. Only request keys that match a setter on
        // ConvertDataForDeleteTableInput are read, using JavaBeans names: setErrorCode is filled
        // from key errorCode, while a setter named setURL would read key URL.
        Map handlingMap = new HashMap();
        try {
            ConvertDataForDeleteTableInput inputVO = new ConvertDataForDeleteTableInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConvertDataForDeleteTableOutput outputVO = appService.convertDataForDeleteTable(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * createResultDataReport
     *
     */
    public Map createResultDataReport(Map input, Map inputMap) {
        // Builds result report data. The output copy stores every readable property, so a getter
        // that returns null still creates its key in the output map, with a null value.
        Map handlingMap = new HashMap();
        try {
            CreateResultDataReportInput inputVO = new CreateResultDataReportInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            // The comparison puts BASE first, so a null resolved structure skips the service
            // instead of throwing.
            if ("BASE".equals(newStructure)) {
                CreateResultDataReportOutput outputVO = appService.createResultDataReport(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * createDeleteDataReport
     *
     */
    public Map createDeleteDataReport(Map input, Map inputMap) {
        // Builds delete report data. A getter that throws during the output copy arrives as
        // InvocationTargetException, and varName names that property in the failure message.
        Map handlingMap = new HashMap();
        try {
            CreateDeleteDataReportInput inputVO = new CreateDeleteDataReportInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CreateDeleteDataReportOutput outputVO = appService.createDeleteDataReport(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * getLanguageMapFromSession
     *
     */
    public Map getLanguageMapFromSession(Map input, Map inputMap) {
        // Returns the language map from the service. This method itself reads only its two
        // argument maps.
        Map handlingMap = new HashMap();
        try {
            GetLanguageMapFromSessionInput inputVO = new GetLanguageMapFromSessionInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetLanguageMapFromSessionOutput outputVO = appService.getLanguageMapFromSession(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // copyVOToMap introspects the runtime class of the returned object, so properties
                // declared only on a subclass of the output VO also reach the output map.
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
     * getLanguageNameListFromSession
     *
     */
    public Map getLanguageNameListFromSession(Map input, Map inputMap) {
        // Returns the language name list. Because every exception is handled here, a caller never
        // sees one; it has to test the isSuccess entry to tell failure from success.
        Map handlingMap = new HashMap();
        try {
            GetLanguageNameListFromSessionInput inputVO = new GetLanguageNameListFromSessionInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetLanguageNameListFromSessionOutput outputVO = appService.getLanguageNameListFromSession(inputVO,
                        inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * searchHostErrorMappingWithoutPagging
     *
     */
    public Map searchHostErrorMappingWithoutPagging(Map input, Map inputMap) {
        // Runs the unpaged search. It follows the same VO-per-call and validation sequence as
        // searchHostErrorMapping and differs from it only in the VO types and the service method
        // called.
        Map handlingMap = new HashMap();
        try {
            SearchHostErrorMappingWithoutPaggingInput inputVO = new SearchHostErrorMappingWithoutPaggingInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                SearchHostErrorMappingWithoutPaggingOutput outputVO = appService
                        .searchHostErrorMappingWithoutPagging(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * searchHostErrorMappingReport
     *
     */
    public Map searchHostErrorMappingReport(Map input, Map inputMap) {
        // Searches for report data. The structure is resolved after the input copy and before
        // validateForNulls. A request that resolves to something other than BASE still runs
        // validateForNulls with that value and, if that raises nothing, gets an empty map back.
        Map handlingMap = new HashMap();
        try {
            SearchHostErrorMappingReportInput inputVO = new SearchHostErrorMappingReportInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                SearchHostErrorMappingReportOutput outputVO = appService.searchHostErrorMappingReport(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * createPendingTaskReportData
     *
     */
    public Map createPendingTaskReportData(Map input, Map inputMap) {
        // Builds pending-task report data. An inputMap without the start time key returns
        // isSuccess N with the mandatory message. One that has a start time but no timeout key
        // passes null to DateUtils.convertToLong, and the outcome depends on that method.
        Map handlingMap = new HashMap();
        try {
            CreatePendingTaskReportDataInput inputVO = new CreatePendingTaskReportDataInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            // A false result is turned into the Timeout violation failure by the check below,
            // before the service is called.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CreatePendingTaskReportDataOutput outputVO = appService.createPendingTaskReportData(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * getHostErrorMappingValue
     *
     */
    public Map getHostErrorMappingValue(Map input, Map inputMap) {
        // Looks up a mapping value. A BigInteger request value of 42 reaches the setter as Integer
        // 42. A value of 2147483648, one past the int maximum, throws ArithmeticException during
        // the copy, and the message is prefixed with the property name and java.math.BigInteger.
        Map handlingMap = new HashMap();
        try {
            GetHostErrorMappingValueInput inputVO = new GetHostErrorMappingValueInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetHostErrorMappingValueOutput outputVO = appService.getHostErrorMappingValue(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * getLanguageMapListFromSession
     *
     */
    public Map getLanguageMapListFromSession(Map input, Map inputMap) {
        // Returns the list of language maps. When a request value that a setter rejects is null,
        // varClass is the empty string, so the message reads property -  -- cause, with nothing
        // between the separators.
        Map handlingMap = new HashMap();
        try {
            GetLanguageMapListFromSessionInput inputVO = new GetLanguageMapListFromSessionInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetLanguageMapListFromSessionOutput outputVO = appService.getLanguageMapListFromSession(inputVO,
                        inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * mergeCCIDataWithIconForReportResult
     *
     */
    public Map mergeCCIDataWithIconForReportResult(Map input, Map inputMap) {
        // Merges report data with icon data through the service. The stack trace of any failure
        // exists only in the log, because the returned map keeps just the message text.
        Map handlingMap = new HashMap();
        try {
            MergeCCIDataWithIconForReportResultInput inputVO = new MergeCCIDataWithIconForReportResultInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                MergeCCIDataWithIconForReportResultOutput outputVO = appService
                        .mergeCCIDataWithIconForReportResult(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * getHostMessageToThrow
     *
     */
    public Map getHostMessageToThrow(Map input, Map inputMap) {
        // Returns the host message as map entries; this method throws nothing itself.
        Map handlingMap = new HashMap();
        try {
            GetHostMessageToThrowInput inputVO = new GetHostMessageToThrowInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);

            List allowedStructure = Arrays.asList("BASE");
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

            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // If the service returns null, copyVOToMap fails on getClass before any property
                // is named. vtm is then N with no varName or varClass, and the message reads null
                // - null -- followed by the exception message.
                GetHostMessageToThrowOutput outputVO = appService.getHostMessageToThrow(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Stores each property that has a getter in map under the property name, replacing any
     * existing entry with the same key. Before each getter call it records the property name in
     * handlingMap, so the calling method can name a failing getter.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // gets all properties with their getters
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        // Includes the class property backed by getClass. Example: an output VO with getters
        // getCode and getMessage yields the keys class, code and message.
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) { // getter available
                // Uses the literal varName, the same string as VAR_NAME, which the catch blocks
                // read. varClass is not written here, and because callers pass a fresh handling
                // map it is absent during the output copy.
                handlingMap.put("varName", pd.getName());
                // An exception from a getter arrives wrapped in InvocationTargetException and
                // stops the loop with only some entries copied. The caller's catch returns a new
                // map, so that partial map is dropped.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Fills vo by matching each writable bean property name to a map key. Keys without a setter
     * are never read, and properties are set one at a time, so a failure leaves the earlier ones
     * already set on vo.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // gets all properties with their setters
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        // The read-only class property has no setter and is skipped, so a class key in map is
        // never applied.
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) { // setter available
                // The name is recorded before any map access, so even a failure while computing
                // varClass leaves the property named.
                handlingMap.put("varName", pd.getName());

                // Records the runtime class of the incoming value, for example java.lang.String,
                // or an empty string when the key is missing or its value is null.
                handlingMap.put("varClass",
                        (map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");

                // A BigInteger is converted with intValueExact(), so a value outside the int range
                // throws ArithmeticException instead of being truncated. The setter then receives an
                // Integer, so a setter declared with BigInteger or Long rejects it with
                // IllegalArgumentException, which ends in the caller's catch.
                if ((map.get(pd.getName()) != null) && (map.get(pd.getName()) instanceof BigInteger)) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                } else {
                    // The map value is passed to the setter unchanged. Reflection unboxes and
                    // widens where the parameter allows, so an Integer fits an int or long
                    // parameter. A String passed to a numeric setter fails with
                    // IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
