/*
 * Delegates each map-based operation to the injected BoservicepackageserviceService. Every public
 * method follows the same steps. It copies the input map into a new input VO by bean reflection
 * and resolves the structure from inputMap against an allowed list of BASE and the comma-split
 * ancestorList. It then null-checks the VO and requires and normalizes the start time and timeout.
 * It calls the application service only when the structure resolves to BASE, then flattens the
 * returned VO into a fresh map. A per-call handlingMap records the conversion phase and the last
 * property touched, so conversion failures name that property.
 */
package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFDeletePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFDeletePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailAllPackageMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailAllPackageMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageMenuHaveServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageMenuHaveServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SearchServicePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.SearchServicePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ValidateMenuIsCheckedInput;
import com.evlabex.wms.boservicepackageservice.vo.ValidateMenuIsCheckedOutput;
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
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataOriginalPackageWithCustomInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataOriginalPackageWithCustomOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxOutput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseInput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultInput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Service that exposes the package and menu operations. Each operation
 * validates the request, copies data between maps and value objects, calls
 * the application service and builds the response map.
 */
@Service("boservicepackageservice") 
public class Boservicepackageservice {

    /**
     * Spring injects this by type. Each public method passes its populated input VO and the
     * rewritten inputMap to the same-named method here. Whatever that call returns goes straight
     * into copyVOToMap, so a null return fails there with NullPointerException and reaches the
     * caller as an error map rather than a thrown exception.
     */
    @Autowired
    private BoservicepackageserviceService appService;

    /**
     * Each catch block logs the fixed text Error together with the exception, so the stack trace
     * ends up in the log. The caller only ever receives the exception's message text in the
     * response map.
     */
    private static final Logger logger = LoggerFactory
        .getLogger(Boservicepackageservice.class);

    /**
     * Runs the sequence for SearchServicePackageInput and SearchServicePackageOutput. The input
     * map feeds only the VO properties. inputMap carries the control entries (structure,
     * ancestorList, start time and timeout) and is itself handed to the application service after
     * this method rewrites those entries. The caller gets one of three results: the output VO's
     * readable properties as entries, an empty map when the structure does not resolve to BASE, or
     * an error map with isSuccess N.
     */
    public Map searchServicePackage(Map input, Map inputMap) {
        // Declared outside the try so the catch block can still read the phase flags and property
        // details. It is local to the call, so concurrent requests on this bean never see each
        // other's entries.
        Map handlingMap = new HashMap();
        try {
            SearchServicePackageInput inputVO = new SearchServicePackageInput();
            // The mtv flag stays N for the whole copy. If copyMapToVO throws, the catch block
            // finds it still at N and adds the recorded property details to the message.
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // Read raw from inputMap. A missing structure key passes null on to validateStructure,
            // and the value that call returns is what the rest of the method uses.
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // A missing ancestorList entry makes split throw NullPointerException, reported
            // without a prefix because mtv is already Y. String.split rules apply: A,B,,C yields
            // four entries including an empty one, A,B, drops the trailing empty entry and yields
            // two, and an empty string yields one empty entry. Spaces are kept, so A, B yields A
            // and an entry with a leading space. The String::valueOf mapping leaves each element
            // unchanged.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
            // Runs after the copy so it sees the populated VO, and after structure resolution
            // because it takes the resolved structure as its second argument. If it throws, the
            // message is reported without a prefix, since mtv is already Y.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // Writes the resolved structure back into the caller's own map. The application
            // service therefore reads the resolved value, and the caller still sees that
            // replacement after the call returns, whatever the outcome.
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is tested here. A request with a start time but no timeout entry
            // passes this test and hands null to DateUtils.convertToLong. A request with a timeout
            // but no start time is rejected with the mandatory message.
            if (inputMap.get(START_TIME) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Both values are converted and written back before validateTimeout runs, because
            // validateTimeout reads them from inputMap and not from these locals. The application
            // service then receives the same Long values.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // A false result throws before the service call. The error map then carries exactly
            // the text Timeout violation with no property prefix, because mtv is Y and no vtm
            // entry exists yet.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
            }
            // Stays empty unless the structure resolves to BASE. Otherwise the caller gets an
            // empty map with no isSuccess entry at all, which is neither a result nor an error
            // response.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // An exception thrown by the application service reaches the catch block while
                // handlingMap still holds mtv Y and no vtm. Its message is therefore reported
                // exactly as thrown.
                SearchServicePackageOutput outputVO = appService.searchServicePackage(inputVO, inputMap);
                // A new map replaces the old one, dropping mtv. copyVOToMap records only varName,
                // so a failure while reading the output VO is reported as the property name, then
                // null for the class, then the message.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                // Each getter result is stored under its bean property name. Introspector also
                // reports getClass as a read-only property named class, so a successful response
                // also includes a class entry holding the output VO's Class object.
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // The error map holds just the isSuccess and message entries. A success map only
            // contains isSuccess if the output VO itself exposes a property of that name.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Either flag at N triggers the prefix. For example, a setter for property amount that
            // rejects a java.lang.String value gives amount - java.lang.String -- followed by the
            // exception's message. When the value was absent, varClass is the empty string, so the
            // text reads amount - then a blank class, then -- and the message.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Runs the same sequence with AppendWildcardToSearchCriteriaInput and the service method of
     * the same name. copyMapToVO invokes every writable property's setter, so a key missing from
     * the input map sets that property to null and overwrites any default the VO's constructor
     * assigned. If that setter takes a primitive, invoking it with null throws
     * IllegalArgumentException, and the response then names the property.
     */
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            // BASE is the only allowed structure, and the branch below compares against the same
            // literal. Allowing another structure here would therefore still produce an empty
            // response until a matching branch calls a service for it.
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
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
                // Receives inputMap already rewritten: the resolved structure, plus the start time
                // and timeout as the Long values produced by DateUtils.convertToLong.
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same sequence with ExecuteWFDeletePackageInput and ExecuteWFDeletePackageOutput. The input
     * map is only read: copyMapToVO calls get on it and never writes back. inputMap is changed in
     * place: its structure, start time and timeout entries are replaced before the service call.
     * Those replacements remain visible to the caller even when the method ends in an error map
     * after they were written.
     */
    public Map executeWFDeletePackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ExecuteWFDeletePackageInput inputVO = new ExecuteWFDeletePackageInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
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
                // Not reached if any earlier step threw. A request rejected by the structure, null
                // or time checks therefore never invokes executeWFDeletePackage on the application
                // service.
                ExecuteWFDeletePackageOutput outputVO = appService.executeWFDeletePackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same sequence with GetDetailAllPackageMenuInput and GetDetailAllPackageMenuOutput. Values
     * are passed to setters unconverted apart from BigInteger, so each value's runtime type must
     * fit its setter. A java.lang.Integer for a setter taking java.lang.Long makes Method.invoke
     * throw IllegalArgumentException, and the response then starts with the property name and
     * java.lang.Integer. A primitive long setter does accept an Integer, because reflection
     * unboxes and then widens it.
     */
    public Map getDetailAllPackageMenu(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailAllPackageMenuInput inputVO = new GetDetailAllPackageMenuInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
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
                GetDetailAllPackageMenuOutput outputVO = appService.getDetailAllPackageMenu(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same sequence with ValidateMenuIsCheckedInput and ValidateMenuIsCheckedOutput. Keys on both
     * sides are bean property names that Introspector derives from accessor names: getMenuId and
     * setMenuId map to menuId. getURL maps to URL, because a name starting with two capitals keeps
     * its case. Lookups are exact, so an input key spelled MenuId is ignored and the property is
     * set to null.
     */
    public Map validateMenuIsChecked(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ValidateMenuIsCheckedInput inputVO = new ValidateMenuIsCheckedInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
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
                ValidateMenuIsCheckedOutput outputVO = appService.validateMenuIsChecked(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same sequence with GetPackageMenuHaveServiceInput and GetPackageMenuHaveServiceOutput. A
     * primitive boolean property read through an is-prefixed getter is still found by
     * Introspector, so isActive becomes the key active in the response. On the input side, an
     * absent key for a primitive boolean setter passes null to invoke, which throws
     * IllegalArgumentException naming that property.
     */
    public Map getPackageMenuHaveService(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetPackageMenuHaveServiceInput inputVO = new GetPackageMenuHaveServiceInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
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
                GetPackageMenuHaveServiceOutput outputVO = appService.getPackageMenuHaveService(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same sequence with ExecuteWFAddNewPackageInput and ExecuteWFAddNewPackageOutput. The checks
     * run in a fixed order: conversion, structure, VO nulls, then time. A request with a bad value
     * type and no start time is reported for the value type only. A request that fails structure
     * validation is never checked for time at all.
     */
    public Map executeWFAddNewPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ExecuteWFAddNewPackageInput inputVO = new ExecuteWFAddNewPackageInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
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
                ExecuteWFAddNewPackageOutput outputVO = appService.executeWFAddNewPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Same sequence with SaveMenuAndServiceInput and SaveMenuAndServiceOutput. The response is a
     * HashMap, so its iteration order is unspecified. A getter returning null still creates an
     * entry: containsKey is true for that property while get returns null.
     */
    public Map saveMenuAndService(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
            handlingMap.put("mtv", "N"); // Map To VO
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance()
            .validateStructure(structure, allowedStructure, ancestorList);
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
                SaveMenuAndServiceOutput outputVO = appService.saveMenuAndService(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N"); // VO To Map
                copyVOToMap( outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " +  e.getMessage());
            }
            return output;
        }
    }
    /**
     * Control keys read from inputMap. The first eight operations use these constants, while every
     * later operation spells the same keys as string literals. Changing a key here therefore
     * changes it only for those first eight methods.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    private static final String START_TIME = "_startTime_";
    private static final String TIME_OUT = "_timeout_";
    private static final String STRUCTURE = "structure";

    /**
     * Messages of the two CommonExceptions the time checks throw. The catch block copies them
     * verbatim into the message entry, since neither is raised during a conversion phase.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";

    /**
     * Keys of the error response. VAR_NAME and VAR_CLASS match the keys under which the copy
     * helpers record the current property and value class in handlingMap; those helpers write them
     * as literals.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";


	/**
	 * Same sequence with SavePackageLimitDataInput and SavePackageLimitDataOutput. Here the time
	 * conversion sits inside the non-null branch. Because the else branch throws, every input
	 * leads to the same outcome as the early-throw form used in the other methods.
	 */
	public Map savePackageLimitData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			// With a start time present, conversion and the timeout check happen inside this
			// branch. Without one, the else branch throws the mandatory message before any
			// conversion takes place.
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SavePackageLimitDataOutput outputVO = appService.savePackageLimitData(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with SaveServiceHourInput and SaveServiceHourOutput. RuntimeExceptions from
	 * the service, such as an IllegalStateException, are caught and turned into an error map just
	 * like checked exceptions. Callers learn of a failure only through isSuccess N, never by a
	 * thrown exception.
	 */
	public Map saveServiceHour(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveServiceHourInput inputVO = new SaveServiceHourInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SaveServiceHourOutput outputVO = appService.saveServiceHour(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with GetDetailPackageChargeTrxScheduleInput and
	 * GetDetailPackageChargeTrxScheduleOutput. When validateTimeout returns false, the response is
	 * exactly isSuccess N with message Timeout violation. The catch block finds mtv at Y and no
	 * vtm entry, so no property prefix is added.
	 */
	public Map getDetailPackageChargeTrxSchedule(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageChargeTrxScheduleInput inputVO = new GetDetailPackageChargeTrxScheduleInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPackageChargeTrxScheduleOutput outputVO =
						appService.getDetailPackageChargeTrxSchedule(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with GetDetailPackageChargeTrxFinInput and GetDetailPackageChargeTrxFinOutput.
	 * Only a null start time produces the message Start time and timeout are mandatory. What
	 * happens to a missing timeout is left to DateUtils.convertToLong and validateTimeout.
	 */
	public Map getDetailPackageChargeTrxFin(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageChargeTrxFinInput inputVO = new GetDetailPackageChargeTrxFinInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPackageChargeTrxFinOutput outputVO = appService.getDetailPackageChargeTrxFin(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with GetDetailPackageChargeTrxNonFinInput and
	 * GetDetailPackageChargeTrxNonFinOutput. If the service returns null, copyVOToMap fails on
	 * getClass with vtm at N and no property recorded yet. The message therefore begins null -
	 * null -- followed by the NullPointerException's own text.
	 */
	public Map getDetailPackageChargeTrxNonFin(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageChargeTrxNonFinInput inputVO = new GetDetailPackageChargeTrxNonFinInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPackageChargeTrxNonFinOutput outputVO =
						appService.getDetailPackageChargeTrxNonFin(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with GetDetailPackageLimitInput and GetDetailPackageLimitOutput. getBeanInfo
	 * includes inherited public accessors up to Object. Properties declared in a superclass of the
	 * output VO therefore appear in the response too, alongside the class entry contributed by
	 * getClass.
	 */
	public Map getDetailPackageLimit(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageLimitInput inputVO = new GetDetailPackageLimitInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPackageLimitOutput outputVO = appService.getDetailPackageLimit(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with GetDetailPackageServiceHourInput and GetDetailPackageServiceHourOutput.
	 * varName is overwritten before each setter call. After a failure it therefore names the
	 * property whose setter failed, not the first or last property of the VO, and varClass is
	 * recorded alongside it from that property's value.
	 */
	public Map getDetailPackageServiceHour(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageServiceHourInput inputVO = new GetDetailPackageServiceHourInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPackageServiceHourOutput outputVO =
						appService.getDetailPackageServiceHour(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with GetDetailPendingTaskInput and GetDetailPendingTaskOutput. Only writable
	 * properties are filled on the input side and only readable ones are copied on the output
	 * side. An input VO property with a getter but no setter keeps its constructor value, and an
	 * output property with only a setter never reaches the response.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPendingTaskOutput outputVO =
						appService.getDetailPendingTask(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

    /**
     * Same sequence with SaveChargeListInput and SaveChargeListOutput. The this-qualified calls
     * and the diamond on handlingMap behave exactly like the unqualified, raw forms elsewhere.
     * Extra entries in the input map that match no writable property are ignored without any error
     * or message.
     */
    public Map saveChargeList(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            SaveChargeListInput inputVO = new SaveChargeListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                SaveChargeListOutput outputVO = this.appService.saveChargeList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with ConvertDataToMapForCompareInput and ConvertDataToMapForCompareOutput. The
     * input VO, output map and handlingMap are all created per call, and the class keeps no
     * mutable state of its own. Nothing carries over from one request to the next apart from what
     * the caller leaves in inputMap.
     */
    public Map convertDataToMapForCompare(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ConvertDataToMapForCompareInput inputVO = new ConvertDataToMapForCompareInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConvertDataToMapForCompareOutput outputVO = this.appService.convertDataToMapForCompare(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with GetAllPackageDataByServiceMenuIdInput and
     * GetAllPackageDataByServiceMenuIdOutput. inputMap entries other than the four control keys
     * pass through to the service untouched. Any extra context a caller places there reaches
     * appService.getAllPackageDataByServiceMenuId exactly as given.
     */
    public Map getAllPackageDataByServiceMenuId(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetAllPackageDataByServiceMenuIdInput inputVO = new GetAllPackageDataByServiceMenuIdInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetAllPackageDataByServiceMenuIdOutput outputVO = this.appService.getAllPackageDataByServiceMenuId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with CompareDataForMenuInput and CompareDataForMenuOutput. A null inputMap
     * fails at the first structure lookup with NullPointerException. The copy has already finished
     * by then, so mtv is Y and the message appears without a property prefix.
     */
    public Map compareDataForMenu(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataForMenuInput inputVO = new CompareDataForMenuInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CompareDataForMenuOutput outputVO = this.appService.compareDataForMenu(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with CompareDataForLimitInput and CompareDataForLimitOutput. A rejection from
     * validateForNulls arrives after the copy has finished. Its message, whatever validateForNulls
     * puts in it, therefore reaches the caller without the property prefix.
     */
    public Map compareDataForLimit(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataForLimitInput inputVO = new CompareDataForLimitInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CompareDataForLimitOutput outputVO = this.appService.compareDataForLimit(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with CompareDataForChargeInput and CompareDataForChargeOutput. Integer values
     * that arrive as BigInteger are narrowed by copyMapToVO. For example, BigInteger 42 bound for
     * a Long property is set as 42L, and bound for an int or Integer property as 42.
     */
    public Map compareDataForCharge(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataForChargeInput inputVO = new CompareDataForChargeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CompareDataForChargeOutput outputVO = this.appService.compareDataForCharge(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with CompareDataForServiceHourInput and CompareDataForServiceHourOutput.
     * copyMapToVO does not recurse, so a nested value is handed to its setter unchanged. An
     * ArrayList value fits a List property, but a HashMap value bound for a property typed as
     * another VO makes invoke throw IllegalArgumentException.
     */
    public Map compareDataForServiceHour(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataForServiceHourInput inputVO = new CompareDataForServiceHourInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CompareDataForServiceHourOutput outputVO = this.appService.compareDataForServiceHour(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with CompareDataOriginalPackageWithCustomInput and
     * CompareDataOriginalPackageWithCustomOutput. copyVOToMap does not recurse either. Properties
     * holding nested VOs, or lists of them, appear in the response as those objects rather than as
     * nested maps.
     */
    public Map compareDataOriginalPackageWithCustom(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CompareDataOriginalPackageWithCustomInput inputVO = new CompareDataOriginalPackageWithCustomInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_", startTime);
            inputMap.put("_timeout_", timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CompareDataOriginalPackageWithCustomOutput outputVO = this.appService.compareDataOriginalPackageWithCustom(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                this.copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

/**
 * Same sequence with ConvertChargeDataToMapInput and ConvertChargeDataToMapOutput. With a null
 * input map, copyMapToVO records varName for the first writable property and then fails on get.
 * The message then carries that name and null for the class. Only an input VO with no writable
 * properties would get through the copy with a null input map.
 */
public Map convertChargeDataToMap( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			ConvertChargeDataToMapInput inputVO = new ConvertChargeDataToMapInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				ConvertChargeDataToMapOutput outputVO = appService.convertChargeDataToMap(inputVO, inputMap);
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
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same sequence with CompareChargeDataToGetNewListInput and CompareChargeDataToGetNewListOutput.
 * The time check reads _startTime_ and _timeout_ from inputMap, not from the input map copied into
 * the VO. Placing them only in the input map still yields the mandatory message.
 */
public Map compareChargeDataToGetNewList( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			CompareChargeDataToGetNewListInput inputVO = new CompareChargeDataToGetNewListInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				CompareChargeDataToGetNewListOutput outputVO = appService.compareChargeDataToGetNewList(inputVO, inputMap);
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
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}

/**
 * Uses the CompareChargeDataToGetNewListInput and CompareChargeDataToGetNewListOutput types, the
 * same ones as compareChargeDataToGetNewList. It accepts the same input keys and returns the same
 * response keys. Only the service method called differs: appService.compareLimitDataToGetNewList.
 */
public Map compareLimitDataToGetNewList( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			CompareChargeDataToGetNewListInput inputVO = new CompareChargeDataToGetNewListInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				CompareChargeDataToGetNewListOutput outputVO = appService.compareLimitDataToGetNewList(inputVO, inputMap);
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
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same sequence with CompareServiceHourDataToGetNewListInput and
 * CompareServiceHourDataToGetNewListOutput. If DateUtils.convertToLong throws for a value, the
 * message has no prefix. inputMap then still holds the unconverted start time and timeout, since
 * both are written back only after both conversions succeed.
 */
public Map compareServiceHourDataToGetNewList( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			CompareServiceHourDataToGetNewListInput inputVO = new CompareServiceHourDataToGetNewListInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				CompareServiceHourDataToGetNewListOutput outputVO = appService.compareServiceHourDataToGetNewList(inputVO, inputMap);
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
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same sequence with ConvertLimitListToMapInput and ConvertLimitListToMapOutput. The success
 * response does not add isSuccess. A caller telling the outcomes apart has to look for isSuccess N
 * rather than expect a Y on success.
 */
public Map convertLimitListToMap( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			ConvertLimitListToMapInput inputVO = new ConvertLimitListToMapInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				ConvertLimitListToMapOutput outputVO = appService.convertLimitListToMap(inputVO, inputMap);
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
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same sequence with ConvertServiceHourListToMapInput and ConvertServiceHourListToMapOutput.
 * Because inputMap is rewritten in place, passing the same inputMap to a second operation has a
 * knock-on effect. That operation feeds the already resolved structure to validateStructure and
 * Long values to DateUtils.convertToLong.
 */
public Map convertServiceHourListToMap( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			ConvertServiceHourListToMapInput inputVO = new ConvertServiceHourListToMapInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				ConvertServiceHourListToMapOutput outputVO = appService.convertServiceHourListToMap(inputVO, inputMap);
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
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same sequence with CreateListOfMenuChnTntIdInput and CreateListOfMenuChnTntIdOutput. On success,
 * handlingMap is discarded with its flag at Y and never reaches the response. Its varName and
 * varClass entries stay internal unless a failure prefixes them into the message.
 */
public Map createListOfMenuChnTntId( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			CreateListOfMenuChnTntIdInput inputVO = new CreateListOfMenuChnTntIdInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				CreateListOfMenuChnTntIdOutput outputVO = appService.createListOfMenuChnTntId(inputVO, inputMap);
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
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same sequence with GetEditPackageMenuInput and GetEditPackageMenuOutput. If a getter throws
 * partway through copyVOToMap, the partly filled output map is dropped. The caller receives a new
 * error map, never a mix of result entries and error entries.
 */
public Map getEditPackageMenu( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			GetEditPackageMenuInput inputVO = new GetEditPackageMenuInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				GetEditPackageMenuOutput outputVO = appService.getEditPackageMenu(inputVO, inputMap);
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
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
/**
 * Same sequence with GetPackageDetailDataInput and GetPackageDetailDataOutput. A setter failure
 * partway through copyMapToVO leaves the input VO partly filled. That VO is dropped with the
 * error, and the service is never called with it.
 */
public Map getPackageDetailData( Map input,  Map inputMap){
		Map handlingMap = new HashMap();
		
		try {
			// Input Variable creation
			GetPackageDetailDataInput inputVO = new GetPackageDetailDataInput();
			
			// Input conversion
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Check for mandatory
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of( ((String) inputMap.get("ancestorList")).split(",") )
		            .map(String::valueOf)
	    			.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			
			
			//Time Validation
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime =ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
			
			// Output Variable creation
			Map output = new HashMap();
			
			// Service execution
			if("BASE".equals(newStructure)){
				GetPackageDetailDataOutput outputVO = appService.getPackageDetailData(inputVO, inputMap);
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
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());				
			}
			return output;
		}
		
	}
    
    
    /**
     * Same sequence with CreateListOfServiceMenuIdForServiceInput and
     * CreateListOfServiceMenuIdForServiceOutput. An IntrospectionException from getBeanInfo is
     * thrown before any property is recorded. With mtv at N, its message is prefixed with null -
     * null -- .
     */
    public Map createListOfServiceMenuIdForService(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CreateListOfServiceMenuIdForServiceInput inputVO = new CreateListOfServiceMenuIdForServiceInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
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
            if("BASE".equals(newStructure)) {
                CreateListOfServiceMenuIdForServiceOutput outputVO =
                    appService.createListOfServiceMenuIdForService(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Takes CreateListOfServiceMenuIdInput and returns CreateListOfServiceMenuIdOutput, whose
     * names lack the ForSchedule suffix of this method. The input keys are those of that VO, while
     * the service method called is createListOfServiceMenuIdForSchedule.
     */
    public Map createListOfServiceMenuIdForSchedule(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            CreateListOfServiceMenuIdInput inputVO = new CreateListOfServiceMenuIdInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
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
            if("BASE".equals(newStructure)) {
                CreateListOfServiceMenuIdOutput outputVO =
                    appService.createListOfServiceMenuIdForSchedule(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same sequence with GetEditPackageMenuTrxInput and GetEditPackageMenuTrxOutput. An exception
     * thrown inside a setter or getter arrives wrapped in InvocationTargetException, whose own
     * message is null. The response therefore ends in -- null after the property details, while
     * the logged stack trace keeps the wrapped cause.
     */
    public Map getEditPackageMenuTrx(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetEditPackageMenuTrxInput inputVO = new GetEditPackageMenuTrxInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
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
            if("BASE".equals(newStructure)) {
                GetEditPackageMenuTrxOutput outputVO = appService.getEditPackageMenuTrx(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same sequence with GetEditPackageMenuScheduleInput and GetEditPackageMenuScheduleOutput.
     * varClass comes from getClass().getName(). Array values therefore show JVM names such as
     * [Ljava.lang.String; and nested classes show Outer$Inner forms in the error text.
     */
    public Map getEditPackageMenuSchedule(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetEditPackageMenuScheduleInput inputVO = new GetEditPackageMenuScheduleInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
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
            if("BASE".equals(newStructure)) {
                GetEditPackageMenuScheduleOutput outputVO =
                    appService.getEditPackageMenuSchedule(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same sequence with ExecuteWFEditPackageInput and ExecuteWFEditPackageOutput. copyVOToMap
     * runs after the service call has returned. A failure while reading the output VO therefore
     * yields isSuccess N even though executeWFEditPackage on the application service has already
     * completed.
     */
    public Map executeWFEditPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ExecuteWFEditPackageInput inputVO = new ExecuteWFEditPackageInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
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
            if("BASE".equals(newStructure)) {
                ExecuteWFEditPackageOutput outputVO = appService.executeWFEditPackage(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same sequence with ReAddPackageForEditPackageInput and ReAddPackageForEditPackageOutput. The
     * timeout is checked once, before the service call. Time spent inside the service or in
     * copyVOToMap is not checked again at this layer.
     */
    public Map reAddPackageForEditPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            ReAddPackageForEditPackageInput inputVO = new ReAddPackageForEditPackageInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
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
            if("BASE".equals(newStructure)) {
                ReAddPackageForEditPackageOutput outputVO =
                    appService.reAddPackageForEditPackage(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same sequence with GetAddForMenuAndServiceInput and GetAddForMenuAndServiceOutput. Every
     * writable property's setter is invoked on each request, even for keys the caller left out.
     * Any side effect in a setter therefore runs for every property, receiving null where no value
     * was given.
     */
    public Map getAddForMenuAndService(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetAddForMenuAndServiceInput inputVO = new GetAddForMenuAndServiceInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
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
            if("BASE".equals(newStructure)) {
                GetAddForMenuAndServiceOutput outputVO = appService.getAddForMenuAndService(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same sequence with GetDeleteDataForLimitInput and GetDeleteDataForLimitOutput. The allowed
     * list is fixed to BASE, while the ancestor list comes entirely from the caller's ancestorList
     * entry. Both go into validateStructure together with the raw structure.
     */
    public Map getDeleteDataForLimit(Map input, Map inputMap) {
        Map handlingMap = new HashMap<>();
        try {
            GetDeleteDataForLimitInput inputVO = new GetDeleteDataForLimitInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            // check validation
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
                .collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            
            // for timeout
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
            if("BASE".equals(newStructure)) {
                GetDeleteDataForLimitOutput outputVO = appService.getDeleteDataForLimit(inputVO, inputMap);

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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " +
                    e.getMessage());
            }


            return output;
        }
    }

    /**
     * Same sequence with GetDeleteDataForChargeInput and GetDeleteDataForChargeOutput.
     * Arrays.asList(new String[]{"BASE"}) builds the same one-element list as the varargs form
     * used in the other methods.
     */
    public Map getDeleteDataForCharge(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDeleteDataForChargeInput inputVO = new GetDeleteDataForChargeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            // The conversion sits in the else branch and validateTimeout follows the if.
            // validateTimeout is only reached once the else branch has run, because the if branch
            // throws.
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            } else {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDeleteDataForChargeOutput outputVO = appService.getDeleteDataForCharge(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same sequence with GetDeleteDataForServiceHourInput and GetDeleteDataForServiceHourOutput,
     * using the same if-else arrangement for the start time as getDeleteDataForCharge.
     */
    public Map getDeleteDataForServiceHour(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDeleteDataForServiceHourInput inputVO = new GetDeleteDataForServiceHourInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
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
            }

            // By this point the start time is known to be non-null and both time entries hold
            // whatever DateUtils.convertToLong returned.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDeleteDataForServiceHourOutput outputVO = appService.getDeleteDataForServiceHour(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same sequence with GetDeleteDataForMenuServiceInput and GetDeleteDataForMenuServiceOutput.
     * Traced for a request whose structure resolves to BASE and whose time check passes: the VO is
     * filled and inputMap gets the resolved structure and Long times. The service then returns an
     * output VO, and the response holds one entry per readable output property plus class.
     */
    public Map getDeleteDataForMenuService(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDeleteDataForMenuServiceInput inputVO = new GetDeleteDataForMenuServiceInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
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
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetDeleteDataForMenuServiceOutput outputVO = appService.getDeleteDataForMenuService(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same sequence with AddUpdateDataChargeLimitHourToOtherPackageInput and
     * AddUpdateDataChargeLimitHourToOtherPackageOutput. Traced for a non-BASE resolution: all
     * checks pass, the service is not called and handlingMap keeps mtv Y. The caller receives an
     * empty map that is neither a result nor an error map.
     */
    public Map addUpdateDataChargeLimitHourToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddUpdateDataChargeLimitHourToOtherPackageInput inputVO = new AddUpdateDataChargeLimitHourToOtherPackageInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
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
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                AddUpdateDataChargeLimitHourToOtherPackageOutput outputVO = appService.addUpdateDataChargeLimitHourToOtherPackage(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same sequence with CheckPackageStillInUseInput and CheckPackageStillInUseOutput. A caller
     * must tell apart three shapes. Success gives output properties plus class, a structure that
     * is not BASE gives an empty map, and failure gives isSuccess N with a message.
     */
    public Map checkPackageStillInUse(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CheckPackageStillInUseInput inputVO = new CheckPackageStillInUseInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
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
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CheckPackageStillInUseOutput outputVO = appService.checkPackageStillInUse(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same sequence with UpdateUpdateDataToOtherPackageInput and
     * UpdateUpdateDataToOtherPackageOutput. The message entry is e.getMessage(), so an exception
     * created without a message yields a null message entry. The exception is when a conversion
     * flag adds the prefix, which turns it into a string ending in -- null.
     */
    public Map updateUpdateDataToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdateUpdateDataToOtherPackageInput inputVO = new UpdateUpdateDataToOtherPackageInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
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
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                UpdateUpdateDataToOtherPackageOutput outputVO = appService.updateUpdateDataToOtherPackage(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    /**
     * Same sequence with UpdateUpdateDataToCustomPackageInput and
     * UpdateUpdateDataToCustomPackageOutput. Values are not parsed. A String such as 5 sent for a
     * numeric property makes invoke throw IllegalArgumentException, and the response names that
     * property with java.lang.String as its class.
     */
    public Map updateUpdateDataToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdateUpdateDataToCustomPackageInput inputVO = new UpdateUpdateDataToCustomPackageInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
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
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                UpdateUpdateDataToCustomPackageOutput outputVO = appService.updateUpdateDataToCustomPackage(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }

    /**
     * Same sequence with DeleteUpdateDataToOtherPackageInput and
     * DeleteUpdateDataToOtherPackageOutput. Only conversion failures add the property prefix.
     * Structure, null-check and time failures can be told apart only by their message text.
     */
    public Map deleteUpdateDataToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteUpdateDataToOtherPackageInput inputVO = new DeleteUpdateDataToOtherPackageInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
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
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime)
                throw new CommonException("Timeout violation");

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                DeleteUpdateDataToOtherPackageOutput outputVO = appService.deleteUpdateDataToOtherPackage(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }

            return output;
        }
    }
    
    /**
     * Same sequence with DeleteUpdateDataToCustomPackageInput and
     * DeleteUpdateDataToCustomPackageOutput. Every failure response is built here from the message
     * string alone, so the caller never receives the CommonException object or its type, only the
     * text it carried.
     */
    public Map deleteUpdateDataToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            DeleteUpdateDataToCustomPackageInput inputVO = new DeleteUpdateDataToCustomPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                DeleteUpdateDataToCustomPackageOutput outputVO = appService.deleteUpdateDataToCustomPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with AddUpdateMenuServiceToOtherPackageInput and
     * AddUpdateMenuServiceToOtherPackageOutput. A BigInteger too large for an int, such as
     * 3000000000 bound for an Integer property, makes intValueExact throw. The response then reads
     * the property name, java.math.BigInteger, and the ArithmeticException message.
     */
    public Map addUpdateMenuServiceToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            AddUpdateMenuServiceToOtherPackageInput inputVO = new AddUpdateMenuServiceToOtherPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                AddUpdateMenuServiceToOtherPackageOutput outputVO = appService.addUpdateMenuServiceToOtherPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with GetPackageDataConvertToMapInput and GetPackageDataConvertToMapOutput.
     * Getter results go into the response as returned, so whatever object a getter hands back is
     * exactly what the caller finds under that key.
     */
    public Map getPackageDataConvertToMap(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            GetPackageDataConvertToMapInput inputVO = new GetPackageDataConvertToMapInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                GetPackageDataConvertToMapOutput outputVO = appService.getPackageDataConvertToMap(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with ApplyChangeToOtherPackageInput and ApplyChangeToOtherPackageOutput. The
     * application service gets inputMap by reference. Entries it adds or changes there are visible
     * to the caller after this method returns, whether the response is a result or an error map.
     */
    public Map applyChangeToOtherPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            ApplyChangeToOtherPackageInput inputVO = new ApplyChangeToOtherPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                ApplyChangeToOtherPackageOutput outputVO = appService.applyChangeToOtherPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with AddUpdateDataChargeLimitHourToCustomPackageInput and
     * AddUpdateDataChargeLimitHourToCustomPackageOutput. Every step shares the single catch block
     * and none has its own recovery, so one failing property aborts the whole request before the
     * service is reached.
     */
    public Map addUpdateDataChargeLimitHourToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            AddUpdateDataChargeLimitHourToCustomPackageInput inputVO = new AddUpdateDataChargeLimitHourToCustomPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                AddUpdateDataChargeLimitHourToCustomPackageOutput outputVO = appService.addUpdateDataChargeLimitHourToCustomPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with ApplyChangeToCustomPackageInput and ApplyChangeToCustomPackageOutput.
     * Logging happens before the response is built. Every failure, including plain rejections such
     * as Timeout violation, is therefore logged at error level with a stack trace.
     */
    public Map applyChangeToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            ApplyChangeToCustomPackageInput inputVO = new ApplyChangeToCustomPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                ApplyChangeToCustomPackageOutput outputVO = appService.applyChangeToCustomPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with AddUpdateMenuServiceToCustomPackageInput and
     * AddUpdateMenuServiceToCustomPackageOutput. The input VO is built and fully copied before any
     * structure or time check. A request rejected by those checks has therefore already run every
     * setter of the VO.
     */
    public Map addUpdateMenuServiceToCustomPackage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            AddUpdateMenuServiceToCustomPackageInput inputVO = new AddUpdateMenuServiceToCustomPackageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                AddUpdateMenuServiceToCustomPackageOutput outputVO = appService.addUpdateMenuServiceToCustomPackage(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence with GetCustomPackageDataConvertToMapInput and
     * GetCustomPackageDataConvertToMapOutput. The response map is a new HashMap handed entirely to
     * the caller, who may modify it freely, since this method keeps no reference to it after
     * returning.
     */
    public Map getCustomPackageDataConvertToMap(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try{
            //Map to VO conversion
            GetCustomPackageDataConvertToMapInput inputVO = new GetCustomPackageDataConvertToMapInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            //Validation of structure and mandatory variables
            String structure = (String) inputMap.get("structure");
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put("structure",newStructure);
            //Timeout & time validation
            if (inputMap.get("_startTime_") == null) {
                throw new CommonException("Start time and timeout are mandatory");
            }
            Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
            Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
            inputMap.put("_startTime_",startTime);
            inputMap.put("_timeout_",timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException("Timeout violation");
            }
            //Output is initialized
            Map output = new HashMap();
            //Base Structure function call
            if ("BASE".equals(newStructure)) {
                GetCustomPackageDataConvertToMapOutput outputVO = appService.getCustomPackageDataConvertToMap(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            //Returning output
            return output;
        } catch (Exception e) {
            logger.error("Error",e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
                output.put("message",handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
            }
            return output;
        }
    }



	/**
	 * Same sequence with DeleteServiceDataForUserGroupFromDeletePackageServiceListInput and its
	 * Output type. A request that fails the time check leaves inputMap partly rewritten: its
	 * structure entry was already replaced with the resolved value before the time check threw.
	 */
	public Map deleteServiceDataForUserGroupFromDeletePackageServiceList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteServiceDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteServiceDataForUserGroupFromDeletePackageServiceListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput outputVO = appService
						.deleteServiceDataForUserGroupFromDeletePackageServiceList(inputVO, inputMap);
				// output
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with DeleteLimitDataForUserGroupFromDeletePackageServiceListInput and its
	 * Output type. The resolved structure alone decides whether the service runs. Two callers
	 * sending the same input map can get a result and an empty map respectively, depending only on
	 * their structure and ancestorList entries.
	 */
	public Map deleteLimitDataForUserGroupFromDeletePackageServiceList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput outputVO = appService
						.deleteLimitDataForUserGroupFromDeletePackageServiceList(inputVO, inputMap);
				// output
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with DeleteChargeDataToCustomerBillingChargeInput and
	 * DeleteChargeDataToCustomerBillingChargeOutput. The output VO is read only through public
	 * getters that Introspector reports. A field without such a getter never reaches the response.
	 */
	public Map deleteChargeDataToCustomerBillingCharge(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteChargeDataToCustomerBillingChargeInput inputVO = new DeleteChargeDataToCustomerBillingChargeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteChargeDataToCustomerBillingChargeOutput outputVO = appService
						.deleteChargeDataToCustomerBillingCharge(inputVO, inputMap);
				// output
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with DeleteLimitDataToCorporateLimitUsageInput and
	 * DeleteLimitDataToCorporateLimitUsageOutput. Setters must be public for Introspector to
	 * report them. A VO property whose setter is not public keeps its constructor value, because
	 * copyMapToVO never sees it.
	 */
	public Map deleteLimitDataToCorporateLimitUsage(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteLimitDataToCorporateLimitUsageInput inputVO = new DeleteLimitDataToCorporateLimitUsageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteLimitDataToCorporateLimitUsageOutput outputVO = appService
						.deleteLimitDataToCorporateLimitUsage(inputVO, inputMap);
				// output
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with DownloadListingServicePackageInput and
	 * DownloadListingServicePackageOutput. Values are put into the response as the getters return
	 * them, and this layer performs no encoding or serialization of any kind.
	 */
	public Map downloadListingServicePackage(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DownloadListingServicePackageInput inputVO = new DownloadListingServicePackageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DownloadListingServicePackageOutput outputVO = appService.downloadListingServicePackage(inputVO,
						inputMap);
				// output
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with MergeServicePackageDataForEditResultInput and
	 * MergeServicePackageDataForEditResultOutput. No filtering is applied: the response holds the
	 * class entry and every readable property, whether or not the caller uses them.
	 */
	public Map mergeServicePackageDataForEditResult(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			MergeServicePackageDataForEditResultInput inputVO = new MergeServicePackageDataForEditResultInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				MergeServicePackageDataForEditResultOutput outputVO = appService
						.mergeServicePackageDataForEditResult(inputVO, inputMap);
				// output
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with GetDatabasePackageDataInput and GetDatabasePackageDataOutput.
	 * ValidationUtils.getInstance() is called once per check rather than held in a field, so each
	 * step uses whatever instance that call returns at that moment.
	 */
	public Map getDatabasePackageData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDatabasePackageDataInput inputVO = new GetDatabasePackageDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDatabasePackageDataOutput outputVO = appService.getDatabasePackageData(inputVO, inputMap);
				// output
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence with SaveInquiryDataInput and SaveInquiryDataOutput. It returns a map on every
	 * path: the output map from the try block or the error map from the catch block.
	 */
	public Map saveInquiryData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SaveInquiryDataOutput outputVO = appService.saveInquiryData(inputVO, inputMap);
				// output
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Reads every public getter Introspector reports, inherited ones and getClass included, and
	 * stores each result under its bean property name. Any entry already in map with that key is
	 * overwritten. Before each read it stores the property name as varName in handlingMap, so a
	 * failing getter can be named in the error text; it never records varClass.
	 * Introspector.getBeanInfo caches its results per class, so repeated calls do not rescan the
	 * VO type.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Properties with only a setter have no read method and are skipped, so they
			// contribute no entry to the response.
			if (reader != null) {
				handlingMap.put("varName", pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * For each public setter Introspector reports, looks up the value under the bean property name
	 * and passes it to the setter, converting only BigInteger values. Keys with no matching
	 * writable property are ignored, and properties with no key receive null. Before each call it
	 * records the property name and the value's class name in handlingMap. After an exception,
	 * those entries therefore describe the property that failed.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put("varName", pd.getName());
				// Records the empty string for an absent or null value. map.get is called once for
				// the null test and again for the class name.
				handlingMap.put("varClass", map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is converted to the setter's declared type: a BigInteger setter gets
				// it as is, a Long setter gets a long, and any other setter gets an Integer. A value
				// that does not fit the target throws ArithmeticException instead of being cut.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					BigInteger bigValue = (BigInteger) map.get(pd.getName());
					Class<?> targetType = pd.getPropertyType();
					if (BigInteger.class.equals(targetType)) {
						writer.invoke(vo, bigValue);
					} else if (Long.class.equals(targetType) || long.class.equals(targetType)) {
						// For example, BigInteger 7 is passed as 7L, and a primitive long setter
						// receives it unboxed by invoke.
						writer.invoke(vo, bigValue.longValueExact());
					} else {
						// Short and Byte setters also land here. The Integer produced is not
						// assignable to them, so invoke then throws IllegalArgumentException.
						writer.invoke(vo, bigValue.intValueExact());
					}
				} else {
					// Any other value goes in as is. Method.invoke unboxes wrappers for primitive
					// parameters and widens them, so an Integer fits a long setter. It throws
					// IllegalArgumentException for null into a primitive, or for a type that is
					// not assignable, such as a String into an Integer setter.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
