package com.evlabex.wms.helperutilsservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.helperutilsservice.vo.AddForexListInput;
import com.evlabex.wms.helperutilsservice.vo.AddForexListOutput;
import com.evlabex.wms.helperutilsservice.vo.AddKeyToListInput;
import com.evlabex.wms.helperutilsservice.vo.AddKeyToListOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.ConvertJsonStringToListInput;
import com.evlabex.wms.helperutilsservice.vo.ConvertJsonStringToListOutput;
import com.evlabex.wms.helperutilsservice.vo.GetMakerPermissionInput;
import com.evlabex.wms.helperutilsservice.vo.GetMakerPermissionOutput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateInput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.SetAuthenticationFlagInput;
import com.evlabex.wms.helperutilsservice.vo.SetAuthenticationFlagOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method follows the same flow. It validates inputMap, returns at once if validation
 * failed, copies the input VO into the shared globalMap, and runs named steps that read and write
 * that map. It then copies the map back into the output VO. Errors are returned through isSuccess
 * "N" and message, not thrown, so callers must check isSuccess.
 */
@Service
public class HelperutilsserviceServiceImpl extends BaseConfiguratorService implements HelperutilsserviceService {

    private static final Logger logger = LoggerFactory.getLogger(HelperutilsserviceServiceImpl.class);

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetMakerPermissionOutput getMakerPermission(GetMakerPermissionInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetMakerPermissionOutput outputVO = new GetMakerPermissionOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A validation failure skips every step, and only isSuccess and message are returned.
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // The input VO's fields are merged into globalMap, and later steps read them back by
            // key name.
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getMakerPermission#corporatedataserviceGetCorporateApprovalByCorporateId");
            globalMap.putAll(baseGetMakerPermissionCorporatedataserviceGetCorporateApprovalByCorporateId(globalMap));

            DebuggerUtils.addDebuggerFlag("getMakerPermission#getFlags");
            Map corporateApproval = (Map)globalMap.get("corporateApproval");
            // With no approval record, the four role flags are not written here, so the maker
            // check below sees whatever the input or validation put under those keys.
            if (corporateApproval != null) {
                globalMap.put("isMaker", BooleanUtils.initObject(corporateApproval.get("isMaker")));
                globalMap.put("isApprover", BooleanUtils.initObject(corporateApproval.get("isApprover")));
                globalMap.put("isReleaser", BooleanUtils.initObject(corporateApproval.get("isReleaser")));
                globalMap.put("isVerifier", BooleanUtils.initObject(corporateApproval.get("isVerifier")));
            }

            DebuggerUtils.addDebuggerFlag("getMakerPermission#init");
            // This defaults to true, and only the token checks in the maker-only branch can turn
            // it off.
            globalMap.put("canMakeTransaction", BooleanUtils.initObject("true"));
            // Only a pure maker (maker but not approver, releaser or verifier) needs an active
            // authentication token. Every other role combination keeps canMakeTransaction true.
            if (BooleanUtils.equals(globalMap.get("isMaker"), Boolean.valueOf(true)) && BooleanUtils.equals(globalMap.get("isApprover"), Boolean.valueOf(false)) && BooleanUtils.equals(globalMap.get("isReleaser"), Boolean.valueOf(false)) && BooleanUtils.equals(globalMap.get("isVerifier"), Boolean.valueOf(false))) {
                DebuggerUtils.addDebuggerFlag("getMakerPermission#GetToken");
                globalMap.put("tokenMap", baseGetMakerPermissionGetToken(globalMap));

                // A missing token map, or one without a "status" key, is treated as no
                // authentication device.
                if ((globalMap.get("tokenMap") != null) && ((Map) globalMap.get("tokenMap")).containsKey("status")) {
                    DebuggerUtils.addDebuggerFlag("getMakerPermission#getTokenStatus");
                    Map tokenMap = (Map) globalMap.get("tokenMap");
                    if (tokenMap != null) {
                        globalMap.put("tokenStatus", StringUtils.initObject(tokenMap.get("status")));
                    }
                    // Only the exact status "lang.inactive" blocks the maker. Any other status
                    // leaves canMakeTransaction true.
                    if (StringUtils.equals(globalMap.get("tokenStatus"), "lang.inactive")) {
                        DebuggerUtils.addDebuggerFlag("getMakerPermission#setErrorTokenNotActive");
                        globalMap.put("message", StringUtils.initObject("lang.token.status.inactive.warning"));
                        globalMap.put("canMakeTransaction", BooleanUtils.initObject("false"));
                    }
                } else {
                    DebuggerUtils.addDebuggerFlag("getMakerPermission#setErrorNoAuthDevice");
                    globalMap.put("message", StringUtils.initObject("lang.no.auth.device.found"));
                    globalMap.put("canMakeTransaction", BooleanUtils.initObject("false"));
                }
            }
            copyMapToVO(globalMap, outputVO);
            // isSuccess defaults to "Y" only when no step set it, and only in that case is the
            // map's message copied over.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }


    /**
     * SUPPORTS joins the caller's transaction if one exists and otherwise runs without one. This
     * method only parses a string.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConvertJsonStringToListOutput convertJsonStringToList(ConvertJsonStringToListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ConvertJsonStringToListOutput outputVO = new ConvertJsonStringToListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("convertJsonStringToList#convertInputDataToList");
            // The JSON text is read from the "input" key, and the parsed list is stored under
            // "output" for copyMapToVO.
            globalMap.put("output", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("input"))));
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SetAuthenticationFlagOutput setAuthenticationFlag(SetAuthenticationFlagInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        SetAuthenticationFlagOutput outputVO = new SetAuthenticationFlagOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            // Anything other than Boolean true, including null, results in "false".
            if (BooleanUtils.equals(globalMap.get("flagBoolean"), Boolean.valueOf(true))) {
                DebuggerUtils.addDebuggerFlag("setAuthenticationFlag#set");
                // authenticateFlag is stored as the string "true" or "false", not as a Boolean.
                globalMap.put("authenticateFlag", StringUtils.initObject("true"));
            } else {
                DebuggerUtils.addDebuggerFlag("setAuthenticationFlag#set1");
                globalMap.put("authenticateFlag", StringUtils.initObject("false"));
            }
            DebuggerUtils.addDebuggerFlag("setAuthenticationFlag#setIsSuccessYes");
            // isSuccess is set explicitly here, so the default "Y" block below does not decide the
            // result by itself.
            globalMap.put("isSuccess", StringUtils.initObject("Y"));
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }


    /**
     * The private base* helpers below run one step of a larger calculation. They return a map of
     * new keys for the caller to merge into globalMap. They turn an "N" result into a
     * CommonException so that the caller's catch reports the failure. A status of null or anything
     * other than "N" counts as success.
     */
    private Map baseCalculateAmountEquivalentForLimitCallAddKeyToList(Map globalMap) throws Exception {
        Map result = new HashMap();
        AddKeyToListInput inputVO = new AddKeyToListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The same globalMap is passed as inputMap, so addKeyToList validates and reads the
        // caller's shared map. Unlike the other helpers, this one does not copy isSuccess or
        // message back.
        AddKeyToListOutput outputVO = addKeyToList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            result.put("keys", outputVO.getKeys());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * This makes a remote POST to configuratorService with the keys produced by the addKeyToList
     * step, so that step must run first.
     */
    private Map baseCalculateAmountEquivalentForLimitConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigPropertiesByKeys", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("keys", globalMap.get("keys"));
        mapInput.put("structure", globalMap.get("structure"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);

        Map headerInput = new HashMap();
        // String.valueOf turns a missing value into the text "null", so these headers are always
        // present even when the map lacks the key.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")) );
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")) );
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")) );

        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        // The body is used without a null check. A null body raises NullPointerException on the
        // next line, and the caller's catch reports it as a failure.
        Map mapOutput = (Map) response.getBody();

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)){
            // The properties come back under "attributeMap" and are renamed to configPropertiesMap
            // for the calculation steps.
            result.put("configPropertiesMap", mapOutput.get("attributeMap"));
            // On success, the callee's isSuccess and message overwrite the map's, so the last
            // successful step decides what copyMapToVO sees.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseCalculateAmountEquivalentForLimitCallAddForexList(Map globalMap) throws Exception {
        Map result = new HashMap();
        AddForexListInput inputVO = new AddForexListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        // The limit currency is passed as the "from" currency of the forex list.
        inputVO.setFromCurrencyCode(StringUtils.initObject(globalMap.get("limitCurrencyCode")));
        AddForexListOutput outputVO = addForexList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            result.put("forexList", outputVO.getForexList());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseCalculateAmountEquivalentForLimitExchangerateserviceGetExchangeRateByCurrencyCodeList(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
        // forexList must already be in globalMap from the addForexList step. A value that is not a
        // List fails this cast.
        mapInput.put("currencyCodeList", (List) globalMap.get("forexList"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same mapInput is passed as both arguments.
        Map mapOutput = (Map) callService("exchangerateservice", "getExchangeRateByCurrencyCodeList", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)){
            // Rates come back as exchangeRateMap and are stored as rateMap, which the calculation
            // helpers below read.
            result.put("rateMap", mapOutput.get("exchangeRateMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * This reads rateMap and configPropertiesMap, so the config lookup and exchange rate steps
     * must already have merged their results into globalMap.
     */
    private Map baseCalculateAmountEquivalentForLimitCallCalculateTrxIntermediateForLimit(Map globalMap) throws Exception {
        Map result = new HashMap();
        CalculateTrxIntermediateForLimitInput inputVO = new CalculateTrxIntermediateForLimitInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
        inputVO.setRateMap((Map) globalMap.get("rateMap"));
        inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
        CalculateTrxIntermediateForLimitOutput outputVO = calculateTrxIntermediateForLimit(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            result.put("trxIntermediate", outputVO.getTrxIntermediate());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * This and the local-forex helper below both return trxAmountEquivalent, so whichever runs
     * later wins when merged.
     */
    private Map baseCalculateAmountEquivalentForLimitCallCalculateTrxAmountEquivalentByTrxIntermediateForLimit(Map globalMap) throws Exception {
        Map result = new HashMap();
        CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput inputVO = new CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
        inputVO.setRateMap((Map) globalMap.get("rateMap"));
        inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
        inputVO.setLimitCurrencyCode(StringUtils.initObject(globalMap.get("limitCurrencyCode")));
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
        CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput outputVO = calculateTrxAmountEquivalentByTrxIntermediateForLimit(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseCalculateAmountEquivalentForLimitCallCalculateTrxAmountEquivalentLocalForexForLimit(Map globalMap) throws Exception {
        Map result = new HashMap();
        CalculateTrxAmountEquivalentLocalForexForLimitInput inputVO = new CalculateTrxAmountEquivalentLocalForexForLimitInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setRateMap((Map) globalMap.get("rateMap"));
        inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
        inputVO.setLimitCurrencyCode(StringUtils.initObject(globalMap.get("limitCurrencyCode")));
        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
        CalculateTrxAmountEquivalentLocalForexForLimitOutput outputVO = calculateTrxAmountEquivalentLocalForexForLimit(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseCalculateTrxIntermediateForLimitCallMultiplyRate(Map globalMap) throws Exception {
        Map result = new HashMap();
        MultiplyRateInput inputVO = new MultiplyRateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
        inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
        MultiplyRateOutput outputVO = multiplyRate(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            // multiplyRate reports its product as trxAmountEquivalent, and it is stored here under
            // trxIntermediate for the intermediate-amount step.
            result.put("trxIntermediate", outputVO.getTrxAmountEquivalent());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }


}
