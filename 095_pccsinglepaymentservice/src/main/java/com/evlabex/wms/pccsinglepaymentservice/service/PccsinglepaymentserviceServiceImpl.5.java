package com.evlabex.wms.pccsinglepaymentservice.service;

import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentTotalRecordInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentTotalRecordOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ReleasePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ReleasePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/*
 * Transactional operations that validate, release and report on single payments. Each operation copies
 * the input VO into a working map, runs its steps, and copies the result back into the output VO.
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends BaseConfiguratorService implements PccsinglepaymentserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccsinglepaymentserviceServiceImpl.class);

	/**
	 * Counts pending single payments between startDate and endDate. The optional "input" value,
	 * formatted "yyyy-MM-dd HH", picks the day and closing hour; without it the current day up to
	 * now is used.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllPendingPaymentTotalRecordOutput getAllPendingPaymentTotalRecord(GetAllPendingPaymentTotalRecordInput inputVO, Map inputMap) {
		// The VO is written at info level but only when debug is enabled, so it stays out of logs
		// at the usual info setting.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetAllPendingPaymentTotalRecordOutput outputVO = new GetAllPendingPaymentTotalRecordOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Only an explicit "N" from the validation map stops processing. Any other value,
		// including a missing isSuccess, lets the steps run.
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=CM_Log】 ：CM_Log
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#Log");
				logger.debug("2==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));

				// 【ID=convertInputToDate】 ：函式 - Convert "String" to "Date"
				if (globalMap.get("input") != null && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL")) {
					DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#convertInputToDate");
					globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd HH"));
				}
				// 【ID=generateCurrentDate】 ：函式 - Global - 取得當前日期
				else {
					DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#generateCurrentDate");
					globalMap.put("currentDate", WMSUtils.getCurrentDate());
				}
				// 【ID=setStartDate】 ：函式 - Convert "Long" to "Long"
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#setStartDate");
				// startDate is midnight of whichever currentDate was chosen above, so the window
				// always begins at the start of that day. For an input at hour 14, startDate is
				// 00:00 and endDate is 14:00 of the same day. With no input, the window runs from
				// today's midnight to now.
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));

				// 【ID=setEndDate】 ：判斷式
				if (globalMap.get("input") != null && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL")) {
					// 【ID=setEndDateFromInput】 ：函式 - Convert "String" to "Date"
					DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#setEndDateFromInput");
					globalMap.put("endDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd HH"));
				}
				// 【ID=setEndDate】 ：函式 - Global - 取得當前時間 (Timestamp)
				else {
					DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#setEndDate");
					globalMap.put("endDate", WMSUtils.getCurrentTimestamp());
				}

				// 【ID=LogStartEndDate】 ：CM_Log
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#LogStartEndDate");
				logger.debug("startDate= " + StringUtils.convertToString(globalMap.get("startDate")));
				logger.debug("endDate= " + StringUtils.convertToString(globalMap.get("endDate")));

				// 【ID=getTotalSinglePaymentList】 ：區塊元件 - 即時檔個人 O.B - 取得待審核的總筆數
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#getTotalSinglePaymentList");
				globalMap.put("dataMap", baseGetAllPendingPaymentTotalRecordGetTotalSinglePaymentList(globalMap));

				// 【ID=getTotalValue】 ：判斷式
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#getTotalValue");
				Map dataMap = (Map) globalMap.get("dataMap");

				// When the count step returns no map, totalRecord is never set and the output
				// carries whatever copyMapToVO leaves for it.
				if (dataMap != null) {
					// 【ID=dataMapToResult】 ：函式 - 物件取值: dataMap.idCount>>totalRecord
					globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
				}
					

				

				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			// When the inbound validation rejects the call, its status and message are returned
			// without any step running.
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Builds the payment record, stamps it with a new uuid, date and posting reference, works out
	 * the instruction date, and saves it with isProcess marking whether it is handled at once.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReleasePaymentOutput releasePayment(ReleasePaymentInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ReleasePaymentOutput outputVO = new ReleasePaymentOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=callPrepareDataExecute】 ：API - 即時檔 ETL 交易主流程(建立API資料)
				DebuggerUtils.addDebuggerFlag("releasePayment#callPrepareDataExecute");
				// putAll lets this step's output overwrite any same-named keys copied from the
				// input VO. The uuid, currentDate and postingRefNo puts that follow in turn
				// overwrite whatever this step returned.
				Map baseCallPreparePrepareDataExecuteOutputVO = baseReleasePaymentCallPrepareDataExecute(globalMap);
				globalMap.putAll(baseCallPreparePrepareDataExecuteOutputVO);


				// 【ID=generateUUID】 ：函式 - Global - 產生 UUID
				DebuggerUtils.addDebuggerFlag("releasePayment#generateUUID");
				globalMap.put("uuid", WMSUtils.generateUUID());


				// 【ID=generateCurrentDate】 ：函式 - Global - 取得當前日期
				DebuggerUtils.addDebuggerFlag("releasePayment#generateCurrentDate");
				globalMap.put("currentDate", WMSUtils.getCurrentDate());


				// 【ID=generatePostingRefNo】 ：函式 - Global - Generate reference No
				DebuggerUtils.addDebuggerFlag("releasePayment#generatePostingRefNo");
				globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());

				// 【ID=callGenerateInstructionDate】 ：副程式 - Generate instruction date
				DebuggerUtils.addDebuggerFlag("releasePayment#callGenerateInstructionDate");
				// Runs after currentDate and postingRefNo are set, so it can read them. Its output
				// is merged last before isProcess is decided, so any keys it returns replace
				// earlier values.
				Map baseCallGenerateResultDate = baseReleasePaymentCallGenerateInstructionDate(globalMap);
				globalMap.putAll(baseCallGenerateResultDate);
				// 【ID=LogResultDate】 ：CM_Log
				DebuggerUtils.addDebuggerFlag("releasePayment#LogResultDate");
				logger.debug(">>>>>>>> result date:" + StringUtils.convertToString(globalMap.get("resultDate")));


				// 【ID=setIsProcessCondition】 ：判斷式
				if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") &&  StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
					// 【ID=setIsProcessY】 ：函式 - Global - Parse data type
					DebuggerUtils.addDebuggerFlag("releasePayment#setIsProcessY");
					globalMap.put("isProcess", StringUtils.initObject("Y"));
				}
				// 【ID=setIsProcessN】 ：函式 - Global - Parse data type
				else {
					DebuggerUtils.addDebuggerFlag("releasePayment#setIsProcessN");
					globalMap.put("isProcess", StringUtils.initObject("N"));
				}


				// 【ID=saveSinglePayment】 ：區塊元件 - 即時檔個人 O.B - 即時檔資料即時寫入
				DebuggerUtils.addDebuggerFlag("releasePayment#saveSinglePayment");
				baseReleasePaymentSaveSinglePayment(globalMap);

				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Checks the debit account first; the config, local currency, exchange rate and transaction
	 * limit steps follow only when that check passes.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateExecuteOutput outputVO = new ValidateExecuteOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=validateDebitAccount】 ：區塊元件 - 企業網銀機構後台即時檔 O.B - 檢核轉出帳號
				DebuggerUtils.addDebuggerFlag("validateExecute#validateDebitAccount");
				Map baseValidateOutPutVO = baseValidateExecuteValidateDebitAccount(globalMap);
				globalMap.putAll(baseValidateOutPutVO);


				// 【ID=ClearResultCondition】 ：判斷式
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					// 【ID=getConfigProperties】 ：區塊元件 - 即時檔個人 O.B - Get properties
					DebuggerUtils.addDebuggerFlag("validateExecute#getConfigProperties");
					Map baseGetConfigPropertiesOutPutVO = baseValidateExecuteGetConfigProperties(globalMap);
					globalMap.putAll(baseGetConfigPropertiesOutPutVO);


					// 【ID=getLocalCurrency】 ：區塊元件 - 即時檔個人 O.B - Get Local currency
					DebuggerUtils.addDebuggerFlag("validateExecute#getLocalCurrency");
					Map baseGetLocalCurrencyOutPutVO = baseValidateExecuteGetLocalCurrency(globalMap);
					globalMap.putAll(baseGetLocalCurrencyOutPutVO);


					// 【ID=getAllExchangeRate】 ：區塊元件 - 即時檔個人 O.B - Get exchange rate
					DebuggerUtils.addDebuggerFlag("validateExecute#getAllExchangeRate");
					Map baseGetExchangeRateOutPutVO = baseValidateExecuteGetAllExchangeRate(globalMap);
					globalMap.putAll(baseGetExchangeRateOutPutVO);


					// 【ID=validateCorporateTrxLimitUsage】 ：區塊元件 - 個人網銀機構後台 O.B - 檢核交易限額與額度
					DebuggerUtils.addDebuggerFlag("validateExecute#validateCorporateTrxLimitUsage");
					Map baseValidateCorpTrxLimitOutPutVO = baseValidateExecuteValidateCorporateTrxLimitUsage(globalMap);
					globalMap.putAll(baseValidateCorpTrxLimitOutPutVO);

				}

				

				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Uses SUPPORTS rather than REQUIRED: it joins a caller's transaction if one exists and
	 * otherwise runs without starting one. Only the in-memory rows are changed.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=loopFileFormatterMap】 ：For Loop - "fileFormatterMap" 內
				DebuggerUtils.addDebuggerFlag("mergeCCIDataWithIconForReportResult#loopFileFormatterMap");
				List fileFormatterList = (List) globalMap.get("fileFormatterMap");
				
				if (fileFormatterList != null && fileFormatterList.size() > 0) {
					for (int fileFormatterListIndex = 0; fileFormatterListIndex < fileFormatterList.size(); fileFormatterListIndex++) {
						// A null element in the list fails on the get below. The catch then
						// reports "N" for the whole call.
						Map fileFormatterMap = (Map) fileFormatterList.get(fileFormatterListIndex);
						globalMap.put("fileFormatterMap_loop", fileFormatterMap);
						
						// 【ID=loopDetailData3】 ：For Loop - "detailData3" 內
						DebuggerUtils.addDebuggerFlag("mergeCCIDataWithIconForReportResult#loopDetailData3");
						List detailDataList = (List) ((Map) globalMap.get("fileFormatterMap_loop")).get("detailData3");
						
						if (detailDataList != null && detailDataList.size() > 0) {
							for (int detailDataListIndex = 0; detailDataListIndex < detailDataList.size(); detailDataListIndex++) {
								Map detailDataMap = (Map) detailDataList.get(detailDataListIndex);
								globalMap.put("detailDataMap_loop", detailDataMap);
								
								// 【ID=setMobileIcon】 ：函式 - 物件取值: mobilePhone>>detailDataMap_loop.mobilePhone
								DebuggerUtils.addDebuggerFlag("mergeCCIDataWithIconForReportResult#setMobileIcon");
								((Map) globalMap.get("detailDataMap_loop")).put("mobilePhone", StringUtils.initObject(globalMap.get("mobilePhone")));
								
								
							}
							// The loop keys are removed once their loops finish so they do not
							// stay in globalMap after the merge. detailDataMap_loop is only put
							// when a list has rows, so it is only removed in that case.
							globalMap.remove("detailDataMap_loop");
						}
						
					}
					globalMap.remove("fileFormatterMap_loop");
				}

				// 【ID=setFileFormatterMapList】 ：函式 - Copy "List"
				DebuggerUtils.addDebuggerFlag("mergeCCIDataWithIconForReportResult#setFileFormatterMapList");
				globalMap.put("fileFormatterMap", (List) globalMap.get("fileFormatterMap"));


				


				

				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Sets the instruction date, checks service hours, then runs the cut-off, payee-name,
	 * debit-account, exchange-rate and limit checks. Each check runs only while isSuccess stays
	 * "Y".
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateConfirmOutput outputVO = new ValidateConfirmOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=generateCurrentDate】 ：函式 - Global - 取得當前時間 (Timestamp)
				DebuggerUtils.addDebuggerFlag("validateConfirm#generateCurrentDate");
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

				//if transaction stage is confirm and instruction mode is immediate and release at: validate success
				// 【ID=setValidServiceHour】 ：函式 - Global - Parse data type
				if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm") && StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") &&  StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
					DebuggerUtils.addDebuggerFlag("validateConfirm#setValidServiceHour");
					globalMap.put("isSuccess", StringUtils.initObject("Y"));
				}
				else {

					// 【ID=KeepInstructionDate】 ：判斷式
					if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
						// 【ID=setFromCurrentDate】 ：函式 - Convert "Timestamp" to "Long"
						DebuggerUtils.addDebuggerFlag("validateConfirm#setFromCurrentDate");
						globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
					}
					else {
						// 【ID=setInstructionHour】 ：函式 - 自訂函式: appendTime
						DebuggerUtils.addDebuggerFlag("validateConfirm#setInstructionHour");
						// For any instructionAt other than "Release", that value is treated as a
						// time of day and appended to the instructionDate already in the map. The
						// service-hour check below therefore sees the requested day plus the
						// requested time, not the current moment.
						globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String)globalMap.get("instructionAt")));
					}
					DebuggerUtils.addDebuggerFlag("validateConfirm#validateServiceHourData");
					Map baseValidateServiceHourOutPutVO = baseValidateConfirmValidateServiceHourData(globalMap);
					globalMap.putAll(baseValidateServiceHourOutPutVO);


				}

				// 【ID=clearResultCondition】 ：判斷式
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y") ) {

					// 【ID=getConfigProperties】 ：區塊元件 - 個人網銀機構後台 O.B - Get properties
					DebuggerUtils.addDebuggerFlag("validateConfirm#getConfigProperties");
					Map baseGetConfigPropertiesOutPutVO = baseValidateConfirmGetConfigProperties(globalMap);
					globalMap.putAll(baseGetConfigPropertiesOutPutVO);


					// 【ID=getLocalCurrency】 ：區塊元件 - 個人網銀機構後台 O.B - Get Local currency
					DebuggerUtils.addDebuggerFlag("validateConfirm#getLocalCurrency");
					Map baseGetLocalCurrencyOutPutVO = baseValidateConfirmGetLocalCurrency(globalMap);
					globalMap.putAll(baseGetLocalCurrencyOutPutVO);


					// 【ID=validateCurrencyCutOfftime】 ：區塊元件 - 即時檔個人 O.B - 檢核各幣別 Cut Off time
					DebuggerUtils.addDebuggerFlag("validateConfirm#validateCurrencyCutOfftime");
					Map baseValidateCutOffTimeOutPutVO = baseValidateConfirmValidateCurrencyCutOfftime(globalMap);
					globalMap.putAll(baseValidateCutOffTimeOutPutVO);

					// Each nested gate re-reads isSuccess written by the step just before it.
					// Moving a step outside its gate would let it run after an earlier failure.
					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

						// 【ID=saveToPayeeFlagCondition】 ：判斷式
						if (BooleanUtils.equals(globalMap.get("saveToPayeeFlag"), true)) {
							// 【ID=pccpaymentlistserviceValidatePaymentListName】 ：API - 即時檔約定轉入帳號 Service - 立即轉帳檢核付款名稱(檢核轉入帳號與預設付款名稱)
							DebuggerUtils.addDebuggerFlag("validateConfirm#pccpaymentlistserviceValidatePaymentListName");
							Map basePccpaymentlistserviceValidatePaymentListNameOutputVO = baseValidateConfirmPccpaymentlistserviceValidatePaymentListName(globalMap);
							globalMap.putAll(basePccpaymentlistserviceValidatePaymentListNameOutputVO);

						}
						// 【ID=ClearResultCondition】 ：判斷式
						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

							// 【ID=validateDebitAccount】 ：區塊元件 - 個人網銀機構後台 O.B - 檢核交易與預約時的轉出帳號
							DebuggerUtils.addDebuggerFlag("validateConfirm#validateDebitAccount");
							Map baseValidateAccountOutPutVO = baseValidateConfirmValidateDebitAccount(globalMap);
							globalMap.putAll(baseValidateAccountOutPutVO);


							// 【ID=ClearResultCondition】 ：判斷式
							if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
								// 【ID=getAllExchangeRate】 ：區塊元件 - 個人網銀機構後台 O.B - Get exchange rate
								DebuggerUtils.addDebuggerFlag("validateConfirm#getAllExchangeRate");
								Map baseGetExchangeRateOutPutVO = baseValidateConfirmGetAllExchangeRate(globalMap);
								globalMap.putAll(baseGetExchangeRateOutPutVO);


								// 【ID=validateCorporateTrxLimitUsage】 ：區塊元件 - 個人網銀機構後台 O.B - 檢核交易限額與額度
								DebuggerUtils.addDebuggerFlag("validateConfirm#validateCorporateTrxLimitUsage");
								Map baseValidateCorpTrxLimitOutPutVO = baseValidateConfirmValidateCorporateTrxLimitUsage(globalMap);
								globalMap.putAll(baseValidateCorpTrxLimitOutPutVO);

							}
						}
					}

				}


				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Same service-hour handling as validateConfirm, followed only by the payee-name and
	 * debit-account checks.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateReleaseOutput outputVO = new ValidateReleaseOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=generateCurrentDate】 ：函式 - Global - 取得當前時間 (Timestamp)
				DebuggerUtils.addDebuggerFlag("validateRelease#generateCurrentDate");
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

				//if transaction stage is confirm and instruction mode is immediate and release at:success
				// 【ID=setValidServiceHour】 ：函式 - Global - Parse data type
				if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm") && StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") &&  StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
					DebuggerUtils.addDebuggerFlag("validateRelease#setValidServiceHour");
					globalMap.put("isSuccess", StringUtils.initObject("Y"));
				} else {
					if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
						// If instructionAt is 'Release', use current date as the initial instruction date
						DebuggerUtils.addDebuggerFlag("validateRelease#setFromCurrentDate");
						globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
					} else {
						DebuggerUtils.addDebuggerFlag("validateRelease#setInstructionHour");
						// Parse instructionAt as an HH:mm time for the instruction date
						globalMap.put("instructionDate", StringUtils.convertToDate(
								StringUtils.initObject(globalMap.get("instructionAt")), "HH:mm"));
					}
					DebuggerUtils.addDebuggerFlag("validateRelease#validateServiceHourData");
					Map baseValidateServiceHourOutPutVO = baseValidateReleaseValidateServiceHourData(globalMap);
					globalMap.putAll(baseValidateServiceHourOutPutVO);

				}


				// 【ID=clearResultCondition】 ：判斷式
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y") ) {
					// 【ID=saveToPayeeFlagCondition】 ：判斷式
					if (BooleanUtils.equals(globalMap.get("saveToPayeeFlag"), true)) {
						// 【ID=validatePaymentListName】 ：區塊元件 - 即時檔個人 O.B - 立即轉帳檢核付款名稱(檢核轉入帳號與預設付款名稱)
						DebuggerUtils.addDebuggerFlag("validateRelease#validatePaymentListName");
						Map basePccpaymentlistserviceValidatePaymentListNameOutputVO = baseValidateReleaseValidatePaymentListName(globalMap);
						globalMap.putAll(basePccpaymentlistserviceValidatePaymentListNameOutputVO);

					}

					// 【ID=clearResultCondition】 ：判斷式
					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

						//validate Account
						// 【ID=validateDebitAccount】 ：區塊元件 - 即時檔個人 O.B - 檢核交易與預約時的轉出帳號
						DebuggerUtils.addDebuggerFlag("validateRelease#validateDebitAccount");
						Map baseValidateAccountOutPutVO = baseValidateReleaseValidateDebitAccount(globalMap);
						globalMap.putAll(baseValidateAccountOutPutVO);


					}
				}


				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
}
