package com.evlabex.wms.pccutransactioninquiryservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccutransactioninquiryservice.dao.PccutransactioninquiryserviceDao;
import com.evlabex.wms.pccutransactioninquiryservice.vo.AddAccountMapInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.AddAccountMapOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.ConcatFilePathAndFileNameInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.ConcatFilePathAndFileNameOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadConsolidatedPDFInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadConsolidatedPDFOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementConsolidatedInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementConsolidatedOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListAccountStatementInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListAccountStatementOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListMonthAccountStatementInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListMonthAccountStatementOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SaveHostDataToDataBaseInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SaveHostDataToDataBaseOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SetDownloadPropertiesForZipInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SetDownloadPropertiesForZipOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SplitDateToHostDateAndDbDateInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SplitDateToHostDateAndDbDateOutput;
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

/**
 * Statement inquiry service. Every public method follows the same frame: validate the input map,
 * copy the input VO's properties into a working map, run its steps on that map, copy the map back
 * onto a new output VO by property name, and default isSuccess to Y. Failures never leave as
 * exceptions; they come back as isSuccess N with the exception message.
 */
@Service
public class PccutransactioninquiryserviceServiceImpl extends BaseConfiguratorService
		implements PccutransactioninquiryserviceService {

	@Autowired
	private PccutransactioninquiryserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PccutransactioninquiryserviceServiceImpl.class);

	/**
	 * Tracing keys copied from the working map onto every downstream call, either as headers or
	 * inside the request map.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Across this class the value N means failure; any other value, null included, is read as
	 * success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Description <br/>
	 * <b>getListMonthAccountStatement</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * getListMonthAccountStatement <br/>
	 * GLOBAL >> structure <br/>
	 * GLOBAL >> <b>userId</b> (String) <br/>
	 * GLOBAL >> monthList (List) <br/>
	 * GLOBAL >> <b>lastMonth</b> (Integer) <br/>
	 * IF (#systemParameter != null) THEN #lastMonth = #systemParameter.value <br/>
	 * #lastMonth = #lastMonth - 1 <br/>
	 * GLOBAL >> <b>currentTimestamp</b> (Long) <br/>
	 * CALL BASE >> baseGetListMonthAccountStatementPCCCacheDataServiceGetTimezoneByUserId
	 * : return Map (key : [timezone : GLOBAL >> timezone] ) <br/>
	 * GLOBAL >> <b>value</b> (String) Default Value : " " <br/>
	 * #firstDayOfMonth = first day of the current month <br/>
	 * #lastDayOfMonth = current timestamp <br/>
	 * #value = #firstDayOfMonth + " " + #lastDayOfMonth <br/>
	 * GLOBAL >> <b>monthYearString</b> (String) <br/>
	 * GLOBAL >> <b>mapOfMonth</b> (HashMap) <br/>
	 * EVALUATE <br/>
	 * #mapOfMonth.value = #value <br/>
	 * #mapOfMonth.text = #monthYearString <br/>
	 * GLOBAL >> <b>monthList</b> (List) <br/>
	 * add #mapOfMonth to #monthList <br/>
	 * GLOBAL >> <b>currentLoop</b> (Integer) <br/>
	 * WHILE (#currentLoop <= #lastMonth) <br/>
	 * EVALUATE <br/>
	 * #currentLoopMinus = #currentLoop.intValue() * -1 <br/>
	 * GLOBAL >> <b>value</b> (String) Default Value : " " <br/>
	 * #firstDayOfMonth = first day of the month #currentLoopMinus months away <br/>
	 * #lastDayOfMonth = last day of the month #currentLoopMinus months away <br/>
	 * #value = #firstDayOfMonth + " " + #lastDayOfMonth <br/>
	 * GLOBAL >> <b>month</b> (Long) <br/>
	 * GLOBAL >> <b>monthYearString</b> (String) <br/>
	 * GLOBAL >> <b>mapOfMonth</b> (HashMap) <br/>
	 * EVALUATE <br/>
	 * #mapOfMonth.value = #value <br/>
	 * #mapOfMonth.text = #monthYearString <br/>
	 * add #mapOfMonth to #monthList <br/>
	 * #currentLoop = #currentLoop + 1 <br/>
	 * END WHILE <br/>
	 * OUTPUT >> monthList <br/>
	 *
	 * @param inputVO
	 *            as GetListMonthAccountStatementInput
	 * @return outputVO as GetListMonthAccountStatementOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListMonthAccountStatementOutput getListMonthAccountStatement(GetListMonthAccountStatementInput inputVO,
			Map inputMap) {
		// Propagation SUPPORTS: this joins the caller's transaction if there is one and otherwise
		// runs without one.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		GetListMonthAccountStatementOutput outputVO = new GetListMonthAccountStatementOutput();

		// validateServiceImpl builds the working map from inputMap. When it returns isSuccess N,
		// the method returns at once with that status and message.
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
			// VO properties overwrite inputMap values of the same name, nulls included.
			copyVOToMap(inputVO, globalMap);

			// getSystemParameter
			Map systemParameter = (Map) globalMap.get("systemParameter");

			if (systemParameter != null) {
				{
					// systemParameter.value is stored as a String. The next line converts it to an
					// Integer before any arithmetic.
					globalMap.put("lastMonth", StringUtils.initObject(systemParameter.get("value")));
				}

			}
			globalMap.put("lastMonth", IntegerUtils.initObject(globalMap.get("lastMonth")));

			{
				// The current month is added before the loop, so the count is lowered by one for
				// the loop. A parameter of 3 gives lastMonth 2 and a list of three months: the
				// current one and the two before it. A parameter of 0 or less leaves only the
				// current month.
				globalMap.put("lastMonth", IntegerUtils.initObject(globalMap.get("lastMonth")).intValue() - 1);
			}

			{
				// Every label counts back from this one currentTimestamp reading.
				globalMap.put("currentTimestamp", WMSUtils.getCurrentDate());
			}

			List monthList = (List) globalMap.get("monthList");
			if (monthList == null) {
				monthList = new ArrayList();
			}
			globalMap.put("monthList", monthList);

			{
				// The timezone lookup must run before the labels are formatted, because
				// monthYearString uses the timezone it returns.
				globalMap.putAll(baseGetListMonthAccountStatementPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			}

			{
				globalMap.put("value", StringUtils.initObject(" "));
			}

			// Sequence 0 asks for the current month. The loop passes -1, -2 and so on for earlier
			// months.
			Map paramMap = new HashMap();
			paramMap.put("sequence", 0);
			{
				globalMap.put("firstDayOfMonth", WMSUtils.getFirstDayOfMonth(paramMap));
			}

			{
				// For the current month the range ends at the current moment, not at the end of
				// the month.
				globalMap.put("lastDayOfMonth", WMSUtils.getCurrentTimestamp());
			}

			{
				globalMap.put("value",
						StringUtils.initObject(globalMap.get("value"))
								.concat(StringUtils.initObject(globalMap.get("firstDayOfMonth"))));
			}

			{
				globalMap.put("value", ((String) globalMap.get("value")).concat(" "));
			}
			{
				globalMap.put("value", ((String) globalMap.get("value"))
						.concat(StringUtils.initObject(globalMap.get("lastDayOfMonth"))));
			}

			{
				// The value is built as the seed " " plus first day, a space, and last day, then
				// trimmed, so the seed space is dropped: " F", then " F ", then " F L" becomes "F
				// L". The account statement methods in this class split filterMonth on a single
				// space into fromDate and toDate, and this value has that two-token shape.
				globalMap.put("value", StringUtils.initObject(globalMap.get("value")).trim());
			}

			{
				// The label uses dateFormat from the input and the timezone returned by the
				// lookup.
				globalMap.put("monthYearString",
						DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currentTimestamp")),
								(String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
			}

			Map mapOfMonth = (Map) globalMap.get("mapOfMonth");

			// init Map
			mapOfMonth = new HashMap();

			// A new map is made for each entry. Reusing one map would make every list element the
			// same object, holding the last month's values.
			globalMap.put("mapOfMonth", mapOfMonth);

			{
				mapOfMonth.put("value", StringUtils.initObject(globalMap.get("value")));
			}

			{
				mapOfMonth.put("text", StringUtils.initObject(globalMap.get("monthYearString")));
			}

			List monthListForMap = (List) globalMap.get("monthList");

			// init List
			if (monthListForMap == null) {
				monthListForMap = new ArrayList();
				globalMap.put("monthList", monthListForMap);
			}
			monthListForMap.add(globalMap.get("mapOfMonth"));

			{
				globalMap.put("currentLoop", IntegerUtils.initObject(1));
			}

			// WHILE (#currentLoop <= #lastMonth)
			while (IntegerUtils.lte(globalMap.get("currentLoop"), globalMap.get("lastMonth"))) {

				{
					// Loop step n gives sequence -n, that is, n months before the current one, for
					// both the range and the label.
					globalMap.put("currentLoopMinus",
							IntegerUtils.initObject(globalMap.get("currentLoop")).intValue() * -1);
				}

				{
					globalMap.put("value", StringUtils.initObject(" "));
				}

				Map loopParamMap = new HashMap();
				loopParamMap.put("sequence", globalMap.get("currentLoopMinus"));
				{
					globalMap.put("firstDayOfMonth", WMSUtils.getFirstDayOfMonth(loopParamMap));
				}

				Map loopLastParamMap = new HashMap();
				loopLastParamMap.put("sequence", globalMap.get("currentLoopMinus"));
				{
					globalMap.put("lastDayOfMonth", WMSUtils.getLastDayOfMonth(loopLastParamMap));
				}

				{
					globalMap.put("value",
							StringUtils.initObject(globalMap.get("value"))
									.concat(StringUtils.initObject(globalMap.get("firstDayOfMonth"))));
				}

				{
					globalMap.put("value", ((String) globalMap.get("value")).concat(" "));
				}
				{
					globalMap.put("value", ((String) globalMap.get("value"))
							.concat(StringUtils.initObject(globalMap.get("lastDayOfMonth"))));
				}

				{
					globalMap.put("value", StringUtils.initObject(globalMap.get("value")).trim());
				}

				{
					// month is used only for the label. The range comes from getFirstDayOfMonth
					// and getLastDayOfMonth with the same sequence.
					globalMap.put("month",
							DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("currentTimestamp")),
									(Integer) globalMap.get("currentLoopMinus")));
				}

				{
					globalMap.put("monthYearString",
							DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("month")),
									(String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
				}

				Map loopMapOfMonth = (Map) globalMap.get("mapOfMonth");

				// init Map
				loopMapOfMonth = new HashMap();

				// A fresh map on each pass keeps every list element a separate object.
				globalMap.put("mapOfMonth", loopMapOfMonth);

				{
					loopMapOfMonth.put("value", StringUtils.initObject(globalMap.get("value")));
				}

				{
					loopMapOfMonth.put("text", StringUtils.initObject(globalMap.get("monthYearString")));
				}

				List loopMonthList = (List) globalMap.get("monthList");

				// init List
				if (loopMonthList == null) {
					loopMonthList = new ArrayList();
					globalMap.put("monthList", loopMonthList);
				}
				loopMonthList.add(globalMap.get("mapOfMonth"));

				{
					globalMap.put("currentLoop", IntegerUtils.initObject(globalMap.get("currentLoop")).intValue() + 1);
				}

			}
			// END WHILE

			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				// Reached only when copyMapToVO left isSuccess null or empty. The message is
				// whichever one was written to the working map last, for example by a downstream
				// call.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// Every exception ends here. The output carries isSuccess N and the exception message,
			// which can be null; fields not set before the exception keep their defaults.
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
	 * Description <br/>
	 * <b>getListAccountStatement</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * getListAccountStatement <br/>
	 * INPUT << userId <br/>
	 * INPUT << corporateId <br/>
	 * INPUT << accountNo <br/>
	 * INPUT << tenant <br/>
	 * INPUT << channel <br/>
	 * INPUT << pagingInfo <br/>
	 * INPUT << pagingSize <br/>
	 * INPUT << fromDate <br/>
	 * INPUT << toDate <br/>
	 * INPUT << transactionType <br/>
	 * INPUT << filterMonth <br/>
	 * INPUT << transactionInquiryFlag <br/>
	 * INPUT << dateFormat <br/>
	 * GLOBAL >> <b>detailsHost</b> (List) <br/>
	 * GLOBAL >> <b>details</b> (List) <br/>
	 * CALL BASE >> baseGetListAccountStatementPCCCacheDataServiceGetTimezoneByUserId
	 * : return Map (key : [timezone : GLOBAL >> timezone] ) <br/>
	 * CALL BASE >> baseGetListAccountStatementPccuaccountportfolioserviceGetAccountDetail
	 * : return Map (key : [structure : GLOBAL >> structure] , [accountDetail :
	 * GLOBAL >> accountDetail] ) <br/>
	 * IF (#transactionInquiryFlag eq "N") THEN <br/>
	 * GLOBAL >> <b>filterMonthList</b> (List) <br/>
	 * convert filterMonth to filterMonthList (split with space) #filterMonth <br/>
	 * EVALUATE <br/>
	 * #fromDate = #filterMonthList.get(0) <br/>
	 * #toDate = #filterMonthList.get(1) <br/>
	 * END IF <br/>
	 * CALL BASE >> baseGetListAccountStatementCallSplitDateToHostDateAndDbDate
	 * : return Map (key : [structure : GLOBAL >> structure] , [hostFromDate :
	 * GLOBAL >> hostFromDate] , [hostToDate : GLOBAL >> hostToDate] ,
	 * [dbFromDate : GLOBAL >> dbFromDate] , [dbToDate : GLOBAL >> dbToDate] ) <br/>
	 * EVALUATE <br/>
	 * #balance = "0" class BigDecimal <br/>
	 * #openingBalance = "0" class BigDecimal <br/>
	 * #closingBalance = "0" class BigDecimal <br/>
	 * IF (#hostFromDate != null and #hostToDate != null) THEN <br/>
	 * CALL BASE >> baseGetListAccountStatementGetHostData : return Map (key : [closingBalance :
	 * GLOBAL >> closingBalance] , [detailsHost : GLOBAL >>
	 * detailsHost] , [openingBalance : GLOBAL >> openingBalance] ) <br/>
	 * END IF <br/>
	 * IF (#dbFromDate != null and #dbToDate != null) THEN <br/>
	 * CALL BASE >> baseGetListAccountStatementGetTransactionInquiryHistory :
	 * return List (Map keyName : details <br/>
	 * OUTPUT >> transactionhistory(List)) <br/>
	 * ( <br/>
	 * 0: GLOBAL >> details <br/>
	 * ) <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>transactionList</b> (List) <br/>
	 * EVALUATE <br/>
	 * #details = #details.addAll(#detailsHost) <br/>
	 * #totalTransaction = 0 Class Integer <br/>
	 * #totalCredit = "0" class BigDecimal <br/>
	 * #totalDebit = "0" class BigDecimal <br/>
	 * #balance = #balance.add(#openingBalance) <br/>
	 * END EVALUATE <br/>
	 * GLOBAL >> <b>details</b> (List) <br/>
	 * IF(#details.size() > 0) THEN <br/>
	 * LOOP (0 , details size (count)) <br/>
	 * GLOBAL >> <b>detailTransaction</b> (Map) <br/>
	 * EVALUATE <br/>
	 * #detailTransaction = #details.get(count) <br/>
	 * #detailTransaction.put(balance , #balance) <br/>
	 * #detailTransaction.put(transactionDateString, #detailTransaction.:convertToString(#detailTransaction.transactionDate,
	 * #dateFormat , #timezone)) <br/>
	 * #detailTransaction.put(transactionDateSplitSpace, convert #transactionDateString to List (split with space)) <br/>
	 * #detailTransaction.put(currentLoop, 0) <br/>
	 * IF (#detailTransaction.details != null) <br/>
	 * #detailTransaction.put(detailMap, convert #detailTransaction.details from JSON) <br/>
	 * EVALUATE <br/>
	 * #detailTransaction.put(descriptions, #detailMap.descriptions) <br/>
	 * #detailTransaction.put(trxReferenceNumber, #detailMap.trxReferenceNumber) <br/>
	 * #detailTransaction.put(customerReferenceNumber, #detailMap.customerReferenceNumber) <br/>
	 * END EVALUATE <br/>
	 * END IF <br/>
	 * WHILE (#detailTransaction.currentLoop < 2) <br/>
	 * #detailTransaction.put(variable, #detailTransaction.transactionDateSplitSpace.get(#detailTransaction.currentLoop)) <br/>
	 * IF (#detailTransaction.currentLoop eq 0) <br/>
	 * #detailTransaction.put(transactionDateDisplay, #detailTransaction.transactionDateSplitSpace.get(#detailTransaction.currentLoop)) <br/>
	 * END IF <br/>
	 * IF (#detailTransaction.currentLoop eq 1) <br/>
	 * #detailTransaction.put(transactionTimeDisplay, #detailTransaction.transactionDateSplitSpace.get(#detailTransaction.currentLoop)) <br/>
	 * END IF <br/>
	 * #detailTransaction.put(currentLoop, #detailTransaction.currentLoop + 1) <br/>
	 * END WHILE <br/>
	 * LOGGING : "========== transactionType : " + #detailTransaction.transactionType <br/>
	 * EVALUATE <br/>
	 * IF #detailTransaction.transactionType = DEBIT THEN <br/>
	 * #detailTransaction.flagDataMatch = (#transactionType empty OR #transactionType equalsIgnoreCase #transactionTypeDebit) <br/>
	 * LOGGING : "==== log debitAmount: " + #detailTransaction.amount <br/>
	 * #totalDebit = #totalDebit + #detailTransaction.amount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance - #detailTransaction.amount <br/>
	 * ELSEIF #detailTransaction.transactionType = CREDIT THEN <br/>
	 * #detailTransaction.flagDataMatch = (#transactionType empty OR #transactionType equalsIgnoreCase #transactionTypeCredit) <br/>
	 * LOGGING : "====== creditAmount : " + #detailTransaction.amount <br/>
	 * #totalCredit = #totalCredit + #detailTransaction.amount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance + #detailTransaction.amount <br/>
	 * END EVALUATE <br/>
	 * #detailTransaction.transactionTypeInput = #transactionType <br/>
	 * EVALUATE (only for rows not typed DEBIT or CREDIT) <br/>
	 * IF #detailTransaction.creditAmount != 0 AND (#detailTransaction.transactionTypeInput = null
	 * OR #detailTransaction.transactionTypeInput equalsIgnoreCase #transactionTypeCredit) THEN <br/>
	 * #detailTransaction.flagDataMatch = true <br/>
	 * #detailTransaction.amount = #detailTransaction.creditAmount <br/>
	 * #totalCredit = #totalCredit + #detailTransaction.creditAmount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance + #detailTransaction.creditAmount <br/>
	 * ELSEIF #detailTransaction.debitAmount != 0 AND (#detailTransaction.transactionTypeInput = null
	 * OR #detailTransaction.transactionTypeInput equalsIgnoreCase #transactionTypeDebit) THEN <br/>
	 * #detailTransaction.flagDataMatch = true <br/>
	 * #detailTransaction.amount = #detailTransaction.debitAmount <br/>
	 * #totalDebit = #totalDebit + #detailTransaction.debitAmount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance - #detailTransaction.debitAmount <br/>
	 * ELSE <br/>
	 * #amount = 0 <br/>
	 * END EVALUATE <br/>
	 * IF (#detailTransaction.flagDataMatch = true) THEN <br/>
	 * #detailTransaction.put(transactionNewMap, new HashMap<String, Object>()) <br/>
	 * EVALUATE <br/>
	 * #transactionNewMap.put(transactionDate, #detailTransaction.transactionDateDisplay) <br/>
	 * #transactionNewMap.put(postingDate, #detailTransaction.postingDate) <br/>
	 * #transactionNewMap.put(description, #detailTransaction.descriptions) <br/>
	 * #transactionNewMap.put(amount, #detailTransaction.amount) <br/>
	 * #transactionNewMap.put(balance, #detailTransaction.balance) <br/>
	 * #transactionNewMap.put(transactionTime, #detailTransaction.transactionTimeDisplay) <br/>
	 * #transactionNewMap.put(trxReferenceNumber, #detailTransaction.transactionRefNo) <br/>
	 * #transactionNewMap.put(customerReferenceNumber, #detailTransaction.customerReferenceNumber) <br/>
	 * END EVALUATE <br/>
	 * GLOBAL >> <b>transactionList</b> (List) <br/>
	 * IF (#transactionList == null) THEN <br/>
	 * #transactionList = new ArrayList() <br/>
	 * END IF <br/>
	 * add #detailTransaction.transactionNewMap to #transactionList <br/>
	 * END IF <br/>
	 * EVALUATE <br/>
	 * #balance = #detailTransaction.balance <br/>
	 * END EVALUATE <br/>
	 * END LOOP <br/>
	 * END IF <br/>
	 * EVALUATE <br/>
	 * #totalTransaction = #transactionList.size() <br/>
	 * LOGGING : "==== TOTAL TRANSACTION : " + #totalTransaction <br/>
	 * LOGGING : "==== TOTAL DEBIT : " + #totalDebit <br/>
	 * LOGGING : "==== TOTAL CREDIT  : " + #totalCredit <br/>
	 * END EVALUATE <br/>
	 * OUTPUT >> transactionList <br/>
	 *
	 * @param inputVO
	 *            as GetListAccountStatementInput
	 * @return outputVO as GetListAccountStatementOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListAccountStatementOutput getListAccountStatement(GetListAccountStatementInput inputVO, Map inputMap) {
		// Builds the on-screen statement for one account from today's host rows and earlier
		// database rows, with a running balance and optional filtering by transactionType.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		GetListAccountStatementOutput outputVO = new GetListAccountStatementOutput();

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
			copyVOToMap(inputVO, globalMap);

			List detailsHost = (List) globalMap.get("detailsHost");

			// init List
			detailsHost = new ArrayList();

			// Fresh empty lists replace any details or detailsHost from the input. The merge below
			// therefore always has two lists, even when the host or database branch is skipped.
			globalMap.put("detailsHost", detailsHost);

			List details = (List) globalMap.get("details");

			// init List
			details = new ArrayList();

			globalMap.put("details", details);

			{
				// The timezone must be fetched before any date below is formatted. The
				// getAccountDetail call after it also replaces structure, which the later calls
				// forward.
				globalMap.putAll(baseGetListAccountStatementPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			}

			{
				globalMap.putAll(baseGetListAccountStatementPccuaccountportfolioserviceGetAccountDetail(globalMap));

			}

			// IF #transactionInquiryFlag eq N
			if (StringUtils.equals(globalMap.get("transactionInquiryFlag"), "N")) {
				// With transactionInquiryFlag N the range comes from filterMonth, which must hold
				// two space-separated tokens: token 0 replaces fromDate and token 1 replaces
				// toDate. The tokens stay strings here; DateUtils.convertToLong turns them into
				// longs in the date split.
				globalMap.put("filterMonthList",
						StringUtils.split(StringUtils.initObject(globalMap.get("filterMonth")), " "));
				// EVALUATE
				{
					globalMap.put("fromDate", ListUtils.getObject((List) globalMap.get("filterMonthList"), 0));
				}

				{
					globalMap.put("toDate", ListUtils.getObject((List) globalMap.get("filterMonthList"), 1));
				}

			}
			// END IF

			{
				globalMap.putAll(baseGetListAccountStatementCallSplitDateToHostDateAndDbDate(globalMap));

			}

			// EVALUATE
			{
				globalMap.put("balance", BigDecimalUtils.initObject("0"));
			}

			{
				globalMap.put("openingBalance", BigDecimalUtils.initObject("0"));
			}

			{
				globalMap.put("closingBalance", BigDecimalUtils.initObject("0"));
			}
			// IF (#hostFromDate != null and #hostToDate != null)
			if (globalMap.get("hostFromDate") != null && globalMap.get("hostToDate") != null) {

				{
					// The host is called only when the date split gave today a host range. For
					// ranges that end before today, openingBalance and closingBalance keep their 0
					// defaults.
					globalMap.putAll(baseGetListAccountStatementGetHostData(globalMap));

				}

				if (logger.isDebugEnabled()) {
					logger.debug("detailsHost ==> " + StringUtils.convertToString(globalMap.get("detailsHost")));
				}

			}
			// END IF
			// IF (#dbFromDate != null and #dbToDate != null)
			if (globalMap.get("dbFromDate") != null && globalMap.get("dbToDate") != null) {

				{
					// The database result replaces details. The DAO receives the whole working
					// map, so any key it reads must already be set at this point.
					globalMap.put("details", baseGetListAccountStatementGetTransactionInquiryHistory(globalMap));
				}

			}
			// END IF
			List transactionList = (List) globalMap.get("transactionList");

			// init List
			transactionList = new ArrayList();

			globalMap.put("transactionList", transactionList);

			// EVALUATE
			{
				// details comes first and detailsHost second in this merge, and the running
				// balance below follows the list order.
				globalMap.put("details",
						ListUtils.addAll((List) globalMap.get("details"), (List) globalMap.get("detailsHost")));
			}

			{
				globalMap.put("totalTransaction", IntegerUtils.initObject(0));
			}

			{
				globalMap.put("totalCredit", BigDecimalUtils.initObject("0"));
			}

			{
				globalMap.put("totalDebit", BigDecimalUtils.initObject("0"));
			}

			{
				// The running balance starts at the opening balance, which stays 0 unless the host
				// call supplied one. Each row is stamped with the balance before it and then
				// adjusted. With an opening balance of 100, a debit of 30 shows 70 and a following
				// credit of 50 shows 120.
				globalMap.put("balance",
						BigDecimalUtils.initObject(globalMap.get("balance"))
								.add(BigDecimalUtils.initObject(globalMap.get("openingBalance"))));
			}

			List detailTransactionList = (List) globalMap.get("details");

			// LOOP (0 , details size (count))
			if (detailTransactionList != null && detailTransactionList.size() > 0) {
				for (int cnt = 0; cnt < detailTransactionList.size(); cnt++) {
					Map detailTransactionMap = (Map) detailTransactionList.get(cnt);
					// detailTransactionMap and the detailTransaction_loop entry are the same
					// object, so the code below writes through one and reads through the other.
					// The rows of details are therefore changed in place.
					globalMap.put("detailTransaction_loop", detailTransactionMap);
					// EVALUATE
					if (logger.isDebugEnabled()) {
						logger.debug("==== balance GLOBAL : " + StringUtils.convertToString(globalMap.get("balance")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("balance",
								BigDecimalUtils.initObject(globalMap.get("balance")));
					}

					if (logger.isDebugEnabled()) {
						logger.debug("==== balance detailTransaction : "
								+ StringUtils.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("balance")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("transactionDateString",
								DateUtils.convertToString(DateUtils.convertToLong(
										((Map) globalMap.get("detailTransaction_loop")).get("transactionDate")),
										(String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("transactionDateSplitSpace",
								StringUtils.split(StringUtils.initObject(
										((Map) globalMap.get("detailTransaction_loop")).get("transactionDateString")), " "));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("currentLoop", IntegerUtils.initObject(0));
					}

					// IF
					if (detailTransactionMap.get("details") != null) {

						{
							((Map) globalMap.get("detailTransaction_loop")).put("detailMap",
									StringUtils.convertJsonToMap(StringUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("details"))));
						}

						// EVALUATE
						if (logger.isDebugEnabled()) {
							logger.debug("==== detailMap : " + StringUtils
									.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("detailMap")));
						}

						// detailMap is parsed from the JSON in details. descriptions and the two
						// reference numbers are taken from it only when parsing produced a map;
						// otherwise the row keeps the values it came with.
						Map detailMap = (Map) ((Map) globalMap.get("detailTransaction_loop")).get("detailMap");
						if (detailMap != null) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("descriptions",
										StringUtils.initObject(detailMap.get("descriptions")));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("trxReferenceNumber",
										StringUtils.initObject(detailMap.get("trxReferenceNumber")));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("customerReferenceNumber",
										StringUtils.initObject(detailMap.get("customerReferenceNumber")));
							}

						}

					}
					// END IF
					// WHILE
					while (IntegerUtils.lt(detailTransactionMap.get("currentLoop"), 2)) {

						{
							((Map) globalMap.get("detailTransaction_loop")).put("variable",
									ListUtils.getObject(
											(List) ((Map) globalMap.get("detailTransaction_loop")).get("transactionDateSplitSpace"),
											(Integer) ((Map) globalMap.get("detailTransaction_loop")).get("currentLoop")));
						}

						// The transaction date is formatted with dateFormat and split on spaces.
						// Token 0 becomes transactionDateDisplay and token 1 becomes
						// transactionTimeDisplay, with the row's currentLoop counting 0 and 1. A
						// pattern such as dd-MM-yyyy HH:mm gives the two expected tokens. A space
						// inside the date part shifts them: dd MMM yyyy HH:mm puts the month name
						// into transactionTimeDisplay.
						if (IntegerUtils.equals(detailTransactionMap.get("currentLoop"), 0)) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("transactionDateDisplay",
										ListUtils.getObject((List) ((Map) globalMap.get("detailTransaction_loop"))
												.get("transactionDateSplitSpace"), (Integer) ((Map) globalMap
												.get("detailTransaction_loop")).get("currentLoop")));
							}

						}
						// END IF
						if (IntegerUtils.equals(detailTransactionMap.get("currentLoop"), 1)) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("transactionTimeDisplay",
										ListUtils.getObject((List) ((Map) globalMap.get("detailTransaction_loop"))
												.get("transactionDateSplitSpace"), (Integer) ((Map) globalMap
												.get("detailTransaction_loop")).get("currentLoop")));
							}

						}
						// END IF
						{
							((Map) globalMap.get("detailTransaction_loop")).put("currentLoop",
									IntegerUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("currentLoop"))
											.intValue() + 1);
						}

					}
					// END WHILE
					if (logger.isDebugEnabled()) {
						logger.debug("========== transactionType : " + StringUtils.convertToString(
								((Map) globalMap.get("detailTransaction_loop")).get("transactionType")));
					}

					// EVALUATE
					if (StringUtils.equals(detailTransactionMap.get("transactionType"), "DEBIT")) {
						{
							((Map) globalMap.get("detailTransaction_loop")).put("flagDataMatch",
									Boolean.valueOf(globalMap.get("transactionType") == null || StringUtils.emptyString(globalMap.get("transactionType"))
											|| StringUtils.equalsIgnoreCase(globalMap.get("transactionType"), globalMap.get("transactionTypeDebit"))));
						}

						if (logger.isDebugEnabled()) {
							logger.debug("==== log debitAmount: "
									+ StringUtils.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("amount")));
						}

						{
							// A row typed DEBIT adds its amount field to totalDebit and subtracts
							// it from the balance; a row typed CREDIT adds it to both. The
							// requested transactionType only decides whether the row is listed.
							globalMap.put("totalDebit",
									BigDecimalUtils.initObject(globalMap.get("totalDebit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.subtract(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

					} else if (StringUtils.equals(detailTransactionMap.get("transactionType"), "CREDIT")) {
						{
							((Map) globalMap.get("detailTransaction_loop")).put("flagDataMatch",
									Boolean.valueOf(globalMap.get("transactionType") == null || StringUtils.emptyString(globalMap.get("transactionType"))
											|| StringUtils.equalsIgnoreCase(globalMap.get("transactionType"), globalMap.get("transactionTypeCredit"))));
						}

						if (logger.isDebugEnabled()) {
							logger.debug("====== creditAmount : "
									+ StringUtils.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("amount")));
						}

						{
							globalMap.put("totalCredit",
									BigDecimalUtils.initObject(globalMap.get("totalCredit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

					}
					// END EVALUATE
					{
						((Map) globalMap.get("detailTransaction_loop")).put("transactionTypeInput",
								StringUtils.initObject(globalMap.get("transactionType")));
					}

					// EVALUATE

					// condition 1

					{
						// Rows not typed DEBIT or CREDIT are classified by creditAmount and
						// debitAmount. A non-zero
						// creditAmount counts as a credit when no type was requested, or when the
						// request equals transactionTypeCredit ignoring case. Otherwise a non-zero
						// debitAmount is checked the same way against transactionTypeDebit. Credit
						// is tested first, so a row with both amounts non-zero is treated as a
						// credit. The matching branch sets amount from that column.
						boolean typedRow = StringUtils.equals(detailTransactionMap.get("transactionType"), "DEBIT")
								|| StringUtils.equals(detailTransactionMap.get("transactionType"), "CREDIT");
						if (!typedRow && detailTransactionMap.get("creditAmount") != null && !BigDecimalUtils.equals(detailTransactionMap.get("creditAmount"), 0)
								&& (detailTransactionMap.get("transactionTypeInput") == null || StringUtils.equalsIgnoreCase(
										detailTransactionMap.get("transactionTypeInput"), globalMap.get("transactionTypeCredit")))) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("flagDataMatch",
										BooleanUtils.initObject("true"));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("amount",
										BigDecimalUtils
												.initObject(((Map) globalMap.get("detailTransaction_loop")).get("creditAmount")));
							}

							{
								globalMap.put("totalCredit",
										BigDecimalUtils.initObject(globalMap.get("totalCredit"))
												.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
														.get("creditAmount"))));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("balance",
										BigDecimalUtils
												.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
												.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
														.get("creditAmount"))));
							}

						} else if (!typedRow && detailTransactionMap.get("debitAmount") != null && !BigDecimalUtils.equals(detailTransactionMap.get("debitAmount"), 0)
								&& (detailTransactionMap.get("transactionTypeInput") == null || StringUtils.equalsIgnoreCase(
										detailTransactionMap.get("transactionTypeInput"), globalMap.get("transactionTypeDebit")))) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("flagDataMatch",
										BooleanUtils.initObject("true"));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("amount",
										BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("debitAmount")));
							}

							{
								globalMap.put("totalDebit",
										BigDecimalUtils.initObject(globalMap.get("totalDebit"))
												.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
														.get("debitAmount"))));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("balance",
										BigDecimalUtils
												.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
												.subtract(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
														.get("debitAmount"))));
							}

						} else {
							{
								globalMap.put("amount", BigDecimalUtils.initObject("0"));
							}

						}

					}

					// condition 2

					{
						// END EVALUATE
						if (BooleanUtils.equals(detailTransactionMap.get("flagDataMatch"), true)) {

							// Only rows flagged by one of the blocks above are added to
							// transactionList; every row still moves the running balance.
							Map transactionNewMap = (Map) ((Map) globalMap.get("detailTransaction_loop"))
									.get("transactionNewMap");

							// init Map
							transactionNewMap = new HashMap();

							((Map) globalMap.get("detailTransaction_loop")).put("transactionNewMap", transactionNewMap);

							// EVALUATE
							{
								transactionNewMap.put("transactionDate",
										StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
												.get("transactionDateDisplay")));
							}

							{
								// In this list postingDate stays a long. The download methods
								// format it with userLeaveDateFormat instead.
								transactionNewMap.put("postingDate",
										DateUtils.convertToLong(
												((Map) globalMap.get("detailTransaction_loop")).get("postingDate")));
							}

							{
								transactionNewMap.put("description",
										StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("descriptions")));
							}

							{
								transactionNewMap.put("amount",
										BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount")));
							}

							{
								transactionNewMap.put("balance",
										BigDecimalUtils
												.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance")));
							}

							{
								transactionNewMap.put("transactionTime",
										StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
												.get("transactionTimeDisplay")));
							}

							{
								// The output's trxReferenceNumber is read from the row's
								// transactionRefNo key. The trxReferenceNumber taken from the
								// details JSON is not used here.
								transactionNewMap.put("trxReferenceNumber",
										StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
												.get("transactionRefNo")));
							}

							{
								transactionNewMap.put("customerReferenceNumber",
										StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
												.get("customerReferenceNumber")));
							}

							List loopTransactionList = (List) globalMap.get("transactionList");

							// init List
							if (loopTransactionList == null) {
								loopTransactionList = new ArrayList();
								globalMap.put("transactionList", loopTransactionList);
							}
							loopTransactionList.add(((Map) globalMap.get("detailTransaction_loop")).get("transactionNewMap"));

						}
						// END IF
						{
							// The running balance is carried forward from every row, matched or
							// not. A row that matches none of the branches keeps the balance it
							// was given and passes it on unchanged.
							globalMap.put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance")));
						}

					}
				}
				// END LOOP
				globalMap.remove("detailTransaction_loop");

			}
			// END IF

			{
				// totalTransaction counts the matched rows in transactionList, not the rows in
				// details.
				globalMap.put("totalTransaction", ((List) globalMap.get("transactionList")).size());
			}

			if (logger.isDebugEnabled()) {
				logger.debug("==== TOTAL TRANSACTION : " + StringUtils.convertToString(globalMap.get("totalTransaction")));
			}

			if (logger.isDebugEnabled()) {
				logger.debug("==== TOTAL DEBIT : " + StringUtils.convertToString(globalMap.get("totalDebit")));
			}

			if (logger.isDebugEnabled()) {
				logger.debug("==== TOTAL CREDIT  : " + StringUtils.convertToString(globalMap.get("totalCredit")));
			}

			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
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
	 * Description <br/>
	 * <b>splitDateToHostDateAndDbDate</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * splitDateToHostDateAndDbDate <br/>
	 * INPUT << fromDate <br/>
	 * INPUT << toDate <br/>
	 * GLOBAL >> <b>currentDate</b> (Long) <br/>
	 * GLOBAL >> <b>startOfTheDay</b> (Long) <br/>
	 * #startOfTheDay = #currentDate.clearTime() <br/>
	 * GLOBAL >> <b>endOfDay</b> (Long) <br/>
	 * #endOfDay = #currentDate.setEod() <br/>
	 * IF (#toDate.afterInclusive(#startOfTheDay) AND #toDate.beforeInclusive(#endOfDay)) THEN <br/>
	 * #hostFromDate = #startOfTheDay <br/>
	 * #hostToDate = #endOfDay <br/>
	 * END IF <br/>
	 * IF (#fromDate.beforeInclusive(#startOfTheDay)) THEN <br/>
	 * #fromDateStartOfDay = #fromDate.clearTime() <br/>
	 * IF (#hostToDate eq null) THEN <br/>
	 * #toDateEndOfDay = #toDate.setEod() <br/>
	 * ELSE <br/>
	 * #toDateEndOfDay = #toDate.subtractDays(1) <br/>
	 * #toDateEndOfDay = #toDateEndOfDay.setEod() <br/>
	 * END IF <br/>
	 * #dbFromDate = #fromDateStartOfDay <br/>
	 * #dbToDate = #toDateEndOfDay <br/>
	 * END IF <br/>
	 * OUTPUT >> structure <br/>
	 * OUTPUT >> hostFromDate <br/>
	 * OUTPUT >> hostToDate <br/>
	 * OUTPUT >> dbFromDate <br/>
	 * OUTPUT >> dbToDate <br/>
	 *
	 * @param inputVO
	 *            as SplitDateToHostDateAndDbDateInput
	 * @return outputVO as SplitDateToHostDateAndDbDateOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SplitDateToHostDateAndDbDateOutput splitDateToHostDateAndDbDate(SplitDateToHostDateAndDbDateInput inputVO,
			Map inputMap) {
		// Splits fromDate and toDate into a host range for today and a database range for earlier
		// whole days. Either pair stays null when that source is not needed.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		SplitDateToHostDateAndDbDateOutput outputVO = new SplitDateToHostDateAndDbDateOutput();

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
			copyVOToMap(inputVO, globalMap);

			{
				// Splits the requested range between the host, which is asked only for today, and
				// the database, which covers whole earlier days. Worked example, with today as day
				// D: fromDate D-5 14:00 and toDate D 09:00 give host D 00:00 to D end of day, and
				// database D-5 00:00 to D-1 end of day. With toDate D-2, or any toDate after
				// today, the host keys stay null. With a fromDate later than the start of today,
				// the database keys stay null.
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			}

			{
				// startOfTheDay and endOfDay come from the same currentDate reading, so both
				// bounds describe one calendar day even if the call runs across midnight.
				globalMap.put("startOfTheDay", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
			}

			{
				globalMap.put("endOfDay", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("currentDate"))));
			}
			// IF (#toDate.afterInclusive(#startOfTheDay) AND #toDate.beforeInclusive(#endOfDay))
			if (DateUtils.afterInclusive(globalMap.get("toDate"), globalMap.get("startOfTheDay"))
					&& DateUtils.beforeInclusive(globalMap.get("toDate"), globalMap.get("endOfDay"))) {
				// EVALUATE
				{
					// The host bounds are the whole of today, not the requested times. A fromDate
					// of D 10:00 still asks the host from D 00:00.
					globalMap.put("hostFromDate", DateUtils.convertToLong(globalMap.get("startOfTheDay")));
				}

				{
					globalMap.put("hostToDate", DateUtils.convertToLong(globalMap.get("endOfDay")));
				}

			}
			// END IF
			// IF (#fromDate.beforeInclusive(#startOfTheDay))
			if (DateUtils.beforeInclusive(globalMap.get("fromDate"), globalMap.get("startOfTheDay"))) {
				{
					// The database range always starts at midnight of fromDate's day, so earlier
					// times on that day are included.
					globalMap.put("fromDateStartOfDay", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
				}

				// IF (#hostToDate eq null)
				if (globalMap.get("hostToDate") == null) {
					{
						// With no host part, the database range runs to the end of toDate's day.
						// For example, toDate D-2 10:00 becomes D-2 end of day.
						globalMap.put("toDateEndOfDay", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					}

				} else {
					{
						// When today goes to the host, the database range stops at the end of the
						// previous day, so the two sources do not cover the same day. For toDate D
						// 09:00 this gives D-1 end of day.
						globalMap.put("toDateEndOfDay", DateUtils.subtractDays(DateUtils.convertToLong(globalMap.get("toDate")), 1));
					}

					{
						globalMap.put("toDateEndOfDay", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDateEndOfDay"))));
					}

				}
				// END IF

				{
					globalMap.put("dbFromDate", DateUtils.convertToLong(globalMap.get("fromDateStartOfDay")));
				}

				{
					globalMap.put("dbToDate", DateUtils.convertToLong(globalMap.get("toDateEndOfDay")));
				}

			}
			// END IF
			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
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
	 * Description <br/>
	 * <b>saveHostDataToDataBase</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * saveHostDataToDataBase <br/>
	 * INPUT << dataMap <br/>
	 * INPUT << structure <br/>
	 * INPUT << userId <br/>
	 * INPUT << corporateId <br/>
	 * GLOBAL >> <b>transactionDate</b> (Long) <br/>
	 * GLOBAL >> <b>postingDate</b> (Long) <br/>
	 * GLOBAL >> <b>descriptions</b> (String) <br/>
	 * GLOBAL >> <b>transactionRefNo</b> (String) <br/>
	 * GLOBAL >> <b>debitAmount</b> (BigDecimal) <br/>
	 * GLOBAL >> <b>creditAmount</b> (BigDecimal) <br/>
	 * GLOBAL >> <b>amount</b> (BigDecimal) <br/>
	 * GLOBAL >> <b>balance</b> (BigDecimal) <br/>
	 * GLOBAL >> <b>accountNo</b> (String) <br/>
	 * IF (#dataMap != null) THEN <br/>
	 * EVALUATE <br/>
	 * #transactionDate = #dataMap.transactionDate <br/>
	 * #postingDate = #dataMap.postingDate <br/>
	 * #descriptions = #dataMap.descriptions <br/>
	 * #transactionRefNo = #dataMap.transactionRefNo <br/>
	 * #debitAmount = #dataMap.debitAmount <br/>
	 * #creditAmount = #dataMap.creditAmount <br/>
	 * #balance = #dataMap.balance <br/>
	 * #accountNo = #dataMap.accountNo <br/>
	 * END EVALUATE <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>dataMapJSON</b> (String) <br/>
	 * GLOBAL >> <b>transactionType</b> (String) <br/>
	 * IF(#creditAmount = 0) THEN <br/>
	 * EVALUATE <br/>
	 * #amount = #debitAmount <br/>
	 * #transactionType = DEBIT <br/>
	 * END EVALUATE <br/>
	 * ELSE <br/>
	 * EVALUATE <br/>
	 * #amount = #creditAmount <br/>
	 * #transactionType = CREDIT <br/>
	 * END EVALUATE <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>uuid</b> (String) <br/>
	 * CALL BASE >> baseSaveHostDataToDataBaseSaveTransactionData <br/>
	 * EVALUATE <br/>
	 * #isSuccess = Y <br/>
	 * #message = Data has been saved. <br/>
	 * END EVALUATE <br/>
	 * OUTPUT >> isSuccess <br/>
	 * OUTPUT >> message <br/>
	 *
	 * @param inputVO
	 *            as SaveHostDataToDataBaseInput
	 * @return outputVO as SaveHostDataToDataBaseOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveHostDataToDataBaseOutput saveHostDataToDataBase(SaveHostDataToDataBaseInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		SaveHostDataToDataBaseOutput outputVO = new SaveHostDataToDataBaseOutput();
		// This is the only method marked REQUIRED, so it joins the caller's transaction or starts
		// one. The other public methods use SUPPORTS: they run inside a caller's transaction if
		// there is one and without a transaction otherwise.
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
			copyVOToMap(inputVO, globalMap);

			// dataMap fields are copied into top-level keys. Without a dataMap, those keys keep
			// whatever the input map held.
			Map dataMap = (Map) globalMap.get("dataMap");
			// IF (#dataMap != null)
			if (dataMap != null) {
				// EVALUATE
				{
					globalMap.put("transactionDate", DateUtils.convertToLong(dataMap.get("transactionDate")));
				}

				{
					globalMap.put("postingDate", DateUtils.convertToLong(dataMap.get("postingDate")));
				}

				{
					globalMap.put("descriptions", StringUtils.initObject(dataMap.get("descriptions")));
				}

				{
					globalMap.put("transactionRefNo", StringUtils.initObject(dataMap.get("transactionRefNo")));
				}

				{
					// debitAmount, creditAmount and balance go through BigDecimalUtils.initObject
					// before the zero test below.
					globalMap.put("debitAmount", BigDecimalUtils.initObject(dataMap.get("debitAmount")));
				}

				{
					globalMap.put("creditAmount", BigDecimalUtils.initObject(dataMap.get("creditAmount")));
				}

				{
					globalMap.put("balance", BigDecimalUtils.initObject(dataMap.get("balance")));
				}

				{
					globalMap.put("accountNo", StringUtils.initObject(dataMap.get("accountNo")));
				}

			}
			// END IF

			{
				// dataMapJSON keeps the whole dataMap as JSON alongside the extracted columns.
				globalMap.put("dataMapJSON", MapUtils.convertToStringJSON((Map) globalMap.get("dataMap")));
			}

			// IF(#creditAmount = 0)
			if (BigDecimalUtils.equals(globalMap.get("creditAmount"), 0)) {
				// EVALUATE
				{
					// A zero creditAmount makes the row a DEBIT of debitAmount. Any other
					// creditAmount makes it a CREDIT of creditAmount, even when debitAmount is
					// non-zero. Credit 0 and debit 25 give DEBIT 25; credit 10 and debit 4 give
					// CREDIT 10.
					globalMap.put("amount", BigDecimalUtils.initObject(globalMap.get("debitAmount")));
				}

				{
					globalMap.put("transactionType", StringUtils.initObject("DEBIT"));
				}

			} else {
				// EVALUATE
				{
					globalMap.put("amount", BigDecimalUtils.initObject(globalMap.get("creditAmount")));
				}

				{
					globalMap.put("transactionType", StringUtils.initObject("CREDIT"));
				}

			}
			// END IF

			{
				// A new uuid is generated on every call, so repeated calls with the same row never
				// share a uuid.
				globalMap.put("uuid", WMSUtils.generateUUID());
			}

			{
				// The DAO receives the whole working map. This helper then sets isSuccess Y and
				// the saved message, and copyMapToVO carries both to the output.
				baseSaveHostDataToDataBaseSaveTransactionData(globalMap);

			}

			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// The exception is caught here and not rethrown, so it never leaves the method.
			// Spring's rollbackFor only acts on exceptions that propagate out of the transactional
			// call.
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
	 * Description <br/>
	 * <b>concatFilePathAndFileName</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * concatFilePathAndFileName <br/>
	 * GLOBAL >> <b>currentDate</b> (Date) <br/>
	 * GLOBAL >> <b>yesterdayDate</b> (Date) <br/>
	 * #yesterdayDate = #currentDate.subtractDays(1) <br/>
	 * GLOBAL >> <b>yesterdayDateString</b> (String) <br/>
	 * #yesterdayDateString = #yesterdayDate formatted with #trxHistoryDateFormat and #trxHistoryTimeZone <br/>
	 * GLOBAL >> <b>trxHistoryFileNameConcated</b> (String) <br/>
	 * EVALUATE <br/>
	 * #trxHistoryFileNameConcated = #filePath + #yesterdayDateString <br/>
	 * #trxHistoryFileNameConcated = #trxHistoryFileNameConcated + #fileExtention <br/>
	 * END EVALUATE <br/>
	 *
	 * @param inputVO
	 *            as ConcatFilePathAndFileNameInput
	 * @return outputVO as ConcatFilePathAndFileNameOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConcatFilePathAndFileNameOutput concatFilePathAndFileName(ConcatFilePathAndFileNameInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		ConcatFilePathAndFileNameOutput outputVO = new ConcatFilePathAndFileNameOutput();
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
			copyVOToMap(inputVO, globalMap);

			{
				globalMap.put("currentDate", WMSUtils.getCurrentDate());
			}

			{
				// Yesterday is the current date minus one day, formatted with trxHistoryDateFormat
				// in trxHistoryTimeZone, so the date in the file name depends on that zone.
				globalMap.put("yesterdayDate", DateUtils.subtractDays(DateUtils.convertToLong(globalMap.get("currentDate")), 1));
			}

			{
				globalMap.put("yesterdayDateString",
						DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("yesterdayDate")),
								(String) globalMap.get("trxHistoryDateFormat"), (String) globalMap.get("trxHistoryTimeZone")));
			}

			{
				// The parts are joined with no separator: filePath + date + fileExtention.
				// filePath must end with its own separator and fileExtention must include the dot;
				// for example, trx_ + the formatted date + .csv.
				globalMap.put("trxHistoryFileNameConcated",
						StringUtils.initObject(globalMap.get("filePath"))
								.concat(StringUtils.initObject(globalMap.get("yesterdayDateString"))));
			}

			{
				globalMap.put("trxHistoryFileNameConcated",
						((String) globalMap.get("trxHistoryFileNameConcated"))
								.concat(StringUtils.initObject(globalMap.get("fileExtention"))));
			}

			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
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
	 * Description <br/>
	 * <b>downloadListAccountStatement</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * downloadListAccountStatement <br/>
	 * INPUT << userId <br/>
	 * INPUT << corporateId <br/>
	 * INPUT << accountNo <br/>
	 * INPUT << tenant <br/>
	 * INPUT << channel <br/>
	 * INPUT << pagingInfo <br/>
	 * INPUT << pagingSize <br/>
	 * INPUT << fromDate <br/>
	 * INPUT << toDate <br/>
	 * INPUT << transactionType <br/>
	 * INPUT << filterMonth <br/>
	 * INPUT << transactionInquiryFlag <br/>
	 * INPUT << dateFormat <br/>
	 * GLOBAL >> <b>detailsHost</b> (List) <br/>
	 * GLOBAL >> <b>details</b> (List) <br/>
	 * CALL BASE >> baseDownloadListAccountStatementPCCCacheDataServiceGetTimezoneByUserId
	 * : return Map (key : [timezone : GLOBAL >> timezone] ) <br/>
	 * CALL BASE >> baseDownloadListAccountStatementPccuaccountportfolioserviceGetAccountDetail
	 * : return Map (key : [structure : GLOBAL >> structure] , [accountDetail :
	 * GLOBAL >> accountDetail] ) <br/>
	 * EVALUATE <br/>
	 * #accountAlias = #accountDetail.get(accountAlias) <br/>
	 * #accountBranchName = #accountDetail.get(accountBranchName) <br/>
	 * #accountCurrency = #accountDetail.get(accountCurrency) <br/>
	 * END EVALUATE <br/>
	 * IF (#transactionInquiryFlag eq "N") THEN <br/>
	 * GLOBAL >> <b>filterMonthList</b> (List) <br/>
	 * convert filterMonth to filterMonthList (split with space) #filterMonth <br/>
	 * EVALUATE <br/>
	 * #fromDate = #filterMonthList.get(0) <br/>
	 * #toDate = #filterMonthList.get(1) <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>fromDateDisplay</b> (String) <br/>
	 * GLOBAL >> <b>toDateDisplay</b> (String) <br/>
	 * GLOBAL >> <b>dateRange</b> (String) <br/>
	 * CALL BASE >> baseDownloadListAccountStatementCallSplitDateToHostDateAndDbDate
	 * : return Map (key : [structure : GLOBAL >> structure] , [hostFromDate :
	 * GLOBAL >> hostFromDate] , [hostToDate : GLOBAL >> hostToDate] ,
	 * [dbFromDate : GLOBAL >> dbFromDate] , [dbToDate : GLOBAL >> dbToDate] ) <br/>
	 * EVALUATE <br/>
	 * #balance = "0.00" class BigDecimal <br/>
	 * #openingBalance = "0.00" class BigDecimal <br/>
	 * #closingBalance = "0.00" class BigDecimal <br/>
	 * IF (#hostFromDate != null and #hostToDate != null) THEN <br/>
	 * CALL BASE >> baseDownloadListAccountStatementGetHostData : return Map (key : [closingBalance :
	 * GLOBAL >> closingBalance] , [detailsHost : GLOBAL >>
	 * detailsHost] , [openingBalance : GLOBAL >> openingBalance] ) <br/>
	 * END IF <br/>
	 * IF (#dbFromDate != null and #dbToDate != null) THEN <br/>
	 * CALL BASE >> baseDownloadListAccountStatementGetTransactionInquiryHistory :
	 * return List (Map keyName : details <br/>
	 * OUTPUT >> transactionhistory(List)) <br/>
	 * ( <br/>
	 * 0: GLOBAL >> details <br/>
	 * ) <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>transactionList</b> (List) <br/>
	 * EVALUATE <br/>
	 * #details = #details.addAll(#detailsHost) <br/>
	 * #totalTransaction = 0 Class Integer <br/>
	 * #totalCredit = "0" class BigDecimal <br/>
	 * #totalDebit = "0" class BigDecimal <br/>
	 * #balance = #balance.add(#openingBalance) <br/>
	 * END EVALUATE <br/>
	 * GLOBAL >> <b>details</b> (List) <br/>
	 * IF(#details.size() > 0) THEN <br/>
	 * LOOP (0 , details size (count)) <br/>
	 * GLOBAL >> <b>detailTransaction</b> (Map) <br/>
	 * EVALUATE <br/>
	 * #detailTransaction.balance = #balance <br/>
	 * #detailTransaction.postingDateDisplay = #detailTransaction.convertToString(#detailTransaction.postingDate,
	 * #userLeaveDateFormat , #timezone) <br/>
	 * #detailTransaction.put(transactionDateString, #detailTransaction.:convertToString(#detailTransaction.transactionDate,
	 * #dateFormat , #timezone)) <br/>
	 * #detailTransaction.put(transactionDateSplitSpace, convert #transactionDateString to List (split with space)) <br/>
	 * #detailTransaction.put(currentLoop, 0) <br/>
	 * END EVALUATE <br/>
	 * IF (#detailTransaction.details != null) <br/>
	 * #detailTransaction.put(detailMap, convert #detailTransaction.details from JSON) <br/>
	 * EVALUATE <br/>
	 * #detailTransaction.put(descriptions, #detailMap.descriptions) <br/>
	 * #detailTransaction.put(trxReferenceNumber, #detailMap.trxReferenceNumber) <br/>
	 * #detailTransaction.put(customerReferenceNumber, #detailMap.customerReferenceNumber) <br/>
	 * END EVALUATE <br/>
	 * END IF <br/>
	 * WHILE (#detailTransaction.currentLoop < 2) <br/>
	 * #detailTransaction.put(variable, #detailTransaction.transactionDateSplitSpace.get(#detailTransaction.currentLoop)) <br/>
	 * IF (#detailTransaction.currentLoop eq 0) <br/>
	 * #detailTransaction.put(transactionDateDisplay, #detailTransaction.transactionDateSplitSpace.get(#detailTransaction.currentLoop)) <br/>
	 * END IF <br/>
	 * IF (#detailTransaction.currentLoop eq 1) <br/>
	 * #detailTransaction.put(transactionTimeDisplay, #detailTransaction.transactionDateSplitSpace.get(#detailTransaction.currentLoop)) <br/>
	 * END IF <br/>
	 * #detailTransaction.currentLoop = #detailTransaction.currentLoop + 1 <br/>
	 * END WHILE <br/>
	 * LOGGING : "========== transactionType : " + #detailTransaction.transactionType <br/>
	 * EVALUATE <br/>
	 * IF #detailTransaction.transactionType = DEBIT THEN <br/>
	 * LOGGING : "==== log debitAmount: " + #detailTransaction.amount <br/>
	 * #totalDebit = #totalDebit + #detailTransaction.amount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance - #detailTransaction.amount <br/>
	 * ELSEIF #detailTransaction.transactionType = CREDIT THEN <br/>
	 * LOGGING : "====== creditAmount : " + #detailTransaction.amount <br/>
	 * #totalCredit = #totalCredit + #detailTransaction.amount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance + #detailTransaction.amount <br/>
	 * ELSEIF #detailTransaction.creditAmount != 0 THEN <br/>
	 * #detailTransaction.amount = #detailTransaction.creditAmount <br/>
	 * #totalCredit = #totalCredit + #detailTransaction.creditAmount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance + #detailTransaction.creditAmount <br/>
	 * ELSEIF #detailTransaction.debitAmount != null AND #detailTransaction.debitAmmount != 0 THEN <br/>
	 * #detailTransaction.amount = #detailTransaction.debitAmount <br/>
	 * #totalDebit = #totalDebit + #detailTransaction.debitAmount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance - #detailTransaction.debitAmount <br/>
	 * ELSE <br/>
	 * #amount = 0 <br/>
	 * END EVALUATE <br/>
	 * #detailTransaction.put(transactionNewMap, new HashMap<String, Object>()) <br/>
	 * EVALUATE <br/>
	 * #transactionNewMap.put(transactionDate, #detailTransaction.transactionDateDisplay) <br/>
	 * #transactionNewMap.put(postingDate, #detailTransaction.postingDateDisplay) <br/>
	 * #transactionNewMap.put(description, #detailTransaction.descriptions) <br/>
	 * #transactionNewMap.put(amount, #detailTransaction.amount) <br/>
	 * #transactionNewMap.put(balance, #detailTransaction.balance) <br/>
	 * #transactionNewMap.put(transactionTime, #detailTransaction.transactionTimeDisplay) <br/>
	 * #transactionNewMap.put(trxReferenceNumber, #detailTransaction.transactionRefNo) <br/>
	 * #transactionNewMap.put(customerReferenceNumber, #detailTransaction.customerReferenceNumber) <br/>
	 * #transactionNewMap.put(dateRange, #dateRange) <br/>
	 * #transactionNewMap.put(accountAlias, #accountAlias) <br/>
	 * #transactionNewMap.put(accountBranchName, #accountBranchName) <br/>
	 * #transactionNewMap.put(accountCurrency, #accountCurrency) <br/>
	 * END EVALUATE <br/>
	 * GLOBAL >> <b>transactionList</b> (List) <br/>
	 * IF (#transactionList == null) THEN <br/>
	 * #transactionList = new ArrayList() <br/>
	 * END IF <br/>
	 * add #detailTransaction.transactionNewMap to #transactionList <br/>
	 * EVALUATE <br/>
	 * #balance = #detailTransaction.balance <br/>
	 * END EVALUATE <br/>
	 * END LOOP <br/>
	 * END IF <br/>
	 * EVALUATE <br/>
	 * #totalTransaction = #transactionList.size() <br/>
	 * LOGGING : "==== TOTAL TRANSACTION : " + #totalTransaction <br/>
	 * LOGGING : "==== TOTAL DEBIT : " + #totalDebit <br/>
	 * LOGGING : "==== TOTAL CREDIT  : " + #totalCredit <br/>
	 * END EVALUATE <br/>
	 * IF(#transactionList.size() == 0) THEN <br/>
	 * GLOBAL >> <b>transactionMap</b> (Map) <br/>
	 * EVALUATE <br/>
	 * #transactionMap.put(dateRange, #dateRange) <br/>
	 * #transactionMap.put(accountAlias, #accountAlias) <br/>
	 * #transactionMap.put(accountBranchName, #accountBranchName) <br/>
	 * #transactionMap.put(accountCurrency, #accountCurrency) <br/>
	 * END EVALUATE <br/>
	 * GLOBAL >> <b>transactionList</b> (List) <br/>
	 * IF (#transactionList == null) THEN <br/>
	 * #transactionList = new ArrayList() <br/>
	 * END IF <br/>
	 * add #transactionMap to #transactionList <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>transactionMap</b> (Map) <br/>
	 * LOOP (0 , transactionList size (count)) <br/>
	 * LOGGING : "openingBalance >>> " + #openingBalance <br/>
	 * LOGGING : "closingBalance >>> " + #closingBalance <br/>
	 * LOGGING : "totalDebit >>> " + #totalDebit <br/>
	 * LOGGING : "totalCredit >>>" + #totalCredit <br/>
	 * EVALUATE <br/>
	 * #transactionMap.put(openingBalance, #transactionMap.decimalFormat(#openingBalance , "0,000.00")) <br/>
	 * #transactionMap.put(openingBalanceDisplay, #accountCurrency) <br/>
	 * #transactionMap.put(openingBalanceDisplay, #transactionMap.openingBalanceDisplay concat #transactionMap.openingBalance) <br/>
	 * #transactionMap.put(closingBalance, #transactionMap.decimalFormat(#closingBalance , "0,000.00")) <br/>
	 * #transactionMap.put(closingBalanceDisplay, #accountCurrency) <br/>
	 * #transactionMap.put(closingBalanceDisplay, #transactionMap.closingBalanceDisplay concat #transactionMap.closingBalance) <br/>
	 * #transactionMap.put(totalDebit, #transactionMap.decimalFormat(#totalDebit , "0,000.00")) <br/>
	 * #transactionMap.put(totalDebitDisplay, #accountCurrency) <br/>
	 * #transactionMap.put(totalDebitDisplay, #transactionMap.totalDebitDisplay concat #transactionMap.totalDebit) <br/>
	 * #transactionMap.put(totalCredit, #transactionMap.decimalFormat(#totalCredit , "0,000.00")) <br/>
	 * #transactionMap.put(totalCreditDisplay, #accountCurrency) <br/>
	 * #transactionMap.put(totalCreditDisplay, #transactionMap.totalCreditDisplay concat #transactionMap.totalCredit) <br/>
	 * #transactionMap.put(amount, #transactionMap.decimalFormat(#transactionMap.amount , "0,000.00")) <br/>
	 * #transactionMap.put(balance, #transactionMap.decimalFormat(#transactionMap.balance , "0,000.00")) <br/>
	 * #transactionMap.put(totalTransaction, #totalTransaction) <br/>
	 * #transactionMap.put(openingBalance, #transactionMap.openingBalanceDisplay) <br/>
	 * #transactionMap.put(closingBalance, #transactionMap.closingBalanceDisplay) <br/>
	 * #transactionMap.put(totalDebit, #transactionMap.totalDebitDisplay) <br/>
	 * #transactionMap.put(totalCredit, #transactionMap.totalCreditDisplay) <br/>
	 * END EVALUATE <br/>
	 * END LOOP <br/>
	 * LOGGING : "transactionList >>> " + #transactionList <br/>
	 * OUTPUT >> structure <br/>
	 * OUTPUT >> transactionList <br/>
	 *
	 * @param inputVO
	 *            as DownloadListAccountStatementInput
	 * @return outputVO as DownloadListAccountStatementOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DownloadListAccountStatementOutput downloadListAccountStatement(DownloadListAccountStatementInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		DownloadListAccountStatementOutput outputVO = new DownloadListAccountStatementOutput();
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
			copyVOToMap(inputVO, globalMap);

			List detailsHost = (List) globalMap.get("detailsHost");

			// init List
			detailsHost = new ArrayList();

			globalMap.put("detailsHost", detailsHost);

			List details = (List) globalMap.get("details");

			// init List
			details = new ArrayList();

			globalMap.put("details", details);

			{
				globalMap.putAll(baseDownloadListAccountStatementPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			}

			{
				globalMap.putAll(baseDownloadListAccountStatementPccuaccountportfolioserviceGetAccountDetail(globalMap));

			}

			// When accountDetail is null, accountAlias, accountBranchName and accountCurrency keep
			// whatever the working map already held.
			Map accountDetail = (Map) globalMap.get("accountDetail");
			// EVALUATE
			if (accountDetail != null) {
				{
					globalMap.put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
				}

				{
					globalMap.put("accountBranchName", StringUtils.initObject(accountDetail.get("accountBranchName")));
				}

				{
					globalMap.put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
				}

			}

			// IF #transactionInquiryFlag eq N
			if (StringUtils.equals(globalMap.get("transactionInquiryFlag"), "N")) {
				globalMap.put("filterMonthList",
						StringUtils.split(StringUtils.initObject(globalMap.get("filterMonth")), " "));
				// EVALUATE
				{
					globalMap.put("fromDate", ListUtils.getObject((List) globalMap.get("filterMonthList"), 0));
				}

				{
					globalMap.put("toDate", ListUtils.getObject((List) globalMap.get("filterMonthList"), 1));
				}

			}
			// END IF

			{
				// dateRange is built as fromDisplay + " - " + toDisplay, using userLeaveDateFormat
				// and the user's timezone. It is built before the date split, so it shows the
				// requested range, not the host or database bounds.
				globalMap.put("fromDateDisplay",
						DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("fromDate")),
								(String) globalMap.get("userLeaveDateFormat"), (String) globalMap.get("timezone")));
			}

			{
				globalMap.put("toDateDisplay",
						DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("toDate")),
								(String) globalMap.get("userLeaveDateFormat"), (String) globalMap.get("timezone")));
			}

			{
				globalMap.put("dateRange",
						StringUtils.initObject(globalMap.get("fromDateDisplay")).concat(" - "));
			}

			{
				globalMap.put("dateRange", ((String) globalMap.get("dateRange"))
						.concat(StringUtils.initObject(globalMap.get("toDateDisplay"))));
			}

			{
				globalMap.putAll(baseDownloadListAccountStatementCallSplitDateToHostDateAndDbDate(globalMap));

			}

			// EVALUATE
			{
				// The defaults here are "0.00", not the "0" used by getListAccountStatement.
				globalMap.put("balance", BigDecimalUtils.initObject("0.00"));
			}

			{
				globalMap.put("openingBalance", BigDecimalUtils.initObject("0.00"));
			}

			{
				globalMap.put("closingBalance", BigDecimalUtils.initObject("0.00"));
			}
			// IF (#hostFromDate != null and #hostToDate != null)
			if (globalMap.get("hostFromDate") != null && globalMap.get("hostToDate") != null) {

				{
					globalMap.putAll(baseDownloadListAccountStatementGetHostData(globalMap));

				}

			}
			// END IF
			// IF (#dbFromDate != null and #dbToDate != null)
			if (globalMap.get("dbFromDate") != null && globalMap.get("dbToDate") != null) {

				{
					globalMap.put("details", baseDownloadListAccountStatementGetTransactionInquiryHistory(globalMap));
				}

			}
			// END IF
			List transactionList = (List) globalMap.get("transactionList");

			// init List
			transactionList = new ArrayList();

			globalMap.put("transactionList", transactionList);

			// EVALUATE
			{
				globalMap.put("details",
						ListUtils.addAll((List) globalMap.get("details"), (List) globalMap.get("detailsHost")));
			}

			{
				globalMap.put("totalTransaction", IntegerUtils.initObject(0));
			}

			{
				globalMap.put("totalCredit", BigDecimalUtils.initObject("0"));
			}

			{
				globalMap.put("totalDebit", BigDecimalUtils.initObject("0"));
			}

			{
				globalMap.put("balance",
						BigDecimalUtils.initObject(globalMap.get("balance"))
								.add(BigDecimalUtils.initObject(globalMap.get("openingBalance"))));
			}

			List detailTransactionList = (List) globalMap.get("details");

			// LOOP (0 , details size (count))
			if (detailTransactionList != null && detailTransactionList.size() > 0) {
				for (int cnt = 0; cnt < detailTransactionList.size(); cnt++) {
					Map detailTransactionMap = (Map) detailTransactionList.get(cnt);
					// Unlike getListAccountStatement, every row is output; nothing filters on the
					// requested transactionType.
					globalMap.put("detailTransaction_loop", detailTransactionMap);
					// EVALUATE
					if (logger.isDebugEnabled()) {
						logger.debug("==== balance GLOBAL : " + StringUtils.convertToString(globalMap.get("balance")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("balance",
								BigDecimalUtils.initObject(globalMap.get("balance")));
					}

					if (logger.isDebugEnabled()) {
						logger.debug("==== balance detailTransaction : "
								+ StringUtils.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("balance")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("postingDateDisplay",
								DateUtils.convertToString(DateUtils.convertToLong(
										((Map) globalMap.get("detailTransaction_loop")).get("postingDate")),
										(String) globalMap.get("userLeaveDateFormat"), (String) globalMap.get("timezone")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("transactionDateString",
								DateUtils.convertToString(DateUtils.convertToLong(
										((Map) globalMap.get("detailTransaction_loop")).get("transactionDate")),
										(String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("transactionDateSplitSpace",
								StringUtils.split(StringUtils.initObject(
										((Map) globalMap.get("detailTransaction_loop")).get("transactionDateString")), " "));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("currentLoop", IntegerUtils.initObject(0));
					}

					// IF
					if (detailTransactionMap.get("details") != null) {

						{
							((Map) globalMap.get("detailTransaction_loop")).put("detailMap",
									StringUtils.convertJsonToMap(StringUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("details"))));
						}

						// EVALUATE
						if (logger.isDebugEnabled()) {
							logger.debug("==== detailMap : " + StringUtils
									.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("detailMap")));
						}

						Map detailMap = (Map) ((Map) globalMap.get("detailTransaction_loop")).get("detailMap");
						if (detailMap != null) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("descriptions",
										StringUtils.initObject(detailMap.get("descriptions")));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("trxReferenceNumber",
										StringUtils.initObject(detailMap.get("trxReferenceNumber")));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("customerReferenceNumber",
										StringUtils.initObject(detailMap.get("customerReferenceNumber")));
							}

						}

					}
					// END IF
					// WHILE
					while (IntegerUtils.lt(detailTransactionMap.get("currentLoop"), 2)) {

						{
							((Map) globalMap.get("detailTransaction_loop")).put("variable",
									ListUtils.getObject(
											(List) ((Map) globalMap.get("detailTransaction_loop")).get("transactionDateSplitSpace"),
											(Integer) ((Map) globalMap.get("detailTransaction_loop")).get("currentLoop")));
						}

						if (IntegerUtils.equals(detailTransactionMap.get("currentLoop"), 0)) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("transactionDateDisplay",
										ListUtils.getObject((List) ((Map) globalMap.get("detailTransaction_loop"))
												.get("transactionDateSplitSpace"), (Integer) ((Map) globalMap
												.get("detailTransaction_loop")).get("currentLoop")));
							}

						}
						// END IF
						if (IntegerUtils.equals(detailTransactionMap.get("currentLoop"), 1)) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("transactionTimeDisplay",
										ListUtils.getObject((List) ((Map) globalMap.get("detailTransaction_loop"))
												.get("transactionDateSplitSpace"), (Integer) ((Map) globalMap
												.get("detailTransaction_loop")).get("currentLoop")));
							}

						}
						// END IF
						{
							((Map) globalMap.get("detailTransaction_loop")).put("currentLoop",
									IntegerUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("currentLoop"))
											.intValue() + 1);
						}

					}
					// END WHILE
					if (logger.isDebugEnabled()) {
						logger.debug("========== transactionType : " + StringUtils.convertToString(
								((Map) globalMap.get("detailTransaction_loop")).get("transactionType")));
					}

					// EVALUATE
					if (StringUtils.equals(detailTransactionMap.get("transactionType"), "DEBIT")) {
						{
							if (logger.isDebugEnabled()) {
								logger.debug("==== log debitAmount: "
										+ StringUtils.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("amount")));
							}

						}

						{
							// Classification is a single chain. A DEBIT or CREDIT transactionType
							// uses the amount field. Otherwise a non-zero creditAmount counts as a
							// credit, then a non-zero debitAmount as a debit. A row that matches
							// none keeps its amount and leaves the balance and totals unchanged.
							globalMap.put("totalDebit",
									BigDecimalUtils.initObject(globalMap.get("totalDebit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.subtract(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

					} else if (StringUtils.equals(detailTransactionMap.get("transactionType"), "CREDIT")) {
						{
							if (logger.isDebugEnabled()) {
								logger.debug("====== creditAmount : "
										+ StringUtils.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("amount")));
							}

						}

						{
							globalMap.put("totalCredit",
									BigDecimalUtils.initObject(globalMap.get("totalCredit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

					} else if (detailTransactionMap.get("creditAmount") != null && !BigDecimalUtils.equals(detailTransactionMap.get("creditAmount"), 0)) {
						{
							((Map) globalMap.get("detailTransaction_loop")).put("amount",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("creditAmount")));
						}

						{
							globalMap.put("totalCredit",
									BigDecimalUtils.initObject(globalMap.get("totalCredit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
													.get("creditAmount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
													.get("creditAmount"))));
						}

					} else if (detailTransactionMap.get("debitAmount") != null && !BigDecimalUtils.equals(detailTransactionMap.get("debitAmmount"), 0)) {
						{
							((Map) globalMap.get("detailTransaction_loop")).put("amount",
									BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("debitAmount")));
						}

						{
							globalMap.put("totalDebit",
									BigDecimalUtils.initObject(globalMap.get("totalDebit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
													.get("debitAmount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.subtract(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
													.get("debitAmount"))));
						}

					} else {
						{
							globalMap.put("amount", BigDecimalUtils.initObject("0"));
						}

					}
					// END EVALUATE

					Map transactionNewMap = (Map) ((Map) globalMap.get("detailTransaction_loop"))
							.get("transactionNewMap");

					// init Map
					transactionNewMap = new HashMap();

					((Map) globalMap.get("detailTransaction_loop")).put("transactionNewMap", transactionNewMap);

					// EVALUATE
					{
						transactionNewMap.put("transactionDate",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("transactionDateDisplay")));
					}

					{
						transactionNewMap.put("postingDate",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("postingDateDisplay")));
					}

					{
						transactionNewMap.put("description",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("descriptions")));
					}

					{
						transactionNewMap.put("amount",
								BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount")));
					}

					{
						transactionNewMap.put("balance",
								BigDecimalUtils
										.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance")));
					}

					{
						transactionNewMap.put("transactionTime",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("transactionTimeDisplay")));
					}

					{
						transactionNewMap.put("trxReferenceNumber",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("transactionRefNo")));
					}

					{
						transactionNewMap.put("customerReferenceNumber",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("customerReferenceNumber")));
					}

					{
						// The header fields are copied onto every row, so each row carries
						// dateRange and the account details.
						transactionNewMap.put("dateRange", StringUtils.initObject(globalMap.get("dateRange")));
					}

					{
						transactionNewMap.put("accountAlias", StringUtils.initObject(globalMap.get("accountAlias")));
					}

					{
						transactionNewMap.put("accountBranchName",
								StringUtils.initObject(globalMap.get("accountBranchName")));
					}

					{
						transactionNewMap.put("accountCurrency",
								StringUtils.initObject(globalMap.get("accountCurrency")));
					}

					List loopTransactionList = (List) globalMap.get("transactionList");

					// init List
					if (loopTransactionList == null) {
						loopTransactionList = new ArrayList();
						globalMap.put("transactionList", loopTransactionList);
					}
					loopTransactionList.add(((Map) globalMap.get("detailTransaction_loop")).get("transactionNewMap"));

					{
						globalMap.put("balance",
								BigDecimalUtils
										.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance")));
					}

				}
				// END LOOP
				globalMap.remove("detailTransaction_loop");

			}
			// END IF

			{
				// totalTransaction is taken before the empty-case placeholder is added. An empty
				// statement therefore reports 0, even though transactionList then holds one row.
				globalMap.put("totalTransaction", ((List) globalMap.get("transactionList")).size());
			}

			if (logger.isDebugEnabled()) {
				logger.debug("==== TOTAL TRANSACTION : " + StringUtils.convertToString(globalMap.get("totalTransaction")));
			}

			if (logger.isDebugEnabled()) {
				logger.debug("==== TOTAL DEBIT : " + StringUtils.convertToString(globalMap.get("totalDebit")));
			}

			if (logger.isDebugEnabled()) {
				logger.debug("==== TOTAL CREDIT  : " + StringUtils.convertToString(globalMap.get("totalCredit")));
			}

			// IF (#transactionList.size() == 0)
			if (((List) globalMap.get("transactionList")).size() == 0) {

				// With no rows, a single placeholder row holding only dateRange and the account
				// details is added. transactionList is never empty when this method succeeds.
				Map transactionMap = (Map) globalMap.get("transactionMap");

				// init Map
				transactionMap = new HashMap();

				globalMap.put("transactionMap", transactionMap);

				{
					transactionMap.put("dateRange", StringUtils.initObject(globalMap.get("dateRange")));
				}

				{
					transactionMap.put("accountAlias", StringUtils.initObject(globalMap.get("accountAlias")));
				}

				{
					transactionMap.put("accountBranchName", StringUtils.initObject(globalMap.get("accountBranchName")));
				}

				{
					transactionMap.put("accountCurrency", StringUtils.initObject(globalMap.get("accountCurrency")));
				}

				List transactionListForEmpty = (List) globalMap.get("transactionList");

				// init List
				if (transactionListForEmpty == null) {
					transactionListForEmpty = new ArrayList();
					globalMap.put("transactionList", transactionListForEmpty);
				}
				transactionListForEmpty.add(globalMap.get("transactionMap"));

			}
			// END IF
			List transactionRows = (List) globalMap.get("transactionList");

			// LOOP (0 , transactionList size (count))
			if (transactionRows != null && transactionRows.size() > 0) {
				for (int cnt = 0; cnt < transactionRows.size(); cnt++) {
					Map transactionRow = (Map) transactionRows.get(cnt);
					// Every row gets the same statement-level figures. openingBalance is formatted
					// with 0,000.00, prefixed with accountCurrency and a space into
					// openingBalanceDisplay, and then overwritten with that display string;
					// closingBalance, totalDebit and totalCredit go through the same steps. amount
					// and balance are formatted without the currency prefix. After this loop these
					// keys hold strings, not BigDecimal values.
					globalMap.put("transactionMap_loop", transactionRow);
					if (logger.isDebugEnabled()) {
						logger.debug("openingBalance >>> " + StringUtils.convertToString(globalMap.get("openingBalance")));
					}

					if (logger.isDebugEnabled()) {
						logger.debug("closingBalance >>> " + StringUtils.convertToString(globalMap.get("closingBalance")));
					}

					if (logger.isDebugEnabled()) {
						logger.debug("totalDebit >>> " + StringUtils.convertToString(globalMap.get("totalDebit")));
					}

					if (logger.isDebugEnabled()) {
						logger.debug("totalCredit >>>" + StringUtils.convertToString(globalMap.get("totalCredit")));
					}

					// EVALUATE
					{
						((Map) globalMap.get("transactionMap_loop")).put("openingBalance",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(globalMap.get("openingBalance")),
										"0,000.00"));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("openingBalanceDisplay",
								StringUtils.initObject(globalMap.get("accountCurrency")).concat(" "));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("openingBalanceDisplay",
								((String) ((Map) globalMap.get("transactionMap_loop")).get("openingBalanceDisplay"))
										.concat(StringUtils
												.initObject(((Map) globalMap.get("transactionMap_loop")).get("openingBalance"))));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("closingBalance",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(globalMap.get("closingBalance")),
										"0,000.00"));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("closingBalanceDisplay",
								StringUtils.initObject(globalMap.get("accountCurrency")).concat(" "));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("closingBalanceDisplay",
								((String) ((Map) globalMap.get("transactionMap_loop")).get("closingBalanceDisplay"))
										.concat(StringUtils
												.initObject(((Map) globalMap.get("transactionMap_loop")).get("closingBalance"))));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalDebit",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(globalMap.get("totalDebit")),
										"0,000.00"));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalDebitDisplay",
								StringUtils.initObject(globalMap.get("accountCurrency")).concat(" "));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalDebitDisplay",
								((String) ((Map) globalMap.get("transactionMap_loop")).get("totalDebitDisplay"))
										.concat(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalDebit"))));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalCredit",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(globalMap.get("totalCredit")),
										"0,000.00"));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalCreditDisplay",
								StringUtils.initObject(globalMap.get("accountCurrency")).concat(" "));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalCreditDisplay",
								((String) ((Map) globalMap.get("transactionMap_loop")).get("totalCreditDisplay"))
										.concat(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalCredit"))));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("amount",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop"))
										.get("amount")), "0,000.00"));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("balance",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop"))
										.get("balance")), "0,000.00"));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalTransaction",
								IntegerUtils.initObject(globalMap.get("totalTransaction")));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("openingBalance",
								StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("openingBalanceDisplay")));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("closingBalance",
								StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("closingBalanceDisplay")));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalDebit",
								StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalDebitDisplay")));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalCredit",
								StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalCreditDisplay")));
					}

					// END EVALUATE

				}
				// END LOOP
				globalMap.remove("transactionMap_loop");

			}
			if (logger.isDebugEnabled()) {
				logger.debug("transactionList >>> " + StringUtils.convertToString(globalMap.get("transactionList")));
			}

			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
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
	 * Description <br/>
	 * <b>addAccountMap</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * addAccountMap <br/>
	 * INPUT << isSuccess <br/>
	 * INPUT << ext <br/>
	 * INPUT << filename <br/>
	 * INPUT << content <br/>
	 * INPUT << menuName <br/>
	 * GLOBAL >> <b>listContent</b> (List) <br/>
	 * EVALUATE <br/>
	 * IF #menuName != null THEN <br/>
	 * #filename = #filename concat " - " <br/>
	 * #filename = #filename concat #menuName <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>accountMap</b> (Map) <br/>
	 * #accountMap.put(ext, #ext) <br/>
	 * #accountMap.put(filename, #filename) <br/>
	 * #accountMap.put(content, #content) <br/>
	 * #accountMap.put(isSuccess, #isSuccess) <br/>
	 * END EVALUATE <br/>
	 * IF #listContent == null THEN <br/>
	 * GLOBAL >> <b>listContent</b> (List) <br/>
	 * #listContent = new ArrayList() <br/>
	 * END IF <br/>
	 * add #accountMap to #listContent <br/>
	 * OUTPUT >> ext <br/>
	 * OUTPUT >> filename <br/>
	 * OUTPUT >> content <br/>
	 * OUTPUT >> isSuccess <br/>
	 * OUTPUT >> message <br/>
	 *
	 * @param inputVO
	 *            as AddAccountMapInput
	 * @return outputVO as AddAccountMapOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AddAccountMapOutput addAccountMap(AddAccountMapInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		AddAccountMapOutput outputVO = new AddAccountMapOutput();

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
			copyVOToMap(inputVO, globalMap);

			// An incoming listContent is appended to, not replaced. A list passed back on each
			// call grows by one entry per call.
			List listContent = (List) globalMap.get("listContent");

			// IF (#listContent == null)
			if (globalMap.get("listContent") == null) {

				// init List
				listContent = new ArrayList();

				globalMap.put("listContent", listContent);

			}
			// END IF
			// EVALUATE
			// IF #menuName != null
			if (globalMap.get("menuName") != null) {
				{
					// menuName is appended after " - ": filename Statement with menuName Inquiry
					// becomes "Statement - Inquiry". A null menuName leaves filename unchanged.
					globalMap.put("filename", StringUtils.initObject(globalMap.get("filename")).concat(" - "));
				}

				{
					globalMap.put("filename", ((String) globalMap.get("filename"))
							.concat(StringUtils.initObject(globalMap.get("menuName"))));
				}

			}
			// END IF

			Map accountMap = (Map) globalMap.get("accountMap");

			// An accountMap already in the working map is reused and overwritten. If the previous
			// call's map is passed back in, the list holds the same object twice, both showing the
			// latest values.
			if (accountMap == null) {
				accountMap = new HashMap();

				globalMap.put("accountMap", accountMap);
			}

			{
				accountMap.put("ext", StringUtils.initObject(globalMap.get("ext")));
			}

			{
				accountMap.put("filename", StringUtils.initObject(globalMap.get("filename")));
			}

			{
				accountMap.put("content", StringUtils.initObject(globalMap.get("content")));
			}

			{
				// The isSuccess stored in the entry is the value in the working map after
				// copyVOToMap, that is, the value passed in, not the outcome of this call.
				accountMap.put("isSuccess", StringUtils.initObject(globalMap.get("isSuccess")));
			}

			List listContentList = (List) globalMap.get("listContent");
			// init List
			if (listContentList == null) {
				listContentList = new ArrayList();
				globalMap.put("listContent", listContentList);
			}
			listContentList.add(globalMap.get("accountMap"));

			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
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
	 * Description <br/>
	 * <b>setDownloadPropertiesForZip</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * setDownloadPropertiesForZip <br/>
	 * INPUT << filename <br/>
	 * INPUT << listContent <br/>
	 * EVALUATE <br/>
	 * #ext = "zip" <br/>
	 * #filename = #filename <br/>
	 * #listContent = #listContent <br/>
	 * END EVALUATE <br/>
	 * OUTPUT >> ext <br/>
	 * OUTPUT >> filename <br/>
	 * OUTPUT >> listContent <br/>
	 *
	 * @param inputVO
	 *            as SetDownloadPropertiesForZipInput
	 * @return outputVO as SetDownloadPropertiesForZipOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SetDownloadPropertiesForZipOutput setDownloadPropertiesForZip(SetDownloadPropertiesForZipInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		SetDownloadPropertiesForZipOutput outputVO = new SetDownloadPropertiesForZipOutput();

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
			copyVOToMap(inputVO, globalMap);

			// EVALUATE
			{
				// Only ext is set here. filename and listContent pass through unchanged, so the
				// archive is named with whatever filename came in.
				globalMap.put("ext", StringUtils.initObject("zip"));
			}

			{
				globalMap.put("filename", StringUtils.initObject(globalMap.get("filename")));
			}

			{
				globalMap.put("listContent", (List) globalMap.get("listContent"));
			}

			// END EVALUATE

			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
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
	 * Description <br/>
	 * <b>downloadListAccountStatementConsolidated</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * downloadListAccountStatementConsolidated <br/>
	 * INPUT << accountList <br/>
	 * INPUT << fileFormatterId <br/>
	 * INPUT << transactionInquiryFlag <br/>
	 * INPUT << filterMonth <br/>
	 * INPUT << transactionType <br/>
	 * INPUT << fromDate <br/>
	 * INPUT << toDate <br/>
	 * INPUT << userId <br/>
	 * INPUT << pagingInfo <br/>
	 * INPUT << pagingSize <br/>
	 * GLOBAL >> <b>result</b> (List) <br/>
	 * IF (#fileFormatterId contains "pdf") THEN <br/>
	 * IF (#accountList == null) THEN <br/>
	 * #accountList = new ArrayList() <br/>
	 * EVALUATE <br/>
	 * #accountMap.put(accountNo, #accountNo) <br/>
	 * END EVALUATE <br/>
	 * add #accountMap to #accountList <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>accountList</b> (List) <br/>
	 * IF(#accountList.size() > 0) THEN <br/>
	 * LOOP (0 , accountList size (count)) <br/>
	 * GLOBAL >> <b>accountMap</b> (Map) <br/>
	 * CALL BASE >> baseDownloadListAccountStatementConsolidatedCallDownloadConsolidatedPDF
	 * : return Map (key : [structure : GLOBAL >> structure] , [resultMap
	 * : GLOBAL >> resultMap] ) <br/>
	 * LOGGING : "resultMap - global >>> " + #resultMap <br/>
	 * LOGGING : "resultMap - accountMap >>> " + #resultMap <br/>
	 * add #accountMap.get(resultMap) to #result <br/>
	 * END LOOP <br/>
	 * END IF <br/>
	 * ELSE <br/>
	 * IF (#accountList == null) THEN <br/>
	 * #accountList = new ArrayList() <br/>
	 * EVALUATE <br/>
	 * #accountMap.put(accountNo, #accountNo) <br/>
	 * END EVALUATE <br/>
	 * add #accountMap to #accountList <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>accountList</b> (List) <br/>
	 * IF(#accountList.size() > 0) THEN <br/>
	 * LOOP (0 , accountList size (count)) <br/>
	 * GLOBAL >> <b>accountMap</b> (Map) <br/>
	 * CALL BASE >> baseDownloadListAccountStatementConsolidatedCallDownloadListAccountStatement
	 * : return Map (key : [structure : GLOBAL >> structure] , [result :
	 * GLOBAL >> result] ) <br/>
	 * LOGGING : "result - global >>> " + #result <br/>
	 * LOGGING : "result - accountMap >>> " + #result <br/>
	 * #result = #result.addAll(#accountMap.result) <br/>
	 * END LOOP <br/>
	 * END IF <br/>
	 * OUTPUT >> <b>result</b> <br/>
	 *
	 * @param inputVO
	 *            as DownloadListAccountStatementConsolidatedInput
	 * @return outputVO as DownloadListAccountStatementConsolidatedOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DownloadListAccountStatementConsolidatedOutput downloadListAccountStatementConsolidated(
			DownloadListAccountStatementConsolidatedInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		DownloadListAccountStatementConsolidatedOutput outputVO = new DownloadListAccountStatementConsolidatedOutput();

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
			copyVOToMap(inputVO, globalMap);

			// result always starts as a new empty list; a result passed in the input is replaced.
			List result = (List) globalMap.get("result");
			// init List
			result = new ArrayList();

			// The path is chosen by fileFormatterId containing pdf in any case. A PDF id gives one
			// resultMap per account; anything else gives one flat list of rows.
			globalMap.put("result", result);

			// IF (#fileFormatterId contains "pdf")
			if (StringUtils.containsIgnoreCase(globalMap.get("fileFormatterId"), "pdf")) {

				// IF (#accountList == null)
				if (globalMap.get("accountList") == null) {

					// Without an accountList, a single-account list is built from accountNo. A
					// non-null but empty accountList produces an empty result.
					Map accountMap = (Map) globalMap.get("accountMap");

					// init Map
					accountMap = new HashMap();
					globalMap.put("accountMap", accountMap);

					// EVALUATE
					{
						accountMap.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
					}

					// END EVALUATE

					List accountList = (List) globalMap.get("accountList");

					// init List
					accountList = new ArrayList();
					globalMap.put("accountList", accountList);

					accountList.add(globalMap.get("accountMap"));

				}

				// END IF

				List accounts = (List) globalMap.get("accountList");
				// LOOP (0 , accountList size (count))
				if (accounts != null && accounts.size() > 0) {
					// If any account fails, the exception leaves this loop and copyMapToVO is
					// skipped. None of the results gathered so far reach the output, and isSuccess
					// is N.
					for (int cnt = 0; cnt < accounts.size(); cnt++) {
						Map account = (Map) accounts.get(cnt);
						// accountMap_loop must be set before the call, because the helper reads
						// accountNo from it.
						globalMap.put("accountMap_loop", account);
						{
							// Each account goes through downloadConsolidatedPDF with this working
							// map as its inputMap. The returned structure and resultMap are merged
							// into the account entry.
							account.putAll(baseDownloadListAccountStatementConsolidatedCallDownloadConsolidatedPDF(globalMap));

						}

						if (logger.isDebugEnabled()) {
							logger.debug("resultMap - global >>> " + StringUtils.convertToString(globalMap.get("resultMap")));
						}

						if (logger.isDebugEnabled()) {
							logger.debug("resultMap - accountMap >>> " + StringUtils.convertToString(((Map) globalMap.get("accountMap_loop")).get("resultMap")));
						}

						List resultList = (List) globalMap.get("result");
						if (resultList == null) {
							resultList = new ArrayList();
							globalMap.put("result", resultList);
						}
						// One resultMap per account is appended, in accountList order; a null
						// resultMap is appended as well.
						resultList.add(((Map) globalMap.get("accountMap_loop")).get("resultMap"));
					}
					// END LOOP
					globalMap.remove("accountMap_loop");

				}
				// END IF
			} else {
				// IF (#accountList == null)
				if (globalMap.get("accountList") == null) {

					Map accountMap = (Map) globalMap.get("accountMap");

					// init Map
					accountMap = new HashMap();
					globalMap.put("accountMap", accountMap);

					// EVALUATE
					{
						accountMap.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
					}

					// END EVALUATE

					List accountList = (List) globalMap.get("accountList");

					// init List
					accountList = new ArrayList();
					globalMap.put("accountList", accountList);

					accountList.add(globalMap.get("accountMap"));

				}

				// END IF

				List accounts = (List) globalMap.get("accountList");
				// LOOP (0 , accountList size (count))
				if (accounts != null && accounts.size() > 0) {
					for (int cnt = 0; cnt < accounts.size(); cnt++) {
						Map account = (Map) accounts.get(cnt);
						globalMap.put("accountMap_loop", account);
						{
							// In this path each account's rows, placeholder included, are appended
							// to one flat result list. Rows of different accounts are told apart
							// only by the header fields each row carries.
							account.putAll(baseDownloadListAccountStatementConsolidatedCallDownloadListAccountStatement(globalMap));

						}

						if (logger.isDebugEnabled()) {
							logger.debug("result - global >>> " + StringUtils.convertToString(globalMap.get("result")));
						}

						if (logger.isDebugEnabled()) {
							logger.debug("result - accountMap >>> " + StringUtils.convertToString(((Map) globalMap.get("accountMap_loop")).get("result")));
						}

						{
							// The value returned by ListUtils.addAll is stored back into result,
							// so result holds the rows of every account processed so far.
							globalMap.put("result",
									ListUtils.addAll((List) globalMap.get("result"),
											(List) ((Map) globalMap.get("accountMap_loop")).get("result")));
						}

					}
					// END LOOP
					globalMap.remove("accountMap_loop");

				}
				// END IF
			}
			// END IF

			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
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
	 * Description <br/>
	 * <b>downloadConsolidatedPDF</b> <br/>
	 * <br/>
	 * <b><u>Logic</u></b> <br/>
	 * downloadConsolidatedPDF <br/>
	 * INPUT << userId <br/>
	 * INPUT << corporateId <br/>
	 * INPUT << accountNo <br/>
	 * INPUT << tenant <br/>
	 * INPUT << channel <br/>
	 * INPUT << pagingInfo <br/>
	 * INPUT << pagingSize <br/>
	 * INPUT << fromDate <br/>
	 * INPUT << toDate <br/>
	 * INPUT << transactionType <br/>
	 * INPUT << filterMonth <br/>
	 * INPUT << transactionInquiryFlag <br/>
	 * INPUT << dateFormat <br/>
	 * INPUT << userLeaveDateFormat <br/>
	 * GLOBAL >> <b>detailsHost</b> (List) <br/>
	 * GLOBAL >> <b>details</b> (List) <br/>
	 * CALL BASE >> baseDownloadConsolidatedPDFPCCCacheDataServiceGetTimezoneByUserId
	 * : return Map (key : [timezone : GLOBAL >> timezone] ) <br/>
	 * CALL BASE >> baseDownloadConsolidatedPDFPccuaccountportfolioserviceGetAccountDetail
	 * : return Map (key : [structure : GLOBAL >> structure] , [accountDetail :
	 * GLOBAL >> accountDetail] ) <br/>
	 * EVALUATE <br/>
	 * #accountAlias = #accountDetail.get(accountAlias) <br/>
	 * #accountBranchName = #accountDetail.get(accountBranchName) <br/>
	 * #accountCurrency = #accountDetail.get(accountCurrency) <br/>
	 * END EVALUATE <br/>
	 * IF (#transactionInquiryFlag eq "N") THEN <br/>
	 * GLOBAL >> <b>filterMonthList</b> (List) <br/>
	 * convert filterMonth to filterMonthList (split with space) #filterMonth <br/>
	 * EVALUATE <br/>
	 * #fromDate = #filterMonthList.get(0) <br/>
	 * #toDate = #filterMonthList.get(1) <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>fromDateDisplay</b> (String) <br/>
	 * GLOBAL >> <b>toDateDisplay</b> (String) <br/>
	 * GLOBAL >> <b>dateRange</b> (String) <br/>
	 * CALL BASE >> baseDownloadConsolidatedPDFCallSplitDateToHostDateAndDbDate
	 * : return Map (key : [structure : GLOBAL >> structure] , [hostFromDate :
	 * GLOBAL >> hostFromDate] , [hostToDate : GLOBAL >> hostToDate] ,
	 * [dbFromDate : GLOBAL >> dbFromDate] , [dbToDate : GLOBAL >> dbToDate] ) <br/>
	 * EVALUATE <br/>
	 * #balance = "0.00" class BigDecimal <br/>
	 * #openingBalance = "0.00" class BigDecimal <br/>
	 * #closingBalance = "0.00" class BigDecimal <br/>
	 * IF (#hostFromDate != null and #hostToDate != null) THEN <br/>
	 * CALL BASE >> baseDownloadConsolidatedPDFGetHostData : return Map (key : [closingBalance :
	 * GLOBAL >> closingBalance] , [detailsHost : GLOBAL >>
	 * detailsHost] , [openingBalance : GLOBAL >> openingBalance] ) <br/>
	 * END IF <br/>
	 * IF (#dbFromDate != null and #dbToDate != null) THEN <br/>
	 * CALL BASE >> baseDownloadConsolidatedPDFGetTransactionInquiryHistory :
	 * return List (Map keyName : details <br/>
	 * OUTPUT >> transactionhistory(List)) <br/>
	 * ( <br/>
	 * 0: GLOBAL >> details <br/>
	 * ) <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>transactionList</b> (List) <br/>
	 * EVALUATE <br/>
	 * #details = #details.addAll(#detailsHost) <br/>
	 * #totalTransaction = 0 Class Integer <br/>
	 * #totalCredit = "0" class BigDecimal <br/>
	 * #totalDebit = "0" class BigDecimal <br/>
	 * #balance = #balance.add(#openingBalance) <br/>
	 * END EVALUATE <br/>
	 * GLOBAL >> <b>details</b> (List) <br/>
	 * IF(#details.size() > 0) THEN <br/>
	 * LOOP (0 , details size (count)) <br/>
	 * GLOBAL >> <b>detailTransaction</b> (Map) <br/>
	 * EVALUATE <br/>
	 * #detailTransaction.balance = #balance <br/>
	 * #detailTransaction.postingDateDisplay = #detailTransaction.convertToString(#detailTransaction.postingDate,
	 * #userLeaveDateFormat , #timezone) <br/>
	 * #detailTransaction.put(transactionDateString, #detailTransaction.:convertToString(#detailTransaction.transactionDate,
	 * #dateFormat , #timezone)) <br/>
	 * #detailTransaction.put(transactionDateSplitSpace, convert #transactionDateString to List (split with space)) <br/>
	 * #detailTransaction.put(currentLoop, 0) <br/>
	 * END EVALUATE <br/>
	 * IF (#detailTransaction.details != null) <br/>
	 * #detailTransaction.put(detailMap, convert #detailTransaction.details from JSON) <br/>
	 * EVALUATE <br/>
	 * #detailTransaction.put(descriptions, #detailMap.descriptions) <br/>
	 * #detailTransaction.put(trxReferenceNumber, #detailMap.trxReferenceNumber) <br/>
	 * #detailTransaction.put(customerReferenceNumber, #detailMap.customerReferenceNumber) <br/>
	 * END EVALUATE <br/>
	 * END IF <br/>
	 * WHILE (#detailTransaction.currentLoop < 2) <br/>
	 * #detailTransaction.put(variable, #detailTransaction.transactionDateSplitSpace.get(#detailTransaction.currentLoop)) <br/>
	 * IF (#detailTransaction.currentLoop eq 0) <br/>
	 * #detailTransaction.put(transactionDateDisplay, #detailTransaction.transactionDateSplitSpace.get(#detailTransaction.currentLoop)) <br/>
	 * END IF <br/>
	 * IF (#detailTransaction.currentLoop eq 1) <br/>
	 * #detailTransaction.put(transactionTimeDisplay, #detailTransaction.transactionDateSplitSpace.get(#detailTransaction.currentLoop)) <br/>
	 * END IF <br/>
	 * #detailTransaction.currentLoop = #detailTransaction.currentLoop + 1 <br/>
	 * END WHILE <br/>
	 * LOGGING : "========== transactionType : " + #detailTransaction.transactionType <br/>
	 * EVALUATE <br/>
	 * IF #detailTransaction.transactionType = DEBIT THEN <br/>
	 * LOGGING : "==== log debitAmount: " + #detailTransaction.amount <br/>
	 * #totalDebit = #totalDebit + #detailTransaction.amount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance - #detailTransaction.amount <br/>
	 * ELSEIF #detailTransaction.transactionType = CREDIT THEN <br/>
	 * LOGGING : "====== creditAmount : " + #detailTransaction.amount <br/>
	 * #totalCredit = #totalCredit + #detailTransaction.amount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance + #detailTransaction.amount <br/>
	 * ELSEIF #detailTransaction.creditAmount != 0 THEN <br/>
	 * #detailTransaction.amount = #detailTransaction.creditAmount <br/>
	 * #totalCredit = #totalCredit + #detailTransaction.creditAmount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance + #detailTransaction.creditAmount <br/>
	 * ELSEIF #detailTransaction.debitAmount != null AND #detailTransaction.debitAmmount != 0 THEN <br/>
	 * #detailTransaction.amount = #detailTransaction.debitAmount <br/>
	 * #totalDebit = #totalDebit + #detailTransaction.debitAmount <br/>
	 * #detailTransaction.balance = #detailTransaction.balance - #detailTransaction.debitAmount <br/>
	 * ELSE <br/>
	 * #amount = 0 <br/>
	 * END EVALUATE <br/>
	 * #detailTransaction.put(transactionNewMap, new HashMap<String, Object>()) <br/>
	 * EVALUATE <br/>
	 * #transactionNewMap.put(transactionDate, #detailTransaction.transactionDateDisplay) <br/>
	 * #transactionNewMap.put(postingDate, #detailTransaction.postingDateDisplay) <br/>
	 * #transactionNewMap.put(description, #detailTransaction.descriptions) <br/>
	 * #transactionNewMap.put(amount, #detailTransaction.amount) <br/>
	 * #transactionNewMap.put(balance, #detailTransaction.balance) <br/>
	 * #transactionNewMap.put(transactionTime, #detailTransaction.transactionTimeDisplay) <br/>
	 * #transactionNewMap.put(trxReferenceNumber, #detailTransaction.transactionRefNo) <br/>
	 * #transactionNewMap.put(customerReferenceNumber, #detailTransaction.customerReferenceNumber) <br/>
	 * END EVALUATE <br/>
	 * GLOBAL >> <b>transactionList</b> (List) <br/>
	 * IF (#transactionList == null) THEN <br/>
	 * #transactionList = new ArrayList() <br/>
	 * END IF <br/>
	 * add #detailTransaction.transactionNewMap to #transactionList <br/>
	 * EVALUATE <br/>
	 * #balance = #detailTransaction.balance <br/>
	 * END EVALUATE <br/>
	 * END LOOP <br/>
	 * END IF <br/>
	 * EVALUATE <br/>
	 * #totalTransaction = #transactionList.size() <br/>
	 * LOGGING : "==== TOTAL TRANSACTION : " + #totalTransaction <br/>
	 * LOGGING : "==== TOTAL DEBIT : " + #totalDebit <br/>
	 * LOGGING : "==== TOTAL CREDIT  : " + #totalCredit <br/>
	 * END EVALUATE <br/>
	 * IF(#transactionList.size() == 0) THEN <br/>
	 * GLOBAL >> <b>transactionMap</b> (Map) <br/>
	 * EVALUATE <br/>
	 * #transactionMap.put(dateRange, #dateRange) <br/>
	 * #transactionMap.put(accountAlias, #accountAlias) <br/>
	 * #transactionMap.put(accountBranchName, #accountBranchName) <br/>
	 * #transactionMap.put(accountCurrency, #accountCurrency) <br/>
	 * END EVALUATE <br/>
	 * GLOBAL >> <b>transactionList</b> (List) <br/>
	 * IF (#transactionList == null) THEN <br/>
	 * #transactionList = new ArrayList() <br/>
	 * END IF <br/>
	 * add #transactionMap to #transactionList <br/>
	 * END IF <br/>
	 * GLOBAL >> <b>transactionMap</b> (Map) <br/>
	 * LOOP (0 , transactionList size (count)) <br/>
	 * LOGGING : "openingBalance >>> " + #openingBalance <br/>
	 * LOGGING : "closingBalance >>> " + #closingBalance <br/>
	 * LOGGING : "totalDebit >>> " + #totalDebit <br/>
	 * LOGGING : "totalCredit >>>" + #totalCredit <br/>
	 * EVALUATE <br/>
	 * #transactionMap.put(openingBalance, #transactionMap.decimalFormat(#openingBalance , "0,000.00")) <br/>
	 * #openingBalanceDisplay = #accountCurrency <br/>
	 * #openingBalanceDisplay = #openingBalanceDisplay concat #transactionMap.openingBalance <br/>
	 * #transactionMap.put(closingBalance, #transactionMap.decimalFormat(#closingBalance , "0,000.00")) <br/>
	 * #closingBalanceDisplay = #accountCurrency <br/>
	 * #closingBalanceDisplay = #closingBalanceDisplay concat #transactionMap.closingBalance <br/>
	 * #transactionMap.put(totalDebit, #transactionMap.decimalFormat(#totalDebit , "0,000.00")) <br/>
	 * #totalDebitDisplay = #accountCurrency <br/>
	 * #totalDebitDisplay = #totalDebitDisplay concat #transactionMap.totalDebit <br/>
	 * #transactionMap.put(totalCredit, #transactionMap.decimalFormat(#totalCredit , "0,000.00")) <br/>
	 * #totalCreditDisplay = #accountCurrency <br/>
	 * #totalCreditDisplay = #totalCreditDisplay concat #transactionMap.totalCredit <br/>
	 * #transactionMap.put(amount, #transactionMap.decimalFormat(#transactionMap.amount , "0,000.00")) <br/>
	 * #transactionMap.put(balance, #transactionMap.decimalFormat(#transactionMap.balance , "0,000.00")) <br/>
	 * END EVALUATE <br/>
	 * END LOOP <br/>
	 * EVALUATE <br/>
	 * #resultMap.put(dateRange, #dateRange) <br/>
	 * #resultMap.put(accountAlias, #accountAlias) <br/>
	 * #resultMap.put(accountBranchName, #accountBranchName) <br/>
	 * #resultMap.put(accountCurrency, #accountCurrency) <br/>
	 * #resultMap.put(transactionList, #transactionList) <br/>
	 * #resultMap.put(totalTransaction, #totalTransaction) <br/>
	 * #resultMap.put(openingBalance, #openingBalanceDisplay) <br/>
	 * #resultMap.put(closingBalance, #closingBalanceDisplay) <br/>
	 * #resultMap.put(totalDebit, #totalDebitDisplay) <br/>
	 * #resultMap.put(totalCredit, #totalCreditDisplay) <br/>
	 * END EVALUATE <br/>
	 * OUTPUT >> structure <br/>
	 * OUTPUT >> resultMap <br/>
	 *
	 * @param inputVO
	 *            as DownloadConsolidatedPDFInput
	 * @return outputVO as DownloadConsolidatedPDFOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DownloadConsolidatedPDFOutput downloadConsolidatedPDF(DownloadConsolidatedPDFInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// init output
		DownloadConsolidatedPDFOutput outputVO = new DownloadConsolidatedPDFOutput();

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
			copyVOToMap(inputVO, globalMap);

			List detailsHost = (List) globalMap.get("detailsHost");

			// init List
			detailsHost = new ArrayList();

			globalMap.put("detailsHost", detailsHost);

			List details = (List) globalMap.get("details");

			// init List
			details = new ArrayList();

			globalMap.put("details", details);

			{
				globalMap.putAll(baseDownloadConsolidatedPDFPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			}

			{
				globalMap.putAll(baseDownloadConsolidatedPDFPccuaccountportfolioserviceGetAccountDetail(globalMap));

			}

			// Account details are handled the same way as in downloadListAccountStatement.
			Map accountDetail = (Map) globalMap.get("accountDetail");
			// EVALUATE
			if (accountDetail != null) {
				{
					globalMap.put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
				}

				{
					globalMap.put("accountBranchName", StringUtils.initObject(accountDetail.get("accountBranchName")));
				}

				{
					globalMap.put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
				}

			}

			// IF #transactionInquiryFlag eq N
			if (StringUtils.equals(globalMap.get("transactionInquiryFlag"), "N")) {
				globalMap.put("filterMonthList",
						StringUtils.split(StringUtils.initObject(globalMap.get("filterMonth")), " "));
				// EVALUATE
				{
					globalMap.put("fromDate", ListUtils.getObject((List) globalMap.get("filterMonthList"), 0));
				}

				{
					globalMap.put("toDate", ListUtils.getObject((List) globalMap.get("filterMonthList"), 1));
				}

			}
			// END IF

			{
				globalMap.put("fromDateDisplay",
						DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("fromDate")),
								(String) globalMap.get("userLeaveDateFormat"), (String) globalMap.get("timezone")));
			}

			{
				globalMap.put("toDateDisplay",
						DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("toDate")),
								(String) globalMap.get("userLeaveDateFormat"), (String) globalMap.get("timezone")));
			}

			{
				globalMap.put("dateRange",
						StringUtils.initObject(globalMap.get("fromDateDisplay")).concat(" - "));
			}

			{
				globalMap.put("dateRange", ((String) globalMap.get("dateRange"))
						.concat(StringUtils.initObject(globalMap.get("toDateDisplay"))));
			}

			{
				globalMap.putAll(baseDownloadConsolidatedPDFCallSplitDateToHostDateAndDbDate(globalMap));

			}

			// EVALUATE
			{
				globalMap.put("balance", BigDecimalUtils.initObject("0.00"));
			}

			{
				globalMap.put("openingBalance", BigDecimalUtils.initObject("0.00"));
			}

			{
				globalMap.put("closingBalance", BigDecimalUtils.initObject("0.00"));
			}
			// IF (#hostFromDate != null and #hostToDate != null)
			if (globalMap.get("hostFromDate") != null && globalMap.get("hostToDate") != null) {

				{
					globalMap.putAll(baseDownloadConsolidatedPDFGetHostData(globalMap));

				}

			}
			// END IF
			// IF (#dbFromDate != null and #dbToDate != null)
			if (globalMap.get("dbFromDate") != null && globalMap.get("dbToDate") != null) {

				{
					globalMap.put("details", baseDownloadConsolidatedPDFGetTransactionInquiryHistory(globalMap));
				}

			}
			// END IF
			List transactionList = (List) globalMap.get("transactionList");

			// init List
			transactionList = new ArrayList();

			globalMap.put("transactionList", transactionList);

			// EVALUATE
			{
				globalMap.put("details",
						ListUtils.addAll((List) globalMap.get("details"), (List) globalMap.get("detailsHost")));
			}

			{
				globalMap.put("totalTransaction", IntegerUtils.initObject(0));
			}

			{
				globalMap.put("totalCredit", BigDecimalUtils.initObject("0"));
			}

			{
				globalMap.put("totalDebit", BigDecimalUtils.initObject("0"));
			}

			{
				globalMap.put("balance",
						BigDecimalUtils.initObject(globalMap.get("balance"))
								.add(BigDecimalUtils.initObject(globalMap.get("openingBalance"))));
			}

			List detailTransactionList = (List) globalMap.get("details");

			// LOOP (0 , details size (count))
			if (detailTransactionList != null && detailTransactionList.size() > 0) {
				for (int cnt = 0; cnt < detailTransactionList.size(); cnt++) {
					Map detailTransactionMap = (Map) detailTransactionList.get(cnt);
					globalMap.put("detailTransaction_loop", detailTransactionMap);
					// EVALUATE
					if (logger.isDebugEnabled()) {
						logger.debug("==== balance GLOBAL : " + StringUtils.convertToString(globalMap.get("balance")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("balance",
								BigDecimalUtils.initObject(globalMap.get("balance")));
					}

					if (logger.isDebugEnabled()) {
						logger.debug("==== balance detailTransaction : "
								+ StringUtils.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("balance")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("postingDateDisplay",
								DateUtils.convertToString(DateUtils.convertToLong(
										((Map) globalMap.get("detailTransaction_loop")).get("postingDate")),
										(String) globalMap.get("userLeaveDateFormat"), (String) globalMap.get("timezone")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("transactionDateString",
								DateUtils.convertToString(DateUtils.convertToLong(
										((Map) globalMap.get("detailTransaction_loop")).get("transactionDate")),
										(String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("transactionDateSplitSpace",
								StringUtils.split(StringUtils.initObject(
										((Map) globalMap.get("detailTransaction_loop")).get("transactionDateString")), " "));
					}

					{
						((Map) globalMap.get("detailTransaction_loop")).put("currentLoop", IntegerUtils.initObject(0));
					}

					// IF
					if (detailTransactionMap.get("details") != null) {

						{
							((Map) globalMap.get("detailTransaction_loop")).put("detailMap",
									StringUtils.convertJsonToMap(StringUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("details"))));
						}

						// EVALUATE
						if (logger.isDebugEnabled()) {
							logger.debug("==== detailMap : " + StringUtils
									.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("detailMap")));
						}

						Map detailMap = (Map) ((Map) globalMap.get("detailTransaction_loop")).get("detailMap");
						if (detailMap != null) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("descriptions",
										StringUtils.initObject(detailMap.get("descriptions")));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("trxReferenceNumber",
										StringUtils.initObject(detailMap.get("trxReferenceNumber")));
							}

							{
								((Map) globalMap.get("detailTransaction_loop")).put("customerReferenceNumber",
										StringUtils.initObject(detailMap.get("customerReferenceNumber")));
							}

						}

					}
					// END IF
					// WHILE
					while (IntegerUtils.lt(detailTransactionMap.get("currentLoop"), 2)) {

						{
							((Map) globalMap.get("detailTransaction_loop")).put("variable",
									ListUtils.getObject(
											(List) ((Map) globalMap.get("detailTransaction_loop")).get("transactionDateSplitSpace"),
											(Integer) ((Map) globalMap.get("detailTransaction_loop")).get("currentLoop")));
						}

						if (IntegerUtils.equals(detailTransactionMap.get("currentLoop"), 0)) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("transactionDateDisplay",
										ListUtils.getObject((List) ((Map) globalMap.get("detailTransaction_loop"))
												.get("transactionDateSplitSpace"), (Integer) ((Map) globalMap
												.get("detailTransaction_loop")).get("currentLoop")));
							}

						}
						// END IF
						if (IntegerUtils.equals(detailTransactionMap.get("currentLoop"), 1)) {
							{
								((Map) globalMap.get("detailTransaction_loop")).put("transactionTimeDisplay",
										ListUtils.getObject((List) ((Map) globalMap.get("detailTransaction_loop"))
												.get("transactionDateSplitSpace"), (Integer) ((Map) globalMap
												.get("detailTransaction_loop")).get("currentLoop")));
							}

						}
						// END IF
						{
							((Map) globalMap.get("detailTransaction_loop")).put("currentLoop",
									IntegerUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("currentLoop"))
											.intValue() + 1);
						}

					}
					// END WHILE
					if (logger.isDebugEnabled()) {
						logger.debug("========== transactionType : " + StringUtils.convertToString(
								((Map) globalMap.get("detailTransaction_loop")).get("transactionType")));
					}

					// EVALUATE
					if (StringUtils.equals(detailTransactionMap.get("transactionType"), "DEBIT")) {
						{
							if (logger.isDebugEnabled()) {
								logger.debug("==== log debitAmount: "
										+ StringUtils.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("amount")));
							}

						}

						{
							globalMap.put("totalDebit",
									BigDecimalUtils.initObject(globalMap.get("totalDebit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.subtract(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

					} else if (StringUtils.equals(detailTransactionMap.get("transactionType"), "CREDIT")) {
						{
							if (logger.isDebugEnabled()) {
								logger.debug("====== creditAmount : "
										+ StringUtils.convertToString(((Map) globalMap.get("detailTransaction_loop")).get("amount")));
							}

						}

						{
							globalMap.put("totalCredit",
									BigDecimalUtils.initObject(globalMap.get("totalCredit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount"))));
						}

					} else if (detailTransactionMap.get("creditAmount") != null && !BigDecimalUtils.equals(detailTransactionMap.get("creditAmount"), 0)) {
						{
							((Map) globalMap.get("detailTransaction_loop")).put("amount",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("creditAmount")));
						}

						{
							globalMap.put("totalCredit",
									BigDecimalUtils.initObject(globalMap.get("totalCredit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
													.get("creditAmount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
													.get("creditAmount"))));
						}

					} else if (detailTransactionMap.get("debitAmount") != null && !BigDecimalUtils.equals(detailTransactionMap.get("debitAmmount"), 0)) {
						{
							((Map) globalMap.get("detailTransaction_loop")).put("amount",
									BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("debitAmount")));
						}

						{
							globalMap.put("totalDebit",
									BigDecimalUtils.initObject(globalMap.get("totalDebit"))
											.add(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
													.get("debitAmount"))));
						}

						{
							((Map) globalMap.get("detailTransaction_loop")).put("balance",
									BigDecimalUtils
											.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance"))
											.subtract(BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
													.get("debitAmount"))));
						}

					} else {
						{
							globalMap.put("amount", BigDecimalUtils.initObject("0"));
						}

					}
					// END EVALUATE

					Map transactionNewMap = (Map) ((Map) globalMap.get("detailTransaction_loop"))
							.get("transactionNewMap");

					// init Map
					transactionNewMap = new HashMap();

					((Map) globalMap.get("detailTransaction_loop")).put("transactionNewMap", transactionNewMap);

					// EVALUATE
					{
						transactionNewMap.put("transactionDate",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("transactionDateDisplay")));
					}

					{
						transactionNewMap.put("postingDate",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("postingDateDisplay")));
					}

					{
						transactionNewMap.put("description",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("descriptions")));
					}

					{
						transactionNewMap.put("amount",
								BigDecimalUtils.initObject(((Map) globalMap.get("detailTransaction_loop")).get("amount")));
					}

					{
						transactionNewMap.put("balance",
								BigDecimalUtils
										.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance")));
					}

					{
						transactionNewMap.put("transactionTime",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("transactionTimeDisplay")));
					}

					{
						transactionNewMap.put("trxReferenceNumber",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("transactionRefNo")));
					}

					{
						transactionNewMap.put("customerReferenceNumber",
								StringUtils.initObject(((Map) globalMap.get("detailTransaction_loop"))
										.get("customerReferenceNumber")));
					}

					List loopTransactionList = (List) globalMap.get("transactionList");

					// init List
					if (loopTransactionList == null) {
						loopTransactionList = new ArrayList();
						globalMap.put("transactionList", loopTransactionList);
					}
					loopTransactionList.add(((Map) globalMap.get("detailTransaction_loop")).get("transactionNewMap"));

					{
						globalMap.put("balance",
								BigDecimalUtils
										.initObject(((Map) globalMap.get("detailTransaction_loop")).get("balance")));
					}

				}
				// END LOOP
				globalMap.remove("detailTransaction_loop");

			}
			// END IF

			{
				globalMap.put("totalTransaction", ((List) globalMap.get("transactionList")).size());
			}

			if (logger.isDebugEnabled()) {
				logger.debug("==== TOTAL TRANSACTION : " + StringUtils.convertToString(globalMap.get("totalTransaction")));
			}

			if (logger.isDebugEnabled()) {
				logger.debug("==== TOTAL DEBIT : " + StringUtils.convertToString(globalMap.get("totalDebit")));
			}

			if (logger.isDebugEnabled()) {
				logger.debug("==== TOTAL CREDIT  : " + StringUtils.convertToString(globalMap.get("totalCredit")));
			}

			// IF (#transactionList.size() == 0)
			if (((List) globalMap.get("transactionList")).size() == 0) {

				Map transactionMap = (Map) globalMap.get("transactionMap");

				// init Map
				transactionMap = new HashMap();

				globalMap.put("transactionMap", transactionMap);

				{
					transactionMap.put("dateRange", StringUtils.initObject(globalMap.get("dateRange")));
				}

				{
					transactionMap.put("accountAlias", StringUtils.initObject(globalMap.get("accountAlias")));
				}

				{
					transactionMap.put("accountBranchName", StringUtils.initObject(globalMap.get("accountBranchName")));
				}

				{
					transactionMap.put("accountCurrency", StringUtils.initObject(globalMap.get("accountCurrency")));
				}

				List transactionListForEmpty = (List) globalMap.get("transactionList");

				// init List
				if (transactionListForEmpty == null) {
					transactionListForEmpty = new ArrayList();
					globalMap.put("transactionList", transactionListForEmpty);
				}
				transactionListForEmpty.add(globalMap.get("transactionMap"));

			}
			// END IF
			List transactionRows = (List) globalMap.get("transactionList");

			// LOOP (0 , transactionList size (count))
			if (transactionRows != null && transactionRows.size() > 0) {
				// The placeholder added for an empty list guarantees at least one pass. That pass
				// is what sets the four display values that resultMap reads.
				for (int cnt = 0; cnt < transactionRows.size(); cnt++) {
					Map transactionRow = (Map) transactionRows.get(cnt);
					// Here the display strings go into the working map, not onto the row. Each
					// pass overwrites them with the same statement-level values. Rows keep
					// openingBalance, closingBalance and the totals as formatted numbers without
					// the currency prefix.
					globalMap.put("transactionMap_loop", transactionRow);
					if (logger.isDebugEnabled()) {
						logger.debug("openingBalance >>> " + StringUtils.convertToString(globalMap.get("openingBalance")));
					}

					if (logger.isDebugEnabled()) {
						logger.debug("closingBalance >>> " + StringUtils.convertToString(globalMap.get("closingBalance")));
					}

					if (logger.isDebugEnabled()) {
						logger.debug("totalDebit >>> " + StringUtils.convertToString(globalMap.get("totalDebit")));
					}

					if (logger.isDebugEnabled()) {
						logger.debug("totalCredit >>>" + StringUtils.convertToString(globalMap.get("totalCredit")));
					}

					// EVALUATE
					{
						((Map) globalMap.get("transactionMap_loop")).put("openingBalance",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(globalMap.get("openingBalance")),
										"0,000.00"));
					}

					{
						globalMap.put("openingBalanceDisplay",
								StringUtils.initObject(globalMap.get("accountCurrency")).concat(" "));
					}

					{
						globalMap.put("openingBalanceDisplay",
								((String) globalMap.get("openingBalanceDisplay"))
										.concat(StringUtils
												.initObject(((Map) globalMap.get("transactionMap_loop")).get("openingBalance"))));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("closingBalance",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(globalMap.get("closingBalance")),
										"0,000.00"));
					}

					{
						globalMap.put("closingBalanceDisplay",
								StringUtils.initObject(globalMap.get("accountCurrency")).concat(" "));
					}

					{
						globalMap.put("closingBalanceDisplay",
								((String) globalMap.get("closingBalanceDisplay"))
										.concat(StringUtils
												.initObject(((Map) globalMap.get("transactionMap_loop")).get("closingBalance"))));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalDebit",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(globalMap.get("totalDebit")),
										"0,000.00"));
					}

					{
						globalMap.put("totalDebitDisplay",
								StringUtils.initObject(globalMap.get("accountCurrency")).concat(" "));
					}

					{
						globalMap.put("totalDebitDisplay",
								((String) globalMap.get("totalDebitDisplay"))
										.concat(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalDebit"))));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("totalCredit",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(globalMap.get("totalCredit")),
										"0,000.00"));
					}

					{
						globalMap.put("totalCreditDisplay",
								StringUtils.initObject(globalMap.get("accountCurrency")).concat(" "));
					}

					{
						globalMap.put("totalCreditDisplay",
								((String) globalMap.get("totalCreditDisplay"))
										.concat(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalCredit"))));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("amount",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop"))
										.get("amount")), "0,000.00"));
					}

					{
						((Map) globalMap.get("transactionMap_loop")).put("balance",
								BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop"))
										.get("balance")), "0,000.00"));
					}

					// END EVALUATE

				}
				// END LOOP
				globalMap.remove("transactionMap_loop");

			}
			if (logger.isDebugEnabled()) {
				logger.debug("transactionList >>> " + StringUtils.convertToString(globalMap.get("transactionList")));
			}

			// resultMap is what the consolidated caller collects for each account. Its
			// transactionList is the same list object as the working map's.
			Map resultMap = (Map) globalMap.get("resultMap");

			// init Map
			resultMap = new HashMap();

			globalMap.put("resultMap", resultMap);

			{
				resultMap.put("dateRange", StringUtils.initObject(globalMap.get("dateRange")));
			}

			{
				resultMap.put("accountAlias", StringUtils.initObject(globalMap.get("accountAlias")));
			}

			{
				resultMap.put("accountBranchName", StringUtils.initObject(globalMap.get("accountBranchName")));
			}

			{
				resultMap.put("accountCurrency", StringUtils.initObject(globalMap.get("accountCurrency")));
			}

			{
				resultMap.put("transactionList", (List) globalMap.get("transactionList"));
			}

			{
				// totalTransaction is 0 for an empty statement, although transactionList holds the
				// placeholder row.
				resultMap.put("totalTransaction", IntegerUtils.initObject(globalMap.get("totalTransaction")));
			}

			{
				resultMap.put("openingBalance", StringUtils.initObject(globalMap.get("openingBalanceDisplay")));
			}

			{
				resultMap.put("closingBalance", StringUtils.initObject(globalMap.get("closingBalanceDisplay")));
			}

			{
				resultMap.put("totalDebit", StringUtils.initObject(globalMap.get("totalDebitDisplay")));
			}

			{
				resultMap.put("totalCredit", StringUtils.initObject(globalMap.get("totalCreditDisplay")));
			}

			// END EVALUATE

			copyMapToVO(globalMap, outputVO);

			// if field isSuccess is not set, add Y and success message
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
	 * Calls PCCCacheDataService.getTimezoneByUserId and returns only timezone. Any status other
	 * than N, including none, counts as success, and the remote isSuccess and message overwrite
	 * the working map's. N becomes a CommonException carrying the remote message.
	 */
	private Map baseGetListMonthAccountStatementPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// The tracing values are sent as headers through String.valueOf, so an absent value is
		// sent as the text null.
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		// The header map passes through checksum before it is attached. The request body carries
		// only structure and userId.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put("timezone", mapOutput.get("timezone"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Same request and status handling as
	 * baseGetListMonthAccountStatementPCCCacheDataServiceGetTimezoneByUserId.
	 */
	private Map baseGetListAccountStatementPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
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

			result.put("timezone", mapOutput.get("timezone"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Calls pccuaccountportfolioservice.getAccountDetail by name. Here the tracing values travel
	 * inside the request map, not as headers. The returned structure replaces the working map's
	 * structure when the caller merges the result.
	 */
	private Map baseGetListAccountStatementPccuaccountportfolioserviceGetAccountDetail(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));

		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));

		mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));

		// This put replaces the initObject form of structure set above, so the raw value is what
		// is sent.
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail",
				new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("accountDetail", mapOutput.get("accountDetail"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	private Map baseGetListAccountStatementCallSplitDateToHostDateAndDbDate(Map globalMap) throws Exception {
		Map result = new HashMap();

		SplitDateToHostDateAndDbDateInput inputVO = new SplitDateToHostDateAndDbDateInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setFromDate(DateUtils.convertToLong(globalMap.get("fromDate")));

		inputVO.setToDate(DateUtils.convertToLong(globalMap.get("toDate")));

		// This is a direct call on this, not through the Spring proxy, so the @Transactional
		// settings of splitDateToHostDateAndDbDate do not apply to it. The callee gets this
		// working map as its inputMap and catches its own exceptions, reporting them as isSuccess
		// N. That status is turned back into a CommonException below, so the outer catch fails the
		// whole request.
		SplitDateToHostDateAndDbDateOutput outputVO = splitDateToHostDateAndDbDate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			// The caller merges this map with putAll. A null date here overwrites any earlier
			// value under the same key and turns off the matching host or database fetch, because
			// both fetches test for non-null bounds.
			result.put(STRUCTURE, outputVO.getStructure());

			result.put("hostFromDate", outputVO.getHostFromDate());

			result.put("hostToDate", outputVO.getHostToDate());

			result.put("dbFromDate", outputVO.getDbFromDate());

			result.put("dbToDate", outputVO.getDbToDate());

			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());

			globalMap.put(MESSAGE, outputVO.getMessage());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Calls the integration doTransactionHistory endpoint with the host range from the date split
	 * and the caller's paging values, accountNo, channel and tenant.
	 */
	private Map baseGetListAccountStatementGetHostData(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("Integration", "api/doTransactionHistory", 1, -1);

		Map mapInput = new HashMap();
		// The host is queried with the bounds from the date split, which cover today only. The
		// user's own fromDate and toDate are not sent.
		mapInput.put("fromDate", globalMap.get("hostFromDate"));

		mapInput.put("pagingInfo", globalMap.get("pagingInfo"));

		mapInput.put("pagingSize", globalMap.get("pagingSize"));

		mapInput.put("accountNo", globalMap.get("accountNo"));

		mapInput.put("toDate", globalMap.get("hostToDate"));

		mapInput.put("channel", globalMap.get("channel"));

		mapInput.put("tenant", globalMap.get("tenant"));

		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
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
			// EVALUATE

			if (mapOutput.get("closingBalance") != null) {
				// String.valueOf before new BigDecimal keeps the digits exactly as the service
				// sent them. A Double 10.1 becomes exactly 10.1, rather than the long binary
				// expansion that new BigDecimal(double) would give. A non-numeric value throws
				// NumberFormatException, which fails the whole request.
				result.put("closingBalance", new BigDecimal(String.valueOf(mapOutput.get("closingBalance"))));
			} else {
				// An explicit null is stored, so the caller's putAll replaces the 0 default it set
				// before this call. Later arithmetic then depends on how
				// BigDecimalUtils.initObject treats null.
				result.put("closingBalance", null);
			}

			// The host's details list becomes detailsHost and replaces the empty list the caller
			// prepared.
			result.put("detailsHost", mapOutput.get("details"));

			if (mapOutput.get("openingBalance") != null) {
				result.put("openingBalance", new BigDecimal(String.valueOf(mapOutput.get("openingBalance"))));
			} else {
				result.put("openingBalance", null);
			}

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Returns the DAO list as it is. The empty list created first is replaced, so a null from the
	 * DAO reaches the caller as null.
	 */
	private List baseGetListAccountStatementGetTransactionInquiryHistory(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetListAccountStatementGetTransactionInquiryHistory(globalMap);

		return result;
	}

	/**
	 * isSuccess Y and the saved message are set only after the DAO returns, so a DAO exception
	 * leaves them unset.
	 */
	private void baseSaveHostDataToDataBaseSaveTransactionData(Map globalMap) throws Exception {
		appDao.baseSaveHostDataToDataBaseSaveTransactionData(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Same request and status handling as
	 * baseGetListMonthAccountStatementPCCCacheDataServiceGetTimezoneByUserId.
	 */
	private Map baseDownloadListAccountStatementPCCCacheDataServiceGetTimezoneByUserId(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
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

			result.put("timezone", mapOutput.get("timezone"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Same request and status handling as
	 * baseGetListAccountStatementPccuaccountportfolioserviceGetAccountDetail.
	 */
	private Map baseDownloadListAccountStatementPccuaccountportfolioserviceGetAccountDetail(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));

		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));

		mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail",
				new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("accountDetail", mapOutput.get("accountDetail"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Same as baseGetListAccountStatementCallSplitDateToHostDateAndDbDate, including the direct
	 * call that bypasses the Spring proxy.
	 */
	private Map baseDownloadListAccountStatementCallSplitDateToHostDateAndDbDate(Map globalMap) throws Exception {
		Map result = new HashMap();

		SplitDateToHostDateAndDbDateInput inputVO = new SplitDateToHostDateAndDbDateInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setFromDate(DateUtils.convertToLong(globalMap.get("fromDate")));

		inputVO.setToDate(DateUtils.convertToLong(globalMap.get("toDate")));

		SplitDateToHostDateAndDbDateOutput outputVO = splitDateToHostDateAndDbDate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());

			result.put("hostFromDate", outputVO.getHostFromDate());

			result.put("hostToDate", outputVO.getHostToDate());

			result.put("dbFromDate", outputVO.getDbFromDate());

			result.put("dbToDate", outputVO.getDbToDate());

			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());

			globalMap.put(MESSAGE, outputVO.getMessage());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Same request, parsing and status handling as baseGetListAccountStatementGetHostData.
	 */
	private Map baseDownloadListAccountStatementGetHostData(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("Integration", "api/doTransactionHistory", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("fromDate", globalMap.get("hostFromDate"));

		mapInput.put("pagingInfo", globalMap.get("pagingInfo"));

		mapInput.put("pagingSize", globalMap.get("pagingSize"));

		mapInput.put("accountNo", globalMap.get("accountNo"));

		mapInput.put("toDate", globalMap.get("hostToDate"));

		mapInput.put("channel", globalMap.get("channel"));

		mapInput.put("tenant", globalMap.get("tenant"));

		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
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
			// EVALUATE

			if (mapOutput.get("closingBalance") != null) {
				result.put("closingBalance", new BigDecimal(String.valueOf(mapOutput.get("closingBalance"))));
			} else {
				result.put("closingBalance", null);
			}

			result.put("detailsHost", mapOutput.get("details"));

			if (mapOutput.get("openingBalance") != null) {
				result.put("openingBalance", new BigDecimal(String.valueOf(mapOutput.get("openingBalance"))));
			} else {
				result.put("openingBalance", null);
			}

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Returns the DAO list as it is; a null from the DAO reaches the caller as null.
	 */
	private List baseDownloadListAccountStatementGetTransactionInquiryHistory(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseDownloadListAccountStatementGetTransactionInquiryHistory(globalMap);

		return result;
	}

	/**
	 * Builds the input for the current account. accountNo comes from accountMap_loop and every
	 * other field from the shared working map, so all accounts use the same date range, filters
	 * and formats.
	 */
	private Map baseDownloadListAccountStatementConsolidatedCallDownloadConsolidatedPDF(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		DownloadConsolidatedPDFInput inputVO = new DownloadConsolidatedPDFInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setTransactionInquiryFlag(StringUtils.initObject(globalMap.get("transactionInquiryFlag")));

		inputVO.setFilterMonth(StringUtils.initObject(globalMap.get("filterMonth")));

		// accountMap_loop must be set by the caller; if it is absent, this line throws
		// NullPointerException.
		inputVO.setAccountNo(StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));

		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));

		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

		inputVO.setFromDate(DateUtils.convertToLong(globalMap.get("fromDate")));

		inputVO.setToDate(DateUtils.convertToLong(globalMap.get("toDate")));

		inputVO.setTransactionType(StringUtils.initObject(globalMap.get("transactionType")));

		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));

		inputVO.setPagingInfo((Map) globalMap.get("pagingInfo"));

		inputVO.setPagingSize(IntegerUtils.initObject(globalMap.get("pagingSize")));

		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));

		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));

		inputVO.setUserLeaveDateFormat(StringUtils.initObject(globalMap.get("userLeaveDateFormat")));

		// This is a direct call on this, so downloadConsolidatedPDF runs without the Spring proxy.
		// Its failure comes back as isSuccess N, which is rethrown below as a CommonException.
		DownloadConsolidatedPDFOutput outputVO = downloadConsolidatedPDF(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());

			// structure and resultMap are all that the caller merges into the account entry.
			result.put("resultMap", outputVO.getResultMap());

			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());

			globalMap.put(MESSAGE, outputVO.getMessage());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Same inputs as the PDF helper, passed to downloadListAccountStatement; its transactionList
	 * is returned under result.
	 */
	private Map baseDownloadListAccountStatementConsolidatedCallDownloadListAccountStatement(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		DownloadListAccountStatementInput inputVO = new DownloadListAccountStatementInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setTransactionInquiryFlag(StringUtils.initObject(globalMap.get("transactionInquiryFlag")));

		inputVO.setFilterMonth(StringUtils.initObject(globalMap.get("filterMonth")));

		inputVO.setAccountNo(StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));

		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));

		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

		inputVO.setFromDate(DateUtils.convertToLong(globalMap.get("fromDate")));

		inputVO.setToDate(DateUtils.convertToLong(globalMap.get("toDate")));

		inputVO.setTransactionType(StringUtils.initObject(globalMap.get("transactionType")));

		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));

		inputVO.setPagingInfo((Map) globalMap.get("pagingInfo"));

		inputVO.setPagingSize(IntegerUtils.initObject(globalMap.get("pagingSize")));

		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));

		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));

		inputVO.setUserLeaveDateFormat(StringUtils.initObject(globalMap.get("userLeaveDateFormat")));

		// This is a direct call on this, so downloadListAccountStatement runs without the Spring
		// proxy; an N status is rethrown below.
		DownloadListAccountStatementOutput outputVO = downloadListAccountStatement(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());

			// The callee's transactionList, including the placeholder row for an empty statement,
			// becomes this account's result list.
			result.put("result", outputVO.getTransactionList());

			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());

			globalMap.put(MESSAGE, outputVO.getMessage());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Same request and status handling as
	 * baseGetListMonthAccountStatementPCCCacheDataServiceGetTimezoneByUserId.
	 */
	private Map baseDownloadConsolidatedPDFPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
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

			result.put("timezone", mapOutput.get("timezone"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Same request and status handling as
	 * baseGetListAccountStatementPccuaccountportfolioserviceGetAccountDetail.
	 */
	private Map baseDownloadConsolidatedPDFPccuaccountportfolioserviceGetAccountDetail(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));

		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));

		mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail",
				new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {

			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("accountDetail", mapOutput.get("accountDetail"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Same as baseGetListAccountStatementCallSplitDateToHostDateAndDbDate, including the direct
	 * call that bypasses the Spring proxy.
	 */
	private Map baseDownloadConsolidatedPDFCallSplitDateToHostDateAndDbDate(Map globalMap) throws Exception {
		Map result = new HashMap();

		SplitDateToHostDateAndDbDateInput inputVO = new SplitDateToHostDateAndDbDateInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setFromDate(DateUtils.convertToLong(globalMap.get("fromDate")));

		inputVO.setToDate(DateUtils.convertToLong(globalMap.get("toDate")));

		SplitDateToHostDateAndDbDateOutput outputVO = splitDateToHostDateAndDbDate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());

			result.put("hostFromDate", outputVO.getHostFromDate());

			result.put("hostToDate", outputVO.getHostToDate());

			result.put("dbFromDate", outputVO.getDbFromDate());

			result.put("dbToDate", outputVO.getDbToDate());

			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());

			globalMap.put(MESSAGE, outputVO.getMessage());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Same request, parsing and status handling as baseGetListAccountStatementGetHostData.
	 */
	private Map baseDownloadConsolidatedPDFGetHostData(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("Integration", "api/doTransactionHistory", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("fromDate", globalMap.get("hostFromDate"));

		mapInput.put("pagingInfo", globalMap.get("pagingInfo"));

		mapInput.put("pagingSize", globalMap.get("pagingSize"));

		mapInput.put("accountNo", globalMap.get("accountNo"));

		mapInput.put("toDate", globalMap.get("hostToDate"));

		mapInput.put("channel", globalMap.get("channel"));

		mapInput.put("tenant", globalMap.get("tenant"));

		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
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
			// EVALUATE

			if (mapOutput.get("closingBalance") != null) {
				result.put("closingBalance", new BigDecimal(String.valueOf(mapOutput.get("closingBalance"))));
			} else {
				result.put("closingBalance", null);
			}

			result.put("detailsHost", mapOutput.get("details"));

			if (mapOutput.get("openingBalance") != null) {
				result.put("openingBalance", new BigDecimal(String.valueOf(mapOutput.get("openingBalance"))));
			} else {
				result.put("openingBalance", null);
			}

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));

			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Returns the DAO list as it is; a null from the DAO reaches the caller as null.
	 */
	private List baseDownloadConsolidatedPDFGetTransactionInquiryHistory(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseDownloadConsolidatedPDFGetTransactionInquiryHistory(globalMap);

		return result;
	}

	/**
	 * Copies every readable property of the input VO into the working map under the property name.
	 * Introspector also reports getClass as a property named class, so the map gains a class
	 * entry. Values are written even when null, so a null VO field replaces any value the input
	 * map already had under that name.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// Bean info is read from the runtime class, so properties declared in a subclass of the VO
		// are copied too.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}

	}

	/**
	 * Writes every property of the output VO that has a setter, using the map value stored under
	 * the same name. A key that is absent or null sets the property to null, so a field keeps a
	 * value only if the working map holds one. A primitive setter given null makes Method.invoke
	 * throw IllegalArgumentException, and the caller's catch reports that as isSuccess N.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Method.invoke does not convert a BigInteger to Integer, so a BigInteger is
				// narrowed with intValue before the call. That only suits int or Integer setters.
				// A value outside the int range wraps: 2147483648 arrives as -2147483648.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					// Every other type is passed as it is. A value whose type does not match the
					// setter makes invoke throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}

	}

}
