package com.evlabex.wms.BOGeneralPackageService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOGeneralPackageService.dao.BOGeneralPackageServiceDao;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Package and custom-package data for consolidation reports. Reads come from the DAO, timezones
 * come from remote cache services, and results are reshaped through the converter. Every step
 * reads its inputs from globalMap and writes its outputs there.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements
        BOGeneralPackageServiceService {

    @Autowired
    private BOGeneralPackageServiceDao appDao;

    /**
     * Fetches the user's timezone from bocachedataservice for the standard-package limit and
     * service-hour report. It returns a map holding only "timezone" and leaves globalMap
     * unchanged.
     */
    private Map baseGetLimitAndServiceHourPackageDataForConsolidationReportBocachedataserviceGetTimezoneByUserId(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(mapInput);

        Map headers = new HashMap();
        // String.valueOf turns a missing entry into the text "null", so each of these headers is
        // always sent, even when the entry is absent from globalMap.
        headers.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headers.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headers.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // The headers pass through checksum() before being set, so any header added after this
        // line is not covered by it.
        serviceParameter.setRequestHeaderMapping(this.checksum(headers));

        ResponseEntity<Map> res = this.callService(metaTopic, serviceParameter);
        Map mapOutput = res.getBody();

        String isSuccess = (String) mapOutput.get("isSuccess");

        // Only an explicit "N" counts as failure. A response with no isSuccess key, or any other
        // value, is treated as success, and timezone may then be null. A null body throws
        // NullPointerException here.
        if (!"N".equals(isSuccess)) {
            outputMap.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return outputMap;
    }

    /**
     * Same lookup against PCCCacheDataService. On success it also records isSuccess and message in
     * globalMap.
     */
    private Map baseGetLimitAndServiceHourPackageDataForConsolidationReportPCCCacheDataServiceGetTimezoneByUserId(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(mapInput);

        Map headers = new HashMap();
        headers.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headers.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headers.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        serviceParameter.setRequestHeaderMapping(this.checksum(headers));

        ResponseEntity<Map> res = this.callService(metaTopic, serviceParameter);
        Map mapOutput = res.getBody();

        String isSuccess = (String) mapOutput.get("isSuccess");

        // Unlike the bocachedataservice lookup, this variant also writes the remote isSuccess and
        // message back into globalMap. That overwrites whatever an earlier step left there.
        if (!"N".equals(isSuccess)) {
            outputMap.put("timezone", mapOutput.get("timezone"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return outputMap;
    }

    private List baseGetPackageMenuAndChargeDataForConsolidationGetPackageMenuData(Map globalMap) throws Exception {
        List outputList = new ArrayList();
        // The empty list created above is always replaced, so the caller receives exactly what the
        // DAO returns.
        outputList = appDao.baseGetPackageMenuAndChargeDataForConsolidationGetPackageMenuData(globalMap);
        return outputList;
    }

    private List baseGetPackageMenuAndChargeDataForConsolidationGetDetailPackageMenuServiceTrx(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetPackageMenuAndChargeDataForConsolidationGetDetailPackageMenuServiceTrx(globalMap);
        return outputList;
    }

    private List baseGetPackageMenuAndChargeDataForConsolidationGetChargeData(Map globalMap) throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetPackageMenuAndChargeDataForConsolidationGetChargeData(globalMap);
        return outputList;
    }

    /**
     * Builds the converter input from the six lists in globalMap. It returns the structure plus
     * the seven converted maps, or throws CommonException with the converter's message when it
     * reports "N".
     */
    private Map baseGetPackageMenuAndChargeDataForConsolidationCallConvertPackageDataToMapFormatForConsolidationData(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        ConvertPackageDataToMapFormatForConsolidationDataInput inputVO = new ConvertPackageDataToMapFormatForConsolidationDataInput();
        // The structure is passed through StringUtils.initObject rather than cast, unlike the
        // lists below.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Each list is cast straight from globalMap. A missing key gives null, and a value that is
        // not a List throws ClassCastException.
        inputVO.setChargeFinList((List) globalMap.get("chargeFinList"));
        inputVO.setChargeNonFinList((List) globalMap.get("chargeNonFinList"));
        inputVO.setChargeScheduleList((List) globalMap.get("chargeScheduleList"));
        inputVO.setMenusList((List) globalMap.get("menusList"));
        inputVO.setScheduleList((List) globalMap.get("scheduleList"));
        inputVO.setServiceList((List) globalMap.get("serviceList"));
        ConvertPackageDataToMapFormatForConsolidationDataOutput outputVO = this
                .convertPackageDataToMapFormatForConsolidationData(inputVO, globalMap);

        String isSuccess = outputVO.getIsSuccess();
        // A null isSuccess from the converter counts as success. On success, globalMap's isSuccess
        // and message are replaced with the converter's values.
        if (!"N".equals(isSuccess)) {
            outputMap.put("structure", outputVO.getStructure());
            outputMap.put("menuMap", outputVO.getMenuMap());
            outputMap.put("serviceMap", outputVO.getServiceMap());
            outputMap.put("scheduleMap", outputVO.getScheduleMap());
            outputMap.put("chargeFinMap", outputVO.getChargeFinMap());
            outputMap.put("chargeNonFinMap", outputVO.getChargeNonFinMap());
            outputMap.put("chargeScheduleMap", outputVO.getChargeScheduleMap());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return outputMap;
    }

    private List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageLimit(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao
                .baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageLimit(globalMap);
        return outputList;
    }

    private List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageServiceHour(
            Map globalMap) throws Exception {
        List outputList = new ArrayList();
        outputList = appDao
                .baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageServiceHour(globalMap);
        return outputList;
    }

    /**
     * Custom-package counterpart of the bocachedataservice timezone lookup. Same request, same
     * success rule, and globalMap is left unchanged.
     */
    private Map baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportBocachedataserviceGetTimezoneByUserId(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(mapInput);

        Map headers = new HashMap();
        headers.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headers.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headers.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        serviceParameter.setRequestHeaderMapping(this.checksum(headers));

        ResponseEntity<Map> res = this.callService(metaTopic, serviceParameter);
        Map mapOutput = res.getBody();

        String isSuccess = (String) mapOutput.get("isSuccess");

        if (!"N".equals(isSuccess)) {
            outputMap.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return outputMap;
    }

    /**
     * Custom-package counterpart of the PCCCacheDataService lookup. It also writes isSuccess and
     * message into globalMap.
     */
    private Map baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportPCCCacheDataServiceGetTimezoneByUserId(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(mapInput);

        Map headers = new HashMap();
        headers.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headers.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headers.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        serviceParameter.setRequestHeaderMapping(this.checksum(headers));

        ResponseEntity<Map> res = this.callService(metaTopic, serviceParameter);
        Map mapOutput = res.getBody();

        String isSuccess = (String) mapOutput.get("isSuccess");

        if (!"N".equals(isSuccess)) {
            outputMap.put("timezone", mapOutput.get("timezone"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return outputMap;
    }

    private List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageMenu(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageMenu(globalMap);
        return outputList;
    }

    private List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageServiceData(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageServiceData(globalMap);
        return outputList;
    }

    private List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageChage(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageChage(globalMap);
        return outputList;
    }

    /**
     * Same conversion as the standard-package variant. It reads the same globalMap keys, so the
     * custom-package lists must be stored under those names.
     */
    private Map baseGetCustomPackageMenuAndChargeDataForConsolidationCallConvertPackageDataToMapFormatForConsolidationData(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        ConvertPackageDataToMapFormatForConsolidationDataInput inputVO = new ConvertPackageDataToMapFormatForConsolidationDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChargeFinList((List) globalMap.get("chargeFinList"));
        inputVO.setChargeNonFinList((List) globalMap.get("chargeNonFinList"));
        inputVO.setChargeScheduleList((List) globalMap.get("chargeScheduleList"));
        inputVO.setMenusList((List) globalMap.get("menusList"));
        inputVO.setScheduleList((List) globalMap.get("scheduleList"));
        inputVO.setServiceList((List) globalMap.get("serviceList"));
        ConvertPackageDataToMapFormatForConsolidationDataOutput outputVO = this
                .convertPackageDataToMapFormatForConsolidationData(inputVO, globalMap);

        String isSuccess = outputVO.getIsSuccess();
        if (!"N".equals(isSuccess)) {
            outputMap.put("structure", outputVO.getStructure());
            outputMap.put("menuMap", outputVO.getMenuMap());
            outputMap.put("serviceMap", outputVO.getServiceMap());
            outputMap.put("scheduleMap", outputVO.getScheduleMap());
            outputMap.put("chargeFinMap", outputVO.getChargeFinMap());
            outputMap.put("chargeNonFinMap", outputVO.getChargeNonFinMap());
            outputMap.put("chargeScheduleMap", outputVO.getChargeScheduleMap());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return outputMap;
    }

    private List baseGetInquiryTypeServiceMenuDataGetServiceMenuChannelTenantIdList(Map globalMap) throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetInquiryTypeServiceMenuDataGetServiceMenuChannelTenantIdList(globalMap);
        return outputList;
    }

    private void copyVOToMap(Object sourceBean, Map targetMap) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {
        // Copies every readable bean property into the map under its property name, overwriting
        // existing keys with the same name.
        BeanInfo sourceBeanInfo = Introspector.getBeanInfo(sourceBean.getClass());
        for (PropertyDescriptor pd : sourceBeanInfo.getPropertyDescriptors()) {
            // Introspector also reports the read-only "class" property from getClass(), so the
            // target map always gains a "class" entry alongside the bean's own properties.
            Method getter = pd.getReadMethod();
            if (getter != null)
                targetMap.put(pd.getName(), getter.invoke(sourceBean));
        }
    }

    private void copyMapToVO(Map sourceMap, Object targetBean) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {
        // Sets every writable bean property from the map entry of the same name.
        BeanInfo targetBeanInfo = Introspector.getBeanInfo(targetBean.getClass());
        for (PropertyDescriptor pd : targetBeanInfo.getPropertyDescriptors()) {
            // Properties without a setter, including "class", are skipped, so map keys that match
            // no writable property are ignored.
            Method setter = pd.getWriteMethod();
            if (setter != null) {
                // A BigInteger value is narrowed with intValue(), which keeps only the low 32
                // bits: 4294967301 (2^32 + 5) arrives as 5, and 2147483648 arrives as -2147483648.
                // The setter for such a property must therefore take int or Integer.
                if (sourceMap.get(pd.getName()) != null && sourceMap.get(pd.getName()) instanceof BigInteger) {
                    setter.invoke(targetBean, ((BigInteger) sourceMap.get(pd.getName())).intValue());
                } else {
                    // A key missing from the map passes null. That works for object-typed setters,
                    // but invoke throws IllegalArgumentException when the setter takes a
                    // primitive. A value of the wrong type fails the same way.
                    setter.invoke(targetBean, sourceMap.get(pd.getName()));
                }
            }
        }
    }

}
