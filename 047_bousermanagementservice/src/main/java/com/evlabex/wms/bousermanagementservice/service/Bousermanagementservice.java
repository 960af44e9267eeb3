/*
 * Adapts map-based calls to a typed service. Each public method takes two maps: `input`, holding
 * field values, and `inputMap`, holding call context. It fills a fresh Input value object from
 * `input` by bean reflection, resolves and null-checks the structure, and checks the
 * `_startTime_`/`_timeout_` window. Then, only for structure BASE, it calls the same-named method
 * of the injected appService and flattens the returned Output object into a new map. The copy
 * helpers copyMapToVO and copyVOToMap are shared, and a per-call handlingMap records which copy
 * direction and property were in progress so the catch block can prefix the error text. Any
 * Exception becomes a map with isSuccess N and a message, and inputMap is modified in place along
 * the way.
 */
package com.evlabex.wms.bousermanagementservice.service;

import com.evlabex.wms.bousermanagementservice.vo.AddNewUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.AddNewUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.AddUserLeaveDataInput;
import com.evlabex.wms.bousermanagementservice.vo.AddUserLeaveDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataInput;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckPasswordExpiredAlertInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckPasswordExpiredAlertOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserExistInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserExistOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserLeaveDataWithDBInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserLeaveDataWithDBOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructLeaveRequestResultReportInput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructLeaveRequestResultReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserGroupListToMapInput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserGroupListToMapOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserLeaveUIDataToTimeStampInput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserLeaveUIDataToTimeStampOutput;
import com.evlabex.wms.bousermanagementservice.vo.CreateResultReportInput;
import com.evlabex.wms.bousermanagementservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteChangePasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteChangePasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteHistoryMaxPasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteHistoryMaxPasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteLeaveDataInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteLeaveDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.EditBOUserExecuteWFInput;
import com.evlabex.wms.bousermanagementservice.vo.EditBOUserExecuteWFOutput;
import com.evlabex.wms.bousermanagementservice.vo.ForceChangePasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.ForceChangePasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantFromTenantInputInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantFromTenantInputOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDataForDetailPendingTaskInputInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDataForDetailPendingTaskInputOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelTenantIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelTenantIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserMenuCodeInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserMenuCodeOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantExcludeListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantExcludeListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListByChannelCodeInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListByChannelCodeOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListTenantFromUserGroupInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListTenantFromUserGroupOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserMenuInput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserMenuOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetSearchUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.GetSearchUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserByUserIdAndPasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserByUserIdAndPasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserDroplistByChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserDroplistByChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserLeaveDateListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserLeaveDateListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleDropListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleDropListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleFromSessionInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleFromSessionOutput;
import com.evlabex.wms.bousermanagementservice.vo.MergeDataChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.MergeDataChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.MergeUserAccesWithUserGroupChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.MergeUserAccesWithUserGroupChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenForEditUserInput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenForEditUserOutput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenInput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenOutput;
import com.evlabex.wms.bousermanagementservice.vo.ResetUserExecuteWFInput;
import com.evlabex.wms.bousermanagementservice.vo.ResetUserExecuteWFOutput;
import com.evlabex.wms.bousermanagementservice.vo.SaveChangePasswordHistoryInput;
import com.evlabex.wms.bousermanagementservice.vo.SaveChangePasswordHistoryOutput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailInput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailOutput;
import com.evlabex.wms.bousermanagementservice.vo.UpdateStatusUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.UpdateStatusUserBOOutput;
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
 * Service class which has the publish methods exposed.
 */
@Service("bousermanagementservice")
public class Bousermanagementservice {

    /**
     * Receives every exception caught by the public methods, with the fixed text Error and the
     * exception itself, so the stack trace goes to the log while the caller only gets the message
     * map.
     */
    private static final Logger logger = LoggerFactory.getLogger(Bousermanagementservice.class);

    /**
     * Injected by Spring and shared by all calls. Each public method forwards its typed input and
     * the updated inputMap to the same-named method here, and only on the BASE branch.
     */
    @Autowired
    private BousermanagementserviceService appService;

    /**
     * inputMap key of a comma-separated String. Each method casts it to String and splits it, so a
     * missing entry fails with NullPointerException and a non-String value with
     * ClassCastException, both before any validation.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * inputMap key that must be present. Its value is replaced by the Long from
     * DateUtils.convertToLong before validateTimeout runs.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * inputMap key converted to Long together with the start time; unlike the start time, it is
     * not checked for null in this class.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * inputMap key holding the requested structure name. After validateStructure the resolved name
     * is written back under the same key.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Text of the CommonException raised when `_startTime_` is absent or mapped to null; it
     * reaches the caller as the message value.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    /**
     * Text of the CommonException raised when validateTimeout returns false.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Output key used only on the failure path. A successful call returns just the properties of
     * the Output object and never carries isSuccess from this class.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * handlingMap keys read in the catch blocks. copyMapToVO writes both varName and varClass,
     * copyVOToMap writes only varName, so varClass is absent after an output-side failure.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";

    /**
     * Fills a GetUserByUserIdAndPasswordInput from input and, for structure BASE, returns the
     * properties of the object from appService.getUserByUserIdAndPassword as map entries. The
     * later public methods repeat these steps with their own Input and Output pair.
     */
    public Map getUserByUserIdAndPassword(Map input, Map inputMap) {
        // Created before the try so the catch can still read which copy step and which property
        // were in progress when the exception was thrown.
        Map handlingMap = new HashMap();
        try {
            GetUserByUserIdAndPasswordInput inputVO = new GetUserByUserIdAndPasswordInput();
            // Set to N before the copy and to Y only after it completes. An exception from any
            // setter therefore leaves mtv at N, and the catch adds the property name and value
            // class to the message.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // A non-String structure value makes this cast throw ClassCastException, which ends in
            // the failure map like every other error.
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Example: "A,B" gives the list [A, B]. String::valueOf returns each part unchanged,
            // so the mapping step does not alter the values.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // The returned name replaces the requested one. Only the returned value BASE leads to
            // the service call further down.
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Runs against the already filled inputVO and the resolved structure, so input
            // problems are raised before the time window is looked at.
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            // Written back so appService receives the resolved structure. The caller's map keeps
            // this value even if a later check fails.
            inputMap.put(STRUCTURE, structure);

            // Only the start time is checked for presence; the `_timeout_` entry goes to
            // convertToLong whatever it holds.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                // The Long values replace the raw entries in the shared inputMap, and these are
                // what validateTimeout and appService then receive.
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // A false result stops the call before appService is reached, so the reply is
            // isSuccess N with the message Timeout violation.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            // For any other structure the empty output map is returned as it is: no service call
            // and no isSuccess key. A null structure also lands here, because equals is called on
            // the literal.
            if ("BASE".equals(structure)) {
                GetUserByUserIdAndPasswordOutput outputVO = appService.getUserByUserIdAndPassword(inputVO, inputMap);
                // Replacing the map means only a failure in copyVOToMap below can produce the vtm
                // prefix. An exception from the service call above still finds mtv at Y and
                // returns the plain message.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Copies every readable property, including the class property every object has,
                // so the result also holds a class entry with the Output type.
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            // Catches every Exception from the steps above, including the checked reflection
            // exceptions declared by the copy helpers. Errors are not caught and propagate to the
            // caller.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            // HashMap accepts a null value, so an exception without a message yields a message
            // entry mapped to null.
            output.put(MESSAGE, e.getMessage());
            // Example: if the setter for a property named p fails on a java.lang.Integer value,
            // the message becomes "p - java.lang.Integer -- " followed by the exception text.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * The same flow with GetSearchUserBOInput and GetSearchUserBOOutput. The result comes entirely
     * from appService.getSearchUserBO.
     */
    public Map getSearchUserBO(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetSearchUserBOInput inputVO = new GetSearchUserBOInput();
            handlingMap.put("mtv", "N");
            // Every writable property is set from input, so a property whose key is missing
            // receives null. A primitive setter cannot take null and fails, and the catch then
            // reports "p -  -- ", with an empty class name because the value was null.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetSearchUserBOOutput outputVO = appService.getSearchUserBO(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // If the service returns null, vo.getClass() throws before any property name is
                // recorded in the fresh handlingMap, so the catch prefixes the message with "null
                // - null -- ".
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Delivers GetDetailUserBOInput to appService.getDetailUserBO and flattens
     * GetDetailUserBOOutput. Entries of input that match no setter are ignored, since only the
     * VO's own properties are looked up.
     */
    public Map getDetailUserBO(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailUserBOInput inputVO = new GetDetailUserBOInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            // This put comes before the start-time and timeout checks, so a call rejected for its
            // time window still leaves the resolved structure in the caller's inputMap.
            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetDetailUserBOOutput outputVO = appService.getDetailUserBO(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            // The log gets the fixed text plus the stack trace. Only the message text of the
            // exception is passed back to the caller.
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
     * The shared flow for CheckUserExistInput and CheckUserExistOutput; the answer comes solely
     * from appService.checkUserExist.
     */
    public Map checkUserExist(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CheckUserExistInput inputVO = new CheckUserExistInput();
            handlingMap.put("mtv", "N");
            // Non-BigInteger values reach the setter through Method.invoke, which unboxes and
            // widens but never narrows. An Integer is accepted by a long setter, whereas a Long
            // given to an int setter fails with IllegalArgumentException.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                CheckUserExistOutput outputVO = appService.checkUserExist(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // On success the map holds only the Output properties plus class. This class adds
            // isSuccess only when something failed.
            return output;
        }
        catch (Exception e) {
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
     * Carries AppendEmptyDataInput to appService.appendEmptyData and returns AppendEmptyDataOutput
     * as a map. Both value objects are created per call, so calls share nothing but appService and
     * the logger.
     */
    public Map appendEmptyData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            // The start-time check comes after validateForNulls, so when both a required input
            // field and `_startTime_` are missing, whatever validateForNulls raises is reported
            // first.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                AppendEmptyDataOutput outputVO = appService.appendEmptyData(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            // e.getMessage() is stored first and overwritten only when one of the copy flags is N.
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same flow for GetListTenantFromUserGroupInput and appService.getListTenantFromUserGroup. A
     * BigInteger input value outside the setter's range makes the call fail.
     */
    public Map getListTenantFromUserGroup(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetListTenantFromUserGroupInput inputVO = new GetListTenantFromUserGroupInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // The ancestorList value must be a String. Another type fails the cast and a missing
            // entry fails with NullPointerException on split, both ending in the failure map.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            // Only BASE reaches appService.getListTenantFromUserGroup; the allowed list built
            // above contains nothing else.
            if ("BASE".equals(structure)) {
                GetListTenantFromUserGroupOutput outputVO = appService.getListTenantFromUserGroup(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Example: a copy failure on input property p whose value is a java.lang.Long gives
            // the message "p - java.lang.Long -- " plus the exception text.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * GetUserLeaveDateListInput goes in and GetUserLeaveDateListOutput comes out through
     * appService.getUserLeaveDateList, with the same map conversion and checks as the methods
     * above.
     */
    public Map getUserLeaveDateList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetUserLeaveDateListInput inputVO = new GetUserLeaveDateListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                // Whatever DateUtils.convertToLong returns for the timeout, including for a
                // missing entry, is stored back without a check here; validateTimeout then decides
                // on it.
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // An exception from this call leaves handlingMap with mtv at Y and no vtm entry,
                // so the caller receives only the service's own message.
                GetUserLeaveDateListOutput outputVO = appService.getUserLeaveDateList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Passes DeleteUserBOInput to appService.deleteUserBO and returns DeleteUserBOOutput as map
     * entries. The timeout check runs first, so a request outside its window never reaches the
     * service.
     */
    public Map deleteUserBO(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteUserBOInput inputVO = new DeleteUserBOInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            // validateTimeout receives the converted Long values written just above, not the raw
            // entries the caller supplied.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                DeleteUserBOOutput outputVO = appService.deleteUserBO(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // mtv at N means copyMapToVO threw, and vtm at N means copyVOToMap threw. Both can
            // never be N together, because handlingMap is replaced between the two copies.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * The shared flow for UpdateStatusUserBOInput and UpdateStatusUserBOOutput, delegating to
     * appService.updateStatusUserBO.
     */
    public Map updateStatusUserBO(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdateStatusUserBOInput inputVO = new UpdateStatusUserBOInput();
            handlingMap.put("mtv", "N");
            // varName and varClass are overwritten for each property. After a failure they
            // therefore describe the property being set at that moment, not the first one
            // processed.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                UpdateStatusUserBOOutput outputVO = appService.updateStatusUserBO(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // The output map is local to the try block. If copyVOToMap fails halfway, the entries
            // already copied are dropped and the catch returns a fresh map.
            return output;
        }
        catch (Exception e) {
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
     * Maps input into AddNewUserBOInput, lets appService.addNewUserBO process it, and turns
     * AddNewUserBOOutput back into a map.
     */
    public Map addNewUserBO(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddNewUserBOInput inputVO = new AddNewUserBOInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Splitting on commas keeps spaces: "A, B" yields the two entries A and " B", and
            // validateStructure receives them as they are.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // Reached only when the structure is BASE, the timeout is valid and the input copy
                // completed. Any exception from the service ends in the catch below.
                AddNewUserBOOutput outputVO = appService.addNewUserBO(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Converts input to SavePasswordHistoryAndSendEmailInput, calls
     * appService.savePasswordHistoryAndSendEmail and returns the properties of
     * SavePasswordHistoryAndSendEmailOutput.
     */
    public Map savePasswordHistoryAndSendEmail(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SavePasswordHistoryAndSendEmailInput inputVO = new SavePasswordHistoryAndSendEmailInput();
            handlingMap.put("mtv", "N");
            // Reflection walks the VO's JavaBean properties. The read-only class property has no
            // setter and is skipped, so input can never set it.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                SavePasswordHistoryAndSendEmailOutput outputVO = appService.savePasswordHistoryAndSendEmail(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            // When a setter or getter itself throws, the exception seen here is the
            // InvocationTargetException wrapper from Method.invoke, and its message is what gets
            // reported.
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
     * ResetUserExecuteWFInput goes to appService.resetUserExecuteWF, and ResetUserExecuteWFOutput
     * comes back as a map.
     */
    public Map resetUserExecuteWF(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ResetUserExecuteWFInput inputVO = new ResetUserExecuteWFInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // The ancestor list is rebuilt from the String on every call; nothing is cached
            // between calls.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                ResetUserExecuteWFOutput outputVO = appService.resetUserExecuteWF(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                // Reached only if every getter returned normally. A getter failure leaves vtm at
                // N, which the catch uses to add the property name.
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Wraps appService.deleteLeaveData with DeleteLeaveDataInput and DeleteLeaveDataOutput in the
     * usual map-to-object and object-to-map steps.
     */
    public Map deleteLeaveData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteLeaveDataInput inputVO = new DeleteLeaveDataInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Receives the filled DeleteLeaveDataInput and the resolved structure. Anything it
            // throws is reported with the plain message, since mtv is already Y.
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                DeleteLeaveDataOutput outputVO = appService.deleteLeaveData(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                // A getter that throws ends up in the catch with varName set to its property and
                // varClass absent, giving a message that starts "p - null -- ".
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * The shared flow for GetUserChannelAndTenantAccesInput and GetUserChannelAndTenantAccesOutput
     * around appService.getUserChannelAndTenantAcces.
     */
    public Map getUserChannelAndTenantAcces(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetUserChannelAndTenantAccesInput inputVO = new GetUserChannelAndTenantAccesInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            // A present start time of any kind is passed to DateUtils.convertToLong. Any exception
            // that method throws becomes the failure map with its own message.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // inputMap travels with the typed input, so the service sees the resolved
                // structure and the Long time values written above.
                GetUserChannelAndTenantAccesOutput outputVO = appService.getUserChannelAndTenantAcces(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * EditBOUserExecuteWFInput is filled from input and sent to appService.editBOUserExecuteWF;
     * the properties of EditBOUserExecuteWFOutput form the reply.
     */
    public Map editBOUserExecuteWF(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            EditBOUserExecuteWFInput inputVO = new EditBOUserExecuteWFInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // allowedStructure and ancestorList are only inputs to validateStructure. This method
            // never compares them itself; it only tests the returned name against BASE.
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                EditBOUserExecuteWFOutput outputVO = appService.editBOUserExecuteWF(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // A null exception message is rendered as the text null in the prefixed form, for
            // example "p - java.lang.String -- null".
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * The same flow for ForceChangePasswordInput and ForceChangePasswordOutput, calling
     * appService.forceChangePassword.
     */
    public Map forceChangePassword(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ForceChangePasswordInput inputVO = new ForceChangePasswordInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // The structure value is read before it is validated, so an absent entry is passed to
            // validateStructure as null.
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                ForceChangePasswordOutput outputVO = appService.forceChangePassword(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Keys in the returned map are the bean property names derived from the getters of
                // ForceChangePasswordOutput; for example, getFoo gives foo and isBar on a boolean
                // gives bar.
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Runs GetListOfUserTenantIdInput through appService.getListOfUserTenantId and returns
     * GetListOfUserTenantIdOutput as a map.
     */
    public Map getListOfUserTenantId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetListOfUserTenantIdInput inputVO = new GetListOfUserTenantIdInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            // Any non-null value passes this check, whatever its type; the conversion below
            // decides what it means.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetListOfUserTenantIdOutput outputVO = appService.getListOfUserTenantId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix is added only for copy failures. Structure, null-check, timeout and
            // service errors keep the bare message.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * GetListOfUserChannelTenantIdInput goes to appService.getListOfUserChannelTenantId and
     * GetListOfUserChannelTenantIdOutput comes back, through the shared checks.
     */
    public Map getListOfUserChannelTenantId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetListOfUserChannelTenantIdInput inputVO = new GetListOfUserChannelTenantIdInput();
            handlingMap.put("mtv", "N");
            // The input map is only read here; copyMapToVO neither adds keys to it nor removes
            // them.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                // After these puts, the caller's inputMap holds Long values under `_startTime_`
                // and `_timeout_`, even if the timeout check below fails.
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetListOfUserChannelTenantIdOutput outputVO = appService.getListOfUserChannelTenantId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * The shared flow for GetListOfUserChannelListInput and GetListOfUserChannelListOutput, with
     * appService.getListOfUserChannelList producing the result.
     */
    public Map getListOfUserChannelList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetListOfUserChannelListInput inputVO = new GetListOfUserChannelListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Example: an ancestorList of "BASE" gives the one-element list [BASE].
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // The returned GetListOfUserChannelListOutput is read back through its getters
                // only; its setters are not used here.
                GetListOfUserChannelListOutput outputVO = appService.getListOfUserChannelList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Sends GetMapOfUserChannelTenantInput to appService.getMapOfUserChannelTenant and exposes
     * GetMapOfUserChannelTenantOutput as map entries.
     */
    public Map getMapOfUserChannelTenant(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetMapOfUserChannelTenantInput inputVO = new GetMapOfUserChannelTenantInput();
            handlingMap.put("mtv", "N");
            // If a setter rejects its value, the properties already set stay only in this inputVO.
            // The object is dropped, and nothing of it is returned.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetMapOfUserChannelTenantOutput outputVO = appService.getMapOfUserChannelTenant(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            // Logs every failure of this method at error level, including structure and timeout
            // rejections, not only unexpected exceptions.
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
     * Fills GetListOfUserMenuCodeInput, delegates to appService.getListOfUserMenuCode and returns
     * GetListOfUserMenuCodeOutput as a map.
     */
    public Map getListOfUserMenuCode(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetListOfUserMenuCodeInput inputVO = new GetListOfUserMenuCodeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // If validateStructure throws, inputMap keeps the original structure value, because
            // the put below is not reached.
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetListOfUserMenuCodeOutput outputVO = appService.getListOfUserMenuCode(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Values go into the map exactly as the getters return them; nested objects and
                // lists are not turned into maps.
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * The shared flow for GetMapOfUserMenuInput and GetMapOfUserMenuOutput with
     * appService.getMapOfUserMenu.
     */
    public Map getMapOfUserMenu(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetMapOfUserMenuInput inputVO = new GetMapOfUserMenuInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            // The check looks at the value, so a key that is present but mapped to null counts as
            // missing and yields the mandatory message.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // copyVOToMap uses the runtime class of the returned object. If the service
                // returns a subclass of GetMapOfUserMenuOutput, its extra readable properties are
                // copied too.
                GetMapOfUserMenuOutput outputVO = appService.getMapOfUserMenu(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * GetUserRoleFromSessionInput is built from input and handed to
     * appService.getUserRoleFromSession; GetUserRoleFromSessionOutput becomes the reply map.
     */
    public Map getUserRoleFromSession(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetUserRoleFromSessionInput inputVO = new GetUserRoleFromSessionInput();
            handlingMap.put("mtv", "N");
            // Values are passed to setters by reference, so a List or Map taken from input ends up
            // inside the VO as the same object.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetUserRoleFromSessionOutput outputVO = appService.getUserRoleFromSession(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The message has the form propertyName - valueClassName -- exceptionMessage, built
            // from the two handlingMap entries and e.getMessage().
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Runs GetUserGroupListFromUserIdInput through appService.getUserGroupListFromUserId and
     * returns GetUserGroupListFromUserIdOutput as a map.
     */
    public Map getUserGroupListFromUserId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetUserGroupListFromUserIdInput inputVO = new GetUserGroupListFromUserIdInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Receives the local resolved structure, which is not yet written into inputMap at
            // this point.
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetUserGroupListFromUserIdOutput outputVO = appService.getUserGroupListFromUserId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Getter results are stored by reference, so a List held by the Output object is
                // the same List the caller receives.
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * The shared flow for GetListOfUserTenantListByChannelCodeInput and
     * GetListOfUserTenantListByChannelCodeOutput around
     * appService.getListOfUserTenantListByChannelCode.
     */
    public Map getListOfUserTenantListByChannelCode(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetListOfUserTenantListByChannelCodeInput inputVO = new GetListOfUserTenantListByChannelCodeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // String.split drops trailing empty parts, so "BASE," still gives [BASE], while
            // ",BASE" gives two entries with an empty first one.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // The service receives the same inputMap instance, so anything it writes there is
                // visible to the caller after this method returns.
                GetListOfUserTenantListByChannelCodeOutput outputVO = appService.getListOfUserTenantListByChannelCode(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Fills GetListOfUserTenantListInput, calls appService.getListOfUserTenantList and flattens
     * GetListOfUserTenantListOutput into the reply.
     */
    public Map getListOfUserTenantList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetListOfUserTenantListInput inputVO = new GetListOfUserTenantListInput();
            handlingMap.put("mtv", "N");
            // Keys are matched case-sensitively against bean property names. An entry UserId does
            // not fill a property userId; that property then receives null.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetListOfUserTenantListOutput outputVO = appService.getListOfUserTenantList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // The map returned here has no isSuccess entry, even when it is empty because the
            // structure was not BASE.
            return output;
        }
        catch (Exception e) {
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
     * GetUserChannelTenantByChannelAndTenantListInput goes to
     * appService.getUserChannelTenantByChannelAndTenantList, and its
     * GetUserChannelTenantByChannelAndTenantListOutput comes back as a map.
     */
    public Map getUserChannelTenantByChannelAndTenantList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetUserChannelTenantByChannelAndTenantListInput inputVO = new GetUserChannelTenantByChannelAndTenantListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            // inputMap must accept puts. An unmodifiable map makes this line throw
            // UnsupportedOperationException, which is returned as the failure map.
            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetUserChannelTenantByChannelAndTenantListOutput outputVO = appService.getUserChannelTenantByChannelAndTenantList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Only the two copy steps set flags to N, so this branch is the sole place where
            // property details reach the caller.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * The shared flow for GetChannelTenantFromTenantInputInput and
     * GetChannelTenantFromTenantInputOutput, delegating to
     * appService.getChannelTenantFromTenantInput.
     */
    public Map getChannelTenantFromTenantInput(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetChannelTenantFromTenantInputInput inputVO = new GetChannelTenantFromTenantInputInput();
            handlingMap.put("mtv", "N");
            // Introspector lists only setters that return void and take one argument, so a setter
            // returning the object itself is not treated as writable and is never filled from
            // input.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetChannelTenantFromTenantInputOutput outputVO = appService.getChannelTenantFromTenantInput(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Output properties with a null value still appear in the map, as keys mapped to
                // null.
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Fills ConvertUserGroupListToMapInput from input, lets appService.convertUserGroupListToMap
     * work on it, and returns ConvertUserGroupListToMapOutput as map entries.
     */
    public Map convertUserGroupListToMap(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConvertUserGroupListToMapInput inputVO = new ConvertUserGroupListToMapInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            // Stored whether or not it differs from the requested name, so inputMap always ends up
            // holding the validated value on this path.
            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                ConvertUserGroupListToMapOutput outputVO = appService.convertUserGroupListToMap(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * AddUserLeaveDataInput goes to appService.addUserLeaveData and AddUserLeaveDataOutput comes
     * back as a map, after the structure, null and timeout checks.
     */
    public Map addUserLeaveData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddUserLeaveDataInput inputVO = new AddUserLeaveDataInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            // A missing start time is raised as a CommonException inside the try, so it follows
            // the same failure path as the other checks rather than escaping.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                AddUserLeaveDataOutput outputVO = appService.addUserLeaveData(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            // A new map is built for the failure, so no partial output from the try block reaches
            // the caller.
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
     * The shared flow for ConvertUserLeaveUIDataToTimeStampInput and
     * ConvertUserLeaveUIDataToTimeStampOutput with appService.convertUserLeaveUIDataToTimeStamp.
     */
    public Map convertUserLeaveUIDataToTimeStamp(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConvertUserLeaveUIDataToTimeStampInput inputVO = new ConvertUserLeaveUIDataToTimeStampInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                // The raw timeout entry is converted even when the start time is the only value
                // the caller meant to set; both puts always happen on this branch.
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // Reached with inputMap already holding Long time values and the resolved
                // structure, so the service can read them from there.
                ConvertUserLeaveUIDataToTimeStampOutput outputVO = appService.convertUserLeaveUIDataToTimeStamp(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Builds CheckUserLeaveDataWithDBInput from input, calls appService.checkUserLeaveDataWithDB
     * and flattens CheckUserLeaveDataWithDBOutput into the reply.
     */
    public Map checkUserLeaveDataWithDB(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CheckUserLeaveDataWithDBInput inputVO = new CheckUserLeaveDataWithDBInput();
            handlingMap.put("mtv", "N");
            // A BigInteger aimed at a Long property is narrowed with longValueExact inside the
            // copy. An oversized value therefore surfaces here as a copy failure with class
            // java.math.BigInteger in the message.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                CheckUserLeaveDataWithDBOutput outputVO = appService.checkUserLeaveDataWithDB(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            // The logger receives the exception itself, so the log shows the underlying cause that
            // the returned message may leave out.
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
     * The shared flow for GetDetailPendingTaskInput and GetDetailPendingTaskOutput, with
     * appService.getDetailPendingTask supplying the result.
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
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // validateForNulls sees exactly what copyMapToVO put into the VO, including nulls for
            // keys missing from input.
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Any readable property of the Output object is exposed; nothing is filtered by
                // name.
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * GetChannelTenantInputForPendingTaskInput is filled from input and passed to
     * appService.getChannelTenantInputForPendingTask; GetChannelTenantInputForPendingTaskOutput
     * forms the reply.
     */
    public Map getChannelTenantInputForPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetChannelTenantInputForPendingTaskInput inputVO = new GetChannelTenantInputForPendingTaskInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            // Every call of any public method on the same inputMap rewrites this key, so the last
            // call's resolved structure is what remains.
            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetChannelTenantInputForPendingTaskOutput outputVO = appService.getChannelTenantInputForPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // When mtv is N, varClass holds either a class name or an empty text, never null,
            // because copyMapToVO always writes it before the setter runs.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * The shared flow for GetDataForDetailPendingTaskInputInput and
     * GetDataForDetailPendingTaskInputOutput around appService.getDataForDetailPendingTaskInput.
     */
    public Map getDataForDetailPendingTaskInput(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDataForDetailPendingTaskInputInput inputVO = new GetDataForDetailPendingTaskInputInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                // The timeout is stored as whatever Long convertToLong produced, and
                // validateTimeout works with that value.
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // Called with the same inputMap the caller passed, not a copy, after all checks
                // above have passed.
                GetDataForDetailPendingTaskInputOutput outputVO = appService.getDataForDetailPendingTaskInput(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Fills GetUserRoleDropListInput, calls appService.getUserRoleDropList and returns
     * GetUserRoleDropListOutput as a map.
     */
    public Map getUserRoleDropList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetUserRoleDropListInput inputVO = new GetUserRoleDropListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            // A fresh fixed-size list built on every call; only BASE is offered as an allowed
            // structure.
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetUserRoleDropListOutput outputVO = appService.getUserRoleDropList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // An empty map here means the structure was not BASE; a failure always adds isSuccess
            // N instead.
            return output;
        }
        catch (Exception e) {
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
     * MergeDataChannelTenantInput goes to appService.mergeDataChannelTenant, and
     * MergeDataChannelTenantOutput comes back as map entries.
     */
    public Map mergeDataChannelTenant(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            MergeDataChannelTenantInput inputVO = new MergeDataChannelTenantInput();
            handlingMap.put("mtv", "N");
            // The VO's setters decide which input keys matter. Adding a property with a setter to
            // MergeDataChannelTenantInput makes the matching input key take effect with no change
            // here.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                MergeDataChannelTenantOutput outputVO = appService.mergeDataChannelTenant(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // Adding a getter to MergeDataChannelTenantOutput likewise adds a key to this map,
            // with no change in this method.
            return output;
        }
        catch (Exception e) {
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
     * The shared flow for RegisterTokenInput and RegisterTokenOutput, delegating to
     * appService.registerToken.
     */
    public Map registerToken(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            RegisterTokenInput inputVO = new RegisterTokenInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                // Both puts overwrite the caller's original entries, so the unconverted time
                // values are no longer available in inputMap afterwards.
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                RegisterTokenOutput outputVO = appService.registerToken(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // A string value that fails in a setter shows up as "p - java.lang.String -- "
            // followed by the exception text.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Builds MergeUserAccesWithUserGroupChannelTenantInput from input, calls
     * appService.mergeUserAccesWithUserGroupChannelTenant and returns
     * MergeUserAccesWithUserGroupChannelTenantOutput as a map.
     */
    public Map mergeUserAccesWithUserGroupChannelTenant(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            MergeUserAccesWithUserGroupChannelTenantInput inputVO = new MergeUserAccesWithUserGroupChannelTenantInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Runs before the timeout check, so a null-check failure is reported even for a
            // request whose time window has passed.
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                MergeUserAccesWithUserGroupChannelTenantOutput outputVO = appService.mergeUserAccesWithUserGroupChannelTenant(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // A getter that throws stops the copy at that property. The catch then names it,
                // and none of the copied entries are returned.
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * The shared flow for GetChannelTenanListByChannelInput and
     * GetChannelTenanListByChannelOutput, with appService.getChannelTenanListByChannel.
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
            // Each part of the split is kept as a String; no trimming or deduplication happens, so
            // "A,A" gives two equal entries.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // The typed GetChannelTenanListByChannelOutput is never null-checked here; a null
                // result is handled by the catch through copyVOToMap.
                GetChannelTenanListByChannelOutput outputVO = appService.getChannelTenanListByChannel(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * GetListOfUserTenantExcludeListInput is filled from input and passed to
     * appService.getListOfUserTenantExcludeList; GetListOfUserTenantExcludeListOutput becomes the
     * reply map.
     */
    public Map getListOfUserTenantExcludeList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetListOfUserTenantExcludeListInput inputVO = new GetListOfUserTenantExcludeListInput();
            handlingMap.put("mtv", "N");
            // Property names follow the Introspector rules; a getter/setter pair named
            // getURL/setURL gives the property URL, so the input key must be URL as well.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetListOfUserTenantExcludeListOutput outputVO = appService.getListOfUserTenantExcludeList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Both conditions use equals on the literal, so absent flags simply compare false
            // without a null check.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * The shared flow for GetUserDroplistByChannelTenantInput and
     * GetUserDroplistByChannelTenantOutput around appService.getUserDroplistByChannelTenant.
     */
    public Map getUserDroplistByChannelTenant(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetUserDroplistByChannelTenantInput inputVO = new GetUserDroplistByChannelTenantInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            // Nothing beyond null is checked here; the type and meaning of the start-time value
            // are left to the conversion and to validateTimeout.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetUserDroplistByChannelTenantOutput outputVO = appService.getUserDroplistByChannelTenant(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                // Marks the output copy as complete; the map about to be returned now holds every
                // readable property.
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Fills RegisterTokenForEditUserInput, calls appService.registerTokenForEditUser and flattens
     * RegisterTokenForEditUserOutput into the reply.
     */
    public Map registerTokenForEditUser(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            RegisterTokenForEditUserInput inputVO = new RegisterTokenForEditUserInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            // Placed after validateForNulls, so a null-check failure leaves the caller's structure
            // entry unchanged.
            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                RegisterTokenForEditUserOutput outputVO = appService.registerTokenForEditUser(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            // The failure map always has exactly the two keys isSuccess and message.
            return output;
        }
    }

    /**
     * GetAuthenticationConstantFromConfigPropertiesInput goes through the usual checks to
     * appService.getAuthenticationConstantFromConfigProperties, and
     * GetAuthenticationConstantFromConfigPropertiesOutput comes back as a map.
     */
    public Map getAuthenticationConstantFromConfigProperties(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetAuthenticationConstantFromConfigPropertiesInput inputVO = new GetAuthenticationConstantFromConfigPropertiesInput();
            handlingMap.put("mtv", "N");
            // Runs even if input holds no keys at all. Every writable property is then set to
            // null, and a primitive one fails the copy.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                GetAuthenticationConstantFromConfigPropertiesOutput outputVO = appService.getAuthenticationConstantFromConfigProperties(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // The class entry in the result holds the runtime Class of the returned object,
                // not a string.
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * The shared flow for CreateResultReportInput and CreateResultReportOutput, delegating to
     * appService.createResultReport.
     */
    public Map createResultReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CreateResultReportInput inputVO = new CreateResultReportInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // Only a completed input copy, the BASE structure and a valid time window lead
                // here; all three are checked in this order above.
                CreateResultReportOutput outputVO = appService.createResultReport(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * Builds ConstructSearchReportInput from input, lets appService.constructSearchReport work on
     * it, and returns ConstructSearchReportOutput as map entries.
     */
    public Map constructSearchReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructSearchReportInput inputVO = new ConstructSearchReportInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // A missing ancestorList fails here, after the input was already copied, so mtv is Y
            // and the plain NullPointerException message is returned.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            // The message is taken from the exception at hand, not its cause, so a wrapped
            // exception reports the wrapper's text.
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * The shared flow for ConstructLeaveRequestResultReportInput and
     * ConstructLeaveRequestResultReportOutput around appService.constructLeaveRequestResultReport.
     */
    public Map constructLeaveRequestResultReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructLeaveRequestResultReportInput inputVO = new ConstructLeaveRequestResultReportInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Any exception here is reported without the property prefix, because the copy that
            // sets those details has already finished.
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                ConstructLeaveRequestResultReportOutput outputVO = appService.constructLeaveRequestResultReport(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // The output side records only the property name, so a failure reports varClass as
                // the text null.
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * CheckPasswordExpiredAlertInput is filled from input and passed to
     * appService.checkPasswordExpiredAlert; the properties of CheckPasswordExpiredAlertOutput form
     * the reply.
     */
    public Map checkPasswordExpiredAlert(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CheckPasswordExpiredAlertInput inputVO = new CheckPasswordExpiredAlertInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            // Overwrites any structure value already in inputMap, including one left there by an
            // earlier call that reused the map.
            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                CheckPasswordExpiredAlertOutput outputVO = appService.checkPasswordExpiredAlert(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // The success path returns the Output properties only; a caller tells success from
            // failure by the presence of isSuccess N.
            return output;
        }
        catch (Exception e) {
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
     * The shared flow for DeleteHistoryMaxPasswordInput and DeleteHistoryMaxPasswordOutput, with
     * appService.deleteHistoryMaxPassword.
     */
    public Map deleteHistoryMaxPassword(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteHistoryMaxPasswordInput inputVO = new DeleteHistoryMaxPasswordInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                // The thrown CommonException carries only the fixed text, so the caller cannot
                // tell from the reply by how much the window was missed.
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                DeleteHistoryMaxPasswordOutput outputVO = appService.deleteHistoryMaxPassword(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            // Logged before the reply is built, so the log entry exists even if building the map
            // were to fail.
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
     * Fills SaveChangePasswordHistoryInput, calls appService.saveChangePasswordHistory and returns
     * SaveChangePasswordHistoryOutput as a map.
     */
    public Map saveChangePasswordHistory(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SaveChangePasswordHistoryInput inputVO = new SaveChangePasswordHistoryInput();
            handlingMap.put("mtv", "N");
            // The BigInteger case inside the copy is chosen by the setter's parameter type: Long
            // or long takes longValueExact, and every other type takes intValueExact.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                // Receives inputMap after all rewrites above, so its structure, `_startTime_` and
                // `_timeout_` entries are the validated and converted forms.
                SaveChangePasswordHistoryOutput outputVO = appService.saveChangePasswordHistory(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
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
     * DeleteChangePasswordInput goes to appService.deleteChangePassword, and
     * DeleteChangePasswordOutput comes back as map entries through the same checks.
     */
    public Map deleteChangePassword(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteChangePasswordInput inputVO = new DeleteChangePasswordInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);

            inputMap.put(STRUCTURE, structure);

            // Example: an inputMap without `_startTime_` returns isSuccess N with the message
            // Start time and timeout are mandatory, after the structure has already been written
            // back.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            else {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
            }
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap<>();

            if ("BASE".equals(structure)) {
                DeleteChangePasswordOutput outputVO = appService.deleteChangePassword(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO,output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            // Returned instead of thrown, so callers of this method never see an Exception from
            // it, only the failure map.
            return output;
        }
    }

    //copy property from VO to Map
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspects the runtime class of vo, so a null vo throws NullPointerException here,
        // before any property name is recorded.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        // Includes the class property inherited from Object, whose getter adds a class entry
        // holding the VO's Class.
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            // Write-only properties have no reader and are skipped.
            if (reader != null) {
                // The literal key has the same text as VAR_NAME. It records the property being
                // read so that a failing getter is named in the caller's catch; varClass is not
                // recorded on this side.
                handlingMap.put("varName", pd.getName());
                // Stores the getter result unchanged, including null, under the property name, and
                // overwrites any existing key of the same name in map.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    //copy property from Map to VO
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // The copy is driven by the VO, not the map: each writable VO property is looked up by its
        // exact, case-sensitive name, and extra map keys are never read.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            // Introspector reports a setter only if it returns void and takes one argument, so
            // properties without such a method are not filled.
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // Recorded before the value is applied, so if the setter throws, the caller's
                // catch names this property.
                handlingMap.put("varName", pd.getName());
                // Records the runtime class of the value, or an empty text when the key is absent
                // or mapped to null.
                handlingMap.put("varClass", map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger values are narrowed to long for a Long or long setter and to int
                // otherwise. A value outside the target range throws ArithmeticException instead of
                // being truncated. Any other setter type, such as BigInteger, rejects it with
                // IllegalArgumentException.
                if ((map.get(pd.getName()) != null) && ((map.get(pd.getName())) instanceof BigInteger)) {
                    // A setter found by Introspector takes exactly one parameter, so index 0 is
                    // its type.
                    Class<?> paramType = writer.getParameterTypes()[0];
                    if (paramType == Long.class || paramType == long.class) {
                        // Example: a BigInteger of 3000000000 becomes the long 3000000000 here,
                        // while the same number sent to an int setter takes the branch below and
                        // fails.
                        writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
                    } else {
                        // Example: a BigInteger of 42 reaches an int or Integer setter as 42 after
                        // boxing.
                        writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                    }
                }
                else {
                    // Any non-BigInteger value, or null for a missing key, goes to the setter as
                    // is. Method.invoke rejects null for a primitive parameter with
                    // IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
