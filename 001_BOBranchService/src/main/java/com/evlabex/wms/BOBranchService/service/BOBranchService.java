/*
 * Adapts map-based requests to typed calls on BOBranchServiceService and turns the typed results
 * back into maps. Each public method follows the same path. It copies the request map into a new
 * input VO through bean setters, resolves the requested structure against the allowed value
 * "BASE", and runs a null check on the filled VO. It then normalizes and checks the start time and
 * timeout held in inputMap, calls the matching appService method, and copies the output VO's
 * getters into a fresh map. The handlingMap flags "mtv" and "vtm", plus the property name and
 * value class that the copy helpers record, let the catch block tell a copy failure from any other
 * failure. Exceptions raised inside the try block never leave a public method; each becomes a map
 * with isSuccess "N" and a message.
 */
package com.evlabex.wms.BOBranchService.service;

import com.evlabex.wms.BOBranchService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOBranchService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOBranchService.vo.DeleteBranchByCodeInput;
import com.evlabex.wms.BOBranchService.vo.DeleteBranchByCodeOutput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchListingInput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchListingOutput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchResultInput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchResultOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchLevelByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchLevelByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchTypeByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchTypeByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllPackageByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllPackageByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllParentBranchByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllParentBranchByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetBranchDropListByTenanIdListInput;
import com.evlabex.wms.BOBranchService.vo.GetBranchDropListByTenanIdListOutput;
import com.evlabex.wms.BOBranchService.vo.GetBranchParentPicklistInput;
import com.evlabex.wms.BOBranchService.vo.GetBranchParentPicklistOutput;
import com.evlabex.wms.BOBranchService.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.BOBranchService.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.BOBranchService.vo.GetDetailBranchByCodeInput;
import com.evlabex.wms.BOBranchService.vo.GetDetailBranchByCodeOutput;
import com.evlabex.wms.BOBranchService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOBranchService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOBranchService.vo.SaveBranchInput;
import com.evlabex.wms.BOBranchService.vo.SaveBranchOutput;
import com.evlabex.wms.BOBranchService.vo.SearchBranchByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.SearchBranchByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.UpdateBranchInput;
import com.evlabex.wms.BOBranchService.vo.UpdateBranchOutput;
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
 * Keeps no per-request fields; every call works only on its own local maps and on the two maps
 * passed in.
 */
@Service("BOBranchService")
public class BOBranchService {

	private static final Logger logger = LoggerFactory.getLogger(BOBranchService.class);

	/**
	 * Injected by Spring. Each public method reaches the appService method of the same name only
	 * after the input copy, the structure check and the timeout check have all passed.
	 */
	@Autowired
	private BOBranchServiceService appService;

	/**
	 * Key in inputMap holding a comma-separated list that each public method splits into the
	 * ancestor list handed to validateStructure.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key whose raw value is converted to Long and written back before validateTimeout runs; if it
	 * is absent, the request stops before appService is called.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key for the timeout value, converted to Long together with the start time; unlike the start
	 * time, this class does not check whether it is present.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key read for the requested structure and then overwritten with the value validateStructure
	 * returns.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Used only when the start time is missing, although the text names the timeout as well.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Thrown when validateTimeout returns false, so a late request is reported through the same
	 * catch block as any other failure.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map: isSuccess is set to "N" and message holds the exception text, with
	 * or without the copy prefix.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys the copy helpers write into handlingMap, recording which property is being copied and
	 * the class of its incoming value, so the catch block can name them.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Runs the shared pipeline with GetAllBranchTypeByChannelTenantInput and returns the readable
	 * properties of the resulting output VO as map entries, or a failure map.
	 */
	public Map getAllBranchTypeByChannelTenant(Map input, Map inputMap) {

		// Created before the try block so that the catch block can still read the copy flags and
		// the last recorded property name.
		Map handlingMap = new HashMap();

		try {
			// A fresh value object for each call; copyMapToVO fills it only through its setters.
			GetAllBranchTypeByChannelTenantInput inputVO = new GetAllBranchTypeByChannelTenantInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			// If copyMapToVO throws, the put below is skipped and "mtv" stays "N". That flag is what
			// tells the catch block the failure happened while copying input.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splitting on "," keeps the surrounding spaces, so "A, B" gives ["A", " B"], and
			// map(String::valueOf) leaves each element unchanged. A missing ancestorList value
			// makes the split throw NullPointerException. The catch block reports it while mtv is
			// already "Y", so the message carries no copy prefix.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			// "BASE" is the only allowed structure. The resolved value replaces "structure" in
			// inputMap below, so appService sees the resolved value rather than the requested
			// one.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Runs after the structure is resolved because the null check receives that resolved
			// structure along with the filled value object.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				// Thrown before any conversion, so a request without a start time never reaches
				// validateTimeout or appService.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			// The Long results replace the raw values in inputMap, so validateTimeout and
			// appService both read the converted form.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			// validateTimeout is given the whole inputMap and reads the converted values from it
			// rather than the local variables.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// Starts empty. If the resolved structure is not "BASE", neither the service call nor
			// the output copy happens, and this empty map is returned with no isSuccess key.
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				// An exception from the service call reaches the catch block while mtv is "Y" and
				// vtm is unset, so its message is returned without a prefix.
				GetAllBranchTypeByChannelTenantOutput outputVO = appService.getAllBranchTypeByChannelTenant(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				// handlingMap was replaced just above, which drops mtv and the varClass recorded
				// while copying input. copyVOToMap records only varName, so a getter failure
				// yields a message such as "items - null -- " followed by the exception text.
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			// Logs the full stack trace here because the exception is turned into a return value
			// and never reaches the caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				// Only failures during a copy get the prefix, in the form "name - class --
				// message". For example, a setter rejecting a Long for property "x" gives "x -
				// java.lang.Long -- " plus the original message. Validation and timeout failures
				// keep the plain message set above.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			// Callers must look for isSuccess "N"; a successful result holds only entries taken
			// from the output VO.
			return output;
		}
		
	}

	/**
	 * Same pipeline with GetDetailBranchByCodeInput and appService.getDetailBranchByCode.
	 */
	public Map getDetailBranchByCode(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			GetDetailBranchByCodeInput inputVO = new GetDetailBranchByCodeInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			// Every writable property of the value object is set, even when the request has no key
			// for it; in that case the setter receives null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Overwrites "structure" in the caller's own inputMap, so the caller sees the resolved
			// value after the call rather than the value it sent.
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetDetailBranchByCodeOutput outputVO = appService.getDetailBranchByCode(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with DeleteBranchByCodeInput and appService.deleteBranchByCode; the delegate
	 * runs only after the copy, structure and timeout steps succeed.
	 */
	public Map deleteBranchByCode(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			DeleteBranchByCodeInput inputVO = new DeleteBranchByCodeInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				// Only the start time is checked for null here. A missing _timeout_ value is still
				// passed to DateUtils.convertToLong and then to validateTimeout.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The literal equals START_TIME, so this replaces the raw value read above with its
			// Long form.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				DeleteBranchByCodeOutput outputVO = appService.deleteBranchByCode(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with GetAllPackageByChannelTenantInput and
	 * appService.getAllPackageByChannelTenant.
	 */
	public Map getAllPackageByChannelTenant(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			GetAllPackageByChannelTenantInput inputVO = new GetAllPackageByChannelTenantInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// inputMap is changed in place here and again in the timeout step. After the call it
			// holds the resolved structure and the Long time values, even if a later step fails.
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetAllPackageByChannelTenantOutput outputVO = appService.getAllPackageByChannelTenant(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with GetAllParentBranchByChannelTenantInput and
	 * appService.getAllParentBranchByChannelTenant.
	 */
	public Map getAllParentBranchByChannelTenant(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			GetAllParentBranchByChannelTenantInput inputVO = new GetAllParentBranchByChannelTenantInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			// If validateStructure returns anything other than "BASE", both appService and the
			// output copy are skipped, and the caller gets an empty map rather than a failure map.
			if("BASE".equals(newStructure)) {
				GetAllParentBranchByChannelTenantOutput outputVO = appService.getAllParentBranchByChannelTenant(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with SearchBranchByChannelTenantInput and
	 * appService.searchBranchByChannelTenant.
	 */
	public Map searchBranchByChannelTenant(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			SearchBranchByChannelTenantInput inputVO = new SearchBranchByChannelTenantInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			// Map keys must match property names exactly as the bean introspector derives them:
			// setBranchCode reads key "branchCode", while setURL reads key "URL". A key that
			// differs only in case is ignored, and its property is set to null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				SearchBranchByChannelTenantOutput outputVO = appService.searchBranchByChannelTenant(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Every bean exposes "class" through getClass, so besides the VO's own properties
				// the returned map also holds the output VO's Class object under that key.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with AppendWildcardToSearchCriteriaInput and
	 * appService.appendWildcardToSearchCriteria.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			// When a setter itself throws, Method.invoke wraps the error in
			// InvocationTargetException, and the catch block builds its message from that wrapper.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				// appService also receives inputMap, so it sees the resolved structure and the
				// Long start time and timeout written above.
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with GetChannelTenantInputForPendingTaskInput and
	 * appService.getChannelTenantInputForPendingTask.
	 */
	public Map getChannelTenantInputForPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			GetChannelTenantInputForPendingTaskInput inputVO = new GetChannelTenantInputForPendingTaskInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			// A request with no key for a primitive-typed property fails here, because invoking
			// the setter with null throws IllegalArgumentException. With mtv still "N", the
			// message gets the prefix with an empty class, for example "count -  -- " followed by
			// the text.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetChannelTenantInputForPendingTaskOutput outputVO = appService.getChannelTenantInputForPendingTask(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with GetDetailPendingTaskInput and appService.getDetailPendingTask.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// copyVOToMap needs a non-null outputVO. A null result from appService makes
				// getClass throw NullPointerException while vtm is "N" and no name or class has
				// been recorded, giving the prefix "null - null -- ".
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with GetAllBranchLevelByChannelTenantInput and
	 * appService.getAllBranchLevelByChannelTenant.
	 */
	public Map getAllBranchLevelByChannelTenant(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			GetAllBranchLevelByChannelTenantInput inputVO = new GetAllBranchLevelByChannelTenantInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// The structure and null checks run before this timeout check. A request that fails
			// one of them and is also past its timeout therefore reports their error, not the
			// timeout violation.
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetAllBranchLevelByChannelTenantOutput outputVO = appService.getAllBranchLevelByChannelTenant(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with GetBranchDropListByTenanIdListInput and
	 * appService.getBranchDropListByTenanIdList.
	 */
	public Map getBranchDropListByTenanIdList(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			GetBranchDropListByTenanIdListInput inputVO = new GetBranchDropListByTenanIdListInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			// A value whose type does not fit the setter, such as a String for an Integer
			// property, makes invoke throw IllegalArgumentException. The message then names the
			// property and the value's class, as in "count - java.lang.String -- " followed by the
			// text.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetBranchDropListByTenanIdListOutput outputVO = appService.getBranchDropListByTenanIdList(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with SaveBranchInput and appService.saveBranch.
	 */
	public Map saveBranch(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			SaveBranchInput inputVO = new SaveBranchInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			// The copy is driven by the setters of SaveBranchInput, so request keys that match no
			// setter are never read and never cause an error.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				SaveBranchOutput outputVO = appService.saveBranch(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with UpdateBranchInput and appService.updateBranch.
	 */
	public Map updateBranch(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			UpdateBranchInput inputVO = new UpdateBranchInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				UpdateBranchOutput outputVO = appService.updateBranch(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with GetBranchParentPicklistInput and appService.getBranchParentPicklist.
	 */
	public Map getBranchParentPicklist(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			GetBranchParentPicklistInput inputVO = new GetBranchParentPicklistInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				GetBranchParentPicklistOutput outputVO = appService.getBranchParentPicklist(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with DownloadBranchListingInput and appService.downloadBranchListing.
	 */
	public Map downloadBranchListing(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			DownloadBranchListingInput inputVO = new DownloadBranchListingInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				DownloadBranchListingOutput outputVO = appService.downloadBranchListing(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			// The returned map holds only what copyVOToMap put into it; nothing from input or
			// inputMap is merged in.
			return output;
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}

	/**
	 * Same pipeline with DownloadBranchResultInput and appService.downloadBranchResult.
	 */
	public Map downloadBranchResult(Map input, Map inputMap) {

		Map handlingMap = new HashMap();

		try {
			DownloadBranchResultInput inputVO = new DownloadBranchResultInput();

			// Copy input as VO		
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			//Structure Validation
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
		
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
		
			//Timeout Validation
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
				DownloadBranchResultOutput outputVO = appService.downloadBranchResult(inputVO, inputMap);
				
				// Copy outputVO to output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		}
		catch (Exception e) {
			// The exception is logged and then swallowed, so a caller learns of the failure only
			// through the returned map.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			
			//Exception
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				// This check holds only while a copy is in progress. mtv is "N" only until the
				// input copy finishes, and vtm exists only after handlingMap is replaced for the
				// output copy.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			
			return output;
		}
		
	}


	/**
	 * Walks the bean properties of vo's runtime class and puts each readable one into map under
	 * its property name, skipping properties that have no getter. Before each read it records only
	 * varName, so after a getter throws, handlingMap names the property that failed.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		// vo must be non-null; calling getClass on null throws before any property name is
		// recorded.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// A getter that returns null still produces an entry with a null value, so every
				// readable property appears as a key.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets each writable property of vo from the map entry with the same name, working from the
	 * setters rather than from the map's keys. The name and the value's class are recorded before
	 * each setter runs, so a failing setter leaves them naming the property at fault.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		// Introspection covers inherited properties as well. Read-only ones such as "class" have
		// no write method and are skipped by the null check below.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// The recorded class comes from the incoming value, not from the setter's
				// parameter type; a missing or null value records an empty string instead.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "" );
				// A BigInteger is converted with intValueExact(), so a value outside the int range
				// throws ArithmeticException instead of being truncated. The value is passed as a
				// boxed Integer, so this only binds to int or Integer setters.
				if((map.get(pd.getName()) != null) && (map.get(pd.getName()) instanceof BigInteger)) {
					// For example, a BigInteger of 42 reaches the setter as Integer 42. A
					// BigInteger of 2147483648, one above Integer.MAX_VALUE, throws
					// ArithmeticException while mtv is still "N".
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				}
                else {
					// Every other value, including null, goes to the setter unchanged.
					// Method.invoke only unboxes and widens, so a Long passed to an Integer setter
					// throws IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
            }
        }
	}

}
