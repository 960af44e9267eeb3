package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Spring service whose public methods all share one envelope: validate the input map, copy the
 * input VO into that map, run the steps, copy the map back to an output VO, and report isSuccess Y
 * or N with a message instead of throwing.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

    private static final Logger logger = LoggerFactory.getLogger( PcccubulkuploadserviceServiceImpl.class);

    /**
     * Appends one transaction entry, built from the current values in globalMap, to the
     * transactionList carried in additionalMap, or to a new list if none came in.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructResultOutput constructResult(ConstructResultInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        ConstructResultOutput outputVO = new ConstructResultOutput();
        // A map whose isSuccess is N returns at once, before the try block, so nothing is copied
        // or logged as an error. Anything the validation itself throws is not caught here.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            // Input VO fields go into globalMap first, so every later step reads them from the map
            // by key.
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("constructResult#GetFromAdditionalMap");
            Map additionalMap = (Map) globalMap.get("additionalMap");
            // The list taken from additionalMap is the same object, not a copy. The add further
            // down therefore grows the caller's list in place.
            if (additionalMap != null) {
                globalMap.put("transactionList", (List) additionalMap.get("transactionList"));
            }
            // Covers both a missing additionalMap and an additionalMap without transactionList, so
            // the add below always has a list to append to.
            if (globalMap.get("transactionList") == null) {
                DebuggerUtils.addDebuggerFlag("constructResult#InitTransactionList");
                List transactionList = (List) globalMap.get("transactionList");
                if (transactionList == null) transactionList = new ArrayList();
                globalMap.put("transactionList", transactionList);
            }
            DebuggerUtils.addDebuggerFlag("constructResult#InitTransactionMap");
            // The entry map is always replaced by a new one. Each call therefore appends a
            // distinct entry and never changes entries already in the list.
            Map transactionMap = (Map) globalMap.get("transactionMap");
            transactionMap = new HashMap();
            globalMap.put("transactionMap", transactionMap);
            DebuggerUtils.addDebuggerFlag("constructResult#SetToTransactionMap");
            Map savedTransactionMap = (Map) globalMap.get("transactionMap");
            if (savedTransactionMap == null) {
                savedTransactionMap = new HashMap();
                globalMap.put("transactionMap", savedTransactionMap);
            }
            // Strings, counts, amounts and dates each go through their own converter, so every
            // entry holds the same value kinds whatever the input types were.
            savedTransactionMap.put("systemReferenceNo", StringUtils.initObject(globalMap.get("systemReferenceNo")));
            savedTransactionMap.put("versionNo", StringUtils.initObject(globalMap.get("versionNo")));
            savedTransactionMap.put("fileType", StringUtils.initObject(globalMap.get("fileType")));
            savedTransactionMap.put("fileName", StringUtils.initObject(globalMap.get("fileName")));
            savedTransactionMap.put("fileDescription", StringUtils.initObject(globalMap.get("fileDescription")));
            savedTransactionMap.put("trxType", StringUtils.initObject(globalMap.get("trxType")));
            savedTransactionMap.put("accountAlias", StringUtils.initObject(globalMap.get("accountAlias")));
            savedTransactionMap.put("totalTrxRecord", IntegerUtils.initObject(globalMap.get("totalTrxRecord")));
            savedTransactionMap.put("amount", BigDecimalUtils.initObject(globalMap.get("amount")));
            savedTransactionMap.put("amountEquivalent", BigDecimalUtils.initObject(globalMap.get("amountEquivalent")));
            savedTransactionMap.put("amountCharge", BigDecimalUtils.initObject(globalMap.get("amountCharge")));
            savedTransactionMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
            savedTransactionMap.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
            savedTransactionMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
            savedTransactionMap.put("sessionTime", StringUtils.initObject(globalMap.get("sessionTime")));
            savedTransactionMap.put("expiredDate", DateUtils.convertToLong(globalMap.get("expiredDate")));
            savedTransactionMap.put("sourceAccountNumber", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
            savedTransactionMap.put("sourceAccountName", StringUtils.initObject(globalMap.get("sourceAccountName")));
            savedTransactionMap.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
            savedTransactionMap.put("service", StringUtils.initObject(globalMap.get("service")));
            savedTransactionMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
            savedTransactionMap.put("processInstanceId", StringUtils.initObject(globalMap.get("processInstanceId")));
            savedTransactionMap.put("amountCurrency", StringUtils.initObject(globalMap.get("amountCurrency")));
            savedTransactionMap.put("userId", StringUtils.initObject(globalMap.get("userId")));
            savedTransactionMap.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
            savedTransactionMap.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
            DebuggerUtils.addDebuggerFlag("constructResult#AddToTransactionList");
            List transactionListToAdd = (List) globalMap.get("transactionList");
            if (transactionListToAdd == null) {
                transactionListToAdd = new ArrayList();
                globalMap.put("transactionList", transactionListToAdd);
            }
            transactionListToAdd.add(globalMap.get("transactionMap"));
            copyMapToVO(globalMap, outputVO);
            // copyMapToVO may already have set isSuccess from the map. The Y default applies only
            // when it is null or empty.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Lifts transactionList out of additionalMap and nothing else. Without additionalMap, the
     * transactionList from the input VO stays as it was.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetFromAdditionalDataOutput getFromAdditionalData(GetFromAdditionalDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetFromAdditionalDataOutput outputVO = new GetFromAdditionalDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getFromAdditionalData#GetFromAdditionalMap");
            Map additionalMap = (Map) globalMap.get("additionalMap");
            // When additionalMap is present, its entry overwrites any transactionList from the
            // input, even when that entry is absent.
            if (additionalMap != null) {
                globalMap.put("transactionList", (List) additionalMap.get("transactionList"));
            }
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Runs in a required transaction, and the bulk upload master is saved at the end. The catch
     * below turns any failure into isSuccess N rather than a thrown exception.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ReleaseBulkUploadOutput releaseBulkUpload(ReleaseBulkUploadInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        ReleaseBulkUploadOutput outputVO = new ReleaseBulkUploadOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#callPrepareParameter");
            // Returned entries overwrite same-key entries in globalMap, so this step can replace
            // input values, isSuccess and message.
            globalMap.putAll(baseReleaseBulkUploadCallPrepareParameter(globalMap));
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#generateUUID");
            // uuid and createdDate are set before the instruction-date step and the save, so both
            // can read them from the map.
            globalMap.put("uuid", WMSUtils.generateUUID());
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#generateCurrentDate");
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#callGenerateInstructionDate");
            globalMap.putAll(baseReleaseBulkUploadCallGenerateInstructionDate(globalMap));
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#LogResultDate");
            // Logged after the instruction-date step, so it shows whatever resultDate that step
            // left in globalMap.
            logger.debug(">>>>>>>> result date:" +StringUtils.convertToString(globalMap.get("resultDate")));
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#generatePostingRefNo");
            globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#SaveMasterBulkUpload");
            // Saving comes last, so the save sees the prepared parameters, uuid, createdDate,
            // instruction-date results and postingRefNo together.
            baseReleaseBulkUploadSaveMasterBulkUpload(globalMap);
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Flattens parentJSON and detailJSON into top-level globalMap keys. When either map is absent,
     * the keys it would set keep the values copied from the input VO.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PrepareParameterOutput prepareParameter(PrepareParameterInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        PrepareParameterOutput outputVO = new PrepareParameterOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // parentJSON and detailJSON must be Maps. Any other type throws ClassCastException,
            // which the catch reports as isSuccess N.
            if (globalMap.get("parentJSON") != null) {
                DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromParentJSON");
                Map parentJSON = (Map) globalMap.get("parentJSON");
                if (parentJSON != null) {
                    globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
                    globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
                    globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSON.get("systemDocumentNo")));
                }
            }
            DebuggerUtils.addDebuggerFlag("prepareParameter#Log");
            logger.debug("==== detailJSON prepareParameter : " + StringUtils.convertToString(globalMap.get("detailJSON")));
            DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromDetailJSON");
            // When detailJSON is present, each listed key is overwritten, including keys that
            // detailJSON itself lacks.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("fileType", StringUtils.initObject(detailJSON.get("fileType")));
                globalMap.put("fileName", StringUtils.initObject(detailJSON.get("fileName")));
                globalMap.put("fileDescription", StringUtils.initObject(detailJSON.get("fileDescription")));
                globalMap.put("trxType", StringUtils.initObject(detailJSON.get("trxType")));
                globalMap.put("accountAlias", StringUtils.initObject(detailJSON.get("accountAlias")));
                globalMap.put("totalTrxRecord", IntegerUtils.initObject(detailJSON.get("totalTrxRecord")));
                globalMap.put("amount", BigDecimalUtils.initObject(detailJSON.get("amount")));
                globalMap.put("amountEquivalent", BigDecimalUtils.initObject(detailJSON.get("amountEquivalent")));
                globalMap.put("amountCharge", BigDecimalUtils.initObject(detailJSON.get("amountCharge")));
                globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(detailJSON.get("totalDebitAmount")));
                globalMap.put("instructionMode", StringUtils.initObject(detailJSON.get("instructionMode")));
                globalMap.put("instructionDate", DateUtils.convertToLong(detailJSON.get("instructionDate")));
                globalMap.put("sessionTime", StringUtils.initObject(detailJSON.get("sessionTime")));
                globalMap.put("expiredDate", DateUtils.convertToLong(detailJSON.get("expiredDate")));
                globalMap.put("sourceAccountNumber", StringUtils.initObject(detailJSON.get("sourceAccountNumber")));
                globalMap.put("sourceAccountName", StringUtils.initObject(detailJSON.get("sourceAccountName")));
                globalMap.put("sourceAccountCurrency", StringUtils.initObject(detailJSON.get("sourceAccountCurrency")));
                globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
                globalMap.put("service", StringUtils.initObject(detailJSON.get("service")));
                globalMap.put("fileUploadId", StringUtils.initObject(detailJSON.get("fileUploadId")));
                globalMap.put("amountCurrency", StringUtils.initObject(detailJSON.get("amountCurrency")));
            }
            DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromDetailJSON1");
            // Menu, user and tenant fields are read from the same detailJSON key, so they are set
            // only when detailJSON is present.
            Map menuDetailJSON = (Map) globalMap.get("detailJSON");
            if (menuDetailJSON != null) {
                globalMap.put("menuCode", StringUtils.initObject(menuDetailJSON.get("menuCode")));
                globalMap.put("createdBy", StringUtils.initObject(menuDetailJSON.get("createdBy")));
                globalMap.put("corpId", StringUtils.initObject(menuDetailJSON.get("corpId")));
                globalMap.put("channel", StringUtils.initObject(menuDetailJSON.get("channel")));
                globalMap.put("tenant", StringUtils.initObject(menuDetailJSON.get("tenant")));
                globalMap.put("channelTenantId", StringUtils.initObject(menuDetailJSON.get("channelTenantId")));
                globalMap.put("currentDate", DateUtils.convertToLong(menuDetailJSON.get("currentDate")));
                globalMap.put("corpName", StringUtils.initObject(menuDetailJSON.get("corpName")));
                globalMap.put("userName", StringUtils.initObject(menuDetailJSON.get("userName")));
                globalMap.put("menuName", StringUtils.initObject(menuDetailJSON.get("menuName")));
                // channelTenantList is passed through as the same List object with no conversion.
                globalMap.put("channelTenantList", (List) menuDetailJSON.get("channelTenantList"));
                globalMap.put("transactionType", StringUtils.initObject(menuDetailJSON.get("transactionType")));
                globalMap.put("userGroupId", StringUtils.initObject(menuDetailJSON.get("userGroupId")));
                globalMap.put("accountGroupId", StringUtils.initObject(menuDetailJSON.get("accountGroupId")));
                globalMap.put("userGroupChTenantId", StringUtils.initObject(menuDetailJSON.get("userGroupChTenantId")));
                globalMap.put("type", StringUtils.initObject(menuDetailJSON.get("type")));
            }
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Checks service hours, then the alias when requested, then the debit account. Each later
     * check runs only while isSuccess is exactly Y.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("validateRelease#generateCurrentDate");
            // currentDate is set first because the Release branch below derives instructionDate
            // from it.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            // Immediate mode at Release skips the service-hour check and forces isSuccess to Y.
            if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
                DebuggerUtils.addDebuggerFlag("validateRelease#setValidServiceHour");
                globalMap.put("isSuccess", StringUtils.initObject("Y"));
            } else {
                // At Release, instructionDate is the current timestamp. Any other instructionAt is
                // read as a time of day, for example "09:15".
                if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
                    DebuggerUtils.addDebuggerFlag("validateRelease#setFromCurrentDate");
                    globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
                } else {
                    DebuggerUtils.addDebuggerFlag("validateRelease#setInstructionHour");
                    // Parsed with pattern HH:mm, so only hour and minute come from instructionAt.
                    globalMap.put("instructionDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")), "HH:mm"));
                }
                DebuggerUtils.addDebuggerFlag("validateRelease#validateServiceHourData");
                // This result can set isSuccess for the checks below. If it leaves isSuccess
                // unset, the checks are skipped, and the default near the end can still report Y
                // when the VO has no isSuccess.
                globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
            }
            if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                // The alias check runs only when beneficiarySaveToFlag equals Boolean.TRUE. Any
                // other value, including absent, skips it.
                if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), Boolean.TRUE)) {
                    DebuggerUtils.addDebuggerFlag("validateRelease#callValidateAliasName");
                    globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
                }
                // Tested again because the alias check may have replaced isSuccess, and the debit
                // account check must not run after an alias failure.
                if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                    DebuggerUtils.addDebuggerFlag("validateRelease#validateDebitAccount");
                    globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
                }
            }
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

}
