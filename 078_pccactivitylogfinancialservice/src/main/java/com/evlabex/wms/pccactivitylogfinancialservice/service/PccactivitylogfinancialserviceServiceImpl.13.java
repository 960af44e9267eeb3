package com.evlabex.wms.pccactivitylogfinancialservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.dao.PccactivitylogfinancialserviceDao;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * <b>Service: pccactivitylogfinancialservice</b><br>
 * Description: pcc Activity Log Financial<br>
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService {

    @Autowired
    private PccactivitylogfinancialserviceDao appDao;

    /**
     * Each base* helper follows one pattern. It reads its inputs by key from the shared globalMap,
     * calls a single step, and returns a new map holding only the keys that step produces. An "N"
     * status becomes a CommonException carrying the step's message.
     */
    private Map baseGetFinancialActivityLogReportCallAppendWildcardToMenuCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        AppendWildcardToSearchCriteriaOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The menu code criterion goes through the wildcard step, and the rewritten value is
        // returned under the same "menuCode" key it was read from.
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
        outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        // Only an exact "N" counts as failure, so a null or any other status is treated as success
        // and the rewritten criterion is returned. The same rule holds in every wrapper below.
        if (!"N".equals(status)) {
            result.put("menuCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetFinancialActivityLogReportCallAppendWildcardToActionByIdCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        AppendWildcardToSearchCriteriaOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The result replaces "actionById" under the same key.
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionById")));
        outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("actionById", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetFinancialActivityLogReportCallAppendWildcardToActionTypeCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        AppendWildcardToSearchCriteriaOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The result replaces "actionTypeCode" under the same key.
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionTypeCode")));
        outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("actionTypeCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetFinancialActivityLogReportCallAppendWildcardToServiceCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        AppendWildcardToSearchCriteriaOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The result replaces "serviceCode" under the same key.
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("serviceCode")));
        outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("serviceCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        GetDayMonthYearOfDateOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
        outputVO = getDayMonthYearOfDate(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            // Each date gets its own key names (FromDate, ToDate, MiddleDate), so the results for
            // several dates can sit side by side in one map without overwriting each other.
            result.put("dayOfFromDate", outputVO.getDayOfDate());
            result.put("monthOfFromDate", outputVO.getMonthOfDate());
            result.put("yearOfFromDate", outputVO.getYearOfDate());
            result.put("suffixFromDate", outputVO.getSuffixDate());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfToDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        GetDayMonthYearOfDateOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
        outputVO = getDayMonthYearOfDate(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfToDate", outputVO.getDayOfDate());
            result.put("monthOfToDate", outputVO.getMonthOfDate());
            result.put("yearOfToDate", outputVO.getYearOfDate());
            result.put("suffixToDate", outputVO.getSuffixDate());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private List baseGetFinancialActivityLogReportGetActivityLogList(Map globalMap) throws Exception {
        List result = new ArrayList();
        // The empty list created above is discarded; the DAO result is returned as-is.
        result = appDao.baseGetFinancialActivityLogReportGetActivityLogList(globalMap);
        return result;
    }

    private List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        // The DAO result is returned as-is, with no further processing here.
        result = appDao.baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(globalMap);
        return result;
    }

    private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfMiddleDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        GetDayMonthYearOfDateOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The middle date is read from "dateMiddle", but its parts are returned under MiddleDate
        // keys.
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
        outputVO = getDayMonthYearOfDate(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfMiddleDate", outputVO.getDayOfDate());
            result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
            result.put("yearOfMiddleDate", outputVO.getYearOfDate());
            result.put("suffixMiddleDate", outputVO.getSuffixDate());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(Map globalMap) throws Exception {
        List result = new ArrayList();
        // The DAO result is returned as-is, with no further processing here.
        result = appDao.baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(globalMap);
        return result;
    }

    private Map baseGetFinancialActivityLogReportPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        Map mapOutput;
        String status = null;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The total record count is taken from "actvListSize", so that key must be filled before
        // the page total is calculated.
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // Only "totalPage" is copied from the page helper's reply; any other fields it returns
            // are dropped.
            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseConstructSearchReportBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        // Unlike pagehelperservice above, this call goes through a MetaTopic with a request body
        // and headers.
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        Map mapOutput;
        String status = null;
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // String.valueOf turns a missing key into the text "null", so each of these headers is
        // always sent, even when the caller did not supply it.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        mapOutput = response.getBody();
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // The timezone is stored here under "timeZone" with a capital Z, while the filter
            // wrappers below use "timezone". Each key spelling must match whatever reads it.
            result.put("timeZone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseFilterActivityLogByIdBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        Map mapOutput;
        String status = null;
        mapInput.put("structure", globalMap.get("structure"));
        // The filter wrappers look up the timezone for "userIdSession", not "userId" as the
        // search-report wrapper does.
        mapInput.put("userId", globalMap.get("userIdSession"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        mapOutput = response.getBody();
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseFilterActivityLogByIdPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        // This wrapper mirrors the bocachedataservice one but asks PCCCacheDataService; both put
        // the result under "timezone".
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        Map mapOutput;
        String status = null;
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userIdSession"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        mapOutput = response.getBody();
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseFilterActivityLogBOCallFilterActivityLogById(Map globalMap) throws Exception {
        Map result = new HashMap();
        FilterActivityLogByIdInput inputVO = new FilterActivityLogByIdInput();
        FilterActivityLogByIdOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The checked list and the activity collection are passed by reference, not copied.
        inputVO.setCheckedList((List) globalMap.get("checkedList"));
        inputVO.setActvColl((Map) globalMap.get("actvColl"));
        inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
        inputVO.setUserIdSession(StringUtils.initObject(globalMap.get("userIdSession")));
        // BO and CU filtering differ only in this backEndType value; every other input is taken
        // from globalMap the same way.
        inputVO.setBackEndType("BO");
        outputVO = filterActivityLogById(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("result", outputVO.getResult());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseFilterActivityLogCUCallFilterActivityLogById(Map globalMap) throws Exception {
        Map result = new HashMap();
        FilterActivityLogByIdInput inputVO = new FilterActivityLogByIdInput();
        FilterActivityLogByIdOutput outputVO;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCheckedList((List) globalMap.get("checkedList"));
        inputVO.setActvColl((Map) globalMap.get("actvColl"));
        // Backend type "CU" is the only difference from the BO wrapper above.
        inputVO.setBackEndType("CU");
        inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
        inputVO.setUserIdSession(StringUtils.initObject(globalMap.get("userIdSession")));
        outputVO = filterActivityLogById(inputVO, globalMap);
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("result", outputVO.getResult());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    private Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(Map globalMap) throws Exception {
        Map result = new HashMap();
        // The DAO result replaces the empty map and is returned as-is.
        result = appDao.baseUpdateActivityLogLatestRequiresNewGetActivityLatest(globalMap);
        return result;
    }

    private void baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(Map globalMap) throws Exception {
        appDao.baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(globalMap);
        // Status and message are written into globalMap itself rather than returned, so callers
        // read the outcome from the shared map. If the DAO call throws, these keys are left
        // untouched.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private void baseUpdateActivityLogLatestRequiresNewSaveActvLatest(Map globalMap) throws Exception {
        appDao.baseUpdateActivityLogLatestRequiresNewSaveActvLatest(globalMap);
        // Same rule as above: the success markers are set only after the DAO call returns
        // normally.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * This copies every readable bean property into the map, overwriting keys already present. The
     * Introspector also reports getClass() as the property "class", so that key is written too.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }

    /**
     * Values are matched to setters by property name only; map entries with no matching property
     * are ignored.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            // Properties without a setter are skipped. A key missing from the map passes null to
            // the setter, which reflection rejects with IllegalArgumentException when the setter
            // takes a primitive.
            if (writer != null)
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
        }
    }
}
