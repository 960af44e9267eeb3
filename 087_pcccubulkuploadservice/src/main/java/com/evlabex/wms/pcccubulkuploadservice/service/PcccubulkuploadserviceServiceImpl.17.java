package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every method here follows the same flow. It validates inputMap, copies the input VO into
 * globalMap, runs its steps on globalMap, and copies globalMap back into a new output VO. Failures
 * surface as isSuccess N with a message instead of an exception.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetFileFormatterFileTransactionOutput getFileFormatterFileTransaction(
            GetFileFormatterFileTransactionInput inputVO, Map inputMap) {
        // Input is written at info level but only when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetFileFormatterFileTransactionOutput outputVO = new GetFileFormatterFileTransactionOutput();

        // On validation failure the validator's isSuccess and message are returned at once. No
        // input fields are copied and no step runs.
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
            // The steps below read input fields such as serviceCode from globalMap by key, so this
            // copy has to come before them.
            copyVOToMap(inputVO, globalMap);

            DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#InitFileFormatterId");
            // Start from an empty formatter id, so a serviceCode matching none of the branches
            // below, including a null one, yields an empty fileFormatterId rather than no key.
            globalMap.put("fileFormatterId", StringUtils.initObject(""));
            // The two in-house codes share one formatter. The three domestic codes below share
            // another, and the single international code has its own.
            if ((StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") == true)
                    || (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY") == true)
            ) {
                DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdInHouseTransfer");
                globalMap.put("fileFormatterId", StringUtils.initObject("BULK_UPLOAD_GW_CSV_V_LATEST_csv"));
            } else {
                if ((StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") == true)
                        || (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS") == true)
                        || (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") == true)
                ) {
                    DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdDomesticTransfer");
                    globalMap.put("fileFormatterId", StringUtils.initObject("BULK_UPLOAD_DOM_CSV_V_LATEST_csv"));
                } else {
                    if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT") == true) {
                        DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdInternationalTransfer");
                        globalMap.put("fileFormatterId", StringUtils.initObject("BULK_UPLOAD_INT_CSV_V_LATEST_csv"));
                    }
                }
            }

            // This has to run after every put above, or the values set in globalMap do not reach
            // the output VO.
            copyMapToVO(globalMap, outputVO);

            // A status already carried over through the map is kept. Only a null or empty status
            // is turned into Y, taking its message from globalMap.
            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput inputVO,
                                                                   Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetAllPendingTotalRecordOutput outputVO = new GetAllPendingTotalRecordOutput();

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

            DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#Log");
            logger.debug("==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));

            // A missing input, or the literal text NULL in any letter case, falls back to the
            // current time. Any other value must match the yyyy-MM-dd hh:mm pattern or the
            // conversion fails and the catch reports N.
            if ((globalMap.get("input") != null)
                    && (StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL") != true)) {
                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#convertInputToDate");
                globalMap.put("currentDate",
                        StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd hh:mm"));

                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDate");
                // The window starts at midnight of the given day and ends exactly one day later.
                // An input at 14:30 on some day covers 00:00 that day up to 00:00 the next day, a
                // 24-hour span.
                globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));

                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDate");
                globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")), 1));
            } else {
                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#generateCurrentDate");
                // Without an input date, the window runs from today's midnight up to now. At 09:15
                // it covers 00:00 to 09:15. Both bounds come from currentDate, so the order of the
                // next two puts does not matter.
                globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDateFromCurrent");
                globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));

                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDateFromCurrent");
                globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
            }

            DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#GetTransactionCount");
            globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTransactionCount(globalMap));

            DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#getTotalValue");
            Map totalRecordMap = (Map) globalMap.get("dataMap");
            // totalRecord is only set when the count query returned a map. Otherwise it is left
            // absent and the output keeps whatever copyMapToVO gives for a missing key.
            if (totalRecordMap != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("idCount")));
            }

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetAllPendingTrxOutput outputVO = new GetAllPendingTrxOutput();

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

            DebuggerUtils.addDebuggerFlag("getAllPendingTrx#GetTrxList");
            // The list is stored under transactionList so copyMapToVO can place it on the output
            // VO.
            globalMap.put("transactionList", baseGetAllPendingTrxGetTrxList(globalMap));

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        UpdateIsProcessOutput outputVO = new UpdateIsProcessOutput();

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

            DebuggerUtils.addDebuggerFlag("updateIsProcess#UpdateBulkUpload");
            baseUpdateIsProcessUpdateBulkUpload(globalMap);

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // The exception is caught and not rethrown, so the rollbackFor rule on this method is
            // not triggered by failures inside the try block.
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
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
            // The list is stored under transactionList so copyMapToVO can place it on the output
            // VO.
            globalMap.put("transactionList", baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput inputVO,
                                                         Map inputMap) {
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

            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#GetTransaction");
            globalMap.put("detailMap", baseGetTrxByReferenceNoGetTransaction(globalMap));

            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#SetTransactionList");
            // The value read here is replaced on the next line. Any transactionList that came in
            // through the input is discarded.
            List detailList = (List) globalMap.get("transactionList");
            detailList = new ArrayList();
            globalMap.put("transactionList", detailList);
            // The result is always a one-element list holding whatever detailMap is, including
            // null, so callers get the same list shape as the list-returning methods.
            detailList.add(globalMap.get("detailMap"));

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckBucketDetailErrorOutput checkBucketDetailError(CheckBucketDetailErrorInput inputVO,
                                                               Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CheckBucketDetailErrorOutput outputVO = new CheckBucketDetailErrorOutput();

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

            DebuggerUtils.addDebuggerFlag("checkBucketDetailError#SetIsValid");
            // isValid starts as Y and can only be switched to N, never back. One detail with a
            // non-empty error list is enough to make the whole bucket invalid. A null or empty
            // bucket list leaves it at Y.
            globalMap.put("isValid", StringUtils.initObject("Y"));

            DebuggerUtils.addDebuggerFlag("checkBucketDetailError#GetBucketDetail");
            globalMap.put("bucketDetailList", baseCheckBucketDetailErrorGetBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("checkBucketDetailError#LoopingBucketDetail");
            List<Map> forEachCollection = (List<Map>) globalMap.get("bucketDetailList");
            if ((forEachCollection != null) && (forEachCollection.size() > 0)) {
                for (int i = 0; i < forEachCollection.size(); i++) {
                    Map forEachItem = (Map) forEachCollection.get(i);
                    globalMap.put("bucketDetailMap_loop", forEachItem);

                    DebuggerUtils
                            .addDebuggerFlag("checkBucketDetailError#ConvertErrorDataJSONStringToList");
                    ((Map) globalMap.get("bucketDetailMap_loop"))
                            .put(
                                    "errorDataList",
                                    StringUtils.convertJsonToList(StringUtils
                                            .initObject(((Map) globalMap.get("bucketDetailMap_loop"))
                                                    .get("errorData"))));

                    // forEachItem is the same map as bucketDetailMap_loop, so it already holds the
                    // errorDataList put just above.
                    if (((List) forEachItem.get("errorDataList")).size() != 0) {
                        DebuggerUtils.addDebuggerFlag("checkBucketDetailError#SetIsValidNo");
                        globalMap.put("isValid", StringUtils.initObject("N"));
                    }

                }

                // The loop variable is removed so it is not carried in globalMap into copyMapToVO.
                // This only happens when the list had items, because otherwise the key was never
                // put.
                globalMap.remove("bucketDetailMap_loop");
            }

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckMakerPermissionOutput checkMakerPermission(CheckMakerPermissionInput inputVO,
                                                           Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CheckMakerPermissionOutput outputVO = new CheckMakerPermissionOutput();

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

            DebuggerUtils.addDebuggerFlag("checkMakerPermission#initIsValid");
            globalMap.put("isValid", BooleanUtils.initObject("false"));
            // isValid becomes true whenever canMakeTransaction equals paramBoolean, so
            // paramBoolean chooses which value counts as valid. For example, false and false gives
            // true, while true and false leaves it false.
            if (BooleanUtils.equals(globalMap.get("canMakeTransaction"), globalMap.get("paramBoolean")) == true) {
                DebuggerUtils.addDebuggerFlag("checkMakerPermission#setIsValidTrue");
                globalMap.put("isValid", BooleanUtils.initObject("true"));
            }

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
