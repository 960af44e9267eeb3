package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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

/**
 * Each public method keeps working state in one shared map: input fields, then each step's results
 * merged by putAll, then copyMapToVO. A later putAll overwrites earlier keys such as isSuccess and
 * message.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService{

	/**
	 * The Constant logger.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);

	/**
	 * Sums the charges into totalCharge from each chargeList entry's credit and/or debit
	 * equivalent amount. An empty or absent chargeList leaves totalCharge at zero.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public CalculateChargesOutput calculateCharges(CalculateChargesInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		CalculateChargesOutput outputVO = new CalculateChargesOutput();
		// Input validation runs before the try, so its "N" result is returned as is and is never
		// logged as an error.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));


			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }

			return outputVO;
		}

		try

		{

			// Input fields must be copied into the map before the loop, because it reads service,
			// fullAmountCharge and chargeList from here.
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("calculateCharges#initiateTotalCharge");
			globalMap.put("totalCharge", BigDecimalUtils.initObject("0"));
			DebuggerUtils.addDebuggerFlag("calculateCharges#loopingChargeList");
			List chargeMap1 = (List) globalMap.get("chargeList");

			if (chargeMap1 != null && chargeMap1.size() > 0) {
				for (int cnt1 = 0; cnt1 < chargeMap1.size(); cnt1++) {
					Map chargeMap1Map = (Map) chargeMap1.get(cnt1);
					globalMap.put("chargeMap_loop", chargeMap1Map);
					// The request-level service and fullAmountCharge are written into each charge
					// map, on the map object held in the list, before the checks below. So every
					// entry is judged by the request's values, not its own.
					DebuggerUtils.addDebuggerFlag("calculateCharges#SetServiceToChargeMap");
					((Map) globalMap.get("chargeMap_loop")).put("service", StringUtils.initObject(globalMap.get("service")));
					((Map) globalMap.get("chargeMap_loop")).put("fullAmountCharge", StringUtils.initObject(globalMap.get("fullAmountCharge")));

					// For service PC_PR_INT, only fullAmountCharge decides: BEN adds the credit
					// amount, REM adds the debit amount, and any other value adds nothing for that
					// charge.
					if (StringUtils.equals(chargeMap1Map.get("service"), "PC_PR_INT")) {

						if (StringUtils.equals(chargeMap1Map.get("fullAmountCharge"), "BEN")) {
							DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges2");
							globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
						}
						else if (StringUtils.equals(chargeMap1Map.get("fullAmountCharge"), "REM")) {
							DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges2");
							globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
						}

					}
					else if (StringUtils.equals(chargeMap1Map.get("chargeTo"), "lang.beneficiary")) {
						// Outside PC_PR_INT, chargeTo picks the side: beneficiary adds the credit
						// amount and remitter adds the debit amount.
						DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
					}
					else if (StringUtils.equals(chargeMap1Map.get("chargeTo"), "lang.remitter")) {
						DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					}
					else {
						// Neither side is named, so both amounts are added. For example, credit
						// 2.50 plus debit 3.00 adds 5.50.
						DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges1");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
						DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges1");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					}

				}
				// The loop map is dropped so it is not copied into the output. This only happens
				// when the list had entries.
				globalMap.remove("chargeMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			// A step may leave isSuccess unset. Reaching here without an exception then counts as
			// success.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }

		}
		catch (Exception e) {
			// Any exception becomes isSuccess "N" with its message. Because it is caught here, it
			// never reaches the transactional proxy, so rollbackFor is not triggered by it.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

		return outputVO;

	}

	/**
	 * Runs the validation chain for a transaction. Each step runs only while the previous one left
	 * isSuccess "Y". The first failing step's result is returned without throwing.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public ValidateTransactionOutput validateTransaction(ValidateTransactionInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		ValidateTransactionOutput outputVO = new ValidateTransactionOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));


			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }

			return outputVO;
		}

		try

		{

			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("validateTransaction#SetErrorMessage1");
			// Starts empty so the holiday checks can concatenate message keys onto it.
			globalMap.put("errorMessage", StringUtils.initObject(""));

			// Only "lang.immediate" first checks service hours and uses the suffixed step
			// variants. Any other value, null included, takes the else branch, which has the same
			// order without the service-hour check.
			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")) {
				DebuggerUtils.addDebuggerFlag("validateTransaction#validateServiceHourData1");
				globalMap.putAll(baseValidateTransactionValidateServiceHourData1(globalMap));

				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					DebuggerUtils.addDebuggerFlag("validateTransaction#pccinstructionmodeserviceGetWorkingDayDetail1");
					globalMap.putAll(baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail1(globalMap));

					// A holiday of type "holiday currency" names the transaction currency in the
					// message, while type "holiday" gives a working-day message. In both cases the
					// throw is turned into isSuccess "N" by the catch below.
					if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true)) && StringUtils.equals(globalMap.get("type"), "holiday currency")) {
						DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage2");
						globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.beneficiary.currency} "));
						globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(StringUtils.initObject(globalMap.get("trxCurrency"))));
						globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(" {@lang.holiday}"));
						DebuggerUtils.addDebuggerFlag("validateTransaction#Throw2");
						throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
					}
					else if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true)) && StringUtils.equals(globalMap.get("type"), "holiday")) {
						DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage3");
						globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.error.exceeded.transaction.working.day}"));
						DebuggerUtils.addDebuggerFlag("validateTransaction#Throw3");
						throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
					}

					DebuggerUtils.addDebuggerFlag("validateTransaction#generateCurrentDate1");
					// The timestamp is placed in the map before the config, local currency and
					// cut-off time steps, which receive the whole map.
					globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
					DebuggerUtils.addDebuggerFlag("validateTransaction#getConfigProperties1");
					globalMap.putAll(baseValidateTransactionGetConfigProperties1(globalMap));
					DebuggerUtils.addDebuggerFlag("validateTransaction#getLocalCurrency2");
					globalMap.putAll(baseValidateTransactionGetLocalCurrency2(globalMap));
					DebuggerUtils.addDebuggerFlag("validateTransaction#validateCurrencyCutOfftime1");
					globalMap.putAll(baseValidateTransactionValidateCurrencyCutOfftime1(globalMap));

					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						DebuggerUtils.addDebuggerFlag("validateTransaction#validateDebitAccount1");
						globalMap.putAll(baseValidateTransactionValidateDebitAccount1(globalMap));

						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							DebuggerUtils.addDebuggerFlag("validateTransaction#getAllExchangeRate1");
							globalMap.putAll(baseValidateTransactionGetAllExchangeRate1(globalMap));

							// A missing rate map stops validation with a rate-not-found message
							// rather than a isSuccess "N" result.
							if (globalMap.get("exchangeRateMap") == null) {
								DebuggerUtils.addDebuggerFlag("validateTransaction#ThrowRateNotFound1");
								throw new CommonException("{@lang.message.error.rate.not.found}");
							}

							// The account debit limit and the corporate limit usage run back to
							// back. Only the isSuccess left after the corporate step decides
							// whether the maker limit runs.
							DebuggerUtils.addDebuggerFlag("validateTransaction#validateAccountDebitLimit1");
							globalMap.putAll(baseValidateTransactionValidateAccountDebitLimit1(globalMap));
							DebuggerUtils.addDebuggerFlag("validateTransaction#validateCorporateTrxLimitUsage2");
							globalMap.putAll(baseValidateTransactionValidateCorporateTrxLimitUsage2(globalMap));

							if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
								DebuggerUtils.addDebuggerFlag("validateTransaction#validateMakerLimit2");
								globalMap.putAll(baseValidateTransactionValidateMakerLimit2(globalMap));
							}

						}

					}

				}

			}
			else {
				// Mirrors the immediate branch but without the service-hour check, so a holiday or
				// cut-off failure is the first possible stop.
				DebuggerUtils.addDebuggerFlag("validateTransaction#pccinstructionmodeserviceGetWorkingDayDetail");
				globalMap.putAll(baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail(globalMap));

				if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true)) && StringUtils.equals(globalMap.get("type"), "holiday currency")) {
					DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage");
					globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.beneficiary.currency} "));
					globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(StringUtils.initObject(globalMap.get("trxCurrency"))));
					globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(" {@lang.holiday}"));
					DebuggerUtils.addDebuggerFlag("validateTransaction#Throw");
					throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
				}
				else if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true)) && StringUtils.equals(globalMap.get("type"), "holiday")) {
					DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage1");
					globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.error.exceeded.transaction.working.day}"));
					DebuggerUtils.addDebuggerFlag("validateTransaction#Throw1");
					throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
				}

				DebuggerUtils.addDebuggerFlag("validateTransaction#generateCurrentDate");
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
				DebuggerUtils.addDebuggerFlag("validateTransaction#getConfigProperties");
				globalMap.putAll(baseValidateTransactionGetConfigProperties(globalMap));
				DebuggerUtils.addDebuggerFlag("validateTransaction#getLocalCurrency1");
				globalMap.putAll(baseValidateTransactionGetLocalCurrency1(globalMap));
				DebuggerUtils.addDebuggerFlag("validateTransaction#validateCurrencyCutOfftime");
				globalMap.putAll(baseValidateTransactionValidateCurrencyCutOfftime(globalMap));

				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					DebuggerUtils.addDebuggerFlag("validateTransaction#validateDebitAccount");
					globalMap.putAll(baseValidateTransactionValidateDebitAccount(globalMap));

					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						DebuggerUtils.addDebuggerFlag("validateTransaction#getAllExchangeRate");
						globalMap.putAll(baseValidateTransactionGetAllExchangeRate(globalMap));

						if (globalMap.get("exchangeRateMap") == null) {
							DebuggerUtils.addDebuggerFlag("validateTransaction#ThrowRateNotFound");
							throw new CommonException("{@lang.message.error.rate.not.found}");
						}

						DebuggerUtils.addDebuggerFlag("validateTransaction#validateAccountDebitLimit");
						globalMap.putAll(baseValidateTransactionValidateAccountDebitLimit(globalMap));
						DebuggerUtils.addDebuggerFlag("validateTransaction#validateCorporateTrxLimitUsage1");
						globalMap.putAll(baseValidateTransactionValidateCorporateTrxLimitUsage1(globalMap));

						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							DebuggerUtils.addDebuggerFlag("validateTransaction#validateMakerLimit1");
							globalMap.putAll(baseValidateTransactionValidateMakerLimit1(globalMap));
						}

					}

				}

			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }

		}
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

		return outputVO;

	}

	/**
	 * SUPPORTS joins a caller's transaction if there is one and otherwise runs without one, which
	 * suits these read-only lookups.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public GetTotalRecordAndPageSizeGroupingOutput getTotalRecordAndPageSizeGrouping(GetTotalRecordAndPageSizeGroupingInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetTotalRecordAndPageSizeGroupingOutput outputVO = new GetTotalRecordAndPageSizeGroupingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));


			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }

			return outputVO;
		}

		try

		{

			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGrouping#GetAllGroupingBulkUpload");
			// The full grouping list is loaded only so it can be counted.
			globalMap.put("totalRecordList", baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(globalMap));
			DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGrouping#getTotalRecord");
			// totalRecord is the list size. A null list throws here and ends as isSuccess "N".
			globalMap.put("totalRecord", ((List) ((List) globalMap.get("totalRecordList"))).size());

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }

		}
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

		return outputVO;

	}

	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public GetListBucketGroupingWithPagingOutput getListBucketGroupingWithPaging(GetListBucketGroupingWithPagingInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetListBucketGroupingWithPagingOutput outputVO = new GetListBucketGroupingWithPagingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));


			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }

			return outputVO;
		}

		try

		{

			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getListBucketGroupingWithPaging#GetCurrentPage");
			// Turns the page number into a row offset: page 2 with pageSize 10 gives 20, so pages
			// count from zero. From here on currentPage in the map holds the offset, and a missing
			// pageSize fails on unboxing.
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize"));
			DebuggerUtils.addDebuggerFlag("getListBucketGroupingWithPaging#GetGroupingPayroll");
			// The grouping query reads the offset from currentPage and the page length from
			// pageSize.
			globalMap.put("transactionList", baseGetListBucketGroupingWithPagingGetGroupingPayroll(globalMap));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }

		}
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

		return outputVO;

	}

}
