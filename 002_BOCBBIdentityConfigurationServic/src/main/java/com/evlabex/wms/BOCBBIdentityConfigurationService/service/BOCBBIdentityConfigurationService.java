/*
 * Exposes each configuration and report operation as a map-in, map-out call: request fields are
 * copied into a typed input object by reflection, and the request context in inputMap is checked
 * and normalised. The work is then handed to the injected application service and its typed output
 * is copied back into a fresh map. The nine public methods share one pipeline: copy in, resolve
 * structure, null-check, check start time and timeout, call the service when the structure is
 * BASE, copy out. Any exception ends that pipeline and is turned into a map holding isSuccess "N"
 * and a message, so no exception leaves a public method. handlingMap is per-call state written by
 * the copy helpers and read by the catch blocks to name the property that was being copied.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.service;

import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConstructUpdateReportDataInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConstructUpdateReportDataOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConvertStringToListInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConvertStringToListOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreateReportResultInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreateReportResultOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetCBBConfigurationTimeOutInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetCBBConfigurationTimeOutOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailCBBConfigurationInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailCBBConfigurationOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.PutStringToMapInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.PutStringToMapOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.UpdateCBBConfigurationInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.UpdateCBBConfigurationOutput;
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
 * Registered under an explicit bean name, so lookups by name must use this exact string rather
 * than the default decapitalised class name.
 */
@Service("BOCBBIdentityConfigurationService")
public class BOCBBIdentityConfigurationService {

	private static final Logger logger = LoggerFactory.getLogger(BOCBBIdentityConfigurationService.class);

	/**
	 * Performs the real operations; this class only adapts maps to its typed inputs and outputs
	 * and guards each call with the structure and timeout checks.
	 */
	@Autowired
	private BOCBBIdentityConfigurationServiceService appService;

	/**
	 * Key in inputMap whose value must be a comma-separated String; a missing value makes the
	 * split throw, which is caught and returned as a failure map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Both values are read raw from inputMap and written back as Longs before validateTimeout
	 * reads them, so the caller's map holds Longs afterwards.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Written back into inputMap with the validated structure, so the application service sees the
	 * resolved value rather than the requested one.
	 */
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Set only on the failure path; a successful result carries only the properties of the output
	 * object.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys in handlingMap that the copy helpers update before each property so a copy failure can
	 * name the property and the runtime class of its value.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";


	/**
	 * Copies the request into the input object, resolves the structure against an allowed list of
	 * just BASE, checks the input for nulls under that structure, and checks the timeout. Only
	 * then does it call the service and return its output as a map. inputMap is both read and
	 * modified. If the resolved structure is not BASE, no service call is made and an empty map is
	 * returned; any exception yields the failure map instead.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map getDetailCBBConfiguration(Map input, Map inputMap) {
		// Holds the copy flags and the last property name and class; it is replaced before copying
		// out, so the catch block sees only the flags of the current phase.
		Map handlingMap = new HashMap();

		try {
			GetDetailCBBConfigurationInput inputVO = new GetDetailCBBConfigurationInput();
			// "N" marks that copying is in progress; if copyMapToVO throws, the flag stays "N" and
			// the catch block adds the property details to the message.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			// Splits the ancestor string on commas, so "A,B,C" becomes the three-element list [A,
			// B, C]; map(String::valueOf) leaves each string unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			// The validated structure, not the requested one, decides the rest of the call, both
			// for validateForNulls and for the BASE check below.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The caller's inputMap is changed here and by the timeout steps, so callers that
			// reuse the map will see the normalised values.
			inputMap.put(STRUCTURE, newStructure);

			// Only the start time is required; a missing timeout is still passed to convertToLong,
			// and whatever that returns is stored and validated.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result is turned into an exception so that it reaches the same catch block
			// and failure map as every other error.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			// Stays empty if the structure is not BASE, so the caller gets neither data nor an
			// isSuccess flag in that case.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailCBBConfigurationOutput outputVO = appService.getDetailCBBConfiguration(inputVO, inputMap);
				// A new map drops the "mtv" entry and the previous property details, so a failure
				// while copying out reports only the property being read.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");

			}
			return output;

		} catch (Exception e) {

			logger.error(ERROR, e);

			// Built from scratch, so any partial output copied before the failure is discarded.
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// A failure during map/VO copying reports the property being copied
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Runs the same pipeline as getDetailCBBConfiguration but with the update input and output
	 * types and the service's update operation; the same rules on inputMap mutation, non-BASE
	 * structures and failure maps apply.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map updateCBBConfiguration(Map input, Map inputMap) {
		Map handlingMap = new HashMap();

		try {
			UpdateCBBConfigurationInput inputVO = new UpdateCBBConfigurationInput();
			handlingMap.put("mtv", "N");
			// A value that does not fit its setter fails here and, with "mtv" still "N", the
			// message names the property and the value's class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Runs after the structure is resolved because the null check depends on the structure
			// it is given.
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
			// Any other resolved structure skips the update entirely and returns an empty map
			// without signalling failure.
			if ("BASE".equals(newStructure)) {
				UpdateCBBConfigurationOutput outputVO = appService.updateCBBConfiguration(inputVO, inputMap);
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
			// After copying in succeeds, "mtv" is "Y", so errors from validation or the service
			// report only the exception message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline as getDetailCBBConfiguration with the put-string-to-map input and output
	 * types; the service receives inputMap after its structure and time entries have been
	 * replaced.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map putStringToMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap();

		try {
			PutStringToMapInput inputVO = new PutStringToMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			// Every call requires the ancestor list string in inputMap, even though BASE is the
			// only allowed structure.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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
				// The service call receives the normalised inputMap as well as the input object,
				// so it can read the Long start time and timeout.
				PutStringToMapOutput outputVO = appService.putStringToMap(inputVO, inputMap);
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
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline as getDetailCBBConfiguration with the pending-task detail input and output
	 * types; a failure at any step returns the failure map instead of throwing.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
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

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Conversion happens before validation, so validateTimeout always sees the converted
			// values, never the caller's raw ones.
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
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// With "vtm" at "N", a getter that throws here leaves the flag in place and the
				// message names that getter's property.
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
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline as getDetailCBBConfiguration with the report-result input and output types;
	 * the output map keys are the output object's property names.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map createReportResult(Map input, Map inputMap) {
		Map handlingMap = new HashMap();

		try {
			CreateReportResultInput inputVO = new CreateReportResultInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// Checked before conversion so a missing start time yields the fixed validation
			// message instead of whatever convertToLong would do with null.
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
				CreateReportResultOutput outputVO = appService.createReportResult(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Copies every readable property, including the bean property "class", so the
				// returned map also carries the output object's Class under that key.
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
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline as getDetailCBBConfiguration with the pending-task report-data input and
	 * output types.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map createPendingTaskReportData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();

		try {
			CreatePendingTaskReportDataInput inputVO = new CreatePendingTaskReportDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Receives the already-populated input object, so fields absent from the request map
			// are null by the time they are checked.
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
				CreatePendingTaskReportDataOutput outputVO = appService.createPendingTaskReportData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");

			}
			return output;

		} catch (Exception e) {

			// Logged with the stack trace before the exception is reduced to a message string in
			// the returned map.
			logger.error(ERROR, e);

			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline as getDetailCBBConfiguration with the string-to-list input and output types.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map convertStringToList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();

		try {
			ConvertStringToListInput inputVO = new ConvertStringToListInput();
			handlingMap.put("mtv", "N");
			// Every writable property is set, so a property absent from the request map is set to
			// null rather than left at its default.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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
			// Nothing has been sent to the service at this point, so a timeout failure leaves only
			// the structure and time entries changed in inputMap.
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ConvertStringToListOutput outputVO = appService.convertStringToList(inputVO, inputMap);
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
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline as getDetailCBBConfiguration with the update-report-data input and output
	 * types.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map constructUpdateReportData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();

		try {
			ConstructUpdateReportDataInput inputVO = new ConstructUpdateReportDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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
			// Throwing keeps the error inside this method; the caller only ever sees the resulting
			// map with the "Timeout violation" message.
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ConstructUpdateReportDataOutput outputVO = appService.constructUpdateReportData(inputVO, inputMap);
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
			// Example: a failed copy of property "count" holding a BigInteger gives "count -
			// java.math.BigInteger -- " followed by the exception message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline as getDetailCBBConfiguration with the merge input and output types used for
	 * report results.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map mergeCCIDataWithIconForReportResult(Map input, Map inputMap) {
		Map handlingMap = new HashMap();

		try {
			MergeCCIDataWithIconForReportResultInput inputVO = new MergeCCIDataWithIconForReportResultInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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
				// Reached only for BASE, after the null and timeout checks have passed; an
				// exception thrown by the service ends up in the failure map.
				MergeCCIDataWithIconForReportResultOutput outputVO = appService.mergeCCIDataWithIconForReportResult(inputVO, inputMap);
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
			// During copying out, only the property name is recorded, so the class part of this
			// message prints as "null".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline as getDetailCBBConfiguration with the configuration-timeout input and output
	 * types; like the others, it requires a start time in inputMap.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map getCBBConfigurationTimeOut(Map input, Map inputMap) {
		Map handlingMap = new HashMap();

		try {
			GetCBBConfigurationTimeOutInput inputVO = new GetCBBConfigurationTimeOutInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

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
				// The timeout check has already used inputMap's timeout entry before this call.
				GetCBBConfigurationTimeOutOutput outputVO = appService.getCBBConfigurationTimeOut(inputVO, inputMap);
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
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}


	/**
	 * Reads every bean property with a getter from vo and stores it in map under the property
	 * name, recording each name in handlingMap before reading so a failing getter can be
	 * identified.
	 */
	@SuppressWarnings("unchecked")
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// No stop class is given, so the inherited getClass() also counts as a readable property
		// named "class".
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before invoking the getter so the name is still in handlingMap if the
				// getter throws.
				handlingMap.put(VAR_NAME, pd.getName());
				// Values are stored as returned by the getter; a null result still creates the key
				// with a null value.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}

	}

	/**
	 * Sets every bean property with a setter on vo from the map entry with the same name,
	 * recording the property name and the value's class in handlingMap before each call. Map keys
	 * with no matching setter are ignored.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// Read-only properties such as "class" have no write method and are skipped by the check
		// below.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Records "" when the entry is missing or null, for example "name" with value
				// "abc" records "java.lang.String".
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are narrowed to int before being passed to the setter
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// intValueExact throws ArithmeticException for a value outside the int range
					// instead of truncating it.
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				} else {
					// A missing entry passes null, which Method.invoke rejects with
					// IllegalArgumentException when the setter takes a primitive type; a value of
					// the wrong type fails the same way.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
