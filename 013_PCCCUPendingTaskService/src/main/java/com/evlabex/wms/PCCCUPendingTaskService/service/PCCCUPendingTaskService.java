/*
 * Exposes one public Map-in, Map-out entry point per pending-task operation, and every entry point
 * runs the same fixed sequence. It copies the input map into an operation-specific input VO by
 * bean introspection, derives the structure from inputMap's structure and comma-separated
 * ancestorList through ValidationUtils, and null-checks the VO against that structure. It then
 * requires and normalises _startTime_ and _timeout_ and rejects the call when validateTimeout
 * returns false. Only for the BASE structure does it call the appService method of the same name
 * and copy the returned VO's readable properties into a fresh output map. inputMap is shared with
 * the caller and with appService, since each entry point overwrites its structure, _startTime_ and
 * _timeout_ entries. Each Exception is caught, logged and turned into a map with isSuccess N and a
 * message, which is prefixed with the property name and value class from handlingMap when a copy
 * step was running.
 */
package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteApproveRejectPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteApproveRejectPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetMenuNameByMenuCodeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetMenuNameByMenuCodeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskByProcessInstanceIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskByProcessInstanceIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskOutput;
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
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Registered as a Spring bean under the name PCCCUPendingTaskService. Its only instance fields are
 * the injected appService and static constants, so each call keeps its working state in its own
 * local handlingMap and in the caller's inputMap.
 */
@Service("PCCCUPendingTaskService")
public class PCCCUPendingTaskService {
	
	/**
	 * Shared static logger. Every catch block passes the exception to logger.error with the fixed
	 * text Error, so the stack trace goes to the log while the caller only gets the message text
	 * in the returned map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskService.class);
	
	/**
	 * Injected by Spring through the field. Each entry point hands the populated input VO and the
	 * already mutated inputMap to the appService method of the same name. The returned VO is the
	 * only source of a successful result's content.
	 */
	@Autowired
	private PCCCUPendingTaskServiceService appService;

	/**
	 * Keys into inputMap. The entry points from savePendingTask through
	 * appendWildcardToSearchCriteria read them through these constants, while every later entry
	 * point spells the same strings inline. Renaming a key in the map contract therefore means
	 * changing both forms. ANCESTOR_LIST names a comma-separated string such as "BASE,CUSTOM" that
	 * is split into the list passed to validateStructure.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * START_TIME and TIME_OUT are read raw, converted through DateUtils.convertToLong and written
	 * back as Long values under the same keys before validateTimeout reads the map. Only
	 * START_TIME is checked for presence; TIME_OUT is converted whatever it holds.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * STRUCTURE holds the requested structure on entry and is overwritten with the value
	 * validateStructure returns. After a call, the caller's inputMap and appService both see the
	 * derived structure, not the one originally sent.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Thrown when inputMap has no _startTime_ entry. The mtv marker is already Y at that point and
	 * vtm is unset, so the caller's message is exactly this text with no property prefix.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Thrown when validateTimeout returns false. The check comes before any appService call, so a
	 * request that fails it does no service work and returns isSuccess N with this text.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map. A failed call returns exactly isSuccess N plus message, while a
	 * successful call returns only the output VO's properties. A success map therefore has an
	 * isSuccess key only if the output VO has a readable isSuccess property.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * VAR_NAME and VAR_CLASS are the handlingMap keys the copy helpers update for each property.
	 * The catch blocks join them as "<name> - <class> -- <exception message>", for example "amount
	 * - java.lang.String -- <exception message>" when a String value cannot be passed to the
	 * amount setter.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";
	
	
    //------------------------------------ Entry point for Service methods --------------------------------------------------------//

    public Map savePendingTask(Map input, Map inputMap){

        // Per-call diagnostics map. copyMapToVO records the property being written under varName
        // and varClass, and the mtv and vtm markers show whether a copy step was still running
        // when an exception was raised.
        Map handlingMap = new HashMap();

        try {
            SavePendingTaskInput inputVO = new SavePendingTaskInput();

            // Setting mtv to N before the copy and to Y after it lets the catch block tell a copy
            // failure from a later one. If copyMapToVO throws on a property, the marker stays N
            // and the message gains that property's name and value class.
            handlingMap.put("mtv", "N");
            // Populates every writable property of the VO from the input entry with the same name.
            // Input keys that match no setter are ignored, and a setter whose key is absent is
            // invoked with null.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Splitting the ancestor string: "BASE,CUSTOM" gives [BASE, CUSTOM], an empty string
            // gives one empty element, and "BASE," gives [BASE] because split drops trailing empty
            // strings. A missing or non-String value throws here, inside the try, and yields a
            // plain failure message because mtv is already Y.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // From here on, the structure in use is whatever validateStructure returns for the
            // requested structure, the allowed list containing only BASE, and the ancestors. That
            // returned value, not the raw input, drives both the null check and the dispatch
            // below.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // The null check receives the derived structure, and it runs before that structure is
            // written back into inputMap.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Written back before the timeout check, so validateTimeout and appService both read
            // the derived structure from inputMap.
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                // The raw values may be in any form DateUtils.convertToLong accepts. Storing the
                // Long results back means a second call with the same inputMap hands Long values
                // to convertToLong.
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                // validateTimeout reads the Long values just stored in inputMap, so the conversion
                // above must happen first.
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            // Any structure other than BASE skips appService and returns the empty output map,
            // which has no isSuccess or message key.
            if("BASE".equals(newStructure)) {
                SavePendingTaskOutput outputVO = appService.savePendingTask(inputVO, inputMap);
                // A fresh handlingMap is started for the output copy, so the varClass recorded
                // during the input copy is discarded. copyVOToMap records only varName, so a
                // failure there reads "<property> - null -- <exception message>".
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Besides the VO's own getters, Introspector reports the class property backed by
                // getClass, so the output map also holds a class entry whose value is the output
                // VO's Class object.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            // Logged with the full stack before the failure map is built, so the returned message
            // never carries more than getMessage.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            // Starts with the bare exception message. That message is replaced below only when a
            // copy marker is still N.
            output.put(MESSAGE, e.getMessage());
            // mtv is N only if the input copy threw, and vtm is N only if the output copy threw. A
            // failure in validation, the timeout check or appService leaves mtv Y and vtm unset,
            // so the message stays bare.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same pipeline as savePendingTask, built on GetPendingTaskInput and
     * appService.getPendingTask. The input map's keys must match the VO's writable property names;
     * a property with no matching key is set to null, which Method.invoke rejects for a primitive
     * parameter.
     */
    public Map getPendingTask(Map input, Map inputMap){

        // Holds the mtv, vtm, varName and varClass entries for this call only. Nothing in it
        // outlives the call.
        Map handlingMap = new HashMap();

        try {
            GetPendingTaskInput inputVO = new GetPendingTaskInput();

            handlingMap.put("mtv", "N");
            // A failure here leaves mtv at N, and varName names the property being written when
            // the setter threw.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // A null ancestorList makes the String cast yield null and the split throw a
            // NullPointerException, which the catch reports without a property prefix.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // Only presence of _startTime_ is enforced. A missing _timeout_ is still handed to
            // DateUtils.convertToLong, and whatever that returns is stored and judged by
            // validateTimeout.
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
                // If appService throws, handlingMap is still the input-side map with mtv Y and no
                // vtm, so the caller sees the bare service message.
                GetPendingTaskOutput outputVO = appService.getPendingTask(inputVO, inputMap);
                // Replacing the map rather than clearing it also drops the earlier mtv Y. Only vtm
                // decides the prefix for an output-copy failure.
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
            // Example: with handlingMap {mtv=N, varName=taskId, varClass=java.lang.Integer} and a
            // type mismatch, the message becomes "taskId - java.lang.Integer -- <exception
            // message>".
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Pipeline for listing pending tasks: GetPendingTaskListInput in,
     * appService.getPendingTaskList, GetPendingTaskListOutput out. The VO's properties come
     * straight from input by name, with no key renaming.
     */
    public Map getPendingTaskList(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetPendingTaskListInput inputVO = new GetPendingTaskListInput();

            handlingMap.put("mtv", "N");
            // Introspection runs over every writable property of GetPendingTaskListInput, not over
            // the input keys. Extra keys in input are silently unused.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // validateStructure must return BASE for any work to be done. Every other return value
            // ends in an empty success map.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // The check order is fixed: the structure and null checks come before the time check,
            // so a request with a bad structure is reported as such even when its time is also
            // missing.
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
                // appService receives the same inputMap object, already carrying the derived
                // structure and Long time values.
                GetPendingTaskListOutput outputVO = appService.getPendingTaskList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Getter results are stored as returned, with no conversion, so the map holds the
                // same objects the output VO holds.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // The failure map is a new HashMap, so no partial output from a failed output copy is
            // returned.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Pipeline for approve and reject: ExecuteApproveRejectPendingTaskInput is filled from input
     * and passed with inputMap to appService.executeApproveRejectPendingTask. The result VO's
     * getters become the returned map's keys.
     */
    public Map executeApproveRejectPendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            ExecuteApproveRejectPendingTaskInput inputVO = new ExecuteApproveRejectPendingTaskInput();

            // The marker is set before the copy is attempted, so it is N even if the very first
            // setter throws.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // allowedStructure is a fixed one-element list, so BASE is the only structure these
            // entry points list as allowed.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Runs after the input copy, so it sees the VO as populated from input, including the
            // nulls set for properties input did not supply.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                // Overwriting the raw values changes the caller's inputMap as well, because the
                // same Map object is used, not a copy.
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
                // Runs only after every check above has passed. A timeout or structure failure
                // never reaches the approve/reject call.
                ExecuteApproveRejectPendingTaskOutput outputVO = appService.executeApproveRejectPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // If appService returns null, vo.getClass() in copyVOToMap throws before any
                // varName is recorded, so the message reads "null - null -- <exception message>".
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix is added only for copy failures, because those are the only points where
            // varName and varClass describe the failing value.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Pipeline that looks a pending task up by process instance id via
     * appService.getPendingTaskByProcessInstanceId. As with every entry point here, the caller
     * gets a map, never an exception.
     */
    public Map getPendingTaskByProcessInstanceId(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetPendingTaskByProcessInstanceIdInput inputVO = new GetPendingTaskByProcessInstanceIdInput();

            handlingMap.put("mtv", "N");
            // A BigInteger in input is narrowed by copyMapToVO to a long or an int depending on
            // the setter's parameter type. Other values are passed unchanged.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // map(String::valueOf) returns each piece unchanged, so the list holds the split
            // strings exactly, including surrounding spaces such as " CUSTOM" from "BASE, CUSTOM".
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // The if/else form here behaves like the guard-clause form used later: without
            // _startTime_, neither conversion nor validateTimeout runs.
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
            // Equality is tested with "BASE".equals, so a null structure from validateStructure
            // takes the empty-map branch instead of throwing.
            if("BASE".equals(newStructure)) {
                GetPendingTaskByProcessInstanceIdOutput outputVO = appService.getPendingTaskByProcessInstanceId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                // Set only after every property was copied. A vtm of Y never affects the message,
                // since the catch only tests for N.
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Both markers can be absent, for example when validateForNulls throws. Both equals
            // tests are then false and the bare message is kept.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Pipeline for updating a pending task through appService.updatePendingTask. The update values
     * travel only inside UpdatePendingTaskInput, which is populated from input by property name.
     */
    public Map updatePendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            UpdatePendingTaskInput inputVO = new UpdatePendingTaskInput();

            handlingMap.put("mtv", "N");
            // A value whose class does not fit the setter makes Method.invoke throw. varClass then
            // names the offending value's class, for example java.lang.String for a setter
            // expecting a number.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Later steps read the structure from inputMap rather than from the local, which is
            // why it is stored before the timeout check.
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                // The result is only read as a boolean. Any exception validateTimeout itself
                // throws reaches the catch with mtv Y and gives a bare message.
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // The output VO is fully built by appService before any copy starts, so a copy
                // failure cannot undo what appService already did.
                UpdatePendingTaskOutput outputVO = appService.updatePendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            // The output map built in the try is unreachable from here. A failure always yields a
            // fresh two-entry map.
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Pipeline resolving a menu name from a menu code through appService.getMenuNameByMenuCode.
     * Both values cross only as properties of GetMenuNameByMenuCodeInput and
     * GetMenuNameByMenuCodeOutput.
     */
    public Map getMenuNameByMenuCode(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetMenuNameByMenuCodeInput inputVO = new GetMenuNameByMenuCodeInput();

            handlingMap.put("mtv", "N");
            // An input key spelled differently from the VO property, for example menucode against
            // menuCode, leaves the property null, because names must match the bean property
            // exactly.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // _startTime_ must be present even for this lookup. Without it the call fails with the
            // mandatory-time message before appService is reached.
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
                // Dispatch uses the local newStructure, the same value just written to inputMap,
                // so both agree on BASE.
                GetMenuNameByMenuCodeOutput outputVO = appService.getMenuNameByMenuCode(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Every readable property becomes a key, including those the VO leaves null, so a
                // null menu name appears as a present key with a null value.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Same rule as the other entry points: the prefix is added only when a copy marker is
            // still N at the moment of failure.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Pipeline for adding wildcards to search criteria through
     * appService.appendWildcardToSearchCriteria. This entry point only moves data between maps and
     * VOs and returns what the service puts in the output VO.
     */
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

            handlingMap.put("mtv", "N");
            // On success, mtv becomes Y and stays so until handlingMap is replaced, so later
            // failures are never attributed to an input property.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // A failure here carries no property prefix even though it concerns the VO's content,
            // because mtv is already Y.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                // A false result and a thrown CommonException both end in isSuccess N. Only the
                // message differs.
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // inputMap may carry other caller entries besides the four this class touches;
                // they reach appService unchanged.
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
            // getMessage may be null; the map then holds a null message, and a prefixed message
            // would end in "-- null".
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

	/**
	 * Pipeline for preparing UI search criteria via appService.prepareUICriteriaPendingTask.
	 * Written with local string literals rather than the class constants, but the keys and
	 * messages are the same strings.
	 */
	public Map prepareUICriteriaPendingTask(Map input, Map inputMap) {

		// Declared outside the try but only assigned inside it. The catch block never reads
		// inputVO or outputVO.
		PrepareUICriteriaPendingTaskInput inputVO = null;
		PrepareUICriteriaPendingTaskOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  PrepareUICriteriaPendingTaskInput();
			
			handlingMap.put("mtv", "N");
			// If input is null, copyMapToVO's first map.get throws after varName is recorded, so
			// the message becomes "<first property name> - null -- <exception message>" with mtv
			// still N.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			// The cast happens before split. An ancestorList stored as a List instead of a String
			// fails with a ClassCastException, reported without a prefix.
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Overwritten only after validateForNulls succeeds. If the null check throws, the
			// caller's inputMap keeps the original structure.
			inputMap.put("structure", newStructure);
			
			// Testing for null first and converting in the else branch matches the earlier entry
			// points. Conversion never runs on a missing start time.
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				// A comparison with false, equivalent to the negation used elsewhere.
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			// Result held in the outer outputVO variable. Only its properties, not the variable
			// itself, escape through output.
			outputVO = appService.prepareUICriteriaPendingTask(inputVO, inputMap);
			handlingMap = new HashMap();
			
			handlingMap.put("vtm", "N");
			// The class entry from getClass lands in output here too, alongside the criteria
			// properties.
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			
			// With handlingMap replaced at 603, a failure at 602 leaves the original map with mtv
			// Y, so no prefix is added.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline for system-side search criteria through
	 * appService.prepareSystemCriteriaPendingTask. The validation and error mapping are identical
	 * to prepareUICriteriaPendingTask; only the VO types and service method differ.
	 */
	public Map prepareSystemCriteriaPendingTask(Map input, Map inputMap) {

		PrepareSystemCriteriaPendingTaskInput inputVO = null;
		PrepareSystemCriteriaPendingTaskOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  PrepareSystemCriteriaPendingTaskInput();
			
			handlingMap.put("mtv", "N");
			// Properties are written in the order Introspector returns them. When a setter fails,
			// varName holds the failing property and later properties are left unset.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// ancestorList is only passed to validateStructure and is not stored anywhere, so the
			// caller's raw ancestor string in inputMap stays as sent.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				// After this line, _startTime_ and _timeout_ in the caller's map are Long values
				// no matter what form was sent.
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			// Reached only for BASE. For any other structure outputVO stays null and output stays
			// empty.
			outputVO = appService.prepareSystemCriteriaPendingTask(inputVO, inputMap);
			handlingMap = new HashMap();
			
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			// The literal Error used here is the same text as the ERROR constant used by the
			// earlier entry points.
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that formats values for search display through
	 * appService.prepareValueForSearchDisplay. The caller gets the output VO's properties keyed by
	 * their bean names.
	 */
	public Map prepareValueForSearchDisplay(Map input, Map inputMap) {

		PrepareValueForSearchDisplayInput inputVO = null;
		PrepareValueForSearchDisplayOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  PrepareValueForSearchDisplayInput();
			
			handlingMap.put("mtv", "N");
			// A BigInteger aimed at an int-typed or boxed-int property must lie between
			// -2147483648 and 2147483647, otherwise intValueExact throws and the message names
			// that property.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The allowed list and ancestor list are rebuilt on every call, so no state carries
			// over between requests.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				// The map passed to validateTimeout already holds the Long values, which is why
				// conversion and write-back must come first.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			outputVO = appService.prepareValueForSearchDisplay(inputVO, inputMap);
			handlingMap = new HashMap();
			
			handlingMap.put("vtm", "N");
			// getClass is reported as a readable property, so the output map includes class even
			// when the VO has no other getters.
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			
			// varClass on this path comes from copyMapToVO only. On the output side it is never
			// set, so it prints as null.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline for paging the pending-task search through
	 * appService.preparePagingSearchPendingTask. Paging values arrive as properties of
	 * PreparePagingSearchPendingTaskInput, so their keys must match its property names.
	 */
	public Map preparePagingSearchPendingTask(Map input, Map inputMap) {

		PreparePagingSearchPendingTaskInput inputVO = null;
		PreparePagingSearchPendingTaskOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  PreparePagingSearchPendingTaskInput();
			
			handlingMap.put("mtv", "N");
			// Paging numbers arriving as BigInteger are narrowed with range checks. A value such
			// as 3000000000 fits a long setter but throws for an int setter.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// Structure resolution does not depend on the VO, yet it runs after the copy, so a
			// malformed input property is reported before a bad structure.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				// Values are replaced in place, so a caller that reuses inputMap for the next step
				// sees Long times there.
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			// Called with the same inputMap the validators saw, so appService works with the
			// derived structure.
			outputVO = appService.preparePagingSearchPendingTask(inputVO, inputMap);
			handlingMap = new HashMap();
			
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			
			// Reports the paging property whose copy failed, for example "pageSize -
			// java.lang.String -- <exception message>" when text is passed to a numeric setter.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that marks a pending task as in progress through
	 * appService.updatePendingTaskToInProgress. Any status change is done by the service; this
	 * method only validates and maps.
	 */
	public Map updatePendingTaskToInProgress(Map input, Map inputMap) {

		UpdatePendingTaskToInProgressInput inputVO = null;
		UpdatePendingTaskToInProgressOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  UpdatePendingTaskToInProgressInput();
			
			handlingMap.put("mtv", "N");
			// A property absent from input is written as null, which for an object-typed property
			// overwrites any default set by the VO's constructor.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Stored back only after both structure validation and the null check have passed.
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				// Evaluated after the structure checks, so a timed-out request with a valid
				// structure still has its inputMap structure rewritten.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			// An exception from appService leaves handlingMap as the input-side map, and the
			// caller sees only the service's message.
			outputVO = appService.updatePendingTaskToInProgress(inputVO, inputMap);
			handlingMap = new HashMap();
			
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				// When the marker test holds, the earlier bare message is overwritten rather than
				// appended to.
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline for rolling a pending task back through appService.updatePendingTaskRollback. Like
	 * the other entry points, it reports failure only through the returned map's isSuccess and
	 * message.
	 */
	public Map updatePendingTaskRollback(Map input, Map inputMap) {

		UpdatePendingTaskRollbackInput inputVO = null;
		UpdatePendingTaskRollbackOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  UpdatePendingTaskRollbackInput();
			
			handlingMap.put("mtv", "N");
			// Property writes stop at the first failing setter, so the VO is partly filled when
			// the catch runs, but it is discarded there.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// A structure that validateStructure maps to anything other than BASE makes the
			// rollback a no-op that still looks successful, returning an empty map.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					// Thrown inside the try, so it is handled by the catch below like any other
					// failure.
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			// Executed only after validation, so a rollback request without a start time never
			// reaches the service.
			outputVO = appService.updatePendingTaskRollback(inputVO, inputMap);
			handlingMap = new HashMap();
			
			handlingMap.put("vtm", "N");
			// A getter that throws is wrapped by Method.invoke in InvocationTargetException. The
			// message then comes from that wrapper, prefixed with the getter's property name.
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that updates a pending task identified by id through
	 * appService.updatePendingTaskById. The id travels as a VO property, so the input key must
	 * match that property's name.
	 */
	public Map updatePendingTaskById(Map input, Map inputMap) {

		UpdatePendingTaskByIdInput inputVO = null;
		UpdatePendingTaskByIdOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  UpdatePendingTaskByIdInput();
			
			handlingMap.put("mtv", "N");
			// An id given as BigInteger is narrowed to long only if the setter takes Long or long.
			// For any other parameter type an Integer is passed, and that works only when the
			// setter accepts it.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			// Uses the derived structure, so the null check can differ from one that would use the
			// caller's raw structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				// inputMap now holds Long times, and validateTimeout decides from that map alone.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			// Receives the populated VO and inputMap. Nothing else from the request reaches the
			// service.
			outputVO = appService.updatePendingTaskById(inputVO, inputMap);
			handlingMap = new HashMap();
			
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			
			// An id of the wrong type fails at 923 with mtv N, so the message names the id
			// property and the class of the supplied value.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline for checking an authorised limit through appService.checkAuthorizedLimit. Any limit
	 * decision comes back only through CheckAuthorizedLimitOutput's properties; this method makes
	 * none itself.
	 */
	public Map checkAuthorizedLimit(Map input, Map inputMap) {

		CheckAuthorizedLimitInput inputVO = null;
		CheckAuthorizedLimitOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  CheckAuthorizedLimitInput();
			
			handlingMap.put("mtv", "N");
			// Limit amounts given as BigInteger are narrowed to long or int with exact checks.
			// Other numeric classes must match the setter's parameter type exactly or the invoke
			// fails.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			// Precondition: validateForNulls must accept the populated VO for the derived
			// structure, otherwise the limit service is not consulted.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				// A false result here means no limit check was done at all, not that the limit was
				// exceeded.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			// The outcome of the limit check is whatever CheckAuthorizedLimitOutput exposes
			// through getters. Fields without getters never reach the caller.
			outputVO = appService.checkAuthorizedLimit(inputVO, inputMap);
			handlingMap = new HashMap();
			
			handlingMap.put("vtm", "N");
			copyVOToMap(outputVO, output, handlingMap);
			handlingMap.put("vtm", "Y");
			} 
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			
			// A failure mapped here still reads as a plain failure with isSuccess N. Callers
			// cannot tell a copy error from a limit-service error except through the message
			// prefix.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  e.getMessage());
			}
			return output;
		}
	}

    
    /**
     * Pipeline for checking an approval limit through appService.checkApprovalLimit. This group of
     * entry points calls validateTimeout after the if/else, which is equivalent because the else
     * branch always throws.
     */
    public Map  checkApprovalLimit(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            CheckApprovalLimitInput inputVO = new CheckApprovalLimitInput();
            handlingMap.put("mtv","N");
            // Arguments are given in the order map, vo, handlingMap. The helper reads the map and
            // writes the VO, the reverse of copyVOToMap's order.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            // An ancestorList of "BASE" yields the single-element list [BASE]. A value with no
            // commas is never rejected by this split.
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // Only conversion happens inside the branch. The timeout test that follows runs on
            // every path that gets past the else.
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            // Placed after the if/else, this check is reached only when _startTime_ was present
            // and both values were stored as Long.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                // The approval-limit result is copied out only for BASE. Any other structure gives
                // an empty map that holds no result at all.
                CheckApprovalLimitOutput outputVO =  appService.checkApprovalLimit(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            // The failure map is always built the same way, whatever stage failed.
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Pipeline for validating an approval limit through appService.validateApprovalLimit. The
     * validation result comes back as properties of ValidateApprovalLimitOutput; this method adds
     * no result keys of its own.
     */
    public Map  validateApprovalLimit(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            ValidateApprovalLimitInput inputVO = new ValidateApprovalLimitInput();
            handlingMap.put("mtv","N");
            // Writes go through the VO's setters, so any logic inside those setters runs during
            // this copy, and its exceptions are reported with the property name.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // A rejection here happens before inputMap's structure is updated, so the caller keeps
            // the original structure value.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                // DateUtils.convertToLong receives _timeout_ even when it is absent. The result is
                // stored whatever it is.
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            // With timeout validation outside the branch, a maintainer adding a path that skips
            // the else must keep the Long write-back above, or validateTimeout would read raw
            // values.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                // Result VO assigned inside the branch. Outside BASE, no approval validation runs.
                ValidateApprovalLimitOutput outputVO =  appService.validateApprovalLimit(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            // After a successful input copy, mtv is Y and vtm is unset until the output copy
            // begins, so only the two copy steps can produce a prefix.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Pipeline for checking a maker limit through appService.checkMakerLimit. It shares its exact
     * control flow with checkApprovalLimit and differs only in the VO types and the service
     * method.
     */
    public Map  checkMakerLimit(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            CheckMakerLimitInput inputVO = new CheckMakerLimitInput();
            handlingMap.put("mtv","N");
            // Primitive-typed properties absent from input receive null, which Method.invoke
            // rejects with IllegalArgumentException. The caller then sees that property's name and
            // an empty varClass, because varClass is "" for a null value.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // The derived structure replaces the caller's value here, before any limit work is
            // done.
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            // Reached with Long times in inputMap. A false result stops the maker-limit check
            // before it starts.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                // The same inputMap object is passed on, so appService sees every entry the caller
                // put there plus the normalised ones.
                CheckMakerLimitOutput outputVO =  appService.checkMakerLimit(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            // Only copy failures get the prefix. A maker-limit service exception is reported with
            // its own message alone.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Pipeline that looks up a currency matrix code through appService.getCurrencyMatrixCode. The
     * lookup keys are taken only from GetCurrencyMatrixCodeInput's properties.
     */
    public Map  getCurrencyMatrixCode(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            GetCurrencyMatrixCodeInput inputVO = new GetCurrencyMatrixCodeInput();
            handlingMap.put("mtv","N");
            // If a currency property receives a value of another class, for example a Currency
            // object where the setter takes String, varClass records java.util.Currency for the
            // message.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            // The allowed list contains only BASE, so validateStructure decides between BASE and
            // whatever else it may return from the ancestors.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                // Overwrites the caller's entry. A caller that needs its original time format must
                // keep its own copy before calling.
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                // The code returned by the service surfaces only if GetCurrencyMatrixCodeOutput
                // exposes it through a getter.
                GetCurrencyMatrixCodeOutput outputVO =  appService.getCurrencyMatrixCode(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                // Example: a null output VO gives "null - null -- <exception message>", because
                // varName is never recorded in the fresh handlingMap before vo.getClass() throws.
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Pipeline that saves only pending-task detail rows through
     * appService.savePendingTaskDetailOnly. Any write is done by the service; this method
     * validates and maps.
     */
    public Map  savePendingTaskDetailOnly(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            SavePendingTaskDetailOnlyInput inputVO = new SavePendingTaskDetailOnlyInput();
            handlingMap.put("mtv","N");
            // Properties absent from input are set to null before saving, so the detail VO holds
            // only what input supplied and what the VO's setters derive.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // Runs before the time checks, so an incomplete detail payload fails with a validation
            // message even when the request has also timed out.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            // A save is never attempted once this fails, because the dispatch comes after it.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                // An exception thrown after the service has written data still comes back as
                // isSuccess N. This class does nothing to undo such writes.
                SavePendingTaskDetailOnlyOutput outputVO =  appService.savePendingTaskDetailOnly(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                // A list-valued property is put into output as the same list object the service
                // returned, not a copy.
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Pipeline that obtains a generated identifier through appService.generateUUID. Even this call
     * needs structure, ancestorList and _startTime_ in inputMap and passes every validation step
     * first.
     */
    public Map  generateUUID(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            GenerateUUIDInput inputVO = new GenerateUUIDInput();
            handlingMap.put("mtv","N");
            // GenerateUUIDInput may declare no writable properties. The loop then writes nothing
            // and mtv simply goes from N to Y.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // The null check still runs on the possibly empty VO, against the derived structure.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            // An identifier is produced only when the time check passes. A timed-out call gets no
            // value.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                // The generated value reaches the caller only through GenerateUUIDOutput's
                // getters, under its bean property name.
                GenerateUUIDOutput outputVO =  appService.generateUUID(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            // Same two-marker test as everywhere else. Here it can only match a failure while
            // copying the output VO or the input VO.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Pipeline that reads billing-related menu data through appService.getDataMenuBillingId. The
     * method returns whatever GetDataMenuBillingIdOutput exposes, keyed by property name.
     */
    public Map  getDataMenuBillingId(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            GetDataMenuBillingIdInput inputVO = new GetDataMenuBillingIdInput();
            handlingMap.put("mtv","N");
            // The entry for each property is looked up several times in input; for a HashMap, the
            // value read for the type test is the same one passed to the setter.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // The structure returned by validateStructure is applied to this VO before the service
            // is reached, so a VO rejected for BASE never triggers the lookup.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            // Called only when _startTime_ was present, so the map it reads always contains the
            // converted start time.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                // Exceptions from the lookup give a bare message, because handlingMap has not yet
                // been replaced.
                GetDataMenuBillingIdOutput outputVO =  appService.getDataMenuBillingId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                // The message includes the exception text only via getMessage. The stack trace is
                // only in the log written above.
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Pipeline that splits a menu id and a page id through appService.splitMenuAndPageIdDetail.
     * Any splitting is done by the service; this method only maps and validates.
     */
    public Map  splitMenuAndPageIdDetail(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
            handlingMap.put("mtv","N");
            // The combined id must arrive under the VO's exact property name. Under any other key
            // it is ignored and the property becomes null.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // A missing mandatory value for the derived structure stops the call here, with a bare
            // validation message.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            // Validation of the time window is the last gate before the service call.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                // The split parts come back as separate output VO properties and become separate
                // keys in output.
                SplitMenuAndPageIdDetailOutput outputVO =  appService.splitMenuAndPageIdDetail(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                // Uses varName and varClass as last recorded. After an output-copy failure
                // varClass is absent, so it prints as null.
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Pipeline that builds the next approval list through appService.nextApprovalList. It relies
     * on the same preconditions as the rest of the class: structure, ancestorList and _startTime_
     * must be present in inputMap.
     */
    public Map  nextApprovalList(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            NextApprovalListInput inputVO = new NextApprovalListInput();
            handlingMap.put("mtv","N");
            // The list properties of NextApprovalListInput are set with whatever List the input
            // holds. No element types are checked during the copy.
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // The derived structure decides which VO fields validateForNulls requires.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            // Only validateTimeout's boolean matters. This class does not compute the elapsed time
            // itself.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                // Output list properties are put into the map as returned, so a null list appears
                // as a key with a null value.
                NextApprovalListOutput outputVO =  appService.nextApprovalList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                // A bad list property on input is reported as "<property> - <actual class> --
                // <exception message>".
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

	/**
	 * Pipeline that fetches the last cross actor id through appService.getLastCrossActorId. This
	 * group uses guard-clause time checks: a missing _startTime_ throws first, and conversion and
	 * validation follow unconditionally.
	 */
	public Map getLastCrossActorId(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetLastCrossActorIdInput inputVO = new GetLastCrossActorIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// Reaching this line means every writable property was set, each from input or to
			// null.
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			// An array-based Arrays.asList call gives the same one-element BASE list as the
			// varargs form used elsewhere.
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			// A guard clause replaces the if/else. Control reaches the conversions below only with
			// a non-null _startTime_.
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// The map now carries Long values in both time entries. A false result throws before
			// the lookup.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				// The actor id is read only through GetLastCrossActorIdOutput's getters after this
				// call.
				GetLastCrossActorIdOutput outputVO = appService.getLastCrossActorId(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// Same condition as elsewhere; only a copy-step failure adds the prefix.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Pipeline that prepares parameters for fetching an approval list through
	 * appService.prepareParamForGetApprovalList. It returns the prepared values as the properties
	 * of PrepareParamForGetApprovalListOutput.
	 */
	public Map prepareParamForGetApprovalList(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			PrepareParamForGetApprovalListInput inputVO = new PrepareParamForGetApprovalListInput();
			handlingMap.put("mtv", "N");
			// Null input values, whether explicit or missing, are both written as null. The two
			// cases cannot be told apart once the VO is populated.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			// An ancestor string such as "BASE,BASE" yields a list with BASE twice. The duplicate
			// is passed through to validateStructure as is.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			// Only _startTime_ is tested. A request carrying _timeout_ alone still fails with the
			// mandatory message.
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				// The prepared parameters reach the caller only through the output map below.
				PrepareParamForGetApprovalListOutput outputVO = appService.prepareParamForGetApprovalList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// For example, a null value for a primitive parameter gives "<property> -  --
			// <exception message>", since varClass is recorded as an empty string.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Pipeline that looks up approval users through appService.getApprovalUser. Any user lookup
	 * happens in the service; this method forwards validated input and maps the result.
	 */
	public Map getApprovalUser(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetApprovalUserInput inputVO = new GetApprovalUserInput();
			handlingMap.put("mtv", "N");
			// Writable properties without a matching input entry are still invoked with null, so a
			// VO default for a user filter is lost when the caller omits it.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Rejection here means the derived structure's mandatory fields were not all populated
			// by input.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// The call fails before any user lookup when the time window is rejected.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				// The returned VO's properties, including any user list it holds, are copied by
				// reference into output.
				GetApprovalUserOutput outputVO = appService.getApprovalUser(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A failure in the user lookup itself gives only the service's message, because the
			// input-side handlingMap has mtv Y.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Pipeline that shapes the next-approval-list result through
	 * appService.prepareResultForNextApprovalList. This method only transports data and checks the
	 * shared preconditions.
	 */
	public Map prepareResultForNextApprovalList(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			PrepareResultForNextApprovalListInput inputVO = new PrepareResultForNextApprovalListInput();
			handlingMap.put("mtv", "N");
			// varName is overwritten for every property, so after a successful copy it holds the
			// last property processed; no message shows it, because mtv is then Y.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// The null check sees the VO exactly as the copy left it, with no defaults applied in
			// between.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// The Long values stored just above are what this check reads.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				// The same inputMap instance flows on to the service, carrying the caller's other
				// entries unchanged.
				PrepareResultForNextApprovalListOutput outputVO = appService.prepareResultForNextApprovalList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// The prefix format is fixed: property name, " - ", class name, " -- ", then the
			// exception text.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Pipeline for equivalent limit amounts across currencies through
	 * appService.getEquivalentAmountLimitAllCurrency. No currency conversion happens here; the
	 * service's output VO is copied out as is.
	 */
	public Map getEquivalentAmountLimitAllCurrency(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetEquivalentAmountLimitAllCurrencyInput inputVO = new GetEquivalentAmountLimitAllCurrencyInput();
			handlingMap.put("mtv", "N");
			// Amounts given as BigInteger are narrowed exactly. Any other numeric class, such as
			// BigDecimal, is passed unchanged and must match the setter's parameter type.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Runs on the fully copied VO, so an amount that failed to copy never reaches this
			// check.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// Checked once per call. A slow service call after this point is not re-checked
			// against the timeout.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				// The amounts come back in GetEquivalentAmountLimitAllCurrencyOutput and are
				// copied without conversion.
				GetEquivalentAmountLimitAllCurrencyOutput outputVO = appService.getEquivalentAmountLimitAllCurrency(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A failure while reading a computed amount through a getter names that amount's
			// property in the message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Pipeline that asks appService.isUserAllowedToApprove whether the user in the input may
	 * approve. This method grants nothing: a failure path returns isSuccess N, not a refusal
	 * result.
	 */
	public Map isUserAllowedToApprove(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			IsUserAllowedToApproveInput inputVO = new IsUserAllowedToApproveInput();
			handlingMap.put("mtv", "N");
			// User identity values come only from input through the VO setters. This method reads
			// nothing else about the user.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// The derived structure decides which identity fields must be non-null before the
			// check can run.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// A timed-out request gets the timeout message, not an approval answer.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				// The permission answer exists only inside IsUserAllowedToApproveOutput. Callers
				// must read it from the property the output VO exposes.
				IsUserAllowedToApproveOutput outputVO = appService.isUserAllowedToApprove(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// The prefix applies only to copy failures, not to a negative answer, which travels as
			// an ordinary output property.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Pipeline that adds a key to a list through appService.addKeyToList. The list and key arrive
	 * as AddKeyToListInput properties, and the resulting list returns through AddKeyToListOutput.
	 */
	public Map addKeyToList(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			AddKeyToListInput inputVO = new AddKeyToListInput();
			handlingMap.put("mtv", "N");
			// The list property receives the same List object found in input. The copy does not
			// duplicate it.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Nulls are checked after the copy. A missing list key in input shows up here as a
			// null property.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// Runs whatever the size of the list, so its failure stops even a trivial call.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				// The service gets the VO holding the caller's list reference. This method takes
				// no defensive copy.
				AddKeyToListOutput outputVO = appService.addKeyToList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A list sent under a property whose setter takes another type is reported with
			// varClass set to the list's runtime class, for example java.util.ArrayList.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Pipeline that retrieves channel tenant ids through appService.getChannelTenantIdList. The
	 * ids come back inside GetChannelTenantIdListOutput and are copied out under that VO's
	 * property names.
	 */
	public Map getChannelTenantIdList(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetChannelTenantIdListInput inputVO = new GetChannelTenantIdListInput();
			handlingMap.put("mtv", "N");
			// If no input entry matches a tenant-related property, it is set to null, and
			// validateForNulls then decides whether that is allowed.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// The result decides, before any lookup, whether the request has every field the
			// derived structure requires.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// Conversion and validation are unconditional after the guard above.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				// The tenant id list is copied out by reference, like every other output value.
				GetChannelTenantIdListOutput outputVO = appService.getChannelTenantIdList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// Only the two copy steps, not the lookup, can add a property prefix to the message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Pipeline that fetches a pending-task detail row by detail id through
	 * appService.getDetailPendingTaskByDetailId. Failures come back as a two-entry map, never as
	 * an exception.
	 */
	public Map getDetailPendingTaskByDetailId(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();
			handlingMap.put("mtv", "N");
			// A detail id sent as a BigInteger is narrowed to long or int depending on the
			// setter's parameter type, and throws if it does not fit.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// The detail id property is among the fields validateForNulls receives, checked
			// against the derived structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// The detail row is not read when the time check fails.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				// Any row data returned is reachable only through the output VO's getters.
				GetDetailPendingTaskByDetailIdOutput outputVO = appService.getDetailPendingTaskByDetailId(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// If the id failed to copy, the message reads "<id property> - java.math.BigInteger --
			// <exception message>", because varClass holds the class of the value read from input.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that saves a pending task's parent and its details together through
	 * appService.savePendingTaskParentAndDetail. Any grouping of the two writes is handled by the
	 * service.
	 */
	public Map savePendingTaskParentAndDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SavePendingTaskParentAndDetailInput inputVO = new SavePendingTaskParentAndDetailInput();
			handlingMap.put("mtv", "N");
			// Parent and detail values must both sit in input under
			// SavePendingTaskParentAndDetailInput's property names. Nested structures are set as
			// whole objects, with no per-field copying.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Nested objects are handed over as the objects held in input; this method does not
			// copy them one by one.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// The save is skipped entirely when this returns false.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// An exception from the service after a partial save is still only reported. This
				// method does not roll anything back.
				SavePendingTaskParentAndDetailOutput outputVO = appService.savePendingTaskParentAndDetail(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// The same marker test as the other entry points; the parent and detail save itself
			// never produces a prefixed message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that sets status and message values after a later process step, through
	 * appService.setStatusAndMessageAfterNextProcess. Those values reach the caller through
	 * SetStatusAndMessageAfterNextProcessOutput's properties.
	 */
	public Map setStatusAndMessageAfterNextProcess(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SetStatusAndMessageAfterNextProcessInput inputVO = new SetStatusAndMessageAfterNextProcessInput();
			handlingMap.put("mtv", "N");
			// Status values in input are copied like any other property. An unknown status passes
			// through untouched at this layer.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The derived structure must accept the populated VO before any status is set.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// A false result ends the call with the Timeout violation message and no status
			// change.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// If the output VO has isSuccess or message properties, the copy below puts them
				// into the same keys the failure path uses.
				SetStatusAndMessageAfterNextProcessOutput outputVO = appService
						.setStatusAndMessageAfterNextProcess(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// On this path the message key always describes the failure, even if the output VO had
			// its own message property.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that checks whether a pending task is unique through
	 * appService.checkUniquePendingTask. Whether a duplicate exists is decided by the service and
	 * read from CheckUniquePendingTaskOutput.
	 */
	public Map checkUniquePendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckUniquePendingTaskInput inputVO = new CheckUniquePendingTaskInput();
			handlingMap.put("mtv", "N");
			// Identifying properties must be named exactly as in CheckUniquePendingTaskInput. A
			// misspelt key leaves that property null, which changes what the service is asked to
			// compare.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// A request missing identifying fields for the derived structure is rejected here,
			// before the uniqueness check.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// A duplicate check never runs on a timed-out request.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The uniqueness result is read by the caller from the copied output properties.
				CheckUniquePendingTaskOutput outputVO = appService.checkUniquePendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A uniqueness verdict is an ordinary output value. This branch only concerns failures
			// while copying.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that adds extra map data for the pending-task listing download through
	 * appService.setAdditionalMapDownloadPendingTaskListing. The extra entries come back as output
	 * VO properties.
	 */
	public Map setAdditionalMapDownloadPendingTaskListing(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SetAdditionalMapDownloadPendingTaskListingInput inputVO = new SetAdditionalMapDownloadPendingTaskListingInput();
			handlingMap.put("mtv", "N");
			// Map-valued input properties are set with the same Map instance. Changes the service
			// makes to it are visible to whoever holds input.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Checked against the derived structure before any download data is prepared.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// The download step stops here when the time window is exceeded.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The added map data reaches output by reference through the getters.
				SetAdditionalMapDownloadPendingTaskListingOutput outputVO = appService
						.setAdditionalMapDownloadPendingTaskListing(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// The same marker logic as the other download-loop entry points that follow.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that creates a report of all pending tasks through
	 * appService.createAllReportPendingTask. Any report content comes back as properties of
	 * CreateAllReportPendingTaskOutput.
	 */
	public Map createAllReportPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CreateAllReportPendingTaskInput inputVO = new CreateAllReportPendingTaskInput();
			handlingMap.put("mtv", "N");
			// Report filters are ordinary VO properties. A filter missing from input is set to
			// null rather than defaulted.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The derived structure decides which report inputs are mandatory.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// The report is not built when this fails.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Large report data is copied into output by reference, so output costs no extra
				// copy of it.
				CreateAllReportPendingTaskOutput outputVO = appService.createAllReportPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A report-generation exception gives a bare message, because the input-side
			// handlingMap is still current.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that converts map data into a list through appService.convertDataMapToList. Any
	 * conversion happens in the service; this method transports VOs and validates preconditions.
	 */
	public Map convertDataMapToList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConvertDataMapToListInput inputVO = new ConvertDataMapToListInput();
			handlingMap.put("mtv", "N");
			// The source map is set on the VO as the same Map instance found in input.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// A missing source map surfaces here as a null property, if validateForNulls treats it
			// as mandatory for the derived structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// Conversion is skipped entirely on a false result.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The converted list returns only through ConvertDataMapToListOutput's getters.
				ConvertDataMapToListOutput outputVO = appService.convertDataMapToList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A source value of the wrong class is reported with that class's name in varClass.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that extracts an id from a map inside the download-listing loop through
	 * appService.getIdfromMapLoopFlowDownloadListing. The extracted id returns as an output VO
	 * property.
	 */
	public Map getIdfromMapLoopFlowDownloadListing(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetIdfromMapLoopFlowDownloadListingInput inputVO = new GetIdfromMapLoopFlowDownloadListingInput();
			handlingMap.put("mtv", "N");
			// The loop's current map must be supplied under the VO's property name each time this
			// entry point is called.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Each loop iteration repeats the full validation, because nothing here remembers
			// earlier calls.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// Every iteration converts and stores the times again. Once the first call has stored
			// Long values, later calls pass those Long values to convertToLong.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The id is produced by the service. This method neither reads nor checks it.
				GetIdfromMapLoopFlowDownloadListingOutput outputVO = appService
						.getIdfromMapLoopFlowDownloadListing(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// An iteration failure is reported on its own and does not stop the caller's loop by
			// itself.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that builds a new list for the detail pending-task download through
	 * appService.newListForDownloadDetailPendingTaskList. The new list returns through the output
	 * VO's properties.
	 */
	public Map newListForDownloadDetailPendingTaskList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			NewListForDownloadDetailPendingTaskListInput inputVO = new NewListForDownloadDetailPendingTaskListInput();
			handlingMap.put("mtv", "N");
			// The existing list arrives by reference. Any changes the service makes to it affect
			// the caller's object.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Applied to the populated VO before the service builds anything.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			// A false result stops list building for this call.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The new list is copied into output as the reference the service returned.
				NewListForDownloadDetailPendingTaskListOutput outputVO = appService
						.newListForDownloadDetailPendingTaskList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// Only copy failures add the property prefix here as well.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Pipeline that counts entries for the pending-task list download through
	 * appService.countListDownloadPendingTaskList. The count returns as an output VO property, in
	 * whatever type its getter declares.
	 */
	public Map countListDownloadPendingTaskList(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			CountListDownloadPendingTaskListInput inputVO = new CountListDownloadPendingTaskListInput();
			handlingMap.put("mtv", "N");
			// A BigInteger count or offset in input is narrowed exactly. For example, 2147483648
			// passes for a long setter but throws for an int setter.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Null-checked with the derived structure, so a missing list reference is caught
			// before counting.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			// This guard runs once per call, even when the caller drives a long loop through these
			// entry points.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The count is not recomputed here. Output holds exactly what the getter returns.
				CountListDownloadPendingTaskListOutput outputVO = appService.countListDownloadPendingTaskList(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A counter that failed to copy is named in the message along with its value's class.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Pipeline that adds a value inside the download-list loop through
	 * appService.addValueLoopDownloadListPendingTask. Loop state must travel in input and output,
	 * because this class keeps none between calls.
	 */
	public Map addValueLoopDownloadListPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			AddValueLoopDownloadListPendingTaskInput inputVO = new AddValueLoopDownloadListPendingTaskInput();
			handlingMap.put("mtv", "N");
			// Loop counters and accumulated lists are set from input on every call. Losing a key
			// between iterations resets that property to null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Rejects the iteration before the service touches the accumulated data.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			// Each iteration is checked against the same _startTime_ and _timeout_, so an entry
			// that is valid early in a loop can fail later.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The updated loop state comes back only through
				// AddValueLoopDownloadListPendingTaskOutput's getters.
				AddValueLoopDownloadListPendingTaskOutput outputVO = appService
						.addValueLoopDownloadListPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A failed iteration returns only isSuccess and message, with no loop state, so the
			// caller must keep its own state to continue.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Pipeline that asks appService.checkLastLoopListDownloadPendingTask whether the download loop
	 * has reached its last round. The answer is an output VO property; this method draws no
	 * conclusion itself.
	 */
	public Map checkLastLoopListDownloadPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			CheckLastLoopListDownloadPendingTaskInput inputVO = new CheckLastLoopListDownloadPendingTaskInput();
			handlingMap.put("mtv", "N");
			// A loop index sent as BigInteger is narrowed with overflow checks. A Long sent to an
			// int setter is not narrowed and fails in invoke.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// A missing index or size for the derived structure fails here instead of inside the
			// service.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			// If this check fails, the caller gets no last-round answer and must handle isSuccess
			// N.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The last-round flag reaches the caller through the copied output properties.
				CheckLastLoopListDownloadPendingTaskOutput outputVO = appService
						.checkLastLoopListDownloadPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// This branch never reports the loop's end. It only describes failures while copying.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Pipeline that asks appService.isActionWFStatusCodeApproved whether a workflow action status
	 * code counts as approved. This method holds no list of codes; the answer comes from the
	 * service.
	 */
	public Map isActionWFStatusCodeApproved(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			IsActionWFStatusCodeApprovedInput inputVO = new IsActionWFStatusCodeApprovedInput();
			handlingMap.put("mtv", "N");
			// The status code is copied with no trimming or case change, so the service receives
			// exactly what input held.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// A missing status code can be rejected here, depending on what the derived structure
			// requires.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			// A timed-out request gets no approval verdict.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The verdict is read back through IsActionWFStatusCodeApprovedOutput's getters.
				IsActionWFStatusCodeApprovedOutput outputVO = appService.isActionWFStatusCodeApproved(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A negative verdict is a normal output value. This condition concerns only copy
			// failures.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Pipeline that resolves a token type through appService.getTokenType. The token type returns
	 * as a property of GetTokenTypeOutput under its bean name.
	 */
	public Map getTokenType(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetTokenTypeInput inputVO = new GetTokenTypeInput();
			handlingMap.put("mtv", "N");
			// User identifiers used for the lookup must match GetTokenTypeInput's property names
			// exactly.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Fields the derived structure requires must be set before the token lookup runs.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			// The lookup is skipped when the time window has passed.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The token type value is copied into output as returned, including null.
				GetTokenTypeOutput outputVO = appService.getTokenType(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// The prefix reports the property that failed to copy, not anything about the token
			// itself.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Pipeline that obtains an authentication token challenge through
	 * appService.getAuthTokenChalenge. The challenge data returns only through
	 * GetAuthTokenChalengeOutput's properties.
	 */
	public Map getAuthTokenChalenge(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetAuthTokenChalengeInput inputVO = new GetAuthTokenChalengeInput();
			handlingMap.put("mtv", "N");
			// If copying fails, varClass records only the class name of the offending input value,
			// never the value itself.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Checks the challenge request's fields against the derived structure before anything
			// is generated.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			// A challenge is never requested for a call whose time window has passed.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Whatever the challenge output VO exposes through getters is put into the
				// returned map, including the class entry from getClass.
				GetAuthTokenChalengeOutput outputVO = appService.getAuthTokenChalenge(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A failure message has only the property name, class name and exception text, with no
			// values from the VO.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Pipeline that updates a user's blocked authentication status through
	 * appService.updateStatusBlockedUserAuth. Any status change is done by the service; this
	 * method validates and maps.
	 */
	public Map updateStatusBlockedUserAuth(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateStatusBlockedUserAuthInput inputVO = new UpdateStatusBlockedUserAuthInput();
			handlingMap.put("mtv", "N");
			// The user and status values come from input by property name. A missing status key is
			// written as null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Rejects an update whose required fields for the derived structure are null.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			// An expired request never reaches the status update.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// An exception from the update gives a bare message, so the caller cannot tell
				// from the message alone whether the status changed.
				UpdateStatusBlockedUserAuthOutput outputVO = appService.updateStatusBlockedUserAuth(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// As everywhere, the property prefix appears only for copy-step failures.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Pipeline that updates the counter on a user's authentication device through
	 * appService.updateCounterToAuthDevicebyUserId. Any counter arithmetic happens in the service.
	 */
	public Map updateCounterToAuthDevicebyUserId(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateCounterToAuthDevicebyUserIdInput inputVO = new UpdateCounterToAuthDevicebyUserIdInput();
			handlingMap.put("mtv", "N");
			// A counter sent as BigInteger becomes a long or an int with exact range checks before
			// the setter runs.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Required fields are checked for the derived structure before the counter is touched.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			// The counter update is skipped if this fails.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The updated counter, if exposed, comes back only through the output VO's
				// getters.
				UpdateCounterToAuthDevicebyUserIdOutput outputVO = appService.updateCounterToAuthDevicebyUserId(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// An out-of-range BigInteger counter is reported as "<counter property> -
			// java.math.BigInteger -- <exception message>".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

  /**
   * Pipeline that saves a customer's token activation history through
   * appService.saveCustomerHistoryActiveandInactiveToken. This group names the input VO vo and the
   * result voOut, but the flow matches the other entry points.
   */
  public Map saveCustomerHistoryActiveandInactiveToken(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      SaveCustomerHistoryActiveandInactiveTokenInput vo =
          new SaveCustomerHistoryActiveandInactiveTokenInput();
      handlingMap.put("mtv", "N");
      // History fields are copied by name. Each field absent from input is recorded on the VO as
      // null.
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Runs against vo with the derived structure before the history save.
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      // Reads the Long values the two puts above just stored.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // A failure after the save leaves its data in place; only the message reports it.
        SaveCustomerHistoryActiveandInactiveTokenOutput voOut =
            appService.saveCustomerHistoryActiveandInactiveToken(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      // The message concatenation is wrapped over two lines but builds the same "<name> - <class>
      // -- <message>" text.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Pipeline that resets a user's token status through appService.resetStatusTokenUserPCC. This
   * method does not decide whether a reset is allowed; it only checks the shared preconditions.
   */
  public Map resetStatusTokenUserPCC(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      ResetStatusTokenUserPCCInput vo = new ResetStatusTokenUserPCCInput();
      handlingMap.put("mtv", "N");
      // Values for the reset request must use ResetStatusTokenUserPCCInput's property names. Other
      // keys have no effect.
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Missing mandatory reset fields for the derived structure stop the call here.
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      // An expired request is refused before any reset is attempted.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The reset outcome returns only as voOut's properties.
        ResetStatusTokenUserPCCOutput voOut =
            appService.resetStatusTokenUserPCC(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      // The catch cannot tell whether the reset already happened when the exception came from
      // appService.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Pipeline that lets appService.setConditionFlowHelper compute flow condition values. The
   * computed values return as SetConditionFlowHelperOutput properties for the caller to branch on.
   */
  public Map setConditionFlowHelper(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      SetConditionFlowHelperInput vo = new SetConditionFlowHelperInput();
      handlingMap.put("mtv", "N");
      // Condition inputs are copied exactly. A Boolean for a primitive boolean setter is accepted
      // by Method.invoke, while a missing one fails as null.
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Required condition fields are checked against the derived structure before any evaluation.
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      // The condition helper never runs once the time window has passed.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The caller's flow must read the condition results from output's keys, named after
        // voOut's properties.
        SetConditionFlowHelperOutput voOut =
            appService.setConditionFlowHelper(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      // A failure leaves output without any condition keys, so the caller gets only isSuccess N
      // and the message.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Pipeline that updates the counter and status of an approving user through
   * appService.updateCounterStatusUserApprove. Counting and status rules live in the service.
   */
  public Map updateCounterStatusUserApprove(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      UpdateCounterStatusUserApproveInput vo = new UpdateCounterStatusUserApproveInput();
      handlingMap.put("mtv", "N");
      // Counter values in BigInteger are narrowed exactly. Values in other numeric classes must
      // match the setter's type.
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // The approving user's required fields for the derived structure must be non-null.
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      // Counter and status are left untouched when this fails.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // Updated counter and status reach the caller only through voOut's getters.
        UpdateCounterStatusUserApproveOutput voOut =
            appService.updateCounterStatusUserApprove(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      // A counter whose class does not match its setter is named in the message together with the
      // class it arrived as.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Pipeline that sets the hard-token authentication flag through
   * appService.setAuthenticationFlagHardToken. The flag value is decided by the service and
   * returned through the output VO.
   */
  public Map setAuthenticationFlagHardToken(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      SetAuthenticationFlagHardTokenInput vo = new SetAuthenticationFlagHardTokenInput();
      handlingMap.put("mtv", "N");
      // Any flag value in input is copied as is. For a primitive boolean property, a missing key
      // fails with a null argument.
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Required fields for the derived structure are checked before the flag is touched.
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      // An expired request never changes the flag.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The resulting flag comes back through voOut's getters and nowhere else.
        SetAuthenticationFlagHardTokenOutput voOut =
            appService.setAuthenticationFlagHardToken(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      // A flag failure inside the service gives a bare message, because handlingMap still holds
      // the input-side markers.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Pipeline that expires pending tasks through appService.executeExpirePendingtask. It is driven
   * by the same per-call inputMap contract as interactive calls, including a mandatory
   * _startTime_.
   */
  public Map executeExpirePendingtask(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      ExecuteExpirePendingtaskInput vo = new ExecuteExpirePendingtaskInput();
      handlingMap.put("mtv", "N");
      // Selection values for the expiry run come only from input by property name.
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Null checks for the derived structure run before any task is expired.
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      // A run whose time window has passed is rejected before any expiry.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // Tasks expired before an exception are not restored by this method.
        ExecuteExpirePendingtaskOutput voOut =
            appService.executeExpirePendingtask(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      // The prefix only identifies copy failures, not which task failed to expire.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Pipeline that fetches the expired pending-task data through
   * appService.getAllPendingTaskExpiredData. The data returns as
   * GetAllPendingTaskExpiredDataOutput's properties.
   */
  public Map getAllPendingTaskExpiredData(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      GetAllPendingTaskExpiredDataInput vo = new GetAllPendingTaskExpiredDataInput();
      handlingMap.put("mtv", "N");
      // Paging or filter values given as BigInteger are narrowed exactly, with each setter's
      // parameter type picking long or int.
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // Paging or filter fields required by the derived structure must be populated from input.
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      // No data is fetched for a request whose time window has passed.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The expired-task data is copied into output by reference, however large it is.
        GetAllPendingTaskExpiredDataOutput voOut =
            appService.getAllPendingTaskExpiredData(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      // A bare message here usually points at validation or the service, since only the copy steps
      // add a prefix.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Pipeline that counts expired pending tasks through appService.getTotalCountExpiredPendingTask.
   * The total returns as an output VO property, in whatever type its getter declares.
   */
  public Map getTotalCountExpiredPendingTask(Map input, Map inputMap) {

    Map handlingMap = new HashMap();
    try {
      GetTotalCountExpiredPendingTaskInput vo = new GetTotalCountExpiredPendingTaskInput();
      handlingMap.put("mtv", "N");
      // Filter values use the same name-matching copy, so the count reflects only properties input
      // actually supplied.
      copyMapToVO(input, vo, handlingMap);
      handlingMap.put("mtv", "Y");
      String structure = (String) inputMap.get("structure");
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
          .map(String::valueOf).collect(Collectors.toList());
      String newStructure =
          ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // The derived structure decides which filters are mandatory for counting.
      ValidationUtils.getInstance().validateForNulls(vo, newStructure);
      inputMap.put("structure", newStructure);
      if (inputMap.get("_startTime_") == null) {
        throw new CommonException("Start time and timeout are mandatory");
      }
      Long _startTime_ = DateUtils.convertToLong(inputMap.get("_startTime_"));
      Long _timeout_ = DateUtils.convertToLong(inputMap.get("_timeout_"));
      inputMap.put("_startTime_", _startTime_);
      inputMap.put("_timeout_", _timeout_);
      // The count is not computed when this fails.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException("Timeout violation");
      }
      Map output = new HashMap();
      if ("BASE".equals(newStructure)) {
        // The total is not recomputed or converted here.
        GetTotalCountExpiredPendingTaskOutput voOut =
            appService.getTotalCountExpiredPendingTask(vo, inputMap);
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(voOut, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error("Error", e);
      Map output = new HashMap();
      output.put("isSuccess", "N");
      output.put("message", e.getMessage());
      // A failure while copying the total out names its property and has a null varClass.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass")
            + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
   * Copies every readable bean property of vo into map under its property name, including the
   * class entry that Introspector derives from getClass. A null vo throws a NullPointerException
   * at vo.getClass() before any varName is recorded. A getter that throws is wrapped in
   * InvocationTargetException, and varName then names that property for the caller's message.
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {

    // Introspector caches BeanInfo per class, so repeated calls for the same output VO type do not
    // re-analyse the class each time.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      // Properties with only a setter have no read method and are skipped, so write-only
      // properties never appear in output.
      Method reader = pd.getReadMethod();
      if (reader != null) {
        // Recorded before the getter runs, so a getter failure is reported under this property's
        // name.
        handlingMap.put("varName", pd.getName());
        // Existing entries with the same key are overwritten. Since each entry point passes a
        // fresh map, that only matters if a name repeats, which bean properties do not.
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Sets every writable bean property of vo from the entry in map with the same name, recording
   * each property's name and value class in handlingMap first so a failing setter can be reported.
   * Properties with no entry are set to null, and a value whose class does not fit the setter
   * makes Method.invoke throw IllegalArgumentException. BigInteger values are narrowed with exact
   * conversions as described below.
   */
  private void copyMapToVO(Map map, Object vo, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {

    // Read-only properties such as class have no write method and are passed over by the null test
    // below.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        // Both diagnostics are recorded before the invoke, so they always describe the property
        // being written when something throws.
        handlingMap.put("varName", pd.getName());
        // The class name of the value actually found in map, for example java.lang.String, or an
        // empty string when the entry is missing or null.
        handlingMap.put("varClass", map.get(pd.getName()) != null
            ? map.get(pd.getName()).getClass().getName() : "");
        // BigInteger values are narrowed to long for a Long or long setter, else to int
        if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
          // A value out of that range throws ArithmeticException instead of being truncated.
          Class<?> paramType = writer.getParameterTypes()[0];
          // Only an exact Long or long parameter type takes the long branch. A BigInteger of 42
          // passes as 42L to setX(Long) and as Integer 42 to setX(int).
          if (paramType == Long.class || paramType == long.class) {
            writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
          } else {
            // Any parameter type other than Long or long, including Integer, BigInteger or String,
            // receives an Integer here. It works only where the setter accepts an Integer, and
            // values outside the int range throw first.
            writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
          }
        } else {
          // Non-BigInteger values, including null, are passed unchanged. Method.invoke rejects
          // null for a primitive parameter and rejects a value of an unrelated class.
          writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }

}
