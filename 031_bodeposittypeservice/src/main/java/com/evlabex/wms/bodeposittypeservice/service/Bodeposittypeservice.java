/*
 * Converts map-based calls into typed value objects and back for a set of deposit-type operations,
 * with every public method following the same steps. A method copies the caller's input map into a
 * new input VO through JavaBeans setters. It then resolves the requested structure against the
 * allowed list and the ancestor list in inputMap, checks the VO for nulls, and converts and checks
 * the start time and timeout. Next it passes the VO and the same inputMap to the injected
 * appService, and copies the returned VO back into a new map through its getters. Any exception is
 * logged and turned into a map holding isSuccess N and a message, and a per-call handlingMap
 * records which property was being copied so that message can name it.
 */
package com.evlabex.wms.bodeposittypeservice.service;

import com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bodeposittypeservice.vo.ConstructReportDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.ConstructReportDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateChannelTenantListForSubmitPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateChannelTenantListForSubmitPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFInput;
import com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFOutput;
import com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListInput;
import com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeByDepositTypeCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeByDepositTypeCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDataDepositTypeReportInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDataDepositTypeReportOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailDeleteInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailDeleteOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailsDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailsDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetEditDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetEditDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetSearchDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetSearchDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeOutput;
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
 * Registered as a Spring service under the explicit bean name bodeposittypeservice. The fields
 * hold only the logger, the injected service and constants, so each call's working data lives in
 * its own local maps.
 */
@Service ("bodeposittypeservice")
public class Bodeposittypeservice {
	
	// Shared by every catch block, which logs the full exception with the fixed text Error before
	// building the failure map.
	private static final Logger logger = LoggerFactory.getLogger(Bodeposittypeservice.class);

	// Filled by Spring through field injection. Each public method calls the appService method of
	// the same name, and only when the resolved structure is BASE.
	@Autowired
	private BodeposittypeserviceService appService;
	
	// Key in inputMap for a comma-separated string. It must be present, because a missing value
	// makes the split throw a NullPointerException, which the catch block turns into a failure
	// map.
	private static final String ANCESTOR_LIST = "ancestorList";
	
	// Key in inputMap for the start time. A null value stops the call with
	// START_TIMEOUT_VALIDATION, and a non-null one is replaced in place by the Long that
	// DateUtils.convertToLong returns.
	private static final String START_TIME = "_startTime_";
	
	// Key in inputMap for the timeout, which is converted to Long and written back like the start
	// time before validateTimeout is given the map.
	private static final String TIME_OUT = "_timeout_";
	
	// Key in inputMap for the requested structure. Each method overwrites it with the value
	// returned by validateStructure, so appService and the caller afterwards see the resolved
	// structure.
	private static final String STRUCTURE = "structure";
	
	// Message of the CommonException thrown when inputMap has no start time; it reaches the caller
	// as the message entry of the failure map.
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	
	// Message of the CommonException thrown when validateTimeout returns false.
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	
	private static final String ERROR = "Error";
	
	// Key that this class writes only in the catch blocks, always with N. On success, any value
	// under it comes from the output VO's own properties.
	private static final String IS_SUCCESS = "isSuccess";
	
	// Key for the failure text: first the exception message, then a prefixed form when a copy step
	// was under way.
	private static final String MESSAGE = "message";
	
	// handlingMap key naming the bean property most recently visited by copyMapToVO or
	// copyVOToMap, so a failure during copying can report which property it reached.
	private static final String VAR_NAME = "varName";
	
	// handlingMap key holding the class name of the incoming value for that property, or an empty
	// string when the value is null. Only copyMapToVO sets it.
	private static final String VAR_CLASS = "varClass";


	
// Public entry point. input supplies the VO's properties by name, and inputMap carries the request
// context (structure, ancestor list, start time, timeout), which this method also changes. The
// result is either the output VO's properties as a map or a failure map; exceptions never leave
// the method.
public  Map getSearchDepositType(Map input, Map inputMap){
		
	    // Tracks the copy stage. mtv is N while the input copy runs and vtm is N while the output
	    // copy runs, so the catch block can tell a copy failure from any other.
	    Map handlingMap = new HashMap(); 
		
		try{
			 // A new VO for each call. Properties absent from input are still passed to their
			 // setters, as null, by copyMapToVO.
			 GetSearchDepositTypeInput inputVO = new GetSearchDepositTypeInput();
			 
			 
			 // Set before the copy so that, if a setter or the BigInteger narrowing throws, the
			 // flag is still N and the failure message names the property and the value's class.
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 // Reached only when every setter succeeded. From here on, a failure yields the bare
			 // exception message because no flag reads N.
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 // BASE is the only structure this class can dispatch; it is passed to
			 // validateStructure together with the ancestors.
			 List allowedStructure = Arrays.asList("BASE");
			 // Splits the ancestor string on commas, so BASE,CUSTOM becomes the list [BASE,
			 // CUSTOM]. String::valueOf leaves each piece unchanged.
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 // The returned structure, not the requested one, drives the rest of the call: it is
			 // given to validateForNulls, stored back in inputMap and compared with BASE.
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 // Runs after structure resolution because it takes the resolved structure as an
			 // argument. It sees the VO only after all setters have run.
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 // Checked before conversion, so a missing start time fails with
			 // START_TIMEOUT_VALIDATION before DateUtils.convertToLong is reached.
			 if(inputMap.get(START_TIME)==null){
					throw new CommonException(START_TIMEOUT_VALIDATION);
			 }
			
			 Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			 Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			// The Long values replace the raw ones in inputMap because validateTimeout receives
			// only the map, and appService later receives the same changed map.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result becomes a TIMEOUT_VIOLATION exception, which the catch block turns
			// into a failure map with that message.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			 
			if(!isValidTime){
				 throw new CommonException(TIMEOUT_VIOLATION);
			}  
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 // For any other resolved structure no service call happens, and the empty output map
			 // is returned as it is.
			 if("BASE".equals(newStructure)){
				GetSearchDepositTypeOutput outputVO = appService.getSearchDepositType(inputVO, inputMap);
				// The new handlingMap drops the mtv flag, so during the output copy only vtm can
				// mark a failure. A failure inside appService itself happens before this line,
				// while the old map still holds mtv Y, and so gives a plain message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Copies every readable property of the output VO into output, including the class
				// entry that Introspector reports for getClass.
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			// Logged with the stack trace before the exception is reduced to the returned map.
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Prefixes the message with varName and varClass when a copy step failed. For example,
			// a BigInteger too large for int under amount gives amount - java.math.BigInteger --
			// and then the exception message. In the output copy varClass is never set, so the
			// prefix reads name - null --.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType, using GetDetailsDepositTypeInput and
// appService.getDetailsDepositType. On success the map holds the readable properties of
// GetDetailsDepositTypeOutput.
public  Map getDetailsDepositType(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 // Created per call and discarded afterwards, so no field values carry over from one
			 // request to the next.
			 GetDetailsDepositTypeInput inputVO = new GetDetailsDepositTypeInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// appService receives inputMap after this method has rewritten it, with the
				// resolved structure and Long start time and timeout in place of the raw entries.
				GetDetailsDepositTypeOutput outputVO = appService.getDetailsDepositType(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with EditDepositTypeInput and EditDepositTypeOutput. Once the
// timeout check is reached, inputMap already holds the resolved structure and the Long times, even
// if the check then fails.
public  Map editDepositType(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 EditDepositTypeInput inputVO = new EditDepositTypeInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 // Properties are set in the order Introspector lists them. If one setter throws, the
			 // earlier setters have already run, the later ones have not, and the half-filled VO
			 // is discarded.
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// Called only when validateStructure returned BASE and the null and timeout checks
				// passed.
				EditDepositTypeOutput outputVO = appService.editDepositType(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with UpdateisdeleteDepositTypeInput, dispatching to
// appService.updateisdeleteDepositType. Its failures come back as maps, not as thrown exceptions.
public  Map updateisdeleteDepositType(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 UpdateisdeleteDepositTypeInput inputVO = new UpdateisdeleteDepositTypeInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 // With no ancestorList entry the cast yields null and split throws
			 // NullPointerException. mtv is already Y at that point, so the message carries no
			 // property prefix.
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// Called with the same inputMap object, whose start time and timeout are now Long
				// values.
				UpdateisdeleteDepositTypeOutput outputVO = appService.updateisdeleteDepositType(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType over AppendEmptyDataInput and AppendEmptyDataOutput. The keys
// of the returned map are the output VO's property names plus class.
public  Map appendEmptyData(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 // validateStructure may return a value other than BASE. Only the BASE comparison
			 // below decides whether appendEmptyData is called.
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 // Any other structure skips the call, so the caller gets an empty map with no
			 // isSuccess entry.
			 if("BASE".equals(newStructure)){
				AppendEmptyDataOutput outputVO = appService.appendEmptyData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with AppendWildcardToSearchCriteriaInput. The criteria arrive
// as entries of input named after the VO's properties.
public  Map appendWildcardToSearchCriteria(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 // Null checking runs on the filled VO after every setter, so it sees values exactly
			 // as copyMapToVO set them, including nulls for absent keys.
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// A failure thrown here is reported without a prefix, because handlingMap still
				// holds mtv Y and has no vtm entry yet.
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType for GetDetailPendingTaskInput, dispatching to
// appService.getDetailPendingTask.
public  Map getDetailPendingTask(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 // The start-time check is a plain null test on the raw entry; conversion to Long
			 // happens only after it passes.
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Between the two vtm writes the flag reads N, so a getter that throws while the
				// output is built gives a message that starts with that getter's property name.
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with ExecuteWFInput and appService.executeWF. The input and
// request-context maps are handled as in the other entry points.
public  Map executeWF(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 ExecuteWFInput inputVO = new ExecuteWFInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 // Pieces are not trimmed: BASE, X splits into BASE and a piece with a leading space.
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// appService receives the inputMap object itself, so entries it adds or changes
				// stay visible to the caller after this method returns.
				ExecuteWFOutput outputVO = appService.executeWF(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with FilterChannelTenantListInput and
// FilterChannelTenantListOutput.
public  Map filterChannelTenantList(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 FilterChannelTenantListInput inputVO = new FilterChannelTenantListInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 // A BigInteger entry is narrowed here. A value of 2147483648 fails and leaves mtv at
			 // N, so the message names that property and java.math.BigInteger.
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// The output VO is read only through its getters, so a property appears in the map
				// only if it follows JavaBeans getter naming.
				FilterChannelTenantListOutput outputVO = appService.filterChannelTenantList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with SaveDepositTypeCodeInput, dispatching to
// appService.saveDepositTypeCode once the structure, null and timeout checks have passed.
public  Map saveDepositTypeCode(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 SaveDepositTypeCodeInput inputVO = new SaveDepositTypeCodeInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 // Receives the requested structure, the one-element allowed list and the ancestors.
			 // An exception thrown here ends the call before any save is attempted.
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// A failure inside the save call is reported with its plain message, because the
				// output copy has not yet set vtm.
				SaveDepositTypeCodeOutput outputVO = appService.saveDepositTypeCode(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with CreateChannelTenantListForSubmitPendingTaskInput and the
// matching output VO.
public  Map createChannelTenantListForSubmitPendingTask(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 CreateChannelTenantListForSubmitPendingTaskInput inputVO = new CreateChannelTenantListForSubmitPendingTaskInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
					// Thrown inside the try, so the caller receives isSuccess N with the
					// START_TIMEOUT_VALIDATION text rather than an exception.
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				CreateChannelTenantListForSubmitPendingTaskOutput outputVO = appService.createChannelTenantListForSubmitPendingTask(inputVO, inputMap);
				// The replacement map has no varClass entry, so a failure in the output copy
				// reports only the varName that copyVOToMap records.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with GetDetailDeleteInput, dispatching to
// appService.getDetailDelete.
public  Map getDetailDelete(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 GetDetailDeleteInput inputVO = new GetDetailDeleteInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 // Takes newStructure rather than the raw structure entry, so the null rules applied
			 // are those of the resolved structure.
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// The VO returned here goes straight to copyVOToMap, which calls getClass on it. A
				// null result therefore fails the call while vtm is N, before any property name is
				// recorded.
				GetDetailDeleteOutput outputVO = appService.getDetailDelete(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with GetDataDepositTypeReportInput and
// GetDataDepositTypeReportOutput.
public  Map getDataDepositTypeReport(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 GetDataDepositTypeReportInput inputVO = new GetDataDepositTypeReportInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
					throw new CommonException(START_TIMEOUT_VALIDATION);
			 }
			
			 // The Long produced here overwrites the raw start time in inputMap a few lines below,
			 // so later readers of the map see only the converted form.
			 Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			 Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			 
			if(!isValidTime){
				 throw new CommonException(TIMEOUT_VIOLATION);
			}  
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// The report VO is flattened one level: each getter result becomes one map entry,
				// and nested objects are stored without being turned into maps.
				GetDataDepositTypeReportOutput outputVO = appService.getDataDepositTypeReport(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with GetChannelTenantListByTenantCodeInput, dispatching to
// appService.getChannelTenantListByTenantCode.
public  Map getChannelTenantListByTenantCode(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 GetChannelTenantListByTenantCodeInput inputVO = new GetChannelTenantListByTenantCodeInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 // Reaching this line means every setter ran. varName and varClass in handlingMap
			 // still describe the last property set, but they are printed only while a flag reads
			 // N.
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// Receives the populated VO and the rewritten inputMap; its result is converted to
				// the output map only for the BASE structure.
				GetChannelTenantListByTenantCodeOutput outputVO = appService.getChannelTenantListByTenantCode(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with GetEditDataInput and GetEditDataOutput.
public  Map getEditData(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 GetEditDataInput inputVO = new GetEditDataInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
					throw new CommonException(START_TIMEOUT_VALIDATION);
			 }
			
			 Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			 Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// validateTimeout is given the whole inputMap, so the Long entries have to be written
			// before it runs.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			 
			if(!isValidTime){
				 throw new CommonException(TIMEOUT_VIOLATION);
			}  
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				GetEditDataOutput outputVO = appService.getEditData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Both flags are tested, so a single check covers a failure in either copy direction.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with ConstructReportDataInput and ConstructReportDataOutput.
public  Map constructReportData(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 ConstructReportDataInput inputVO = new ConstructReportDataInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 // A trailing comma adds nothing, because String.split drops trailing empty strings:
			 // BASE, gives the one-element list [BASE].
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				ConstructReportDataOutput outputVO = appService.constructReportData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			// The failure map is built new, so entries already written to output by a failed copy
			// never reach the caller.
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with CreateReportPendingTaskInput, dispatching to
// appService.createReportPendingTask.
public  Map createReportPendingTask(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 CreateReportPendingTaskInput inputVO = new CreateReportPendingTaskInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 // Only the start time is tested for null here; the timeout goes straight to
			 // conversion.
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// Reached only after all checks pass; its result becomes the success map through
				// copyVOToMap.
				CreateReportPendingTaskOutput outputVO = appService.createReportPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with GetChannelCodeByDepositTypeCodeInput and
// GetChannelCodeByDepositTypeCodeOutput.
public  Map getChannelCodeByDepositTypeCode(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 GetChannelCodeByDepositTypeCodeInput inputVO = new GetChannelCodeByDepositTypeCodeInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 // Marks the input copy as finished, so later failures in this call are reported
			 // without a property prefix.
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// Dispatches the deposit type lookup with the VO filled from input and the context
				// map checked above.
				GetChannelCodeByDepositTypeCodeOutput outputVO = appService.getChannelCodeByDepositTypeCode(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}

// Same steps as getSearchDepositType with GetChannelCodeInput, dispatching to
// appService.getChannelCode.
public  Map getChannelCode(Map input, Map inputMap){
		
	    Map handlingMap = new HashMap(); 
		
		try{
			 GetChannelCodeInput inputVO = new GetChannelCodeInput();
			 
			 
			 handlingMap.put("mtv", "N");
			 copyMapToVO(input, inputVO, handlingMap);
			 handlingMap.put("mtv", "Y");
			
			 String structure = (String)(inputMap.get(STRUCTURE));
			 List allowedStructure = Arrays.asList("BASE");
			 List ancestorList = Stream.of(((String)(inputMap.get(ANCESTOR_LIST))).split(","))
		   		      .map (String::valueOf)
		   		      .collect(Collectors.toList());
			 
			 String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			 
			 // Runs on the VO after copying, with the structure that validateStructure returned.
			 ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			 
			 
			 inputMap.put(STRUCTURE, newStructure);
			 if(inputMap.get(START_TIME)==null){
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
			 
             //Prepare output for the current service
			 Map output = new HashMap();
			
			 if("BASE".equals(newStructure)){
				// Reached only for the BASE structure; for any other structure the method returns
				// an empty map.
				GetChannelCodeOutput outputVO = appService.getChannelCode(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}	catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
				// Without a copy failure the message stays the exception's own text, as set two
				// lines above.
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;			
		} 
		
	}
// Reads each bean property that has a getter from vo and stores it in map under the property name,
// overwriting any existing key. Introspector reports the getClass accessor as a property named
// class, so the map also gains a class entry. vo must be non-null, since vo.getClass() is called
// first.
private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // Introspector caches bean information per class, so repeated calls for the same VO type reuse
    // the descriptors.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
        // Write-only properties have no read method and are skipped.
        Method reader = pd.getReadMethod();
        if (reader != null){
        	// Set before the getter is invoked, so when a getter throws, the caller's catch block
        	// sees the property being read.
        	handlingMap.put(VAR_NAME, pd.getName());
            // The getter's result is stored as it is; a null return becomes a null value under the
            // key, not a missing key.
            map.put(pd.getName(), reader.invoke(vo));
        }
    }
}

// Pushes values from map into vo through every setter the bean exposes, looked up by property
// name. A property with no entry in map is still set, to null. A setter with a primitive parameter
// then makes Method.invoke throw IllegalArgumentException, as does a value whose type does not
// match the parameter. Keys in map that match no setter are ignored.
private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // Uses the same cached bean information as copyVOToMap, so both directions agree on the
    // property names for a given VO class.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
        // Read-only properties such as class are skipped because they have no write method.
        Method writer = pd.getWriteMethod();
        if (writer != null){
        	// Recorded before the setter runs, so the caller can name the property whose setter
        	// threw.
        	handlingMap.put(VAR_NAME, pd.getName());
        	// Records the runtime class name of the incoming value, so a failed setter call can
        	// report, for example, that a java.lang.String reached a property of another type.
        	handlingMap.put(VAR_CLASS, map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
        	// BigInteger values are narrowed to int before being passed to the setter
        	if(map.get(pd.getName())!=null && (map.get(pd.getName()) instanceof BigInteger)){
        		// BigInteger.intValueExact throws ArithmeticException for a value outside the
        		// int range instead of truncating it. Values of any other type, Long included, are
        		// passed through unchanged and must already match the setter's parameter type.
        		writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
        	} else {
        		// Passes the value without conversion. Method.invoke unboxes wrappers for
        		// primitive parameters, but it does not narrow a Long to an int or parse a String.
        		writer.invoke(vo,  map.get(pd.getName()));
        	}
        }
    }
}


}
