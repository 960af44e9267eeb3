/*
 * Backs the domestic bank screens: paged and unpaged search, single-record detail, save, update,
 * delete, the country drop list and the rows fed to reports. Every public method runs the same
 * pipeline. The incoming map is validated into a working globalMap, and the input VO's readable
 * properties are copied into it. A fixed sequence of steps then reads and writes named keys in
 * that map, and the map is copied back onto the output VO's setters. Database work goes through
 * the injected DAO, while paging and timezone lookup go to other services through callService from
 * the base class. Some methods call others on this object, and an inner "N" is turned into a
 * CommonException that the outer method reports as "N".
 */
package com.evlabex.wms.bodomesticbankservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bodomesticbankservice.dao.BodomesticbankserviceDao;
import com.evlabex.wms.bodomesticbankservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bodomesticbankservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateDetailViewDataReportInput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateDetailViewDataReportOutput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateReportResultInput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateReportResultOutput;
import com.evlabex.wms.bodomesticbankservice.vo.DeleteSingleDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.DeleteSingleDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDeleteDetailDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDeleteDetailDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetListCountryForDroplistInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetListCountryForDroplistOutput;
import com.evlabex.wms.bodomesticbankservice.vo.SaveDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.SaveDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankDownloadReportInput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankDownloadReportOutput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.UpdateDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.UpdateDomesticBankOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * bodomesticbankserviceServiceImpl.
 */
@Service
public class BodomesticbankserviceServiceImpl extends BaseConfiguratorService implements BodomesticbankserviceService {

    /**
     * Data access object for every database read and write here. The helpers hand it the whole
     * globalMap, so it sees every key collected so far rather than a chosen parameter set.
     */
    @Autowired
    private BodomesticbankserviceDao appDao;

    /**
     * Input and output VOs are written through this logger at info level, but only when debug
     * logging is enabled.
     */
    private static final Logger logger = LoggerFactory.getLogger(BodomesticbankserviceServiceImpl.class);
    /**
     * Keys for the call start time and timeout. The helpers forward them unchanged from globalMap
     * to the paging and cache-data services, either as map entries or as request headers.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    /**
     * Key of the structure value, which is passed on to every inner call and external service and
     * copied back from their results.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Status key read from validation output, from service replies and from globalMap. Only "N"
     * means failure; any other value, null included, is treated as success.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * Fixed text logged with the stack trace of any exception caught in a public method.
     */
    private static final String ERROR = "Error";

    /**
     * Method Append Wildcard To Search Criteria.
     * @param inputVO
     * @param inputMap
     * @return AppendWildcardToSearchCriteriaOutput
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
            AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
        // Turns one search value into a pattern wrapped in % wildcards. It also shows the skeleton
        // every public method here follows: log the input, validate, copy the VO into globalMap,
        // run the steps, copy back, then settle the status.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
        // validateServiceImpl builds the working map from inputMap. When it puts isSuccess "N"
        // there, the method stops before any step and passes that status and message straight
        // through.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        // From here on, any exception is caught below and returned as isSuccess "N" with the
        // exception message, reflection errors from the copy helpers included.
        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // copyVOToMap has just written the VO's searchCriteria over any value already in
            // globalMap, so this test sees the VO's value. A null criteria becomes a lone "%"; a
            // value such as "BCA" becomes "%BCA%".
            if (globalMap.get("searchCriteria") == null) {
                DebuggerUtils.addDebuggerFlag("appendWildcardToSearchCriteria#SetSearchCriteriaValueWithWildcard");
                globalMap.put("searchCriteria", StringUtils.initObject("%"));
            }else {
                DebuggerUtils.addDebuggerFlag("appendWildcardToSearchCriteria#AppendSearchCriteriaWithWildcard");
                globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
            }

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            // copyMapToVO assigns every writable property, so the output's status is whatever
            // globalMap holds under isSuccess. Only when that is null or empty is it forced to
            // "Y", together with globalMap's message, which may itself be null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        // The final output, success or failure, is logged only when debug logging is on.
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Search Domestic Bank.
     * @param inputVO
     * @param inputMap
     * @return SearchDomesticBankOutput
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public SearchDomesticBankOutput searchDomesticBank(SearchDomesticBankInput inputVO, Map inputMap) {
        // Paged search. It wraps the code and name filters in wildcards and fetches one page and
        // the full match list. It then asks the paging service for the page count and for the
        // table shape, which is returned as domesticBankMap.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        SearchDomesticBankOutput outputVO = new SearchDomesticBankOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // Call Service callAppendWildcardToSearchCriteriaForCode
            DebuggerUtils.addDebuggerFlag("searchDomesticBank#callAppendWildcardToSearchCriteriaForCode");
            // The helper's result overwrites globalMap's "code" with the wildcard pattern, e.g.
            // "BCA" becomes "%BCA%", so the list queries below see the pattern and not the raw
            // code. It also resets isSuccess and message from the inner call.
            globalMap.putAll(baseSearchDomesticBankCallAppendWildcardToSearchCriteriaForCode(globalMap));

            // Call Service callAppendWildcardToSearchCriteriaForName
            DebuggerUtils.addDebuggerFlag("searchDomesticBank#callAppendWildcardToSearchCriteriaForName");
            // Same step for "name". It runs after the code step, and both results carry structure,
            // so the name step's structure is the one kept.
            globalMap.putAll(baseSearchDomesticBankCallAppendWildcardToSearchCriteriaForName(globalMap));

            DebuggerUtils.addDebuggerFlag("searchDomesticBank#loggerAfterAppend");
            logger.trace("======AFTER APPEND======");
            DebuggerUtils.addDebuggerFlag("searchDomesticBank#GetCurrentPage");
            // Turns the page index into a row offset before the list query: page 2 with pageSize
            // 10 gives 20. pageSize must already be an Integer in the map; null or another numeric
            // type fails the cast, and the whole search returns "N". After the list queries the
            // page index is put back for convertToDataTable.
            int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
            globalMap.put("currentPage", currentPage * (int)globalMap.get("pageSize"));

            // Execute Method getDomesticBankList
            DebuggerUtils.addDebuggerFlag("searchDomesticBank#GetDomesticBankList");
            // The whole globalMap, with currentPage now an offset, is the DAO's parameter map for
            // the page query.
            globalMap.put("domesticBankList", baseSearchDomesticBankGetDomesticBankList(globalMap));

            DebuggerUtils.addDebuggerFlag("searchDomesticBank#Log");
            logger.debug("=======AFTER GETDOMESTICBANKLIST=====");
            // Execute Method getDomesticBankAllList
            DebuggerUtils.addDebuggerFlag("searchDomesticBank#GetDomesticBankAllList");
            // In this method the full match list is read only for its size, which becomes
            // totalRecord; the list itself stays in globalMap under totalRecordList.
            globalMap.put("totalRecordList", baseSearchDomesticBankGetDomesticBankAllList(globalMap));
            globalMap.put("currentPage", currentPage);

            DebuggerUtils.addDebuggerFlag("searchDomesticBank#getTotalRecord");
            // An empty result gives totalRecord 0. A null list from the DAO makes size() throw
            // here, and the search returns "N".
            globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());

            // Call Service pagehelperserviceCalculateTotalPage
            DebuggerUtils.addDebuggerFlag("searchDomesticBank#pagehelperserviceCalculateTotalPage");
            // Only totalPage comes back from this step. It must run after totalRecord is set,
            // because the paging service computes from totalRecord and pageSize.
            globalMap.putAll(baseSearchDomesticBankPagehelperserviceCalculateTotalPage(globalMap));

            // Call Service pagehelperserviceConvertToDataTable
            DebuggerUtils.addDebuggerFlag("searchDomesticBank#pagehelperserviceConvertToDataTable");
            // This step sends domesticBankList as the table rows along with totalPage from the
            // previous step, so the two service calls cannot swap order. The table returns as
            // domesticBankMap, and this step also sets the isSuccess and message that later decide
            // the output status.
            globalMap.putAll(baseSearchDomesticBankPagehelperserviceConvertToDataTable(globalMap));

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Get Detail Domestic Bank.
     * @param inputVO
     * @param inputMap
     * @return GetDetailDomesticBankOutput
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public GetDetailDomesticBankOutput getDetailDomesticBank(GetDetailDomesticBankInput inputVO, Map inputMap) {
        // Loads one bank record and shapes it for a detail view. It builds drop-down entries for
        // tenant, country, state and city, and formats the created and updated dates in the user's
        // timezone.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetDetailDomesticBankOutput outputVO = new GetDetailDomesticBankOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // Execute Method getDOMESTICBANK
            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#GetDOMESTICBANK");
            // The DAO returns the record as a map. That same map object is enriched below and
            // returned, so every later change lands in what the DAO handed back.
            globalMap.put("domesticBankDetail", baseGetDetailDomesticBankGetDOMESTICBANK(globalMap));

            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#GetFromCollection");
            Map domesticBankDetail = (Map) globalMap.get("domesticBankDetail");
            // With no record, these keys keep whatever the input put into globalMap, and the steps
            // below still run on those values.
            if (domesticBankDetail != null) {
                // set global data from detail map
                globalMap.put("tenant", StringUtils.initObject(domesticBankDetail.get("tenant")));
                globalMap.put("tenantDisplay", StringUtils.initObject(domesticBankDetail.get("tenantDisplay")));
                globalMap.put("country", StringUtils.initObject(domesticBankDetail.get("country")));
                globalMap.put("countryDisplay", StringUtils.initObject(domesticBankDetail.get("countryDisplay")));
                globalMap.put("state", StringUtils.initObject(domesticBankDetail.get("state")));
                globalMap.put("stateDisplay", StringUtils.initObject(domesticBankDetail.get("stateDisplay")));
                globalMap.put("city", StringUtils.initObject(domesticBankDetail.get("city")));
                globalMap.put("cityDisplay", StringUtils.initObject(domesticBankDetail.get("cityDisplay")));
                // Dates are kept as longs here so they can be formatted once the timezone is
                // known.
                globalMap.put("createdDate", DateUtils.convertToLong(domesticBankDetail.get("createdDate")));
                globalMap.put("updatedDate", DateUtils.convertToLong(domesticBankDetail.get("updatedDate")));
            }

            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#CreateMapTenant");
            // A tenantMap supplied in the input is reused and overwritten, not replaced. Each
            // drop-down entry uses the display text for both text and key and the code as value,
            // e.g. text "Jakarta", value "JKT", key "Jakarta".
            Map tenantMap = (Map) globalMap.get("tenantMap");
            if (tenantMap == null) {
                tenantMap = new HashMap();
                globalMap.put("tenantMap", tenantMap);
            }
            tenantMap.put("text", StringUtils.initObject(globalMap.get("tenantDisplay")));
            tenantMap.put("value", StringUtils.initObject(globalMap.get("tenant")));
            tenantMap.put("key", StringUtils.initObject(globalMap.get("tenantDisplay")));

            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#CreateMapCountry");
            // Same text/value/key shape as the tenant entry, built from countryDisplay and
            // country.
            Map countryMap = (Map) globalMap.get("countryMap");
            if (countryMap == null) {
                countryMap = new HashMap();
                globalMap.put("countryMap", countryMap);
            }
            countryMap.put("text", StringUtils.initObject(globalMap.get("countryDisplay")));
            countryMap.put("value", StringUtils.initObject(globalMap.get("country")));
            countryMap.put("key", StringUtils.initObject(globalMap.get("countryDisplay")));

            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#CreateMapState");
            // Same shape again, built from stateDisplay and state.
            Map stateMap = (Map) globalMap.get("stateMap");
            if (stateMap == null) {
                stateMap = new HashMap();
                globalMap.put("stateMap", stateMap);
            }
            stateMap.put("text", StringUtils.initObject(globalMap.get("stateDisplay")));
            stateMap.put("value", StringUtils.initObject(globalMap.get("state")));
            stateMap.put("key", StringUtils.initObject(globalMap.get("stateDisplay")));

            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#CreateMapCity");
            // Same shape again, built from cityDisplay and city.
            Map cityMap = (Map) globalMap.get("cityMap");
            if (cityMap == null) {
                cityMap = new HashMap();
                globalMap.put("cityMap", cityMap);
            }
            cityMap.put("text", StringUtils.initObject(globalMap.get("cityDisplay")));
            cityMap.put("value", StringUtils.initObject(globalMap.get("city")));
            cityMap.put("key", StringUtils.initObject(globalMap.get("cityDisplay")));

            // Call Service bocachedataserviceGetTimezoneByUserId
            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#bocachedataserviceGetTimezoneByUserId");
            // Only timezone is added to globalMap. dateFormat must come from the input, since
            // nothing in this method sets it.
            globalMap.putAll(baseGetDetailDomesticBankBocachedataserviceGetTimezoneByUserId(globalMap));

            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#ConvertCreatedDate");
            // Formatting needs the timezone from the previous step, so the lookup must stay ahead
            // of these two conversions.
            globalMap.put("createdDateConvert", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));

            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#ConvertUpdatedDate");
            globalMap.put("updatedDateConvert", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));

            // Set result for detail
            DebuggerUtils.addDebuggerFlag("getDetailDomesticBank#PutToDomesticBankDetail");
            // If the DAO found nothing, an empty detail map is created so the drop-downs and dates
            // still have somewhere to go. In either case the raw createdDate and updatedDate in
            // the detail are replaced by their formatted strings.
            Map resultDomesticBankDetail = (Map) globalMap.get("domesticBankDetail");
            if (resultDomesticBankDetail == null) {
                resultDomesticBankDetail = new HashMap();
                globalMap.put("domesticBankDetail", resultDomesticBankDetail);
            }
            resultDomesticBankDetail.put("tenantDropDown", (Map) globalMap.get("tenantMap"));
            resultDomesticBankDetail.put("countryDropDown", (Map) globalMap.get("countryMap"));
            resultDomesticBankDetail.put("stateDropDown", (Map) globalMap.get("stateMap"));
            resultDomesticBankDetail.put("cityDropDown", (Map) globalMap.get("cityMap"));
            resultDomesticBankDetail.put("createdDate", StringUtils.initObject(globalMap.get("createdDateConvert")));
            resultDomesticBankDetail.put("updatedDate", StringUtils.initObject(globalMap.get("updatedDateConvert")));

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Get Detail Pending Task.
     * @param inputVO
     * @param inputMap
     * @return GetDetailPendingTaskOutput
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
        // Unpacks a pending change held in detailJSON into flat fields. It then packs them into
        // the data map, together with the previous record as oldValue and the whole pending JSON
        // as newValue.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // getDetailDataFromDetailJSON
            DebuggerUtils.addDebuggerFlag("getDetailPendingTask#getDetailDataFromDetailJSON");
            Map detailJSON = (Map) globalMap.get("detailJSON");
            // Without detailJSON the fields keep any values the input gave them, and data is then
            // built from those.
            if (detailJSON != null) {
                // set global data from detail map
                globalMap.put("domesticCode", StringUtils.initObject(detailJSON.get("domesticCode")));
                globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
                globalMap.put("domesticName", StringUtils.initObject(detailJSON.get("domesticName")));
                globalMap.put("domesticBranchCode", StringUtils.initObject(detailJSON.get("domesticBranchCode")));
                globalMap.put("bankAddress", StringUtils.initObject(detailJSON.get("bankAddress")));
                globalMap.put("country", StringUtils.initObject(detailJSON.get("country")));
                globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
                globalMap.put("city", StringUtils.initObject(detailJSON.get("city")));
                globalMap.put("llg", BooleanUtils.initObject(detailJSON.get("llg")));
                globalMap.put("rtgs", BooleanUtils.initObject(detailJSON.get("rtgs")));
                globalMap.put("memberCode", StringUtils.initObject(detailJSON.get("memberCode")));
                globalMap.put("online", BooleanUtils.initObject(detailJSON.get("online")));
                globalMap.put("isActive", BooleanUtils.initObject(detailJSON.get("isActive")));
                // The earlier record is carried over as a nested map, without normalising. A
                // non-map value here throws ClassCastException, and the call returns "N".
                globalMap.put("oldDomesticBankDetail", (Map) detailJSON.get("oldDomesticBankDetail"));
                globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
                globalMap.put("countryDisplay", StringUtils.initObject(detailJSON.get("countryDisplay")));
                globalMap.put("stateDisplay", StringUtils.initObject(detailJSON.get("stateDisplay")));
                globalMap.put("cityDisplay", StringUtils.initObject(detailJSON.get("cityDisplay")));
                globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
                globalMap.put("screenState", StringUtils.initObject(detailJSON.get("screenState")));
            }

            // setToReturnData
            DebuggerUtils.addDebuggerFlag("getDetailPendingTask#setToReturnData");
            // A data map present in the input is filled in place; otherwise a new one is created
            // and stored.
            Map data = (Map) globalMap.get("data");
            if (data == null) {
                data = new HashMap();
                globalMap.put("data", data);
            }
            // set global data to return data
            data.put("domesticCode", StringUtils.initObject(globalMap.get("domesticCode")));
            data.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
            data.put("domesticName", StringUtils.initObject(globalMap.get("domesticName")));
            data.put("domesticBranchCode", StringUtils.initObject(globalMap.get("domesticBranchCode")));
            data.put("bankAddress", StringUtils.initObject(globalMap.get("bankAddress")));
            data.put("country", StringUtils.initObject(globalMap.get("country")));
            data.put("state", StringUtils.initObject(globalMap.get("state")));
            data.put("city", StringUtils.initObject(globalMap.get("city")));
            data.put("llg", BooleanUtils.initObject(globalMap.get("llg")));
            data.put("rtgs", BooleanUtils.initObject(globalMap.get("rtgs")));
            data.put("memberCode", StringUtils.initObject(globalMap.get("memberCode")));
            data.put("online", BooleanUtils.initObject(globalMap.get("online")));
            data.put("isActive", BooleanUtils.initObject(globalMap.get("isActive")));

            data.put("oldValue", (Map) globalMap.get("oldDomesticBankDetail"));
            // newValue is the raw detailJSON map itself, so it also holds oldDomesticBankDetail
            // and any keys not copied into the flat fields.
            data.put("newValue", (Map) globalMap.get("detailJSON"));
            data.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
            data.put("countryDisplay", StringUtils.initObject(globalMap.get("countryDisplay")));
            data.put("stateDisplay", StringUtils.initObject(globalMap.get("stateDisplay")));
            data.put("cityDisplay", StringUtils.initObject(globalMap.get("cityDisplay")));
            data.put("remark", StringUtils.initObject(globalMap.get("remark")));

            data.put("screenState", StringUtils.initObject(globalMap.get("screenState")));

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Save Domestic Bank.
     * @param inputVO
     * @param inputMap
     * @return SaveDomesticBankOutput
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
    public SaveDomesticBankOutput saveDomesticBank(SaveDomesticBankInput inputVO, Map inputMap) {
        // Inserts a new bank record. The creator comes from parentJSON, the fields from
        // detailJSON, the code is upper-cased and a fresh created timestamp is added before the
        // DAO save. This method uses REQUIRED propagation, while the read methods use SUPPORTS.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        SaveDomesticBankOutput outputVO = new SaveDomesticBankOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);
            // getParentJSON
            DebuggerUtils.addDebuggerFlag("saveDomesticBank#getParentJSON");
            // parentJSON supplies only createdBy. Without it, createdBy keeps any value from the
            // input.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                // set global data from parent map
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            // getDetailJSON
            DebuggerUtils.addDebuggerFlag("saveDomesticBank#getDetailJSON");
            Map detailJSON = (Map) globalMap.get("detailJSON");
            // Every field written to the record comes from detailJSON, and missing keys reach the
            // initObject helpers as null.
            if (detailJSON != null) {
                // set global data from detail map
                globalMap.put("domesticCode", StringUtils.initObject(detailJSON.get("domesticCode")));
                globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
                globalMap.put("domesticName", StringUtils.initObject(detailJSON.get("domesticName")));
                globalMap.put("domesticBranchCode", StringUtils.initObject(detailJSON.get("domesticBranchCode")));
                globalMap.put("bankAddress", StringUtils.initObject(detailJSON.get("bankAddress")));
                globalMap.put("country", StringUtils.initObject(detailJSON.get("country")));
                globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
                globalMap.put("city", StringUtils.initObject(detailJSON.get("city")));
                globalMap.put("llg", BooleanUtils.initObject(detailJSON.get("llg")));
                globalMap.put("rtgs", BooleanUtils.initObject(detailJSON.get("rtgs")));
                globalMap.put("memberCode", StringUtils.initObject(detailJSON.get("memberCode")));
                globalMap.put("online", BooleanUtils.initObject(detailJSON.get("online")));
                globalMap.put("isActive", BooleanUtils.initObject(detailJSON.get("isActive")));
            }

            // setUpperCaseToDomesticCode
            DebuggerUtils.addDebuggerFlag("saveDomesticBank#SetUpperCaseToDomesticCode");
            // This step runs even when detailJSON is absent; e.g. "bca01" becomes "BCA01".
            // StringUtils.initObject must return a non-null string here, or toUpperCase throws and
            // the save returns "N".
            globalMap.put("domesticCode", StringUtils.initObject(globalMap.get("domesticCode")).toUpperCase());

            // generateCreatedDate
            DebuggerUtils.addDebuggerFlag("saveDomesticBank#generateCreatedDate");
            // The timestamp is taken after all field mapping and just before the insert. It
            // overwrites any createdDate the caller sent.
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

            // Execute Method saveDOMESTIC
            DebuggerUtils.addDebuggerFlag("saveDomesticBank#SaveDOMESTIC");
            // The helper stores isSuccess "Y" and "Data has been saved." in globalMap, and
            // copyMapToVO then puts them on the output. A DAO exception skips both and ends in the
            // catch.
            baseSaveDomesticBankSaveDOMESTIC(globalMap);

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Update Domestic Bank.
     * @param inputVO
     * @param inputMap
     * @return UpdateDomesticBankOutput
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
    public UpdateDomesticBankOutput updateDomesticBank(UpdateDomesticBankInput inputVO, Map inputMap) {
        // Writes changed fields onto an existing record. It uses the same detailJSON mapping as
        // save, but domesticCode is passed as given without upper-casing, and the timestamp goes
        // to currentDate instead of createdDate.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        UpdateDomesticBankOutput outputVO = new UpdateDomesticBankOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);
            // getParentJSON
            DebuggerUtils.addDebuggerFlag("updateDomesticBank#getParentJSON");
            Map parentJSON = (Map) globalMap.get("parentJSON");
            // The acting user is read from parentJSON's createdBy key and stored as updatedBy.
            if (parentJSON != null) {
                // set global data from parent map
                globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            // getDetailJSON
            DebuggerUtils.addDebuggerFlag("updateDomesticBank#getDetailJSON");
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                // set global data from detail map
                globalMap.put("domesticCode", StringUtils.initObject(detailJSON.get("domesticCode")));
                globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
                globalMap.put("domesticName", StringUtils.initObject(detailJSON.get("domesticName")));
                globalMap.put("domesticBranchCode", StringUtils.initObject(detailJSON.get("domesticBranchCode")));
                globalMap.put("bankAddress", StringUtils.initObject(detailJSON.get("bankAddress")));
                globalMap.put("country", StringUtils.initObject(detailJSON.get("country")));
                globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
                globalMap.put("city", StringUtils.initObject(detailJSON.get("city")));
                globalMap.put("llg", BooleanUtils.initObject(detailJSON.get("llg")));
                globalMap.put("rtgs", BooleanUtils.initObject(detailJSON.get("rtgs")));
                globalMap.put("memberCode", StringUtils.initObject(detailJSON.get("memberCode")));
                globalMap.put("online", BooleanUtils.initObject(detailJSON.get("online")));
                globalMap.put("isActive", BooleanUtils.initObject(detailJSON.get("isActive")));
            }

            // getCurrentDate
            DebuggerUtils.addDebuggerFlag("updateDomesticBank#getCurrentDate");
            // currentDate is set just before the update so the DAO receives it with the rest of
            // globalMap.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

            // Execute Method updateDOMESTIC
            DebuggerUtils.addDebuggerFlag("updateDomesticBank#UpdateDOMESTIC");
            // On success the helper sets the same "Data has been saved." message as insert does.
            baseUpdateDomesticBankUpdateDOMESTIC(globalMap);

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Delete Single Domestic Bank.
     * @param inputVO
     * @param inputMap
     * @return DeleteSingleDomesticBankOutput
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
    public DeleteSingleDomesticBankOutput deleteSingleDomesticBank(DeleteSingleDomesticBankInput inputVO, Map inputMap) {
        // Deletes one record identified by domesticCode from detailJSON. parentJSON's createdBy is
        // recorded as updatedBy, and the DAO receives all of globalMap.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        DeleteSingleDomesticBankOutput outputVO = new DeleteSingleDomesticBankOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);
            // getParentJSON
            DebuggerUtils.addDebuggerFlag("deleteSingleDomesticBank#getParentJSON");
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                // set global data from parent map
                globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            // getDetailJSON
            DebuggerUtils.addDebuggerFlag("deleteSingleDomesticBank#getDetailJSON");
            Map detailJSON = (Map) globalMap.get("detailJSON");
            // Only domesticCode is taken from detailJSON. Without detailJSON, the code comes from
            // the input, if it is there at all.
            if (detailJSON != null) {
                // set global data from detail map
                globalMap.put("domesticCode", StringUtils.initObject(detailJSON.get("domesticCode")));
            }

            // Execute Method deleteDOMESTIC
            DebuggerUtils.addDebuggerFlag("deleteSingleDomesticBank#DeleteDOMESTIC");
            // On success the helper sets isSuccess "Y" and the message "Data has been deleted.".
            baseDeleteSingleDomesticBankDeleteDOMESTIC(globalMap);

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Get Delete Detail Domestic Bank.
     * @param inputVO
     * @param inputMap
     * @return GetDeleteDetailDomesticBankOutput
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public GetDeleteDetailDomesticBankOutput getDeleteDetailDomesticBank(GetDeleteDetailDomesticBankInput inputVO, Map inputMap) {
        // Reuses getDetailDomesticBank to fetch the record and flattens the result into top-level
        // fields.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetDeleteDetailDomesticBankOutput outputVO = new GetDeleteDetailDomesticBankOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // Call Service callGetDetailDomesticBank
            DebuggerUtils.addDebuggerFlag("getDeleteDetailDomesticBank#callGetDetailDomesticBank");
            // Runs the full detail lookup, timezone call included, and merges its
            // domesticBankDetail into globalMap. A "N" from the lookup becomes a CommonException,
            // caught below.
            globalMap.putAll(baseGetDeleteDetailDomesticBankCallGetDetailDomesticBank(globalMap));

            // set global data from detail map
            DebuggerUtils.addDebuggerFlag("getDeleteDetailDomesticBank#GetFromCollection");
            Map domesticBankDetail = (Map) globalMap.get("domesticBankDetail");
            // createdDate and updatedDate are not copied; in the detail map they are already
            // formatted strings.
            if (domesticBankDetail != null) {
                globalMap.put("domesticCode", StringUtils.initObject(domesticBankDetail.get("domesticCode")));
                globalMap.put("domesticName", StringUtils.initObject(domesticBankDetail.get("domesticName")));
                globalMap.put("tenant", StringUtils.initObject(domesticBankDetail.get("tenant")));
                globalMap.put("domesticBranchCode", StringUtils.initObject(domesticBankDetail.get("domesticBranchCode")));
                globalMap.put("bankAddress", StringUtils.initObject(domesticBankDetail.get("bankAddress")));
                globalMap.put("country", StringUtils.initObject(domesticBankDetail.get("country")));
                globalMap.put("state", StringUtils.initObject(domesticBankDetail.get("state")));
                globalMap.put("city", StringUtils.initObject(domesticBankDetail.get("city")));
                globalMap.put("llg", BooleanUtils.initObject(domesticBankDetail.get("llg")));
                globalMap.put("rtgs", BooleanUtils.initObject(domesticBankDetail.get("rtgs")));
                globalMap.put("memberCode", StringUtils.initObject(domesticBankDetail.get("memberCode")));
                globalMap.put("online", BooleanUtils.initObject(domesticBankDetail.get("online")));
                globalMap.put("isActive", BooleanUtils.initObject(domesticBankDetail.get("isActive")));
                globalMap.put("tenantDisplay", StringUtils.initObject(domesticBankDetail.get("tenantDisplay")));
                globalMap.put("countryDisplay", StringUtils.initObject(domesticBankDetail.get("countryDisplay")));
                globalMap.put("stateDisplay", StringUtils.initObject(domesticBankDetail.get("stateDisplay")));
                globalMap.put("cityDisplay", StringUtils.initObject(domesticBankDetail.get("cityDisplay")));
            }

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Get List Country For Droplist.
     * @param inputVO
     * @param inputMap
     * @return GetListCountryForDroplistOutput
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public GetListCountryForDroplistOutput getListCountryForDroplist(GetListCountryForDroplistInput inputVO, Map inputMap) {
        // Returns every row the DAO's country query gives, under countryList, with no filtering or
        // shaping here.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetListCountryForDroplistOutput outputVO = new GetListCountryForDroplistOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // Execute Method getCOUNTRY
            DebuggerUtils.addDebuggerFlag("getListCountryForDroplist#GetCOUNTRY");
            globalMap.put("countryList", baseGetListCountryForDroplistGetCOUNTRY(globalMap));

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Search Domestic Bank Download Report.
     * @param inputVO
     * @param inputMap
     * @return SearchDomesticBankDownloadReportOutput
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public SearchDomesticBankDownloadReportOutput searchDomesticBankDownloadReport(SearchDomesticBankDownloadReportInput inputVO, Map inputMap) {
        // Builds the rows for a downloadable report. It applies the same wildcard filters as the
        // paged search but runs one unpaged DAO query. isActive is turned into label keys, and
        // four column titles are stamped on every row.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        SearchDomesticBankDownloadReportOutput outputVO = new SearchDomesticBankDownloadReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // Call Service callAppendWildcardToSearchCriteriaForCode
            DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#callAppendWildcardToSearchCriteriaForCode");
            // Code and name get the same "%value%" wrapping as in the paged search, through
            // helpers of their own.
            globalMap.putAll(baseSearchDomesticBankDownloadReportCallAppendWildcardToSearchCriteriaForCode(globalMap));

            // Call Service callAppendWildcardToSearchCriteriaForName
            DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#callAppendWildcardToSearchCriteriaForName");
            globalMap.putAll(baseSearchDomesticBankDownloadReportCallAppendWildcardToSearchCriteriaForName(globalMap));

            // Execute Method getDomesticBankList
            DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#GetDomesticBankList");
            // No offset is applied here, so whatever the DAO returns is the whole report.
            globalMap.put("domesticBankList", baseSearchDomesticBankDownloadReportGetDomesticBankList(globalMap));

            DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#getDomesticList");
            List domesticBankList = (List) globalMap.get("domesticBankList");
            // Rows are changed in place, so the list in globalMap already holds the new values
            // when the loop ends. isActive true becomes "lang.yes" and false becomes "lang.no";
            // any other value is left as it is.
            if (domesticBankList != null && domesticBankList.size() > 0) {
                for (int i = 0; i < domesticBankList.size(); i++) {
                    Map domesticBankMap = (Map) domesticBankList.get(i);
                    // The current row is parked under domesticMap_loop and written through that
                    // key. The key is removed once the loop finishes.
                    globalMap.put("domesticMap_loop", domesticBankMap);

                    if (BooleanUtils.equals(domesticBankMap.get("isActive"), true)) {
                        DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#isActiveTrue");
                        ((Map) globalMap.get("domesticMap_loop")).put("isActive", StringUtils.initObject("lang.yes"));
                    }else if (BooleanUtils.equals(domesticBankMap.get("isActive"), false)) {
                        DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#setIsActiveFalse");
                        ((Map) globalMap.get("domesticMap_loop")).put("isActive", StringUtils.initObject("lang.no"));
                    }
                }
                globalMap.remove("domesticMap_loop");
            }

            DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#setDomesticBankList");
            // Stores back the same list object, which already carries the changed rows.
            globalMap.put("domesticBankList", (List) globalMap.get("domesticBankList"));

            DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#GetTitleDomesticBank");
            // Titles come from additionalMap. With no additionalMap, title1 to title4 keep
            // whatever the input put in globalMap.
            Map additionalMap = (Map) globalMap.get("additionalMap");
            if (additionalMap != null) {
                globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
                globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
                globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
                globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
            }

            DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#LoopingDomesticBank");
            List domesticList = (List) globalMap.get("domesticBankList");
            if (domesticList != null && domesticList.size() > 0) {
                // Every row receives the same four titles; e.g. a 50-row report holds 50 copies of
                // title1.
                for (int i = 0; i < domesticList.size(); i++) {
                    Map domesticBankMap = (Map) domesticList.get(i);
                    globalMap.put("domesticBank_loop", domesticBankMap);

                    DebuggerUtils.addDebuggerFlag("searchDomesticBankDownloadReport#SetDataTitleDomesticBank");
                    ((Map) globalMap.get("domesticBank_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
                    ((Map) globalMap.get("domesticBank_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
                    ((Map) globalMap.get("domesticBank_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
                    ((Map) globalMap.get("domesticBank_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
                }
                globalMap.remove("domesticBank_loop");
            }

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Create Report Result.
     * @param inputVO
     * @param inputMap
     * @return CreateReportResultOutput
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public CreateReportResultOutput createReportResult(CreateReportResultInput inputVO, Map inputMap) {
        // Turns the flat fields of one bank record into a dataReport map and appends it to
        // resultReports. Along the way it translates the screen state into a page-title label key.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CreateReportResultOutput outputVO = new CreateReportResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // Three separate checks map "addState", "editState" and "deleteState" to their label
            // keys. A replaced title no longer matches a later check, so at most one fires, and
            // any other value passes through unchanged.
            if (globalMap.get("pageTitle") != null && StringUtils.equals(globalMap.get("pageTitle"), "addState")) {
                DebuggerUtils.addDebuggerFlag("createReportResult#SetPageTitleAdd");
                globalMap.put("pageTitle", StringUtils.initObject("lang.domestic.bank.add"));
            }

            if (globalMap.get("pageTitle") != null && StringUtils.equals(globalMap.get("pageTitle"), "editState")) {
                DebuggerUtils.addDebuggerFlag("createReportResult#SetPageTitleEdit");
                globalMap.put("pageTitle", StringUtils.initObject("lang.domestic.bank.edit"));
            }

            if (globalMap.get("pageTitle") != null && StringUtils.equals(globalMap.get("pageTitle"), "deleteState")) {
                DebuggerUtils.addDebuggerFlag("createReportResult#SetPageTitleDelete");
                globalMap.put("pageTitle", StringUtils.initObject("lang.domestic.bank.delete"));
            }

            DebuggerUtils.addDebuggerFlag("createReportResult#CreateDataReport");
            // A dataReport supplied in the input is reused and overwritten key by key, so keys not
            // set below survive.
            Map dataReport = (Map) globalMap.get("dataReport");
            if (dataReport == null) {
                dataReport = new HashMap();
                globalMap.put("dataReport", dataReport);
            }
            // Set data to dataReport
            dataReport.put("domesticCode", StringUtils.initObject(globalMap.get("domesticCode")));
            dataReport.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
            dataReport.put("domesticName", StringUtils.initObject(globalMap.get("domesticName")));
            dataReport.put("domesticBranchCode", StringUtils.initObject(globalMap.get("domesticBranchCode")));
            dataReport.put("bankAddress", StringUtils.initObject(globalMap.get("bankAddress")));
            dataReport.put("countryDisplay", StringUtils.initObject(globalMap.get("countryDisplay")));
            dataReport.put("stateDisplay", StringUtils.initObject(globalMap.get("stateDisplay")));
            dataReport.put("cityDisplay", StringUtils.initObject(globalMap.get("cityDisplay")));
            // The flags llg, rtgs and online go in as strings through StringUtils.initObject, not
            // as booleans.
            dataReport.put("llg", StringUtils.initObject(globalMap.get("llg")));
            dataReport.put("rtgs", StringUtils.initObject(globalMap.get("rtgs")));
            dataReport.put("memberCode", StringUtils.initObject(globalMap.get("memberCode")));
            dataReport.put("online", StringUtils.initObject(globalMap.get("online")));
            dataReport.put("pageTitle", StringUtils.initObject(globalMap.get("pageTitle")));
            dataReport.put("screenState", StringUtils.initObject(globalMap.get("screenState")));
            dataReport.put("status", StringUtils.initObject(globalMap.get("status")));
            dataReport.put("message", StringUtils.initObject(globalMap.get("message")));

            // iconHeader and remark are added only when present, so a report row may lack either
            // key.
            if (globalMap.get("iconHeader") != null) {
                DebuggerUtils.addDebuggerFlag("createReportResult#setIconHeader");
                Map dataReportIconHeader = (Map) globalMap.get("dataReport");
                if (dataReportIconHeader == null) {
                    dataReportIconHeader = new HashMap();
                    globalMap.put("dataReport", dataReportIconHeader);
                }
                dataReportIconHeader.put("iconHeader", StringUtils.initObject(globalMap.get("iconHeader")));
            }

            if (globalMap.get("remark") != null) {
                DebuggerUtils.addDebuggerFlag("createReportResult#setRemark");
                Map dataReportRemark = (Map) globalMap.get("dataReport");
                if (dataReportRemark == null) {
                    dataReportRemark = new HashMap();
                    globalMap.put("dataReport", dataReportRemark);
                }
                dataReportRemark.put("remark", StringUtils.initObject(globalMap.get("remark")));
            }

            // A non-empty createdUpdateMap is merged with MapUtils.putAll, and the map that call
            // returns is stored as dataReport. That stored map is the one resultReports receives
            // below.
            if (globalMap.get("createdUpdateMap") != null && ((Map) globalMap.get("createdUpdateMap")).isEmpty() == false) {
                DebuggerUtils.addDebuggerFlag("createReportResult#setCreatedUpdateMap");
                globalMap.put("dataReport", MapUtils.putAll((Map) globalMap.get("dataReport"), (Map) globalMap.get("createdUpdateMap")));
            }

            DebuggerUtils.addDebuggerFlag("createReportResult#CreateReports");
            // An input resultReports list is extended rather than replaced, so passing the
            // previous output back adds one row per call. The dataReport object itself is added,
            // not a copy.
            List resultReports = (List) globalMap.get("resultReports");
            if (resultReports == null) {
                resultReports = new ArrayList();
                globalMap.put("resultReports", resultReports);
            }
            resultReports.add(globalMap.get("dataReport"));

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Method Create Detail View Data Report.
     * @param inputVO
     * @param inputMap
     * @return CreateDetailViewDataReportOutput
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public CreateDetailViewDataReportOutput createDetailViewDataReport(CreateDetailViewDataReportInput inputVO, Map inputMap) {
        // Appends the given detailReport to the results list, creating the list when the input has
        // none.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CreateDetailViewDataReportOutput outputVO = new CreateDetailViewDataReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Copy VO to globalMap
            copyVOToMap(inputVO, globalMap);

            DebuggerUtils.addDebuggerFlag("createDetailViewDataReport#setResults");
            // An input results list is extended, so earlier rows stay ahead of the new one.
            List results = (List) globalMap.get("results");
            if (results == null) {
                results = new ArrayList();
                globalMap.put("results", results);
            }
            // A missing detailReport adds a null entry; the new ArrayList created above accepts
            // it.
            results.add(globalMap.get("detailReport"));

            // Copy globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Feeds the search's code into appendWildcardToSearchCriteria and returns structure and the
     * wrapped code for the caller to merge. The inner call is a plain call on this object with
     * globalMap as its inputMap, so it runs validation again inside the caller's transaction. On
     * "N" it throws CommonException with the inner message, which the outer catch reports.
     */
    private Map baseSearchDomesticBankCallAppendWildcardToSearchCriteriaForCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("code")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        // Success also copies the inner isSuccess and message into globalMap, replacing earlier
        // values.
        if (!"N".equals(status)) {
            result.put(STRUCTURE, outputVO.getStructure());
            result.put("code", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Same as the code helper, applied to "name".
     */
    private Map baseSearchDomesticBankCallAppendWildcardToSearchCriteriaForName(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("name")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put(STRUCTURE, outputVO.getStructure());
            result.put("name", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Passes the whole globalMap as query parameters. The empty list created first is discarded,
     * and the DAO's result is returned as is.
     */
    private List baseSearchDomesticBankGetDomesticBankList(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseSearchDomesticBankGetDomesticBankList(globalMap);
        return result;
    }

    /**
     * Gets the same parameters as the page query, offset included; the size of its result becomes
     * totalRecord.
     */
    private List baseSearchDomesticBankGetDomesticBankAllList(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseSearchDomesticBankGetDomesticBankAllList(globalMap);
        return result;
    }

    /**
     * Asks pagehelperservice for totalPage, given totalRecord and pageSize. callService receives
     * the same mapInput twice in its argument array, and the call-tracking keys are forwarded.
     * Only totalPage is returned; a "N" reply becomes a CommonException.
     */
    private Map baseSearchDomesticBankPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        // This second put replaces the normalised structure from above with the raw value from
        // globalMap.
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage", new Object[]{mapInput,mapInput});

        // Any status other than "N", a missing one included, counts as success.
        String status = (String) mapOutput.get(IS_SUCCESS);
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
        }else {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        return result;
    }

    /**
     * Sends the page rows with totalRecord, pageSize, totalPage and currentPage to
     * pagehelperservice, which returns the table as returnMap. That table is stored as
     * domesticBankMap, and the reply's structure, status and message are taken over.
     */
    private Map baseSearchDomesticBankPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
        mapInput.put("tableData", (List) globalMap.get("domesticBankList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        // currentPage must be the page index again here; searchDomesticBank restores it before
        // this call.
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable", new Object[]{mapInput,mapInput});

        String status = (String) mapOutput.get(IS_SUCCESS);
        if (!"N".equals(status)) {
            result.put(STRUCTURE, mapOutput.get(STRUCTURE));
            result.put("domesticBankMap", mapOutput.get("returnMap"));
            globalMap.put("isSuccess", mapOutput.get(IS_SUCCESS));
            globalMap.put("message", mapOutput.get(MESSAGE));
        }else {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        return result;
    }

    /**
     * Single-record lookup with globalMap as parameters. The DAO's map is returned unchanged,
     * including when it is null.
     */
    private Map baseGetDetailDomesticBankGetDOMESTICBANK(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetDetailDomesticBankGetDOMESTICBANK(globalMap);
        return result;
    }

    /**
     * Fetches the user's timezone from bocachedataservice by POST. The body carries structure and
     * userId, and the tracking values are sent as headers passed through checksum. Only timezone
     * is returned, while isSuccess and message go straight into globalMap.
     */
    private Map baseGetDetailDomesticBankBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put("userId",globalMap.get("userId"));


        ServiceParameter<Map, Map> param = new
                ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // String.valueOf turns a missing value into the text "null", so absent keys still produce
        // a header.
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);

        // A null body makes the status read below throw NullPointerException, which
        // getDetailDomesticBank reports as "N".
        Map mapOutput =  response.getBody();

        String status = (String) mapOutput.get(IS_SUCCESS);
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
            globalMap.put("isSuccess", mapOutput.get(IS_SUCCESS));
            globalMap.put("message", mapOutput.get(MESSAGE));
        }else {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        return result;
    }

    /**
     * Inserts via the DAO, then marks success in globalMap. The marks are set only if the DAO
     * returns without throwing.
     */
    private void baseSaveDomesticBankSaveDOMESTIC(Map globalMap) throws Exception {
        appDao.baseSaveDomesticBankSaveDOMESTIC(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");

    }

    /**
     * Update counterpart of the insert helper, with the same success message.
     */
    private void baseUpdateDomesticBankUpdateDOMESTIC(Map globalMap) throws Exception {
        appDao.baseUpdateDomesticBankUpdateDOMESTIC(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been saved.");

    }

    /**
     * Delete counterpart; success is marked only after the DAO call returns.
     */
    private void baseDeleteSingleDomesticBankDeleteDOMESTIC(Map globalMap) throws Exception {
        appDao.baseDeleteSingleDomesticBankDeleteDOMESTIC(globalMap);
        globalMap.put(IS_SUCCESS,"Y");
        globalMap.put(MESSAGE,"Data has been deleted.");
    }

    /**
     * Builds a GetDetailDomesticBankInput from structure, code, dateFormat and userId, then runs
     * the full detail lookup with globalMap as its inputMap. Only domesticBankDetail is returned
     * for merging; a "N" result throws CommonException.
     */
    private Map baseGetDeleteDetailDomesticBankCallGetDetailDomesticBank(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDetailDomesticBankInput inputVO = new GetDetailDomesticBankInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
        inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

        GetDetailDomesticBankOutput outputVO = getDetailDomesticBank(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("domesticBankDetail", outputVO.getDomesticBankDetail());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Country query with globalMap as parameters; the DAO's list is returned as is.
     */
    private List baseGetListCountryForDroplistGetCOUNTRY(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetListCountryForDroplistGetCOUNTRY(globalMap);
        return result;
    }

    /**
     * Code helper for the report path. Once merged, the wrapped code replaces "code" in globalMap.
     */
    private Map baseSearchDomesticBankDownloadReportCallAppendWildcardToSearchCriteriaForCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("code")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put(STRUCTURE, outputVO.getStructure());
            result.put("code", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Name helper for the report path, working the same way as the code helper above.
     */
    private Map baseSearchDomesticBankDownloadReportCallAppendWildcardToSearchCriteriaForName(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("name")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put(STRUCTURE, outputVO.getStructure());
            result.put("name", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Unpaged report query. It receives globalMap with the wrapped code and name.
     */
    private List baseSearchDomesticBankDownloadReportGetDomesticBankList(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseSearchDomesticBankDownloadReportGetDomesticBankList(globalMap);
        return result;
    }

    /**
     * Copies every readable bean property of the VO into the map under its property name, null
     * values included, so a null VO property erases a key already in the map. Introspector also
     * reports the "class" property from getClass, so the map gains a "class" entry holding the
     * VO's type.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Calls every setter on the VO with the map value of the same name, or with null when the key
     * is missing, so unmatched properties are cleared. If a value does not fit the setter's
     * parameter type, invoke throws IllegalArgumentException, and the calling method reports "N".
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // BigInteger values are narrowed with intValue before the setter call, e.g. 42
                // arrives as int 42. A value outside the int range keeps only its low 32 bits.
                if (map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger)) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                }else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
