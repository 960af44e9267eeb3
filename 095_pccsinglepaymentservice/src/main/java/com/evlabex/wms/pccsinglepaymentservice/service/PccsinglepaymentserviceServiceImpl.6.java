package com.evlabex.wms.pccsinglepaymentservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetListOfLanguageInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetListOfLanguageOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetPendingPaymentByReferenceNoInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetPendingPaymentByReferenceNoOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SendAdditionalNotificationInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SendAdditionalNotificationOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method follows one pattern: validate the input map, copy the input VO into it, run
 * its steps on that shared map, copy the map into the output VO, and report failure as isSuccess
 * "N" rather than by throwing.
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends BaseConfiguratorService
    implements PccsinglepaymentserviceService {
    private final static Logger logger = LoggerFactory.getLogger(PccsinglepaymentserviceServiceImpl.class);
    /**
	 * Service to get list of language.
	 * To get the list of language
	 * @param	inputVO Input value object
	 * @return	GetListOfLanguageOutput
	 */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetListOfLanguageOutput getListOfLanguage(GetListOfLanguageInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetListOfLanguageOutput outputVO = new GetListOfLanguageOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A failed validation returns at once; the input VO is never copied and no step runs.
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			// Input fields are copied into globalMap first because every step below reads its
			// inputs from the map.
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getListOfLanguage#addDefaultLanguageToList");

			//globalMap#designer "Adds the default language into the list of language" -start

			List languageList  = (List) globalMap.get("languageList");
			// A new list is put back into globalMap so that copyMapToVO picks it up as
			// languageList.
			if (languageList == null) {
				languageList = new ArrayList();
				globalMap.put("languageList",languageList);
			}
			// The default language is appended at the end with no duplicate check, so a list that
			// already holds it ends up with it twice. A null default is appended as null.
			languageList.add(globalMap.get("defaultLanguage"));

			//globalMap#designer "Adds the default language into the list of language" -end

			copyMapToVO(globalMap,outputVO);
			// copyMapToVO may already have set isSuccess from the map, for example "N" from a
			// step. Only a null or empty value is turned into "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
	 * Service to update isProcess.
	 * @param	inputVO Input value object
	 * @return	UpdateIsProcessOutput
	 */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	@Override
	public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput inputVO, Map inputMap) {
		// REQUIRES_NEW runs this update in its own transaction and suspends any caller
		// transaction. When invoked through the Spring proxy, it therefore commits or rolls back
		// independently of the caller.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		UpdateIsProcessOutput outputVO = new UpdateIsProcessOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("updateIsProcess#UpdatePCC");

			baseUpdateIsProcessUpdatePCC(globalMap);

			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
	 * Service to get all pending transaction to be terminated.
	 * To get the list of pending transaction to be terminated
	 * @param	inputVO Input value object
	 * @return	GetAllPendingTrxToBeTerminatedOutput
	 */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetAllPendingTrxToBeTerminatedOutput outputVO = new GetAllPendingTrxToBeTerminatedOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getAllPendingTrxToBeTerminated#getSinglePaymentList");

			// The query result replaces any transactionList that came in with the input.
			globalMap.put("transactionList",baseGetAllPendingTrxToBeTerminatedGetSinglePaymentList(globalMap));

			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
	 * Service to send additional notification.
	 * To send additional notification
	 * @param	inputVO Input value object
	 * @return	SendAdditionalNotificationOutput
	 */
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public SendAdditionalNotificationOutput sendAdditionalNotification(SendAdditionalNotificationInput inputVO, Map inputMap) {
		// SUPPORTS joins a caller's transaction if one exists and otherwise runs without one.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		SendAdditionalNotificationOutput outputVO = new SendAdditionalNotificationOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#getLocaleData");
			// Only the first entry of languageList is used as the locale for every config key
			// below.
			globalMap.put("locale",ListUtils.getObject((List)globalMap.get("languageList"), 0));

			// Each config key is locale + "." + name. For locale "en" and menuName "TRANSFER" the
			// key is "en.TRANSFER"; the service and instruction mode keys follow the same rule.
			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#concatLocaleWithMenuName");

			//globalMap#designer "Concate string locale with menu name" -start

			globalMap.put("menuNameConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));globalMap.put("menuNameConfig", ((String)globalMap.get("menuNameConfig")).concat(StringUtils.initObject(globalMap.get("menuName"))));

			//globalMap#designer "Concate string locale with menu name" -end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#concatLocaleWithServiceName");

			//globalMap#designer "Concate string locale with service name" -start

			globalMap.put("serviceNameConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));globalMap.put("serviceNameConfig", ((String)globalMap.get("serviceNameConfig")).concat(StringUtils.initObject(globalMap.get("serviceName"))));

			//globalMap#designer "Concate string locale with service name" -end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#concatLocaleWithInstructionMode");

			//globalMap#designer "Concate string locale with instruction mode" -start

			globalMap.put("instructionModeConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));globalMap.put("instructionModeConfig", ((String)globalMap.get("instructionModeConfig")).concat(StringUtils.initObject(globalMap.get("instructionMode"))));

			//globalMap#designer "Concate string locale with instruction mode" -end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#getLanguageDataFromConfig");

			//globalMap#designer "Get language data from configPropertiesMap" -start

			Map configPropertiesMap =  (Map)globalMap.get("configPropertiesMap");
			// Without configPropertiesMap the three Email values are never set, and the
			// notification calls below run without them.
			if (configPropertiesMap != null)
			{
				globalMap.put("menuNameEmail",StringUtils.initObject(configPropertiesMap.get(globalMap.get("menuNameConfig"))));
				globalMap.put("serviceNameEmail",StringUtils.initObject(configPropertiesMap.get(globalMap.get("serviceNameConfig"))));
				globalMap.put("instructionModeEmail",StringUtils.initObject(configPropertiesMap.get(globalMap.get("instructionModeConfig"))));
			}

			//globalMap#designer "Get language data from configPropertiesMap" -end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#loopEmailNotifList");

			//Loop list of emailNotifList - start

			List emailNotifList = (List)globalMap.get("emailNotifList");
			if(emailNotifList!=null && emailNotifList.size() > 0)
			{
				for(int i=0;i<emailNotifList.size(); i++) {
					// Elements must be Strings; any other type throws ClassCastException and the
					// whole call returns "N".
					String emailNotif = (String)emailNotifList.get(i);
					Map emailMap = new HashMap();
					emailMap.put("emailNotif",emailNotif);
					// The current recipient reaches the integration call only through
					// emailMap_loop. Each pass replaces it, so results merged into emailMap are
					// not kept after the next pass.
					globalMap.put("emailMap_loop",emailMap);
					DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#IntegrationApi");

					// An exception here skips the remaining recipients and the SMS loop. It also
					// leaves emailMap_loop in globalMap, because the removal below is not reached.
					emailMap.putAll(baseSendAdditionalNotificationIntegrationApi(globalMap));

				}
				globalMap.remove("emailMap_loop");
			}

			//Loop list of emailNotifList - end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#loopSmsNotifList");

			//Loop list of smsNotifList - start

			List smsNotifList = (List)globalMap.get("smsNotifList");
			if(smsNotifList!=null && smsNotifList.size() > 0)
			{
				// SMS notifications run only after every email call has returned. smsMap_loop
				// follows the same rule as emailMap_loop.
				for(int j=0;j<smsNotifList.size(); j++) {
					String	smsValue = (String)smsNotifList.get(j);
					Map smsMap = new HashMap();
					smsMap.put("smsValue",smsValue);
					globalMap.put("smsMap_loop",smsMap);
					DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#sendAddtionalNotifSms");

					smsMap.putAll(baseSendAdditionalNotificationSendAddtionalNotifSms(globalMap));

				}
				globalMap.remove("smsMap_loop");
			}

			//Loop list of smsNotifList - end

			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
	 * Service to get pending payment by reference no.
	 * @param	inputVO Input value object
	 * @return	GetPendingPaymentByReferenceNoOutput
	 */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetPendingPaymentByReferenceNoOutput getPendingPaymentByReferenceNo(GetPendingPaymentByReferenceNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetPendingPaymentByReferenceNoOutput outputVO = new GetPendingPaymentByReferenceNoOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getPendingPaymentByReferenceNo#getSinglePaymentList");

			// The query result replaces any transactionList that came in with the input.
			globalMap.put("transactionList",baseGetPendingPaymentByReferenceNoGetSinglePaymentList(globalMap));

			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
     * Asks the Integration doBPInquiry endpoint for bill data. Every failure is caught here and
     * recorded as isHostSuccess "N" with the text in hostMessage, so the declared Exception does
     * not escape the body and the returned map may be empty. This covers an "N" reply from the
     * host, a null body and an unparsable amount.
     */
    private Map baseInquiryFromHostIntegrationApi(Map globalMap) throws Exception{
    	Map result = new HashMap();
    	try
        {
            MetaTopic metaTopic = new MetaTopic("Integration", "api/doBPInquiry", 1, -1);
            Map mapInput = new HashMap();
			mapInput.put("amountType", globalMap.get("amountType"));
			// The host expects other key names than globalMap: billingInfo is sent as billKeysInfo
			// and instCode as institutionCode.
			mapInput.put("billKeysInfo", globalMap.get("billingInfo"));
			mapInput.put("serviceCode", globalMap.get("serviceCode"));
			mapInput.put("institutionCode", globalMap.get("instCode"));
			mapInput.put("channel", globalMap.get("channel"));
			mapInput.put("tenant", globalMap.get("tenant"));

            ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			Map headerInput = new HashMap();
			// String.valueOf turns a missing entry into the text "null", so these headers are
			// always present even when globalMap lacks the value.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
            param.setRequestHeaderMapping(checksum(headerInput));
            ResponseEntity<Map> response = callService(metaTopic, param);
			Map mapOutput = (Map)response.getBody();
			String status = (String)mapOutput.get("isSuccess");
			if ("N".equals(status))
			{
			    throw new CommonException((String)mapOutput.get("message"));
			}
			if (mapOutput.get("totalBillAmount") != null)
			{
			    // Amounts pass through String.valueOf before parsing, so an Integer 150000 becomes
			    // BigDecimal 150000 and a Double 1.5 becomes 1.5. Non-numeric text throws
			    // NumberFormatException and lands in the catch below.
			    result.put("totalBillAmount",new BigDecimal(String.valueOf(mapOutput.get("totalBillAmount"))));
			}
			else
			{
				// The key is stored with a null value rather than left out, so on the success path
				// result always holds totalBillAmount.
				result.put("totalBillAmount",null);
			}
			if (mapOutput.get("minimumPayment") != null)
			{
			    result.put("minimumPayment",new BigDecimal(String.valueOf(mapOutput.get("minimumPayment"))));
			}
			else
			{
				result.put("minimumPayment",null);
			}
			result.put("denominations",mapOutput.get("denominations"));
			result.put("billInfos",mapOutput.get("billInfos"));
			// On success the host's own isSuccess and message are kept as they came, and may be
			// null if the reply omitted them.
			globalMap.put("isHostSuccess",mapOutput.get("isSuccess"));
			globalMap.put("hostMessage",mapOutput.get("message"));
        }
		catch (Exception e)
		{
			globalMap.put("isHostSuccess","N");
			globalMap.put("hostMessage",e.getMessage());
		}
        return result;
    }
    private Map baseInquiryFromHostGetHostErrorMappingValue(Map globalMap) throws Exception{
    	Map result = new HashMap();
    	Map mapInput = new HashMap();
	    mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	    // The host message text is used as the lookup code, so this step only finds a mapping
	    // after the inquiry above has filled hostMessage.
	    mapInput.put("hostErrorMappingCode",StringUtils.initObject(globalMap.get("hostMessage")));
	    mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenant")));
	    mapInput.put("languageListString",StringUtils.initObject(globalMap.get("languageListString")));
	    // This overwrites the structure set above with the raw globalMap value, so a null
	    // structure is sent as null.
	    mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map serves as both the input value object and the input map. Unlike the inquiry
        // call, an "N" reply here is thrown to the caller.
        Map mapOutput  = (Map) callService("bohosterrormapping", "getHostErrorMappingValue", new Object[]{mapInput,mapInput});
        String status = (String)mapOutput.get("isSuccess");
		if ("N".equals(status))
		{
		    throw new CommonException((String)mapOutput.get("message"));
		}
	    result.put("structure",mapOutput.get("structure"));
	    result.put("returnMap",mapOutput.get("returnMap"));
		return result;
    }
    /**
     * Besides returning the currency, this writes the service's isSuccess and message into
     * globalMap, where copyMapToVO can later carry them into a method's output.
     */
    private Map baseDetailPendingTaskGetLocalCurrencyByTenantCode(Map globalMap) throws Exception{
    	Map result = new HashMap();
	    MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map mapInput = new HashMap();
	    mapInput.put("structure",globalMap.get("structure"));
	    mapInput.put("tenantCode",globalMap.get("tenantCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = (Map)response.getBody();
        String status = (String)mapOutput.get("isSuccess");
		if ("N".equals(status))
		{
		    throw new CommonException((String)mapOutput.get("message"));
		}
	    result.put("structure",mapOutput.get("structure"));
	    // The service replies with currencyCode, which is renamed to localCurrencyCode here.
	    result.put("localCurrencyCode",mapOutput.get("currencyCode"));
	    globalMap.put("isSuccess",mapOutput.get("isSuccess"));
	    globalMap.put("message",mapOutput.get("message"));
		return result;
    }
    /**
     * Builds the charge request from globalMap. The institution code is read from institutionCd,
     * unlike the inquiry call, which reads instCode. An "N" result is thrown; on success isSuccess
     * and message are copied back into globalMap.
     */
    private Map baseDetailPendingTaskCallGetAllChargesAndTotal(Map globalMap) throws Exception{
    	Map result = new HashMap();
    	GetAllChargesAndTotalInput inputVO = new GetAllChargesAndTotalInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("institutionCd")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
		inputVO.setExchangeRateMap((Map)globalMap.get("exchangeRateMap"));
		inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));
		inputVO.setAttributeMap((Map)globalMap.get("attributeMap"));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		// The usage count is always sent as 0 from this path.
		inputVO.setCurrentTransactionUsageCount(0);

		GetAllChargesAndTotalOutput outputVO = getAllChargesAndTotal(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if ("N".equals(status)) {
		    throw new CommonException(outputVO.getMessage());
		}

	    result.put("structure",outputVO.getStructure());
	    result.put("chargeList",outputVO.getChargeList());
	    result.put("totalCharge",outputVO.getTotalCharge());
	    result.put("totalAmount",outputVO.getTotalAmount());
	    result.put("localCurrencyCode",outputVO.getLocalCurrencyCode());
	    globalMap.put("isSuccess",outputVO.getIsSuccess());
	    globalMap.put("message",outputVO.getMessage());

		return result;
    }

}
