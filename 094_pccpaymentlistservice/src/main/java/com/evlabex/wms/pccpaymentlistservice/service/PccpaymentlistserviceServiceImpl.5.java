package com.evlabex.wms.pccpaymentlistservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Billing-info service. Every method follows the same flow: validate the request parameters, copy
 * the input VO into a working map, compute into that map, then copy the map onto the output VO.
 * Errors are reported through isSuccess and message rather than thrown.
 */
@Service
public class PccpaymentlistserviceServiceImpl extends BaseConfiguratorService implements PccpaymentlistserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PccpaymentlistserviceServiceImpl.class);
    /**
     * Joins the non-empty "value" entries of the first billing-info tab's table data, ending each
     * with ";", and upper-cases the result. For example, values "ab", "" and "cd" give "AB;CD;". A
     * missing tab, table or data list gives "".
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public GetConcatValueFromBillingInfoTabsOutput getConcatValueFromBillingInfoTabs(GetConcatValueFromBillingInfoTabsInput inputVO, Map inputPram) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetConcatValueFromBillingInfoTabsOutput outputVO = new GetConcatValueFromBillingInfoTabsOutput();
        // The map returned by validation is also the working map, so every key it carries can
        // reach the output through copyMapToVO.
        Map dataMap = ValidationUtils.getInstance().validateServiceImpl(inputPram);

        // A failed validation returns before the input is copied, with validation's own isSuccess
        // and message.
        if("N".equals(dataMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) dataMap.get("isSuccess"));
            outputVO.setMessage((String) dataMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            copyVOToMap(inputVO, dataMap);

            dataMap.put("concatValue", StringUtils.initObject(""));
            // Only the first tab is read. Any other tabs are ignored.
            dataMap.put("billingInfoMap", ListUtils.getObject((List) dataMap.get("billingInfoTabs"), 0));
            Map billingInfoMap = (Map) dataMap.get("billingInfoMap");
            if (billingInfoMap != null) {
                dataMap.put("billingInfoTable", (Map) billingInfoMap.get("billingInfoTable"));
            }
            Map billingInfoTable = (Map) dataMap.get("billingInfoTable");
            if (billingInfoTable != null) {
                dataMap.put("billingInfoTableData", (List) billingInfoTable.get("data"));
            }
            List<Map> billingInfoTableData = (List<Map>) dataMap.get("billingInfoTableData");
            int billingInfoTableDataCounter = 0;
            if (billingInfoTableData != null && billingInfoTableData.size() > 0) {
                for (billingInfoTableDataCounter = 0; billingInfoTableDataCounter < billingInfoTableData.size(); billingInfoTableDataCounter++) {
                    Map billingInfoTableDataData = billingInfoTableData.get(billingInfoTableDataCounter);
                    dataMap.put("loopMap_loop", billingInfoTableDataData);
                    // Null and empty values are skipped, so no empty ";" slots appear in the
                    // result.
                    if (((Map) dataMap.get("loopMap_loop")).get("value") != null && !StringUtils.emptyString(((Map) dataMap.get("loopMap_loop")).get("value"))) {
                        dataMap.put("concatValue", StringUtils.initObject(dataMap.get("concatValue")).concat(StringUtils.initObject(((Map) dataMap.get("loopMap_loop")).get("value"))));
                        // Each value is followed by ";", the last one included.
                        // validateUniqueBillingValue builds its key patterns with the same
                        // trailing ";".
                        dataMap.put("concatValue", ((String) dataMap.get("concatValue")).concat(";"));
                    }
                }
                // The last row is removed so it is not left in the working map when that map is
                // copied to the output.
                dataMap.remove("loopMap_loop");
            }
            // Upper-casing runs after the loop, so the whole joined string is converted,
            // separators included.
            dataMap.put("concatValue", StringUtils.initObject(dataMap.get("concatValue")).toUpperCase());
            this.copyMapToVO(dataMap, outputVO);
            // "Y" is set only when copyMapToVO left isSuccess null or empty, so a status already
            // in the map takes precedence.
            if (outputVO.getIsSuccess() == null
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) dataMap.get("message"));
            }
        }catch (Exception e){
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Splits uniqueKey on ";" and fails if a part repeats within the request or if a stored record
     * is found. The message is a language key: duplicate input or "already exist".
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public ValidateUniqueBillingValueOutput validateUniqueBillingValue(ValidateUniqueBillingValueInput inputVO, Map inputPram) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ValidateUniqueBillingValueOutput outputVO = new ValidateUniqueBillingValueOutput();
        Map dataMap = ValidationUtils.getInstance().validateServiceImpl(inputPram);

        if("N".equals(dataMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) dataMap.get("isSuccess"));
            outputVO.setMessage((String) dataMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            copyVOToMap(inputVO, dataMap);

            // Only the first five parts are checked, through indexes 0 to 4. Later parts are
            // ignored.
            dataMap.put("uniqueKeyArray", StringUtils.split(StringUtils.initObject(dataMap.get("uniqueKey")), ";"));
            dataMap.put("uniqueKeyArraySize", ((List) dataMap.get("uniqueKeyArray")).size());
            // listDataUniqueKey may arrive from the input VO. Patterns already in it count as
            // earlier parts, so a match with them is also reported as a duplicate.
            if ((List) dataMap.get("listDataUniqueKey") == null) {
                dataMap.put("listDataUniqueKey", new ArrayList());
            }
            // Each of the five blocks below does the same thing. An empty part is skipped and is
            // neither checked nor recorded. A non-empty part p becomes "%p;%". For example, "ab"
            // becomes "%ab;%".
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 0)) {
                dataMap.put("tmpuniqueKey0", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 0));
                if (dataMap.get("tmpuniqueKey0") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey0"))) {
                    dataMap.put("uniqueKey0", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey0"))));
                    dataMap.put("uniqueKey0", ((String) dataMap.get("uniqueKey0")).concat(";"));
                    dataMap.put("uniqueKey0", ((String) dataMap.get("uniqueKey0")).concat("%"));
                    // The check must run before the add. Otherwise every part would match itself.
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey0"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey0"));
                }
            }
            // The size guard keeps the index within range. For example, "a;b" has size 2, so only
            // parts 0 and 1 run.
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 1)) {
                dataMap.put("tmpuniqueKey1", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 1));
                if (dataMap.get("tmpuniqueKey1") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey1"))) {
                    dataMap.put("uniqueKey1", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey1"))));
                    dataMap.put("uniqueKey1", ((String) dataMap.get("uniqueKey1")).concat(";"));
                    dataMap.put("uniqueKey1", ((String) dataMap.get("uniqueKey1")).concat("%"));
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey1"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey1"));
                }
            }
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 2)) {
                dataMap.put("tmpuniqueKey2", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 2));
                if (dataMap.get("tmpuniqueKey2") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey2"))) {
                    dataMap.put("uniqueKey2", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey2"))));
                    dataMap.put("uniqueKey2", ((String) dataMap.get("uniqueKey2")).concat(";"));
                    dataMap.put("uniqueKey2", ((String) dataMap.get("uniqueKey2")).concat("%"));
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey2"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey2"));
                }
            }
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 3)) {
                dataMap.put("tmpuniqueKey3", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 3));
                if (dataMap.get("tmpuniqueKey3") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey3"))) {
                    dataMap.put("uniqueKey3", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey3"))));
                    dataMap.put("uniqueKey3", ((String) dataMap.get("uniqueKey3")).concat(";"));
                    dataMap.put("uniqueKey3", ((String) dataMap.get("uniqueKey3")).concat("%"));
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey3"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey3"));
                }
            }
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 4)) {
                dataMap.put("tmpuniqueKey4", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 4));
                if (dataMap.get("tmpuniqueKey4") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey4"))) {
                    dataMap.put("uniqueKey4", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey4"))));
                    dataMap.put("uniqueKey4", ((String) dataMap.get("uniqueKey4")).concat(";"));
                    dataMap.put("uniqueKey4", ((String) dataMap.get("uniqueKey4")).concat("%"));
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey4"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey4"));
                }
            }
            // Whether id is present decides which of the two lookups runs. Both treat any returned
            // row as an existing billing number. A null or empty result passes.
            if (!StringUtils.emptyString(dataMap.get("id")) && dataMap.get("id") != null) {
                dataMap.put("dataList", baseValidateUniqueBillingValueGetPCCPAYMENTWITHID0(dataMap));
                if (dataMap.get("dataList") != null && ((List) dataMap.get("dataList")).size() != 0) {
                    throw new CommonException("lang.message.billing.number.already.exist");
                }
            } else {
                dataMap.put("dataList", baseValidateUniqueBillingValueGetPCCPAYMENTWITHOUTID(dataMap));
                if (dataMap.get("dataList") != null && ((List) dataMap.get("dataList")).size() != 0) {
                    throw new CommonException("lang.message.billing.number.already.exist");
                }
            }

            this.copyMapToVO(dataMap, outputVO);
            if (outputVO.getIsSuccess() == null
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) dataMap.get("message"));
            }
        }catch (Exception e){
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Builds the search report. Missing filters become "%", result rows are fetched, and the five
     * titles from additionalMap are stamped onto every row.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputPram) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
        Map dataMap = ValidationUtils.getInstance().validateServiceImpl(inputPram);

        if("N".equals(dataMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) dataMap.get("isSuccess"));
            outputVO.setMessage((String) dataMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            copyVOToMap(inputVO, dataMap);

            // Only null filters are defaulted to "%". An empty string is passed on unchanged.
            if (dataMap.get("tenant") == null) {
                dataMap.put("tenant", StringUtils.initObject("%"));
            }
            if (dataMap.get("userGroup") == null) {
                dataMap.put("userGroup", StringUtils.initObject("%"));
            }
            if (dataMap.get("instCategory") == null) {
                dataMap.put("instCategory", StringUtils.initObject("%"));
            }
            if (dataMap.get("institution") == null) {
                dataMap.put("institution", StringUtils.initObject("%"));
            }

            // putAll lets the helper's result overwrite keys already in the working map, including
            // the filters defaulted above. It must run before the search that reads them.
            dataMap.putAll(this.baseConstructSearchReportCommonutilityAppendBothPercentStringName(dataMap));
            dataMap.put("searchResult", baseConstructSearchReportGetPCCPAYMENTLIST(dataMap));
            // Without additionalMap, the titles keep whatever the input VO supplied. The loop
            // below then stores them on every row through initObject.
            Map additionalMap = (Map) dataMap.get("additionalMap");
            if (additionalMap != null) {
                dataMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
                dataMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
                dataMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
                dataMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
                dataMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
            }
            List<Map> searchResult = (List<Map>) dataMap.get("searchResult");
            int searchResultCounter = 0;
            if (searchResult != null && searchResult.size() > 0) {
                // Rows are changed in place. The maps in searchResult receive the title keys
                // directly, so the output carries them.
                for (searchResultCounter = 0; searchResultCounter < searchResult.size(); searchResultCounter++) {
                    Map searchResultData = searchResult.get(searchResultCounter);
                    dataMap.put("searchMap_loop", searchResultData);
                    ((Map) dataMap.get("searchMap_loop")).put("title1", StringUtils.initObject(dataMap.get("title1")));
                    ((Map) dataMap.get("searchMap_loop")).put("title2", StringUtils.initObject(dataMap.get("title2")));
                    ((Map) dataMap.get("searchMap_loop")).put("title3", StringUtils.initObject(dataMap.get("title3")));
                    ((Map) dataMap.get("searchMap_loop")).put("title4", StringUtils.initObject(dataMap.get("title4")));
                    ((Map) dataMap.get("searchMap_loop")).put("title5", StringUtils.initObject(dataMap.get("title5")));
                }
                // The last row is removed so it is not left in the working map when that map is
                // copied to the output.
                dataMap.remove("searchMap_loop");
            }

            this.copyMapToVO(dataMap, outputVO);
            if (outputVO.getIsSuccess() == null
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) dataMap.get("message"));
            }
        }catch (Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Wraps resultMap, with iconMessage added, into the result list. SUPPORTS runs inside the
     * caller's transaction when one exists and without one otherwise.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput inputVO, Map inputPram) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ConstructDetailResultReportOutput outputVO = new ConstructDetailResultReportOutput();
        Map dataMap = ValidationUtils.getInstance().validateServiceImpl(inputPram);

        if("N".equals(dataMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) dataMap.get("isSuccess"));
            outputVO.setMessage((String) dataMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            copyVOToMap(inputVO, dataMap);

            // A resultMap from the input is reused and gains iconMessage. Otherwise a new map
            // holding only iconMessage is created.
            if ((Map) dataMap.get("resultMap") == null) {
                dataMap.put("resultMap", new HashMap());
            }
            ((Map) dataMap.get("resultMap")).put("iconMessage", StringUtils.initObject(dataMap.get("iconMessage")));

            // The map is appended, so any result entries passed in stay ahead of it.
            if ((List) dataMap.get("result") == null) {
                dataMap.put("result", new ArrayList());
            }
            ((List) dataMap.get("result")).add(dataMap.get("resultMap"));

            this.copyMapToVO(dataMap, outputVO);
            if (outputVO.getIsSuccess() == null
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) dataMap.get("message"));
            }
        }catch (Exception e){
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
