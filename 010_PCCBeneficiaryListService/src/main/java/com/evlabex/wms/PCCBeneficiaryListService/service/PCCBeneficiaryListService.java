/*
 * Exposes each beneficiary-list operation as a map-in, map-out entry point that adapts loosely
 * typed request maps to the typed input and output VOs of the injected
 * PCCBeneficiaryListServiceService. Every public method runs one fixed sequence: copy the input
 * map onto a new input VO by JavaBean reflection, resolve the structure from inputMap's structure
 * and ancestorList entries, null-check the VO, normalise and check the start time and timeout held
 * in inputMap, call the matching appService method only when the structure resolves to BASE, and
 * copy the output VO's readable properties into a new map. A per-call handlingMap records which
 * copy direction and which property were in progress. The single catch block uses it to return an
 * isSuccess N map whose message can name the failing property. inputMap is shared with appService
 * and is rewritten along the way.
 */
package com.evlabex.wms.PCCBeneficiaryListService.service;

import com.evlabex.wms.PCCBeneficiaryListService.vo.AddToListAccountInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.AddToListAccountOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.CheckAccessProductByUserGroupIdAndChannelTenantInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.CheckAccessProductByUserGroupIdAndChannelTenantOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructPTDetailReportCUInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructPTDetailReportCUOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportCUInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportCUOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteFromListAccountInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteFromListAccountOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteMultiBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteMultiBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DetailBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DetailBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetAccountDetailInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetAccountDetailOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailActivityLogInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailActivityLogOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDomesticBankDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDomesticBankDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankByCountryDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankByCountryDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetNationalOrganizationDirectoryInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetNationalOrganizationDirectoryOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetSearchBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetSearchBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.PreparePendingTaskInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.PreparePendingTaskOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.RemoveResidentCountryInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.RemoveResidentCountryOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBenefeciaryListFromSingleTransferMenuInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBenefeciaryListFromSingleTransferMenuOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.UpdateBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.UpdateBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameAndBankTypeInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameAndBankTypeOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameOutput;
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
 * Registered as a Spring bean under the explicit name PCCBeneficiaryListService, so lookups by
 * that name reach this class. It keeps no per-request state in fields: every handlingMap, VO and
 * output map is local to one call, and the only shared members are the logger, the injected
 * appService and string constants.
 */
@Service("PCCBeneficiaryListService")
public class PCCBeneficiaryListService {

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListService.class);

	/**
	 * Injected by Spring. Every public method delegates its business step to the same-named method
	 * here, passing both the populated input VO and the rewritten inputMap. No method calls it
	 * when the resolved structure is anything other than BASE.
	 */
	@Autowired
	private PCCBeneficiaryListServiceService appService;

	/**
	 * Key in inputMap whose value must be a comma-separated String. Each method splits it into the
	 * list handed to validateStructure, so a missing key ends in a NullPointerException that the
	 * catch block turns into an error map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * START_TIME and TIME_OUT name inputMap entries that are passed through
	 * DateUtils.convertToLong and written back as Long values before validateTimeout reads the
	 * map.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key of the requested structure name. After validation it is overwritten with the resolved
	 * name, so appService reads the resolved value rather than the one the caller sent.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Used only when the start-time entry is null; the timeout entry is not null-checked before it
	 * is converted.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed log text. The exception is passed as the throwable argument, so its stack trace is
	 * logged alongside.
	 */
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map: isSuccess holds N and message holds the error text. The success
	 * path does not add these keys itself, so on success they appear only if the output VO has
	 * properties with those names.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys that the copy helpers and the catch blocks share through handlingMap. The helpers write
	 * them with the literal strings varName and varClass, which equal these constants, so the
	 * catch blocks' lookups find them.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Entry point for the search operation and the template for every method below. input carries
	 * the request fields keyed by GetSearchBeneficiaryListInput property names, and inputMap
	 * carries the control entries: structure, ancestorList, start time and timeout. It returns the
	 * output VO's properties as a map on success, an empty map when the structure does not resolve
	 * to BASE, and a map with isSuccess N and a message on any exception.
	 */
	public Map getSearchBeneficiaryList(Map input, Map inputMap) {
		// Created before the try so the catch block can see how far the copying got. It is
		// replaced after the business call, so at most one direction's flags are present at any
		// time.
		Map handlingMap = new HashMap();
		try {
			GetSearchBeneficiaryListInput inputVO = new GetSearchBeneficiaryListInput();
			// Marks map-to-VO copying as in progress. If copyMapToVO throws, the flag is still N,
			// and the catch block prefixes the message with the failing property name and the
			// class of its value.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// Reached only when every property has been copied. From here until the output copy
			// starts, a failure yields just the raw exception message, because neither flag reads
			// N.
			handlingMap.put("mtv", "Y");
			// The cast means a non-String structure value fails with ClassCastException, which
			// lands in the catch block like any other failure.
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure this service handles. Whatever validateStructure returns
			// is compared against it before the business call.
			List allowedStructure = Arrays.asList("BASE");
			// Example: an ancestorList of "BASE,EXT" becomes the list [BASE, EXT], and an empty
			// string becomes a one-element list holding an empty string. The map(String::valueOf)
			// step leaves each String unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// Resolves the requested structure against the allowed list and the ancestors. Only
			// the returned name is used from here on, for the null check, for inputMap and for the
			// BASE test.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs on the already-copied VO, so it sees values after the BigInteger conversion in
			// copyMapToVO and after absent fields were set to null.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Writes the resolved name back so appService reads the same structure this method
			// branched on. The caller's inputMap is changed as a side effect.
			inputMap.put(STRUCTURE, newStructure);
			// Checked before conversion so that a missing start time produces the fixed message
			// rather than depending on what convertToLong does with null.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Normalises both entries to Long and stores them back, so validateTimeout and
			// appService both see numeric values whatever type the caller supplied.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// Decides from the values just stored in inputMap. A false result aborts before
			// appService is reached.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			// Starts empty. If the structure is not BASE it is returned as is, with no isSuccess
			// key and no other entries.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// An exception from appService leaves handlingMap holding mtv Y and no vtm key, so
				// the error map carries only the exception's own message.
				GetSearchBeneficiaryListOutput outputVO = appService.getSearchBeneficiaryList(inputVO, inputMap);
				// A fresh map drops the mtv flag, so a failure during the output copy is reported
				// with only the vtm flag set to N.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// If this copy fails, the message carries the property name. varClass is absent
				// from this fresh map, so that part of the message prints as null.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// On success the map holds one entry per readable output property, including the class
			// entry that Introspector reports for getClass.
			return output;
		} catch (Exception e) {
			// Every exception, checked or unchecked, is logged and converted into a result map, so
			// none reaches the caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			// getMessage may return null, in which case the message entry holds null unless the
			// prefix below replaces it.
			output.put(MESSAGE, e.getMessage());
			// Example: copying a String into a Long setter for a property named amount fails in
			// copyMapToVO with mtv N, varName amount and varClass java.lang.String. The message
			// then reads amount - java.lang.String -- followed by the exception text.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as getSearchBeneficiaryList, with DetailBeneficiaryListInput as the target of the
	 * copy and appService.detailBeneficiaryList as the business call. Request keys must match the
	 * VO's bean property names exactly. Any other key in input is ignored, because copyMapToVO
	 * iterates the VO's properties, not the map's keys.
	 */
	public Map detailBeneficiaryList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DetailBeneficiaryListInput inputVO = new DetailBeneficiaryListInput();
			handlingMap.put("mtv", "N");
			// input is only read, never modified. All writes in this method go to inputMap and to
			// the maps created here.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs after the structure is resolved, so the null rules applied are those for the
			// resolved structure, not for the raw requested one.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start-time entry is tested here; the timeout entry is converted as found.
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
				DetailBeneficiaryListOutput outputVO = appService.detailBeneficiaryList(inputVO, inputMap);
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
	 * Same steps, for saving. A writable SaveBeneficiaryListInput property missing from input is
	 * still set, to null. A primitive-typed setter with no matching key therefore makes the copy
	 * throw, and the call returns an error map naming that property.
	 */
	public Map saveBeneficiaryList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveBeneficiaryListInput inputVO = new SaveBeneficiaryListInput();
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
			// validateTimeout reads the Long values just written, not the original entries. Moving
			// this check above the conversion would hand it the raw values.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The save is reached only after every check above passes. A request that fails
				// the structure, null or timeout checks never reaches
				// appService.saveBeneficiaryList.
				SaveBeneficiaryListOutput outputVO = appService.saveBeneficiaryList(inputVO, inputMap);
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
	 * Same steps with UpdateBeneficiaryListInput. The copy starts from a new VO on every call, so
	 * only this call's input supplies the fields; nothing carries over from an earlier request.
	 */
	public Map updateBeneficiaryList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			UpdateBeneficiaryListInput inputVO = new UpdateBeneficiaryListInput();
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
				UpdateBeneficiaryListOutput outputVO = appService.updateBeneficiaryList(inputVO, inputMap);
				// Replacing handlingMap instead of clearing it keeps the catch block's test
				// simple: after this line mtv is absent, so only vtm can read N.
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
	 * Same steps with DeleteBeneficiaryListInput. A non-BASE structure returns an empty map, so
	 * the caller sees neither an error flag nor any output, and appService.deleteBeneficiaryList
	 * is not reached.
	 */
	public Map deleteBeneficiaryList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteBeneficiaryListInput inputVO = new DeleteBeneficiaryListInput();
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
			// A missing start time fails here before any conversion, so the deletion is never
			// attempted.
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
				// This is the only point where appService is reached. Everything before it reads
				// input, builds the VO and rewrites inputMap.
				DeleteBeneficiaryListOutput outputVO = appService.deleteBeneficiaryList(inputVO, inputMap);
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
	 * Same flow as getSearchBeneficiaryList. Any input value arriving as BigInteger is converted to
	 * the setter's type before it reaches DeleteMultiBeneficiaryListInput.
	 */
	public Map deleteMultiBeneficiaryList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteMultiBeneficiaryListInput inputVO = new DeleteMultiBeneficiaryListInput();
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
				// Runs only after the timeout check succeeds, and receives the same VO instance
				// that validateForNulls has already checked.
				DeleteMultiBeneficiaryListOutput outputVO = appService.deleteMultiBeneficiaryList(inputVO, inputMap);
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
	 * Same steps with GetDetailPendingTaskInput. The returned map's keys are the property names of
	 * GetDetailPendingTaskOutput as Introspector derives them; for instance, a getter named
	 * getStatusCode would yield the key statusCode.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// Read before the time entries are converted. The structure entry must be a String or
			// null, or the cast fails.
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
				// inputMap reaches appService with structure replaced by the resolved name and
				// both time entries as Long values.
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
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with GetConvertedCreateUpdateDisplayInput. copyMapToVO hands each value to its
	 * setter as found and converts only BigInteger values. A Long in input sent to an Integer
	 * setter therefore fails instead of being narrowed.
	 */
	public Map getConvertedCreateUpdateDisplay(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetConvertedCreateUpdateDisplayInput inputVO = new GetConvertedCreateUpdateDisplayInput();
			handlingMap.put("mtv", "N");
			// The VO is filled before the structure is known, so a copy failure is reported even
			// for a request whose structure would not resolve to BASE.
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
				GetConvertedCreateUpdateDisplayOutput outputVO = appService.getConvertedCreateUpdateDisplay(inputVO,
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
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with PreparePendingTaskInput. The VO is filled before structure resolution and
	 * the time checks, so property-level copy errors are always reported ahead of structure or
	 * timeout errors.
	 */
	public Map preparePendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PreparePendingTaskInput inputVO = new PreparePendingTaskInput();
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
				PreparePendingTaskOutput outputVO = appService.preparePendingTask(inputVO, inputMap);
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
	 * Same steps with GetDomesticBankDroplistInput. A request whose input map has no keys still
	 * runs: every writable reference-typed property is set to null, and validateForNulls decides
	 * whether that is acceptable for the resolved structure.
	 */
	public Map getDomesticBankDroplist(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDomesticBankDroplistInput inputVO = new GetDomesticBankDroplistInput();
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
			// Any exception from convertToLong is thrown inside the try, so a malformed time value
			// also returns an error map carrying the raw exception text.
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
				GetDomesticBankDroplistOutput outputVO = appService.getDomesticBankDroplist(inputVO, inputMap);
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
	 * Same steps with GetInternationalBankDroplistInput. The control entries are read only from
	 * inputMap. Putting structure or the times into input has no effect on these checks and only
	 * fills VO properties of those names, if any exist.
	 */
	public Map getInternationalBankDroplist(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetInternationalBankDroplistInput inputVO = new GetInternationalBankDroplistInput();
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
				GetInternationalBankDroplistOutput outputVO = appService.getInternationalBankDroplist(inputVO,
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
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with GetInternationalBankByCountryDroplistInput, calling
	 * appService.getInternationalBankByCountryDroplist. The error map replaces any partial output:
	 * if copying the output fails midway, the entries already copied are dropped along with the
	 * local output map.
	 */
	public Map getInternationalBankByCountryDroplist(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetInternationalBankByCountryDroplistInput inputVO = new GetInternationalBankByCountryDroplistInput();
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
				GetInternationalBankByCountryDroplistOutput outputVO = appService
						.getInternationalBankByCountryDroplist(inputVO, inputMap);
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
	 * Same steps with GetNationalOrganizationDirectoryInput. inputMap must be mutable because it
	 * receives three puts. An immutable map makes the call fail with
	 * UnsupportedOperationException, which the catch block reports like any other error.
	 */
	public Map getNationalOrganizationDirectory(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetNationalOrganizationDirectoryInput inputVO = new GetNationalOrganizationDirectoryInput();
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
				GetNationalOrganizationDirectoryOutput outputVO = appService.getNationalOrganizationDirectory(inputVO,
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
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps with GetAccountDetailInput. When a BigInteger in input cannot be narrowed to its
	 * setter's type, the error message shows java.math.BigInteger as the value class next to the
	 * property name.
	 */
	public Map getAccountDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAccountDetailInput inputVO = new GetAccountDetailInput();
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
				GetAccountDetailOutput outputVO = appService.getAccountDetail(inputVO, inputMap);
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
	 * Same steps with AddToListAccountInput. If appService.addToListAccount returns but copying
	 * its output fails, the caller receives an error map even though the business call has already
	 * completed.
	 */
	public Map addToListAccount(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			AddToListAccountInput inputVO = new AddToListAccountInput();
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
				AddToListAccountOutput outputVO = appService.addToListAccount(inputVO, inputMap);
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
	 * Same steps with DeleteFromListAccountInput. A non-BASE result is an empty map. A caller can
	 * tell it apart from success, because a successful result always holds at least the class
	 * entry.
	 */
	public Map deleteFromListAccount(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteFromListAccountInput inputVO = new DeleteFromListAccountInput();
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
			// The resolved name replaces the requested one before the time checks. Even a request
			// that later fails the timeout leaves inputMap holding the resolved structure.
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
				DeleteFromListAccountOutput outputVO = appService.deleteFromListAccount(inputVO, inputMap);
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
	 * Same steps with RemoveResidentCountryInput. inputMap must hold ancestorList as a String; a
	 * List value fails the cast and ends in an error map.
	 */
	public Map removeResidentCountry(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			RemoveResidentCountryInput inputVO = new RemoveResidentCountryInput();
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
				RemoveResidentCountryOutput outputVO = appService.removeResidentCountry(inputVO, inputMap);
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
	 * Same steps with ConstructSearchReportInput. Every readable property of the output VO is
	 * copied whatever its type, so nested report data is placed in the result map as the value its
	 * getter returns, without being flattened.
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
				ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);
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
	 * Same steps with ConstructDetailResultReportInput. The result is a HashMap, so entry order
	 * carries no meaning and callers must look entries up by key.
	 */
	public Map constructDetailResultReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConstructDetailResultReportInput inputVO = new ConstructDetailResultReportInput();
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
				ConstructDetailResultReportOutput outputVO = appService.constructDetailResultReport(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// A new map is built on each call, and this class keeps no reference to it after
			// returning.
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
	 * Same steps with GetActivityLogHeaderDataInput. Every failure is logged at error level with
	 * its stack trace, including plain validation failures such as a missing start time.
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
				GetActivityLogHeaderDataOutput outputVO = appService.getActivityLogHeaderData(inputVO, inputMap);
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
	 * Same steps with GetDetailActivityLogInput. A getter that throws makes copyVOToMap fail with
	 * InvocationTargetException. That exception's own message is usually null, so the error text
	 * after the property name ends in null.
	 */
	public Map getDetailActivityLog(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailActivityLogInput inputVO = new GetDetailActivityLogInput();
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
				GetDetailActivityLogOutput outputVO = appService.getDetailActivityLog(inputVO, inputMap);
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
	 * Same flow as getSearchBeneficiaryList. Values arriving as BigInteger that do not fit the
	 * setter's type on ConvertDetailToDetailPTInput fail the copy instead of being truncated.
	 */
	public Map convertDetailToDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConvertDetailToDetailPTInput inputVO = new ConvertDetailToDetailPTInput();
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
				// inputMap is the same object the caller passed in, so anything appService writes
				// into it is visible to the caller after this method returns.
				ConvertDetailToDetailPTOutput outputVO = appService.convertDetailToDetailPT(inputVO, inputMap);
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
	 * Same steps with ValidateAliasNameInput. The result of the alias check comes back only
	 * through the output VO's properties; this method adds no success flag of its own.
	 */
	public Map validateAliasName(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAliasNameInput inputVO = new ValidateAliasNameInput();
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
				ValidateAliasNameOutput outputVO = appService.validateAliasName(inputVO, inputMap);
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
	 * Same steps with ConstructSearchReportCUInput, calling appService.constructSearchReportCU.
	 * The allowed list passed to validateStructure holds only BASE, and any other resolved name
	 * skips the business call.
	 */
	public Map constructSearchReportCU(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConstructSearchReportCUInput inputVO = new ConstructSearchReportCUInput();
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
				ConstructSearchReportCUOutput outputVO = appService.constructSearchReportCU(inputVO, inputMap);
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
	 * Same steps with CheckAccessProductByUserGroupIdAndChannelTenantInput. An error map is
	 * produced only by an exception, so a caller must read the output properties to learn the
	 * result of the check.
	 */
	public Map checkAccessProductByUserGroupIdAndChannelTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckAccessProductByUserGroupIdAndChannelTenantInput inputVO = new CheckAccessProductByUserGroupIdAndChannelTenantInput();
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
				CheckAccessProductByUserGroupIdAndChannelTenantOutput outputVO = appService
						.checkAccessProductByUserGroupIdAndChannelTenant(inputVO, inputMap);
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
	 * Same steps with ConstructPTDetailReportCUInput. Copying goes through bean properties, so a
	 * VO field without a public setter cannot be filled from input and keeps its initial value.
	 */
	public Map constructPTDetailReportCU(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConstructPTDetailReportCUInput inputVO = new ConstructPTDetailReportCUInput();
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
				ConstructPTDetailReportCUOutput outputVO = appService.constructPTDetailReportCU(inputVO, inputMap);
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
	 * Same steps with GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput. The
	 * recorded varClass is the value's runtime class, or an empty string when the key is missing.
	 * A failure on an absent primitive property therefore shows an empty class part in the
	 * message.
	 */
	public Map getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput inputVO = new GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput();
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
				GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput outputVO = appService
						.getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode(inputVO, inputMap);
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
	 * Same steps with GetScopeUserGroupInput. varName is written before each setter runs, so after
	 * a failure it names the property being set, not the last one set successfully.
	 */
	public Map getScopeUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetScopeUserGroupInput inputVO = new GetScopeUserGroupInput();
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
				GetScopeUserGroupOutput outputVO = appService.getScopeUserGroup(inputVO, inputMap);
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
	 * Same steps with ValidateAliasNameAndBankTypeInput. The null check runs before the timeout
	 * check, so a request with invalid fields fails on those first even if it has also timed out.
	 */
	public Map validateAliasNameAndBankType(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAliasNameAndBankTypeInput inputVO = new ValidateAliasNameAndBankTypeInput();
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
				ValidateAliasNameAndBankTypeOutput outputVO = appService.validateAliasNameAndBankType(inputVO, inputMap);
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
	 * Same steps with MergeCCIDataWithIconForReportResultInput. Boolean getters with an is prefix
	 * also count as read methods for Introspector, so a getter named isActive on the output VO
	 * would appear under the key active.
	 */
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
				MergeCCIDataWithIconForReportResultOutput outputVO = appService
						.mergeCCIDataWithIconForReportResult(inputVO, inputMap);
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
	 * Same steps as saveBeneficiaryList, with its own input and output VOs and its own appService
	 * method. The two save paths share no code beyond the copy helpers.
	 */
	public Map saveBenefeciaryListFromSingleTransferMenu(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveBenefeciaryListFromSingleTransferMenuInput inputVO = new SaveBenefeciaryListFromSingleTransferMenuInput();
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
				SaveBenefeciaryListFromSingleTransferMenuOutput outputVO = appService
						.saveBenefeciaryListFromSingleTransferMenu(inputVO, inputMap);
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
	 * Flattens a VO into map by JavaBean introspection: for each property with a read method, the
	 * getter's result is put under the property name. Existing map keys with the same name are
	 * overwritten. A null vo fails on getClass with a NullPointerException that propagates to the
	 * caller's catch block.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspector caches BeanInfo per class, so repeated calls for the same VO type do not
		// rebuild it. The descriptors include the class property from getClass, so the map always
		// gains a class entry holding the VO's Class object.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Write-only properties have no reader and are skipped.
			if (reader != null) {
				// Recorded before invoking, so a getter that throws leaves its own name for the
				// error message. varClass is not written on this path.
				handlingMap.put("varName", pd.getName());
				// A null getter result is stored as a null value, so the key is present even when
				// the property is unset.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Fills vo from map by JavaBean introspection, driven by the VO's writable properties rather
	 * than the map's keys: extra map keys are ignored and missing ones are passed as null. Only
	 * BigInteger values are converted. Every other value must already fit the setter's parameter
	 * type, or Method.invoke throws IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// The class property from getClass has no setter, so it never receives a value.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Both entries are written before the setter runs, so when it throws the catch
				// block can report which property and which value type were involved. An absent
				// value is recorded as an empty string.
				handlingMap.put("varName", pd.getName());
				handlingMap.put("varClass",
						map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is passed as is to a BigInteger setter, as a long to a Long or long
				// setter, and as an int otherwise. A value outside that range throws
				// ArithmeticException instead of being truncated.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					BigInteger bigValue = (BigInteger) map.get(pd.getName());
					// A bean setter takes exactly one parameter, so index 0 is the value's target
					// type.
					Class<?> paramType = writer.getParameterTypes()[0];
					if (BigInteger.class.equals(paramType)) {
						writer.invoke(vo, bigValue);
					} else if (Long.class.equals(paramType) || long.class.equals(paramType)) {
						// Example: BigInteger 3000000000 becomes 3000000000L for a Long setter.
						// The same value sent to an Integer setter throws instead, since the int
						// range ends at 2147483647.
						writer.invoke(vo, bigValue.longValueExact());
					} else {
						// Covers Integer and int setters. The Integer produced here reaches a
						// setter of an unrelated type, such as String, as an argument mismatch
						// that invoke rejects.
						writer.invoke(vo, bigValue.intValueExact());
					}
				} else {
					// A null here reaches a primitive setter as an IllegalArgumentException from
					// invoke, while a reference setter simply receives null. Exceptions thrown by
					// the setter itself arrive wrapped in InvocationTargetException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
