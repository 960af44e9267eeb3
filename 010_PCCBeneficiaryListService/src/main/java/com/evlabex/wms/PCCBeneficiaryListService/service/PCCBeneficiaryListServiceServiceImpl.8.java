package com.evlabex.wms.PCCBeneficiaryListService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCBeneficiaryListService.dao.PCCBeneficiaryListServiceDao;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBeneficiaryListOutput;
import com.evlabex.wms.exception.CommonException;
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
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring service for beneficiary lists. Each private step reads its inputs from a shared globalMap
 * and either returns a result map or list, or writes "isSuccess" and "message" back into
 * globalMap.
 */
@Service
public class PCCBeneficiaryListServiceServiceImpl extends BaseConfiguratorService
		implements PCCBeneficiaryListServiceService {

	@Autowired
	private PCCBeneficiaryListServiceDao appDao;

	private void baseUpdateBeneficiaryListSaveBENEINHOUSE(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListSaveBENEINHOUSE(globalMap);
	}

	private void baseUpdateBeneficiaryListDeleteBENEDOMESTIC(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListDeleteBENEDOMESTIC(globalMap);
	}

	private void baseUpdateBeneficiaryListSaveBENEDOMESTIC(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListSaveBENEDOMESTIC(globalMap);
	}

	private void baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);
	}

	private void baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(globalMap);
	}

	/**
	 * Scope lookup for the user group named by globalMap "userGroup". An "N" status becomes a
	 * CommonException, and otherwise only "scope" is returned.
	 */
	private Map baseUpdateBeneficiaryListCallGetScopeUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetScopeUserGroupInput inputVO = new GetScopeUserGroupInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroup")));
		// Private Call Get Operation
		GetScopeUserGroupOutput outputVO = getScopeUserGroup(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// Only "N" raises. Every other status, null included, returns the scope.
		if ("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			result.put("scope", outputVO.getScope());
			return result;
		}
	}

	/**
	 * Among the update steps, only this one sets the success flags. The child-table steps leave
	 * globalMap untouched, and a DAO exception propagates with no flags written.
	 */
	private void baseUpdateBeneficiaryListUpdateBENEPARENT(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListUpdateBENEPARENT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteBeneficiaryListDeleteBENEINHOUSE(Map globalMap) throws Exception {
		// private DELETE function
		appDao.baseDeleteBeneficiaryListDeleteBENEINHOUSE(globalMap);
	}

	private void baseDeleteBeneficiaryListDeleteBENEDOMESTIC(Map globalMap) throws Exception {
		// private DELETE function
		appDao.baseDeleteBeneficiaryListDeleteBENEDOMESTIC(globalMap);
	}

	private void baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(Map globalMap) throws Exception {
		// private DELETE function
		appDao.baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);
	}

	/**
	 * Among the single-delete steps, only the BENEPARENT one records success in globalMap.
	 */
	private void baseDeleteBeneficiaryListDeleteBENEPARENT(Map globalMap) throws Exception {
		// private DELETE function
		appDao.baseDeleteBeneficiaryListDeleteBENEPARENT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(Map globalMap) throws Exception {
		// private Multi DELETE function
		appDao.baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(globalMap);
	}

	private void baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(Map globalMap) throws Exception {
		// private Multi DELETE function
		appDao.baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(globalMap);
	}

	private void baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(Map globalMap) throws Exception {
		// private Multi DELETE function
		appDao.baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);
	}

	/**
	 * Among the multi-delete steps, only the BENEPARENT one records success in globalMap.
	 */
	private void baseDeleteMultiBeneficiaryListDeleteBENEPARENT(Map globalMap) throws Exception {
		// private Multi DELETE function
		appDao.baseDeleteMultiBeneficiaryListDeleteBENEPARENT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Timezone lookup for globalMap "userId" through PCCCacheDataService. It returns only
	 * "timezone" and raises on an "N" status.
	 */
	private Map baseGetConvertedCreateUpdateDisplayPCCCacheDataServiceGetTimezoneByUserId(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		// Private Call Get Operation
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing key into the text "null", so the header is always present
		// even when globalMap lacks the value.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		// A null response body fails here with NullPointerException before the status check.
		String status = (String) mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure. Any other status, including a missing one, is
		// treated as success.
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		} else {
			result.put("timezone", mapOutput.get("timezone"));
			return result;
		}
	}

	private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
		// The DAO's return value replaces this empty map, so this method never hands back the map
		// created here.
		Map result = new HashMap();
		// private GET Operation
		result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
		return result;
	}

	/**
	 * Besides returning the row, this step resets the status to success with an empty message,
	 * overwriting any earlier outcome.
	 */
	private Map basePreparePendingTaskGetSERVICE(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.basePreparePendingTaskGetSERVICE(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);
		return result;
	}

	private List baseGetDomesticBankDroplistGetDOMESTIC(Map globalMap) throws Exception {
		// The DAO's return value replaces this empty list, so this method never hands back the
		// list created here.
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseGetDomesticBankDroplistGetDOMESTIC(globalMap);
		return result;
	}

	private List baseGetInternationalBankDroplistGetINTERNATIONAL(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseGetInternationalBankDroplistGetINTERNATIONAL(globalMap);
		return result;
	}

	private List baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(globalMap);
		return result;
	}

	private List baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(globalMap);
		return result;
	}

	/**
	 * This step never throws. Every failure ends in the catch below, including the CommonException
	 * raised for an "N" status and a null response body. Callers must check globalMap "isSuccess"
	 * instead of catching.
	 */
	private Map baseGetAccountDetailIntegrationApi(Map globalMap) throws Exception {

		Map result = new HashMap();

		try {

			// Private Call Get Operation
			MetaTopic metaTopic = new MetaTopic("Integration", "api/doAccountInquiry", 1, -1);

			Map mapInput = new HashMap();
			mapInput.put("accountNo", globalMap.get("accountNo"));
			mapInput.put("channel", globalMap.get("channel"));
			mapInput.put("tenant", globalMap.get("tenant"));

			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = callService(metaTopic, param);
			Map mapOutput = (Map) response.getBody();
			String status = (String) mapOutput.get("isSuccess");
			if ("N".equals(status)) {
				throw new CommonException((String) mapOutput.get("message"));
			}

			result.put("accountStatus", mapOutput.get("accountStatus"));
			result.put("accountName", mapOutput.get("accountName"));
			result.put("accountNo", mapOutput.get("accountNo"));
			result.put("accountCurrency", mapOutput.get("accountCurrency"));
			// On success the remote status and message are copied into globalMap, replacing
			// whatever an earlier step left there.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());

		}
		return result;
	}

	private Map baseGetAccountDetailGetHostErrorMappingValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The code looked up here is whatever text an earlier step left in globalMap "message",
		// not a dedicated key.
		mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("message")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
		mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));
		// This put replaces the initObject value set above, so the raw structure object is what
		// gets sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Private Call Get Operation
		Map mapOutput = (Map) callService("bohosterrormapping", "getHostErrorMappingValue",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("structure", mapOutput.get("structure"));
		result.put("returnMap", mapOutput.get("returnMap"));
		return result;
	}

	/**
	 * Sends aliasName to commonutility and returns the service's outputString under "aliasName",
	 * so later lookups use the converted value.
	 */
	private Map baseConstructSearchReportCommonutilityAppendBothPercentStringAliasName(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("aliasName")));
		// This put replaces the initObject value set above, so the raw structure object is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Private Call Get Operation
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("aliasName", mapOutput.get("outputString"));
		return result;
	}

	private List baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT(globalMap);
		return result;
	}

	private List baseConstructSearchReportGetPCCBENEFICIARY(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseConstructSearchReportGetPCCBENEFICIARY(globalMap);
		return result;
	}

	/**
	 * Same timezone lookup as the create/update display step, used for activity-log headers.
	 */
	private Map baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		// Private Call Get Operation
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		} else {
			result.put("timezone", mapOutput.get("timezone"));
			return result;
		}
	}

	private Map baseGetDetailActivityLogCallGetActivityLogHeaderData(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetActivityLogHeaderDataInput inputVO = new GetActivityLogHeaderDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The cast fails with ClassCastException if "parentJSON" holds anything other than a Map.
		// A missing key passes null.
		inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
		// Private Call Get Operation
		GetActivityLogHeaderDataOutput outputVO = getActivityLogHeaderData(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// An "N" status becomes a CommonException carrying the service message. Any other status
		// yields "dataHeader".
		if ("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			result.put("dataHeader", outputVO.getData());
			return result;
		}
	}

	private Map baseValidateAliasNameGetPCCBENEPARENT1(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameGetPCCBENEPARENT1(globalMap);
		return result;
	}

	private Map baseValidateAliasNameGetPCCBENEPARENT(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameGetPCCBENEPARENT(globalMap);
		return result;
	}

	/**
	 * Same call as the search-report variant above. It sends aliasName to commonutility and
	 * returns its outputString under "aliasName".
	 */
	private Map baseConstructSearchReportCUCommonutilityAppendBothPercentStringAliasName(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("aliasName")));
		// This put replaces the initObject value set above, so the raw structure object is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Private Call Get Operation
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("aliasName", mapOutput.get("outputString"));
		return result;
	}

	private List baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(globalMap);
		return result;
	}

	private List baseConstructSearchReportCUGetPCCBENEFICIARY(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseConstructSearchReportCUGetPCCBENEFICIARY(globalMap);
		return result;
	}

	private List baseCheckAccessProductByUserGroupIdAndChannelTenantGetPCCUSERGROUPCHTENANT(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseCheckAccessProductByUserGroupIdAndChannelTenantGetPCCUSERGROUPCHTENANT(globalMap);
		return result;
	}

	private List baseCheckAccessProductByUserGroupIdAndChannelTenantGetUserGroupAccessProduct(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseCheckAccessProductByUserGroupIdAndChannelTenantGetUserGroupAccessProduct(globalMap);
		return result;
	}

	private List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetUserGroupIdWihtMenuBene(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao
				.baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetUserGroupIdWihtMenuBene(globalMap);
		return result;
	}

	private List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetPCCUSERGROUPDETAIL(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao
				.baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetPCCUSERGROUPDETAIL(globalMap);
		return result;
	}

	private Map baseGetScopeUserGroupGetPCCUSERGROUP(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseGetScopeUserGroupGetPCCUSERGROUP(globalMap);
		return result;
	}

	private Map baseValidateAliasNameAndBankTypeGetPCCBENEPARENT(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameAndBankTypeGetPCCBENEPARENT(globalMap);
		return result;
	}

	private Map baseValidateAliasNameAndBankTypeGetPCCBENEINHOUSE(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameAndBankTypeGetPCCBENEINHOUSE(globalMap);
		return result;
	}

	private Map baseValidateAliasNameAndBankTypeGetPCCDOMESTIC(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameAndBankTypeGetPCCDOMESTIC(globalMap);
		return result;
	}

	private Map baseValidateAliasNameAndBankTypeGetPCCINTERNATIONAL(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameAndBankTypeGetPCCINTERNATIONAL(globalMap);
		return result;
	}

	/**
	 * Wraps saveBeneficiaryList. A failure becomes an exception, while success copies the outcome
	 * into globalMap and returns the updated structure.
	 */
	private Map baseSaveBenefeciaryListFromSingleTransferMenuCallSaveBeneficiaryList(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		SaveBeneficiaryListInput inputVO = new SaveBeneficiaryListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// These casts fail with ClassCastException if the JSON entries are not Maps.
		inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
		SaveBeneficiaryListOutput outputVO = saveBeneficiaryList(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			result.put("structure", outputVO.getStructure());
			// These copy the callee's status and message into globalMap, replacing earlier values,
			// so the caller sees the save result.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
	}

	/**
	 * Copies every readable bean property into the map under its property name. Introspector also
	 * reports Object's getClass, so the map always gains a "class" entry holding the VO's class.
	 */
	private void copyVOToMap(Object vo, Map map)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	/**
	 * Sets every writable bean property from the map entry with the same name. A missing key
	 * passes null to the setter; for a primitive-typed property, reflection rejects that with
	 * IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object vo)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// A BigInteger is narrowed with intValue so it fits an int setter. Only the low 32
				// bits are kept, so values outside the int range wrap; for example, 2^31 arrives
				// as -2147483648.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				else
					writer.invoke(vo, map.get(pd.getName()));

			}
		}
	}
}
