/*
 * Exposes a Spring service whose public methods each take an input map of operation fields and an
 * inputMap of call context, and return a result map. Each method copies the input map onto a fresh
 * request VO by bean reflection, then resolves the structure and checks the VO for nulls. It then
 * requires a start time, turns the start time and timeout into Longs and validates the timeout.
 * Only when the resolved structure is "BASE" does it call the same-named
 * BoinstitutionserviceService method and copy the returned VO's readable properties into the
 * output map. A per-call handling map, shared with the two private copy helpers, records the
 * property being copied so that any caught exception becomes an isSuccess "N" map whose message
 * can name that property.
 */
package com.evlabex.wms.boinstitutionservice.service;

import com.evlabex.wms.boinstitutionservice.vo.AddBillingInfoTableInput;
import com.evlabex.wms.boinstitutionservice.vo.AddBillingInfoTableOutput;
import com.evlabex.wms.boinstitutionservice.vo.AddEmptyMapToListInput;
import com.evlabex.wms.boinstitutionservice.vo.AddEmptyMapToListOutput;
import com.evlabex.wms.boinstitutionservice.vo.AppendDataInput;
import com.evlabex.wms.boinstitutionservice.vo.AppendDataOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDeleteListingReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDeleteListingReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructPTDetailReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructPTDetailReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertDetailDataToDetailPTInput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertDetailDataToDetailPTOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertListToDataTableMapInput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertListToDataTableMapOutput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteChargeBillingInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteChargeBillingOutput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteMultiInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteMultiInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteSingleInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteSingleInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.DetailActLogReportInput;
import com.evlabex.wms.boinstitutionservice.vo.DetailActLogReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetArrayChannelTenantIdFromChannelTenantListInput;
import com.evlabex.wms.boinstitutionservice.vo.GetArrayChannelTenantIdFromChannelTenantListOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsByCodeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsByCodeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsByCodeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsByCodeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetCurrencyDropListByChannelTenantIdInput;
import com.evlabex.wms.boinstitutionservice.vo.GetCurrencyDropListByChannelTenantIdOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistActiveInActiveInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistActiveInActiveOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionByInstitutionCategoryInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionByInstitutionCategoryOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutonTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutonTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetFilteredChannelTenantByChannelListAndTenantInput;
import com.evlabex.wms.boinstitutionservice.vo.GetFilteredChannelTenantByChannelListAndTenantOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionDroplistByCategoryTypeAndChannelInput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionDroplistByCategoryTypeAndChannelOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionNameDisplayInput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionNameDisplayOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetSearchInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetSearchInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.ParseJSONToListInput;
import com.evlabex.wms.boinstitutionservice.vo.ParseJSONToListOutput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveBillingInfoTableInput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveBillingInfoTableOutput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveLangCodeIdInput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveLangCodeIdOutput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.SaveInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.SaveInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.ShowTextDroplistAmountTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.ShowTextDroplistAmountTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.SplitStringToArrayInput;
import com.evlabex.wms.boinstitutionservice.vo.SplitStringToArrayOutput;
import com.evlabex.wms.boinstitutionservice.vo.UpdateInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.UpdateInstitutionOutput;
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
 * Registered by Spring as the bean "boinstitutionservice". Its only fields are the logger, the
 * injected service and constants. Every VO, handling map and output map is created inside a call,
 * so no request data stays on the instance between calls.
 */
@Service("boinstitutionservice")
public class Boinstitutionservice {

    /**
     * Every catch block logs here with the fixed text "Error" and the full exception, so the stack
     * trace is kept even though the caller only receives the message.
     */
    private static final Logger logger = LoggerFactory.getLogger(Boinstitutionservice.class);

    /**
     * Injected by Spring. Each public method forwards its populated request VO and the adjusted
     * inputMap to the method of the same name here, and only on the "BASE" path.
     */
    @Autowired
    private BoinstitutionserviceService appService;

    /**
     * Key of a String in inputMap holding comma-separated ancestor names. Each method splits it
     * into a list for ValidationUtils.validateStructure. An absent value makes the split throw,
     * and that failure is returned as a failure map.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Key of the start time in inputMap. Its presence is the one explicit precondition checked
     * before conversion, and each method replaces the stored value with the Long from
     * DateUtils.convertToLong.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Key of the timeout in inputMap. Like the start time, it is overwritten with its Long form
     * before ValidationUtils.validateTimeout reads the map.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * Key of the requested structure. Each method overwrites it with the structure returned by
     * validateStructure, so appService receives the resolved name rather than the requested one.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Message of the CommonException thrown when inputMap has no start time entry. It reaches the
     * caller as the failure map's message, with no property prefix.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    /**
     * Message of the CommonException thrown when validateTimeout returns false for the normalised
     * start time and timeout.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Keys of the failure map. Every catch block sets isSuccess to "N" and message to the
     * exception text, which may carry a property prefix.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * handlingMap keys for the property being copied and the class name of its incoming value.
     * copyMapToVO sets both, copyVOToMap sets only the name, and the catch blocks join them into
     * the error prefix.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";

    /**
     * Runs the shared pipeline with GetDroplistActiveInActiveInput in and
     * GetDroplistActiveInActiveOutput out through appService.getDroplistActiveInActive. It returns
     * the output's properties as a map, an empty map when the resolved structure is not "BASE", or
     * a failure map. It returns normally in every case an Exception covers.
     */
    public Map getDroplistActiveInActive(Map input, Map inputMap) {
        // Declared before the try so the catch block can still read what the copy helpers last
        // recorded in it.
        Map handlingMap = new HashMap();
        try {
            GetDroplistActiveInActiveInput inputVO = new GetDroplistActiveInActiveInput();
            // "mtv" stays "N" only while copyMapToVO runs. If that copy throws, the catch block
            // sees "N" and prefixes the message with the property name and value class that were
            // being written.
            handlingMap.put("mtv", "N");
            // Every writable property of the VO is set from the input map entry of the same name.
            // A missing key passes null, which clears an object property and makes a primitive
            // setter fail.
            copyMapToVO(input, inputVO, handlingMap);
            // Reached only when every setter succeeded. From here until the output copy starts,
            // failures are reported with the bare exception message.
            handlingMap.put("mtv", "Y");

            // The value is cast to String, so a non-String value throws ClassCastException, and
            // the catch block turns that into a failure map.
            String structure = (String) inputMap.get(STRUCTURE);
            // "BASE" is the only structure this method serves. It is passed with the ancestor list
            // so validateStructure can resolve the requested structure against both.
            List allowedStructure = Arrays.asList("BASE");
            // String.split drops trailing empty parts, so "A,B" and "A,B," both give [A, B]. The
            // map(String::valueOf) step leaves every element unchanged.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            // The structure returned here, not the requested one, decides further down whether
            // appService is called at all.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Runs after the copy, so the null check sees the values taken from the input map,
            // judged against the resolved structure.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // Written back before the timeout check so the inputMap later handed to appService
            // carries the resolved structure.
            inputMap.put(STRUCTURE, newStructure);

            // Only the start time is tested for presence. The timeout value goes into
            // DateUtils.convertToLong as found.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Both Longs are put back into inputMap because validateTimeout receives only the map,
            // and appService reads the same map.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // A false result stops the call with TIMEOUT_VIOLATION before appService runs.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // Stays empty when the resolved structure is anything other than "BASE". The caller
            // then gets an empty map with no isSuccess key.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDroplistActiveInActiveOutput outputVO = appService.getDroplistActiveInActive(inputVO, inputMap);
                // A fresh handling map drops the "mtv" flag and the input copy's name and class. A
                // failure while reading the output VO therefore names that getter's property with
                // a class of null.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Each readable property becomes an entry under its property name. Introspector
                // also reports Object.getClass, so a "class" key is included.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            // Logs every failure with its stack trace, including CommonExceptions thrown by the
            // checks above.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // True only when the failure happened inside a copy helper. Example: a setter for
            // amount failing on a java.lang.String value with message M gives "amount -
            // java.lang.String -- M". A getter for code failing in the output copy gives "code -
            // null -- M".
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline as the method above, with GetDroplistInstitutonTypeInput in and
     * GetDroplistInstitutonTypeOutput out through appService.getDroplistInstitutonType. The result
     * keys are whatever readable properties that output VO has.
     */
    public Map getDroplistInstitutonType(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDroplistInstitutonTypeInput inputVO = new GetDroplistInstitutonTypeInput();
            handlingMap.put("mtv", "N");
            // If Introspector.getBeanInfo throws before any property is reached, "mtv" is "N" but
            // no name or class has been recorded. The message then reads "null - null -- "
            // followed by the exception text.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            // An exception from validateStructure is reported with the bare exception message,
            // because "mtv" is already "Y" and "vtm" has not been set yet.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDroplistInstitutonTypeOutput outputVO = appService.getDroplistInstitutonType(inputVO, inputMap);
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
     * Wraps appService.appendData. The input map fills an AppendDataInput, and on the "BASE" path
     * the AppendDataOutput getters fill the returned map.
     */
    public Map appendData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AppendDataInput inputVO = new AppendDataInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // When inputMap has no ancestorList entry, the cast yields null and split throws
            // NullPointerException. The method still returns normally, with a failure map.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // An exception thrown inside appService.appendData reaches this method's catch
                // block and is returned with isSuccess "N" and its own message, with no property
                // prefix.
                AppendDataOutput outputVO = appService.appendData(inputVO, inputMap);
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
     * Runs the search through appService.getSearchInstitution after the shared checks, converting
     * GetSearchInstitutionInput and GetSearchInstitutionOutput to and from maps.
     */
    public Map getSearchInstitution(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetSearchInstitutionInput inputVO = new GetSearchInstitutionInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            // Example: if the structure and null checks pass but inputMap has no _startTime_, the
            // result is {isSuccess=N, message=Start time and timeout are mandatory}. The handling
            // flags add nothing here because "mtv" is "Y".
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetSearchInstitutionOutput outputVO = appService.getSearchInstitution(inputVO, inputMap);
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
     * Fetches the detail through appService.getDetailInstitution, between a
     * GetDetailInstitutionInput built from the input map and the GetDetailInstitutionOutput copied
     * back into a map.
     */
    public Map getDetailInstitution(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailInstitutionInput inputVO = new GetDetailInstitutionInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // These puts change the caller's inputMap in place and are not reverted. After a later
            // timeout violation or service failure, the caller's map already holds the resolved
            // structure and the Long times.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDetailInstitutionOutput outputVO = appService.getDetailInstitution(inputVO, inputMap);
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
     * Passes a ParseJSONToListInput to appService.parseJSONToList and returns the
     * ParseJSONToListOutput as a map. This layer only copies properties; any parsing is done by
     * the service.
     */
    public Map parseJSONToList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ParseJSONToListInput inputVO = new ParseJSONToListInput();
            handlingMap.put("mtv", "N");
            // A value given as BigInteger 42 reaches an int or Integer setter as 42. A value of
            // 3000000000 there throws ArithmeticException, and the message is prefixed with the
            // property name and java.math.BigInteger.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ParseJSONToListOutput outputVO = appService.parseJSONToList(inputVO, inputMap);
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
     * Forwards a SaveInstitutionInput to appService.saveInstitution once the structure, null and
     * timeout checks pass. The structure check runs first, so an invalid structure is reported
     * even when the start time is also missing.
     */
    public Map saveInstitution(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SaveInstitutionInput inputVO = new SaveInstitutionInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // If copying SaveInstitutionOutput fails after this call returns, the caller still
                // gets isSuccess "N", even though appService.saveInstitution itself completed.
                SaveInstitutionOutput outputVO = appService.saveInstitution(inputVO, inputMap);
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
     * Forwards an UpdateInstitutionInput to appService.updateInstitution under the shared checks
     * and copies the UpdateInstitutionOutput back into a map.
     */
    public Map updateInstitution(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdateInstitutionInput inputVO = new UpdateInstitutionInput();
            handlingMap.put("mtv", "N");
            // Input keys that match no setter of UpdateInstitutionInput are ignored, because the
            // copy walks the VO's properties rather than the map's keys.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // If this call returns null, copyVOToMap fails at vo.getClass() on the fresh
                // handling map. The message then becomes "null - null -- " plus the exception
                // text.
                UpdateInstitutionOutput outputVO = appService.updateInstitution(inputVO, inputMap);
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
     * Runs appService.deleteSingleInstitution with a DeleteSingleInstitutionInput. On any
     * exception the catch block only builds the failure map; it does not call the service again.
     */
    public Map deleteSingleInstitution(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteSingleInstitutionInput inputVO = new DeleteSingleInstitutionInput();
            handlingMap.put("mtv", "N");
            // A key present with a null value and an absent key are treated the same. Both pass
            // null to the setter and record an empty class name.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                DeleteSingleInstitutionOutput outputVO = appService.deleteSingleInstitution(inputVO, inputMap);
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
     * Returns the result of appService.getDroplistInquiryType as a map built from
     * GetDroplistInquiryTypeOutput's getters, after the shared checks.
     */
    public Map getDroplistInquiryType(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDroplistInquiryTypeInput inputVO = new GetDroplistInquiryTypeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // The parts are not trimmed: "A, B" gives "A" and " B" with its leading space, and
            // that is what validateStructure receives.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDroplistInquiryTypeOutput outputVO = appService.getDroplistInquiryType(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // The returned map also holds the key "class", mapped to
                // GetDroplistInquiryTypeOutput's Class object, because Introspector treats
                // Object.getClass as a readable property.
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
     * Calls appService.getDroplistAmountTypeFix with a GetDroplistAmountTypeFixInput and maps its
     * GetDroplistAmountTypeFixOutput back, after the shared structure, null and timeout checks.
     */
    public Map getDroplistAmountTypeFix(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDroplistAmountTypeFixInput inputVO = new GetDroplistAmountTypeFixInput();
            handlingMap.put("mtv", "N");
            // For a setter taking a primitive such as int, a missing key makes Method.invoke throw
            // IllegalArgumentException. The message then starts with the property name, " - ", an
            // empty class name and " -- ".
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDroplistAmountTypeFixOutput outputVO = appService.getDroplistAmountTypeFix(inputVO, inputMap);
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
     * Calls appService.getDroplistAmountTypeUserInput with a GetDroplistAmountTypeUserInputInput
     * and returns the GetDroplistAmountTypeUserInputOutput's properties as a map.
     */
    public Map getDroplistAmountTypeUserInput(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDroplistAmountTypeUserInputInput inputVO = new GetDroplistAmountTypeUserInputInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDroplistAmountTypeUserInputOutput outputVO = appService.getDroplistAmountTypeUserInput(inputVO, inputMap);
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
            // When a setter or getter itself throws, Method.invoke wraps the exception in an
            // InvocationTargetException, which has no message. The prefixed text then ends in " --
            // null".
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Calls appService.convertListToDataTableMap with a ConvertListToDataTableMapInput and copies
     * ConvertListToDataTableMapOutput's properties into the result map.
     */
    public Map convertListToDataTableMap(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConvertListToDataTableMapInput inputVO = new ConvertListToDataTableMapInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // An ancestor string made only of commas, such as ",,", splits into an empty list
            // because every part is a trailing empty string. A single name "A" gives [A].
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConvertListToDataTableMapOutput outputVO = appService.convertListToDataTableMap(inputVO, inputMap);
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
     * Calls appService.getFilteredChannelTenantByChannelListAndTenant with a
     * GetFilteredChannelTenantByChannelListAndTenantInput, under the shared checks, and maps its
     * output VO back.
     */
    public Map getFilteredChannelTenantByChannelListAndTenant(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetFilteredChannelTenantByChannelListAndTenantInput inputVO = new GetFilteredChannelTenantByChannelListAndTenantInput();
            handlingMap.put("mtv", "N");
            // Non-BigInteger values are handed over unchanged. An Integer reaches a long setter by
            // widening but fails on a Long setter with IllegalArgumentException, which is reported
            // with the property prefix.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetFilteredChannelTenantByChannelListAndTenantOutput outputVO = appService.getFilteredChannelTenantByChannelListAndTenant(inputVO, inputMap);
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
     * Calls appService.getArrayChannelTenantIdFromChannelTenantList with a
     * GetArrayChannelTenantIdFromChannelTenantListInput and returns the matching output VO's
     * properties as a map.
     */
    public Map getArrayChannelTenantIdFromChannelTenantList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetArrayChannelTenantIdFromChannelTenantListInput inputVO = new GetArrayChannelTenantIdFromChannelTenantListInput();
            handlingMap.put("mtv", "N");
            // A BigInteger value becomes an Integer unless the setter takes Long or long. A setter
            // typed BigInteger therefore receives an Integer, which Method.invoke rejects.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetArrayChannelTenantIdFromChannelTenantListOutput outputVO = appService.getArrayChannelTenantIdFromChannelTenantList(inputVO, inputMap);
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
     * Calls appService.getBillingInfoTabs with a GetBillingInfoTabsInput and copies
     * GetBillingInfoTabsOutput back into the result map.
     */
    public Map getBillingInfoTabs(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetBillingInfoTabsInput inputVO = new GetBillingInfoTabsInput();
            handlingMap.put("mtv", "N");
            // VAR_NAME and VAR_CLASS are overwritten for each property. A prefixed message
            // therefore names only the property whose setter was running when the failure
            // happened, not the ones already set.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetBillingInfoTabsOutput outputVO = appService.getBillingInfoTabs(inputVO, inputMap);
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
     * Calls appService.splitStringToArray with a SplitStringToArrayInput and copies
     * SplitStringToArrayOutput's properties into the result map.
     */
    public Map splitStringToArray(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SplitStringToArrayInput inputVO = new SplitStringToArrayInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // An exception from DateUtils.convertToLong, for a value it cannot convert, is
            // reported with the bare exception message, since neither copy flag is "N" at this
            // point.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                SplitStringToArrayOutput outputVO = appService.splitStringToArray(inputVO, inputMap);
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
     * Calls appService.getBillingInfoTabsByCode with a GetBillingInfoTabsByCodeInput and returns
     * GetBillingInfoTabsByCodeOutput's properties as a map.
     */
    public Map getBillingInfoTabsByCode(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetBillingInfoTabsByCodeInput inputVO = new GetBillingInfoTabsByCodeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetBillingInfoTabsByCodeOutput outputVO = appService.getBillingInfoTabsByCode(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Under the JavaBeans rules Introspector applies, a primitive boolean getter
                // isActive() yields the key "active", not "isActive".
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
     * Calls appService.getChargesArrayTabsByCode with a GetChargesArrayTabsByCodeInput and copies
     * GetChargesArrayTabsByCodeOutput back into the result map.
     */
    public Map getChargesArrayTabsByCode(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetChargesArrayTabsByCodeInput inputVO = new GetChargesArrayTabsByCodeInput();
            handlingMap.put("mtv", "N");
            // Input keys must match the decapitalised property names Introspector derives.
            // setChannelId reads "channelId", while setURL reads "URL", because a name whose first
            // two letters are capitals is kept as is.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetChargesArrayTabsByCodeOutput outputVO = appService.getChargesArrayTabsByCode(inputVO, inputMap);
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
     * Calls appService.getChargesArrayTabs with a GetChargesArrayTabsInput and returns
     * GetChargesArrayTabsOutput's properties as a map.
     */
    public Map getChargesArrayTabs(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetChargesArrayTabsInput inputVO = new GetChargesArrayTabsInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetChargesArrayTabsOutput outputVO = appService.getChargesArrayTabs(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // If a getter throws partway through, the entries already written to output are
                // discarded, because the catch block builds and returns a new map.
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
     * Calls appService.addEmptyMapToList with an AddEmptyMapToListInput and copies
     * AddEmptyMapToListOutput back into the result map.
     */
    public Map addEmptyMapToList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddEmptyMapToListInput inputVO = new AddEmptyMapToListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                AddEmptyMapToListOutput outputVO = appService.addEmptyMapToList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            // Only Exception and its subclasses are caught. An Error such as OutOfMemoryError is
            // not turned into a failure map and propagates to the caller.
            logger.error(ERROR, e);
            Map output = new HashMap();
            // A failure map built here holds exactly two entries, isSuccess and message.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Calls appService.getDroplistInstitutionByInstitutionCategory with a
     * GetDroplistInstitutionByInstitutionCategoryInput and maps the output VO back. A new input VO
     * is built on each call, so no field values carry over between calls.
     */
    public Map getDroplistInstitutionByInstitutionCategory(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDroplistInstitutionByInstitutionCategoryInput inputVO = new GetDroplistInstitutionByInstitutionCategoryInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDroplistInstitutionByInstitutionCategoryOutput outputVO = appService.getDroplistInstitutionByInstitutionCategory(inputVO, inputMap);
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
     * Calls appService.getDetailPendingTask with a GetDetailPendingTaskInput and copies
     * GetDetailPendingTaskOutput's properties into the result map.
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
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            // Any structure other than "BASE" that validateStructure returns skips the service
            // entirely. The timeout has still been validated and inputMap already updated.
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
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Calls appService.showTextDroplistAmountType with a ShowTextDroplistAmountTypeInput and
     * returns ShowTextDroplistAmountTypeOutput's properties as a map.
     */
    public Map showTextDroplistAmountType(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ShowTextDroplistAmountTypeInput inputVO = new ShowTextDroplistAmountTypeInput();
            handlingMap.put("mtv", "N");
            // Every writable property is assigned, so a property missing from the input map is set
            // to null and replaces whatever the VO's constructor had put there.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ShowTextDroplistAmountTypeOutput outputVO = appService.showTextDroplistAmountType(inputVO, inputMap);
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
     * Calls appService.deleteMultiInstitution with a DeleteMultiInstitutionInput once every check
     * passes, and copies DeleteMultiInstitutionOutput back into the result map.
     */
    public Map deleteMultiInstitution(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteMultiInstitutionInput inputVO = new DeleteMultiInstitutionInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // When validateTimeout rejects the times, the caller receives {isSuccess=N,
            // message=Timeout violation} and appService.deleteMultiInstitution is never reached.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                DeleteMultiInstitutionOutput outputVO = appService.deleteMultiInstitution(inputVO, inputMap);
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
     * Calls appService.getDroplistInstitution with a GetDroplistInstitutionInput and returns
     * GetDroplistInstitutionOutput's properties as a map.
     */
    public Map getDroplistInstitution(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDroplistInstitutionInput inputVO = new GetDroplistInstitutionInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // A single ancestor name with no comma, such as "A", splits into the one-element list
            // [A].
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDroplistInstitutionOutput outputVO = appService.getDroplistInstitution(inputVO, inputMap);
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
     * Calls appService.addBillingInfoTable with an AddBillingInfoTableInput and copies
     * AddBillingInfoTableOutput back into the result map.
     */
    public Map addBillingInfoTable(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddBillingInfoTableInput inputVO = new AddBillingInfoTableInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The service receives the same inputMap object that was updated above, with a
                // resolved structure and Long start time and timeout, rather than a copy.
                AddBillingInfoTableOutput outputVO = appService.addBillingInfoTable(inputVO, inputMap);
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
     * Calls appService.removeBillingInfoTable with a RemoveBillingInfoTableInput and returns
     * RemoveBillingInfoTableOutput's properties as a map.
     */
    public Map removeBillingInfoTable(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            RemoveBillingInfoTableInput inputVO = new RemoveBillingInfoTableInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // While this call runs, handlingMap still holds the last input property's name and
                // class. Because "mtv" is "Y", a failure here is reported without them.
                RemoveBillingInfoTableOutput outputVO = appService.removeBillingInfoTable(inputVO, inputMap);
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
     * Calls appService.removeLangCodeId with a RemoveLangCodeIdInput and copies
     * RemoveLangCodeIdOutput back into the result map.
     */
    public Map removeLangCodeId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            RemoveLangCodeIdInput inputVO = new RemoveLangCodeIdInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // When inputMap has no structure entry, null is passed to validateStructure, and that
            // method's result decides what follows.
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                RemoveLangCodeIdOutput outputVO = appService.removeLangCodeId(inputVO, inputMap);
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
     * Calls appService.getInstitutionDroplistByCategoryTypeAndChannel with a
     * GetInstitutionDroplistByCategoryTypeAndChannelInput and returns the matching output VO's
     * properties as a map.
     */
    public Map getInstitutionDroplistByCategoryTypeAndChannel(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetInstitutionDroplistByCategoryTypeAndChannelInput inputVO = new GetInstitutionDroplistByCategoryTypeAndChannelInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // The VO has already been fully populated, so the null check applies to the input
            // values as delivered, including nulls written for missing keys.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetInstitutionDroplistByCategoryTypeAndChannelOutput outputVO = appService.getInstitutionDroplistByCategoryTypeAndChannel(inputVO, inputMap);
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
     * Calls appService.constructDetailReport with a ConstructDetailReportInput and copies
     * ConstructDetailReportOutput back into the result map.
     */
    public Map constructDetailReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructDetailReportInput inputVO = new ConstructDetailReportInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConstructDetailReportOutput outputVO = appService.constructDetailReport(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Whether a success map carries an isSuccess entry depends only on
                // ConstructDetailReportOutput's properties. This method sets that key itself only
                // on failure.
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
     * Calls appService.constructSearchReport with a ConstructSearchReportInput and returns
     * ConstructSearchReportOutput's properties as a map.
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
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // The caller sees exactly the keys ConstructSearchReportOutput exposes through
                // getters, plus "class". Renaming a getter there renames the key here.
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
     * Calls appService.constructDeleteListingReport with a ConstructDeleteListingReportInput and
     * copies ConstructDeleteListingReportOutput back into the result map.
     */
    public Map constructDeleteListingReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructDeleteListingReportInput inputVO = new ConstructDeleteListingReportInput();
            handlingMap.put("mtv", "N");
            // The keys the caller must send are the property names of
            // ConstructDeleteListingReportInput's setters; other entries in the input map are not
            // read.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConstructDeleteListingReportOutput outputVO = appService.constructDeleteListingReport(inputVO, inputMap);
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
     * Calls appService.constructPTDetailReport with a ConstructPTDetailReportInput and returns
     * ConstructPTDetailReportOutput's properties as a map.
     */
    public Map constructPTDetailReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructPTDetailReportInput inputVO = new ConstructPTDetailReportInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConstructPTDetailReportOutput outputVO = appService.constructPTDetailReport(inputVO, inputMap);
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
            // Of the two flags, only the one for the copy still running can be "N". Each holds "N"
            // only for the span of its own copy call.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Calls appService.convertDetailDataToDetailPT with a ConvertDetailDataToDetailPTInput and
     * copies ConvertDetailDataToDetailPTOutput back into the result map.
     */
    public Map convertDetailDataToDetailPT(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConvertDetailDataToDetailPTInput inputVO = new ConvertDetailDataToDetailPTInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // The stored Longs replace whatever form the caller supplied, so code reading inputMap
            // after this call sees Long values.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConvertDetailDataToDetailPTOutput outputVO = appService.convertDetailDataToDetailPT(inputVO, inputMap);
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
     * Calls appService.detailActLogReport with a DetailActLogReportInput and returns
     * DetailActLogReportOutput's properties as a map.
     */
    public Map detailActLogReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DetailActLogReportInput inputVO = new DetailActLogReportInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                DetailActLogReportOutput outputVO = appService.detailActLogReport(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            // The logger gets the whole exception, while the returned message carries only
            // getMessage(). The stack trace and any cause are therefore visible only in the log.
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
     * Calls appService.deleteChargeBilling with a DeleteChargeBillingInput and copies
     * DeleteChargeBillingOutput back into the result map.
     */
    public Map deleteChargeBilling(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteChargeBillingInput inputVO = new DeleteChargeBillingInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            // Every check above must pass before this branch is reached, so a structure, null or
            // timeout failure leaves the service uncalled.
            if ("BASE".equals(newStructure)) {
                DeleteChargeBillingOutput outputVO = appService.deleteChargeBilling(inputVO, inputMap);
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
     * Calls appService.replaceIdBillingInfoTabs with a ReplaceIdBillingInfoTabsInput and returns
     * ReplaceIdBillingInfoTabsOutput's properties as a map.
     */
    public Map replaceIdBillingInfoTabs(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ReplaceIdBillingInfoTabsInput inputVO = new ReplaceIdBillingInfoTabsInput();
            handlingMap.put("mtv", "N");
            // A property whose setter takes an object type and whose key is absent ends up null on
            // the VO. validateForNulls below is the step that can reject it.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ReplaceIdBillingInfoTabsOutput outputVO = appService.replaceIdBillingInfoTabs(inputVO, inputMap);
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
     * Calls appService.getInstitutionNameDisplay with a GetInstitutionNameDisplayInput and copies
     * GetInstitutionNameDisplayOutput back into the result map.
     */
    public Map getInstitutionNameDisplay(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetInstitutionNameDisplayInput inputVO = new GetInstitutionNameDisplayInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetInstitutionNameDisplayOutput outputVO = appService.getInstitutionNameDisplay(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Entries are written under property names with put, so a later property with the
                // same name would overwrite an earlier one. The output map starts empty, so
                // nothing from the input shows through.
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
     * Calls appService.getCurrencyDropListByChannelTenantId with a
     * GetCurrencyDropListByChannelTenantIdInput and returns the matching output VO's properties as
     * a map, or a failure map.
     */
    public Map getCurrencyDropListByChannelTenantId(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetCurrencyDropListByChannelTenantIdInput inputVO = new GetCurrencyDropListByChannelTenantIdInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
                    .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME)),
                    timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetCurrencyDropListByChannelTenantIdOutput outputVO = appService.getCurrencyDropListByChannelTenantId(inputVO, inputMap);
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
            // With an empty class name from a null input value, the prefix has a doubled space.
            // Example: "id -  -- " followed by the message.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Puts every bean property that has a getter into map under the property name, overwriting any
     * existing entry. It records each name in handlingMap before invoking, so a getter failure can
     * be named by the caller's catch block. A null vo fails at getClass before any name is
     * recorded.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspector includes inherited properties, among them Object.getClass, so map also
        // receives the key "class".
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            // Properties with only a setter have no read method and are skipped.
            Method reader = pd.getReadMethod();
            if (reader != null) {
                // Recorded before the getter runs, so on failure it still names the getter that
                // threw.
                handlingMap.put(VAR_NAME, pd.getName());
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Sets every writable bean property of vo from the map entry of the same name, in the order
     * Introspector returns them. Before each write it records the property name and the incoming
     * value's class name in handlingMap, so the caller can report which write failed.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Entries without a matching setter are never read, because the loop walks the VO's
        // properties rather than the map.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                // An empty string marks a null or missing value, as opposed to the class name of a
                // present one.
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger values are narrowed to long for a Long or long setter, else to int
                if (map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger)) {
                    // A value outside the target range throws ArithmeticException instead of
                    // being truncated.
                    Class<?> paramType = writer.getParameterTypes()[0];
                    // Example: BigInteger 5000000000 reaches a Long or long setter as 5000000000L,
                    // while an int setter fails. A value of 7 reaches either kind as 7.
                    if (paramType == Long.class || paramType == long.class) {
                        writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
                    } else {
                        // Every parameter type other than Long or long receives an Integer here,
                        // including Integer, int and any unrelated type, which Method.invoke then
                        // rejects.
                        writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                    }
                } else {
                    // Passed unchanged. Method.invoke unboxes and widens only for primitive
                    // parameters, and it rejects a null argument for a primitive parameter.
                    writer.invoke(vo, map.get(pd.getName()));
                }

            }
        }
    }
}
