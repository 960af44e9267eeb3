package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertDataBaseToMapFormatInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertDataBaseToMapFormatOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that turns configuration rows read from the database into lookup maps and
 * delete-key lists, passing data through an untyped working map between the input and output VOs.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);

    /**
     * Converts the database rows for limits, charges, service hours, menus and
     * services into keyed maps and delete-key maps, then copies the result back
     * into the output object.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConvertDataBaseToMapFormatOutput convertDataBaseToMapFormat(
            ConvertDataBaseToMapFormatInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ConvertDataBaseToMapFormatOutput outputVO = new ConvertDataBaseToMapFormatOutput();
        // The validation result map is also the working map for all five sections. Every key
        // copied in, built or left behind here is what copyMapToVO sees.
        Map testMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // Only "N" stops processing; any other value, or no value, goes on to the conversion.
        if("N".equals(testMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) testMap.get("isSuccess"));
            outputVO.setMessage((String) testMap.get("message"));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            // The input VO is copied in before the lists are read, because the five dataBase*List
            // entries come only from this map.
            copyVOToMap(inputVO, testMap);
            // The cast fails with a ClassCastException, handled below, if this entry is not a
            // List. Each element must be a Map.
            java.util.List dataBaseLimitMap_LIST = (java.util.List) testMap.get("dataBaseLimitList");
            // A null or empty list skips the whole section, so its converted map and default list
            // stay absent unless they were already in the map.
            if(null != dataBaseLimitMap_LIST
                    && dataBaseLimitMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseLimitMap_LIST.size(); i++) {
                    testMap.put("dataBaseLimitMap_loop", ((java.util.Map) dataBaseLimitMap_LIST.get(i)));
                    java.util.Map convertedLimitDataMap_MAP = (java.util.Map) testMap.get("convertedLimitDataMap");
                    // The map is created only when absent. If copyVOToMap already put a map under
                    // this key, rows are merged into it and its existing entries are kept.
                    if(null == convertedLimitDataMap_MAP) {
                        convertedLimitDataMap_MAP = new HashMap();
                        testMap.put("convertedLimitDataMap", convertedLimitDataMap_MAP);
                    }
                    // Rows are keyed by srvcMenuCurrMtrx, so a later row with the same key
                    // replaces an earlier one. The delete list still gets one entry per row, so it
                    // can hold more entries than this map. A row without the key is stored under a
                    // null key, which HashMap accepts.
                    convertedLimitDataMap_MAP.put(
                            ((java.util.Map) testMap.get("dataBaseLimitMap_loop"))
                                    .get("srvcMenuCurrMtrx"),
                            ((java.util.Map) testMap
                                    .get("dataBaseLimitMap_loop")));
                    java.util.Map limitDeleteMap_MAP = (java.util.Map) testMap.get("limitDeleteMap");
                    // A new map is needed for every row because the list keeps the reference.
                    // Reusing one map would leave every list entry showing the last row's values.
                    // The value read just above is always discarded.
                    limitDeleteMap_MAP = new HashMap();
                    testMap.put("limitDeleteMap", limitDeleteMap_MAP);
                    limitDeleteMap_MAP.put("srvcMenuCurrMtrx",
                            StringUtils.initObject(((java.util.Map) testMap.get("dataBaseLimitMap_loop")).get("srvcMenuCurrMtrx")));
                    limitDeleteMap_MAP.put("tenantCode",
                            StringUtils.initObject(((java.util.Map) testMap.get("dataBaseLimitMap_loop")).get("tenantCode")));
                    limitDeleteMap_MAP.put("channelTenantId",
                            StringUtils.initObject(((java.util.Map) testMap.get("dataBaseLimitMap_loop")).get("channelTenantId")));
                    // This list is created on first use and then shared across iterations, so it
                    // grows by exactly one entry per row, in list order.
                    java.util.List defaultLimitList_List = (java.util.List) testMap.get("defaultLimitList");
                    if(null == defaultLimitList_List) {
                        defaultLimitList_List = new ArrayList();
                        testMap.put("defaultLimitList", defaultLimitList_List);
                    }
                    defaultLimitList_List.add(testMap.get("limitDeleteMap"));
                }
                // The per-row scratch entry is dropped so it does not reach copyMapToVO. The last
                // delete map stays in testMap under limitDeleteMap. When the list is null or
                // empty, the scratch key was never set and nothing is removed.
                testMap.remove("dataBaseLimitMap_loop");
            }

            java.util.List dataBaseChargeMap_LIST = (java.util.List) testMap
                    .get("dataBaseChargeList");
            if(null != dataBaseChargeMap_LIST
                    && dataBaseChargeMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseChargeMap_LIST.size(); i++) {
                    // Same per-row pattern as the limit section: store the row as a scratch entry,
                    // index it, then build a fresh delete map.
                    testMap.put("dataBaseChargeMap_loop",
                            ((java.util.Map) dataBaseChargeMap_LIST.get(i)));
                    java.util.Map convertedChargeMap_MAP = (java.util.Map) testMap
                            .get("convertedChargeMap");
                    if(null == convertedChargeMap_MAP) {
                        convertedChargeMap_MAP = new HashMap();
                        testMap.put("convertedChargeMap", convertedChargeMap_MAP);
                    }
                    // Same rule as the limit section, keyed by chargeTypeId: duplicate keys keep
                    // the last row, and the delete list keeps every row.
                    convertedChargeMap_MAP.put(
                            ((java.util.Map) testMap
                                    .get("dataBaseChargeMap_loop"))
                                    .get("chargeTypeId"),
                            ((java.util.Map) testMap
                                    .get("dataBaseChargeMap_loop")));
                    java.util.Map chargeDeleteMap_MAP = (java.util.Map) testMap
                            .get("chargeDeleteMap");
                    chargeDeleteMap_MAP = new HashMap();
                    testMap.put("chargeDeleteMap", chargeDeleteMap_MAP);
                    chargeDeleteMap_MAP.put(
                            "chargeTypeId",
                            StringUtils.initObject(((java.util.Map) testMap
                                    .get("dataBaseChargeMap_loop"))
                                    .get("chargeTypeId")));
                    chargeDeleteMap_MAP.put(
                            "tenantCode",
                            StringUtils.initObject(((java.util.Map) testMap
                                    .get("dataBaseChargeMap_loop"))
                                    .get("tenantCode")));
                    chargeDeleteMap_MAP.put(
                            "channelTenantId",
                            StringUtils.initObject(((java.util.Map) testMap
                                    .get("dataBaseChargeMap_loop"))
                                    .get("channelTenantId")));
                    java.util.List defaultChargeList_List = (java.util.List) testMap
                            .get("defaultChargeList");
                    if(null == defaultChargeList_List) {
                        defaultChargeList_List = new ArrayList();
                        testMap.put("defaultChargeList", defaultChargeList_List);
                    }
                    defaultChargeList_List.add(testMap.get("chargeDeleteMap"));
                }
                testMap.remove("dataBaseChargeMap_loop");
            }

            java.util.List dataBaseServiceHourMap_LIST = (java.util.List) testMap
                    .get("dataBaseServiceHourList");
            if(null != dataBaseServiceHourMap_LIST
                    && dataBaseServiceHourMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseServiceHourMap_LIST.size(); i++) {
                    testMap.put("dataBaseServiceHourMap_loop",
                            ((java.util.Map) dataBaseServiceHourMap_LIST.get(i)));
                    java.util.Map convertedServiceHourDataMap_MAP = (java.util.Map) testMap
                            .get("convertedServiceHourDataMap");
                    if(null == convertedServiceHourDataMap_MAP) {
                        convertedServiceHourDataMap_MAP = new HashMap();
                        testMap.put("convertedServiceHourDataMap",
                                convertedServiceHourDataMap_MAP);
                    }
                    // Service hours and services are both keyed by serviceMenuId but go into
                    // separate maps, so the two sections never overwrite each other.
                    convertedServiceHourDataMap_MAP
                            .put(((java.util.Map) testMap
                                    .get("dataBaseServiceHourMap_loop"))
                                    .get("serviceMenuId"),
                                    ((java.util.Map) testMap
                                            .get("dataBaseServiceHourMap_loop")));
                    java.util.Map serviceHourDeleteMap_MAP = (java.util.Map) testMap
                            .get("serviceHourDeleteMap");
                    serviceHourDeleteMap_MAP = new HashMap();
                    testMap.put("serviceHourDeleteMap", serviceHourDeleteMap_MAP);
                    serviceHourDeleteMap_MAP.put("serviceMenuId",
                            StringUtils.initObject(((java.util.Map) testMap
                                    .get("dataBaseServiceHourMap_loop"))
                                    .get("serviceMenuId")));
                    serviceHourDeleteMap_MAP.put("tenantCode",
                            StringUtils.initObject(((java.util.Map) testMap
                                    .get("dataBaseServiceHourMap_loop"))
                                    .get("tenantCode")));
                    serviceHourDeleteMap_MAP.put("channelTenantId",
                            StringUtils.initObject(((java.util.Map) testMap
                                    .get("dataBaseServiceHourMap_loop"))
                                    .get("channelTenantId")));
                    java.util.List defaultServiceHourList_List = (java.util.List) testMap
                            .get("defaultServiceHourList");
                    if(null == defaultServiceHourList_List) {
                        defaultServiceHourList_List = new ArrayList();
                        testMap.put("defaultServiceHourList",
                                defaultServiceHourList_List);
                    }
                    defaultServiceHourList_List.add(testMap
                            .get("serviceHourDeleteMap"));
                }
                testMap.remove("dataBaseServiceHourMap_loop");
            }

            java.util.List dataBaseMenuMap_LIST = (java.util.List) testMap
                    .get("dataBaseMenuList");
            if(null != dataBaseMenuMap_LIST && dataBaseMenuMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseMenuMap_LIST.size(); i++) {
                    testMap.put("dataBaseMenuMap_loop",
                            ((java.util.Map) dataBaseMenuMap_LIST.get(i)));
                    java.util.Map convertedMenusMap_MAP = (java.util.Map) testMap
                            .get("convertedMenusMap");
                    if(null == convertedMenusMap_MAP) {
                        convertedMenusMap_MAP = new HashMap();
                        testMap.put("convertedMenusMap", convertedMenusMap_MAP);
                    }
                    convertedMenusMap_MAP.put(
                            ((java.util.Map) testMap.get("dataBaseMenuMap_loop"))
                                    .get("menuChnTntId"),
                            ((java.util.Map) testMap.get("dataBaseMenuMap_loop")));
                    java.util.Map menuDeleteMap_MAP = (java.util.Map) testMap
                            .get("menuDeleteMap");
                    menuDeleteMap_MAP = new HashMap();
                    testMap.put("menuDeleteMap", menuDeleteMap_MAP);
                    menuDeleteMap_MAP.put("menuChnTntId", StringUtils.initObject(((java.util.Map) testMap
                            .get("dataBaseMenuMap_loop")).get("menuChnTntId")));
                    menuDeleteMap_MAP.put("tenantCode", StringUtils.initObject(((java.util.Map) testMap
                            .get("dataBaseMenuMap_loop")).get("tenantCode")));
                    menuDeleteMap_MAP.put("channelTenantId", StringUtils.initObject(((java.util.Map) testMap
                            .get("dataBaseMenuMap_loop")).get("channelTenantId")));
                    java.util.List defaultMenuList_List = (java.util.List) testMap
                            .get("defaultMenuList");
                    if(null == defaultMenuList_List) {
                        defaultMenuList_List = new ArrayList();
                        testMap.put("defaultMenuList", defaultMenuList_List);
                    }
                    defaultMenuList_List.add(testMap.get("menuDeleteMap"));
                }
                testMap.remove("dataBaseMenuMap_loop");
            }

            java.util.List dataBaseServiceMap_LIST = (java.util.List) testMap
                    .get("dataBaseServiceList");
            if(null != dataBaseServiceMap_LIST
                    && dataBaseServiceMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseServiceMap_LIST.size(); i++) {
                    testMap.put("dataBaseServiceMap_loop",
                            ((java.util.Map) dataBaseServiceMap_LIST.get(i)));
                    java.util.Map convertedServiceMap_MAP = (java.util.Map) testMap
                            .get("convertedServiceMap");
                    if(null == convertedServiceMap_MAP) {
                        convertedServiceMap_MAP = new HashMap();
                        testMap.put("convertedServiceMap", convertedServiceMap_MAP);
                    }
                    // Rows without serviceMenuId all collapse under one null key, and only the
                    // last of them is kept in the converted map.
                    convertedServiceMap_MAP.put(
                            ((java.util.Map) testMap
                                    .get("dataBaseServiceMap_loop")).get("serviceMenuId"),
                            ((java.util.Map) testMap
                                    .get("dataBaseServiceMap_loop")));
                    java.util.Map serviceDeleteMap_MAP = (java.util.Map) testMap
                            .get("serviceDeleteMap");
                    serviceDeleteMap_MAP = new HashMap();
                    testMap.put("serviceDeleteMap", serviceDeleteMap_MAP);
                    serviceDeleteMap_MAP.put("serviceMenuId",
                            StringUtils.initObject(((java.util.Map) testMap
                                    .get("dataBaseServiceMap_loop"))
                                    .get("serviceMenuId")));
                    serviceDeleteMap_MAP.put("tenantCode",
                            StringUtils.initObject(((java.util.Map) testMap
                                    .get("dataBaseServiceMap_loop")).get("tenantCode")));
                    serviceDeleteMap_MAP.put("channelTenantId",
                            StringUtils.initObject(((java.util.Map) testMap
                                    .get("dataBaseServiceMap_loop"))
                                    .get("channelTenantId")));
                    java.util.List defaultServiceList_List = (java.util.List) testMap
                            .get("defaultServiceList");
                    if(null == defaultServiceList_List) {
                        defaultServiceList_List = new ArrayList();
                        testMap.put("defaultServiceList", defaultServiceList_List);
                    }
                    defaultServiceList_List.add(testMap
                            .get("serviceDeleteMap"));
                }
                testMap.remove("dataBaseServiceMap_loop");
            }

            // The output is filled only after all five sections, so it reflects the final state of
            // the working map.
            copyMapToVO(testMap, outputVO);

            // "Y" is set only when copyMapToVO left isSuccess null or empty. A value already
            // carried in the map is kept as is, and in that case the message is not replaced
            // either.
            if(null == outputVO.getIsSuccess()
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) testMap.get("message"));
            }

        } catch(Exception he) {
            logger.error("Error", he);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(he.getMessage());
        }
        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

}
