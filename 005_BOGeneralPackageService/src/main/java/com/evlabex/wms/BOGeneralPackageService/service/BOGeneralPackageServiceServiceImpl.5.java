package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistByChannelTenantIdListInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistByChannelTenantIdListOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCurrentTimeStampInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCurrentTimeStampOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDataFromTemporaryValueInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDataFromTemporaryValueOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageChannelInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageChannelOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every operation here follows one pattern: validate the request map, copy the input VO into the
 * working map, fill in results, then copy the map back into the output VO. Failures are reported
 * through isSuccess "N" and a message, and are not rethrown to the caller.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements
	BOGeneralPackageServiceService {
    private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDataFromTemporaryValueOutput getDataFromTemporaryValue(GetDataFromTemporaryValueInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	GetDataFromTemporaryValueOutput outputVO = new GetDataFromTemporaryValueOutput();
	// The map returned by validation becomes the working map for the rest of the call. An "N" here
	// ends the call before the input VO is read.
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled()) {
		logger.info(outputVO.toString());
	    }
	    return outputVO;
	}
	try {
	    copyVOToMap(inputVO, globalMap);
	    // The three temp containers are optional. When one is absent, its list key keeps whatever
	    // copyVOToMap put there.
	    Map chargePackageTemp = (Map) globalMap.get("chargePackageTemp");
	    if (chargePackageTemp != null) {
		globalMap.put("chargePackageList", (List) chargePackageTemp.get("chargePackageList"));
	    }
	    Map packageLimitTemp = (Map) globalMap.get("packageLimitTemp");
	    if (packageLimitTemp != null) {
		globalMap.put("packageLimitList", (List) packageLimitTemp.get("packageLimitList"));
	    }
	    Map packageServiceHourTemp = (Map) globalMap.get("packageServiceHourTemp");
	    if (packageServiceHourTemp != null) {
		globalMap.put("serviceHourList", (List) packageServiceHourTemp.get("serviceHourList"));
	    }
	    copyMapToVO(globalMap, outputVO);
	    // A status already set in the working map is kept. Only an unset or empty status is turned
	    // into "Y".
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }
	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()) {
	    logger.info(outputVO.toString());
	}
	return outputVO;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetCurrentTimeStampOutput getCurrentTimeStamp(GetCurrentTimeStampInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	GetCurrentTimeStampOutput outputVO = new GetCurrentTimeStampOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled()) {
		logger.info(outputVO.toString());
	    }
	    return outputVO;
	}
	try {
	    copyVOToMap(inputVO, globalMap);
	    // Both values come from one timestamp, so serverTime always shows the same instant as
	    // currentTimeStamp. It is formatted with the dateFormat and serverTimezone found in the
	    // working map.
	    globalMap.put("currentTimeStamp", WMSUtils.getCurrentTimestamp());
	    globalMap.put(
		    "serverTime",
		    DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currentTimeStamp")),
			    (String) globalMap.get("dateFormat"),
			    (String) globalMap.get("serverTimezone")));
	    copyMapToVO(globalMap, outputVO);
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }
	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()) {
	    logger.info(outputVO.toString());
	}
	return outputVO;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllBOPackageDroplistByChannelTenantIdListOutput getAllBOPackageDroplistByChannelTenantIdList(GetAllBOPackageDroplistByChannelTenantIdListInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	GetAllBOPackageDroplistByChannelTenantIdListOutput outputVO = new GetAllBOPackageDroplistByChannelTenantIdListOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled()) {
		logger.info(outputVO.toString());
	    }
	    return outputVO;
	}
	try {
	    copyVOToMap(inputVO, globalMap);
	    Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
	    if (channelTenantMap != null) {
		// The tenant list is looked up by channelCode. An unknown code yields null, unless the
		// input already supplied channelTenantIdList.
		globalMap.put("channelTenantIdList", (List) channelTenantMap.get(globalMap.get("channelCode")));
	    }
	    // With no tenant list, the package query is skipped and servicePackageList is left unset
	    // rather than empty.
	    if (globalMap.get("channelTenantIdList") != null) {
		globalMap.put("servicePackageList", baseGetAllBOPackageDroplistByChannelTenantIdListGetPackage(globalMap));
	    }
	    copyMapToVO(globalMap, outputVO);
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }
	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()) {
	    logger.info(outputVO.toString());
	}
	return outputVO;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetPackageChannelOutput getPackageChannel(GetPackageChannelInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	GetPackageChannelOutput outputVO = new GetPackageChannelOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled()) {
		logger.info(outputVO.toString());
	    }
	    return outputVO;
	}
	try {
	    copyVOToMap(inputVO, globalMap);
	    globalMap.put("channelMap", baseGetPackageChannelGetPackageChannel(globalMap));
	    // The channel record is re-read from the map, so a null result leaves channelCode as
	    // copied from the input.
	    Map channelMap = (Map) globalMap.get("channelMap");
	    if (channelMap != null) {
		globalMap.put("channelCode", StringUtils.initObject(channelMap.get("channelCode")));
	    }
	    copyMapToVO(globalMap, outputVO);
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }
	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()) {
	    logger.info(outputVO.toString());
	}
	return outputVO;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ApplyUpdateToCorporateUserGroupOutput applyUpdateToCorporateUserGroup(ApplyUpdateToCorporateUserGroupInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	ApplyUpdateToCorporateUserGroupOutput outputVO = new ApplyUpdateToCorporateUserGroupOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled()) {
		logger.info(outputVO.toString());
	    }
	    return outputVO;
	}
	try {
	    copyVOToMap(inputVO, globalMap);
	    // Existing rows are fetched before the updates are indexed. Each row is matched to its
	    // update below by srvcMenuCurrMtrx.
	    globalMap.put("userGroupDataList", baseApplyUpdateToCorporateUserGroupGetUserGroupData(globalMap));
	    List updateDataList = (List) globalMap.get("updateLimitList");
	    if (updateDataList != null && updateDataList.size() > 0) {
		// index the requested limit updates by their service menu currency matrix
		for (int i = 0; i < updateDataList.size(); i++) {
		    Map updateData = (Map) updateDataList.get(i);
		    globalMap.put("updateDataMap_loop", updateData);
		    Map convertedUpdateDataMap = (Map) globalMap.get("convertedUpdateData");
		    if (convertedUpdateDataMap == null) {
			convertedUpdateDataMap = new HashMap();
			globalMap.put("convertedUpdateData", convertedUpdateDataMap);
		    }
		    // When two updates share a srvcMenuCurrMtrx, the later one replaces the earlier.
		    convertedUpdateDataMap.put(((Map) globalMap.get("updateDataMap_loop")).get("srvcMenuCurrMtrx"), (Map) globalMap.get("updateDataMap_loop"));
		}
		// The loop key is dropped so it does not reach copyMapToVO.
		globalMap.remove("updateDataMap_loop");
	    }
	    // The returned maps are merged into the working map, overwriting any keys of the same
	    // name. The loop below reads currencyMapFormat and currencyMap from the working map.
	    globalMap.putAll(baseApplyUpdateToCorporateUserGroupConfiguratorServiceGetConfigProperties(globalMap));
	    Map configPropertiesMap = (Map) globalMap.get("configPropertiesMap");
	    if (configPropertiesMap != null) {
		globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
	    }
	    // Rates and currency formats are loaded once for all rows, not per row.
	    globalMap.putAll(baseApplyUpdateToCorporateUserGroupExchangerateserviceGetAllExchangeRate(globalMap));
	    globalMap.putAll(baseApplyUpdateToCorporateUserGroupBocachedataserviceGetLocalCurrencyMapFormatByChannelTenantId(globalMap));
	    globalMap.putAll(baseApplyUpdateToCorporateUserGroupParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdList(globalMap));
	    List userGroupDataList = (List) globalMap.get("userGroupDataList");
	    if (userGroupDataList != null && userGroupDataList.size() > 0) {
		for (int j = 0; j < userGroupDataList.size(); j++) {
		    Map userGroupData = (Map) userGroupDataList.get(j);
		    // The base helpers called below read the current row from userGroupDataMap_loop, so
		    // this must be set before them. The key holds the same map object as userGroupData.
		    globalMap.put("userGroupDataMap_loop", userGroupData);
		    List userGroupLimitIdList = (List) globalMap.get("userGroupLimitIdList");
		    if (userGroupLimitIdList == null) {
			userGroupLimitIdList = new ArrayList();
			globalMap.put("userGroupLimitIdList", userGroupLimitIdList);
		    }
		    // The id is collected for every row, including rows that get no update.
		    userGroupLimitIdList.add(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupLimitId"));
		    Map convertedUpdateDataMap = (Map) globalMap.get("convertedUpdateData");
		    if (convertedUpdateDataMap != null) {
			((Map) globalMap.get("userGroupDataMap_loop")).put("updateDataMap", (Map) convertedUpdateDataMap.get(((Map) globalMap.get("userGroupDataMap_loop")).get("srvcMenuCurrMtrx")));
		    }
		    // A row without a matching update is skipped and nothing is written for it. When
		    // updateLimitList was empty, no row is ever updated.
		    if (userGroupData.get("updateDataMap") != null) {
			Map updateData = (Map) ((Map) globalMap.get("userGroupDataMap_loop")).get("updateDataMap");
			// The update's channelTenantId replaces the row's own before the local currency lookup
			// below uses it.
			if (updateData != null) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("currencyIdTemp", StringUtils.initObject(updateData.get("currencyId")));
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("maxTrxAmountDayTemp", BigDecimalUtils.initObject(updateData.get("maxTrxAmountDay")));
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("maxTrxDayTemp", IntegerUtils.initObject(updateData.get("maxTrxDay")));
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("channelTenantId", StringUtils.initObject(updateData.get("channelTenantId")));
			}
			// userGroupCurrencyCode is the row's current currency. updateCurrencyCode is the
			// currency of the requested limit.
			Map currencyMapFormat = (Map) globalMap.get("currencyMapFormat");
			if (currencyMapFormat != null) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("userGroupCurrencyCode", StringUtils.initObject(currencyMapFormat.get(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyId"))));
			}
			if (currencyMapFormat != null) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("updateCurrencyCode", StringUtils.initObject(currencyMapFormat.get(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp"))));
			}
			Map currencyMap = (Map) globalMap.get("currencyMap");
			if (currencyMap != null) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("localCurrencyCode", StringUtils.initObject(currencyMap.get(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId"))));
			}
			// The Temp fields and currency codes must be in place before these helpers run. Their
			// results are merged into the row and overwrite keys of the same name.
			userGroupData.putAll(baseApplyUpdateToCorporateUserGroupHelperutilsserviceGetCurrencyMatrixCode(globalMap));
			userGroupData.putAll(baseApplyUpdateToCorporateUserGroupHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));
			((Map) globalMap.get("userGroupDataMap_loop")).put("updateCurrency", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp")));
			// The daily amount is lowered to the converted equivalent, never raised. An existing
			// 5000 against an equivalent of 3000 becomes 3000. An existing 2000 against 3000 stays
			// 2000.
			if (BigDecimalUtils.gt(userGroupData.get("maxTrxAmountDay"), ((Map) globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent"))) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent")));
			} else {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDay")));
			}
			// The write happens once per matched row, inside this transaction.
			baseApplyUpdateToCorporateUserGroupUpdateUserGroupData(globalMap);
		    }
		}
		// The loop key is dropped so it does not reach copyMapToVO.
		globalMap.remove("userGroupDataMap_loop");
	    }
	    copyMapToVO(globalMap, outputVO);
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }
	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()) {
	    logger.info(outputVO.toString());
	}
	return outputVO;
    }

}
