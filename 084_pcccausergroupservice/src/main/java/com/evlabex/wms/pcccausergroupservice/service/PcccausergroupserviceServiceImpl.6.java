package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUniqueDataInput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUniqueDataOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetMenuListByChannelTenantInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetMenuListByChannelTenantOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenantInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenantOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupLimitByMenuAndServiceInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupLimitByMenuAndServiceOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service for user group, menu, limit and service-name lookups. Every method follows the
 * same pattern: validate, copy the input into one shared map, run the steps over that map, then
 * copy the map to the output.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {
	
	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);
    /**
     * SUPPORTS joins the caller's transaction if there is one and otherwise runs without one.
     * Exceptions are caught inside the method, so rollbackFor never fires from here.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetMenuListByChannelTenantOutput getMenuListByChannelTenant(GetMenuListByChannelTenantInput getMenuListByChannelTenantInput, Map apiConfigParam) {
        // This runs outside the try, so an exception while printing the input reaches the caller
        // instead of becoming an "N" result.
        if (logger.isDebugEnabled()) logger.info(getMenuListByChannelTenantInput.toString());
        GetMenuListByChannelTenantOutput getMenuListByChannelTenantOutput = new GetMenuListByChannelTenantOutput();
        // If validation fails, the method returns early with the validator's flag and message,
        // before any data access.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            getMenuListByChannelTenantOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getMenuListByChannelTenantOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(getMenuListByChannelTenantOutput.toString());
            return getMenuListByChannelTenantOutput;
        }
        try {
            // Init VO param
            copyVOToMap(getMenuListByChannelTenantInput, globalMap);

            // MASUKKAN KE DALAM VAR INI DETAIL PACKAGENYA
            globalMap.put("packageDetail", baseGetMenuListByChannelTenantGetDetailPackage(globalMap));
            
            
            // REDISTRIBUTION
            Map packageDetail_loop = (Map)globalMap.get("packageDetail");
            
            // With no package detail, packageCode and packageIsSpecial keep whatever the map
            // already held, possibly values copied from the input.
            if (packageDetail_loop != null){
                globalMap.put("packageCode", StringUtils.initObject(packageDetail_loop.get("packageCode")));
                globalMap.put("packageIsSpecial", BooleanUtils.initObject(packageDetail_loop.get("packageIsSpecial")));
            }
    
            
            // CEK APAKAH PACKAGE SPECIAL ATAU TIDAK
            if (BooleanUtils.equals(globalMap.get("packageIsSpecial"), Boolean.valueOf(true))){
            
                // PAKE FUNC SPECIAL 1
                globalMap.put("tenantMenuList", baseGetMenuListByChannelTenantGetMenuListSpecialPackage1(globalMap));
            
            } else{

                // Both branches write the same key, so the output field is the same either way.
                globalMap.put("tenantMenuList", baseGetMenuListByChannelTenantGetMenuList(globalMap));
                
            }
             
            
            
            
            // Set Output
            copyMapToVO(globalMap, getMenuListByChannelTenantOutput);
            // Success is assumed only when the copied output has no isSuccess yet. A value that is
            // already set is kept.
            if (getMenuListByChannelTenantOutput.getIsSuccess() == null || "".equals(getMenuListByChannelTenantOutput.getIsSuccess())) {
                getMenuListByChannelTenantOutput.setIsSuccess("Y");
                getMenuListByChannelTenantOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // Any failure inside the try ends as isSuccess "N" with the exception's message.
            // Nothing is rethrown.
            logger.error("Error", e);
            getMenuListByChannelTenantOutput.setIsSuccess("N");
            getMenuListByChannelTenantOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getMenuListByChannelTenantOutput.toString());
        return getMenuListByChannelTenantOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserGroupDropListBySpecificOrExcludeTenantOutput getUserGroupDropListBySpecificOrExcludeTenant(GetUserGroupDropListBySpecificOrExcludeTenantInput getUserGroupDropListBySpecificOrExcludeTenantInput, Map apiConfigParam) {
        if (logger.isDebugEnabled()) logger.info(getUserGroupDropListBySpecificOrExcludeTenantInput.toString());
        GetUserGroupDropListBySpecificOrExcludeTenantOutput getUserGroupDropListBySpecificOrExcludeTenantOutput = new GetUserGroupDropListBySpecificOrExcludeTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            getUserGroupDropListBySpecificOrExcludeTenantOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getUserGroupDropListBySpecificOrExcludeTenantOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(getUserGroupDropListBySpecificOrExcludeTenantOutput.toString());
            return getUserGroupDropListBySpecificOrExcludeTenantOutput;
        }
        try {
            // Init VO param
            copyVOToMap(getUserGroupDropListBySpecificOrExcludeTenantInput, globalMap);

            // NGURUS EXCLUDE
            if (globalMap.get("tenantCodeExclude")!=null){
                // Exclusion runs before inclusion. Both merge with putAll, so where they return
                // the same key, the inclusion result wins. Each step runs only when its input code
                // is present.
                globalMap.putAll(baseGetUserGroupDropListBySpecificOrExcludeTenantGetChannelTenantIdListFromTenantCodeExclude(globalMap));
            }
            
            
            // NGURUS INCLUDE
            if (globalMap.get("tenantCodeInput") != null){
                globalMap.putAll(baseGetUserGroupDropListBySpecificOrExcludeTenantGetChannelTenantIdListFromTenantCodeInput(globalMap));
            }
            
            
            // GET OUTPUT DATANYA
            globalMap.put("data", baseGetUserGroupDropListBySpecificOrExcludeTenantGetUser(globalMap));
            
            
            

            // Set Output
            copyMapToVO(globalMap, getUserGroupDropListBySpecificOrExcludeTenantOutput);
            if (getUserGroupDropListBySpecificOrExcludeTenantOutput.getIsSuccess() == null || "".equals(getUserGroupDropListBySpecificOrExcludeTenantOutput.getIsSuccess())) {
                getUserGroupDropListBySpecificOrExcludeTenantOutput.setIsSuccess("Y");
                getUserGroupDropListBySpecificOrExcludeTenantOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getUserGroupDropListBySpecificOrExcludeTenantOutput.setIsSuccess("N");
            getUserGroupDropListBySpecificOrExcludeTenantOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getUserGroupDropListBySpecificOrExcludeTenantOutput.toString());
        return getUserGroupDropListBySpecificOrExcludeTenantOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserGroupLimitByMenuAndServiceOutput getUserGroupLimitByMenuAndService(GetUserGroupLimitByMenuAndServiceInput getUserGroupLimitByMenuAndServiceInput, Map apiConfigParam) {
        if (logger.isDebugEnabled()) logger.info(getUserGroupLimitByMenuAndServiceInput.toString());
        GetUserGroupLimitByMenuAndServiceOutput getUserGroupLimitByMenuAndServiceOutput = new GetUserGroupLimitByMenuAndServiceOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            getUserGroupLimitByMenuAndServiceOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getUserGroupLimitByMenuAndServiceOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(getUserGroupLimitByMenuAndServiceOutput.toString());
            return getUserGroupLimitByMenuAndServiceOutput;
        }
        try {
            // Init VO param
            copyVOToMap(getUserGroupLimitByMenuAndServiceInput, globalMap);

            // APPEND WILDCARD TO DATA INPUT
            globalMap.putAll(baseGetUserGroupLimitByMenuAndServiceAppendWildcardToServiceCode(globalMap));
            // The wildcard versions replace the input codes in the map, so the data and
            // total-record queries below both see the wildcarded values.
            globalMap.putAll(baseGetUserGroupLimitByMenuAndServiceAppendWildcardToMenuCode(globalMap));
            
            
            // MASUKKAN PAGINASI
            globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer)globalMap.get("pageSize")).intValue());
            
            
            // AMBIL DATA
            globalMap.put("limitList", baseGetUserGroupLimitByMenuAndServiceGetData(globalMap));
            
            
            // TRANSFORM TRX AMOUNT UTILIZED
            List limitList_loop = (List)globalMap.get("limitList");
            // A null or empty list skips the transform and leaves limitList unchanged.
            if (limitList_loop != null && limitList_loop.size() > 0){
                for (int i=0; i<limitList_loop.size(); i++){
                    // Each row passes through the shared map under this key. The row itself is
                    // changed in place, so limitList in the map carries the new field.
                    globalMap.put("limitMap_loop",(Map)limitList_loop.get(i));
                    // The value is max minus usage. For example, trxAmountMax 1000 and
                    // trxAmountUsage 250 give 750.
                    globalMap.put("trxAmountUtilized", BigDecimalUtils.initObject(((Map)globalMap.get("limitMap_loop")).get("trxAmountMax")).subtract(BigDecimalUtils.initObject(((Map)globalMap.get("limitMap_loop")).get("trxAmountUsage"))));
                    ((Map)globalMap.get("limitMap_loop")).put("trxAmountUtilized",BigDecimalUtils.initObject(globalMap.get("trxAmountUtilized")));
                }
                // HAPUS KEY NYA
                globalMap.remove("limitMap_loop");
            }
            
            
            // HITUNG TOTAL DATA NYA
            
            //**GET DATA TOTAL RECORD
            globalMap.put("totalRecordMap", baseGetUserGroupLimitByMenuAndServiceGetDataTotalRecord(globalMap));
            // totalRecord is set only when the count query returns a map. The total-page step
            // below reads the map as it stands.
            Map totalRecordMap = (Map)globalMap.get("totalRecordMap");
            if (totalRecordMap != null){
                globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
            }
            
            //**HITUNG TOTAL PAGE
            globalMap.putAll(baseGetUserGroupLimitByMenuAndServiceCalculateTotalPage(globalMap));
            
            
            // CONVERT DATA ARRAY TO DATATABLE
            globalMap.putAll(baseGetUserGroupLimitByMenuAndServiceConvertToDataTable(globalMap));

            // Set Output
            copyMapToVO(globalMap, getUserGroupLimitByMenuAndServiceOutput);
            if (getUserGroupLimitByMenuAndServiceOutput.getIsSuccess() == null || "".equals(getUserGroupLimitByMenuAndServiceOutput.getIsSuccess())) {
                getUserGroupLimitByMenuAndServiceOutput.setIsSuccess("Y");
                getUserGroupLimitByMenuAndServiceOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getUserGroupLimitByMenuAndServiceOutput.setIsSuccess("N");
            getUserGroupLimitByMenuAndServiceOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getUserGroupLimitByMenuAndServiceOutput.toString());
        return getUserGroupLimitByMenuAndServiceOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckUniqueDataOutput checkUniqueData(CheckUniqueDataInput checkUniqueDataInput, Map apiConfigParam) {
        if (logger.isDebugEnabled()) logger.info(checkUniqueDataInput.toString());
        CheckUniqueDataOutput checkUniqueDataOutput = new CheckUniqueDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            checkUniqueDataOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            checkUniqueDataOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(checkUniqueDataOutput.toString());
            return checkUniqueDataOutput;
        }
        try {
            // Init VO param
            copyVOToMap(checkUniqueDataInput, globalMap);

            // INI UNTUK CEK DATA UNIQUE
            globalMap.put("userGroupList", baseCheckUniqueDataGetListUserGroupByCorpIdUserGroup(globalMap));
            List userGroupList = (List)globalMap.get("userGroupList");
            // Any match means the corporate id and user group pair is taken. A null list also
            // throws, and both cases end in the catch as "N". The message key becomes the output
            // message.
            if (userGroupList.size() != 0){
                throw new CommonException("lang.message.data.already.exist");
            }
            

            // Set Output
            copyMapToVO(globalMap, checkUniqueDataOutput);
            if (checkUniqueDataOutput.getIsSuccess() == null || "".equals(checkUniqueDataOutput.getIsSuccess())) {
                checkUniqueDataOutput.setIsSuccess("Y");
                checkUniqueDataOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            checkUniqueDataOutput.setIsSuccess("N");
            checkUniqueDataOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(checkUniqueDataOutput.toString());
        return checkUniqueDataOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput getServiceNameListByUserGroupChTenantIdAndMenuCode(GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput getServiceNameListByUserGroupChTenantIdAndMenuCodeInput, Map apiConfigParam) {
        if (logger.isDebugEnabled()) logger.info(getServiceNameListByUserGroupChTenantIdAndMenuCodeInput.toString());
        GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput = new GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.toString());
            return getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput;
        }
        try {
            // Init VO param
            copyVOToMap(getServiceNameListByUserGroupChTenantIdAndMenuCodeInput, globalMap);

            // GET SERVICE NAME LIST
            globalMap.put("serviceNameList", baseGetServiceNameListByUserGroupChTenantIdAndMenuCodeGetServiceNameList(globalMap));
            

            // Set Output
            copyMapToVO(globalMap, getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput);
            if (getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.getIsSuccess() == null || "".equals(getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.getIsSuccess())) {
                getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setIsSuccess("Y");
                getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setIsSuccess("N");
            getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.toString());
        return getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput;
    }
}
