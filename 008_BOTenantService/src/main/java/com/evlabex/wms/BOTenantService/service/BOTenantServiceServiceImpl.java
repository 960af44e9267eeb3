/*
 * Spring service for tenant records. Each public method is one step of a tenant search, detail,
 * pending-task or report flow, and either queries BOTenantServiceDao or reshapes maps the caller
 * sent. A request that ValidationUtils rejects returns at once with that verdict. Otherwise the
 * method fills a working map, calls the DAO or pagehelperservice, and the reflective helpers at
 * the bottom move values between the VOs and that map by property name. Any exception raised after
 * validation is logged and returned as isSuccess N with the exception's message, never rethrown.
 * executeWF alone runs with REQUIRED propagation; the rest use SUPPORTS and join a transaction
 * only when one already exists.
 */
package com.evlabex.wms.BOTenantService.service;

import com.evlabex.wms.BOTenantService.dao.BOTenantServiceDao;
import com.evlabex.wms.BOTenantService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOTenantService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOTenantService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.BOTenantService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.BOTenantService.vo.CreatePTDetailReportInput;
import com.evlabex.wms.BOTenantService.vo.CreatePTDetailReportOutput;
import com.evlabex.wms.BOTenantService.vo.ExecuteWFInput;
import com.evlabex.wms.BOTenantService.vo.ExecuteWFOutput;
import com.evlabex.wms.BOTenantService.vo.GetChannelTenantForSubmitPendingTaskInput;
import com.evlabex.wms.BOTenantService.vo.GetChannelTenantForSubmitPendingTaskOutput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyByTenantInput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyByTenantOutput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyNameByTenantCodeInput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyNameByTenantCodeOutput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailInput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailOutput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailPendingTaskInput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailPendingTaskOutput;
import com.evlabex.wms.BOTenantService.vo.GetTenantNameByMainTenantInput;
import com.evlabex.wms.BOTenantService.vo.GetTenantNameByMainTenantOutput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantInput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantOutput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantReportCSVInput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantReportCSVOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import java.util.Date;
import java.util.Iterator;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Tenant maintenance. Every public method validates the request map, copies the input VO into
 * globalMap, runs its steps on named keys of that map and copies the map back into the output VO by
 * property name.
 */
@Service
public class BOTenantServiceServiceImpl extends BaseConfiguratorService implements BOTenantServiceService {

    /**
     * Injected by Spring. Every DAO call receives the whole working map, so the keys present at
     * the moment of the call are exactly what the DAO gets.
     */
    @Autowired
    private BOTenantServiceDao appDao;

    /**
     * Shared by all instances; each method logs its input and output VO through it, but only while
     * debug is enabled.
     */
    private static final Logger logger = LoggerFactory.getLogger(BOTenantServiceServiceImpl.class);
	/**
	 * Key read from both the validation result and the pagehelperservice replies; the code
	 * compares it with N for failure and sets Y for success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Key holding the reply text; validation, pagehelperservice and executeWF each put their own
	 * text under it.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Fixed log text for every caught exception; the logged exception carries the detail and stack
	 * trace.
	 */
	private static final String ERROR = "Error";

    /**
     * Method Name: searchTenant
     * 
     * One page of tenants, shaped into a data table by pagehelperservice.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchTenantOutput searchTenant(SearchTenantInput inputVO, Map inputMap) {
        // The input VO is written at info level, yet only when debug is enabled; a null inputVO
        // would fail here, before the try block, so that failure is not turned into an N reply.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchTenantOutput outputVO = new SearchTenantOutput();
        // validateServiceImpl builds the working map from inputMap, and its isSuccess and message
        // decide whether the method goes on.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // On N the DAO is never touched; the reply carries only the validation status and message.
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            // Each readable property of the input VO is copied onto the working map, overwriting
            // any same-named key the validation step left there.
            copyVOToMap(inputVO, globalMap);

            // A missing tenantCode or tenantName is replaced by StringUtils.initObject of a
            // percent sign, so the DAO never receives null for them; a present value, even an
            // empty string, is kept.
            if (globalMap.get("tenantCode") == null) {
                globalMap.put("tenantCode", StringUtils.initObject("%"));
            }
            if (globalMap.get("tenantName") == null) {
                globalMap.put("tenantName", StringUtils.initObject("%"));
            }
            // page index times page size gives the row offset for the query
            Integer pageIndex = IntegerUtils.initObject(globalMap.get("currentPage"));
            // The page index is swapped for a row offset before both DAO calls: page 2 with
            // pageSize 10 gives offset 20, and page 0 gives 0. A null pageSize throws here, and
            // the reply is N.
            globalMap.put("currentPage", pageIndex.intValue()
                    * ((Integer) globalMap.get("pageSize")).intValue());
            // The page rows are stored under tenantResult, which
            // baseSearchTenantConvertToDataTable later sends as the table data.
            globalMap.put("tenantResult", appDao.baseSearchTenantGetListTenantByCodeNameIsActive(globalMap));
            // The count comes from a separate query; when it returns null, totalRecord keeps
            // whatever the input VO supplied under that name, or stays unset.
            Map totalRecordMap = appDao.baseSearchTenantGetTenantTotalRecord(globalMap);
            if (totalRecordMap != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
            }
            // The page index is restored before the pagehelperservice calls, so the data table
            // receives the page index, not the offset.
            globalMap.put("currentPage", pageIndex);
            // Order matters: calculateTotalPage reads totalRecord, and convertToDataTable reads
            // the totalPage this call adds. Either helper throws CommonException on an N reply,
            // which the catch below turns into an N result.
            globalMap.putAll(baseSearchTenantCalculateTotalPage(globalMap));
            // convertToDataTable also copies pagehelperservice's isSuccess and message into the
            // working map, so they become this reply's status.
            globalMap.putAll(baseSearchTenantConvertToDataTable(globalMap));

            // Every writable output property is set from the same-named key, and a missing key
            // sets it to null.
            copyMapToVO(globalMap, outputVO);
            // Shared default: when nothing set isSuccess, or set it to an empty string, the reply
            // becomes Y and the message is read again from the working map.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Any failure after validation, from the DAO, pagehelperservice or the reflective
            // copies, ends here and is reported as N with the exception's message.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: appendWildcardToSearchCriteria
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
        // Validation runs the same way as in searchTenant, and an N result ends the call before
        // any wildcard is added.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // A null criterion becomes a lone percent sign; any other value is wrapped in percent
            // signs on both sides, so ab becomes %ab% and an empty string becomes %%.
            if (globalMap.get("searchCriteria") == null) {
                globalMap.put("searchCriteria", StringUtils.initObject("%"));
            } else {
                globalMap.put("searchCriteria",
                        "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
            }

            // No DAO call is made; the wrapped text reaches the caller only through a writable
            // searchCriteria property on the output VO.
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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: executeWF
     * 
     * Applies the approved change in detailJSON to the tenant row; the updater is parentJSON.createdBy.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        ExecuteWFOutput outputVO = new ExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // When parentJSON is absent, createdBy keeps whatever the input VO supplied under that
            // name, or stays unset.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }
            // Only tenantCode, tenantIsActive and tenantLocalCurrency are lifted from detailJSON
            // to top-level keys, each normalised by the StringUtils or BooleanUtils initObject
            // helper; without detailJSON those keys keep any input VO values.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
                globalMap.put("tenantIsActive", BooleanUtils.initObject(detailJSON.get("tenantIsActive")));
                globalMap.put("tenantLocalCurrency", StringUtils.initObject(detailJSON.get("tenantLocalCurrency")));
            }
            // A single timestamp is taken on the server just before the update and passed to it in
            // the working map.
            globalMap.put("currentDate", new Date());
            // The only DAO call in this class made from a method with REQUIRED propagation.
            appDao.baseExecuteWFUpdateTENANT(globalMap);
            // Setting isSuccess Y and the fixed text before the copy means the shared Y default
            // below never takes effect here.
            globalMap.put(IS_SUCCESS, "Y");
            globalMap.put(MESSAGE, "Data has been updated.");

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getTenantDetail
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetTenantDetailOutput getTenantDetail(GetTenantDetailInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetTenantDetailOutput outputVO = new GetTenantDetailOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The DAO result is stored unchanged under tenantDetail; if the query returns null,
            // the reply is still Y with a null tenantDetail.
            globalMap.put("tenantDetail", appDao.baseGetTenantDetailGetTenantDetail(globalMap));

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getTenantDetailPendingTask
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetTenantDetailPendingTaskOutput getTenantDetailPendingTask(GetTenantDetailPendingTaskInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetTenantDetailPendingTaskOutput outputVO = new GetTenantDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Both maps come from the input VO. If data is missing, a new map is created and put
            // into the working map, so the copy back still delivers it.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            Map data = (Map) globalMap.get("data");
            if (data == null) {
                data = new HashMap();
                globalMap.put("data", data);
            }
            // The seven fields overwrite same-named entries in data, and any other entries of a
            // supplied data map are kept; without detailJSON, data is returned as supplied, or
            // empty.
            if (detailJSON != null) {
                data.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
                data.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
                data.put("tenantLocalTimezone", StringUtils.initObject(detailJSON.get("tenantLocalTimezone")));
                // The two flags go through BooleanUtils.initObject, while the other five fields go
                // through StringUtils.initObject.
                data.put("tenantAsServerTime", BooleanUtils.initObject(detailJSON.get("tenantAsServerTime")));
                data.put("tenantLocalCurrency", StringUtils.initObject(detailJSON.get("tenantLocalCurrency")));
                data.put("tenantLocalCurrencyDisplay", StringUtils.initObject(detailJSON.get("tenantLocalCurrencyDisplay")));
                data.put("tenantIsActive", BooleanUtils.initObject(detailJSON.get("tenantIsActive")));
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getChannelTenantForSubmitPendingTask
     * 
     * Keeps the channel tenants of tenantCode.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelTenantForSubmitPendingTaskOutput getChannelTenantForSubmitPendingTask(GetChannelTenantForSubmitPendingTaskInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetChannelTenantForSubmitPendingTaskOutput outputVO = new GetChannelTenantForSubmitPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // A new list is always built, so the reply holds an empty list, not null, when
            // channelTenantList is missing or nothing matches.
            List channelTenantListReturn = new ArrayList();
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null) {
                for (int i = 0; i < channelTenantList.size(); i++) {
                    Map channelTenant = (Map) channelTenantList.get(i);
                    // Entries whose tenantCode equals the working map's tenantCode under
                    // StringUtils.equals are kept in their original order; a null entry or one
                    // that is not a Map throws, and the reply becomes N.
                    if (StringUtils.equals(channelTenant.get("tenantCode"), globalMap.get("tenantCode"))) {
                        channelTenantListReturn.add(channelTenant);
                    }
                }
            }
            globalMap.put("channelTenantListReturn", channelTenantListReturn);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getTenantNameByMainTenant
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetTenantNameByMainTenantOutput getTenantNameByMainTenant(GetTenantNameByMainTenantInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetTenantNameByMainTenantOutput outputVO = new GetTenantNameByMainTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // userMainTenant is taken from userInfo.mainTenant before the query. Without userInfo,
            // it is set only if the input VO has a property of that name.
            Map userInfo = (Map) globalMap.get("userInfo");
            if (userInfo != null) {
                globalMap.put("userMainTenant", StringUtils.initObject(userInfo.get("mainTenant")));
            }
            // The DAO result is stored unchanged under tenant.
            globalMap.put("tenant", appDao.baseGetTenantNameByMainTenantGetTenant(globalMap));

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getLocalCurrencyByTenant
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetLocalCurrencyByTenantOutput getLocalCurrencyByTenant(GetLocalCurrencyByTenantInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetLocalCurrencyByTenantOutput outputVO = new GetLocalCurrencyByTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The whole DAO result goes under localCurrencyList; this method adds no keys of its
            // own.
            globalMap.put("localCurrencyList", appDao.baseGetLocalCurrencyByTenantGetLocalCurrencyMap(globalMap));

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getLocalCurrencyNameByTenantCode
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetLocalCurrencyNameByTenantCodeOutput getLocalCurrencyNameByTenantCode(GetLocalCurrencyNameByTenantCodeInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetLocalCurrencyNameByTenantCodeOutput outputVO = new GetLocalCurrencyNameByTenantCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Only currencyName is taken from the returned row. When no row comes back, the key
            // stays unset, and the output's currencyName is null unless the input VO supplied one.
            Map currency = appDao.baseGetLocalCurrencyNameByTenantCodeGetLocalCurrencyName(globalMap);
            if (currency != null) {
                globalMap.put("currencyName", StringUtils.initObject(currency.get("currencyName")));
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: constructEditReportData
     * 
     * One report row of the edited tenant; the status shows iconActive or iconInActive.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        ConstructEditReportDataOutput outputVO = new ConstructEditReportDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Each report field is read from the working map, which holds the input VO's
            // properties and the validation keys, and is normalised through an initObject helper.
            Map report = new HashMap();
            report.put("tenantId", StringUtils.initObject(globalMap.get("tenantId")));
            report.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
            report.put("tenantLocalTimezone", StringUtils.initObject(globalMap.get("tenantLocalTimezone")));
            report.put("tenantAsServerTime", BooleanUtils.initObject(globalMap.get("tenantAsServerTime")));
            report.put("tenantLocalCurrencyDisplay", StringUtils.initObject(globalMap.get("tenantLocalCurrencyDisplay")));
            // Only Boolean.TRUE selects the iconActive text; false, or any value
            // BooleanUtils.initObject does not turn into TRUE, selects iconInActive. The status
            // column therefore holds icon text, not a boolean.
            if (Boolean.TRUE.equals(BooleanUtils.initObject(globalMap.get("tenantIsActive")))) {
                report.put("tenantIsActive", StringUtils.initObject(globalMap.get("iconActive")));
            } else {
                report.put("tenantIsActive", StringUtils.initObject(globalMap.get("iconInActive")));
            }
            report.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            // The incoming message is copied into the report row here, before the key is removed
            // below.
            report.put("message", StringUtils.initObject(globalMap.get("message")));
            // The reply always carries a list holding exactly this one row.
            List reports = new ArrayList();
            reports.add(report);
            globalMap.put("reports", reports);
            // message was an input of the report, not the reply's message
            globalMap.remove(MESSAGE);

            // With message removed, the output's message is null, both after this copy and after
            // the Y default reads the map again.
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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: searchTenantReportCSV
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchTenantReportCSVOutput searchTenantReportCSV(SearchTenantReportCSVInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchTenantReportCSVOutput outputVO = new SearchTenantReportCSVOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Separate criteria keys leave tenantCode and tenantName unchanged for the output. A
            // null value becomes a plain percent sign, and a present value goes through
            // StringUtils.initObject.
            globalMap.put("tenantCodeCriteria", globalMap.get("tenantCode") == null ? "%" : StringUtils.initObject(globalMap.get("tenantCode")));
            globalMap.put("tenantNameCriteria", globalMap.get("tenantName") == null ? "%" : StringUtils.initObject(globalMap.get("tenantName")));
            // The DAO result is stored unchanged under tenantListQuery.
            globalMap.put("tenantListQuery", appDao.baseSearchTenantReportCSVGetACCOUNT(globalMap));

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: createPTDetailReport
     * 
     * A header row of the pending task, then one row per field with its old and new value.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreatePTDetailReportOutput createPTDetailReport(CreatePTDetailReportInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CreatePTDetailReportOutput outputVO = new CreatePTDetailReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The header map is always the first element, so even a task with no changed fields
            // yields a one-row report.
            List result = new ArrayList();
            Map header = new HashMap();
            header.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
            header.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
            header.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
            header.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
            header.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
            result.add(header);
            // A missing oldNewMap or newValue leaves only the header; a missing oldValue gives
            // null old values on every row.
            Map oldNewMap = (Map) globalMap.get("oldNewMap");
            Map oldValue = oldNewMap == null ? null : (Map) oldNewMap.get("oldValue");
            Map newValue = oldNewMap == null ? null : (Map) oldNewMap.get("newValue");
            if (newValue != null) {
                // One row per key of newValue, in that map's iteration order; keys found only in
                // oldValue get no row. For example, oldValue {name=A} and newValue {name=B,
                // active=true} give rows name A to B and active null to true.
                for (Iterator it = newValue.keySet().iterator(); it.hasNext();) {
                    Object key = it.next();
                    Map row = new HashMap();
                    row.put("field", key);
                    row.put("oldValue", oldValue == null ? null : oldValue.get(key));
                    row.put("newValue", newValue.get(key));
                    result.add(row);
                }
            }
            globalMap.put("result", result);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Timing keys copied from the working map and sent unchanged to pagehelperservice by both
     * paging helpers.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";

    /**
     * Asks pagehelperservice for the page count from totalRecord and pageSize, and turns an N
     * reply into a CommonException.
     */
    private Map baseSearchTenantCalculateTotalPage(Map globalMap) throws Exception {
        // Only totalPage goes into the returned map; searchTenant merges it into the working map
        // with putAll.
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // callService is inherited from BaseConfiguratorService. The same map fills both argument
        // slots, and the reply is cast to Map, so a reply of any other type throws
        // ClassCastException, and a null reply fails at the status check.
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });
        if ("N".equals(mapOutput.get(IS_SUCCESS))) {
            // An N reply stops the search: the exception carries pagehelperservice's message up to
            // searchTenant's catch.
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        result.put("totalPage", mapOutput.get("totalPage"));
        return result;
    }

    /**
     * Sends the page rows and paging figures to pagehelperservice; its returnMap becomes
     * tenantList.
     */
    private Map baseSearchTenantConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        // tableData is the current page of rows from the list query, stored by searchTenant under
        // tenantResult.
        mapInput.put("tableData", (List) globalMap.get("tenantResult"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        // By this point currentPage holds the page index again, not the row offset, because
        // searchTenant restores it first.
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] { mapInput, mapInput });
        if ("N".equals(mapOutput.get(IS_SUCCESS))) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        // The built table comes back under returnMap and is handed on as tenantList.
        result.put("tenantList", mapOutput.get("returnMap"));
        // Unlike calculateTotalPage, this helper also writes the reply's status and message
        // straight into the working map, and searchTenant returns them as its own.
        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        return result;
    }

    /**
     * Stores each getter's value under its property name. Properties that have only a setter are
     * skipped, and a null vo throws NullPointerException.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        // Introspector also lists getClass as the property class, so the working map gains a class
        // key holding the VO's type.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }

    /**
     * Sets each property that has a setter from the same-named map key. A missing key passes null,
     * and a null for a primitive parameter or a value of the wrong type makes invoke throw
     * IllegalArgumentException, which the calling method reports as N.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // database counts come back as BigInteger; the VOs expect int
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
