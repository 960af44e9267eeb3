/*
 * Serves twelve operations that each take two raw maps, one holding the request's field values and
 * one holding call context, and return a map. Each operation copies the first map into a new
 * request value object by JavaBean reflection, resolves the structure name, checks the start time
 * and timeout stored in the context map and rewrites those context entries. When the resolved
 * structure is BASE, it passes the value object and context map to the injected appService and
 * copies the returned object's properties into a fresh map. Each operation turns any exception
 * into a map with isSuccess N, naming the property being copied if the failure came from a copy
 * helper. The only instance state is appService; handlingMap, value objects and output maps are
 * created anew on every call.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AddAuthenticationDeviceMonitoringDetailPTInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AddAuthenticationDeviceMonitoringDetailPTOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ConstructMyCompanyProfileDownloadReportInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ConstructMyCompanyProfileDownloadReportOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAllUserAuthDeviceMonitoringDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAllUserAuthDeviceMonitoringDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceMonitoringInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceMonitoringOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetChannelAuthenticationDeviceListInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetChannelAuthenticationDeviceListOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetUserAuthDeviceMaintenanceDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetUserAuthDeviceMaintenanceDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.LogCustomerTokenHistoryInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.LogCustomerTokenHistoryOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.MergeCCIDataWithIconForReportDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.MergeCCIDataWithIconForReportDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.UniqueTokenTypeAndSerialNoForUserInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.UniqueTokenTypeAndSerialNoForUserOutput;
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
 * Registered as a Spring bean under this explicit name, so lookups by name must use exactly this
 * string rather than the default derived from the class name.
 */
@Service("pcccaauthenticationdevicemonitoringservice")
public class Pcccaauthenticationdevicemonitoringservice {
	/**
	 * Receives the full stack trace of every exception caught below, while the returned error map
	 * carries only the message text.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pcccaauthenticationdevicemonitoringservice.class);
    /**
     * Filled by Spring field injection after the no-argument constructor has run, so an instance
     * created with new outside the container has a null appService. Any operation that reaches its
     * appService call then fails with an exception that its catch block turns into an isSuccess N
     * map.
     */
    @Autowired
	private PcccaauthenticationdevicemonitoringserviceService appService;
    
    /**
     * Context-map key whose value must be a String of names separated by commas; each operation
     * splits it into the list handed to validateStructure.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Context-map keys for the start time and timeout; each operation overwrites the stored values
     * with the Long results of DateUtils.convertToLong before validateTimeout reads them.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIME_OUT = "_timeout_";
    /**
     * Context-map key holding the requested structure name; each operation replaces it with the
     * name validateStructure returns, and only the returned name BASE leads to an appService call.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Thrown only when the start-time entry is absent or null; the timeout entry gets no such
     * check and goes straight to conversion.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR="Error";
	/**
	 * Keys of the error map built in each catch block; a successful result map gets no isSuccess
	 * entry from this class, only the result object's own properties.
	 */
	private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
	/**
	 * Keys inside handlingMap, not the output map: the copy helpers store the name of the property
	 * being copied under VAR_NAME, and copyMapToVO also stores the runtime class name of its
	 * incoming value under VAR_CLASS.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";
    
    /**
     * Spring creates the bean through this no-argument constructor and only then injects
     * appService into its field.
     */
    public Pcccaauthenticationdevicemonitoringservice(){
    	super();
    }
     
/**
 * Drives the wildcard operation through the sequence shared by all twelve operations. input
 * supplies values keyed by the request object's property names, and inputMap must supply
 * structure, ancestorList and _startTime_, with _timeout_ read alongside. Three outcomes are
 * possible: the result object's properties as a map, an empty map when the resolved structure is
 * not BASE, or an isSuccess N map from the catch block.
 */
public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
	// Declared outside the try so the catch block can still read which copy step and property were
	// in progress when an exception was thrown.
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
     	// The N flag stays in place only if copyMapToVO throws; the catch block checks it to
     	// decide whether to prefix the message with the property name and value class.
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	// A structure value that is not a String fails this cast with ClassCastException, which
     	// reaches the catch block and is reported as isSuccess N.
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
     	// A value of "BASE,PARENT" yields the list [BASE, PARENT], and map(String::valueOf) leaves
     	// each piece unchanged. If the entry is absent, the cast yields null and split throws
     	// NullPointerException; mtv is already Y at that point, so the error message carries no
     	// property prefix.
     	List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
     	// The allowed list holds only BASE; the name returned here, not the one requested, decides
     	// the branch below and is written back to inputMap.
     	String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
     	// Runs after the copy and against the resolved structure, so the null check sees the
     	// values copyMapToVO just set on the request object.
     	ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
     	// inputMap is the same object the caller passed in and the one later given to appService,
     	// so both see the resolved name instead of the requested one.
     	inputMap.put(STRUCTURE, newStructure);
     	if (inputMap.get(START_TIME) == null) {
     		throw new CommonException(START_TIMEOUT_VALIDATION);
     	}
     	// Conversion comes after structure resolution, so a rejected structure is reported before
     	// any problem with the time values.
     	Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
     	Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

		// Writing the Long values back in place lets validateTimeout and appService read Long
		// entries whatever type the caller stored; the caller's map changes as a side effect.
		inputMap.put(START_TIME, startTime);
		inputMap.put(TIME_OUT, timeOut);
		// validateTimeout receives the whole inputMap rather than the two Longs, so it relies on
		// the entries just written; a false result becomes a CommonException carrying
		// TIMEOUT_VIOLATION.
		boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	// Starts empty; if the resolved structure is anything but BASE, this empty map is
     	// returned, with no isSuccess or message entry.
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	// If appService throws, handlingMap still holds mtv Y and no vtm entry, so the catch
	     	// block reports the bare exception message.
	     	AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
	     	// The fresh map drops the VAR_NAME and VAR_CLASS left by the input copy, so a failure
	     	// in copyVOToMap is labelled with an output property. copyVOToMap never sets
	     	// VAR_CLASS, so that part of such a message reads null.
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      // Built fresh in the catch block, so any entries copyVOToMap had already put into the
      // success map before failing are discarded.
      Map <String,Object> output = new HashMap<String,Object>();
      // The flag is the String N, not a Boolean, matching the Y and N strings used for the copy
      // flags.
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	// For example, if the setter for a property serialNo rejects a java.lang.Long with
	// IllegalArgumentException "argument type mismatch", the message becomes "serialNo -
	// java.lang.Long -- argument type mismatch". For a key missing from input, VAR_CLASS is empty
	// and the message reads "serialNo -  -- ...".
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around
 * GetAuthenticationDeviceMonitoringInput and appService.getAuthenticationDeviceMonitoring; the
 * inputs it needs and the error map it returns have the same shape.
 */
public Map getAuthenticationDeviceMonitoring(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	GetAuthenticationDeviceMonitoringInput inputVO = new GetAuthenticationDeviceMonitoringInput();
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
     	// The same ancestorList String is split again on every call; nothing parsed here is kept
     	// between calls.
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
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	GetAuthenticationDeviceMonitoringOutput outputVO = appService.getAuthenticationDeviceMonitoring(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around GetAuthenticationDeviceDetailInput
 * and appService.getAuthenticationDeviceDetail.
 */
public Map getAuthenticationDeviceDetail(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	GetAuthenticationDeviceDetailInput inputVO = new GetAuthenticationDeviceDetailInput();
     	handlingMap.put("mtv","N");
     	// The copy runs before any structure or time check, so a property type mismatch is
     	// reported even when the structure or timeout would also have been rejected.
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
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
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	GetAuthenticationDeviceDetailOutput outputVO = appService.getAuthenticationDeviceDetail(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around
 * AddAuthenticationDeviceMonitoringDetailPTInput and
 * appService.addAuthenticationDeviceMonitoringDetailPT.
 */
public Map addAuthenticationDeviceMonitoringDetailPT(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	AddAuthenticationDeviceMonitoringDetailPTInput inputVO = new AddAuthenticationDeviceMonitoringDetailPTInput();
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
     	// An empty ancestorList String is not an error here, because splitting "" yields a
     	// one-element list holding an empty string, which validateStructure then receives.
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
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	AddAuthenticationDeviceMonitoringDetailPTOutput outputVO = appService.addAuthenticationDeviceMonitoringDetailPT(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around
 * ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput and
 * appService.activateDeactivateAuthenticationDeviceMonitoringExecuteWF.
 */
public Map activateDeactivateAuthenticationDeviceMonitoringExecuteWF(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput inputVO = new ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput();
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
     	List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
     	String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,ancestorList);
     	ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
     	// Written before the time checks, so a missing start time or a timeout violation still
     	// leaves the caller's inputMap holding the resolved structure name.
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
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput outputVO = appService.activateDeactivateAuthenticationDeviceMonitoringExecuteWF(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around
 * GetChannelAuthenticationDeviceListInput and appService.getChannelAuthenticationDeviceList.
 */
public Map getChannelAuthenticationDeviceList(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	GetChannelAuthenticationDeviceListInput inputVO = new GetChannelAuthenticationDeviceListInput();
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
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
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	// A HashMap, so callers reading the result must look entries up by property name rather
     	// than rely on their order.
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	GetChannelAuthenticationDeviceListOutput outputVO = appService.getChannelAuthenticationDeviceList(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around
 * GetUserAuthDeviceMaintenanceDetailInput and appService.getUserAuthDeviceMaintenanceDetail.
 */
public Map getUserAuthDeviceMaintenanceDetail(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	GetUserAuthDeviceMaintenanceDetailInput inputVO = new GetUserAuthDeviceMaintenanceDetailInput();
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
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
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	GetUserAuthDeviceMaintenanceDetailOutput outputVO = appService.getUserAuthDeviceMaintenanceDetail(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around LogCustomerTokenHistoryInput and
 * appService.logCustomerTokenHistory.
 */
public Map logCustomerTokenHistory(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	// A new request object per call, so values copied for one call never carry over into the
     	// next.
     	LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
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
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	LogCustomerTokenHistoryOutput outputVO = appService.logCustomerTokenHistory(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around
 * ConstructMyCompanyProfileDownloadReportInput and
 * appService.constructMyCompanyProfileDownloadReport.
 */
public Map constructMyCompanyProfileDownloadReport(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	ConstructMyCompanyProfileDownloadReportInput inputVO = new ConstructMyCompanyProfileDownloadReportInput();
     	handlingMap.put("mtv","N");
     	// Both maps are raw types, so any value type compiles; a value of the wrong type for a
     	// setter surfaces only when copyMapToVO invokes it.
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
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
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	ConstructMyCompanyProfileDownloadReportOutput outputVO = appService.constructMyCompanyProfileDownloadReport(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around
 * UniqueTokenTypeAndSerialNoForUserInput and appService.uniqueTokenTypeAndSerialNoForUser.
 */
public Map uniqueTokenTypeAndSerialNoForUser(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	UniqueTokenTypeAndSerialNoForUserInput inputVO = new UniqueTokenTypeAndSerialNoForUserInput();
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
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
		if (!isValidTime) {
			// Unlike a missing start time, this failure is known only after both values have been
			// converted and stored back into inputMap.
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	UniqueTokenTypeAndSerialNoForUserOutput outputVO = appService.uniqueTokenTypeAndSerialNoForUser(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around
 * GetAllUserAuthDeviceMonitoringDetailInput and appService.getAllUserAuthDeviceMonitoringDetail.
 */
public Map getAllUserAuthDeviceMonitoringDetail(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	GetAllUserAuthDeviceMonitoringDetailInput inputVO = new GetAllUserAuthDeviceMonitoringDetailInput();
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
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
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	// The request object and the rewritten inputMap go to appService together, so it sees
	     	// the resolved structure and the Long time values, not the caller's originals.
	     	GetAllUserAuthDeviceMonitoringDetailOutput outputVO = appService.getAllUserAuthDeviceMonitoringDetail(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }
/**
 * Same sequence as appendWildcardToSearchCriteria, built around
 * MergeCCIDataWithIconForReportDetailInput and appService.mergeCCIDataWithIconForReportDetail.
 */
public Map mergeCCIDataWithIconForReportDetail(Map input, Map inputMap) {
	Map<String, String> handlingMap = new HashMap<>();
     try{
     	MergeCCIDataWithIconForReportDetailInput inputVO = new MergeCCIDataWithIconForReportDetailInput();
     	handlingMap.put("mtv","N");
     	copyMapToVO(input, inputVO, handlingMap);
     	handlingMap.put("mtv","Y");
     	String structure = (String) inputMap.get(STRUCTURE);
     	List<String> allowedStructure = Arrays.asList("BASE");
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
		if (!isValidTime) {
			throw new CommonException(TIMEOUT_VIOLATION);
		}
     	Map <String,Object> output = new HashMap<String,Object>();
     	
     	if("BASE".equals(newStructure)){
	     	MergeCCIDataWithIconForReportDetailOutput outputVO = appService.mergeCCIDataWithIconForReportDetail(inputVO, inputMap);
	     	handlingMap = new HashMap<>();
			handlingMap.put("vtm","N");
	     	// Copies every readable property of the result, including any whose value is null, so
	     	// absent data arrives as a key mapped to null rather than a missing key.
	     	copyVOToMap(outputVO, output, handlingMap);
         	handlingMap.put("vtm","Y");
     	}
     	return output;
     }catch(Exception e){
      logger.error(ERROR, e);
      Map <String,Object> output = new HashMap<String,Object>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
	if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
          	   output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
             }
      return output;
     }
   }




     /**
      * Reads every property that has a getter, found through Introspector, and stores it in map
      * under the property name, replacing any earlier entry with that name. The class property
      * provided by getClass is included, so the output also holds a "class" entry whose value is
      * the result object's Class. A null vo throws NullPointerException at getClass.
      */
     private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
    	 BeanInfo info  = Introspector.getBeanInfo(vo.getClass());
 		 for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
 			 Method reader = pd.getReadMethod();
 			 if(reader != null  ){
 				// Set before the getter runs, so if that getter throws, its property name is still
 				// in handlingMap for the catch block's message.
 				handlingMap.put(VAR_NAME,pd.getName() );
 				 map.put(pd.getName(), reader.invoke(vo));
 			 }
 		 }
     }
     /**
      * Visits each property that has a setter and calls the setter with map's value for that name,
      * so a key missing from map sets the property to null. A primitive-typed setter given null
      * throws IllegalArgumentException from invoke. Keys in map that match no setter are ignored,
      * and the read-only class property is never written.
      */
     private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
    	 BeanInfo info  = Introspector.getBeanInfo(vo.getClass());
		 for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			 Method writer = pd.getWriteMethod();
			 if(writer != null ){
				 handlingMap.put(VAR_NAME,pd.getName());
				 // Records the incoming value's runtime class name, or an empty string when the
				 // key is absent or null, so an error message shows which type was offered to the
				 // setter.
				 handlingMap.put(VAR_CLASS,((map.get(pd.getName())!=null)?map.get(pd.getName()).getClass().getName():""));
				 if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger ){
					 // BigInteger.intValueExact throws ArithmeticException for a value outside the
					 // int range, such as 4294967301 (2^32 + 5) or 2147483648, instead of keeping
					 // its low 32 bits. The setter must accept int or Integer, otherwise invoke
					 // throws IllegalArgumentException.
					 writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact()) ;
				 }else{
					 // Passed as is, with no conversion besides the BigInteger case above, so for
					 // example a Long offered to an Integer setter makes invoke throw
					 // IllegalArgumentException.
					 writer.invoke(vo, map.get(pd.getName()));
				 }
				 
			 }
		 }      
     }

}
