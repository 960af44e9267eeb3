/*
 * Exposes a set of public operations that each take a loosely typed request map and a context map,
 * and turn the request into a typed input object through bean reflection. Each operation then
 * checks the context's structure and time window, calls the same-named method of the injected
 * application service, and copies its typed result back into a plain map. Every operation keeps
 * the same order of steps: map-to-object copy, structure resolution, null validation, start-time
 * and timeout checks, delegate call, object-to-map copy. The context map is shared with the
 * delegate and changed in place, because its structure, start-time and timeout entries are
 * replaced before the call. A per-call handling map records which property was being copied, so an
 * Exception thrown during a copy is reported in an isSuccess N reply that names that property and
 * its value's class; any other Exception is caught and returned as a map too.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.DetailPendingTaskInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.DetailPendingTaskOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.FormatBeneDataForUIDataInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.FormatBeneDataForUIDataOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxForTerminateInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxForTerminateOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryBankListInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryBankListOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryTypeByChannelTenantInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryTypeByChannelTenantOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetTrxByRefNoInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetTrxByRefNoOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ReleaseDomesticInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ReleaseDomesticOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateReleaseOutput;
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
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under this exact name, which callers that look beans up by name must
 * use. No per-request data is kept in fields: each call builds its own handling map and reply.
 */
@Service("pccsingletransferdomesticservice")
public class Pccsingletransferdomesticservice {

	/**
	 * Used only in the catch blocks, where it logs the fixed ERROR text with the full stack trace
	 * before the exception is reduced to a message in the reply map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pccsingletransferdomesticservice.class);

	@Autowired
	private PccsingletransferdomesticserviceService appService;

	/**
	 * Context-map key whose value must be a comma-separated String, which each method splits into
	 * a list for structure resolution. A missing entry makes the split throw NullPointerException,
	 * and a non-String value throws ClassCastException; both end in an isSuccess N reply.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Context-map key for the request's start time. The entry must be present, and after
	 * conversion it is overwritten with a Long, so later readers of the same map, including the
	 * delegate, see the converted value.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Context-map key for the timeout paired with the start time. Only the start time's presence
	 * is tested; this entry is converted and overwritten alongside it before validateTimeout reads
	 * the map.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Context-map key for the requested structure name, read before validation and replaced with
	 * the resolved name that validateStructure returns.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Message of the CommonException thrown when the start-time entry is absent or null; it
	 * reaches callers as the reply's message text.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Message of the CommonException thrown when validateTimeout returns false.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed text passed to the logger; the detail comes from the attached exception, not from this
	 * string.
	 */
	private static final String ERROR = "Error";
	/**
	 * Reply key set to N on every caught failure. Success replies are built only from the output
	 * object's properties, and this class adds no such key to them.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Reply key holding the failure text: either the bare exception message, or the
	 * property-prefixed form when a copy step was in progress.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Handling-map key for the name of the property being copied. It is written before each setter
	 * or getter call, so a failure inside that call is attributed to that property.
	 */
	private static final String VAR_NAME = "varName";
	/**
	 * Handling-map key for the class name of the incoming map value for the property being
	 * written, or an empty string when that value is null. Only the map-to-object copy sets it.
	 */
	private static final String VAR_CLASS = "varClass";


	/**
	 * Runs the shared pipeline for beneficiary lists. input is the request data; inputMap is the
	 * call context, which must carry structure, ancestorList and _startTime_ and is changed by
	 * this call. It returns the output object's properties as a map, an empty map when the
	 * resolved structure is not BASE, or an isSuccess N map when any Exception is thrown.
	 */
	public Map getBeneficiaryList(Map input, Map inputMap) {

		// Created before the try so the catch block can still read the copy-phase markers: mtv,
		// vtm, varName and varClass.
		Map handlingMap = new HashMap();
		try {
			GetBeneficiaryListInput inputVO = new GetBeneficiaryListInput();
			// mtv is N only while copyMapToVO runs. If the copy throws, the flag stays N and the
			// catch prefixes the message. For example, a failing property named amount holding a
			// String gives "amount - java.lang.String -- " followed by the exception text.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// Marks the input copy as finished, so later failures such as a timeout violation are
			// reported with the bare exception message.
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure this method can serve; validateStructure receives it
			// together with the caller's ancestor list.
			List<String> allowedStructure = Arrays.asList("BASE");

			// String.split keeps empty pieces between commas but drops trailing empty strings, so
			// "BASE,,X" gives three entries and "BASE," gives one. The valueOf mapping leaves each
			// piece unchanged.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			// The returned name, not the requested one, drives the rest of the call: it is passed
			// to validateForNulls, written back into the context, and compared with BASE before
			// delegating.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Overwrites the caller's structure entry, so both the delegate and the caller see the
			// resolved name once this method has run.
			inputMap.put(STRUCTURE, newStructure);
			// The start time is mandatory; without it the call fails with START_TIMEOUT_VALIDATION
			// before the delegate is reached. The timeout entry's presence is not tested at this
			// point.
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				// Both entries are replaced with their Long forms before validateTimeout reads the
				// map, so the validation and the delegate work on the converted values.
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					// Thrown inside the try, so it becomes an isSuccess N reply with the message
					// "Timeout violation" and no property prefix, because mtv is already Y.
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Stays empty when the resolved structure is not BASE, so such a call returns an empty
			// map with no isSuccess key.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The delegate runs only here, after every check above has passed.
				GetBeneficiaryListOutput outputVO = appService.getBeneficiaryList(inputVO, inputMap);

				// A fresh map drops the mtv Y and varClass entries left from the input copy, so an
				// output-copy failure shows varClass as the text null. If outputVO is null,
				// getClass throws before varName is set, and the message starts "null - null -- ".
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Every readable property is copied, including the class property that
				// Introspector reports for getClass, so the reply also carries a class key holding
				// the output type.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Logs with the stack trace before the exception is flattened into the reply, which
			// keeps only its message.
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix applies only while a copy is in progress: mtv N during the input copy, or
			// vtm N during the output copy. A delegate exception leaves mtv Y and no vtm, so its
			// message is bare.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline with PreparePendingTaskInput built from input; the PreparePendingTaskOutput
	 * returned by appService.preparePendingTask is flattened into the reply.
	 */
	public Map preparePendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			PreparePendingTaskInput inputVO = new PreparePendingTaskInput();
			handlingMap.put("mtv", "N");
			// Every writable property of the input object is set, with null for keys absent from
			// input, so setters run even for keys the caller never sent.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				// The entries are replaced in place, so a caller that reuses inputMap for a second
				// call passes these Longs, not its original values, into convertToLong.
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				PreparePendingTaskOutput outputVO = appService.preparePendingTask(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for PrepareConfirmInput; the result of appService.prepareConfirm is returned
	 * as a map of its readable properties.
	 */
	public Map prepareConfirm(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			PrepareConfirmInput inputVO = new PrepareConfirmInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// validateForNulls receives the resolved structure, so it must run after
			// validateStructure. An exception from it ends the call before the time checks.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				PrepareConfirmOutput outputVO = appService.prepareConfirm(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for PrepareParametersInput, delegating to appService.prepareParameters.
	 */
	public Map prepareParameters(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			PrepareParametersInput inputVO = new PrepareParametersInput();
			handlingMap.put("mtv", "N");
			// A null input map makes the first map.get inside the copy throw NullPointerException
			// after varName is set but before varClass is, so the message names a writable
			// property followed by "null" as the class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				PrepareParametersOutput outputVO = appService.prepareParameters(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for ReleaseDomesticInput, delegating to appService.releaseDomestic.
	 */
	public Map releaseDomestic(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			ReleaseDomesticInput inputVO = new ReleaseDomesticInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// The cast is checked at run time: a non-String structure value throws
			// ClassCastException here, which the catch reports with the bare message because mtv
			// is already Y.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ReleaseDomesticOutput outputVO = appService.releaseDomestic(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for DetailPendingTaskInput, delegating to appService.detailPendingTask.
	 */
	public Map detailPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			DetailPendingTaskInput inputVO = new DetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Requires inputMap to be modifiable; an unmodifiable map makes this put throw
			// UnsupportedOperationException, ending the call with an isSuccess N reply.
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DetailPendingTaskOutput outputVO = appService.detailPendingTask(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for CalculateChargesInput, delegating to appService.calculateCharges.
	 */
	public Map calculateCharges(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			CalculateChargesInput inputVO = new CalculateChargesInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Any computation of charges happens in the delegate. This method only converts
				// the typed result, so a field of the output type without a getter is not
				// returned.
				CalculateChargesOutput outputVO = appService.calculateCharges(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for GetAndCalculateChargesInput, delegating to
	 * appService.getAndCalculateCharges.
	 */
	public Map getAndCalculateCharges(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			// Pieces are not trimmed, so "BASE, X" yields an entry with a leading space that
			// validateStructure sees as given.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetAndCalculateChargesOutput outputVO = appService.getAndCalculateCharges(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for GetBeneficiaryBankListInput, delegating to
	 * appService.getBeneficiaryBankList.
	 */
	public Map getBeneficiaryBankList(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetBeneficiaryBankListInput inputVO = new GetBeneficiaryBankListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			// The comparison is null-safe: if execution reaches here with a null resolved
			// structure, the delegate is skipped and an empty reply is returned.
			if ("BASE".equals(newStructure)) {
				GetBeneficiaryBankListOutput outputVO = appService.getBeneficiaryBankList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for GetBeneficiaryTypeByChannelTenantInput, delegating to
	 * appService.getBeneficiaryTypeByChannelTenant.
	 */
	public Map getBeneficiaryTypeByChannelTenant(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetBeneficiaryTypeByChannelTenantInput inputVO = new GetBeneficiaryTypeByChannelTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The delegate receives the same inputMap instance that was changed above, with
				// structure, start time and timeout already replaced.
				GetBeneficiaryTypeByChannelTenantOutput outputVO = appService.getBeneficiaryTypeByChannelTenant(inputVO,
						inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for ExecuteTransactionInput, delegating to appService.executeTransaction.
	 */
	public Map executeTransaction(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ExecuteTransactionOutput outputVO = appService.executeTransaction(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for ConcatAddressInput, delegating to appService.concatAddress.
	 */
	public Map concatAddress(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			ConcatAddressInput inputVO = new ConcatAddressInput();
			handlingMap.put("mtv", "N");
			// Keys in input that match no writable property are ignored, because the loop walks
			// the object's properties rather than the map's keys.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ConcatAddressOutput outputVO = appService.concatAddress(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for ValidateExecuteInput, delegating to appService.validateExecute.
	 */
	public Map validateExecute(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			ValidateExecuteInput inputVO = new ValidateExecuteInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Objects.nonNull treats a key mapped to null the same as an absent key, so both
			// produce the start-time message.
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateExecuteOutput outputVO = appService.validateExecute(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for ValidateConfirmInput, delegating to appService.validateConfirm.
	 */
	public Map validateConfirm(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			ValidateConfirmInput inputVO = new ValidateConfirmInput();
			// The marker is set before copying, so even an IntrospectionException from
			// getBeanInfo, thrown before any property is named, leaves mtv N; the message then
			// begins "null - null -- ".
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateConfirmOutput outputVO = appService.validateConfirm(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for ValidateReleaseInput, delegating to appService.validateRelease.
	 */
	public Map validateRelease(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			ValidateReleaseInput inputVO = new ValidateReleaseInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateReleaseOutput outputVO = appService.validateRelease(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			// getMessage can return null, for example for an exception created without detail; the
			// reply then holds null under the message key.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}

	}

	/**
	 * Same pipeline for GetAllPendingTotalRecordInput, delegating to
	 * appService.getAllPendingTotalRecord.
	 */
	public Map getAllPendingTotalRecord(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetAllPendingTotalRecordInput inputVO = new GetAllPendingTotalRecordInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetAllPendingTotalRecordOutput outputVO = appService.getAllPendingTotalRecord(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Values are put into the reply exactly as the getters return them; a getter
				// returning a list or nested object places that same reference in the map, with no
				// conversion.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for GetAllPendingTrxInput, delegating to appService.getAllPendingTrx.
	 */
	public Map getAllPendingTrx(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetAllPendingTrxInput inputVO = new GetAllPendingTrxInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Created only after every check, so a failed check never returns a partly filled
			// success map.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetAllPendingTrxOutput outputVO = appService.getAllPendingTrx(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for UpdateIsProcessInput, delegating to appService.updateIsProcess.
	 */
	public Map updateIsProcess(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateIsProcessInput inputVO = new UpdateIsProcessInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// If the output copy fails after this call returns, the reply still reports
				// isSuccess N with the vtm prefix, even though the delegate has already completed.
				UpdateIsProcessOutput outputVO = appService.updateIsProcess(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for ExecuteBatchInput, delegating to appService.executeBatch.
	 */
	public Map executeBatch(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			ExecuteBatchInput inputVO = new ExecuteBatchInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			// Arrays.asList returns a fixed-size list built anew on each call, so any attempt by
			// validateStructure to add to it would throw UnsupportedOperationException.
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ExecuteBatchOutput outputVO = appService.executeBatch(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for GetAllPendingTrxForTerminateInput, delegating to
	 * appService.getAllPendingTrxForTerminate.
	 */
	public Map getAllPendingTrxForTerminate(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetAllPendingTrxForTerminateInput inputVO = new GetAllPendingTrxForTerminateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The delegate is called only for the BASE structure, with the typed input filled
				// from the request map.
				GetAllPendingTrxForTerminateOutput outputVO = appService.getAllPendingTrxForTerminate(inputVO,
						inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for GetTrxByRefNoInput, delegating to appService.getTrxByRefNo.
	 */
	public Map getTrxByRefNo(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetTrxByRefNoInput inputVO = new GetTrxByRefNoInput();
			handlingMap.put("mtv", "N");
			// When a setter itself throws, Method.invoke wraps the exception in
			// InvocationTargetException, so the reply's text after the dashes comes from that
			// wrapper; the setter's own exception appears as the cause in the log.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetTrxByRefNoOutput outputVO = appService.getTrxByRefNo(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for CalculateChargesAndUpdateForexInput, delegating to
	 * appService.calculateChargesAndUpdateForex.
	 */
	public Map calculateChargesAndUpdateForex(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			CalculateChargesAndUpdateForexInput inputVO = new CalculateChargesAndUpdateForexInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The context passed here already holds the resolved structure and the Long start
				// time and timeout.
				CalculateChargesAndUpdateForexOutput outputVO = appService.calculateChargesAndUpdateForex(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Same pipeline for FormatBeneDataForUIDataInput, delegating to
	 * appService.formatBeneDataForUIData.
	 */
	public Map formatBeneDataForUIData(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			FormatBeneDataForUIDataInput inputVO = new FormatBeneDataForUIDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");

			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (Objects.nonNull(inputMap.get(START_TIME))) {
				Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			} else {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The output object's readable properties, including class, become the keys of the
				// returned map.
				FormatBeneDataForUIDataOutput outputVO = appService.formatBeneDataForUIData(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR,e);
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
	 * Reads every property that has a getter, in the order Introspector reports them, and stores
	 * the returned value under the property name, replacing any existing key. Declared reflection
	 * exceptions propagate to the calling method's catch, and varName tracks the property being
	 * read so a failing getter is named in the reply.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// A null vo throws NullPointerException here, before varName is set.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Write-only properties are skipped. The class property from getClass has a read
			// method, so it always appears in the output map.
			if (reader != null) {
				// Set before the invoke, so a getter failure leaves this property's name as the
				// one reported.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets every property that has a setter from the map entry of the same name, so absent keys
	 * become null arguments instead of leaving the property at its default. varName and varClass
	 * are updated before each setter call so a failure is reported against that property.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// The class property has no setter, so it never reaches the loop body.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Taken from the raw map value before any narrowing, so a narrowed BigInteger is
				// still reported as java.math.BigInteger.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
				// A value outside the target range throws ArithmeticException instead of being
				// truncated.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// A bean setter takes one parameter, so only the first type is checked.
					// Example: a BigInteger 5000000000 passes as a long for a long setter; for an
					// int setter intValueExact throws ArithmeticException, and the reply reads
					// "name - java.math.BigInteger -- " followed by that message.
					Class<?> paramType = writer.getParameterTypes()[0];
					if (paramType == Long.class || paramType == long.class) {
						// Both the wrapper and the primitive are tested, since a long property's
						// setter is reported with long.class and a Long property's setter with
						// Long.class.
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				} else {
					// Values are passed as stored. A null for a primitive parameter, or a value of
					// another type, makes Method.invoke throw IllegalArgumentException, which the
					// catch reports with varName and varClass.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
