package com.evlabex.wms.institutioncategoryservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.institutioncategoryservice.dao.InstitutioncategoryserviceDao;
import com.evlabex.wms.institutioncategoryservice.vo.AppendDataInput;
import com.evlabex.wms.institutioncategoryservice.vo.AppendDataOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByInstitutionCategoryCodeInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByInstitutionCategoryCodeOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListOutput;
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
 * Spring service whose private steps each read from one shared globalMap and return a small map or
 * list of new values. Every remote or in-process step signals failure with isSuccess "N", which is
 * rethrown as CommonException carrying the returned message.
 */
@Service
public class InstitutioncategoryserviceServiceImpl extends BaseConfiguratorService implements InstitutioncategoryserviceService
{
    
    @Autowired
    private InstitutioncategoryserviceDao appDao;

    /**
     * Asks pagehelperservice for the number of pages needed for totalRecord rows at pageSize per
     * page. The result holds only totalPage.
     */
    private Map baseGetAllChannelTenantByInstitutionCategoryCodePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure",globalMap.get("structure"));
        // Start time, timeout and ancestor list are forwarded unchanged, so the nested helper call
        // gets the same values as the caller.
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        // Only an explicit "N" counts as failure. A missing or null isSuccess, or any other value,
        // takes the success branch and copies totalPage, which may then be null.
        if (!"N".equals(status)) {
            result.put("totalPage",mapOutput.get("totalPage"));
        }
        else {
            // The remote message is passed on as is, so the exception carries a null message when
            // the response has none.
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Builds the paged table for the channel-tenant list from the list itself plus totalRecord,
     * pageSize, totalPage and currentPage.
     */
    private Map baseGetAllChannelTenantByInstitutionCategoryCodePagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        // The cast throws ClassCastException if channelTenantList holds something other than a
        // List; a null passes through to the helper.
        mapInput.put("tableData",(List) globalMap.get("channelTenantList"));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        // totalPage is read here, so this step has to run after calculateTotalPage has produced
        // it. Otherwise the helper receives whatever IntegerUtils.initObject makes of a missing
        // value.
        mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // The helper answers under returnMap, and this step exposes that table as
            // channelTenantTable.
            result.put("channelTenantTable",mapOutput.get("returnMap"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Returns exactly what the DAO returns. The empty map created first is discarded, so a null
     * from the DAO would be passed on.
     */
    private Map baseGetDetailInstutionCategoryGetINSTITUTION(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetDetailInstutionCategoryGetINSTITUTION(globalMap);
        return result;
    }

    /**
     * Runs the channel-tenant lookup for instCode in process and returns its list and table under
     * the Selected keys. The Selected data-table step writes these same two keys.
     */
    private Map baseGetDetailInstutionCategoryCallGetAllChannelTenantByInstitutionCategoryCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetAllChannelTenantByInstitutionCategoryCodeInput inputVO = new GetAllChannelTenantByInstitutionCategoryCodeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInstCode(StringUtils.initObject(globalMap.get("instCode")));
        inputVO.setPageSize(IntegerUtils.initObject(globalMap.get("pageSize")));
        inputVO.setCurrentPage(IntegerUtils.initObject(globalMap.get("currentPage")));
        GetAllChannelTenantByInstitutionCategoryCodeOutput outputVO = getAllChannelTenantByInstitutionCategoryCode(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("channelTenantSelected",outputVO.getChannelTenantList());
            result.put("channelTenantTableSelected",outputVO.getChannelTenantTable());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Pages the full list in channelTenantAll. The outputs carry the All suffix, so they stay
     * apart from the Selected results.
     */
    private Map baseGetDetailInstutionCategoryCallGetDataTableChannelTenantAll(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDataTableChannelTenantInput inputVO = new GetDataTableChannelTenantInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChannelTenantList((List) globalMap.get("channelTenantAll"));
        inputVO.setPageSize(IntegerUtils.initObject(globalMap.get("pageSize")));
        inputVO.setCurrentPage(IntegerUtils.initObject(globalMap.get("currentPage")));
        GetDataTableChannelTenantOutput outputVO = getDataTableChannelTenant(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("channelTenantTableAll",outputVO.getChannelTenantTable());
            result.put("channelTenantListAll",outputVO.getChannelTenantList());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Reads channelTenantSelected and returns the list it gets back under that same key, so
     * merging the result replaces the input list.
     */
    private Map baseGetDetailInstutionCategoryCallGetDataTableChannelTenantSelected(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDataTableChannelTenantInput inputVO = new GetDataTableChannelTenantInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChannelTenantList((List) globalMap.get("channelTenantSelected"));
        inputVO.setPageSize(IntegerUtils.initObject(globalMap.get("pageSize")));
        inputVO.setCurrentPage(IntegerUtils.initObject(globalMap.get("currentPage")));
        GetDataTableChannelTenantOutput outputVO = getDataTableChannelTenant(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("channelTenantTableSelected",outputVO.getChannelTenantTable());
            result.put("channelTenantSelected",outputVO.getChannelTenantList());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Collects the channelTenantId value of each row in channelTenantSelected into selection. That
     * key has to be filled before this step runs.
     */
    private Map baseGetDetailInstutionCategoryCallGetArrayAttributeValueFromListSelected(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetArrayAttributeValueFromListInput inputVO = new GetArrayAttributeValueFromListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDataList((List) globalMap.get("channelTenantSelected"));
        inputVO.setKey("channelTenantId");
        GetArrayAttributeValueFromListOutput outputVO = getArrayAttributeValueFromList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("selection",outputVO.getValueList());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Passes languageString to getLanguageList and returns the resulting list as languagesAll.
     */
    private Map baseGetDetailInstutionCategoryCallGetLanguageList(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetLanguageListInput inputVO = new GetLanguageListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputString(StringUtils.initObject(globalMap.get("languageString")));
        GetLanguageListOutput outputVO = getLanguageList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("languagesAll",outputVO.getReturnList());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Calls the timezone lookup over HTTP POST through MetaTopic, unlike the pagehelperservice
     * steps, which use the name-based callService. The body holds only structure and userId; the
     * timing and ancestor values travel as headers.
     */
    private Map baseGetDetailInstutionCategoryBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("userId",globalMap.get("userId"));
        ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // String.valueOf turns a missing value into the text "null", so an absent start time,
        // ancestor list or timeout still produces a header instead of being left out.
        headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        // Same rule as the other steps: only "N" fails, and a missing timezone on success is
        // returned as null.
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone",mapOutput.get("timezone"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Returns currentPage and pageSize under the keys they were read from, plus offsetPage. Later
     * steps that read these keys get the helper's values, not the request's.
     */
    private Map baseGetSearchInstitutionCategoryPagehelperserviceInitializePagination(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "initializePagination", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // A success without these keys yields nulls, because only "N" is treated as failure.
            result.put("currentPage",mapOutput.get("currentPage"));
            result.put("pageSize",mapOutput.get("pageSize"));
            result.put("offsetPage",mapOutput.get("offsetPage"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * The code, name and tenant steps differ only in the key. Each sends its value through
     * appendData and returns the result under the key it came from.
     */
    private Map baseGetSearchInstitutionCategoryCallAppendDataCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("instCode")));
        AppendDataOutput outputVO = appendData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            // Same key as the input, so the appended form replaces the original instCode once
            // merged.
            result.put("instCode",outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetSearchInstitutionCategoryCallAppendDataName(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("instName")));
        AppendDataOutput outputVO = appendData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("instName",outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetSearchInstitutionCategoryCallAppendDataTenant(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("tenant")));
        AppendDataOutput outputVO = appendData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("tenant",outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Returns the DAO list unchanged; the preallocated ArrayList is never used.
     */
    private List baseGetSearchInstitutionCategoryGetINSTITUTIONCHANNEL(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetSearchInstitutionCategoryGetINSTITUTIONCHANNEL(globalMap);
        return result;
    }

    /**
     * Count query paired with the channel list query above. Its filters have to match that query,
     * or the count and the rows disagree.
     */
    private Map baseGetSearchInstitutionCategoryGetCOUNTInstitutionChannel(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchInstitutionCategoryGetCOUNTInstitutionChannel(globalMap);
        return result;
    }

    private List baseGetSearchInstitutionCategoryGetINSTITUTIONWITHOUTCHANNEL(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetSearchInstitutionCategoryGetINSTITUTIONWITHOUTCHANNEL(globalMap);
        return result;
    }

    /**
     * Count query paired with the institutions-without-channel list, with the same need for
     * matching filters.
     */
    private Map baseGetSearchInstitutionCategoryGetCOUNTINSTITUTIONWITHOUTCHANNEL(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchInstitutionCategoryGetCOUNTINSTITUTIONWITHOUTCHANNEL(globalMap);
        return result;
    }

    /**
     * Same call as the channel-tenant page count, but fed with the search values in globalMap.
     */
    private Map baseGetSearchInstitutionCategoryPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage",mapOutput.get("totalPage"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Converts searchResult into the paged table. Unlike the channel-tenant variants, the helper's
     * returnMap is kept under its own name.
     */
    private Map baseGetSearchInstitutionCategoryPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        // The cast throws if searchResult is not a List; a null reaches the helper unchanged.
        mapInput.put("tableData",(List) globalMap.get("searchResult"));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("returnMap",mapOutput.get("returnMap"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * The DAO pass-throughs below return the DAO result as is. Their initial empty collections are
     * replaced, so they never serve as a fallback for a null result.
     */
    private List baseGetAllChannelTenantGetChannelTenant(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllChannelTenantGetChannelTenant(globalMap);
        return result;
    }

    /**
     * The uniqueness check returns the DAO's single-row map. Its content, not an exception, tells
     * the caller whether a match exists.
     */
    private Map baseCheckUniqueGetINSTITUTION(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseCheckUniqueGetINSTITUTION(globalMap);
        return result;
    }

    private List baseGetAllChannelGetCHANNEL(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllChannelGetCHANNEL(globalMap);
        return result;
    }

    private List baseGetAllTenantGetTENANT(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllTenantGetTENANT(globalMap);
        return result;
    }

    private List baseGetAllChannelTenantByUserIdGetBOUserChannelTenant(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllChannelTenantByUserIdGetBOUserChannelTenant(globalMap);
        return result;
    }

    /**
     * Page count for the channel tenants of one user, with the same inputs and the same "N" rule
     * as the other calculateTotalPage steps.
     */
    private Map baseGetAllChannelTenantByUserIdPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage",mapOutput.get("totalPage"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Needs totalPage from the step above. The helper's returnMap is exposed as
     * channelTenantTable, the same key the institution-category variant uses.
     */
    private Map baseGetAllChannelTenantByUserIdPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData",(List) globalMap.get("channelTenantList"));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("channelTenantTable",mapOutput.get("returnMap"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

}
