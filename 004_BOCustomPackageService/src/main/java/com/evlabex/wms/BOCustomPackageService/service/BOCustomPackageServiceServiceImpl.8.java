package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataOriginalPackageWithCustomInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataOriginalPackageWithCustomOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetChannelTenantIdForCurrencyDropListInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetChannelTenantIdForCurrencyDropListOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateOutput;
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

/**
 * Every operation follows the same pattern: validate inputMap, copy inputVO into the resulting
 * map, work on that map, then copy it into the output VO.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements
		BOCustomPackageServiceService {

	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);

	/**
	 * For each charge list (fin, non-fin, schedule), builds a new list in which each row is
	 * replaced by its converted entry for the row's tenantCode, when one exists.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForChargeOutput compareDataForCharge(CompareDataForChargeInput inputVO, Map inputMap) {
		// Logs at info level, but only when debug logging is enabled.
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		CompareDataForChargeOutput outputVO = new CompareDataForChargeOutput();
		Map globalMap = null;
		// The validation result becomes the working map, so its isSuccess and message are what
		// copyMapToVO sees later.
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// On failed validation the method returns before copyVOToMap, and no list is processed.
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List chargeFinList = (List) globalMap.get("chargeFinList");
			if (chargeFinList != null && chargeFinList.size() > 0) {
				Map chargeFinMap;
				Map convertedChargeFinMap;
				List newChargeFinList;
				// The output keeps the input order and size. For example, rows for tenants A and B
				// with a converted entry only for B give [rowA, convertedB].
				for (int i = 0; i < chargeFinList.size(); i++) {
					chargeFinMap = (Map) chargeFinList.get(i);
					globalMap.put("chargeFinMap_loop", chargeFinMap);
					convertedChargeFinMap = (Map) globalMap.get("convertedChargeFinMap");
					if (convertedChargeFinMap != null) {
						((Map) globalMap.get("chargeFinMap_loop")).put("chargeFinTempMap", (Map) convertedChargeFinMap.get(((Map) globalMap.get("chargeFinMap_loop")).get("tenantCode")));
					}
					
					// chargeFinMap and chargeFinMap_loop are the same object, so the lookup just
					// stored is seen here. If convertedChargeFinMap is absent, any
					// chargeFinTempMap the row already carried still decides the outcome.
					if (chargeFinMap.get("chargeFinTempMap") == null) {
						// The list is created on first use. For a null or empty input list,
						// newChargeFinList is only present if inputVO already supplied it, and new
						// rows are appended to such a list.
						newChargeFinList = (List) globalMap.get("newChargeFinList");
						if (newChargeFinList == null) {
							newChargeFinList = new ArrayList();
							globalMap.put("newChargeFinList", newChargeFinList);
						}
						newChargeFinList.add(globalMap.get("chargeFinMap_loop"));
					} else {
						newChargeFinList = (List) globalMap.get("newChargeFinList");
						if (newChargeFinList == null) {
							newChargeFinList = new ArrayList();
							globalMap.put("newChargeFinList", newChargeFinList);
						}
						newChargeFinList.add(((Map) globalMap.get("chargeFinMap_loop")).get("chargeFinTempMap"));
					}
				}
				// Drops the per-row key so it does not stay in the map handed to copyMapToVO.
				globalMap.remove("chargeFinMap_loop");
			}
			List chargeNonFinList = (List) globalMap.get("chargeNonFinList");
			if (chargeNonFinList != null && chargeNonFinList.size() > 0) {
				Map chargeNonFinMap;
				Map convertedChargeFinList;
				List newChargeNonFinList;
				for (int i = 0; i < chargeNonFinList.size(); i++) {
					chargeNonFinMap = (Map) chargeNonFinList.get(i);
					globalMap.put("chargeNonFinMap_loop", chargeNonFinMap);
					// The key convertedChargeFinList holds a map by tenantCode, just like
					// convertedChargeFinMap above.
					convertedChargeFinList = (Map) globalMap.get("convertedChargeFinList");
					if (convertedChargeFinList != null) {
						((Map) globalMap.get("chargeNonFinMap_loop")).put("chargeNonFinTempMap", (Map) convertedChargeFinList.get(((Map) globalMap.get("chargeNonFinMap_loop")).get("tenantCode")));
					}
					
					if (chargeNonFinMap.get("chargeNonFinTempMap") == null) {
						newChargeNonFinList = (List) globalMap.get("newChargeNonFinList");
						if (newChargeNonFinList == null) {
							newChargeNonFinList = new ArrayList();
							globalMap.put("newChargeNonFinList", newChargeNonFinList);
						}
						newChargeNonFinList.add(globalMap.get("chargeNonFinMap_loop"));
					} else {
						newChargeNonFinList = (List) globalMap.get("newChargeNonFinList");
						if (newChargeNonFinList == null) {
							newChargeNonFinList = new ArrayList();
							globalMap.put("newChargeNonFinList", newChargeNonFinList);
						}
						newChargeNonFinList.add(((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap"));
					}
				}
				globalMap.remove("chargeNonFinMap_loop");
			}
			List chargeScheduleList = (List) globalMap.get("chargeScheduleList");
			if (chargeScheduleList != null && chargeScheduleList.size() > 0) {
				Map chargeScheduleMap;
				Map convertedChargescheduleList;
				List newChargeScheduleList;
				for (int i = 0; i < chargeScheduleList.size(); i++) {
					chargeScheduleMap = (Map) chargeScheduleList.get(i);
					globalMap.put("chargeScheduleMap_loop", chargeScheduleMap);
					// The lookup key is spelled with a lower-case "schedule" and must match the
					// key copied from inputVO.
					convertedChargescheduleList = (Map) globalMap.get("convertedChargescheduleList");
					if (convertedChargescheduleList != null) {
						((Map) globalMap.get("chargeScheduleMap_loop")).put("chargeScheduleTempMap", (Map) convertedChargescheduleList.get(((Map) globalMap.get("chargeScheduleMap_loop")).get("tenantCode")));
					}
					
					if (chargeScheduleMap.get("chargeScheduleTempMap") == null) {
						newChargeScheduleList = (List) globalMap.get("newChargeScheduleList");
						if (newChargeScheduleList == null) {
							newChargeScheduleList = new ArrayList();
							globalMap.put("newChargeScheduleList", newChargeScheduleList);
						}
						newChargeScheduleList.add(globalMap.get("chargeScheduleMap_loop"));
					} else {
						newChargeScheduleList = (List) globalMap.get("newChargeScheduleList");
						if (newChargeScheduleList == null) {
							newChargeScheduleList = new ArrayList();
							globalMap.put("newChargeScheduleList", newChargeScheduleList);
						}
						newChargeScheduleList.add(((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTempMap"));
					}
				}
				globalMap.remove("chargeScheduleMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// "Y" is set only when nothing before set isSuccess. An "N" already copied from
			// globalMap stays, with its own message.
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * Builds newServiceHourList the same way as the charge lists, using convertedServiceHourMap
	 * and tempServiceHourMap.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForServiceHourOutput compareDataForServiceHour(CompareDataForServiceHourInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		CompareDataForServiceHourOutput outputVO = new CompareDataForServiceHourOutput();
		Map globalMap = null;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List serviceHourList = (List) globalMap.get("serviceHourList");
			if (serviceHourList != null && serviceHourList.size() > 0) {
				Map serviceHourMap;
				Map convertedServiceHourMap;
				List newServiceHourList;
				for (int i = 0; i < serviceHourList.size(); i++) {
					serviceHourMap = (Map) serviceHourList.get(i);
					globalMap.put("serviceHourMap_loop", serviceHourMap);
					convertedServiceHourMap = (Map) globalMap.get("convertedServiceHourMap");
					if (convertedServiceHourMap != null) {
						((Map) globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap", (Map) convertedServiceHourMap.get(((Map) globalMap.get("serviceHourMap_loop")).get("tenantCode")));
					}
					
					if (serviceHourMap.get("tempServiceHourMap") == null) {
						newServiceHourList = (List) globalMap.get("newServiceHourList");
						if (newServiceHourList == null) {
							newServiceHourList = new ArrayList();
							globalMap.put("newServiceHourList", newServiceHourList);
						}
						newServiceHourList.add(globalMap.get("serviceHourMap_loop"));
					} else {
						newServiceHourList = (List) globalMap.get("newServiceHourList");
						if (newServiceHourList == null) {
							newServiceHourList = new ArrayList();
							globalMap.put("newServiceHourList", newServiceHourList);
						}
						newServiceHourList.add(((Map) globalMap.get("serviceHourMap_loop")).get("tempServiceHourMap"));
					}
				}
				globalMap.remove("serviceHourMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataOriginalPackageWithCustomOutput compareDataOriginalPackageWithCustom(CompareDataOriginalPackageWithCustomInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		CompareDataOriginalPackageWithCustomOutput outputVO = new CompareDataOriginalPackageWithCustomOutput();
		Map globalMap = null;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Order matters here: each comparison's result is merged before the next comparison
			// reads globalMap, and a later result overwrites keys of the same name.
			globalMap.putAll(baseCompareDataOriginalPackageWithCustomCallCompareDataForCharge(globalMap));

			globalMap.putAll(baseCompareDataOriginalPackageWithCustomCallCompareDataForServiceHour(globalMap));

			globalMap.putAll(baseCompareDataOriginalPackageWithCustomCallCompareDataForMenu(globalMap));

			globalMap.putAll(baseCompareDataOriginalPackageWithCustomCallCompareDataForLimit(globalMap));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * Unpacks parentJSON and detailJSON, assigns each tenant a package-tenant UUID, then runs the
	 * save steps in a fixed order in one transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReSavePackageForUpdateOutput reSavePackageForUpdate(ReSavePackageForUpdateInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		ReSavePackageForUpdateOutput outputVO = new ReSavePackageForUpdateOutput();
		Map globalMap = null;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				// Every key is written even when detailJSON lacks it, so a value copied from
				// inputVO is replaced by whatever detailJSON holds, including null.
				globalMap.put("packageList", (List) detailJSON.get("packageList"));
				globalMap.put("packageLimitList", (List) detailJSON.get("packageLimitList"));
				globalMap.put("serviceHourList", (List) detailJSON.get("serviceHourList"));
				globalMap.put("chargePackageList", (List) detailJSON.get("chargePackageList"));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
				globalMap.put("tenantIdList", (List) detailJSON.get("tenantIdList"));
				globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
				globalMap.put("corporateId", StringUtils.initObject(detailJSON.get("corporateId")));
				globalMap.put("customPackageId", StringUtils.initObject(detailJSON.get("customPackageId")));
				globalMap.put("channelTenantIdList", (List) detailJSON.get("channelTenantIdList"));
			}
			// Runs after detailJSON is unpacked, so it sees the values just placed in globalMap.
			baseReSavePackageForUpdateUpdateIsSpecial(globalMap);
			List tenantIdList = (List) globalMap.get("tenantIdList");
			if (tenantIdList != null && tenantIdList.size() > 0) {
				Map tenantMap;
				String uuid;
				for (int i = 0; i < tenantIdList.size(); i++) {
					// A non-String element throws ClassCastException here, which the catch below
					// turns into an "N" result.
					String tenantCode = (String) tenantIdList.get(i);
					tenantMap = new HashMap();
					tenantMap.put("tenantCode", tenantCode);
					globalMap.put("tenantMap_loop", tenantMap);
					// Each tenant gets a fresh UUID on every call. A repeated tenantCode
					// overwrites its pckgTntIdMap entry with the later UUID, but the save call
					// still runs for each occurrence.
					uuid=WMSUtils.generateUUID();
					((Map) globalMap.get("tenantMap_loop")).put("uuid", uuid);
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap == null) {
						pckgTntIdMap = new HashMap();
						globalMap.put("pckgTntIdMap", pckgTntIdMap);
					}
					pckgTntIdMap.put(((Map) globalMap.get("tenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("uuid")));
					// The save call runs once per tenant, while tenantMap_loop holds that tenant's
					// code and new UUID, and before the later save calls, which see the finished
					// pckgTntIdMap.
					baseReSavePackageForUpdateSaveCustomPackageTnt(globalMap);
				}
				globalMap.remove("tenantMap_loop");
			}
			// Each step's result is merged into globalMap before the next step runs. Later steps
			// see earlier results, and keys with the same name are overwritten.
			globalMap.putAll(baseReSavePackageForUpdateCallSaveMenuAndService(globalMap));

			globalMap.putAll(baseReSavePackageForUpdateCallSavePackageLimitData(globalMap));

			globalMap.putAll(baseReSavePackageForUpdateCallSaveServiceHour(globalMap));

			globalMap.putAll(baseReSavePackageForUpdateCallSaveChargeData(globalMap));

			globalMap.putAll(baseReSavePackageForUpdateCallSaveInquiryData(globalMap));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * Collects the channelTenantId of every channelTenantList row matching the requested channel
	 * and tenant.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenantIdForCurrencyDropListOutput getChannelTenantIdForCurrencyDropList(GetChannelTenantIdForCurrencyDropListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetChannelTenantIdForCurrencyDropListOutput outputVO = new GetChannelTenantIdForCurrencyDropListOutput();
		Map globalMap = null;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				Map channelTenantMap;
				for (int i = 0; i < channelTenantList.size(); i++) {
					channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					// A row is kept only when both its channelCode and its tenantCode match the
					// request. Matches are added in list order and duplicates are kept.
					if (StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode")) && StringUtils.equals(channelTenantMap.get("tenantCode"), globalMap.get("tenantCode"))) {
						// If nothing matches, channelTenantIdList is only present if inputVO
						// already supplied it.
						List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
						if (channelTenantIdList == null) {
							channelTenantIdList = new ArrayList();
							globalMap.put("channelTenantIdList", channelTenantIdList);
						}
						channelTenantIdList.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
}
