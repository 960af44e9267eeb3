/*
 * Converts untyped request maps into typed value objects for the injected application service,
 * then turns the typed results back into maps. Each public method runs the same pipeline in the
 * same order. It copies the request map into a fresh input VO by bean introspection and resolves
 * the structure from the context map, using an allowed list holding only BASE plus a
 * comma-separated ancestor list. It then checks mandatory fields, converts and checks the start
 * time and timeout, calls the same-named service method, and copies every readable property of the
 * output VO into a new map. The context map is rewritten in place and then handed to the service.
 * Any Exception is logged and turned into a map with isSuccess N and a message, which names the
 * property being copied when the failure happened inside one of the two copy helpers.
 */
package com.evlabex.wms.pccuaccountportfolioservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccuaccountportfolioservice.vo.AccountListGroupingByAccountTypeInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.AccountListGroupingByAccountTypeOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.CheckRadioButtonDisplayOptionInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.CheckRadioButtonDisplayOptionOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.ConstructToBalanceSummaryInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.ConstructToBalanceSummaryOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDebitByUserAccountNumberMenuAndServiceInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDebitByUserAccountNumberMenuAndServiceOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDebitByUserAndAccountNumberInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDebitByUserAndAccountNumberOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDetailInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDetailOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListByAccountTypeInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListByAccountTypeOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListByUserInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListByUserOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListDisplayOptionBalanceDownloadInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListDisplayOptionBalanceDownloadOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListDisplayOptionBalanceInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListDisplayOptionBalanceOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListForSearchInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListForSearchOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccoutListByUserAndTypeInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccoutListByUserAndTypeOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetDetailsAndConcatDateInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetDetailsAndConcatDateOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetDroplistActionInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetDroplistActionOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListAccountTypeInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListAccountTypeOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListCurrencyInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListCurrencyOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListMonthAccountStatementInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListMonthAccountStatementOutput;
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
 * Registered as a Spring bean under this explicit name, so lookups by name must use this exact
 * string rather than one derived from the class. Apart from the injected service and static
 * constants the class holds no fields, and each call builds its own handling and output maps, so
 * calls do not share per-request state through this object.
 */
@Service(value = "pccuaccountportfolioservice")
public class Pccuaccountportfolioservice {

    /**
     * Receives every caught exception with its full stack trace under the fixed text held in
     * ERROR, while callers only get the message string.
     */
    private static final Logger logger = LoggerFactory.getLogger(Pccuaccountportfolioservice.class);

    /**
     * Field-injected by Spring; each public method forwards its populated input VO and the
     * rewritten context map to the service method of the same name, and only when the resolved
     * structure is BASE.
     */
    @Autowired
    private PccuaccountportfolioserviceService appService;

    /**
     * Context-map key whose value must be a String of comma-separated names; every public method
     * casts and splits it, so a missing entry raises a NullPointerException that ends in the error
     * map.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /*-------TTL Constants--------*/
    private static final String START_TIME = "_startTime_";
    /**
     * Context-map key for the timeout; unlike the start time it is not checked for null here
     * before conversion, so a missing value is handled however DateUtils.convertToLong handles it.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * Context-map key read as the requested structure and then overwritten with the structure that
     * validation resolves, so the service sees the resolved value.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Thrown when the start time entry is absent; because the request copy has already finished by
     * then, the mtv flag is Y and the error message is this text with no property prefix.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    /**
     * Thrown when ValidationUtils.validateTimeout returns false for the context map holding the
     * converted start time and timeout.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Key set to the string N in every error map; this class adds no such key on success, so a
     * success map has one only if the output VO has a property with that name.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * handlingMap key holding the bean name of the property a copy helper last touched; it is
     * written before the setter or getter runs, so after a failure it names the property that
     * failed.
     */
    private static final String VAR_NAME = "varName";
    /**
     * handlingMap key holding the runtime class name of the request value for the property being
     * set, or an empty string for a null value; only copyMapToVO writes it.
     */
    private static final String VAR_CLASS = "varClass";


    //public method for getAccountListByUser
    public Map getAccountListByUser(Map input, Map inputMap) {

        // Tracks which copy phase is running. mtv is N while the request map is copied into the VO
        // and flips to Y once that succeeds; vtm does the same for copying the result back. The
        // catch block reads these flags to decide whether the message should name the property
        // being copied.
        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // A fresh VO per call. Every writable property is assigned by the copy, including ones
            // absent from the request map, which receive null.
            GetAccountListByUserInput inputVO = new GetAccountListByUserInput();
            handlingMap.put("mtv", "N");
            // If any setter fails, mtv stays N and the next line never runs, which is what marks
            // the failure as an input-copy failure for the catch block.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // Splits the ancestor string on commas into a list, so "BASE,CUSTOM" becomes [BASE,
            // CUSTOM] and a string with no comma becomes a one-element list. The valueOf mapping
            // leaves each element unchanged.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Writes the resolved structure back into the caller's context map before the service
            // call, so the service and any later reader of the map see the validated value rather
            // than the requested one.
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is checked for presence here. The structure and mandatory-field
            // checks have already run, so a request failing one of those and also lacking a start
            // time reports whichever earlier check raised first.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // Both converted values are stored back over the caller's original objects, so
            // validateTimeout and the service read Long values from the same map.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // validateTimeout receives the whole context map, so the two puts above must come
            // first; checking before them would hand it the caller's unconverted values.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAccountListByUserOutput outputVO;

            // Starts empty and stays empty unless the structure is BASE, so any other resolved
            // structure returns an empty map with no isSuccess key and no service call.
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The service receives the context map after its structure, start time and timeout
                // entries have been rewritten.
                outputVO = appService.getAccountListByUser(inputVO,inputMap);

                // Replaced with a fresh map, which drops the mtv flag and the name and class
                // recorded during the input phase. An output-copy failure is then flagged only by
                // vtm and the getter's property name.
                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Every readable property becomes a key, including class, because bean
                // introspection treats Object.getClass as a getter. A null result VO fails at
                // vo.getClass() while vtm is N.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            // Catches Exception only, so Errors still propagate. Everything else, including
            // validation and service failures, becomes a returned error map instead of a thrown
            // exception.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Adds the property name and value class only when a copy helper was interrupted: mtv
            // N means the request-to-VO copy failed, vtm N means the VO-to-map copy failed. For
            // example, if a String value reached the setter of a property named limit that takes
            // an Integer, the message reads limit - java.lang.String -- followed by the
            // exception's own text.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for accountListGroupingByAccountType
    public Map accountListGroupingByAccountType(Map input, Map inputMap) {

        // Local to this call, like every handlingMap here, so concurrent calls on the shared bean
        // never see each other's copy flags.
        Map<String, Object> handlingMap = new HashMap<>();
        try {
            AccountListGroupingByAccountTypeInput inputVO = new AccountListGroupingByAccountTypeInput();
            // Set before the copy so that a failure inside copyMapToVO leaves N behind for the
            // catch block to find.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // A missing ancestor entry throws NullPointerException here, after the request copy
            // has succeeded, so its error message carries no property prefix.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Stored even though the start time check below may still fail, so the caller's map
            // holds the resolved structure after either outcome.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // A false result is turned into an exception so it follows the same catch path and
            // returns isSuccess N with the timeout-violation text.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            AccountListGroupingByAccountTypeOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Delegates to the service's grouping method. Anything it throws is caught below
                // with mtv Y and vtm absent, so the message is unprefixed.
                outputVO = appService.accountListGroupingByAccountType(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            // Logged before the error map is built, so the full stack trace is kept even though
            // callers only receive the message text.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for appendWildcardToSearchCriteria
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Request keys must match the VO's bean property names exactly. Keys with no matching
            // setter are ignored, and properties with no key are set to null.
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
            handlingMap.put("mtv", "N");
            // For a primitive-typed setter, a missing key makes Method.invoke throw
            // IllegalArgumentException on the null argument. That failure is reported with this
            // property's name and an empty class string.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // Empty pieces between adjacent commas are kept, so "A,,B" gives three elements, the
            // middle one empty. Trailing empty pieces are dropped by String.split, so "A,B," gives
            // two.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // The caller's context map changes here. A caller reusing it for a second request
            // passes the already-resolved structure the second time.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            // Stored as Long before the timeout check, which reads both values back from this same
            // map.
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            AppendWildcardToSearchCriteriaOutput outputVO;

            Map output = new HashMap();
            // BASE is the only entry in the allowed list, so this branch is the only way the
            // service is reached.
            if ("BASE".equals(newStructure)) {
                outputVO = appService.appendWildcardToSearchCriteria(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Output copying starts with vtm N, so a throwing getter on the result VO is
                // reported with that getter's property name in the error message.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            // The same error map shape is returned whether the failure came from the copy helpers,
            // the validation utilities or the service.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getAccountListForSearch
    public Map getAccountListForSearch(Map input, Map inputMap) {

        // Same pipeline as the other entry points; only the VO types and the service method
        // differ.
        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // A new input VO is built for every search call, so values from one request never
            // carry into the next.
            GetAccountListForSearchInput inputVO = new GetAccountListForSearchInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // The ancestor list is rebuilt from the context string on every call; nothing is
            // cached between calls.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Overwrites the requested structure in place, so a later reader of the map cannot
            // tell which structure was originally asked for.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAccountListForSearchOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The search result comes back as a typed VO and is flattened one level. Each
                // getter's value is put into the map as is, so nested lists or objects keep their
                // own types and are shared with the VO.
                outputVO = appService.getAccountListForSearch(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // Marks the failure for the caller, who otherwise gets a map of result properties with
            // no status key.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getListAccountType
    public Map getListAccountType(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Construction of the input VO happens inside the try, so a failing constructor is
            // also turned into an error map; mtv is not yet set then, so the message is
            // unprefixed.
            GetListAccountTypeInput inputVO = new GetListAccountTypeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // The cast to String fails with ClassCastException if the ancestor entry holds another
            // type, and that failure is reported without a property prefix.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // The context map is mutated in place. A caller that reuses it also passes Long time
            // values into the next call.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // The timeout is converted even though only the start time was checked for presence
            // above.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetListAccountTypeOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Called with the VO exactly as the request copy left it, after the
                // mandatory-field check has run against the resolved structure.
                outputVO = appService.getListAccountType(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // A getter returning null still produces an entry with a null value, because
                // HashMap accepts null values.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // The status is the one-letter string N, not a Boolean, so callers must compare
            // strings.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getListCurrency
    public Map getListCurrency(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // The currency lookup input is filled by reflection alone; no field-specific defaults
            // are applied here.
            GetListCurrencyInput inputVO = new GetListCurrencyInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // A null context map fails earlier, at the structure lookup, also with mtv Y and
            // therefore with an unprefixed message.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Structure resolution runs before the time checks, so a request with an unacceptable
            // structure never reaches timeout validation.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // Conversion results replace the originals before the check, so the service later
            // reads the same Long values the check used.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetListCurrencyOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The service call happens only after every validation step, so a failure in any
                // of them means the currency service is never called.
                outputVO = appService.getListCurrency(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Values are stored by reference, so a list held by the result VO becomes the very
                // object in the returned map.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            // Starts as the plain exception message. The next statement overwrites it only for
            // copy-phase failures; otherwise it stays as is and may be null when the exception has
            // no detail message.
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for constructToBalanceSummary
    public Map constructToBalanceSummary(Map input, Map inputMap) {

        // Like the other entry points, it returns the flattened output VO, an empty map, or an
        // error map, and never lets an Exception reach its caller.
        Map<String, Object> handlingMap = new HashMap<>();
        try {
            ConstructToBalanceSummaryInput inputVO = new ConstructToBalanceSummaryInput();
            handlingMap.put("mtv", "N");
            // A setter's own exception reaches the catch block wrapped in
            // InvocationTargetException by Method.invoke. The message prefix still names the
            // property, because mtv is still N.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // The split runs only after the request copy, so a request failing both the copy and
            // the ancestor lookup reports the copy failure with its prefix.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // Checks presence only; the value's format is left to DateUtils.convertToLong on the
            // next conversion.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // The boolean result is the only outcome of validateTimeout used here, and false
            // becomes the timeout-violation exception.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            ConstructToBalanceSummaryOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The balance summary service runs only after the time check passes, so a
                // timed-out request never reaches it.
                outputVO = appService.constructToBalanceSummary(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Properties with a setter but no getter are left out of the returned map.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // Written on every failure path, so callers can branch on this key to tell an error
            // map from a result map.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getAccoutListByUserAndType
    public Map getAccoutListByUserAndType(Map input, Map inputMap) {

        // Runs the same conversion, validation and delegation steps as the other entry points,
        // against its own input and output VO types.
        Map<String, Object> handlingMap = new HashMap<>();
        try {
            GetAccoutListByUserAndTypeInput inputVO = new GetAccoutListByUserAndTypeInput();
            handlingMap.put("mtv", "N");
            // Copy failures here are the only input-side errors that get the property prefix. The
            // structure, mandatory-field and time checks that follow all run with mtv already Y.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // Whitespace around names is not trimmed, so "BASE, CUSTOM" yields a second element
            // beginning with a space.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // Every later step relies on this check: a null start time raises the start-time
            // message here rather than reaching conversion.
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAccoutListByUserAndTypeOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Receives the same context map instance the caller passed in, so any entries the
                // service adds or changes are visible to the caller after return.
                outputVO = appService.getAccoutListByUserAndType(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // The output VO's class entry is always among the keys, because getClass is
                // reported as a readable property.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The two conditions are independent because the output phase uses a fresh handling
            // map holding only vtm, while the input phase map holds only mtv.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for checkRadioButtonDisplayOption
    public Map checkRadioButtonDisplayOption(Map input, Map inputMap) {

        // Dispatch differs from the other entry points only in its VO types and target service
        // method; the validation order and error handling are identical.
        Map<String, Object> handlingMap = new HashMap<>();
        try {
            CheckRadioButtonDisplayOptionInput inputVO = new CheckRadioButtonDisplayOptionInput();
            handlingMap.put("mtv", "N");
            // An empty request map leaves every object-typed property null and fails on the first
            // primitive-typed setter, if the VO has one.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // Each piece is compared as a full String, so case and surrounding spaces in the
            // ancestor names matter.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Writing back here keeps the context map consistent with the structure that decided
            // whether the service is called below.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            CheckRadioButtonDisplayOptionOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The display-option service receives the populated VO only when validation and
                // the timeout check have both passed.
                outputVO = appService.checkRadioButtonDisplayOption(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // The keys are bean property names, so a getter named isX on a boolean property
                // appears under x.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // Error maps hold only the status and message keys; no partial result properties are
            // included even if output copying had started.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getAccountDetail
    public Map getAccountDetail(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Typed input for the detail lookup; which of its properties are mandatory is decided
            // by validateForNulls, called with the resolved structure.
            GetAccountDetailInput inputVO = new GetAccountDetailInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // A missing ancestor entry makes the cast yield null, and the split on null throws
            // before structure validation is attempted.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Stored before the start time check, so even a request rejected for a missing start
            // time leaves the resolved structure in the caller's map.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // The original start time and timeout objects are lost once the converted values are
            // stored, since the same keys are overwritten.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAccountDetailOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Any exception from the detail service is reported with its own message only,
                // since neither copy flag is N at this point.
                outputVO = appService.getAccountDetail(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // A failing getter leaves the output map partly filled, but that map is discarded
                // because the catch block builds a new one.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            // Logging goes through the class-level logger, so every entry point's failures appear
            // under this class's name.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getListMonthAccountStatement
    public Map getListMonthAccountStatement(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Input VO for the monthly statement list; its writable properties are filled directly
            // from same-named request keys.
            GetListMonthAccountStatementInput inputVO = new GetListMonthAccountStatementInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // Reached only when every writable property was set without error.
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // An empty ancestor string produces a list with one empty element, not an empty list.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // The validated structure replaces the requested one before the time checks, so those
            // checks and the service both see it.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // Both time values are converted before either is stored, so a conversion failure on
            // the timeout leaves the start time entry unconverted in the caller's map.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetListMonthAccountStatementOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // This is the only call into the statement service, and it runs only when the
                // resolved structure is BASE.
                outputVO = appService.getListMonthAccountStatement(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Property order in the returned HashMap carries no meaning; callers must read
                // values by key.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // A failure after both copy phases, such as one thrown by the service, keeps the
            // unprefixed message set just above.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getAccountDebitByUserAndAccountNumber
    public Map getAccountDebitByUserAndAccountNumber(Map input, Map inputMap) {

        // Runs the shared entry-point pipeline, converting to and from its debit-lookup VO types
        // around the service call.
        Map<String, Object> handlingMap = new HashMap<>();
        try {
            GetAccountDebitByUserAndAccountNumberInput inputVO = new GetAccountDebitByUserAndAccountNumberInput();
            handlingMap.put("mtv", "N");
            // Setter arguments are type-checked at run time, so a request value of the wrong type
            // for a property fails here, reported with that property and the value's class.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // The ancestor list is built with a raw List type, so its elements are only checked as
            // Strings by whatever reads them.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Updates the shared context map, which the service receives unchanged apart from this
            // write and the two time conversions below.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // Any false result, for whatever reason validateTimeout gives, is reported with the
            // same timeout-violation message.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAccountDebitByUserAndAccountNumberOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The debit lookup receives the input VO by reference, so any changes the service
                // makes to it are not copied into the returned map; only the output VO is
                // flattened.
                outputVO = appService.getAccountDebitByUserAndAccountNumber(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Each readable property of the debit result becomes one entry keyed by its bean
                // name.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // Error maps carry isSuccess and message only; callers cannot recover the exception
            // type from them.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getAllAccountList
    public Map getAllAccountList(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Input for the full account list; like every input VO here it is filled only through
            // its setters.
            GetAllAccountListInput inputVO = new GetAllAccountListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // Marks the input phase as finished; from here on a failure no longer names a request
            // property.
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // The ancestor string is read fresh from the context map on every call, so changes the
            // caller makes between calls take effect immediately.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // The context map must be mutable; an unmodifiable map would make this put throw, with
            // the message unprefixed.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // The timeout is converted without a prior presence check, unlike the start time two
            // lines above.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAllAccountListOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Delegates to the full-list service with the converted context map; the result VO
                // must not be null, or flattening fails at getClass.
                outputVO = appService.getAllAccountList(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Inherited getters are included, because introspection without a stop class walks
                // the superclasses.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // The status value is the same one-letter string used by every other entry point's
            // error map.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getAccountListDisplayOptionBalance
    public Map getAccountListDisplayOptionBalance(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Input VO for the balance display option; a request key naming a read-only property
            // is ignored during the copy.
            GetAccountListDisplayOptionBalanceInput inputVO = new GetAccountListDisplayOptionBalanceInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // Duplicate names in the ancestor string are kept as separate elements; the split does
            // no de-duplication.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Written before the presence check for the start time, like in every other entry
            // point.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // Conversion happens even when the structure is not BASE, so the caller's time entries
            // are rewritten even on calls that return an empty map.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAccountListDisplayOptionBalanceOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The balance service is reached only after structure, mandatory-field and timeout
                // checks have all passed.
                outputVO = appService.getAccountListDisplayOptionBalance(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // The output VO's own fields are not read directly; only properties with public
                // getters reach the map.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // No success flag is ever set to Y by this class; a missing isSuccess key is what
            // distinguishes a result map.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getAccountListDisplayOptionBalanceDownload
    public Map getAccountListDisplayOptionBalanceDownload(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Download variant input VO, filled and validated exactly like the non-download
            // balance request.
            GetAccountListDisplayOptionBalanceDownloadInput inputVO = new GetAccountListDisplayOptionBalanceDownloadInput();
            handlingMap.put("mtv", "N");
            // Setter calls go through reflection, so a VO without a public no-argument constructor
            // could not be used here.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // The split uses the single-character pattern of a comma, so no other separator splits
            // names.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Keeps the structure entry in sync with what the branch below tests.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // If conversion throws, the exception is reported with its own message and the
            // caller's timeout entry keeps its original object.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAccountListDisplayOptionBalanceDownloadOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The download service gets the same context map as the other steps, already
                // carrying Long times.
                outputVO = appService.getAccountListDisplayOptionBalanceDownload(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Whatever the download result VO exposes through getters, binary or list content
                // included, is placed in the map by reference.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // Returned instead of thrown, so callers must inspect the map to learn that the
            // download request failed.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getAccountDebitByUserAccountNumberMenuAndService
    public Map getAccountDebitByUserAccountNumberMenuAndService(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Input VO for the debit lookup by user, account number, menu and service; each of
            // those values arrives only through a same-named request key.
            GetAccountDebitByUserAccountNumberMenuAndServiceInput inputVO = new GetAccountDebitByUserAccountNumberMenuAndServiceInput();
            handlingMap.put("mtv", "N");
            // BigInteger request values are narrowed to int here, so a property receiving one must
            // accept an int-compatible type.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // Parsing the ancestor list only after the request copy means a malformed request is
            // reported before any context-map problem.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // The resolved structure replaces the requested one for every caller that shares this
            // context map.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // Both values pass through the same converter, so the start time and timeout are
            // interpreted consistently.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAccountDebitByUserAccountNumberMenuAndServiceOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Delegates to the menu-and-service debit lookup; an exception thrown there is
                // reported unprefixed because the handling map still holds mtv Y.
                outputVO = appService.getAccountDebitByUserAccountNumberMenuAndService(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Nested VOs inside the result stay as objects in the map; only the top level is
                // flattened.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // A getter failure during flattening is named here, because vtm is still N when the
            // catch block runs.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getDetailsAndConcatDate
    public Map getDetailsAndConcatDate(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Input VO for the detail lookup with date handling; date values are copied as they
            // appear in the request map, with no conversion here.
            GetDetailsAndConcatDateInput inputVO = new GetDetailsAndConcatDateInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            // If reached, every writable property of the VO has been assigned, null for keys the
            // request map lacks.
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // A context map whose ancestor entry holds a non-String fails the cast with
            // ClassCastException before any validation runs.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // The structure entry is rewritten even when the call later fails the timeout check.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // Converted values are Long objects, so later readers must not expect the original
            // string or numeric types.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetDetailsAndConcatDateOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The details service is called with the validated VO; any date assembly belongs
                // to that service, not this adapter.
                outputVO = appService.getDetailsAndConcatDate(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // The returned map exposes result values under their bean property names, so
                // renaming a getter changes the key callers see.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Prefix parts come from the handling map, so they describe the last property touched
            // before the failure.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getDroplistAction
    public Map getDroplistAction(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Input VO for the droplist action lookup, built fresh so earlier calls cannot leave
            // values behind.
            GetDroplistActionInput inputVO = new GetDroplistActionInput();
            handlingMap.put("mtv", "N");
            // Primitive-typed properties must be present in the request map with a compatible
            // value, or the copy fails and names that property.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // Structure validation receives this list together with the allowed list holding only
            // BASE.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // After this write the context map no longer holds the requested structure, only the
            // resolved one.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // The timeout conversion runs unconditionally once the start time is known to be
            // present.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetDroplistActionOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The droplist service runs only on the BASE branch; other structures return an
                // empty map without calling it.
                outputVO = appService.getDroplistAction(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // Copying stops at the first getter that throws, and the error map then replaces
                // everything copied so far.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix uses the string forms of the recorded entries, so an absent entry prints
            // as null.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }


    //public method for getAccountListByAccountType
    public Map getAccountListByAccountType(Map input, Map inputMap) {

        Map<String, Object> handlingMap = new HashMap<>();
        try {
            // Input VO for the account list filtered by type, populated only from request keys
            // matching its writable properties.
            GetAccountListByAccountTypeInput inputVO = new GetAccountListByAccountTypeInput();
            handlingMap.put("mtv", "N");
            // A null request map fails inside the copy on its first lookup, with the first
            // writable property's name already recorded for the message.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            //To fetch the structure to be executed
            String structure = (String) inputMap.get(STRUCTURE);

            //Validation for the fetched Structure
            List allowedStructure = Arrays.asList("BASE");

            // Stream collection yields a new list on every call, so the ancestor list cannot be
            // changed through the context map afterwards.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());

            //Validation for the fetched Structure and retrieving new structure
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

            //Validation for mandatory inputs
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // Written back before the time checks, so the context map stays consistent with the
            // branch chosen below.
            inputMap.put(STRUCTURE, newStructure);
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            //Converting received time values into Long
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            //Validation for timeout logic
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // The timeout check is the last gate before the service; after it only the service
            // call and output copying can fail.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            GetAccountListByAccountTypeOutput outputVO;

            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The account-type service receives the VO and the rewritten context map, the same
                // pair every entry point passes on.
                outputVO = appService.getAccountListByAccountType(inputVO,inputMap);

                handlingMap = new HashMap<>();
                handlingMap.put("vtm", "N");
                // The returned map holds each readable property of the account-type result, class
                // included.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");

            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // Either copy flag being N is enough to add the prefix, whichever phase was running.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
                        + e.getMessage());
            }
            return output;
        }
    }



    /**
     * Flattens the result VO into the given map one property at a time. Each property with a
     * getter is read and stored under its bean name, so getAccountList lands under accountList,
     * and properties with only a setter are skipped. The property name is recorded in handlingMap
     * before each read, so if a getter throws, Method.invoke wraps the exception and the caller's
     * catch still knows which property failed.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspecting the runtime class includes inherited properties and the class property
        // from Object.getClass, so the resulting map always has a class entry holding the VO's
        // Class object.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            // A null read method means the property is write-only, and it is left out of the map.
            Method reader = pd.getReadMethod();
            if (reader != null) {
                handlingMap.put(VAR_NAME, pd.getName());
                // Values go in exactly as returned, without copying, so the map and the VO share
                // any mutable collections.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }



    /**
     * Fills the input VO from the request map by calling each setter with the value stored under
     * the property's bean name. Every writable property is assigned, so a key absent from the map
     * sets an object-typed property to null, overwriting any default the constructor set. A
     * primitive-typed property with no key makes the call fail instead.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspector caches BeanInfo per class, so repeated calls for the same VO type do not
        // redo full introspection.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            // Read-only properties, including class, have no write method and are skipped, so a
            // request key named class has no effect.
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // Recorded before the value is touched, so any exception from here on is reported
                // against this property.
                handlingMap.put(VAR_NAME, pd.getName());
                // An Integer value records java.lang.Integer; a missing or null value records an
                // empty string.
                handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // BigInteger values are narrowed with intValueExact(), which throws
                // ArithmeticException for a value outside the int range instead of truncating it.
                // The setter must take int, Integer or a wider primitive.
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
                {
                    // BigInteger 2147483647 becomes int 2147483647 and reaches the setter boxed as
                    // an Integer. 2147483648 is one past the int maximum and throws, and the
                    // failure is reported with this property's name and java.math.BigInteger as
                    // the class.
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
                }else
                {
                    // Passed through unchanged. Method.invoke unboxes and widens where the
                    // setter's primitive type allows, and throws IllegalArgumentException for a
                    // type mismatch or for null with a primitive parameter; both cases are
                    // reported with the property name and value class.
                    writer.invoke(vo, map.get(pd.getName()));
                }

            }
        }
    }


}
