package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitOutput;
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

/**
 * Back-office service that reads a custom package's charges and limits and regroups the rows by
 * tenant into paged-table maps. Each method works on one mutable globalMap that holds the
 * validated request, the input fields, the query result, the loop cursors and the output lists,
 * which copyMapToVO then reads.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {

    private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);

    /**
     * Returns the financial-transaction charges of a package, one entry per tenant under
     * trxChargeList. SUPPORTS joins a running transaction or runs without one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageChargeTrxFinOutput getDetailPackageChargeTrxFin(GetDetailPackageChargeTrxFinInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetDetailPackageChargeTrxFinOutput outputVO = new GetDetailPackageChargeTrxFinOutput();
        // A validation result of "N" returns at once with the validator's message, before any
        // query runs.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            // The input fields go into the same map the query helper reads its parameters from.
            this.copyVOToMap(inputVO, globalMap);
            globalMap.put("packageChargeList", baseGetDetailPackageChargeTrxFinGetCustomPackageChargeFin(globalMap));
            // group the charges by tenant
            globalMap.put("chargeGroup", ListUtils.splitList((List) globalMap.get("packageChargeList"), "tenantName", "chargeList"));
            {//Mulai group iterator 2 chargeGroup
                List chargeGroupMap2 = (List) globalMap.get("chargeGroup");
                // With no rows nothing is added, so no trxChargeList key is created at all.
                if (chargeGroupMap2 != null && chargeGroupMap2.size() > 0) {
                    for (int cnt2=0; cnt2<chargeGroupMap2.size(); cnt2++) {
                        Map chargeGroupMap2Map = (Map) chargeGroupMap2.get(cnt2);
                        // The current group is kept in globalMap under a fixed key, and the loop
                        // body reads it back from there.
                        globalMap.put("chargeGroupMap_loop", chargeGroupMap2Map);
                        {//Mulai group iterator 3 chargeList
                            List chargeMap3 = (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeList");
                            if (chargeMap3 != null && chargeMap3.size() > 0) {
                                for (int cnt3=0; cnt3<chargeMap3.size(); cnt3++) {
                                    Map chargeMap3Map = (Map) chargeMap3.get(cnt3);
                                    globalMap.put("chargeMap_loop", chargeMap3Map);
                                    ((Map)globalMap.get("chargeGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tenantCode")));
                                    // The row map itself is stored, not a copy. The currency and
                                    // valueTiering keys set below land on the source row, which is
                                    // then appended to chargeListNew.
                                    globalMap.put("chargeMapTemp", (Map) globalMap.get("chargeMap_loop"));
                                    // An existing currencyMap on the row is reused, so only its
                                    // value and text are replaced.
                                    Map currencyMap = (Map) ((Map)globalMap.get("chargeMap_loop")).get("currencyMap");
                                    if (currencyMap == null) {
                                        currencyMap = new HashMap();
                                        ((Map)globalMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
                                    }
                                    // Pairs are shaped as value = id and text = label, e.g.
                                    // currencyId and currencyCode.
                                    currencyMap.put("value", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("currencyId")));
                                    currencyMap.put("text", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("currencyCode")));
                                    Map valueTiering = (Map) ((Map)globalMap.get("chargeMap_loop")).get("valueTiering");
                                    if (valueTiering == null) {
                                        valueTiering = new HashMap();
                                        ((Map)globalMap.get("chargeMap_loop")).put("valueTiering", valueTiering);
                                    }
                                    valueTiering.put("value", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tieringId")));
                                    valueTiering.put("text", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tieringName")));
                                    Map chargeMapTemp = (Map) globalMap.get("chargeMapTemp");
                                    if (chargeMapTemp == null) {
                                        chargeMapTemp = new HashMap();
                                        globalMap.put("chargeMapTemp", chargeMapTemp);
                                    }
                                    // After this the row holds the same map under both currencyMap
                                    // and currency.
                                    chargeMapTemp.put("currency", (Map) ((Map)globalMap.get("chargeMap_loop")).get("currencyMap"));
                                    chargeMapTemp.put("valueTiering", (Map) ((Map)globalMap.get("chargeMap_loop")).get("valueTiering"));
                                    // chargeListNew lives on the group map and is created on the
                                    // group's first row. A group with no rows never gets one.
                                    List chargeListNew = (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeListNew");
                                    if (chargeListNew == null) {
                                        chargeListNew = new ArrayList();
                                        ((Map)globalMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
                                    }
                                    chargeListNew.add(globalMap.get("chargeMapTemp"));
                                }// end group iterator 3 chargeList
                                // Drops the row cursor once the group's rows are done, so the loop
                                // key does not stay in globalMap.
                                globalMap.remove("chargeMap_loop");
                            }
                        }
                        // wrap the tenant's charges in a single-page table
                        Map chargeTableFormat = (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeTableFormat");
                        if (chargeTableFormat == null) {
                            chargeTableFormat = new HashMap();
                            ((Map)globalMap.get("chargeGroupMap_loop")).put("chargeTableFormat", chargeTableFormat);
                        }
                        // The paging values are fixed: page 0 of 1, pageSize 1000, totalRecord
                        // 1000, whatever the number of rows in data.
                        chargeTableFormat.put("page", IntegerUtils.initObject(0));
                        chargeTableFormat.put("pages", IntegerUtils.initObject(1));
                        chargeTableFormat.put("totalRecord", IntegerUtils.initObject(1000));
                        chargeTableFormat.put("pageSize", IntegerUtils.initObject(1000));
                        // This is null for a group that had no rows.
                        chargeTableFormat.put("data", (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeListNew"));
                        Map convertData = (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("convertData");
                        if (convertData == null) {
                            convertData = new HashMap();
                            ((Map)globalMap.get("chargeGroupMap_loop")).put("convertData", convertData);
                        }
                        // convertData is the per-tenant entry of the output: its name, the table
                        // above under chargeList, and the tenantCode taken from the last row.
                        convertData.put("tenantName", StringUtils.initObject(((Map)globalMap.get("chargeGroupMap_loop")).get("tenantName")));
                        convertData.put("chargeList", (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeTableFormat"));
                        convertData.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("chargeGroupMap_loop")).get("tenantCode")));
                        // The output list collects one entry per group, in the order splitList
                        // returned the groups.
                        List trxChargeList = (List) globalMap.get("trxChargeList");
                        if (trxChargeList == null) {
                            trxChargeList = new ArrayList();
                            globalMap.put("trxChargeList", trxChargeList);
                        }
                        trxChargeList.add(((Map)globalMap.get("chargeGroupMap_loop")).get("convertData"));
                    }//end group iterator 2 chargeGroup
                    // Drops the group cursor so only the result lists stay in globalMap.
                    globalMap.remove("chargeGroupMap_loop");
                }
            }
            this.copyMapToVO(globalMap, outputVO);
            // A non-empty isSuccess already copied from globalMap is kept; only a null or empty
            // one becomes "Y".
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch(Exception e) {
            // The exception is caught here, so Spring never sees it and rollbackFor has no effect.
            // The caller gets "N" and the exception's message, which may be null.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    /**
     * Returns the non-financial-transaction charges of a package, one entry per tenant under
     * chargeNonFinList. Same flow as the financial variant, except that the currency text comes
     * from currencyName and the table is kept under tableData.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageChargeTrxNonFinOutput getDetailPackageChargeTrxNonFin(GetDetailPackageChargeTrxNonFinInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetDetailPackageChargeTrxNonFinOutput outputVO = new GetDetailPackageChargeTrxNonFinOutput();
        // A validation result of "N" returns at once, before the query.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            globalMap.put("packageChargeList", baseGetDetailPackageChargeTrxNonFinGetCustomPackageChargeNonFin(globalMap));
            // group the charges by tenant
            globalMap.put("chargeGroup", ListUtils.splitList((List) globalMap.get("packageChargeList"), "tenantName", "chargeList"));
            {//Mulai group iterator 2 chargeGroup
                List chargeGroupMap2 = (List) globalMap.get("chargeGroup");
                // With no rows no chargeNonFinList key is created.
                if (chargeGroupMap2 != null && chargeGroupMap2.size() > 0) {
                    for (int cnt2=0; cnt2<chargeGroupMap2.size(); cnt2++) {
                        Map chargeGroupMap2Map = (Map) chargeGroupMap2.get(cnt2);
                        globalMap.put("chargeGroupMap_loop", chargeGroupMap2Map);
                        {//Mulai group iterator 3 chargeList
                            List chargeMap3 = (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeList");
                            if (chargeMap3 != null && chargeMap3.size() > 0) {
                                for (int cnt3=0; cnt3<chargeMap3.size(); cnt3++) {
                                    Map chargeMap3Map = (Map) chargeMap3.get(cnt3);
                                    globalMap.put("chargeMap_loop", chargeMap3Map);
                                    // The row map itself is stored, so the currency and
                                    // valueTiering keys below are added to the source row.
                                    globalMap.put("chargeMapTemp", (Map) globalMap.get("chargeMap_loop"));
                                    ((Map)globalMap.get("chargeGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tenantCode")));
                                    Map currencyMap = (Map) ((Map)globalMap.get("chargeMap_loop")).get("currencyMap");
                                    if (currencyMap == null) {
                                        currencyMap = new HashMap();
                                        ((Map)globalMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
                                    }
                                    currencyMap.put("value", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("currencyId")));
                                    // The currency label here is currencyName, not currencyCode.
                                    currencyMap.put("text", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("currencyName")));
                                    Map valueTiering = (Map) ((Map)globalMap.get("chargeMap_loop")).get("valueTiering");
                                    if (valueTiering == null) {
                                        valueTiering = new HashMap();
                                        ((Map)globalMap.get("chargeMap_loop")).put("valueTiering", valueTiering);
                                    }
                                    valueTiering.put("text", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tieringName")));
                                    valueTiering.put("value", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tieringId")));
                                    Map chargeMapTemp = (Map) globalMap.get("chargeMapTemp");
                                    if(chargeMapTemp == null)
                                    {
                                        chargeMapTemp = new HashMap();
                                        globalMap.put("chargeMapTemp", chargeMapTemp);
                                    }
                                    chargeMapTemp.put("currency", (Map) ((Map)globalMap.get("chargeMap_loop")).get("currencyMap"));
                                    chargeMapTemp.put("valueTiering", (Map) ((Map)globalMap.get("chargeMap_loop")).get("valueTiering"));
                                    // chargeListNew is per group, so a group with no rows leaves
                                    // data null.
                                    List chargeListNew = (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeListNew");
                                    if(chargeListNew == null)
                                    {
                                        chargeListNew = new ArrayList();
                                        ((Map)globalMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
                                    }
                                    chargeListNew.add(globalMap.get("chargeMapTemp"));
                                }// end group iterator 3 chargeList
                                // Drops the row cursor after the group's rows.
                                globalMap.remove("chargeMap_loop");
                            }
                        }
                        // wrap the tenant's charges in a single-page table
                        Map tableData = (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("tableData");
                        if (tableData == null) {
                            tableData = new HashMap();
                            ((Map)globalMap.get("chargeGroupMap_loop")).put("tableData", tableData);
                        }
                        // The paging values are fixed at a single page of 1000, independent of the
                        // row count.
                        tableData.put("page", IntegerUtils.initObject(0));
                        tableData.put("pages", IntegerUtils.initObject(1));
                        tableData.put("pageSize", IntegerUtils.initObject(1000));
                        tableData.put("totalRecord", IntegerUtils.initObject(1000));
                        tableData.put("data", (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeListNew"));
                        Map convertData = (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("convertData");
                        if (convertData == null) {
                            convertData = new HashMap();
                            ((Map)globalMap.get("chargeGroupMap_loop")).put("convertData", convertData);
                        }
                        convertData.put("tenantName", StringUtils.initObject(((Map)globalMap.get("chargeGroupMap_loop")).get("tenantName")));
                        convertData.put("chargeList", (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("tableData"));
                        convertData.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("chargeGroupMap_loop")).get("tenantCode")));
                        // Collects one entry per group, in the order of the groups.
                        List chargeNonFinList = (List) globalMap.get("chargeNonFinList");
                        if(chargeNonFinList == null)
                        {
                            chargeNonFinList = new ArrayList();
                            globalMap.put("chargeNonFinList", chargeNonFinList);
                        }
                        chargeNonFinList.add(((Map)globalMap.get("chargeGroupMap_loop")).get("convertData"));
                    }//end group iterator 2 chargeGroup
                    // Drops the group cursor once all groups are done.
                    globalMap.remove("chargeGroupMap_loop");
                }
            }
            this.copyMapToVO(globalMap, outputVO);
            // Only a null or empty isSuccess is replaced by "Y".
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch(Exception e) {
            // The caught exception becomes "N" with its message and is not rethrown, so no
            // rollback is triggered from here.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    /**
     * Returns the package limits, one entry per tenant under packageLimitList, each wrapping its
     * rows in a limitList table. Only a currency pair is added to each row; limits carry no
     * tiering.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageLimitOutput getDetailPackageLimit(GetDetailPackageLimitInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetDetailPackageLimitOutput outputVO = new GetDetailPackageLimitOutput();
        // A validation result of "N" returns at once, before the query.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            // The query result is stored under packagesLimitList, which is a different key from
            // the packageLimitList output list built below.
            globalMap.put("packagesLimitList", baseGetDetailPackageLimitGetCustomPackageLimit(globalMap));
            // group the limits by tenant
            globalMap.put("packageLimitGroup", ListUtils.splitList((List) globalMap.get("packagesLimitList"), "tenantName", "limitData"));
            {//Mulai group iterator 2 packageLimitGroup
                List packageLimitGroupMap2 = (List) globalMap.get("packageLimitGroup");
                // With no rows no packageLimitList key is created.
                if (packageLimitGroupMap2 != null && packageLimitGroupMap2.size() > 0) {
                    for (int cnt2=0; cnt2<packageLimitGroupMap2.size(); cnt2++) {
                        Map packageLimitGroupMap2Map = (Map) packageLimitGroupMap2.get(cnt2);
                        globalMap.put("packageLimitGroupMap_loop", packageLimitGroupMap2Map);
                        {//Mulai group iterator 3 limitData
                            List limitDataMap3 = (List) ((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitData");
                            if (limitDataMap3 != null && limitDataMap3.size() > 0) {
                                for (int cnt3=0; cnt3<limitDataMap3.size(); cnt3++) {
                                    Map limitDataMap3Map = (Map) limitDataMap3.get(cnt3);
                                    globalMap.put("limitDataMap_loop", limitDataMap3Map);
                                    ((Map)globalMap.get("packageLimitGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("tenantCode")));
                                    // The row map itself is stored, so the currency key set below
                                    // is added to the source row.
                                    globalMap.put("limitMapTemp", (Map) globalMap.get("limitDataMap_loop"));
                                    // An existing currencyMap on the row is reused, and only value
                                    // and text are replaced.
                                    Map currencyMap = (Map) ((Map)globalMap.get("limitDataMap_loop")).get("currencyMap");
                                    if(currencyMap == null)
                                    {
                                        currencyMap = new HashMap();
                                        ((Map)globalMap.get("limitDataMap_loop")).put("currencyMap", currencyMap);
                                    }
                                    currencyMap.put("value", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("currencyId")));
                                    currencyMap.put("text", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("currencyCode")));
                                    Map limitMapTemp = (Map) globalMap.get("limitMapTemp");
                                    if (limitMapTemp == null) {
                                        limitMapTemp = new HashMap();
                                        globalMap.put("limitMapTemp", limitMapTemp);
                                    }
                                    limitMapTemp.put("currency", (Map) ((Map)globalMap.get("limitDataMap_loop")).get("currencyMap"));
                                    List limitDataNew = (List) globalMap.get("limitDataNew");
                                    if (limitDataNew == null) {
                                        limitDataNew = new ArrayList();
                                        globalMap.put("limitDataNew", limitDataNew);
                                    }
                                    limitDataNew.add(globalMap.get("limitMapTemp"));
                                }// end group iterator 3 limitData
                                // Drops the row cursor after the group's rows.
                                globalMap.remove("limitDataMap_loop");
                            }
                        }
                        // wrap the limits in a single-page table
                        Map limitList = (Map) ((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitList");
                        if (limitList == null) {
                            limitList = new HashMap();
                            ((Map)globalMap.get("packageLimitGroupMap_loop")).put("limitList", limitList);
                        }
                        limitList.put("data", (List) globalMap.get("limitDataNew"));
                        // The paging values are fixed at page 0 of 1 with pageSize and totalRecord
                        // of 1000.
                        limitList.put("page", IntegerUtils.initObject(0));
                        limitList.put("pages", IntegerUtils.initObject(1));
                        limitList.put("pageSize", IntegerUtils.initObject(1000));
                        limitList.put("totalRecord", IntegerUtils.initObject(1000));
                        Map returnMap = (Map) ((Map)globalMap.get("packageLimitGroupMap_loop")).get("returnMap");
                        if(returnMap == null)
                        {
                            returnMap = new HashMap();
                            ((Map)globalMap.get("packageLimitGroupMap_loop")).put("returnMap", returnMap);
                        }
                        // returnMap is the per-tenant output entry: its name, the table under
                        // limitList, and the last row's tenantCode.
                        returnMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("tenantName")));
                        returnMap.put("limitList", (Map) ((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitList"));
                        returnMap.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("tenantCode")));
                        // Collects one entry per group, in the order of the groups.
                        List packageLimitList = (List) globalMap.get("packageLimitList");
                        if(packageLimitList == null)
                        {
                            packageLimitList = new ArrayList();
                            globalMap.put("packageLimitList", packageLimitList);
                        }
                        packageLimitList.add(((Map)globalMap.get("packageLimitGroupMap_loop")).get("returnMap"));
                    }//end group iterator 2 packageLimitGroup
                    // Drops the group cursor once all groups are done.
                    globalMap.remove("packageLimitGroupMap_loop");
                }
            }
            this.copyMapToVO(globalMap, outputVO);
            // Only a null or empty isSuccess is replaced by "Y".
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch(Exception e) {
            // The exception is caught and reported as "N" with its message, so Spring's
            // rollbackFor never applies here.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

}
