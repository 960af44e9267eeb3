/*
 * Adapts map-based requests to BOParameterMaintenanceServiceService. Each public method copies the
 * input map into a new input VO by bean introspection and resolves the structure from inputMap
 * against an allowed list whose only entry is BASE. It then null-checks the VO, requires a start
 * time, checks the timeout, calls the same-named app service method and copies the output VO back
 * into a new map. inputMap is the caller's own map and is passed on to the app service; along the
 * way it is rewritten with the resolved structure and with the start time and timeout as Long
 * values. Any exception becomes a map with isSuccess N and a message.
 */
package com.evlabex.wms.BOParameterMaintenanceService.service;

import com.evlabex.wms.BOParameterMaintenanceService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckParamterHaveParentInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckParamterHaveParentOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckUniqueDataParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckUniqueDataParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateChannelTenantListForSubmitPendingTaskInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateChannelTenantListForSubmitPendingTaskOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateReportResultInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateReportResultOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DeleteParameterMaintenanceExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DeleteParameterMaintenanceExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DetailParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DetailParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EditParameterMaintenanceExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EditParameterMaintenanceExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EmptyFunctioinInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EmptyFunctioinOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetAllParameterTypeInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetAllParameterTypeOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDeleteDetailParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDeleteDetailParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParameterTypeByIdInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParameterTypeByIdOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentChannelTenantForExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentChannelTenantForExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentDropListDataBySameChannelTenantInputDataInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentDropListDataBySameChannelTenantInputDataOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.MergeDataChannelTenantInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.MergeDataChannelTenantOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SaveParameterMaintenanceExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SaveParameterMaintenanceExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceDownloadReportCSVInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceDownloadReportCSVOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceReportInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceReportOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.UpdateEditDataForParameterWithParentInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.UpdateEditDataForParameterWithParentOutput;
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
 * Entry Point for BOParameterMaintenanceService microservice workflow to consume service
 * <B> BOParameterMaintenanceService Service Class</B> is Entry Point for BOParameterMaintenanceService microservice workflow 
 * This class is responsible for validate the data type , structure and timeout data  and also call 
 * copy method , copy Map to VO, VO to Map,   methods are used to copy data from input Map to Service VO  
 * and copy data from Service VO to output Map. execute validation on each and every request
 * service name : BOParameterMaintenanceServiceService
 */
@Service("BOParameterMaintenanceService")
public class BOParameterMaintenanceService {
	
	/**
	 * Used by every catch block below to log the caught exception, with its stack trace, under the
	 * fixed message Error before the error map is built.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOParameterMaintenanceService.class);
	
	/**
	 * Injected by Spring. It receives the filled input VO and the rewritten inputMap, and it is
	 * reached only after every check passes and the resolved structure equals BASE.
	 */
	@Autowired
	private BOParameterMaintenanceServiceService appService;
	
	
	/**
	 * Key of a comma-separated String in inputMap. The value is cast and split with no null test,
	 * so it must be present and must be a String; a missing entry makes the split throw, and the
	 * catch block turns that into an error map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	
	/**
	 * Key of the raw start time in inputMap. If the entry is absent, START_TIMEOUT_VALIDATION is
	 * raised; after conversion, the Long value replaces the raw one under the same key.
	 */
	private static final String START_TIME = "_startTime_";
	
	/**
	 * Key of the raw timeout in inputMap. The value is converted by DateUtils.convertToLong and
	 * written back as a Long before validateTimeout reads the map.
	 */
	private static final String TIME_OUT = "_timeout_";
	
	/**
	 * Key of the requested structure in inputMap. Each entry point overwrites it with the value
	 * returned by validateStructure, so the app service sees the resolved name, not the requested
	 * one.
	 */
	private static final String STRUCTURE = "structure";
	
	/**
	 * Message of the CommonException thrown when inputMap has no start time entry.
	 */
	private final static String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	
	/**
	 * Message of the CommonException thrown when validateTimeout returns false.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	
	private static final String ERROR = "Error";
	
	/**
	 * Key set to N in the error map. The success path adds no such key, so a successful result
	 * carries only the output VO's properties.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	
	/**
	 * Key holding the failure text in the error map. The text is either the bare exception message
	 * or that message prefixed with the property name and the value's class.
	 */
	private static final String MESSAGE = "message";
	
	/**
	 * Key under which both copy helpers record the property being copied. They write the literal
	 * varName, which equals this constant, so the catch blocks can read it back.
	 */
	private static final String VAR_NAME = "varName";
	
	/**
	 * Key for the class name of the incoming value, written only by copyMapToVO. The VO-to-map
	 * stage starts from a fresh handlingMap without this key, so error messages from that stage
	 * print null in its place.
	 */
	private static final String VAR_CLASS = "varClass";

	/**
	 * Runs the shared pipeline for a GetAllParameterTypeInput and returns the properties of
	 * appService.getAllParameterType's output as a map. Each step of the pipeline is explained
	 * once here; the other entry points repeat it with their own VO types.
	 */
	public Map getAllParameterType(Map input,Map inputMap)
	{
		// Tracks which copy stage is running and which property it is on, so the catch block can
		// prefix the error with that property. It is created per call, so concurrent requests
		// never share it.
		Map handlingMap = new HashMap();
		try {
			
			GetAllParameterTypeInput inputVO = new GetAllParameterTypeInput();
			 
			// Marks the map-to-VO stage as in progress. If copyMapToVO throws, mtv stays N and the
			// catch block names the property that failed.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			// Reached only when every property copied without error, so failures in the validation
			// steps below get the bare exception message without a property prefix.
			handlingMap.put("mtv", "Y");
			
			// The structure must be resolved before validateForNulls, because that call takes the
			// resolved name rather than the raw one.
			String structure = (String)inputMap.get(STRUCTURE);
			// BASE is the only allowed structure, and it is also the only value the delegation
			// branch below acts on.
			List allowedStructure = Arrays.asList("BASE");
			// Splits the ancestor string on commas; for example, A,B gives the list [A, B]. The
			// String::valueOf mapping returns each piece unchanged.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			// Checks the filled VO against the resolved structure. It runs after copyMapToVO, so
			// it sees the request values rather than an empty VO.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// Written back because the app service receives this same map and must read the
			// resolved structure.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is tested for null here. A request without it fails with the
			// mandatory message even though its VO has already been copied and null-checked.
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Both values are converted and stored back under the same keys, so validateTimeout
			// and the app service read Long values rather than the raw ones.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A false result stops the request before the app service runs, so nothing is
			// delegated for a timed-out request.
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			// If validateStructure returns anything other than BASE, the app service is skipped
			// and an empty map is returned, with no isSuccess key.
			if ("BASE".equals(newStructure)) {
				// Called before handlingMap is replaced. An exception here leaves mtv at Y with no
				// vtm entry, so the caller gets the bare exception message.
				GetAllParameterTypeOutput outputVO = appService.getAllParameterType(inputVO,inputMap);
				// A fresh map drops the varName and varClass entries from the input stage. A
				// VO-to-map failure therefore reports the property name followed by null in place
				// of the class.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Every exception, checked or unchecked, ends here and becomes a result map; nothing
			// propagates to the caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// If either flag is still N, a copy helper threw partway through a property. For
			// example, a failure while setting a property named amount from a String gives amount
			// - java.lang.String -- followed by the exception message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Fills a SearchParameterMaintenanceInput from input and, once the checks pass, returns
	 * appService.searchParameterMaintenance's output as a property map.
	 */
	public Map searchParameterMaintenance(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			SearchParameterMaintenanceInput inputVO = new SearchParameterMaintenanceInput();
			 
			handlingMap.put("mtv", "N");
			// Writable properties missing from input are set to null. For a primitive setter that
			// fails, and the error names the property with an empty class string.
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				SearchParameterMaintenanceOutput outputVO = appService.searchParameterMaintenance(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Validates a DetailParameterMaintenanceInput built from input and maps
	 * appService.detailParameterMaintenance's output VO back to a map.
	 */
	public Map detailParameterMaintenance(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			DetailParameterMaintenanceInput inputVO = new DetailParameterMaintenanceInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// String.split drops trailing empty pieces, so an ancestor value of A,B, gives [A, B],
			// the same list as A,B.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				DetailParameterMaintenanceOutput outputVO = appService.detailParameterMaintenance(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Builds an AppendWildcardToSearchCriteriaInput from input and returns the output of
	 * appService.appendWildcardToSearchCriteria as a map.
	 */
	public Map appendWildcardToSearchCriteria(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// inputMap is the caller's own map, so this write stays visible after return, whether
			// the call succeeds or fails. A failure after this line, such as a missing start time,
			// still leaves the resolved structure in place.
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
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Turns input into a GetParameterTypeByIdInput and returns the property map of
	 * appService.getParameterTypeById's result.
	 */
	public Map getParameterTypeById(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			GetParameterTypeByIdInput inputVO = new GetParameterTypeByIdInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
			
			// Created before the structure test. If the resolved structure is not BASE, this map
			// is returned empty, with neither output properties nor an isSuccess flag.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetParameterTypeByIdOutput outputVO = appService.getParameterTypeById(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Copies input into an EmptyFunctioinInput, runs the shared checks and returns
	 * appService.emptyFunctioin's output properties as a map.
	 */
	public Map emptyFunctioin(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			EmptyFunctioinInput inputVO = new EmptyFunctioinInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				EmptyFunctioinOutput outputVO = appService.emptyFunctioin(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Introspector also reports the class property of every bean, whose getter is
				// getClass. The returned map therefore carries a class entry holding the output
				// VO's Class alongside its own fields.
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Fills a GetDetailPendingTaskInput from input and returns the map form of
	 * appService.getDetailPendingTask's output.
	 */
	public Map getDetailPendingTask(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				// By this point inputMap holds the resolved structure and the Long start time and
				// timeout, which is the state the app service sees.
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Copies input into a SaveParameterMaintenanceExecuteWFInput, checks it, and returns
	 * appService.saveParameterMaintenanceExecuteWF's output as a map.
	 */
	public Map saveParameterMaintenanceExecuteWF(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			SaveParameterMaintenanceExecuteWFInput inputVO = new SaveParameterMaintenanceExecuteWFInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			// Runs after the VO is filled and the structure resolved. Moving it before copyMapToVO
			// would check a newly constructed VO instead of the request values.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				SaveParameterMaintenanceExecuteWFOutput outputVO = appService.saveParameterMaintenanceExecuteWF(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Builds a DeleteParameterMaintenanceExecuteWFInput from input and returns
	 * appService.deleteParameterMaintenanceExecuteWF's output as a map.
	 */
	public Map deleteParameterMaintenanceExecuteWF(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			DeleteParameterMaintenanceExecuteWFInput inputVO = new DeleteParameterMaintenanceExecuteWFInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				DeleteParameterMaintenanceExecuteWFOutput outputVO = appService.deleteParameterMaintenanceExecuteWF(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			// e.getMessage() is null for exceptions created without a message, so the message
			// entry can hold null.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Copies input into a MergeDataChannelTenantInput and returns
	 * appService.mergeDataChannelTenant's output properties as a map.
	 */
	public Map mergeDataChannelTenant(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			MergeDataChannelTenantInput inputVO = new MergeDataChannelTenantInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				MergeDataChannelTenantOutput outputVO = appService.mergeDataChannelTenant(inputVO,inputMap);
				// Replacing handlingMap, rather than clearing it, removes the mtv flag, so from
				// here on only vtm decides whether the message gets a property prefix.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Builds an EditParameterMaintenanceExecuteWFInput from input and returns the map form of
	 * appService.editParameterMaintenanceExecuteWF's output.
	 */
	public Map editParameterMaintenanceExecuteWF(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			EditParameterMaintenanceExecuteWFInput inputVO = new EditParameterMaintenanceExecuteWFInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			// If validateForNulls rejects the VO, that error is reported even when the start time
			// is also missing, because the start time check comes later.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				EditParameterMaintenanceExecuteWFOutput outputVO = appService.editParameterMaintenanceExecuteWF(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Fills a CreateChannelTenantListForSubmitPendingTaskInput from input and returns the output
	 * of appService.createChannelTenantListForSubmitPendingTask as a map.
	 */
	public Map createChannelTenantListForSubmitPendingTask(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			CreateChannelTenantListForSubmitPendingTaskInput inputVO = new CreateChannelTenantListForSubmitPendingTaskInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Conversion runs only after the null test above, so convertToLong never receives a
			// null start time.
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
				CreateChannelTenantListForSubmitPendingTaskOutput outputVO = appService.createChannelTenantListForSubmitPendingTask(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Copies input into a CheckUniqueDataParameterMaintenanceInput and returns
	 * appService.checkUniqueDataParameterMaintenance's output as a map.
	 */
	public Map checkUniqueDataParameterMaintenance(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			CheckUniqueDataParameterMaintenanceInput inputVO = new CheckUniqueDataParameterMaintenanceInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
			// equals is called on the literal, so a null structure skips the branch instead of
			// throwing.
			if ("BASE".equals(newStructure)) {
				CheckUniqueDataParameterMaintenanceOutput outputVO = appService.checkUniqueDataParameterMaintenance(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Builds a GetDeleteDetailParameterMaintenanceInput from input and maps
	 * appService.getDeleteDetailParameterMaintenance's output back to a map.
	 */
	public Map getDeleteDetailParameterMaintenance(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			// A new VO is built for every call, so this singleton Spring bean keeps no request
			// data between calls.
			GetDeleteDetailParameterMaintenanceInput inputVO = new GetDeleteDetailParameterMaintenanceInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				GetDeleteDetailParameterMaintenanceOutput outputVO = appService.getDeleteDetailParameterMaintenance(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Fills a CheckParamterHaveParentInput from input and returns the map form of
	 * appService.checkParamterHaveParent's output.
	 */
	public Map checkParamterHaveParent(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			CheckParamterHaveParentInput inputVO = new CheckParamterHaveParentInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			// Arrays.asList gives a fixed-size list; BASE is its single element.
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				CheckParamterHaveParentOutput outputVO = appService.checkParamterHaveParent(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Builds a GetParentChannelTenantForExecuteWFInput from input and returns
	 * appService.getParentChannelTenantForExecuteWF's output properties as a map.
	 */
	public Map getParentChannelTenantForExecuteWF(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			GetParentChannelTenantForExecuteWFInput inputVO = new GetParentChannelTenantForExecuteWFInput();
			 
			handlingMap.put("mtv", "N");
			// copyMapToVO only reads from input, so the input map is left unchanged, unlike
			// inputMap.
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				GetParentChannelTenantForExecuteWFOutput outputVO = appService.getParentChannelTenantForExecuteWF(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Copies input into a GetParentDropListDataBySameChannelTenantInputDataInput and returns
	 * appService.getParentDropListDataBySameChannelTenantInputData's output as a map.
	 */
	public Map getParentDropListDataBySameChannelTenantInputData(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			GetParentDropListDataBySameChannelTenantInputDataInput inputVO = new GetParentDropListDataBySameChannelTenantInputDataInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// The CommonException thrown here leads to isSuccess N with the message Timeout
			// violation, and the app service is never called.
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetParentDropListDataBySameChannelTenantInputDataOutput outputVO = appService.getParentDropListDataBySameChannelTenantInputData(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Fills an UpdateEditDataForParameterWithParentInput from input and returns the map form of
	 * appService.updateEditDataForParameterWithParent's output.
	 */
	public Map updateEditDataForParameterWithParent(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			UpdateEditDataForParameterWithParentInput inputVO = new UpdateEditDataForParameterWithParentInput();
			 
			handlingMap.put("mtv", "N");
			// Properties are set in descriptor order, and the first setter that throws stops the
			// copy. When several values are bad, the error therefore names only the first one in
			// that order.
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				UpdateEditDataForParameterWithParentOutput outputVO = appService.updateEditDataForParameterWithParent(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Builds a SearchParameterMaintenanceReportInput from input and returns
	 * appService.searchParameterMaintenanceReport's output properties as a map.
	 */
	public Map searchParameterMaintenanceReport(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			SearchParameterMaintenanceReportInput inputVO = new SearchParameterMaintenanceReportInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				SearchParameterMaintenanceReportOutput outputVO = appService.searchParameterMaintenanceReport(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// The stack trace goes to the log only; the returned map carries just the message
			// text.
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Copies input into a CreateReportResultInput and returns appService.createReportResult's
	 * output as a map.
	 */
	public Map createReportResult(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			CreateReportResultInput inputVO = new CreateReportResultInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				CreateReportResultOutput outputVO = appService.createReportResult(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// The output map's keys are the output VO's bean property names, so renaming a
				// getter renames the key that callers see.
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Builds a SearchParameterMaintenanceDownloadReportCSVInput from input and returns the map
	 * form of appService.searchParameterMaintenanceDownloadReportCSV's output.
	 */
	public Map searchParameterMaintenanceDownloadReportCSV(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			SearchParameterMaintenanceDownloadReportCSVInput inputVO = new SearchParameterMaintenanceDownloadReportCSVInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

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
				// The map stores whatever each getter of this output VO returns, without
				// converting it.
				SearchParameterMaintenanceDownloadReportCSVOutput outputVO = appService.searchParameterMaintenanceDownloadReportCSV(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	

	/**
	 * Fills a CreatePendingTaskReportDataInput from input and returns
	 * appService.createPendingTaskReportData's output properties as a map.
	 */
	public Map createPendingTaskReportData(Map input,Map inputMap)
	{
		Map handlingMap = new HashMap();
		try {
			
			CreatePendingTaskReportDataInput inputVO = new CreatePendingTaskReportDataInput();
			 
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);
			// The test is for null only, so a non-null value of any type goes on to convertToLong.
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
				CreatePendingTaskReportDataOutput outputVO = appService.createPendingTaskReportData(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);	
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			} 
			
			return output;
		}
	}
	
	
	/*
	* Use to copy the VO to MAP.
	* Copies every readable property of the service output VO into the Map.
	* @param vo : Object -- service output
	* @param map : Map -- To hold the output from service output
	* @param handlingMap : Map -- Records the name of the property being copied
	* @throws IntrospectionException 
	* @throws IllegalAccessException 
	* @throws InvocationTargetException 
	*/
	@SuppressWarnings("unchecked")
	private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		// Introspection uses the object's runtime class. A null vo makes getClass throw before any
		// varName is recorded, so the error message starts with null - null.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// The descriptors include class, from getClass, which is read like any other property.
		for (PropertyDescriptor pd : info.getPropertyDescriptors())
		{               
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before the getter runs, so if the getter throws, the error names this
				// property.
				handlingMap.put("varName", pd.getName());
				// An exception thrown by the getter arrives wrapped in InvocationTargetException,
				// whose own message is usually null, so the error text then ends in null rather
				// than the getter's message.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/*
	* Use to copy the Map to VO.
	* Sets every writable property of the service input VO from the Map entry of the same name; BigInteger values are passed as int.
	* @param map : Map -- input data
	* @param vo : Object -- service input
	* @param handlingMap : Map -- Records the name and value class of the property being copied
	* @throws IntrospectionException 
	* @throws IllegalAccessException 
	* @throws InvocationTargetException 
	*/
	@SuppressWarnings("unchecked")
	private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		// Walks the VO's writable properties, not the map's keys, so keys in the map with no
		// matching setter are ignored.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {               
			// Read-only properties such as class have no writer and are skipped.
			Method writer = pd.getWriteMethod();
				if (writer != null) {
					handlingMap.put("varName", pd.getName());
					// Records the class of the incoming value before the setter runs, or an empty
					// string when the key is absent or maps to null.
					handlingMap.put("varClass", map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
					// Only BigInteger values are converted; other numeric types such as Long go to
					// the setter as they are and must match its parameter type.
					if((map.get(pd.getName()) != null) && (map.get(pd.getName()) instanceof BigInteger)) {
						BigInteger bigIntInstance = (BigInteger) map.get(pd.getName());
						
	                    // intValue keeps only the low 32 bits, so 3000000000 would be set as
	                    // -1294967296. The setter must accept an int or a type an int converts to
	                    // under reflection, such as long or Object.
	                    writer.invoke(vo, bigIntInstance.intValue());
	                } else {
						// A null value is passed as is. Object-typed setters then store null,
						// while a primitive setter makes invoke throw IllegalArgumentException.
						writer.invoke(vo, map.get(pd.getName()));
					}
				}
		}
	}
}
