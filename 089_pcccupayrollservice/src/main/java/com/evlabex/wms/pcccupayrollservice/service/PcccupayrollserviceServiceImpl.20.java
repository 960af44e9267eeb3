package com.evlabex.wms.pcccupayrollservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.dao.PcccupayrollserviceDao;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Every helper reads its inputs from the shared globalMap and returns its outputs in a new map.
 * Most also write isSuccess and message back into globalMap, so call order decides which status a
 * caller sees last.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {	

	@Autowired
	private PcccupayrollserviceDao appDao;
	


	private Map baseValidateDataPayrollCallValidateAccessService1(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateAccessServiceInput inputVO = new ValidateAccessServiceInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setService(StringUtils.initObject(globalMap.get("service")));
			inputVO.setErrorList((List)globalMap.get("errorList"));
			inputVO.setServiceAccess(StringUtils.initObject(globalMap.get("serviceAccess")));
			inputVO.setCorpUserGroupChTenantId(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			ValidateAccessServiceOutput outputVO = validateAccessService(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			// Throwing here is caught below, so a "N" from validateAccessService never leaves this
			// method. The caller gets an empty result map and finds the failure only in
			// globalMap's isSuccess and message.
			if ("N".equals(status))
				throw new CommonException(outputVO.getMessage());

			result.put("structure", outputVO.getStructure());
			result.put("serviceCode", outputVO.getServiceCode());
			result.put("errorList", outputVO.getErrorList());
			result.put("serviceName", outputVO.getServiceName());
			
			// Status is copied from the output rather than forced to "Y". Any value other than "N"
			// has already passed the check above.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
		return result;
	}

	/**
	 * Exceptions from the DAO are swallowed and recorded in globalMap. Callers learn of a failed
	 * save only through isSuccess "N" and the exception's message.
	 */
	private void baseValidateDataPayrollSaveBucketDetail (Map globalMap) throws Exception {
		try {
			appDao.baseValidateDataPayrollSaveBucketDetail(globalMap);
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been saved.");
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
	}

	/**
	 * This helper and the other remote-call helpers without a try throw CommonException on an "N"
	 * response. The caller must catch it, because globalMap is not updated on that path.
	 */
	private Map baseValidateAccessServicePcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("structure", globalMap.get("structure"));
		// Timing and ancestry entries are forwarded unchanged in the request map for the
		// downstream service.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pcccausergroupservice", "getServiceCodeListByUserGroupChTenantIdAndMenuCode", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("serviceCodeList", mapOutput.get("serviceCodeList"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseValidateAccessServicePCCMenuServiceGetServiceNameByServiceCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCMenuService", "getServiceNameByServiceCode",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the four-letter string "null", so an absent
		// _timeout_ is sent as the header value "null", not left out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The header map goes through checksum before it is attached to the request.
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity<Map>)callService(metaTopic, param);
		// A response with no body makes the status lookup below throw a NullPointerException. That
		// exception reaches the caller, not globalMap.
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		// Only an explicit "N" counts as failure. A response without isSuccess (null) is treated
		// as success, and the result is filled from whatever keys are present.
		if (!"N".equals(status)) {
			result.put("serviceName", mapOutput.get("serviceName"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	/**
	 * Unlike the helpers that throw, this one catches every exception, including a
	 * ClassCastException from the (String) casts. It reports the failure through globalMap, so
	 * callers must check isSuccess rather than rely on an exception.
	 */
	private Map baseValidateAccountAccessibilityPccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
			mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
			mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
			mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));
			mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
			mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
			mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
			mapInput.put("structure", globalMap.get("structure"));
			mapInput.put("_startTime_", globalMap.get("_startTime_"));
			mapInput.put("_timeout_", globalMap.get("_timeout_"));
			mapInput.put("ancestorList", globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pccuaccountportfolioservice", "getAccountDebitByUserAccountNumberMenuAndService", new Object[]{mapInput,mapInput});
			String status = (String) mapOutput.get("isSuccess");
			if ("N".equals(status))
				throw new CommonException((String) mapOutput.get("message"));

			result.put("structure", mapOutput.get("structure"));
			result.put("accountDetail", mapOutput.get("accountDetail"));
			// Copies the callee's status as is. If the response has no isSuccess, globalMap gets
			// null here, and the caller's "N" check will still read that as success.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
		return result;
	}

	private Map baseValidateCurrencyParametermaintenancedataserviceGetCurrencyDropListByChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyDropListByChannelTenantId",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity<Map>)callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// The callee's "currencyDropList" is exposed to callers under the key "currencyList".
			result.put("currencyList", mapOutput.get("currencyDropList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadSystemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getSysParamExpiredDaysByChannelTenantAndCode",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity<Map>)callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// numberExpired is passed through in whatever type the callee returned.
			result.put("numberExpired", mapOutput.get("numberExpired"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getSystemParameterByCodeAndChannelTenantId",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
		// globalMap's "sysParamCode" is sent to the callee under the key "code".
		mapInput.put("code", globalMap.get("sysParamCode"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity<Map>)callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("systemParameter", mapOutput.get("systemParameter"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadSystemparameterdataserviceGetValueSystemParameter(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getValueSystemParameter",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("systemParameter", globalMap.get("systemParameter"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity<Map>)callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("sysParamValue", mapOutput.get("sysParamValue"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	/**
	 * The DAO's map replaces the empty one. Status is written only after the DAO returns, so a DAO
	 * exception propagates and leaves the previous isSuccess and message in globalMap unchanged.
	 */
	private Map baseProcessFileAfterUploadCountTotalRecord(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseProcessFileAfterUploadCountTotalRecord(globalMap);
		// On success the message is always the empty string.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	private Map baseProcessFileAfterUploadGetHeaderFile(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseProcessFileAfterUploadGetHeaderFile(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	/**
	 * Same contract as the other DAO helpers. The result is whatever list the DAO returns, and a
	 * DAO exception propagates before isSuccess is set to "Y".
	 */
	private List baseProcessFileAfterUploadGetListTransaction(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseProcessFileAfterUploadGetListTransaction(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	private Map baseProcessFileAfterUploadGetConfigProperties2(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The structure value becomes part of the request path. A missing structure yields the
		// path "getConfigProperties/null".
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+ globalMap.get("structure") + "",1,-1);
		// GET request with no body. Only the forwarded headers go with it.
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity<Map>)callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("configStructure", mapOutput.get("configStructure"));
			result.put("attributeMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadGetLocalCurrency3(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity<Map>)callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The callee's "currencyCode" is returned as "localCurrency". Callers must read that
			// key, not currencyCode.
			result.put("localCurrency", mapOutput.get("currencyCode"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadGetAllExchangeRate2(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	/**
	 * Reports through isSuccessValidateDate and messageValidateDate instead of isSuccess and
	 * message, so the general status already in globalMap is left as it was. Failures are caught
	 * and recorded there rather than thrown, and the returned map is then empty.
	 */
	private Map baseProcessFileAfterUploadCallValidateInstructionDate2(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateInstructionDateInput inputVO = new ValidateInstructionDateInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));
			// transactionMap_loop must hold a Map. If it is absent or of another type, the cast or
			// get throws inside the try, and the failure is recorded as isSuccessValidateDate "N".
			inputVO.setInstructionDateDetail(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDateDetail")));
			inputVO.setErrorListHeader((List)globalMap.get("errorListHeader"));
			ValidateInstructionDateOutput outputVO = validateInstructionDate(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if ("N".equals(status))
				throw new CommonException(outputVO.getMessage());

			result.put("structure", outputVO.getStructure());
			result.put("instructionMode", outputVO.getInstructionMode());
			// The validated date is returned under "instructionDate", the same key as the input
			// read from globalMap. A caller that merges this result back will replace the original
			// value.
			result.put("instructionDate", outputVO.getInstructionDateOutput());
			globalMap.put("isSuccessValidateDate", outputVO.getIsSuccess());
			globalMap.put("messageValidateDate", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccessValidateDate", "N");
			globalMap.put("messageValidateDate", e.getMessage());
		}
		return result;
	}

}
