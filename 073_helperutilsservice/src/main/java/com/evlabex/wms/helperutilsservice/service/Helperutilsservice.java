/*
 * Exposes a set of map-in, map-out operations as a Spring service. Each operation copies an input
 * map into a typed input object through JavaBean setters, then checks the requested structure and
 * the start time and timeout carried in a second context map. It then calls the same-named method
 * on the injected HelperutilsserviceService and copies the returned object's getters back into a
 * fresh map. Every public method follows that same order and catches any Exception, returning a
 * map with isSuccess "N" and the exception message instead of throwing. A per-call handling map
 * records which copy step is running and which property it reached, so a failing copy names that
 * property in the message.
 */
package com.evlabex.wms.helperutilsservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.helperutilsservice.vo.AddCurrencyCodeToListInput;
import com.evlabex.wms.helperutilsservice.vo.AddCurrencyCodeToListOutput;
import com.evlabex.wms.helperutilsservice.vo.AddForexListInput;
import com.evlabex.wms.helperutilsservice.vo.AddForexListOutput;
import com.evlabex.wms.helperutilsservice.vo.AddKeyToListInput;
import com.evlabex.wms.helperutilsservice.vo.AddKeyToListOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAccountRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAccountRateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.ConvertJsonStringToListInput;
import com.evlabex.wms.helperutilsservice.vo.ConvertJsonStringToListOutput;
import com.evlabex.wms.helperutilsservice.vo.DivideRateInput;
import com.evlabex.wms.helperutilsservice.vo.DivideRateOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCalculateAmountEquivalentInput;
import com.evlabex.wms.helperutilsservice.vo.GetCalculateAmountEquivalentOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyByChannelTenantDroplistInput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyByChannelTenantDroplistOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesInput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeInput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrentDateInput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrentDateOutput;
import com.evlabex.wms.helperutilsservice.vo.GetMakerPermissionInput;
import com.evlabex.wms.helperutilsservice.vo.GetMakerPermissionOutput;
import com.evlabex.wms.helperutilsservice.vo.GetRangeDateMonthInput;
import com.evlabex.wms.helperutilsservice.vo.GetRangeDateMonthOutput;
import com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeInput;
import com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeOutput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyCurrencyQuantityInput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyCurrencyQuantityOutput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateInput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.SetAuthenticationFlagInput;
import com.evlabex.wms.helperutilsservice.vo.SetAuthenticationFlagOutput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapInput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapOutput;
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
 * Registered under the bean name helperutilsservice. The handling map, input object and output map
 * are all created inside each call, so concurrent calls share only the logger, the constants and
 * appService.
 */
@Service("helperutilsservice")
public class Helperutilsservice {

    /**
     * Shared by all operations. The catch blocks pass the exception as the last argument, so SLF4J
     * records its stack trace under the fixed message held in ERROR.
     */
    private static final Logger logger = LoggerFactory.getLogger(Helperutilsservice.class);

    /**
     * Field-injected by Spring. Each public operation forwards its populated input object and the
     * context map to the method of the same name here, and copies only the returned object back
     * out.
     */
    @Autowired
    private HelperutilsserviceService appService;

    /**
     * Context-map key for a comma-separated ancestor string. It is read with a String cast and
     * split, so a missing entry raises NullPointerException and a non-String value raises
     * ClassCastException; both are caught and returned as isSuccess N.
     */
    private static final String ANCESTOR_LIST = "ancestorList";
    /**
     * Context-map key whose value is replaced in place by its Long form before validateTimeout
     * reads the map. Only this key is tested for null, so a call without it stops with
     * START_TIMEOUT_VALIDATION.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Context-map key converted alongside START_TIME and written back as a Long. It has no
     * separate null test in this class, so an absent timeout is handled however
     * DateUtils.convertToLong and validateTimeout treat it.
     */
    private static final String TIME_OUT = "_timeout_";
    /**
     * Context-map key read as the requested structure and then overwritten with the structure
     * validateStructure returns, so appService and any later reader of the map see the resolved
     * value.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Message of the CommonException thrown when the start-time entry is absent. That check runs
     * after the input copy is marked Y, so the error map carries this text without a property
     * prefix.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
    /**
     * Used when validateTimeout returns false. Like the other validation failures it happens after
     * the input copy has finished, so the caller receives this text alone.
     */
    private static final String TIMEOUT_VIOLATION = "Timeout violation";
    /**
     * Fixed log text for every failure; the distinguishing detail is in the exception logged with
     * it.
     */
    private static final String ERROR = "Error";
    /**
     * Error-map key that is set to the string N on the failure path only; success maps contain
     * whatever properties the output object exposes and nothing added here.
     */
    private static final String IS_SUCCESS = "isSuccess";
    /**
     * Error-map key holding either the exception text or, after a failed copy, the property name,
     * the value's class and the text joined as name - class -- text.
     */
    private static final String MESSAGE = "message";

    /**
     * Must match the literal varName that copyVOToMap and copyMapToVO write, because the helpers
     * use the string directly rather than this constant.
     */
    private static final String VAR_NAME = "varName";

    /**
     * Read back in the catch blocks but written only by copyMapToVO. After an output-copy failure
     * it is absent from the fresh handling map, and the message shows null in its place.
     */
    private static final String VAR_CLASS = "varClass";

    /**
     * Converts input into CalculateAmountEquivalentForLimitInput, runs the structure and timeout
     * checks against inputMap, and returns appService.calculateAmountEquivalentForLimit's result
     * as a property map. On any Exception it returns an error map instead. inputMap is changed in
     * place along the way, whatever the outcome.
     */
    public Map calculateAmountEquivalentForLimit(Map input, Map inputMap) {
        // Declared before the try so the catch block can read the copy flags and the last property
        // name either copy helper recorded.
        Map handlingMap = new HashMap();
        try {
            CalculateAmountEquivalentForLimitInput inputVO = new CalculateAmountEquivalentForLimitInput();
            // Marks the input copy as in progress. If copyMapToVO throws, the flag stays N and the
            // error message is prefixed with the property it reached; a String given to a numeric
            // setter named x would read x - java.lang.String -- followed by the exception text.
            handlingMap.put("mtv", "N");
            // Every writable property of the input object is set. A key absent from input sets its
            // property to null, so the object mirrors input rather than keeping constructor
            // defaults.
            copyMapToVO(input, inputVO, handlingMap);
            // Reached only after every property is copied; failures from here on report the bare
            // exception message.
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            // BASE is the only structure handled by this class. The list goes to
            // validateStructure, and the later equals test uses the same literal.
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            // Splits the ancestor string on commas. For a,b the list is [a, b]; an empty string
            // gives one empty element; String.split drops trailing empty parts, so a,b, also gives
            // [a, b]. The valueOf mapping leaves each String unchanged.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            // The returned structure, not the requested one, drives the rest of the call: it is
            // passed to validateForNulls, stored back under structure, and compared with BASE.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Runs after the input copy so it sees the populated object. Any exception it throws
            // is reported with its plain message.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // Written back before the timeout check, so the caller's map keeps the resolved
            // structure even if the call fails later.
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
            if (inputMap.get(START_TIME) == null) {
                // Only the start-time entry is tested here, although the message names both
                // values.
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Both values are converted before validateTimeout, so it reads Long values rather
            // than whatever type the caller stored.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // The converted values replace the originals in the caller's map, so appService, and
            // any later call reusing this map, see Long values.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            // Receives the whole context map, including the Long values just stored; the decision
            // rule lives in ValidationUtils.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // 3rd filter
            Map output = new HashMap();
            // Any resolved structure other than BASE skips the service call and returns an empty
            // map with no isSuccess entry.
            if ("BASE".equals(newStructure)) {
                // Called only after all checks pass. An exception here leaves mtv Y and no vtm
                // flag, so the error message is the bare exception text.
                CalculateAmountEquivalentForLimitOutput outputVO = appService.calculateAmountEquivalentForLimit(inputVO, inputMap);
                // Replaced rather than reused, so the input-copy flags no longer apply; only vtm
                // and the name of the output property being read matter now.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Each readable property becomes an entry keyed by its name. This includes the
                // class property that Introspector reports for getClass, so the result also
                // carries the output object's Class.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            // Success results hold only the output object's properties.
            return output;
        } catch (Exception e) {
            // Logged before the error map is built, so the stack trace is kept even though the
            // caller receives only the message.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // True only while a copy step was running: during the input copy mtv is N, during the
            // output copy vtm is N. Validation and service failures see mtv Y and no vtm, and keep
            // the plain message.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                // With varClass absent after an output-copy failure, the text reads like name -
                // null -- followed by the exception message.
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Same sequence as calculateAmountEquivalentForLimit, but it builds
     * CalculateTrxIntermediateForLimitInput and delegates to
     * appService.calculateTrxIntermediateForLimit. The returned
     * CalculateTrxIntermediateForLimitOutput is what becomes the result map.
     */
    public Map calculateTrxIntermediateForLimit(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateTrxIntermediateForLimitInput inputVO = new CalculateTrxIntermediateForLimitInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            // A missing ancestorList entry makes this line throw NullPointerException before
            // validateStructure runs. Because the input copy is already marked Y, the error map
            // carries only that exception's own message.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateTrxIntermediateForLimitOutput outputVO = appService.calculateTrxIntermediateForLimit(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Runs the shared copy, structure and timeout sequence for
     * CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput, then returns the properties of
     * appService.calculateTrxAmountEquivalentByTrxIntermediateForLimit's output.
     */
    public Map calculateTrxAmountEquivalentByTrxIntermediateForLimit(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput inputVO = new CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            // The structure entry was cast to String just above, so a non-String entry fails there
            // with ClassCastException. A null structure is passed on as null, and its handling is
            // left to validateStructure.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput outputVO = appService.calculateTrxAmountEquivalentByTrxIntermediateForLimit(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Wraps appService.calculateTrxAmountEquivalentLocalForexForLimit in the same sequence, using
     * CalculateTrxAmountEquivalentLocalForexForLimitInput on the way in and its Output type on the
     * way out.
     */
    public Map calculateTrxAmountEquivalentLocalForexForLimit(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateTrxAmountEquivalentLocalForexForLimitInput inputVO = new CalculateTrxAmountEquivalentLocalForexForLimitInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
            if (inputMap.get(START_TIME) == null) {
                // inputMap.get returns null both for a missing key and for a key mapped to null,
                // so either case ends here with the start-time message.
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateTrxAmountEquivalentLocalForexForLimitOutput outputVO = appService.calculateTrxAmountEquivalentLocalForexForLimit(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Feeds MultiplyRateInput, filled from input, to appService.multiplyRate after the shared
     * checks, and turns the MultiplyRateOutput into a map. It never throws an Exception to the
     * caller.
     */
    public Map multiplyRate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            MultiplyRateInput inputVO = new MultiplyRateInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            // No null test precedes this conversion; whatever DateUtils.convertToLong returns for
            // an absent timeout is stored back and validated.
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // 3rd filter
            Map output = new HashMap();
            // Reached only after the copy, structure, null and timeout steps in that order; a
            // failure at any of them returns the error map without calling the service.
            if ("BASE".equals(newStructure)) {
                MultiplyRateOutput outputVO = appService.multiplyRate(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Delegates to appService.divideRate with a DivideRateInput populated from input, after the
     * same structure and timeout checks, and maps the DivideRateOutput back to a map.
     */
    public Map divideRate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            DivideRateInput inputVO = new DivideRateInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                // Structure and null-check failures are raised before this point, so a call that
                // is both malformed and late reports the structure problem, not Timeout violation.
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                DivideRateOutput outputVO = appService.divideRate(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Converts input to AddForexListInput and, on the BASE structure, returns the properties of
     * appService.addForexList's AddForexListOutput; every failure becomes an error map.
     */
    public Map addForexList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddForexListInput inputVO = new AddForexListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            // A fixed-size list that is only read. Adding another allowed structure would also
            // need a matching branch below, since only BASE reaches appService.
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                AddForexListOutput outputVO = appService.addForexList(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence around appService.getCurrencyMatrixCode, with GetCurrencyMatrixCodeInput
     * built from input and GetCurrencyMatrixCodeOutput copied to the result.
     */
    public Map getCurrencyMatrixCode(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetCurrencyMatrixCodeInput inputVO = new GetCurrencyMatrixCodeInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // Receives inputMap after this method rewrote structure, start time and timeout,
                // so the service reads the resolved structure and Long times.
                GetCurrencyMatrixCodeOutput outputVO = appService.getCurrencyMatrixCode(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence around appService.getCurrencyMatrixCodeFromConfigProperties, using
     * GetCurrencyMatrixCodeFromConfigPropertiesInput and its Output counterpart.
     */
    public Map getCurrencyMatrixCodeFromConfigProperties(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetCurrencyMatrixCodeFromConfigPropertiesInput inputVO = new GetCurrencyMatrixCodeFromConfigPropertiesInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetCurrencyMatrixCodeFromConfigPropertiesOutput outputVO = appService.getCurrencyMatrixCodeFromConfigProperties(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // If the service returns null, vo.getClass() inside copyVOToMap throws
                // NullPointerException while vtm is N and before any varName is recorded, so the
                // message begins null - null --.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Copies input into CalculateAmountEquivalentInput, applies the shared checks, and returns
     * appService.calculateAmountEquivalent's output as a map.
     */
    public Map calculateAmountEquivalent(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateAmountEquivalentInput inputVO = new CalculateAmountEquivalentInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateAmountEquivalentOutput outputVO = appService.calculateAmountEquivalent(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            // A new map, so entries a partly finished copyVOToMap had already written to the
            // success map are not returned.
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for GetCalculateAmountEquivalentInput, delegating to
     * appService.getCalculateAmountEquivalent and copying GetCalculateAmountEquivalentOutput back.
     */
    public Map getCalculateAmountEquivalent(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetCalculateAmountEquivalentInput inputVO = new GetCalculateAmountEquivalentInput();
            handlingMap.put("mtv", "N");
            // With a null input map, copyMapToVO records the first writable property's name and
            // then fails when reading the map for its class. The message is therefore that name,
            // then null, then the exception text.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetCalculateAmountEquivalentOutput outputVO = appService.getCalculateAmountEquivalent(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput, delegating to
     * appService.calculateAmountEqtIfTrxCurrNotEqAccountCurr and mapping its Output type back.
     */
    public Map calculateAmountEqtIfTrxCurrNotEqAccountCurr(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput inputVO = new CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            // inputMap itself must be non-null. A null context map already fails on the structure
            // read just above, with mtv Y, so no property prefix appears in the message.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput outputVO = appService.calculateAmountEqtIfTrxCurrNotEqAccountCurr(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence that fills GetRateByCurrencyCodeInput, calls
     * appService.getRateByCurrencyCode, and returns the GetRateByCurrencyCodeOutput properties.
     */
    public Map getRateByCurrencyCode(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetRateByCurrencyCodeInput inputVO = new GetRateByCurrencyCodeInput();
            handlingMap.put("mtv", "N");
            // A null value for a primitive-typed setter makes Method.invoke throw
            // IllegalArgumentException. varClass is then the empty string, so the message reads
            // name -  -- text.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetRateByCurrencyCodeOutput outputVO = appService.getRateByCurrencyCode(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence around appService.calculateTrxIntermediateWithSellOrBuyRate, with
     * CalculateTrxIntermediateWithSellOrBuyRateInput in and its Output out.
     */
    public Map calculateTrxIntermediateWithSellOrBuyRate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateTrxIntermediateWithSellOrBuyRateInput inputVO = new CalculateTrxIntermediateWithSellOrBuyRateInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // If convertToLong throws for an unusable value, the failure surfaces with its own
            // message, since no copy flag is N at this stage.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO = appService.calculateTrxIntermediateWithSellOrBuyRate(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence that fills UpdateBankForexLimitMapInput, calls
     * appService.updateBankForexLimitMap, and maps the UpdateBankForexLimitMapOutput back.
     */
    public Map updateBankForexLimitMap(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            UpdateBankForexLimitMapInput inputVO = new UpdateBankForexLimitMapInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                UpdateBankForexLimitMapOutput outputVO = appService.updateBankForexLimitMap(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            // The catch covers Exception only, so an Error from any step still propagates to the
            // caller; everything else becomes a returned map.
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for CalculateTrxIntermediateInput, delegating to
     * appService.calculateTrxIntermediate and copying CalculateTrxIntermediateOutput back.
     */
    public Map calculateTrxIntermediate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateTrxIntermediateInput inputVO = new CalculateTrxIntermediateInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            // Receives the resolved structure rather than the requested one, so its checks follow
            // what validateStructure chose.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateTrxIntermediateOutput outputVO = appService.calculateTrxIntermediate(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for CalculateTrxAmountEquivalentByTrxIntermediateInput, delegating to
     * appService.calculateTrxAmountEquivalentByTrxIntermediate and mapping the Output type back.
     */
    public Map calculateTrxAmountEquivalentByTrxIntermediate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateTrxAmountEquivalentByTrxIntermediateInput inputVO = new CalculateTrxAmountEquivalentByTrxIntermediateInput();
            handlingMap.put("mtv", "N");
            // copyMapToVO only reads input, while the later steps write to inputMap, so a caller
            // that reuses both maps sees changes only in the second.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateTrxAmountEquivalentByTrxIntermediateOutput outputVO = appService.calculateTrxAmountEquivalentByTrxIntermediate(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for CalculateTrxAmountEquivalentWithSellOrBuyRateInput, delegating to
     * appService.calculateTrxAmountEquivalentWithSellOrBuyRate and copying its Output back.
     */
    public Map calculateTrxAmountEquivalentWithSellOrBuyRate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateTrxAmountEquivalentWithSellOrBuyRateInput inputVO = new CalculateTrxAmountEquivalentWithSellOrBuyRateInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateTrxAmountEquivalentWithSellOrBuyRateOutput outputVO = appService.calculateTrxAmountEquivalentWithSellOrBuyRate(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Keys follow Introspector naming: a getter getRateValue yields key rateValue,
                // while getURL keeps URL, because a name starting with two capitals is not
                // decapitalized. Input keys must use the same forms to reach the setters.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for CalculateTrxAmountEquivalentLocalForexInput, delegating to
     * appService.calculateTrxAmountEquivalentLocalForex and mapping the Output type back.
     */
    public Map calculateTrxAmountEquivalentLocalForex(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateTrxAmountEquivalentLocalForexInput inputVO = new CalculateTrxAmountEquivalentLocalForexInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateTrxAmountEquivalentLocalForexOutput outputVO = appService.calculateTrxAmountEquivalentLocalForex(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // A boolean property read through an isX method is also exported, under key x,
                // since Introspector treats it as the read method.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for MultiplyCurrencyQuantityInput, delegating to
     * appService.multiplyCurrencyQuantity and copying MultiplyCurrencyQuantityOutput back.
     */
    public Map multiplyCurrencyQuantity(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            MultiplyCurrencyQuantityInput inputVO = new MultiplyCurrencyQuantityInput();
            handlingMap.put("mtv", "N");
            // A BigInteger of 5 for an int setter arrives as 5 through intValueExact. One of
            // 3000000000 exceeds 2147483647 and throws ArithmeticException, reported with the
            // property name and java.math.BigInteger.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                MultiplyCurrencyQuantityOutput outputVO = appService.multiplyCurrencyQuantity(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput, delegating to
     * appService.calculateTrxAmountEqLocalForexWithSellOrBuyRate and mapping its Output back.
     */
    public Map calculateTrxAmountEqLocalForexWithSellOrBuyRate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput inputVO = new CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                // The result is copied whole and nothing is added, so a success flag appears in
                // the returned map only if the output object has such a property.
                CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput outputVO = appService.calculateTrxAmountEqLocalForexWithSellOrBuyRate(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for CalculateAccountRateInput, delegating to appService.calculateAccountRate
     * and copying CalculateAccountRateOutput back.
     */
    public Map calculateAccountRate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            CalculateAccountRateInput inputVO = new CalculateAccountRateInput();
            handlingMap.put("mtv", "N");
            // Keys in input that match no setter are ignored, and matching is by exact,
            // case-sensitive property name.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                CalculateAccountRateOutput outputVO = appService.calculateAccountRate(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for AddCurrencyCodeToListInput, delegating to
     * appService.addCurrencyCodeToList and mapping AddCurrencyCodeToListOutput back.
     */
    public Map addCurrencyCodeToList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddCurrencyCodeToListInput inputVO = new AddCurrencyCodeToListInput();
            handlingMap.put("mtv", "N");
            // Method.invoke unboxes and widens for primitive parameters, so an Integer 7 is
            // accepted by a long setter. The same Integer is rejected by a Long setter with
            // IllegalArgumentException, because Long is not assignable from Integer.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                AddCurrencyCodeToListOutput outputVO = appService.addCurrencyCodeToList(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for AddKeyToListInput, delegating to appService.addKeyToList and copying
     * AddKeyToListOutput back.
     */
    public Map addKeyToList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            AddKeyToListInput inputVO = new AddKeyToListInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
            if (inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // On a second call with the same inputMap, the value is already the Long stored by the
            // previous call and is passed to convertToLong again.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                AddKeyToListOutput outputVO = appService.addKeyToList(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for GetCurrentDateInput, delegating to appService.getCurrentDate and mapping
     * GetCurrentDateOutput back.
     */
    public Map getCurrentDate(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetCurrentDateInput inputVO = new GetCurrentDateInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            // Written as a call on the literal, so a null newStructure gives false and an empty
            // result instead of a NullPointerException.
            if ("BASE".equals(newStructure)) {
                GetCurrentDateOutput outputVO = appService.getCurrentDate(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for GetCurrencyByChannelTenantDroplistInput, delegating to
     * appService.getCurrencyByChannelTenantDroplist and copying its Output back.
     */
    public Map getCurrencyByChannelTenantDroplist(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetCurrencyByChannelTenantDroplistInput inputVO = new GetCurrencyByChannelTenantDroplistInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetCurrencyByChannelTenantDroplistOutput outputVO = appService.getCurrencyByChannelTenantDroplist(inputVO, inputMap);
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
            // getMessage can be null for an exception created without a message. The entry then
            // holds null, and in the prefixed form the text ends with null.
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for GetRangeDateMonthInput, delegating to appService.getRangeDateMonth and
     * mapping GetRangeDateMonthOutput back.
     */
    public Map getRangeDateMonth(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetRangeDateMonthInput inputVO = new GetRangeDateMonthInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            // Parts are not trimmed: a, b yields [a,  b] with the leading space kept on the second
            // element.
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetRangeDateMonthOutput outputVO = appService.getRangeDateMonth(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for GetMakerPermissionInput, delegating to appService.getMakerPermission and
     * copying GetMakerPermissionOutput back.
     */
    public Map getMakerPermission(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            GetMakerPermissionInput inputVO = new GetMakerPermissionInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                GetMakerPermissionOutput outputVO = appService.getMakerPermission(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                // Entries land in a HashMap, whose iteration order is unspecified, so callers must
                // look properties up by key.
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for ConvertJsonStringToListInput, delegating to
     * appService.convertJsonStringToList and mapping ConvertJsonStringToListOutput back.
     */
    public Map convertJsonStringToList(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            ConvertJsonStringToListInput inputVO = new ConvertJsonStringToListInput();
            handlingMap.put("mtv", "N");
            // An exception thrown inside a setter arrives wrapped in InvocationTargetException,
            // whose own message is null. The text after -- then reads null, while the logged stack
            // trace shows the cause.
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                ConvertJsonStringToListOutput outputVO = appService.convertJsonStringToList(inputVO, inputMap);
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
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            return output;
        }
    }

    /**
     * Shared sequence for SetAuthenticationFlagInput, delegating to
     * appService.setAuthenticationFlag and copying SetAuthenticationFlagOutput back.
     */
    public Map setAuthenticationFlag(Map input, Map inputMap) {
        Map handlingMap = new HashMap();
        try {
            SetAuthenticationFlagInput inputVO = new SetAuthenticationFlagInput();
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");
            // 1st filter
            String structure = (String) inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList(new String[]{"BASE"});
            List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
                    .map(x -> String.valueOf(x)).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put(STRUCTURE, newStructure);
            // 2nd filter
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
            // 3rd filter
            Map output = new HashMap();
            if ("BASE".equals(newStructure)) {
                SetAuthenticationFlagOutput outputVO = appService.setAuthenticationFlag(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            // The flag is the string N, not a Boolean, matching the N and Y strings used for the
            // copy flags.
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
            // The error map holds exactly two entries, isSuccess and message, regardless of which
            // step failed.
            return output;
        }
    }

    /**
     * Reads every JavaBean getter of vo, found by Introspector, and puts its result into map under
     * the property name. varName is updated before each read, so a failing getter is named in the
     * caller's error message. Properties without a getter are skipped.
     */
    private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Inspects the runtime class, so properties of a subclass returned by the service are
        // included too; a null vo fails here with NullPointerException.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            // Write-only properties have no read method and are left out of the result.
            if (reader != null) {
                // Recorded before the getter runs, so after a failure it names the getter that
                // threw, not the last one that succeeded.
                handlingMap.put("varName", pd.getName());

                // The getter's return value, null included, is stored as is; HashMap accepts null
                // values, so a property without a value still appears as a key.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Sets every writable JavaBean property of vo from the entry of the same name in map,
     * recording the property name and the value's class name first so that a failure can be
     * attributed. Keys with no matching setter are ignored; setters with no matching key receive
     * null.
     */
    private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspection runs on each call; vo is a fresh instance from the caller, so only its
        // class matters here.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            // Read-only properties, including class, are skipped, so the map cannot set them.
            if (writer != null) {
                handlingMap.put("varName", pd.getName());
                // An empty string marks a null or absent value. This keeps the text distinct from
                // a failure in copyVOToMap, where varClass is absent and prints as null.
                handlingMap.put("varClass", map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
                // A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
                // A value outside the target range throws ArithmeticException instead of being
                // truncated.
                if (map.get(pd.getName()) != null &&
                        map.get(pd.getName()) instanceof BigInteger) {
                    // Setters take one parameter, so index 0 is the type that decides between long
                    // and int narrowing.
                    Class<?> paramType = writer.getParameterTypes()[0];
                    if (paramType == Long.class || paramType == long.class) {
                        // For a Long or long setter, 10000000000 fits and is passed as a long,
                        // while 2 to the power 63 exceeds the long maximum and throws
                        // ArithmeticException.
                        writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
                    } else {
                        // Every other parameter type receives an Integer. That suits int, Integer,
                        // or a wider reference type such as Number or Object; Method.invoke
                        // rejects any other type with IllegalArgumentException.
                        writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
                    }
                } else {
                    // Non-BigInteger values reach the setter unchanged, so the map must already
                    // hold the setter's type, or a primitive wrapper that Method.invoke can unbox
                    // and widen.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
