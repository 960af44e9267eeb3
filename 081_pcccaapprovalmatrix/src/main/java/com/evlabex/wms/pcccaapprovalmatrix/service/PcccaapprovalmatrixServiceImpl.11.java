package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaapprovalmatrix.dao.PcccaapprovalmatrixDao;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailOutput;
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
import org.springframework.stereotype.Service;

@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements PcccaapprovalmatrixService {

    @Autowired
    private PcccaapprovalmatrixDao appDao;

    /******* Service Def (START) *******/

    /**
     * Service implementation method for getApprovalMatrixUserGroupDropListData.
     * Calls pcccausergroupservice and returns its structure and drop list data.
     */
    private Map baseGetApprovalMatrixUserGroupDropListDataPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenant(Map globalMap) throws Exception {
        Map returnMap = new HashMap();

        //PcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput
        Map mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput = null;
        Map mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput = null;
        {
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput = new HashMap();
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
            // The tenant lists are forwarded without initObject, so a null list stays null for the
            // called service.
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeInput")));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("structure", globalMap.get("structure"));
            // Start time and timeout are forwarded unchanged from globalMap.
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("_startTime_", globalMap.get("_startTime_"));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("_timeout_", globalMap.get("_timeout_"));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("ancestorList", globalMap.get("ancestorList"));

            // The same input map is passed as both call arguments, so any change the called
            // service makes to one is seen through the other.
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput = (Map) callService("pcccausergroupservice", "getUserGroupDropListBySpecificOrExcludeTenant", new Object[]{mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput, mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput});

        }
        String success = (String) mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("isSuccess");
        // Only an explicit "N" counts as failure; a missing or null isSuccess is treated as
        // success.
        if (!"N".equals(success)) {
            returnMap.put("structure", mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("structure"));

        } else {

            // On failure, isSuccess and message are not copied into globalMap before the exception
            // leaves this method.
            throw new CommonException((String) mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("message"));

        }
        // Data and status are copied only on the success path, so callers read isSuccess and
        // message from globalMap after this returns.
        returnMap.put("queryData", mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("data"));
        globalMap.put("isSuccess", mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("isSuccess"));
        globalMap.put("message", mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("message"));
        return returnMap;
    }

    /**
     * Saves the non-financial approval matrix master record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixMasterNonFin(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixMasterNonFin(globalMap);

        // These flags are set only after the DAO call returns, so an exception from the DAO leaves
        // globalMap's isSuccess and message as they were.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix master record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixMaster(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixMaster(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the non-financial approval matrix sub record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixSubNonFin(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixSubNonFin(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix sub record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixSub(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixSub(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix schema record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixSchema(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixSchema(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix sequence record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixSequence(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixSequence(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix tenant record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixTenant(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixTenant(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix user group record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixUserGroup(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixUserGroup(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix user record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixUser(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixUser(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Reads the approval matrix data for the company profile report.
     */
    private List baseConstructMyCompanyProfileReportGetApprovalMatrixDataCustom(Map globalMap) throws Exception {
        List returnMap = new ArrayList();
        // The DAO result is returned as is; the empty list created above is never what is
        // returned.
        returnMap = appDao.baseConstructMyCompanyProfileReportGetApprovalMatrixDataCustom(globalMap);


        return returnMap;
    }


    /**
     * Builds the approval matrix detail of the current loop entry for the company profile report.
     */
    private Map baseConstructMyCompanyProfileReportCallGetApprovalMatrixDetail(Map globalMap) throws Exception {
        Map returnMap = new HashMap();

        //GetApprovalMatrixDetailInput
        GetApprovalMatrixDetailInput inputVoGetApprovalMatrixDetail = null;
        GetApprovalMatrixDetailOutput outputVoGetApprovalMatrixDetail = null;
        {
            inputVoGetApprovalMatrixDetail = new GetApprovalMatrixDetailInput();
            inputVoGetApprovalMatrixDetail.setStructure(StringUtils.initObject(globalMap.get("structure")));
            // Requires globalMap to hold an approvalMatrixMap_loop entry that is a Map; any other
            // type fails the cast with a ClassCastException.
            inputVoGetApprovalMatrixDetail.setCorpAccountId(StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("corpAccountId")));
            inputVoGetApprovalMatrixDetail.setUserGroupMakerId(StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("userGroupMakerId")));
            inputVoGetApprovalMatrixDetail.setServiceMenuId(StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("serviceMenuId")));
            inputVoGetApprovalMatrixDetail.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
            inputVoGetApprovalMatrixDetail.setTenantCode(StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("tenantCode")));
            inputVoGetApprovalMatrixDetail.setNonFinConstant(StringUtils.initObject(globalMap.get("nonFinConstant")));

            outputVoGetApprovalMatrixDetail = getApprovalMatrixDetail(inputVoGetApprovalMatrixDetail, globalMap);
        }
        String success = (String) outputVoGetApprovalMatrixDetail.getIsSuccess();
        // Same rule as the user group call: anything other than "N" is taken as success.
        if (!"N".equals(success)) {
            returnMap.put("approvalMatrixDetail", outputVoGetApprovalMatrixDetail.getApprovalMatrixDetail());

            returnMap.put("approvalMatrixMapList", outputVoGetApprovalMatrixDetail.getNewApprovalMatrixMap());

            returnMap.put("isNonFin", outputVoGetApprovalMatrixDetail.getIsNonFin());

        } else {

            // No result keys are put into the returned map when the detail lookup reports failure.
            throw new CommonException(outputVoGetApprovalMatrixDetail.getMessage());

        }


        return returnMap;
    }


    /**
     * Reads the approval matrix data for the search and download.
     */
    private List baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCustom(Map globalMap) throws Exception {
        List returnMap = new ArrayList();
        returnMap = appDao.baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCustom(globalMap);


        return returnMap;
    }


    /**
     * Counts the approval matrix data for the search and download.
     */
    private Map baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCount(Map globalMap) throws Exception {
        Map returnMap = new HashMap();
        // The DAO result replaces the empty map created above and is returned as is.
        returnMap = appDao.baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCount(globalMap);


        return returnMap;
    }


    /**
     * Reads the releaser data of the corporate.
     */
    private Map baseCheckCorporateReleaserFlagGetReleaserData(Map globalMap) throws Exception {
        Map returnMap = new HashMap();
        returnMap = appDao.baseCheckCorporateReleaserFlagGetReleaserData(globalMap);


        return returnMap;
    }

    /******* Service Def (END) ********/

    /******* Service Impl (START)  ********/

    /**
     * <p>Description:this copy vo into map</p>
     *
     * @param vo
     * @param map
     */
    @SuppressWarnings("unchecked")
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // vo must be non-null. Introspector also reports the read-only "class" property inherited
        // from Object, so the map always gains a "class" key holding vo's runtime class.
        BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
        // Loop for all the bean property discriptor in the vo class
        for (PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors()) {
            // If the Reader method is not null, put its value into the map
            Method method = propertyDescriptor.getReadMethod();
            // Write-only properties have no getter and are skipped.
            if (method != null) {
                map.put(propertyDescriptor.getName(), method.invoke(vo));
            }
        }
    }

    /**
     * <p>Description:this copy map into vo</p>
     *
     * @param map
     * @param vo
     */
    @SuppressWarnings("unchecked")
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Every writable property is set, including those whose key is absent from the map. An
        // absent key writes null, which clears an object field and throws IllegalArgumentException
        // for a primitive setter.
        BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
        // Loop for all the bean property discriptor in the vo class
        for (PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors()) {
            // If the Writer method is not null, write data to vo
            Method method = propertyDescriptor.getWriteMethod();
            if (method != null) {

                // BigInteger values are written to the vo as int
                if (map.get(propertyDescriptor.getName()) != null && map.get(propertyDescriptor.getName()) instanceof BigInteger) {
                    // intValue keeps only the low 32 bits. For example, 4294967301 (2^32 + 5)
                    // becomes 5. The setter must take int or Integer, otherwise invoke throws
                    // IllegalArgumentException.
                    method.invoke(vo, ((BigInteger) map.get(propertyDescriptor.getName())).intValue());
                } else {
                    // Values are passed without conversion, so each map value must already match
                    // the setter's parameter type.
                    method.invoke(vo, map.get(propertyDescriptor.getName()));
                }
            }
        }
    }



    /******* Service Impl (END)  ********/

}
