package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleOutput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * Spring service for editing packages. Each method carries its state in one untyped globalMap, and
 * later steps read keys that earlier steps put there, so the order of calls matters.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService
        implements BoservicepackageserviceService {

    private static final Logger logger = LoggerFactory
            .getLogger(BoservicepackageserviceServiceImpl.class);

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetEditPackageMenuScheduleOutput getEditPackageMenuSchedule(
            GetEditPackageMenuScheduleInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetEditPackageMenuScheduleOutput outputVO = new GetEditPackageMenuScheduleOutput();
        // When validation reports isSuccess N, the method returns at once with that message,
        // before any input is copied or any work is done.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // Input fields become map keys here. Everything below reads and writes globalMap
            // rather than the VO.
            copyVOToMap(inputVO, globalMap);
            globalMap.put("packageServiceList", baseGetEditPackageMenuScheduleGetPackageMenu(globalMap));

            // The loop below expects each group to be a map that carries tenantName and a
            // serviceData list.
            globalMap.put("scheduleGroup", ListUtils.splitList((List) globalMap.get("packageServiceList"), "tenantName", "serviceData"));

            // -> START: Forloop : loopscheduleGroup
            List scheduleGroupList = (List) globalMap.get("scheduleGroup");
            if (scheduleGroupList != null && scheduleGroupList.size() > 0) {
                for (int groupIndex = 0; groupIndex < scheduleGroupList.size(); groupIndex++) {
                    Map scheduleGroup = (Map) scheduleGroupList.get(groupIndex);
                    globalMap.put("shceduleGroupMap_loop", scheduleGroup);

                    List serviceDataList = (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceData");
                    if (serviceDataList != null && serviceDataList.size() > 0) {
                        for (int serviceIndex = 0; serviceIndex < serviceDataList.size(); serviceIndex++) {
                            Map serviceData = (Map) serviceDataList.get(serviceIndex);
                            globalMap.put("serviceDataMap_loop", serviceData);
                            // serviceDataMapTemp refers to the same map as the loop item, so
                            // isChecked and compareIdList are written into the original service
                            // entry, not a copy.
                            globalMap.put("serviceDataMapTemp", (Map) globalMap.get("serviceDataMap_loop"));

                            ((Map) globalMap.get("serviceDataMap_loop")).put("compareIdList", (List) globalMap.get("scheduleIdCompareList"));

                            // mark the service as checked when its menu id is in the compare list
                            if (((List) serviceData.get("compareIdList")).contains(((Map) globalMap.get("serviceDataMap_loop")).get("serviceMenuId"))) {
                                Map serviceDataMapTemp = (Map) globalMap.get("serviceDataMapTemp");
                                if (serviceDataMapTemp == null) {
                                    serviceDataMapTemp = new HashMap();
                                    globalMap.put("serviceDataMapTemp", serviceDataMapTemp);
                                }
                                serviceDataMapTemp.put("isChecked", BooleanUtils.initObject("true"));

                                // Checked and unchecked services both go into newServiceDataList,
                                // in their original order. Only the isChecked flag tells them
                                // apart.
                                List newServiceDataList = (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("newServiceDataList");
                                if (newServiceDataList == null) {
                                    newServiceDataList = new ArrayList();
                                    ((Map) globalMap.get("shceduleGroupMap_loop")).put("newServiceDataList", newServiceDataList);
                                }
                                newServiceDataList.add(globalMap.get("serviceDataMapTemp"));
                            } else {
                                Map serviceDataMapTemp = (Map) globalMap.get("serviceDataMapTemp");
                                if (serviceDataMapTemp == null) {
                                    serviceDataMapTemp = new HashMap();
                                    globalMap.put("serviceDataMapTemp", serviceDataMapTemp);
                                }
                                serviceDataMapTemp.put("isChecked", BooleanUtils.initObject("false"));

                                List newServiceDataList = (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("newServiceDataList");
                                if (newServiceDataList == null) {
                                    newServiceDataList = new ArrayList();
                                    ((Map) globalMap.get("shceduleGroupMap_loop")).put("newServiceDataList", newServiceDataList);
                                }
                                newServiceDataList.add(globalMap.get("serviceDataMapTemp"));
                            }

                            // channelTenantId and tenantCode are overwritten on every pass, so the
                            // group keeps the values of its last service.
                            Map tempServiceData = (Map) globalMap.get("serviceDataMapTemp");

                            if (tempServiceData != null) {
                                ((Map) globalMap.get("shceduleGroupMap_loop")).put("channelTenantId", StringUtils.initObject(tempServiceData.get("channelTenantId")));
                                ((Map) globalMap.get("shceduleGroupMap_loop")).put("tenantCode", StringUtils.initObject(tempServiceData.get("tenantCode")));
                            }
                        }
                        // Removes the per-item scratch entry so it does not stay in globalMap
                        // after the loop.
                        globalMap.remove("serviceDataMap_loop");
                    }

                    Map serviceList = (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceList");
                    if (serviceList == null) {
                        serviceList = new HashMap();
                        ((Map) globalMap.get("shceduleGroupMap_loop")).put("serviceList", serviceList);
                    }
                    // The paging values are fixed, not derived from the data. Every group reports
                    // one page of up to 1000 records, whatever its real size.
                    serviceList.put("page", IntegerUtils.initObject(0));
                    serviceList.put("pages", IntegerUtils.initObject(1));
                    serviceList.put("totalRecord", IntegerUtils.initObject(1000));
                    serviceList.put("pageSize", IntegerUtils.initObject(1000));
                    // If a group has no services, newServiceDataList was never created, and data
                    // is null.
                    serviceList.put("data", (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("newServiceDataList"));

                    Map convertData = (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("convertData");
                    if (convertData == null) {
                        convertData = new HashMap();
                        ((Map) globalMap.get("shceduleGroupMap_loop")).put("convertData", convertData);
                    }
                    convertData.put("tenantName", StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("tenantName")));
                    convertData.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("channelTenantId")));
                    convertData.put("serviceList", (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceList"));
                    convertData.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("tenantCode")));

                    // scheduleList is created on first use and gets one convertData map per tenant
                    // group. If there are no groups, no list is created here.
                    List scheduleList = (List) globalMap.get("scheduleList");
                    if (scheduleList == null) {
                        scheduleList = new ArrayList();
                        globalMap.put("scheduleList", scheduleList);
                    }

                    scheduleList.add(((Map) globalMap.get("shceduleGroupMap_loop")).get("convertData"));
                }
                globalMap.remove("shceduleGroupMap_loop");
            }

            copyMapToVO(globalMap, outputVO);

            // Defaults to Y only when nothing earlier set isSuccess, so a failure flag copied from
            // globalMap is kept.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ExecuteWFEditPackageOutput executeWFEditPackage(ExecuteWFEditPackageInput inputVO,
            Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ExecuteWFEditPackageOutput outputVO = new ExecuteWFEditPackageOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
            // Input lists are stored under ...InputList names, for example chargePackageList
            // becomes chargePackageInputList. This keeps them separate from the database data
            // loaded below.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
                globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));

                globalMap.put("channelTenantIdList", (List) detailJSON.get("channelTenantIdList"));
                globalMap.put("chargePackageInputList", (List) detailJSON.get("chargePackageList"));
                globalMap.put("packageLimitInputList", (List) detailJSON.get("packageLimitList"));
                globalMap.put("serviceHourInputList", (List) detailJSON.get("serviceHourList"));
                globalMap.put("packageInputList", (List) detailJSON.get("packageList"));
                globalMap.put("applyToOtherPackage", BooleanUtils.initObject(detailJSON.get("applyToOtherPackage")));
                globalMap.put("applyToCustomPackage", StringUtils.initObject(detailJSON.get("applyToCustomPackage")));
                globalMap.put("selectedPackage", (Map) detailJSON.get("selectedPackage"));
                globalMap.put("specialCustomerData", (Map) detailJSON.get("specialCustomerData"));
                globalMap.put("tenantCodeList", (List) detailJSON.get("tenantCodeList"));
            }

            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            List packageCodeListEdit = (List) globalMap.get("packageCodeListEdit");
            if (packageCodeListEdit == null) {
                packageCodeListEdit = new ArrayList();
                globalMap.put("packageCodeListEdit", packageCodeListEdit);
            }

            // The edited package's own code is always added. If detailJSON was absent, the value
            // added is whatever packageCode already held in globalMap.
            packageCodeListEdit.add(globalMap.get("packageCode"));
            // The diff against the database is skipped only when the edit is limited to the
            // current package. That means applyToOtherPackage is not true and applyToCustomPackage
            // equals updateCurrentPackage.
            if (BooleanUtils.equals(globalMap.get("applyToOtherPackage"), Boolean.valueOf(true))
                    || !StringUtils.equals(globalMap.get("applyToCustomPackage"), "updateCurrentPackage")) {
                // The database data must be loaded and converted before the update, add and delete
                // sets are computed from it. Each putAll overwrites keys of the same name, so
                // later results win.
                globalMap.putAll(baseExecuteWFEditPackageCallGetDatabasePackageData(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceConvertDataBaseToMapFormat(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForLimit(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForServiceHour(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForCharge(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageCallGetAddForMenuAndService(globalMap));

                // Delete sets are computed after all add and update sets, each from the keys the
                // earlier steps left in globalMap.
                globalMap.putAll(baseExecuteWFEditPackageCallGetDeleteDataForCharge(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageCallGetDeleteDataForLimit(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageCallGetDeleteDataForServiceHour(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageCallGetDeleteDataForMenuService(globalMap));

            }

            baseExecuteWFEditPackageUpdatePackageName(globalMap);

            // Must run before the re-add call. reAddPackageForEditPackage reads
            // packageChannelTenantData to build its delete lists.
            globalMap.put("packageChannelTenantData", baseExecuteWFEditPackageGetPackageChannelTenantUUID(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageCallReAddPackageForEditPackage(globalMap));

            // User-group, billing charge and limit usage updates run only after the package itself
            // has been rebuilt by the re-add step.
            globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(globalMap));

            // Deletes for user groups, billing charges and limit usage run after the updates
            // above.
            globalMap.putAll(baseExecuteWFEditPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageCallDeleteChargeDataToCustomerBillingCharge(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageCallDeleteLimitDataToCorporateLimitUsage(globalMap));

            // Runs only when applyToOtherPackage is exactly true.
            if (BooleanUtils.equals(globalMap.get("applyToOtherPackage"), Boolean.valueOf(true))) {
                globalMap.putAll(baseExecuteWFEditPackageCallApplyChangeToOtherPackage(globalMap));
            }

            // Runs whenever applyToCustomPackage is non-null, including the value
            // updateCurrentPackage.
            if (globalMap.get("applyToCustomPackage") != null) {
                globalMap.putAll(baseExecuteWFEditPackageCallApplyChangeToCustomPackage(globalMap));
            }

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ReAddPackageForEditPackageOutput reAddPackageForEditPackage(
            ReAddPackageForEditPackageInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ReAddPackageForEditPackageOutput outputVO = new ReAddPackageForEditPackageOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
            // createdBy comes only from parentJSON. Without it, any value already in globalMap is
            // kept.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
                globalMap.put("defaultPackage", StringUtils.initObject(detailJSON.get("defaultPackage")));
                globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));

                globalMap.put("packageList", (List) detailJSON.get("packageList"));
                globalMap.put("chargePackageList", (List) detailJSON.get("chargePackageList"));
                globalMap.put("serviceHourList", (List) detailJSON.get("serviceHourList"));
                globalMap.put("packageLimitList", (List) detailJSON.get("packageLimitList"));
                globalMap.put("channelTenantIdList", (List) detailJSON.get("channelTenantIdList"));

            }
            // One timestamp per call, set before every save, so all rows written by this call
            // share the same createdDate.
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

            List packageChannelTenantDataList = (List) globalMap.get("packageChannelTenantData");
            if (packageChannelTenantDataList != null && packageChannelTenantDataList.size() > 0) {
                for (int index = 0; index < packageChannelTenantDataList.size(); index++) {
                    Map packageChannelTenantData = (Map) packageChannelTenantDataList.get(index);
                    globalMap.put("packageChannelTenantDataMap_loop", packageChannelTenantData);

                    // These lists are created on first use and appended to. Values already present
                    // under the same keys are kept and extended.
                    List channelTenantIdListDelete = (List) globalMap.get("channelTenantIdListDelete");
                    if (channelTenantIdListDelete == null) {
                        channelTenantIdListDelete = new ArrayList();
                        globalMap.put("channelTenantIdListDelete", channelTenantIdListDelete);
                    }

                    channelTenantIdListDelete.add(((Map) globalMap.get("packageChannelTenantDataMap_loop")).get("channelTenantId"));

                    Map pckgChnTntIdMap = (Map) globalMap.get("pckgChnTntIdMap");
                    if (pckgChnTntIdMap == null) {
                        pckgChnTntIdMap = new HashMap();
                        globalMap.put("pckgChnTntIdMap", pckgChnTntIdMap);
                    }
                    // Maps channelTenantId to its uuid. For a duplicate channelTenantId, the last
                    // uuid wins, while both ids stay in the two lists.
                    pckgChnTntIdMap.put(((Map) globalMap.get("packageChannelTenantDataMap_loop")).get("channelTenantId"), StringUtils.initObject(((Map) globalMap.get("packageChannelTenantDataMap_loop")).get("uuid")));

                    List packageChannelTenantIdList = (List) globalMap.get("packageChannelTenantIdList");
                    if (packageChannelTenantIdList == null) {
                        packageChannelTenantIdList = new ArrayList();
                        globalMap.put("packageChannelTenantIdList", packageChannelTenantIdList);
                    }
                    packageChannelTenantIdList.add(((Map) globalMap.get("packageChannelTenantDataMap_loop")).get("uuid"));
                }
                globalMap.remove("packageChannelTenantDataMap_loop");
            }

            // All deletes run before any save, so the package content is replaced by the lists
            // from detailJSON rather than merged with it.
            baseReAddPackageForEditPackageDeletePackageCharge(globalMap);

            baseReAddPackageForEditPackageDeletePackageLimit(globalMap);

            baseReAddPackageForEditPackageDeletePackageServiceHour(globalMap);

            baseReAddPackageForEditPackageDeletePackageMenu(globalMap);

            baseReAddPackageForEditPackageDeletePackageService(globalMap);

            // Saves start with menu and service, and each result is merged into globalMap before
            // the next save reads it.
            globalMap.putAll(baseReAddPackageForEditPackageCallSaveMenuAndService(globalMap));

            globalMap.putAll(baseReAddPackageForEditPackageCallSavePackageLimitData(globalMap));

            globalMap.putAll(baseReAddPackageForEditPackageCallSaveServiceHour(globalMap));

            globalMap.putAll(baseReAddPackageForEditPackageCallSaveChargeList(globalMap));

            globalMap.putAll(baseReAddPackageForEditPackageCallSaveInquiryData(globalMap));

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
