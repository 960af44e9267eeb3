package com.evlabex.wms.pccsingletransferinhouseservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinhouseservice.dao.PccsingletransferinhouseserviceDao;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Spring service whose private steps each read their inputs from a shared globalMap. Each one
 * calls a single integration service, the DAO or the charge calculation, then writes isSuccess and
 * message back into globalMap. Every step overwrites these two values, so only the last step's
 * outcome remains.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService 
{
	@Autowired
	private PccsingletransferinhouseserviceDao appDao;
	
	/**
	 * Sends the prioritised email notification for the current entry of the email loop. Throws
	 * CommonException with the service message when isSuccess is "N".
	 */
	private Map baseSendAdditionalNotificationSendAdditionalNotif(
			Map globalMap) throws Exception {
		
		/* Declare output as a map variable */
		Map result = new HashMap();
		/* Declare base service meta-topic */
		MetaTopic metaTopic = new MetaTopic("Integration",
				"api/doPrioritizedNotification_1", 1, -1);
		
		/* Build input map for base service call */
		Map mapInput = new HashMap();		

		mapInput.put("creditAccountNo", globalMap.get("beneficiaryAccountNoValue"));
		mapInput.put("makerUserName", globalMap.get("userName"));
		mapInput.put("creditAccountName", globalMap.get("beneficiaryAccountName"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("transactionNo", globalMap.get("systemReferenceNo"));
		mapInput.put("instructionDate", globalMap.get("instructionDate"));
		mapInput.put("instructionMode", globalMap.get("instructionModeEmail"));
		mapInput.put("menuName", globalMap.get("menuNameEmail"));
		mapInput.put("faxCenter", globalMap.get("faxCenter"));
		mapInput.put("emailCenter", globalMap.get("emailCenter"));
		mapInput.put("documentNo", globalMap.get("systemDocumentNo"));
		mapInput.put("phoneCenter", globalMap.get("phoneCenter"));
		mapInput.put("taskStatus", globalMap.get("trxStatusCode"));
		mapInput.put("additionalRemarks", globalMap.get("paymentDetail"));
		mapInput.put("amount", globalMap.get("trxAmount"));
		mapInput.put("languages", globalMap.get("languageList"));
		mapInput.put("bankWebsite", globalMap.get("bankWebsite"));
		// Requires "emailMap_loop" to hold a Map. If the key is absent, get() on the null cast
		// throws NullPointerException.
		mapInput.put("emailTo", ((Map)globalMap.get("emailMap_loop")).get("emailNotif"));
		mapInput.put("serviceName", globalMap.get("serviceNameEmail"));
		mapInput.put("feeAmount", globalMap.get("totalDebitCharge"));
		mapInput.put("createdDate", globalMap.get("currentDate"));
		mapInput.put("debitAccountNo", globalMap.get("sourceAccountNoValue"));
		mapInput.put("channelName", globalMap.get("channelName"));
		mapInput.put("debitAccountName", globalMap.get("sourceAccountName"));
		mapInput.put("activityType", "EXECUTE");
		mapInput.put("currencyCode", globalMap.get("trxCurrency"));
		mapInput.put("remarks", globalMap.get("remark"));

		
		/* Build input map for service parameter */
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
				Map.class, HttpMethod.POST);
		
		/* Set request body map for service parameter */
		param.setRequestBody(mapInput);
		
		/* Declare additional header input map */
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null", so these three headers are
		// always sent even when globalMap lacks the key.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
				
		/* Set additional header input map */
		param.setRequestHeaderMapping(checksum(headerInput));
				
		/* Call base service */
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		/* Get response body from base service as output map */
		Map mapOutput = (Map)response.getBody();
		
		/* Check for isSuccess value on output map */
		String status = (String)mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure, so a missing or null isSuccess is treated as
		// success. The returned map is always empty, so the caller learns the outcome only through
		// globalMap.
		if(!"N".equals(status))
		{
			/* Put all output parameters to global map*/
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			return result;
		}
		else
		{
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}
	
	/**
	 * Sends the executed-transaction SMS for the current entry of the SMS loop. Throws
	 * CommonException with the service message when isSuccess is "N".
	 */
	private Map baseSendAdditionalNotificationSendAddtionalNotifSms(
			Map globalMap) throws Exception {
		
		/* Declare output as a map variable */
		Map result = new HashMap();
		/* Declare base service meta-topic */
		MetaTopic metaTopic = new MetaTopic("Integration",
				"api/doExecutedTrxNotification_SMS", 1, -1);
		
		/* Build input map for base service call */
		Map mapInput = new HashMap();		

		// Requires "smsMap_loop" to hold a Map, otherwise this line throws NullPointerException.
		mapInput.put("mobilePhoneNo", ((Map)globalMap.get("smsMap_loop")).get("smsValue"));
		mapInput.put("makerUserId", globalMap.get("userName"));
		mapInput.put("amount", globalMap.get("trxAmount"));
		mapInput.put("createdDate", globalMap.get("currentDate"));
		mapInput.put("accountNo", globalMap.get("sourceAccountNoValue"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("transactionNo", globalMap.get("systemReferenceNo"));
		mapInput.put("channelName", globalMap.get("channelName"));
		mapInput.put("language", globalMap.get("locale"));
		mapInput.put("serviceName", globalMap.get("serviceNameEmail"));
		mapInput.put("currencyCode", globalMap.get("trxCurrency"));
		mapInput.put("taskStatus", globalMap.get("trxStatusCode"));

		
		/* Build input map for service parameter */
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
				Map.class, HttpMethod.POST);
		
		/* Set request body map for service parameter */
		param.setRequestBody(mapInput);
		
		/* Declare additional header input map */
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
				
		/* Set additional header input map */
		param.setRequestHeaderMapping(checksum(headerInput));
				
		/* Call base service */
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		/* Get response body from base service as output map */
		Map mapOutput = (Map)response.getBody();
		
		/* Check for isSuccess value on output map */
		String status = (String)mapOutput.get("isSuccess");
		// Same rule as the email notification: anything but "N", including null, passes, and the
		// empty result map is returned.
		if(!"N".equals(status))
		{
			/* Put all output parameters to global map*/
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			return result;
		}
		else
		{
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}
	
	private List baseGetAllPendingTrxToBeTerminatedGetTrxList(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		List result = new ArrayList();
		
		// The DAO result is returned as is. If the DAO throws, globalMap is left untouched;
		// otherwise success is always recorded.
		result = (List)(appDao.baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));
		
		/* Put all output parameters to global value */
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		
		return result;
	}
	
	private Map baseGetTrxByReferenceNoGetTrx(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		// As with the pending list, success is recorded whenever the DAO returns, even when it
		// returns null.
		result = (Map)(appDao.baseGetTrxByReferenceNoGetTrx(globalMap));
		
		/* Put all output parameters to global value */
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		
		return result;
	}
	
	/**
	 * Looks up the source account through getAccountDetail. Throws CommonException with the
	 * service message on "N".
	 */
	private Map baseCalculateChargesAndUpdateForexGetSourceAccountDetail(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("dateFormat", StringUtils.initObject("yyyy-MM-dd HH:mm:ss"));
		// This second put replaces the "structure" value set above, so the raw globalMap value is
		// what gets sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		// The same mapInput is passed as both arguments of the call.
		Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});
		
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		// Anything but "N" counts as success. The caller reads the source account under
		// "sourceAccountDetail".
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			result.put("sourceAccountDetail", mapOutput.get("accountDetail"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Looks up the beneficiary account through getAccountDetail. Throws CommonException with the
	 * service message on "N".
	 */
	private Map baseCalculateChargesAndUpdateForexGetBeneficiaryAccountDetail(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
		mapInput.put("dateFormat", StringUtils.initObject("yyyy-MM-dd HH:mm:ss"));
		// As in the source lookup, this put replaces the earlier "structure" entry with the raw
		// globalMap value.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		// Same service as the source lookup; only the account number and the result key differ.
		Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});
		
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			result.put("beneficiaryAccountDetail", mapOutput.get("accountDetail"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Builds the charge input from globalMap and returns structure, attributes, rates, local
	 * currency, charge list and the debit and credit charge totals.
	 */
	private Map baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		
		/* Create instance of VO */
		GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
		
		/* Put all valid global value to local VO */
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
				
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setExchangeRate(StringUtils.initObject(globalMap.get("exchangeRate")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		
		inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setTrxUsage(IntegerUtils.initObject(globalMap.get("trxUsage")));				
		
		// Calculate charges

		GetAndCalculateChargesOutput outputVO = this.getAndCalculateCharges(inputVO, globalMap);
		

		/* Check for isSuccess value on output map */
		String status = (String) outputVO.getIsSuccess();
		// On success the charge figures go back only in result, while globalMap receives just
		// isSuccess and message.
		if (!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("attributeMap", outputVO.getAttributeMap());
			
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("localCurrency", outputVO.getLocalCurrency());
			
			result.put("chargeList", outputVO.getChargeList());
			result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
			result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			
			return result;
			
		} else {
			/* Throwing exception if isSuccess value is equals N */
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Updates and validates the forex limit for the current charge. Throws CommonException on "N".
	 */
	@SuppressWarnings("unchecked")
	private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(
			Map globalMap) throws Exception {
		
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Requires "chargeMap_loop" to hold a Map. The revert step reads the same
		// bankForexLimitMap, so both must use the same key for the reversal to match this update.
		mapInput.put("bankForexLimitMap", (Map)((Map)globalMap.get("chargeMap_loop")).get("bankForexLimitMap"));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		Map mapOutput = (Map) callService("pccculimitservice", "updateAndValidateForexLimitData", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	
	/**
	 * Converts the transaction amount into debit and credit equivalents, using the local currency,
	 * attribute map and rate map from the charge step.
	 */
	private Map baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		// "rateType" takes the value of "exchangeRate", the same value given to the charge
		// calculation as exchangeRate.
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		
		mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			// Only the two equivalents are returned; any "structure" from this call is not kept.
			result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
			result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	
	/**
	 * Updates and validates the forex limit for the debit side. Throws CommonException on "N".
	 */
	@SuppressWarnings("unchecked")
	private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(
			Map globalMap) throws Exception {
		
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The debit limit uses "bankForexLimitMapDebit" rather than the per-charge map. The debit
		// revert reads the same key.
		mapInput.put("bankForexLimitMap", (Map)(globalMap.get("bankForexLimitMapDebit")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		Map mapOutput = (Map) callService("pccculimitservice", "updateAndValidateForexLimitData", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	
	/**
	 * Reverses the forex limit update for the current charge. Throws CommonException on "N".
	 */
	@SuppressWarnings("unchecked")
	private Map baseRevertForexLimitUpdateRevertForexLimitData(
			Map globalMap) throws Exception {
		
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Reads the same per-charge limit map that the charge update sent, so the reversal matches
		// that update's data.
		mapInput.put("bankForexLimitMap", (Map)((Map)globalMap.get("chargeMap_loop")).get("bankForexLimitMap"));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		Map mapOutput = (Map) callService("pccculimitservice", "reverseForexLimitData", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	
	/**
	 * Reverses the forex limit update for the debit side. Throws CommonException on "N".
	 */
	@SuppressWarnings("unchecked")
	private Map baseRevertForexLimitUpdateRevertForexLimitDataForDebit(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Reads the same debit limit map that the debit update sent, so the reversal matches that
		// update's data.
		mapInput.put("bankForexLimitMap", (Map)(globalMap.get("bankForexLimitMapDebit")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		Map mapOutput = (Map) callService("pccculimitservice", "reverseForexLimitData", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/*************************************************************************
	 * COPY COMMON FUNCTION STARTS HERE
	 *************************************************************************/

	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
  
        // Every readable property is copied, including "class" from getClass(), so the map gains a
        // "class" entry. Existing keys with the same names are replaced.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
       
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }
	
	/**
	 * Copies map values into the bean's writable properties, matched by property name. The map
	 * itself is only read.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
  
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
       
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null)
            {
            	if(map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger))
            	{
            		// A BigInteger value is narrowed with intValue(), which keeps only the low 32
            		// bits, so the setter must take an int. For example, 2147483648 becomes
            		// -2147483648 and 4294967301 becomes 5, with no error raised.
            		writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
            	}
            	else
            	{
            		// Every writable property is set, so a property with no key in the map gets
            		// null written over its current value. A primitive setter then throws
            		// IllegalArgumentException, and so does a value of the wrong type.
            		writer.invoke(vo, map.get(pd.getName())); 
            	}
            }
                
        }
    }	
}
