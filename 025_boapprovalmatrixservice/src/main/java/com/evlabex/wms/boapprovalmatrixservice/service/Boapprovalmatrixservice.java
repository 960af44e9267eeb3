/*
 * Exposes approval-matrix, pending-task, menu and report operations as map-in, map-out calls on a
 * Spring bean, each one delegating to the injected appService. Every public method runs the same
 * steps. It copies the untyped input map into a typed input VO through JavaBeans setters, then
 * validates the requested structure and the start time and timeout held in inputMap. It then calls
 * appService with the VO and inputMap, and copies the readable properties of the returned VO into
 * a new map. inputMap is shared with appService and changed along the way: the checked structure
 * and the Long forms of the start time and timeout are written back into it. handlingMap records
 * which copy phase is running and which property is being handled, so an exception becomes an
 * error map naming that property instead of reaching the caller.
 */
package com.evlabex.wms.boapprovalmatrixservice.service;

import com.evlabex.wms.boapprovalmatrixservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructDetailReportDataInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructDetailReportDataOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.CreatePendingTaskReportInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.CreatePendingTaskReportOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ExecuteWFInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ExecuteWFOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailApprovalMatrixInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailApprovalMatrixOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetMenuListByUserIdInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetMenuListByUserIdOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixReportInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixReportOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixWithoutPaggingInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixWithoutPaggingOutput;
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
 * Registers the bean under the explicit name boapprovalmatrixservice, so lookups by name must use
 * exactly this spelling rather than the default derived from the class name.
 */
@Service(value = "boapprovalmatrixservice")
public class Boapprovalmatrixservice {

    /**
     * Shared by all operations; each catch block logs the full stack trace under the fixed text
     * Error before it builds the error map.
     */
    private static final Logger logger = LoggerFactory.getLogger(Boapprovalmatrixservice.class);

    /**
     * Field-injected by Spring. Every public method forwards its typed input VO, together with the
     * changed inputMap, to the method of the same name on this service, and does so only when the
     * validated structure is BASE.
     */
    @Autowired
    private BoapprovalmatrixserviceService appService;
    /**
     * Key in inputMap whose value must be a comma-separated String. Each operation splits it into
     * the ancestor list passed to validateStructure, and a missing or non-String value fails that
     * operation with an error map.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Key of the start time in inputMap. Its value must be non-null, and it is replaced by the
     * Long from DateUtils.convertToLong before the timeout check reads it.
     */
    private static final String START_TIME ="_startTime_";
    /**
     * Key of the timeout in inputMap, converted to Long and written back alongside the start time.
     */
    private static final String TIME_OUT ="_timeout_";
    /**
     * Key holding the requested structure; it is read before validation and then overwritten with
     * the structure that validateStructure returns.
     */
    private static final String STRUCTURE ="structure";
    /**
     * Message of the CommonException thrown when inputMap has no start time, which then becomes
     * the message text of the error map.
     */
    private static final String START_TIMEOUT_VALIDATION ="Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Keys of the error map built in each catch block: IS_SUCCESS is set to N and MESSAGE carries
     * the exception text.
     */
    private static final String IS_SUCCESS ="isSuccess";
    private static final String MESSAGE ="message";
    /**
     * Keys written into handlingMap by the copy helpers. VAR_NAME holds the property being copied
     * and VAR_CLASS the class name of the map value being set; both are read only when an error
     * message is built.
     */
    private static final String VAR_NAME ="varName";
    private static final String VAR_CLASS ="varClass";
/**
* This operation is used to search a list of aproval matrix data
 * @param input : SearchApprovalMatrix inputVO
 * @param inputMap : Input Map
*/

    public Map searchApprovalMatrix(Map input, Map inputMap) {
        // Created outside the try block so the catch block can still read the phase flags and the
        // last property name after any failure.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            SearchApprovalMatrixInput inputVO = new SearchApprovalMatrixInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            // The mtv flag is N only while this copy runs. If a setter fails, the flag stays N and
            // the catch block prefixes the message with the property name and value class. For
            // example, a String under a key whose setter takes Integer yields a message beginning
            // with that property's name, then - java.lang.String -- and the exception text.
            copyMapToVO(input, inputVO, handlingMap);
            // Setting Y here means a later validation or timeout failure is reported with the
            // plain exception message, even though VAR_NAME still holds the last copied property.
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            // BASE is the only allowed structure, matching the single branch below that calls
            // appService.
            List allowedStructure = Arrays.asList("BASE");
            // A missing ancestorList value throws NullPointerException and a non-String value
            // throws ClassCastException, both caught below. String.split drops trailing empty
            // entries, so A,B, gives [A, B], while an empty string gives one empty entry. The map
            // step leaves each String unchanged.
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            // The returned structure, not the requested one, drives the null check on the VO, is
            // stored back in inputMap and decides whether appService is called.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is tested for null here; the timeout value goes to
            // DateUtils.convertToLong as it is.
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // Writing the Long values back replaces the caller's original values in inputMap, so
            // validateTimeout and appService both read the converted form.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            // validateTimeout receives the whole inputMap, so it depends on the Long values stored
            // just above and must run after them.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            // A failed check is thrown and caught below, producing an error map whose message is
            // Timeout violation.
            if(!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // If the structure is not BASE, this map is returned empty, with no isSuccess or
            // message entry.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // appService receives the same inputMap, including the stored structure and the
                // Long times.
                SearchApprovalMatrixOutput outputVO = appService.searchApprovalMatrix(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                // handlingMap was just replaced, so the input-copy entries are gone. If
                // copyVOToMap fails, VAR_CLASS is absent and the message reads property - null --
                // followed by the exception text. A null outputVO fails at getClass before any
                // name is recorded, which gives null - null --.
                handlingMap.put("vtm","N");
                // The result includes a class entry holding the VO's Class object, because
                // Introspector reports getClass as the read method of a property named class.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            // On success the map holds only the output VO's properties; isSuccess appears in it
            // only if the output VO itself has such a property.
            return output;
        } catch (Exception e) {
            // Any Exception ends here, including failures inside validateStructure,
            // validateForNulls and appService; Errors are not caught.
            logger.error(ERROR, e);
            // A fresh map is built, so entries already copied by a failed copyVOToMap are never
            // returned.
            Map output = new HashMap();

            output.put(IS_SUCCESS, "N");
            // An exception thrown by a setter or getter arrives wrapped by Method.invoke in
            // InvocationTargetException. The wrapper's own message is usually null, and the
            // underlying text is held by its cause.
            output.put(MESSAGE, e.getMessage());
            // Either flag still at N means the failure happened during a copy. Only one of the two
            // keys exists at a time, since handlingMap is replaced before the output copy.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

/**
* This operation is used to append the wildcard
 * @param input : AppendWildcardToSearchCriteria inputVO
 * @param inputMap : Input Map
*/

    public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
        // Same pipeline as searchApprovalMatrix, with the AppendWildcardToSearchCriteria VO types.
        // handlingMap starts empty on each call, so flags from another call never carry over.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // The ancestor list is rebuilt from inputMap on every call; nothing is cached in this
            // bean between operations.
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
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
            if ("BASE".equals(newStructure)) {
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
* This operation is to compose the detail of approval matrix
 * @param input : GetDetailApprovalMatrix inputVO
 * @param inputMap : Input Map
*/

    public Map getDetailApprovalMatrix(Map input, Map inputMap) {
        // Same steps as searchApprovalMatrix with the GetDetailApprovalMatrix VO types; only the
        // VO classes and the appService method differ.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            GetDetailApprovalMatrixInput inputVO = new GetDetailApprovalMatrixInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            // If validateStructure throws, the error map carries its message without a prefix,
            // because mtv is already Y.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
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
            if ("BASE".equals(newStructure)) {
                // A null return from appService fails inside copyVOToMap while vtm is N, so the
                // caller gets an error map rather than an empty one.
                GetDetailApprovalMatrixOutput outputVO = appService.getDetailApprovalMatrix(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
* This operation is used to execute the approval workflow
 * @param input : ExecuteWF inputVO
 * @param inputMap : Input Map
*/

    public Map executeWF(Map input, Map inputMap) {
        // Runs the workflow operation through the same copy, validate and delegate steps. The
        // structure and timeout checks come before appService, so a rejected request never reaches
        // it.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            ExecuteWFInput inputVO = new ExecuteWFInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            // Each setter of ExecuteWFInput is called, with null for keys absent from input, so a
            // default set by the VO's constructor only survives if its setter ignores null.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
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
            if ("BASE".equals(newStructure)) {
                // The inputMap passed here still carries ancestorList and any other keys the
                // caller set, besides the three entries normalized above.
                ExecuteWFOutput outputVO = appService.executeWF(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
* This operation is used to get the detail of a pending task
 * @param input : GetDetailPendingTask inputVO
 * @param inputMap : Input Map
*/

    public Map getDetailPendingTask(Map input, Map inputMap) {
        // Same pipeline as searchApprovalMatrix for the GetDetailPendingTask VO types.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            // Keys in input that match no writable property are ignored without error, so a
            // misspelled key leaves its intended property null.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                // Thrown inside the try, so a missing start time is reported through the error map
                // with the START_TIMEOUT_VALIDATION text rather than propagated.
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
            if ("BASE".equals(newStructure)) {
                GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
* This operation is used to get the menu list of a user
 * @param input : GetMenuListByUserId inputVO
 * @param inputMap : Input Map
*/

    public Map getMenuListByUserId(Map input, Map inputMap) {
        // Same pipeline as searchApprovalMatrix, using the GetMenuListByUserId input and output
        // VOs.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            GetMenuListByUserIdInput inputVO = new GetMenuListByUserIdInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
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
            if ("BASE".equals(newStructure)) {
                // Whatever the output VO's getters return is stored under the property names with
                // no conversion, so the caller sees the service's own value types.
                GetMenuListByUserIdOutput outputVO = appService.getMenuListByUserId(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
* This operation is used to construct the edit report data
 * @param input : ConstructEditReportData inputVO
 * @param inputMap : Input Map
*/

    public Map constructEditReportData(Map input, Map inputMap) {
        // Same pipeline, using the ConstructEditReportData VO types.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            ConstructEditReportDataInput inputVO = new ConstructEditReportDataInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            // If validateStructure returns anything other than BASE without throwing, this method
            // returns an empty output map.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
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
            if ("BASE".equals(newStructure)) {
                ConstructEditReportDataOutput outputVO = appService.constructEditReportData(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                // A getter that throws is reported with its property name, since copyVOToMap
                // records VAR_NAME before each invoke.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
* This operation is used to construct the detail report data
 * @param input : ConstructDetailReportData inputVO
 * @param inputMap : Input Map
*/

    public Map constructDetailReportData(Map input, Map inputMap) {
        // Same pipeline, using the ConstructDetailReportData VO types.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            ConstructDetailReportDataInput inputVO = new ConstructDetailReportDataInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            // A setter with a primitive parameter and no matching input key receives null, which
            // makes Method.invoke throw IllegalArgumentException. The error is reported with that
            // property's name and an empty class name, as in name -  -- text.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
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
            if ("BASE".equals(newStructure)) {
                ConstructDetailReportDataOutput outputVO = appService.constructDetailReportData(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
* This operation is used to search approval matrix data without paging
 * @param input : SearchApprovalMatrixWithoutPagging inputVO
 * @param inputMap : Input Map
*/

    public Map searchApprovalMatrixWithoutPagging(Map input, Map inputMap) {
        // Same pipeline as searchApprovalMatrix, with its own VO types and appService method.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            SearchApprovalMatrixWithoutPaggingInput inputVO = new SearchApprovalMatrixWithoutPaggingInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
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
            if ("BASE".equals(newStructure)) {
                // The result set is whatever object the output VO's getter returns; copyVOToMap
                // stores that object in the map without copying its elements.
                SearchApprovalMatrixWithoutPaggingOutput outputVO = appService.searchApprovalMatrixWithoutPagging(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
* This operation is to view the information of the approval matrix data
 * @param input : SearchApprovalMatrixReport inputVO
 * @param inputMap : Input Map
*/

    public Map searchApprovalMatrixReport(Map input, Map inputMap) {
        // Same pipeline, using the SearchApprovalMatrixReport VO types.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            SearchApprovalMatrixReportInput inputVO = new SearchApprovalMatrixReportInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

            if(!isValidTime) {
                // A request that fails validateTimeout never reaches
                // appService.searchApprovalMatrixReport.
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                SearchApprovalMatrixReportOutput outputVO = appService.searchApprovalMatrixReport(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
* This operation is used to create the pending task report
 * @param input : CreatePendingTaskReport inputVO
 * @param inputMap : Input Map
*/

    public Map createPendingTaskReport(Map input, Map inputMap) {
        // Same pipeline, using the CreatePendingTaskReport VO types. Like the others, it returns
        // an error map for any Exception instead of throwing it.
        Map handlingMap = new HashMap();
        try {
            //Step 1: Initialize the InputVO
            CreatePendingTaskReportInput inputVO = new CreatePendingTaskReportInput();

            //Step 2: Map input data to InputVO
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");

            //Step 3: Validate Service construct and Job trees
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList= Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(i-> String.valueOf(i)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Step 4: Validate BOAPPROVALMATRIXSERVICE inputVO
            ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);

            //Step 5: Store structure and validate timeout
            inputMap.put(STRUCTURE, newStructure);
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
            if ("BASE".equals(newStructure)) {
                CreatePendingTaskReportOutput outputVO = appService.createPendingTaskReport(inputVO, inputMap);
                //Step 6: Map OutputVO to output map
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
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
     * Copies every property that has a getter from vo into map under the property name,
     * overwriting existing keys. VAR_NAME is recorded before each getter call so a failure names
     * the property; VAR_CLASS is not set here. A null vo throws NullPointerException at getClass
     * before any property is named.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                handlingMap.put(VAR_NAME,pd.getName());
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }



    /**
     * Calls every setter of vo with the map value under the matching property name, or with null
     * when the key is missing. Keys must therefore match Introspector property names; for example,
     * a setter setUserId reads key userId. VAR_NAME and VAR_CLASS are updated before each call so
     * a failing setter can be identified, and VAR_CLASS is empty for a null value.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                handlingMap.put(VAR_CLASS,map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger values are converted with intValueExact, so a value outside the int
                // range throws ArithmeticException instead of being truncated. The setter must take
                // a type an int can be passed to, such as int or Integer; a Long or BigInteger
                // parameter makes invoke throw.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                } else {
                    // Values other than BigInteger are passed as they are, with no conversion such
                    // as String to number. The setter's parameter type must accept the value's
                    // class, or invoke throws IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }

}
