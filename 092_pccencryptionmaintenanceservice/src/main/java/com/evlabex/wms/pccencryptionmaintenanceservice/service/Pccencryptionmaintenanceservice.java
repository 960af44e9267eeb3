/*
 * Exposes six map-in, map-out operations as a Spring service, each a thin wrapper around the
 * matching method of PccencryptionmaintenanceserviceService. Every wrapper runs the same steps in
 * the same order: it copies the request map into a typed input bean by JavaBean reflection,
 * resolves the structure from inputMap and its comma-separated ancestor list, and null-checks the
 * bean. It then requires and converts the start time and timeout in inputMap, calls the delegate
 * only when the structure resolves to BASE, and copies the result bean's properties into a new
 * map. Any exception is caught and returned as a map holding isSuccess N and a message. When the
 * failure happened during one of the two reflective copies, the message is prefixed with the
 * property that handlingMap recorded.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEditDataInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEditDataOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEncryptionMaintenanceDataInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEncryptionMaintenanceDataOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetOldValueDetailPTInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetOldValueDetailPTOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.UpdateEncryptionMaintenanceInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.UpdateEncryptionMaintenanceOutput;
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

@Service("pccencryptionmaintenanceservice")
public class Pccencryptionmaintenanceservice {
	
  private static final Logger logger = LoggerFactory.getLogger(Pccencryptionmaintenanceservice.class);

  /**
   * Delegate that does the work for each operation; it is reached only after every check below has
   * passed, and only for the BASE structure.
   */
  @Autowired
  private PccencryptionmaintenanceserviceService appService;
		
	/**
	 * Read from inputMap as one comma-separated string, so "A,B" becomes the list [A, B]; it is
	 * never written back.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";

  /**
   * Keys in inputMap whose values each operation overwrites with the Long results of
   * DateUtils.convertToLong before passing the map on.
   */
  private static final String START_TIME = "_startTime_";

  private static final String TIME_OUT = "_timeout_";

  /**
   * Key in inputMap whose value is replaced by the structure that ValidationUtils resolves.
   */
  private static final String STRUCTURE = "structure";

  /**
   * Messages thrown as CommonException inside the try and caught by the same method, so they reach
   * the caller only as the message entry of the error map.
   */
  private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";

  private static final String TIMEOUT_VIOLATION = "Timeout violation";

  private static final String ERROR = "Error";

  /**
   * Keys of the map returned on failure; a successful call returns only the output bean's
   * properties.
   */
  private static final String IS_SUCCESS = "isSuccess";

  private static final String MESSAGE = "message";

  /**
   * Keys in handlingMap naming the property being copied and, for request copies only, the class
   * name of its value.
   */
  private static final String VAR_NAME = "varName";

  private static final String VAR_CLASS = "varClass";
  
  /**
   * Runs the shared steps for the encryption maintenance lookup: input is bound into the typed
   * bean, while inputMap carries structure, ancestorList and timing entries and is modified in
   * place before it reaches the delegate.
   */
  public Map getEncryptionMaintenanceData(Map input, Map inputMap) {
	  
	  // Declared before the try so the catch can read the copy flags: mtv is N only while the
	  // request copy runs, and vtm is N only while the result copy runs.
	  Map handlingMap = new HashMap();
    try {
    	
      GetEncryptionMaintenanceDataInput inputVO = new GetEncryptionMaintenanceDataInput();
		  handlingMap.put("mtv", "N");
		  copyMapToVO(input, inputVO,handlingMap);
		  handlingMap.put("mtv", "Y");
		  
		  String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      // A missing ancestorList throws NullPointerException on split; the catch reports it without
      // a property prefix, because mtv is already Y at this point.
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      // Only the returned value is used afterwards: it picks the branch below and replaces the
      // caller's structure in inputMap.
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
      
      //Validating VO
      ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
      
      // Stored back so the delegate sees the resolved structure rather than the one the caller
      // sent.
      inputMap.put(STRUCTURE, newStructure);
      
      //Validating Start time and timeout
      if (inputMap.get(START_TIME) == null) {
        // Only the start time is checked for null here; the timeout goes straight to convertToLong
        // as it is.
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }
      
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      // validateTimeout is given the whole inputMap, so the converted Long values are stored back
      // before it runs.
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }
			
      GetEncryptionMaintenanceDataOutput outputVO = null;
      Map output = new HashMap();
      
			// For any structure other than BASE the delegate is skipped and the empty output map
			// is returned, with no isSuccess entry.
			if ("BASE".equals(newStructure)) {
				outputVO = appService.getEncryptionMaintenanceData(inputVO, inputMap);
				// A fresh handlingMap drops the mtv flag and the request's varClass, so a delegate
				// failure on the line above gets no prefix, while a failure during the copy below
				// gets one.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// copyVOToMap records only varName, so a failure in this copy shows the property
				// name followed by null for the class; a null outputVO fails on getClass while
				// varName is still null.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
        
			}
      
      return output;
    } catch (Exception e) {
      // Each exception, whether from validation, the delegate or a copy, is logged with its stack
      // trace and turned into a return value; nothing is rethrown.
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
      // The prefix joins the property name, the class name and the exception message, for example
      // a failing Integer value gives the name, then " - java.lang.Integer -- ", then the message.
      if("N".equals(handlingMap.get("vtm")) || ("N".equals(handlingMap.get("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
      }
      return output;
    }
  }

  
  
  
  /**
   * Same steps as getEncryptionMaintenanceData, delegating to the update operation. For a non-BASE
   * structure the update is never attempted, yet the caller gets an empty map rather than an error
   * map.
   */
  public Map updateEncryptionMaintenance(Map input, Map inputMap) {
	  
	  Map handlingMap = new HashMap();
    try {
    	
      UpdateEncryptionMaintenanceInput inputVO = new UpdateEncryptionMaintenanceInput();
		  handlingMap.put("mtv", "N");
		  copyMapToVO(input, inputVO,handlingMap);
		  handlingMap.put("mtv", "Y");
		  
		  String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
      
      //Validating VO
      ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
      
      inputMap.put(STRUCTURE, newStructure);
      
      //Validating Start time and timeout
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
			
      UpdateEncryptionMaintenanceOutput outputVO = null;
      Map output = new HashMap();
      
			if ("BASE".equals(newStructure)) {
				outputVO = appService.updateEncryptionMaintenance(inputVO, inputMap);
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
      if("N".equals(handlingMap.get("vtm")) || ("N".equals(handlingMap.get("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
      }
      return output;
    }
  }

  
  
  
  /**
   * Same steps as getEncryptionMaintenanceData, delegating to getDetailPendingTask with the
   * modified inputMap.
   */
  public Map getDetailPendingTask(Map input, Map inputMap) {
	  
	  Map handlingMap = new HashMap();
    try {
    	
      GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
		  handlingMap.put("mtv", "N");
		  copyMapToVO(input, inputVO,handlingMap);
		  handlingMap.put("mtv", "Y");
		  
		  String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
      
      //Validating VO
      ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
      
      inputMap.put(STRUCTURE, newStructure);
      
      //Validating Start time and timeout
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
			
      GetDetailPendingTaskOutput outputVO = null;
      Map output = new HashMap();
      
			if ("BASE".equals(newStructure)) {
				outputVO = appService.getDetailPendingTask(inputVO, inputMap);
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
      if("N".equals(handlingMap.get("vtm")) || ("N".equals(handlingMap.get("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
      }
      return output;
    }
  }

  
  
  
  /**
   * Same steps as getEncryptionMaintenanceData, delegating to getEditData; the result bean is
   * flattened into the response map by property name.
   */
  public Map getEditData(Map input, Map inputMap) {
	  
	  Map handlingMap = new HashMap();
    try {
    	
      GetEditDataInput inputVO = new GetEditDataInput();
		  handlingMap.put("mtv", "N");
		  copyMapToVO(input, inputVO,handlingMap);
		  handlingMap.put("mtv", "Y");
		  
		  String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
      
      //Validating VO
      ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
      
      inputMap.put(STRUCTURE, newStructure);
      
      //Validating Start time and timeout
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
			
      GetEditDataOutput outputVO = null;
      Map output = new HashMap();
      
			if ("BASE".equals(newStructure)) {
				outputVO = appService.getEditData(inputVO, inputMap);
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
      if("N".equals(handlingMap.get("vtm")) || ("N".equals(handlingMap.get("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
      }
      return output;
    }
  }

  
  
  
  /**
   * Same steps as getEncryptionMaintenanceData, delegating to getOldValueDetailPT with the typed
   * bean and the modified inputMap.
   */
  public Map getOldValueDetailPT(Map input, Map inputMap) {
	  
	  Map handlingMap = new HashMap();
    try {
    	
      GetOldValueDetailPTInput inputVO = new GetOldValueDetailPTInput();
		  handlingMap.put("mtv", "N");
		  copyMapToVO(input, inputVO,handlingMap);
		  handlingMap.put("mtv", "Y");
		  
		  String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
      
      //Validating VO
      ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
      
      inputMap.put(STRUCTURE, newStructure);
      
      //Validating Start time and timeout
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
			
      GetOldValueDetailPTOutput outputVO = null;
      Map output = new HashMap();
      
			if ("BASE".equals(newStructure)) {
				outputVO = appService.getOldValueDetailPT(inputVO, inputMap);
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
      if("N".equals(handlingMap.get("vtm")) || ("N".equals(handlingMap.get("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
      }
      return output;
    }
  }

  
  
  
  /**
   * Same steps as getEncryptionMaintenanceData, delegating to getChannelTenantListByTenantCode;
   * request values are bound through that input bean's setters.
   */
  public Map getChannelTenantListByTenantCode(Map input, Map inputMap) {
	  
	  Map handlingMap = new HashMap();
    try {
    	
      GetChannelTenantListByTenantCodeInput inputVO = new GetChannelTenantListByTenantCodeInput();
		  handlingMap.put("mtv", "N");
		  copyMapToVO(input, inputVO,handlingMap);
		  handlingMap.put("mtv", "Y");
		  
		  String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
      
      //Validating VO
      ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
      
      inputMap.put(STRUCTURE, newStructure);
      
      //Validating Start time and timeout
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
			
      GetChannelTenantListByTenantCodeOutput outputVO = null;
      Map output = new HashMap();
      
			if ("BASE".equals(newStructure)) {
				outputVO = appService.getChannelTenantListByTenantCode(inputVO, inputMap);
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
      if("N".equals(handlingMap.get("vtm")) || ("N".equals(handlingMap.get("mtv")))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
      }
      return output;
    }
  }

  
  /**
   * Copies every readable bean property into map under its property name. Introspector also
   * reports the class property read by getClass, so map receives a class entry holding the bean's
   * Class object. A getter that throws stops the loop; entries already added stay in map, but the
   * caller then builds a new error map instead.
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before invoke so the catch can name the property whose getter failed.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	
	/**
	 * Sets every writable property from the map entry of the same name, in the order Introspector
	 * reports them. Absent keys pass null, which clears reference properties and makes
	 * Method.invoke throw IllegalArgumentException for primitive parameters; a value of the wrong
	 * type throws the same exception. The read-only class property has no writer and is skipped.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// An absent or null value records an empty class name, so a failure on that
				// property shows the name, then " -  -- ", then the message.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger is converted with intValueExact, so a value outside the int range
				// throws ArithmeticException. Other types pass unchanged and must fit the
				// setter's parameter type.
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
        // The resulting int is boxed to Integer for invoke, so BigInteger 42 fits int, Integer and
        // wider primitive setters such as long, but not a Long parameter.
        writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				}else{
        // Any other value, including Long or String, goes to the setter unchanged.
        writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
