package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.dao.BoservicepackageserviceDao;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultInput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * Every public flow here follows one pattern: validate inputMap, copy the input VO into a shared
 * globalMap, run the steps in order against that map, then copy the map back into the output VO. A
 * failure is reported in the output as isSuccess "N" with the message, not thrown to the caller.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {

    @Autowired
    private BoservicepackageserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

    /**
     * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one, so this
     * read-only flow never starts its own.
     */
    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public DownloadListingServicePackageOutput downloadListingServicePackage(
            DownloadListingServicePackageInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            // This logs at info level but only when debug is enabled, so the VO dump appears only
            // with debug logging switched on.
            logger.info(inputVO.toString());
        }
        DownloadListingServicePackageOutput outputVO = new DownloadListingServicePackageOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
                inputMap);
        // A validation failure returns before any DAO call, passing on the validator's own flag
        // and message.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            return outputVO;
        }

        try {
            // Later steps take their inputs only from globalMap by key, so the VO fields must be
            // copied in first.
            this.copyVOToMap(inputVO, globalMap);
            /* Flow Service Download Listing Service Package */
            // BaseDownloadListingServicePackage
            // AppendCode
            Map appendCodeMap = baseDownloadListingServicePackageAppendCode(
                    globalMap);
            // Each step's result is merged back into globalMap so the next step can read it, and a
            // key it returns replaces any earlier value under that key.
            globalMap.putAll(appendCodeMap);
            // AppendName
            Map appendNameMap = baseDownloadListingServicePackageAppendName(
                    globalMap);
            globalMap.putAll(appendNameMap);
            // getServicePackagesByChannelTenant
            List packageList = baseDownloadListingServicePackageGetServicePackagesByChannelTenant(
                    globalMap);
            globalMap.put("packageList", packageList);
            // packageList_headerMapToBodyList
            if (packageList != null && packageList.size() > 0) {
                // The row maps are the same objects already stored under "packageList", so the
                // header values put here change that list in place.
                for (int i = 0; i < packageList.size(); i++) {
                    Map packageMap = (Map) packageList.get(i);
                    globalMap.put("packageMap_loop", packageMap);
                    ((Map) globalMap.get("packageMap_loop")).put("channellHeader", StringUtils.initObject(globalMap.get("channellHeader")));
                    ((Map) globalMap.get("packageMap_loop")).put("packageCodeHeader", StringUtils.initObject(globalMap.get("packageCodeHeader")));
                    ((Map) globalMap.get("packageMap_loop")).put("packageNameHeader", StringUtils.initObject(globalMap.get("packageNameHeader")));
                }
                // This temporary key is removed so it does not reach copyMapToVO. On an empty or
                // null list it was never added.
                globalMap.remove("packageMap_loop");
            }
            this.copyMapToVO(globalMap, outputVO);
            // A step may already have put isSuccess in globalMap. The default "Y" is used only
            // when nothing set it, and the message may then be null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            // The exception is handled here and not rethrown, so it never leaves the method and
            // the annotation's rollbackFor rule does not apply to it.
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        return outputVO;
    }

    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public MergeServicePackageDataForEditResultOutput mergeServicePackageDataForEditResult(
            MergeServicePackageDataForEditResultInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        MergeServicePackageDataForEditResultOutput outputVO = new MergeServicePackageDataForEditResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
                inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            /* Flow Service Merge Service Package Data For Edit */
            // downloadList_headerMapToBodyList
            List downloadList = (List) globalMap.get("downloadList");
            // downloadList comes from the input itself, and each row gets the three flag values
            // from globalMap written into it in place.
            if (downloadList != null && downloadList.size() > 0) {
                for (int i = 0; i < downloadList.size(); i++) {
                    Map downloadMap = (Map) downloadList.get(i);
                    globalMap.put("downloadMap_loop", downloadMap);
                    ((Map) globalMap.get("downloadMap_loop")).put("radioButtonTrue", StringUtils.initObject(globalMap.get("radioButtonTrue")));
                    ((Map) globalMap.get("downloadMap_loop")).put("radioButtonFalse", StringUtils.initObject(globalMap.get("radioButtonFalse")));
                    ((Map) globalMap.get("downloadMap_loop")).put("submitSuccess", StringUtils.initObject(globalMap.get("submitSuccess")));
                }
                globalMap.remove("downloadMap_loop");
            }
            globalMap.put("downloadList", (List) globalMap.get("downloadList"));

            this.copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        return outputVO;
    }

    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public GetDatabasePackageDataOutput getDatabasePackageData(
            GetDatabasePackageDataInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetDatabasePackageDataOutput outputVO = new GetDatabasePackageDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
                inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            /* Flow Service Get Database Package Data */
            // BaseGetDatabasePackageData
            // getPackageChargeData
            List packageChargeList = baseGetDatabasePackageDataGetPackageChargeData(
                    globalMap);
            globalMap.put("packageChargeList", packageChargeList);
            // getPackageMenu
            List menuList = baseGetDatabasePackageDataGetPackageMenu(globalMap);
            globalMap.put("menuList", menuList);
            // getDetailPackageMenuService
            List packageServiceList = baseGetDatabasePackageDataGetDetailPackageMenuService(
                    globalMap);
            globalMap.put("packageServiceList", packageServiceList);
            // getDetailLimit
            List packagesLimitList = baseGetDatabasePackageDataGetDetailLimit(
                    globalMap);
            globalMap.put("packagesLimitList", packagesLimitList);
            // getDetailPackageServiceHour
            List packageServiceHourList = baseGetDatabasePackageDataGetDetailPackageServiceHour(
                    globalMap);
            globalMap.put("packageServiceHourList", packageServiceHourList);
            this.copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * REQUIRED makes the menu inserts below run in the caller's transaction or in a new one.
     */
    @Override
    @Transactional(
            propagation = Propagation.REQUIRED,
            rollbackFor = Exception.class
    )
    // insert boservicepackageservice data
    public SaveInquiryDataOutput saveInquiryData(SaveInquiryDataInput inputVO,
                                                 Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        SaveInquiryDataOutput outputVO = new SaveInquiryDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
                inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            /* Flow Service Save Inquiry Data */
            // BaseSaveInquiryData
            // BO_GeneralPackageService_GetInquiryTypeServiceMenuData
            Map serviceMenuChnTntIdMapListMap = baseSaveInquiryDataBOGeneralPackageServiceGetInquiryTypeServiceMenuData(
                    globalMap);
            // The merged result is expected to supply "serviceMenuChnTntIdMapList" and may supply
            // "pckgChnTntIdMap", which are both read below.
            globalMap.putAll(serviceMenuChnTntIdMapListMap);
            // serviceMenuChnTntIdMapList_headerMapToBodyList
            List serviceMenuChnTntIdMapList = (List) globalMap.get("serviceMenuChnTntIdMapList");
            if (serviceMenuChnTntIdMapList != null && serviceMenuChnTntIdMapList.size() > 0) {
                for (int i = 0; i < serviceMenuChnTntIdMapList.size(); i++) {
                    Map serviceMenuChnTntIdMap = (Map) serviceMenuChnTntIdMapList.get(i);
                    // The save call receives only globalMap, so this key is the way the current
                    // row reaches it. It has to point at that row before the call.
                    globalMap.put("serviceMenuChnTntIdMap_loop", serviceMenuChnTntIdMap);
                    // The lookup is keyed by the row's channelTenantId. If no map is present the
                    // row gets no pckgChnTntId entry at all.
                    Map pckgChnTntIdMap = (Map) globalMap.get("pckgChnTntIdMap");
                    if (pckgChnTntIdMap != null)
                        ((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).get("channelTenantId"))));
                    ((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).put("uuid", WMSUtils.generateUUID());
                    // SaveServicePackageMenu
                    baseSaveInquiryDataSaveServicePackageMenu(globalMap);
                }
                globalMap.remove("serviceMenuChnTntIdMap_loop");
            }
            this.copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            // Rows saved in earlier passes of the loop are not undone by this handler, because the
            // exception does not leave the method.
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Replaces "code" with the result of the wildcard step. Any status other than "N", including
     * null, counts as success. "N" becomes a CommonException that aborts the calling flow.
     */
    private Map baseSearchServicePackageAppendCode(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // appendWildcardToSearchCriteria
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("code")));
        // This is called on this and not through the Spring proxy, so it runs inside the current
        // transaction whatever its own annotation says.
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(
                inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("code", outputVO.getSearchCriteria());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same as the code variant, but rewrites "name".
     */
    private Map baseSearchServicePackageAppendName(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // appendWildcardToSearchCriteria
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("name")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(
                inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("name", outputVO.getSearchCriteria());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    private List baseSearchServicePackageGetServicePackagesByChannelTenant(
            Map globalMap) throws Exception {
        List result = new ArrayList();
        // The DAO's list is returned unchanged.
        result = appDao
                .baseSearchServicePackageGetServicePackagesByChannelTenant(globalMap);
        return result;
    }

    private List baseSearchServicePackageGetTotalRecordPackagesList(
            Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao
                .baseSearchServicePackageGetTotalRecordPackagesList(globalMap);
        return result;
    }

    /**
     * Delegates to pagehelperservice by name through callService and returns only "totalPage". An
     * "N" status from the called service is raised as a CommonException.
     */
    private Map baseSearchServicePackagePagehelperserviceCalculateTotalPage(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        // calculateTotalPage
        Map mapInput = new HashMap();
        mapInput.put("structure",
                StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",
                IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",
                IntegerUtils.initObject(globalMap.get("pageSize")));
        // This replaces the "structure" value put above, so the raw globalMap entry is what is
        // sent, not the initObject result.
        mapInput.put("structure", globalMap.get("structure"));
        // These entries are carried over so the called service receives the caller's values.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map goes in both argument slots, matching the (input, inputMap) shape of the
        // service methods.
        Object[] argsIn = {mapInput, mapInput};
        Map mapOutput = (Map) (this.callService("pagehelperservice",
                "calculateTotalPage", argsIn));
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
            return result;
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    /**
     * The page table data is taken from "packageList" and comes back under "packageMap".
     */
    private Map baseSearchServicePackagePagehelperserviceConvertToDataTable(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        // convertToDataTable
        Map mapInput = new HashMap();
        mapInput.put("structure",
                StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List) globalMap.get("packageList"));
        mapInput.put("totalRecord",
                IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",
                IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage",
                IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage",
                IntegerUtils.initObject(globalMap.get("currentPage")));
        // As above, this overwrites the earlier "structure" entry with the raw value.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Object[] argsIn = {mapInput, mapInput};
        Map mapOutput = (Map) (this.callService("pagehelperservice",
                "convertToDataTable", argsIn));
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("packageMap", mapOutput.get("returnMap"));
            return result;
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    private void baseExecuteWFDeletePackageUpdateDeleteFlag(Map globalMap)
            throws Exception {
        appDao.baseExecuteWFDeletePackageUpdateDeleteFlag(globalMap);
        // Setting isSuccess here means the caller's default to "Y" is skipped, so this message is
        // the one returned.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
        return;
    }

    private void baseExecuteWFDeletePackageDeletePackageChannelTenant(
            Map globalMap) throws Exception {
        appDao.baseExecuteWFDeletePackageDeletePackageChannelTenant(globalMap);
        globalMap.put("isSuccess", "Y");
        // This overwrites the message set by the flag update if both steps run in the same flow.
        globalMap.put("message", "Data has been deleted.");
        return;
    }

    private List baseGetDetailAllPackageMenuGetDetailPackageMenuService(
            Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao
                .baseGetDetailAllPackageMenuGetDetailPackageMenuService(globalMap);
        return result;
    }

    private List baseGetPackageMenuHaveServiceGetMenuHaveService(Map globalMap)
            throws Exception {
        List result = new ArrayList();
        result = appDao
                .baseGetPackageMenuHaveServiceGetMenuHaveService(globalMap);
        return result;
    }

    /**
     * Marks success in globalMap, like the delete steps above.
     */
    private void baseExecuteWFAddNewPackageSavePackage(Map globalMap)
            throws Exception {
        appDao.baseExecuteWFAddNewPackageSavePackage(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
        return;
    }

    /**
     * Unlike its siblings, this step leaves isSuccess and message untouched.
     */
    private void baseExecuteWFAddNewPackageSavePackageChannelTenant(
            Map globalMap) throws Exception {
        appDao.baseExecuteWFAddNewPackageSavePackageChannelTenant(globalMap);
        return;
    }

    /**
     * Calls saveMenuAndService on this with globalMap as its inputMap, so it runs its own
     * validation but shares the current transaction. On success its status and message are copied
     * into globalMap. On "N" the caller is aborted with a CommonException.
     */
    private Map baseExecuteWFAddNewPackageCallSaveMenuAndService(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // saveMenuAndService
        SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setPackageList((java.util.List) globalMap.get("packageList"));
        inputVO.setPckgChnTntIdMap((java.util.Map) globalMap.get("pckgChnTntIdMap"));
        SaveMenuAndServiceOutput outputVO = saveMenuAndService(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            // Only "structure" is returned for merging, while the status travels through
            // globalMap.
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same pattern as the menu step, passing the limit list and the channel-tenant id map.
     */
    private Map baseExecuteWFAddNewPackageCallSavePackageLimitData(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        // savePackageLimitData
        SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setPackageLimitList((java.util.List) globalMap.get("packageLimitList"));
        inputVO.setPckgChnTntIdMap((java.util.Map) globalMap.get("pckgChnTntIdMap"));
        SavePackageLimitDataOutput outputVO = savePackageLimitData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same pattern, adding hourFormat and the service hour list.
     */
    private Map baseExecuteWFAddNewPackageCallSaveServiceHour(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // saveServiceHour
        SaveServiceHourInput inputVO = new SaveServiceHourInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
        inputVO.setPckgChnTntIdMap((java.util.Map) globalMap.get("pckgChnTntIdMap"));
        inputVO.setServiceHourList((java.util.List) globalMap.get("serviceHourList"));
        SaveServiceHourOutput outputVO = saveServiceHour(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same pattern for the charge list. Whichever of these save steps runs last decides the
     * message left in globalMap.
     */
    private Map baseExecuteWFAddNewPackageCallSaveChargeList(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // saveChargeList
        SaveChargeListInput inputVO = new SaveChargeListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChargePackageList((java.util.List) globalMap.get("chargePackageList"));
        inputVO.setPckgChnTntIdMap((java.util.Map) globalMap.get("pckgChnTntIdMap"));
        SaveChargeListOutput outputVO = saveChargeList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

}
