/*
 * Exposes user-management operations as map-in, map-out calls and forwards each one to an injected
 * BofrontendusermanagerserviceService. Every public method runs the same pipeline. It copies the
 * input map into a request VO through JavaBeans setters, resolves the structure and checks for
 * nulls, then converts and checks the start time and timeout held in inputMap. After that it calls
 * the matching service method and copies the returned VO's getters into a fresh map. A per-call
 * handlingMap records which copy direction was running and which property it had reached, and any
 * Exception is logged and returned as a map with isSuccess "N" and a message.
 */
package com.evlabex.wms.bofrontendusermanagerservice.service;

import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerEndWildCardInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerEndWildCardOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ChangeUserStatusInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ChangeUserStatusOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.CreateSearchReportInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.CreateSearchReportOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ExecuteResetPasswordInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ExecuteResetPasswordOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailUserInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailUserOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetTenantUserInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetTenantUserOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetUserManagerDetailPendingTaskInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetUserManagerDetailPendingTaskOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.PrepareDataForSendNotificationInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.PrepareDataForSendNotificationOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ReleaseUserLoginInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ReleaseUserLoginOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SearchUserByCriteriaInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SearchUserByCriteriaOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SendNotificationInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SendNotificationOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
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
 * Registered as the bean "bofrontendusermanagerservice". It keeps no per-request fields, so
 * concurrent calls share only the logger and the injected service.
 */
@Service("bofrontendusermanagerservice")
public class Bofrontendusermanagerservice {

    private static final Logger logger = LoggerFactory.getLogger(Bofrontendusermanagerservice.class);

    /**
     * Field-injected service that does the actual work. Each public method calls it only after all
     * checks have passed, and only when the resolved structure is "BASE".
     */
    @Autowired
    private BofrontendusermanagerserviceService appService;


    /**
     * Key in inputMap whose value must be a String of comma-separated names. A missing value makes
     * the split throw NullPointerException, which the catch block turns into an error map.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Key for the request start time. It must be present, and after DateUtils.convertToLong its
     * entry in inputMap is overwritten with the Long result, so validateTimeout and the service
     * read a Long.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Key for the timeout. It is converted and written back in the same way as the start time, but
     * it is not checked for presence before conversion.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * Key for the requested structure. Each method replaces the caller's value with the one
     * returned by validateStructure.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Messages of the CommonExceptions thrown inside the try blocks. Those exceptions are caught
     * by the same method, so these texts reach the caller only as the message entry of the error
     * map.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Keys of the error map. On that path isSuccess is always "N", and message holds the exception
     * text, with the failing property prepended when a copy failed.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * handlingMap keys for the last property the copy helpers handled and for the class name of
     * its input value. The helpers write the same strings as literals.
     */
    private static final String VAR_NAME = "varName";
    private static final String VAR_CLASS = "varClass";

    /**
     * Runs the pipeline for the user search. input holds request fields keyed by VO property name,
     * and inputMap holds the control entries (structure, ancestorList, start time, timeout). This
     * method changes inputMap in place before passing it to the service.
     */
    public Map searchUserByCriteria(Map input, Map inputMap){
        // Created fresh for each call. Its mtv and vtm flags tell the catch block whether the
        // exception came from a map/VO copy.
        Map handlingMap=new HashMap<>();
        try{
            SearchUserByCriteriaInput inputVO = new SearchUserByCriteriaInput();
            // mtv is "N" during the copy and "Y" after it, so an exception thrown mid-copy leaves
            // "N" behind and the catch block adds varName and varClass to the message.
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            // "BASE" is the only allowed structure offered, so any other value returned by
            // validateStructure skips the service call.
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            // Splits the ancestor string on commas: "A,B" gives [A, B], and an empty string gives
            // a one-element list holding an empty string. The String::valueOf step leaves each
            // element unchanged.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            // The resolved structure, not the caller's raw value, drives both the null check and
            // the later BASE test.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            // Runs after the copy, so it checks the populated VO.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // Writes the resolved structure back so the service reads the same value this method
            // used.
            inputMap.put(STRUCTURE, newStructure);

            // Only the start time is checked for presence. Without it the request is rejected
            // before any conversion runs.
            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Values are normalised to Long and stored back under the same keys, because
            // validateTimeout and the service read them from inputMap rather than from these
            // locals.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // A false result becomes a CommonException, which the catch below turns into the error
            // map like any other failure.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            // When the structure is not BASE, this map is returned empty, with no isSuccess entry.
            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // If the service throws, handlingMap still holds mtv "Y" from the input copy and
                // has no vtm entry, so the message is the plain exception text.
                SearchUserByCriteriaOutput outputVO = appService.searchUserByCriteria(inputVO, inputMap);
                // Replaced rather than cleared, so mtv and varClass from the input copy are gone.
                // A failure while copying the output then reports varName followed by a null
                // class.
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                // Each readable property becomes an entry, including the class property inherited
                // from Object.
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            // On success only the VO's properties are returned; nothing here adds isSuccess.
            return output;
        }catch(Exception e){
            // Logged with the stack trace. The caller receives a map and never the exception
            // itself.
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            // getMessage can return null, and the entry then holds null.
            output.put(MESSAGE, e.getMessage());
            // Worked case: an input key whose value is a Long while its setter takes a String
            // makes copyMapToVO throw with mtv "N". The message then becomes "<key> -
            // java.lang.Long -- " followed by the exception text.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline as searchUserByCriteria, using ChangeUserStatusInput and
	  * ChangeUserStatusOutput. inputMap is changed in place the same way, and any failure comes
	  * back as an isSuccess "N" map.
	  */
	 public Map changeUserStatus(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            ChangeUserStatusInput inputVO = new ChangeUserStatusInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            // A null ancestorList entry fails here with NullPointerException, after the input copy
            // has already set mtv to "Y", so the message carries no property prefix.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // Reached only when validation and the timeout check pass and the structure is
                // BASE. The result's getters become the response entries.
                ChangeUserStatusOutput outputVO = appService.changeUserStatus(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for the password reset, with ExecuteResetPasswordInput mapped from input and
	  * ExecuteResetPasswordOutput mapped back. The start time must be present in inputMap or the
	  * call ends before the service is touched.
	  */
	 public Map executeResetPassword(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            ExecuteResetPasswordInput inputVO = new ExecuteResetPasswordInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            // Rejecting here means inputMap keeps its original start-time and timeout values,
            // because the Long write-back below has not run yet.
            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // The service receives the inputMap that already holds the resolved structure and
                // Long time values.
                ExecuteResetPasswordOutput outputVO = appService.executeResetPassword(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline, feeding AppendValueUserManagerInput to appService.appendValueUserManager and
	  * copying AppendValueUserManagerOutput's readable properties into the returned map.
	  */
	 public Map appendValueUserManager(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            AppendValueUserManagerInput inputVO = new AppendValueUserManagerInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            // A null check failure throws after the copy finished, so mtv is "Y" and the error
            // message is just the exception text.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // Runs only for structure BASE; for any other resolved structure the method
                // returns an empty map.
                AppendValueUserManagerOutput outputVO = appService.appendValueUserManager(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for the end-wildcard variant, with AppendValueUserManagerEndWildCardInput and
	  * AppendValueUserManagerEndWildCardOutput as the request and response VOs.
	  */
	 public Map appendValueUserManagerEndWildCard(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            AppendValueUserManagerEndWildCardInput inputVO = new AppendValueUserManagerEndWildCardInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            // validateTimeout reads the Long values just written into inputMap, so the write-back
            // must stay before this call.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // The output VO's getters, including the class property, populate the response.
                AppendValueUserManagerEndWildCardOutput outputVO = appService.appendValueUserManagerEndWildCard(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for the pending-task detail lookup, with GetUserManagerDetailPendingTaskInput
	  * and GetUserManagerDetailPendingTaskOutput.
	  */
	 public Map getUserManagerDetailPendingTask(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            GetUserManagerDetailPendingTaskInput inputVO = new GetUserManagerDetailPendingTaskInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // An exception here leaves handlingMap from the input copy in place, so the error
                // message does not name a property.
                GetUserManagerDetailPendingTaskOutput outputVO = appService.getUserManagerDetailPendingTask(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for the package menu transaction detail, with GetDetailPackageMenuTrxInput
	  * and GetDetailPackageMenuTrxOutput.
	  */
	 public Map getDetailPackageMenuTrx(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            GetDetailPackageMenuTrxInput inputVO = new GetDetailPackageMenuTrxInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // Called with the mutated inputMap; the returned VO is converted property by
                // property.
                GetDetailPackageMenuTrxOutput outputVO = appService.getDetailPackageMenuTrx(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for the tenant user lookup, with GetTenantUserInput and GetTenantUserOutput.
	  */
	 public Map getTenantUser(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            GetTenantUserInput inputVO = new GetTenantUserInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            // Uses the resolved structure from validateStructure, not the raw value the caller
            // sent.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // Runs only after every check above has passed without throwing.
                GetTenantUserOutput outputVO = appService.getTenantUser(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for the user detail lookup, with GetDetailUserInput and GetDetailUserOutput.
	  */
	 public Map getDetailUser(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            GetDetailUserInput inputVO = new GetDetailUserInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // The output map is empty unless this branch runs and the copy completes.
                GetDetailUserOutput outputVO = appService.getDetailUser(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for the search report, with CreateSearchReportInput and
	  * CreateSearchReportOutput.
	  */
	 public Map createSearchReport(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            CreateSearchReportInput inputVO = new CreateSearchReportInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // The service is given the same inputMap whose structure, start time and timeout
                // this method has just rewritten.
                CreateSearchReportOutput outputVO = appService.createSearchReport(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for releasing a user login, with ReleaseUserLoginInput and
	  * ReleaseUserLoginOutput.
	  */
	 public Map releaseUserLogin(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            ReleaseUserLoginInput inputVO = new ReleaseUserLoginInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // Reached only for structure BASE after the timeout check succeeds.
                ReleaseUserLoginOutput outputVO = appService.releaseUserLogin(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for preparing notification data, with PrepareDataForSendNotificationInput and
	  * PrepareDataForSendNotificationOutput.
	  */
	 public Map prepareDataForSendNotification(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            PrepareDataForSendNotificationInput inputVO = new PrepareDataForSendNotificationInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // Output entries come only from the readable properties of the returned VO.
                PrepareDataForSendNotificationOutput outputVO = appService.prepareDataForSendNotification(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }

	 /**
	  * Same pipeline for sending a notification, with SendNotificationInput and
	  * SendNotificationOutput.
	  */
	 public Map sendNotification(Map input, Map inputMap){
        Map handlingMap=new HashMap<>();
        try{
            SendNotificationInput inputVO = new SendNotificationInput();
            handlingMap.put("mtv","N");//mapping input to java
            copyMapToVO(input, inputVO,handlingMap);
            handlingMap.put("mtv","Y");

            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(String::valueOf)
                    .collect(Collectors.toList());

            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
                    ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME,startTime);
            inputMap.put(TIME_OUT,timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }

            Map<String,Object> output=new HashMap<>();
            if("BASE".equals(newStructure)){
                // As in the other methods, an exception here is logged and returned in the error
                // map rather than propagated.
                SendNotificationOutput outputVO = appService.sendNotification(inputVO, inputMap);
                handlingMap=new HashMap();
                handlingMap.put("vtm","N");//mapping java to output
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error(ERROR, e);
            Map<String, Object> output = new HashMap<String, Object>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix is added only when a copy failed; validation, timeout and service errors
            // keep the bare exception text.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){//copy between map and java failed
                output.put(MESSAGE,handlingMap.get(VAR_NAME)+ " - "
                        +handlingMap.get(VAR_CLASS)+ " -- " +e.getMessage());//adding input json key and its class
            }
            return output;
        }
    }


    /**
     * Reads each JavaBeans property that has a getter, via Introspector, and puts its value into
     * map under the property name; null values become null entries. The class property from Object
     * is readable too, so map also gains a class entry holding the VO's Class.
     */
    private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspection uses the runtime class, so properties declared in a subclass of the output
        // type are included too.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null){
                // Recorded before the getter runs, so if invoke throws, varName names the property
                // being read. varClass is not set by this method.
                handlingMap.put("varName",pd.getName());
                // A getter that throws surfaces as InvocationTargetException, whose own message is
                // normally null, so the error message can end with null.
                map.put(pd.getName(), reader.invoke(vo));
            }

        }
    }

    /**
     * Converts a BigInteger map value to the type a setter takes, without losing digits.
     */
    private Object convertBigInteger(BigInteger value, Class<?> type) {
        // long and Long setters get longValueExact, so 3000000000 fits, while a value outside the
        // long range throws ArithmeticException.
        if (type == long.class || type == Long.class) {
            return value.longValueExact();
        }
        // A BigDecimal built from the BigInteger keeps every digit, with scale zero.
        if (type == BigDecimal.class) {
            return new BigDecimal(value);
        }
        // Passed through unchanged.
        if (type == BigInteger.class) {
            return value;
        }
        // Every other parameter type, including int and Integer, receives an Integer: 42 stays 42,
        // and 3000000000 throws ArithmeticException. A setter whose type cannot take an Integer,
        // such as String, then fails in invoke with IllegalArgumentException.
        return value.intValueExact();
    }

    /**
     * Drives each property that has a setter from the map entry of the same name. Keys with no
     * matching setter are ignored, and a missing key passes null, which Method.invoke rejects with
     * IllegalArgumentException when the parameter is primitive.
     */
    private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null){
                // The name and value class are recorded before the setter runs, so after a failure
                // the catch block can report which key and which type caused it. A null value
                // records an empty class name.
                handlingMap.put("varName",pd.getName());
                handlingMap.put("varClass",map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
                if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger){
                    // BigInteger values are converted to the setter's parameter type. long and
                    // Long, BigDecimal and BigInteger setters receive the full value. Any other
                    // setter gets an int, and a value outside the int range throws
                    // ArithmeticException. Every other value is passed as it is and must already
                    // match the setter's parameter type.
                    writer.invoke(vo, convertBigInteger((BigInteger)map.get(pd.getName()), writer.getParameterTypes()[0]));
                }else{
                    // Values are not converted here. Method.invoke still unboxes and widens, so an
                    // Integer reaches an int, primitive long or double setter, while a Double for
                    // a BigDecimal setter throws IllegalArgumentException.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }

}
