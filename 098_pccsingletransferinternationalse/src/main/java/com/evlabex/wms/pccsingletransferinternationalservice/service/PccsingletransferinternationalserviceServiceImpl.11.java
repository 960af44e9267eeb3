package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinternationalservice.dao.PccsingletransferinternationalserviceDao;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Service implementation for the single international transfer flow. The
 * private helper steps call a remote validation or lookup service, copy the
 * status and message back into the global map and throw a CommonException
 * when the called service reports failure.
 */
@Service
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinternationalserviceService {

	@Autowired
	private PccsingletransferinternationalserviceDao appDao;

	/**
	 * Confirm-stage cut-off check. It needs trxCurrency, localCurrency, sourceAccountCurrency and
	 * attributeMap already in globalMap, and returns only the callee's structure.
	 */
	private Map baseValidateConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			// The cut-off check gets currentDate as a long under trxCreatedTime. The service-hour
			// checks use instructionDate instead.
			mapInput.put("trxCreatedTime",DateUtils.convertToLong(globalMap.get("currentDate")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
			mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
			mapInput.put("sourceAccountCurrency",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

			// This put replaces the StringUtils.initObject value set three lines up, so the callee
			// receives the raw structure object from globalMap. Every step below that sets
			// structure twice behaves the same way.
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			// The same map object is passed as both call arguments.
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCurrencyCutOfftime",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			// Only an exact "N" counts as failure. A missing, null or any other isSuccess value
			// takes the success branch. The cast above requires isSuccess to be a String or
			// absent.
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				// Each successful step overwrites isSuccess and message in globalMap, so after a
				// chain of steps they hold the reply of the last one.
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				// On failure globalMap keeps the isSuccess and message of the last step that
				// succeeded, because this method writes them only in the success branch.
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	private Map baseValidateConfirmCallValidateAliasName(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("aliasName",StringUtils.initObject(globalMap.get("aliasName")));
			mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
			// bankType is a fixed key rather than a globalMap entry. The release alias check sends
			// the same value.
			mapInput.put("bankType",StringUtils.initObject("lang.international.bank"));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("PCCBeneficiaryListService", "validateAliasNameAndBankType",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	/**
	 * Confirm-stage debit account check. The account group comes from accountGroupId and the
	 * account number from sourceAccountNo.
	 */
	private Map baseValidateConfirmValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			mapInput.put("accountGroup",StringUtils.initObject(globalMap.get("accountGroupId")));
			mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateDebitAccount",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	/**
	 * Fetches every exchange rate. Only structure and the timing and ancestor entries are sent.
	 */
	private Map baseValidateConfirmGetAllExchangeRate(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				// The rate map goes into result only. The debit-limit and corporate-limit checks
				// read exchangeRateMap from globalMap, and nothing in this class copies it there,
				// so it must be in globalMap before they run.
				result.put("exchangeRateMap",mapOutput.get("exchangeRateMap"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	/**
	 * Checks the transaction amount against the source account's debit limit. trxAmount goes
	 * through BigDecimalUtils, while the other scalars go through StringUtils.
	 */
	private Map baseValidateConfirmValidateAccountDebitLimit(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
			mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
			// rateType takes globalMap's exchangeRate entry, which is separate from the
			// exchangeRateMap passed on the next line.
			mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
			mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
			mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
			mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));
			mapInput.put("accountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateAccountDebitLimit",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	/**
	 * Checks corporate transaction limit usage with the same currency and rate inputs as the
	 * account limit check. It adds serviceCode and menuCode.
	 */
	private Map baseValidateConfirmValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			// The callee expects corporateId, filled from the corpId entry.
			mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corpId")));
			mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
			mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
			// The same source currency goes under a different key for each callee. It is
			// sourceAccountCurrencyCode here, accountCurrencyCode in the debit-limit check and
			// sourceAccountCurrency in the cut-off checks.
			mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				// trxUsage is returned in result only; globalMap is not updated with it.
				result.put("trxUsage",mapOutput.get("trxUsage"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	/**
	 * Release-stage service-hour check, sent with the holiday exception flag off.
	 */
	private Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("corpUserGroupChTenantId",StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			// Release passes false here while submit passes true. The two product and currency
			// holiday flags are true in both.
			mapInput.put("holidayThrowExceptionFlag",BooleanUtils.initObject("false"));
			mapInput.put("checkProductHolidayFlag",BooleanUtils.initObject("true"));
			mapInput.put("checkCurrencyHolidayFlag",BooleanUtils.initObject("true"));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("instructionDate",DateUtils.convertToLong(globalMap.get("instructionDate")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateServiceHourData",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	private Map baseValidateReleaseCallValidateAliasName(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("aliasName",StringUtils.initObject(globalMap.get("aliasName")));
			mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
			mapInput.put("bankType",StringUtils.initObject("lang.international.bank"));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("PCCBeneficiaryListService", "validateAliasNameAndBankType",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	private Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			mapInput.put("accountGroup",StringUtils.initObject(globalMap.get("accountGroupId")));
			mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateDebitAccount",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	private List baseGetInternationalBankListGetINTERNATIONAL(Map globalMap) throws Exception {

		List result = new ArrayList();
			// The empty list created above is replaced by whatever the DAO returns, so the caller
			// gets that value unchanged.
			result =appDao.baseGetInternationalBankListGetINTERNATIONAL(globalMap);

			return result;
	}
	private List baseGetOrgDirListGetNATIONAL(Map globalMap) throws Exception {

		List result = new ArrayList();
			// As with the international list, the DAO's return value replaces the initial empty
			// list.
			result =appDao.baseGetOrgDirListGetNATIONAL(globalMap);

			return result;
	}
	/**
	 * Submit-stage service-hour check, sent with the holiday exception flag on. Otherwise the
	 * input matches the release version.
	 */
	private Map baseValidateSubmitValidateServiceHourData(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("corpUserGroupChTenantId",StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			// Submit passes true here, unlike release. This is the only input that differs between
			// the two service-hour checks.
			mapInput.put("holidayThrowExceptionFlag",BooleanUtils.initObject("true"));
			mapInput.put("checkProductHolidayFlag",BooleanUtils.initObject("true"));
			mapInput.put("checkCurrencyHolidayFlag",BooleanUtils.initObject("true"));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("instructionDate",DateUtils.convertToLong(globalMap.get("instructionDate")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateServiceHourData",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	/**
	 * Loads configuration for the current structure over HTTP GET. It returns configStructure and
	 * attributeMap.
	 */
	private Map baseValidateSubmitGetConfigProperties(Map globalMap) throws Exception {

		Map result = new HashMap();


			// The structure value is concatenated into the path as text, so a null structure
			// becomes the segment "null".
			MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+ globalMap.get("structure")+"", 1 , -1);
			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

			Map headerInput = new HashMap();
			// String.valueOf turns a missing value into the text "null" in the header. The
			// Map-based calls pass the same entries through as null instead.
			headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(checksum(headerInput));


			ResponseEntity<Map> response = callService(metaTopic, param);

			Map mapOutput = (Map)response.getBody();

			String status = (String)mapOutput.get("isSuccess");

            if (!"N".equals(status)){
            	result.put("configStructure",mapOutput.get("configStructure"));
				// attributeMap is returned in result only. The cut-off and limit checks read it
				// from globalMap and send it as configPropertiesMap.
				result.put("attributeMap",mapOutput.get("attributeMap"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	/**
	 * Looks up the tenant's local currency over HTTP POST.
	 */
	private Map baseValidateSubmitGetLocalCurrency(Map globalMap) throws Exception {

		Map result = new HashMap();

			MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1 , -1);
			Map mapInput = new HashMap();
			// Only structure and tenantCode go in the body. The start time, timeout and ancestor
			// list travel as headers below.
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("tenantCode",globalMap.get("tenantCode"));

			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			 param.setRequestBody(mapInput);

			 Map headerInput = new HashMap();
				headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
				headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
				headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
				param.setRequestHeaderMapping(checksum(headerInput));


			 ResponseEntity<Map> response = callService(metaTopic, param);

			 Map mapOutput = (Map)response.getBody();

			 String status = (String)mapOutput.get("isSuccess");

			 if (!"N".equals(status)){
            	result.put("structure",mapOutput.get("structure"));
				 // The callee's currencyCode is stored under localCurrency. Other steps read
				 // localCurrency from globalMap.
				 result.put("localCurrency",mapOutput.get("currencyCode"));
				 globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				 globalMap.put("message",mapOutput.get("message"));
				 return result;
			 }else{
				throw new CommonException((String)mapOutput.get("message"));
			 }
	}
	/**
	 * Submit-stage cut-off check. Its input and handling match the confirm-stage version.
	 */
	private Map baseValidateSubmitValidateCurrencyCutOfftime(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("trxCreatedTime",DateUtils.convertToLong(globalMap.get("currentDate")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
			mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
			mapInput.put("sourceAccountCurrency",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCurrencyCutOfftime",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
}
