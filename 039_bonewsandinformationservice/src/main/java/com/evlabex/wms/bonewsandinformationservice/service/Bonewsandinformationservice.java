/*
 * Adapts untyped Map requests to typed value objects and back for a set of news-and-information
 * operations, each delegated to the injected BonewsandinformationserviceService. Every public
 * method runs the same pipeline. It copies the input map into a fresh input VO by JavaBean
 * introspection, resolves the structure against ancestorList and checks the VO for nulls, then
 * converts and checks the start time and timeout held in inputMap. Only when the structure
 * resolves to BASE does it call the matching appService method and copy the returned VO's readable
 * properties into a new map. inputMap is shared with that call and modified in place. Any
 * Exception ends in a map with isSuccess N and a message instead of propagating.
 */
package com.evlabex.wms.bonewsandinformationservice.service;

import com.evlabex.wms.bonewsandinformationservice.vo.AddNewsAndInfoDetailPTInput;
import com.evlabex.wms.bonewsandinformationservice.vo.AddNewsAndInfoDetailPTOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultGlobalAndAddInput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultGlobalAndAddOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultReportInput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.DeleteNewsAndInfoDetailPTInput;
import com.evlabex.wms.bonewsandinformationservice.vo.DeleteNewsAndInfoDetailPTOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTDeleteNewsAndInformationInput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTDeleteNewsAndInformationOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTUpsertNewsAndInformationInput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTUpsertNewsAndInformationOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateCodeInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateCodeOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateUniquePTIdInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateUniquePTIdOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetDetailPTInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetDetailPTOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoByIdInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoByIdOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoTenantInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoTenantOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterBakInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterBakOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTenantDetailInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTenantDetailOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTypeInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTypeOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetStatusInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetStatusOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.NewsAndInfoDetailActivityLogInput;
import com.evlabex.wms.bonewsandinformationservice.vo.NewsAndInfoDetailActivityLogOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.SearchNewsAndInformationWithoutPaggingInput;
import com.evlabex.wms.bonewsandinformationservice.vo.SearchNewsAndInformationWithoutPaggingOutput;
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
 * Keeps all per-call state in local maps and value objects, so calls share nothing through this
 * class except appService.
 */
@Service("bonewsandinformationservice")
public class Bonewsandinformationservice {
	/**
	 * Used only in the catch blocks, where each failure is logged with its stack trace under the
	 * fixed text Error before it is turned into a result map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Bonewsandinformationservice.class);
	
	/**
	 * Receives the populated input VO together with the same inputMap, already carrying the
	 * resolved structure and the Long start time and timeout; its returned VO is flattened into
	 * the result map. It is reached only for the BASE structure.
	 */
	@Autowired
	private BonewsandinformationserviceService appService;
	
	/**
	 * Key of a comma-separated String in inputMap. It is cast and split without a null check, so a
	 * missing value throws inside the try and the caller gets the failure map; a,b,BASE becomes
	 * the list [a, b, BASE].
	 */
	private static final String ANCESTOR_LIST="ancestorList";
	/**
	 * Key of the start time in inputMap; whatever form arrives there is replaced by the Long from
	 * DateUtils.convertToLong before validateTimeout and the service read the map.
	 */
	private static final String START_TIME="_startTime_";
	/**
	 * Key of the timeout, converted and written back the same way; unlike the start time it gets
	 * no null check in this class, so an absent timeout is left to DateUtils and validateTimeout.
	 */
	private static final String TIME_OUT="_timeout_";
	/**
	 * Key of the requested structure name; each method overwrites it with the name
	 * validateStructure returns, and that resolved name alone decides whether the service is
	 * called.
	 */
	private static final String STRUCTURE="structure";
	
	/**
	 * Messages for the two checks made in this class; a CommonException carries its text unchanged
	 * into the message entry of the failure map.
	 */
	private static final String START_TIMEOUT_VALIDATION="Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION="Timeout violation"; 
	private static final String ERROR="Error";  
	/**
	 * Result-map keys written only on failure; a success map holds just the output VO's
	 * properties, so it has an isSuccess entry only if that VO exposes such a property.
	 */
	private static final String IS_SUCCESS="isSuccess";
	private static final String MESSAGE="message"; 
	
	/**
	 * handlingMap keys naming the property being copied and, in the map-to-VO direction only, the
	 * runtime class of the value being written, so the catch block can point at the property that
	 * failed.
	 */
	private static final String VAR_NAME="varName";
	private static final String VAR_CLASS="varClass";
	
	/**
	 * In handlingMap, mtv and vtm are stage flags: each is N while its copy step runs and Y once
	 * it finishes, and the catch block adds the property name and class to the message only when
	 * one of them is still N, that is, when a copy step failed.
	 */
	public Map getNewsAndInformationBasedOnFilter(Map input, Map inputMap) {
		// Declared outside the try so the catch block can still read the stage flags and the last
		// property name after a failure.
		Map handlingMap = new HashMap();
		try {	    
			GetNewsAndInformationBasedOnFilterInput inputVO=new GetNewsAndInformationBasedOnFilterInput();
			handlingMap.put("mtv","N");
			// Every writable property of the VO is set from the entry with the same name; an
			// absent key passes null, which replaces any default a reference field had, and for a
			// primitive setter makes invoke throw IllegalArgumentException. Keys with no matching
			// property are ignored.
			copyMapToVO(input, inputVO, handlingMap);
			// From here on mtv stays Y, so a failure in validation, the time checks or the service
			// call reports only the exception message, with no property name.
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			// Splits on commas and keeps each piece as it is, since String::valueOf returns a
			// String unchanged; a,,b yields [a, , b] with an empty middle element, and trailing
			// empty pieces are dropped by split.
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// Resolves the requested structure against an allowed list that contains only BASE and
			// against the ancestors; the returned name is what the null check, the inputMap update
			// and the dispatch below all use.
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			// Must follow the copy because it inspects the populated VO, and runs before the time
			// checks, so a null failure is reported even when the request has already timed out.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back before the time checks, so the service sees the resolved name; it also
			// stays in the caller's inputMap if a later check fails.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is required here; the check runs on the raw value, before any
			// conversion.
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Both converted values replace the originals in the shared map, because
			// validateTimeout and the service read them from inputMap rather than from these
			// locals.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// Reads the converted start time and timeout from inputMap; a false result is turned
			// into a CommonException so it follows the same failure path as every other error.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			// Returned empty when the resolved structure is not BASE: the map then has neither
			// isSuccess nor message, and the service is never called.
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    // An exception thrown by the service is caught with mtv already Y and no vtm
				    // entry, so its message goes out unprefixed.
				    GetNewsAndInformationBasedOnFilterOutput outputVO =appService.getNewsAndInformationBasedOnFilter(inputVO, inputMap);
					
					// The fresh map drops the input-side entries, and copyVOToMap records no
					// class, so a failure here reports the output property name, then null where
					// the class would be, then the exception message.
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					// Besides the VO's own getters, java.beans introspection also reports getClass
					// as the property class, so the result map carries a class entry holding the
					// VO's Class object.
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			// Logged before the failure map is built, so the stack trace survives even though the
			// caller receives only the message text.
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			// Takes whatever getMessage returns, which can be null, for example for an
			// InvocationTargetException wrapping an exception thrown inside a setter or getter.
			output.put(MESSAGE,e.getMessage());
			// Example: copying fails on property count holding a String, so the message becomes
			// count - java.lang.String -- followed by the exception message. If the key is absent,
			// the class part is empty.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline as getNewsAndInformationBasedOnFilter, with GetNewsAndInformationTypeInput as
	 * the target VO and appService.getNewsAndInformationType as the call. The shared steps are
	 * repeated inline in each public method rather than factored out, so a change to them applies
	 * only where it is made.
	 */
	public Map getNewsAndInformationType(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			// A fresh VO for each call, so values from one request never leak into the next
			// through this class.
			GetNewsAndInformationTypeInput inputVO=new GetNewsAndInformationTypeInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			// An ancestorList that is an empty string splits into a one-element list holding the
			// empty string, not an empty list.
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// By the time this check can fail, inputMap already holds the resolved structure, so a
			// rejected request still leaves that change in the caller's map.
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    GetNewsAndInformationTypeOutput outputVO =appService.getNewsAndInformationType(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into GetNewsAndInformationTenantDetailInput and forwarding to
	 * appService.getNewsAndInformationTenantDetail.
	 */
	public Map getNewsAndInformationTenantDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			GetNewsAndInformationTenantDetailInput inputVO=new GetNewsAndInformationTenantDetailInput();
			handlingMap.put("mtv","N");
			// A value of the wrong type for a setter, such as a String for a Long property, fails
			// here with mtv still N, so the message names the property and the value's class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// If this conversion throws, inputMap keeps the original start time and timeout, but
			// the structure entry has already been replaced.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			// The comparison is exact and case-sensitive: a resolved name of base returns an empty
			// map instead of calling the service.
			if("BASE".equals(newStructure)) {
				    GetNewsAndInformationTenantDetailOutput outputVO =appService.getNewsAndInformationTenantDetail(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into AddNewsAndInfoDetailPTInput and forwarding to
	 * appService.addNewsAndInfoDetailPT, which is reached only after the null, start-time and
	 * timeout checks all pass.
	 */
	public Map addNewsAndInfoDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			AddNewsAndInfoDetailPTInput inputVO=new AddNewsAndInfoDetailPTInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    // If copying the returned VO then fails, whatever the service call did stays
				    // done, but the caller receives isSuccess N with the output property name in
				    // the message.
				    AddNewsAndInfoDetailPTOutput outputVO =appService.addNewsAndInfoDetailPT(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into ExecutePTUpsertNewsAndInformationInput and forwarding to
	 * appService.executePTUpsertNewsAndInformation.
	 */
	public Map executePTUpsertNewsAndInformation(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			ExecutePTUpsertNewsAndInformationInput inputVO=new ExecutePTUpsertNewsAndInformationInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// The timeout is checked before the upsert is attempted, so a request past its limit
			// never reaches the service.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    // The service gets the same inputMap object, so any entries it adds or changes
				    // are visible to the caller afterwards.
				    ExecutePTUpsertNewsAndInformationOutput outputVO =appService.executePTUpsertNewsAndInformation(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into GenerateUniquePTIdInput and forwarding to
	 * appService.generateUniquePTId; the returned VO's properties, not a single value, make up the
	 * result map.
	 */
	public Map generateUniquePTId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			GenerateUniquePTIdInput inputVO=new GenerateUniquePTIdInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			// For a non-BASE structure this stays empty, so a caller gets no generated value and
			// no failure flag.
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    GenerateUniquePTIdOutput outputVO =appService.generateUniquePTId(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into ExecutePTDeleteNewsAndInformationInput and forwarding to
	 * appService.executePTDeleteNewsAndInformation.
	 */
	public Map executePTDeleteNewsAndInformation(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			ExecutePTDeleteNewsAndInformationInput inputVO=new ExecutePTDeleteNewsAndInformationInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A request with a null start time or an expired timeout is rejected here, before the
			// delete call.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    ExecutePTDeleteNewsAndInformationOutput outputVO =appService.executePTDeleteNewsAndInformation(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into DeleteNewsAndInfoDetailPTInput and forwarding to
	 * appService.deleteNewsAndInfoDetailPT.
	 */
	public Map deleteNewsAndInfoDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			DeleteNewsAndInfoDetailPTInput inputVO=new DeleteNewsAndInfoDetailPTInput();
			handlingMap.put("mtv","N");
			// A key present with a null value and a missing key behave alike here: both pass null
			// to the setter and record an empty class name.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    DeleteNewsAndInfoDetailPTOutput outputVO =appService.deleteNewsAndInfoDetailPT(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into GenerateCodeInput and forwarding to appService.generateCode.
	 */
	public Map generateCode(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			GenerateCodeInput inputVO=new GenerateCodeInput();
			handlingMap.put("mtv","N");
			// A BigInteger in the input is narrowed to long or int to fit the setter, so a value
			// such as 7 reaches an Integer property as 7.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    GenerateCodeOutput outputVO =appService.generateCode(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into NewsAndInfoDetailActivityLogInput and forwarding to
	 * appService.newsAndInfoDetailActivityLog.
	 */
	public Map newsAndInfoDetailActivityLog(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			NewsAndInfoDetailActivityLogInput inputVO=new NewsAndInfoDetailActivityLogInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			// The activity-log call happens only for the BASE structure; any other resolved name
			// returns an empty map.
			if("BASE".equals(newStructure)) {
				    NewsAndInfoDetailActivityLogOutput outputVO =appService.newsAndInfoDetailActivityLog(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into SearchNewsAndInformationWithoutPaggingInput and forwarding to
	 * appService.searchNewsAndInformationWithoutPagging.
	 */
	public Map searchNewsAndInformationWithoutPagging(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			SearchNewsAndInformationWithoutPaggingInput inputVO=new SearchNewsAndInformationWithoutPaggingInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    SearchNewsAndInformationWithoutPaggingOutput outputVO =appService.searchNewsAndInformationWithoutPagging(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					// Property values are stored as returned, so collections in the output VO go
					// into the result map as the same objects rather than being converted.
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into CreateResultReportInput and forwarding to
	 * appService.createResultReport.
	 */
	public Map createResultReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			CreateResultReportInput inputVO=new CreateResultReportInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    CreateResultReportOutput outputVO =appService.createResultReport(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			// Both flags are tested because either copy step can fail; the output-side vto flag
			// lives in the fresh map made after the service call.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into CreateResultGlobalAndAddInput and forwarding to
	 * appService.createResultGlobalAndAdd.
	 */
	public Map createResultGlobalAndAdd(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			CreateResultGlobalAndAddInput inputVO=new CreateResultGlobalAndAddInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    // Any failure after this call, in the output copy, is reported as isSuccess N
				    // even though the service has already run.
				    CreateResultGlobalAndAddOutput outputVO =appService.createResultGlobalAndAdd(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into GetNewsAndInfoByIdInput and forwarding to
	 * appService.getNewsAndInfoById.
	 */
	public Map getNewsAndInfoById(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			GetNewsAndInfoByIdInput inputVO=new GetNewsAndInfoByIdInput();
			handlingMap.put("mtv","N");
			// The lookup value must arrive under the exact property name of the input VO; a
			// differently spelled key is ignored and the property gets null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    GetNewsAndInfoByIdOutput outputVO =appService.getNewsAndInfoById(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into GetDetailPTInput and forwarding to appService.getDetailPT.
	 */
	public Map getDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			GetDetailPTInput inputVO=new GetDetailPTInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// The value is converted from whatever type the caller supplied; only null is rejected
			// before the conversion.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    GetDetailPTOutput outputVO =appService.getDetailPT(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into GetNewsAndInfoTenantInput and forwarding to
	 * appService.getNewsAndInfoTenant.
	 */
	public Map getNewsAndInfoTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			GetNewsAndInfoTenantInput inputVO=new GetNewsAndInfoTenantInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    // inputMap reaches the service with STRUCTURE set to BASE and both time
				    // entries already converted to Long.
				    GetNewsAndInfoTenantOutput outputVO =appService.getNewsAndInfoTenant(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into GetStatusInput and forwarding to appService.getStatus.
	 */
	public Map getStatus(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			GetStatusInput inputVO=new GetStatusInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    GetStatusOutput outputVO =appService.getStatus(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			// On success the map holds only the output VO's properties plus the class entry from
			// introspection.
			return output;
		} catch(Exception e) {
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	/**
	 * Same pipeline, copying into GetNewsAndInformationBasedOnFilterBakInput and forwarding to
	 * appService.getNewsAndInformationBasedOnFilterBak.
	 */
	public Map getNewsAndInformationBasedOnFilterBak(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {			
			GetNewsAndInformationBasedOnFilterBakInput inputVO=new GetNewsAndInformationBasedOnFilterBakInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure=(String)inputMap.get(STRUCTURE);
			List allowedStructure=Arrays.asList("BASE");
			List ancestorList=Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure=ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut=DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);	
			if(!isValidTime)
				throw new CommonException(TIMEOUT_VIOLATION);
			Map output=new HashMap();
			if("BASE".equals(newStructure)) {
				    GetNewsAndInformationBasedOnFilterBakOutput outputVO =appService.getNewsAndInformationBasedOnFilterBak(inputVO, inputMap);
					
					handlingMap=new HashMap();
					handlingMap.put("vtm","N");
					copyVOToMap(outputVO, output, handlingMap);
					handlingMap.put("vtm","Y");
			}
			
			return output;
		} catch(Exception e) {
			// The failure map is built the same way as in every other public method, so callers
			// can check isSuccess N uniformly.
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE,e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
		
	}
	
	/**
	 * Flattens a VO into map by calling every readable property's getter and storing the result
	 * under the property name, nulls included; VAR_NAME is updated before each getter call so a
	 * failure can be traced to its property.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
        throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspection without a stop class walks up to Object, which is why getClass shows up as
        // the readable property class.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            // Write-only properties have no getter and are skipped.
            if (reader != null) {
            	handlingMap.put(VAR_NAME,pd.getName()); 
                // An exception inside a getter surfaces as InvocationTargetException and aborts
                // the loop, leaving map partly filled; the caller discards it and builds a new
                // failure map.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }
	
	/**
	 * Populates a VO from map by calling every writable property's setter with the entry of the
	 * same name. It records the property name and value class in handlingMap before each call, so
	 * a failing setter can be reported with both.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
	        throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	        // Each call introspects the VO class again; java.beans caches bean info per class, so
	        // repeated requests do not rebuild it from scratch.
	        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
	            Method writer = pd.getWriteMethod();
	            // Read-only properties such as class have no setter, so an input key named class
	            // is never applied.
	            if (writer != null) {
	            	handlingMap.put(VAR_NAME,pd.getName());
	            	// Records an empty string rather than a class name when the value is null, so
	            	// a message about a null reaching a primitive setter reads name -  -- followed
	            	// by the error.
	            	handlingMap.put(VAR_CLASS,map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
	            	// A BigInteger goes to a Long or long setter as a long and to any other setter
	            	// as an int, so a BigInteger parameter fails with IllegalArgumentException.
	            	// longValueExact and intValueExact throw ArithmeticException for a value
	            	// outside that range, such as 2^31 for an int setter, instead of keeping its
	            	// low bits. Every other value is passed unconverted and must match the
	            	// parameter type, apart from unboxing and primitive widening.
	            	if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger) {
	            	  // A JavaBeans setter takes exactly one parameter, so element 0 is its only
	            	  // parameter type.
	            	  Class<?> paramType = writer.getParameterTypes()[0];
	            	  // Both the wrapper and the primitive long type are matched, since the setter
	            	  // may declare either.
	            	  if (paramType == Long.class || paramType == long.class) {
	            	  	writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
	            	  } else {
	            	  	// Every non-long setter takes this branch, including Integer and int, as
	            	  	// well as types such as String or BigInteger that an int argument can
	            	  	// never match.
	            	  	writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
	            	  }
	            	}
	            	else
                    writer.invoke(vo, map.get(pd.getName()));
	            }
	        }
	    }


}
