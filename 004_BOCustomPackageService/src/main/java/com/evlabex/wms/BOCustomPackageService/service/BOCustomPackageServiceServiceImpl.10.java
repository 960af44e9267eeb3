package com.evlabex.wms.BOCustomPackageService.service;

import com.evlabex.wms.BOCustomPackageService.vo.SaveLimitForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveLimitForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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

@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService
{
    private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);

	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveOtherTenantDataOutput saveOtherTenantData(SaveOtherTenantDataInput inputVO, Map inputMap)
	{
		if ( logger.isDebugEnabled() )
        {
            logger.info(inputVO.toString());
        }

        SaveOtherTenantDataOutput outputVO = new SaveOtherTenantDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // On a failed validation the method returns before copyVOToMap and before any save.
        if ( "N".equals(globalMap.get("isSuccess")) )
        {
        	outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
        	outputVO.setMessage((String) globalMap.get("message"));
        	if ( logger.isDebugEnabled() )
        	{
        		logger.info(outputVO.toString());
        	}
        	return outputVO;
        }

        try
        {
        	copyVOToMap(inputVO, globalMap);

			globalMap.put("tenantCodeList", baseSaveOtherTenantDataGetPackageTenant(globalMap));
			List tenantCodeMap1 = (List) globalMap.get("tenantCodeList");
			if ( tenantCodeMap1 != null && tenantCodeMap1.size() > 0 )
			{
				// tenantIdList and channelTenantIdList are appended to in step, so index i in both
				// refers to the same tenant entry. Lists already in globalMap are extended, not
				// replaced.
				for ( int cnt1 = 0; cnt1 < tenantCodeMap1.size(); cnt1++ )
				{
					Map tenantCodeMap1Map = (Map) tenantCodeMap1.get(cnt1);
					globalMap.put("tenantCodeMap_loop", tenantCodeMap1Map);
					List tenantIdList2100 = (List) globalMap.get("tenantIdList");
					if ( tenantIdList2100 == null )
					{
						tenantIdList2100 = new ArrayList();
						globalMap.put("tenantIdList", tenantIdList2100);
					}
					tenantIdList2100.add(((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode"));
					List channelTenantIdList3100 = (List) globalMap.get("channelTenantIdList");
					if ( channelTenantIdList3100 == null )
					{
						channelTenantIdList3100 = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList3100);
					}
					channelTenantIdList3100.add(((Map) globalMap.get("tenantCodeMap_loop")).get("channelTenantId"));
				}
				// Removes the per-row key so it is not copied into the output or seen by the later
				// calls.
				globalMap.remove("tenantCodeMap_loop");
			}

			// This runs after tenantIdList is built and before the tenant loop, which reads
			// addedTenantList from globalMap.
			globalMap.putAll(baseSaveOtherTenantDataBOGeneralPackageServiceGetAllPackageData(globalMap));

			List tenantMap6 = (List) globalMap.get("tenantIdList");
			if ( tenantMap6 != null && tenantMap6.size() > 0 )
			{
				for ( int cnt6 = 0; cnt6 < tenantMap6.size(); cnt6++ )
				{
					// Entries must be Strings; any other type throws ClassCastException, which the
					// catch turns into isSuccess "N".
					String tenantMap6Obj = (String) tenantMap6.get(cnt6);
					Map tenantMap6Map = new HashMap();
					tenantMap6Map.put("tenantCode", tenantMap6Obj);
					globalMap.put("tenantMap_loop", tenantMap6Map);

					((Map) globalMap.get("tenantMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));

					// Only tenants missing from addedTenantList get a new package-tenant UUID and
					// a save. addedTenantList must be present in globalMap, or this throws and the
					// method returns "N".
					if ( !((List) tenantMap6Map.get("addedTenantListLocal")).contains(((Map) globalMap.get("tenantMap_loop")).get("tenantCode")) )
					{
						((Map) globalMap.get("tenantMap_loop")).put("uuid", WMSUtils.generateUUID());
						Map pckgTntIdMap12100 = (Map) globalMap.get("pckgTntIdMap");
						if ( pckgTntIdMap12100 == null )
						{
							pckgTntIdMap12100 = new HashMap();
							globalMap.put("pckgTntIdMap", pckgTntIdMap12100);
						}
						// The map is keyed by tenantCode and holds the UUID just created.
						// saveLimitForOtherTenant and saveServiceHourForOtherTenant read
						// pckgTntIdMap by tenantCode to fill pckgTntId, so it must be filled
						// before the calls below.
						pckgTntIdMap12100.put(((Map) globalMap.get("tenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("uuid")));
						baseSaveOtherTenantDataSaveCustomPackageTnt(globalMap);
					}
				}
				globalMap.remove("tenantMap_loop");
			}

			// These four calls run in this order after the tenant loop. Each putAll can overwrite
			// keys in globalMap that the later calls then read.
			globalMap.putAll(baseSaveOtherTenantDataCallSaveMenuAndServiceForOtherTenant(globalMap));
			globalMap.putAll(baseSaveOtherTenantDataCallSaveChargeForOtherTenant(globalMap));
			globalMap.putAll(baseSaveOtherTenantDataCallSaveServiceHourForOtherTenant(globalMap));
			globalMap.putAll(baseSaveOtherTenantDataCallSaveLimitForOtherTenant(globalMap));
			copyMapToVO(globalMap, outputVO);
        	// Defaults to "Y" only when copyMapToVO left isSuccess null or empty, so a value set
        	// by a sub-call is kept.
        	if ( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
        	{
        		outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
        	}

        }
        catch(Exception e)
        {
        	// Any failure in the steps above is reported through the output as isSuccess "N" with
        	// the exception message. It is not rethrown.
        	logger.error("Error", e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }

        if ( logger.isDebugEnabled() )
        {
        	logger.info(outputVO.toString());
        }

		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveLimitForOtherTenantOutput saveLimitForOtherTenant(SaveLimitForOtherTenantInput inputVO, Map inputMap)
	{
		if ( logger.isDebugEnabled() )
        {
            logger.info(inputVO.toString());
        }

        SaveLimitForOtherTenantOutput outputVO = new SaveLimitForOtherTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ( "N".equals(globalMap.get("isSuccess")) )
        {
        	outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
        	outputVO.setMessage((String) globalMap.get("message"));
        	if ( logger.isDebugEnabled() )
        	{
        		logger.info(outputVO.toString());
        	}
        	return outputVO;
        }

        try
        {
        	copyVOToMap(inputVO, globalMap);

			List packageLimitMap0 = (List) globalMap.get("packageLimitList");
			if ( packageLimitMap0 != null && packageLimitMap0.size() > 0 )
			{
				for ( int cnt0 = 0; cnt0 < packageLimitMap0.size(); cnt0++ )
				{
					Map packageLimitMap0Map = (Map) packageLimitMap0.get(cnt0);
					globalMap.put("packageLimitMap_loop", packageLimitMap0Map);

					((Map) globalMap.get("packageLimitMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));

					// Rows whose tenantCode is in addedTenantList are skipped. For example, if
					// addedTenantList is ["A"], rows for "A" are left alone and a row for "B" is
					// saved.
					if ( !((List) packageLimitMap0Map.get("addedTenantListLocal")).contains(((Map) globalMap.get("packageLimitMap_loop")).get("tenantCode")) )
					{
						Map pckgTntIdMap5101 = (Map) globalMap.get("pckgTntIdMap");
						// Without pckgTntIdMap, pckgTntId is not set here, and the row keeps
						// whatever pckgTntId it had on input.
						if ( pckgTntIdMap5101 != null )
						{
							((Map) globalMap.get("packageLimitMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap5101.get(((Map) globalMap.get("packageLimitMap_loop")).get("tenantCode"))));
						}
						// The rows to save sit under limitList.data. If limitList is absent,
						// limitTableData keeps its input value, if any.
						Map limitList6102 = (Map) ((Map) globalMap.get("packageLimitMap_loop")).get("limitList");
						if ( limitList6102 != null )
						{
							((Map) globalMap.get("packageLimitMap_loop")).put("limitTableData", (List) limitList6102.get("data"));
						}
						List limitTableDataMap7 = (List) ((Map) globalMap.get("packageLimitMap_loop")).get("limitTableData");
						if ( limitTableDataMap7 != null && limitTableDataMap7.size() > 0 )
						{
							for ( int cnt7 = 0; cnt7 < limitTableDataMap7.size(); cnt7++ )
							{
								Map limitTableDataMap7Map = (Map) limitTableDataMap7.get(cnt7);
								globalMap.put("limitTableDataMap_loop", limitTableDataMap7Map);

								// currencyPicked is only set when currency is a map; the row then
								// takes its "value" entry.
								Map currency8103 = (Map) ((Map) globalMap.get("limitTableDataMap_loop")).get("currency");
								if ( currency8103 != null )
								{
									((Map) globalMap.get("limitTableDataMap_loop")).put("currencyPicked", StringUtils.initObject(currency8103.get("value")));
								}
								((Map) globalMap.get("limitTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
								// Each limit row gets its own UUID and one save. The save reads
								// the current row through limitTableDataMap_loop in globalMap.
								baseSaveLimitForOtherTenantSaveCustomPackageLimit(globalMap);
							}
							globalMap.remove("limitTableDataMap_loop");
						}
					}
				}
				globalMap.remove("packageLimitMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
        	if ( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
        	{
        		outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
        	}

        }
        catch(Exception e)
        {
        	logger.error("Error", e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }

        if ( logger.isDebugEnabled() )
        {
        	logger.info(outputVO.toString());
        }

		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveServiceHourForOtherTenantOutput saveServiceHourForOtherTenant(SaveServiceHourForOtherTenantInput inputVO, Map inputMap)
	{
		if ( logger.isDebugEnabled() )
        {
            logger.info(inputVO.toString());
        }

        SaveServiceHourForOtherTenantOutput outputVO = new SaveServiceHourForOtherTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ( "N".equals(globalMap.get("isSuccess")) )
        {
        	outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
        	outputVO.setMessage((String) globalMap.get("message"));
        	if ( logger.isDebugEnabled() )
        	{
        		logger.info(outputVO.toString());
        	}
        	return outputVO;
        }

        try
        {
        	copyVOToMap(inputVO, globalMap);

			List serviceHourMap0 = (List) globalMap.get("serviceHourList");
			if ( serviceHourMap0 != null && serviceHourMap0.size() > 0 )
			{
				for ( int cnt0 = 0; cnt0 < serviceHourMap0.size(); cnt0++ )
				{
					Map serviceHourMap0Map = (Map) serviceHourMap0.get(cnt0);
					globalMap.put("serviceHourMap_loop", serviceHourMap0Map);

					((Map) globalMap.get("serviceHourMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));

					if ( !((List) serviceHourMap0Map.get("addedTenantListLocal")).contains(((Map) globalMap.get("serviceHourMap_loop")).get("tenantCode")) )
					{
						// pckgTntId is looked up the same way as in saveLimitForOtherTenant, from
						// the UUIDs saveOtherTenantData created per tenantCode.
						Map pckgTntIdMap5104 = (Map) globalMap.get("pckgTntIdMap");
						if ( pckgTntIdMap5104 != null )
						{
							((Map) globalMap.get("serviceHourMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap5104.get(((Map) globalMap.get("serviceHourMap_loop")).get("tenantCode"))));
						}
						// The rows are taken from serviceHourList.data. This nested
						// serviceHourList is a per-entry map, not the top-level serviceHourList.
						Map serviceHourList6105 = (Map) ((Map) globalMap.get("serviceHourMap_loop")).get("serviceHourList");
						if ( serviceHourList6105 != null )
						{
							((Map) globalMap.get("serviceHourMap_loop")).put("tableData", (List) serviceHourList6105.get("data"));
						}
						List tableDataMap7 = (List) ((Map) globalMap.get("serviceHourMap_loop")).get("tableData");
						if ( tableDataMap7 != null && tableDataMap7.size() > 0 )
						{
							for ( int cnt7 = 0; cnt7 < tableDataMap7.size(); cnt7++ )
							{
								Map tableDataMap7Map = (Map) tableDataMap7.get(cnt7);
								globalMap.put("tableDataMap_loop", tableDataMap7Map);

								((Map) globalMap.get("tableDataMap_loop")).put("startTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map) globalMap.get("tableDataMap_loop")).get("startTimeConvert")), (String) globalMap.get("hourFormat")));
								((Map) globalMap.get("tableDataMap_loop")).put("endTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map) globalMap.get("tableDataMap_loop")).get("endTimeConvert")), (String) globalMap.get("hourFormat")));
								((Map) globalMap.get("tableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
								// Before this save, startTimeConvert and endTimeConvert are parsed
								// with the hourFormat from globalMap, and each row gets a fresh
								// UUID.
								baseSaveServiceHourForOtherTenantSaveCustomPackageServiceHour(globalMap);
							}
							globalMap.remove("tableDataMap_loop");
						}
					}
				}
				globalMap.remove("serviceHourMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
        	if ( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
        	{
        		outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
        	}

        }
        catch(Exception e)
        {
        	logger.error("Error", e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }

        if ( logger.isDebugEnabled() )
        {
        	logger.info(outputVO.toString());
        }

		return outputVO;
	}

}
