package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import java.util.List;

/**
 * <H1>BoservicepackageserviceServiceImpl wraps calls to the compare, convert,
 * add/delete and database-read steps of the package edit flow, moving values
 * between the global map and the input/output objects.</H1>
 */
@org.springframework.stereotype.Service ()
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {
    
    @org.springframework.beans.factory.annotation.Autowired()
    private com.evlabex.wms.boservicepackageservice.dao.BoservicepackageserviceDao appDao;

    /**
     * base compare data for charge
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareDataOriginalPackageWithCustomCallCompareDataForCharge (final java.util.Map globalMap) throws Exception {
        // Result holds only this step's outputs and globalMap is not merged with it here; the
        // caller decides what moves back into globalMap. Only isSuccess and message are written to
        // globalMap directly.
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        CompareDataForChargeInput inputVO = new CompareDataForChargeInput();
        CompareDataForChargeOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The casts are unchecked. A missing key passes null on, while a value of another type
        // throws ClassCastException before the compare runs.
        inputVO.setConvertedChargeFinMap((java.util.Map) globalMap.get("convertedChargeFinMap"));
        inputVO.setConvertedChargeNonFinMap((java.util.Map) globalMap.get("convertedChargeNonFinMap"));
        inputVO.setConvertedChargeScheduleMap((java.util.Map) globalMap.get("convertedChargeScheduleMap"));
        inputVO.setChargeFinList((java.util.List) globalMap.get("chargeFinList"));
        inputVO.setChargeNonFinList((java.util.List) globalMap.get("chargeNonFinList"));
        inputVO.setChargeScheduleList((java.util.List) globalMap.get("chargeScheduleList"));

        //call  [compareDataForCharge]  method.
        outputVO = this.compareDataForCharge(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // Only an exact "N" counts as failure. Null, empty or any other status takes the success
        // branch, so a step that never sets isSuccess still counts as a success.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("newChargeFinList", outputVO.getNewChargeFinList());
            result.put("newChargeNonFinList", outputVO.getNewChargeNonFinList());
            result.put("newChargeScheduleList", outputVO.getNewChargeScheduleList());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            // On failure isSuccess and message in globalMap are left as the earlier step set them;
            // this step's message travels only in the exception.
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare data for service hour
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareDataOriginalPackageWithCustomCallCompareDataForServiceHour (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        CompareDataForServiceHourInput inputVO = new CompareDataForServiceHourInput();
        CompareDataForServiceHourOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setServiceHourList((java.util.List) globalMap.get("serviceHourList"));
        inputVO.setConvertedServiceHourMap((java.util.Map) globalMap.get("convertedServiceHourMap"));

        //call  [compareDataForServiceHour]  method.
        outputVO = this.compareDataForServiceHour(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // Same rule as the charge compare: only an exact "N" is treated as failure.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("newServiceHourList", outputVO.getNewServiceHourList());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            // globalMap keeps the previous status and message; the failure message is carried only
            // by the exception.
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare data for limit
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareDataOriginalPackageWithCustomCallCompareDataForLimit (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        CompareDataForLimitInput inputVO = new CompareDataForLimitInput();
        CompareDataForLimitOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setConvertedPackageLimitMap((java.util.Map) globalMap.get("convertedPackageLimitMap"));
        inputVO.setPackageLimitList((java.util.List) globalMap.get("packageLimitList"));

        //call  [compareDataForLimit]  method.
        outputVO = this.compareDataForLimit(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // Only an exact "N" is failure; anything else, null included, returns the new limit list.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("newPackageLimitList", outputVO.getNewPackageLimitList());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare charge data to get new list
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareChargeDataToGetNewListCallConvertChargeDataToMap (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        ConvertChargeDataToMapInput inputVO = new ConvertChargeDataToMapInput();
        ConvertChargeDataToMapOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Reads servicePackageList, the same key the limit and service hour converters read. The
        // list under that key must be the charge list while this step runs.
        inputVO.setChargeList((java.util.List) globalMap.get("servicePackageList"));

        //call  [convertChargeDataToMap]  method.
        outputVO = this.convertChargeDataToMap(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("convertedChargeDataMap", outputVO.getConvertedChargeDataMap());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare limit data to get new list
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareLimitDataToGetNewListCallConvertLimitListToMap (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        ConvertLimitListToMapInput inputVO = new ConvertLimitListToMapInput();
        ConvertLimitListToMapOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Reads the shared servicePackageList key as the limit list. The caller must place the
        // limit list there before this step, not the charge or service hour list.
        inputVO.setLimitList((java.util.List) globalMap.get("servicePackageList"));

        //call  [convertLimitListToMap]  method.
        outputVO = this.convertLimitListToMap(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("convertedLimitDataMap", outputVO.getConvertedLimitDataMap());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare service hour data to get new list
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareServiceHourDataToGetNewListCallConvertServiceHourListToMap (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        ConvertServiceHourListToMapInput inputVO = new ConvertServiceHourListToMapInput();
        ConvertServiceHourListToMapOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Reads the shared servicePackageList key as the service hour list, so what sits under
        // that key must change between the three convert steps.
        inputVO.setServiceHourList((java.util.List) globalMap.get("servicePackageList"));

        //call  [convertServiceHourListToMap]  method.
        outputVO = this.convertServiceHourListToMap(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("convertedServiceHourDataMap", outputVO.getConvertedServiceHourDataMap());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base get edit package menu get package menu
     *
     * @param globalMap the global map
     * @return {@link List}
     */
    private java.util.List baseGetEditPackageMenuGetPackageMenu (final java.util.Map globalMap) throws Exception {
        java.util.List result = new java.util.ArrayList();
        // The empty list above is discarded. Whatever the DAO returns, null included, goes back to
        // the caller as is.
        result = this.appDao.baseGetEditPackageMenuGetPackageMenu(globalMap);
        return result;
    }

    /**
     * base get package detail data get package detail
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseGetPackageDetailDataGetpackageDetail (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();
        // The new HashMap is replaced by the DAO result, so a null from the DAO is returned as
        // null.
        result = this.appDao.baseGetPackageDetailDataGetpackageDetail(globalMap);
        return result;
    }

    /**
     * base get edit package menu trx get detail package menu service trx
     *
     * @param globalMap the global map
     * @return {@link List}
     */
    private java.util.List baseGetEditPackageMenuTrxGetDetailPackageMenuServiceTrx (final java.util.Map globalMap) throws Exception {
        java.util.List result = new java.util.ArrayList();
        // globalMap is passed to the DAO as its only argument, unchanged.
        result = this.appDao.baseGetEditPackageMenuTrxGetDetailPackageMenuServiceTrx(globalMap);
        return result;
    }

    /**
     * base get edit package menu schedule get package menu
     *
     * @param globalMap the global map
     * @return {@link List}
     */
    private java.util.List baseGetEditPackageMenuScheduleGetPackageMenu (final java.util.Map globalMap) throws Exception {
        java.util.List result = new java.util.ArrayList();
        // The DAO result replaces the empty list, null included.
        result = this.appDao.baseGetEditPackageMenuScheduleGetPackageMenu(globalMap);
        return result;
    }

    //WFEditPackage => getDataBase
    private java.util.Map baseExecuteWFEditPackageCallGetDatabasePackageData(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        GetDatabasePackageDataInput inputVO = new GetDatabasePackageDataInput();
        GetDatabasePackageDataOutput outputVO = null;
        String status = null;

        //set some value attribute to inputVO.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The package code is read from globalMap under packageCode and sent as the input's code.
        inputVO.setCode(StringUtils.initObject(globalMap.get("packageCode")));
        inputVO.setChannelTenantIdList((java.util.List) globalMap.get("channelTenantIdList"));

        //call [getDatabasePackageData] method.
        outputVO = getDatabasePackageData(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            // These result keys are the ones the convert-to-map step reads from globalMap.
            // Renaming either side breaks the match.
            result.put("dataBaseChargeList", outputVO.getPackageChargeList());
            result.put("dataBaseServiceList", outputVO.getPackageServiceList());
            result.put("dataBaseLimitList", outputVO.getPackagesLimitList());
            result.put("dataBaseMenuList", outputVO.getMenuList());
            result.put("dataBaseServiceHourList", outputVO.getPackageServiceHourList());

            //global.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    //WFEditPackage => BOGeneralPackageService_convertDataBaseToMapFormat
    private java.util.Map baseExecuteWFEditPackageBOGeneralPackageServiceConvertDataBaseToMapFormat(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        java.util.Map mapInput = new java.util.HashMap();
        java.util.Map mapOutput = null;
        String status = null;

        //set some value attribute to mapInput.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataBaseLimitList", (java.util.List) globalMap.get("dataBaseLimitList"));
        mapInput.put("dataBaseChargeList", (java.util.List) globalMap.get("dataBaseChargeList"));
        mapInput.put("dataBaseServiceHourList", (java.util.List) globalMap.get("dataBaseServiceHourList"));
        mapInput.put("dataBaseMenuList", (java.util.List) globalMap.get("dataBaseMenuList"));
        mapInput.put("dataBaseServiceList", (java.util.List) globalMap.get("dataBaseServiceList"));
        // This overwrites the structure set above with the raw globalMap value, so the called
        // service sees that value, not the initObject result.
        mapInput.put("structure", globalMap.get("structure"));
        // Start time, timeout and ancestor list are copied unchanged from globalMap into the call
        // input.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        //call  [convertDataBaseToMapFormat]  method (BOGeneralPackageService).
        mapOutput = (java.util.Map) this.callService("BOGeneralPackageService", "convertDataBaseToMapFormat", new Object[]{mapInput, mapInput});

        //check isSuccess variable.
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", mapOutput.get("structure"));
            // Later steps read several of these keys from globalMap: convertedLimitDataMap,
            // convertedServiceHourDataMap, convertedChargeMap, convertedMenusMap,
            // convertedServiceMap and defaultLimitList. A rename here must be matched there.
            result.put("defaultLimitList", mapOutput.get("defaultLimitList"));
            result.put("convertedLimitDataMap", mapOutput.get("convertedLimitDataMap"));
            result.put("convertedChargeMap", mapOutput.get("convertedChargeMap"));
            result.put("defaultChargeList", mapOutput.get("defaultChargeList"));
            result.put("convertedServiceHourDataMap", mapOutput.get("convertedServiceHourDataMap"));
            result.put("defaultServiceHourList", mapOutput.get("defaultServiceHourList"));
            result.put("convertedMenusMap", mapOutput.get("convertedMenusMap"));
            result.put("defaultMenuList", mapOutput.get("defaultMenuList"));
            result.put("convertedServiceMap", mapOutput.get("convertedServiceMap"));
            result.put("defaultServiceList", mapOutput.get("defaultServiceList"));

            //global.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;

        } else {
            // The message is cast to String as well, so it must be a String or null.
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    //WFEditPackage => BOGeneralPackageService_getUpdateAndAddDataForLimit
    private java.util.Map baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForLimit(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        java.util.Map mapInput = new java.util.HashMap();
        java.util.Map mapOutput = null;
        String status = null;

        //set some value attribute to mapInput.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The list is read from packageLimitInputList but sent under packageLimitList. The two key
        // names differ on purpose and must not be unified on one side only.
        mapInput.put("packageLimitList", (java.util.List) globalMap.get("packageLimitInputList"));
        mapInput.put("convertedLimitDataMap", (java.util.Map) globalMap.get("convertedLimitDataMap"));
        // As in the convert step, the raw structure replaces the initObject value put a few lines
        // above.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        //call  [getUpdateAndAddDataForLimit]  method (BOGeneralPackageService).
        mapOutput = (java.util.Map) this.callService("BOGeneralPackageService", "getUpdateAndAddDataForLimit", new Object[]{mapInput, mapInput});

        //check isSuccess variable.
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", mapOutput.get("structure"));
            result.put("addLimitList", mapOutput.get("addLimitList"));
            result.put("updateLimitList", mapOutput.get("updateLimitList"));
            // limitInputMap is the key the delete-for-limit step reads from globalMap.
            result.put("limitInputMap", mapOutput.get("limitInputMap"));

            //global.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    //WFEditPackage => BOGeneralPackageService_getUpdateAndAddDataForServiceHour
    private java.util.Map baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForServiceHour(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        java.util.Map mapInput = new java.util.HashMap();
        java.util.Map mapOutput = null;
        String status = null;

        //set some value attribute to mapInput.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // serviceHourInputList from globalMap is sent under serviceHourList.
        mapInput.put("serviceHourList", (java.util.List) globalMap.get("serviceHourInputList"));
        mapInput.put("convertedServiceHourDataMap", (java.util.Map) globalMap.get("convertedServiceHourDataMap"));
        // hourFormat and createdBy go through initObject, while the list and map are passed as
        // they are.
        mapInput.put("hourFormat", StringUtils.initObject(globalMap.get("hourFormat")));
        mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        //call  [getUpdateAndAddDataForServiceHour]  method (BOGeneralPackageService).
        mapOutput = (java.util.Map) this.callService("BOGeneralPackageService", "getUpdateAndAddDataForServiceHour", new Object[]{mapInput, mapInput});

        //check isSuccess variable.
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", mapOutput.get("structure"));
            result.put("addServiceHourList", mapOutput.get("addServiceHourList"));
            result.put("serviceHourUpdateList", mapOutput.get("serviceHourUpdateList"));
            // Map keys are case-sensitive. The value is read from serviceHourInputmap, with a
            // lowercase m, and published as serviceHourInputMap.
            result.put("serviceHourInputMap", mapOutput.get("serviceHourInputmap"));

            //global.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    //WFEditPackage => BOGeneralPackageService_getUpdateAndAddDataForCharge
    private java.util.Map baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForCharge(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        java.util.Map mapInput = new java.util.HashMap();
        java.util.Map mapOutput = null;
        String status = null;

        //set some value attribute to mapInput.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // chargePackageInputList from globalMap is sent under chargePackageList.
        mapInput.put("chargePackageList", (java.util.List) globalMap.get("chargePackageInputList"));
        mapInput.put("convertedChargeMap", (java.util.Map) globalMap.get("convertedChargeMap"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        //call  [getUpdateAndAddDataForCharge]  method (BOGeneralPackageService).
        mapOutput = (java.util.Map) this.callService("BOGeneralPackageService", "getUpdateAndAddDataForCharge", new Object[]{mapInput, mapInput});

        //check isSuccess variable.
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", mapOutput.get("structure"));
            result.put("addChargeList", mapOutput.get("addChargeList"));
            result.put("updateChargeList", mapOutput.get("updateChargeList"));
            // chargeInputMap is the key the delete-for-charge step reads from globalMap.
            result.put("chargeInputMap", mapOutput.get("chargeInputMap"));

            //global.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    //WFEditPackage => getAddForMenuAndService
    private java.util.Map baseExecuteWFEditPackageCallGetAddForMenuAndService(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        GetAddForMenuAndServiceInput inputVO = new GetAddForMenuAndServiceInput();
        GetAddForMenuAndServiceOutput outputVO = null;
        String status = null;

        //set some value attribute to inputVO.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The package list comes from packageInputList. The menus and service maps are the ones
        // published by the convert-to-map step.
        inputVO.setPackageList((java.util.List) globalMap.get("packageInputList"));
        inputVO.setConvertedMenusMap((java.util.Map) globalMap.get("convertedMenusMap"));
        inputVO.setConvertedServiceMap((java.util.Map) globalMap.get("convertedServiceMap"));

        //call [getAddForMenuAndService] method.
        outputVO = getAddForMenuAndService(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            // The menu and service input maps are returned next to the add lists, under
            // menusInputMap and serviceInputMap.
            result.put("addMenuList", outputVO.getAddMenuList());
            result.put("addServiceList", outputVO.getAddServiceList());
            result.put("menusInputMap", outputVO.getMenusInputMap());
            result.put("serviceInputMap", outputVO.getServiceInputMap());

            //global.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    //WFEditPackage => getDeleteDataForCharge
    private java.util.Map baseExecuteWFEditPackageCallGetDeleteDataForCharge(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        GetDeleteDataForChargeInput inputVO = new GetDeleteDataForChargeInput();
        GetDeleteDataForChargeOutput outputVO = null;
        String status = null;

        //set some value attribute to inputVO.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChargeInputMap((java.util.Map) globalMap.get("chargeInputMap"));
        // Three separate globalMap keys feed the setters named IdList. A missing key passes null,
        // and a value that is not a List throws ClassCastException.
        inputVO.setDefaultChargeFinIdList((java.util.List) globalMap.get("defaultChargeFinList"));
        inputVO.setDefaultChargeNonFinIdList((java.util.List) globalMap.get("defaultChargeNonFinList"));
        inputVO.setDefaultChargeScheduleIdList((java.util.List) globalMap.get("defaultChargeScheduleList"));

        //call [getDeleteDataForCharge] method.
        outputVO = getDeleteDataForCharge(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // Only an exact "N" is failure; any other status returns deleteChargeList.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("deleteChargeList", outputVO.getDeleteChargeList());

            //global.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    //WFEditPackage => getDeleteDataForLimit
    private java.util.Map baseExecuteWFEditPackageCallGetDeleteDataForLimit(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        GetDeleteDataForLimitInput inputVO = new GetDeleteDataForLimitInput();
        GetDeleteDataForLimitOutput outputVO = null;
        String status = null;

        //set some value attribute to inputVO.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // defaultLimitList is the key returned by the convert-to-map step, and limitInputMap is
        // the one returned by the limit add and update step.
        inputVO.setDefaultLimitIdList((java.util.List) globalMap.get("defaultLimitList"));
        inputVO.setLimitInputMap((java.util.Map) globalMap.get("limitInputMap"));

        //call [getDeleteDataForLimit] method.
        outputVO = getDeleteDataForLimit(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // As everywhere in this class, globalMap keeps the previous status and message when this
        // step fails.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("deleteLimitList", outputVO.getDeleteLimitList());

            //global.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }
}
