/*
 * Wraps a set of operations as map-in, map-out methods, each following the same sequence. The
 * method copies the caller's input map into its own input VO by bean reflection. It then checks
 * the call context carried in inputMap: structure, ancestor list, start time and timeout. Next it
 * calls the method of the same name on the injected delegate and copies the returned VO's readable
 * properties into a fresh map. inputMap is shared with the delegate and changed in place before
 * the call, so the caller also sees the rewritten structure and the Long time values. No exception
 * leaves a public method; failures become a map with isSuccess "N" and a message, prefixed with
 * the property being copied when the failure happened inside either reflective copy.
 */
package com.evlabex.wms.pcccaaccountsetupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendDataToTenantListInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendDataToTenantListOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.CreateSearchReportInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.CreateSearchReportOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.EditAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.EditAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ExecuteWFAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ExecuteWFAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAccountListAccountGroupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAccountListAccountGroupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAllAccountToGetOriginalValueInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAllAccountToGetOriginalValueOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorpAccountDropListByTenantCodeListInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorpAccountDropListByTenantCodeListOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorporateAccountByCorpAccountIdInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorporateAccountByCorpAccountIdOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetDetailPendingtaskInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetDetailPendingtaskOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.OldValueNewValueInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.OldValueNewValueOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.PagingEditAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.PagingEditAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SearchAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SearchAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SetDefaultMaxDebitLimitInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SetDefaultMaxDebitLimitOutput;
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

@Service("pcccaaccountsetupservice")
public class Pcccaaccountsetupservice {

	/**
	 * Used by every public method's catch block to log the failure together with its stack trace
	 * under the text "Error".
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pcccaaccountsetupservice.class);

	/**
	 * Delegate that does the real work; each public method calls the method of the same name on it
	 * with the populated input VO and the adjusted inputMap, and expects a VO back.
	 */
	@Autowired
	private PcccaaccountsetupserviceService appService;

	/**
	 * Key in inputMap whose value must be a comma-separated String; every method splits it without
	 * a null check, so a missing entry ends in the catch block with isSuccess "N".
	 */
	private final static String ANCESTOR_LIST = "ancestorList";

	/**
	 * Key in inputMap for the call's start time; it is required, and its value is replaced in
	 * place by the Long from DateUtils.convertToLong.
	 */
	private final static String START_TIME = "_startTime_";

	/**
	 * Key in inputMap for the timeout; it is not checked for presence here, but its value is
	 * likewise replaced by its Long conversion before validateTimeout runs.
	 */
	private final static String TIME_OUT = "_timeout_";

	/**
	 * Key in inputMap for the requested structure; it is read, passed through validateStructure
	 * and then overwritten with the result, which decides whether the delegate is called.
	 */
	private final static String STRUCTURE = "structure";

	/**
	 * Message of the CommonException thrown when the start-time entry is missing or null.
	 */
	private final static String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";

	/**
	 * Message of the CommonException thrown when validateTimeout returns false.
	 */
	private final static String TIMEOUT_VIOLATION = "Timeout violation";

	private final static String ERROR = "Error";

	/**
	 * Output key set to "N" only on the failure path; a successful output map carries no such
	 * entry from this class, only what the output VO exposes.
	 */
	private final static String IS_SUCCESS = "isSuccess";

	private final static String MESSAGE = "message";

	/**
	 * handlingMap key naming the bean property being copied when a copy fails, so the error
	 * message can point at it.
	 */
	private final static String VAR_NAME = "varName";

	/**
	 * handlingMap key holding the runtime class name of the input value being copied, or an empty
	 * string for null; only the map-to-VO copy sets it.
	 */
	private final static String VAR_CLASS = "varClass";

	/**
	 * Builds a SearchAccountSetupInput from input, validates the context in inputMap, calls the
	 * delegate when the validated structure is BASE and returns the output VO as a map; every
	 * exception is turned into an error map.
	 */
	public Map searchAccountSetup(Map input, Map inputMap) {
		// Declared outside the try so the catch block can read the copy-progress flags and the
		// last property name.
		Map handlingMap = new HashMap();
		try {

			SearchAccountSetupInput inputVO = new SearchAccountSetupInput();
			// The "N" flag stays set only while the input copy runs; if copyMapToVO throws, the
			// catch sees "N" and prefixes the message with the failing property and value class.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			// Splitting the ancestor string gives one list element per comma-separated part, e.g.
			// "A,B" gives [A, B]; a string with no comma gives a one-element list.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is checked here; a null start time stops the call before any
			// conversion or timeout check.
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

			// Any other validated structure skips the delegate and returns the empty map, with no
			// isSuccess or message entry.
			if ("BASE".equals(newStructure)) {
				SearchAccountSetupOutput outputVO = appService.searchAccountSetup(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence as searchAccountSetup, with AppendWildcardToSearchCriteriaInput as the input
	 * VO and the delegate's appendWildcardToSearchCriteria as the target.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// Switching the flag to "Y" after a successful copy means later failures, such as
			// validation or timeout errors, report only the exception's own message.
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// Writing the validated structure back into inputMap changes the caller's map; the
			// delegate reads the validated value, not the requested one.
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			// The Long values replace the raw ones so that validateTimeout and the delegate both
			// read the converted numbers from the same map.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();

			// The delegate runs only after every check has passed, so it never sees a call whose
			// start time was missing or whose timeout check failed.
			if ("BASE".equals(newStructure)) {
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO,
						inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence again, converting input into AppendDataToTenantListInput and delegating to
	 * appendDataToTenantList.
	 */
	public Map appendDataToTenantList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			AppendDataToTenantListInput inputVO = new AppendDataToTenantListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// validateForNulls runs on the already populated VO and after the structure is
			// resolved, so it checks the copied values against the validated structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			// The raw start-time value is converted only after the null check above; the timeout
			// value goes to convertToLong whatever it holds.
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
				// inputMap passed here already holds the validated structure and the Long start
				// time and timeout.
				AppendDataToTenantListOutput outputVO = appService.appendDataToTenantList(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into EditAccountSetupInput and delegating to
	 * editAccountSetup.
	 */
	public Map editAccountSetup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			EditAccountSetupInput inputVO = new EditAccountSetupInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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

			// These puts must stay before validateTimeout, which reads the time values from
			// inputMap rather than from the local variables.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			// A false result is turned into a CommonException so that it takes the same error path
			// as every other failure.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				EditAccountSetupOutput outputVO = appService.editAccountSetup(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into PagingEditAccountSetupInput and delegating to
	 * pagingEditAccountSetup.
	 */
	public Map pagingEditAccountSetup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			PagingEditAccountSetupInput inputVO = new PagingEditAccountSetupInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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

			// Created empty; it stays empty when the structure is not BASE, so callers cannot tell
			// that case from an output VO with no readable properties except by the missing keys.
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				PagingEditAccountSetupOutput outputVO = appService.pagingEditAccountSetup(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into GetDetailPendingtaskInput and delegating to
	 * getDetailPendingtask.
	 */
	public Map getDetailPendingtask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			GetDetailPendingtaskInput inputVO = new GetDetailPendingtaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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
				GetDetailPendingtaskOutput outputVO = appService.getDetailPendingtask(inputVO, inputMap);

				// A fresh handlingMap drops the "mtv" flag and VAR_CLASS from the input copy, so a
				// failure while copying the output is flagged only by "vtm" and reports VAR_CLASS
				// as null.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				// Marking the output copy done is needed only for consistency with the input flag,
				// since the method returns right after.
				handlingMap.put("vtm", "Y");
			}

			return output;

		} catch (Exception e) {
			logger.error(ERROR, e);

			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into ExecuteWFAccountSetupInput and delegating to
	 * executeWFAccountSetup.
	 */
	public Map executeWFAccountSetup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			ExecuteWFAccountSetupInput inputVO = new ExecuteWFAccountSetupInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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
				// handlingMap is reset only after this call returns, so an exception thrown by the
				// delegate is reported with its plain message, because the flags still read "mtv"
				// = "Y" and no "vtm".
				ExecuteWFAccountSetupOutput outputVO = appService.executeWFAccountSetup(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into GetCorporateAccountByCorpAccountIdInput and delegating
	 * to getCorporateAccountByCorpAccountId.
	 */
	public Map getCorporateAccountByCorpAccountId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			GetCorporateAccountByCorpAccountIdInput inputVO = new GetCorporateAccountByCorpAccountIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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
				GetCorporateAccountByCorpAccountIdOutput outputVO = appService
						.getCorporateAccountByCorpAccountId(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// A null output VO fails inside copyVOToMap at getClass before any property is
				// named, so with "vtm" = "N" the message reads "null - null -- " followed by the
				// exception's message.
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into ConstructSearchReportInput and delegating to
	 * constructSearchReport.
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

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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
				ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;

		} catch (Exception e) {
			logger.error(ERROR, e);

			// The error map is built fresh, so any partial output copied before the failure is
			// discarded rather than returned.
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			// Either flag being "N" means the failure happened inside a reflective copy; that is
			// the only case where the property name and value class are added.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into OldValueNewValueInput and delegating to
	 * oldValueNewValue.
	 */
	public Map oldValueNewValue(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			OldValueNewValueInput inputVO = new OldValueNewValueInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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
				OldValueNewValueOutput outputVO = appService.oldValueNewValue(inputVO, inputMap);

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
				// Format is name, " - ", class, " -- ", message: a failed input copy of property
				// accountId holding a String gives "accountId - java.lang.String -- " followed by
				// the reflection error's message.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into GetCorpAccountDropListByTenantCodeListInput and
	 * delegating to getCorpAccountDropListByTenantCodeList.
	 */
	public Map getCorpAccountDropListByTenantCodeList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			GetCorpAccountDropListByTenantCodeListInput inputVO = new GetCorpAccountDropListByTenantCodeListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs after validateStructure, so a null-check failure on the VO is reported with the
			// plain message because the input-copy flag is already "Y".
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
				GetCorpAccountDropListByTenantCodeListOutput outputVO = appService
						.getCorpAccountDropListByTenantCodeList(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into GetAccountListAccountGroupInput and delegating to
	 * getAccountListAccountGroup.
	 */
	public Map getAccountListAccountGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			GetAccountListAccountGroupInput inputVO = new GetAccountListAccountGroupInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);
			// With no start time the result is {isSuccess=N, message=Start time and timeout are
			// mandatory}, since the copy flag is already "Y" and no prefix is added.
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
				GetAccountListAccountGroupOutput outputVO = appService.getAccountListAccountGroup(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into CreateSearchReportInput and delegating to
	 * createSearchReport.
	 */
	public Map createSearchReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			CreateSearchReportInput inputVO = new CreateSearchReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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
				CreateSearchReportOutput outputVO = appService.createSearchReport(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;

		} catch (Exception e) {
			// Logging happens before the error map is built, so the full stack trace is kept even
			// though the caller receives only the message text.
			logger.error(ERROR, e);

			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into SetDefaultMaxDebitLimitInput and delegating to
	 * setDefaultMaxDebitLimit.
	 */
	public Map setDefaultMaxDebitLimit(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			SetDefaultMaxDebitLimitInput inputVO = new SetDefaultMaxDebitLimitInput();
			handlingMap.put("mtv", "N");
			// Any setter whose key is absent from input is still called with null, so the VO holds
			// null for missing fields rather than keeping a value set by its constructor.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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
				SetDefaultMaxDebitLimitOutput outputVO = appService.setDefaultMaxDebitLimit(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same sequence, converting input into GetAllAccountToGetOriginalValueInput and delegating to
	 * getAllAccountToGetOriginalValue.
	 */
	public Map getAllAccountToGetOriginalValue(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {

			GetAllAccountToGetOriginalValueInput inputVO = new GetAllAccountToGetOriginalValueInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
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
				GetAllAccountToGetOriginalValueOutput outputVO = appService.getAllAccountToGetOriginalValue(inputVO,
						inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			// On success this map holds one entry per readable property of the output VO,
			// including "class" from getClass, and no isSuccess entry.
			return output;

		} catch (Exception e) {
			logger.error(ERROR, e);

			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Copies each readable bean property of vo into map under its property name, overwriting keys
	 * already there. Introspector.getBeanInfo includes properties inherited from Object, so the
	 * map also receives a "class" entry holding the VO's Class. A null vo fails at getClass with a
	 * NullPointerException before any property name is recorded.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before the getter is invoked, so if it throws, VAR_NAME already names
				// that property for the caller's error message.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets each writable property of vo from the map entry with the same name. Map keys that match
	 * no setter are ignored. Read-only properties such as class are skipped because they have no
	 * write method. Either reflection call can throw, and the caller relies on handlingMap to tell
	 * which property failed.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Both entries are written before the setter is invoked, so on failure they
				// describe the property and value that failed; for example, a String under a key
				// whose setter takes an int gives VAR_CLASS "java.lang.String".
				handlingMap.put(VAR_NAME, pd.getName());
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName()
						: "");
				// BigInteger values are narrowed to int before being set on the VO
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// intValueExact throws ArithmeticException for a value outside the int range
					// instead of truncating it. The setter receives a boxed Integer, so a setter
					// declared to take BigInteger fails with IllegalArgumentException.
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				} else {
					// The value is passed unchanged: a null reaching a setter with a primitive
					// parameter, or a value whose type does not match the parameter, makes
					// Method.invoke throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
