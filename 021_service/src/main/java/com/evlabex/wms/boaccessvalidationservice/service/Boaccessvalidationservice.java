/*
 * Validates three kinds of access requests and hands each valid one to
 * BoaccessvalidationserviceService. Each public method follows the same steps: copy the input map
 * into an input VO by bean introspection, resolve the structure against the ancestor list, check
 * nulls, check start time and timeout, then call the app service only when the structure is "BASE"
 * and copy its output VO back into a map. Each method mutates inputMap: it replaces the structure
 * and stores start time and timeout as Long values. Failures are not thrown to the caller but
 * returned as a map holding isSuccess "N" and a message. handlingMap records the copy step and the
 * last property handled, so the message can name the property that failed.
 */
package com.evlabex.wms.boaccessvalidationservice.service;

import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelCodeInput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelCodeOutput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelTenantInput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelTenantOutput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateTenantCodeInput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateTenantCodeOutput;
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

@Service
("boaccessvalidationservice")
public class Boaccessvalidationservice
{
  /**
  * Logger for reporting.
  */
  private static final Logger logger =
      LoggerFactory.getLogger(Boaccessvalidationservice.class);

  
  // Called only after every validation passes and the resolved structure is "BASE".
  @Autowired
  private BoaccessvalidationserviceService appService;


  
    // Keys read from inputMap; START_TIME and TIME_OUT are overwritten with their Long conversions
    // before the timeout check.
    private final static String ANCESTOR_LIST                = "ancestorList"               ;
    private final static String START_TIME                   = "_startTime_"                ;
    private final static String TIME_OUT                     = "_timeout_"                  ;
    private final static String STRUCTURE                    = "structure"                  ;
    private final static String START_TIMEOUT_VALIDATION     = "Start time and timeout are mandatory";
    private final static String TIMEOUT_VIOLATION            = "Timeout violation"          ;
    private final static String ERROR                        = "Error"                      ;
    // Keys of the error map returned from each catch block.
    private final static String IS_SUCCESS                   = "isSuccess"                  ;
    private final static String MESSAGE                      = "message"                    ;
    private final static String VAR_NAME                     = "varName"                    ;
    private final static String VAR_CLASS                    = "varClass"                   ;

  /**
  * Internal business service logic to validate ChannelCode
  * @param  input values copied into the input VO
  * @param  inputMap request context with structure, ancestor list and timing values
  * @return Map with the output values, or isSuccess and message on error
  */
  public Map validateChannelCode(Map input, Map inputMap) {
    // Declared outside the try so the catch block can read its flags and the last property name
    // and class.
    Map handlingMap = new HashMap();
    try {
      ValidateChannelCodeInput inputVO = new ValidateChannelCodeInput();

      // Stays "N" if copyMapToVO throws, which makes the catch block prefix the message with the
      // failing property name and value class.
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      // "BASE" is the only allowed structure, and the only one for which the app service is
      // called.
      List allowedStructure = Arrays.asList("BASE");
      // A missing ancestorList makes split throw a NullPointerException, which ends up in the
      // error map. For example, "A,B" becomes ["A", "B"], and String::valueOf leaves each element
      // unchanged.
      List ancestorList = 
          Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
                .map (String::valueOf)
                .collect(Collectors.toList());

      // The returned structure, not the requested one, drives the null check, the stored structure
      // and the "BASE" branch.
      String newStructure =
        ValidationUtils.getInstance().validateStructure(structure,
                                                              allowedStructure,
                                                              ancestorList);
      
      ValidationUtils.getInstance().validateForNulls(inputVO,
                                                           newStructure);
      
      // Written back so the app service reads the resolved structure from inputMap.
      inputMap.put(STRUCTURE, newStructure);
      // A missing start time is rejected before any timeout check runs.
      if (inputMap.get(START_TIME)!=null)
      {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        
        // Stored back into inputMap because validateTimeout receives only the map.
        inputMap.put(START_TIME,startTime);
        inputMap.put(TIME_OUT,timeOut);
        
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      
        if (!isValidTime)
        {
          // Thrown inside the try, so it is caught below and returned as message "Timeout
          // violation".
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      else
      {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // Stays empty when the resolved structure is not "BASE", so the caller gets an empty map
      // with no isSuccess key.
      Map output = new HashMap();

      if("BASE".equals(newStructure)){
        ValidateChannelCodeOutput outputVO = appService.validateChannelCode(inputVO, inputMap);

        // A fresh map drops the "mtv" flag, so only "vtm" decides the message prefix from here on.
        // VAR_CLASS is never set in this map, so a prefix here shows "null" for the class.
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        handlingMap.put("vtm", "Y");
      }

      return output;
    } catch (Exception e) {
      // Every exception, checked or unchecked, becomes an error map rather than propagating.
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
      // The prefix is added only when a copy failed. For example, property channelCode holding a
      // java.lang.Integer gives "channelCode - java.lang.Integer -- " followed by the exception
      // message. Errors after the first copy leave "mtv" as "Y" and get no prefix.
      if ("N".equals(handlingMap.get("vtm")) || 
          "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, 
                   handlingMap.get(VAR_NAME) + " - " + 
                   handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
  * Internal business service logic to validate ChannelTenant
  * @param  input values copied into the input VO
  * @param  inputMap request context with structure, ancestor list and timing values
  * @return Map with the output values, or isSuccess and message on error
  */
  public Map validateChannelTenant(Map input, Map inputMap) {
    // Same sequence as validateChannelCode, with the ChannelTenant VOs.
    Map handlingMap = new HashMap();
    try {
      ValidateChannelTenantInput inputVO = new ValidateChannelTenantInput();

      // Marks the input copy as in progress so a setter failure is reported with its property
      // name.
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = 
          Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
                .map (String::valueOf)
                .collect(Collectors.toList());

      String newStructure =
        ValidationUtils.getInstance().validateStructure(structure,
                                                              allowedStructure,
                                                              ancestorList);
      
      ValidationUtils.getInstance().validateForNulls(inputVO,
                                                           newStructure);
      
      // The resolved structure replaces the requested one before the app service sees inputMap.
      inputMap.put(STRUCTURE, newStructure);
      if (inputMap.get(START_TIME)!=null)
      {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        
        inputMap.put(START_TIME,startTime);
        inputMap.put(TIME_OUT,timeOut);
        
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      
        if (!isValidTime)
        {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      else
      {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      Map output = new HashMap();

      if("BASE".equals(newStructure)){
        // inputMap now holds the Long start time and timeout as well as the resolved structure.
        ValidateChannelTenantOutput outputVO =
          appService.validateChannelTenant(inputVO, inputMap);

        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");
        copyVOToMap(outputVO, output, handlingMap);
        // Reached only if every readable property copied, so the prefix is not applied after this.
        handlingMap.put("vtm", "Y");
      }

      return output;
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());
      if ("N".equals(handlingMap.get("vtm")) || 
          "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, 
                   handlingMap.get(VAR_NAME) + " - " + 
                   handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  /**
  * Internal business service logic to validate tenantCode
  * @param  input values copied into the input VO
  * @param  inputMap request context with structure, ancestor list and timing values
  * @return Map with the output values, or isSuccess and message on error
  */
  public Map validateTenantCode(Map input, Map inputMap) {
    // Same sequence as validateChannelCode, with the TenantCode VOs.
    Map handlingMap = new HashMap();
    try {
      ValidateTenantCodeInput inputVO = new ValidateTenantCodeInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

      String structure = (String) inputMap.get(STRUCTURE);
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = 
          Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(","))
                .map (String::valueOf)
                .collect(Collectors.toList());

      String newStructure =
        ValidationUtils.getInstance().validateStructure(structure,
                                                              allowedStructure,
                                                              ancestorList);
      
      ValidationUtils.getInstance().validateForNulls(inputVO,
                                                           newStructure);
      
      inputMap.put(STRUCTURE, newStructure);
      // Only START_TIME is checked for presence; TIME_OUT is converted whatever its value.
      if (inputMap.get(START_TIME)!=null)
      {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        
        inputMap.put(START_TIME,startTime);
        inputMap.put(TIME_OUT,timeOut);
        
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
      
        if (!isValidTime)
        {
          throw new CommonException(TIMEOUT_VIOLATION);
        }
      }
      else
      {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      Map output = new HashMap();

      if("BASE".equals(newStructure)){
        // Runs only for "BASE"; any exception it throws is returned as an unprefixed error
        // message.
        ValidateTenantCodeOutput outputVO =
          appService.validateTenantCode(inputVO, inputMap);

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
      if ("N".equals(handlingMap.get("vtm")) || 
          "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, 
                   handlingMap.get(VAR_NAME) + " - " + 
                   handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }
      return output;
    }
  }

  // Copies every property that has a getter into the map under its property name. Introspector
  // includes Object's getClass, so the map also gets a "class" entry holding the VO's Class. The
  // property name is recorded before each read so the caller can report it if the getter throws.
  private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException,
                                                                      IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {
        handlingMap.put(VAR_NAME,pd.getName());
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  // Sets every property that has a setter from the map entry with the same name. Absent keys pass
  // null, and Method.invoke rejects null for a primitive parameter with IllegalArgumentException.
  // Extra map keys that match no setter are ignored.
  private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException,
                                                                       IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        handlingMap.put(VAR_NAME,pd.getName());
        // An empty string marks a null or absent value in the error message.
        handlingMap.put(VAR_CLASS,(map.get(pd.getName())!=null)?map.get(pd.getName()).getClass().getName():"");
        // BigInteger values are passed to the setter as int
        if (map.get(pd.getName()) !=null && map.get(pd.getName()) instanceof BigInteger) {
        // intValueExact throws ArithmeticException outside the int range. For example, 2147483648
        // fails, while 42 passes as 42.
        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
      } else {
        // A value whose type does not fit the setter's parameter makes invoke throw
        // IllegalArgumentException, reported with this property's name and class.
        writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }

}
