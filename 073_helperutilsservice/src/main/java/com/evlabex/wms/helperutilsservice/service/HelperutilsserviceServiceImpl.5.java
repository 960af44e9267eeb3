package com.evlabex.wms.helperutilsservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyCurrencyQuantityInput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyCurrencyQuantityOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method follows the same shape: validate inputMap into a working map, copy the input
 * VO into it, run the steps, merging each step's result map into it, then copy the map onto the
 * output VO. Failures come back as isSuccess "N" with a message and are never thrown to the
 * caller.
 */
@Service
public class HelperutilsserviceServiceImpl extends BaseConfiguratorService implements HelperutilsserviceService {

	private static final Logger logger = LoggerFactory.getLogger(HelperutilsserviceServiceImpl.class);

	/**
	 * calculateTrxAmountEquivalentWithSellOrBuyRate
	 * (Calculate Equivalent Transaction Amount With Sell Rate or Buy Rate)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CalculateTrxAmountEquivalentWithSellOrBuyRateOutput calculateTrxAmountEquivalentWithSellOrBuyRate (
			CalculateTrxAmountEquivalentWithSellOrBuyRateInput inputVO, Map inputMap) {

		// -------------------- init data -------------------- //
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		CalculateTrxAmountEquivalentWithSellOrBuyRateOutput outputVO = new CalculateTrxAmountEquivalentWithSellOrBuyRateOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// The validation result becomes the working map. When it reports "N", its message is
		// returned before any step runs or the input VO is copied.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try{
			
			// -------------------- copy inputVO to globalMap -------------------- //
			copyVOToMap(inputVO, globalMap);
			
			// -------------------- main flow -------------------- //
			if(globalMap.get("rateValue") == null || BigDecimalUtils.equals(globalMap.get("rateValue"), 0)) {
				
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#rateNotFoundException");
				// A null or zero rate stops here, before the division below. The catch turns this
				// into isSuccess "N" with the message key as the message.
				throw new CommonException("lang.message.error.rate.not.found");
			}
			// #DebugFlag
			DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#updateReturnRate");
			
			// Divides before multiplying, rounding up to 12 places. Example: returnRate 1,
			// rateValue 3, currencyQuantity 100 gives 0.333333333334 then 33.3333333334, so the
			// rounding error is scaled by the quantity.
			globalMap.put("returnRate", BigDecimalUtils.initObject(globalMap.get("returnRate")).divide(BigDecimalUtils.initObject(globalMap.get("rateValue")),12,BigDecimal.ROUND_UP));
			globalMap.put("returnRate", ((BigDecimal) globalMap.get("returnRate")).multiply(BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
			
			
			// #DebugFlag
			DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#callDivideRate");
			
			{
				// putAll lets the step's entries overwrite keys of the same name.
				// trxAmountEquivalent and trxIntermediate are read only after this merge.
				Map tempMap = baseCalculateTrxAmountEquivalentWithSellOrBuyRateCallDivideRate(globalMap);
				globalMap.putAll(tempMap);
			}

			// Both bank forex amounts are negated only when isDebit compares equal to false.
			// Otherwise they are copied with their sign unchanged.
			if(BooleanUtils.equals(globalMap.get("isDebit"), false)) {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#setBankForexTrxAmount");
				
				globalMap.put("bankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")).multiply(new BigDecimal("-1")));
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#setBankForexTrxAmountEq");
				
				globalMap.put("bankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("trxIntermediate")).multiply(new BigDecimal("-1")));
			} else {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#setBankForexTrxAmount2");
				
				globalMap.put("bankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")));
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#setBankForexTrxAmountEq2");
				
				globalMap.put("bankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
			}
			
			// #DebugFlag
			DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#callUpdateBankForexLimitMap");
			
			{
				// Runs after the signed bank forex amounts are set, so the map it reads already
				// holds them.
				Map tempMap = baseCalculateTrxAmountEquivalentWithSellOrBuyRateCallUpdateBankForexLimitMap(globalMap);
				globalMap.putAll(tempMap);
			}
			
			// -------------------- Copy global variable to outputVO -------------------- //
			copyMapToVO(globalMap,outputVO);

			// A step may have put its own isSuccess into the map. "Y" is filled in only when it is
			// null or empty, so a step-reported status survives.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		}catch(Exception e) {
			logger.error("Error", e);
			
			// Every exception, the rate-not-found one included, ends here and is not rethrown.
			// Spring's rollbackFor therefore never sees it.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}
	

	/**
	 * calculateTrxAmountEquivalentLocalForex
	 * (Local Forex Calculate Equivalent Transaction Amount)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CalculateTrxAmountEquivalentLocalForexOutput calculateTrxAmountEquivalentLocalForex (
			CalculateTrxAmountEquivalentLocalForexInput inputVO, Map inputMap) {

		// -------------------- init data -------------------- //
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		CalculateTrxAmountEquivalentLocalForexOutput outputVO = new CalculateTrxAmountEquivalentLocalForexOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try{
			
			// -------------------- copy inputVO to globalMap -------------------- //
			copyVOToMap(inputVO, globalMap);
			
			// -------------------- main flow -------------------- //
			if(StringUtils.equals(globalMap.get("accountCurrencyCode"), globalMap.get("localCurrencyCode"))) {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callGetRateByTrxCurrencyCode");
				
				{
					// The rate lookup depends on which side is local. An account in local currency
					// looks up by transaction currency; otherwise the lookup is by account
					// currency.
					Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallGetRateByTrxCurrencyCode(globalMap);
					globalMap.putAll(tempMap);
				}
				
			} else {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callGetRateByAccountCurrencyCode");
				
				{
					Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallGetRateByAccountCurrencyCode(globalMap);
					globalMap.putAll(tempMap);
				}
				
			}
			
			// The counter-rate path takes one currencyQuantity from the rate. The other path reads
			// from/to quantities and picks one below.
			if(StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#getDataFromRate");
				
				// With no rate map, sellRate, buyRate and the quantities keep whatever values the
				// map already held.
				Map rate = (Map)globalMap.get("rate");
				if(rate != null){
					globalMap.put("sellRate", BigDecimalUtils.initObject(rate.get("transactionSellRate")));
					globalMap.put("buyRate", BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
					globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate.get("currencyQuantity")));
				}
				
			} else {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#getDataFromRate1");
				
				Map rate = (Map)globalMap.get("rate");
				if(rate != null){
					globalMap.put("sellRate", BigDecimalUtils.initObject(rate.get("transactionSellRate")));
					globalMap.put("buyRate", BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
					globalMap.put("foreignCurrencyFromQuantity", BigDecimalUtils.initObject(rate.get("foreignCurrencyFromQuantity")));
					globalMap.put("foreignCurrencyToQuantity", BigDecimalUtils.initObject(rate.get("foreignCurrencyToQuantity")));
				}
				
				// Falls back to the "from" quantity when the "to" quantity is zero. Example: from
				// 1, to 100 gives 100; from 1, to 0 gives 1.
				if(BigDecimalUtils.equals(globalMap.get("foreignCurrencyToQuantity"), 0)) {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setCurrencyQuantity");
					globalMap.put("currencyQuantity", BigDecimalUtils.initObject(globalMap.get("foreignCurrencyFromQuantity")));
				} else {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setCurrencyQuantity1");
					globalMap.put("currencyQuantity", BigDecimalUtils.initObject(globalMap.get("foreignCurrencyToQuantity")));
				}
				
			}
			
			// #DebugFlag
			DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#Log");
			logger.debug("rate = " + StringUtils.convertToString(globalMap.get("rate")));
			
			// If neither the account nor the transaction currency equals the local one, no amount
			// step runs and the equivalent map is left as it is.
			if(StringUtils.equals(globalMap.get("accountCurrencyCode"), globalMap.get("localCurrencyCode"))) {
				// With a local account, a debit uses the sell rate and anything else uses the buy
				// rate.
				if(BooleanUtils.equals(globalMap.get("isDebit"), true)) {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateTrxAmountEquivalentWithSellRate");
					
					{
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEquivalentWithSellRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentSellRate");
					
					// Created on first use and stored in the working map, so entries written here
					// reach the output through copyMapToVO.
					Map equivalent = (Map)globalMap.get("equivalent");
					if(equivalent==null){
						equivalent = new HashMap();
						globalMap.put("equivalent",equivalent);
					}
					equivalent.put("equivalentSellRate", BigDecimalUtils.initObject(globalMap.get("sellRate")));
					equivalent.put("equivalentRateAmountDisplay", BigDecimalUtils.initObject(globalMap.get("sellRate")));
				} else {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateTrxAmountEquivalentWithBuyRate");
					
					{
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEquivalentWithBuyRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentBuyRate");
					
					Map equivalent = (Map)globalMap.get("equivalent");
					if(equivalent==null){
						equivalent = new HashMap();
						globalMap.put("equivalent",equivalent);
					}
					equivalent.put("equivalentBuyRate", BigDecimalUtils.initObject(globalMap.get("buyRate")));
					equivalent.put("equivalentRateAmountDisplay", BigDecimalUtils.initObject(globalMap.get("buyRate")));
				}
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentAccountRate");
				
				Map equivalent = (Map)globalMap.get("equivalent");
				if(equivalent==null){
					equivalent = new HashMap();
					globalMap.put("equivalent",equivalent);
				}
				// All three account rates are fixed at 1 when the account currency is the local
				// one.
				equivalent.put("debitAccountRate", BigDecimalUtils.initObject("1"));
				equivalent.put("creditAccountRate", BigDecimalUtils.initObject("1"));
				equivalent.put("chargeAccountRate", BigDecimalUtils.initObject("1"));
			} else if(StringUtils.equals(globalMap.get("trxCurrencyCode"), globalMap.get("localCurrencyCode"))) {
				// With a local transaction currency, the rates are the reverse of the branch
				// above: a debit uses the buy rate and anything else the sell rate.
				if(BooleanUtils.equals(globalMap.get("isDebit"), true)) {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateTrxAmountEqLocalForexWithBuyRate");
					
					{
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEqLocalForexWithBuyRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateAccountRateWithBuyRate");
					
					{
						// Must run after the amount step. Its accountRate is written into
						// debitAccountRate and chargeAccountRate below; creditAccountRate is not
						// set on this path.
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateAccountRateWithBuyRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentBuyRateAndAccountRate");
					
					Map equivalent = (Map)globalMap.get("equivalent");
					if(equivalent==null){
						equivalent = new HashMap();
						globalMap.put("equivalent",equivalent);
					}
					equivalent.put("equivalentBuyRate", BigDecimalUtils.initObject(globalMap.get("buyRate")));
					equivalent.put("equivalentRateAmountDisplay", BigDecimalUtils.initObject(globalMap.get("buyRate")));
					equivalent.put("debitAccountRate", BigDecimalUtils.initObject(globalMap.get("accountRate")));
					equivalent.put("chargeAccountRate", BigDecimalUtils.initObject(globalMap.get("accountRate")));
				} else {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateTrxAmountEqLocalForexWithSellRate");
					
					{
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEqLocalForexWithSellRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateAccountRateWithSellRate");
					
					{
						// Its accountRate fills creditAccountRate and chargeAccountRate;
						// debitAccountRate is not set on this path.
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateAccountRateWithSellRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentSellRateAndAccountRate");
					
					Map equivalent = (Map)globalMap.get("equivalent");
					if(equivalent==null){
						equivalent = new HashMap();
						globalMap.put("equivalent",equivalent);
					}
					equivalent.put("equivalentSellRate", BigDecimalUtils.initObject(globalMap.get("sellRate")));
					equivalent.put("equivalentRateAmountDisplay", BigDecimalUtils.initObject(globalMap.get("sellRate")));
					equivalent.put("creditAccountRate", BigDecimalUtils.initObject(globalMap.get("accountRate")));
					equivalent.put("chargeAccountRate", BigDecimalUtils.initObject(globalMap.get("accountRate")));
				}
			}
			
			
			
			// -------------------- Copy global variable to outputVO -------------------- //
			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		}catch(Exception e) {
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
	 * multiplyCurrencyQuantity
	 * (Multiply Currency Quantity)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public MultiplyCurrencyQuantityOutput multiplyCurrencyQuantity (
			MultiplyCurrencyQuantityInput inputVO, Map inputMap) {

		// -------------------- init data -------------------- //
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		MultiplyCurrencyQuantityOutput outputVO = new MultiplyCurrencyQuantityOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try{
			
			// -------------------- copy inputVO to globalMap -------------------- //
			copyVOToMap(inputVO, globalMap);
			
			// -------------------- main flow -------------------- //
			if(globalMap.get("isRoundDown") != null && BooleanUtils.equals(globalMap.get("isRoundDown"), true)) {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("multiplyCurrencyQuantity#setTrxAmountEquivalent1");
				
				// Multiplies before dividing, rounds up to 12 places, then truncates to
				// roundScale. Example: trxAmount 10, currencyQuantity 1, rateValue 3, roundScale 2
				// gives 3.333333333334, then 3.33.
				globalMap.put("trxAmountEquivalent", BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
				globalMap.put("trxAmountEquivalent", ((BigDecimal) globalMap.get("trxAmountEquivalent")).divide(BigDecimalUtils.initObject(globalMap.get("rateValue")),12,BigDecimal.ROUND_UP));
				// roundScale must be an Integer in the map. A null or other type throws, and a
				// zero rateValue throws on the divide; both are reported as "N" by the catch.
				globalMap.put("trxAmountEquivalent", ((BigDecimal) globalMap.get("trxAmountEquivalent")).setScale((int)globalMap.get("roundScale"),BigDecimal.ROUND_DOWN));
			} else {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("multiplyCurrencyQuantity#setTrxAmountEquivalent");
				
				// Only an explicit true for isRoundDown truncates. Null or false rounds the last
				// digit up, so the example above gives 3.34.
				globalMap.put("trxAmountEquivalent", BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
				globalMap.put("trxAmountEquivalent", ((BigDecimal) globalMap.get("trxAmountEquivalent")).divide(BigDecimalUtils.initObject(globalMap.get("rateValue")),12,BigDecimal.ROUND_UP));
				// ROUND_UP rounds away from zero, so a negative amount grows in magnitude:
				// -3.333333333334 becomes -3.34.
				globalMap.put("trxAmountEquivalent", ((BigDecimal) globalMap.get("trxAmountEquivalent")).setScale((int)globalMap.get("roundScale"),BigDecimal.ROUND_UP));
			}
			
			// -------------------- Copy global variable to outputVO -------------------- //
			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		}catch(Exception e) {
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
