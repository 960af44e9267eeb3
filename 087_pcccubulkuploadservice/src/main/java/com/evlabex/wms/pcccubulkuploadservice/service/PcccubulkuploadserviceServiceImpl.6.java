package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Spring service whose methods all follow one pattern. Validate inputMap and return early on "N".
 * Copy the input VO into a shared globalMap, run the steps in order on that map, then copy the map
 * back to the output VO. Any exception becomes isSuccess "N" with the exception message.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
    
    
	private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);
    
    
    /*-------------------------------------------
    *- ---------------updateBucketStatus---------------
    *- -------------------------------------------
    */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor=Exception.class)
    public UpdateBucketStatusOutput updateBucketStatus(UpdateBucketStatusInput inputVO, Map inputMap) {
        // Runs with REQUIRES_NEW, so the update happens in its own transaction, separate from any
        // transaction of the caller. Input and output are written at info level, but only while
        // debug is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        
        
        UpdateBucketStatusOutput outputVO = new UpdateBucketStatusOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    
    // On validation failure the method returns before copyVOToMap and every step, so nothing is
    // updated.
    if("N".equals(globalMap.get("isSuccess")))
    {
        outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
        outputVO.setMessage((String)globalMap.get("message"));

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }
    
        try {
            copyVOToMap(inputVO, globalMap);

            //- ==================================================
            // Process Data 
            
            // getFromCollectionUpdateBucketStatus
            DebuggerUtils.addDebuggerFlag("updateBucketStatus#GetFromCollection");
            // Runs after copyVOToMap, so values in additionalData overwrite any corporateId,
            // userId or idBucket copied from the VO. Without additionalData, the VO values stay.
            Map updateBucketStatus = (Map) globalMap.get("additionalData");
            if(updateBucketStatus != null) {
                    globalMap.put("corporateId", StringUtils.initObject(updateBucketStatus.get("corporateId")));
                    globalMap.put("userId", StringUtils.initObject(updateBucketStatus.get("userId")));
                    globalMap.put("idBucket", StringUtils.initObject(updateBucketStatus.get("idBucket")));
            }
            // getCurrentDate
            DebuggerUtils.addDebuggerFlag("updateBucketStatus#GetCurrentDate");
            // Put into globalMap before the update step, which receives the whole map.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            // WriteLogFromExpression
            DebuggerUtils.addDebuggerFlag("updateBucketStatus#Log");
            logger.debug("== userId : " + StringUtils.convertToString(globalMap.get("userId")));
            logger.debug("== corporateId : " + StringUtils.convertToString(globalMap.get("corporateId")));
            // fileUploadId and menu are never set in this method; they show whatever came in with
            // the input.
            logger.debug("== fileUploadId : " + StringUtils.convertToString(globalMap.get("fileUploadId")));
            logger.debug("== menu : " + StringUtils.convertToString(globalMap.get("menu")));
            logger.debug("== idBucket : " + StringUtils.convertToString(globalMap.get("idBucket")));
            logger.debug("== message : " + StringUtils.convertToString(globalMap.get("message")));
            // updateBucketMaster
            DebuggerUtils.addDebuggerFlag("updateBucketStatus#UpdateBucketMaster");
            baseUpdateBucketStatusUpdateBucketMaster(globalMap);



            //- ==================================================
            // Collect Data To Output 
          
                    
           
          copyMapToVO(globalMap, outputVO);
                    
           // The default success applies only when no step left isSuccess in globalMap. An "N" set
           // by a step is kept.
           if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
           {
               //Set Default Success
               outputVO.setIsSuccess("Y");
               outputVO.setMessage((String)globalMap.get("message"));
            }

            
        } catch (Exception e) {
            // The exception does not leave the method. The caller gets isSuccess "N" and the
            // exception message, which can be null.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        
        return outputVO;
    }
    
    /*-------------------------------------------
    *- ---------------getDetailBucket---------------
    *- -------------------------------------------
    */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
    public GetDetailBucketOutput getDetailBucket(GetDetailBucketInput inputVO, Map inputMap) {
        // Runs with SUPPORTS: it joins a caller's transaction if one exists, otherwise it runs
        // without one.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        
        
        GetDetailBucketOutput outputVO = new GetDetailBucketOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    
    if("N".equals(globalMap.get("isSuccess")))
    {
        outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
        outputVO.setMessage((String)globalMap.get("message"));

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }
    
        try {
            copyVOToMap(inputVO, globalMap);

            //- ==================================================
            // Process Data 
            
            // getBUCKET
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetBUCKET");
            globalMap.put("bucketConfigDetail", baseGetDetailBucketGetBUCKET(globalMap));
            // WriteLogFromMap
            DebuggerUtils.addDebuggerFlag("getDetailBucket#Log");
            logger.debug("===== bucketConfigDetail : " + StringUtils.convertToString(globalMap.get("bucketConfigDetail")));
            // getFromCollectionBucketConfig
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFromCollection");
            Map bucketConfigDetail = (Map) globalMap.get("bucketConfigDetail");
            if(bucketConfigDetail != null) {
                    // If bucketConfigDetail is null, configValue is not set here, yet it is still
                    // copied onto every row below.
                    globalMap.put("configValue", StringUtils.initObject(bucketConfigDetail.get("configValue")));
            }
            // getDetailBucketMaster
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetDetailBucketMaster");
            globalMap.put("bucketDetail", baseGetDetailBucketGetDetailBucketMaster(globalMap));
            // getFromCollection
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFileUploadId");
            Map getFromCollectionFileUpload = (Map) globalMap.get("bucketDetail");
            if(getFromCollectionFileUpload != null) {
                    // fileUploadId from the bucket master is placed in globalMap before both list
                    // queries, which receive the whole map.
                    globalMap.put("fileUploadId", StringUtils.initObject(getFromCollectionFileUpload.get("fileUploadId")));
            }
            // getListBucketDetail
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetListBucketDetail");
            globalMap.put("bucketDetailList", baseGetDetailBucketGetListBucketDetail(globalMap));
            // getAllListBucketDetail
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetAllListBucketDetail");
            globalMap.put("totalRecordList", baseGetDetailBucketGetAllListBucketDetail(globalMap));
            // getTotalRecord
            DebuggerUtils.addDebuggerFlag("getDetailBucket#getTotalRecord");
            // totalRecord and totalTrxRecord are both the size of totalRecordList; for 12 rows,
            // both are 12. A null result throws here, and the call returns "N".
            globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
            // getTotalTrxRecord
            DebuggerUtils.addDebuggerFlag("getDetailBucket#getTotalTrxRecord");
            globalMap.put("totalTrxRecord", ((List)globalMap.get("totalRecordList")).size());
            // getGroupingCurrencyAmount
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetGroupingCurrencyAmount");
            globalMap.put("currTotalList", baseGetDetailBucketGetGroupingCurrencyAmount(globalMap));
            // putToBucketDetail
            DebuggerUtils.addDebuggerFlag("getDetailBucket#PutToBucketDetail");
            // bucketDetail is created when missing, so the totals always have a map to go into.
            Map putToBucketDetail = (Map) globalMap.get("bucketDetail");        //Get From Map
            if(putToBucketDetail == null)
            {
                putToBucketDetail = new HashMap();
                globalMap.put("bucketDetail", putToBucketDetail);    //Put To Master         
            }
            putToBucketDetail.put("totalTrxRecord", IntegerUtils.initObject(globalMap.get("totalTrxRecord"))); // put data               
            putToBucketDetail.put("currTotalList", (List)globalMap.get("currTotalList")); // put data          
            // initBucketDetailListNew
            DebuggerUtils.addDebuggerFlag("getDetailBucket#InitBucketDetailListNew");
            List initBucketDetailListNew = (List) globalMap.get("bucketDetailListNew");
            // The list read on the previous line is discarded. Each call starts
            // bucketDetailListNew empty, so earlier content is never reused.
            initBucketDetailListNew = new ArrayList();
            globalMap.put("bucketDetailListNew", initBucketDetailListNew);


            // looping Client
            DebuggerUtils.addDebuggerFlag("getDetailBucket#LoopingBucketDetailList");
            List listBucketDetailList = (List)globalMap.get("bucketDetailList");
            // A null or empty list leaves bucketDetailListNew empty and skips the cleanup at the
            // end of the loop.
            if(listBucketDetailList != null && listBucketDetailList.size()>0)
            {
                for(int i=0; i<listBucketDetailList.size(); i++)
                {
                    // The row map from the query is changed in place. Every write through
                    // bucketDetailMap_loop lands on this same object, which is why the error check
                    // can read loopBucketDetailList directly.
                    Map loopBucketDetailList = (Map)listBucketDetailList.get(i);
                    
                    globalMap.put("bucketDetailMap_loop", loopBucketDetailList);
                    // setConfigValueToBucketDetailMap
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#SetConfigValueToBucketDetailMap");
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("configValue", StringUtils.initObject(globalMap.get("configValue")));
                    // convertDataJSONToMap
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#ConvertDataJSONToMap");
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data")))); //Put to data map
                    // convertErrorDataJSONToList
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#ConvertErrorDataJSONToList");
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")))); //Put to error list
                    // getFromCollectionDataMap
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFromCollectionDataMap");
                    // Fields taken from the parsed data JSON: custRefNo is stored as
                    // customerReferenceNo and instructionDate as a long. If dataMap is null, these
                    // keys stay unset on the row. The error check reads errorList with size(), so
                    // a null errorList throws, and the whole call returns "N".
                    Map getFromCollectionDataMap = (Map) ((Map)globalMap.get("bucketDetailMap_loop")).get("dataMap");
                    if(getFromCollectionDataMap != null) {
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject(getFromCollectionDataMap.get("service")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("sourceAccountNo", StringUtils.initObject(getFromCollectionDataMap.get("sourceAccountNo")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("customerReferenceNo", StringUtils.initObject(getFromCollectionDataMap.get("custRefNo")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountNo", StringUtils.initObject(getFromCollectionDataMap.get("beneficiaryAccountNo")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountName", StringUtils.initObject(getFromCollectionDataMap.get("beneficiaryAccountName")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("instructionDate", DateUtils.convertToLong(getFromCollectionDataMap.get("instructionDate")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("serviceName", StringUtils.initObject(getFromCollectionDataMap.get("serviceName")));
                    }
                    // setSuccess
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#SetStatusSuccess");
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("status", StringUtils.initObject("lang.success"));
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive", StringUtils.initObject("N")); //default nilai hyperlink = tidak bisa di klik/link mati
                    // checkErrorList
                    if(((List) loopBucketDetailList.get("errorList")).size() != 0) 
                    {
                        // setError
                        DebuggerUtils.addDebuggerFlag("getDetailBucket#SetStatusError");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("status", StringUtils.initObject("lang.fileformatter.error"));
                        // checkBucketName
                        if(StringUtils.equals(loopBucketDetailList.get("configValue"), "lang.repair.on.bucket"))
                        {
                            // setHyperlinkActive
                            DebuggerUtils.addDebuggerFlag("getDetailBucket#SetHyperlinkActive");
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive", StringUtils.initObject("Y"));
                        }                        
                    }
                    // setToNewObject
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#SetToNewObject");
                    // At this point status is lang.fileformatter.error when errorList has entries,
                    // otherwise lang.success. hyperlinkActive is "Y" only for an error row whose
                    // configValue equals lang.repair.on.bucket.
                    Map setToNewObject = (Map) ((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");        //Get From Map
                    // Each row gets a fresh map, so list entries never share state. Only the keys
                    // below are exposed; data, errorData, dataMap and configValue stay behind on
                    // the row.
                    setToNewObject = new HashMap();
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", setToNewObject);    //Initialize map for Put To                
                    setToNewObject.put("index", IntegerUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("index"))); // put data               
                    setToNewObject.put("prefix", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("prefix"))); // put data               
                    setToNewObject.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service"))); // put data               
                    setToNewObject.put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("sourceAccountNo"))); // put data               
                    setToNewObject.put("customerReferenceNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("customerReferenceNo"))); // put data               
                    setToNewObject.put("beneficiaryAccountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo"))); // put data               
                    setToNewObject.put("beneficiaryAccountName", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName"))); // put data               
                    setToNewObject.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDate"))); // put data               
                    setToNewObject.put("status", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("status"))); // put data               
                    // This is the same list object as the row's errorList; no copy is made.
                    setToNewObject.put("errorList", (List) ((Map)globalMap.get("bucketDetailMap_loop")).get("errorList")); // put data               
                    setToNewObject.put("idBucket", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("idBucket"))); // put data               
                    setToNewObject.put("id", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("id"))); // put data               
                    setToNewObject.put("serviceName", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("serviceName"))); // put data               
                    setToNewObject.put("hyperlinkActive", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("hyperlinkActive"))); // put data          
                    // addToList
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#AddToList");
                    List addToList = (List) globalMap.get("bucketDetailListNew");        //Get From Map
                    if(addToList == null)
                    {
                        addToList = new ArrayList();
                        globalMap.put("bucketDetailListNew", addToList);    //Put To Master         
                    }
                    // Rows are appended in query order, so bucketDetailListNew keeps the order of
                    // bucketDetailList.
                    addToList.add(((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew")); // add data                
                    // end loop
                }
                // Removes the loop helper so it does not reach the paging steps or copyMapToVO.
                globalMap.remove("bucketDetailMap_loop");
            }
            // calculateTotalPage
            DebuggerUtils.addDebuggerFlag("getDetailBucket#pagehelperserviceCalculateTotalPage");
            // putAll lets the returned keys overwrite same-named keys in globalMap. totalRecord is
            // already in the map when this runs.
            globalMap.putAll(baseGetDetailBucketPagehelperserviceCalculateTotalPage(globalMap));
            // convertToDataTable
            DebuggerUtils.addDebuggerFlag("getDetailBucket#pagehelperserviceConvertToDataTable");
            // Runs after the page calculation, so its results are in globalMap for this step. Its
            // own returned keys also overwrite same-named keys.
            globalMap.putAll(baseGetDetailBucketPagehelperserviceConvertToDataTable(globalMap));



            //- ==================================================
            // Collect Data To Output 
          
                    
           
          copyMapToVO(globalMap, outputVO);
                    
           if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
           {
               //Set Default Success
               outputVO.setIsSuccess("Y");
               // The default message is whatever a step left under message in globalMap, possibly
               // null.
               outputVO.setMessage((String)globalMap.get("message"));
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
