/*
 * Exposes pending-task operations as map-in, map-out entry points. Each public method copies the
 * caller's input map into its own input VO by bean reflection, checks the requested structure, the
 * VO's null fields and the start time and timeout held in inputMap, then hands the VO and inputMap
 * to the injected BopendingtaskserviceService. It then copies the returned VO's readable
 * properties into a fresh output map. Each public method catches every Exception and returns a map
 * with isSuccess "N" and a message instead. A per-call handlingMap records which conversion is
 * running and which property it reached, so that message can name the failing property; inputMap
 * is changed in place before the service sees it.
 */
package com.evlabex.wms.bopendingtaskservice.service;

import com.evlabex.wms.bopendingtaskservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bopendingtaskservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bopendingtaskservice.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.CreatePendingTaskSearchInput;
import com.evlabex.wms.bopendingtaskservice.vo.CreatePendingTaskSearchOutput;
import com.evlabex.wms.bopendingtaskservice.vo.ExecuteApproveRejectPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.ExecuteApproveRejectPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GenerateUUIDInput;
import com.evlabex.wms.bopendingtaskservice.vo.GenerateUUIDOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDefaultDateFormatWithoutHourInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDefaultDateFormatWithoutHourOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetIdentifierListByMenuNameFlowInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetIdentifierListByMenuNameFlowOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuListByUserChannelTenantInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuListByUserChannelTenantOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuNameByMenuCodeInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetMenuNameByMenuCodeOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskByProcessInstanceIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskByProcessInstanceIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskHeaderDataInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskHeaderDataOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskListInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskListOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.GetUserBranchAndDivisionCodeAndTypeInput;
import com.evlabex.wms.bopendingtaskservice.vo.GetUserBranchAndDivisionCodeAndTypeOutput;
import com.evlabex.wms.bopendingtaskservice.vo.NextProcessInput;
import com.evlabex.wms.bopendingtaskservice.vo.NextProcessOutput;
import com.evlabex.wms.bopendingtaskservice.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.bopendingtaskservice.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.bopendingtaskservice.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SetUniqueUserIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.SetUniqueUserIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.bopendingtaskservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.bopendingtaskservice.vo.UpdatePendingTaskToInProgressOutput;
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
 * Spring bean registered under the name "bopendingtaskservice". Its only instance state is the
 * injected appService, and every other piece of state lives in locals of a single call, so
 * concurrent calls share nothing here beyond that collaborator.
 */
@Service("bopendingtaskservice")
public class Bopendingtaskservice {

    /**
     * Used only inside the catch blocks, where each failure is logged with its full stack trace
     * under the fixed text ERROR before being turned into a failure map.
     */
    private static final Logger logger = LoggerFactory.getLogger(Bopendingtaskservice.class);

    /**
     * Field-injected by Spring. Each public method below calls the appService method of the same
     * name exactly once, and only after every check has passed and the validated structure equals
     * "BASE".
     */
    @Autowired
    private BopendingtaskserviceService appService;

    /**
     * Key in inputMap for a comma-separated list of structure names; it is split into a List and
     * passed to ValidationUtils.validateStructure together with the requested structure.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Key in inputMap for the caller's start time. A missing value stops the call before any
     * service work, and a present one is replaced in the map by its Long form.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Key in inputMap for the timeout; like the start time it is converted with
     * DateUtils.convertToLong and written back as a Long before validateTimeout reads the map.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * Key in inputMap for the requested structure. Each public method overwrites it with the value
     * returned by validateStructure, so downstream code sees the validated name.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Message of the CommonException thrown when the start-time entry of inputMap is null; it
     * reaches the caller as the failure map's message.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    /**
     * Message of the CommonException thrown when ValidationUtils.validateTimeout returns false for
     * the converted start time and timeout.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Key of the failure flag; the catch blocks set it to "N", and no code in this class ever
     * writes "Y" under it.
     */
    private static final String IS_SUCCESS = "isSuccess";
    /**
     * Key of the failure text; it holds the exception message, or the property name, value class
     * and message when a conversion was in progress.
     */
    private static final String MESSAGE = "message";
    /**
     * handlingMap key for the property being read or written when a conversion throws; copyVOToMap
     * and copyMapToVO both record it before touching the property.
     */
    private static final String VAR_NAME = "varName";
    /**
     * handlingMap key for the class name of the map value about to be written; only copyMapToVO
     * sets it, so after an output copy failure it is absent and prints as null.
     */
    private static final String VAR_CLASS = "varClass";

    /**
     * Fills SavePendingTaskInput from input, validates, and returns the properties of
     * appService.savePendingTask's output as a map. The remaining public methods repeat these
     * steps line for line with their own VO types, each holding its own copy of the checks.
     */
    public Map savePendingTask(Map input, Map inputMap) {
        // "mtv"/"vtm" stay "N" while a map-to-VO / VO-to-map copy is in progress
        Map handlingMap = new HashMap();
        try {
            // A fresh VO per call. Properties the input map does not contain are still set, with
            // null, because copyMapToVO calls every setter.
            SavePendingTaskInput inputVO = new SavePendingTaskInput();
            // Marks the inbound copy as in progress; if copyMapToVO throws, the catch sees "N" and
            // prefixes the message with the property name and value class it reached.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // Set only once every setter has run, so failures from later steps (structure, nulls,
            // timeout, service) keep "Y" and report just the exception's own message.
            handlingMap.put("mtv", "Y");
            // A non-String value under STRUCTURE raises ClassCastException here, which the catch
            // reports like any other failure; a missing key passes null on to validateStructure.
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Example: "BASE,CHILD" becomes the list [BASE, CHILD]; String::valueOf leaves each
            // piece unchanged. A missing ancestorList entry makes split throw
            // NullPointerException, which ends in the failure map.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // The returned structure, not the requested one, decides the branch below and is what
            // appService later reads from inputMap.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // Runs after the inbound copy so it inspects the populated VO, and uses the validated
            // structure rather than the raw one from inputMap.
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            // Written back so that appService.savePendingTask, which receives inputMap, reads the
            // validated structure.
            inputMap.put(STRUCTURE, newStructure);
            // The null check covers the start-time entry; the timeout entry goes to
            // DateUtils.convertToLong with whatever it holds.
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // The converted values replace the originals in inputMap, so validateTimeout and
            // appService both read Long values, whatever form the caller supplied.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // validateTimeout reads the map, not the locals, so it must follow the two puts above.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // Created before the branch: when the validated structure is not "BASE" this empty map
            // is returned, with no isSuccess or message key.
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The same mutated inputMap is handed on, so the service sees the validated
                // structure and the Long start time and timeout.
                SavePendingTaskOutput outputVO = appService.savePendingTask(inputVO, inputMap);
                // Replacing the map drops the "mtv" and VAR_CLASS entries, so a failure while
                // copying the output is reported only through "vtm", with the class part printed
                // as null.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Copies every readable property of the output VO, including the "class" property
                // that getClass provides, into output under its property name.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // On success the map holds exactly what the output VO's getters returned; this wrapper
            // adds no isSuccess key of its own.
            return output;
        } catch (Exception e) {
            // Logged before the failure map is built, so the stack trace is kept even though the
            // caller only receives the message text.
            logger.error(ERROR,e);
            // A new map, so any entries a failed output copy had already written are not returned.
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            // Default message; it can be null for exceptions created without a message, such as a
            // NullPointerException from the ancestor split on some JVMs.
            output.put(MESSAGE,e.getMessage());
            // Example: if copyMapToVO fails on a property quantity whose value is a
            // java.lang.String, the message becomes "quantity - java.lang.String -- " followed by
            // the exception text.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            // Failures are returned, not thrown, so callers must test isSuccess for "N" to tell
            // them apart from a successful empty result.
            return output;
        }
    }

    /**
     * Same sequence as savePendingTask, built around GetPendingTaskInput and
     * appService.getPendingTask.
     */
    public Map getPendingTask(Map input, Map inputMap) {
        // Local to this call, so two concurrent calls never see each other's conversion flags or
        // property names.
        Map handlingMap = new HashMap();
        try {
            GetPendingTaskInput inputVO = new GetPendingTaskInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // allowedStructure is always the single entry "BASE" here, built anew on each call
            // with Arrays.asList.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Reached only after the structure, null and timeout checks pass, so
                // appService.getPendingTask never receives an input VO that failed them.
                GetPendingTaskOutput outputVO = appService.getPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Wraps appService.getPendingTaskList with GetPendingTaskListInput in the shared convert,
     * validate, call, convert-back order.
     */
    public Map getPendingTaskList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetPendingTaskListInput inputVO = new GetPendingTaskListInput();
            handlingMap.put("mtv", "N");
            // Input keys that match no writable property of GetPendingTaskListInput are ignored;
            // the copy walks the VO's setters, not the map's keys.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The output VO's list-valued properties, if any, are put into the output map as
                // the same objects the getters return, without element conversion.
                GetPendingTaskListOutput outputVO = appService.getPendingTaskList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            // If the failure came from validateStructure or validateTimeout, "mtv" is already "Y"
            // and no "vtm" key exists yet, so the plain exception message stands.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Converts input into ExecuteApproveRejectPendingTaskInput, runs the shared checks, and
     * returns the properties of appService.executeApproveRejectPendingTask's result as a map.
     */
    public Map executeApproveRejectPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ExecuteApproveRejectPendingTaskInput inputVO = new ExecuteApproveRejectPendingTaskInput();
            handlingMap.put("mtv", "N");
            // A setter whose parameter is primitive and whose key is absent receives null, which
            // Method.invoke rejects with IllegalArgumentException; that failure names the property
            // in the message.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // When the timeout check fails, the service is never called, so no approve or reject
            // work starts.
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Any exception thrown by the service arrives in the catch with "mtv" at "Y" and
                // no "vtm", so only its own message is returned.
                ExecuteApproveRejectPendingTaskOutput outputVO = appService.executeApproveRejectPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Forwards GetPendingTaskByProcessInstanceIdInput to
     * appService.getPendingTaskByProcessInstanceId after the shared structure, null and timeout
     * checks.
     */
    public Map getPendingTaskByProcessInstanceId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetPendingTaskByProcessInstanceIdInput inputVO = new GetPendingTaskByProcessInstanceIdInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // The list is rebuilt from the string on every call; nothing caches ancestor lists
            // between calls.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Replaces whatever the caller put under START_TIME with its Long form, so repeated
            // calls with the same inputMap see the already converted value.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // If the service returns null, copyVOToMap throws at getClass before recording a
                // property, and the message reads "null - null -- " plus the exception text.
                GetPendingTaskByProcessInstanceIdOutput outputVO = appService.getPendingTaskByProcessInstanceId(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }

    }

    /**
     * Same convert, validate, call, convert-back order, for UpdatePendingTaskInput and
     * appService.updatePendingTask.
     */
    public Map updatePendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdatePendingTaskInput inputVO = new UpdatePendingTaskInput();
            handlingMap.put("mtv", "N");
            // The VO is filled before any structure check, so a type mismatch in the input is
            // reported even when the structure would have been rejected.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // Throws for a VO that fails ValidationUtils' null rules; the exception's message is
            // returned with isSuccess "N".
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The update runs only on the "BASE" branch; for any other validated structure the
                // call returns an empty map and the service is not touched.
                UpdatePendingTaskOutput outputVO = appService.updatePendingTask(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Feeds AppendWildcardToSearchCriteriaInput through the shared checks to
     * appService.appendWildcardToSearchCriteria and returns that result's properties as a map.
     */
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
            handlingMap.put("mtv", "N");
            // String values are passed to the setters unchanged; this wrapper adds nothing to
            // them, and any change to the search criteria happens in the service.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The search criteria reach the service only through inputVO; inputMap carries the
                // structure and timing values alongside.
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            // The concatenation uses plain string joining, so absent handlingMap entries print as
            // the word null.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Wraps appService.getMenuNameByMenuCode with GetMenuNameByMenuCodeInput using the same
     * validation steps as the other public methods.
     */
    public Map getMenuNameByMenuCode(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetMenuNameByMenuCodeInput inputVO = new GetMenuNameByMenuCodeInput();
            handlingMap.put("mtv", "N");
            // Values whose class already matches the setter parameter pass through as they are;
            // only BigInteger values are narrowed first.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // A rejected timeout throws CommonException with TIMEOUT_VIOLATION, which becomes the
            // message of the failure map.
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetMenuNameByMenuCodeOutput outputVO = appService.getMenuNameByMenuCode(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // The returned map's keys are the output VO's property names as the Introspector
                // derives them from the getters, not the names of its fields.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Passes GetUserBranchAndDivisionCodeAndTypeInput through the shared checks to
     * appService.getUserBranchAndDivisionCodeAndType.
     */
    public Map getUserBranchAndDivisionCodeAndType(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetUserBranchAndDivisionCodeAndTypeInput inputVO = new GetUserBranchAndDivisionCodeAndTypeInput();
            // Setting "N" before the copy means even an Introspector failure on the VO class
            // reports with a prefix, the class part printing as null because VAR_CLASS is not yet
            // set.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // Both converted values are read from inputMap by validateTimeout, so the locals
            // startTime and timeOut serve only to write the map.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetUserBranchAndDivisionCodeAndTypeOutput outputVO = appService.getUserBranchAndDivisionCodeAndType(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // All readable properties are copied, so the output map also carries the "class"
                // entry holding the output VO's Class object.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills GetPendingTaskHeaderDataInput, runs the shared checks, and maps the result of
     * appService.getPendingTaskHeaderData back to a map.
     */
    public Map getPendingTaskHeaderData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetPendingTaskHeaderDataInput inputVO = new GetPendingTaskHeaderDataInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // Cast before validation, so a structure supplied as a non-String fails here with
            // ClassCastException rather than inside validateStructure.
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // inputMap is shared with the service call, so anything the service writes into it
                // is visible to the caller afterwards.
                GetPendingTaskHeaderDataOutput outputVO = appService.getPendingTaskHeaderData(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            // A copy failure in the output VO reports the last getter name recorded, which is the
            // property whose getter threw.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same sequence, built around SavePendingTaskDetailOnlyInput and
     * appService.savePendingTaskDetailOnly.
     */
    public Map savePendingTaskDetailOnly(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SavePendingTaskDetailOnlyInput inputVO = new SavePendingTaskDetailOnlyInput();
            handlingMap.put("mtv", "N");
            // The mtv flag is set on the handlingMap created at the start of this method and
            // discarded on success; nothing outside this call reads it.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // The check runs after the structure and null checks, so a call failing several checks
            // reports the structure or null problem first.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Detail records are saved only when the validated structure is "BASE"; the other
                // path returns an empty map with nothing saved.
                SavePendingTaskDetailOnlyOutput outputVO = appService.savePendingTaskDetailOnly(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Runs GenerateUUIDInput through the shared checks and returns the properties of
     * appService.generateUUID's result as a map.
     */
    public Map generateUUID(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GenerateUUIDInput inputVO = new GenerateUUIDInput();
            handlingMap.put("mtv", "N");
            // Even with no meaningful input, every writable property of GenerateUUIDInput is still
            // set, taking null for keys the input map lacks.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The returned value is produced entirely by appService.generateUUID; this wrapper
                // only moves it from the output VO into the map.
                GenerateUUIDOutput outputVO = appService.generateUUID(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            // A failure in the service keeps "mtv" at "Y" and has no "vtm" yet, so neither branch
            // of this test fires and the plain message is kept.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Wraps appService.nextProcess with NextProcessInput, applying the shared structure, null and
     * timeout checks first.
     */
    public Map nextProcess(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            NextProcessInput inputVO = new NextProcessInput();
            handlingMap.put("mtv", "N");
            // Reflection failures (IntrospectionException, InvocationTargetException,
            // IllegalAccessException) all reach the generic catch and are reported alike.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // The outcome depends only on the values now in inputMap; the method passes nothing
            // else to validateTimeout.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                NextProcessOutput outputVO = appService.nextProcess(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Output properties are copied in the order the Introspector reports them; a
                // getter that throws stops the copy, and the partial map is discarded by the
                // catch.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Forwards SetStatusAndMessageAfterNextProcessInput to
     * appService.setStatusAndMessageAfterNextProcess after the shared checks, returning that
     * result as a map.
     */
    public Map setStatusAndMessageAfterNextProcess(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SetStatusAndMessageAfterNextProcessInput inputVO = new SetStatusAndMessageAfterNextProcessInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // validateStructure gets the ancestor list split from inputMap and the fixed list
            // holding "BASE"; any exception it throws ends in the failure map.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // If the output VO itself has isSuccess or message properties, they appear in the
                // success map under those names, since its properties are copied as they are.
                SetStatusAndMessageAfterNextProcessOutput outputVO = appService.setStatusAndMessageAfterNextProcess(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            // The isSuccess and message written here come from this wrapper, separate from any
            // status the service's VO may carry on success.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same steps around SetUniqueUserIdInput and appService.setUniqueUserId.
     */
    public Map setUniqueUserId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SetUniqueUserIdInput inputVO = new SetUniqueUserIdInput();
            handlingMap.put("mtv", "N");
            // BigInteger inputs bound for a Long or long setter are narrowed with longValueExact;
            // all others go through intValueExact.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // Validation sees Long values even when the caller passed strings or other types,
            // since the conversion results replaced them.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // inputMap is passed with STRUCTURE, START_TIME and TIME_OUT already rewritten by
                // the steps above.
                SetUniqueUserIdOutput outputVO = appService.setUniqueUserId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Runs UpdatePendingTaskToInProgressInput through the shared checks to
     * appService.updatePendingTaskToInProgress and returns its result's properties.
     */
    public Map updatePendingTaskToInProgress(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdatePendingTaskToInProgressInput inputVO = new UpdatePendingTaskToInProgressInput();
            handlingMap.put("mtv", "N");
            // Failing here leaves the task untouched, because the service call comes only after
            // the whole copy and every validation.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // A false result stops the call before the status update is attempted.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The service sees the validated structure in inputMap and the copied fields in
                // inputVO; this wrapper changes no task state itself.
                UpdatePendingTaskToInProgressOutput outputVO = appService.updatePendingTaskToInProgress(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Wraps appService.updatePendingTaskRollback with UpdatePendingTaskRollbackInput in the shared
     * convert, validate, call, convert-back order.
     */
    public Map updatePendingTaskRollback(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdatePendingTaskRollbackInput inputVO = new UpdatePendingTaskRollbackInput();
            handlingMap.put("mtv", "N");
            // An unconvertible input value fails the call before any rollback work, and the
            // message names the property and value class involved.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Only one service call is made per request; a failure there is not retried, only
                // reported.
                UpdatePendingTaskRollbackOutput outputVO = appService.updatePendingTaskRollback(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            // When the output copy throws, the message is "<property> - null -- <text>", because
            // the replaced handlingMap never receives a VAR_CLASS entry.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same sequence for UpdatePendingTaskByIdInput and appService.updatePendingTaskById.
     */
    public Map updatePendingTaskById(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();
            handlingMap.put("mtv", "N");
            // The VO's id and other fields are set from the same-named keys of input; a
            // differently named key is not copied.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // The timeout rule is applied by ValidationUtils using the map, so callers reusing
            // inputMap see the converted Long values afterwards.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                UpdatePendingTaskByIdOutput outputVO = appService.updatePendingTaskById(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // The output map is built from the VO returned by the service, with no extra keys
                // added beyond the VO's readable properties.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills SplitMenuAndPageIdDetailInput, runs the shared checks, and returns the properties of
     * appService.splitMenuAndPageIdDetail's result.
     */
    public Map splitMenuAndPageIdDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
            handlingMap.put("mtv", "N");
            // This wrapper performs no string splitting of its own beyond the ancestor list; the
            // input values reach the VO as supplied, BigInteger narrowing aside.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // Rejection here throws before the output map is created, so the failure map is the
            // only result.
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Whatever pieces the service produces come back only through the getters of
                // SplitMenuAndPageIdDetailOutput.
                SplitMenuAndPageIdDetailOutput outputVO = appService.splitMenuAndPageIdDetail(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Wraps appService.getDetailPendingTaskByDetailId with GetDetailPendingTaskByDetailIdInput
     * using the shared validation steps.
     */
    public Map getDetailPendingTaskByDetailId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();
            handlingMap.put("mtv", "N");
            // A BigInteger detail id, for example 1024, is narrowed to 1024 as long or int
            // depending on the setter's parameter type before being set.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // Only inputMap values feed this check; inputVO plays no part in the timeout decision.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The service result is copied property by property; nested objects keep their own
                // structure and are not turned into maps.
                GetDetailPendingTaskByDetailIdOutput outputVO = appService.getDetailPendingTaskByDetailId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same order around GetMenuListByUserChannelTenantInput and
     * appService.getMenuListByUserChannelTenant.
     */
    public Map getMenuListByUserChannelTenant(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetMenuListByUserChannelTenantInput inputVO = new GetMenuListByUserChannelTenantInput();
            handlingMap.put("mtv", "N");
            // Every writable property is set, so user, channel or tenant fields absent from input
            // end up null on the VO.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // Timeout failures report TIMEOUT_VIOLATION as the message, without any property
            // prefix.
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The menu list is returned as the output VO's property value, placed in the map
                // under that property's name.
                GetMenuListByUserChannelTenantOutput outputVO = appService.getMenuListByUserChannelTenant(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Runs CheckUniquePendingTaskInput through the shared checks to
     * appService.checkUniquePendingTask and maps the result.
     */
    public Map checkUniquePendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CheckUniquePendingTaskInput inputVO = new CheckUniquePendingTaskInput();
            handlingMap.put("mtv", "N");
            // The copy runs on a VO that starts with default field values, so no state carries
            // over between calls.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // The check runs once per call, before the uniqueness check in the service.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Any answer from the service comes back only through the getters of
                // CheckUniquePendingTaskOutput, copied into the map.
                CheckUniquePendingTaskOutput outputVO = appService.checkUniquePendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same steps for PrepareUICriteriaPendingTaskInput and
     * appService.prepareUICriteriaPendingTask.
     */
    public Map prepareUICriteriaPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            PrepareUICriteriaPendingTaskInput inputVO = new PrepareUICriteriaPendingTaskInput();
            handlingMap.put("mtv", "N");
            // Input values that are already of the setter's type, for instance a String for a
            // String setter, pass straight to the setter.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // Uses the start time and timeout just written back, so the check sees values of one
            // type whatever the caller sent.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Criteria preparation happens entirely in the service; this wrapper only supplies
                // the VO and inputMap.
                PrepareUICriteriaPendingTaskOutput outputVO = appService.prepareUICriteriaPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Wraps appService.prepareSystemCriteriaPendingTask with PrepareSystemCriteriaPendingTaskInput
     * after the shared checks.
     */
    public Map prepareSystemCriteriaPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            PrepareSystemCriteriaPendingTaskInput inputVO = new PrepareSystemCriteriaPendingTaskInput();
            handlingMap.put("mtv", "N");
            // Map values of types other than BigInteger are not converted, so a Double sent for an
            // Integer setter makes invoke throw IllegalArgumentException.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // No fallback exists: a false result always ends the call with the failure map.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The service receives the structure value returned by validateStructure, which
                // may differ from the one the caller requested.
                PrepareSystemCriteriaPendingTaskOutput outputVO = appService.prepareSystemCriteriaPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Fills PreparePagingSearchPendingTaskInput, checks it, and returns
     * appService.preparePagingSearchPendingTask's output properties as a map.
     */
    public Map preparePagingSearchPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            PreparePagingSearchPendingTaskInput inputVO = new PreparePagingSearchPendingTaskInput();
            handlingMap.put("mtv", "N");
            // Paging numbers arriving as BigInteger, for example 20, are narrowed with the exact
            // conversions, so an out-of-range value fails instead of wrapping.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // The timeout applies to the preparation call only; this wrapper starts no timer of
            // its own.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Paging values the service computes come back through the output VO's getters
                // unchanged.
                PreparePagingSearchPendingTaskOutput outputVO = appService.preparePagingSearchPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same sequence for SavePendingTaskParentAndDetailInput and
     * appService.savePendingTaskParentAndDetail.
     */
    public Map savePendingTaskParentAndDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SavePendingTaskParentAndDetailInput inputVO = new SavePendingTaskParentAndDetailInput();
            handlingMap.put("mtv", "N");
            // A failed copy here means neither parent nor detail is passed on, since the service
            // call comes after the copy and every check.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // Parent and detail saving both wait on this one check; there is no separate check per
            // record.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // One service call handles the whole request; the wrapper passes the VO once and
                // copies its single output VO back.
                SavePendingTaskParentAndDetailOutput outputVO = appService.savePendingTaskParentAndDetail(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Runs GetDefaultDateFormatWithoutHourInput through the shared checks to
     * appService.getDefaultDateFormatWithoutHour and returns the result as a map.
     */
    public Map getDefaultDateFormatWithoutHour(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDefaultDateFormatWithoutHourInput inputVO = new GetDefaultDateFormatWithoutHourInput();
            handlingMap.put("mtv", "N");
            // Even an input map with no matching keys yields a VO with every writable property set
            // to null.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // Same timeout rule as every other method here, applied before any date-format work.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The format value is whatever the output VO's getters return; this wrapper
                // neither builds nor checks it.
                GetDefaultDateFormatWithoutHourOutput outputVO = appService.getDefaultDateFormatWithoutHour(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Wraps appService.createPendingTaskSearch with CreatePendingTaskSearchInput in the shared
     * convert, validate, call, convert-back order.
     */
    public Map createPendingTaskSearch(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CreatePendingTaskSearchInput inputVO = new CreatePendingTaskSearchInput();
            handlingMap.put("mtv", "N");
            // List or map values in the input are passed to the setters as the same objects; no
            // copying or element conversion takes place.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // A search is created only after this check passes; otherwise the call returns
            // TIMEOUT_VIOLATION.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The search result reaches the caller only through the output VO, whose
                // properties are copied into output.
                CreatePendingTaskSearchOutput outputVO = appService.createPendingTaskSearch(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Forwards GetIdentifierListByMenuNameFlowInput to appService.getIdentifierListByMenuNameFlow
     * after the shared checks, returning that result as a map.
     */
    public Map getIdentifierListByMenuNameFlow(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetIdentifierListByMenuNameFlowInput inputVO = new GetIdentifierListByMenuNameFlowInput();
            handlingMap.put("mtv", "N");
            // The VO is fully populated before any validation, so validateForNulls sees the final
            // values.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // The last gate before the service call; the service runs only when this and the
            // "BASE" test both pass.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The returned identifier list appears in the output map under the output VO's
                // property name, as the getter returns it.
                GetIdentifierListByMenuNameFlowOutput outputVO = appService.getIdentifierListByMenuNameFlow(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS,"N");
            output.put(MESSAGE,e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - " + handlingMap.get(VAR_CLASS)+ " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Copies each readable bean property of vo into map under its property name, recording the
     * name in handlingMap first so a failing getter can be named; a null vo throws
     * NullPointerException at getClass before any name is recorded.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        // getBeanInfo with no stop class also reports the "class" property from Object.getClass,
        // so map always receives a "class" entry holding vo's Class.
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            // Write-only properties have no read method and are skipped.
            Method reader = pd.getReadMethod();
            if (reader != null) {
                // Recorded before invoke, so when a getter throws, VAR_NAME still names that
                // getter's property.
                handlingMap.put(VAR_NAME,pd.getName());
                // Values are stored as returned, null included, which HashMap allows; a getter's
                // own exception arrives wrapped in InvocationTargetException.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Sets each writable bean property of vo from the same-named key of map, narrowing BigInteger
     * values to the setter's type; keys with no matching setter are ignored, and a missing key
     * sets null.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // The VO's runtime class decides which properties exist, so any input VO type works here
        // without per-type code.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            // Read-only properties, including "class", have no write method and are skipped, so
            // map keys matching them are ignored.
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // Recorded before each setter runs, so the failure message names the property
                // whose setter rejected its value.
                handlingMap.put(VAR_NAME,pd.getName());
                // Holds the runtime class of the value about to be set, for example
                // java.math.BigInteger, or an empty string when the map holds no value for that
                // property.
                handlingMap.put(VAR_CLASS,map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger values are narrowed to long for a Long or long setter and to int for
                // any other setter
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    // longValueExact and intValueExact throw ArithmeticException for a value
                    // outside the long or int range, such as 4294967301 (2^32 + 5) for an int
                    // setter, instead of keeping its low bits. A setter that is not Long or long
                    // must take a type an Integer can be passed to, such as int or Integer.
                    Class<?> paramType = writer.getParameterTypes()[0];
                    // Example: a BigInteger of 42 bound for a Long or long setter is passed as the
                    // long 42, which Method.invoke boxes to match the parameter.
                    if (paramType == Long.class || paramType == long.class) {
                        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
                    } else {
                        // Example: the same 42 bound for an int or Integer setter is passed as the
                        // int 42.
                        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
                    }
                } else {
                    // Non-BigInteger values, and null, go to the setter unchanged; a null for a
                    // primitive parameter or a value of the wrong type makes invoke throw
                    // IllegalArgumentException, which the caller reports with the property name.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }

}
