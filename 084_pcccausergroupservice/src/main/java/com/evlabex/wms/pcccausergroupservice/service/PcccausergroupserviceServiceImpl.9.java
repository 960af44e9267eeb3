package com.evlabex.wms.pcccausergroupservice.service;
import com.evlabex.wms.pcccausergroupservice.vo.GetListLimitByChannelInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListLimitByChannelOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Service that returns the limits configured for a channel, filtered by the caller's menus and
 * selected services; all intermediate state lives in one shared map.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);

    /**
     * Returns isSuccess "N" with the validation message, or a result built from globalMap;
     * exceptions are reported in the output and never thrown.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
            Exception.class
    })
    public GetListLimitByChannelOutput getListLimitByChannel(GetListLimitByChannelInput inputVO,
                                                             Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetListLimitByChannelOutput outputVO = new GetListLimitByChannelOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A failed validation returns before any lookup, with only isSuccess and message set.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // channelCode and tenantCode are written into globalMap before the package lookup at
            // 61, which receives the same map.
            globalMap.put("channel", baseGetListLimitByChannelGetCHANNEL(globalMap));
            globalMap.put("tenantDetail", baseGetListLimitByChannelGetTENANT(globalMap));
            Map channel = (Map) globalMap.get("channel");
            if (channel != null) {
                globalMap.put("channelCode", StringUtils.initObject(channel.get("channelCode")));
            }
            Map tenantDetail = (Map) globalMap.get("tenantDetail");
            if (tenantDetail != null) {
                globalMap.put("tenantCode", StringUtils.initObject(tenantDetail.get("tenantCode")));
            }
            logger.debug("==== channelCode : " + StringUtils.convertToString(globalMap.get("channelCode")));
            logger.debug("==== corporateId : " + StringUtils.convertToString(globalMap.get("corporateId")));
            logger.debug("==== serviceList : " + StringUtils.convertToString(globalMap.get("serviceList")));
            logger.debug("==== tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
            globalMap.put("packageMap", baseGetListLimitByChannelGetDetailPackage(globalMap));
            Map packageMap = (Map) globalMap.get("packageMap");
            if (packageMap != null) {
                globalMap.put("packageIsSpecial", BooleanUtils.initObject(packageMap.get("packageIsSpecial")));
                globalMap.put("packageCode", StringUtils.initObject(packageMap.get("packageCode")));
            }

            logger.debug("==== packageCode : " + StringUtils.convertToString(globalMap.get("packageCode")));
            logger.debug("==== packageIsSpecial  : " + StringUtils.convertToString(globalMap.get("packageIsSpecial")));
            // Neither branch runs unless packageIsSpecial compares equal to true or false, so
            // limitServiceList then keeps whatever the input copy put there.
            if (BooleanUtils.equals(globalMap.get("packageIsSpecial"), true)) {
                globalMap.put("limitServiceList", baseGetListLimitByChannelGetLimitListSpecialPackage1(globalMap));
            }
            if (BooleanUtils.equals(globalMap.get("packageIsSpecial"), false)) {
                globalMap.put("limitServiceList", baseGetListLimitByChannelGetLimitList(globalMap));
            }

            logger.debug("===== limitServiceList : " + StringUtils.convertToString(globalMap.get("limitServiceList")));

            List limitServiceListTemp = (List)globalMap.get("limitServiceListTemp");
            if (limitServiceListTemp == null) {
                limitServiceListTemp = new ArrayList();
            }
            // Stored back even when freshly created, so the size check at 117 never sees a missing
            // list.
            globalMap.put("limitServiceListTemp", limitServiceListTemp);
            // Keep the limit services whose menu service code matches one of the menus
            List menuList = (List) globalMap.get("menuList");
            if (menuList != null && menuList.size() > 0) {
                for (int li = 0; li < menuList.size(); li++) {
                    String menuCode = (String) menuList.get(li);
                    Map menuMap = new HashMap();
                    menuMap.put("menuCode", menuCode);
                    globalMap.put("menuMap_loop", menuMap);

                    List limitServiceList = (List)globalMap.get("limitServiceList");
                    if (limitServiceList != null && limitServiceList.size() > 0) {
                        for (int li2 = 0; li2 < limitServiceList.size(); li2++) {
                            Map limitServiceItem = (Map) limitServiceList.get(li2);
                            globalMap.put("limitServiceMap_loop", limitServiceItem);

                            Map limitServiceMapLoop = (Map) globalMap.get("limitServiceMap_loop");
                            // limitServiceMapLoop is the same object as limitServiceItem, so the
                            // item's own menuCode is overwritten with the current menu and then
                            // compared with its menuServiceCode. With menus ["M1","M2"] and items
                            // whose menuServiceCode is "M1" and "M3", only the first is kept. A
                            // duplicated menu code adds the same item twice.
                            limitServiceMapLoop.put("menuCode", StringUtils.initObject(((Map)globalMap.get("menuMap_loop")).get("menuCode")));

                            if (StringUtils.equals(limitServiceItem.get("menuCode"), limitServiceMapLoop.get("menuServiceCode"))) {
                                List limitServiceListTempNew = (List)globalMap.get("limitServiceListTemp");
                                if (limitServiceListTempNew == null) {
                                    limitServiceListTempNew = new ArrayList();
                                    globalMap.put("limitServiceListTemp", limitServiceListTempNew);
                                }
                                limitServiceListTempNew.add(globalMap.get("limitServiceMap_loop"));

                            }
                        }
                        // Scratch keys are dropped after their loops; this one only when the limit
                        // list was non-empty.
                        globalMap.remove("limitServiceMap_loop");
                    }
                }
                globalMap.remove("menuMap_loop");
            }
            if (((List)globalMap.get("limitServiceListTemp")).size() != 0) {
                List dataServiceMapDetail = (List)globalMap.get("dataServiceMapDetail");
                // Always replaced with a new list, so any dataServiceMapDetail from the input is
                // discarded; same for serviceDetailList below.
                dataServiceMapDetail = new ArrayList();
                globalMap.put("dataServiceMapDetail", dataServiceMapDetail);

                List serviceDetailList = (List)globalMap.get("serviceDetailList");
                serviceDetailList = new ArrayList();
                globalMap.put("serviceDetailList", serviceDetailList);

                // Collect the selected services that have a limit, each service code only once
                List serviceSelectedList = (List) globalMap.get("serviceSelectedList");
                if (serviceSelectedList != null && serviceSelectedList.size() > 0) {
                    for (int li = 0; li < serviceSelectedList.size(); li++) {
                        Map serviceSelectedItem = (Map) serviceSelectedList.get(li);
                        globalMap.put("serviceSelectedMap_loop", serviceSelectedItem);

                        List limitServiceTempList = (List) globalMap.get("limitServiceListTemp");
                        if (limitServiceTempList != null && limitServiceTempList.size() > 0) {
                            for (int li2 = 0; li2 < limitServiceTempList.size(); li2++) {
                                Map limitServiceTempItem = (Map) limitServiceTempList.get(li2);
                                // The loop variable is the temp item itself, so the shared
                                // serviceDetailList and serviceCodeLimit are written onto every
                                // temp item.
                                globalMap.put("limitServiceMapTemp_loop", limitServiceTempItem);

                                ((Map)globalMap.get("limitServiceMapTemp_loop")).put("serviceDetailList", (List)globalMap.get("serviceDetailList"));
                                ((Map)globalMap.get("limitServiceMapTemp_loop")).put("serviceCodeLimit", StringUtils.initObject(((Map) globalMap.get("serviceSelectedMap_loop")).get("serviceCode")));

                                logger.debug("===== serviceDetailList : " + StringUtils.convertToString(((Map) globalMap.get("limitServiceMapTemp_loop")).get("serviceDetailList")));
                                // A service code is recorded the first time it matches, and later
                                // matches are skipped. Selected [{S1},{S1}] against temp items
                                // [S1, S1] adds only the first selected map to
                                // dataServiceMapDetail and leaves serviceDetailList as ["S1"].
                                if (StringUtils.equals(limitServiceTempItem.get("serviceCode"), ((Map)globalMap.get("limitServiceMapTemp_loop")).get("serviceCodeLimit")) &&
                                        !((List) limitServiceTempItem.get("serviceDetailList")).contains(((Map)globalMap.get("limitServiceMapTemp_loop")).get("serviceCode"))){
                                    List dataServiceMapDetailNew = (List)globalMap.get("dataServiceMapDetail");
                                    if (dataServiceMapDetailNew == null) {
                                        dataServiceMapDetailNew = new ArrayList();
                                        globalMap.put("dataServiceMapDetail", dataServiceMapDetailNew);
                                    }
                                    dataServiceMapDetailNew.add(globalMap.get("serviceSelectedMap_loop"));

                                    List serviceDetailListNew = (List)globalMap.get("serviceDetailList");
                                    if (serviceDetailListNew == null) {
                                        serviceDetailListNew = new ArrayList();
                                        globalMap.put("serviceDetailList", serviceDetailListNew);
                                    }
                                    serviceDetailListNew.add(((Map)globalMap.get("limitServiceMapTemp_loop")).get("serviceCode"));
                                }
                            }
                            globalMap.remove("limitServiceMapTemp_loop");
                        }
                    }
                    globalMap.remove("serviceSelectedMap_loop");
                }
                Map serviceMapDetail = (Map) globalMap.get("serviceMapDetail");
                if (serviceMapDetail == null) {
                    serviceMapDetail = new HashMap();
                    globalMap.put("serviceMapDetail", serviceMapDetail);
                }
                // serviceMapDetail.data is set only when at least one limit service matched a
                // menu.
                serviceMapDetail.put("data", (List)globalMap.get("dataServiceMapDetail"));
            }

            // Runs even when limitServiceListTemp is empty, so the final list below may be empty.
            globalMap.put("limitServiceListNew", ListUtils.splitList((List)globalMap.get("limitServiceListTemp"), "serviceName", "limitList"));

            List limitServiceListFinal = (List)globalMap.get("limitServiceListFinal");
            // Always starts empty, so any limitServiceListFinal from the input is discarded.
            limitServiceListFinal = new ArrayList();
            globalMap.put("limitServiceListFinal", limitServiceListFinal);

            List limitServiceListNew = (List)globalMap.get("limitServiceListNew");

            if (limitServiceListNew != null && limitServiceListNew.size() > 0) {
                for (int li = 0; li < limitServiceListNew.size(); li++) {
                    Map limitServiceNewItem = (Map)limitServiceListNew.get(li);
                    globalMap.put("limitService_loop", limitServiceNewItem);

                    // The conversion result is merged into the item, so keys it returns override
                    // the item's own.
                    limitServiceNewItem.putAll(baseGetListLimitByChannelPagehelperserviceConvertToDataTable1(globalMap));

                    Map limitServiceMap = (Map)((Map)globalMap.get("limitService_loop")).get("limitServiceMap");
                    // A new map replaces any existing limitServiceMap, carrying only serviceName
                    // and limitListMap into the final list.
                    limitServiceMap = new HashMap();
                    ((Map)globalMap.get("limitService_loop")).put("limitServiceMap", limitServiceMap);

                    limitServiceMap.put("serviceName", StringUtils.initObject(((Map)globalMap.get("limitService_loop")).get("serviceName")));
                    limitServiceMap.put("limitListMap", (Map)((Map)globalMap.get("limitService_loop")).get("limitListMap"));

                    List limitServiceListFinalNew = (List)globalMap.get("limitServiceListFinal");
                    if (limitServiceListFinalNew == null) {
                        limitServiceListFinalNew = new ArrayList();
                        globalMap.put("limitServiceListFinal", limitServiceListFinalNew);
                    }
                    limitServiceListFinalNew.add(((Map)globalMap.get("limitService_loop")).get("limitServiceMap"));
                }
                globalMap.remove("limitService_loop");
            }

            /* result response */
            copyMapToVO(globalMap, outputVO);
            // "Y" is filled in only when nothing earlier left a non-empty isSuccess in the output.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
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
