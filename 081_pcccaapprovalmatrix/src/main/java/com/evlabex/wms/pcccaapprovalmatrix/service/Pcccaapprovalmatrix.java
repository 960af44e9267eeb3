/*
 * Turns loosely typed request maps into typed service calls and turns the results back into maps.
 * Each public method fills a fresh input VO from `input` using JavaBeans reflection, resolves and
 * null-checks a structure, and checks a start time and timeout held in `inputMap`. When the
 * structure resolves to BASE, it calls the same-named appService method and copies the returned
 * VO's readable properties into a new map. copyMapToVO and copyVOToMap record the property being
 * processed in a per-call handlingMap, which the catch block reads to name a failing property. Any
 * exception becomes a map with isSuccess N and a message rather than being thrown.
 */
package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaapprovalmatrix.vo.AddApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.AddApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckCorporateReleaserFlagInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckCorporateReleaserFlagOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckDataInputExistInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckDataInputExistOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructAddReportDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructAddReportDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructEditReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructEditReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructMyCompanyProfileReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructMyCompanyProfileReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixUniquePTMapForAddInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixUniquePTMapForAddOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateIdentifierKeyForPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateIdentifierKeyForPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.DeleteApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.DeleteApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixCorporateAccountDroplistInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixCorporateAccountDroplistOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixOldDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixOldDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixUserGroupDropListDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixUserGroupDropListDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitAddPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitAddPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetUserGroupAndUserDataByInputFromUIInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetUserGroupAndUserDataByInputFromUIOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.RenderAddPageInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.RenderAddPageOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchApprovalMatrixDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchApprovalMatrixDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchDownloadApprovalMatrixDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchDownloadApprovalMatrixDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.UpdateApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.UpdateApprovalMatrixExecuteWFOutput;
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
 * Registered with Spring under the bean name pcccaapprovalmatrix. With Spring's default singleton
 * scope, one instance serves every call. All per-request data (the VO, handlingMap, output) is
 * therefore kept in locals, and only the injected appService and the static constants live in the
 * object.
 */
@Service("pcccaapprovalmatrix")
public class Pcccaapprovalmatrix {

    /**
     * Static class logger, used only in the catch blocks, where the full exception is logged
     * before it is turned into a failure map.
     */
    private static final Logger logger = LoggerFactory.getLogger(Pcccaapprovalmatrix.class);

    /**
     * Injected by field. Each public method calls the method of the same name on it, passing the
     * filled input VO and the updated inputMap, and only when the resolved structure is BASE.
     */
    @Autowired
    private PcccaapprovalmatrixService appService;

    /**
     * Keys and messages shared by all methods. STRUCTURE, ANCESTOR_LIST, START_TIME and TIME_OUT
     * are keys read from and written to inputMap. IS_SUCCESS and MESSAGE are the keys of the
     * failure map. VAR_NAME and VAR_CLASS are keys in handlingMap that the reflection helpers
     * fill. The two validation strings become exception messages, and then the failure map's
     * message.
     */
    private static final String ANCESTOR_LIST = "ancestorList", START_TIME="_startTime_", TIME_OUT = "_timeout_", STRUCTURE = "structure", START_TIMEOUT_VALIDATION= "Start time and timeout are mandatory", TIMEOUT_VIOLATION = "Timeout violation", ERROR = "Error", IS_SUCCESS = "isSuccess", MESSAGE = "message",VAR_NAME = "varName", VAR_CLASS = "varClass";

    /**
     * Template for every public method that follows; each differs only in its VO types and the
     * appService method called. It fills SearchApprovalMatrixDataInput from input, validates
     * structure and timing against inputMap, calls appService.searchApprovalMatrixData and returns
     * the output VO's properties as a map. It never throws: failures come back as a map whose
     * isSuccess is N.
     */
    public Map searchApprovalMatrixData(Map input, Map inputMap) {
        // Created outside the try so that the catch can read the flags and the last property name
        // the helpers recorded in it.
        Map handlingMap = new HashMap();
        try {
            SearchApprovalMatrixDataInput inputVO = new SearchApprovalMatrixDataInput();
            // The mtv flag stays N only while copyMapToVO runs. If the copy throws, the catch sees
            // N and prefixes the message with the property name and value class that copyMapToVO
            // stored last.
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            // Read only after the copy has finished, so a missing structure entry arrives at
            // validateStructure as null; the outcome for null is decided by that utility.
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Splits the comma-separated ancestorList from inputMap. "BASE,CORP" gives [BASE,
            // CORP], and an empty string gives one empty element. A missing key leaves the cast
            // value null, and split then throws a NullPointerException; the catch reports it
            // without a property prefix because mtv is already Y. map(String::valueOf) leaves each
            // element unchanged.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // validateTimeout reads the start time and timeout from inputMap, which is why the two
            // converted Long values are written back first. A false result is turned into a
            // CommonException so it reaches the same catch as every other failure.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // Built empty before the branch, so a structure that does not resolve to BASE still
            // yields a map rather than null.
            Map output = new HashMap();
            // Only a structure resolved to BASE reaches the service. For any other resolved value
            // the method returns the empty map built above, with no isSuccess or message entry.
            if("BASE".equals(newStructure)){
                SearchApprovalMatrixDataOutput outputVO = appService.searchApprovalMatrixData(inputVO,inputMap);
                // A fresh handlingMap drops the mtv entry, so from here only the vtm flag decides
                // the prefix. An exception thrown by the service call itself happens before this
                // line, while mtv is Y, and is reported with its plain message.
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                // Set only after every readable property has been copied, so a failure after the
                // copy would not be reported as a conversion error.
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // The failure map holds only isSuccess and message; nothing from a partly built result
            // is kept.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Worked examples. A failure in copyMapToVO on a property amount holding a
            // java.lang.String gives "amount - java.lang.String -- " followed by the exception
            // message. A failure in copyVOToMap gives the property name, then " - null -- ", then
            // the message, because the replacement handlingMap never receives VAR_CLASS. Any other
            // failure keeps just the exception message.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline with CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput and Output,
     * delegating to appService.checkApprovalMatrixNotUseAuthorizedLimitScheme. As in every method
     * here, the caller's inputMap is modified in place before the service call.
     */
    public Map checkApprovalMatrixNotUseAuthorizedLimitScheme(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput inputVO = new CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // validateStructure receives the raw structure, the allowed list (only BASE) and the
            // ancestor list. Its return value, not the raw structure, decides both the null check
            // below and whether the service is called.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            // Runs after copyMapToVO because it inspects the filled VO, and after
            // validateStructure because it is given the resolved structure.
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            // Overwrites the caller's structure entry with the resolved one. appService therefore
            // sees the resolved value, and the caller's map keeps it after the call, including
            // when a later step fails.
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput outputVO = appService.checkApprovalMatrixNotUseAuthorizedLimitScheme(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with GetApprovalMatrixCorporateAccountDroplistInput and Output, delegating to
     * appService.getApprovalMatrixCorporateAccountDroplist. The success map is built only from the
     * output VO's getters, so its keys are exactly that VO's readable property names plus class.
     */
    public Map getApprovalMatrixCorporateAccountDroplist(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetApprovalMatrixCorporateAccountDroplistInput inputVO = new GetApprovalMatrixCorporateAccountDroplistInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            // The structure entry is cast to String. A value of any other type throws
            // ClassCastException, which the catch reports with its plain message because the copy
            // has already finished.
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            // Only _startTime_ is tested for absence here. A missing _timeout_ is passed on to
            // DateUtils.convertToLong and validateTimeout, which decide what happens to it.
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                GetApprovalMatrixCorporateAccountDroplistOutput outputVO = appService.getApprovalMatrixCorporateAccountDroplist(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with GetApprovalMatrixDetailInput and Output, delegating to
     * appService.getApprovalMatrixDetail.
     */
    public Map getApprovalMatrixDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetApprovalMatrixDetailInput inputVO = new GetApprovalMatrixDetailInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            // This CommonException is caught by the method's own catch. With mtv Y and no vtm
            // entry, the result is {isSuccess=N, message=Start time and timeout are mandatory},
            // and nothing is thrown to the caller.
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // Likewise returns {isSuccess=N, message=Timeout violation}. By this point the
            // resolved structure and both converted times have already been written into inputMap.
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)){
                GetApprovalMatrixDetailOutput outputVO = appService.getApprovalMatrixDetail(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with ConvertToApprovalMatrixSchemaDataInput and Output, delegating to
     * appService.convertToApprovalMatrixSchemaData.
     */
    public Map convertToApprovalMatrixSchemaData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConvertToApprovalMatrixSchemaDataInput inputVO = new ConvertToApprovalMatrixSchemaDataInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Both context times are converted to Long and put back under the same keys, replacing
            // whatever form the caller supplied, so validateTimeout and appService receive Long
            // values.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)){
                // If the service call throws, handlingMap is still the pre-copy one with mtv Y and
                // no vtm key. The failure map then carries only the exception's own message, even
                // though VAR_NAME still names the last input property copied.
                ConvertToApprovalMatrixSchemaDataOutput outputVO = appService.convertToApprovalMatrixSchemaData(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with SetTenantAndUserGroupDataToListInput and Output, delegating to
     * appService.setTenantAndUserGroupDataToList.
     */
    public Map setTenantAndUserGroupDataToList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SetTenantAndUserGroupDataToListInput inputVO = new SetTenantAndUserGroupDataToListInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                SetTenantAndUserGroupDataToListOutput outputVO = appService.setTenantAndUserGroupDataToList(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                // Introspector.getBeanInfo on a class also lists properties inherited from Object.
                // Besides the VO's own properties, the returned map therefore gets a class entry
                // holding the output VO's Class object.
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput and Output,
     * delegating to appService.getChannelTenantListForSubmitDeleteAndEditPendingTask.
     */
    public Map getChannelTenantListForSubmitDeleteAndEditPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput inputVO = new GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                // If the service returns null, copyVOToMap fails on vo.getClass() with a
                // NullPointerException before recording any property. vtm is N, so the message
                // becomes "null - null -- " followed by the exception message.
                GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput outputVO = appService.getChannelTenantListForSubmitDeleteAndEditPendingTask(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with GetDetailPendingTaskInput and Output, delegating to
     * appService.getDetailPendingTask.
     */
    public Map getDetailPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            // Logs the message Error with the full stack trace, then returns normally. Callers
            // learn of the failure only through the returned map's isSuccess and message entries.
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
     * Same pipeline with DeleteApprovalMatrixExecuteWFInput and Output, delegating to
     * appService.deleteApprovalMatrixExecuteWF.
     */
    public Map deleteApprovalMatrixExecuteWF(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DeleteApprovalMatrixExecuteWFInput inputVO = new DeleteApprovalMatrixExecuteWFInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                DeleteApprovalMatrixExecuteWFOutput outputVO = appService.deleteApprovalMatrixExecuteWF(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            // e.getMessage() can be null, for example for an exception created without a message.
            // The message entry is then null, or ends in "-- null" when a prefix is added below.
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline with CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput and Output,
     * delegating to appService.createApprovalMatrixCheckUniquePTMapForEditAndDelete.
     */
    public Map createApprovalMatrixCheckUniquePTMapForEditAndDelete(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput inputVO = new CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput();
            handlingMap.put("mtv","N");
            // copyMapToVO overwrites VAR_NAME and VAR_CLASS for each writable property before
            // invoking its setter. After a failure they therefore describe the property whose
            // setter was being invoked, not earlier ones that succeeded.
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput outputVO = appService.createApprovalMatrixCheckUniquePTMapForEditAndDelete(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with UpdateApprovalMatrixExecuteWFInput and Output, delegating to
     * appService.updateApprovalMatrixExecuteWF.
     */
    public Map updateApprovalMatrixExecuteWF(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdateApprovalMatrixExecuteWFInput inputVO = new UpdateApprovalMatrixExecuteWFInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            // This write and the time writes below happen before the timeout check and the service
            // call. They stay in the caller's inputMap even when the method returns a failure map.
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                UpdateApprovalMatrixExecuteWFOutput outputVO = appService.updateApprovalMatrixExecuteWF(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with SaveApprovalMatrixDataForUpdateInput and Output, delegating to
     * appService.saveApprovalMatrixDataForUpdate.
     */
    public Map saveApprovalMatrixDataForUpdate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SaveApprovalMatrixDataForUpdateInput inputVO = new SaveApprovalMatrixDataForUpdateInput();
            handlingMap.put("mtv","N");
            // A BigInteger value such as 42 reaches its setter as the int 42. A setter taking a
            // long primitive also accepts it, through reflection's widening. A setter taking a
            // Long or BigInteger object fails with IllegalArgumentException, leaving mtv at N so
            // the property is named in the message.
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                SaveApprovalMatrixDataForUpdateOutput outputVO = appService.saveApprovalMatrixDataForUpdate(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with GetUserGroupAndUserDataByInputFromUIInput and Output, delegating to
     * appService.getUserGroupAndUserDataByInputFromUI.
     */
    public Map getUserGroupAndUserDataByInputFromUI(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetUserGroupAndUserDataByInputFromUIInput inputVO = new GetUserGroupAndUserDataByInputFromUIInput();
            handlingMap.put("mtv","N");
            // A key absent from input passes null to the setter, which simply sets null for an
            // object-typed property. A primitive-typed setter instead makes Method.invoke throw
            // IllegalArgumentException. That is reported as the property name followed by " -  --
            // " and the message, because VAR_CLASS is the empty string for a null value.
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                GetUserGroupAndUserDataByInputFromUIOutput outputVO = appService.getUserGroupAndUserDataByInputFromUI(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with GetApprovalMatrixOldDataInput and Output, delegating to
     * appService.getApprovalMatrixOldData.
     */
    public Map getApprovalMatrixOldData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetApprovalMatrixOldDataInput inputVO = new GetApprovalMatrixOldDataInput();
            handlingMap.put("mtv","N");
            // Only keys that exactly match a writable property name of the VO are read. Other keys
            // in input are ignored and never reach the service, since only the VO is passed on.
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                GetApprovalMatrixOldDataOutput outputVO = appService.getApprovalMatrixOldData(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with RenderAddPageInput and Output, delegating to appService.renderAddPage.
     */
    public Map renderAddPage(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            RenderAddPageInput inputVO = new RenderAddPageInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            // Rebuilt on each call as a fixed-size list from Arrays.asList, holding the single
            // allowed value BASE.
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                RenderAddPageOutput outputVO = appService.renderAddPage(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with AddApprovalMatrixExecuteWFInput and Output, delegating to
     * appService.addApprovalMatrixExecuteWF.
     */
    public Map addApprovalMatrixExecuteWF(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddApprovalMatrixExecuteWFInput inputVO = new AddApprovalMatrixExecuteWFInput();
            handlingMap.put("mtv","N");
            // The copy runs before any context check. A bad input value is therefore the error
            // reported, even when the structure or start time is also missing or invalid.
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                AddApprovalMatrixExecuteWFOutput outputVO = appService.addApprovalMatrixExecuteWF(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with GetChannelTenantListForSubmitAddPendingTaskInput and Output, delegating
     * to appService.getChannelTenantListForSubmitAddPendingTask.
     */
    public Map getChannelTenantListForSubmitAddPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetChannelTenantListForSubmitAddPendingTaskInput inputVO = new GetChannelTenantListForSubmitAddPendingTaskInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                GetChannelTenantListForSubmitAddPendingTaskOutput outputVO = appService.getChannelTenantListForSubmitAddPendingTask(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                // Values are whatever the getters return, placed under the property names. A
                // getter returning null puts a null value under its key rather than leaving the
                // key out.
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with CreateApprovalMatrixUniquePTMapForAddInput and Output, delegating to
     * appService.createApprovalMatrixUniquePTMapForAdd.
     */
    public Map createApprovalMatrixUniquePTMapForAdd(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CreateApprovalMatrixUniquePTMapForAddInput inputVO = new CreateApprovalMatrixUniquePTMapForAddInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                CreateApprovalMatrixUniquePTMapForAddOutput outputVO = appService.createApprovalMatrixUniquePTMapForAdd(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                // If copyVOToMap fails part-way, the entries it already put into output are lost,
                // because the catch returns a new map with only isSuccess and message.
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with CheckDataInputExistInput and Output, delegating to
     * appService.checkDataInputExist.
     */
    public Map checkDataInputExist(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CheckDataInputExistInput inputVO = new CheckDataInputExistInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                CheckDataInputExistOutput outputVO = appService.checkDataInputExist(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // The catch blocks are the only place this class writes isSuccess. A success map has
            // that key only if the output VO itself exposes a readable property of that name.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline with GetApprovalMatrixUserGroupDropListDataInput and Output, delegating to
     * appService.getApprovalMatrixUserGroupDropListData.
     */
    public Map getApprovalMatrixUserGroupDropListData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetApprovalMatrixUserGroupDropListDataInput inputVO = new GetApprovalMatrixUserGroupDropListDataInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Elements are not trimmed, so "BASE, CORP" yields BASE and " CORP" with a leading
            // space. A trailing comma, as in "BASE,", yields just [BASE], because split drops
            // trailing empty strings.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                GetApprovalMatrixUserGroupDropListDataOutput outputVO = appService.getApprovalMatrixUserGroupDropListData(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with SaveApprovalMatrixForAddInput and Output, delegating to
     * appService.saveApprovalMatrixForAdd.
     */
    public Map saveApprovalMatrixForAdd(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SaveApprovalMatrixForAddInput inputVO = new SaveApprovalMatrixForAddInput();
            handlingMap.put("mtv","N");
            // Traced success case: input supplies the VO fields, and inputMap holds structure,
            // ancestorList and _startTime_. Once the structure resolves to BASE and the timeout
            // check passes, the returned map holds one entry per readable property of
            // SaveApprovalMatrixForAddOutput. inputMap now holds the resolved structure and the
            // Long times.
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                SaveApprovalMatrixForAddOutput outputVO = appService.saveApprovalMatrixForAdd(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with CreateIdentifierKeyForPendingTaskInput and Output, delegating to
     * appService.createIdentifierKeyForPendingTask.
     */
    public Map createIdentifierKeyForPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CreateIdentifierKeyForPendingTaskInput inputVO = new CreateIdentifierKeyForPendingTaskInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            // An exception from validateForNulls reaches the catch after mtv has been set to Y, so
            // its message is returned without a property prefix.
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                CreateIdentifierKeyForPendingTaskOutput outputVO = appService.createIdentifierKeyForPendingTask(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with ConstructMyCompanyProfileReportInput and Output, delegating to
     * appService.constructMyCompanyProfileReport.
     */
    public Map constructMyCompanyProfileReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructMyCompanyProfileReportInput inputVO = new ConstructMyCompanyProfileReportInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // Because the converted Long replaces the original entry, reusing the same inputMap
            // for another call passes an already converted Long to DateUtils.convertToLong.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if("BASE".equals(newStructure)){
                ConstructMyCompanyProfileReportOutput outputVO = appService.constructMyCompanyProfileReport(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with ConstructSearchReportInput and Output, delegating to
     * appService.constructSearchReport.
     */
    public Map constructSearchReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructSearchReportInput inputVO = new ConstructSearchReportInput();
            handlingMap.put("mtv","N");
            // copyMapToVO invokes the setters with the map's values as they are. The VO therefore
            // holds the same objects found in input, such as lists or nested maps, with no copies
            // made in this class.
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with ConstructAddReportDataInput and Output, delegating to
     * appService.constructAddReportData.
     */
    public Map constructAddReportData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructAddReportDataInput inputVO = new ConstructAddReportDataInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            // The comparison uses BASE as the receiver, so a null resolved structure skips the
            // service instead of throwing a NullPointerException.
            if("BASE".equals(newStructure)){
                ConstructAddReportDataOutput outputVO = appService.constructAddReportData(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with SearchDownloadApprovalMatrixDataInput and Output, delegating to
     * appService.searchDownloadApprovalMatrixData.
     */
    public Map searchDownloadApprovalMatrixData(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SearchDownloadApprovalMatrixDataInput inputVO = new SearchDownloadApprovalMatrixDataInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                // The inputMap passed here already holds the resolved structure and the Long
                // times, so the service reads the validated context rather than the caller's
                // original values.
                SearchDownloadApprovalMatrixDataOutput outputVO = appService.searchDownloadApprovalMatrixData(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Same pipeline with CheckCorporateReleaserFlagInput and Output, delegating to
     * appService.checkCorporateReleaserFlag.
     */
    public Map checkCorporateReleaserFlag(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CheckCorporateReleaserFlagInput inputVO = new CheckCorporateReleaserFlagInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                CheckCorporateReleaserFlagOutput outputVO = appService.checkCorporateReleaserFlag(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The handlingMap used after the service call has no mtv entry, and the earlier one
            // has no vtm entry. At most one of the two flags can be N when the catch runs, and it
            // identifies which helper failed.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same pipeline with ConstructEditReportInput and Output, delegating to
     * appService.constructEditReport. It shares the two reflection helpers below with all the
     * other public methods.
     */
    public Map constructEditReport(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConstructEditReportInput inputVO = new ConstructEditReportInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
            inputMap.put(STRUCTURE,newStructure);
            if(inputMap.get(START_TIME) == null) {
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
            if("BASE".equals(newStructure)){
                ConstructEditReportOutput outputVO = appService.constructEditReport(inputVO,inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO,output,handlingMap);
                handlingMap.put("vtm","Y");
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
     * Copies every readable JavaBeans property of vo into map under its property name. Each name
     * is recorded in handlingMap first, so a failing getter can be named. It is called after each
     * service call, vo must be non-null, and the class property from Object is included.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {
        // BeanInfo comes from the runtime class, so if the service returns a subclass of the
        // declared output VO, that subclass's extra readable properties are copied too.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            // Write-only properties have no read method and are skipped.
            if (reader != null) {
                // Recorded before the getter is invoked, so if it throws InvocationTargetException
                // the caller's catch can name the property. VAR_CLASS is not set here, which is
                // why copy-out failures show null for it.
                handlingMap.put(VAR_NAME,pd.getName());
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Fills vo from map by calling each writable property's setter with the map entry of the same
     * name. It records the property name and value class in handlingMap before each call.
     * Read-only properties such as class are skipped, and absent keys yield null arguments.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {
        // Property names follow JavaBeans rules: a setter setAmount reads the key amount, while
        // setURL reads the key URL, because a name starting with two capitals is kept as is.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME,pd.getName());
                // Records the fully qualified class name of the value, or an empty string when the
                // value is null or the key is absent, so the catch can show what type was offered
                // to the setter.
                handlingMap.put(VAR_CLASS,map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger values are narrowed to int before being passed to the setter
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    // intValueExact throws ArithmeticException for a value outside the int range
                    // instead of truncating it.
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                } else {
                    // Non-BigInteger values, including null, go to the setter unchanged.
                    // Method.invoke unboxes wrappers for primitive parameters, so an Integer suits
                    // an int setter, but a String passed to a numeric setter fails with
                    // IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
