package com.evlabex.wms.botaxcodemaintenanceservice.service;

import com.evlabex.wms.botaxcodemaintenanceservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckListTableTaxFromColectionUploadInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckListTableTaxFromColectionUploadOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckUploadPTInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckUploadPTOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.DeleteTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.DeleteTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.EditTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.EditTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.ExecuteWFInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.ExecuteWFOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.FilterChannelTenantListInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.FilterChannelTenantListOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeByTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeByTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantFromTenantInputInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantFromTenantInputOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDataTaxCodeReportInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDataTaxCodeReportOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDeleteInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDeleteOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailDeleteInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailDeleteOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetListTableTaxFromColectionUploadInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetListTableTaxFromColectionUploadOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeDropListInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeDropListOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeEditInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeEditOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeSearchInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeSearchOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTenantDetailPendingTaskInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTenantDetailPendingTaskOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.SaveTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.SaveTaxCodeOutput;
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
 * Registered in Spring under the bean name "botaxcodemaintenanceservice". Each public method
 * follows one template: copy the input map into its Input VO, resolve the structure against "BASE"
 * and ancestorList, null-check the VO, require and check the start time and timeout, call the
 * same-named appService method, and copy its Output VO back into a map. Every Exception is caught,
 * logged and returned as a map with isSuccess "N" and a message instead of being thrown.
 */
@Service("botaxcodemaintenanceservice")
public class Botaxcodemaintenanceservice {
  private static final Logger logger = LoggerFactory.getLogger(Botaxcodemaintenanceservice.class);
  @Autowired
  private BotaxcodemaintenanceserviceService appService;
  /**
   * Keys read from inputMap. The start time and timeout entries are overwritten with Long values
   * before appService sees them.
   */
  private static final String ANCESTOR_LIST = "ancestorList";
  private static final String START_TIME = "_startTime_";
  private static final String TIME_OUT = "_timeout_";
  private static final String STRUCTURE = "structure";
  private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
  private static final String TIMEOUT_VIOLATION = "Timeout violation";
  private static final String ERROR = "Error";
  /**
   * Keys of the failure result. A successful result has neither.
   */
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  /**
   * Keys in handlingMap naming the property being copied and the class of its input value.
   */
  private static final String VAR_NAME = "varName";
  private static final String VAR_CLASS = "varClass";

  /**
   * Calls getTaxCodeSearch of the app service for the BASE structure.
   * @param input input map contains GetTaxCodeSearchInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getTaxCodeSearch
  */ 
  public Map getTaxCodeSearch(Map input, Map inputMap) {
    // handlingMap is local to each call and tracks copy progress. "mtv" (map to VO) and "vtm" (VO
    // to map) hold "N" while a copy runs and "Y" once it ends, next to the property last touched.
    // The catch block reads these to tell copy failures from all other failures.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetTaxCodeSearchInput inputVO = new GetTaxCodeSearchInput();

      // Set before the copy, so an exception thrown inside copyMapToVO leaves "mtv" at "N" and the
      // message names the property.
      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      // From here on, "mtv" is "Y" and "vtm" is absent, so validation and appService failures keep
      // e.getMessage() as the message, with no property name.
      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      // inputMap must hold "ancestorList" as a comma-separated String. A missing entry throws
      // NullPointerException here and a non-String one throws ClassCastException; both come back
      // as isSuccess "N". Example: "A,B" gives [A, B], "A,,B" keeps an empty middle element, and
      // "A,B," drops the trailing empty one. map(String::valueOf) leaves each element as it is.
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      // From here on the resolved structure, not the requested one, drives every step: the null
      // check on the next statement, the value stored back in inputMap and the branch that calls
      // appService. validateForNulls takes it as an argument, so this call must stay before it.
      // Only "BASE" is allowed here.
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Written back so appService reads the resolved structure from inputMap.
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        // Both values are converted to Long and written back because validateTimeout reads them
        // from inputMap, not from these locals. appService then also receives the Long values.
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        // A false result aborts with TIMEOUT_VIOLATION before appService runs.
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        // Reached when inputMap has no "_startTime_" entry, after the input copy and the structure
        // and null checks have already passed.
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetTaxCodeSearchOutput outputVO;
      // For any resolved structure other than "BASE", appService isn't called and the still-empty
      // output map is returned, with no isSuccess entry.
      if ("BASE".equals(newStructure)) {
        // inputMap now holds the resolved structure and the Long start time and timeout.
        outputVO = appService.getTaxCodeSearch(inputVO, inputMap);
        // copy from VO to Map
        handlingMap = new HashMap();
        // The fresh handlingMap drops "mtv" and the input property name, so a failure from here on
        // reports the output property being read.
        handlingMap.put("vtm", "N");

        // Every readable property of outputVO, "class" included, becomes an entry of the returned
        // map.
        copyVOToMap(outputVO, output, handlingMap);

        handlingMap.put("vtm", "Y");
      } 
      // No isSuccess entry is added on success; only the failure path sets it.
      return output;  
      
    } catch (Exception e) {
      // The full stack trace is logged before the failure is reduced to a message in the map.
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      // e.getMessage() can be null for an exception created without a message; "message" then maps
      // to null.
      output.put(MESSAGE, e.getMessage());

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        // Example: a setter failing on property "code" with a java.lang.Long value gives "code -
        // java.lang.Long -- " followed by the original message.
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getDetail of the app service for the BASE structure.
   * @param input input map contains GetDetailInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getDetail
  */ 
  public Map getDetail(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, with GetDetailInput copied in and appService.getDetail
    // called. Failures come back as isSuccess "N" and are never thrown.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetDetailInput inputVO = new GetDetailInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetDetailOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Receives inputMap holding the resolved structure and the Long start time and timeout.
        outputVO = appService.getDetail(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getTaxCodeEdit of the app service for the BASE structure.
   * @param input input map contains GetTaxCodeEditInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getTaxCodeEdit
  */ 
  public Map getTaxCodeEdit(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetTaxCodeEditInput and
    // appService.getTaxCodeEdit. All exceptions end up in the returned map.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetTaxCodeEditInput inputVO = new GetTaxCodeEditInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetTaxCodeEditOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Reached only for the "BASE" structure; any other returns an empty map.
        outputVO = appService.getTaxCodeEdit(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls editTaxCode of the app service for the BASE structure.
   * @param input input map contains EditTaxCodeInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method editTaxCode
  */ 
  public Map editTaxCode(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around EditTaxCodeInput and appService.editTaxCode.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      EditTaxCodeInput inputVO = new EditTaxCodeInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      EditTaxCodeOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // editTaxCode runs only after the input copy, structure, null and timeout checks have
        // passed.
        outputVO = appService.editTaxCode(inputVO, inputMap);
        // copy from VO to Map
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");

        // A failure while copying the output still yields isSuccess "N", even though editTaxCode
        // has already returned.
        copyVOToMap(outputVO, output, handlingMap);

        handlingMap.put("vtm", "Y");
      } 
      return output;  
      
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls deleteTaxCode of the app service for the BASE structure.
   * @param input input map contains DeleteTaxCodeInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method deleteTaxCode
  */ 
  public Map deleteTaxCode(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around DeleteTaxCodeInput and
    // appService.deleteTaxCode.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      DeleteTaxCodeInput inputVO = new DeleteTaxCodeInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      DeleteTaxCodeOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // deleteTaxCode runs only after every check above has passed.
        outputVO = appService.deleteTaxCode(inputVO, inputMap);
        // copy from VO to Map
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");

        // A failure here still reports isSuccess "N", although deleteTaxCode has already returned.
        copyVOToMap(outputVO, output, handlingMap);

        handlingMap.put("vtm", "Y");
      } 
      return output;  
      
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getDelete of the app service for the BASE structure.
   * @param input input map contains GetDeleteInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getDelete
  */ 
  public Map getDelete(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetDeleteInput and appService.getDelete.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetDeleteInput inputVO = new GetDeleteInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetDeleteOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Reached only for the "BASE" structure; any other returns an empty map.
        outputVO = appService.getDelete(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls appendWildcardToSearchCriteria of the app service for the BASE structure.
   * @param input input map contains AppendWildcardToSearchCriteriaInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method appendWildcardToSearchCriteria
  */ 
  public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around AppendWildcardToSearchCriteriaInput and
    // appService.appendWildcardToSearchCriteria.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      AppendWildcardToSearchCriteriaOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Whatever the output VO holds is returned as map entries, "class" included.
        outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls saveTaxCode of the app service for the BASE structure.
   * @param input input map contains SaveTaxCodeInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method saveTaxCode
  */ 
  public Map saveTaxCode(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around SaveTaxCodeInput and appService.saveTaxCode.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      SaveTaxCodeInput inputVO = new SaveTaxCodeInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      SaveTaxCodeOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // saveTaxCode runs only after the input copy, structure, null and timeout checks have
        // passed.
        outputVO = appService.saveTaxCode(inputVO, inputMap);
        // copy from VO to Map
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");

        // A failure while copying the output still yields isSuccess "N", even though saveTaxCode
        // has already returned.
        copyVOToMap(outputVO, output, handlingMap);

        handlingMap.put("vtm", "Y");
      } 
      return output;  
      
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls executeWF of the app service for the BASE structure.
   * @param input input map contains ExecuteWFInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method executeWF
  */ 
  public Map executeWF(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around ExecuteWFInput and appService.executeWF.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      ExecuteWFInput inputVO = new ExecuteWFInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      ExecuteWFOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // executeWF runs only after every check above has passed.
        outputVO = appService.executeWF(inputVO, inputMap);
        // copy from VO to Map
        handlingMap = new HashMap();
        handlingMap.put("vtm", "N");

        // A failure here still reports isSuccess "N", although executeWF has already returned.
        copyVOToMap(outputVO, output, handlingMap);

        handlingMap.put("vtm", "Y");
      } 
      return output;  
      
    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getTenantDetailPendingTask of the app service for the BASE structure.
   * @param input input map contains GetTenantDetailPendingTaskInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getTenantDetailPendingTask
  */ 
  public Map getTenantDetailPendingTask(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetTenantDetailPendingTaskInput and
    // appService.getTenantDetailPendingTask.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetTenantDetailPendingTaskInput inputVO = new GetTenantDetailPendingTaskInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetTenantDetailPendingTaskOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Reached only for the "BASE" structure; any other returns an empty map.
        outputVO = appService.getTenantDetailPendingTask(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getTaxCodeDropList of the app service for the BASE structure.
   * @param input input map contains GetTaxCodeDropListInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getTaxCodeDropList
  */ 
  public Map getTaxCodeDropList(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetTaxCodeDropListInput and
    // appService.getTaxCodeDropList.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetTaxCodeDropListInput inputVO = new GetTaxCodeDropListInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetTaxCodeDropListOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Receives inputMap with the resolved structure and the Long start time and timeout.
        outputVO = appService.getTaxCodeDropList(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls filterChannelTenantList of the app service for the BASE structure.
   * @param input input map contains FilterChannelTenantListInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method filterChannelTenantList
  */ 
  public Map filterChannelTenantList(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around FilterChannelTenantListInput and
    // appService.filterChannelTenantList.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      FilterChannelTenantListInput inputVO = new FilterChannelTenantListInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      FilterChannelTenantListOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Reached only for the "BASE" structure; any other returns an empty map.
        outputVO = appService.filterChannelTenantList(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getDetailTaxCode of the app service for the BASE structure.
   * @param input input map contains GetDetailTaxCodeInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getDetailTaxCode
  */ 
  public Map getDetailTaxCode(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetDetailTaxCodeInput and
    // appService.getDetailTaxCode.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetDetailTaxCodeInput inputVO = new GetDetailTaxCodeInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetDetailTaxCodeOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Receives inputMap with the resolved structure and the Long start time and timeout.
        outputVO = appService.getDetailTaxCode(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getDetailDelete of the app service for the BASE structure.
   * @param input input map contains GetDetailDeleteInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getDetailDelete
  */ 
  public Map getDetailDelete(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetDetailDeleteInput and
    // appService.getDetailDelete.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetDetailDeleteInput inputVO = new GetDetailDeleteInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetDetailDeleteOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Reached only for the "BASE" structure; any other returns an empty map.
        outputVO = appService.getDetailDelete(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getChannelTenantFromTenantInput of the app service for the BASE structure.
   * @param input input map contains GetChannelTenantFromTenantInputInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getChannelTenantFromTenantInput
  */ 
  public Map getChannelTenantFromTenantInput(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetChannelTenantFromTenantInputInput and
    // appService.getChannelTenantFromTenantInput.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetChannelTenantFromTenantInputInput inputVO = new GetChannelTenantFromTenantInputInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetChannelTenantFromTenantInputOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Receives inputMap with the resolved structure and the Long start time and timeout.
        outputVO = appService.getChannelTenantFromTenantInput(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getChannelCode of the app service for the BASE structure.
   * @param input input map contains GetChannelCodeInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getChannelCode
  */ 
  public Map getChannelCode(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetChannelCodeInput and
    // appService.getChannelCode.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetChannelCodeInput inputVO = new GetChannelCodeInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetChannelCodeOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Reached only for the "BASE" structure; any other returns an empty map.
        outputVO = appService.getChannelCode(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getDataTaxCodeReport of the app service for the BASE structure.
   * @param input input map contains GetDataTaxCodeReportInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getDataTaxCodeReport
  */ 
  public Map getDataTaxCodeReport(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetDataTaxCodeReportInput and
    // appService.getDataTaxCodeReport.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetDataTaxCodeReportInput inputVO = new GetDataTaxCodeReportInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetDataTaxCodeReportOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Receives inputMap with the resolved structure and the Long start time and timeout.
        outputVO = appService.getDataTaxCodeReport(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getListTableTaxFromColectionUpload of the app service for the BASE structure.
   * @param input input map contains GetListTableTaxFromColectionUploadInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getListTableTaxFromColectionUpload
  */ 
  public Map getListTableTaxFromColectionUpload(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetListTableTaxFromColectionUploadInput and
    // appService.getListTableTaxFromColectionUpload.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetListTableTaxFromColectionUploadInput inputVO = new GetListTableTaxFromColectionUploadInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetListTableTaxFromColectionUploadOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Reached only for the "BASE" structure; any other returns an empty map.
        outputVO = appService.getListTableTaxFromColectionUpload(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls checkListTableTaxFromColectionUpload of the app service for the BASE structure.
   * @param input input map contains CheckListTableTaxFromColectionUploadInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method checkListTableTaxFromColectionUpload
  */ 
  public Map checkListTableTaxFromColectionUpload(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around CheckListTableTaxFromColectionUploadInput
    // and appService.checkListTableTaxFromColectionUpload.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      CheckListTableTaxFromColectionUploadInput inputVO = new CheckListTableTaxFromColectionUploadInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      CheckListTableTaxFromColectionUploadOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Receives inputMap with the resolved structure and the Long start time and timeout.
        outputVO = appService.checkListTableTaxFromColectionUpload(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls checkUploadPT of the app service for the BASE structure.
   * @param input input map contains CheckUploadPTInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method checkUploadPT
  */ 
  public Map checkUploadPT(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around CheckUploadPTInput and
    // appService.checkUploadPT.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      CheckUploadPTInput inputVO = new CheckUploadPTInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      CheckUploadPTOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Reached only for the "BASE" structure; any other returns an empty map.
        outputVO = appService.checkUploadPT(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getChannelTenantListByTenantCode of the app service for the BASE structure.
   * @param input input map contains GetChannelTenantListByTenantCodeInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getChannelTenantListByTenantCode
  */ 
  public Map getChannelTenantListByTenantCode(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetChannelTenantListByTenantCodeInput and
    // appService.getChannelTenantListByTenantCode.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetChannelTenantListByTenantCodeInput inputVO = new GetChannelTenantListByTenantCodeInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetChannelTenantListByTenantCodeOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Receives inputMap with the resolved structure and the Long start time and timeout.
        outputVO = appService.getChannelTenantListByTenantCode(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Calls getChannelCodeByTaxCode of the app service for the BASE structure.
   * @param input input map contains GetChannelCodeByTaxCodeInput properties
   * @param inputMap inputMap contains structure, ancestorList, etc
   * @return result of method getChannelCodeByTaxCode
  */ 
  public Map getChannelCodeByTaxCode(Map input, Map inputMap) {
    // Same template as getTaxCodeSearch, built around GetChannelCodeByTaxCodeInput and
    // appService.getChannelCodeByTaxCode.
    Map handlingMap = new HashMap();
    try {
      // init input vo object
      GetChannelCodeByTaxCodeInput inputVO = new GetChannelCodeByTaxCodeInput();

      handlingMap.put("mtv", "N");
      // copy from Map to VO
      copyMapToVO(input, inputVO, handlingMap);

      handlingMap.put("mtv", "Y");
      // --- get structure and ancestorList from inputMap
      String structure = (String) inputMap.get(STRUCTURE);
      // --- re-set structure
      List allowedStructure = Arrays.asList("BASE");
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String :: valueOf).collect(Collectors.toList());
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
      // --- check nulls for fields
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      inputMap.put("structure", newStructure);
      // --- check startTime and timeOut parameters
      if (inputMap.get(START_TIME) != null) {
        Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
        Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
        inputMap.put(START_TIME, startTime);
        inputMap.put(TIME_OUT, timeOut);

        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) throw new CommonException(TIMEOUT_VIOLATION);
      } else {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }      

      //----------------------------------------------------------------
      // BUSINESS TYPE TASK
      // Call the App Service
      //----------------------------------------------------------------
      // output vo
      Map output = new HashMap();
      GetChannelCodeByTaxCodeOutput outputVO;
      if ("BASE".equals(newStructure)) {
        // Reached only for the "BASE" structure; any other returns an empty map.
        outputVO = appService.getChannelCodeByTaxCode(inputVO, inputMap);
        // copy from VO to Map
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

      // a failure while copying between map and VO names the property and its value class
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        String newMessage = handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage();
        output.put(MESSAGE, newMessage);
      } 
      return output; 
    } 
  }

  /**
   * Copies every readable property of vo into map under its property name. Introspector also
   * reports "class", read through getClass(), so map always gets a "class" entry holding the VO's
   * Class object. Only the property name is recorded in handlingMap here. A null vo fails at
   * vo.getClass() with NullPointerException, which the calling method turns into an isSuccess "N"
   * result.
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {

    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {
        handlingMap.put(VAR_NAME, pd.getName());

        map.put(pd.getName(), reader.invoke(vo));
      } 
    } 
  }

  /**
   * Copies map entries into vo by JavaBean property name. Before each setter runs, the property
   * name and value class go into handlingMap, so the caller's catch block can name the property
   * being written. The first failing setter stops the copy; properties already set stay set on vo.
   */
  private void copyMapToVO(Map map, Object vo, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {

    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        handlingMap.put(VAR_NAME, pd.getName());
        // A null or missing value is recorded as an empty class name, so a setter failing on null
        // reports "code -  -- " followed by the original message, with nothing between the dashes.
        handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");

        // BigInteger values are handed to the setter as int
        if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
          // intValueExact throws ArithmeticException for a value outside the int range
          // instead of truncating it. The setter must accept an int after unboxing.
          writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
        } else {
          // Every writable property is set, even when its key is absent from map; the setter then
          // receives null, which Method.invoke rejects with IllegalArgumentException for a
          // primitive parameter. Other values are passed as they are, so a type the setter can't
          // take fails the same way. Keys with no matching writable property are ignored.
          writer.invoke(vo, map.get(pd.getName()));
        } 
      } 
    } 
  }
}
