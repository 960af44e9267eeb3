/*
 * Adapts map-based calls to a typed application service. Each public method copies the caller's
 * input map into a new request object through JavaBeans setters, then resolves and checks the
 * requested structure, the request's nulls, and the call's start time and timeout from a second
 * context map. For the structure "BASE" it hands both to the injected service and copies the
 * response object's getters into a new map. The context map is changed in place, so the caller and
 * the delegate both see the resolved structure and Long times. A per-call handling map records
 * which copy step is running and the last property touched. Any Exception thrown inside a method's
 * try block comes back as a map with isSuccess "N" and a message instead of propagating.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDownloadListDataInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDownloadListDataOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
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
 * The explicit bean name is the one that lookups by name must use.
 */
@Service(value = "pcractivitylognonfinancialservice")
public class Pcractivitylognonfinancialservice {

	private static final Logger logger = LoggerFactory.getLogger(Pcractivitylognonfinancialservice.class);

	/**
	 * Field-injected delegate that every public method calls once its checks pass; it receives the
	 * typed request and the mutated context map.
	 */
	@Autowired
	private PcractivitylognonfinancialserviceService appService;
	/**
	 * Key of the context-map value holding a comma-separated list; each method casts that value to
	 * String and splits it on commas, so it must be present and must be a String.
	 */
	private static final String ANCESTOR_LIST="ancestorList";
	/**
	 * Context-map key for the call's start time; its value must be non-null and is overwritten
	 * with the Long from DateUtils.convertToLong before the timeout check.
	 */
	private static final String START_TIME="_startTime_";
	/**
	 * Context-map key for the timeout; unlike the start time, it is not tested for null before
	 * conversion, and it is likewise overwritten with its Long form.
	 */
	private static final String TIME_OUT="_timeout_";
	/**
	 * Context-map key for the requested structure; each method reads it, then writes back the
	 * value that ValidationUtils resolved.
	 */
	private static final String STRUCTURE="structure";
	private static final String START_TIMEOUT_VALIDATION="Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION="Timeout violation";
	private static final String ERROR="Error";
	/**
	 * Keys of the failure map built in each catch block; a successful call adds neither key.
	 */
	private static final String IS_SUCCESS="isSuccess";
	private static final String MESSAGE="message";
	/**
	 * Keys in the handling map: the name of the last property a copy helper touched and, for input
	 * copying only, the class name of its value, or an empty string when the value is null.
	 */
	private static final String VAR_NAME="varName";
	private static final String VAR_CLASS="varClass";
	
	/**
	 * Method saveActivityLog. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map saveActivityLog(Map input,Map inputMap) {

	 	// Declared outside the try so the catch block can read the copy flags and the last
	 	// property touched; it is replaced, not cleared, before output copying.
	 	Map handlingMap = new HashMap();
	 	
		try
		{
			SaveActivityLogInput inputVO = new SaveActivityLogInput();
			// Marks input copying as in progress; if copyMapToVO throws, the catch sees "N" and
			// prefixes the message with the property name and value class recorded just before the
			// failing setter.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			// After a successful copy the flag turns "Y", so failures in later steps report only
			// the exception's own message.
			handlingMap.put("mtv", "Y");
			  			
			// A non-String structure value fails this cast with ClassCastException, which the
			// catch turns into a failure map.
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			// Splits the comma-separated ancestor value, for example "A,B" into [A, B]; split
			// drops trailing empty pieces, so "A,B," also gives [A, B]. If the key is missing, the
			// cast yields null and split throws NullPointerException, which is caught below.
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// From here on, the structure returned by validateStructure, not the caller's raw
			// value, decides the rest of the call.
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			// Runs after the copy so that it inspects the populated request object, checked
			// against the resolved structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Writes the resolved structure back into the caller's context map, so the delegate
			// and the caller both see it.
			inputMap.put(STRUCTURE, newStructure);
						
			// Only the start time is tested for presence here; a missing value fails with the
			// message naming both values.
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			// Replaces the raw entries with their Long forms before validateTimeout, which
			// receives the whole context map, and before the delegate gets the same map.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			// A false result ends the call with the timeout-violation message and isSuccess "N"
			// before the delegate is reached.
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			// Stays empty when the resolved structure is not "BASE"; the method then returns a map
			// with no entries and no isSuccess key.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reached only when every check above passed; an exception from the delegate is
				// caught while "mtv" is "Y" and no "vtm" is set, so its message is reported
				// without a prefix.
				SaveActivityLogOutput outputVO = appService.saveActivityLog(inputVO, inputMap);
				// A new map drops the input-copy flag and class name; because copyVOToMap records
				// only property names, a failure during output copying for property p reads "p -
				// null -- " followed by the exception message.
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				// A null response makes getClass throw NullPointerException while "vtm" is "N" and
				// no property name is stored yet, so the message starts "null - null -- ".
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			// On success the map holds only the response's readable properties, including a
			// "class" entry from getClass; no isSuccess key is added here.
			return output;
		}
		catch(Exception e){
			// Logs the full stack trace before the exception is turned into a return value, so
			// nothing propagates to the caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			// The exception's message may be null, in which case null is stored under the message
			// key.
			output.put(MESSAGE, e.getMessage());
			// Adds property details only when a copy helper was running; for example, a
			// java.lang.String input value reaching a setter of another type for property p gives
			// "p - java.lang.String -- " followed by the exception message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method appendWildcardToSearchCriteria. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map appendWildcardToSearchCriteria(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			// Same map-to-request flow as saveActivityLog with its own request type; each call
			// builds a new request object, so calls share nothing except the delegate.
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			// An ancestor value with no comma, such as "BASE", yields a one-element list; an empty
			// string also yields one element, the empty string.
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Passes the typed request and the mutated context map to the delegate's wildcard
				// method; the response's getters then fill the returned map.
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method splitMenuAndPageIdDetail. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map splitMenuAndPageIdDetail(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			// Every failure in this method, from the structure cast to the delegate, ends in the
			// same catch, so callers detect failure by isSuccess being "N"; a successful result
			// carries no such key.
			SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			// If convertToLong throws for a value it cannot convert, the exception is caught and
			// reported without a property prefix, since "mtv" is already "Y".
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Delegates the menu and page splitting; the request was filled only from
				// input-map keys that match settable properties, and any other input keys were
				// ignored.
				SplitMenuAndPageIdDetailOutput outputVO = appService.splitMenuAndPageIdDetail(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method getDayMonthYearOfDate. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map getDayMonthYearOfDate(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			// Properties whose key is absent from the input map receive null through their setter.
			// That overwrites any default in the new request, and for a primitive parameter it
			// throws IllegalArgumentException, which is reported with the property prefix.
			GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			// Any resolved structure other than "BASE" skips the delegate entirely, and the empty
			// output is returned without an error entry.
			if ("BASE".equals(newStructure)) {
				GetDayMonthYearOfDateOutput outputVO = appService.getDayMonthYearOfDate(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method getActivityLogByDate. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map getActivityLogByDate(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			GetActivityLogByDateInput inputVO = new GetActivityLogByDateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout gets the Long values stored just above, not the raw values the
			// caller supplied.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The delegate receives the caller's own context map, which already holds the
				// resolved structure and the Long start time and timeout.
				GetActivityLogByDateOutput outputVO = appService.getActivityLogByDate(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method getActivityLogByDateAndId. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map getActivityLogByDateAndId(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			// The request object and the handling map are local to the call, but the context map
			// is the caller's object and is changed in place.
			GetActivityLogByDateAndIdInput inputVO = new GetActivityLogByDateAndIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Fetches by date and identifier through the delegate; each getter's return value,
				// collections included, is placed into the output map as returned.
				GetActivityLogByDateAndIdOutput outputVO = appService.getActivityLogByDateAndId(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method getActivityLogHeaderData. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map getActivityLogHeaderData(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			GetActivityLogHeaderDataInput inputVO = new GetActivityLogHeaderDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// validateStructure gets the caller's structure, the single allowed value "BASE" and
			// the ancestor list; only a returned "BASE" leads to the delegate below.
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reads header data through the delegate once all checks have passed.
				GetActivityLogHeaderDataOutput outputVO = appService.getActivityLogHeaderData(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method callSaveActivityLog. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map callSaveActivityLog(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			// Runs the same checks as saveActivityLog but uses different request and response
			// types and a different delegate method.
			CallSaveActivityLogInput inputVO = new CallSaveActivityLogInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Calls the delegate's callSaveActivityLog; its response properties become the
				// returned map.
				CallSaveActivityLogOutput outputVO = appService.callSaveActivityLog(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method constructSearchReport. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map constructSearchReport(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			// Report construction follows the same copy, structure, null and timeout sequence
			// before any delegate work starts.
			ConstructSearchReportInput inputVO = new ConstructSearchReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Builds the search report through the delegate; only after this returns does
				// output copying begin, under the "vtm" flag.
				ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method getDownloadListData. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map getDownloadListData(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			// Request type for the download-list call; input keys without a matching setter on it
			// are ignored.
			GetDownloadListDataInput inputVO = new GetDownloadListDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Fetches the download list data through the delegate with the resolved structure
				// already in the context map.
				GetDownloadListDataOutput outputVO = appService.getDownloadListData(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Method getAllAccountList. 
	 * @param input
	 * @param inputMap
	 * @return Map
	 */
	public Map getAllAccountList(Map input,Map inputMap) {

	 	Map handlingMap = new HashMap();
	 	
		try
		{
			// Request type for the account-list call, filled by reflection like every other entry
			// point here.
			GetAllAccountListInput inputVO = new GetAllAccountListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO,handlingMap);
			handlingMap.put("mtv", "Y");
			  			
			String structure=   (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList= Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList); 			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
						
			if(inputMap.get(START_TIME) == null )	{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
				
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Fetches the account list through the delegate; a null response fails in
				// copyVOToMap and is returned as a failure map.
				GetAllAccountListOutput outputVO = appService.getAllAccountList(inputVO, inputMap);
				handlingMap = new HashMap();
	 			handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
			return output;
		}
		catch(Exception e){
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) +" - "+handlingMap.get(VAR_CLASS) +" -- "+ e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * @param vo
	 * @param map
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspector reports every readable property, including "class" from Object.getClass, so
		// the target map always receives a "class" entry alongside the VO's own getters.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// The name is recorded before the getter runs, so if a getter throws, the caller's
				// catch reports that property.
				handlingMap.put(VAR_NAME, pd.getName());
				// Values are stored exactly as the getters return them, null included.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}


	/**
	 * @param map
	 * @param vo
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Walks the request bean's properties rather than the map's keys, so only keys that match
		// a settable property name are used; read-only properties such as class are skipped.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Both the name and the value's class are recorded before the setter runs, so a
				// failing setter is reported with its name, its value's class and the exception
				// message.
				handlingMap.put(VAR_NAME, pd.getName());
				handlingMap.put(VAR_CLASS, map.get(pd.getName())!= null?map.get(pd.getName()).getClass().getName():"");
				if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger) {
					// java.math.BigInteger values are converted to long for a Long or long setter,
					// else to int, before calling the setter
					BigInteger intToString = (BigInteger)map.get(pd.getName());
					// A value outside the target range throws ArithmeticException, so it returns
					// the failure map instead of reaching the setter.
					Class<?> paramType = writer.getParameterTypes()[0];
					// The conversion is chosen from the setter's declared parameter type, because
					// the map value's own type does not show which width the bean expects.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, intToString.longValueExact());
					} else {
						// Example: BigInteger 3000000000 would convert for a long setter, but here
						// it exceeds the int maximum of 2147483647 and throws ArithmeticException;
						// BigInteger 42 becomes Integer 42.
						writer.invoke(vo, intToString.intValueExact());
					}
				}else {
					// Values that are not BigInteger, null included, go to the setter unchanged,
					// so their runtime type must match the parameter; a mismatch makes
					// Method.invoke throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
