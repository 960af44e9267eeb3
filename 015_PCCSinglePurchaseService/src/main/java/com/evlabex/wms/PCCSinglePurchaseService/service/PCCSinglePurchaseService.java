/*
 * Exposes purchase operations as map-in, map-out entry points, and every public method follows the
 * same path. It copies the request map into an operation-specific input VO through its JavaBeans
 * setters, then checks the structure and null fields through ValidationUtils. It requires a start
 * time, converts the start time and timeout to Long, and checks the timeout. Then, for the "BASE"
 * structure only, it calls the matching appService method and copies the readable properties of
 * the returned VO into a new map. The caller's inputMap is updated in place along the way, and
 * that updated map is what appService receives. Any exception becomes a map with isSuccess "N",
 * whose message names the property being copied when a copy failed, as recorded in a per-call
 * handlingMap.
 */
package com.evlabex.wms.PCCSinglePurchaseService.service;

import com.evlabex.wms.PCCSinglePurchaseService.vo.BatchExecutePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.BatchExecutePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DeleteDraftInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DeleteDraftOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DetailPendingTaskInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DetailPendingTaskOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteSinglePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteSinglePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteWFSinglePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteWFSinglePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetAllChargesAndTotalInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetAllChargesAndTotalOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetListOfLanguageInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetListOfLanguageOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.InquiryFromHostInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.InquiryFromHostOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.LoadSinglePurchaseDraftInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.LoadSinglePurchaseDraftOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareConfirmInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareConfirmOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareDataExecuteInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareDataExecuteOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PreparePendingTaskInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PreparePendingTaskOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ReleasePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ReleasePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.SaveSinglePurchaseDraftInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.SaveSinglePurchaseDraftOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateConfirmInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateConfirmOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateExecuteInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateExecuteOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateSessionTimeInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateSessionTimeOutput;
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
 * Service class for PCCSinglePurchaseService
 */

@Service("PCCSinglePurchaseService")
public class PCCSinglePurchaseService
{

    /**
     * Used only in the catch blocks, where each caught exception is logged with its stack trace
     * under the text held in ERROR.
     */
    private static final Logger logger = LoggerFactory.getLogger( PCCSinglePurchaseService.class );

    /**
     * Spring injects this bean by type through the field. Every public method calls it after
     * validation, with the validated input VO and the updated inputMap, and only when the
     * structure is "BASE".
     */
    @Autowired
    private PCCSinglePurchaseServiceService  appService;

    /**
     * Key in inputMap whose value must be a comma-separated String. Each method splits it into the
     * list passed to validateStructure, so a missing entry ends in a NullPointerException that the
     * catch block turns into an error map.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Key in inputMap for the request start time. Its presence is the only mandatory check made
     * here, and the value is replaced by the Long that DateUtils.convertToLong returns.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Key in inputMap for the timeout. It is not null-checked before conversion, and its Long form
     * is written back before validateTimeout receives the map.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * Key in inputMap for the requested structure. It is overwritten with what validateStructure
     * returns, and only the value "BASE" leads to an appService call.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Becomes the returned message when inputMap has no start time, since the catch block copies
     * e.getMessage() into the error map.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    /**
     * Becomes the returned message when validateTimeout returns false; no copy flag is "N" at that
     * point, so no prefix is added.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    /**
     * Log text passed with the exception to logger.error; the message returned to the caller is
     * built separately.
     */
    private static final String ERROR = "Error";
    /**
     * Set to "N" only in error maps. The success path returns just the output VO's properties, so
     * this key appears there only if the VO itself has such a property.
     */
    private static final String IS_SUCCESS = "isSuccess";
    /**
     * Key carrying the exception message, which is prefixed with the VAR_NAME and VAR_CLASS
     * entries when the failure happened during a copy.
     */
    private static final String MESSAGE = "message";
    /**
     * Key in handlingMap that each copy helper updates before touching a property, so after a
     * failure it names the property being copied.
     */
    private static final String VAR_NAME = "varName";
    /**
     * Key in handlingMap set only by copyMapToVO, to the class name of the incoming value or an
     * empty string for null. It is absent after an output-copy failure, so the message shows null
     * there.
     */
    private static final String VAR_CLASS = "varClass";

    /**
     * Takes the request fields in map and the call context in inputMap. It returns either the
     * copied properties of DetailPendingTaskOutput or an error map. No Exception escapes, because
     * every step runs inside the try.
     */
    public Map detailPendingTask(Map map, Map inputMap){
        // Per-call record used only to build the error message: it holds the "mtv" and "vtm" flags
        // plus the property name and value class stored by the copy helpers. It is declared before
        // the try so the catch block can read it.
        Map handlingMap = new HashMap<String,Object>();
        try{
            DetailPendingTaskInput inputVO = new DetailPendingTaskInput();
            // Stays "N" only while copyMapToVO runs. If the copy throws, the catch block sees "N"
            // and prefixes the message with the property that failed.
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            // Reached only if every setter succeeded. From here until the output copy starts, a
            // failure yields only the exception's own message, because "mtv" is "Y" and "vtm" is
            // not yet set.
            handlingMap.put("mtv", "Y");
            // Read after the input copy, so a failure in that copy is reported before any
            // structure problem.
            String structure = (String)inputMap.get(STRUCTURE);
            // "BASE" is the only structure these methods handle; it is handed to validateStructure
            // together with the ancestor list.
            final List<String> allowedStructure = Arrays.asList("BASE");
            // Splits on commas without trimming; map(String::valueOf) leaves each element
            // unchanged. For example, "BASE,CUSTOM" gives [BASE, CUSTOM] and "BASE, CUSTOM" keeps
            // a leading space on the second entry. "A,," gives [A] because String.split drops
            // trailing empty strings, and "" gives one empty string. A null entry makes split
            // throw NullPointerException.
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            // The returned value, not the requested one, is what the rest of the method and
            // appService see. The call must come before validateForNulls because that call
            // receives the result.
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            // Runs after copyMapToVO so it sees the request values rather than the VO's defaults,
            // and it is given the validated structure.
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            // Writes the validated structure into the caller's own inputMap. The change stays
            // visible after this method returns, even if a later step throws.
            inputMap.put(STRUCTURE, structure);
            // Only the start time is tested for null here; the timeout value goes to convertToLong
            // whatever it is.
            if(inputMap.get(START_TIME)==null){
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Both times are converted before the timeout check because validateTimeout receives
            // inputMap, not these locals.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // Replaces the raw values in the caller's inputMap with the Long results, which is
            // what validateTimeout and then appService receive.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // A false result is turned into a CommonException, so it leaves through the same catch
            // path as every other failure.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // Created empty, so a structure other than "BASE" returns an empty map with no
            // appService call and no isSuccess key.
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                // An exception from this call is caught while handlingMap still holds "mtv" "Y"
                // and no "vtm", so the error map carries only the exception's message.
                DetailPendingTaskOutput outputVO = appService.detailPendingTask(inputVO, inputMap );
                // Replaced rather than reused, so the input copy's VAR_NAME and VAR_CLASS cannot
                // appear in an output-copy error. copyVOToMap stores VAR_NAME only, so VAR_CLASS
                // reads as null in that message.
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                // Puts every readable property of the output VO into outputMap. This includes a
                // "class" entry, since Introspector reports Object.getClass as a read-only
                // property.
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            // Logs the full stack trace; the caller receives only the message text.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix is added only for copy failures. For example, an Integer under a key
            // whose setter takes a Long fails in copyMapToVO with "mtv" "N", giving the key, " -
            // java.lang.Integer -- " and the message. An output-copy failure on a property gives
            // its name, " - null -- " and the message. A validation or appService failure leaves
            // the message unprefixed.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            // Returned in place of an exception, so a failure reaches the caller only as isSuccess
            // "N" in the map.
            return output;
        }
    }
     /**
      * Runs the shared flow for ExecuteWFSinglePurchaseInput and returns the properties of what
      * appService.executeWFSinglePurchase returns. Suppose a request value cannot be set, for
      * instance a String under a key whose setter takes a Long. Method.invoke then throws
      * IllegalArgumentException while "mtv" is "N", so the error message starts with that key and
      * java.lang.String.
      */
     public Map executeWFSinglePurchase(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            ExecuteWFSinglePurchaseInput inputVO = new ExecuteWFSinglePurchaseInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                ExecuteWFSinglePurchaseOutput outputVO = appService.executeWFSinglePurchase(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same validation path before appService.getAllChargesAndTotal. When inputMap has no
      * ancestorList entry, the cast yields null and split throws NullPointerException after the
      * input copy has finished. The error map then carries the bare exception message, and
      * appService is not reached.
      */
     public Map getAllChargesAndTotal(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            GetAllChargesAndTotalInput inputVO = new GetAllChargesAndTotalInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                GetAllChargesAndTotalOutput outputVO = appService.getAllChargesAndTotal(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.loadSinglePurchaseDraft. A request without a start time is
      * rejected after the validated structure has already been written into inputMap. The caller's
      * map therefore keeps that structure, even though the result is an error map with the
      * start-time message.
      */
     public Map loadSinglePurchaseDraft(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            LoadSinglePurchaseDraftInput inputVO = new LoadSinglePurchaseDraftInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                LoadSinglePurchaseDraftOutput outputVO = appService.loadSinglePurchaseDraft(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.saveSinglePurchaseDraft. When validateTimeout returns
      * false, the caller's inputMap already holds the Long start time and timeout. The error
      * message is "Timeout violation" with no prefix, since neither copy flag is "N" at that
      * point.
      */
     public Map saveSinglePurchaseDraft(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            SaveSinglePurchaseDraftInput inputVO = new SaveSinglePurchaseDraftInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                SaveSinglePurchaseDraftOutput outputVO = appService.saveSinglePurchaseDraft(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.executeSinglePurchase. If validateStructure returns
      * anything other than "BASE", the method skips the call and returns the empty outputMap,
      * which has neither output properties nor an isSuccess key.
      */
     public Map executeSinglePurchase(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            ExecuteSinglePurchaseInput inputVO = new ExecuteSinglePurchaseInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                ExecuteSinglePurchaseOutput outputVO = appService.executeSinglePurchase(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.preparePendingTask. On success the map holds one entry per
      * readable property of PreparePendingTaskOutput, null values included, because copyVOToMap
      * puts every getter result into a HashMap. It also holds the "class" entry for the VO's
      * class.
      */
     public Map preparePendingTask(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            PreparePendingTaskInput inputVO = new PreparePendingTaskInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                PreparePendingTaskOutput outputVO = appService.preparePendingTask(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.deleteDraft. An exception thrown inside that call is caught
      * before handlingMap is replaced, while "mtv" is still "Y" and "vtm" is unset. The error map
      * therefore carries only that exception's message.
      */
     public Map deleteDraft(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            DeleteDraftInput inputVO = new DeleteDraftInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                DeleteDraftOutput outputVO = appService.deleteDraft(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.prepareConfirm. If that call returns null, copyVOToMap
      * fails at vo.getClass() after "vtm" is set to "N" but before any VAR_NAME is stored. The
      * message then begins "null - null -- ".
      */
     public Map prepareConfirm(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            PrepareConfirmInput inputVO = new PrepareConfirmInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                PrepareConfirmOutput outputVO = appService.prepareConfirm(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.prepareDataExecute. If a getter of PrepareDataExecuteOutput
      * throws, VAR_NAME already names that property, "vtm" is "N", and VAR_CLASS is absent from
      * the fresh handlingMap. The message then reads the property name, " - null -- ", and the
      * caught exception's message.
      */
     public Map prepareDataExecute(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                PrepareDataExecuteOutput outputVO = appService.prepareDataExecute(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.batchExecutePurchase. Values in map other than BigInteger
      * go to the setters unchanged. An Integer 7 reaches a long setter through widening in
      * Method.invoke, but the same Integer for a Long setter throws IllegalArgumentException. That
      * ends in an error map naming the key and java.lang.Integer.
      */
     public Map batchExecutePurchase(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            BatchExecutePurchaseInput inputVO = new BatchExecutePurchaseInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                BatchExecutePurchaseOutput outputVO = appService.batchExecutePurchase(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.releasePurchase. A BigInteger of 3000000000 in map is
      * accepted by a long or Long setter through longValueExact. For any other setter,
      * intValueExact throws ArithmeticException, which is reported with the key name and
      * java.math.BigInteger.
      */
     public Map releasePurchase(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            ReleasePurchaseInput inputVO = new ReleasePurchaseInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                ReleasePurchaseOutput outputVO = appService.releasePurchase(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.validateExecute. Structure, start time and timeout are
      * written into the caller's inputMap. Reusing one inputMap for a second call therefore passes
      * the already converted Long values to convertToLong and the already validated structure to
      * validateStructure.
      */
     public Map validateExecute(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            ValidateExecuteInput inputVO = new ValidateExecuteInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                ValidateExecuteOutput outputVO = appService.validateExecute(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.validateConfirm. The ancestor list is passed on exactly as
      * split, so an ancestorList of "BASE, CUSTOM" yields the entry " CUSTOM" with its leading
      * space. How that entry is treated is decided inside validateStructure.
      */
     public Map validateConfirm(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            ValidateConfirmInput inputVO = new ValidateConfirmInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                ValidateConfirmOutput outputVO = appService.validateConfirm(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.getListOfLanguage. Every writable property of the input VO
      * is set even when map lacks its key, in which case the setter receives null. That clears an
      * object field's default, and for a primitive parameter it makes Method.invoke throw
      * IllegalArgumentException.
      */
     public Map getListOfLanguage(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            GetListOfLanguageInput inputVO = new GetListOfLanguageInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                GetListOfLanguageOutput outputVO = appService.getListOfLanguage(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.inquiryFromHost. Per-call state lives in the local
      * handlingMap and outputMap, and the class holds only constants, the logger and appService.
      * Concurrent calls therefore share nothing here beyond those and any inputMap a caller passes
      * to more than one call.
      */
     public Map inquiryFromHost(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            InquiryFromHostInput inputVO = new InquiryFromHostInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                InquiryFromHostOutput outputVO = appService.inquiryFromHost(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
     /**
      * Same flow, ending in appService.validateSessionTime. It first has to pass validateTimeout
      * like the others. A request whose time check fails is answered here with "Timeout violation"
      * and never reaches appService.validateSessionTime.
      */
     public Map validateSessionTime(Map map, Map inputMap){
        Map handlingMap = new HashMap<String,Object>();
        try{
            ValidateSessionTimeInput inputVO = new ValidateSessionTimeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(map, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            String structure = (String)inputMap.get(STRUCTURE);
            final List<String> allowedStructure = Arrays.asList("BASE");
            final List<String> ancestorList = Stream
                .of(((String)inputMap.get(ANCESTOR_LIST)).split( "," ))
                .map( String::valueOf )
                .collect(Collectors.toList());
            structure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, structure);
            inputMap.put(STRUCTURE, structure);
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
            Map outputMap = new HashMap();
            if("BASE".equals(structure)){
                ValidateSessionTimeOutput outputVO = appService.validateSessionTime(inputVO, inputMap );
                handlingMap =new HashMap<String,Object>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, outputMap, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return outputMap;
        }
        catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
              output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Copies each readable property of vo into map under its property name, using the getters that
     * Introspector finds for vo's runtime class. Values are stored as returned, null included. The
     * property name is stored in handlingMap before each read, so a failing getter leaves VAR_NAME
     * pointing at it. A null vo throws NullPointerException before any name is stored.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap)
        throws IntrospectionException, InvocationTargetException, IllegalAccessException{

        // Covers properties inherited from superclasses and Object's getClass, so the map gains a
        // "class" entry.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            // Properties with only a setter are skipped.
            if (reader != null){
            handlingMap.put(VAR_NAME, pd.getName());
            map.put(pd.getName(), reader.invoke(vo));}
        }

    }

    /**
     * Fills vo through each writable property's setter, using map's value under the same name and
     * converting only BigInteger values. Properties with no entry in map still have their setter
     * called, with null, while map keys with no matching property are ignored. The property name
     * and value class are recorded before each set, so a failing setter call leaves the caller's
     * error message naming the property and the incoming type.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap)
        throws IntrospectionException, InvocationTargetException, IllegalAccessException {

        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for(PropertyDescriptor pd : info.getPropertyDescriptors()){
            Method writer = pd.getWriteMethod();
            if (writer != null){
            handlingMap.put(VAR_NAME, pd.getName());
            // Records the runtime class of the value in map, for example java.lang.String for
            // "12", or an empty string when the value is null.
            handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
            // A BigInteger goes to a Long or long setter as a long and to any other setter as an
            // int. longValueExact and intValueExact throw ArithmeticException for a value outside
            // that range instead of keeping its low bits. Every other value is passed to the
            // setter as it is, so a type the setter does not accept makes Method.invoke throw
            // IllegalArgumentException.
            if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                // A PropertyDescriptor's write method takes a single argument, so index 0 is the
                // setter's parameter type.
                Class<?> paramType = writer.getParameterTypes()[0];
                // Both the boxed and the primitive class are compared because they are distinct
                // Class objects. For example, a BigInteger 42 reaches a long setter as 42L.
                if (paramType == Long.class || paramType == long.class) {
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
                } else {
                    // Example: a BigInteger 42 for an Integer or int setter arrives as 42. A
                    // BigInteger of 2147483648 exceeds int range, so intValueExact throws
                    // ArithmeticException before the setter is called.
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
                }
            } else writer.invoke(vo, map.get(pd.getName()));}
        }
    }

}
