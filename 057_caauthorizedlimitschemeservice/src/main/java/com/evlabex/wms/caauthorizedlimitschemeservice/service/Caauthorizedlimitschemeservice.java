package com.evlabex.wms.caauthorizedlimitschemeservice.service;

import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AddAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AddAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AppendWildcardInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AppendWildcardOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructPTReportInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructPTReportOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructResultReportInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructResultReportOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.CreateReportMyCompanyProfileInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.CreateReportMyCompanyProfileOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.DeleteAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.DeleteAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelDropListForApprovalMatrixInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelDropListForApprovalMatrixOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListDropListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListDropListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetCurrencyChannelTenantIdInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetCurrencyChannelTenantIdOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeMapInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeMapOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantDropdownListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantDropdownListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantNameDisplayFromChannelTenantListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantNameDisplayFromChannelTenantListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.PrepareAddNewAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.PrepareAddNewAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAllAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAllAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeWithoutPagingInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeWithoutPagingOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.UpdateAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.UpdateAuthorizedLimitSchemeOutput;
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
 * Entry points that copy map input into value objects, validate it and
 * delegate to the application service.
 */
@Service("caauthorizedlimitschemeservice")
public class Caauthorizedlimitschemeservice {
	private static final Logger logger = LoggerFactory.getLogger(Caauthorizedlimitschemeservice.class);

	/**
	 * The service receives the filled input VO together with the updated inputMap, and is called
	 * only when the structure resolves to BASE.
	 */
	@Autowired
	private CaauthorizedlimitschemeserviceService appService;

	/* Constants */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * These are keys of inputMap, not of the field map. START_TIME must be present; TIME_OUT is
	 * read without a presence check.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map searchAuthorizedLimitScheme(final Map input, final Map inputMap) {
		// handlingMap is declared outside the try so the catch can tell which copy phase and which
		// property failed. It is replaced before the output copy.
		Map handlingMap = new HashMap<>();
		try {
			SearchAuthorizedLimitSchemeInput inputVO = new SearchAuthorizedLimitSchemeInput();

			// "mtv" stays "N" only if copyMapToVO throws. In that case the catch prefixes the
			// message with the property name and value class being copied.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// The structure and ancestorList come from inputMap, while the field values come from
			// input.
			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			// ancestorList must be present as a String; a missing key throws here and ends in the
			// catch with isSuccess "N". "A,B" gives [A, B], an empty string gives one empty
			// element, and split drops trailing empty pieces.
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			// The resolved structure, not the requested one, drives the null check, the value
			// written back to inputMap and the BASE branch.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			// This runs after the copy so it sees the filled VO, and after validateStructure
			// because it needs the resolved structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			// This overwrites the caller's inputMap, and that same map is then passed to the
			// application service.
			inputMap.put(STRUCTURE, newStructure);
			
			
			// Only the start time is checked for presence; a missing timeout key goes straight to
			// convertToLong.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Both values are written back as Long before validateTimeout, which reads them from
			// the same map. If these puts are moved after the check, it sees the raw values.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap<>();
			
			
			// Any resolved structure other than BASE skips the service call and returns an empty
			// map without an isSuccess entry.
			if ("BASE".equals(newStructure)) {
				SearchAuthorizedLimitSchemeOutput outputVO = appService.searchAuthorizedLimitScheme(inputVO, inputMap);
				// The fresh map drops the input-side varClass, so a failure while copying the
				// output reports "name - null -- message".
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			// On success the map holds only the output VO's properties plus the "class" entry; no
			// isSuccess is added here.
			return output;
		} catch (Exception e) {
			// Every exception, including those from the application service and the validation
			// utilities, is logged and turned into a result map instead of being rethrown.
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix is added only while a copy is in progress. For example, property "prop"
			// holding a String gives "prop - java.lang.String -- " followed by the exception
			// message. Validation, timeout and service failures keep the bare message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map appendWildcard(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AppendWildcardInput inputVO = new AppendWildcardInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			// Only BASE is allowed; what comes back here decides whether the service is called at
			// all.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			// For any other resolved structure the result is an empty map without isSuccess.
			if ("BASE".equals(newStructure)) {
				AppendWildcardOutput outputVO = appService.appendWildcard(inputVO, inputMap);
				// The new map has no varClass, so an output-copy failure shows "null" as the
				// class.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map getDetailAuthLmtScheme(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailAuthLmtSchemeInput inputVO = new GetDetailAuthLmtSchemeInput();

			handlingMap.put("mtv", "N");
			// If this copy throws, "mtv" is still "N" and the catch reports the property being
			// set.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			// This needs ancestorList as a comma-separated String; without it the request fails
			// here with isSuccess "N".
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			if ("BASE".equals(newStructure)) {
				GetDetailAuthLmtSchemeOutput outputVO = appService.getDetailAuthLmtScheme(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Only copy failures get the "name - class -- message" form; every other error keeps
			// the exception message alone.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map updateAuthorizedLimitScheme(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UpdateAuthorizedLimitSchemeInput inputVO = new UpdateAuthorizedLimitSchemeInput();

			// The flag is set to "N" before the copy and cleared only once every writable property
			// has been set.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The Long values must be in inputMap before validateTimeout, which reads them from
			// there.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap<>();
			
			
			// Only a BASE structure reaches the update; otherwise nothing is called and an empty
			// map is returned.
			if ("BASE".equals(newStructure)) {
				UpdateAuthorizedLimitSchemeOutput outputVO = appService.updateAuthorizedLimitScheme(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map getApprovalLevelListDropList(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetApprovalLevelListDropListInput inputVO = new GetApprovalLevelListDropListInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			// An empty ancestorList string yields a list with one empty element, not an empty
			// list.
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			// For a non-BASE structure no service call is made and the map stays empty.
			if ("BASE".equals(newStructure)) {
				GetApprovalLevelListDropListOutput outputVO = appService.getApprovalLevelListDropList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map getDetailAuthLmtSchemeMap(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailAuthLmtSchemeMapInput inputVO = new GetDetailAuthLmtSchemeMapInput();

			// A BigInteger field value is narrowed to int during this copy; other values are
			// passed as they are.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result aborts with "Timeout violation" before the service is reached.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap<>();
			
			
			if ("BASE".equals(newStructure)) {
				GetDetailAuthLmtSchemeMapOutput outputVO = appService.getDetailAuthLmtSchemeMap(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map addAuthorizedLimitScheme(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AddAuthorizedLimitSchemeInput inputVO = new AddAuthorizedLimitSchemeInput();

			handlingMap.put("mtv", "N");
			// A missing input key still invokes the setter with null, so a primitive property
			// fails here.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// The timeout check runs after all field validation, so invalid input is reported
			// before a timeout.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			Map output = new HashMap<>();
			
			
			// The service is called only for BASE, with inputMap already holding the resolved
			// structure and Long times.
			if ("BASE".equals(newStructure)) {
				AddAuthorizedLimitSchemeOutput outputVO = appService.addAuthorizedLimitScheme(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map prepareAddNewAuthorizedLimitScheme(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			PrepareAddNewAuthorizedLimitSchemeInput inputVO = new PrepareAddNewAuthorizedLimitSchemeInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			// split drops trailing empty pieces, so "A,B," gives [A, B].
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			if ("BASE".equals(newStructure)) {
				PrepareAddNewAuthorizedLimitSchemeOutput outputVO = appService.prepareAddNewAuthorizedLimitScheme(inputVO, inputMap);
				// This replaces the input-phase map, so only the output property name is reported
				// on a copy failure here.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map getTenantNameDisplayFromChannelTenantList(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetTenantNameDisplayFromChannelTenantListInput inputVO = new GetTenantNameDisplayFromChannelTenantListInput();

			handlingMap.put("mtv", "N");
			// varClass is recorded as an empty string when the map value is null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			// A non-BASE structure returns an empty map with no isSuccess key.
			if ("BASE".equals(newStructure)) {
				GetTenantNameDisplayFromChannelTenantListOutput outputVO = appService.getTenantNameDisplayFromChannelTenantList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map deleteAuthorizedLimitScheme(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			DeleteAuthorizedLimitSchemeInput inputVO = new DeleteAuthorizedLimitSchemeInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			// The null check uses the resolved structure and runs before the timeout check.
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
			
			Map output = new HashMap<>();
			
			
			// Only a BASE structure reaches the delete; other structures return an empty map.
			if ("BASE".equals(newStructure)) {
				DeleteAuthorizedLimitSchemeOutput outputVO = appService.deleteAuthorizedLimitScheme(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map getDetailPendingTask(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			
			
			// A missing start time fails with "Start time and timeout are mandatory", even though
			// the timeout is not checked here.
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
			
			Map output = new HashMap<>();
			
			
			if ("BASE".equals(newStructure)) {
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Output properties are copied in introspection order, including the "class"
				// entry.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map getTenantDropdownList(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetTenantDropdownListInput inputVO = new GetTenantDropdownListInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			// The list is built fresh for each request from the ancestorList string in inputMap.
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			if ("BASE".equals(newStructure)) {
				GetTenantDropdownListOutput outputVO = appService.getTenantDropdownList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// A getter that throws leaves "vtm" at "N", so the catch prefixes its property
				// name.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map getCurrencyChannelTenantId(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetCurrencyChannelTenantIdInput inputVO = new GetCurrencyChannelTenantIdInput();

			handlingMap.put("mtv", "N");
			// Map entries with no matching setter on the VO are ignored.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			// Any structure other than BASE skips the service and yields an empty map.
			if ("BASE".equals(newStructure)) {
				GetCurrencyChannelTenantIdOutput outputVO = appService.getCurrencyChannelTenantId(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map getApprovalLevelList(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetApprovalLevelListInput inputVO = new GetApprovalLevelListInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			// A missing ancestorList key fails here and is caught, returning isSuccess "N".
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			if ("BASE".equals(newStructure)) {
				GetApprovalLevelListOutput outputVO = appService.getApprovalLevelList(inputVO, inputMap);
				// This clears the varClass left from the input copy, so it prints as "null" on an
				// output-copy failure.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map searchAuthorizedLimitSchemeWithoutPaging(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			SearchAuthorizedLimitSchemeWithoutPagingInput inputVO = new SearchAuthorizedLimitSchemeWithoutPagingInput();

			handlingMap.put("mtv", "N");
			// The flag is "Y" after this copy, so later validation errors carry no property
			// prefix.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			// The service runs only for BASE; otherwise the result map is empty.
			if ("BASE".equals(newStructure)) {
				SearchAuthorizedLimitSchemeWithoutPagingOutput outputVO = appService.searchAuthorizedLimitSchemeWithoutPaging(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map constructSearchReport(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConstructSearchReportInput inputVO = new ConstructSearchReportInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			// The ancestor values are passed as they are split, with no trimming of spaces around
			// commas.
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			// The service is called only for BASE, after the structure and timeout checks have
			// passed.
			if ("BASE".equals(newStructure)) {
				ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map constructResultReport(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConstructResultReportInput inputVO = new ConstructResultReportInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			// Null checking happens after the copy and depends on the resolved structure.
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
			
			Map output = new HashMap<>();
			
			
			// For a non-BASE structure the report is not built and an empty map is returned.
			if ("BASE".equals(newStructure)) {
				ConstructResultReportOutput outputVO = appService.constructResultReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map constructPTReport(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConstructPTReportInput inputVO = new ConstructPTReportInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			// "A,,B" keeps the middle empty element, giving [A, "", B].
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			if ("BASE".equals(newStructure)) {
				ConstructPTReportOutput outputVO = appService.constructPTReport(inputVO, inputMap);
				// A new map here means the catch sees "vtm" rather than "mtv" for this phase.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map getApprovalLevelDropListForApprovalMatrix(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetApprovalLevelDropListForApprovalMatrixInput inputVO = new GetApprovalLevelDropListForApprovalMatrixInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			// validateForNulls needs the structure returned by validateStructure, so it must run
			// after it.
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
			
			Map output = new HashMap<>();
			
			
			// Only BASE is served; any other resolved structure gives an empty map without
			// isSuccess.
			if ("BASE".equals(newStructure)) {
				GetApprovalLevelDropListForApprovalMatrixOutput outputVO = appService.getApprovalLevelDropListForApprovalMatrix(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map searchAllAuthorizedLimitScheme(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			SearchAllAuthorizedLimitSchemeInput inputVO = new SearchAllAuthorizedLimitSchemeInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			// Without an ancestorList String the request fails here and returns isSuccess "N".
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			if ("BASE".equals(newStructure)) {
				SearchAllAuthorizedLimitSchemeOutput outputVO = appService.searchAllAuthorizedLimitScheme(inputVO, inputMap);
				// This drops the input-phase varClass, so an output-copy failure shows "null" as
				// the class.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}

	/**
	 * Copies the input Map into a VO(value object), validates the structure and
	 * the timeout, calls the application service for the BASE structure and
	 * returns its output VO converted to a Map. On error a Map with isSuccess "N"
	 * and a message is returned.
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	 
	public Map createReportMyCompanyProfile(final Map input, final Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CreateReportMyCompanyProfileInput inputVO = new CreateReportMyCompanyProfileInput();

			handlingMap.put("mtv", "N");
			// A BigInteger outside the int range makes this copy throw ArithmeticException.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			
			List<String> allowedStructure = Arrays.asList("BASE");
			
			List<String> ancestorList = Stream
			.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
			.collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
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
			
			Map output = new HashMap<>();
			
			
			// The report is created only for BASE; other structures return an empty map.
			if ("BASE".equals(newStructure)) {
				CreateReportMyCompanyProfileOutput outputVO = appService.createReportMyCompanyProfile(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();

			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+ handlingMap.get(VAR_CLASS) + " -- "+ e.getMessage());
			}
			
			return output;
		}
	}
	
	/**
	 * Copies each readable bean property of the VO into the map (shallow copy),
	 * recording the current property name in handlingMap.
	 * @param vo
	 * @param map
	 * @param handlingMap
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	@SuppressWarnings({"unchecked","hiding"})
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// getBeanInfo without a stop class also reports getClass() as a read-only property named
		// "class", so every output map gets a "class" entry holding the VO's Class.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// The property name is recorded before its getter runs, so a getter that throws is
				// reported under its own name.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	
	/**
	 * Sets each writable bean property of the VO from the map entry of the same
	 * name (shallow copy); BigInteger values are passed as int. The current
	 * property name and value class are recorded in handlingMap.
	 * @param map
	 * @param vo
	 * @param handlingMap
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	@SuppressWarnings({"hiding","unchecked"})
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Every writable property is set whether or not its key is in the map, and map entries
		// with no matching setter are ignored.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME,pd.getName());
				// An absent or null value is recorded as an empty class name, so the error message
				// then reads "name -  -- message".
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are converted with intValueExact, so a value outside the int
				// range throws ArithmeticException instead of being truncated. The setter must
				// therefore accept an int, an Integer or a type that int widens to.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				}
				else {
					// A missing key passes null to the setter. If the setter takes a primitive,
					// Method.invoke throws IllegalArgumentException, as it also does for a value
					// of the wrong type. The copy then stops at that property.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
