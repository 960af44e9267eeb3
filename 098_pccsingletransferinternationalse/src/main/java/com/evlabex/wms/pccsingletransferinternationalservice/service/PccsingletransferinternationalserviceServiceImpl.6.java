package com.evlabex.wms.pccsingletransferinternationalservice.service;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTransactionByRefNoInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTransactionByRefNoOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateSubmitInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateSubmitOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method follows the same shape. It validates the request map and stops with N on
 * failure. It then copies the input VO into one shared map and runs the steps in order, merging
 * each step's result into that map. Finally it copies the map into the output VO.
 */
@Service
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService
        implements PccsingletransferinternationalserviceService {
    private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinternationalserviceServiceImpl.class);

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ValidateSubmitOutput validateSubmit(ValidateSubmitInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ValidateSubmitOutput outputVO = new ValidateSubmitOutput();
        // A result of N returns at once, before any input VO data is copied into the map or any
        // step runs.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("validateSubmit#generateCurrentDate");
            // Taken before the branch because the Release path reads it as the instruction date.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            // A Confirm of an immediate instruction released now, other than the create type,
            // skips the service-hour check and is marked successful directly.
            if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm")
                    && StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")
                    && StringUtils.equals(globalMap.get("instructionAt"), "Release")
                    && !StringUtils.equals(globalMap.get("immediateType"), globalMap.get("immediateTypeCreateConstant"))) {
                DebuggerUtils.addDebuggerFlag("validateSubmit#setValidServiceHour");
                globalMap.put("isSuccess", StringUtils.initObject("Y"));
            } else {
                // Release uses the current timestamp taken above. A supplied instructionDate gets
                // the instructionAt time appended. Otherwise instructionAt alone is parsed with
                // hourFormat.
                if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
                    DebuggerUtils.addDebuggerFlag("validateSubmit#setFromCurrentDate");
                    globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
                } else if (globalMap.get("instructionDate") != null) {
                    DebuggerUtils.addDebuggerFlag("validateSubmit#setInstructionHour");
                    globalMap.put("instructionDate",
                            DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")),
                                    (String) globalMap.get("instructionAt")));
                } else {
                    DebuggerUtils.addDebuggerFlag("validateSubmit#convertToTimeStamp");
                    globalMap.put("instructionDate",
                            StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")),
                                    (String) globalMap.get("hourFormat")));
                }
                DebuggerUtils.addDebuggerFlag("validateSubmit#validateServiceHourData");
                // May set isSuccess to something other than Y, which stops every check below.
                globalMap.putAll(baseValidateSubmitValidateServiceHourData(globalMap));
            }
            // Each later check runs only while isSuccess is still Y, so the first step to return
            // anything else ends the chain.
            if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                DebuggerUtils.addDebuggerFlag("validateSubmit#getConfigProperties");
                globalMap.putAll(baseValidateSubmitGetConfigProperties(globalMap));
                DebuggerUtils.addDebuggerFlag("validateSubmit#getLocalCurrency");
                globalMap.putAll(baseValidateSubmitGetLocalCurrency(globalMap));
                DebuggerUtils.addDebuggerFlag("validateSubmit#validateCurrencyCutOfftime");
                globalMap.putAll(baseValidateSubmitValidateCurrencyCutOfftime(globalMap));
                if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                    // The alias name is only validated when the beneficiary is being saved.
                    if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), Boolean.valueOf(true))) {
                        DebuggerUtils.addDebuggerFlag("validateSubmit#callValidateAliasName");
                        globalMap.putAll(baseValidateSubmitCallValidateAliasName(globalMap));
                    }
                    if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                        DebuggerUtils.addDebuggerFlag("validateSubmit#validateDebitAccount");
                        globalMap.putAll(baseValidateSubmitValidateDebitAccount(globalMap));
                        if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                            DebuggerUtils.addDebuggerFlag("validateSubmit#getAllExchangeRate");
                            globalMap.putAll(baseValidateSubmitGetAllExchangeRate(globalMap));
                            // These four steps run back to back with no isSuccess check between
                            // them. Each runs even if an earlier one reported N, and any isSuccess
                            // a later one returns replaces the earlier value.
                            DebuggerUtils.addDebuggerFlag("validateSubmit#validateAccountDebitLimit");
                            globalMap.putAll(baseValidateSubmitValidateAccountDebitLimit(globalMap));
                            DebuggerUtils.addDebuggerFlag("validateSubmit#validateMakerLimit");
                            globalMap.putAll(baseValidateSubmitValidateMakerLimit(globalMap));
                            DebuggerUtils.addDebuggerFlag("validateSubmit#pcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage");
                            globalMap.putAll(baseValidateSubmitPcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage(
                                    globalMap));
                        }
                    }
                }
            }
            copyMapToVO(globalMap, outputVO);
            // A missing or empty isSuccess counts as success. Only a non-empty value set by the
            // steps is kept, and the message comes from the map either way.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // Exceptions stop here and come back as isSuccess N with the exception's message,
            // which may be null. They do not leave the method.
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
     * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetTransactionByRefNoOutput getTransactionByRefNo(GetTransactionByRefNoInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetTransactionByRefNoOutput outputVO = new GetTransactionByRefNoOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getTransactionByRefNo#GetTrxList");
            // The list is stored exactly as returned, with no isSuccess check on the lookup.
            globalMap.put("transactionList", baseGetTransactionByRefNoGetTrxList(globalMap));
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
    public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput inputVO,
                                                                               Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetAllPendingTrxToBeTerminatedOutput outputVO = new GetAllPendingTrxToBeTerminatedOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getAllPendingTrxToBeTerminated#GetTrxList");
            globalMap.put("transactionList", baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));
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
    public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetTrxByReferenceNoOutput outputVO = new GetTrxByReferenceNoOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#GetTrxList");
            // The lookup result is kept under listMap and then wrapped into transactionList below.
            globalMap.put("listMap", baseGetTrxByReferenceNoGetTrxList(globalMap));
            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#SetTransactionList");
            List transactionList = (List) globalMap.get("transactionList");
            // The list read above is replaced, so transactionList always holds exactly one
            // element, the lookup result, even when that result is null.
            transactionList = new ArrayList();
            globalMap.put("transactionList", transactionList);
            transactionList.add(globalMap.get("listMap"));
            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#Log");
            logger.debug("-----INTERNATIONAL MAP-----" + StringUtils.convertToString(globalMap.get("listMap")));
            logger.debug(
                    "-----INTERNATIONAL LIST-----" + StringUtils.convertToString(globalMap.get("transactionList")));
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
    public CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForex(CalculateChargesAndUpdateForexInput inputVO,
                                                                               Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CalculateChargesAndUpdateForexOutput outputVO = new CalculateChargesAndUpdateForexOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#getSourceAccountDetail");
            globalMap.putAll(baseCalculateChargesAndUpdateForexGetSourceAccountDetail(globalMap));
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#getSourceAccountParams");
            Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
            // Without sourceAccountDetail, the four source fields keep whatever value the map
            // already had.
            if (sourceAccountDetail != null) {
                globalMap.put("sourceAccountName",
                        StringUtils.initObject(sourceAccountDetail.get("accountName")));
                globalMap.put("sourceAccountCurrency",
                        StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
                globalMap.put("sourceAccountType",
                        StringUtils.initObject(sourceAccountDetail.get("accountType")));
                globalMap.put("sourceAccountBranch",
                        StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
            }
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#callGetAndCalculateCharges");
            globalMap.putAll(baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(globalMap));
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#initiateChargeInfos");
            List chargeInfos = (List) globalMap.get("chargeInfos");
            // Keeps any chargeInfos already in the map and appends to it. A null becomes an empty
            // list, so later code always gets a list.
            if (chargeInfos == null) {
                chargeInfos = new ArrayList();
            }
            globalMap.put("chargeInfos", chargeInfos);
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#loopingChargeList");
            List chargeList = (List) globalMap.get("chargeList");
            if (chargeList != null && chargeList.size() > 0) {
                for (int index = 0; index < chargeList.size(); index++) {
                    Map chargeMap = (Map) chargeList.get(index);
                    // The per-charge forex step receives only globalMap, so the current charge is
                    // exposed to it under chargeMap_loop.
                    globalMap.put("chargeMap_loop", chargeMap);
                    if (chargeMap.get("bankForexLimitMap") != null
                            && !((Map) chargeMap.get("bankForexLimitMap")).isEmpty()) {
                        DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#updateForexLimitForCharge");
                        // The result is merged into the charge map itself, not into globalMap. So
                        // this must run before chargeDetail is built below and before
                        // chargeListJSON is produced, and both then see the updated values.
                        chargeMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(globalMap));
                    }
                    DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#createNewMap");
                    Map chargeDetail = (Map) globalMap.get("chargeDetail");
                    // A new HashMap every pass keeps each chargeInfos entry separate. Reusing one
                    // map would make every entry the same object, holding the last charge.
                    chargeDetail = new HashMap();
                    globalMap.put("chargeDetail", chargeDetail);
                    chargeDetail.put("chargeTypeCode", StringUtils
                            .initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
                    chargeDetail.put("chargeDebitEquivalentAmount",
                            BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
                    chargeDetail.put("chargeCreditEquivalentAmount",
                            BigDecimalUtils
                                    .initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
                    chargeDetail.put("chargeDebitExRate", BigDecimalUtils
                            .initObject(((Map) globalMap.get("chargeMap_loop")).get("debitAccountRate")));
                    chargeDetail.put("chargeCreditExRate", BigDecimalUtils
                            .initObject(((Map) globalMap.get("chargeMap_loop")).get("creditAccountRate")));
                    chargeDetail.put("chargeTo",
                            StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTo")));
                    DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#addToChargeInfos");
                    List chargeInfosInLoop = (List) globalMap.get("chargeInfos");
                    if (chargeInfosInLoop == null) {
                        chargeInfosInLoop = new ArrayList();
                        globalMap.put("chargeInfos", chargeInfosInLoop);
                    }
                    chargeInfosInLoop.add(globalMap.get("chargeDetail"));
                }
                // Drops the loop key once all charges are handled so it does not stay in the map.
                // The key is only set when chargeList has entries.
                globalMap.remove("chargeMap_loop");
            }
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#calculateAmountEquivalent");
            globalMap.putAll(baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(globalMap));
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#getDebitEquivalent");
            Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
            // Without debitEquivalent, the amount and rate fields keep their earlier values and
            // bankForexLimitMapDebit is not set here.
            if (debitEquivalent != null) {
                globalMap.put("debitEquivalentAmount",
                        BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
                globalMap.put("debitExchangeRate",
                        BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
                globalMap.put("creditExchangeRate",
                        BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
                globalMap.put("bankForexLimitMapDebit",
                        (Map) debitEquivalent.get("bankForexLimitMap"));
            }
            // Requires bankForexLimitMapDebit to be in the map. When debitEquivalent was absent or
            // had no bankForexLimitMap, this cast-and-call throws, and the catch block turns that
            // into isSuccess N.
            if (!((Map) globalMap.get("bankForexLimitMapDebit")).isEmpty()) {
                DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#updateForexLimitForDebit");
                globalMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(globalMap));
            }
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#convertChargeJSON");
            // Serialized after the loop, so the JSON includes the forex-limit values merged into
            // each charge.
            globalMap.put("chargeListJSON",
                    MapUtils.convertToStringJSON((List) (List) globalMap.get("chargeList")));
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#setForexUpdateFlag");
            // Set to true whenever this point is reached, whether or not either forex update ran.
            globalMap.put("forexUpdateFlag", BooleanUtils.initObject("true"));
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
}
