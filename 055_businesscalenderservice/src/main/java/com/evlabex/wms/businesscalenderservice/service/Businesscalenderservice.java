/*
 * Bridges map-based requests to a typed delegate, appService. Each public method copies the
 * request Map into its own input value object by reflection, checks the structure, null fields and
 * timeout using entries of a second context map, calls the delegate method of the same name, and
 * copies the returned object's readable properties into a new Map. The context map is shared with
 * the delegate and rewritten in place: its structure, start time and timeout entries are replaced
 * before the delegate call. A handlingMap created per call records which copy phase and which
 * property were in progress, so any exception, caught inside every public method, becomes a map
 * with isSuccess N and a message that can name the failing property. Apart from the injected
 * delegate, nothing is kept between calls.
 */
package com.evlabex.wms.businesscalenderservice.service;

import com.evlabex.wms.businesscalenderservice.vo.AddBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.AddBusinessCalendarOutput;
import com.evlabex.wms.businesscalenderservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.businesscalenderservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.businesscalenderservice.vo.CekSearchCriteriaInput;
import com.evlabex.wms.businesscalenderservice.vo.CekSearchCriteriaOutput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateInput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateOutput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateRegularInput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateRegularOutput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDropDownInput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDropDownOutput;
import com.evlabex.wms.businesscalenderservice.vo.ConvertJsontoTextInput;
import com.evlabex.wms.businesscalenderservice.vo.ConvertJsontoTextOutput;
import com.evlabex.wms.businesscalenderservice.vo.DeleteBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.DeleteBusinessCalendarOutput;
import com.evlabex.wms.businesscalenderservice.vo.EditBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.EditBusinessCalendarOutput;
import com.evlabex.wms.businesscalenderservice.vo.ExecuteWFInput;
import com.evlabex.wms.businesscalenderservice.vo.ExecuteWFOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetBusinessDetailPendingTaskInput;
import com.evlabex.wms.businesscalenderservice.vo.GetBusinessDetailPendingTaskOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.businesscalenderservice.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetDetailBusinessCalenderInput;
import com.evlabex.wms.businesscalenderservice.vo.GetDetailBusinessCalenderOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyChannelTenantListInput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyChannelTenantListOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyTenantCodeInput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyTenantCodeOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetListServicebyChannelTenantListInput;
import com.evlabex.wms.businesscalenderservice.vo.GetListServicebyChannelTenantListOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetServiceListbyTenantCodeInput;
import com.evlabex.wms.businesscalenderservice.vo.GetServiceListbyTenantCodeOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetTenantCodefromBusinessCodeInput;
import com.evlabex.wms.businesscalenderservice.vo.GetTenantCodefromBusinessCodeOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetValuefromMapDetailInput;
import com.evlabex.wms.businesscalenderservice.vo.GetValuefromMapDetailOutput;
import com.evlabex.wms.businesscalenderservice.vo.SearchBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.SearchBusinessCalendarOutput;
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

@Service("businesscalenderservice")
public class Businesscalenderservice {
	/**
	 * Used only in the catch blocks, where each caught exception is logged with its stack trace
	 * under the fixed text Error before the error map is built.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Businesscalenderservice.class);

	/**
	 * Spring injects the delegate by field. It is reached only after all checks pass and the
	 * resolved structure is BASE, and it receives the same inputMap object that the checks have
	 * just rewritten.
	 */
	@Autowired private BusinesscalenderserviceService appService;

	/**
	 * Key of a comma-separated String in inputMap; the value is cast to String and split on commas
	 * to form the ancestor list passed to validateStructure.
	 */
	private static final String ANCESTOR_LIST =	"ancestorList";
	/**
	 * Key of the start time; a null or absent entry is rejected before any conversion, and after
	 * the checks the entry holds the Long that DateUtils.convertToLong returned.
	 */
	private static final String START_TIME =  "_startTime_";
	/**
	 * Key of the timeout; unlike the start time it is not tested for presence here, but it is
	 * converted and written back the same way before validateTimeout reads it.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key of the requested structure; the entry is overwritten with the structure returned by
	 * validateStructure, and only the value BASE leads to a delegate call.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Message of the CommonException raised when the start time is absent; it reaches the caller
	 * unchanged in the message entry of the error map.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Message of the CommonException raised when validateTimeout returns false; the delegate is
	 * not called in that case.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR  ="Error";
	/**
	 * Set to the String N only in error maps; a successful result carries only what the output
	 * object exposes, so callers cannot rely on this key on success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys in handlingMap naming the bean property last handled by a copy helper and the class of
	 * its incoming value; copyMapToVO sets both, copyVOToMap sets only the name.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Runs a checkDropDown request: input holds CheckDropDownInput values keyed by property name,
	 * and inputMap holds the structure, ancestorList, start time and timeout. The result is the
	 * output object's readable properties as a map, an empty map if the structure resolves to
	 * anything but BASE, or an error map if any step throws.
	 */
	public Map checkDropDown( Map input, Map inputMap){
		// Declared outside the try so the catch block can read how far the copying got; it starts
		// empty, so until a flag is set neither flag equals N.
		Map handlingMap = new HashMap<>();
		try {
			CheckDropDownInput inputVO = new CheckDropDownInput();
			// Setting mtv to N before the copy is what lets the catch block prefix the message
			// with the property name and value class when copyMapToVO throws part-way through.
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			// Flipping mtv to Y after a complete copy means later failures, such as an absent
			// start time or a timeout violation, are reported with their bare message.
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Example: an ancestorList of A,B gives the list [A, B], and map(String::valueOf)
			// leaves each piece unchanged. An absent entry makes the split throw
			// NullPointerException, which the catch block turns into an error map.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// BASE is the only allowed structure; the name returned here, not the requested one,
			// decides below whether the delegate runs.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			// The null checks run after the copy and against the resolved structure, so they see
			// the values actually taken from input.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Writing the resolved name back lets the delegate read it from inputMap instead of
			// the requested one.
			inputMap.put(STRUCTURE,newStructure);
			// Only the start time must be present; an absent timeout is still passed on to
			// convertToLong.
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Replacing the raw entries with Long values means validateTimeout and the delegate
			// both read the converted numbers, and the caller's own inputMap changes too, since it
			// is the same object.
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			// A false result becomes a CommonException with TIMEOUT_VIOLATION, so the caller
			// receives isSuccess N with that message and no delegate work is done.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			// Created before the structure test, so a non-BASE structure returns this map empty,
			// without an isSuccess entry.
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				CheckDropDownOutput outputVO= appService.checkDropDown(inputVO, inputMap);
				// Replacing handlingMap drops the mtv flag and the input-side class name, so while
				// the output is copied only vtm can trigger the property prefix.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				// The output map also gains a class entry holding the output object's Class,
				// because bean introspection reports getClass as a readable property.
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			// The message entry is null when the exception carries no message.
			output.put(MESSAGE, e.getMessage());
			// Example: if a BigInteger too large for an int setter was being copied into a
			// property named count, the message becomes count - java.math.BigInteger -- followed
			// by the ArithmeticException text. During output copying no class is recorded, so that
			// part prints null.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a searchBusinessCalendar request through the same copy, validation and timeout steps as
	 * checkDropDown, turning input into SearchBusinessCalendarInput and the delegate's
	 * SearchBusinessCalendarOutput back into a map keyed by property name.
	 */
	public Map searchBusinessCalendar( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			SearchBusinessCalendarInput inputVO = new SearchBusinessCalendarInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// String.split drops trailing empty pieces, so an ancestorList of A,B, with a final
			// comma still yields [A, B].
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// The delegate gets the populated input object and the rewritten inputMap, whose
				// time entries are already Longs and whose structure is the resolved BASE.
				SearchBusinessCalendarOutput outputVO= appService.searchBusinessCalendar(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs an appendWildcardToSearchCriteria request: AppendWildcardToSearchCriteriaInput is
	 * filled from input and checked, the delegate is called, and its
	 * AppendWildcardToSearchCriteriaOutput comes back as a map.
	 */
	public Map appendWildcardToSearchCriteria( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv","N");
			// Every writable property is set even when input has no such key, so the setter gets
			// null; for a primitive parameter reflection then throws IllegalArgumentException, and
			// the message names the property with an empty class name, since VAR_CLASS is the
			// empty string for null values.
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				AppendWildcardToSearchCriteriaOutput outputVO= appService.appendWildcardToSearchCriteria(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a getDetailBusinessCalender request, mapping input to GetDetailBusinessCalenderInput
	 * and the delegate's GetDetailBusinessCalenderOutput back to a map; any failure yields
	 * isSuccess N instead of an exception.
	 */
	public Map getDetailBusinessCalender( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			GetDetailBusinessCalenderInput inputVO = new GetDetailBusinessCalenderInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// Conversion comes after the null test, so convertToLong never receives a null start
			// time from this method, though the timeout may be null.
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetDetailBusinessCalenderOutput outputVO= appService.getDetailBusinessCalender(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			// On success the map holds exactly the output object's readable properties plus class,
			// with no isSuccess entry added here.
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs an addBusinessCalendar request: AddBusinessCalendarInput is built from input and
	 * validated against inputMap, and the delegate's AddBusinessCalendarOutput is returned as a
	 * map.
	 */
	public Map addBusinessCalendar( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			AddBusinessCalendarInput inputVO = new AddBusinessCalendarInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// An empty ancestorList string splits into a one-element list holding the empty
			// string, not an empty list.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				AddBusinessCalendarOutput outputVO= appService.addBusinessCalendar(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				// Each getter of the output object is invoked here; an exception thrown inside a
				// getter arrives wrapped in InvocationTargetException, and with vtm still N the
				// message is prefixed with that property's name.
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs an editBusinessCalendar request with EditBusinessCalendarInput and
	 * EditBusinessCalendarOutput, using the shared order of copy, structure check, null check,
	 * timeout check and delegate call.
	 */
	public Map editBusinessCalendar( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			EditBusinessCalendarInput inputVO = new EditBusinessCalendarInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			// Any return value of validateForNulls is ignored, so only an exception from it stops
			// the call before the timeout checks.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			// validateTimeout receives the whole inputMap and so reads the Long start time and
			// timeout stored just above; moving this call before those writes would hand it the
			// raw values.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				EditBusinessCalendarOutput outputVO= appService.editBusinessCalendar(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a deleteBusinessCalendar request, copying input into DeleteBusinessCalendarInput and
	 * returning the delegate's DeleteBusinessCalendarOutput as a map, or an error map on failure.
	 */
	public Map deleteBusinessCalendar( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			DeleteBusinessCalendarInput inputVO = new DeleteBusinessCalendarInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// Arrays.asList gives a fixed-size list, rebuilt on every call, with BASE as its
			// single entry.
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				DeleteBusinessCalendarOutput outputVO= appService.deleteBusinessCalendar(inputVO, inputMap);
				handlingMap = new HashMap<>();
				// vtm is set only after the delegate returns, so an exception from the delegate
				// itself is reported with its bare message rather than a property prefix.
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs an executeWF request: ExecuteWFInput is filled from input and validated, and the
	 * ExecuteWFOutput returned by the delegate is copied into the result map.
	 */
	public Map executeWF( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			ExecuteWFInput inputVO = new ExecuteWFInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			// inputMap must be non-null; a null one throws here, after mtv is already Y, so the
			// error map carries only the exception's own message.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				ExecuteWFOutput outputVO= appService.executeWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			// Logging happens before the error map is built, so the full stack trace is kept even
			// though the caller sees only the message.
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a getBusinessDetailPendingTask request with GetBusinessDetailPendingTaskInput and
	 * GetBusinessDetailPendingTaskOutput, following the same validation order as the other public
	 * methods.
	 */
	public Map getBusinessDetailPendingTask( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			GetBusinessDetailPendingTaskInput inputVO = new GetBusinessDetailPendingTaskInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A leading comma keeps an empty first element: ,A splits into an empty string
			// followed by A.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetBusinessDetailPendingTaskOutput outputVO= appService.getBusinessDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				// Reaching this line means every output property was copied, and vtm Y stops the
				// catch block from adding a property prefix.
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a getChannelTenantIdList request, converting input to GetChannelTenantIdListInput and
	 * the delegate's GetChannelTenantIdListOutput to a map keyed by property name.
	 */
	public Map getChannelTenantIdList( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			GetChannelTenantIdListInput inputVO = new GetChannelTenantIdListInput();
			handlingMap.put("mtv","N");
			// Values are looked up in input by exact bean property name; keys that match no
			// writable property are ignored.
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			// A new result map is made per call, so no output is shared between requests.
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetChannelTenantIdListOutput outputVO= appService.getChannelTenantIdList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a convertJsontoText request with ConvertJsontoTextInput and ConvertJsontoTextOutput;
	 * this method parses nothing itself, it only copies, validates and delegates.
	 */
	public Map convertJsontoText( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			ConvertJsontoTextInput inputVO = new ConvertJsontoTextInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// From here on inputMap differs from what the caller passed, even if a later check
			// fails, because the structure entry is already replaced.
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				ConvertJsontoTextOutput outputVO= appService.convertJsontoText(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				// Nothing after this assignment can throw, so the catch block never reads this Y;
				// it only marks the phase as finished.
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a cekSearchCriteria request, copying input into CekSearchCriteriaInput, delegating
	 * after the checks and returning CekSearchCriteriaOutput as a map.
	 */
	public Map cekSearchCriteria( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			CekSearchCriteriaInput inputVO = new CekSearchCriteriaInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// Both values are converted before either is written back, so if converting the
			// timeout throws, inputMap still holds the raw start time and timeout.
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				CekSearchCriteriaOutput outputVO= appService.cekSearchCriteria(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a getValuefromMapDetail request with GetValuefromMapDetailInput and
	 * GetValuefromMapDetailOutput; keys in input must match the input object's bean property
	 * names.
	 */
	public Map getValuefromMapDetail( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			GetValuefromMapDetailInput inputVO = new GetValuefromMapDetailInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The ancestorList entry must be a String; any other type fails the cast with
			// ClassCastException, which is reported through the catch block.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetValuefromMapDetailOutput outputVO= appService.getValuefromMapDetail(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix applies only while a flag is N: after a complete input copy and before
			// output copying neither flag is N, so the message stays bare.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a getTenantCodefromBusinessCode request, building GetTenantCodefromBusinessCodeInput
	 * from input and returning the delegate's GetTenantCodefromBusinessCodeOutput as a map.
	 */
	public Map getTenantCodefromBusinessCode( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			GetTenantCodefromBusinessCodeInput inputVO = new GetTenantCodefromBusinessCodeInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			// Timeout validation comes after the structure and null checks, so a request with bad
			// input fields fails on those first even when it is also past its timeout.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetTenantCodefromBusinessCodeOutput outputVO= appService.getTenantCodefromBusinessCode(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a getListCurrencybyTenantCode request with GetListCurrencybyTenantCodeInput and
	 * GetListCurrencybyTenantCodeOutput, returning a property map or an error map.
	 */
	public Map getListCurrencybyTenantCode( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			GetListCurrencybyTenantCodeInput inputVO = new GetListCurrencybyTenantCodeInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetListCurrencybyTenantCodeOutput outputVO= appService.getListCurrencybyTenantCode(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			// isSuccess is the String N, not a Boolean, so callers have to compare it as a string.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a getServiceListbyTenantCode request, copying input into
	 * GetServiceListbyTenantCodeInput and mapping the delegate's GetServiceListbyTenantCodeOutput
	 * back by property name.
	 */
	public Map getServiceListbyTenantCode( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			GetServiceListbyTenantCodeInput inputVO = new GetServiceListbyTenantCodeInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// If the delegate returns null, vo.getClass() in copyVOToMap throws, and with no
				// property recorded yet in the new handlingMap the message starts with null -
				// null.
				GetServiceListbyTenantCodeOutput outputVO= appService.getServiceListbyTenantCode(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a getListServicebyChannelTenantList request with GetListServicebyChannelTenantListInput
	 * and GetListServicebyChannelTenantListOutput through the shared validation steps.
	 */
	public Map getListServicebyChannelTenantList( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			GetListServicebyChannelTenantListInput inputVO = new GetListServicebyChannelTenantListInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Reached only for structure BASE; the result's type decides which bean properties
				// end up in the returned map.
				GetListServicebyChannelTenantListOutput outputVO= appService.getListServicebyChannelTenantList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a getListCurrencybyChannelTenantList request, filling
	 * GetListCurrencybyChannelTenantListInput from input and returning
	 * GetListCurrencybyChannelTenantListOutput as a map.
	 */
	public Map getListCurrencybyChannelTenantList( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			GetListCurrencybyChannelTenantListInput inputVO = new GetListCurrencybyChannelTenantListInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			// The test uses get, so a key present with a null value is rejected the same way as an
			// absent key.
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetListCurrencybyChannelTenantListOutput outputVO= appService.getListCurrencybyChannelTenantList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a checkDate request with CheckDateInput; this method only converts, validates and
	 * delegates, and the result comes entirely from the delegate's CheckDateOutput.
	 */
	public Map checkDate( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			CheckDateInput inputVO = new CheckDateInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			// The entries checked here stay in inputMap for the delegate, which therefore reads
			// them as Longs.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				CheckDateOutput outputVO= appService.checkDate(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Runs a checkDateRegular request, copying input into CheckDateRegularInput and returning the
	 * delegate's CheckDateRegularOutput as a map, or an isSuccess N map if any step throws.
	 */
	public Map checkDateRegular( Map input, Map inputMap){
		Map handlingMap = new HashMap<>();
		try {
			CheckDateRegularInput inputVO = new CheckDateRegularInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE,newStructure);
			if (inputMap.get(START_TIME) == null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime=DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut =DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT,timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// With structure BASE, the delegate is the last step that can fail before output
				// copying begins.
				CheckDateRegularOutput outputVO= appService.checkDateRegular(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch(Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}

    /**
     * Copies every readable bean property of vo into map under the property name, recording each
     * name in handlingMap just before its getter runs so a failure can be traced to it. Existing
     * keys in map with the same names are overwritten.
     */
    private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // getBeanInfo without a stop class includes properties inherited from Object, which is why
        // class is copied too; a null vo throws NullPointerException here.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            // Write-only properties are skipped, since there is no getter to read.
            if (reader != null) {
				handlingMap.put(VAR_NAME,pd.getName());
                // Getter exceptions come back wrapped in InvocationTargetException, and the name
                // written to handlingMap just before still points at this property.
                map.put(pd.getName(), reader.invoke(vo));
			}
        }
    }

    /**
     * Sets every writable bean property of vo from the map entry with the same name, calling the
     * setter with null rather than skipping it when the entry is null or absent. handlingMap
     * records the property name and value class before each setter call, so the last recorded pair
     * identifies the property that failed.
     */
    private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
				handlingMap.put(VAR_NAME,pd.getName());
				// The class name is the runtime class of the value, or the empty string when the
				// value is null or the key is absent; the catch blocks print it in the error
				// prefix.
				handlingMap.put(VAR_CLASS,map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// Only BigInteger values are narrowed; every other value, Integer and Long
				// included, is passed as is and must match the setter's parameter type, or invoke
				// throws IllegalArgumentException.
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
					// A value outside the target range throws ArithmeticException instead of being
					// truncated.
					Class<?> paramType = writer.getParameterTypes()[0];
					// Example: BigInteger 3000000000 fits a long and reaches a long setter
					// unchanged, but the same value bound for an int setter exceeds 2147483647 and
					// throws.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						// This branch is taken for any other parameter type, so a BigInteger bound
						// for, say, a String or BigDecimal setter becomes an Integer, which invoke
						// then rejects with IllegalArgumentException.
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				}
				else {
					// A null value passed to a primitive parameter makes invoke throw
					// IllegalArgumentException; a reference parameter simply receives null.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
        }
    }
}
