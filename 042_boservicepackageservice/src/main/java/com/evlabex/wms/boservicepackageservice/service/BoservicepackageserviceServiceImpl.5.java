package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation holding the transactional entry points that save charge lists and
 * convert or collect package data.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService
{
	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

	/**
	 * @see com.evlabex.wms.boservicepackageservice.service.BoservicepackageserviceService#saveChargeList(com.evlabex.wms.boservicepackageservice.vo.SaveChargeListInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public SaveChargeListOutput saveChargeList(SaveChargeListInput inputVO, Map inputMap)
	{
		// Both input and output are logged at info level, but only when debug is enabled.
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		SaveChargeListOutput outputVO = new SaveChargeListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// On validation failure, return before copyVOToMap. The output then carries only isSuccess
		// and message from the validation result.
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}

		try
		{
			Map chargePackageMap = null;
			Map finTableDataMap = null;
			Map nonFinTableDataMap = null;
			Map scheduleTableDataMap = null;

			copyVOToMap(inputVO, globalMap);

			List chargePackageList = (List)globalMap.get("chargePackageList");
			// A null or empty chargePackageList skips all saving, and the method still reports
			// "Y".
			if(0 < (null != chargePackageList ? chargePackageList.size() : 0))
			{
				for(int loopIndex = 0; loopIndex < chargePackageList.size(); loopIndex++)
				{
					chargePackageMap = (Map) chargePackageList.get(loopIndex);
					// The sub-services take only globalMap, so the current package must be
					// published under this key before they run. Every helper in the loop reads it
					// back from globalMap.
					globalMap.put("chargePackageMap_loop", chargePackageMap);

					//START : Service Loop

					if(null != globalMap.get("pckgChnTntIdMap"))
					{
						((Map)globalMap.get("chargePackageMap_loop")).put("pckgChnTntId",StringUtils.initObject(((Map)globalMap.get("pckgChnTntIdMap")).get(((Map)globalMap.get("chargePackageMap_loop")).get("channelTenantId"))));
					}

					// The charge lists arrive as maps whose "data" entry holds the rows. If a list
					// is absent, any finTableData already on the package map is used unchanged.
					if(null != ((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeFinList")))
					{
						((Map)globalMap.get("chargePackageMap_loop")).put("finTableData", (List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeFinList")).get("data"));
					}

					if(null != ((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeNonFinList")))
					{
						((Map)globalMap.get("chargePackageMap_loop")).put("nonFinTableData", (List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeNonFinList")).get("data"));
					}

					if(null != ((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeScheduleList")))
					{
						((Map)globalMap.get("chargePackageMap_loop")).put("scheduleTableData", (List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeScheduleList")).get("data"));
					}

					List finTableDataList = (List)((Map)globalMap.get("chargePackageMap_loop")).get("finTableData");
					if(0 < (null != finTableDataList ? finTableDataList.size() : 0))
					{
						for(int loopIndex2 = 0; loopIndex2 < finTableDataList.size(); loopIndex2++)
						{
							// Each row gets a fresh UUID before its save. The row map is changed
							// in place, so the uuid, tieringId and currencyId stay on it after the
							// call.
							finTableDataMap = (Map) finTableDataList.get(loopIndex2);
							globalMap.put("finTableDataMap_loop", finTableDataMap);

							//START : Fin Charge Loop

							((Map)globalMap.get("finTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());

							// tieringId and currencyId come from the "value" entry of these maps.
							// They are left unset when the map is absent.
							if(null != ((Map)((Map)globalMap.get("finTableDataMap_loop")).get("valueTiering")))
							{
								((Map)globalMap.get("finTableDataMap_loop")).put("tieringId",StringUtils.initObject(((Map)((Map)globalMap.get("finTableDataMap_loop")).get("valueTiering")).get("value")));
							}

							if(null != ((Map)((Map)globalMap.get("finTableDataMap_loop")).get("currency")))
							{
								((Map)globalMap.get("finTableDataMap_loop")).put("currencyId",StringUtils.initObject(((Map)((Map)globalMap.get("finTableDataMap_loop")).get("currency")).get("value")));
							}
							//SUB SERVICE START: Save Package Fin Charge
							baseSaveChargeListSavePackageFinCharge(globalMap);
							//SUB SERVICE END: Save Package Fin Charge

							//END : Fin Charge Loop
						}
						// Drops the last fin row so later sub-services and copyMapToVO do not see
						// a stale row. The key is only ever set when the list was non-empty.
						globalMap.remove("finTableDataMap_loop");
					}

					// Non-fin rows of a package are saved only after all its fin rows, and
					// schedule rows last.
					List nonFinTableDataList = (List)((Map)globalMap.get("chargePackageMap_loop")).get("nonFinTableData");
					if(0 < (null != nonFinTableDataList ? nonFinTableDataList.size() : 0))
					{
						for(int loopIndex2 = 0; loopIndex2 < nonFinTableDataList.size(); loopIndex2++)
						{
							nonFinTableDataMap = (Map) nonFinTableDataList.get(loopIndex2);
							globalMap.put("nonFinTableDataMap_loop", nonFinTableDataMap);

							//START : NonFin Charge Loop

							((Map)globalMap.get("nonFinTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());

							if(null != ((Map)((Map)globalMap.get("nonFinTableDataMap_loop")).get("currency")))
							{
								((Map)globalMap.get("nonFinTableDataMap_loop")).put("currencyId",StringUtils.initObject(((Map)((Map)globalMap.get("nonFinTableDataMap_loop")).get("currency")).get("value")));
							}

							if(null != ((Map)((Map)globalMap.get("nonFinTableDataMap_loop")).get("valueTiering")))
							{
								((Map)globalMap.get("nonFinTableDataMap_loop")).put("tieringId",StringUtils.initObject(((Map)((Map)globalMap.get("nonFinTableDataMap_loop")).get("valueTiering")).get("value")));
							}
							//SUB SERVICE START: Save Package NonFin Charge
							baseSaveChargeListSavePackageChargeNonFin(globalMap);
							//SUB SERVICE END: Save Package NonFin Charge

							//END : NonFin Charge Loop
						}
						globalMap.remove("nonFinTableDataMap_loop");
					}

					List scheduleTableDataList = (List)((Map)globalMap.get("chargePackageMap_loop")).get("scheduleTableData");
					if(0 < (null != scheduleTableDataList ? scheduleTableDataList.size() : 0))
					{
						for(int loopIndex2 = 0; loopIndex2 < scheduleTableDataList.size(); loopIndex2++)
						{
							scheduleTableDataMap = (Map) scheduleTableDataList.get(loopIndex2);
							globalMap.put("scheduleTableDataMap_loop", scheduleTableDataMap);

							//START : Charge Schedule Loop

							((Map)globalMap.get("scheduleTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());

							if(null != ((Map)((Map)globalMap.get("scheduleTableDataMap_loop")).get("currency")))
							{
								((Map)globalMap.get("scheduleTableDataMap_loop")).put("currencyId",StringUtils.initObject(((Map)((Map)globalMap.get("scheduleTableDataMap_loop")).get("currency")).get("value")));
							}

							if(null != ((Map)((Map)globalMap.get("scheduleTableDataMap_loop")).get("valueTiering")))
							{
								((Map)globalMap.get("scheduleTableDataMap_loop")).put("tieringId",StringUtils.initObject(((Map)((Map)globalMap.get("scheduleTableDataMap_loop")).get("valueTiering")).get("value")));
							}
							//SUB SERVICE START: Save Package Charge Schedule
							baseSaveChargeListSavePackageChargeSchedule(globalMap);
							//SUB SERVICE END: Save Package Charge Schedule

							//END : Charge Schedule Loop
						}
						globalMap.remove("scheduleTableDataMap_loop");
					}

					//END : Service Loop
				}
				// Removed only after the last package, so copyMapToVO never sees a loop row.
				globalMap.remove("chargePackageMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			// If no sub-service set isSuccess, success is assumed and any message left in
			// globalMap is passed on.
			if(null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}

	/**
	 * @see com.evlabex.wms.boservicepackageservice.service.BoservicepackageserviceService#convertDataToMapForCompare(com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ConvertDataToMapForCompareOutput convertDataToMapForCompare(ConvertDataToMapForCompareInput inputVO, Map inputMap)
	{
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		ConvertDataToMapForCompareOutput outputVO = new ConvertDataToMapForCompareOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}

		try
		{
			Map chargeFinMap = null;
			Map chargeNonFinMap = null;
			Map chargeScheduleMap = null;
			Map packageLimitMap = null;
			Map serviceHourMap = null;

			copyVOToMap(inputVO, globalMap);

			// Merges the package data into globalMap, overwriting any keys already there,
			// including ones copied from inputVO. The charge, limit and service-hour lists below
			// are read from this merge.
			globalMap.putAll(baseConvertDataToMapForCompareCallGetAllPackageDataByServiceMenuId(globalMap));

			if(0 < (null != globalMap.get("chargeFinList") ? ((List)globalMap.get("chargeFinList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("chargeFinList")).size(); loopIndex++)
				{
					chargeFinMap = (Map) ( (List) globalMap.get("chargeFinList")).get(loopIndex);
					globalMap.put("chargeFinMap_loop", chargeFinMap);

					//START : Convert Charge Fin For Compare Loop

					if(null==globalMap.get("convertedChargeFinMap"))
					{
						globalMap.put("convertedChargeFinMap", new HashMap());
					}
					((Map)globalMap.get("convertedChargeFinMap")).put(((Map)globalMap.get("chargeFinMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeFinMap_loop"));

					//END : Convert Charge Fin For Compare Loop
				}
				globalMap.remove("chargeFinMap_loop");
			}

			if(0 < (null != globalMap.get("chargeNonFinList") ? ((List)globalMap.get("chargeNonFinList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("chargeNonFinList")).size(); loopIndex++)
				{
					chargeNonFinMap = (Map) ( (List) globalMap.get("chargeNonFinList")).get(loopIndex);
					globalMap.put("chargeNonFinMap_loop", chargeNonFinMap);

					//START : Convert Charge NonFin For Compare Loop

					if(null==globalMap.get("convertedChargeNonFinMap"))
					{
						globalMap.put("convertedChargeNonFinMap", new HashMap());
					}
					((Map)globalMap.get("convertedChargeNonFinMap")).put(((Map)globalMap.get("chargeNonFinMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeNonFinMap_loop"));

					//END : Convert Charge NonFin For Compare Loop
				}
				globalMap.remove("chargeNonFinMap_loop");
			}

			if(0 < (null != globalMap.get("chargeScheduleList") ? ((List)globalMap.get("chargeScheduleList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("chargeScheduleList")).size(); loopIndex++)
				{
					chargeScheduleMap = (Map) ( (List) globalMap.get("chargeScheduleList")).get(loopIndex);
					globalMap.put("chargeScheduleMap_loop", chargeScheduleMap);

					//START : Convert Charge Schedule For Compare Loop

					if(null==globalMap.get("convertedChargeScheduleMap"))
					{
						globalMap.put("convertedChargeScheduleMap", new HashMap());
					}
					((Map)globalMap.get("convertedChargeScheduleMap")).put(((Map)globalMap.get("chargeScheduleMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeScheduleMap_loop"));

					//END : Convert Charge Schedule For Compare Loop
				}
				globalMap.remove("chargeScheduleMap_loop");
			}

			if(0 < (null != globalMap.get("packageLimitList") ? ((List)globalMap.get("packageLimitList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("packageLimitList")).size(); loopIndex++)
				{
					packageLimitMap = (Map) ( (List) globalMap.get("packageLimitList")).get(loopIndex);
					globalMap.put("packageLimitMap_loop", packageLimitMap);

					//START : Convert Package Limit For Compare Loop

					if(null==globalMap.get("convertedPackageLimitMap"))
					{
						globalMap.put("convertedPackageLimitMap", new HashMap());
					}
					((Map)globalMap.get("convertedPackageLimitMap")).put(((Map)globalMap.get("packageLimitMap_loop")).get("tenantCode"),(Map)globalMap.get("packageLimitMap_loop"));

					//END : Convert Package Limit For Compare Loop
				}
				globalMap.remove("packageLimitMap_loop");
			}

			if(0 < (null != globalMap.get("serviceHourList") ? ((List)globalMap.get("serviceHourList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("serviceHourList")).size(); loopIndex++)
				{
					serviceHourMap = (Map) ( (List) globalMap.get("serviceHourList")).get(loopIndex);
					globalMap.put("serviceHourMap_loop", serviceHourMap);

					//START : Convert Service Hour For Compare Loop

					if(null==globalMap.get("convertedServiceHourMap"))
					{
						globalMap.put("convertedServiceHourMap", new HashMap());
					}
					((Map)globalMap.get("convertedServiceHourMap")).put(((Map)globalMap.get("serviceHourMap_loop")).get("tenantCode"),(Map)globalMap.get("serviceHourMap_loop"));

					//END : Convert Service Hour For Compare Loop
				}
				globalMap.remove("serviceHourMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if(null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}

	/**
	 * @see com.evlabex.wms.boservicepackageservice.service.BoservicepackageserviceService#getAllPackageDataByServiceMenuId(com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public GetAllPackageDataByServiceMenuIdOutput getAllPackageDataByServiceMenuId(GetAllPackageDataByServiceMenuIdInput inputVO, Map inputMap)
	{
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetAllPackageDataByServiceMenuIdOutput outputVO = new GetAllPackageDataByServiceMenuIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}

		try
		{
			// The five lookups run in this order and each result is merged into globalMap. A later
			// lookup sees earlier results as input and overwrites any key they share.
			copyVOToMap(inputVO, globalMap);

			//SUB SERVICE START: Get Detail Package Charge Trx Schedule
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageChargeTrxSchedule(globalMap));
			//SUB SERVICE END: Get Detail Package Charge Trx Schedule

			//SUB SERVICE START: Get Detail Package Charge Trx Fin
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageChargeTrxFin(globalMap));
			//SUB SERVICE END: Get Detail Package Charge Trx Fin

			//SUB SERVICE START: Get Detail Package Charge Trx NonFin
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageChargeTrxNonFin(globalMap));
			//SUB SERVICE END: Get Detail Package Charge Trx NonFin

			//SUB SERVICE START: Get Detail Package Limit
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageLimit(globalMap));
			//SUB SERVICE END: Get Detail Package Limit

			//SUB SERVICE START: Get Detail Package Service Hour
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageServiceHour(globalMap));
			//SUB SERVICE END: Get Detail Package Service Hour

			copyMapToVO(globalMap, outputVO);

			if(null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}

}
