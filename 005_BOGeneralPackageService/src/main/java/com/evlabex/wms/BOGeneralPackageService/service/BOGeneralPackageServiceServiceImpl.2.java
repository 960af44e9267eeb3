package com.evlabex.wms.BOGeneralPackageService.service;

import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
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

@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);


    /**
     * Loads the scheduled package charges, groups them by tenant name and returns one row per
     * tenant under "scheduleChargeList". Propagation SUPPORTS joins a caller's transaction if
     * there is one and otherwise runs without one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageChargeTrxScheduleOutput getDetailPackageChargeTrxSchedule(GetDetailPackageChargeTrxScheduleInput inVO, Map inMap) {
        if(logger.isDebugEnabled()){
            logger.info(inVO.toString());
        }
        GetDetailPackageChargeTrxScheduleOutput outputVO = new GetDetailPackageChargeTrxScheduleOutput();
        // Validation runs before anything else. A result of "N" returns its status and message at
        // once, without reading inVO or querying charges.
        Map tmpMap = ValidationUtils.getInstance().validateServiceImpl(inMap);
        if("N".equals(tmpMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)tmpMap.get("isSuccess"));
            outputVO.setMessage((String)tmpMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            // The input fields are copied into tmpMap first so that the query below can read them
            // from that map.
            copyVOToMap(inVO, tmpMap);
            tmpMap.put("packageChargeList", baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(tmpMap));
            // group the charges by tenant name, each group holding its charges under "chargeList"
            tmpMap.put("chargeGroup", ListUtils.splitList((List) tmpMap.get("packageChargeList"), "tenantName","chargeList"));
            List chargeGroupList = (List) tmpMap.get("chargeGroup");
            if (chargeGroupList != null && chargeGroupList.size() > 0) {
                for (int groupIndex = 0; groupIndex < chargeGroupList.size(); groupIndex++) {
                    Map chargeGroupItem = (Map) chargeGroupList.get(groupIndex);
                    tmpMap.put("chargeGroupMap_loop", chargeGroupItem);
                    List chargeList = (List) ((Map) tmpMap.get("chargeGroupMap_loop")) .get("chargeList");
                    if (chargeList != null && chargeList.size() > 0) {
                        for (int chargeIndex = 0; chargeIndex < chargeList.size(); chargeIndex++) {
                            Map chargeItem = (Map) chargeList.get(chargeIndex);
                            tmpMap.put("chargeMap_loop", chargeItem);
                            // chargeMapTemp is the charge item itself, not a copy, so "currency"
                            // and "valueTiering" are added onto the charge map returned by the
                            // query, and chargeListNew holds those same map objects.
                            tmpMap.put("chargeMapTemp", (Map) tmpMap.get("chargeMap_loop"));
                            ((Map) tmpMap.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("channelTenantId")));
                            ((Map) tmpMap.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("tenantCode")));
                            // An existing currency map on the charge is reused and only its
                            // "value" (currencyId) and "text" (currencyCode) entries are
                            // overwritten.
                            Map currencyMap = (Map) ((Map) tmpMap.get("chargeMap_loop")) .get("currencyMap");
                            if(currencyMap == null){
                                currencyMap = new HashMap();
                                ((Map) tmpMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
                            }
                            currencyMap.put("value",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("currencyId")));
                            currencyMap.put("text",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("currencyCode")));
                            // Same pattern as the currency map: "value" holds tieringId and "text"
                            // holds tieringName.
                            Map valueTiering = (Map) ((Map) tmpMap.get("chargeMap_loop")) .get("valueTiering");
                            if(valueTiering == null){
                                valueTiering = new HashMap();
                                ((Map) tmpMap.get("chargeMap_loop")).put("valueTiering", valueTiering);
                            }
                            valueTiering.put("text",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("tieringName")));
                            valueTiering.put("value",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("tieringId")));
                            Map chargeMapTemp = (Map) tmpMap.get("chargeMapTemp");
                            if(chargeMapTemp == null){
                                chargeMapTemp = new HashMap();
                                tmpMap.put("chargeMapTemp",chargeMapTemp);
                            }
                            chargeMapTemp.put("currency",(Map) ((Map) tmpMap.get("chargeMap_loop")) .get("currencyMap"));
                            chargeMapTemp.put("valueTiering",(Map) ((Map) tmpMap.get("chargeMap_loop")) .get("valueTiering"));
                            // chargeListNew is created only when a group has at least one charge.
                            // For a group with an empty chargeList it stays absent, and "data"
                            // below is null rather than an empty list.
                            List chargeListNew = (List) ((Map) tmpMap.get("chargeGroupMap_loop")).get("chargeListNew");
                            if(chargeListNew == null){
                                chargeListNew = new ArrayList();
                                ((Map) tmpMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
                            }
                            chargeListNew.add(tmpMap.get("chargeMapTemp"));
                        }
                        // The current-charge key is removed only after a non-empty charge loop.
                        // "chargeMapTemp" is never removed and stays in tmpMap pointing at the
                        // last charge processed.
                        tmpMap.remove("chargeMap_loop");
                    }
                    Map chargeTableFormat = (Map) ((Map) tmpMap.get("chargeGroupMap_loop")).get("chargeTableFormat");
                    if(chargeTableFormat == null){
                        chargeTableFormat = new HashMap();
                        ((Map) tmpMap.get("chargeGroupMap_loop")).put("chargeTableFormat", chargeTableFormat);
                    }
                    // Paging is fixed rather than computed: one page (page 0 of 1) of up to 1000
                    // rows, with totalRecord always 1000 whatever the real number of charges.
                    chargeTableFormat.put("page",IntegerUtils.initObject(0));
                    chargeTableFormat.put("pages",IntegerUtils.initObject(1));
                    chargeTableFormat.put("pageSize",IntegerUtils.initObject(1000));
                    chargeTableFormat.put("totalRecord",IntegerUtils.initObject(1000));
                    chargeTableFormat.put("data",(List) ((Map) tmpMap.get("chargeGroupMap_loop")).get("chargeListNew"));
                    Map convertData = (Map) ((Map) tmpMap.get("chargeGroupMap_loop")).get("convertData");
                    if(convertData == null){
                        convertData = new HashMap();
                        ((Map) tmpMap.get("chargeGroupMap_loop")).put("convertData", convertData);
                    }
                    convertData.put("tenantName",StringUtils.initObject(((Map) tmpMap.get("chargeGroupMap_loop")).get("tenantName")));
                    // "chargeList" in the output row is the table-format map built above, not the
                    // raw list of charges.
                    convertData.put("chargeList",(Map) ((Map) tmpMap.get("chargeGroupMap_loop")).get("chargeTableFormat"));
                    convertData.put("channelTenantId",StringUtils.initObject(((Map) tmpMap.get("chargeGroupMap_loop")).get("channelTenantId")));
                    convertData.put("tenantCode",StringUtils.initObject(((Map) tmpMap.get("chargeGroupMap_loop")).get("tenantCode")));
                    // The list is created on first use and gets one entry per tenant group, in
                    // group order. With no groups the key never appears in tmpMap.
                    List scheduleChargeList = (List) tmpMap.get("scheduleChargeList");
                    if (scheduleChargeList == null) {
                        scheduleChargeList = new ArrayList();
                        tmpMap.put("scheduleChargeList", scheduleChargeList);
                    }
                    scheduleChargeList.add(((Map) tmpMap.get("chargeGroupMap_loop")).get("convertData"));
                }
                // The current-group key is removed after the loop so it is not in tmpMap when
                // tmpMap is copied to the output. If there are no groups it was never set.
                tmpMap.remove("chargeGroupMap_loop");
            }

            copyMapToVO(tmpMap, outputVO);

            // "Y" is set only if nothing earlier set isSuccess, so a status already in tmpMap and
            // copied to the output is kept.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)tmpMap.get("message"));
            }
        } catch(Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Same grouping and shaping as getDetailPackageChargeTrxSchedule, but the charges come from
     * the Fin query and the rows are collected under "trxChargeList".
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageChargeTrxFinOutput getDetailPackageChargeTrxFin(GetDetailPackageChargeTrxFinInput inVO, Map inMap) {
        if(logger.isDebugEnabled()){
            logger.info(inVO.toString());
        }
        GetDetailPackageChargeTrxFinOutput outputVO = new GetDetailPackageChargeTrxFinOutput();
        Map tmpMap = ValidationUtils.getInstance().validateServiceImpl(inMap);
        if("N".equals(tmpMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)tmpMap.get("isSuccess"));
            outputVO.setMessage((String)tmpMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inVO, tmpMap);
            tmpMap.put("packageChargeList", baseGetDetailPackageChargeTrxFinGetServicesTransactional(tmpMap));
            // group the charges by tenant name, each group holding its charges under "chargeList"
            tmpMap.put("chargeGroup", ListUtils.splitList((List) tmpMap.get("packageChargeList"), "tenantName","chargeList"));
            List chargeGroupList = (List) tmpMap.get("chargeGroup");
            if (chargeGroupList != null && chargeGroupList.size() > 0) {
                for (int groupIndex = 0; groupIndex < chargeGroupList.size(); groupIndex++) {
                    Map chargeGroupItem = (Map) chargeGroupList.get(groupIndex);
                    tmpMap.put("chargeGroupMap_loop", chargeGroupItem);
                    List chargeList = (List) ((Map) tmpMap.get("chargeGroupMap_loop")) .get("chargeList");
                    if (chargeList != null && chargeList.size() > 0) {
                        for (int chargeIndex = 0; chargeIndex < chargeList.size(); chargeIndex++) {
                            Map chargeItem = (Map) chargeList.get(chargeIndex);
                            tmpMap.put("chargeMap_loop", chargeItem);
                            // chargeMapTemp is the charge item itself, not a copy, so "currency"
                            // and "valueTiering" are added to the charge map from the query.
                            tmpMap.put("chargeMapTemp", (Map) tmpMap.get("chargeMap_loop"));
                            ((Map) tmpMap.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("channelTenantId")));
                            ((Map) tmpMap.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("tenantCode")));
                            Map currencyMap = (Map) ((Map) tmpMap.get("chargeMap_loop")) .get("currencyMap");
                            if(currencyMap == null){
                                currencyMap = new HashMap();
                                ((Map) tmpMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
                            }
                            currencyMap.put("value",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("currencyId")));
                            currencyMap.put("text",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("currencyCode")));
                            Map valueTiering = (Map) ((Map) tmpMap.get("chargeMap_loop")) .get("valueTiering");
                            if(valueTiering == null){
                                valueTiering = new HashMap();
                                ((Map) tmpMap.get("chargeMap_loop")).put("valueTiering", valueTiering);
                            }
                            valueTiering.put("value",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("tieringId")));
                            valueTiering.put("text",StringUtils.initObject(((Map) tmpMap.get("chargeMap_loop")).get("tieringName")));
                            Map chargeMapTemp = (Map) tmpMap.get("chargeMapTemp");
                            if(chargeMapTemp == null){
                                chargeMapTemp = new HashMap();
                                tmpMap.put("chargeMapTemp",chargeMapTemp);
                            }
                            chargeMapTemp.put("currency",(Map) ((Map) tmpMap.get("chargeMap_loop")) .get("currencyMap"));
                            chargeMapTemp.put("valueTiering",(Map) ((Map) tmpMap.get("chargeMap_loop")) .get("valueTiering"));
                            // chargeListNew is created only when the group has charges. Otherwise
                            // "data" below is null rather than an empty list.
                            List chargeListNew = (List) ((Map) tmpMap.get("chargeGroupMap_loop")).get("chargeListNew");
                            if(chargeListNew == null){
                                chargeListNew = new ArrayList();
                                ((Map) tmpMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
                            }
                            chargeListNew.add(tmpMap.get("chargeMapTemp"));
                        }
                        tmpMap.remove("chargeMap_loop");
                    }
                    Map chargeTableFormat = (Map) ((Map) tmpMap.get("chargeGroupMap_loop")).get("chargeTableFormat");
                    if(chargeTableFormat == null){
                        chargeTableFormat = new HashMap();
                        ((Map) tmpMap.get("chargeGroupMap_loop")).put("chargeTableFormat", chargeTableFormat);
                    }
                    // Fixed paging: one page (page 0 of 1), pageSize 1000 and totalRecord always
                    // 1000, whatever the real number of charges.
                    chargeTableFormat.put("page",IntegerUtils.initObject(0));
                    chargeTableFormat.put("pages",IntegerUtils.initObject(1));
                    chargeTableFormat.put("totalRecord",IntegerUtils.initObject(1000));
                    chargeTableFormat.put("pageSize",IntegerUtils.initObject(1000));
                    chargeTableFormat.put("data",(List) ((Map) tmpMap.get("chargeGroupMap_loop")).get("chargeListNew"));
                    Map convertData = (Map) ((Map) tmpMap.get("chargeGroupMap_loop")).get("convertData");
                    if(convertData == null){
                        convertData = new HashMap();
                        ((Map) tmpMap.get("chargeGroupMap_loop")).put("convertData", convertData);
                    }
                    convertData.put("tenantName",StringUtils.initObject(((Map) tmpMap.get("chargeGroupMap_loop")).get("tenantName")));
                    convertData.put("chargeList",(Map) ((Map) tmpMap.get("chargeGroupMap_loop")).get("chargeTableFormat"));
                    convertData.put("channelTenantId",StringUtils.initObject(((Map) tmpMap.get("chargeGroupMap_loop")).get("channelTenantId")));
                    convertData.put("tenantCode",StringUtils.initObject(((Map) tmpMap.get("chargeGroupMap_loop")).get("tenantCode")));
                    // Created on first use with one entry per tenant group. With no groups the key
                    // never appears in tmpMap.
                    List trxChargeList = (List) tmpMap.get("trxChargeList");
                    if (trxChargeList == null) {
                        trxChargeList = new ArrayList();
                        tmpMap.put("trxChargeList", trxChargeList);
                    }
                    trxChargeList.add(((Map) tmpMap.get("chargeGroupMap_loop")).get("convertData"));
                }
                tmpMap.remove("chargeGroupMap_loop");
            }
            copyMapToVO(tmpMap, outputVO);
            // "Y" is set only if nothing earlier set isSuccess.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)tmpMap.get("message"));
            }
        } catch(Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

}
