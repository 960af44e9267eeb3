/*
 * Runs the purchase workflow operations of a payment service: building a pending-task view,
 * computing charges and totals, saving and loading drafts, validating before confirm and execute,
 * executing a purchase against the host, and releasing or batch-selecting stored purchases. Every
 * public operation follows one path: validate the incoming map, copy the input VO's bean
 * properties into that shared map, run ordered steps that read and write keys in it, then copy
 * matching keys back into an output VO. The private base helpers each do one step through the DAO,
 * through the inherited callService to a remote operation, or by calling another public method of
 * this class, and return a result map that the caller merges with putAll. Later steps read keys
 * that earlier ones put, so the order of steps matters. Most helpers also overwrite isSuccess and
 * message in the shared map, and those values decide the status the caller reports.
 */
package com.evlabex.wms.PCCSinglePurchaseService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCSinglePurchaseService.dao.PCCSinglePurchaseServiceDao;
import com.evlabex.wms.PCCSinglePurchaseService.vo.BatchExecutePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.BatchExecutePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DeleteDraftInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DeleteDraftOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DetailPendingTaskInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.DetailPendingTaskOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteSinglePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteSinglePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteWFSinglePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ExecuteWFSinglePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetAllChargesAndTotalInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetAllChargesAndTotalOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetListOfLanguageInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.GetListOfLanguageOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.InquiryFromHostInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.InquiryFromHostOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.LoadSinglePurchaseDraftInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.LoadSinglePurchaseDraftOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareConfirmInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareConfirmOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareDataExecuteInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PrepareDataExecuteOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PreparePendingTaskInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.PreparePendingTaskOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ReleasePurchaseInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ReleasePurchaseOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.SaveSinglePurchaseDraftInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.SaveSinglePurchaseDraftOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateConfirmInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateConfirmOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateExecuteInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateExecuteOutput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateSessionTimeInput;
import com.evlabex.wms.PCCSinglePurchaseService.vo.ValidateSessionTimeOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PCCSinglePurchaseServiceServiceImpl extends BaseConfiguratorService implements PCCSinglePurchaseServiceService {

	
	/**
	 * Every persistence call hands this DAO the whole shared map rather than single arguments, so
	 * any key the DAO needs must be in the map before the call is made.
	 */
	@Autowired
	private PCCSinglePurchaseServiceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PCCSinglePurchaseServiceServiceImpl.class);
	/**
	 * START_TIME and TIMEOUT, with ancestorList, are copied from the shared map into each remote
	 * call, either as request headers or as entries in the request map, so the caller's timing and
	 * call-chain data go along with every downstream request.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";

	/**
	 * Key for the structure value that is forwarded to every remote call and input VO, and that
	 * also forms part of the configuration path in the config lookups.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Status key used both in the shared map and in remote responses. Each check in this class
	 * treats only the exact text "N" as failure, so a missing or null status counts as success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged with the stack trace whenever a public operation catches an exception.
	 */
	private static final String ERROR = "Error";
	
	
	/**
	 * DetailPendingTask
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DetailPendingTaskOutput detailPendingTask(DetailPendingTaskInput inputVO, Map inputMap){
		// Builds the detail view of a pending purchase task. It flattens detailJSON.purchasePT
		// into top-level keys, looks up the tenant's local currency, and recomputes charges
		// through getAllChargesAndTotal. It then gathers the results into one "data" map, which
		// copyMapToVO writes to the output. No DAO call is made. The input is logged at info
		// level, but only when debug logging is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		DetailPendingTaskOutput outputVO = new DetailPendingTaskOutput();

		// The returned map is the working state for every later step. If validation marks it "N",
		// the method returns at once with that message, and no input copy or lookup runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// This early return happens before the try block, so a validation failure is reported as
		// it stands and is never logged as an error.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);
		
		// These locals start as null and are filled only when the matching key in the map holds a
		// map. A missing parent key simply skips the block that unpacks it.
		Map detailJsonMap	=	null; // ini map
		Map purchasePTMap	=	null; // ini map
		Map institutionMap	=	null; // ini map
		Map data	=	null; // ini map

		// Logic Flow
		
		logger.debug("parentJSON=======>" + StringUtils.convertToString(globalMap.get("parentJSON")));

		logger.debug("detailJSON========>" + StringUtils.convertToString(globalMap.get("detailJSON")));

		logger.debug("executionOption=====>" + StringUtils.convertToString(globalMap.get("executionOption")));

		// detailJSON must be a Map. Any other type throws ClassCastException, which the catch
		// below turns into isSuccess "N". When it is null, purchasePT and executionOption are not
		// taken from it.
		detailJsonMap = (((Map) globalMap.get("detailJSON")) != null) ? ((Map) globalMap.get("detailJSON")) : null;

		if(detailJsonMap != null){

		// purchasePT is re-read from the shared map just below. If detailJSON is absent, whatever
		// purchasePT the map already holds is unpacked instead.
		globalMap.put("purchasePT", ((Map) detailJsonMap.get("purchasePT")));
		globalMap.put("executionOption", ((Map) detailJsonMap.get("executionOption")));
		}


		purchasePTMap = (((Map) globalMap.get("purchasePT")) != null) ? ((Map) globalMap.get("purchasePT")) : null;

		if(purchasePTMap != null){

		// Each field of purchasePT becomes a top-level key here, and the same keys are read back
		// further down to fill the data map. A key left unset here reaches the output as whatever
		// the map held before.
		globalMap.put("instructionMode", StringUtils.initObject(purchasePTMap.get("instructionMode")));
		globalMap.put("srcAccountNo", StringUtils.initObject(purchasePTMap.get("srcAccountNo")));
		// instiCat is renamed to institutionCategory, which is the name the data map below reads.
		globalMap.put("institutionCategory", ((Map) purchasePTMap.get("instiCat")));
		globalMap.put("smsNotif", StringUtils.initObject(purchasePTMap.get("smsNotif")));
		globalMap.put("remark", StringUtils.initObject(purchasePTMap.get("remark")));
		globalMap.put("paymentDetail", ((List) purchasePTMap.get("paymentDetail")));
		globalMap.put("createdBy", StringUtils.initObject(purchasePTMap.get("createdBy")));
		globalMap.put("instructionTime", StringUtils.initObject(purchasePTMap.get("instructionTime")));
		globalMap.put("eqAmount", BigDecimalUtils.initObject(purchasePTMap.get("eqAmount")));
		globalMap.put("payListName", StringUtils.initObject(purchasePTMap.get("payListName")));
		globalMap.put("trxCurrency", StringUtils.initObject(purchasePTMap.get("trxCurrency")));
		globalMap.put("inqAmount", BigDecimalUtils.initObject(purchasePTMap.get("inqAmount")));
		globalMap.put("insRecurIntv", ((Map) purchasePTMap.get("insRecurIntv")));
		// The institutionCode map is stored under "institution", and the next block reads its
		// value entry to form institutionCd.
		globalMap.put("institution", ((Map) purchasePTMap.get("institutionCode")));
		globalMap.put("instructionAt", ((Map) purchasePTMap.get("instructionAt")));
		globalMap.put("insRecurType", StringUtils.initObject(purchasePTMap.get("insRecurType")));
		globalMap.put("treasuryRefNo", StringUtils.initObject(purchasePTMap.get("treasuryRefNo")));
		globalMap.put("insNonWorkingDay", ((Map) purchasePTMap.get("insNonWorkingDay")));
		// Dates are normalised with DateUtils.convertToLong, so whatever form purchasePT carries,
		// the key holds the converted value that the data map re-reads.
		globalMap.put("recurEndDate", DateUtils.convertToLong(purchasePTMap.get("recurEndDate")));
		globalMap.put("recurStartDate", DateUtils.convertToLong(purchasePTMap.get("recurStartDate")));
		globalMap.put("saveToPayeeFlag", StringUtils.initObject(purchasePTMap.get("saveToPayeeFlag")));
		globalMap.put("emailNotif", StringUtils.initObject(purchasePTMap.get("emailNotif")));
		globalMap.put("totalAmount", BigDecimalUtils.initObject(purchasePTMap.get("totalAmount")));
		globalMap.put("billingInfo", ((List) purchasePTMap.get("billingInfo")));
		globalMap.put("billingInfoHost", ((List) purchasePTMap.get("billingInfoHost")));
		globalMap.put("exchangeRateType", StringUtils.initObject(purchasePTMap.get("exchangeRateType")));
		globalMap.put("srcAccountCurrency", StringUtils.initObject(purchasePTMap.get("srcAccountCurrency")));
		globalMap.put("corporateId", StringUtils.initObject(purchasePTMap.get("corporateId")));
		globalMap.put("channelTenantUser", StringUtils.initObject(purchasePTMap.get("channelTenantUser")));
		globalMap.put("tenantCode", StringUtils.initObject(purchasePTMap.get("tenantCode")));
		globalMap.put("trxAmount", BigDecimalUtils.initObject(purchasePTMap.get("trxAmount")));
		globalMap.put("instructionDate", DateUtils.convertToLong(purchasePTMap.get("instructionDate")));
		globalMap.put("paymentDetailType", StringUtils.initObject(purchasePTMap.get("paymentDetailType")));
		globalMap.put("expiredOn", DateUtils.convertToLong(purchasePTMap.get("expiredOn")));
		globalMap.put("srcAccountName", StringUtils.initObject(purchasePTMap.get("srcAccountName")));
		globalMap.put("notifFlag", StringUtils.initObject(purchasePTMap.get("notifFlag")));
		globalMap.put("recurringTypeOn", ((Map) purchasePTMap.get("recurringTypeOn")));
		}


		// The value entry of the institution map becomes institutionCd, which the charges helper
		// passes as the institution code when fetching institution charges.
		institutionMap = (((Map) globalMap.get("institution")) != null) ? ((Map) globalMap.get("institution")) : null;

		if(institutionMap != null){

		// Without an institution map, institutionCd keeps any value the map already had, and the
		// charge lookup uses that value.
		globalMap.put("institutionCd", StringUtils.initObject(institutionMap.get("value")));
		}


		// call baseDetailPendingTaskGetLocalCurrencyByTenantCode
		globalMap.putAll(baseDetailPendingTaskGetLocalCurrencyByTenantCode(globalMap));

		
		// call baseDetailPendingTaskCallGetAllChargesAndTotal
		globalMap.putAll(baseDetailPendingTaskCallGetAllChargesAndTotal(globalMap));

		// By this point the two calls above have merged localCurrencyCode, and then chargeList,
		// totalCharge and totalAmount, into the map. The currency lookup must run first because
		// the charges helper reads localCurrencyCode. This method never sets serviceCode,
		// menuCode, exchangeRateMap or attributeMap, so the charges helper reads those from the
		// map as it came in.
		logger.debug("##############chargeList#############" + StringUtils.convertToString(globalMap.get("chargeList")));

		logger.debug("##############totalCharge#############" + StringUtils.convertToString(globalMap.get("totalCharge")));

		// totalAmount now holds the recomputed total from the charges call, because putAll
		// replaced the value unpacked from purchasePT.
		logger.debug("##############totalAmount#############" + StringUtils.convertToString(globalMap.get("totalAmount")));

		logger.debug("############trxAmount############" + StringUtils.convertToString(globalMap.get("trxAmount")));


		// An existing "data" map in the incoming state is reused and extended, not replaced. Only
		// when none exists is a new one created and registered under "data".
		data = (((Map) globalMap.get("data")) != null) ? ((Map) globalMap.get("data")) : null;

		if (data == null) {
			data = new HashMap();

			globalMap.put("data", data);
			
			}

		// The data map holds the figures recalculated above next to the unpacked purchase fields.
		// equivalentAmount and equivalentTrxAmount are not in the charges helper's result, so they
		// carry whatever the map holds at this point.
		data.put("chargeList", ((List) globalMap.get("chargeList")));
		data.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")));
		data.put("totalAmount", BigDecimalUtils.initObject(globalMap.get("totalAmount")));
		data.put("equivalentAmount", ((Map) globalMap.get("equivalentAmount")));
		data.put("equivalentTrxAmount", BigDecimalUtils.initObject(globalMap.get("equivalentTrxAmount")));
		data.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		data.put("srcAccountNo", StringUtils.initObject(globalMap.get("srcAccountNo")));
		data.put("institutionCategory", ((Map) globalMap.get("institutionCategory")));
		data.put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));
		data.put("remark", StringUtils.initObject(globalMap.get("remark")));
		data.put("paymentDetail", ((List) globalMap.get("paymentDetail")));
		data.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		data.put("instructionTime", StringUtils.initObject(globalMap.get("instructionTime")));
		data.put("eqAmount", BigDecimalUtils.initObject(globalMap.get("eqAmount")));
		data.put("payListName", StringUtils.initObject(globalMap.get("payListName")));
		data.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		data.put("inqAmount", BigDecimalUtils.initObject(globalMap.get("inqAmount")));
		data.put("insRecurIntv", ((Map) globalMap.get("insRecurIntv")));
		data.put("institution", ((Map) globalMap.get("institution")));
		data.put("instructionAt", ((Map) globalMap.get("instructionAt")));
		data.put("insRecurType", StringUtils.initObject(globalMap.get("insRecurType")));
		data.put("treasuryRefNo", StringUtils.initObject(globalMap.get("treasuryRefNo")));
		data.put("insNonWorkingDay", ((Map) globalMap.get("insNonWorkingDay")));
		data.put("recurEndDate", DateUtils.convertToLong(globalMap.get("recurEndDate")));
		data.put("recurStartDate", DateUtils.convertToLong(globalMap.get("recurStartDate")));
		data.put("saveToPayeeFlag", StringUtils.initObject(globalMap.get("saveToPayeeFlag")));
		data.put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
		data.put("billingInfo", ((List) globalMap.get("billingInfo")));
		data.put("exchangeRateType", StringUtils.initObject(globalMap.get("exchangeRateType")));
		data.put("srcAccountCurrency", StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		data.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		data.put("expiredOn", DateUtils.convertToLong(globalMap.get("expiredOn")));
		data.put("paymentDetailType", StringUtils.initObject(globalMap.get("paymentDetailType")));
		data.put("srcAccountName", StringUtils.initObject(globalMap.get("srcAccountName")));
		data.put("notifFlag", StringUtils.initObject(globalMap.get("notifFlag")));
		data.put("executionOption", ((Map) globalMap.get("executionOption")));
		data.put("recurringTypeOn", ((Map) globalMap.get("recurringTypeOn")));
		data.put("billingInfoHost", ((List) globalMap.get("billingInfoHost")));
		data.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		// The "Y" fallback applies only when no step left a status. An "N" copied from the map is
		// kept as it is.
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			// Any exception, including a CommonException thrown by a helper on a remote "N", ends
			// here. Because copyMapToVO runs last in the try block, a failure before it leaves
			// only isSuccess and message set on the output.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * ExecuteWFSinglePurchase
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteWFSinglePurchaseOutput executeWFSinglePurchase(ExecuteWFSinglePurchaseInput inputVO, Map inputMap){
		// Executes a purchase that has passed workflow approval. It unpacks the stored detail
		// through prepareDataExecute, stamps new identifiers and dates, and saves the purchase
		// through the DAO. The host payment runs at once only for immediate mode with
		// instructionAt "Release". When the payee flag is set, a payment list is also saved.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ExecuteWFSinglePurchaseOutput outputVO = new ExecuteWFSinglePurchaseOutput();

		// If validation returns "N", the method stops before any identifier is generated or
		// anything is saved.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);


		// Logic Flow
		
        //Call baseExecuteWFSinglePurchaseCallPrepareDataExecute 
        globalMap.putAll(baseExecuteWFSinglePurchaseCallPrepareDataExecute(globalMap));
        
		// The uuid is generated after the prepare step has merged its fields, and before the DAO
		// save, which receives the whole map.
		globalMap.put("uuid", WMSUtils.generateUUID());

		// This runs after the prepare step, so the current date replaces the currentDate that the
		// prepare step carried over from detailJSON.
		globalMap.put("currentDate", WMSUtils.getCurrentDate());

		// Only immediate instructions get a fresh instructionTime from the remote instruction-mode
		// call. Scheduled ones keep the instructionTime unpacked from purchasePT.
		if(StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate")) {
		//Call baseExecuteWFSinglePurchaseGenerateInstructionTime 
        globalMap.putAll(baseExecuteWFSinglePurchaseGenerateInstructionTime(globalMap));
        
		}

		// postingRefNo must exist before both the save and the execute call. The execute helper
		// passes it on, and the host payment sends it as refNo.
		globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());

		//Call baseExecuteWFSinglePurchaseSavePurchase 
        baseExecuteWFSinglePurchaseSavePurchase(globalMap);
        
		// Execution follows the save, so the stored record reflects the state before execution.
		// The host status fields the execute helper returns (isHostSuccess, hostMessage,
		// trxStatusCode, trxStatusName) are merged into the map afterwards. instructionAtValue
		// comes from the prepare step, which reads it from instructionAt.value.
		if(StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAtValue"),"Release")) {
		//Call baseExecuteWFSinglePurchaseCallExecuteSinglePurchase 
        globalMap.putAll(baseExecuteWFSinglePurchaseCallExecuteSinglePurchase(globalMap));
        
		}


		// The payee flag is compared with "Y" without regard to case, so "y" also triggers saving
		// the payment list.
		if(StringUtils.equalsIgnoreCase(globalMap.get("saveToPayeeFlag"),"Y")) {
		// A separate uuid identifies the payment-list row, apart from the purchase uuid generated
		// above.
		globalMap.put("uuidPaymentList", WMSUtils.generateUUID());

		logger.debug("userGroupId=================>" + StringUtils.convertToString(globalMap.get("userGroupId")));

		// The billingInfo list is serialised to JSON text so that the DAO stores it as a single
		// value.
		globalMap.put("billingInfoJSON", MapUtils.convertToStringJSON((List) globalMap.get("billingInfo")));

			
		//call baseExecuteWFSinglePurchaseSavePaymentList
		baseExecuteWFSinglePurchaseSavePaymentList(globalMap);

		}

		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		// The save helpers leave isSuccess "Y" and "Data has been saved." in the map, so in the
		// normal case the output already carries that status and this fallback does not change it.
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * GetAllChargesAndTotal
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllChargesAndTotalOutput getAllChargesAndTotal(GetAllChargesAndTotalInput inputVO, Map inputMap){
		// Computes every charge for a purchase and the grand total. Institution charges and
		// package charges are fetched first, then the transaction amount is converted to its
		// equivalent. Each institution charge is converted and tagged, and finally every charge's
		// equivalentAmount is summed with the transaction equivalent. Example: institution charge
		// equivalent 2500, package charge equivalent 1000, transaction equivalent 100000 give
		// totalCharge 3500 and totalAmount 103500.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetAllChargesAndTotalOutput outputVO = new GetAllChargesAndTotalOutput();

		// When another method of this class calls this one, it passes its own shared map as
		// inputMap. The call is direct, not through the Spring proxy, so this method's
		// @Transactional settings do not open a separate boundary.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);

		
		// Locals for the two loops below. Each is set only when its source list is present and not
		// empty.
		List chargeInstitutionList_loop	=	null; // for loop map
		List chargeList_loop	=	null; // for loop map

		// Logic Flow
		//Call baseGetAllChargesAndTotalGetChargeInstitution 
        globalMap.putAll(baseGetAllChargesAndTotalGetChargeInstitution(globalMap));
        
		//Call baseGetAllChargesAndTotalGetChargePackage 
        globalMap.putAll(baseGetAllChargesAndTotalGetChargePackage(globalMap));
        
		// eqAmountFlag is set to "N" only when the source-account currency equals the transaction
		// currency. Otherwise the key keeps whatever value the map already had.
		if(StringUtils.equals(globalMap.get("srcAccountCurrency"),globalMap.get("trxCurrency"))) {
		globalMap.put("eqAmountFlag", StringUtils.initObject("N"));
		}


		//Call baseGetAllChargesAndTotalCalculateEquivalentTrxAmount 
        globalMap.putAll(baseGetAllChargesAndTotalCalculateEquivalentTrxAmount(globalMap));
        

		// The equivalent helper returns the remote's whole "equivalent" map. Its equivalentAmount
		// entry becomes equivalentTrxAmount, the transaction part of the final total. When the map
		// is absent, equivalentTrxAmount keeps any earlier value.
		Map equivalentAmountMap = (((Map) globalMap.get("equivalentAmount")) != null) ? ((Map) globalMap.get("equivalentAmount")) : null;

		if(equivalentAmountMap != null){

		globalMap.put("equivalentTrxAmount", BigDecimalUtils.initObject(equivalentAmountMap.get("equivalentAmount")));
		}


	
	// The list comes from the institution charge lookup and must be a List of Maps, or a
	// ClassCastException fails the whole call.
	if(globalMap.get("chargeInstitutionList") != null && ((List) globalMap.get("chargeInstitutionList")).size() != 0) {
	//List Loop
	chargeInstitutionList_loop =  (((List) globalMap.get("chargeInstitutionList")) != null) ? ((List) globalMap.get("chargeInstitutionList")) : null;

	if(chargeInstitutionList_loop != null && chargeInstitutionList_loop.size() > 0){
		for(int i = 0; i < chargeInstitutionList_loop.size();i++) {
			// Each element is cast to Map, and the loop rewrites it with display fields and
			// converted amounts before it joins chargeList.
			Map chargeInstitutionMap = (Map) chargeInstitutionList_loop.get(i);
			// chargeInstitutionMap is the list element itself, and chargeInstitution_loop points at the same
			// map. The puts below therefore edit chargeInstitutionList in place. The key must be
			// set before the conversion call, which reads the current charge from it.
			globalMap.put("chargeInstitution_loop", chargeInstitutionMap);
			
					 ((Map) globalMap.get("chargeInstitution_loop")).put("chargeValue", BigDecimalUtils.initObject(((Map) globalMap.get("chargeInstitution_loop")).get("charge")));
			
					 ((Map) globalMap.get("chargeInstitution_loop")).put("chargeName", StringUtils.initObject(((Map) globalMap.get("chargeInstitution_loop")).get("chargeDesc")));
			
					 ((Map) globalMap.get("chargeInstitution_loop")).put("chargeCurrencyCode", StringUtils.initObject(((Map) globalMap.get("chargeInstitution_loop")).get("chargeCcy")));
			
		//Call baseGetAllChargesAndTotalCalculateChInstitutionEquivalent 
        chargeInstitutionMap.putAll(baseGetAllChargesAndTotalCalculateChInstitutionEquivalent(globalMap));
        

		// putAll merged the helper's result into the element itself, so equivalentInstitution is
		// now an entry of the charge map.
		logger.debug("##############equivalentInstitution#############" + StringUtils.convertToString(((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution")));


		// From the conversion result the charge takes its equivalent amount and both account
		// rates. These are the fields that the totals loop below reads as equivalentAmount,
		// creditAccountRate and debitAccountRate.
		Map equivalentInstitutionMap = ((((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution")) != null) ? ((Map) ((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution")) : null;

		if(equivalentInstitutionMap != null){

		 ((Map) globalMap.get("chargeInstitution_loop")).put("equivalentAmount", BigDecimalUtils.initObject(equivalentInstitutionMap.get("equivalentAmount")));

		 ((Map) globalMap.get("chargeInstitution_loop")).put("creditAccountRate", BigDecimalUtils.initObject(equivalentInstitutionMap.get("creditAccountRate")));

		 ((Map) globalMap.get("chargeInstitution_loop")).put("debitAccountRate", BigDecimalUtils.initObject(equivalentInstitutionMap.get("debitAccountRate")));
		}


		// This reads the same conversion map a second time, so for institution charges
		// debitEquivalentAmount always equals equivalentAmount. Example: a converted
		// equivalentAmount of 2500 gives debitEquivalentAmount 2500. Right after, the charge is
		// tagged with type "INST001", chargeTo "OUR" and creditEquivalentAmount 0.
		Map debitEquivalentInstitutionMap = ((((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution")) != null) ? ((Map) ((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution")) : null;

		if(debitEquivalentInstitutionMap != null){

		 ((Map) globalMap.get("chargeInstitution_loop")).put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalentInstitutionMap.get("equivalentAmount")));
		}


		 ((Map) globalMap.get("chargeInstitution_loop")).put("chargeTypeCode", StringUtils.initObject("INST001"));

		 ((Map) globalMap.get("chargeInstitution_loop")).put("chargeTo", StringUtils.initObject("OUR"));

		 ((Map) globalMap.get("chargeInstitution_loop")).put("creditEquivalentAmount", BigDecimalUtils.initObject("0"));

		}
		// The loop key is removed so that it neither reaches copyMapToVO nor confuses a later
		// loop.
		globalMap.remove("chargeInstitution_loop");
	}
	//List Loop

	}


		// chargeList combines the package charges and the now-enriched institution charges.
		// Because the elements are the same map objects, the tagging in the next loop also changes
		// the entries of both source lists.
		globalMap.put("chargeList", ListUtils.addAll(((List) globalMap.get("chargePackageList")), ((List) globalMap.get("chargeInstitutionList"))));

		// Both totals restart at zero, so a totalCharge or totalAmount that came in with the input
		// never adds to the new sum.
		globalMap.put("totalCharge", BigDecimalUtils.initObject("0"));

		globalMap.put("totalAmount", BigDecimalUtils.initObject("0"));


	
	// Skipped entirely for an empty or missing chargeList. totalCharge then stays 0, and
	// totalAmount becomes just the transaction equivalent.
	if(globalMap.get("chargeList") != null && ((List) globalMap.get("chargeList")).size() != 0) {
	//List Loop
	chargeList_loop =  (((List) globalMap.get("chargeList")) != null) ? ((List) globalMap.get("chargeList")) : null;

	if(chargeList_loop != null && chargeList_loop.size() > 0){
		for(int i = 0; i < chargeList_loop.size();i++) {
			// Each charge map is handled in place. The four fields set below copy the rates and
			// equivalents under the names the payment request expects.
			Map chargesMap = (Map) chargeList_loop.get(i);
			globalMap.put("chargesMap_loop", chargesMap);
			
					 ((Map) globalMap.get("chargesMap_loop")).put("chargeCreditExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("creditAccountRate")));
			
					 ((Map) globalMap.get("chargesMap_loop")).put("chargeDebitExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("debitAccountRate")));
			
					 ((Map) globalMap.get("chargesMap_loop")).put("chargeDebitEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("debitEquivalentAmount")));
			
					 ((Map) globalMap.get("chargesMap_loop")).put("chargeCreditEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("creditEquivalentAmount")));
			

		logger.debug("##############chargesMap_loop#############" + StringUtils.convertToString(globalMap.get("chargesMap_loop")));

		// A charge already in the source-account currency is marked isHidden "Y". Others get no
		// isHidden entry at all.
		if(StringUtils.equals(chargesMap.get("chargeCurrencyCode"),globalMap.get("srcAccountCurrency"))) {
		 ((Map) globalMap.get("chargesMap_loop")).put("isHidden", StringUtils.initObject("Y"));
		}


		// The running total adds this charge's equivalentAmount to the current totalCharge.
		// Example: after charges of 2500 and 1000, totalCharge is 3500.
		globalMap.put("totalCharge", BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("equivalentAmount")).add(BigDecimalUtils.initObject(globalMap.get("totalCharge"))));

		}
		// Loop key removed for the same reason as the institution loop.
		globalMap.remove("chargesMap_loop");
	}
	//List Loop

	}


		// The grand total is the charges plus the transaction's converted amount. Example:
		// totalCharge 3500 plus equivalentTrxAmount 100000 gives totalAmount 103500.
		globalMap.put("totalAmount", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(globalMap.get("equivalentTrxAmount"))));


		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);
	
		// The helpers in this method put the remote statuses into the map, so the output normally
		// carries the last remote call's status rather than this fallback.
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * LoadSinglePurchaseDraft
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public LoadSinglePurchaseDraftOutput loadSinglePurchaseDraft(LoadSinglePurchaseDraftInput inputVO, Map inputMap){
		// Loads one stored draft through the DAO and returns it under draftDetail. Which draft is
		// loaded depends on the keys the DAO reads from the map.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		LoadSinglePurchaseDraftOutput outputVO = new LoadSinglePurchaseDraftOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);

		// Holds the DAO's row. It is stored as it is, so a null result reaches the output as a
		// null draftDetail.
		Map resultMap	=	null; // ini map

		// Logic Flow
		 resultMap = baseLoadSinglePurchaseDraftGetPurchase(globalMap);
		// draftDetail is the key that copyMapToVO matches to the output property.
		globalMap.put("draftDetail", resultMap);

		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * SaveSinglePurchaseDraft
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveSinglePurchaseDraftOutput saveSinglePurchaseDraft(SaveSinglePurchaseDraftInput inputVO, Map inputMap){
		// Saves a draft by deleting the previous one and inserting a new row, both inside this
		// method's transaction. If the insert fails, the exception is caught below and reported as
		// "N".
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		SaveSinglePurchaseDraftOutput outputVO = new SaveSinglePurchaseDraftOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);


		// Logic Flow
		//Call baseSaveSinglePurchaseDraftDeleteOldDraft 
        baseSaveSinglePurchaseDraftDeleteOldDraft(globalMap);
        
		// The delete above must run before this point. Each save produces a new uuid, so a draft's
		// identifier changes every time it is saved.
		globalMap.put("uuid", WMSUtils.generateUUID());

		// createdDate is taken now, so re-saving a draft also resets its creation date.
		globalMap.put("createdDate", WMSUtils.getCurrentDate());

		// billingInfo and paymentDetail are lists in the input and are serialised to JSON text for
		// storage as single values.
		globalMap.put("billingInfoJSON", MapUtils.convertToStringJSON((List) globalMap.get("billingInfo")));
		
		globalMap.put("paymentDetailJSON", MapUtils.convertToStringJSON((List) globalMap.get("paymentDetail")));
		
		//Call baseSaveSinglePurchaseDraftSaveSinglePaymentDraft
        baseSaveSinglePurchaseDraftSaveSinglePaymentDraft(globalMap);
        
		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * ExecuteSinglePurchase
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteSinglePurchaseOutput executeSinglePurchase(ExecuteSinglePurchaseInput inputVO, Map inputMap){
		// Executes one purchase against the host. It first gathers local currency, configuration,
		// exchange rates and recomputed charges, then reads the account balance and account detail
		// and optionally saves a payment list. Next it collects bill keys, checks the balance
		// against the total and re-inquires the bill amount, then decides whether to pay and calls
		// the host payment. Any failing remote call throws, which stops every later step.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ExecuteSinglePurchaseOutput outputVO = new ExecuteSinglePurchaseOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);

		// Locals for the two loops over billing information.
		List billingInfo_loop	=	null; // for loop map
		List billingInfoTableData_loop	=	null; // for loop map

		// Logic Flow
		logger.debug("##############submitTrx#############");

		// call baseExecuteSinglePurchaseGetLocalCurrencyByTenantCode
		globalMap.putAll(baseExecuteSinglePurchaseGetLocalCurrencyByTenantCode(globalMap));

		
		// call baseExecuteSinglePurchaseGetConfigProperties
		globalMap.putAll(baseExecuteSinglePurchaseGetConfigProperties(globalMap));

		
		// call baseExecuteSinglePurchaseGetAllExchangeRate
		globalMap.putAll(baseExecuteSinglePurchaseGetAllExchangeRate(globalMap));

		
		// call baseExecuteSinglePurchaseCallGetAllChargesAndTotal
		globalMap.putAll(baseExecuteSinglePurchaseCallGetAllChargesAndTotal(globalMap));

		
		// The debit account rate from the transaction's conversion result is sent later as
		// debitExRate in the host payment request.
		Map equivalentAmountMap = (((Map) globalMap.get("equivalentAmount")) != null) ? ((Map) globalMap.get("equivalentAmount")) : null;

		if(equivalentAmountMap != null){

		// Without an equivalentAmount map, debitAccountRate keeps any value the incoming map held.
		globalMap.put("debitAccountRate", BigDecimalUtils.initObject(equivalentAmountMap.get("debitAccountRate")));
		}


		// call baseExecuteSinglePurchaseGetAccountBalance
		globalMap.putAll(baseExecuteSinglePurchaseGetAccountBalance(globalMap));

		
		// call baseExecuteSinglePurchaseGetAccountDetail
		globalMap.putAll(baseExecuteSinglePurchaseGetAccountDetail(globalMap));

		
		// accountType from the portfolio detail is sent as debitAccountType in the host payment
		// request.
		Map accountDetailMap = (((Map) globalMap.get("accountDetail")) != null) ? ((Map) globalMap.get("accountDetail")) : null;

		if(accountDetailMap != null){

		globalMap.put("accountType", StringUtils.initObject(accountDetailMap.get("accountType")));
		}


		// The payment-list name is checked first. A remote "N" throws, so neither the list is
		// saved nor the host payment made.
		if(StringUtils.equalsIgnoreCase(globalMap.get("saveToPayeeFlag"),"Y")) {
		// call baseExecuteSinglePurchaseValidatePaymentListName
		globalMap.putAll(baseExecuteSinglePurchaseValidatePaymentListName(globalMap));

		// New identifier for the payment-list row, separate from the purchase's own ids.
		globalMap.put("uuidPaymentList", WMSUtils.generateUUID());

		logger.debug("userGroupId=================>" + StringUtils.convertToString(globalMap.get("userGroupId")));

		// The list is stored as JSON text, as in the workflow execution.
		globalMap.put("billingInfoJSON", MapUtils.convertToStringJSON((List) globalMap.get("billingInfo")));

			
		//call baseExecuteSinglePurchaseSavePaymentList
		baseExecuteSinglePurchaseSavePaymentList(globalMap);

		}


	
	// Each billingInfo entry that has a billingInfoTable writes that table's data list under
	// billingInfoTableData. After the loop, the key holds the data of the last entry that had a
	// table.
	if(globalMap.get("billingInfo") != null && ((List) globalMap.get("billingInfo")).size() != 0) {
	//List Loop
	billingInfo_loop =  (((List) globalMap.get("billingInfo")) != null) ? ((List) globalMap.get("billingInfo")) : null;

	if(billingInfo_loop != null && billingInfo_loop.size() > 0){
		for(int i = 0; i < billingInfo_loop.size();i++) {
			Map billingInfoMap = (Map) billingInfo_loop.get(i);
			globalMap.put("billingInfoMap_loop", billingInfoMap);
			
		// billingInfoTable must be a Map holding a "data" list. Entries without it leave
		// billingInfoTableData unchanged.
		Map billingInfoTableMap = (((Map) globalMap.get("billingInfoMap_loop")).get("billingInfoTable") != null) ? ((Map) ((Map) globalMap.get("billingInfoMap_loop")).get("billingInfoTable")) : null;

		if(billingInfoTableMap != null){

		globalMap.put("billingInfoTableData", ((List) billingInfoTableMap.get("data")));
		}


		}
		// The loop key is removed so it does not reach the output.
		globalMap.remove("billingInfoMap_loop");
	}
	//List Loop

	}


	
	// Walks the rows of the collected table data to build billingKeysInfo, which the host payment
	// sends as billKeysInfo.
	if(globalMap.get("billingInfoTableData") != null && ((List) globalMap.get("billingInfoTableData")).size() != 0) {
	//List Loop
	billingInfoTableData_loop =  (((List) globalMap.get("billingInfoTableData")) != null) ? ((List) globalMap.get("billingInfoTableData")) : null;

	if(billingInfoTableData_loop != null && billingInfoTableData_loop.size() > 0){
		for(int i = 0; i < billingInfoTableData_loop.size();i++) {
			Map billingInfoTableDataMap = (Map) billingInfoTableData_loop.get(i);
			globalMap.put("billingInfoTableDataMap_loop", billingInfoTableDataMap);
			
		List billingKeysInfo	=	(List)	 globalMap.get("billingKeysInfo");

		  billingKeysInfo = new ArrayList();
	 globalMap.put("billingKeysInfo", billingKeysInfo);

		// Each row's "value" entry is what goes into billingKeysInfo.
		billingKeysInfo.add(((Map) globalMap.get("billingInfoTableDataMap_loop")).get("value"));

		}
		globalMap.remove("billingInfoTableDataMap_loop");
	}
	//List Loop

	}


		logger.debug("billingKeysInfo==========> " + StringUtils.convertToString(globalMap.get("billingKeysInfo")));

		logger.debug("billingInfoTableData==========>" + StringUtils.convertToString(globalMap.get("billingInfoTableData")));

		// Stops with "lang.insufficient.balance" when the available balance is below the grand
		// total from the charge calculation. This check comes before the bill inquiry and the
		// payment. Example: balance 100000 and total 103500 throw, so the host is never charged.
		if(BigDecimalUtils.lt(globalMap.get("availableBalance"), globalMap.get("totalAmount"))) {
		throw new CommonException("lang.insufficient.balance");
		}


		// call baseExecuteSinglePurchaseInquiryFromHost
		globalMap.putAll(baseExecuteSinglePurchaseInquiryFromHost(globalMap));

		logger.debug("trxAmount=====>  " + StringUtils.convertToString(globalMap.get("trxAmount")));

		// totalBillAmountExecute is the host's current bill amount, renamed by the inquiry helper
		// so that it does not overwrite any other total.
		logger.debug("totalBillAmountExecute===========> " + StringUtils.convertToString(globalMap.get("totalBillAmountExecute")));

		// Payment is allowed by default and is revoked only when the amounts differ and no replace
		// option is chosen.
		globalMap.put("isExecute", BooleanUtils.initObject("true"));

		// Example: trxAmount 100000 against a host bill of 120000. With executionOptionValue
		// "lang.replace", trxAmount becomes 120000 and payment goes ahead. With any other option,
		// isExecute turns false and no payment is sent.
		if(!BigDecimalUtils.equals(globalMap.get("totalBillAmountExecute"),globalMap.get("trxAmount"))) {
		logger.debug("########==================isAmountDifferent===================########");

		if(StringUtils.equals(globalMap.get("executionOptionValue"),"lang.replace")) {
		globalMap.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("totalBillAmountExecute")));
		}
		else{

		globalMap.put("isExecute", BooleanUtils.initObject("false"));

		logger.debug("####################==============Reject Trx======================############");
		}

		}


		
		// When payment was revoked above, no host call is made and this method sets no
		// trxStatusCode or trxStatusName.
		if(BooleanUtils.equals(globalMap.get("isExecute"),true)) {
		// call baseExecuteSinglePurchaseCallBPPayment
		globalMap.putAll(baseExecuteSinglePurchaseCallBPPayment(globalMap));

		// The payment helper writes isHostSuccess straight into the map from the host's isSuccess,
		// not through its result map.
		if(StringUtils.equals(globalMap.get("isHostSuccess"),"N")) {
		// call baseExecuteSinglePurchaseGetHostErrorMappingValue
		globalMap.putAll(baseExecuteSinglePurchaseGetHostErrorMappingValue(globalMap));

		// The mapped error text is turned into JSON and stored as hostMessage, together with the
		// failed status code and name.
		globalMap.put("hostMessage", MapUtils.convertToStringJSON(((Map) globalMap.get("returnMap"))));

		globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTE FAILED"));

		globalMap.put("trxStatusName", StringUtils.initObject("Execute Failed"));
		}
		else{

		// Any host status other than "N" is recorded as a successful execution.
		globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTE SUCCESSFULLY"));

		globalMap.put("trxStatusName", StringUtils.initObject("Execute Successfully"));
		}

		}


		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * PreparePendingTask
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap){
		// Prepares the header data of a pending task. It reads the service-menu link and the
		// service through the DAO, issues a new reference number and submission timestamp, and
		// builds an institution label from the institutionCode map.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);

		// Locals for the DAO results and the input's institution map. Each may stay null.
		Map resultMap	=	null; // ini map
		Map serviceMap	=	null; // ini map
		Map institutionCodeMap	=	null; // ini map

		// Logic Flow
		 resultMap = basePreparePendingTaskGetServiceMenuChTenant(globalMap);
		// The DAO result is stored and then re-read from the map. A null result skips reading
		// serviceMenuChTenantId.
		globalMap.put("resultMap", resultMap);

		resultMap = (((Map) globalMap.get("resultMap")) != null) ? ((Map) globalMap.get("resultMap")) : null;

		if(resultMap != null){

		globalMap.put("serviceMenuChTenantId", StringUtils.initObject(resultMap.get("serviceMenuChTenantId")));
		}


		 // The service lookup's helper also sets isSuccess "Y" and an empty message, so those are
		 // the status values the output receives.
		 serviceMap = basePreparePendingTaskGetSERVICE(globalMap);
		globalMap.put("serviceMap", serviceMap);

		serviceMap = (((Map) globalMap.get("serviceMap")) != null) ? ((Map) globalMap.get("serviceMap")) : null;

		if(serviceMap != null){

		globalMap.put("serviceName", StringUtils.initObject(serviceMap.get("name")));

		globalMap.put("serviceCode", StringUtils.initObject(serviceMap.get("code")));
		}


		// A new transaction number is generated on every call, so preparing the same task twice
		// yields two different refNo values.
		globalMap.put("refNo", WMSUtils.generateTransactionNo());

		globalMap.put("submitedDate", WMSUtils.getCurrentTimestamp());

		institutionCodeMap = (((Map) globalMap.get("institutionCode")) != null) ? ((Map) globalMap.get("institutionCode")) : null;

		if(institutionCodeMap != null){

		globalMap.put("institutionCodeValue", StringUtils.initObject(institutionCodeMap.get("value")));

		globalMap.put("institutionCodeText", StringUtils.initObject(institutionCodeMap.get("text")));
		}


		// The label is built in two steps as value + "-" + text. Example: value "INS01" and text
		// "ABC" give "INS01-ABC".
		globalMap.put("institutionDisplay", StringUtils.initObject(globalMap.get("institutionCodeValue")).concat("-"));
		globalMap.put("institutionDisplay", ((String) globalMap.get("institutionDisplay")).concat(StringUtils.initObject(globalMap.get("institutionCodeText"))));

		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * DeleteDraft
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteDraftOutput deleteDraft(DeleteDraftInput inputVO, Map inputMap){
		// Deletes a purchase through the DAO, using whichever keys the DAO reads from the map. On
		// success the output carries "Data has been deleted.".
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		DeleteDraftOutput outputVO = new DeleteDraftOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);


		// Logic Flow
		//Call baseDeleteDraftDeletePurchase 
        baseDeleteDraftDeletePurchase(globalMap);
        
		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * PrepareConfirm
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap){
		// Reads instructionAt.value into instructionAtValue for the confirm screen. Only that one
		// key is added before the output copy.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		PrepareConfirmOutput outputVO = new PrepareConfirmOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);

		Map instructionAtMap	=	null; // ini map

		// Logic Flow
		instructionAtMap = (((Map) globalMap.get("instructionAt")) != null) ? ((Map) globalMap.get("instructionAt")) : null;

		// Without an instructionAt map, instructionAtValue keeps any earlier value from the input.
		if(instructionAtMap != null){

		globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
		}


		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * PrepareDataExecute
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public PrepareDataExecuteOutput prepareDataExecute(PrepareDataExecuteInput inputVO, Map inputMap){
		// Flattens a stored workflow detail into top-level keys. parentJSON supplies reference
		// numbers, and detailJSON supplies submission data and the purchasePT block. Nested option
		// maps are reduced to their value or text entries, and the lists are serialised to JSON
		// text. executeWFSinglePurchase and releasePurchase call it first and merge its output
		// fields into their own maps.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		PrepareDataExecuteOutput outputVO = new PrepareDataExecuteOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);

		// Locals for the nested maps. Each starts null and is filled only when its source key
		// holds a map.
		Map purchasePTMap	=	null; // ini map
		Map parentJsonMap	=	null; // ini map
		Map detailJsonMap	=	null; // ini map
		Map instiCatMap	=	null; // ini map
		Map insRecurIntvMap	=	null; // ini map
		Map instructionAtMap	=	null; // ini map
		Map insNonWorkingDayMap	=	null; // ini map
		Map insRecurTypeMap	=	null; // ini map
		Map institutionCodeMap	=	null; // ini map
		Map executionOptionMap	=	null; // ini map

		// Logic Flow
		logger.debug("check version 3");

		// parentJSON is optional. Only a non-empty map supplies systemReferenceNo,
		// systemDocumentNo and detailId.
		if(globalMap.get("parentJSON") != null && !((Map) globalMap.get("parentJSON")).isEmpty()) {
		parentJsonMap = (((Map) globalMap.get("parentJSON")) != null) ? ((Map) globalMap.get("parentJSON")) : null;

		if(parentJsonMap != null){

		globalMap.put("systemReferenceNo", StringUtils.initObject(parentJsonMap.get("systemReferenceNo")));
		globalMap.put("systemDocumentNo", StringUtils.initObject(parentJsonMap.get("systemDocumentNo")));
		globalMap.put("detailId", StringUtils.initObject(parentJsonMap.get("detailId")));
		}


		}


		// detailJSON is read twice: first for purchasePT and executionOption, then for the
		// submission metadata such as userId and currentDate.
		detailJsonMap = (((Map) globalMap.get("detailJSON")) != null) ? ((Map) globalMap.get("detailJSON")) : null;

		if(detailJsonMap != null){

		globalMap.put("purchasePT", ((Map) detailJsonMap.get("purchasePT")));
		globalMap.put("executionOption", ((Map) detailJsonMap.get("executionOption")));
		}


		detailJsonMap = (((Map) globalMap.get("detailJSON")) != null) ? ((Map) globalMap.get("detailJSON")) : null;

		if(detailJsonMap != null){

		globalMap.put("submitedDate", DateUtils.convertToLong(detailJsonMap.get("submitedDate")));
		globalMap.put("menuName", StringUtils.initObject(detailJsonMap.get("menuName")));
		globalMap.put("userId", StringUtils.initObject(detailJsonMap.get("userId")));
		globalMap.put("corpName", StringUtils.initObject(detailJsonMap.get("corpName")));
		globalMap.put("userName", StringUtils.initObject(detailJsonMap.get("userName")));
		globalMap.put("channelTenantList", ((List) detailJsonMap.get("channelTenantList")));
		globalMap.put("userGroupId", StringUtils.initObject(detailJsonMap.get("userGroupId")));
		// currentDate here is the submitted value. Both callers replace it with the current date
		// after merging.
		globalMap.put("currentDate", DateUtils.convertToLong(detailJsonMap.get("currentDate")));
		globalMap.put("appType", StringUtils.initObject(detailJsonMap.get("appType")));
		}


		purchasePTMap = (((Map) globalMap.get("purchasePT")) != null) ? ((Map) globalMap.get("purchasePT")) : null;

		if(purchasePTMap != null){

		// Every purchasePT field becomes a top-level key, mostly under the same name. The output
		// VO receives them through copyMapToVO.
		globalMap.put("instructionMode", StringUtils.initObject(purchasePTMap.get("instructionMode")));
		globalMap.put("charges", ((List) purchasePTMap.get("charges")));
		globalMap.put("srcAccountNo", StringUtils.initObject(purchasePTMap.get("srcAccountNo")));
		globalMap.put("instiCat", ((Map) purchasePTMap.get("instiCat")));
		globalMap.put("instructionDate", DateUtils.convertToLong(purchasePTMap.get("instructionDate")));
		globalMap.put("smsNotif", StringUtils.initObject(purchasePTMap.get("smsNotif")));
		globalMap.put("remark", StringUtils.initObject(purchasePTMap.get("remark")));
		globalMap.put("paymentDetail", ((List) purchasePTMap.get("paymentDetail")));
		globalMap.put("createdBy", StringUtils.initObject(purchasePTMap.get("createdBy")));
		globalMap.put("instructionTime", StringUtils.initObject(purchasePTMap.get("instructionTime")));
		globalMap.put("eqAmount", BigDecimalUtils.initObject(purchasePTMap.get("eqAmount")));
		globalMap.put("payListName", StringUtils.initObject(purchasePTMap.get("payListName")));
		globalMap.put("trxCurrency", StringUtils.initObject(purchasePTMap.get("trxCurrency")));
		globalMap.put("inqAmount", BigDecimalUtils.initObject(purchasePTMap.get("inqAmount")));
		// insRecurIntv is kept as text here, unlike in detailPendingTask, and is parsed back into
		// a map further down.
		globalMap.put("insRecurIntv", StringUtils.initObject(purchasePTMap.get("insRecurIntv")));
		// The institution map keeps the name institutionCode here, and its value and text entries
		// become institutionCd and institutionNm below.
		globalMap.put("institutionCode", ((Map) purchasePTMap.get("institutionCode")));
		globalMap.put("instructionAt", ((Map) purchasePTMap.get("instructionAt")));
		globalMap.put("trxAmount", BigDecimalUtils.initObject(purchasePTMap.get("trxAmount")));
		globalMap.put("insRecurType", StringUtils.initObject(purchasePTMap.get("insRecurType")));
		globalMap.put("treasuryRefNo", StringUtils.initObject(purchasePTMap.get("treasuryRefNo")));
		globalMap.put("insNonWorkingDay", ((Map) purchasePTMap.get("insNonWorkingDay")));
		globalMap.put("recurEndDate", DateUtils.convertToLong(purchasePTMap.get("recurEndDate")));
		globalMap.put("recurStartDate", DateUtils.convertToLong(purchasePTMap.get("recurStartDate")));
		globalMap.put("saveToPayeeFlag", StringUtils.initObject(purchasePTMap.get("saveToPayeeFlag")));
		globalMap.put("emailNotif", StringUtils.initObject(purchasePTMap.get("emailNotif")));
		globalMap.put("totalAmount", BigDecimalUtils.initObject(purchasePTMap.get("totalAmount")));
		globalMap.put("billingInfo", ((List) purchasePTMap.get("billingInfo")));
		globalMap.put("exchangeRateType", StringUtils.initObject(purchasePTMap.get("exchangeRateType")));
		globalMap.put("billingInfoHost", ((List) purchasePTMap.get("billingInfoHost")));
		globalMap.put("channel", StringUtils.initObject(purchasePTMap.get("channel")));
		globalMap.put("srcAccountCurrency", StringUtils.initObject(purchasePTMap.get("srcAccountCurrency")));
		globalMap.put("corporateId", StringUtils.initObject(purchasePTMap.get("corporateId")));
		globalMap.put("channelTenantUser", StringUtils.initObject(purchasePTMap.get("channelTenantUser")));
		globalMap.put("tenantCode", StringUtils.initObject(purchasePTMap.get("tenantCode")));
		globalMap.put("trxAmount", BigDecimalUtils.initObject(purchasePTMap.get("trxAmount")));
		globalMap.put("instructionDate", DateUtils.convertToLong(purchasePTMap.get("instructionDate")));
		globalMap.put("paymentDetailType", StringUtils.initObject(purchasePTMap.get("paymentDetailType")));
		globalMap.put("expiredOn", DateUtils.convertToLong(purchasePTMap.get("expiredOn")));
		globalMap.put("srcAccountName", StringUtils.initObject(purchasePTMap.get("srcAccountName")));
		globalMap.put("notifFlag", StringUtils.initObject(purchasePTMap.get("notifFlag")));
		globalMap.put("recurringTypeOn", ((Map) purchasePTMap.get("recurringTypeOn")));
		globalMap.put("accountGroupId", StringUtils.initObject(purchasePTMap.get("accountGroupId")));
		}


		logger.debug("==========parentJSON========>" + StringUtils.convertToString(globalMap.get("parentJSON")));

		logger.debug("==========detailJSON=========>" + StringUtils.convertToString(globalMap.get("detailJSON")));

		logger.debug("========purchasePT======>" + StringUtils.convertToString(globalMap.get("purchasePT")));

		// The same key, chargeList, holds JSON text here, whereas getAllChargesAndTotal stores a
		// List under it. Code that merges this output must keep that in mind.
		globalMap.put("chargeList", MapUtils.convertToStringJSON((List) globalMap.get("charges")));

		globalMap.put("paymentDetailList", MapUtils.convertToStringJSON((List) globalMap.get("paymentDetail")));

		globalMap.put("billingInfoList", MapUtils.convertToStringJSON((List) globalMap.get("billingInfo")));

		// The text form of insRecurIntv is parsed into insRecurIntvMap, and its value entry
		// becomes the integer interval below.
		globalMap.put("insRecurIntvMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("insRecurIntv"))));

		logger.debug("======institutionCode==========>" + StringUtils.convertToString(globalMap.get("institutionCode")));

		logger.debug("======instiCat==========>" + StringUtils.convertToString(globalMap.get("instiCat")));

		logger.debug("======executionOption==========>" + StringUtils.convertToString(globalMap.get("executionOption")));

		logger.debug("insRecurIntv=" + StringUtils.convertToString(globalMap.get("insRecurIntv")));

		logger.debug("insRecurIntvMap=" + StringUtils.convertToString(globalMap.get("insRecurIntvMap")));


		// instructionAtValue is the field both calling flows compare with "Release" to decide on
		// immediate processing.
		instructionAtMap = (((Map) globalMap.get("instructionAt")) != null) ? ((Map) globalMap.get("instructionAt")) : null;

		if(instructionAtMap != null){

		globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
		}


		// For non-working-day handling, only the value entry is kept.
		insNonWorkingDayMap = (((Map) globalMap.get("insNonWorkingDay")) != null) ? ((Map) globalMap.get("insNonWorkingDay")) : null;

		if(insNonWorkingDayMap != null){

		globalMap.put("insNonWorkingDayValue", StringUtils.initObject(insNonWorkingDayMap.get("value")));
		}


		// insRecurType is held as text, as insRecurIntv is, and parsed back into a map here.
		insRecurTypeMap = StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("insRecurType")));

		if(insRecurTypeMap != null){

		globalMap.put("insRecurringTypeValue", StringUtils.initObject(insRecurTypeMap.get("value")));
		}


		insRecurIntvMap = (((Map) globalMap.get("insRecurIntvMap")) != null) ? ((Map) globalMap.get("insRecurIntvMap")) : null;

		if(insRecurIntvMap != null){

		// The interval value is converted to an Integer, for example the entry "3" becomes 3.
		// releasePurchase sends it as interval.
		globalMap.put("insRecurringIntervalValue", IntegerUtils.initObject(insRecurIntvMap.get("value")));
		}


		// The category map yields both its code and its display name.
		instiCatMap = (((Map) globalMap.get("instiCat")) != null) ? ((Map) globalMap.get("instiCat")) : null;

		if(instiCatMap != null){

		globalMap.put("institutionCategoryCode", StringUtils.initObject(instiCatMap.get("value")));

		globalMap.put("institutionCategoryName", StringUtils.initObject(instiCatMap.get("text")));
		}


		// institutionCd becomes the institution code for charge lookups, the bill inquiry and the
		// host payment.
		institutionCodeMap = (((Map) globalMap.get("institutionCode")) != null) ? ((Map) globalMap.get("institutionCode")) : null;

		if(institutionCodeMap != null){

		globalMap.put("institutionCd", StringUtils.initObject(institutionCodeMap.get("value")));

		globalMap.put("institutionNm", StringUtils.initObject(institutionCodeMap.get("text")));
		}


		// executionOptionValue is the option that executeSinglePurchase compares with
		// "lang.replace" when the host bill amount differs.
		executionOptionMap = (((Map) globalMap.get("executionOption")) != null) ? ((Map) globalMap.get("executionOption")) : null;

		if(executionOptionMap != null){

		globalMap.put("executionOptionValue", StringUtils.initObject(executionOptionMap.get("value")));
		}


		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * BatchExecutePurchase
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public BatchExecutePurchaseOutput batchExecutePurchase(BatchExecutePurchaseInput inputVO, Map inputMap){
		// Selects the purchases for the current day. The DAO receives startDate and endDate
		// in globalMap as the window.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		BatchExecutePurchaseOutput outputVO = new BatchExecutePurchaseOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);

		List transactionList_loop	=	null; // for loop map

		// Logic Flow
		globalMap.put("currentDate", WMSUtils.getCurrentDate());

		// Example: a currentDate of 14:30 on some day gives a startDate of midnight that day and
		// an endDate of midnight the next day.
		globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));

		// endDate is derived from the cleared startDate, not from currentDate, so the window
		// always covers exactly one calendar day.
		globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")), 1));

		//Call baseBatchExecutePurchaseGetSinglePaymentList 
        List resultList = baseBatchExecutePurchaseGetSinglePaymentList(globalMap);
		// The DAO's list is stored under transactionList, the name copyMapToVO matches for the
		// output.
		globalMap.put("transactionList", resultList);

	
	// Each row is exposed under transactionMap_loop, and the key is removed once the loop ends.
	if(globalMap.get("transactionList") != null && ((List) globalMap.get("transactionList")).size() != 0) {
	//List Loop
	transactionList_loop =  (((List) globalMap.get("transactionList")) != null) ? ((List) globalMap.get("transactionList")) : null;

	if(transactionList_loop != null && transactionList_loop.size() > 0){
		for(int i = 0; i < transactionList_loop.size();i++) {
			Map transactionMap = (Map) transactionList_loop.get(i);
			globalMap.put("transactionMap_loop", transactionMap);

		}
		globalMap.remove("transactionMap_loop");
	}
	//List Loop

	}


		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * ReleasePurchase
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReleasePurchaseOutput releasePurchase(ReleasePurchaseInput inputVO, Map inputMap){
		// Releases a stored purchase. It unpacks the detail, issues new identifiers, asks the
		// remote instruction-mode operation for the next instruction date, marks whether to
		// process at once, and saves through the DAO.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ReleasePurchaseOutput outputVO = new ReleasePurchaseOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);


		// Logic Flow
		
        //Call baseReleasePurchaseCallPrepareDataExecute 
        globalMap.putAll(baseReleasePurchaseCallPrepareDataExecute(globalMap));
        
		// uuid, currentDate and postingRefNo are set after the prepare step and before the save,
		// which receives the whole map.
		globalMap.put("uuid", WMSUtils.generateUUID());

		globalMap.put("currentDate", WMSUtils.getCurrentDate());

		globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());

		
        //Call baseReleasePurchaseCallGenerateInstructionDate 
        globalMap.putAll(baseReleasePurchaseCallGenerateInstructionDate(globalMap));
        
		// resultDate is the date computed by the remote call, left in the map for the DAO save.
		logger.debug(">>>>>>>> result date:" + StringUtils.convertToString(globalMap.get("resultDate")));

		// isProcess is "Y" only for an immediate instruction released at once. Every other
		// combination stores "N".
		if(StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAtValue"),"Release")) {
		globalMap.put("isProcess", StringUtils.initObject("Y"));
		}
		else{

		globalMap.put("isProcess", StringUtils.initObject("N"));
		}


		// call baseReleasePurchaseSavePurchase
		baseReleasePurchaseSavePurchase(globalMap);

		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * ValidateExecute
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO, Map inputMap){
		// Validates a purchase before execution. The debit account is checked first.
		// Configuration, local currency, exchange rates and the corporate limit usage are checked
		// only when that first check leaves isSuccess "Y".
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ValidateExecuteOutput outputVO = new ValidateExecuteOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);


		// Logic Flow
		 //Call baseValidateExecuteValidateDebitAccount 
         globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
        
		// Must be exactly "Y". If the validator returns no status, the helper stores null, the
		// other checks are skipped, and the fallback further down still reports "Y".
		if(StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
		
        //Call baseValidateExecuteGetConfigProperties 
        globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
        
        //Call baseValidateExecuteGetLocalCurrency 
        globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
        
        //Call baseValidateExecuteGetAllExchangeRate 
        globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
        
        //Call baseValidateExecuteValidateCorporateTrxLimitUsage 
        globalMap.putAll(baseValidateExecuteValidateCorporateTrxLimitUsage(globalMap));
        
		}

		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * ValidateConfirm
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput inputVO, Map inputMap){
		// Validates a purchase at the confirm stage. It fixes the instruction date and checks
		// service hours, unless this is an immediate release at confirm. Then, each step gated on
		// the last status being "Y", it checks configuration, local currency, the currency
		// cut-off, the payment-list name, the debit account, the exchange rates and the limit
		// usage.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ValidateConfirmOutput outputVO = new ValidateConfirmOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);


		// Logic Flow
		 globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
		// Here instructionAt is compared as plain text, not as the map that prepareConfirm
		// unpacks. An immediate release at the confirm stage is marked successful without any date
		// or service-hour check.
		if(StringUtils.equals(globalMap.get("transactionStage"),"Confirm") && StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"),"Release")) {
		 globalMap.put("isSuccess", StringUtils.initObject("Y"));
		}
		else{

		// A release uses the current timestamp as its instruction date. Any other instructionAt
		// text is joined to the given instructionDate by DateUtils.appendTime before the
		// service-hour check.
		if(StringUtils.equals(globalMap.get("instructionAt"),"Release")) {
		globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
		}
		else{

		globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String) globalMap.get("instructionAt")));
		}


		//Call baseValidateConfirmValidateServiceHourData 
        globalMap.putAll(baseValidateConfirmValidateServiceHourData(globalMap));
        
		}


		// Each block below runs only while isSuccess is still "Y", so the first check that writes
		// another status skips all the remaining ones.
		if(StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
		
        //Call baseValidateConfirmGetConfigProperties 
        globalMap.putAll(baseValidateConfirmGetConfigProperties(globalMap));
        
        //Call baseValidateConfirmGetLocalCurrency 
        globalMap.putAll(baseValidateConfirmGetLocalCurrency(globalMap));
        
        //Call baseValidateConfirmValidateCurrencyCutOfftime 
        globalMap.putAll(baseValidateConfirmValidateCurrencyCutOfftime(globalMap));
        
		if(StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
		
		// The payment-list name is checked only when BooleanUtils reads saveToPayeeFlag as true.
		if(BooleanUtils.equals(globalMap.get("saveToPayeeFlag"),true)) {
		//call baseValidateConfirmPccpaymentlistserviceValidatePaymentListName
		globalMap.putAll(baseValidateConfirmPccpaymentlistserviceValidatePaymentListName(globalMap));
		}
        
		}


		if(StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
		
        //Call baseValidateConfirmValidateDebitAccount 
        globalMap.putAll(baseValidateConfirmValidateDebitAccount(globalMap));
        
		// Exchange rates are fetched just before the limit check, which sends exchangeRateMap.
		if(StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
		
        //Call baseValidateConfirmGetAllExchangeRate 
        globalMap.putAll(baseValidateConfirmGetAllExchangeRate(globalMap));
        
        //Call baseValidateConfirmValidateCorporateTrxLimitUsage 
        globalMap.putAll(baseValidateConfirmValidateCorporateTrxLimitUsage(globalMap));
        
		}


		}

		}

		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * GetListOfLanguage
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetListOfLanguageOutput getListOfLanguage(GetListOfLanguageInput inputVO, Map inputMap){
		// Adds defaultLanguage to languageList, creating the list when the key is absent. Nothing
		// checks for duplicates or null, so an existing entry is added again and a missing default
		// becomes a null element.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetListOfLanguageOutput outputVO = new GetListOfLanguageOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);


		// Logic Flow
		List languageList	=	(List)	 globalMap.get("languageList");

		if (languageList == null) {
			languageList = new ArrayList();

			globalMap.put("languageList", languageList);

			}

		languageList.add(globalMap.get("defaultLanguage"));


		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * InquiryFromHost
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public InquiryFromHostOutput inquiryFromHost(InquiryFromHostInput inputVO, Map inputMap){
		// Asks the host for bill details. On success it builds a header list and a label-to-value
		// table from the bill fields, and turns each denomination into text and value pairs. On
		// failure it maps the host error and reports it as the output status.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		InquiryFromHostOutput outputVO = new InquiryFromHostOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);

		// Loop and table locals. listHeader and detailTable are created on first use.
		List billingInfo_loop	=	null; // for loop map
		List denominations_loop	=	null; // for loop map
		List listHeader	=	null; // ini List

		Map detailTable	=	null; // ini table

		// Logic Flow
		
        //Call baseInquiryFromHostIntegrationApi 
        globalMap.putAll(baseInquiryFromHostIntegrationApi(globalMap));
        
		// The integration helper catches its own errors and sets isHostSuccess "N", so a host
		// failure arrives here as a branch rather than as an exception.
		if(StringUtils.equals(globalMap.get("isHostSuccess"),"Y")) {
		logger.debug("==========hostSuccess=========");

		billingInfo_loop =  (((List) globalMap.get("billInfos")) != null) ? ((List) globalMap.get("billInfos")) : null;

		if(billingInfo_loop != null && billingInfo_loop.size() > 0){
			for(int i = 0; i < billingInfo_loop.size();i++) {
				Map billingInfoMap = (Map) billingInfo_loop.get(i);
				globalMap.put("billingInfoMap_loop", billingInfoMap);
				

		// Only entries that BooleanUtils reports as visible false are skipped. Every other entry
		// adds its label to listHeader.
		if(!BooleanUtils.equals(billingInfoMap.get("visible"),false)) {

		 listHeader	=	(List)	 globalMap.get("listHeader");

		if (listHeader == null) {
			listHeader = new ArrayList();

			globalMap.put("listHeader", listHeader);

			}

		listHeader.add(((Map) globalMap.get("billingInfoMap_loop")).get("label"));

		// Type names are compared without regard to case. "string" stores text, "list" stores the
		// list, and "bigDecimal" stores a number. Any other type adds a header but no table entry.
		// A repeated label overwrites the earlier table entry but appears twice in the header.
		if(StringUtils.equalsIgnoreCase(billingInfoMap.get("type"),"string")) {

		
		detailTable = (((Map) globalMap.get("detailTable")) != null) ? ((Map) globalMap.get("detailTable")) : null;

		if (detailTable == null) {
			detailTable = new HashMap();

			globalMap.put("detailTable", detailTable);

			}

		detailTable.put(((Map) globalMap.get("billingInfoMap_loop")).get("label"), StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("value")));

		}


		if(StringUtils.equalsIgnoreCase(billingInfoMap.get("type"),"list")) {

		
		detailTable = (((Map) globalMap.get("detailTable")) != null) ? ((Map) globalMap.get("detailTable")) : null;

		if (detailTable == null) {
			detailTable = new HashMap();

			globalMap.put("detailTable", detailTable);

			}

		detailTable.put(((Map) globalMap.get("billingInfoMap_loop")).get("label"), ((List) ((Map) globalMap.get("billingInfoMap_loop")).get("value")));

		}


		if(StringUtils.equalsIgnoreCase(billingInfoMap.get("type"),"bigDecimal")) {

		
		detailTable = (((Map) globalMap.get("detailTable")) != null) ? ((Map) globalMap.get("detailTable")) : null;

		if (detailTable == null) {
			detailTable = new HashMap();

			globalMap.put("detailTable", detailTable);

			}

		detailTable.put(((Map) globalMap.get("billingInfoMap_loop")).get("label"), BigDecimalUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("value")));

		}


		}

			}
			globalMap.remove("billingInfoMap_loop");
		}

		logger.debug("==========denominations=========> " + StringUtils.convertToString(globalMap.get("denominations")));

		
	if(globalMap.get("denominations") != null && ((List) globalMap.get("denominations")).size() != 0) {
	//List Loop
	denominations_loop =  (((List) globalMap.get("denominations")) != null) ? ((List) globalMap.get("denominations")) : null;

	if(denominations_loop != null && denominations_loop.size() > 0){
		for(int i = 0; i < denominations_loop.size();i++) {
			Map denominationMap = (Map) denominations_loop.get(i);
			globalMap.put("denominationMap_loop", denominationMap);
			
					 ((Map) globalMap.get("denominationMap_loop")).put("text", BigDecimalUtils.initObject(((Map) globalMap.get("denominationMap_loop")).get("denomination")));
			
					 ((Map) globalMap.get("denominationMap_loop")).put("value", BigDecimalUtils.initObject(((Map) globalMap.get("denominationMap_loop")).get("denomination")));

		logger.debug("==========denominationsMap=========> " + StringUtils.convertToString(globalMap.get("denominationMap")));

		}
		globalMap.remove("denominationMap_loop");
	}
	//List Loop

	}

		}
		else{

		logger.debug("==========hostError=========");

		
        //Call baseInquiryFromHostGetHostErrorMappingValue 
        globalMap.putAll(baseInquiryFromHostGetHostErrorMappingValue(globalMap));
        
		// The mapped error is serialised to JSON as hostMessage.
		globalMap.put("hostMessage", MapUtils.convertToStringJSON(((Map) globalMap.get("returnMap"))));

		 // isSuccess becomes the host's "N" and message the mapped text, so the output reports the
		 // host failure and the "Y" fallback does not apply.
		 globalMap.put("isSuccess", StringUtils.initObject(globalMap.get("isHostSuccess")));

		 globalMap.put("message", StringUtils.initObject(globalMap.get("hostMessage")));
		}

		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * ValidateSessionTime
	 */
	@Override
	@SuppressWarnings({ "unused", "unchecked" })
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ValidateSessionTimeOutput validateSessionTime(ValidateSessionTimeInput inputVO, Map inputMap){
		// Checks that a session time has not already passed. It runs with SUPPORTS propagation, so
		// it joins a caller's transaction if one exists and otherwise runs without one.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ValidateSessionTimeOutput outputVO = new ValidateSessionTimeOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}


		try {
			
	
		// Map Mapping Input To Global
		copyVOToMap(inputVO, globalMap);


		// Logic Flow
		 globalMap.put("currentTime", WMSUtils.getCurrentTimestamp());

		 // imAtSession is parsed with the pattern held under formatTime, so both keys must come
		 // from the input.
		 globalMap.put("imAtSession", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("imAtSession")), (String) globalMap.get("formatTime")));

		logger.debug("checkImAtSession========" + StringUtils.convertToString(globalMap.get("imAtSession")));

		logger.debug("currentTime======" + StringUtils.convertToString(globalMap.get("currentTime")));

		// When DateUtils.afterTimeInclusive reports the current time against imAtSession, the call
		// fails with "lang.error.session.time.greater.than.now" as its message.
		if(DateUtils.afterTimeInclusive(globalMap.get("currentTime"),globalMap.get("imAtSession"))) {
		throw new CommonException("lang.error.session.time.greater.than.now");
		}


		// Map Mapping Output


		copyMapToVO(globalMap, outputVO);

	
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	
	/**
	 * Looks up the tenant's local currency through a POST to the remote cache operation. The
	 * response's currencyCode is returned as localCurrencyCode, which the charges step reads next.
	 */
	@SuppressWarnings("unchecked")
	private Map baseDetailPendingTaskGetLocalCurrencyByTenantCode(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null", so every header is present
		// even when the map lacks the key.
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		// The header map goes through the inherited checksum before it is attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		// The response body is read without a null check, so an empty body fails with an exception
		// that the caller's catch reports.
		String status = (String) mapOutput.get(IS_SUCCESS);

		// Only "N" is failure. A null status is treated as success.
		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("localCurrencyCode", mapOutput.get("currencyCode"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		// The remote status replaces the shared isSuccess and message, which later decide the
		// caller's output status.
		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Recomputes charges for the pending-task view by calling getAllChargesAndTotal in-process
	 * with an input VO built from the flat keys. The charges, totals and local currency in its
	 * output are returned for merging.
	 */
	@SuppressWarnings("unchecked")
	private Map baseDetailPendingTaskCallGetAllChargesAndTotal(Map globalMap) throws Exception {

		Map result = new HashMap();

		GetAllChargesAndTotalInput inputVO = new GetAllChargesAndTotalInput();
		// structure is set on the input VO as well as being present in the map passed along.
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		// Map Input
		inputVO.setCode(StringUtils.initObject(globalMap.get("institutionCd")));

		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));

		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));

		inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));

		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));

		inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));

		inputVO.setExchangeRateMap(((Map) globalMap.get("exchangeRateMap")));

		inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));

		inputVO.setAttributeMap(((Map) globalMap.get("attributeMap")));

		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));

		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));

		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));

		inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));

		// The usage count is fixed at 0 here, whereas the execution path takes
		// currentTransactionUsageCount from the map.
		inputVO.setCurrentTransactionUsageCount(Integer.valueOf(0));

		// The shared map is passed as inputMap, so the inner method works from the same state this
		// caller uses.
		GetAllChargesAndTotalOutput outputVO = getAllChargesAndTotal(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());

			result.put("chargeList", outputVO.getChargeList());

			result.put("totalCharge", outputVO.getTotalCharge());

			result.put("totalAmount", outputVO.getTotalAmount());

			result.put("localCurrencyCode", outputVO.getLocalCurrencyCode());

		} else {
			// An "N" output becomes an exception, so the caller stops before building its data
			// map.
			throw new CommonException(outputVO.getMessage());
		}

		globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
		globalMap.put(MESSAGE, outputVO.getMessage());

		return result;
		
	}
	
	/**
	 * Runs prepareDataExecute in-process on detailJSON and parentJSON and copies its output fields
	 * into a result map. The caller's putAll turns them into top-level keys.
	 */
	@SuppressWarnings("unchecked")
	private Map baseExecuteWFSinglePurchaseCallPrepareDataExecute(Map globalMap) throws Exception {

		Map result = new HashMap();

		PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		// Map Input
		inputVO.setDetailJSON(((Map) globalMap.get("detailJSON")));

		inputVO.setParentJSON(((Map) globalMap.get("parentJSON")));

		// The shared map goes in as inputMap, and everything comes back through the output VO's
		// getters.
		PrepareDataExecuteOutput outputVO = prepareDataExecute(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());

			// Map Mapping Output


			result.put("instructionDate", outputVO.getInstructionDate());

			result.put("instructionMode", outputVO.getInstructionMode());

			result.put("srcAccountNo", outputVO.getSrcAccountNo());

			result.put("smsNotif", outputVO.getSmsNotif());

			result.put("remark", outputVO.getRemark());

			result.put("createdBy", outputVO.getCreatedBy());

			result.put("instructionTime", outputVO.getInstructionTime());

			result.put("eqAmount", outputVO.getEqAmount());

			result.put("payListName", outputVO.getPayListName());

			result.put("trxCurrency", outputVO.getTrxCurrency());

			result.put("inqAmount", outputVO.getInqAmount());

			result.put("insRecurIntv", outputVO.getInsRecurIntv());

			result.put("trxAmount", outputVO.getTrxAmount());

			result.put("insRecurType", outputVO.getInsRecurType());

			result.put("treasuryRefNo", outputVO.getTreasuryRefNo());

			result.put("recurEndDate", outputVO.getRecurEndDate());

			result.put("recurStartDate", outputVO.getRecurStartDate());

			result.put("saveToPayeeFlag", outputVO.getSaveToPayeeFlag());

			result.put("emailNotif", outputVO.getEmailNotif());

			result.put("totalAmount", outputVO.getTotalAmount());

			result.put("chargeList", outputVO.getChargeList());

			result.put("paymentDetailList", outputVO.getPaymentDetailList());

			result.put("billingInfoList", outputVO.getBillingInfoList());

			result.put("billingInfo", outputVO.getBillingInfo());

			result.put("institutionCategoryCode", outputVO.getInstitutionCategoryCode());

			result.put("institutionCategoryName", outputVO.getInstitutionCategoryName());

			result.put("institutionCd", outputVO.getInstitutionCd());

			result.put("institutionNm", outputVO.getInstitutionNm());

			result.put("executionOptionValue", outputVO.getExecutionOptionValue());

			result.put("executionOption", outputVO.getExecutionOption());

			result.put("submitedDate", outputVO.getSubmitedDate());

			result.put("exchangeRateType", outputVO.getExchangeRateType());

			result.put("systemReferenceNo", outputVO.getSystemReferenceNo());

			result.put("systemDocumentNo", outputVO.getSystemDocumentNo());

			result.put("instructionAtValue", outputVO.getInstructionAtValue());

			result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());

			result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());

			result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());

			result.put("billingInfoHost", outputVO.getBillingInfoHost());

			result.put("channel", outputVO.getChannel());

			result.put("detailId", outputVO.getDetailId());

			result.put("srcAccountCurrency", outputVO.getSrcAccountCurrency());

			result.put("corporateId", outputVO.getCorporateId());

			result.put("channelTenantUser", outputVO.getChannelTenantUser());

			result.put("tenantCode", outputVO.getTenantCode());

			result.put("paymentDetailType", outputVO.getPaymentDetailType());

			result.put("srcAccountName", outputVO.getSrcAccountName());

			result.put("notifFlag", outputVO.getNotifFlag());

			result.put("recurringTypeOn", outputVO.getRecurringTypeOn());

			result.put("menuName", outputVO.getMenuName());

			result.put("userId", outputVO.getUserId());

			result.put("corpName", outputVO.getCorpName());

			result.put("userName", outputVO.getUserName());

			result.put("channelTenantList", outputVO.getChannelTenantList());

			result.put("expiredOn", outputVO.getExpiredOn());

			result.put("userGroupId", outputVO.getUserGroupId());

			// currentDate is carried over here, but the workflow caller overwrites it with the
			// current date right after merging.
			result.put("currentDate", outputVO.getCurrentDate());

			result.put("accountGroupId", outputVO.getAccountGroupId());

			result.put("appType", outputVO.getAppType());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
		globalMap.put(MESSAGE, outputVO.getMessage());

		return result;
		
	}
	
	/**
	 * Asks the remote instruction-mode operation for an instruction date. It sends
	 * instructionAtValue as instructionAt and recurStartDate as instructionStartDate, and returns
	 * the answer under instructionTime.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseExecuteWFSinglePurchaseGenerateInstructionTime(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		mapInput.put("instructionOn", DateUtils.convertToLong(globalMap.get("instructionOn")));
		mapInput.put("instructionStartDate", DateUtils.convertToLong(globalMap.get("recurStartDate")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		// This form of callService takes the framework keys inside the request map itself, not as
		// headers.
		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The same map is passed as both arguments of the remote call.
		Map mapOutput = (Map) callService("pccinstructionmodeservice", "generateInstructionDate", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			// The remote's instructionDate is stored under the name instructionTime.
			result.put("instructionTime", mapOutput.get("instructionDate"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Persists the purchase from the whole map and then sets "Y" and "Data has been saved.". A DAO
	 * exception propagates before the status is written.
	 */
	private void baseExecuteWFSinglePurchaseSavePurchase(Map globalMap) throws Exception {
		appDao.baseExecuteWFSinglePurchaseSavePurchase(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Runs executeSinglePurchase in-process with an input VO built from the merged purchase keys.
	 * Only the host status fields of its output are returned.
	 */
	@SuppressWarnings("unchecked")
	private Map baseExecuteWFSinglePurchaseCallExecuteSinglePurchase(Map globalMap) throws Exception {

		Map result = new HashMap();

		ExecuteSinglePurchaseInput inputVO = new ExecuteSinglePurchaseInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		// Map Input
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));

		inputVO.setInstitutionCd(StringUtils.initObject(globalMap.get("institutionCd")));

		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));

		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));

		inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));

		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));

		inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));

		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));

		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));

		inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));

		inputVO.setSrcAccountNo(StringUtils.initObject(globalMap.get("srcAccountNo")));

		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));

		inputVO.setTotalAmount(BigDecimalUtils.initObject(globalMap.get("totalAmount")));

		inputVO.setSrcAccountName(StringUtils.initObject(globalMap.get("srcAccountName")));

		inputVO.setPostingRefNo(StringUtils.initObject(globalMap.get("postingRefNo")));

		inputVO.setBillInfoHost(((List) globalMap.get("billingInfoHost")));

		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));

		// createdBy from the stored purchase is passed as the executing user's id.
		inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));

		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));

		inputVO.setBillingInfo(((List) globalMap.get("billingInfo")));

		// IntegerUtils converts the map's usage count to an Integer.
		inputVO.setCurrentTransactionUsageCount(IntegerUtils.initObject(globalMap.get("currentTransactionUsageCount")));

		inputVO.setPayListName(StringUtils.initObject(globalMap.get("payListName")));

		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));

		inputVO.setInstitutionCategoryCode(StringUtils.initObject(globalMap.get("institutionCategoryCode")));

		inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));

		//executeSinglePurchase
		ExecuteSinglePurchaseOutput outputVO = executeSinglePurchase(inputVO, globalMap);

		// A failed execution is turned into an exception, which stops the workflow before any
		// payment list is saved.
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());

			// Host success, host message and the status code and name are the only fields merged
			// back into the workflow's map.
			result.put("isHostSuccess", outputVO.getIsHostSuccess());

			result.put("hostMessage", outputVO.getHostMessage());

			result.put("trxStatusCode", outputVO.getTrxStatusCode());

			result.put("trxStatusName", outputVO.getTrxStatusName());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
		globalMap.put(MESSAGE, outputVO.getMessage());

		return result;
		
	}
	
	/**
	 * Saves the payment list from the whole map and marks it saved. It is called only when the
	 * payee flag is "Y".
	 */
	private void baseExecuteWFSinglePurchaseSavePaymentList(Map globalMap) throws Exception {
		appDao.baseExecuteWFSinglePurchaseSavePaymentList(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Fetches the institution's charges by code through the remote institution operation and
	 * returns them as chargeInstitutionList.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseGetAllChargesAndTotalGetChargeInstitution(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		// code is the institution code that the calling flows put into the input VO.
		mapInput.put("code", StringUtils.initObject(globalMap.get("code")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("boinstitutionservice", "getChargesArrayTabsByCode", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			// The remote's "chargeList" entry is renamed, so it does not collide with the combined
			// chargeList built later.
			result.put("chargeInstitutionList", mapOutput.get("chargeList"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Fetches package charges for the service, menu and corporate through a POST to the remote
	 * package operation. The request carries the rates and configuration needed for conversion,
	 * with isDebit fixed to true.
	 */
	@SuppressWarnings("unchecked")
	private Map baseGetAllChargesAndTotalGetChargePackage(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		mapInput.put("channelTenantUser", globalMap.get("channelTenantUser"));
		mapInput.put("corporateId", globalMap.get("corporateId"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		// attributeMap is sent as configPropertiesMap and exchangeRateType as rateType, the names
		// this remote operation expects.
		mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
		mapInput.put("rateType", globalMap.get("exchangeRateType"));
		mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
		mapInput.put("sourceAccountCurrencyCode", globalMap.get("srcAccountCurrency"));
		mapInput.put("isDebit", true);
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		mapInput.put("currentTransactionUsageCount", globalMap.get("currentTransactionUsageCount"));

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			// The remote's localCurrencyCode replaces the value merged earlier, and later
			// conversions in the same call use this one.
			result.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));

			// chargeReturnList becomes chargePackageList, which leads the combined chargeList.
			result.put("chargePackageList", mapOutput.get("chargeReturnList"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Converts the transaction amount into its equivalent through the remote calculation, as a
	 * debit. Unlike most helpers, it leaves isSuccess and message in the map as they were.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseGetAllChargesAndTotalCalculateEquivalentTrxAmount(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", ((Map) globalMap.get("attributeMap")));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRateType")));
		mapInput.put("rateMap", ((Map) globalMap.get("exchangeRateMap")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject("true"));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("helperutilsservice", "getCalculateAmountEquivalent", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			// The whole "equivalent" map is returned under equivalentAmount, and the caller reads
			// amounts and rates from inside it.
			result.put("equivalentAmount", mapOutput.get("equivalent"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
		
	}
	
	/**
	 * Converts one institution charge using the same remote calculation. It swaps in the charge's
	 * currency and chargeValue for the transaction's, so it only works while
	 * chargeInstitution_loop is set.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseGetAllChargesAndTotalCalculateChInstitutionEquivalent(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map) globalMap.get("chargeInstitution_loop")).get("chargeCurrencyCode")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", ((Map) globalMap.get("attributeMap")));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRateType")));
		mapInput.put("rateMap", ((Map) globalMap.get("exchangeRateMap")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeInstitution_loop")).get("chargeValue")));
		mapInput.put("isDebit", BooleanUtils.initObject("true"));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("helperutilsservice", "getCalculateAmountEquivalent", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			// The conversion is returned as equivalentInstitution and merged into the charge
			// element by the loop.
			result.put("equivalentInstitution", mapOutput.get("equivalent"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
		
	}
	
	/**
	 * Reads the draft through the DAO and returns the row. It always sets "Y" and an empty
	 * message, even when the DAO finds nothing.
	 */
	private Map baseLoadSinglePurchaseDraftGetPurchase(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseLoadSinglePurchaseDraftGetPurchase(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "");

		return result;
		
	}
	
	/**
	 * Removes the previous draft. The status it sets is replaced once the save that follows
	 * succeeds.
	 */
	private void baseSaveSinglePurchaseDraftDeleteOldDraft(Map globalMap) throws Exception {
		appDao.baseSaveSinglePurchaseDraftDeleteOldDraft(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	
	/**
	 * Inserts the new draft, with the JSON text fields already in the map.
	 */
	private void baseSaveSinglePurchaseDraftSaveSinglePaymentDraft(Map globalMap) throws Exception {
		appDao.baseSaveSinglePurchaseDraftSaveSinglePaymentDraft(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Local currency lookup for execution. It returns localCurrencyCode, which the charge
	 * recalculation then passes on.
	 */
	@SuppressWarnings("unchecked")
	private Map baseExecuteSinglePurchaseGetLocalCurrencyByTenantCode(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("localCurrencyCode", mapOutput.get("currencyCode"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Reads configuration properties with a GET whose path ends in the structure value, for
	 * example structure "S1" gives "getConfigProperties/S1". Only attributeMap is returned.
	 */
	@SuppressWarnings("unchecked")
	private Map baseExecuteSinglePurchaseGetConfigProperties(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Appending an empty string does not change the path.
		MetaTopic metaTopic = new MetaTopic("configuratorService",
				"getConfigProperties/" + globalMap.get(STRUCTURE) + "", 1, -1);

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put("attributeMap", mapOutput.get("attributeMap"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Fetches every exchange rate in one call. exchangeRateMap is later used for charge and limit
	 * conversions.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseExecuteSinglePurchaseGetAllExchangeRate(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Recomputes charges for execution. It also returns equivalentAmount, the map from which the
	 * caller reads debitAccountRate.
	 */
	@SuppressWarnings("unchecked")
	private Map baseExecuteSinglePurchaseCallGetAllChargesAndTotal(Map globalMap) throws Exception {

		Map result = new HashMap();

		GetAllChargesAndTotalInput inputVO = new GetAllChargesAndTotalInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		// Map Input
		inputVO.setCode(StringUtils.initObject(globalMap.get("institutionCd")));

		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));

		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));

		inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));

		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));

		inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));

		inputVO.setExchangeRateMap(((Map) globalMap.get("exchangeRateMap")));

		inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));

		inputVO.setAttributeMap(((Map) globalMap.get("attributeMap")));

		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));

		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));

		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));

		inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));

		// Unlike the pending-task path, the usage count here comes from the map.
		inputVO.setCurrentTransactionUsageCount(IntegerUtils.initObject(globalMap.get("currentTransactionUsageCount")));

		GetAllChargesAndTotalOutput outputVO = getAllChargesAndTotal(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());

			result.put("chargeList", outputVO.getChargeList());

			result.put("totalCharge", outputVO.getTotalCharge());

			result.put("totalAmount", outputVO.getTotalAmount());

			result.put("equivalentAmount", outputVO.getEquivalentAmount());

			result.put("localCurrencyCode", outputVO.getLocalCurrencyCode());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
		globalMap.put(MESSAGE, outputVO.getMessage());

		return result;
		
	}
	
	/**
	 * Reads the source account's balance through a POST to the integration account inquiry. The
	 * body holds only the account number, channel and tenant.
	 */
	@SuppressWarnings("unchecked")
	private Map baseExecuteSinglePurchaseGetAccountBalance(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("Integration", "api/doAccountInquiryDetailForCASA", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("accountNo", globalMap.get("srcAccountNo"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("tenant", globalMap.get("tenantCode"));

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			if (mapOutput.get("availableBalance") != null) {
				// The balance goes through its text form into a BigDecimal. A number 1500.5
				// becomes exactly 1500.5, and text that is not numeric throws
				// NumberFormatException.
				result.put("availableBalance", new BigDecimal(String.valueOf(mapOutput.get("availableBalance"))));
			} else {
				// With no balance in the response, null is stored, and that null is what the
				// balance check compares.
				result.put("availableBalance", null);
			}

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Reads the account's portfolio details for the corporate user. The date format is fixed as
	 * "dd-MMM-yyyy".
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseExecuteSinglePurchaseGetAccountDetail(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("srcAccountNo")));
		mapInput.put("dateFormat", StringUtils.initObject("dd-MMM-yyyy"));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("accountDetail", mapOutput.get("accountDetail"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Checks the payment-list name for the corporate through the remote payment-list operation.
	 * Only structure is returned, and a remote "N" throws.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseExecuteSinglePurchaseValidatePaymentListName(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("payListName")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pccpaymentlistservice", "validatePaymentListName", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	private void baseExecuteSinglePurchaseSavePaymentList(Map globalMap) throws Exception {
		appDao.baseExecuteSinglePurchaseSavePaymentList(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Re-inquires the bill from the host with amountType "D" and returns its total as
	 * totalBillAmountExecute. This is the figure executeSinglePurchase compares with trxAmount.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseExecuteSinglePurchaseInquiryFromHost(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("amountType", StringUtils.initObject("D"));
		mapInput.put("billingInfo", ((List) globalMap.get("billingInfo")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("instCode", StringUtils.initObject(globalMap.get("institutionCd")));
		mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pccsinglepaymentservice", "inquiryFromHost", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			if (mapOutput.get("totalBillAmount") != null) {
				// The total goes through its text form into a BigDecimal, and a missing total is
				// stored as null.
				result.put("totalBillAmountExecute", new BigDecimal(String.valueOf(mapOutput.get("totalBillAmount"))));
			} else {
				result.put("totalBillAmountExecute", null);
			}

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Sends the payment to the host through the integration payment API. It uses the recomputed
	 * charges, the bill keys, the accounts and amounts, and postingRefNo as refNo. Only billInfos
	 * is returned. The host status goes straight into the map as isHostSuccess and hostMessage.
	 */
	@SuppressWarnings("unchecked")
	private Map baseExecuteSinglePurchaseCallBPPayment(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("Integration", "api/doBPPayment", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("amountType", "D");
		mapInput.put("chargesInfo", globalMap.get("chargeList"));
		mapInput.put("billKeysInfo", globalMap.get("billingKeysInfo"));
		mapInput.put("debitCurrencyCode", globalMap.get("srcAccountCurrency"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		mapInput.put("refNo", globalMap.get("postingRefNo"));
		mapInput.put("debitAccountType", globalMap.get("accountType"));
		mapInput.put("selectedBills", globalMap.get("selectedBills"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("billInfos", globalMap.get("billInfoHost"));
		mapInput.put("debitExRate", globalMap.get("debitAccountRate"));
		// The grand total, charges included, is sent as debitEquivalentAmount.
		mapInput.put("debitEquivalentAmount", globalMap.get("totalAmount"));
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		mapInput.put("debitAccountNo", globalMap.get("srcAccountNo"));
		mapInput.put("institutionCode", globalMap.get("institutionCd"));
		mapInput.put("debitAccountName", globalMap.get("srcAccountName"));
		mapInput.put("trxRefNo", globalMap.get("systemReferenceNo"));
		mapInput.put("tenant", globalMap.get("tenantCode"));
		mapInput.put("remarks", globalMap.get("remark"));

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put("billInfos", mapOutput.get("billInfos"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		// These keys are written only after a non-"N" status, because an "N" already threw above.
		globalMap.put("isHostSuccess", mapOutput.get(IS_SUCCESS));
		globalMap.put("hostMessage", mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Translates the hostMessage code into the tenant's mapped text for the language list. It
	 * returns returnMap and leaves the shared status as it was.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseExecuteSinglePurchaseGetHostErrorMappingValue(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("bohosterrormapping", "getHostErrorMappingValue", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("returnMap", mapOutput.get("returnMap"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
		
	}
	
	/**
	 * Reads the service-menu link through the DAO. It sets no status, so an earlier isSuccess
	 * stays in the map.
	 */
	private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);

		return result;
		
	}
	
	/**
	 * Reads the service row through the DAO and sets "Y" with an empty message.
	 */
	private Map basePreparePendingTaskGetSERVICE(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetSERVICE(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "");

		return result;
		
	}
	
	/**
	 * Deletes the purchase through the DAO and records the deleted message.
	 */
	private void baseDeleteDraftDeletePurchase(Map globalMap) throws Exception {
		appDao.baseDeleteDraftDeletePurchase(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	
	/**
	 * Reads the purchases in the startDate to endDate window through the DAO. The empty list
	 * created first is discarded when the DAO returns.
	 */
	private List baseBatchExecutePurchaseGetSinglePaymentList(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseBatchExecutePurchaseGetSinglePaymentList(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "");

		return result;
		
	}
	
	/**
	 * Runs prepareDataExecute for the release flow. The output mapping is the same as in the
	 * workflow flow except that currentDate is not copied, so the caller's own current date stays.
	 */
	@SuppressWarnings("unchecked")
	private Map baseReleasePurchaseCallPrepareDataExecute(Map globalMap) throws Exception {

		Map result = new HashMap();

		PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		// Map Input
		inputVO.setDetailJSON(((Map) globalMap.get("detailJSON")));

		inputVO.setParentJSON(((Map) globalMap.get("parentJSON")));

		PrepareDataExecuteOutput outputVO = prepareDataExecute(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());

			// Map Mapping Output


			result.put("instructionDate", outputVO.getInstructionDate());

			result.put("instructionMode", outputVO.getInstructionMode());

			result.put("srcAccountNo", outputVO.getSrcAccountNo());

			result.put("smsNotif", outputVO.getSmsNotif());

			result.put("remark", outputVO.getRemark());

			result.put("createdBy", outputVO.getCreatedBy());

			result.put("instructionTime", outputVO.getInstructionTime());

			result.put("eqAmount", outputVO.getEqAmount());

			result.put("payListName", outputVO.getPayListName());

			result.put("trxCurrency", outputVO.getTrxCurrency());

			result.put("inqAmount", outputVO.getInqAmount());

			result.put("insRecurIntv", outputVO.getInsRecurIntv());

			result.put("trxAmount", outputVO.getTrxAmount());

			result.put("insRecurType", outputVO.getInsRecurType());

			result.put("treasuryRefNo", outputVO.getTreasuryRefNo());

			result.put("recurEndDate", outputVO.getRecurEndDate());

			result.put("recurStartDate", outputVO.getRecurStartDate());

			result.put("saveToPayeeFlag", outputVO.getSaveToPayeeFlag());

			result.put("emailNotif", outputVO.getEmailNotif());

			result.put("totalAmount", outputVO.getTotalAmount());

			result.put("chargeList", outputVO.getChargeList());

			result.put("paymentDetailList", outputVO.getPaymentDetailList());

			result.put("billingInfoList", outputVO.getBillingInfoList());

			result.put("billingInfo", outputVO.getBillingInfo());

			result.put("institutionCategoryCode", outputVO.getInstitutionCategoryCode());

			result.put("institutionCategoryName", outputVO.getInstitutionCategoryName());

			result.put("institutionCd", outputVO.getInstitutionCd());

			result.put("institutionNm", outputVO.getInstitutionNm());

			result.put("executionOptionValue", outputVO.getExecutionOptionValue());

			result.put("executionOption", outputVO.getExecutionOption());

			result.put("submitedDate", outputVO.getSubmitedDate());

			result.put("exchangeRateType", outputVO.getExchangeRateType());

			result.put("systemReferenceNo", outputVO.getSystemReferenceNo());

			result.put("systemDocumentNo", outputVO.getSystemDocumentNo());

			result.put("instructionAtValue", outputVO.getInstructionAtValue());

			result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());

			result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());

			result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());

			result.put("billingInfoHost", outputVO.getBillingInfoHost());

			result.put("channel", outputVO.getChannel());

			result.put("detailId", outputVO.getDetailId());

			result.put("srcAccountCurrency", outputVO.getSrcAccountCurrency());

			result.put("corporateId", outputVO.getCorporateId());

			result.put("channelTenantUser", outputVO.getChannelTenantUser());

			result.put("tenantCode", outputVO.getTenantCode());

			result.put("paymentDetailType", outputVO.getPaymentDetailType());

			result.put("srcAccountName", outputVO.getSrcAccountName());

			result.put("notifFlag", outputVO.getNotifFlag());

			result.put("recurringTypeOn", outputVO.getRecurringTypeOn());

			result.put("menuName", outputVO.getMenuName());

			result.put("userId", outputVO.getUserId());

			result.put("corpName", outputVO.getCorpName());

			result.put("userName", outputVO.getUserName());

			result.put("channelTenantList", outputVO.getChannelTenantList());

			result.put("expiredOn", outputVO.getExpiredOn());

			result.put("userGroupId", outputVO.getUserGroupId());

			result.put("accountGroupId", outputVO.getAccountGroupId());

			result.put("appType", outputVO.getAppType());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
		globalMap.put(MESSAGE, outputVO.getMessage());

		return result;
		
	}
	
	/**
	 * Asks the remote instruction-mode operation for the next instruction date from the mode, the
	 * recurrence type, interval and range, the non-working-day choice, the currency and the
	 * service. The answer is returned as resultDate.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseReleasePurchaseCallGenerateInstructionDate(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("recurStartDate")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		// The interval is the integer the prepare step derived from insRecurIntv.
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("recurEndDate")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pccinstructionmodeservice", "generateInstructionDate", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("resultDate", mapOutput.get("resultDate"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Saves the released purchase, isProcess and resultDate included, then marks it saved.
	 */
	private void baseReleasePurchaseSavePurchase(Map globalMap) throws Exception {
		appDao.baseReleasePurchaseSavePurchase(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Checks that the debit account is allowed for the tenant, menu and account group through the
	 * remote validation operation.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		// The account number is read from sourceAccountNo, the name this validation input uses.
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Reads configuration for the validation flows. Unlike the execution lookup, it also returns
	 * configStructure.
	 */
	@SuppressWarnings("unchecked")
	private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("configuratorService",
				"getConfigProperties/" + globalMap.get(STRUCTURE) + "", 1, -1);

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put("configStructure", mapOutput.get("configStructure"));

			result.put("attributeMap", mapOutput.get("attributeMap"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Returns the local currency under localCurrency, the name that the limit and cut-off checks
	 * read.
	 */
	@SuppressWarnings("unchecked")
	private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("localCurrency", mapOutput.get("currencyCode"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Exchange rates for the limit-usage check that follows.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Checks the corporate transaction limit through the remote validation operation. The amount
	 * and currencies are converted with the rates fetched before, and the current usage comes back
	 * as trxUsage.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseValidateExecuteValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		// The inputs are read under corpId, channelTenantId, exchangeRate and
		// sourceAccountCurrency, names that differ from the purchase keys, so the caller's input
		// must supply them.
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", ((Map) globalMap.get("attributeMap")));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", ((Map) globalMap.get("exchangeRateMap")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("trxUsage", mapOutput.get("trxUsage"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Checks service hours for the instruction date. All three holiday flags are fixed to true, so
	 * a holiday for the product or the currency makes the remote report failure, which throws
	 * here.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseValidateConfirmValidateServiceHourData(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		// instructionDate must already be fixed by the confirm flow, either as the current time or
		// as the appended time.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateServiceHourData", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Configuration lookup for the confirm flow, returning attributeMap and configStructure.
	 */
	@SuppressWarnings("unchecked")
	private Map baseValidateConfirmGetConfigProperties(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("configuratorService",
				"getConfigProperties/" + globalMap.get(STRUCTURE) + "", 1, -1);

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put("configStructure", mapOutput.get("configStructure"));

			result.put("attributeMap", mapOutput.get("attributeMap"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Local currency for the confirm flow, returned under localCurrency.
	 */
	@SuppressWarnings("unchecked")
	private Map baseValidateConfirmGetLocalCurrency(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));

		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);

		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("localCurrency", mapOutput.get("currencyCode"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Checks the currency cut-off time. The confirm timestamp set at the start of validateConfirm
	 * is sent as trxCreatedTime.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseValidateConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", ((Map) globalMap.get("attributeMap")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Payment-list name check for the confirm flow. It reads paymentListName and corpId, not the
	 * purchase's own key names.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseValidateConfirmPccpaymentlistserviceValidatePaymentListName(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("paymentListName")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pccpaymentlistservice", "validatePaymentListName", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Debit account check for the confirm flow, with the same inputs as in the execute validation.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseValidateConfirmValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Exchange rates for the confirm flow's limit check.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseValidateConfirmGetAllExchangeRate(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Limit-usage check for the confirm flow. It reads the same input keys as the execute
	 * validation and returns trxUsage.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseValidateConfirmValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", ((Map) globalMap.get("attributeMap")));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", ((Map) globalMap.get("exchangeRateMap")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("trxUsage", mapOutput.get("trxUsage"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		return result;
		
	}
	
	/**
	 * Calls the integration bill-inquiry API. It never lets an exception escape: any failure,
	 * including its own CommonException on a host "N", becomes isHostSuccess "N" with that
	 * exception's message, and a partial or empty result is still returned.
	 */
	@SuppressWarnings("unchecked")
	private Map baseInquiryFromHostIntegrationApi(Map globalMap) throws Exception {

		Map result = new HashMap();

		try {
			MetaTopic metaTopic = new MetaTopic("Integration", "api/doBPInquiry", 1, -1);

			Map mapInput = new HashMap();
			// amountType, instCode and tenant are read under the inquiry's own input names, not
			// the purchase names.
			mapInput.put("amountType", globalMap.get("amountType"));
			mapInput.put("billKeysInfo", globalMap.get("billingInfo"));
			mapInput.put("serviceCode", globalMap.get("serviceCode"));
			mapInput.put("institutionCode", globalMap.get("instCode"));
			mapInput.put("channel", globalMap.get("channel"));
			mapInput.put("tenant", globalMap.get("tenant"));

			ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);

			param.setRequestBody(mapInput);

			Map headerInput = new HashMap();
			headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = callService(metaTopic, param);

			Map mapOutput = response.getBody();
			String status = (String) mapOutput.get(IS_SUCCESS);

			if (!"N".equals(status)) {

				if (mapOutput.get("totalBillAmount") != null) {
					// Both amounts go through their text form into a BigDecimal, and a missing
					// value is stored as null.
					result.put("totalBillAmount", new BigDecimal(String.valueOf(mapOutput.get("totalBillAmount"))));
				} else {
					result.put("totalBillAmount", null);
				}

				if (mapOutput.get("minimumPayment") != null) {
					result.put("minimumPayment", new BigDecimal(String.valueOf(mapOutput.get("minimumPayment"))));
				} else {
					result.put("minimumPayment", null);
				}

				// denominations and billInfos are returned as the host sent them, for the caller's
				// loops.
				result.put("denominations", mapOutput.get("denominations"));

				result.put("billInfos", mapOutput.get("billInfos"));

			} else {
				throw new CommonException((String) mapOutput.get(MESSAGE));
			}

			// On success the host status is stored as isHostSuccess, which inquiryFromHost checks
			// next.
			globalMap.put("isHostSuccess", mapOutput.get(IS_SUCCESS));
			globalMap.put("hostMessage", mapOutput.get(MESSAGE));
		} catch (Exception e) {
			{
				// The catch overrides any status written earlier in the try block, so the caller
				// only ever sees "N" with the exception text.
				globalMap.put("isHostSuccess", "N");
				globalMap.put("hostMessage", e.getMessage());
			}
		}

		return result;

	}
	
	/**
	 * Error-text lookup for the inquiry flow. The tenant is read from "tenant", matching the
	 * inquiry's input names.
	 */
	@SuppressWarnings({ "unchecked" })
	private Map baseInquiryFromHostGetHostErrorMappingValue(Map globalMap) throws Exception {

		Map result = new HashMap();

		// Map Input
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
		mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));

		// Service Call

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("bohosterrormapping", "getHostErrorMappingValue", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("returnMap", mapOutput.get("returnMap"));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
		
	}

	/**
	 * Copies every readable bean property of the VO into the map under its property name. A null
	 * value is copied too and overwrites any existing entry. The "class" property from getClass is
	 * included as well.
	 */
	private void copyVOToMap(Object vo, Map map)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		// Write-only properties are skipped because they have no read method.
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	/**
	 * Sets every writable property of the VO from the map entry of the same name. A missing key
	 * calls the setter with null, which fails for a primitive parameter, and a type mismatch makes
	 * invoke throw. Both are reported by the caller's catch.
	 */
	private void copyMapToVO(Map map, Object vo)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Without braces, the if controls the whole if/else that follows, so properties
			// without a setter are skipped.
			Method writer = pd.getWriteMethod();
			if (writer != null)

				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// A BigInteger is narrowed with intValue, which suits int or Integer setters
					// and keeps only the low 32 bits. Example: 2^32 + 5 becomes 5.
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
		}
	}

}
