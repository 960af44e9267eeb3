package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Every method here follows one pattern: validate inputMap into globalMap, copy inputVO into it,
 * run steps that read and write globalMap, then copy globalMap back onto the output VO. Failures
 * are reported through isSuccess and message, never thrown to the caller.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService
        implements PcccubulkuploadserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);

    /**
     * SUPPORTS joins the caller's transaction if there is one and otherwise runs without one; the
     * steps below only read.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetListBucketDetailByFileUploadIdOutput getListBucketDetailByFileUploadId(GetListBucketDetailByFileUploadIdInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetListBucketDetailByFileUploadIdOutput outputVO = new GetListBucketDetailByFileUploadIdOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A validation result of "N" returns its message before any lookup runs.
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

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetBUCKET");
            //getBucketConfigDetail
            globalMap.put("bucketConfigDetail", baseGetListBucketDetailByFileUploadIdGetBUCKET(globalMap));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#Log");
            logger.debug("===== bucketConfigDetail : " + StringUtils.convertToString(globalMap.get("bucketConfigDetail")));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetFromCollection");
            // configValue is only set when a bucket config was found. Otherwise each row below
            // gets whatever configValue globalMap already held.
            Map bucketConfigDetail = (Map) globalMap.get("bucketConfigDetail");
            if (bucketConfigDetail != null) {
                globalMap.put("configValue", StringUtils.initObject(bucketConfigDetail.get("configValue")));
            }

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetListBucketDetail");
            //getListBucketDetail
            globalMap.put("bucketDetailList", baseGetListBucketDetailByFileUploadIdGetListBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetAllListBucketDetail");
            //getListBucketDetailAll
            globalMap.put("totalRecordList", baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#getTotalRecord");
            // totalRecord counts the list from the GetAll step, not bucketDetailList, so it can
            // differ from the number of rows built below.
            globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#InitBucketDetailListNew");
            // Any earlier value under bucketDetailListNew is discarded, so every call starts from
            // an empty list. An empty result still yields an empty list rather than none.
            List bucketDetailListNew = (List) globalMap.get("bucketDetailListNew");
            bucketDetailListNew = new ArrayList();
            globalMap.put("bucketDetailListNew", bucketDetailListNew);

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#LoopingBucketDetailList");
            List bucketDetailRows = (List) globalMap.get("bucketDetailList");
            if (bucketDetailRows != null && bucketDetailRows.size() > 0) {
                for (int index = 0; index < bucketDetailRows.size(); index++) {
                    Map bucketDetailRow = (Map) bucketDetailRows.get(index);
                    // The row is published under this key because each step addresses it through
                    // globalMap. It is the same object as bucketDetailRow, so values put through
                    // either reference are seen by both.
                    globalMap.put("bucketDetailMap_loop", bucketDetailRow);

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetConfigValueToBucketDetailMap");
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("configValue", StringUtils.initObject(globalMap.get("configValue")));

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#ConvertDataJSONToMap");
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("dataMap",
                            StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap
                                    .get("bucketDetailMap_loop")).get("data"))));

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#ConvertErrorDataJSONToList");
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("errorList",
                            StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap
                                    .get("bucketDetailMap_loop")).get("errorData"))));

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetFromCollectionDataMap");
                    Map dataMap = (Map) ((Map) globalMap.get("bucketDetailMap_loop")).get("dataMap");
                    if (dataMap != null) {
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("service",
                                StringUtils.initObject(dataMap.get("service")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("sourceAccountNo",
                                StringUtils.initObject(dataMap.get("sourceAccountNo")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("customerReferenceNo",
                                StringUtils.initObject(dataMap.get("custRefNo")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountNo",
                                StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountName",
                                StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("instructionDate", DateUtils.convertToLong(dataMap
                                .get("instructionDate")));
                    }

                    // Every row defaults to success with the hyperlink off. Only rows with errors
                    // are changed below.
                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetStatusSuccess");
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("status",
                            StringUtils.initObject("lang.success"));
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive",
                            StringUtils.initObject("N"));

                    // errorList was put on this same map a few steps above, from the row's
                    // errorData JSON. Any non-empty list marks the row as an error.
                    if (((List) bucketDetailRow.get("errorList")).size() != 0) {
                        DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetStatusError");
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("status",
                                StringUtils.initObject("lang.fileformatter.error"));

                        // The repair hyperlink is enabled only for rows that have errors while the
                        // bucket config value is "lang.repair.on.bucket". Rows without errors keep
                        // "N" whatever the config says.
                        if (StringUtils.equals(bucketDetailRow.get("configValue"), "lang.repair.on.bucket")) {
                            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetHyperlinkActive");
                            ((Map) globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive",
                                    StringUtils.initObject("Y"));
                        }
                    }

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetToNewObject");
                    // A fresh map is made for every row, so entries in the output list never share
                    // state. It is also stored back on the source row.
                    Map bucketDetailMapNew = (Map) ((Map) globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");
                    bucketDetailMapNew = new HashMap();
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", bucketDetailMapNew);
                    // Only these keys reach the output list. The raw data, errorData, dataMap and
                    // configValue stay on the source row.
                    bucketDetailMapNew.put("index", IntegerUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("index")));
                    bucketDetailMapNew.put("prefix", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("prefix")));
                    bucketDetailMapNew.put("service", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("service")));
                    bucketDetailMapNew.put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("sourceAccountNo")));
                    bucketDetailMapNew.put("customerReferenceNo", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("customerReferenceNo")));
                    bucketDetailMapNew.put("beneficiaryAccountNo", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo")));
                    bucketDetailMapNew.put("beneficiaryAccountName", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName")));
                    bucketDetailMapNew.put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
                    bucketDetailMapNew.put("status", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("status")));
                    bucketDetailMapNew.put("errorList", (List) ((Map) globalMap.get("bucketDetailMap_loop")).get("errorList"));
                    bucketDetailMapNew.put("idBucket", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("idBucket")));
                    bucketDetailMapNew.put("id", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("id")));
                    bucketDetailMapNew.put("hyperlinkActive", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("hyperlinkActive")));

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#AddToList");
                    // The list was created before the loop, so this branch only matters if a step
                    // replaced or removed that entry.
                    List newList = (List) globalMap.get("bucketDetailListNew");
                    if (newList == null) {
                        newList = new ArrayList();
                        globalMap.put("bucketDetailListNew", newList);
                    }
                    newList.add(((Map) globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
                }
                // The loop map is removed so the last row does not stay in globalMap for the
                // paging steps and copyMapToVO. When there are no rows, nothing was put under this
                // key.
                globalMap.remove("bucketDetailMap_loop");
            }

            // The paging steps run after bucketDetailListNew and totalRecord exist and read them
            // from globalMap. putAll merges their results, replacing any keys of the same name.
            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#pagehelperserviceCalculateTotalPage");
            //pagehelperserviceCalculateTotalPage
            globalMap.putAll(baseGetListBucketDetailByFileUploadIdPagehelperserviceCalculateTotalPage(globalMap));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#pagehelperserviceConvertToDataTable");
            //pagehelperserviceConvertToDataTable
            globalMap.putAll(baseGetListBucketDetailByFileUploadIdPagehelperserviceConvertToDataTable(globalMap));

            copyMapToVO(globalMap, outputVO);
            // copyMapToVO may already have set isSuccess from globalMap. Only a blank value
            // defaults to "Y" with globalMap's message.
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailBucketDetailOutput getDetailBucketDetail(GetDetailBucketDetailInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetDetailBucketDetailOutput outputVO = new GetDetailBucketDetailOutput();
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

            // The master is read first so its fileUploadId is in globalMap before the detail step,
            // which receives globalMap, runs.
            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#GetBucketMaster");
            //getDetailBucketMaster
            globalMap.put("bucketMasterMap", baseGetDetailBucketDetailGetBucketMaster(globalMap));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#GetFromMasterMap");
            Map bucketMasterMap = (Map) globalMap.get("bucketMasterMap");
            if (bucketMasterMap != null) {
                globalMap.put("fileUploadId", StringUtils.initObject(bucketMasterMap.get("fileUploadId")));
            }

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#GetBucketDetail");
            //getDetailBucketDetail
            globalMap.put("bucketDetailMap", baseGetDetailBucketDetailGetBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#GetFromBucketDetailMap");
            Map bucketDetailMap = (Map) globalMap.get("bucketDetailMap");
            // If no detail row was found, data and errorData keep whatever copyVOToMap put there,
            // if anything.
            if (bucketDetailMap != null) {
                globalMap.put("data", StringUtils.initObject(bucketDetailMap.get("data")));
                globalMap.put("errorData", StringUtils.initObject(bucketDetailMap.get("errorData")));
            }

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#ConvertDataJSONStringToMap");
            globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#ConvertErrorDataJSONStringToList");
            globalMap.put("errorDataList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("errorData"))));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#PutAllDataMapToBucketDetailMap");
            // The fields parsed from the data JSON are merged into the detail map so they sit
            // beside the stored columns.
            globalMap.put("bucketDetailMap", MapUtils.putAll((Map) globalMap.get("bucketDetailMap"), (Map) globalMap.get("dataMap")));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#PutErrorDataListToBucketDetailMap");
            Map bucketDetailMapWithErrors = (Map) globalMap.get("bucketDetailMap");
            // This guarantees a map exists to carry errorList, even when no detail row was found.
            if (bucketDetailMapWithErrors == null) {
                bucketDetailMapWithErrors = new HashMap();
                globalMap.put("bucketDetailMap", bucketDetailMapWithErrors);
            }
            bucketDetailMapWithErrors.put("errorList", (List) globalMap.get("errorDataList"));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#Log");
            logger.debug("==== Data Map : " + StringUtils.convertToString(globalMap.get("dataMap")));

            logger.debug("==== bucketDetailMap : " + StringUtils.convertToString(globalMap.get("bucketDetailMap")));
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
     * REQUIRED always runs in a transaction, joining the caller's or starting one. The exception
     * caught below does not propagate, so rollbackFor is not triggered by it.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public RepairBucketDetailOutput repairBucketDetail(RepairBucketDetailInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        RepairBucketDetailOutput outputVO = new RepairBucketDetailOutput();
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

            DebuggerUtils.addDebuggerFlag("repairBucketDetail#GetBucketDetail");
            //getBucketDetail
            globalMap.put("bucketDetailMap", baseRepairBucketDetailGetBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("repairBucketDetail#GetDataFromCollection");
            // Only the data column is taken from the detail row. It is parsed into dataMap, which
            // copyMapToVO then carries to the output.
            Map bucketDetail = (Map) globalMap.get("bucketDetailMap");
            if (bucketDetail != null) {
                globalMap.put("data", StringUtils.initObject(bucketDetail.get("data")));
            }

            DebuggerUtils.addDebuggerFlag("repairBucketDetail#ConvertJSONToDataMap");
            globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));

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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GenerateDetailIdOutput generateDetailId(GenerateDetailIdInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GenerateDetailIdOutput outputVO = new GenerateDetailIdOutput();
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

            DebuggerUtils.addDebuggerFlag("generateDetailId#GenerateUUID");
            // The generated value is returned through copyMapToVO under the uuid key. Nothing here
            // stores it.
            globalMap.put("uuid", WMSUtils.generateUUID());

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
