/*
 * Exposes package-customisation operations as map-in, map-out entry points that wrap typed calls
 * on an injected BOCustomPackageServiceService. Every public method runs the same pipeline. It
 * copies the request map into a new input VO by bean introspection and resolves the structure from
 * an allow-list holding only BASE plus the comma-split ancestorList. It then null-checks the VO,
 * stores the resolved structure and Long start time and timeout in inputMap and checks the
 * timeout, and finally calls the matching appService method and copies the returned VO into a
 * fresh map. The caller's inputMap is changed in place and handed on to appService. Any exception
 * becomes a map with isSuccess N and a message, prefixed with the property involved when a VO copy
 * failed.
 */
package com.evlabex.wms.BOCustomPackageService.service;

import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataOriginalPackageWithCustomInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataOriginalPackageWithCustomOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ConvertDataToMapForCompareInput;
import com.evlabex.wms.BOCustomPackageService.vo.ConvertDataToMapForCompareOutput;
import com.evlabex.wms.BOCustomPackageService.vo.DownloadListingCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.DownloadListingCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFAddInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFAddOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFDeleteCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFDeleteCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFUpdateCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFUpdateCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetChannelTenantIdForCurrencyDropListInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetChannelTenantIdForCurrencyDropListOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCorporatePackageByChannelInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCorporatePackageByChannelOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageDetailDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageDetailDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveInquiryDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveInquiryDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveLimitForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveLimitForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SearchCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.SearchCustomPackageOutput;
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
 * Spring bean registered under the name BOCustomPackageService; apart from the injected appService
 * and the logger it keeps no instance state, and the progress record each method uses lives in a
 * local map, so concurrent calls do not share it.
 */
@Service("BOCustomPackageService")
public class BOCustomPackageService {

	/**
	 * Used only by the catch blocks, which log each handled exception with the constant ERROR text
	 * and the full stack trace before turning it into a reply map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageService.class);

	/**
	 * The only collaborator doing business work here; each public method passes it the typed input
	 * VO together with the same inputMap it has just modified.
	 */
	@Autowired
	private BOCustomPackageServiceService appService;

	/**
	 * Key in inputMap whose value must be a String of comma-separated ancestors; it is split on
	 * commas and the pieces are not trimmed before structure validation.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";

	/**
	 * Keys in inputMap for the request start time and timeout; each method replaces the raw values
	 * in place with the Long results of DateUtils.convertToLong before validateTimeout reads them.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";

	/**
	 * Key in inputMap read as the requested structure and later overwritten with the result of
	 * validateStructure, so appService sees the resolved value rather than the requested one.
	 */
	private static final String STRUCTURE = "structure";

	/**
	 * Thrown when inputMap has no start time; only the start time key is tested for presence, not
	 * the timeout key.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";

	/**
	 * Thrown when validateTimeout returns false; the catch block returns this text as the message
	 * of an isSuccess N map.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";

	/**
	 * ERROR is the log text; isSuccess and message are the two keys of every failure map, and
	 * isSuccess is set to N there.
	 */
	private static final String ERROR = "Error";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";

	/**
	 * Keys in handlingMap: varName holds the bean property being copied and varClass the class
	 * name of its incoming map value, or an empty string when that value is null; only copyMapToVO
	 * sets varClass.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Takes request fields in input and call context in inputMap, builds a
	 * SaveMenuAndServiceInput, and returns the readable fields of appService's
	 * SaveMenuAndServiceOutput as a map. Order matters: fields are copied before the structure and
	 * null checks, and the resolved structure and Long times are stored in inputMap before
	 * validateTimeout and appService read them. The result is copied back last. No exception
	 * escapes; each one becomes an isSuccess N map.
	 */
	public Map saveMenuAndService(Map input, Map inputMap) {

		// Per-call progress record: mtv tracks the map-to-VO copy and vtm the VO-to-map copy,
		// while varName and varClass hold the property last touched, so the catch block can say
		// where a copy failed.
		Map handlingMap = new HashMap();
		try {

			SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
			// Set to N before copying so that if copyMapToVO throws, the flag is still N in the
			// catch block and the message gets the property prefix; it becomes Y only after every
			// setter has run.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// The cast yields null when the key is absent, and that null is what validateStructure
			// receives; a value of another type throws ClassCastException, which is caught below.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			// Splits the ancestor string on commas into a list, for example "A,B,C" into [A, B,
			// C]; an absent key makes split throw NullPointerException, which ends the call
			// through the catch block.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			// From here on the returned value, not the requested structure, drives the null check,
			// what is stored in inputMap and the choice to call appService.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Runs on the filled VO, so it sees the nulls that missing request keys left behind,
			// and it is given the resolved structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// Stored only after both validations pass, so a failed check leaves the caller's
			// original structure in inputMap.
			inputMap.put(STRUCTURE, newStructure);

			// Start time absence is checked only after the structure and null checks, so those
			// failures are reported first when several problems exist.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				// Both raw values are replaced with Longs in inputMap, because validateTimeout and
				// later appService read them from that map rather than from local variables.
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				// validateTimeout receives the whole inputMap, so the Long values must already be
				// stored there; a false result ends the call with message Timeout violation.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			// Created before the structure test, so a resolved structure other than BASE returns
			// this empty map: no appService call and no isSuccess key.
			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The VO travels with inputMap, which by now holds the resolved structure and the
				// converted start time and timeout.
				SaveMenuAndServiceOutput outputVO = appService.saveMenuAndService(inputVO, inputMap);

				// A new handlingMap drops the mtv Y left by the input copy, so in the catch block
				// only vtm decides whether an output-copy failure gets the property prefix.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// On success the map holds one entry per readable property of the output VO, including
			// a class entry, and no isSuccess key added by this method.
			return output;
		} catch (Exception e) {
			// Logged before the reply is built, so the stack trace is kept even though the caller
			// receives only the message text.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			// The prefix is added only while a copy is unfinished; failures in validation or
			// inside appService leave mtv Y and no vtm N, so their message stays unprefixed.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Runs the saveMenuAndService pipeline with SavePackageLimitDataInput and
	 * appService.savePackageLimitData. Request keys match the VO's bean property names exactly and
	 * case-sensitively. A key that matches no setter is ignored, and a setter with no matching key
	 * is still called, with null.
	 */
	public Map savePackageLimitData(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
			handlingMap.put("mtv", "N");
			// For a hypothetical setter setAmount(Integer) and the request value "10",
			// Method.invoke throws IllegalArgumentException; mtv is still N, so the message reads
			// amount - java.lang.String -- followed by the exception text.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			// String.split drops trailing empty strings, so "A,B," gives [A, B]; an empty entry in
			// the middle is kept, so "A,,B" gives three elements, the second one empty.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			// Any resolved structure other than BASE skips the save, and the caller gets an empty
			// map with no isSuccess key.
			if ("BASE".equals(newStructure)) {
				SavePackageLimitDataOutput outputVO = appService.savePackageLimitData(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with SaveServiceHourInput and appService.saveServiceHour. A primitive setter
	 * on the VO needs its key in the request. When the key is missing the setter is invoked with
	 * null and Method.invoke throws IllegalArgumentException. varClass is then the empty string,
	 * so the message reads name -  -- followed by the text.
	 */
	public Map saveServiceHour(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SaveServiceHourInput inputVO = new SaveServiceHourInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			// An empty ancestorList string splits into a one-element list holding the empty
			// string, not into an empty list.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			// Only the start time's presence is tested; a missing timeout still reaches
			// DateUtils.convertToLong, and whatever that call does with it is caught here if it
			// throws.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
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
	 * Same steps as saveMenuAndService with the SaveChargeData VOs, delegating to
	 * appService.saveChargeData. A BigInteger field in the input is converted to the setter's
	 * parameter type before it reaches the VO.
	 */
	public Map saveChargeData(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SaveChargeDataInput inputVO = new SaveChargeDataInput();
			handlingMap.put("mtv", "N");
			// A BigInteger value of 3000000000 bound for an Integer setter exceeds 2147483647, so
			// intValueExact throws; mtv is N, so the message names the property and
			// java.math.BigInteger. The same value reaches a Long setter unchanged.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// A failed null check above leaves the requested structure in inputMap, because this
			// store comes after both validations.
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				// The Long values are stored before validateTimeout runs, so inputMap keeps the
				// converted times even when the call then fails with a timeout violation.
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				SaveChargeDataOutput outputVO = appService.saveChargeData(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetCorporatePackageByChannelInput and
	 * appService.getCorporatePackageByChannel. Introspector also reports getClass, so the returned
	 * map includes a class key holding the output VO's Class object next to the data fields.
	 */
	public Map getCorporatePackageByChannel(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetCorporatePackageByChannelInput inputVO = new GetCorporatePackageByChannelInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			// With ancestorList absent the cast yields null and split throws NullPointerException;
			// mtv is already Y at that point, so the message carries no property prefix.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// inputMap now holds the resolved structure and the Long start time and timeout,
				// and appService receives it as it is.
				GetCorporatePackageByChannelOutput outputVO = appService.getCorporatePackageByChannel(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with ExecuteWFAddInput and appService.executeWFAdd. An exception raised inside
	 * appService.executeWFAdd reaches the catch block while handlingMap still has mtv Y and no vtm
	 * entry, so its message returns without a property prefix.
	 */
	public Map executeWFAdd(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			ExecuteWFAddInput inputVO = new ExecuteWFAddInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// A structure value that is not a String fails this cast with ClassCastException,
			// which is reported as an isSuccess N map instead of propagating.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				ExecuteWFAddOutput outputVO = appService.executeWFAdd(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetDetailPendingTaskInput and appService.getDetailPendingTask. Property
	 * names follow java.beans.Introspector rules: a setter setFoo matches key foo, while a setter
	 * named setURL, whose first two letters after set are capitals, matches key URL unchanged.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Null checking comes after the copy and after structure resolution, so it sees values
			// from the request and the resolved structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			// A request with null VO fields and no start time reports the null-check failure
			// first, because this check comes later.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with SearchCustomPackageInput and appService.searchCustomPackage. Values in
	 * the returned map are the getter results themselves, put in without conversion, so a list or
	 * nested object from the output VO reaches the caller as that same reference.
	 */
	public Map searchCustomPackage(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SearchCustomPackageInput inputVO = new SearchCustomPackageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			// Pieces are not trimmed: " A, B" gives " A" and " B", each keeping its leading space.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				SearchCustomPackageOutput outputVO = appService.searchCustomPackage(inputVO, inputMap);

				// From here a failure counts as an output-copy failure: vtm stays N until
				// copyVOToMap returns.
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with ExecuteWFDeleteCustomPackageInput and
	 * appService.executeWFDeleteCustomPackage. Extra keys in input that name no writable VO
	 * property are ignored without error, because the copy walks the VO's properties rather than
	 * the map's keys.
	 */
	public Map executeWFDeleteCustomPackage(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			ExecuteWFDeleteCustomPackageInput inputVO = new ExecuteWFDeleteCustomPackageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			// A missing start time ends the call here with the mandatory-start-time message, and
			// appService is not called.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// appService must return a VO; a null return makes copyVOToMap throw
				// NullPointerException on getClass, and that is caught with vtm N.
				ExecuteWFDeleteCustomPackageOutput outputVO = appService.executeWFDeleteCustomPackage(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with ExecuteWFUpdateCustomPackageInput and
	 * appService.executeWFUpdateCustomPackage. A setter that throws is reported as
	 * InvocationTargetException. The text after the dashes is that wrapper's message, and the
	 * setter's own exception appears as the cause in the logged stack trace.
	 */
	public Map executeWFUpdateCustomPackage(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			ExecuteWFUpdateCustomPackageInput inputVO = new ExecuteWFUpdateCustomPackageInput();
			handlingMap.put("mtv", "N");
			// The input map is only read here; copyMapToVO writes to the VO, not to the map.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// inputMap is the caller's own map, so once this call returns the caller also sees the
			// resolved structure in it.
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				ExecuteWFUpdateCustomPackageOutput outputVO = appService.executeWFUpdateCustomPackage(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with ConvertDataToMapForCompareInput and
	 * appService.convertDataToMapForCompare. If a caller reuses one inputMap for two calls, the
	 * second call passes DateUtils.convertToLong the Long values stored by the first.
	 */
	public Map convertDataToMapForCompare(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			ConvertDataToMapForCompareInput inputVO = new ConvertDataToMapForCompareInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			// map(String::valueOf) returns each split piece unchanged, so the list equals the
			// split array in order, duplicates included.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			// Only a resolved structure of BASE leads here; for any other result the empty map
			// built above is returned.
			if ("BASE".equals(newStructure)) {
				ConvertDataToMapForCompareOutput outputVO = appService.convertDataToMapForCompare(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with CompareDataForMenuInput and appService.compareDataForMenu. Only Exception
	 * subclasses are caught; an Error thrown during the call, such as OutOfMemoryError, propagates
	 * to the caller instead of producing an isSuccess N map.
	 */
	public Map compareDataForMenu(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			CompareDataForMenuInput inputVO = new CompareDataForMenuInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				// Both put calls above must come first, because this check reads the start time
				// and timeout from inputMap rather than from the local Longs.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				CompareDataForMenuOutput outputVO = appService.compareDataForMenu(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with CompareDataForLimitInput and appService.compareDataForLimit. A primitive
	 * boolean property with isX and setX methods is read and written under key x. Only BigInteger
	 * is converted, so its request value must be a Boolean.
	 */
	public Map compareDataForLimit(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			CompareDataForLimitInput inputVO = new CompareDataForLimitInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				CompareDataForLimitOutput outputVO = appService.compareDataForLimit(inputVO, inputMap);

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
			// The exception's own text is stored first; for the two checks above it is the
			// constant message, which stays unprefixed because mtv is Y by then.
			output.put(MESSAGE, e.getMessage());

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetDetailPackageMenuInput and appService.getDetailPackageMenu. An Integer
	 * request value works for an int or long setter, since Method.invoke unboxes and widens
	 * primitives. A setter declared with a Long object parameter rejects it with
	 * IllegalArgumentException.
	 */
	public Map getDetailPackageMenu(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetDetailPackageMenuInput inputVO = new GetDetailPackageMenuInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			// The list is built for each request; nothing from earlier calls is reused.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetDetailPackageMenuOutput outputVO = appService.getDetailPackageMenu(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetDetailPackageMenuScheduleInput and
	 * appService.getDetailPackageMenuSchedule. The output copy uses a new handlingMap, so the
	 * varName entry from the input copy cannot appear in an output-copy failure message.
	 */
	public Map getDetailPackageMenuSchedule(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetDetailPackageMenuScheduleInput inputVO = new GetDetailPackageMenuScheduleInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			// This test is for null only; an empty string or zero start time passes it and goes on
			// to conversion.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetDetailPackageMenuScheduleOutput outputVO = appService.getDetailPackageMenuSchedule(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetDetailPackageChargeTrxScheduleInput and
	 * appService.getDetailPackageChargeTrxSchedule. For a BigInteger request value the setter's
	 * parameter type decides. A setter taking BigInteger, Number or Object receives it unchanged,
	 * because each of these types is assignable from BigInteger.
	 */
	public Map getDetailPackageChargeTrxSchedule(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetDetailPackageChargeTrxScheduleInput inputVO = new GetDetailPackageChargeTrxScheduleInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Called only after every check above has passed, so appService sees a filled VO
				// and an inputMap with Long times.
				GetDetailPackageChargeTrxScheduleOutput outputVO = appService
						.getDetailPackageChargeTrxSchedule(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetDetailPackageChargeTrxFinInput and
	 * appService.getDetailPackageChargeTrxFin. A BigInteger 42 becomes 42L through longValueExact
	 * for a long or Long setter, and 42 through intValueExact for an int setter.
	 */
	public Map getDetailPackageChargeTrxFin(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetDetailPackageChargeTrxFinInput inputVO = new GetDetailPackageChargeTrxFinInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				// Thrown inside the try, so the catch below turns it into a reply instead of
				// letting it reach the caller.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetDetailPackageChargeTrxFinOutput outputVO = appService.getDetailPackageChargeTrxFin(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetDetailPackageChargeTrxNonFinInput and
	 * appService.getDetailPackageChargeTrxNonFin. The catch block logs before building the reply,
	 * so each failure appears in the log with its stack trace while the caller receives only
	 * message text.
	 */
	public Map getDetailPackageChargeTrxNonFin(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetDetailPackageChargeTrxNonFinInput inputVO = new GetDetailPackageChargeTrxNonFinInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The returned VO is copied below; its own fields decide every key in the success
				// map.
				GetDetailPackageChargeTrxNonFinOutput outputVO = appService
						.getDetailPackageChargeTrxNonFin(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetDetailPackageLimitInput and appService.getDetailPackageLimit. A
	 * failure map holds only isSuccess and message. Even when appService succeeded and only
	 * copying its result failed, none of the output fields that were already copied appear.
	 */
	public Map getDetailPackageLimit(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetDetailPackageLimitInput inputVO = new GetDetailPackageLimitInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetDetailPackageLimitOutput outputVO = appService.getDetailPackageLimit(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Entries are added one by one, but on failure this partly filled map is dropped
				// and a new failure map is returned instead.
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetDetailPackageServiceHourInput and
	 * appService.getDetailPackageServiceHour. Start time and timeout may arrive in any form
	 * DateUtils.convertToLong accepts. Whatever that method throws on an unsuitable value is
	 * caught here and returned as the message.
	 */
	public Map getDetailPackageServiceHour(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetDetailPackageServiceHourInput inputVO = new GetDetailPackageServiceHourInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				// Conversion happens only when the start time is present; the timeout is converted
				// in the same step whatever its value.
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetDetailPackageServiceHourOutput outputVO = appService.getDetailPackageServiceHour(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetDetailPackageMenuTrxInput and appService.getDetailPackageMenuTrx. When
	 * a setter fails partway, earlier setters have already filled the VO, but that VO is discarded
	 * and varName names the failing property.
	 */
	public Map getDetailPackageMenuTrx(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetDetailPackageMenuTrxInput inputVO = new GetDetailPackageMenuTrxInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The VO passed here has every writable property set from the request, with null
				// for keys the request did not contain.
				GetDetailPackageMenuTrxOutput outputVO = appService.getDetailPackageMenuTrx(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetCustomPackageDetailDataInput and
	 * appService.getCustomPackageDetailData. A missing or null request value for an object-typed
	 * setter sets that property to null, overwriting any default the VO's constructor assigned.
	 */
	public Map getCustomPackageDetailData(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetCustomPackageDetailDataInput inputVO = new GetCustomPackageDetailDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// Written before the timeout check, so a later timeout failure still leaves the
			// resolved structure in inputMap.
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetCustomPackageDetailDataOutput outputVO = appService.getCustomPackageDetailData(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetCustomPackageValueInput and appService.getCustomPackageValue. A new
	 * input VO is created for each call, so no field values carry over from one request to the
	 * next.
	 */
	public Map getCustomPackageValue(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetCustomPackageValueInput inputVO = new GetCustomPackageValueInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetCustomPackageValueOutput outputVO = appService.getCustomPackageValue(inputVO, inputMap);

				// Replacing handlingMap also discards varClass from the input copy, so it plays no
				// part in output-copy messages.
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with CompareDataForChargeInput and appService.compareDataForCharge. A copy
	 * failure produces a message of the form name - class -- text. For example, a String given for
	 * a Long property called total yields total - java.lang.String -- followed by the reflection
	 * error.
	 */
	public Map compareDataForCharge(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			CompareDataForChargeInput inputVO = new CompareDataForChargeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Reached only for BASE; if appService throws, mtv is Y and vtm is not yet set, so
				// the message is returned as the exception gave it.
				CompareDataForChargeOutput outputVO = appService.compareDataForCharge(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with CompareDataForServiceHourInput and appService.compareDataForServiceHour.
	 * Keys in the success map follow the output VO's getter names with the get or is prefix
	 * removed and the next letter lowered, so a hypothetical getFooBar gives key fooBar.
	 */
	public Map compareDataForServiceHour(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			CompareDataForServiceHourInput inputVO = new CompareDataForServiceHourInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			// Only this key is checked for null; an empty inputMap therefore fails earlier, at the
			// ancestorList split.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				CompareDataForServiceHourOutput outputVO = appService.compareDataForServiceHour(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with CompareDataOriginalPackageWithCustomInput and
	 * appService.compareDataOriginalPackageWithCustom. The structure is resolved from three
	 * inputs, the requested value, the BASE-only allow-list and the ancestor list, and only a BASE
	 * result leads to the comparison call.
	 */
	public Map compareDataOriginalPackageWithCustom(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			CompareDataOriginalPackageWithCustomInput inputVO = new CompareDataOriginalPackageWithCustomInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			// Built for each request as a one-element fixed-size list; BASE is the only value that
			// passes to the appService branch below.
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				CompareDataOriginalPackageWithCustomOutput outputVO = appService
						.compareDataOriginalPackageWithCustom(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with ReSavePackageForUpdateInput and appService.reSavePackageForUpdate.
	 * inputMap must carry ancestorList as a String and a non-null start time under _startTime_.
	 * Without them the call returns an isSuccess N map before appService runs.
	 */
	public Map reSavePackageForUpdate(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			ReSavePackageForUpdateInput inputVO = new ReSavePackageForUpdateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				// The timeout is stored under _timeout_, replacing whatever raw value the caller
				// put there.
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				ReSavePackageForUpdateOutput outputVO = appService.reSavePackageForUpdate(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with GetChannelTenantIdForCurrencyDropListInput and
	 * appService.getChannelTenantIdForCurrencyDropList. If the request map holds a value under
	 * class, no setter matches that key, so it is ignored.
	 */
	public Map getChannelTenantIdForCurrencyDropList(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			GetChannelTenantIdForCurrencyDropListInput inputVO = new GetChannelTenantIdForCurrencyDropListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			// The requested structure and the ancestors go in together; the method keeps only the
			// returned value.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetChannelTenantIdForCurrencyDropListOutput outputVO = appService
						.getChannelTenantIdForCurrencyDropList(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with SaveMenuAndServiceForOtherTenantInput and
	 * appService.saveMenuAndServiceForOtherTenant. Because input is read only through VO property
	 * names, a caller has to use those names as keys; no aliases or nested paths are resolved.
	 */
	public Map saveMenuAndServiceForOtherTenant(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SaveMenuAndServiceForOtherTenantInput inputVO = new SaveMenuAndServiceForOtherTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// A thrown exception here stops the call before inputMap is changed, so the caller's
			// map keeps its raw structure, start time and timeout.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				SaveMenuAndServiceForOtherTenantOutput outputVO = appService
						.saveMenuAndServiceForOtherTenant(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with SaveChargeForOtherTenantInput and appService.saveChargeForOtherTenant.
	 * The two maps have different roles: input supplies VO field values, while inputMap supplies
	 * the structure, ancestors and timing, and only inputMap is passed on to appService.
	 */
	public Map saveChargeForOtherTenant(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SaveChargeForOtherTenantInput inputVO = new SaveChargeForOtherTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The success map reflects what this call returned; the VO is not kept after the
				// copy.
				SaveChargeForOtherTenantOutput outputVO = appService.saveChargeForOtherTenant(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with SaveOtherTenantDataInput and appService.saveOtherTenantData. A boxed
	 * Boolean request value fits a boolean setter through unboxing. A "true" String does not, and
	 * it fails with IllegalArgumentException and a java.lang.String prefix.
	 */
	public Map saveOtherTenantData(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SaveOtherTenantDataInput inputVO = new SaveOtherTenantDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					// The constant message becomes the reply text; nothing is prefixed, since both
					// copy flags point to no unfinished copy.
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				SaveOtherTenantDataOutput outputVO = appService.saveOtherTenantData(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with SaveLimitForOtherTenantInput and appService.saveLimitForOtherTenant. An
	 * ancestorList of "X" without commas gives a one-element list [X].
	 */
	public Map saveLimitForOtherTenant(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SaveLimitForOtherTenantInput inputVO = new SaveLimitForOtherTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// A failure in this call yields the message of appService's exception alone, with
				// no property name attached.
				SaveLimitForOtherTenantOutput outputVO = appService.saveLimitForOtherTenant(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with SaveServiceHourForOtherTenantInput and
	 * appService.saveServiceHourForOtherTenant. Every writable property of the VO is set, so its
	 * final state depends only on the request map and not on VO defaults for properties that have
	 * setters.
	 */
	public Map saveServiceHourForOtherTenant(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SaveServiceHourForOtherTenantInput inputVO = new SaveServiceHourForOtherTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// Stored after validateForNulls, which was given the same resolved value, so the check
			// and appService agree on the structure.
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				SaveServiceHourForOtherTenantOutput outputVO = appService.saveServiceHourForOtherTenant(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with ReApplyOriginalPackageDataToUserGroupLimitInput and
	 * appService.reApplyOriginalPackageDataToUserGroupLimit. The two time keys are the only
	 * inputMap values converted here; any other context keys reach appService exactly as the
	 * caller supplied them.
	 */
	public Map reApplyOriginalPackageDataToUserGroupLimit(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			ReApplyOriginalPackageDataToUserGroupLimitInput inputVO = new ReApplyOriginalPackageDataToUserGroupLimitInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// A null returned here fails in the output copy with vtm N, so the reply is an
				// isSuccess N map and not an empty success map.
				ReApplyOriginalPackageDataToUserGroupLimitOutput outputVO = appService
						.reApplyOriginalPackageDataToUserGroupLimit(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with ReApplyOriginalPackageDataToUserGroupServiceInput and
	 * appService.reApplyOriginalPackageDataToUserGroupService. Each check that fails throws inside
	 * the try, so every outcome is a map: the output fields, an empty map for a non-BASE
	 * structure, or an isSuccess N map.
	 */
	public Map reApplyOriginalPackageDataToUserGroupService(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			ReApplyOriginalPackageDataToUserGroupServiceInput inputVO = new ReApplyOriginalPackageDataToUserGroupServiceInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// The VO checked here is the same object appService later receives; nothing is
			// recopied in between.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				ReApplyOriginalPackageDataToUserGroupServiceOutput outputVO = appService
						.reApplyOriginalPackageDataToUserGroupService(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with DownloadListingCustomPackageInput and
	 * appService.downloadListingCustomPackage. Whatever the output VO exposes, such as a list or
	 * byte data, is put into the reply by reference through its getter, with no encoding step in
	 * this class.
	 */
	public Map downloadListingCustomPackage(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			DownloadListingCustomPackageInput inputVO = new DownloadListingCustomPackageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// After this store, the requested structure is no longer available in inputMap.
			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				DownloadListingCustomPackageOutput outputVO = appService.downloadListingCustomPackage(inputVO,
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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Same pipeline with SaveInquiryDataInput and appService.saveInquiryData. A BigInteger request
	 * value passes the setter parameter check only after conversion, so a BigInteger of 5 reaches
	 * an int setter as 5 and an Integer-typed setter as boxed 5.
	 */
	public Map saveInquiryData(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {

			SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList(new String[] { "BASE" });

			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put(STRUCTURE, newStructure);

			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Runs only after both validations and the timeout check, and only when the
				// resolved structure is BASE.
				SaveInquiryDataOutput outputVO = appService.saveInquiryData(inputVO, inputMap);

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
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}

			return output;
		}

	}
	/**
	 * Fills map with one entry per readable bean property of vo, keyed by property name and using
	 * Introspector metadata for the VO's runtime class. varName is set before each getter call, so
	 * on failure it names the property whose getter threw. An entry already in map under the same
	 * name is overwritten. The class property is included because getBeanInfo without a stop class
	 * covers the hierarchy up to Object.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Write-only properties have no read method and are skipped; everything else,
			// including class, is read.
			if (reader != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// A null getter result is stored as a null value, which HashMap accepts, so the
				// key is present even when the field is empty.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Calls each setter of vo once, passing the value stored in map under the property's name, so
	 * the map's extra keys are never looked at. varName and varClass are recorded before each
	 * setter runs. If a setter fails they therefore describe that property and its incoming value,
	 * and the exception propagates to the calling method's catch block.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			// Read-only properties, class among them, have no write method and are skipped.
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// varClass is the runtime class name of the incoming value, such as
				// java.lang.String, or an empty string when the key is absent or mapped to null.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");

				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// A BigInteger is passed as is to a setter that accepts it, converted to a
					// long for a Long or long setter, and to an int otherwise. A value that does
					// not fit the target type throws ArithmeticException instead of being
					// truncated.
					Class<?> paramType = writer.getParameterTypes()[0];
					BigInteger bigValue = (BigInteger) map.get(pd.getName());
					// True for a setter taking BigInteger, Number or Object, so the value is
					// passed as is in those cases.
					if (paramType.isAssignableFrom(BigInteger.class)) {
						writer.invoke(vo, bigValue);
					} else if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, bigValue.longValueExact());
					} else {
						writer.invoke(vo, bigValue.intValueExact());
					}
				} else {
					// Any other value, including null for a missing key, goes to the setter
					// unchanged; Method.invoke unboxes and widens for primitive parameters and
					// throws IllegalArgumentException on a type mismatch or on null for a
					// primitive.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
