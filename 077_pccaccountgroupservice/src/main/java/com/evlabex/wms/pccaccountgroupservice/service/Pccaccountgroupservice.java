/*
 * Exposes account-group operations as map-in, map-out calls. Each public method fills its own
 * input value object from the caller's map by reflection, checks the structure and time values
 * held in inputMap, calls the matching appService method, and copies the returned object's
 * readable properties into a new map. Only a structure that validateStructure returns as "BASE"
 * reaches appService; any other returned value yields an empty map. Every Exception inside a
 * public method, including reflection errors in the two copy helpers, is logged and turned into a
 * map with isSuccess "N" and a message instead of being thrown. A per-call handlingMap records
 * which property was being copied, so a failed copy can name it in that message.
 */
package com.evlabex.wms.pccaccountgroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupExecuteWFInput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupExecuteWFOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupsDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupsDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.CheckAccountGroupExistInput;
import com.evlabex.wms.pccaccountgroupservice.vo.CheckAccountGroupExistOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConfirmAccountGroupInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConfirmAccountGroupOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructMyCompanyProfileAccountGroupReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructMyCompanyProfileAccountGroupReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsExecuteWFInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsExecuteWFOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupExecuteWfInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupExecuteWfOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupByCorpIdInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupByCorpIdOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantIdMapInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantIdMapOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountListByServiceCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountListByServiceCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountrGroupForDroplistByCorpIdInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountrGroupForDroplistByCorpIdOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetDataForConsolidationReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetDataForConsolidationReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTransferAcccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTransferAcccountListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SearchAccountGroupListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SearchAccountGroupListOutput;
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
 * Registered as a Spring bean under the name pccaccountgroupservice. Its fields are a logger, the
 * injected appService and constants, so each call works only on its arguments and on maps it
 * builds itself.
 */
@Service("pccaccountgroupservice")
public class Pccaccountgroupservice{
  private final static Logger logger = LoggerFactory.getLogger(Pccaccountgroupservice.class);

  /**
   * Field-injected by Spring; every public method hands it the filled input VO and the updated
   * inputMap, but only when the returned structure is BASE.
   */
  @Autowired
  private PccaccountgroupserviceService appService;

  /**
   * Key in inputMap whose value must be a comma-separated String; each method casts it and splits
   * it into the ancestor list passed to validateStructure.
   */
  private final static String ANCESTOR_LIST = "ancestorList" ;
  /**
   * START_TIME and TIME_OUT are keys whose raw values are replaced in inputMap by the Long from
   * DateUtils.convertToLong before validateTimeout runs.
   */
  private final static String START_TIME = "_startTime_" ;
  private final static String TIME_OUT = "_timeout_" ;
  private final static String STRUCTURE = "structure" ;
  /**
   * Thrown as a CommonException when inputMap has no START_TIME entry, before any conversion takes
   * place.
   */
  private final static String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory" ;
  private final static String TIMEOUT_VIOLATION = "Timeout violation" ;
  /**
   * Fixed text logged with each caught exception; the stack trace travels in the exception
   * argument of logger.error.
   */
  private final static String ERROR = "Error" ;
  /**
   * Set only on the error path; a successful result holds the output VO's properties and gets no
   * isSuccess entry from this class.
   */
  private final static String IS_SUCCESS = "isSuccess" ;
  private final static String MESSAGE = "message" ;
  /**
   * handlingMap keys naming the property being copied and the class of its map value; the catch
   * blocks read them to prefix the message.
   */
  private final static String VAR_NAME = "varName" ;
  private final static String VAR_CLASS = "varClass" ;

  /**
   * The reference copy of the pipeline that every public method below repeats with its own input
   * VO, output VO and appService method, so a change to a shared step must be made in each one.
   * Every Exception path returns a newly built map, never null.
   */
  public Map getAccountGroupByCorpId(Map input, Map inputMap) {
    // Created before try so the catch block can still read it; it holds the mtv or vtm flag
    // together with VAR_NAME and VAR_CLASS.
    Map handlingMap = new HashMap();
    try {
      GetAccountGroupByCorpIdInput inputVO = new GetAccountGroupByCorpIdInput();

      // mtv stays N only while the map-to-VO copy runs; if that copy throws, the catch sees N and
      // prefixes the message, for example "amount - java.math.BigInteger -- " followed by the
      // exception's message.
      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Set to Y once every writable property has been filled, so later failures such as a timeout
      // keep their plain message.
      handlingMap.put("mtv", "Y");

    // A non-String structure makes this cast throw ClassCastException, which the catch turns into
    // an error map; a missing entry simply gives null.
    String structure = (String) inputMap.get(STRUCTURE);
    // BASE is the only structure this method can dispatch; any other returned structure skips
    // appService entirely.
    List allowedStructure = Arrays.asList("BASE");
    // Splits ancestorList on commas, so "BASE,EXT" gives [BASE, EXT]; String.split drops trailing
    // empty pieces, so "A,B," gives [A, B], and a missing entry makes split throw
    // NullPointerException, which ends in the catch.
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    // The returned structure, not the requested one, drives the rest of the call: it goes to the
    // null check, back into inputMap, and into the BASE comparison before dispatch.
    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    // Runs after copyMapToVO so it inspects the filled input VO together with the returned
    // structure.
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    // The literal equals STRUCTURE, so this overwrites the requested value and the caller's map
    // and appService both see the returned structure.
    inputMap.put("structure", newStructure);
    

      // Only START_TIME is tested here; TIME_OUT is handed to convertToLong whatever it holds.
      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    // Both values are stored back as Long; validateTimeout is given only inputMap, so these
	    // puts are how it sees the converted values, and the caller's map is changed too.
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      // Runs after the structure checks, so a bad structure is reported before a timeout
      // violation.
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      // Stays empty when the returned structure is not BASE, and the caller then gets an empty map
      // without any isSuccess entry.
      Map output = new HashMap();

      // Putting the constant first also handles a null structure from validateStructure without
      // throwing.
      if( "BASE".equals(newStructure) ) {
        // Receives the same inputMap, now holding the returned structure and the Long times.
        GetAccountGroupByCorpIdOutput outputVO = appService.getAccountGroupByCorpId(inputVO, inputMap);

          // A fresh handlingMap drops mtv and VAR_CLASS, so a failure in the output copy reads
          // "name - null -- message", because concatenating a missing VAR_CLASS yields the text
          // null.
          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          // A null outputVO throws NullPointerException at getClass inside copyVOToMap before
          // VAR_NAME is set, giving "null - null -- " and the exception's message.
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      // Nothing is rethrown; the caller learns of the failure only through the returned map.
      logger.error(  ERROR , e);

      Map output = new HashMap();
      // isSuccess N and message are the only keys on this path; message starts as the exception's
      // own text, for example "Timeout violation".
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      // A flag still at N means the failure came from a copy helper; an exception from appService
      // leaves mtv at Y with no vtm key, so its message stays plain.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetAccountrGroupForDroplistByCorpIdInput and
   * appService.getAccountrGroupForDroplistByCorpId.
   */
  public Map getAccountrGroupForDroplistByCorpId(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetAccountrGroupForDroplistByCorpIdInput inputVO = new GetAccountrGroupForDroplistByCorpIdInput();

      handlingMap.put("mtv", "N");
      // Input keys are matched to the VO's property names exactly; a key with no setter is
      // ignored, and a setter with no key is still called with null.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    // Nothing trims the pieces, so "A, B" gives [A, " B"] with the leading space kept.
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Reached only when the returned structure is BASE and the timeout check has passed.
        GetAccountrGroupForDroplistByCorpIdOutput outputVO = appService.getAccountrGroupForDroplistByCorpId(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with SearchAccountGroupListInput and appService.searchAccountGroupList.
   */
  public Map searchAccountGroupList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      SearchAccountGroupListInput inputVO = new SearchAccountGroupListInput();

      handlingMap.put("mtv", "N");
      // A primitive setter on the input VO with no matching key makes invoke throw
      // IllegalArgumentException, since null cannot be unboxed; the message then names that
      // property with an empty class, such as "size -  -- " and the exception's text.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				// convertToLong receives the raw TIME_OUT value as the caller stored it, which may
				// be null because only the start time was tested.
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The search runs in appService; this method only reshapes its result into a map.
        SearchAccountGroupListOutput outputVO = appService.searchAccountGroupList(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with DetailAccountGroupInput and appService.detailAccountGroup.
   */
  public Map detailAccountGroup(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      DetailAccountGroupInput inputVO = new DetailAccountGroupInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    // An exception from validateForNulls occurs after mtv is Y, so its message reaches the caller
    // without a property prefix.
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      // The output map is created only after both checks pass; the failure paths build their own
      // map in the catch.
      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        DetailAccountGroupOutput outputVO = appService.detailAccountGroup(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          // If a getter on the output VO throws, invoke wraps the failure in
          // InvocationTargetException and VAR_NAME holds that getter's property name.
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetAccountGroupTenantByAccountGroupCodeInput and
   * appService.getAccountGroupTenantByAccountGroupCode.
   */
  public Map getAccountGroupTenantByAccountGroupCode(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetAccountGroupTenantByAccountGroupCodeInput inputVO = new GetAccountGroupTenantByAccountGroupCodeInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    // After this put the caller's inputMap holds the returned structure in place of the one it
    // sent, so reusing that map for another call passes the returned value.
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // An exception from appService is caught with mtv Y and no vtm key, so the caller sees the
        // service's own message.
        GetAccountGroupTenantByAccountGroupCodeOutput outputVO = appService.getAccountGroupTenantByAccountGroupCode(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with DeleteAccountGroupConfirmInput and appService.deleteAccountGroupConfirm.
   */
  public Map deleteAccountGroupConfirm(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      DeleteAccountGroupConfirmInput inputVO = new DeleteAccountGroupConfirmInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      // A null START_TIME stops the call before any conversion or timeout check, and the caller
      // gets message "Start time and timeout are mandatory".
      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Runs only for BASE; for any other returned structure the caller gets an empty map, which
        // carries no isSuccess N either.
        DeleteAccountGroupConfirmOutput outputVO = appService.deleteAccountGroupConfirm(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with DeleteAccountGroupsDetailPTInput and
   * appService.deleteAccountGroupsDetailPT.
   */
  public Map deleteAccountGroupsDetailPT(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      DeleteAccountGroupsDetailPTInput inputVO = new DeleteAccountGroupsDetailPTInput();

      handlingMap.put("mtv", "N");
      // The copy runs before the structure and time checks, so a bad input value is reported even
      // when the request would also fail those checks.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The service receives the input VO only after validateForNulls and validateTimeout have
        // both returned without throwing.
        DeleteAccountGroupsDetailPTOutput outputVO = appService.deleteAccountGroupsDetailPT(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline, with DeleteAccountGroupsExecuteWFInput and
   * appService.deleteAccountGroupsExecuteWF. BigInteger inputs are converted exactly during the
   * copy.
   */
  public Map deleteAccountGroupsExecuteWF(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      DeleteAccountGroupsExecuteWFInput inputVO = new DeleteAccountGroupsExecuteWFInput();

      handlingMap.put("mtv", "N");
      // The copy happens before the time checks, so a value rejected during the copy is reported
      // even when START_TIME is missing.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      // A missing start time is reported only when the copy and both structure calls have already
      // succeeded.
      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The output VO's properties are copied as returned; copyVOToMap does no conversion, so a
        // BigInteger getter's value goes into the map unchanged.
        DeleteAccountGroupsExecuteWFOutput outputVO = appService.deleteAccountGroupsExecuteWF(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetProductListInput and appService.getProductList.
   */
  public Map getProductList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetProductListInput inputVO = new GetProductListInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    // An empty ancestorList string gives a one-element list holding the empty string, not an empty
    // list.
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Only this branch fills output; its keys are exactly the readable property names of
        // GetProductListOutput plus class.
        GetProductListOutput outputVO = appService.getProductList(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with AddAccountGroupsDetailPTInput and appService.addAccountGroupsDetailPT.
   */
  public Map addAccountGroupsDetailPT(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      AddAccountGroupsDetailPTInput inputVO = new AddAccountGroupsDetailPTInput();

      handlingMap.put("mtv", "N");
      // A null input map makes map.get throw NullPointerException on a writable property after
      // VAR_NAME is set, so the message reads "name - null -- " and the exception's text.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The add runs in appService; a failure there is logged once here and returned as
        // isSuccess N.
        AddAccountGroupsDetailPTOutput outputVO = appService.addAccountGroupsDetailPT(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with CheckAccountGroupExistInput and appService.checkAccountGroupExist.
   */
  public Map checkAccountGroupExist(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      CheckAccountGroupExistInput inputVO = new CheckAccountGroupExistInput();

      handlingMap.put("mtv", "N");
      // A value whose type does not fit its setter, such as a String for an Integer property,
      // makes invoke throw IllegalArgumentException, reported with the property name and
      // java.lang.String.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The outcome of the check comes back only through the properties of
        // CheckAccountGroupExistOutput; this method adds no flag of its own on success.
        CheckAccountGroupExistOutput outputVO = appService.checkAccountGroupExist(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with AddAccountGroupExecuteWFInput and appService.addAccountGroupExecuteWF.
   */
  public Map addAccountGroupExecuteWF(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      AddAccountGroupExecuteWFInput inputVO = new AddAccountGroupExecuteWFInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Reached only when every setter accepted its value; from here on a failure is not
      // attributed to an input property.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      // A false result from validateTimeout is the only case reported as "Timeout violation"; an
      // exception thrown by validateTimeout itself keeps its own message.
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        AddAccountGroupExecuteWFOutput outputVO = appService.addAccountGroupExecuteWF(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetCorpAndPackageInfoInput and appService.getCorpAndPackageInfo.
   */
  public Map getCorpAndPackageInfo(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetCorpAndPackageInfoInput inputVO = new GetCorpAndPackageInfoInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    // The cast to String comes before split, so an ancestorList stored as a List or array fails
    // with ClassCastException instead of being used.
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Both lookups named in the method run in appService; this class passes the VO through
        // unchanged after validation.
        GetCorpAndPackageInfoOutput outputVO = appService.getCorpAndPackageInfo(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetTransferAcccountListInput and appService.getTransferAcccountList.
   */
  public Map getTransferAcccountList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetTransferAcccountListInput inputVO = new GetTransferAcccountListInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Reaching this line means no setter threw; the VO now holds a value or null for each
      // writable property.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    // Replacing the raw values with Longs changes the caller's inputMap even when the call
	    // later fails the timeout check.
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        GetTransferAcccountListOutput outputVO = appService.getTransferAcccountList(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with EditAccountGroupDetailPTInput and appService.editAccountGroupDetailPT.
   */
  public Map editAccountGroupDetailPT(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      EditAccountGroupDetailPTInput inputVO = new EditAccountGroupDetailPTInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    // A null or unexpected structure is judged by validateStructure alone; this method adds no
    // check of its own beyond the BASE comparison below.
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Apart from the VO it fills, the only state this method changes itself is inputMap and
        // the maps it builds.
        EditAccountGroupDetailPTOutput outputVO = appService.editAccountGroupDetailPT(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with EditAccountGroupExecuteWfInput and appService.editAccountGroupExecuteWf.
   */
  public Map editAccountGroupExecuteWf(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      EditAccountGroupExecuteWfInput inputVO = new EditAccountGroupExecuteWfInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    // Written even when the timeout check that follows fails, so the caller's map keeps the
    // returned structure either way.
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        EditAccountGroupExecuteWfOutput outputVO = appService.editAccountGroupExecuteWf(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          // vtm turns Y only after the last property is copied; a failure partway leaves output
          // partly filled, but the catch returns a new map instead.
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetTenantDisplayInput and appService.getTenantDisplay.
   */
  public Map getTenantDisplay(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetTenantDisplayInput inputVO = new GetTenantDisplayInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    // A null ancestorList never reaches validateStructure; split throws first and the caller gets
    // an error map.
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        GetTenantDisplayOutput outputVO = appService.getTenantDisplay(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          // A getter returning null still adds its key, so the result map can hold entries whose
          // value is null.
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with SaveAccountGroupTenantAndAccountDetailInput and
   * appService.saveAccountGroupTenantAndAccountDetail.
   */
  public Map saveAccountGroupTenantAndAccountDetail(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      SaveAccountGroupTenantAndAccountDetailInput inputVO = new SaveAccountGroupTenantAndAccountDetailInput();

      handlingMap.put("mtv", "N");
      // Nested lists or maps in input are passed to setters as they are; only a top-level
      // BigInteger value is converted.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The save runs only after validation, so nothing reaches appService when the structure,
        // null or timeout checks throw.
        SaveAccountGroupTenantAndAccountDetailOutput outputVO = appService.saveAccountGroupTenantAndAccountDetail(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetAccountGroupDetailListInput and appService.getAccountGroupDetailList.
   */
  public Map getAccountGroupDetailList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetAccountGroupDetailListInput inputVO = new GetAccountGroupDetailListInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    // The VO is checked after the copy, so a property left null by a missing input key is visible
    // to validateForNulls.
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // A list-valued property on the output VO is put into the map as the same object the
        // service returned.
        GetAccountGroupDetailListOutput outputVO = appService.getAccountGroupDetailList(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetCorpAccountListInput and appService.getCorpAccountList.
   */
  public Map getCorpAccountList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetCorpAccountListInput inputVO = new GetCorpAccountListInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // VAR_CLASS from the input copy survives only until handlingMap is replaced below, so it can
      // prefix input-copy failures alone.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Dispatch depends on the structure returned by validateStructure, so a request sent with
        // another structure can still reach this call.
        GetCorpAccountListOutput outputVO = appService.getCorpAccountList(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetAccountListByServiceCodeInput and
   * appService.getAccountListByServiceCode.
   */
  public Map getAccountListByServiceCode(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetAccountListByServiceCodeInput inputVO = new GetAccountListByServiceCodeInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // A BigInteger service code or count is narrowed to int or long before its setter runs;
      // other numeric wrappers go through unchanged.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			// convertToLong gets whatever object the caller stored; its result, not the raw value,
			// is what later steps read from inputMap.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Called with the same inputMap object the caller passed in, not a copy.
        GetAccountListByServiceCodeOutput outputVO = appService.getAccountListByServiceCode(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with EditAccountGroupTenantInput and appService.editAccountGroupTenant.
   */
  public Map editAccountGroupTenant(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      EditAccountGroupTenantInput inputVO = new EditAccountGroupTenantInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Any exception before this line carries the mtv prefix, any after it does not, which tells
      // input-mapping failures apart from validation failures.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    // Written back before the timeout check, so even a timed-out call leaves the returned
    // structure in the caller's map.
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // An exception from the edit keeps mtv at Y, so the message is the service's own text
        // without a property prefix.
        EditAccountGroupTenantOutput outputVO = appService.editAccountGroupTenant(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with EditAccountGroupDetailInput and appService.editAccountGroupDetail.
   */
  public Map editAccountGroupDetail(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      EditAccountGroupDetailInput inputVO = new EditAccountGroupDetailInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Properties are written one at a time, so a failing setter can leave earlier properties
      // already set on the discarded VO.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			// Runs only when START_TIME is present; a value convertToLong cannot handle fails here
			// and is reported without a property prefix.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The returned VO is read through its getters only; fields without a public getter do not
        // appear in the result.
        EditAccountGroupDetailOutput outputVO = appService.editAccountGroupDetail(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with DeleteAccountGroupTenantAndDetailInput and
   * appService.deleteAccountGroupTenantAndDetail.
   */
  public Map deleteAccountGroupTenantAndDetail(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      DeleteAccountGroupTenantAndDetailInput inputVO = new DeleteAccountGroupTenantAndDetailInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Once this flag is Y, the catch can no longer name an input property, even if a later step
      // fails on a value taken from it.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    // A blank ancestorList of "," splits to an empty list, because every piece is a trailing empty
    // string that split drops.
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The delete is never attempted unless validateStructure returns exactly "BASE", matched
        // case-sensitively.
        DeleteAccountGroupTenantAndDetailOutput outputVO = appService.deleteAccountGroupTenantAndDetail(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetInsertDeleteUpdateListAccountGroupDetailListInput and
   * appService.getInsertDeleteUpdateListAccountGroupDetailList.
   */
  public Map getInsertDeleteUpdateListAccountGroupDetailList(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetInsertDeleteUpdateListAccountGroupDetailListInput inputVO = new GetInsertDeleteUpdateListAccountGroupDetailListInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // The copy covers every property that has a setter, including ones the caller did not send,
      // which end up null or cause a primitive setter to fail.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    // Storing the converted times before validateTimeout also means appService receives Long
	    // values under these keys.
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The insert, delete and update lists come back only as properties of the output VO,
        // copied below under their own names.
        GetInsertDeleteUpdateListAccountGroupDetailListOutput outputVO = appService.getInsertDeleteUpdateListAccountGroupDetailList(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline, with SaveAccountGroupDetailInput and appService.saveAccountGroupDetail.
   * BigInteger inputs outside the setter's range are refused during the copy.
   */
  public Map saveAccountGroupDetail(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      SaveAccountGroupDetailInput inputVO = new SaveAccountGroupDetailInput();

      handlingMap.put("mtv", "N");
      // A BigInteger rejected during the copy leaves mtv at N, so the message names the property
      // and java.math.BigInteger.
      copyMapToVO(input, inputVO, handlingMap);
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    // The timeout value is stored as whatever convertToLong returns for it, including when the
	    // caller sent none.
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Reached only after the input copy, both structure calls and the timeout check have all
        // succeeded.
        SaveAccountGroupDetailOutput outputVO = appService.saveAccountGroupDetail(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetServiceMenuChannelTenantInput and
   * appService.getServiceMenuChannelTenant.
   */
  public Map getServiceMenuChannelTenant(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetServiceMenuChannelTenantInput inputVO = new GetServiceMenuChannelTenantInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Input values keyed by names that differ only in case from a property are not matched and
      // leave that property null.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    // Each element is a separate String; duplicates such as "A,A" stay as two entries, since
    // nothing removes them.
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Nothing in the result signals success explicitly; a caller treats a map without
        // isSuccess N as a result.
        GetServiceMenuChannelTenantOutput outputVO = appService.getServiceMenuChannelTenant(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with ConfirmAccountGroupInput and appService.confirmAccountGroup.
   */
  public Map confirmAccountGroup(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ConfirmAccountGroupInput inputVO = new ConfirmAccountGroupInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // After this point the VO is fixed; the validations below read it but the copy does not run
      // again.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      // The timeout is checked before confirmAccountGroup, so an expired request never reaches the
      // service.
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Any CommonException thrown by the service is caught like every other Exception and its
        // message passed back unchanged.
        ConfirmAccountGroupOutput outputVO = appService.confirmAccountGroup(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with ConstructSearchReportInput and appService.constructSearchReport.
   */
  public Map constructSearchReport(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ConstructSearchReportInput inputVO = new ConstructSearchReportInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // A report parameter given as BigInteger is narrowed before its setter runs, as for every
      // other method here.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    // The returned structure is stored under "structure" both for this call's later steps and for
    // anything appService reads from inputMap.
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The report is built in appService; this method only maps its output object to a map.
        ConstructSearchReportOutput outputVO = appService.constructSearchReport(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with ConstructDetailResultReportInput and
   * appService.constructDetailResultReport.
   */
  public Map constructDetailResultReport(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ConstructDetailResultReportInput inputVO = new ConstructDetailResultReportInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Input-copy failures are reported in the form "property - class -- message", where class is
      // the value's runtime class name or empty for null.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    // Stored before the start time is tested, so even a call rejected for missing START_TIME
    // leaves this update in the caller's map.
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Output failures are reported as "property - null -- message", because the fresh
        // handlingMap has no VAR_CLASS.
        ConstructDetailResultReportOutput outputVO = appService.constructDetailResultReport(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with ConstructMyCompanyProfileAccountGroupReportInput and
   * appService.constructMyCompanyProfileAccountGroupReport.
   */
  public Map constructMyCompanyProfileAccountGroupReport(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      ConstructMyCompanyProfileAccountGroupReportInput inputVO = new ConstructMyCompanyProfileAccountGroupReportInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // No other step touches the input VO after this flag is set, apart from the read in
      // validateForNulls.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    // The list is built fresh for every call; validateStructure receives it together with the
    // requested structure and the allowed list of BASE.
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // Returns the report object; if it is null, the output copy throws at getClass and the
        // error reads "null - null -- " and the exception's message.
        ConstructMyCompanyProfileAccountGroupReportOutput outputVO = appService.constructMyCompanyProfileAccountGroupReport(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetDataForConsolidationReportInput and
   * appService.getDataForConsolidationReport.
   */
  public Map getDataForConsolidationReport(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetDataForConsolidationReportInput inputVO = new GetDataForConsolidationReportInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // Reaching this line means no setter threw; mapping problems can no longer surface with a
      // property prefix.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    // The caller's original structure is lost from inputMap after this put, so log or copy it
    // beforehand if it is needed later.
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The consolidation data comes back as properties of the output VO and is copied without
        // conversion.
        GetDataForConsolidationReportOutput outputVO = appService.getDataForConsolidationReport(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetInsertDeleteUpdateListAccountGroupTenantInput and
   * appService.getInsertDeleteUpdateListAccountGroupTenant.
   */
  public Map getInsertDeleteUpdateListAccountGroupTenant(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetInsertDeleteUpdateListAccountGroupTenantInput inputVO = new GetInsertDeleteUpdateListAccountGroupTenantInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // The catch distinguishes this stage only through the mtv flag, so the flag must keep
      // bracketing the copy call if the copy is moved.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			// A START_TIME that convertToLong cannot read fails here, after the null test, and its
			// message is returned without a prefix.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // The tenant lists are built by the service; this class adds no entries of its own to the
        // success map.
        GetInsertDeleteUpdateListAccountGroupTenantOutput outputVO = appService.getInsertDeleteUpdateListAccountGroupTenant(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Same pipeline with GetAccountGroupTenantIdMapInput and appService.getAccountGroupTenantIdMap.
   */
  public Map getAccountGroupTenantIdMap(Map input, Map inputMap) {
    Map handlingMap = new HashMap();
    try {
      GetAccountGroupTenantIdMapInput inputVO = new GetAccountGroupTenantIdMapInput();

      handlingMap.put("mtv", "N");
      copyMapToVO(input, inputVO, handlingMap);
      // From here on, a failure can only be reported with a property prefix if it occurs inside
      // the output copy.
      handlingMap.put("mtv", "Y");

    String structure = (String) inputMap.get(STRUCTURE);
    List allowedStructure = Arrays.asList("BASE");
    List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

    String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
    ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
    inputMap.put("structure", newStructure);
    

      if( inputMap.get(START_TIME) == null ){
          throw new CommonException( START_TIMEOUT_VALIDATION );
      }
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
		
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
	    inputMap.put(START_TIME , startTime );
	    inputMap.put(TIME_OUT , timeOut );

      boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
      if( !isValidTime ){
        throw new CommonException(  TIMEOUT_VIOLATION );
      }

      Map output = new HashMap();

      if( "BASE".equals(newStructure) ) {
        // A map-valued property on the returned VO is stored as one entry in output; its own keys
        // are not merged in.
        GetAccountGroupTenantIdMapOutput outputVO = appService.getAccountGroupTenantIdMap(inputVO, inputMap);

          handlingMap = new HashMap();
          handlingMap.put("vtm", "N");
          copyVOToMap(outputVO, output, handlingMap);
          handlingMap.put("vtm", "Y");
      }
      return output;
    } catch (Exception e) {
      logger.error(  ERROR , e);

      Map output = new HashMap();
      output.put(IS_SUCCESS , "N");
      output.put(MESSAGE, e.getMessage());

      // The prefix applies to either copy helper; the same check is repeated in every public
      // method and must stay in step with the flag names used above.
      if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Reads every property that has a getter and puts its value under the property name, so the map
   * gains one entry per readable property. Introspector lists getClass as the readable property
   * class, so the map also gets a class entry holding the VO's Class object. Values are stored as
   * returned, null included, and a later key overwrites an earlier one of the same name.
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());

    // Property order comes from Introspector; VAR_NAME is updated before each read, so after a
    // failure it names the property whose getter was being called.
    for (PropertyDescriptor pd: info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {
        handlingMap.put(VAR_NAME, pd.getName());
        // invoke wraps an exception thrown by the getter in InvocationTargetException, which
        // propagates to the public method's catch.
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Writes every property that has a setter, taking the value stored under the same name in map;
   * keys without a setter are ignored, and setters without a key receive null. Only a BigInteger
   * value is converted; any other value is handed to invoke as is, which throws
   * IllegalArgumentException when it does not fit the parameter type.
   */
  private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());

    // The class property has no setter and is skipped, so a class key in the input map is never
    // applied.
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        // Recorded before the value is read, so if map itself is null the failure is still
        // attributed to this property.
        handlingMap.put(VAR_NAME, pd.getName());
        // An absent or null value records an empty class name, so the error reads, for example,
        // "limit -  -- " and the exception's message.
        handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");

        // A BigInteger in the map goes to a Long or long setter as a long and to any other setter
        // as an int. longValueExact and intValueExact throw ArithmeticException for a value
        // outside that range, such as 4294967297 (2^32 + 1) for an int setter, instead of keeping
        // its low bits.
        if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {

          // Any setter other than Long or long is passed a boxed Integer. This works for setters
          // taking int or Integer. A setter declared with BigInteger receives an Integer, and
          // invoke throws IllegalArgumentException.
          Class<?> paramType = writer.getParameterTypes()[0];
          // Compares the declared parameter type, so a setter taking Long and one taking long both
          // receive the result of longValueExact, boxed by invoke as needed.
          if (paramType == Long.class || paramType == long.class) {
              writer.invoke(vo, ((BigInteger)map.get(pd.getName())).longValueExact());
          } else {
              writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
          }
        } else {
          // A null here reaches an object-typed setter as null but makes a primitive setter fail
          // with IllegalArgumentException; setter exceptions arrive wrapped in
          // InvocationTargetException.
          writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }
}
