/*
 * Wraps each operation of the injected BOSystemParameterServiceService behind a method that takes
 * and returns untyped maps. Each method copies the request map into a typed input bean by
 * reflection, resolves the structure from inputMap against its ancestor list, and checks mandatory
 * fields, the start time and the timeout. Only when the structure resolves to BASE does it call
 * the service method of the same name and copy the result bean's readable properties into the
 * response map. inputMap is rewritten along the way and handed on to the service. Any exception
 * becomes a map with isSuccess N and a message, and the message names the property being copied
 * when copyMapToVO or copyVOToMap failed.
 */
package com.evlabex.wms.BOSystemParameterService.service;

import com.evlabex.wms.BOSystemParameterService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOSystemParameterService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOSystemParameterService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.BOSystemParameterService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.BOSystemParameterService.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.BOSystemParameterService.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.BOSystemParameterService.vo.CreateSysParamMapByTenantInput;
import com.evlabex.wms.BOSystemParameterService.vo.CreateSysParamMapByTenantOutput;
import com.evlabex.wms.BOSystemParameterService.vo.ExecuteWFInput;
import com.evlabex.wms.BOSystemParameterService.vo.ExecuteWFOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailSystemParameterForOldValueInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailSystemParameterForOldValueOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetEditDataInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetEditDataOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetSystemParameterByChannelInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetSystemParameterByChannelOutput;
import com.evlabex.wms.BOSystemParameterService.vo.SearchSystemParameterWithoutPaggingInput;
import com.evlabex.wms.BOSystemParameterService.vo.SearchSystemParameterWithoutPaggingOutput;
import com.evlabex.wms.BOSystemParameterService.vo.SystemParameterSearchReportInput;
import com.evlabex.wms.BOSystemParameterService.vo.SystemParameterSearchReportOutput;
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
 * Registered as a Spring bean under an explicit name equal to the class name. Every public method
 * below runs the same sequence and differs only in its input and output bean types and in the
 * appService method it calls.
 */
@Service("BOSystemParameterService")
public class BOSystemParameterService {

	/**
	 * Used only in the catch blocks, where each failure is logged with its stack trace before it
	 * is turned into an error map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOSystemParameterService.class);

//START @Autowired Declarations

    @Autowired
    private BOSystemParameterServiceService appService;


//STOP @Autowired Declarations

	private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Keys in inputMap for the start time and its timeout. Each method requires the start time,
     * converts both values with DateUtils.convertToLong and writes the Long results back under the
     * same keys before validateTimeout reads the map.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIME_OUT = "_timeout_";
    /**
     * inputMap key for the requested structure; after validation each method overwrites it with
     * the structure that validateStructure returns.
     */
    private static final String STRUCTURE = "structure";

    /**
     * Messages for exceptions thrown inside the try blocks; they reach the caller as the message
     * entry of the error map, never as thrown exceptions.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Keys set only in the error map. A successful response holds only the output bean's
     * properties, so isSuccess appears there only if the bean itself has such a property.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";

    /**
     * handlingMap keys for the property being copied and, for map-to-bean copies only, the class
     * name of its incoming value, so the catch block can say which property failed.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";

//START Respective Service Methods

	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map getSystemParameterByChannel(Map input, Map inputMap) {

        // Tracks copy progress: mtv is N while the request map is copied into the bean, and vtm is
        // N while the result bean is copied out. The catch block reads these flags, which is why
        // the map is declared outside the try.
        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            GetSystemParameterByChannelInput inputVO = new GetSystemParameterByChannelInput();

            // Set before the copy, so an exception thrown inside copyMapToVO leaves mtv at N and
            // the error message gains the property name and value class.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // Once the copy succeeds the flag becomes Y, so later failures in validation or in
            // appService report only the exception's own message.
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            // BASE is the only structure this method is written for; validateStructure receives it
            // together with the caller's ancestor chain.
            List allowedStructure = Arrays.asList("BASE");
            // ANCESTOR_LIST must hold a comma-separated String, for example "BASE,CUSTOM", which
            // becomes the list [BASE, CUSTOM]. If the entry is missing, the cast yields null and
            // split throws a NullPointerException, which ends in the error map.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // The returned structure, not the requested one, drives the null check, the value
            // stored back in inputMap and the BASE branch below.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            // Runs after the copy, so it checks the values taken from the request map; a property
            // absent from that map is null at this point.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Written back so that appService reads the resolved structure from inputMap rather
            // than the requested one.
            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
                // Only the start time is checked for null here; a missing timeout is passed to
                // DateUtils.convertToLong as null.
                throw new CommonException(START_TIMEOUT_VALIDATION);
                }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // These puts change the caller's inputMap too, and both validateTimeout and appService
            // read the converted Long values.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // A false result is turned into a CommonException so it takes the same error path as
            // every other failure.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
                }
            //STOP Validate Timeout and Start time
            
            Map output = new HashMap();
            
            // When the resolved structure is anything other than BASE, no service call is made and
            // an empty map is returned, with no isSuccess or message entry.
            if ("BASE".equals(newStructure)) {
                
                // The resolved structure and the converted times reach the service in inputMap,
                // alongside the typed input bean.
                GetSystemParameterByChannelOutput outputVO = appService.getSystemParameterByChannel(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                // The fresh handlingMap drops the mtv flag and the input property name, so a
                // failure here reports the output property being read. VAR_CLASS is never set on
                // this path, so the class part of such a message reads null.
                handlingMap.put("vtm", "N");
                // Introspector also reports the getClass reader besides the bean's own getters, so
                // the output map gets a class entry holding the output bean's Class object.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            // On success the map holds one entry per readable output property, including null
            // values from getters that returned null.
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // Every failure, whether from a cast, a copy, validation or the service call, comes
            // back as this map rather than as a thrown exception.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Only failures during a copy reach this branch. For example, a String value at key
            // amount for a setter that takes an Integer gives a message starting amount -
            // java.lang.String -- followed by the exception text.
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Runs the shared sequence with CreateSysParamMapByTenantInput and hands the bean to
	 * appService.createSysParamMapByTenant. The response map is built from that call's output
	 * bean, and request keys with no matching setter are ignored by the copy.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map createSysParamMapByTenant(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            CreateSysParamMapByTenantInput inputVO = new CreateSysParamMapByTenantInput();

            handlingMap.put("mtv", "N");
            // A missing key for a setter that takes a primitive makes invoke throw
            // IllegalArgumentException, because null cannot be unboxed; the error then carries the
            // property name and an empty class name.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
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
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                // If this call throws, handlingMap still holds mtv Y from the input copy, so the
                // message is only the exception's own text.
                CreateSysParamMapByTenantOutput outputVO = appService.createSysParamMapByTenant(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for AppendWildcardToSearchCriteriaInput and
	 * appService.appendWildcardToSearchCriteria. Any change to the search criteria happens inside
	 * the service, since this method only copies, validates and copies back.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
                }
            // The start time may arrive in any form DateUtils.convertToLong accepts; after the put
            // below, inputMap holds the Long result under the same key.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
                }
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for GetEditDataInput and appService.getEditData. The structure, times and timeout
	 * in inputMap must be in place before the call, because the service receives that map as it
	 * stands after validation.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map getEditData(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            GetEditDataInput inputVO = new GetEditDataInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            // The check uses the resolved structure, so the fields treated as mandatory depend on
            // the value validateStructure returned, not on the raw request.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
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
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                GetEditDataOutput outputVO = appService.getEditData(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for GetDetailPendingTaskInput and appService.getDetailPendingTask. A request that
	 * fails validation never reaches the service and returns the error map instead.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map getDetailPendingTask(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
                // Thrown before any conversion, so a request without a start time fails here even
                // if its timeout is present.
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
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for ExecuteWFInput and appService.executeWF. This wrapper does no work of its own
	 * beyond copying, validating, calling the service and copying the result back.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map executeWF(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            ExecuteWFInput inputVO = new ExecuteWFInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
                }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // Reads the Long values put just above, so the conversion must stay before this call.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
                }
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                ExecuteWFOutput outputVO = appService.executeWF(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for GetChannelTenanListByChannelInput and appService.getChannelTenanListByChannel.
	 * The output map's keys are exactly the output bean's readable property names plus class.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map getChannelTenanListByChannel(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            GetChannelTenanListByChannelInput inputVO = new GetChannelTenanListByChannelInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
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
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                GetChannelTenanListByChannelOutput outputVO = appService.getChannelTenanListByChannel(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for GetDetailSystemParameterForOldValueInput and
	 * appService.getDetailSystemParameterForOldValue. inputMap is changed in place, so a caller
	 * reusing it sees the resolved structure and Long times afterwards.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map getDetailSystemParameterForOldValue(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            GetDetailSystemParameterForOldValueInput inputVO = new GetDetailSystemParameterForOldValueInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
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
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                GetDetailSystemParameterForOldValueOutput outputVO = appService.getDetailSystemParameterForOldValue(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for ConstructEditReportDataInput and appService.constructEditReportData. As
	 * everywhere here, a structure other than BASE yields an empty response map.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map constructEditReportData(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            ConstructEditReportDataInput inputVO = new ConstructEditReportDataInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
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
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                ConstructEditReportDataOutput outputVO = appService.constructEditReportData(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // A null output bean makes getBeanInfo fail on vo.getClass() while vtm is N, so
                // that error also takes the prefixed message form.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for SystemParameterSearchReportInput and appService.systemParameterSearchReport.
	 * Request values are passed to setters without conversion, apart from BigInteger values, which
	 * are narrowed to int.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map systemParameterSearchReport(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            SystemParameterSearchReportInput inputVO = new SystemParameterSearchReportInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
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
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                SystemParameterSearchReportOutput outputVO = appService.systemParameterSearchReport(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for SearchSystemParameterWithoutPaggingInput and
	 * appService.searchSystemParameterWithoutPagging. Whatever the output bean returns, such as a
	 * list, is put into the response map by reference under its property name.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map searchSystemParameterWithoutPagging(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            SearchSystemParameterWithoutPaggingInput inputVO = new SearchSystemParameterWithoutPaggingInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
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
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                SearchSystemParameterWithoutPaggingOutput outputVO = appService.searchSystemParameterWithoutPagging(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


	/**
	 * Same flow for CreatePendingTaskReportDataInput and appService.createPendingTaskReportData.
	 * The error map replaces any partial output, since the response map built in the try is
	 * discarded when an exception is caught.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map createPendingTaskReportData(Map input, Map inputMap) {

        Map handlingMap = new HashMap();

        try {
            //START Copy Map to POJO Object
            CreatePendingTaskReportDataInput inputVO = new CreatePendingTaskReportDataInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            //STOP Copy Map to POJO Object

            //START Validate Structure & Mandatory Fields
            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            //STOP Validate Structure & Mandatory Fields


             //START Validate Timeout and Start time
            if ((inputMap.get(START_TIME)) == null) {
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
            //STOP Validate Timeout and Start time

            Map output = new HashMap();
            
            if ("BASE".equals(newStructure)) {
                
                CreatePendingTaskReportDataOutput outputVO = appService.createPendingTaskReportData(inputVO, inputMap);
                //START Copy POJO Object to Map
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
                //STOP Copy POJO Object to Map
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals( handlingMap.get("vtm")) || "N".equals( handlingMap.get("mtv"))){
               output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }


//STOP Respective Service Methods

    @SuppressWarnings("unchecked")
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Reads each property that has a getter and puts its value into the map under the property
        // name; properties with only a setter are skipped. Called with a fresh empty map, so no
        // caller entries are overwritten.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                // Recorded before invoke so that, if the getter throws, the catch block names this
                // property.
                handlingMap.put(VAR_NAME, pd.getName());
                // A getter's exception arrives wrapped in InvocationTargetException as its cause,
                // so the message text in the error map may not show the original error, while the
                // logged stack trace does.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }


    /**
     * Fills every writable property of the bean from the map entry of the same name. Map keys with
     * no matching setter are ignored, and a missing key passes null to the setter, overwriting any
     * default the bean's constructor set.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                // Records the incoming value's class name, or an empty string for null, so a type
                // mismatch can be reported in the name - class form.
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger values are narrowed with intValueExact(), which throws
                // ArithmeticException for a value outside the int range, such as 4294967301
                // (2^32 + 5), instead of keeping its low 32 bits. Such a property's setter must
                // therefore accept an int or an Integer.
                if ((map.get(pd.getName()) != null) && map.get(pd.getName()) instanceof BigInteger ) {
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact() );
                } else {
                    // Other values go to the setter unchanged. Reflection only unboxes a wrapper
                    // or widens a primitive, so, for example, a Long value for an Integer setter
                    // throws IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
                
            }
        }
    }

}
