package com.evlabex.wms.BOGeneralPackageService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOGeneralPackageService.dao.BOGeneralPackageServiceDao;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.StringUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Holds the private steps behind the package and user group flows. Every step reads its inputs
 * from one shared globalMap and writes its status back into it. The shared inputs are structure,
 * code, channelTenantIdList and the _startTime_, _timeout_ and ancestorList call context. A step
 * only returns normally when its status is not "N".
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

	@Autowired
	private BOGeneralPackageServiceDao appDao;

	/**
	 * Fetches the package menus for code and the tenant list. The result holds structure and
	 * menusList.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageMenu(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageMenuInput inputVO = new GetDetailPackageMenuInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		GetDetailPackageMenuOutput outputVO = getDetailPackageMenu(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact status "N" counts as failure. A null or any other value takes the success
		// path.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("menusList", outputVO.getMenusList());
			// This overwrites isSuccess and message left by earlier steps, so globalMap always
			// reports the last step that succeeded.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// On failure the step throws and globalMap keeps the previous step's status, so
			// callers must rely on the exception rather than isSuccess.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Same pattern as the menu step. The schedule list is returned under chargeScheduleList.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageChargeTrxSchedule(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxScheduleInput inputVO = new GetDetailPackageChargeTrxScheduleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		GetDetailPackageChargeTrxScheduleOutput outputVO = getDetailPackageChargeTrxSchedule(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("chargeScheduleList", outputVO.getScheduleChargeList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The output's trxChargeList is returned under chargeFinList.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageChargeTrxFin(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxFinInput inputVO = new GetDetailPackageChargeTrxFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		GetDetailPackageChargeTrxFinOutput outputVO = getDetailPackageChargeTrxFin(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("chargeFinList", outputVO.getTrxChargeList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetAllPackageDataCallGetDetailPackageChargeTrxNonFin(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxNonFinInput inputVO = new GetDetailPackageChargeTrxNonFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		GetDetailPackageChargeTrxNonFinOutput outputVO = getDetailPackageChargeTrxNonFin(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("chargeNonFinList", outputVO.getChargeNonFinList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The result carries packageLimitList. It reads the same globalMap keys as the other detail
	 * steps.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageLimitInput inputVO = new GetDetailPackageLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		GetDetailPackageLimitOutput outputVO = getDetailPackageLimit(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("packageLimitList", outputVO.getPackageLimitList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Unlike the other detail steps, this one also needs hourFormat and userId in globalMap.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageServiceHourInput inputVO = new GetDetailPackageServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		// hourFormat and userId are forwarded as given, and their format is not checked here.
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		GetDetailPackageServiceHourOutput outputVO = getDetailPackageServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("serviceHourList", outputVO.getServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private List baseGetDropListServicePackageByChannelTenantIdListGetPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		// The DAO list is returned as is. The empty list created above never reaches the caller.
		result = appDao.baseGetDropListServicePackageByChannelTenantIdListGetPackage(globalMap);
		return result;
	}

	private List baseGetAllBOPackageDroplistByChannelTenantIdListGetPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAllBOPackageDroplistByChannelTenantIdListGetPackage(globalMap);
		return result;
	}

	private Map baseGetPackageChannelGetPackageChannel(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetPackageChannelGetPackageChannel(globalMap);
		return result;
	}

	private List baseApplyUpdateToCorporateUserGroupGetUserGroupData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyUpdateToCorporateUserGroupGetUserGroupData(globalMap);
		return result;
	}

	private Map baseApplyUpdateToCorporateUserGroupConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The structure value is concatenated into the path, so a missing structure is sent as the
		// text "null".
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);

		Map headerInput = new HashMap();
			// String.valueOf turns a missing value into the text "null", so the header is still
			// sent rather than left out.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// Headers go through checksum before they are attached. Adding a header after this line
		// would leave it out of the checksum.
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			// attributeMap is stored as configPropertiesMap, which later currency steps read from
			// globalMap. This step does not update isSuccess or message.
			result.put("configPropertiesMap", mapOutput.get("attributeMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseApplyUpdateToCorporateUserGroupExchangerateserviceGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// This later put of the raw value replaces the initObject value set just above.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both call arguments.
		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput });
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseApplyUpdateToCorporateUserGroupBocachedataserviceGetLocalCurrencyMapFormatByChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		// Uses POST with a body, unlike the GET config call, because the tenant list cannot ride
		// in the path.
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getLocalCurrencyMapFormatByChannelTenantId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("currencyMap", mapOutput.get("currencyMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseApplyUpdateToCorporateUserGroupParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdList(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyFormatedToMapByChannelTenantIdList", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The response's currencyMap is stored as currencyMapFormat, so it can sit next to the
			// cache service's currencyMap without clashing.
			result.put("currencyMapFormat", mapOutput.get("currencyMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Needs globalMap to hold userGroupDataMap_loop, the user group row now being processed.
	 * Without it the lookups below fail.
	 */
	private Map baseApplyUpdateToCorporateUserGroupHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The currency being applied is "from" and the group's own currency is "to". Swapping them
		// would reverse the matrix code.
		mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) (mapOutput.get("isSuccess"));
		// Only currencyMatrixCode is returned. The global status is left untouched here.
		if (!"N".equals(status)) {
			result.put("currencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Converts one group's daily maximum from the update currency into the group's limit currency.
	 * It uses the rate map and matrix code loaded by the earlier steps.
	 */
	@SuppressWarnings("unchecked")
	private Map baseApplyUpdateToCorporateUserGroupHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The rate type is taken from globalMap's counterRate entry.
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
		// The amount comes from maxTrxAmountDayTemp on the current row and is passed through
		// BigDecimalUtils.initObject.
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDayTemp")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			// A null equivalent stays null, because parsing String.valueOf(null) would throw
			// NumberFormatException.
			if (null != mapOutput.get("trxAmountEquivalent")) {
				// Going through String.valueOf accepts any numeric or text reply. For example, a
				// Double 1500.5 becomes the BigDecimal 1500.5.
				result.put("trxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
			} else {
				result.put("trxAmountEquivalent", null);
			}
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * The status and message are set only after the DAO call returns. A DAO exception skips them
	 * and leaves the earlier status in place.
	 */
	private void baseApplyUpdateToCorporateUserGroupUpdateUserGroupData(Map globalMap) throws Exception {
		appDao.baseApplyUpdateToCorporateUserGroupUpdateUserGroupData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private List baseApplyUpdateServiceHourTouserGroupGetUserGroupServiceHourData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyUpdateServiceHourTouserGroupGetUserGroupServiceHourData(globalMap);
		return result;
	}

	/**
	 * Same pattern: the update runs first, then the status is forced to "Y".
	 */
	private void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount(Map globalMap) throws Exception {
		appDao.baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupService(Map globalMap) throws Exception {
		appDao.baseApplyUpdateServiceHourTouserGroupUpdateUserGroupService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private List baseApplyUpdateToCorporateUserGroupForSpecificCorporateGetUserGroupData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyUpdateToCorporateUserGroupForSpecificCorporateGetUserGroupData(globalMap);
		return result;
	}

}
