/*
 * Exposes account statement operations as a Spring service that takes untyped maps and returns
 * untyped maps. Each public method follows the same path: it copies the request map into a typed
 * input VO by reflection, validates the structure, null fields and timeout through
 * ValidationUtils, and calls the same-named method on appService only when the structure resolves
 * to "BASE". It then copies the result VO back into a fresh map. A per-call handlingMap records
 * which copy is running and which property is being handled, and the catch block reads it to build
 * the error message. Failures are never thrown to the caller; they come back as a map with
 * isSuccess "N" and a message.
 */
package com.evlabex.wms.pccutransactioninquiryservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccutransactioninquiryservice.vo.AddAccountMapInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.AddAccountMapOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.ConcatFilePathAndFileNameInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.ConcatFilePathAndFileNameOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadConsolidatedPDFInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadConsolidatedPDFOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementConsolidatedInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementConsolidatedOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListAccountStatementInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListAccountStatementOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListMonthAccountStatementInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListMonthAccountStatementOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SaveHostDataToDataBaseInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SaveHostDataToDataBaseOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SetDownloadPropertiesForZipInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SetDownloadPropertiesForZipOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SplitDateToHostDateAndDbDateInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SplitDateToHostDateAndDbDateOutput;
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
 * Registered under this explicit bean name. The class keeps no per-request state in fields, only
 * the injected delegate, the logger and constants.
 */
@Service("pccutransactioninquiryservice")
public class Pccutransactioninquiryservice {
	
	private static final Logger logger = LoggerFactory.getLogger(Pccutransactioninquiryservice.class);
	
	/**
	 * Every public method delegates here, passing its typed input VO and the caller's inputMap
	 * after this class has rewritten that map's structure and time entries.
	 */
	@Autowired
	private PccutransactioninquiryserviceService appService; 
	
	/**
	 * Key in inputMap whose value must be a comma-separated String; it is split into the ancestor
	 * list given to validateStructure.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key in inputMap for the request start time; it must be present, and it is replaced in place
	 * by its Long conversion.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key in inputMap holding the requested structure, which is overwritten with the value
	 * validateStructure returns.
	 */
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the error reply built in each catch block; a successful reply carries only the
	 * output VO's properties.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys written into handlingMap by the copy helpers so that a failed copy can name the
	 * property and the incoming value's class.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";
	
	
	/**
	 * This function is for getting list of month for Account Statement.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map getListMonthAccountStatement(Map input, Map inputMap) {
	
		// Never null on return: the success path assigns a fresh map before delegating, and the
		// catch block assigns its own.
		Map output = null;
		GetListMonthAccountStatementOutput outputVO = null;
		GetListMonthAccountStatementInput inputVO = null;
		// Scratch state read only by the catch block. "mtv" set to "N" means copyMapToVO is
		// running, "vtm" set to "N" means copyVOToMap is running, and varName and varClass hold
		// the property last touched.
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new GetListMonthAccountStatementInput();
			// The flag flips to "Y" only if the copy returns, so an exception thrown inside
			// copyMapToVO leaves "N" here and gets the property prefix in the message.
			handlingMap.put("mtv", "N");
			// Request keys must match the VO's property names. Keys with no setter are ignored,
			// and every setter whose key is absent is still invoked, with null.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A missing ancestorList makes split throw NullPointerException, which ends in the
			// error map. For example "BASE,EXT" becomes ["BASE", "EXT"]; the valueOf mapping
			// leaves each String unchanged.
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			// Only the returned structure is used from here on: it decides the branch below and is
			// written back into inputMap for appService.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Runs after the copy so that it checks the VO as filled from the request, under the
			// resolved structure.
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			// inputMap belongs to the caller and is changed in place, so after this call the
			// caller sees the resolved structure and the Long start time and timeout.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is checked for presence before both values go to conversion.
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The Long values are written back before validateTimeout reads inputMap, and
			// appService later receives these converted values as well.
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result becomes a CommonException, so the reply is isSuccess "N" with the
			// timeout violation message and no property prefix, because "mtv" is already "Y".
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// Created before the structure check. If the resolved structure is anything but
			// "BASE", this empty map is returned as is: it has no isSuccess key and appService is
			// not called.
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// An exception from the delegate reaches the catch block while handlingMap still
				// holds "mtv" as "Y" and no "vtm", so the reply carries only the exception's own
				// message.
				outputVO =appService.getListMonthAccountStatement(inputVO,inputMap);
				// A fresh map drops the "mtv" flag and the input-side varClass. A failure while
				// copying the output therefore yields a prefix such as "total - null -- …",
				// because copyVOToMap never sets varClass.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// The success reply holds one entry per readable VO property, including "class"
				// from getClass, and has no isSuccess key unless the VO itself has such a
				// property.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			// Any Exception, checked or runtime, is logged with its stack trace and turned into a
			// reply; an Error is not caught and propagates.
			logger.error(ERROR, e);
			// Replaces any partly filled success map, so properties already copied from the output
			// VO do not appear in the error reply.
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix is added only when a copy was under way. For example, a map value of
			// class java.lang.String that fails on the setter of "amount" gives "amount -
			// java.lang.String -- " followed by the exception message.
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * This function is for getting list of Account Statement.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map getListAccountStatement(Map input, Map inputMap) {
	
		// Same flow as getListMonthAccountStatement, built on the GetListAccountStatement input
		// and output VOs.
		Map output = null;
		GetListAccountStatementOutput outputVO = null;
		GetListAccountStatementInput inputVO = null;
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new GetListAccountStatementInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// Runs only for the "BASE" structure, after the input VO has passed null
				// validation and the timeout check.
				outputVO =appService.getListAccountStatement(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * This function is for splitting a date into host date and DB date.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map splitDateToHostDateAndDbDate(Map input, Map inputMap) {
	
		// Same map-to-VO, validate, delegate and VO-to-map sequence, using the
		// SplitDateToHostDateAndDbDate VOs.
		Map output = null;
		SplitDateToHostDateAndDbDateOutput outputVO = null;
		SplitDateToHostDateAndDbDateInput inputVO = null;
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new SplitDateToHostDateAndDbDateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// Receives inputMap with _startTime_ and _timeout_ already converted to Long, as
				// all delegate calls in this class do.
				outputVO =appService.splitDateToHostDateAndDbDate(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * This function is for saving host data to the database.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map saveHostDataToDataBase(Map input, Map inputMap) {
	
		// Same flow, using the SaveHostDataToDataBase VOs; any failure, including one raised by
		// the delegate, is reported through the returned map and never thrown.
		Map output = null;
		SaveHostDataToDataBaseOutput outputVO = null;
		SaveHostDataToDataBaseInput inputVO = null;
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new SaveHostDataToDataBaseInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// Whatever this call does before throwing is not undone here; the catch block only
				// builds the error reply.
				outputVO =appService.saveHostDataToDataBase(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * This function is for concatenating file path and file name.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map concatFilePathAndFileName(Map input, Map inputMap) {
	
		// Same flow, using the ConcatFilePathAndFileName VOs and the single allowed structure
		// "BASE".
		Map output = null;
		ConcatFilePathAndFileNameOutput outputVO = null;
		ConcatFilePathAndFileNameInput inputVO = null;
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new ConcatFilePathAndFileNameInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// The reply is built entirely from this VO's readable properties; no success flag
				// is added.
				outputVO =appService.concatFilePathAndFileName(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * This function is for Download List Account Statement File.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map downloadListAccountStatement(Map input, Map inputMap) {
	
		// Same flow, using the DownloadListAccountStatement VOs.
		Map output = null;
		DownloadListAccountStatementOutput outputVO = null;
		DownloadListAccountStatementInput inputVO = null;
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new DownloadListAccountStatementInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// A null result makes copyVOToMap fail on getClass while "vtm" is "N", so the
				// reply message carries the property prefix.
				outputVO =appService.downloadListAccountStatement(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * This function is for adding the account map.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map addAccountMap(Map input, Map inputMap) {
	
		// Same flow, using the AddAccountMap VOs; inputMap is mutated in place before the delegate
		// sees it.
		Map output = null;
		AddAccountMapOutput outputVO = null;
		AddAccountMapInput inputVO = null;
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new AddAccountMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// Delegates only after structure, null and timeout validation have all passed.
				outputVO =appService.addAccountMap(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * This function is for setting the download properties for the zip.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map setDownloadPropertiesForZip(Map input, Map inputMap) {
	
		// Same flow, using the SetDownloadPropertiesForZip VOs.
		Map output = null;
		SetDownloadPropertiesForZipOutput outputVO = null;
		SetDownloadPropertiesForZipInput inputVO = null;
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new SetDownloadPropertiesForZipInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// The output VO's properties, including "class", become the entries of the
				// returned map.
				outputVO =appService.setDownloadPropertiesForZip(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * This function is for Download List Account Statement Consolidated File.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map downloadListAccountStatementConsolidated(Map input, Map inputMap) {
	
		// Same flow, using the DownloadListAccountStatementConsolidated VOs.
		Map output = null;
		DownloadListAccountStatementConsolidatedOutput outputVO = null;
		DownloadListAccountStatementConsolidatedInput inputVO = null;
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new DownloadListAccountStatementConsolidatedInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// An exception thrown here leaves "mtv" at "Y" and no "vtm" flag, so the reply
				// message is unprefixed.
				outputVO =appService.downloadListAccountStatementConsolidated(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * This function is for Download Consolidated PDF File.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map downloadConsolidatedPDF(Map input, Map inputMap) {
	
		// Same flow, using the DownloadConsolidatedPDF VOs.
		Map output = null;
		DownloadConsolidatedPDFOutput outputVO = null;
		DownloadConsolidatedPDFInput inputVO = null;
		Map handlingMap = new HashMap();
		
		try
		{
			inputVO = new DownloadConsolidatedPDFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			String structure = (String)inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)== null)
			{
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME,startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime)
			{
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			output = new HashMap();
			
			if("BASE".equals(newStructure))
			
			{ 
				// On success the reply is the output VO flattened by its getters; on any earlier
				// failure it is the isSuccess "N" map.
				outputVO =appService.downloadConsolidatedPDF(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			
		}
		catch(Exception e)
		{
			logger.error(ERROR, e);
			output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if( "N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
		}
		return output;
	}
	/**
	 * Flattens a VO into the map by calling every getter that Introspector reports, keyed by
	 * property name. varName is recorded before each read so that the caller's catch block can
	 * name the failing property.
	 */
	private void copyVOToMap(Object vo, Map map,Map handlingMap) throws 
	                         IntrospectionException, InvocationTargetException, IllegalAccessException { 
		// Bean introspection includes properties inherited from Object, so the "class" property is
		// read and put into the map too.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass()); 
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) { 
		Method reader = pd.getReadMethod(); 
		if (reader != null) {
			handlingMap.put(VAR_NAME, pd.getName());
			// A getter that throws arrives wrapped in InvocationTargetException, whose own message
			// is normally null, so only the varName prefix identifies the failure.
			map.put(pd.getName(),reader.invoke(vo));
		}
		}
		}
		/**
		 * Fills the VO from the map by calling every setter that Introspector reports, using the
		 * property name as the key. It records the property and the incoming value's class before
		 * each call for error messages.
		 */
		private void copyMapToVO(Map map, Object vo,Map handlingMap) throws 
	                         IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass()); 
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) { 
			// Read-only properties such as "class" have no writer and are skipped, so a "class"
			// key in the request never reaches the VO.
			Method writer = pd.getWriteMethod(); 
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Holds "" when the key is absent or maps to null, so an error prefix then reads
				// like "amount -  -- …".
				handlingMap.put(VAR_CLASS,map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
				// A BigInteger goes to a Long or long setter as a long and to any other setter as
				// an int. longValueExact and intValueExact throw ArithmeticException for a value
				// outside that range, such as 2147483648 for an int setter, instead of keeping its
				// low bits.
				if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger )
				{
					// A bean write method takes exactly one parameter, so index 0 is the value's
					// target type.
					Class<?> paramType = writer.getParameterTypes()[0];
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
					} else {
						writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
					}
				}
				else
				{
					// A missing key passes null. An object setter then stores null, while a
					// primitive setter, or a value of the wrong type, makes invoke throw
					// IllegalArgumentException, which the calling method reports with the property
					// prefix.
					writer.invoke(vo,map.get(pd.getName())); 
				}
						
			}
		}
		}
}
