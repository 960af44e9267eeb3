/*
 * Exposes five display-helper operations that all run one pipeline. Each copies the request map
 * into a typed input bean by JavaBeans introspection, then resolves and checks the structure
 * against the ancestor list. It then requires and normalizes the start time and timeout in the
 * shared inputMap, hands the bean to DisplayhelperserviceService, and copies the returned bean's
 * readable properties into a plain result map. Any exception is caught and turned into a map with
 * isSuccess "N" and a message. A per-call handlingMap records which copy phase is running and
 * which property was last touched, so conversion errors can name the field.
 */
package com.evlabex.wms.displayhelperservice.service;

import com.evlabex.wms.displayhelperservice.vo.AppendChannelTenantNameInput;
import com.evlabex.wms.displayhelperservice.vo.AppendChannelTenantNameOutput;
import com.evlabex.wms.displayhelperservice.vo.ConvertDatetoStringDisplayInput;
import com.evlabex.wms.displayhelperservice.vo.ConvertDatetoStringDisplayOutput;
import com.evlabex.wms.displayhelperservice.vo.EmailLanguageConvertToListInput;
import com.evlabex.wms.displayhelperservice.vo.EmailLanguageConvertToListOutput;
import com.evlabex.wms.displayhelperservice.vo.GetChannelDisplayInput;
import com.evlabex.wms.displayhelperservice.vo.GetChannelDisplayOutput;
import com.evlabex.wms.displayhelperservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.displayhelperservice.vo.GetTenantDisplayOutput;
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
 * Registered under the explicit bean name "displayhelperservice" rather than the default name
 * Spring derives from the class.
 */
@Service("displayhelperservice")
public class Displayhelperservice{

    private static final Logger logger = LoggerFactory.getLogger(Displayhelperservice.class);


     /**
      * Holds whichever DisplayhelperserviceService implementation Spring injects; each public
      * method calls it only when the resolved structure is "BASE".
      */
     @Autowired
     private DisplayhelperserviceService appService;

    /**
     * Keys read from or written into the caller's inputMap; the START_TIME and TIME_OUT entries
     * are replaced in place with Long values before the service call.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
	private static final String START_TIME="_startTime_";
	private static final String TIME_OUT="_timeout_";
	private static final String STRUCTURE = "structure";
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Keys of the failure map built in each catch block; the success path does not add them
     * itself.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * Keys inside handlingMap naming the property being copied and, during input copying, the
     * runtime class of its map value.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";
              
    
     
     /**
      * Both maps come from the caller: input supplies the bean properties, while inputMap carries
      * structure, ancestorList, start time and timeout and is changed in place. Returns the output
      * bean as a map, an empty map when the structure is not "BASE", or a failure map; no
      * Exception escapes, because the catch below takes them all.
      */
     public Map appendChannelTenantName(Map input,Map inputMap) {
         // Created per call, so concurrent requests on this shared bean never see each other's
         // progress flags.
         Map handlingMap = new HashMap();
         try {
             AppendChannelTenantNameInput inputVO = new AppendChannelTenantNameInput();
              // "mtv" is "N" only while input copying runs, so a copyMapToVO failure gets the
              // property name and value class prefixed to its message. Once it is "Y", later
              // failures (validation, timeout, service) report the bare exception message.
              handlingMap.put("mtv", "N");
             copyMapToVO(input,inputVO,handlingMap);
              handlingMap.put("mtv", "Y");
             String structure = (String)inputMap.get(STRUCTURE);
   		     List allowedStructure = Arrays.asList(new String[]{"BASE"});
		     // Splits the comma-separated ancestorList, so "BASE,X" becomes ["BASE", "X"]. A
		     // missing ancestorList key throws NullPointerException here, which the catch turns
		     // into an "N" result.
		     List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split( ",")).map(String::valueOf).collect(Collectors.toList());
		     // The structure returned here, not the requested one, drives the null check, the
		     // value stored back into inputMap and the "BASE" branch below.
		     String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		     ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		     inputMap.put(STRUCTURE, newStructure); 
		     // Only the start time is checked for presence; the timeout is passed to
		     // DateUtils.convertToLong as found.
		     if(inputMap.get(START_TIME)==null) {
		           throw new CommonException(START_TIMEOUT_VALIDATION);
		     }
		     Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
             Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		    
             
             // Written back as Long so validateTimeout and the downstream service read the
             // normalized values from the same map.
             inputMap.put(START_TIME, startTime);
             inputMap.put(TIME_OUT, timeOut);
		    
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			 if(!isValidTime)
			 {
				 throw new CommonException(TIMEOUT_VIOLATION);
			 }
		    
             Map output =new HashMap();               
            // Any other resolved structure skips the service and returns the empty map, with no
            // isSuccess or message keys.
            if ("BASE".equals(newStructure)) {
               AppendChannelTenantNameOutput outputVO = appService.appendChannelTenantName(inputVO,inputMap);
				// Replacing handlingMap drops the "mtv" flag, so a failure while copying the
				// result is flagged only by "vtm" being "N".
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
               copyVOToMap(outputVO,output,handlingMap);
					handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e){
            logger.error(ERROR, e);
             Map output=new HashMap();
             output.put(IS_SUCCESS, "N");
			  output.put(MESSAGE, e.getMessage());
			  // Example: if input copying fails on property "count" whose map value is a
			  // java.lang.String, the message becomes "count - java.lang.String -- " followed by
			  // the exception message.
			  if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
             return output;
        }
     }
	 
	 
     /**
      * Same pipeline as appendChannelTenantName, using GetTenantDisplayInput/Output and
      * appService.getTenantDisplay; changes to validation or error handling must be repeated in
      * all five methods.
      */
     public Map getTenantDisplay(Map input,Map inputMap) {
         Map handlingMap = new HashMap();
         try {
             GetTenantDisplayInput inputVO = new GetTenantDisplayInput();
              handlingMap.put("mtv", "N");
             copyMapToVO(input,inputVO,handlingMap);
              handlingMap.put("mtv", "Y");
             String structure = (String)inputMap.get(STRUCTURE);
   		     List allowedStructure = Arrays.asList(new String[]{"BASE"});
		     List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split( ",")).map(String::valueOf).collect(Collectors.toList());
		     String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		     ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		     inputMap.put(STRUCTURE, newStructure); 
		     if(inputMap.get(START_TIME)==null) {
		           throw new CommonException(START_TIMEOUT_VALIDATION);
		     }
		     Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
             Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		    
             
             inputMap.put(START_TIME, startTime);
             inputMap.put(TIME_OUT, timeOut);
		    
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			 if(!isValidTime)
			 {
				 throw new CommonException(TIMEOUT_VIOLATION);
			 }
		    
             Map output =new HashMap();               
            if ("BASE".equals(newStructure)) {
               GetTenantDisplayOutput outputVO = appService.getTenantDisplay(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
               copyVOToMap(outputVO,output,handlingMap);
					handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e){
            logger.error(ERROR, e);
             Map output=new HashMap();
             output.put(IS_SUCCESS, "N");
			  output.put(MESSAGE, e.getMessage());
			  if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
             return output;
        }
     }
	 
	 
     /**
      * Same pipeline as appendChannelTenantName, using GetChannelDisplayInput/Output and
      * appService.getChannelDisplay.
      */
     public Map getChannelDisplay(Map input,Map inputMap) {
         Map handlingMap = new HashMap();
         try {
             GetChannelDisplayInput inputVO = new GetChannelDisplayInput();
              handlingMap.put("mtv", "N");
             copyMapToVO(input,inputVO,handlingMap);
              handlingMap.put("mtv", "Y");
             String structure = (String)inputMap.get(STRUCTURE);
   		     List allowedStructure = Arrays.asList(new String[]{"BASE"});
		     List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split( ",")).map(String::valueOf).collect(Collectors.toList());
		     String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		     ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		     inputMap.put(STRUCTURE, newStructure); 
		     if(inputMap.get(START_TIME)==null) {
		           throw new CommonException(START_TIMEOUT_VALIDATION);
		     }
		     Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
             Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		    
             
             inputMap.put(START_TIME, startTime);
             inputMap.put(TIME_OUT, timeOut);
		    
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			 if(!isValidTime)
			 {
				 throw new CommonException(TIMEOUT_VIOLATION);
			 }
		    
             Map output =new HashMap();               
            if ("BASE".equals(newStructure)) {
               GetChannelDisplayOutput outputVO = appService.getChannelDisplay(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
               copyVOToMap(outputVO,output,handlingMap);
					handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e){
            logger.error(ERROR, e);
             Map output=new HashMap();
             output.put(IS_SUCCESS, "N");
			  output.put(MESSAGE, e.getMessage());
			  if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
             return output;
        }
     }
	 
	 
     /**
      * Same pipeline as appendChannelTenantName, using ConvertDatetoStringDisplayInput/Output and
      * appService.convertDatetoStringDisplay.
      */
     public Map convertDatetoStringDisplay(Map input,Map inputMap) {
         Map handlingMap = new HashMap();
         try {
             ConvertDatetoStringDisplayInput inputVO = new ConvertDatetoStringDisplayInput();
              handlingMap.put("mtv", "N");
             copyMapToVO(input,inputVO,handlingMap);
              handlingMap.put("mtv", "Y");
             String structure = (String)inputMap.get(STRUCTURE);
   		     List allowedStructure = Arrays.asList(new String[]{"BASE"});
		     List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split( ",")).map(String::valueOf).collect(Collectors.toList());
		     String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		     ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		     inputMap.put(STRUCTURE, newStructure); 
		     if(inputMap.get(START_TIME)==null) {
		           throw new CommonException(START_TIMEOUT_VALIDATION);
		     }
		     Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
             Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		    
             
             inputMap.put(START_TIME, startTime);
             inputMap.put(TIME_OUT, timeOut);
		    
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			 if(!isValidTime)
			 {
				 throw new CommonException(TIMEOUT_VIOLATION);
			 }
		    
             Map output =new HashMap();               
            if ("BASE".equals(newStructure)) {
               ConvertDatetoStringDisplayOutput outputVO = appService.convertDatetoStringDisplay(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
               copyVOToMap(outputVO,output,handlingMap);
					handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e){
            logger.error(ERROR, e);
             Map output=new HashMap();
             output.put(IS_SUCCESS, "N");
			  output.put(MESSAGE, e.getMessage());
			  if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
             return output;
        }
     }
	 
	 
     /**
      * Same pipeline as appendChannelTenantName, using EmailLanguageConvertToListInput/Output and
      * appService.emailLanguageConvertToList.
      */
     public Map emailLanguageConvertToList(Map input,Map inputMap) {
         Map handlingMap = new HashMap();
         try {
             EmailLanguageConvertToListInput inputVO = new EmailLanguageConvertToListInput();
              handlingMap.put("mtv", "N");
             copyMapToVO(input,inputVO,handlingMap);
              handlingMap.put("mtv", "Y");
             String structure = (String)inputMap.get(STRUCTURE);
   		     List allowedStructure = Arrays.asList(new String[]{"BASE"});
		     List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split( ",")).map(String::valueOf).collect(Collectors.toList());
		     String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
		     ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
		     inputMap.put(STRUCTURE, newStructure); 
		     if(inputMap.get(START_TIME)==null) {
		           throw new CommonException(START_TIMEOUT_VALIDATION);
		     }
		     Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
             Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
		    
             
             inputMap.put(START_TIME, startTime);
             inputMap.put(TIME_OUT, timeOut);
		    
			 boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			 if(!isValidTime)
			 {
				 throw new CommonException(TIMEOUT_VIOLATION);
			 }
		    
             Map output =new HashMap();               
            if ("BASE".equals(newStructure)) {
               EmailLanguageConvertToListOutput outputVO = appService.emailLanguageConvertToList(inputVO,inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
               copyVOToMap(outputVO,output,handlingMap);
					handlingMap.put("vtm", "Y");
            }
            return output;
        } catch(Exception e){
            logger.error(ERROR, e);
             Map output=new HashMap();
             output.put(IS_SUCCESS, "N");
			  output.put(MESSAGE, e.getMessage());
			  if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
             return output;
        }
     }
	       
     /**
      * Copies every property that has a getter into map under its property name, overwriting
      * existing keys. Introspector also reports getClass() as the read-only property "class", so
      * the map receives a "class" entry holding the bean's Class. Each name is recorded in
      * handlingMap before its getter runs, so a throwing getter is reported under its own name.
      * Reflection exceptions propagate to the calling method's catch.
      */
     private void copyVOToMap(Object vo, Map map,Map handlingMap)
                   throws IntrospectionException, InvocationTargetException, IllegalAccessException {
 
         BeanInfo info = Introspector.getBeanInfo(vo.getClass());
         for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
             Method reader = pd.getReadMethod();
             if (reader != null) {
                 handlingMap.put(VAR_NAME, pd.getName());
                 map.put(pd.getName(), reader.invoke(vo));
             }
         }
     }
 
     /**
      * Sets every writable property of vo from the map entry with the same name. A property
      * missing from the map is set to null, overwriting any default the bean had. A null for a
      * primitive setter, or a value of the wrong type, makes Method.invoke throw
      * IllegalArgumentException, which reaches the caller with the name and value class already
      * recorded.
      */
     private void copyMapToVO(Map map, Object vo,Map handlingMap)
                   throws IntrospectionException, InvocationTargetException, IllegalAccessException {
 
         BeanInfo info = Introspector.getBeanInfo(vo.getClass());
         for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
             Method writer = pd.getWriteMethod();
             if (writer != null) {
                 handlingMap.put(VAR_NAME, pd.getName());
                 // Records the value's runtime class name, or an empty string when the key is
                 // absent or null. The error message can then show, for example,
                 // "java.lang.String" for a text value sent to a numeric setter.
                 handlingMap.put(VAR_CLASS, map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
                 // A BigInteger goes to a Long or long setter as a long and to any other setter as
                 // an int, so such a setter must accept an int or Integer. longValueExact and
                 // intValueExact throw ArithmeticException for a value outside that range, such as
                 // 4294967301 (2^32 + 5) for an int setter, instead of keeping its low bits.
                 if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger) {
                    // A write method from Introspector takes one parameter, so index 0 is the type
                    // the setter expects.
                    Class<?> paramType = writer.getParameterTypes()[0];
                    if (paramType == Long.class || paramType == long.class) {
                        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
                    } else {
                        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
                    }
                 } else   
                    writer.invoke(vo, map.get(pd.getName()));
             }
         }
     }
        
}
