package com.evlabex.wms.pcccupayrollservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.Map;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Runs each validation step as one remote call with map input and output. Every step throws
 * CommonException when the callee reports isSuccess "N". On success it returns its own result map
 * and updates isSuccess and message in globalMap.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {
		/**
		 * Checks the source account's debit limit through pcccuvalidationservice. Returns only the
		 * callee's structure.
		 */
		private   Map baseValidateTransactionValidateAccountDebitLimit1(Map globalMap) throws Exception {
			Map result = new HashMap();

            //Call data mapping
            Map mapInput = new HashMap();
            mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
            mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
            mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
            // The cast lets null through but throws ClassCastException if attributeMap holds
            // anything other than a Map.
            mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
            mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
            mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
            mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
            mapInput.put("corpId", StringUtils.initObject (globalMap.get("corpId")));
            mapInput.put("accountNo", StringUtils.initObject (globalMap.get("sourceAccountNo")));
            mapInput.put("accountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            // This raw value replaces the converted one put above, so the callee receives
            // structure exactly as it is held in globalMap.
            mapInput.put("structure", globalMap.get("structure"));
            // _startTime_, _timeout_ and ancestorList are forwarded with their original types
            // here. The GET and POST steps send them as strings in headers instead.
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));


            //Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			// Only an explicit "N" counts as failure. A missing or null isSuccess, or any other
			// value, takes the success branch.
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				// On success, this step's isSuccess and message are written into the shared
				// globalMap, overwriting whatever an earlier step left there.
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				// If the callee sent no message, the exception carries a null message. A message
				// that is not a String makes this cast throw ClassCastException instead.
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Checks corporate transaction limit usage for corpId, serviceCode and menuCode. On
		 * success it returns structure and trxUsage.
		 */
		private   Map baseValidateTransactionValidateCorporateTrxLimitUsage2(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("corporateId", StringUtils.initObject (globalMap.get("corpId")));
			mapInput.put("serviceCode", StringUtils.initObject (globalMap.get("serviceCode")));
			mapInput.put("menuCode", StringUtils.initObject (globalMap.get("menuCode")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				// trxUsage goes only into the returned map; globalMap is not given it here.
				result.put("trxUsage", mapOutput.get("trxUsage"));

				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Checks the maker limit for userId within tenantCode, converting the amount with the same
		 * currency inputs as the other limit checks.
		 */
		private   Map baseValidateTransactionValidateMakerLimit2(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
			mapInput.put("userId", StringUtils.initObject (globalMap.get("userId")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Asks pccinstructionmodeservice about instructionDate for the service and currency. The
		 * result carries isHoliday and type but no structure.
		 */
		private   Map baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("serviceCode", StringUtils.initObject (globalMap.get("serviceCode")));
			mapInput.put("trxCurrency", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("instructionDate", DateUtils.convertToLong (globalMap.get("instructionDate")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pccinstructionmodeservice", "getWorkingDayDetail", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("isHoliday", mapOutput.get("isHoliday"));
				result.put("type", mapOutput.get("type"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Loads config properties with a GET whose only input is the structure in the topic path.
		 * The three tracing values travel only as headers, not in a body.
		 */
		private   Map baseValidateTransactionGetConfigProperties(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call item adapter builder
			MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties" + "/" + globalMap.get("structure") + "", 1, -1);

			//Call data mapping
			ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.GET);
			
			Map headerInput = new HashMap();
			// String.valueOf turns a missing entry into the text "null", so an absent _startTime_
			// is sent as the header value "null" rather than left out.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			
			param.setRequestHeaderMapping(checksum(headerInput));
			
			ResponseEntity<Map> response = this.callService(metaTopic, param);

			//Call data mapping

			Map mapOutput = response.getBody();

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

			
				result.put("configStructure", mapOutput.get("configStructure"));
				// attributeMap is the key the other steps read from globalMap and pass on as
				// configPropertiesMap.
				result.put("attributeMap", mapOutput.get("attributeMap"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Looks up the tenant's local currency with a POST body of structure and tenantCode, sent
		 * as they are without conversion.
		 */
		private   Map baseValidateTransactionGetLocalCurrency1(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call item adapter builder
			MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);

			//Call data mapping inputs
			Map mapInput = new HashMap();
			mapInput.put("structure", globalMap.get("structure"));
			mapInput.put("tenantCode", globalMap.get("tenantCode"));

			//Call data mapping
			ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			
			Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = this.callService(metaTopic, param);

			//Call data mapping

			Map mapOutput = response.getBody();

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				// The callee's currencyCode is exposed as localCurrency, the key the limit and
				// cut-off checks read from globalMap.
				result.put("localCurrency", mapOutput.get("currencyCode"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Checks the transaction currency against the configured cut-off time.
		 */
		private   Map baseValidateTransactionValidateCurrencyCutOfftime(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			// The creation time comes from currentDate, not from instructionDate.
			mapInput.put("trxCreatedTime", DateUtils.convertToLong (globalMap.get("currentDate")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("sourceAccountCurrency", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Validates the source account against accountGroupId and menuCode. No amount or currency
		 * is sent.
		 */
		private   Map baseValidateTransactionValidateDebitAccount(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
			mapInput.put("menuCode", StringUtils.initObject (globalMap.get("menuCode")));
			mapInput.put("accountGroup", StringUtils.initObject (globalMap.get("accountGroupId")));
			mapInput.put("accountNo", StringUtils.initObject (globalMap.get("sourceAccountNo")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Fetches every exchange rate. Only structure and the tracing values are sent.
		 */
		private   Map baseValidateTransactionGetAllExchangeRate(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				// exchangeRateMap is the key the limit checks read from globalMap and forward
				// unchanged.
				result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Builds the same request as baseValidateTransactionValidateAccountDebitLimit1, so a
		 * change to one is not carried into the other.
		 */
		private   Map baseValidateTransactionValidateAccountDebitLimit(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("corpId", StringUtils.initObject (globalMap.get("corpId")));
			mapInput.put("accountNo", StringUtils.initObject (globalMap.get("sourceAccountNo")));
			mapInput.put("accountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Builds the same request as baseValidateTransactionValidateCorporateTrxLimitUsage2, so a
		 * change to one is not carried into the other.
		 */
		private   Map baseValidateTransactionValidateCorporateTrxLimitUsage1(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("corporateId", StringUtils.initObject (globalMap.get("corpId")));
			mapInput.put("serviceCode", StringUtils.initObject (globalMap.get("serviceCode")));
			mapInput.put("menuCode", StringUtils.initObject (globalMap.get("menuCode")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				result.put("trxUsage", mapOutput.get("trxUsage"));

				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Builds the same request as baseValidateTransactionValidateMakerLimit2, so a change to
		 * one is not carried into the other.
		 */
		private   Map baseValidateTransactionValidateMakerLimit1(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
			mapInput.put("userId", StringUtils.initObject (globalMap.get("userId")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}
	
	
	
}
