package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCCUPendingTaskService.dao.PCCCUPendingTaskServiceDao;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Steps of the pending-task flows, each a private method that reads its inputs from and reports
 * into the shared globalMap. Every remote step throws CommonException when the callee answers
 * isSuccess "N". Any other value, null included, counts as success. The callee's isSuccess and
 * message then overwrite those in globalMap, so after a run they hold whatever the last step
 * wrote.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {

	@Autowired
	private PCCCUPendingTaskServiceDao appDao;

	
	/**
	 * Fetches the tenant's local currency for the approval-limit check. The callee's
	 * "currencyCode" is returned under "localCurrencyCode", the key the later currency-matrix and
	 * equivalent-amount steps read.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckApprovalLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("tenantCode",globalMap.get("tenantCode"));


		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		// Header values are turned into strings with String.valueOf, so a missing entry is sent as
		// the text "null" rather than left out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The headers pass through checksum before being attached; the body keys above are sent as
		// they are.
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		// Only an exact "N" stops the flow. The status is checked before anything is copied, so a
		// failed call leaves the result and globalMap unchanged.
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("localCurrencyCode",mapOutput.get("currencyCode")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Looks up the currency matrix code for converting trxCurrencyCode, sent as fromCurrencyCode,
	 * into limitCurrencyCode, sent as toCurrencyCode. Unlike the header-based calls, the timing
	 * and ancestry values travel inside the input map with their original types.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckApprovalLimitHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("fromCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode",StringUtils.initObject(globalMap.get("limitCurrencyCode")));

		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments of the call.
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("currencyMatrixCode",mapOutput.get("currencyMatrixCode")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	/**
	 * Converts trxAmount into the limit currency. The counterRate entry is sent as rateType. The
	 * currencyMatrixCode from the matrix lookup must already be in globalMap.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckApprovalLimitHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap",(Map)globalMap.get("rateMap"));
		mapInput.put("currencyMatrixCode",StringUtils.initObject(globalMap.get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode",StringUtils.initObject(globalMap.get("limitCurrencyCode")));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));

		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
		mapInput.put("roundScale",IntegerUtils.initObject(globalMap.get("roundScale")));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		// The amount is rebuilt from its string form, so a number or text in the response gives
		// the same BigDecimal. For example, a Double 1234.5 becomes "1234.5" and then exactly
		// 1234.5, not the binary expansion new BigDecimal(double) would give. Text that is not a
		// number throws NumberFormatException.
		if (mapOutput.get("trxAmountEquivalent")!=null) {
			result.put("trxAmountEquivalent",new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent")))); 
		}else {
			result.put("trxAmountEquivalent",null); 
		}
		
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}

	
	/**
	 * Runs the local validateApprovalLimit with the equivalent amount and the single, intra-group
	 * and cross-group limits taken from globalMap. Only limitSuccess is returned, and only when
	 * the validation did not answer "N".
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckApprovalLimitCallValidateApprovalLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		ValidateApprovalLimitInput inputVO = new ValidateApprovalLimitInput();
		inputVO.setStructure((String)StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTrxAmountEquivalent((BigDecimal)BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")));
		inputVO.setSingleApprovalLimit((BigDecimal)BigDecimalUtils.initObject(globalMap.get("singleApprovalLimit")));
		inputVO.setIntraGroupApprovalLimit((BigDecimal)BigDecimalUtils.initObject(globalMap.get("intraGroupApprovalLimit")));
		inputVO.setCrossGroupApprovalLimit((BigDecimal)BigDecimalUtils.initObject(globalMap.get("crossGroupApprovalLimit")));
		inputVO.setCorporateUserGroupId((String)StringUtils.initObject(globalMap.get("corporateUserGroupId")));
		inputVO.setChannelTenantId((String)StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setLastCrossActorId((String)StringUtils.initObject(globalMap.get("lastCrossActorId")));
		ValidateApprovalLimitOutput outputVO = validateApprovalLimit(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException((String) outputVO.getMessage());
		}
		result.put("limitSuccess",outputVO.getLimitSuccess());
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		globalMap.put("message",outputVO.getMessage());
		
		return result;

	}

	
	/**
	 * Loads the corporate user whose id is lastCrossActorId within channelTenantId.
	 */
	@SuppressWarnings("unchecked")
	private Map baseValidateApprovalLimitPCCUserManagementServiceGetCorporateUserByIdAndChTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("id",StringUtils.initObject(globalMap.get("lastCrossActorId")));
		mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCUserManagementService", "getCorporateUserByIdAndChTenantId", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("corporateUser",mapOutput.get("corporateUser")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Fetches the authorized limit scheme for userId in tenantCode, for the maker-limit check.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckMakerLimitAuthorizedlimitschemedataserviceGetAuthorizeLimitSchemeIdByUserIdAndTenantCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("authorizedlimitschemedataservice", "getAuthorizeLimitSchemeIdByUserIdAndTenantCode", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("tenantCode",globalMap.get("tenantCode"));

		mapInput.put("userId",globalMap.get("userId"));


		mapInput.put("structure",globalMap.get("structure"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("authorizedLimitScheme",mapOutput.get("authorizedLimitScheme")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	/**
	 * Same request and key renaming as
	 * baseCheckApprovalLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode, used by the
	 * maker-limit flow. A change to the service contract has to be made in both.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckMakerLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("tenantCode",globalMap.get("tenantCode"));


		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("localCurrencyCode",mapOutput.get("currencyCode")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Maker-limit counterpart of the currency matrix lookup, with the same key mapping.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckMakerLimitHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("fromCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode",StringUtils.initObject(globalMap.get("limitCurrencyCode")));

		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("currencyMatrixCode",mapOutput.get("currencyMatrixCode")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	/**
	 * Maker-limit counterpart of the equivalent-amount calculation. The response amount is
	 * converted the same way, and an absent one is stored as null.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCheckMakerLimitHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap",(Map)globalMap.get("rateMap"));
		mapInput.put("currencyMatrixCode",StringUtils.initObject(globalMap.get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode",StringUtils.initObject(globalMap.get("limitCurrencyCode")));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));

		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
		mapInput.put("roundScale",IntegerUtils.initObject(globalMap.get("roundScale")));
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		if (mapOutput.get("trxAmountEquivalent")!=null) {
			result.put("trxAmountEquivalent",new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent")))); 
		}else {
			result.put("trxAmountEquivalent",null); 
		}
		
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}

	
	/**
	 * Saves the pending task detail through the DAO. Success is recorded only after the DAO
	 * returns. If it throws, isSuccess and message in globalMap keep their earlier values.
	 */
	@SuppressWarnings("unchecked")
	private void baseSavePendingTaskDetailOnlySavePendingTaskDetail(Map globalMap) throws Exception {
		appDao.baseSavePendingTaskDetailOnlySavePendingTaskDetail(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	
	/**
	 * Reads the config properties named by menuBillingId, which is sent as "keys". The callee's
	 * attributeMap is returned under the same key.
	 */
	@SuppressWarnings("unchecked")
	private Map baseGetDataMenuBillingIdConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigPropertiesByKeys", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("keys",globalMap.get("menuBillingId"));
		mapInput.put("structure",globalMap.get("structure"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("attributeMap",mapOutput.get("attributeMap")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Builds the list of keys through the local addKeyToList. Unlike the other steps, it leaves
	 * isSuccess and message in globalMap untouched, so they still hold the previous step's result.
	 */
	@SuppressWarnings("unchecked")
	private Map baseNextApprovalListCallAddKeyToList(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddKeyToListInput inputVO = new AddKeyToListInput();
		inputVO.setStructure((String)StringUtils.initObject(globalMap.get("structure")));
		AddKeyToListOutput outputVO = addKeyToList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException((String) outputVO.getMessage());
		}
		result.put("keys",outputVO.getKeys());
		return result;

	}
	
	/**
	 * Reads all config properties for the structure with a GET that has no body. The structure
	 * value is placed in the path, so a missing one gives the path segment "null". The callee's
	 * attributeMap is returned as configPropertiesMap, the key the currency steps send on.
	 */
	@SuppressWarnings("unchecked")
	private Map baseNextApprovalListConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("configPropertiesMap",mapOutput.get("attributeMap")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Fetches the approval settings for corporateId.
	 */
	@SuppressWarnings("unchecked")
	private Map baseNextApprovalListCorporatedataserviceGetCorporateApprovalByCorporateId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("corporatedataservice", "getCorporateApprovalByCorporateId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));

		mapInput.put("corporateId",globalMap.get("corporateId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
				String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("corporateApproval",mapOutput.get("corporateApproval")); 
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
		
		return result;

	}
	
	/**
	 * Returns the DAO's task instance list as it is; the empty list created first is discarded.
	 */
	@SuppressWarnings("unchecked")
	private List baseNextApprovalListGetTaskInstanceList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseNextApprovalListGetTaskInstanceList(globalMap);
		return result;
	}
	
}
