package com.evlabex.wms.pccsinglepaymentservice.service;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that runs every operation the same way: validate the raw input map, copy the
 * input VO into the resulting map, add derived keys to that map, then copy the map back onto a
 * fresh output VO. Callers read the outcome from isSuccess and message rather than from an
 * exception.
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends BaseConfiguratorService implements PccsinglepaymentserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccsinglepaymentserviceServiceImpl.class);

	/**
	 * Flattens the nested parentJSON, detailJSON and singlePaymentPT maps into flat keys of one
	 * map. It also derives display and lookup values from the option maps and returns them through
	 * the output VO.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public PrepareDataExecuteOutput prepareDataExecute(PrepareDataExecuteInput inputVO,Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareDataExecuteOutput outputVO = new PrepareDataExecuteOutput();
		Map globalMap = (Map) ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// A validation result of "N" ends the call before copyVOToMap runs, so the caller gets
		// only the validation message and no derived fields.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {

			// Every later read of globalMap depends on the keys copied here, so this copy must
			// stay first inside the try.
			copyVOToMap(inputVO,globalMap);
			// parentJSON is used only when present and non-empty. Otherwise systemReferenceNo,
			// systemDocumentNo and detailId keep whatever copyVOToMap put there.
			if(globalMap.get("parentJSON")!=null && !((Map)globalMap.get("parentJSON")).isEmpty()) {
				DebuggerUtils.addDebuggerFlag("prepareDataExecute#getParentJSON");
				Map parentJSONMap = (Map)globalMap.get("parentJSON");
				if(parentJSONMap!=null) {
					globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSONMap.get("systemReferenceNo")));
					globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSONMap.get("systemDocumentNo")));
					globalMap.put("detailId", StringUtils.initObject(parentJSONMap.get("detailId")));

				}
			}
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getDetailJSON");
			// This step must run before the singlePaymentPT and executionOption lookups below,
			// because it is what puts those two nested maps into globalMap. When detailJSON is
			// absent, those lookups see only what copyVOToMap supplied.
			Map detailJSONMap = (Map)globalMap.get("detailJSON");
			if(detailJSONMap!=null) {
				globalMap.put("singlePaymentPT", (Map)detailJSONMap.get("singlePaymentPT"));
				globalMap.put("executionOption", (Map)detailJSONMap.get("executionOption"));
				globalMap.put("submitedDate", DateUtils.convertToLong(detailJSONMap.get("submitedDate")));
				globalMap.put("menuName", StringUtils.initObject(detailJSONMap.get("menuName")));
				globalMap.put("userId", StringUtils.initObject(detailJSONMap.get("userId")));
				globalMap.put("corpName", StringUtils.initObject(detailJSONMap.get("corpName")));
				globalMap.put("userName", StringUtils.initObject(detailJSONMap.get("userName")));
				globalMap.put("channelTenantList", (List)detailJSONMap.get("channelTenantList"));
				globalMap.put("userGroupId", StringUtils.initObject(detailJSONMap.get("userGroupId")));
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSONMap.get("currentDate")));
				globalMap.put("appType", StringUtils.initObject(detailJSONMap.get("appType")));
				globalMap.put("userGroupChTenantId", StringUtils.initObject(detailJSONMap.get("userGroupChTenantId")));
				globalMap.put("channelName", StringUtils.initObject(detailJSONMap.get("channelName")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSONMap.get("serviceName")));
				globalMap.put("institutionCodeText", StringUtils.initObject(detailJSONMap.get("institutionCodeText")));

			}
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getSinglePaymentPT");
			// The nested maps put here (instructionAt, insNonWorkingDay, recurringTypeOn,
			// insRecurIntv, instiCat and institutionCode) are unpacked further down. Moving this
			// block after them would leave their derived keys unset.
			Map singlePaymentPTMap = (Map)globalMap.get("singlePaymentPT");
			if(singlePaymentPTMap!=null) {
				globalMap.put("instructionMode", StringUtils.initObject(singlePaymentPTMap.get("instructionMode")));
				globalMap.put("charges", (List)singlePaymentPTMap.get("charges"));
				globalMap.put("srcAccountNo", StringUtils.initObject(singlePaymentPTMap.get("srcAccountNo")));
				globalMap.put("instiCat", (Map)singlePaymentPTMap.get("instiCat"));
				globalMap.put("instructionDate", DateUtils.convertToLong(singlePaymentPTMap.get("instructionDate")));
				globalMap.put("smsNotif", StringUtils.initObject(singlePaymentPTMap.get("smsNotif")));
				globalMap.put("remark", StringUtils.initObject(singlePaymentPTMap.get("remark")));
				globalMap.put("paymentDetail", (List)singlePaymentPTMap.get("paymentDetail"));
				globalMap.put("createdBy", StringUtils.initObject(singlePaymentPTMap.get("createdBy")));
				globalMap.put("instructionTime", StringUtils.initObject(singlePaymentPTMap.get("instructionTime")));
				globalMap.put("eqAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("eqAmount")));
				globalMap.put("payListName", StringUtils.initObject(singlePaymentPTMap.get("payListName")));
				globalMap.put("trxCurrency", StringUtils.initObject(singlePaymentPTMap.get("trxCurrency")));
				globalMap.put("inqAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("inqAmount")));
				globalMap.put("insRecurIntv", (Map)singlePaymentPTMap.get("insRecurIntv"));
				globalMap.put("institutionCode", (Map)singlePaymentPTMap.get("institutionCode"));
				globalMap.put("instructionAt", (Map)singlePaymentPTMap.get("instructionAt"));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("trxAmount")));
				globalMap.put("insRecurType", StringUtils.initObject(singlePaymentPTMap.get("insRecurType")));
				globalMap.put("treasuryRefNo", StringUtils.initObject(singlePaymentPTMap.get("treasuryRefNo")));
				globalMap.put("insNonWorkingDay", (Map)singlePaymentPTMap.get("insNonWorkingDay"));
				globalMap.put("recurEndDate", DateUtils.convertToLong(singlePaymentPTMap.get("recurEndDate")));
				globalMap.put("recurStartDate", DateUtils.convertToLong(singlePaymentPTMap.get("recurStartDate")));
				globalMap.put("saveToPayeeFlag", StringUtils.initObject(singlePaymentPTMap.get("saveToPayeeFlag")));
				globalMap.put("emailNotif", StringUtils.initObject(singlePaymentPTMap.get("emailNotif")));
				globalMap.put("totalAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("totalAmount")));
				globalMap.put("billingInfo", (List)singlePaymentPTMap.get("billingInfo"));
				globalMap.put("exchangeRateType", StringUtils.initObject(singlePaymentPTMap.get("exchangeRateType")));
				globalMap.put("billingInfoHost", (List)singlePaymentPTMap.get("billingInfoHost"));
				globalMap.put("channel", StringUtils.initObject(singlePaymentPTMap.get("channel")));
				globalMap.put("srcAccountCurrency", StringUtils.initObject(singlePaymentPTMap.get("srcAccountCurrency")));
				globalMap.put("corporateId", StringUtils.initObject(singlePaymentPTMap.get("corporateId")));
				globalMap.put("channelTenantUser", StringUtils.initObject(singlePaymentPTMap.get("channelTenantUser")));
				globalMap.put("tenantCode", StringUtils.initObject(singlePaymentPTMap.get("tenantCode")));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("trxAmount")));
				globalMap.put("instructionDate", DateUtils.convertToLong(singlePaymentPTMap.get("instructionDate")));
				globalMap.put("paymentDetailType", StringUtils.initObject(singlePaymentPTMap.get("paymentDetailType")));
				globalMap.put("expiredOn", DateUtils.convertToLong(singlePaymentPTMap.get("expiredOn")));
				globalMap.put("srcAccountName", StringUtils.initObject(singlePaymentPTMap.get("srcAccountName")));
				globalMap.put("notifFlag", StringUtils.initObject(singlePaymentPTMap.get("notifFlag")));
				globalMap.put("recurringTypeOn", (Map)singlePaymentPTMap.get("recurringTypeOn"));
				globalMap.put("accountGroupId", StringUtils.initObject(singlePaymentPTMap.get("accountGroupId")));
				globalMap.put("billingId", StringUtils.initObject(singlePaymentPTMap.get("billingId")));
				globalMap.put("selectedBills", (List)singlePaymentPTMap.get("selectedBills"));
				globalMap.put("totalCharge", BigDecimalUtils.initObject(singlePaymentPTMap.get("totalCharge")));

			}
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#Log");
			logger.debug("==========parentJSON========>"+StringUtils.convertToString(globalMap.get("parentJSON")));


			logger.debug("detailJSON"+StringUtils.convertToString(globalMap.get("detailJSON")));


			logger.debug("========singlePaymentPT======>"+StringUtils.convertToString(globalMap.get("singlePaymentPT")));


			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#convertChargesToJSON");
			// The serialized lists go under new keys (chargeList, paymentDetailList,
			// billingInfoList), and the original list objects stay in globalMap next to them.
			globalMap.put("chargeList", MapUtils.convertToStringJSON((List)globalMap.get("charges")));
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#convertPaymentDetailToJSON");
			globalMap.put("paymentDetailList", MapUtils.convertToStringJSON((List)globalMap.get("paymentDetail")));
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#convertBillingInfoToJSON");
			globalMap.put("billingInfoList", MapUtils.convertToStringJSON((List)globalMap.get("billingInfo")));

			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#LogCheck");

			
			logger.debug("======institutionCode==========>"+StringUtils.convertToString(globalMap.get("institutionCode")));


			logger.debug("======instiCat==========>"+StringUtils.convertToString(globalMap.get("instiCat")));


			logger.debug("======executionOption==========>"+StringUtils.convertToString(globalMap.get("executionOption")));

		
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInstructionAt");
			
			// Each option map below is read only by its "value" key, plus "text" or "amt_type"
			// where shown. When an option map is absent, its derived key is not put at all.
			Map instructionAtMap = (Map)globalMap.get("instructionAt");
			if(instructionAtMap!=null) {
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInsNonWorkingDay");
			
			Map insNonWorkingDayMap = (Map)globalMap.get("insNonWorkingDay");
			if(insNonWorkingDayMap!=null) {
				globalMap.put("insNonWorkingDayValue", StringUtils.initObject(insNonWorkingDayMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInsRecurringType");
			
			Map recurringTypeOnMap = (Map)globalMap.get("recurringTypeOn");
			if(recurringTypeOnMap!=null) {
				globalMap.put("insRecurringTypeValue", StringUtils.initObject(recurringTypeOnMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInsRecurringInterval");
			
			Map insRecurIntvMap = (Map)globalMap.get("insRecurIntv");
			if(insRecurIntvMap!=null) {
				// Unlike the other option values, the recurrence interval is kept as an Integer
				// rather than a String.
				globalMap.put("insRecurringIntervalValue", IntegerUtils.initObject(insRecurIntvMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInstitutionCategoryCodeAndName");
			
			Map instiCatMap = (Map)globalMap.get("instiCat");
			if(instiCatMap!=null) {
				globalMap.put("institutionCategoryCode", StringUtils.initObject(instiCatMap.get("value")));
				globalMap.put("institutionCategoryName", StringUtils.initObject(instiCatMap.get("text")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInstitutionCodeAndName");
			
			Map institutionCodeMap = (Map)globalMap.get("institutionCode");
			if(institutionCodeMap!=null) {
				globalMap.put("institutionCd", StringUtils.initObject(institutionCodeMap.get("value")));
				globalMap.put("institutionNm", StringUtils.initObject(institutionCodeMap.get("text")));
				globalMap.put("institutionAmtType", StringUtils.initObject(institutionCodeMap.get("amt_type")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getExecutionOption");
			
			Map executionOptionMap = (Map)globalMap.get("executionOption");
			if(executionOptionMap!=null) {
				globalMap.put("executionOptionValue", StringUtils.initObject(executionOptionMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#concatInstitutionCdAndNm");
			
			// builds "<code> - <name>"
			globalMap.put("institutionCdNm", StringUtils.initObject(globalMap.get("institutionCd")).concat(" "));
			// The three concatenations must stay in this order. With institutionCd "001" and
			// institutionNm "Water", the value goes "001 " then "001 -" then "001 - " and finally
			// "001 - Water".
			globalMap.put("institutionCdNm", ((String)globalMap.get("institutionCdNm")).concat("-"));
			globalMap.put("institutionCdNm", ((String)globalMap.get("institutionCdNm")).concat(" "));
			globalMap.put("institutionCdNm", ((String)globalMap.get("institutionCdNm")).concat(StringUtils.initObject(globalMap.get("institutionNm"))));
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#splitEmailList");
			
			// Recipients are separated by ";". For example, "a;b" becomes two entries.
			globalMap.put("emailNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("emailNotif")), ";"));
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#spliSMSList");
			
			globalMap.put("smsNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("smsNotif")), ";"));
			
			copyMapToVO(globalMap, outputVO);
			
			// "Y" is filled in only when copyMapToVO left isSuccess null or empty. A status
			// already put into globalMap by an earlier step is kept, and in that case message is
			// not overwritten here.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {

			// Any failure after validation is reported as isSuccess "N" with the exception's
			// message, and the method returns normally instead of propagating the exception.
			logger.error("Error", e);
			
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Looks up the pending single payments through the inherited base method and returns them
	 * under transactionList. It uses the same validate, copy and status pattern as
	 * prepareDataExecute.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public GetAllPendingPaymentOutput getAllPendingPayment(GetAllPendingPaymentInput inputVO,Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAllPendingPaymentOutput outputVO = new GetAllPendingPaymentOutput();
		Map globalMap = (Map) ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO,globalMap);
			
			DebuggerUtils.addDebuggerFlag("getAllPendingPayment#getSinglePaymentList");
			// The whole globalMap, including the copied input fields, is what the base lookup
			// receives as its criteria.
			globalMap.put("transactionList", this.baseGetAllPendingPaymentGetSinglePaymentList(globalMap));
			
			copyMapToVO(globalMap,outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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

	/**
	 * Runs one batch item by first calling the prepare step and then the execute step on the same
	 * globalMap. Each step's results are merged in before the next step runs.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public ExecuteBatchOutput executeBatch(ExecuteBatchInput inputVO,Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecuteBatchOutput outputVO = new ExecuteBatchOutput();
		Map globalMap = (Map) ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO,globalMap);
			
			DebuggerUtils.addDebuggerFlag("executeBatch#Log");

			
			logger.debug("dataMap=================> "+StringUtils.convertToString(globalMap.get("dataMap")));



			DebuggerUtils.addDebuggerFlag("executeBatch#convertBillingInfo");
			
			// Here billingInfo and billingInfoHost are expected as JSON text and become lists
			// under new keys. The original text values stay in the map.
			globalMap.put("billingInfoList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("billingInfo"))));
			DebuggerUtils.addDebuggerFlag("executeBatch#convertBillingInfoHost");
			
			globalMap.put("billingInfoHostList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("billingInfoHost"))));
			DebuggerUtils.addDebuggerFlag("executeBatch#callPrepareDataExecute");
			
			// putAll overwrites any key the prepare step returns, so the execute call below sees
			// the prepared values instead of the raw input. Swapping these two calls would run the
			// execute step on unprepared data.
			globalMap.putAll(this.baseExecuteBatchCallPrepareDataExecute(globalMap));
			DebuggerUtils.addDebuggerFlag("executeBatch#callExecuteSinglePayment");
			
			// Keys returned by the execute step, such as isSuccess or message, replace earlier
			// values and decide what copyMapToVO puts on the output.
			globalMap.putAll(this.baseExecuteBatchCallExecuteSinglePayment(globalMap));
			
			copyMapToVO(globalMap,outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
