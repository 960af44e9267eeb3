/*
 * Turns untyped request maps into typed input objects, runs a fixed validation sequence, delegates
 * to the injected PccactivitylogfinancialserviceService and turns its typed result back into a
 * map. Each public method first copies the request map onto its input object. It then resolves the
 * structure against the single allowed value "BASE" and the comma-separated ancestor list,
 * null-checks the input, and converts and checks the start time and timeout. The delegate is
 * called only for "BASE". The shared inputMap is rewritten along the way, so delegate and caller
 * see the resolved structure and Long times. Any Exception becomes a map with isSuccess "N" and a
 * message.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogBOInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogBOOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogCUInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogCUOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetFinancialActivityLogReportInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetFinancialActivityLogReportOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetHistroyLogByRefNoInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetHistroyLogByRefNoOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetRecentDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetRecentDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetTransactionStatusDropListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetTransactionStatusDropListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveExecutionLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveExecutionLogOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.TransactionStatusSearchDownloadOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogOutput;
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
 * Registered as a Spring bean named "pccactivitylogfinancialservice". It keeps no per-request
 * state: each call builds its own handlingMap and output map, and only the injected delegate, the
 * logger and the constants are shared between calls.
 */
@Service("pccactivitylogfinancialservice")
public class Pccactivitylogfinancialservice {

	/**
	 * Shared by every catch block, which logs each failure at error level with the fixed text
	 * "Error" and the exception's stack trace before building the failure map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pccactivitylogfinancialservice.class);

	/**
	 * Filled by Spring field injection. Each public method calls the delegate method of the same
	 * name, passing the typed input object and the already rewritten inputMap, and only when the
	 * resolved structure is "BASE".
	 */
	@Autowired
	private PccactivitylogfinancialserviceService appService;

	/**
	 * Key in inputMap whose value must be a comma-separated String; it is split into the ancestor
	 * list handed to validateStructure, and a missing or non-String value fails the request
	 * through the catch block.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key of the start time in inputMap; it must be present, and after conversion the Long result
	 * replaces the original value under the same key.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key of the timeout in inputMap; its value goes to DateUtils.convertToLong without a presence
	 * check in this class, so a missing timeout is handled by convertToLong and validateTimeout,
	 * and the Long result is stored back under this key.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key of the requested structure; it is overwritten with the value validateStructure returns,
	 * so later readers of inputMap see the resolved structure rather than the requested one.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Message of the CommonException thrown when inputMap has no start time; it reaches the caller
	 * as the failure map's message.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Message used when validateTimeout returns false; like every other failure it is returned to
	 * the caller, not thrown.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed log text for every caught exception; the exception passed alongside it carries the
	 * detail.
	 */
	private static final String ERROR = "Error";
	/**
	 * Failure-map key, set to "N" on every failure. A successful result holds only the keys copied
	 * from the output object, so this key appears there only if that object has a readable
	 * property of this name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Failure-map key for the exception message, which may be prefixed with the property name and
	 * value class captured in handlingMap.
	 */
	private static final String MESSAGE = "message";
	/**
	 * handlingMap key for the name of the bean property being copied, in either direction. It is
	 * overwritten property by property, so after a failed copy it names the property that failed.
	 */
	private static final String VAR_NAME = "varName";
	/**
	 * handlingMap key for the class name of the request value being copied into the input object,
	 * or "" when that value is null; only copyMapToVO sets it.
	 */
	private static final String VAR_CLASS = "varClass";

	/**
	 * Copies the request map into a SaveActivityLogInput, validates it together with the call
	 * context in inputMap, and returns the map form of appService.saveActivityLog's
	 * SaveActivityLogOutput. On failure it does not throw; it returns a two-entry map with
	 * isSuccess "N" and a message.
	 */
	public Map saveActivityLog(Map input, Map inputMap) {
		// Tracks which bean copy is in progress. "mtv" is "N" only while the map is copied into
		// the input object, and "vtm" is "N" only while the output object is copied into the map;
		// VAR_NAME and VAR_CLASS sit beside them. The catch block reads these to decide whether to
		// prefix the message.
		Map handlingMap = new HashMap();
		try {
			SaveActivityLogInput inputVO = new SaveActivityLogInput();
			// The flag is set before the copy and cleared after it. If a setter throws, "mtv"
			// stays "N", and for a property p holding a java.lang.String the message becomes "p -
			// java.lang.String -- " followed by the exception text.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splitting "BASE,CHILD" gives ["BASE", "CHILD"]. Java's split drops trailing empty
			// strings, so "BASE," gives just ["BASE"], while an empty string gives a one-element
			// list holding "". The String::valueOf step leaves each String unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			// The value validateStructure returns drives both the null check and the dispatch
			// below; only the value "BASE" leads to the delegate call.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			// Runs before the start-time check, so if validateForNulls throws, that failure is
			// reported ahead of a missing start time.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back before the time checks, so inputMap keeps the resolved structure even
			// when the request later fails on time.
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// The converted Long values replace the raw ones in inputMap, so validateTimeout and
			// the delegate read Longs whatever type the caller supplied.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result becomes a CommonException carrying TIMEOUT_VIOLATION, which the catch
			// block turns into the failure map like any other error.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			// For any resolved structure other than "BASE", the delegate is skipped and the empty
			// map is returned, with no isSuccess entry.
			if ("BASE".equals(newStructure)) {
				SaveActivityLogOutput outputVO = appService.saveActivityLog(inputVO, inputMap);
				// A fresh handlingMap drops the input-side VAR_NAME, VAR_CLASS and "mtv" entries.
				// A failure in copyVOToMap is then reported with the output property name and
				// "null" in place of the class, e.g. "q - null -- " plus the exception text.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Besides the output object's own properties, the bean introspector reports
				// getClass() as a readable property, so the map also receives a "class" entry
				// holding the output object's Class.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// An exception thrown after the input copy but outside copyVOToMap, for example by
			// validation or by the delegate, leaves "mtv" at "Y" and "vtm" unset. The message is
			// then the bare exception message.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetDayMonthYearOfDateInput. The result of
	 * appService.getDayMonthYearOfDate is flattened into the returned map, and any Exception
	 * yields the isSuccess "N" map.
	 */
	public Map getDayMonthYearOfDate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// With no ancestorList entry, the cast gives null and split throws
			// NullPointerException. "mtv" is already "Y", so the failure map carries the bare
			// exception message with no property prefix.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The test is on the raw value, so a start time stored as an empty String passes it
			// and is left to DateUtils.convertToLong.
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
				// Reached only when the resolved structure is "BASE"; the inputMap passed along
				// already holds the resolved structure and the Long times.
				GetDayMonthYearOfDateOutput outputVO = appService.getDayMonthYearOfDate(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog, wrapping SplitMenuAndPageIdDetailInput and
	 * appService.splitMenuAndPageIdDetail; the output object's readable properties come back as
	 * map entries.
	 */
	public Map splitMenuAndPageIdDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
			handlingMap.put("mtv", "N");
			// Keys the caller left out are not skipped, because every writable property is set
			// from map.get. A missing key sets an object-typed property to null, and makes a
			// primitive setter throw IllegalArgumentException, which is reported with an empty
			// class name, as "p -  -- " plus the message.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				// An exception from the delegate arrives while "mtv" is "Y" and "vtm" is unset, so
				// it is reported with its own message and no property prefix.
				SplitMenuAndPageIdDetailOutput outputVO = appService.splitMenuAndPageIdDetail(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetActivityLogByDateAndIdInput, delegating to
	 * appService.getActivityLogByDateAndId.
	 */
	public Map getActivityLogByDateAndId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetActivityLogByDateAndIdInput inputVO = new GetActivityLogByDateAndIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// A structure value that is not a String fails this cast with ClassCastException,
			// which comes back as the failure map; a missing one reaches validateStructure as
			// null.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The raw values are overwritten in place, so a caller that reuses inputMap for
			// another call passes the stored Long values back into convertToLong next time.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetActivityLogByDateAndIdOutput outputVO = appService.getActivityLogByDateAndId(
						inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// If reading an output property throws, "vtm" stays "N" and the message begins
				// with that property's name.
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetActivityLogHeaderDataInput, delegating to
	 * appService.getActivityLogHeaderData.
	 */
	public Map getActivityLogHeaderData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetActivityLogHeaderDataInput inputVO = new GetActivityLogHeaderDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				// Thrown inside the try, so a missing start time returns to the caller as a
				// failure map whose message is START_TIMEOUT_VALIDATION, not as an exception.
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
				GetActivityLogHeaderDataOutput outputVO = appService.getActivityLogHeaderData(
						inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// Holds one entry per readable property of GetActivityLogHeaderDataOutput, plus
			// "class". Properties that read as null are stored as null entries, not left out.
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for an AppendWildcardToSearchCriteriaInput, delegating to
	 * appService.appendWildcardToSearchCriteria.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// inputMap must accept put. An unmodifiable map makes this call throw
			// UnsupportedOperationException, which the catch block returns as a failure.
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
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// A new HashMap is built on every call, so the caller owns the result and no result
			// map is shared between requests.
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetActivityLogByDateInput, delegating to
	 * appService.getActivityLogByDate.
	 */
	public Map getActivityLogByDate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetActivityLogByDateInput inputVO = new GetActivityLogByDateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Each comma-separated piece is kept as it is, spaces included: "BASE, CHILD" yields
			// "BASE" and " CHILD".
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				// Once this is thrown, every later step is skipped, but STRUCTURE, START_TIME and
				// TIME_OUT in inputMap have already been rewritten.
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetActivityLogByDateOutput outputVO = appService.getActivityLogByDate(inputVO, inputMap);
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
				// A prefixed message gives the name, class and text in that order, for example "p
				// - java.lang.Integer -- " followed by e.getMessage(). When that text is null, the
				// word "null" is appended.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a CallSaveActivityLogInput, delegating to
	 * appService.callSaveActivityLog.
	 */
	public Map callSaveActivityLog(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CallSaveActivityLogInput inputVO = new CallSaveActivityLogInput();
			handlingMap.put("mtv", "N");
			// When a setter itself throws, Method.invoke wraps the error in an
			// InvocationTargetException, whose own message is null. The failure message then ends
			// in "-- null", and the underlying cause shows only in the logged stack trace.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// The whole inputMap is handed over, so validateTimeout sees the Long start time and
			// timeout written just above.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CallSaveActivityLogOutput outputVO = appService.callSaveActivityLog(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Only Exception is caught; an Error such as OutOfMemoryError still propagates to the
			// caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for an UpdateActivityLogInput, delegating to
	 * appService.updateActivityLog.
	 */
	public Map updateActivityLog(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			UpdateActivityLogInput inputVO = new UpdateActivityLogInput();
			handlingMap.put("mtv", "N");
			// A request value of the wrong reference type fails inside invoke with
			// IllegalArgumentException. An Integer offered to a setter taking Long is rejected,
			// while the same Integer offered to a setter taking long is widened and accepted.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				// Runs only with an input object that got through validation; if validateForNulls
				// or validateTimeout threw, the delegate is never called.
				UpdateActivityLogOutput outputVO = appService.updateActivityLog(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a SaveExecutionLogInput, delegating to
	 * appService.saveExecutionLog.
	 */
	public Map saveExecutionLog(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveExecutionLogInput inputVO = new SaveExecutionLogInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A fresh ancestor list is built for each request, and validateStructure receives it
			// together with the one-element allowed list ["BASE"].
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				SaveExecutionLogOutput outputVO = appService.saveExecutionLog(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// An empty map here means the delegate was skipped, since a copied output always
			// contains at least the "class" entry.
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetRecentDateInput, delegating to
	 * appService.getRecentDate.
	 */
	public Map getRecentDate(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetRecentDateInput inputVO = new GetRecentDateInput();
			handlingMap.put("mtv", "N");
			// Properties are visited in the order BeanInfo reports them. Copying stops at the
			// first setter that throws, leaving the earlier properties set on an object that is
			// then discarded.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
			// validateTimeout receives only inputMap; the input object plays no part in the
			// timeout check.
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetRecentDateOutput outputVO = appService.getRecentDate(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a
	 * GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput, delegating to the
	 * appService method of the same name.
	 */
	public Map getChannelTenantMapListAndIdListByChannelCodeAndTenantList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput inputVO = new GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			// The input object is fully populated by now, so validateForNulls sees every property
			// copied from the request, including those set to null because their key was absent.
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
				GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput outputVO = appService.getChannelTenantMapListAndIdListByChannelCodeAndTenantList(
						inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// Holds the flattened output; each value is stored exactly as its getter returned it,
			// including list-valued properties.
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetActivityLogFinancialServiceMenuDropDownListInput,
	 * delegating to appService.getActivityLogFinancialServiceMenuDropDownList.
	 */
	public Map getActivityLogFinancialServiceMenuDropDownList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetActivityLogFinancialServiceMenuDropDownListInput inputVO = new GetActivityLogFinancialServiceMenuDropDownListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Both conversions run before either value is stored. If either throws, the timeout
			// check is never reached and the raw values stay in inputMap.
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
				GetActivityLogFinancialServiceMenuDropDownListOutput outputVO = appService.getActivityLogFinancialServiceMenuDropDownList(
						inputVO, inputMap);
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
			// Either flag at "N" is enough. "mtv" marks a failure while filling the input object
			// and "vtm" one while reading the output object; every other failure leaves both flags
			// unset or "Y".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetAllAccountListInput, delegating to
	 * appService.getAllAccountList.
	 */
	public Map getAllAccountList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAllAccountListInput inputVO = new GetAllAccountListInput();
			handlingMap.put("mtv", "N");
			// Reached only if every writable property was set. VAR_NAME and VAR_CLASS still
			// describe the last property copied but are ignored afterwards, because neither flag
			// is "N".
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				// The delegate's result goes straight into copyVOToMap. A null result fails there
				// on getClass() while "vtm" is "N" and no property name has been recorded yet,
				// giving "null - null -- " before the exception text.
				GetAllAccountListOutput outputVO = appService.getAllAccountList(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetSourceAccountPickListByCorporateIdInput,
	 * delegating to appService.getSourceAccountPickListByCorporateId.
	 */
	public Map getSourceAccountPickListByCorporateId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetSourceAccountPickListByCorporateIdInput inputVO = new GetSourceAccountPickListByCorporateIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Duplicate entries are kept, so "BASE,BASE" gives a two-element list; no sorting or
			// trimming is applied.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				GetSourceAccountPickListByCorporateIdOutput outputVO = appService.getSourceAccountPickListByCorporateId(
						inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Only readable properties reach the map; an output property with a setter but no
				// getter does not appear.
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetTransactionStatusDropListInput, delegating to
	 * appService.getTransactionStatusDropList.
	 */
	public Map getTransactionStatusDropList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTransactionStatusDropListInput inputVO = new GetTransactionStatusDropListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			// If this throws, inputMap is still exactly as the caller passed it, because every
			// write to it comes later.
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
				GetTransactionStatusDropListOutput outputVO = appService.getTransactionStatusDropList(
						inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// The failure map always has the same two keys, so a caller can test isSuccess for "N"
			// without knowing which step failed.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetHistroyLogByRefNoInput, delegating to
	 * appService.getHistroyLogByRefNo.
	 */
	public Map getHistroyLogByRefNo(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetHistroyLogByRefNoInput inputVO = new GetHistroyLogByRefNoInput();
			handlingMap.put("mtv", "N");
			// A BigInteger request value is narrowed before the setter call; for example, 42
			// becomes 42L for a Long setter. A Long or Integer value in the map is passed as it
			// is.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				// The delegate receives inputMap after STRUCTURE, START_TIME and TIME_OUT have
				// been rewritten by the steps above.
				GetHistroyLogByRefNoOutput outputVO = appService.getHistroyLogByRefNo(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a TransactionStatusSearchDownloadInput, delegating to
	 * appService.transactionStatusSearchDownload.
	 */
	public Map transactionStatusSearchDownload(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			TransactionStatusSearchDownloadInput inputVO = new TransactionStatusSearchDownloadInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Tested with == null, so a start time of 0 or "0" passes here; what it means is left
			// to convertToLong and validateTimeout.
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
				TransactionStatusSearchDownloadOutput outputVO = appService.transactionStatusSearchDownload(
						inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Each getter is invoked once, in BeanInfo order. A getter that throws stops the
				// copy, and the partly filled map is dropped in favour of the failure map.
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetFinancialActivityLogReportInput, delegating to
	 * appService.getFinancialActivityLogReport.
	 */
	public Map getFinancialActivityLogReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetFinancialActivityLogReportInput inputVO = new GetFinancialActivityLogReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			// The allowed list has exactly one entry, "BASE", the same single structure this
			// method dispatches on below.
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				GetFinancialActivityLogReportOutput outputVO = appService.getFinancialActivityLogReport(inputVO, inputMap);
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
				// The prefix comes from whichever handlingMap is current when the failure happens:
				// the input-side map while copying the request, or the fresh output-side map while
				// copying the result.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a ConstructSearchReportInput, delegating to
	 * appService.constructSearchReport.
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
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Stores whatever validateStructure returned, so from this point STRUCTURE in inputMap
			// always holds the resolved value.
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
				ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// The output object's properties become top-level keys of the returned map; no
				// wrapper entry such as isSuccess is added on success.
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a FilterActivityLogByIdInput, delegating to
	 * appService.filterActivityLogById.
	 */
	public Map filterActivityLogById(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			FilterActivityLogByIdInput inputVO = new FilterActivityLogByIdInput();
			handlingMap.put("mtv", "N");
			// The request map is only read here and is not modified, unlike inputMap, which this
			// method rewrites.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result rejects the request only after structure resolution and the null
			// check have already passed.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				FilterActivityLogByIdOutput outputVO = appService.filterActivityLogById(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a FilterActivityLogBOInput, delegating to
	 * appService.filterActivityLogBO.
	 */
	public Map filterActivityLogBO(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			FilterActivityLogBOInput inputVO = new FilterActivityLogBOInput();
			handlingMap.put("mtv", "N");
			// The input object is created fresh on each call, so no property value carries over
			// from an earlier request.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				FilterActivityLogBOOutput outputVO = appService.filterActivityLogBO(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Logging happens before the failure map is built, so every caught exception is
			// recorded even though the caller receives only its message.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a FilterActivityLogCUInput, delegating to
	 * appService.filterActivityLogCU.
	 */
	public Map filterActivityLogCU(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			FilterActivityLogCUInput inputVO = new FilterActivityLogCUInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// Cast before the ancestor list is parsed, so a non-String structure is reported ahead
			// of a missing ancestorList.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				// Runs only after four checks have passed: structure resolution, the null check,
				// start-time presence and the timeout.
				FilterActivityLogCUOutput outputVO = appService.filterActivityLogCU(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a SerachAdditionalMapCorporateFinancialInput,
	 * delegating to appService.serachAdditionalMapCorporateFinancial.
	 */
	public Map serachAdditionalMapCorporateFinancial(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SerachAdditionalMapCorporateFinancialInput inputVO = new SerachAdditionalMapCorporateFinancialInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// convertToLong is given the raw Object from inputMap, so callers may supply whatever
			// types it accepts; what is stored is the Long it returns.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SerachAdditionalMapCorporateFinancialOutput outputVO = appService.serachAdditionalMapCorporateFinancial(inputVO, inputMap);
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for an UpdateActivityLogLatestRequiresNewInput, delegating
	 * to appService.updateActivityLogLatestRequiresNew.
	 */
	public Map updateActivityLogLatestRequiresNew(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			UpdateActivityLogLatestRequiresNewInput inputVO = new UpdateActivityLogLatestRequiresNewInput();
			handlingMap.put("mtv", "N");
			// The bean's "class" property has no setter and is skipped, so a request key named
			// "class" is never applied to the input object.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				UpdateActivityLogLatestRequiresNewOutput outputVO = appService.updateActivityLogLatestRequiresNew(inputVO, inputMap);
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
			// The name, the class and the original text are joined with the fixed separators " - "
			// and " -- ", so splitting the message on " -- " separates the prefix from the
			// original text.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetMenuCodeListByMenuCodeConstantInput, delegating to
	 * appService.getMenuCodeListByMenuCodeConstant.
	 */
	public Map getMenuCodeListByMenuCodeConstant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetMenuCodeListByMenuCodeConstantInput inputVO = new GetMenuCodeListByMenuCodeConstantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// An ancestorList made only of commas, such as ",,", splits to an empty array because
			// every piece is a trailing empty string, so the list passed on is empty.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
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
				GetMenuCodeListByMenuCodeConstantOutput outputVO = appService.getMenuCodeListByMenuCodeConstant(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// Returned as built; the map is neither wrapped nor made read-only, so the caller may
			// add its own entries.
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same pipeline as saveActivityLog for a GetServiceCodesFromServiceNameListInput, delegating
	 * to appService.getServiceCodesFromServiceNameList.
	 */
	public Map getServiceCodesFromServiceNameList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetServiceCodesFromServiceNameListInput inputVO = new GetServiceCodesFromServiceNameListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,
					allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout reads the values stored just above; calling it before those puts
			// would hand it the caller's raw objects instead.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetServiceCodesFromServiceNameListOutput outputVO = appService.getServiceCodesFromServiceNameList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// Either the empty map or the flattened GetServiceCodesFromServiceNameListOutput.
			// Success carries no isSuccess "N" entry unless the output object itself defines such
			// a property.
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "
						+ handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Flattens a bean into map by calling every getter that BeanInfo reports, keyed by property
	 * name. Boolean is-getters are included, and getClass() adds a "class" entry. VAR_NAME is
	 * updated before each read, so a throwing getter is named in the failure message. Entries
	 * already in map under the same key are overwritten, and a null vo throws NullPointerException
	 * at vo.getClass().
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspection uses the runtime class, so properties of a subclass of the declared output
		// type are copied too.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Write-only properties have no read method and are skipped.
			if (reader != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// invoke returns primitive results boxed, so an int property of 3 is stored as
				// Integer 3.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Fills vo from map by calling each setter BeanInfo reports with the value under the
	 * property's name. Request keys that match no writable property are ignored, and properties
	 * with no key receive null. VAR_NAME and VAR_CLASS are updated before each call, so a failure
	 * names the property and the class of its value.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			// Read-only properties such as "class" have no write method, so they never receive a
			// request value.
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Records the runtime type of the map value, e.g. "java.math.BigInteger", even
				// when the setter then receives a narrowed long or int.
				handlingMap.put(VAR_CLASS,
						map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName()
								: "");
				// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
				// A value outside the target range throws ArithmeticException instead of being
				// truncated.
				if (map.get(pd.getName()) != null
						&& map.get(pd.getName()) instanceof BigInteger) {
					// Index 0 is safe because a JavaBeans write method takes exactly one
					// parameter.
					Class<?> paramType = writer.getParameterTypes()[0];
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						// Reached for Integer and int setters and for every other parameter type
						// that is not Long or long; all of them receive an Integer. For example,
						// 2147483648, one more than Integer.MAX_VALUE, throws ArithmeticException
						// here.
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				} else {
					// Values other than BigInteger, null included, are passed as they are, so
					// their type must fit the setter's parameter or invoke throws
					// IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
