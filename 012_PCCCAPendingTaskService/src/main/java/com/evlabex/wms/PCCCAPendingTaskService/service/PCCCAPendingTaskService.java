/*
 * Every public method builds its own handlingMap, so concurrent calls on this singleton bean share
 * no state except the injected appService. The caller's inputMap is the shared channel: each
 * method rewrites its structure, _startTime_ and _timeout_ entries in place and then passes it to
 * appService. The checks run in a fixed order (property copy, structure resolution, null check,
 * start-time presence, timeout), and the first exception ends the call. No Exception escapes a
 * public method, because the catch turns it into a map with isSuccess N and a message, and that
 * message names the property when a copy step failed.
 */
package com.evlabex.wms.PCCCAPendingTaskService.service;

import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskListInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskListOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ExecuteApproveRejectPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ExecuteApproveRejectPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskByProcessInstanceIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskByProcessInstanceIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetMenuNameByMenuCodeInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetMenuNameByMenuCodeOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskHeaderDataInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetPendingTaskHeaderDataOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareValueForSearchDisplayInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareValueForSearchDisplayOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GenerateUUIDInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GenerateUUIDOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskToInProgressOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CreatePendingTaskSearchReportInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.CreatePendingTaskSearchReportOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetTokenTypeInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetTokenTypeOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetAuthTokenChalengeInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.GetAuthTokenChalengeOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateStatusBlockedUserAuthInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateStatusBlockedUserAuthOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ResetStatusTokenUserPCCInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.ResetStatusTokenUserPCCOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetConditionFlowHelperInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetConditionFlowHelperOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterStatusUserApproveInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.UpdateCounterStatusUserApproveOutput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetAuthenticationFlagHardTokenInput;
import com.evlabex.wms.PCCCAPendingTaskService.vo.SetAuthenticationFlagHardTokenOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Spring bean registered under the name "PCCCAPendingTaskService". Every public method copies the
 * request map into an input VO, resolves the structure, checks mandatory fields and the time
 * budget, delegates to appService, then copies the output VO back into a map.
 */
@Service("PCCCAPendingTaskService")
public class PCCCAPendingTaskService {
	
	/**
	 * Every catch block logs through this logger with the fixed text Error and the exception, so
	 * the stack trace is kept even though the returned map carries only the message text.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PCCCAPendingTaskService.class);
	
	/**
	 * Only reached after every check has passed, and only when the resolved structure is BASE;
	 * each entry method hands it its own input VO together with the inputMap it has just
	 * rewritten.
	 */
	@Autowired
	private PCCCAPendingTaskServiceService appService;

	/**
	 * Names the inputMap entry that must hold a String of comma-separated structure names; a
	 * missing entry or a non-String value fails inside the try and comes back as an isSuccess N
	 * map without a property prefix.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Both timing keys are read from inputMap, converted through DateUtils.convertToLong and
	 * written back under the same names, so appService sees the converted values instead of the
	 * form the caller sent.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Thrown when inputMap has no _startTime_ entry; whether _timeout_ is present is not tested
	 * here and is left to DateUtils.convertToLong and validateTimeout.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Thrown when validateTimeout returns false, which can only happen after the structure and
	 * null checks have already passed.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Only the catch blocks write isSuccess and message; a successful call returns just the
	 * properties read from the output VO, and a structure other than BASE returns an empty map.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * The copy helpers write these keys as the literals varName and varClass, so these constants
	 * must keep the same text or the catch blocks will read null for both.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";
	
	
    //------------------------------------ Entry point for Service methods --------------------------------------------------------//

    public Map savePendingTask(Map input, Map inputMap){

        // Declared before the try so the catch can still read it; it records how far the copies
        // got and which property was being handled when something failed.
        Map handlingMap = new HashMap();

        try {
            SavePendingTaskInput inputVO = new SavePendingTaskInput();

            // mtv stays N only if copyMapToVO throws; it becomes Y once every property is set, so
            // a later failure is not blamed on the input copy.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Splits on commas without trimming, so an ancestorList of A,BASE gives [A, BASE],
            // while one with a space after the comma gives a second item that keeps its leading
            // space; String::valueOf returns each piece unchanged.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SavePendingTaskOutput outputVO = appService.savePendingTask(inputVO, inputMap);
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
            // The property name and value class are added only for copy failures; a failure in the
            // structure, null, timing or appService steps leaves the bare exception text.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a GetPendingTaskInput from input and returns the GetPendingTaskOutput properties from
     * appService.getPendingTask when the structure resolves to BASE; every other outcome is an
     * empty map or an isSuccess N map.
     */
    public Map getPendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetPendingTaskInput inputVO = new GetPendingTaskInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // A structure entry that is not a String throws ClassCastException here; mtv is
            // already Y at this point, so the catch reports it without a property prefix.
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // BASE is the only allowed structure, and the name returned by validateStructure
            // replaces the requested one for every step that follows, including the comparison
            // before the appService call.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Runs after copyMapToVO so it sees the populated VO, and it receives the resolved
            // structure rather than the requested one; no return value is used, so only an
            // exception from it can stop the call.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetPendingTaskOutput outputVO = appService.getPendingTask(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a GetPendingTaskListInput and returns the GetPendingTaskListOutput properties from
     * appService.getPendingTaskList for the BASE structure, following the same check order as the
     * other entry methods.
     */
    public Map getPendingTaskList(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetPendingTaskListInput inputVO = new GetPendingTaskListInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Writes the resolved structure back into the caller's inputMap, so both the caller
            // and appService see it instead of the value originally sent.
            inputMap.put(STRUCTURE, newStructure);
            // Only the presence of _startTime_ is tested; a request without it fails with the
            // start-time message even when every earlier check passed.
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                // validateTimeout is given the whole inputMap, which is why the Long values are
                // stored there first instead of being passed as the local variables.
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetPendingTaskListOutput outputVO = appService.getPendingTaskList(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills an ExecuteApproveRejectPendingTaskInput and, for BASE, returns the properties of the
     * ExecuteApproveRejectPendingTaskOutput produced by
     * appService.executeApproveRejectPendingTask.
     */
    public Map executeApproveRejectPendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            ExecuteApproveRejectPendingTaskInput inputVO = new ExecuteApproveRejectPendingTaskInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            // For any resolved structure other than BASE the appService call is skipped and the
            // still-empty output map is returned, with no isSuccess key at all.
            if("BASE".equals(newStructure)) {
                ExecuteApproveRejectPendingTaskOutput outputVO = appService.executeApproveRejectPendingTask(inputVO, inputMap);
                // A fresh handlingMap drops the mtv Y entry, so from here on only vtm decides
                // whether a failure gets the property prefix.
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
            // If appService itself throws, handlingMap is still the input-side map with mtv Y and
            // no vtm, so that failure is reported with its plain message.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a GetPendingTaskByProcessInstanceIdInput and returns the properties of the
     * GetPendingTaskByProcessInstanceIdOutput from appService.getPendingTaskByProcessInstanceId
     * when the structure is BASE.
     */
    public Map getPendingTaskByProcessInstanceId(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetPendingTaskByProcessInstanceIdInput inputVO = new GetPendingTaskByProcessInstanceIdInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetPendingTaskByProcessInstanceIdOutput outputVO = appService.getPendingTaskByProcessInstanceId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // If appService returns null, vo.getClass() inside copyVOToMap throws before any
                // property is recorded, so the message begins with null - null -- because neither
                // key has been set.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // For output-copy failures varClass is never written, so a getter for property x that
            // fails with the text boom yields x - null -- boom.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills an UpdatePendingTaskInput and returns the UpdatePendingTaskOutput properties from
     * appService.updatePendingTask for BASE; failures come back as a map, never as an Exception.
     */
    public Map updatePendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            UpdatePendingTaskInput inputVO = new UpdatePendingTaskInput();

            handlingMap.put("mtv", "N");
            // Each writable property of the VO is looked up in input by its bean name; keys that
            // match no setter are ignored, and properties missing from input are set to null.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // The converted values replace whatever form the caller sent, so a later call that
            // reuses the same inputMap starts from the converted values.
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                UpdatePendingTaskOutput outputVO = appService.updatePendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            // Logged with the full stack trace before the map is built; the returned map is always
            // a new HashMap, never input or inputMap.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills an AppendWildcardToSearchCriteriaInput and returns the
     * AppendWildcardToSearchCriteriaOutput properties from
     * appService.appendWildcardToSearchCriteria when the structure resolves to BASE.
     */
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            // Rebuilt on every call; a structure added to this list without a matching branch
            // below would pass validation and still return an empty map, since only BASE reaches
            // appService.
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a GetMenuNameByMenuCodeInput and returns the GetMenuNameByMenuCodeOutput properties
     * from appService.getMenuNameByMenuCode for the BASE structure.
     */
    public Map getMenuNameByMenuCode(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetMenuNameByMenuCodeInput inputVO = new GetMenuNameByMenuCodeInput();

            handlingMap.put("mtv", "N");
            // A value whose class does not match the setter parameter makes Method.invoke throw
            // IllegalArgumentException; handlingMap still names that property and the value's
            // class, so the message points at the offending key.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                // The check sees the structure already rewritten in inputMap, because that put
                // happens before the timing block.
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetMenuNameByMenuCodeOutput outputVO = appService.getMenuNameByMenuCode(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a GetPendingTaskHeaderDataInput and returns the GetPendingTaskHeaderDataOutput
     * properties from appService.getPendingTaskHeaderData when the structure is BASE.
     */
    public Map getPendingTaskHeaderData(Map input, Map inputMap){

        // Local to the call, so two requests running at the same time on this shared bean never
        // overwrite each other's progress markers.
        Map handlingMap = new HashMap();

        try {
            GetPendingTaskHeaderDataInput inputVO = new GetPendingTaskHeaderDataInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // An ancestorList without commas becomes a one-item list, and an empty string becomes
            // a list holding a single empty string rather than an empty list.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetPendingTaskHeaderDataOutput outputVO = appService.getPendingTaskHeaderData(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // A successful return never passes through the catch, so isSuccess is present only if
            // the output VO exposes a property of that name.
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a PrepareSystemCriteriaPendingTaskInput and returns the
     * PrepareSystemCriteriaPendingTaskOutput properties from
     * appService.prepareSystemCriteriaPendingTask for BASE.
     */
    public Map prepareSystemCriteriaPendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            PrepareSystemCriteriaPendingTaskInput inputVO = new PrepareSystemCriteriaPendingTaskInput();

            // If copyMapToVO throws, mtv is left as N and the catch prefixes the message with the
            // property name and value class recorded just before the failing setter.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                // A false result becomes an exception so it takes the same catch path as every
                // other failure and is reported as isSuccess N.
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                PrepareSystemCriteriaPendingTaskOutput outputVO = appService.prepareSystemCriteriaPendingTask(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a PrepareValueForSearchDisplayInput and returns the PrepareValueForSearchDisplayOutput
     * properties from appService.prepareValueForSearchDisplay when the structure resolves to BASE.
     */
    public Map prepareValueForSearchDisplay(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            PrepareValueForSearchDisplayInput inputVO = new PrepareValueForSearchDisplayInput();

            handlingMap.put("mtv", "N");
            // Keys must match bean property names derived from the setters: a setter named
            // setCorpId reads key corpId, while a name starting with two capitals, such as setURL,
            // reads key URL.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            // The comparison is case-sensitive, so a resolved structure of base in lower case
            // takes the empty-map path.
            if("BASE".equals(newStructure)) {
                PrepareValueForSearchDisplayOutput outputVO = appService.prepareValueForSearchDisplay(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a PreparePagingSearchPendingTaskInput and returns the
     * PreparePagingSearchPendingTaskOutput properties from
     * appService.preparePagingSearchPendingTask for the BASE structure.
     */
    public Map preparePagingSearchPendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            PreparePagingSearchPendingTaskInput inputVO = new PreparePagingSearchPendingTaskInput();

            handlingMap.put("mtv", "N");
            // The copy runs before any structure or timing check, so a malformed value is reported
            // even on a request that would later fail for a missing start time.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                PreparePagingSearchPendingTaskOutput outputVO = appService.preparePagingSearchPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // The output map gets one entry for each readable property, including class from
                // Object.getClass, whose value is the output VO's Class object.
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a PrepareUICriteriaPendingTaskInput and returns the PrepareUICriteriaPendingTaskOutput
     * properties from appService.prepareUICriteriaPendingTask when the structure is BASE.
     */
    public Map prepareUICriteriaPendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            PrepareUICriteriaPendingTaskInput inputVO = new PrepareUICriteriaPendingTaskInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // inputMap is rewritten only after validateForNulls returns, so if the structure or
            // null check throws, the caller's inputMap still holds the structure it sent.
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            // Created only after every check has passed; earlier failures go straight to the
            // catch, which builds its own map.
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                PrepareUICriteriaPendingTaskOutput outputVO = appService.prepareUICriteriaPendingTask(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills an UpdatePendingTaskByIdInput and returns the UpdatePendingTaskByIdOutput properties
     * from appService.updatePendingTaskById for the BASE structure.
     */
    public Map updatePendingTaskById(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                // These puts stay in the caller's inputMap even when validateTimeout then returns
                // false, so a rejected request still leaves converted timing values behind.
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            // Partial results are never returned: if copyVOToMap fails midway, this map is dropped
            // and the catch returns a fresh error map instead.
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                UpdatePendingTaskByIdOutput outputVO = appService.updatePendingTaskById(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a SavePendingTaskDetailOnlyInput and returns the SavePendingTaskDetailOnlyOutput
     * properties from appService.savePendingTaskDetailOnly when the structure resolves to BASE.
     */
    public Map savePendingTaskDetailOnly(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            SavePendingTaskDetailOnlyInput inputVO = new SavePendingTaskDetailOnlyInput();

            handlingMap.put("mtv", "N");
            // input and inputMap play different roles: input supplies only VO property values,
            // while structure, ancestorList and the timing keys are read from inputMap alone.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SavePendingTaskDetailOnlyOutput outputVO = appService.savePendingTaskDetailOnly(inputVO, inputMap);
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
            // HashMap accepts a null value, so an exception with no message leaves message null in
            // the returned map rather than an empty string.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a GenerateUUIDInput and returns the GenerateUUIDOutput properties from
     * appService.generateUUID for BASE; the same structure and timing checks run even though the
     * work is delegated entirely.
     */
    public Map generateUUID(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GenerateUUIDInput inputVO = new GenerateUUIDInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // The requested structure may be null when inputMap has no structure entry; it is
            // passed through to validateStructure as it is.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GenerateUUIDOutput outputVO = appService.generateUUID(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // Only this return and the one in the catch end the method; an Error, which is not an
            // Exception, is not caught and propagates to the caller.
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills an UpdatePendingTaskToInProgressInput and returns the
     * UpdatePendingTaskToInProgressOutput properties from appService.updatePendingTaskToInProgress
     * when the structure is BASE.
     */
    public Map updatePendingTaskToInProgress(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            UpdatePendingTaskToInProgressInput inputVO = new UpdatePendingTaskToInProgressInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Called before the timing check, so a request that fails both the null check and the
            // start-time rule is reported with the null-check failure.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // appService gets the same inputMap object, already carrying the resolved
                // structure and Long timing values, not a copy.
                UpdatePendingTaskToInProgressOutput outputVO = appService.updatePendingTaskToInProgress(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills an UpdatePendingTaskRollbackInput and returns the UpdatePendingTaskRollbackOutput
     * properties from appService.updatePendingTaskRollback for the BASE structure.
     */
    public Map updatePendingTaskRollback(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            UpdatePendingTaskRollbackInput inputVO = new UpdatePendingTaskRollbackInput();

            handlingMap.put("mtv", "N");
            // A failure here discards the partly filled VO; nothing reaches appService unless
            // every property was set.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                UpdatePendingTaskRollbackOutput outputVO = appService.updatePendingTaskRollback(inputVO, inputMap);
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
            // Only the value N is tested for mtv and vtm; Y marks a completed copy and never
            // matches.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a SplitMenuAndPageIdDetailInput and returns the SplitMenuAndPageIdDetailOutput
     * properties from appService.splitMenuAndPageIdDetail when the structure resolves to BASE.
     */
    public Map splitMenuAndPageIdDetail(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // The maps are raw types, so the cast to String is checked only at run time; a value
            // of another type throws ClassCastException inside the try.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SplitMenuAndPageIdDetailOutput outputVO = appService.splitMenuAndPageIdDetail(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Each property name is recorded in the new handlingMap before its getter runs, so
                // after a failure varName holds the property whose read threw.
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a GetDetailPendingTaskByDetailIdInput and returns the
     * GetDetailPendingTaskByDetailIdOutput properties from
     * appService.getDetailPendingTaskByDetailId for BASE.
     */
    public Map getDetailPendingTaskByDetailId(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                // Both conversions run before the check, so even an absent _timeout_ goes through
                // DateUtils.convertToLong and its result, whatever it is, is stored.
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetDetailPendingTaskByDetailIdOutput outputVO = appService.getDetailPendingTaskByDetailId(inputVO, inputMap);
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
            // Set first with the raw exception text, then overwritten only when a copy step
            // failed, so every error map has a message key.
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a SavePendingTaskParentAndDetailInput and returns the
     * SavePendingTaskParentAndDetailOutput properties from
     * appService.savePendingTaskParentAndDetail when the structure is BASE.
     */
    public Map savePendingTaskParentAndDetail(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            SavePendingTaskParentAndDetailInput inputVO = new SavePendingTaskParentAndDetailInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // The resolved name can differ from the requested one; everything below, including the
            // BASE test, uses the resolved name only.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SavePendingTaskParentAndDetailOutput outputVO = appService.savePendingTaskParentAndDetail(inputVO, inputMap);
                // Replaced rather than cleared, so the catch sees only vtm and varName from the
                // output copy and none of the input-side entries.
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a SetStatusAndMessageAfterNextProcessInput and returns the
     * SetStatusAndMessageAfterNextProcessOutput properties from
     * appService.setStatusAndMessageAfterNextProcess for BASE.
     */
    public Map setStatusAndMessageAfterNextProcess(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            SetStatusAndMessageAfterNextProcessInput inputVO = new SetStatusAndMessageAfterNextProcessInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // Checked with inputMap.get, so a key present with a null value is treated the same as
            // a missing key and fails with the start-time message.
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SetStatusAndMessageAfterNextProcessOutput outputVO = appService.setStatusAndMessageAfterNextProcess(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // Always N on this path; the caller tells success from failure by this key, since
            // successful maps only carry output-VO properties.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a CheckUniquePendingTaskInput and returns the CheckUniquePendingTaskOutput properties
     * from appService.checkUniquePendingTask when the structure resolves to BASE.
     */
    public Map checkUniquePendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            CheckUniquePendingTaskInput inputVO = new CheckUniquePendingTaskInput();

            handlingMap.put("mtv", "N");
            // Properties absent from input are still set, to null, so a setter for a primitive
            // parameter fails here when its key is missing.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                CheckUniquePendingTaskOutput outputVO = appService.checkUniquePendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // A getter that throws surfaces as InvocationTargetException, with vtm N, so the
                // message gets the property prefix.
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a CreatePendingTaskSearchReportInput and returns the
     * CreatePendingTaskSearchReportOutput properties from appService.createPendingTaskSearchReport
     * for the BASE structure.
     */
    public Map createPendingTaskSearchReport(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            CreatePendingTaskSearchReportInput inputVO = new CreatePendingTaskSearchReportInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Built fresh on every call from the inputMap value; the list is only passed to
            // validateStructure and is not stored anywhere.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Reached only with a resolved BASE structure and a passing timeout check; any
                // other path has already thrown or will return the empty map.
                CreatePendingTaskSearchReportOutput outputVO = appService.createPendingTaskSearchReport(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a GetTokenTypeInput and returns the GetTokenTypeOutput properties from
     * appService.getTokenType when the structure is BASE, using the same
     * copy-validate-delegate-copy sequence.
     */
    public Map getTokenType(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetTokenTypeInput inputVO = new GetTokenTypeInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                // The Long objects overwrite the original entries, so any code after this point
                // that expects the caller's original type for these keys will see Long.
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetTokenTypeOutput outputVO = appService.getTokenType(inputVO, inputMap);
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
            // The prefix uses the last property recorded, which is the one whose copy was in
            // progress when the exception was thrown.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a GetAuthTokenChalengeInput and returns the GetAuthTokenChalengeOutput properties from
     * appService.getAuthTokenChalenge for BASE.
     */
    public Map getAuthTokenChalenge(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetAuthTokenChalengeInput inputVO = new GetAuthTokenChalengeInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // The VO is already fully populated from input when this runs, so it checks the values
            // the caller actually sent, with missing keys already set to null.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetAuthTokenChalengeOutput outputVO = appService.getAuthTokenChalenge(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Every readable property is copied, null values included, so the output map has a
                // key for each getter even when its value is null.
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills an UpdateStatusBlockedUserAuthInput and returns the UpdateStatusBlockedUserAuthOutput
     * properties from appService.updateStatusBlockedUserAuth when the structure resolves to BASE.
     */
    public Map updateStatusBlockedUserAuth(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            UpdateStatusBlockedUserAuthInput inputVO = new UpdateStatusBlockedUserAuthInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                // A false result is the only way this branch fails on its own; an exception from
                // convertToLong or validateTimeout goes straight to the catch instead.
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                UpdateStatusBlockedUserAuthOutput outputVO = appService.updateStatusBlockedUserAuth(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            // Logging happens before the error map is built, so the log records the original
            // exception even when the returned message is rewritten with a property prefix.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills an UpdateCounterToAuthDevicebyUserIdInput and returns the
     * UpdateCounterToAuthDevicebyUserIdOutput properties from
     * appService.updateCounterToAuthDevicebyUserId for BASE.
     */
    public Map updateCounterToAuthDevicebyUserId(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            UpdateCounterToAuthDevicebyUserIdInput inputVO = new UpdateCounterToAuthDevicebyUserIdInput();

            handlingMap.put("mtv", "N");
            // BigInteger values in input are narrowed by copyMapToVO to the setter's type; all
            // other values are handed to the setter unchanged.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Overwrites the requested structure in the caller's map; a caller that reuses
            // inputMap afterwards sees the resolved name.
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                UpdateCounterToAuthDevicebyUserIdOutput outputVO = appService.updateCounterToAuthDevicebyUserId(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a SaveCustomerHistoryActiveandInactiveTokenInput and returns the
     * SaveCustomerHistoryActiveandInactiveTokenOutput properties from
     * appService.saveCustomerHistoryActiveandInactiveToken when the structure is BASE.
     */
    public Map saveCustomerHistoryActiveandInactiveToken(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            SaveCustomerHistoryActiveandInactiveTokenInput inputVO = new SaveCustomerHistoryActiveandInactiveTokenInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // The list passed here may contain empty or space-padded names, because the split step
            // above does no trimming or filtering.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SaveCustomerHistoryActiveandInactiveTokenOutput outputVO = appService.saveCustomerHistoryActiveandInactiveToken(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                // Set after the copy succeeds; because the method returns right after, only the N
                // value ever reaches the catch.
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a ResetStatusTokenUserPCCInput and returns the ResetStatusTokenUserPCCOutput
     * properties from appService.resetStatusTokenUserPCC for the BASE structure.
     */
    public Map resetStatusTokenUserPCC(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            ResetStatusTokenUserPCCInput inputVO = new ResetStatusTokenUserPCCInput();

            // Written into this call's own handlingMap before copying starts, so a failure on the
            // very first property is already marked as an input-copy failure.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            // Whatever appService does, the returned map holds only what copyVOToMap reads from
            // the VO it returns, never entries from inputMap.
            if("BASE".equals(newStructure)) {
                ResetStatusTokenUserPCCOutput outputVO = appService.resetStatusTokenUserPCC(inputVO, inputMap);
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a SetConditionFlowHelperInput and returns the SetConditionFlowHelperOutput properties
     * from appService.setConditionFlowHelper when the structure resolves to BASE.
     */
    public Map setConditionFlowHelper(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            SetConditionFlowHelperInput inputVO = new SetConditionFlowHelperInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // A string value is acceptable here as long as DateUtils.convertToLong handles it; the
            // converted Long, not the string, is what validateTimeout reads.
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SetConditionFlowHelperOutput outputVO = appService.setConditionFlowHelper(inputVO, inputMap);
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
            // varClass is the class of the input value recorded before the setter ran, or an empty
            // string when that value was null, so an input failure may read n -  -- text.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills an UpdateCounterStatusUserApproveInput and returns the
     * UpdateCounterStatusUserApproveOutput properties from
     * appService.updateCounterStatusUserApprove for BASE.
     */
    public Map updateCounterStatusUserApprove(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            UpdateCounterStatusUserApproveInput inputVO = new UpdateCounterStatusUserApproveInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // validateStructure receives the raw requested structure, the one-item allowed list
            // and the parsed ancestors; its return value is the only structure used afterwards.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                UpdateCounterStatusUserApproveOutput outputVO = appService.updateCounterStatusUserApprove(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            // Caught as Exception, so checked reflection exceptions from the copy helpers,
            // ClassCastException and CommonException all end here and produce the same kind of
            // map.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills a SetAuthenticationFlagHardTokenInput and returns the
     * SetAuthenticationFlagHardTokenOutput properties from
     * appService.setAuthenticationFlagHardToken when the structure is BASE.
     */
    public Map setAuthenticationFlagHardToken(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            SetAuthenticationFlagHardTokenInput inputVO = new SetAuthenticationFlagHardTokenInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // Resolution happens before any timing work, so an unresolvable structure is reported
            // even when the start time is also missing.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SetAuthenticationFlagHardTokenOutput outputVO = appService.setAuthenticationFlagHardToken(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // The output map starts empty, so the entries put here are exactly the VO's
                // readable properties plus the class entry.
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

  /**
   * Reads every property that has a getter and puts its value into map under the bean property
   * name; vo must not be null, because getClass is called on it first.
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {

    // Introspector includes the class property inherited from Object, so map always gets a class
    // entry holding the VO's Class object.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      // Properties that have only a setter are skipped; the name is recorded before the getter
      // runs, so a getter that throws is named by the caller's catch.
      if (reader != null) {
        handlingMap.put("varName", pd.getName());
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Sets every property that has a setter from the value stored under the same key in map, so keys
   * without a matching setter are ignored and properties absent from map are set to null.
   */
  private void copyMapToVO(Map map, Object vo, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {

    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      // Read-only properties, class among them, have no write method and are skipped.
      if (writer != null) {
        handlingMap.put("varName", pd.getName());
        // Recorded before the setter runs so the caller's catch can report the value's class; an
        // absent or null value is recorded as an empty string.
        handlingMap.put("varClass", map.get(pd.getName()) != null
            ? map.get(pd.getName()).getClass().getName() : "");
        // BigInteger values are converted before the call because Method.invoke does not turn a
        // BigInteger into a Long or Integer parameter.
        if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
          Class<?> paramType = writer.getParameterTypes()[0];
          // Example: 3000000000 fits a long, so a Long or long setter receives it; for any other
          // setter intValueExact throws ArithmeticException because the value exceeds 2147483647,
          // and the catch names the property and java.math.BigInteger.
          if (paramType == Long.class || paramType == long.class) {
            writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
          } else {
            // Every setter that does not take Long or long receives an Integer, so a BigInteger
            // sent to a property of another type, such as String, fails in invoke with
            // IllegalArgumentException.
            writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
          }
        } else {
          // Other values are passed as they are; a null for a primitive parameter, or a value of
          // the wrong type, makes invoke throw IllegalArgumentException.
          writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }

}
