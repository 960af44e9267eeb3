package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForChargeInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForChargeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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

@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {	
    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);
    
    @Override
    @Transactional( propagation = Propagation.SUPPORTS ,rollbackFor = Exception.class)
    public CompareChargeToGetUpdateDataOutput compareChargeToGetUpdateData(CompareChargeToGetUpdateDataInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CompareChargeToGetUpdateDataOutput outputVO = new CompareChargeToGetUpdateDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            copyVOToMap(inputVO, globalMap);
            Map tempChargeData = (Map) globalMap.get("tempChargeData");
            if(tempChargeData != null){
                globalMap.put("defaultChargeMethod", StringUtils.initObject(tempChargeData.get("chargeMethod")));
                globalMap.put("defaultIsRounding", BooleanUtils.initObject(tempChargeData.get("isRounding")));
                globalMap.put("defaultValueTiering", StringUtils.initObject(tempChargeData.get("valueTiering")));
                globalMap.put("defaultChargeInstruction", StringUtils.initObject(tempChargeData.get("chargeInstruction")));
                globalMap.put("defaultValueFixed", BigDecimalUtils.initObject(tempChargeData.get("valueFixed")));
                globalMap.put("defaultBillingInstruction", StringUtils.initObject(tempChargeData.get("billingInstruction")));
                globalMap.put("defaultCurrencyId", StringUtils.initObject(tempChargeData.get("currencyId")));
                globalMap.put("defaultTieringId", StringUtils.initObject(tempChargeData.get("tieringId")));
            }
            Map currency = (Map) globalMap.get("currency");
            if(currency != null){
                globalMap.put("currencyId", StringUtils.initObject(currency.get("value")));
            }
            Map valueTiering = (Map) globalMap.get("valueTiering");
            if(valueTiering != null){
                globalMap.put("tieringId", StringUtils.initObject(valueTiering.get("value")));
            }
            //default value: "chargeMethod"
            if( ! StringUtils.equals(globalMap.get("chargeMethod"), globalMap.get("defaultChargeMethod"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("chargeMethod", StringUtils.initObject(globalMap.get("chargeMethod")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "isRounding"
            if( ! BooleanUtils.equals(globalMap.get("isRounding"), globalMap.get("defaultIsRounding"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("isRounding", BooleanUtils.initObject(globalMap.get("isRounding")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "valueFixed"
            if( ! BigDecimalUtils.equals(globalMap.get("valueFixed"), globalMap.get("defaultValueFixed")) && globalMap.get("valueFixed") != null){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("valueFixed", BigDecimalUtils.initObject(globalMap.get("valueFixed")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "chargeInstruction"
            if( ! StringUtils.equals(globalMap.get("chargeInstruction"), globalMap.get("defaultChargeInstruction")) && globalMap.get("chargeInstruction") != null){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("chargeInstruction", StringUtils.initObject(globalMap.get("chargeInstruction")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "billingInstruction"
            if( ! StringUtils.equals(globalMap.get("billingInstruction"), globalMap.get("defaultBillingInstruction"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("billingInstruction", StringUtils.initObject(globalMap.get("billingInstruction")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "currencyId"
            if( ! StringUtils.equals(globalMap.get("currencyId"), globalMap.get("defaultCurrencyId"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
                updateDataMap.put("currencyId", StringUtils.initObject(globalMap.get("currencyId")));
            }
            //default value: "tieringId"
            if( ! StringUtils.equals(globalMap.get("tieringId"), globalMap.get("defaultTieringId"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
                updateDataMap.put("tieringId", StringUtils.initObject(globalMap.get("tieringId")));
            }
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional( propagation = Propagation.SUPPORTS ,rollbackFor = Exception.class)
    public GetUpdateAndAddDataForChargeOutput getUpdateAndAddDataForCharge(GetUpdateAndAddDataForChargeInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetUpdateAndAddDataForChargeOutput outputVO = new GetUpdateAndAddDataForChargeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            copyVOToMap(inputVO, globalMap);
            //loop: iterate all charge package
            List chargePackageList = (List) globalMap.get("chargePackageList");
            if(chargePackageList != null && chargePackageList.size() > 0){
                for(int count = 0; count < chargePackageList.size(); count++){
                    Map chargePackage = (Map) chargePackageList.get(count);
                    globalMap.put("chargePackageMap_loop", chargePackage);
                    Map chargeFinList = (Map) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeFinList");
                    if(chargeFinList != null){
                        ((Map) globalMap.get("chargePackageMap_loop")).put("chargeFinTableList", (List) chargeFinList.get("data"));
                    }
                    Map chargeNonFinList = (Map) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeNonFinList");
                    if(chargeNonFinList != null){
                        ((Map) globalMap.get("chargePackageMap_loop")).put("chargeNonFinTableList", (List) chargeNonFinList.get("data"));
                    }
                    Map chargeScheduleList = (Map) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeScheduleList");
                    if(chargeScheduleList != null){
                        ((Map) globalMap.get("chargePackageMap_loop")).put("chargeScheduleTableList", (List) chargeScheduleList.get("data"));
                    }
                    //loop: iterate all financial charge in chargePackage
                    List chargeFinTableList = (List) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeFinTableList");
                    if(chargeFinTableList != null && chargeFinTableList.size() > 0){
                        for(int i = 0; i < chargeFinTableList.size(); i++){
                            Map chargeFinTable = (Map) chargeFinTableList.get(i);
                            globalMap.put("chargeFinTableMap_loop", chargeFinTable);
                            Map convertedChargeMap = (Map) globalMap.get("convertedChargeMap");
                            if(convertedChargeMap != null){
                                ((Map) globalMap.get("chargeFinTableMap_loop")).put("tempChargeFinData", (Map) convertedChargeMap.get(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeTypeId")));
                            }
                            Map chargeInputMap = (Map) globalMap.get("chargeInputMap");
                            if(chargeInputMap == null){
                                chargeInputMap = new HashMap();
                                globalMap.put("chargeInputMap", chargeInputMap);
                            }
                            chargeInputMap.put(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeTypeId"), (Map) globalMap.get("chargeFinTableMap_loop"));
                            if(chargeFinTable.get("tempChargeFinData") == null){
                                List addChargeList = (List) globalMap.get("addChargeList");
                                if(addChargeList == null){
                                    addChargeList = new ArrayList();
                                    globalMap.put("addChargeList", addChargeList);
                                }
                                addChargeList.add(globalMap.get("chargeFinTableMap_loop"));
                            }else{
                                chargeFinTable.putAll(baseGetUpdateAndAddDataForChargeCompareChargeFinDataToGetNewList(globalMap));
                                if(chargeFinTable.get("updateDataMap") != null){
                                    List updateChargeList = (List) globalMap.get("updateChargeList");
                                    if(updateChargeList == null){
                                        updateChargeList = new ArrayList();
                                        globalMap.put("updateChargeList", updateChargeList);
                                    }
                                    updateChargeList.add(((Map)globalMap.get("chargeFinTableMap_loop")).get("updateDataMap"));
                                }
                            }
                        }
                        globalMap.remove("chargeFinTableMap_loop");
                    }
                    //loop: iterate all nonfinancial charge in chargePackage
                    List chargeNonFinTableList = (List) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeNonFinTableList");
                    if(chargeNonFinTableList != null && chargeNonFinTableList.size() > 0){
                        for(int i = 0; i < chargeNonFinTableList.size(); i++){
                            Map chargeNonFinTable = (Map) chargeNonFinTableList.get(i);
                            globalMap.put("chargeNonFinTableMap_loop", chargeNonFinTable);
                            Map convertedChargeMap = (Map) globalMap.get("convertedChargeMap");
                            if(convertedChargeMap != null){
                                ((Map) globalMap.get("chargeNonFinTableMap_loop")).put("tempChargeNonFinData", (Map) convertedChargeMap.get(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeTypeId")));
                            }
                            Map chargeInputMap = (Map) globalMap.get("chargeInputMap");
                            if(chargeInputMap == null){
                                chargeInputMap = new HashMap();
                                globalMap.put("chargeInputMap", chargeInputMap);
                            }
                            chargeInputMap.put(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeTypeId"), (Map) globalMap.get("chargeNonFinTableMap_loop"));
                            if(chargeNonFinTable.get("tempChargeNonFinData") == null){
                                List addChargeList = (List) globalMap.get("addChargeList");
                                if(addChargeList == null){
                                    addChargeList = new ArrayList();
                                    globalMap.put("addChargeList", addChargeList);
                                }
                                addChargeList.add(globalMap.get("chargeNonFinTableMap_loop"));
                            }else{
                                chargeNonFinTable.putAll(baseGetUpdateAndAddDataForChargeCompareChargeNonFinDataToGetNewList(globalMap));
                                if(chargeNonFinTable.get("updateDataMap") != null){
                                    List updateChargeList = (List) globalMap.get("updateChargeList");
                                    if(updateChargeList == null){
                                        updateChargeList = new ArrayList();
                                        globalMap.put("updateChargeList", updateChargeList);
                                    }
                                    updateChargeList.add(((Map)globalMap.get("chargeNonFinTableMap_loop")).get("updateDataMap"));
                                }
                            }
                        }
                        globalMap.remove("chargeNonFinTableMap_loop");
                    }
                    //loop: iterate all charge schedule in chargePackage
                    List chargeScheduleTableList = (List) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeScheduleTableList");
                    if(chargeScheduleTableList != null && chargeScheduleTableList.size() > 0){
                        for(int i = 0; i < chargeScheduleTableList.size(); i++){
                            Map chargeScheduleTable = (Map) chargeScheduleTableList.get(i);
                            globalMap.put("chargeScheduleTableMap_loop", chargeScheduleTable);
                            Map convertedChargeMap = (Map) globalMap.get("convertedChargeMap");
                            if(convertedChargeMap != null){
                                ((Map) globalMap.get("chargeScheduleTableMap_loop")).put("tempChargeScheduleData", (Map) convertedChargeMap.get(((Map) globalMap.get("chargeScheduleTableMap_loop")).get("chargeTypeId")));
                            }
                            Map chargeInputMap = (Map) globalMap.get("chargeInputMap");
                            if(chargeInputMap == null){
                                chargeInputMap = new HashMap();
                                globalMap.put("chargeInputMap", chargeInputMap);
                            }
                            chargeInputMap.put(((Map) globalMap.get("chargeScheduleTableMap_loop")).get("chargeTypeId"), (Map) globalMap.get("chargeScheduleTableMap_loop"));
                            if(chargeScheduleTable.get("tempChargeScheduleData") == null){
                                List addChargeList = (List) globalMap.get("addChargeList");
                                if(addChargeList == null){
                                    addChargeList = new ArrayList();
                                    globalMap.put("addChargeList", addChargeList);
                                }
                                addChargeList.add(globalMap.get("chargeScheduleTableMap_loop"));
                            }else{
                                chargeScheduleTable.putAll(baseGetUpdateAndAddDataForChargeCompareChargeScheduleDataToGetNewList(globalMap));
                                if(chargeScheduleTable.get("updateDataMap") != null){
                                    List updateChargeList = (List) globalMap.get("updateChargeList");
                                    if(updateChargeList == null){
                                        updateChargeList = new ArrayList();
                                        globalMap.put("updateChargeList", updateChargeList);
                                    }
                                    updateChargeList.add(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("updateDataMap"));
                                }
                            }
                        }
                        globalMap.remove("chargeScheduleTableMap_loop");
                    }
                }
                globalMap.remove("chargePackageMap_loop");
            }
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
}
