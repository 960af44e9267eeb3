/*
 * Exposes package operations as map-in, map-out entry points around the autowired
 * BOGeneralPackageServiceService. Every public method runs the same sequence: copy the input map
 * onto a typed input VO through JavaBeans introspection, resolve the structure named in inputMap
 * against the single allowed value BASE, require a start time and pass validateTimeout, call the
 * appService method of the same name, and copy the returned VO's readable properties into a new
 * map. inputMap is shared with appService and is rewritten in place with the resolved structure
 * and Long timing values. Any Exception is logged and returned as a map with isSuccess N and a
 * message that names the failing property when one of the two copy steps broke.
 */
package com.evlabex.wms.BOGeneralPackageService.service;

import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupForSpecificCorporateInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConstructCompanyProfileReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConstructCompanyProfileReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertDataBaseToMapFormatInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertDataBaseToMapFormatOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistByChannelTenantIdListInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistByChannelTenantIdListOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllPackageDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllPackageDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCorporateConsolidationPackageDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCorporateConsolidationPackageDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCurrentTimeStampInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCurrentTimeStampOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDataFromTemporaryValueInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDataFromTemporaryValueOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDropListServicePackageByChannelTenantIdListInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDropListServicePackageByChannelTenantIdListOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetInquiryTypeServiceMenuDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetInquiryTypeServiceMenuDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageChannelInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageChannelOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageDetailPendingTaskInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageDetailPendingTaskOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForChargeInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForChargeOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForLimitInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForLimitOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForServiceHourInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForServiceHourOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.MergePackageDatawithIconForReportResultInput;
import com.evlabex.wms.BOGeneralPackageService.vo.MergePackageDatawithIconForReportResultOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput;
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

@Service("BOGeneralPackageService")
public class BOGeneralPackageService {

    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageService.class);

	/**
	 * Target of every call made here: each public method passes its filled input VO and the same
	 * inputMap it has just validated and rewritten to the appService method of the same name.
	 * Apart from this reference, the fields are static constants, so each call works only on its
	 * own local maps and the caller's two maps.
	 */
	@Autowired
	private BOGeneralPackageServiceService appService;

	/**
	 * Key in inputMap whose value is cast to String and split on commas into the ancestor list for
	 * validateStructure. A missing value makes split throw NullPointerException and a non-String
	 * value makes the cast throw ClassCastException, and both end in the error map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key of the request start time in inputMap. A null value fails the call with
	 * START_TIMEOUT_VALIDATION, and a present value is replaced by its DateUtils.convertToLong
	 * result before validateTimeout reads the map.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key of the timeout, converted and written back the same way as the start time. No null check
	 * is made on it here, so an absent timeout reaches DateUtils.convertToLong as null.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Read as the requested structure and then overwritten with whatever validateStructure
	 * returns, so appService and any later reader of inputMap see the resolved value rather than
	 * the requested one.
	 */
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed log text; the exception goes in as the last argument so SLF4J logs its stack trace
	 * with it.
	 */
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map built in each catch block. A success map is made only from the
	 * output VO's properties, so it holds these keys only if that VO has properties with the same
	 * names.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * handlingMap keys set by the copy helpers just before each reflective call: the bean property
	 * name, and in copyMapToVO also the class name of the value to be set. The catch blocks read
	 * them back, so after a copy failure they name the property that was being handled when it
	 * broke.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	
	/**
	 * Handles GetDetailPackageMenuScheduleInput in and GetDetailPackageMenuScheduleOutput out
	 * through appService.getDetailPackageMenuSchedule. input supplies the VO's values by property
	 * name and is only read; inputMap carries structure, ancestorList, start time and timeout, and
	 * is changed in place. The result is the output VO as a map, an empty map when the resolved
	 * structure is not BASE, or an error map.
	 */
	public Map getDetailPackageMenuSchedule(Map input, Map inputMap) {
		// Declared outside the try so the catch block can still read it; it records which copy
		// stage ran and which property that stage was on.
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPackageMenuScheduleInput inputVO = new GetDetailPackageMenuScheduleInput();
			// N marks the map-to-VO copy as running. If copyMapToVO throws, mtv stays N and the
			// catch block puts the property name and value class in front of the exception
			// message.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// Set only after every writable property was assigned, so an exception from the
			// validation or timing steps below is reported with its plain message.
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure passed as allowed, and it is also the only one that leads
			// to the appService call below.
			List allowedStructure = Arrays.asList("BASE");
			// Example split: "A,B" gives [A, B] and "A,,B" keeps an empty middle entry, [A, , B],
			// while String.split drops trailing empties, so "A,B," gives [A, B]. String::valueOf
			// returns each String unchanged.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The returned value, not the requested one, chooses the branch below and is stored
			// back into inputMap. If it comes back null, "BASE".equals(null) is false and the
			// empty map is returned instead of an exception.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			// Runs after the copy, so it inspects the VO as filled from input, and it is given the
			// resolved structure rather than the raw one.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is tested for null. A request without it ends here with
			// CommonException, and the caller gets isSuccess N with START_TIMEOUT_VALIDATION as
			// the message.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// The converted Long values replace the raw ones in inputMap because validateTimeout
			// reads them from the map, not from these locals.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result stops the call with TIMEOUT_VIOLATION before appService runs, so no
			// service work happens for a request that fails this check.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			// Any other resolved structure skips the service call and returns the empty map, which
			// carries no isSuccess key.
			if("BASE".equals(newStructure)){
				GetDetailPackageMenuScheduleOutput outputVO = appService.getDetailPackageMenuSchedule(inputVO, inputMap);
				// A fresh map drops the mtv entry and the VAR_CLASS value left by copyMapToVO, so
				// a failure in the copy below is flagged by vtm alone.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Besides the VO's own properties this copies the class property that every object
				// exposes through getClass, so the result map also holds a class key whose value
				// is the output VO's Class.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Example: if copyMapToVO fails on a property amount whose input value is a
			// java.lang.String, the message becomes "amount - java.lang.String -- " plus the
			// exception message. After a failure in copyVOToMap the class part reads null, since
			// that helper puts no VAR_CLASS into the fresh handlingMap.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same sequence as getDetailPackageMenuSchedule with GetDetailPackageMenuTrxInput and
	 * GetDetailPackageMenuTrxOutput around appService.getDetailPackageMenuTrx; the VO types and
	 * the service method are the only parts that differ.
	 */
	public Map getDetailPackageMenuTrx(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPackageMenuTrxInput inputVO = new GetDetailPackageMenuTrxInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// If inputMap has no ancestorList, the cast yields null and split throws
			// NullPointerException. mtv is already Y at this point, so the caller gets only the
			// exception message, with no property name in front.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetDetailPackageMenuTrxOutput outputVO = appService.getDetailPackageMenuTrx(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getDetailPackageMenu, moving input into a GetDetailPackageMenuInput and the
	 * returned GetDetailPackageMenuOutput back into a map.
	 */
	public Map getDetailPackageMenu(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPackageMenuInput inputVO = new GetDetailPackageMenuInput();
			handlingMap.put("mtv", "N");
			// Only writable bean properties are looked up in input. Keys that match no setter are
			// ignored, and a setter whose key is missing is still called, with null, rather than
			// being skipped.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetDetailPackageMenuOutput outputVO = appService.getDetailPackageMenu(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			// The error map is a new HashMap, so any partly built output map is discarded;
			// properties copied before a failing getter never reach the caller.
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getDetailPackageChargeTrxSchedule with
	 * GetDetailPackageChargeTrxScheduleInput and GetDetailPackageChargeTrxScheduleOutput.
	 */
	public Map getDetailPackageChargeTrxSchedule(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPackageChargeTrxScheduleInput inputVO = new GetDetailPackageChargeTrxScheduleInput();
			handlingMap.put("mtv", "N");
			// A setter with a primitive parameter cannot take null. When its key is absent, invoke
			// throws IllegalArgumentException, and since VAR_CLASS was stored as an empty string
			// the message reads "name -  -- " followed by the exception text.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetDetailPackageChargeTrxScheduleOutput outputVO = appService.getDetailPackageChargeTrxSchedule(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			// The exception is not rethrown after logging, so a caller can detect failure only by
			// finding isSuccess N in the returned map.
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getDetailPackageChargeTrxFin, with GetDetailPackageChargeTrxFinInput filled
	 * from input and GetDetailPackageChargeTrxFinOutput copied out.
	 */
	public Map getDetailPackageChargeTrxFin(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPackageChargeTrxFinInput inputVO = new GetDetailPackageChargeTrxFinInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// Structure resolution and the VO null check both run before the start-time check.
			// When one of them throws, that failure is the one reported, even if the start time is
			// also missing.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetDetailPackageChargeTrxFinOutput outputVO = appService.getDetailPackageChargeTrxFin(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getDetailPackageChargeTrxNonFin with GetDetailPackageChargeTrxNonFinInput
	 * and GetDetailPackageChargeTrxNonFinOutput.
	 */
	public Map getDetailPackageChargeTrxNonFin(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPackageChargeTrxNonFinInput inputVO = new GetDetailPackageChargeTrxNonFinInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// inputMap belongs to the caller and keeps this resolved structure even when a later
			// step fails, so a caller that inspects or reuses the map after an error sees the
			// rewritten value.
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetDetailPackageChargeTrxNonFinOutput outputVO = appService.getDetailPackageChargeTrxNonFin(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getDetailPackageLimit, mapping input onto GetDetailPackageLimitInput and
	 * GetDetailPackageLimitOutput back to a map.
	 */
	public Map getDetailPackageLimit(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPackageLimitInput inputVO = new GetDetailPackageLimitInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Because the results are written back, a second call with the same inputMap hands
			// these Long values, not the original raw ones, to DateUtils.convertToLong.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetDetailPackageLimitOutput outputVO = appService.getDetailPackageLimit(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getDetailPackageServiceHour with GetDetailPackageServiceHourInput and
	 * GetDetailPackageServiceHourOutput.
	 */
	public Map getDetailPackageServiceHour(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPackageServiceHourInput inputVO = new GetDetailPackageServiceHourInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				// An exception thrown inside appService leaves handlingMap with mtv Y and no vtm
				// entry, so the error map carries the service's exception message unchanged.
				GetDetailPackageServiceHourOutput outputVO = appService.getDetailPackageServiceHour(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getPackageDetailPendingTask, with GetPackageDetailPendingTaskInput in and
	 * GetPackageDetailPendingTaskOutput out.
	 */
	public Map getPackageDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetPackageDetailPendingTaskInput inputVO = new GetPackageDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetPackageDetailPendingTaskOutput outputVO = appService.getPackageDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// If appService returns null, copyVOToMap throws NullPointerException at
				// vo.getClass() before any property name is recorded, so the message starts "null
				// - null -- ".
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getAllBOPackageDroplist using GetAllBOPackageDroplistInput and
	 * GetAllBOPackageDroplistOutput.
	 */
	public Map getAllBOPackageDroplist(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAllBOPackageDroplistInput inputVO = new GetAllBOPackageDroplistInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetAllBOPackageDroplistOutput outputVO = appService.getAllBOPackageDroplist(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// The result map holds each object the VO getters return, with no further copying
				// here; a list returned by a getter is placed in the map as that same list object.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getAllPackageData, filling GetAllPackageDataInput and returning the
	 * properties of GetAllPackageDataOutput.
	 */
	public Map getAllPackageData(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAllPackageDataInput inputVO = new GetAllPackageDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetAllPackageDataOutput outputVO = appService.getAllPackageData(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// This path adds no status key of its own: the map has exactly one key per readable
			// property of the output VO, class included, so success shows only as the absence of
			// isSuccess N.
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getDropListServicePackageByChannelTenantIdList with
	 * GetDropListServicePackageByChannelTenantIdListInput and the matching Output VO.
	 */
	public Map getDropListServicePackageByChannelTenantIdList(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDropListServicePackageByChannelTenantIdListInput inputVO = new GetDropListServicePackageByChannelTenantIdListInput();
			handlingMap.put("mtv", "N");
			// A value of the wrong type is passed to the setter as is. For example, a
			// java.util.ArrayList given to a String setter makes invoke throw
			// IllegalArgumentException, and the message names the property with
			// java.util.ArrayList as its class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetDropListServicePackageByChannelTenantIdListOutput outputVO = appService.getDropListServicePackageByChannelTenantIdList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getDataFromTemporaryValue, using GetDataFromTemporaryValueInput and
	 * GetDataFromTemporaryValueOutput.
	 */
	public Map getDataFromTemporaryValue(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetDataFromTemporaryValueInput inputVO = new GetDataFromTemporaryValueInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			// When validateTimeout returns false the caller receives isSuccess N and the message
			// "Timeout violation", with no property prefix, because mtv is Y and vtm is unset.
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetDataFromTemporaryValueOutput outputVO = appService.getDataFromTemporaryValue(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getCurrentTimeStamp with GetCurrentTimeStampInput and
	 * GetCurrentTimeStampOutput. Like every other method here, it still needs a start time and a
	 * passing timeout check before the service is called.
	 */
	public Map getCurrentTimeStamp(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetCurrentTimeStampInput inputVO = new GetCurrentTimeStampInput();
			handlingMap.put("mtv", "N");
			// An empty input map is allowed by the copy itself: every setter then receives null,
			// which succeeds only as long as the input VO has no setters with primitive
			// parameters.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetCurrentTimeStampOutput outputVO = appService.getCurrentTimeStamp(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getAllBOPackageDroplistByChannelTenantIdList with
	 * GetAllBOPackageDroplistByChannelTenantIdListInput and its Output VO.
	 */
	public Map getAllBOPackageDroplistByChannelTenantIdList(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAllBOPackageDroplistByChannelTenantIdListInput inputVO = new GetAllBOPackageDroplistByChannelTenantIdListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A value with no comma gives a one-element list, "A" giving [A], and an empty string
			// gives a list holding one empty string.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetAllBOPackageDroplistByChannelTenantIdListOutput outputVO = appService.getAllBOPackageDroplistByChannelTenantIdList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getPackageChannel, with GetPackageChannelInput and GetPackageChannelOutput.
	 */
	public Map getPackageChannel(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetPackageChannelInput inputVO = new GetPackageChannelInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Leading empty entries are kept by split: ",A" gives two entries, an empty one
			// followed by A.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetPackageChannelOutput outputVO = appService.getPackageChannel(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.applyUpdateToCorporateUserGroup using ApplyUpdateToCorporateUserGroupInput
	 * and ApplyUpdateToCorporateUserGroupOutput.
	 */
	public Map applyUpdateToCorporateUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ApplyUpdateToCorporateUserGroupInput inputVO = new ApplyUpdateToCorporateUserGroupInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				ApplyUpdateToCorporateUserGroupOutput outputVO = appService.applyUpdateToCorporateUserGroup(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// If this copy fails after appService has returned, nothing in this class undoes
				// what the service call did, yet the caller receives an error map with a
				// vtm-tagged message.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.applyUpdateServiceHourTouserGroup with
	 * ApplyUpdateServiceHourTouserGroupInput and ApplyUpdateServiceHourTouserGroupOutput.
	 */
	public Map applyUpdateServiceHourTouserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ApplyUpdateServiceHourTouserGroupInput inputVO = new ApplyUpdateServiceHourTouserGroupInput();
			handlingMap.put("mtv", "N");
			// A setter that itself throws is reported through InvocationTargetException. Because
			// mtv is still N, the message names that property and the class of the value it was
			// given.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				ApplyUpdateServiceHourTouserGroupOutput outputVO = appService.applyUpdateServiceHourTouserGroup(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.applyUpdateToCorporateUserGroupForSpecificCorporate with
	 * ApplyUpdateToCorporateUserGroupForSpecificCorporateInput and the matching Output VO.
	 */
	public Map applyUpdateToCorporateUserGroupForSpecificCorporate(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ApplyUpdateToCorporateUserGroupForSpecificCorporateInput inputVO = new ApplyUpdateToCorporateUserGroupForSpecificCorporateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// A structure value that is not a String fails this cast with ClassCastException after
			// the copy has succeeded, so the message carries no property prefix.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput outputVO = appService.applyUpdateToCorporateUserGroupForSpecificCorporate(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.applyUpdateServiceHourTouserGroupForSpecificCorporate with
	 * ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput and the matching Output VO.
	 */
	public Map applyUpdateServiceHourTouserGroupForSpecificCorporate(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput inputVO = new ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput outputVO = appService.applyUpdateServiceHourTouserGroupForSpecificCorporate(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// A getter that throws surfaces here as InvocationTargetException. VAR_NAME then
				// holds that getter's property, so the error message names the output property
				// that could not be read.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same flow as getDetailPackageMenuSchedule, with GetUpdateAndAddDataForLimitInput in and
	 * GetUpdateAndAddDataForLimitOutput out via appService.getUpdateAndAddDataForLimit. A BigInteger
	 * input value outside the int range makes the call fail.
	 */
	public Map getUpdateAndAddDataForLimit(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetUpdateAndAddDataForLimitInput inputVO = new GetUpdateAndAddDataForLimitInput();
			handlingMap.put("mtv", "N");
			// For a BigInteger outside the int range, the ArithmeticException leaves mtv N, so the
			// message names the property with java.math.BigInteger as its class. A value such as
			// 42 reaches the setter as Integer 42.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetUpdateAndAddDataForLimitOutput outputVO = appService.getUpdateAndAddDataForLimit(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.convertDataBaseToMapFormat with ConvertDataBaseToMapFormatInput and
	 * ConvertDataBaseToMapFormatOutput.
	 */
	public Map convertDataBaseToMapFormat(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConvertDataBaseToMapFormatInput inputVO = new ConvertDataBaseToMapFormatInput();
			handlingMap.put("mtv", "N");
			// input is only read here, so the key-by-key copy leaves the caller's input map
			// unchanged, unlike inputMap, which this method rewrites.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				ConvertDataBaseToMapFormatOutput outputVO = appService.convertDataBaseToMapFormat(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getUpdateAndAddDataForServiceHour, using
	 * GetUpdateAndAddDataForServiceHourInput and GetUpdateAndAddDataForServiceHourOutput.
	 */
	public Map getUpdateAndAddDataForServiceHour(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetUpdateAndAddDataForServiceHourInput inputVO = new GetUpdateAndAddDataForServiceHourInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			// This check takes newStructure, so it has to stay after validateStructure.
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetUpdateAndAddDataForServiceHourOutput outputVO = appService.getUpdateAndAddDataForServiceHour(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.compareChargeToGetUpdateData with CompareChargeToGetUpdateDataInput and
	 * CompareChargeToGetUpdateDataOutput.
	 */
	public Map compareChargeToGetUpdateData(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CompareChargeToGetUpdateDataInput inputVO = new CompareChargeToGetUpdateDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				CompareChargeToGetUpdateDataOutput outputVO = appService.compareChargeToGetUpdateData(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Output keys follow bean naming: a getter getTotal gives the key total, and a
				// primitive boolean getter isActive gives the key active.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getUpdateAndAddDataForCharge with GetUpdateAndAddDataForChargeInput and
	 * GetUpdateAndAddDataForChargeOutput.
	 */
	public Map getUpdateAndAddDataForCharge(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetUpdateAndAddDataForChargeInput inputVO = new GetUpdateAndAddDataForChargeInput();
			handlingMap.put("mtv", "N");
			// A VO property with a getter but no setter is skipped by this copy, so a matching key
			// in input has no effect on it, though copyVOToMap still reads such properties out on
			// the return path.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetUpdateAndAddDataForChargeOutput outputVO = appService.getUpdateAndAddDataForCharge(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.updatePackageChargeDataToCustomerBillingChargeForRegularCustomer with the
	 * matching ForRegularCustomer Input and Output VOs.
	 */
	public Map updatePackageChargeDataToCustomerBillingChargeForRegularCustomer(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput inputVO = new UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// If DateUtils.convertToLong throws on either value, the error map carries its
			// message. The raw values then stay in inputMap because the write-back lines are never
			// reached.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput outputVO = appService.updatePackageChargeDataToCustomerBillingChargeForRegularCustomer(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer with the
	 * matching ForSpecificCustomer Input and Output VOs.
	 */
	public Map updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(Map input,
																				 Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput inputVO = new UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				// The inputMap passed to the service already holds the resolved structure and the
				// Long start time and timeout, so the service reads the converted values.
				UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput outputVO = appService.updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.updatePackageLimitDataToCorporateLimitUsageForRegularCustomer with
	 * UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput and its Output VO.
	 */
	public Map updatePackageLimitDataToCorporateLimitUsageForRegularCustomer(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput inputVO = new UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput();
			handlingMap.put("mtv", "N");
			// A write failure partway through leaves the VO half filled, but the VO is local and
			// is dropped when control reaches the catch, so nothing partial reaches appService.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput outputVO = appService.updatePackageLimitDataToCorporateLimitUsageForRegularCustomer(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer with the
	 * matching ForSpecificCustomer Input and Output VOs.
	 */
	public Map updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput inputVO = new UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput outputVO = appService.updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			// The message is first set to the plain exception text and then replaced only when one
			// of the copy flags is N. Both puts use the same key, so the map always ends with
			// exactly two entries.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.mergePackageDatawithIconForReportResult with
	 * MergePackageDatawithIconForReportResultInput and
	 * MergePackageDatawithIconForReportResultOutput.
	 */
	public Map mergePackageDatawithIconForReportResult(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			MergePackageDatawithIconForReportResultInput inputVO = new MergePackageDatawithIconForReportResultInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				MergePackageDatawithIconForReportResultOutput outputVO = appService.mergePackageDatawithIconForReportResult(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			// For an exception with no message, MESSAGE holds null, or, when a copy prefix is
			// added, the text ends in "-- null".
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getCorporateConsolidationPackageData with
	 * GetCorporateConsolidationPackageDataInput and GetCorporateConsolidationPackageDataOutput.
	 */
	public Map getCorporateConsolidationPackageData(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetCorporateConsolidationPackageDataInput inputVO = new GetCorporateConsolidationPackageDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			// The VO is checked exactly as copyMapToVO left it, so any reference-typed property
			// whose key was missing from input is null when this runs.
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetCorporateConsolidationPackageDataOutput outputVO = appService.getCorporateConsolidationPackageData(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getLimitAndServiceHourPackageDataForConsolidationReport with the matching
	 * ConsolidationReport Input and Output VOs.
	 */
	public Map getLimitAndServiceHourPackageDataForConsolidationReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetLimitAndServiceHourPackageDataForConsolidationReportInput inputVO = new GetLimitAndServiceHourPackageDataForConsolidationReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				// The same inputMap object is handed on, so any key the service adds or changes is
				// visible to the caller once this method returns.
				GetLimitAndServiceHourPackageDataForConsolidationReportOutput outputVO = appService.getLimitAndServiceHourPackageDataForConsolidationReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getPackageMenuAndChargeDataForConsolidation with
	 * GetPackageMenuAndChargeDataForConsolidationInput and its Output VO.
	 */
	public Map getPackageMenuAndChargeDataForConsolidation(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetPackageMenuAndChargeDataForConsolidationInput inputVO = new GetPackageMenuAndChargeDataForConsolidationInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetPackageMenuAndChargeDataForConsolidationOutput outputVO = appService.getPackageMenuAndChargeDataForConsolidation(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			// Expected failures such as a timeout violation go through the same logger.error call
			// with a stack trace as unexpected exceptions do.
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.convertPackageDataToMapFormatForConsolidationData with
	 * ConvertPackageDataToMapFormatForConsolidationDataInput and its Output VO.
	 */
	public Map convertPackageDataToMapFormatForConsolidationData(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConvertPackageDataToMapFormatForConsolidationDataInput inputVO = new ConvertPackageDataToMapFormatForConsolidationDataInput();
			handlingMap.put("mtv", "N");
			// Only BigInteger values are narrowed. A Long given to an int setter is passed
			// unchanged and makes invoke throw IllegalArgumentException, because reflection widens
			// arguments but never narrows long to int.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				ConvertPackageDataToMapFormatForConsolidationDataOutput outputVO = appService.convertPackageDataToMapFormatForConsolidationData(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getLimitAndServiceHourCustomPackageDataForConsolidationReport with the
	 * matching Input and Output VOs.
	 */
	public Map getLimitAndServiceHourCustomPackageDataForConsolidationReport(Map input,
																			 Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput inputVO = new GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// VAR_NAME is overwritten for each property, so after a successful copy it just holds
			// whichever property was handled last; it carries meaning only when mtv stays N.
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput outputVO = appService.getLimitAndServiceHourCustomPackageDataForConsolidationReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getCustomPackageMenuAndChargeDataForConsolidation with
	 * GetCustomPackageMenuAndChargeDataForConsolidationInput and its Output VO.
	 */
	public Map getCustomPackageMenuAndChargeDataForConsolidation(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetCustomPackageMenuAndChargeDataForConsolidationInput inputVO = new GetCustomPackageMenuAndChargeDataForConsolidationInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// A start time of any non-null type passes this check; whether its value can be used
			// is left to DateUtils.convertToLong on the conversion step.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetCustomPackageMenuAndChargeDataForConsolidationOutput outputVO = appService.getCustomPackageMenuAndChargeDataForConsolidation(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.constructCompanyProfileReport with ConstructCompanyProfileReportInput and
	 * ConstructCompanyProfileReportOutput.
	 */
	public Map constructCompanyProfileReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConstructCompanyProfileReportInput inputVO = new ConstructCompanyProfileReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				ConstructCompanyProfileReportOutput outputVO = appService.constructCompanyProfileReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// The returned map is a new HashMap made for this call, so a caller can add or remove
			// keys without touching the output VO, though mutable values inside it are the same
			// objects the VO holds.
			return output;
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Wraps appService.getInquiryTypeServiceMenuData with GetInquiryTypeServiceMenuDataInput and
	 * GetInquiryTypeServiceMenuDataOutput.
	 */
	public Map getInquiryTypeServiceMenuData(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetInquiryTypeServiceMenuDataInput inputVO = new GetInquiryTypeServiceMenuDataInput();
			handlingMap.put("mtv", "N");
			// Input keys must match bean property names: a setter setPackageId reads the key
			// packageId, while setURL reads URL, because Introspector leaves a name unchanged when
			// its first two letters are capitals.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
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
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap<>();
			if("BASE".equals(newStructure)){
				GetInquiryTypeServiceMenuDataOutput outputVO = appService.getInquiryTypeServiceMenuData(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;	
		} catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Copies each readable bean property of vo into map under its property name by calling the
	 * getter through reflection. The property name goes into handlingMap before each call so that
	 * a failure can be traced to one getter. Existing entries under other keys stay, and
	 * same-named ones are overwritten.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	 	// getBeanInfo without a stop class includes properties inherited from Object, so class is
	 	// among the descriptors. A null vo throws NullPointerException here.
	 	BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    	for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
    		// Write-only properties, which have no getter, are left out of the result.
    		if(reader != null) {
				// Set before invoke so that, when the getter throws, the caller's catch block
				// names this property.
				handlingMap.put(VAR_NAME,pd.getName());
    			map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	/**
	 * Fills vo from map by matching each writable bean property to the map key of the same name
	 * and calling its setter through reflection. Before each call it records the property name and
	 * the value's class name in handlingMap, which the caller turns into an error message if the
	 * call throws.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		 // The class property has no setter, so it is among the descriptors skipped below.
		 BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	    	for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
				Method writer = pd.getWriteMethod();
	    		// Read-only properties are skipped, so values for them in map are never applied.
	    		if(writer != null) {
					handlingMap.put(VAR_NAME,pd.getName());
					// An empty string stands for an absent or null value, which gives the message
					// format "name -  -- text" when a setter rejects that null.
					handlingMap.put(VAR_CLASS, (map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");
					// BigInteger values are narrowed to int before being set
					if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
						// intValueExact throws ArithmeticException for a value outside the int
						// range instead of truncating it. The value reaches invoke as an Integer.
						// A setter taking int, Integer or long accepts it, but one taking Long or
						// BigInteger makes invoke throw IllegalArgumentException.
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
					else
						writer.invoke(vo, map.get(pd.getName()));
				}
			}
	}
}
