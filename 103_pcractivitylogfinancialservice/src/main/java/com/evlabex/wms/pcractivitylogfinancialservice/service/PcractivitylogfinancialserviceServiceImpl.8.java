package com.evlabex.wms.pcractivitylogfinancialservice.service;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogBOInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogBOOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogCUInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogCUOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * Spring service behind PcractivitylogfinancialserviceService. Every method works on one untyped
 * globalMap: validate the request map, copy the input VO in, reshape entries, then copy the map
 * back onto the output VO. Results are reported through isSuccess and message rather than thrown.
 */
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PcractivitylogfinancialserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceServiceImpl.class);

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap){
  	if (logger.isDebugEnabled()){
  	    logger.info(inputVO.toString());
  	}
        ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
         // A failed validation returns its own isSuccess and message before the input VO is copied
         // or anything else runs.
         if("N".equals(globalMap.get("isSuccess"))) {
             outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
             outputVO.setMessage((String) globalMap.get("message"));
             if (logger.isDebugEnabled()){
                 logger.info(outputVO.toString());
             }
	     return outputVO;
	}
        try {
  	    copyVOToMap(inputVO, globalMap);
        if(((Map)globalMap.get("actvColl")) != null) {
        globalMap.put("actvList",((List)((Map)globalMap.get("actvColl")).get("data")));
        }
        if(((Map)globalMap.get("additionalMap")) != null) {
        globalMap.put("title1",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title1")));
        globalMap.put("title2",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title2")));
        globalMap.put("title3",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title3")));
        globalMap.put("title4",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title4")));
        globalMap.put("title5",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title5")));
        globalMap.put("title6",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title6")));
        globalMap.put("title7",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title7")));
        globalMap.put("title8",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title8")));
        globalMap.put("title9",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title9")));
        globalMap.put("title10",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title10")));
        globalMap.put("title11",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title11")));
        globalMap.put("title12",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title12")));
        globalMap.put("title13",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title13")));
        globalMap.put("title14",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title14")));
        globalMap.put("title15",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title15")));
        }
        // Merged before generateDate is built, so any dateFormat and timeZone this lookup returns
        // are the ones used for formatting.
        globalMap.putAll(baseConstructSearchReportBocachedataserviceGetTimezoneByUserId(globalMap));
        // One timestamp is taken per call, so every row in the report shows the same generateDate.
        globalMap.put("currTimeStamp",( WMSUtils.getCurrentTimestamp()));
        globalMap.put("generateDate",(DateUtils.convertToString(DateUtils.convertToLong((globalMap.get("currTimeStamp"))),(String)globalMap.get("dateFormat"),(String)globalMap.get("timeZone"))));
        if(globalMap.get("actvList") != null && ((List)globalMap.get("actvList")).size() > 0) {
        // Each row map is changed in place, with report header values repeated onto it. The rows
        // stay the same objects held in actvColl data.
        for(int index = 0; index < ((List)globalMap.get("actvList")).size(); index++) {
        globalMap.put("actvMap_loop",(Map)((List) globalMap.get("actvList")).get(index));
        ((Map) globalMap.get("actvMap_loop")).put("title1",StringUtils.initObject(globalMap.get("title1")));
        ((Map) globalMap.get("actvMap_loop")).put("title2",StringUtils.initObject(globalMap.get("title2")));
        ((Map) globalMap.get("actvMap_loop")).put("title3",StringUtils.initObject(globalMap.get("title3")));
        ((Map) globalMap.get("actvMap_loop")).put("title4",StringUtils.initObject(globalMap.get("title4")));
        ((Map) globalMap.get("actvMap_loop")).put("title5",StringUtils.initObject(globalMap.get("title5")));
        ((Map) globalMap.get("actvMap_loop")).put("title6",StringUtils.initObject(globalMap.get("title6")));
        ((Map) globalMap.get("actvMap_loop")).put("title7",StringUtils.initObject(globalMap.get("title7")));
        ((Map) globalMap.get("actvMap_loop")).put("title8",StringUtils.initObject(globalMap.get("title8")));
        ((Map) globalMap.get("actvMap_loop")).put("title9",StringUtils.initObject(globalMap.get("title9")));
        ((Map) globalMap.get("actvMap_loop")).put("title10",StringUtils.initObject(globalMap.get("title10")));
        ((Map) globalMap.get("actvMap_loop")).put("title11",StringUtils.initObject(globalMap.get("title11")));
        ((Map) globalMap.get("actvMap_loop")).put("title12",StringUtils.initObject(globalMap.get("title12")));
        ((Map) globalMap.get("actvMap_loop")).put("title13",StringUtils.initObject(globalMap.get("title13")));
        ((Map) globalMap.get("actvMap_loop")).put("title14",StringUtils.initObject(globalMap.get("title14")));
        ((Map) globalMap.get("actvMap_loop")).put("title15",StringUtils.initObject(globalMap.get("title15")));
        ((Map) globalMap.get("actvMap_loop")).put("generateBy",StringUtils.initObject(globalMap.get("userId")));
        ((Map) globalMap.get("actvMap_loop")).put("generateDate",StringUtils.initObject(globalMap.get("generateDate")));
        ((Map) globalMap.get("actvMap_loop")).put("fromDateString",StringUtils.initObject(globalMap.get("fromDateString")));
        ((Map) globalMap.get("actvMap_loop")).put("toDateString",StringUtils.initObject(globalMap.get("toDateString")));
        }
        // Drops the loop scratch entry so it is not carried into the output by copyMapToVO.
        globalMap.remove("actvMap_loop");
        }
  	    copyMapToVO(globalMap, outputVO);
            // A blank isSuccess after copying means nothing set it, so the call counts as a
            // success. A value already placed in the map, such as N from a delegated call, is
            // kept.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
  	    // Exceptions are caught here and turned into isSuccess N with the exception message, so
  	    // they do not leave this method.
  	    logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
  	if (logger.isDebugEnabled()){
  	    logger.info(outputVO.toString());
  	}
  	return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public FilterActivityLogByIdOutput filterActivityLogById(FilterActivityLogByIdInput inputVO, Map inputMap){
  	if (logger.isDebugEnabled()){
  	    logger.info(inputVO.toString());
  	}
        FilterActivityLogByIdOutput outputVO = new FilterActivityLogByIdOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
         if("N".equals(globalMap.get("isSuccess"))) {
             outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
             outputVO.setMessage((String) globalMap.get("message"));
             if (logger.isDebugEnabled()){
                 logger.info(outputVO.toString());
             }
	     return outputVO;
	}
        try {
  	    copyVOToMap(inputVO, globalMap);
        logger.debug("actvColl=>"+StringUtils.convertToString((globalMap.get("actvColl"))));
        logger.debug("checkedList=>"+StringUtils.convertToString((globalMap.get("checkedList"))));
        if(((Map)globalMap.get("actvColl")) != null) {
        globalMap.put("actvCollData",((List)((Map)globalMap.get("actvColl")).get("data")));
        // Paging figures are kept from actvColl as given, even though checked-row filtering can
        // shrink data. For example, totalRecord 50 and pageSize 10 with 3 of the 10 rows checked
        // gives data of 3 and totalRecord still 50.
        globalMap.put("page",IntegerUtils.initObject(((Map)globalMap.get("actvColl")).get("page")));
        globalMap.put("pageSize",IntegerUtils.initObject(((Map)globalMap.get("actvColl")).get("pageSize")));
        globalMap.put("totalRecord",IntegerUtils.initObject(((Map)globalMap.get("actvColl")).get("totalRecord")));
        globalMap.put("pages",IntegerUtils.initObject(((Map)globalMap.get("actvColl")).get("pages")));
        }
        logger.debug("actvCollData=>"+StringUtils.convertToString((globalMap.get("actvCollData"))));
        if(globalMap.get("actvCollData") != null && ((List)globalMap.get("actvCollData")).size() > 0) {
        for(int index = 0; index < ((List)globalMap.get("actvCollData")).size(); index++) {
        globalMap.put("actvCollLoop1_loop",(Map)((List) globalMap.get("actvCollData")).get(index));
        // temp is the row map itself, so adding checkedList changes the caller's actvColl rows.
        // The null branch only applies when a data element is null.
        globalMap.put("temp", ((Map)globalMap.get("actvCollLoop1_loop")));
        if(globalMap.get("temp") == null) {
          globalMap.put("temp", new HashMap<>());
        }
        ((Map) globalMap.get("temp")).put("checkedList",((List) globalMap.get("checkedList")));
        logger.debug("actvCollLoop1=>"+StringUtils.convertToString((globalMap.get("actvCollLoop1"))));
        logger.debug("temp=>"+StringUtils.convertToString((globalMap.get("temp"))));
        // Created only when absent, so a list already in the map gets these rows appended instead
        // of being replaced.
        if(globalMap.get("actvCollNew") == null) {
          globalMap.put("actvCollNew", new ArrayList<>());
        }
        ((List) globalMap.get("actvCollNew")).add((globalMap.get("temp")));
        }
        // Drops the loop scratch entry so it is not carried into the output by copyMapToVO.
        globalMap.remove("actvCollLoop1_loop");
        }
        logger.debug("actvCollNew=>"+StringUtils.convertToString((globalMap.get("actvCollNew"))));
        // Only the exact value BO uses the BO cache lookup. Any other value, including a missing
        // one, uses the PCC lookup.
        if(StringUtils.equals((globalMap.get("backEndType")),"BO")) {
          globalMap.putAll(baseFilterActivityLogByIdBocachedataserviceGetTimezoneByUserId(globalMap));
        } else {
          globalMap.putAll(baseFilterActivityLogByIdPCCCacheDataServiceGetTimezoneByUserId(globalMap));
        }
        logger.debug("timezone=>"+StringUtils.convertToString((globalMap.get("timezone"))));
        logger.debug("userIdSession=>"+StringUtils.convertToString((globalMap.get("userIdSession"))));
        if(globalMap.get("actvCollNew") != null && ((List)globalMap.get("actvCollNew")).size() > 0) {
        for(int index = 0; index < ((List)globalMap.get("actvCollNew")).size(); index++) {
        globalMap.put("actvCollLoop_loop",(Map)((List) globalMap.get("actvCollNew")).get(index));
        logger.debug("actvCollLoop=>"+StringUtils.convertToString((globalMap.get("actvCollLoop"))));
        // Every row carries the same checkedList reference set above. Rows whose id is not in it
        // are left out of returnedList. If the input has no checkedList, this cast yields null and
        // the call throws, which the catch below turns into isSuccess N.
        if(((List)((Map)globalMap.get("actvCollLoop_loop")).get("checkedList")).contains(((Map) globalMap.get("actvCollLoop_loop")).get("id"))) {
        logger.debug("timezone=>"+StringUtils.convertToString((globalMap.get("timezone"))));
        logger.debug("dateFormat =>"+StringUtils.convertToString((globalMap.get("dateFormat"))));
        globalMap.put("instructionDateFormatted",(DateUtils.convertToString(DateUtils.convertToLong((((Map) globalMap.get("actvCollLoop_loop")).get("instructionDate"))),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone"))));
        logger.debug("instructionDateFormatted=>"+StringUtils.convertToString((globalMap.get("instructionDateFormatted"))));
        // This is the same map object as the current row, not a copy. The next two puts overwrite
        // instructionDate with the formatted string and trxAmount with its BigDecimal form in
        // place, so actvCollNew and actvColl see the change too.
        globalMap.put("newActvCollLoop", ((Map)globalMap.get("actvCollLoop_loop")));
        if(globalMap.get("newActvCollLoop") == null) {
          globalMap.put("newActvCollLoop", new HashMap<>());
        }
        ((Map) globalMap.get("newActvCollLoop")).put("instructionDate",StringUtils.initObject(globalMap.get("instructionDateFormatted")));
        ((Map) globalMap.get("newActvCollLoop")).put("trxAmount",BigDecimalUtils.initObject(((Map) globalMap.get("actvCollLoop_loop")).get("trxAmount")));
        // Stays unset when no row is checked. The result data below then holds whatever the map
        // had, possibly null.
        if(globalMap.get("returnedList") == null) {
          globalMap.put("returnedList", new ArrayList<>());
        }
        ((List) globalMap.get("returnedList")).add((globalMap.get("newActvCollLoop")));
        }
        logger.debug("returnedList=>"+StringUtils.convertToString((globalMap.get("returnedList"))));
        }
        // Drops the loop scratch entry so it is not carried into the output by copyMapToVO.
        globalMap.remove("actvCollLoop_loop");
        }
        // Paging values are wrapped through IntegerUtils again, so a missing actvColl still leaves
        // these keys present in result.
        if(globalMap.get("result") == null) {
          globalMap.put("result", new HashMap<>());
        }
        ((Map) globalMap.get("result")).put("data",((List) globalMap.get("returnedList")));
        ((Map) globalMap.get("result")).put("page",IntegerUtils.initObject((globalMap.get("page"))));
        ((Map) globalMap.get("result")).put("pageSize",IntegerUtils.initObject((globalMap.get("pageSize"))));
        ((Map) globalMap.get("result")).put("pages",IntegerUtils.initObject((globalMap.get("pages"))));
        ((Map) globalMap.get("result")).put("totalRecord",IntegerUtils.initObject((globalMap.get("totalRecord"))));
  	    copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
  	    logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
  	if (logger.isDebugEnabled()){
  	    logger.info(outputVO.toString());
  	}
  	return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public FilterActivityLogBOOutput filterActivityLogBO(FilterActivityLogBOInput inputVO, Map inputMap){
  	if (logger.isDebugEnabled()){
  	    logger.info(inputVO.toString());
  	}
        FilterActivityLogBOOutput outputVO = new FilterActivityLogBOOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
         if("N".equals(globalMap.get("isSuccess"))) {
             outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
             outputVO.setMessage((String) globalMap.get("message"));
             if (logger.isDebugEnabled()){
                 logger.info(outputVO.toString());
             }
	     return outputVO;
	}
        try {
  	    copyVOToMap(inputVO, globalMap);
        // The delegated call's map is merged over globalMap. Any isSuccess or message it sets
        // reaches the output through copyMapToVO.
        globalMap.putAll(baseFilterActivityLogBOCallFilterActivityLogById(globalMap));
  	    copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
  	    logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
  	if (logger.isDebugEnabled()){
  	    logger.info(outputVO.toString());
  	}
  	return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public FilterActivityLogCUOutput filterActivityLogCU(FilterActivityLogCUInput inputVO, Map inputMap){
  	if (logger.isDebugEnabled()){
  	    logger.info(inputVO.toString());
  	}
        FilterActivityLogCUOutput outputVO = new FilterActivityLogCUOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
         if("N".equals(globalMap.get("isSuccess"))) {
             outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
             outputVO.setMessage((String) globalMap.get("message"));
             if (logger.isDebugEnabled()){
                 logger.info(outputVO.toString());
             }
	     return outputVO;
	}
        try {
  	    copyVOToMap(inputVO, globalMap);
        // The delegated call's map is merged over globalMap. Any isSuccess or message it sets
        // reaches the output through copyMapToVO.
        globalMap.putAll(baseFilterActivityLogCUCallFilterActivityLogById(globalMap));
  	    copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
  	    logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
  	if (logger.isDebugEnabled()){
  	    logger.info(outputVO.toString());
  	}
  	return outputVO;
    }

}
