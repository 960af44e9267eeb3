package com.evlabex.wms.pccpaymentlistservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccpaymentlistservice.dao.PccpaymentlistserviceDao;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring service behind the payment list flows. Each private step reads its inputs from the shared
 * globalMap and either returns a new map or list of outputs or writes isSuccess and message back
 * into globalMap. Every remote call forwards the context keys structure, _startTime_, _timeout_
 * and ancestorList.
 */
@Service
public class PccpaymentlistserviceServiceImpl extends BaseConfiguratorService implements PccpaymentlistserviceService {

    @Autowired
    private PccpaymentlistserviceDao appDao;

    /**
     * Gets currentPage, pageSize and offsetPage from pagehelperservice.initializePagination, so
     * the later list query and data table use the values the helper returns rather than the raw
     * request values.
     */
    private Map baseGetSearchPaymentListPagehelperserviceInitializePagination(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        // This later put replaces the StringUtils.initObject value set above, so the raw structure
        // object from globalMap is what gets sent.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same input map is passed as both call arguments.
        Map mapOutput = (Map) callService("pagehelperservice", "initializePagination", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        // Only an exact "N" counts as failure. A missing or null isSuccess, or any other value,
        // takes the success branch and copies whatever fields came back, which may be null.
        if (!"N".equals(status)) {
            result.put("currentPage", mapOutput.get("currentPage"));
            result.put("pageSize", mapOutput.get("pageSize"));
            result.put("offsetPage", mapOutput.get("offsetPage"));
        } else {
            // The remote message becomes the exception text. A null message gives an exception
            // with no text.
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Sends name to commonutility.appendBothPercentString and returns the helper's outputString
     * under the key name, for use in the list query.
     */
    private Map baseGetSearchPaymentListCommonutilityAppendBothPercentStringName(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("name", mapOutput.get("outputString"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private List baseGetSearchPaymentListGetPCCPAYMENTLIST(Map globalMap) throws Exception {
        List result = new ArrayList();
        // The ArrayList created above is replaced. Whatever the DAO returns, null included, is
        // passed back unchanged.
        result = appDao.baseGetSearchPaymentListGetPCCPAYMENTLIST(globalMap);
        return result;
    }

    private Map baseGetSearchPaymentListGetCOUNTPCCPAYMENTLIST(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchPaymentListGetCOUNTPCCPAYMENTLIST(globalMap);
        return result;
    }

    /**
     * Needs totalRecord from the count query and the pageSize from pagination, so it runs after
     * both.
     */
    private Map baseGetSearchPaymentListPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Builds the response table from searchResult plus the paging figures. It must come last,
     * after the list, count and total-page steps have filled globalMap.
     */
    private Map baseGetSearchPaymentListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // A searchResult that is not a List fails here with ClassCastException. A null
        // searchResult is passed through as tableData.
        mapInput.put("tableData", (List) globalMap.get("searchResult"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("returnMap", mapOutput.get("returnMap"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseDetailPaymentListGetPCCPayment(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseDetailPaymentListGetPCCPayment(globalMap);
        // Sets isSuccess to "Y" and clears message in the shared globalMap whatever the DAO
        // returned, overwriting any earlier status.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    private Map baseDetailPaymentListCallGetBillingInfoListByBillingInfoJSONAndLangCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetBillingInfoListByBillingInfoJSONAndLangCodeInput inputVO = new GetBillingInfoListByBillingInfoJSONAndLangCodeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Reads billingInfoTabsJSON here, while the institution-code variant reads
        // billingInfoJSON. The two callers must fill different keys.
        inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("billingInfoTabsJSON")));
        inputVO.setLangCode(StringUtils.initObject(globalMap.get("langCode")));
        GetBillingInfoListByBillingInfoJSONAndLangCodeOutput outputVO = getBillingInfoListByBillingInfoJSONAndLangCode(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            // Both billingInfoTabs and billingInfoList are copied, so later steps can use either
            // one.
            result.put("billingInfoTabs", outputVO.getBillingInfoTabs());
            result.put("billingInfoList", outputVO.getBillingInfoList());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseSavePaymentListGetPCCPAYMENT(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseSavePaymentListGetPCCPAYMENT(globalMap);
        return result;
    }

    private Map baseSavePaymentListCallGetConcatValueFromBillingInfoTabs(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetConcatValueFromBillingInfoTabsInput inputVO = new GetConcatValueFromBillingInfoTabsInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // billingInfoTabs must be a List or null. Any other type throws ClassCastException here.
        inputVO.setBillingInfoTabs((List) globalMap.get("billingInfoTabs"));
        GetConcatValueFromBillingInfoTabsOutput outputVO = getConcatValueFromBillingInfoTabs(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("concatValue", outputVO.getConcatValue());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private void baseSavePaymentListSavePCCPaymentList(Map globalMap) throws Exception {
        appDao.baseSavePaymentListSavePCCPaymentList(globalMap);
        // Status is written only after the DAO returns. A DAO exception skips these lines and
        // propagates with globalMap unchanged.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private Map baseUpdatePaymentListGetPCCPAYMENT(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseUpdatePaymentListGetPCCPAYMENT(globalMap);
        return result;
    }

    private Map baseUpdatePaymentListCallGetConcatValueFromBillingInfoTabs(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetConcatValueFromBillingInfoTabsInput inputVO = new GetConcatValueFromBillingInfoTabsInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setBillingInfoTabs((List) globalMap.get("billingInfoTabs"));
        GetConcatValueFromBillingInfoTabsOutput outputVO = getConcatValueFromBillingInfoTabs(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("concatValue", outputVO.getConcatValue());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private void baseUpdatePaymentListUpdatePCCPaymentList(Map globalMap) throws Exception {
        appDao.baseUpdatePaymentListUpdatePCCPaymentList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private void baseDeletePaymentListDeletePCC(Map globalMap) throws Exception {
        appDao.baseDeletePaymentListDeletePCC(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been deleted.");
    }

    private void baseDeleteMultiPaymentListDeletePCCPAYMENTLIST(Map globalMap) throws Exception {
        // Unlike the other write steps, this one leaves isSuccess and message in globalMap as they
        // were.
        appDao.baseDeleteMultiPaymentListDeletePCCPAYMENTLIST(globalMap);
    }

    /**
     * Looks up the user's timezone through a REST POST to PCCCacheDataService.getTimezoneByUserId
     * rather than the named-service call used elsewhere.
     */
    private Map baseGetConvertedCreateUpdateDisplayPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        // mapInput is the input parameter
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));  // Pass along ambient context

        mapInput.put("userId", globalMap.get("userId"));
        // ServiceParameter with input data type Map and REST method POST
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput); // Parameter input
        Map headerInput = new HashMap();
        // String.valueOf turns a missing entry into the text "null", so each header is always
        // sent, even when globalMap lacks the value.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // The header map is passed through checksum, and its result, not headerInput itself,
        // becomes the request header mapping.
        param.setRequestHeaderMapping(this.checksum(headerInput));
        // the response body holds mapOutput
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // Only timezone is copied. Any other fields in the response are dropped.
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseGetConvertedCreateUpdateDisplayGetPCCUSERCREATED(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetConvertedCreateUpdateDisplayGetPCCUSERCREATED(globalMap);
        return result;
    }

    private Map baseGetConvertedCreateUpdateDisplayGetPCCUSERUPDATED(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetConvertedCreateUpdateDisplayGetPCCUSERUPDATED(globalMap);
        return result;
    }

    /**
     * Same pagination step as the non-corp-user search, kept separate so the corp-user flow can
     * change on its own.
     */
    private Map baseGetSearchPaymentListCorpUserPagehelperserviceInitializePagination(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "initializePagination", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("currentPage", mapOutput.get("currentPage"));
            result.put("pageSize", mapOutput.get("pageSize"));
            result.put("offsetPage", mapOutput.get("offsetPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Same name conversion as the non-corp-user search. The converted value again replaces name in
     * the result.
     */
    private Map baseGetSearchPaymentListCorpUserCommonutilityAppendBothPercentStringName(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("name", mapOutput.get("outputString"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Uses the corp-user DAO query. Its result goes back as is, null included.
     */
    private List baseGetSearchPaymentListCorpUserGetPCCPAYMENTLIST(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetSearchPaymentListCorpUserGetPCCPAYMENTLIST(globalMap);
        return result;
    }

    private Map baseGetSearchPaymentListCorpUserGetCOUNTPCCPAYMENTLIST(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchPaymentListCorpUserGetCOUNTPCCPAYMENTLIST(globalMap);
        return result;
    }

    private Map baseGetSearchPaymentListCorpUserPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Same table conversion as the non-corp-user search. searchResult must again be a List or
     * null.
     */
    private Map baseGetSearchPaymentListCorpUserPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List) globalMap.get("searchResult"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("returnMap", mapOutput.get("returnMap"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
        return result;
    }

    private Map basePreparePendingTaskGetSERVICE(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetSERVICE(globalMap);
        // Sets a success status with an empty message in globalMap after the SERVICE lookup,
        // whatever the lookup returned.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);
        return result;
    }

    private Map baseGetBillingInfoListByInstitutionCodeGetINSTITUTION(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetBillingInfoListByInstitutionCodeGetINSTITUTION(globalMap);
        return result;
    }

    private Map baseGetBillingInfoListByInstitutionCodeCallGetBillingInfoListByBillingInfoJSONAndLangCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetBillingInfoListByBillingInfoJSONAndLangCodeInput inputVO = new GetBillingInfoListByBillingInfoJSONAndLangCodeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Takes its JSON from billingInfoJSON, presumably filled by the INSTITUTION lookup that
        // runs before this step.
        inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("billingInfoJSON")));
        inputVO.setLangCode(StringUtils.initObject(globalMap.get("langCode")));
        GetBillingInfoListByBillingInfoJSONAndLangCodeOutput outputVO = getBillingInfoListByBillingInfoJSONAndLangCode(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("billingInfoTabs", outputVO.getBillingInfoTabs());
            result.put("billingInfoList", outputVO.getBillingInfoList());
            // Unlike the other wrappers, this one copies the callee's own isSuccess and message
            // into globalMap on success, so callers see the inner status rather than a fixed "Y".
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

}
