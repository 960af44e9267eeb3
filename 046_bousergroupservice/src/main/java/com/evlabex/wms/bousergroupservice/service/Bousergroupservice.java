package com.evlabex.wms.bousergroupservice.service;

import com.evlabex.wms.bousergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bousergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bousergroupservice.vo.CheckUsedUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.CheckUsedUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bousergroupservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportInput;
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bousergroupservice.vo.DeleteSingleUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.DeleteSingleUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.GetAllTenantMenuListInput;
import com.evlabex.wms.bousergroupservice.vo.GetAllTenantMenuListOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDeleteDetailUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.GetDeleteDetailUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupForUpdateInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupForUpdateOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.GetGroupingListByUGCodeInput;
import com.evlabex.wms.bousergroupservice.vo.GetGroupingListByUGCodeOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupDataForConsolidateReportInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupDataForConsolidateReportOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupFromUserIdInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupFromUserIdOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListByChannelTenantInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListByChannelTenantOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListFromUserAccessForCreateUserInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListFromUserAccessForCreateUserOutput;
import com.evlabex.wms.bousergroupservice.vo.SaveUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.SaveUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupReportInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupReportOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingOutput;
import com.evlabex.wms.bousergroupservice.vo.UpdateUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.UpdateUserGroupOutput;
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
 * Facade for the user group service. Each public method copies the request
 * Map into its input VO, validates structure and timeout, calls the
 * application service and copies the output VO back into a Map.
 */
@Service("bousergroupservice")
public class Bousergroupservice {

  /**
   * Default Logger
   */
  private static final Logger logger = LoggerFactory.getLogger(Bousergroupservice.class);

  /**
   * Field-injected by Spring. Each public method calls it only after the structure and timeout
   * checks pass, and only when the validated structure is BASE.
   */
  @Autowired
  private BousergroupserviceService appService;

  /** CONSTANT */
  private static final String ANCESTOR_LIST = "ancestorList";

  /**
   * Key in inputMap that must hold a non-null start time. Each method replaces the raw value with
   * the Long from DateUtils.convertToLong before the timeout check.
   */
  private static final String START_TIME = "_startTime_";
  /**
   * Key for the timeout in inputMap. Unlike the start time, it is not null-checked here, so a
   * missing value goes to DateUtils.convertToLong as null.
   */
  private static final String TIME_OUT = "_timeout_";
  /**
   * Key whose value each method overwrites with the result of validateStructure. The appService
   * therefore receives the validated structure, not the requested one.
   */
  private static final String STRUCTURE = "structure";
  /**
   * Used only when _startTime_ is missing. A missing _timeout_ does not raise this message.
   */
  private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
  private static final String TIMEOUT_VIOLATION = "Timeout violation";
  private static final String ERROR = "Error";
  /**
   * Set to "N" only on the error path. A successful call does not add this key, so any isSuccess
   * in a success map comes from the output VO's own properties.
   */
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  /**
   * VAR_NAME and VAR_CLASS are keys in handlingMap, not in the returned map. They hold the
   * property being copied when a conversion fails, so the catch block can name it.
   */
  private static final String VAR_NAME = "varName";
  private static final String VAR_CLASS = "varClass";

  /**
   * Gets the user group list from the user access of the login user for the
   * Create User page.
   */
  public Map getUserGroupListFromUserAccessForCreateUser(Map input, Map inputMap) {

    // Declared outside the try so the catch block can see how far the conversion got. Its mtv and
    // vtm flags pick the error message: "N" means the failure happened inside copyMapToVO or
    // copyVOToMap.
    Map handlingMap = new HashMap<>();

    // Every exception below is caught and turned into an error map, including a null input, a null
    // or non-String structure or ancestorList, or a wrongly typed value. This method does not
    // throw to its caller.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetUserGroupListFromUserAccessForCreateUserInput inputVO =
          new GetUserGroupListFromUserAccessForCreateUserInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        // By this point the caller's inputMap already holds the validated structure, so a rejected
        // request still leaves that change behind.
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      // _timeout_ may still be null here. Whether such a request fails depends on how
      // DateUtils.convertToLong treats null.
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      // These puts come before validateTimeout, which receives this same map. The appService later
      // receives it too, with Long values under both keys, and the caller sees them afterwards as
      // well.
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        // Thrown after inputMap was already changed. The caller receives this text without a
        // prefix, because mtv is "Y" by now.
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetUserGroupListFromUserAccessForCreateUserOutput outputVO =
            appService.getUserGroupListFromUserAccessForCreateUser(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // When newStructure is not BASE, this map is returned empty: no appService call and no
      // isSuccess key. On success it holds one entry per readable property of the output VO,
      // including "class" from getClass().
      return output;

    } catch (Exception e) {
      // Every failure, validation ones included, is logged at error level with its stack trace
      // before it becomes an error map.
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      // Throwable.getMessage() may be null, in which case the message entry is null unless the
      // prefix below replaces it.
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        // The prefix is added only for failures inside a conversion. Example: a wrongly typed
        // value for a property named code gives "code - java.lang.Integer -- " followed by the
        // exception message. During copyVOToMap, VAR_CLASS is never set and handlingMap was
        // replaced just before, so the middle part reads null.
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      // Failures in validation or in the appService call leave mtv at "Y" with no vtm key, so they
      // return the plain exception message.
      return output;
    }
  }

  /**
   * This method get the USER GROUP list based on the user id.
   */
  public Map getUserGroupFromUserId(Map input, Map inputMap) {

    // A new map on every call, so concurrent requests on this shared bean never see each other's
    // flags.
    Map handlingMap = new HashMap<>();

    // ancestorList must be a comma-separated String in inputMap. A null value throws
    // NullPointerException after the input was copied, so the plain message path applies.
    // String.split drops trailing empty entries: "A,B," gives [A, B], while "" gives a list with
    // one empty string.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetUserGroupFromUserIdInput inputVO = new GetUserGroupFromUserIdInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      // The caller's inputMap keeps these Long values after return, including when the timeout
      // check fails.
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetUserGroupFromUserIdOutput outputVO = appService.getUserGroupFromUserId(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Empty when the structure is not BASE. The error path is the only one that sets isSuccess.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * User group list based by channel and tenant
   */
  public Map getUserGroupListByChannelTenant(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // structure is cast to String. A non-String value throws ClassCastException, which is reported
    // with its plain message because mtv is already "Y".
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetUserGroupListByChannelTenantInput inputVO = new GetUserGroupListByChannelTenantInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      // Overwrites the caller's raw _timeout_ entry. A second call with the same inputMap passes
      // the already converted Long to DateUtils.convertToLong.
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetUserGroupListByChannelTenantOutput outputVO = appService.getUserGroupListByChannelTenant(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Empty unless the structure is BASE and the appService returns. A null outputVO fails in
      // copyVOToMap and ends in the catch block below.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Appending the wildcard for search criteria user input
   */
  public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // A null input fails inside copyMapToVO at the first writable property. The message then
    // carries that property's name and a null class.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Holds whatever the output VO exposes through getters, plus a "class" entry. The keys are
      // property names as the Introspector derives them.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * This method will search user group list based on input done in Search
   * User group page.
   */
  public Map searchUserGroup(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // Keys missing from input still reach their setters as null. If the setter takes a primitive,
    // Method.invoke throws IllegalArgumentException, which is reported with the property-name
    // prefix.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      SearchUserGroupInput inputVO = new SearchUserGroupInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        SearchUserGroupOutput outputVO = appService.searchUserGroup(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // No paging is applied here. Whatever the appService puts in the output VO is copied as is.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * This method will search the detail of the specific user group.
   */
  public Map getDetailUserGroup(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // A BigInteger value in input is passed to the setter as an int, not as a BigInteger. The
    // setter must therefore accept int or Integer.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetDetailUserGroupInput inputVO = new GetDetailUserGroupInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetDetailUserGroupOutput outputVO = appService.getDetailUserGroup(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Each readable property of the output VO becomes one key, and a null property value is
      // stored as a null entry.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * This method will search the detail of the specific user group pending
   * task.
   */
  public Map getDetailPendingTask(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // Keys present in input but with no matching setter on the input VO are ignored without any
    // error.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // The same structure and timeout rules apply as for every other method. Only BASE reaches
      // the appService.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Delete single user group
   */
  public Map deleteSingleUserGroup(Map input, Map inputMap) {

    // Declared outside the try so the catch block can read the mtv and vtm flags, even after the
    // appService call has already run.
    Map handlingMap = new HashMap<>();

    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      DeleteSingleUserGroupInput inputVO = new DeleteSingleUserGroupInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        DeleteSingleUserGroupOutput outputVO = appService.deleteSingleUserGroup(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Returned only after copyVOToMap finishes, so the caller never gets a partly filled success
      // map.
      return output;

    } catch (Exception e) {
      // If copyVOToMap fails, appService.deleteSingleUserGroup has already returned. Its effects,
      // if any, are not undone here, yet the caller receives isSuccess "N".
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Save the data in new user group
   */
  public Map saveUserGroup(Map input, Map inputMap) {

    // Declared before the try because the catch block reports conversion failures by property
    // name.
    Map handlingMap = new HashMap<>();

    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      SaveUserGroupInput inputVO = new SaveUserGroupInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        SaveUserGroupOutput outputVO = appService.saveUserGroup(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // This map has no isSuccess entry unless the output VO has such a property.
      return output;

    } catch (Exception e) {
      // If copyVOToMap fails, appService.saveUserGroup has already returned. Nothing here reverses
      // its effects, yet the caller receives isSuccess "N".
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Update user group detail
   */
  public Map updateUserGroup(Map input, Map inputMap) {

    // Declared before the try because the catch block reports conversion failures by property
    // name.
    Map handlingMap = new HashMap<>();

    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      UpdateUserGroupInput inputVO = new UpdateUserGroupInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        UpdateUserGroupOutput outputVO = appService.updateUserGroup(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // This map has no isSuccess entry unless the output VO has such a property.
      return output;

    } catch (Exception e) {
      // If copyVOToMap fails, appService.updateUserGroup has already returned. Nothing here
      // reverses its effects, yet the caller receives isSuccess "N".
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Get all the tenant and related system menu.
   */
  public Map getAllTenantMenuList(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // Every writable property of GetAllTenantMenuListInput is set, even when input has no matching
    // key. Such properties receive null.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetAllTenantMenuListInput inputVO = new GetAllTenantMenuListInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetAllTenantMenuListOutput outputVO = appService.getAllTenantMenuList(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Contains a "class" key holding the output VO's Class object, because the Introspector
      // reports getClass() as a readable property.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * This method will search the detail of the specific user group for the
   * delete user group page.
   */
  public Map getDeleteDetailUserGroup(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // The caller's inputMap is changed in place below: structure, _startTime_ and _timeout_ are
    // replaced.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetDeleteDetailUserGroupInput inputVO = new GetDeleteDetailUserGroupInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetDeleteDetailUserGroupOutput outputVO = appService.getDeleteDetailUserGroup(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Empty when the validated structure is not BASE.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Search user group list for report module
   */
  public Map searchUserGroupReport(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // An int-range BigInteger in input reaches the setter unchanged in value. Larger values
    // make the call fail.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      SearchUserGroupReportInput inputVO = new SearchUserGroupReportInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        SearchUserGroupReportOutput outputVO = appService.searchUserGroupReport(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // The caller must check for isSuccess "N" to tell an error from an empty result, because
      // both can be maps without data keys.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Searches the user group list by search criteria and returns all
   * results (WITHOUT PAGING).
   */
  public Map searchUserGroupWithoutPagging(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // Paging is not a concern of this facade. The input VO is filled from input like every other
    // method's.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      SearchUserGroupWithoutPaggingInput inputVO = new SearchUserGroupWithoutPaggingInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        SearchUserGroupWithoutPaggingOutput outputVO = appService.searchUserGroupWithoutPagging(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // The whole result the appService placed in the output VO is copied into this map.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Creates the result report.
   */
  public Map createResultReport(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // The VO copy runs before any validation, so a bad input value is reported with the conversion
    // prefix even when the structure or time is also invalid.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      CreateResultReportInput inputVO = new CreateResultReportInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        CreateResultReportOutput outputVO = appService.createResultReport(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Returned only after the VO-to-map copy has fully succeeded.
      return output;

    } catch (Exception e) {
      // If copyVOToMap fails, appService.createResultReport has already returned. Its effects, if
      // any, stay in place, yet the caller receives isSuccess "N".
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Creates a pending report task.
   */
  public Map createReportPendingTask(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // The VO copy runs before any validation, so a bad input value is reported with the conversion
    // prefix even when the structure or time is also invalid.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      CreateReportPendingTaskInput inputVO = new CreateReportPendingTaskInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        CreateReportPendingTaskOutput outputVO = appService.createReportPendingTask(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Returned only after the VO-to-map copy has fully succeeded.
      return output;

    } catch (Exception e) {
      // If copyVOToMap fails, appService.createReportPendingTask has already returned. Its
      // effects, if any, stay in place, yet the caller receives isSuccess "N".
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Checks whether the user group is already in use.
   */
  public Map checkUsedUserGroup(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // A missing _startTime_ is rejected only after the VO copy, the structure check and the null
    // check on the VO have all passed.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      CheckUsedUserGroupInput inputVO = new CheckUsedUserGroupInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        CheckUsedUserGroupOutput outputVO = appService.checkUsedUserGroup(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Whether the group is in use is carried only by the output VO's properties. This facade
      // adds no flag of its own.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * This method will show detail user group info to be updated.
   */
  public Map getDetailUserGroupForUpdate(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // The validated structure is written back into inputMap before the time check, so the
    // appService receives that value.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetDetailUserGroupForUpdateInput inputVO = new GetDetailUserGroupForUpdateInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetDetailUserGroupForUpdateOutput outputVO = appService.getDetailUserGroupForUpdate(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Empty when the validated structure is not BASE.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Gets user group data for the consolidated report.
   */
  public Map getUserGroupDataForConsolidateReport(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // Declared with a fresh handlingMap per call, and replaced again before the output copy.
    // Input-phase VAR_CLASS values therefore never show up in output-phase errors.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetUserGroupDataForConsolidateReportInput inputVO = new GetUserGroupDataForConsolidateReportInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetUserGroupDataForConsolidateReportOutput outputVO =
            appService.getUserGroupDataForConsolidateReport(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Holds the output VO's properties as a flat map. Nested objects are stored as references,
      // not converted to maps.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Get grouping list
   */
  public Map getGroupingListByUGCode(Map input, Map inputMap) {

    Map handlingMap = new HashMap<>();

    // The structure, ancestorList and time entries come from inputMap, not from input. input feeds
    // only the VO.
    try {
      // VO = Value Object Class
      // Create an instance of the Input VO class and set values
      GetGroupingListByUGCodeInput inputVO = new GetGroupingListByUGCodeInput();

      // Mark the map-to-VO conversion as started
      handlingMap.put("mtv", "N");

      // Generated method to convert the input Map to its VO
      copyMapToVO(input, inputVO, handlingMap);

      // Mark the map-to-VO conversion as done
      handlingMap.put("mtv", "Y");

      // Business Process
      /* VALIDATION */
      // Get the value of the structure
      String structure = (String) inputMap.get(STRUCTURE);

      // Create a list of valid structure base on business usage
      List allowedStructure = Arrays.asList("BASE");

      // Create a list of ancestorList
      List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
          .collect(Collectors.toList());

      // validate structure
      String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

      // validate the input VO for NULL values
      ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
      // Update the structure based on validation
      inputMap.put(STRUCTURE, newStructure);

      // validate the start time for NULL values
      if (inputMap.get(START_TIME) == null) {
        throw new CommonException(START_TIMEOUT_VALIDATION);
      }

      // convert the _startTime_ and _timeout_ values of the input Map
      Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
      Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
      inputMap.put(START_TIME, startTime);
      inputMap.put(TIME_OUT, timeOut);

      // Check if there is timeout for the given time to process
      boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

      // if invalid of time then throw exception
      if (!isValidTime) {
        throw new CommonException(TIMEOUT_VIOLATION);
      }

      // Declare an output Map, call the appService and assign it to the
      // output Map
      Map output = new HashMap<>();

      // Call only Base structure
      if ("BASE".equals(newStructure)) {
        // Call the appService (aka. Provided Interface)
        GetGroupingListByUGCodeOutput outputVO = appService.getGroupingListByUGCode(inputVO, inputMap);

        // Instantiate the output map handler
        handlingMap = new HashMap<>();

        // Mark the VO-to-map conversion as started
        handlingMap.put("vtm", "N");
        // Generated method to convert the VO object from service to Map
        copyVOToMap(outputVO, output, handlingMap);
        // Mark the VO-to-map conversion as done
        handlingMap.put("vtm", "Y");
      }
      // Empty when the validated structure is not BASE.
      return output;

    } catch (Exception e) {
      logger.error(ERROR, e);
      Map output = new HashMap<>();
      output.put(IS_SUCCESS, "N");
      output.put(MESSAGE, e.getMessage());

      // generate expected error if vtm false or mtv false;
      if (("N").equals(handlingMap.get("vtm")) || ("N").equals(handlingMap.get("mtv"))) {
        output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
      }

      return output;
    }
  }

  /**
   * Copies every readable bean property of vo into map under its property name, overwriting
   * existing keys. VAR_NAME is updated before each read, so a failing getter can be named by the
   * caller. A null vo throws NullPointerException at getClass().
   */
  private void copyVOToMap(Object vo, Map map, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // getBeanInfo without a stop class includes Object's "class" property, so the result also gets
    // a "class" entry.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {
        // VAR_CLASS is not set in this method, so error messages from this phase show null in that
        // position.
        handlingMap.put(VAR_NAME, pd.getName());
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Calls the setter of every writable property of vo with the value under that property's name in
   * map. Missing keys pass null, and keys with no setter are ignored. VAR_NAME and VAR_CLASS are
   * recorded before each call so the caller can name the property whose setter failed.
   */
  private void copyMapToVO(Map map, Object vo, Map handlingMap)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // The "class" property has no write method, so it is skipped below.
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        handlingMap.put(VAR_NAME, pd.getName());
        // Holds the runtime class name of the value, or an empty string when the value is null or
        // missing. Example: a Long value gives "java.lang.Long".
        handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");

        // BigInteger values are narrowed to int for the setter
        if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
          // BigInteger.intValueExact throws ArithmeticException for a value outside the int
          // range instead of truncating it.
          writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());

        } else {
          // A value whose type the setter cannot take, or null for a primitive setter, makes
          // Method.invoke throw IllegalArgumentException. Earlier properties are already set by
          // then.
          writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }

}
