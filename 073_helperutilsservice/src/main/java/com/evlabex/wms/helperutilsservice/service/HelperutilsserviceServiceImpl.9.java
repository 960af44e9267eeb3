package com.evlabex.wms.helperutilsservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.DivideRateInput;
import com.evlabex.wms.helperutilsservice.vo.DivideRateOutput;
import com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeInput;
import com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeOutput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateInput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapInput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * Helper service: the methods here build calculation input objects from a shared
 * global map, run the rate and amount calculations, and copy their results back
 * into maps, or throw when a step reports failure.
 */
@Service
public class HelperutilsserviceServiceImpl extends BaseConfiguratorService implements HelperutilsserviceService {

    /**
     * Runs calculateTrxIntermediate on values read from globalMap. Besides the keys listed below,
     * it also reads trxAmount, roundScale, trxCurrencyCode, isDebit and isRoundDown. It returns a
     * new map holding equivalent, returnRate, trxIntermediate and bankForexLimitMap, and throws
     * CommonException when the step reports "N".
     */
    private Map baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxIntermediate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   rateMap: DTO Map ;
		//   counterRate: primitive String ;
		//   rateType: primitive String ;
		//   structure: primitive String ;

		CalculateTrxIntermediateInput inputVO = new CalculateTrxIntermediateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
		inputVO.setCounterRate(StringUtils.initObject(globalMap.get("counterRate")));
		// A missing key gives null here. A key holding anything other than a Map throws
		// ClassCastException before the calculation runs.
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxIntermediateOutput outputVO = calculateTrxIntermediate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. Null, "Y" or any other status falls
		// through, and the outputs, possibly null, are still copied. The same rule applies in
		// every helper here.
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("equivalent", outputVO.getEquivalent());
		result.put("returnRate", outputVO.getReturnRate());
		result.put("trxIntermediate", outputVO.getTrxIntermediate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());

		// isSuccess and message are written back only after the failure check. A failing step
		// throws before reaching this point, so this method leaves any earlier values of these
		// keys in globalMap as they were. The next successful step overwrites them.
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Runs calculateTrxAmountEquivalentByTrxIntermediate. Besides the listed keys, it also reads
     * roundScale, isDebit and isRoundDown. It expects trxIntermediate and returnRate to be in
     * globalMap already. It returns outputEquivalent, returnRate, bankForexLimitMap and
     * trxAmountEquivalent.
     */
    private Map baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxAmountEquivalentByTrxIntermediate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   accountCurrencyCode: primitive String ;
		//   rateMap: DTO Map ;
		//   returnRate: primitive BigDecimal ;
		//   counterRate: primitive String ;
		//   rateType: primitive String ;
		//   trxIntermediate: primitive BigDecimal ;
		//   structure: primitive String ;

		CalculateTrxAmountEquivalentByTrxIntermediateInput inputVO = new CalculateTrxAmountEquivalentByTrxIntermediateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
		inputVO.setCounterRate(StringUtils.initObject(globalMap.get("counterRate")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setTrxIntermediate(BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
		inputVO.setReturnRate(BigDecimalUtils.initObject(globalMap.get("returnRate")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxAmountEquivalentByTrxIntermediateOutput outputVO = calculateTrxAmountEquivalentByTrxIntermediate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		// This helper names its equivalent "outputEquivalent", while the other two
		// amount-equivalent helpers use "equivalent". Code that reads these result maps has to use
		// the key that belongs to the helper it called.
		result.put("outputEquivalent", outputVO.getEquivalent());
		result.put("returnRate", outputVO.getReturnRate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());
		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Runs calculateTrxAmountEquivalentLocalForex. Besides the listed keys, it also reads
     * roundScale, isDebit, trxCurrencyCode, trxAmount and isRoundDown. It returns equivalent,
     * returnRate, bankForexLimitMap and trxAmountEquivalent.
     */
    private Map baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxAmountEquivalentLocalForex(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   accountCurrencyCode: primitive String ;
		//   rateMap: DTO Map ;
		//   counterRate: primitive String ;
		//   rateType: primitive String ;
		//   localCurrencyCode: primitive String ;
		//   structure: primitive String ;

		CalculateTrxAmountEquivalentLocalForexInput inputVO = new CalculateTrxAmountEquivalentLocalForexInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
		inputVO.setCounterRate(StringUtils.initObject(globalMap.get("counterRate")));
		inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxAmountEquivalentLocalForexOutput outputVO = calculateTrxAmountEquivalentLocalForex(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("equivalent", outputVO.getEquivalent());
		result.put("returnRate", outputVO.getReturnRate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());
		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Runs multiplyRate on rateValue, currencyQuantity and trxAmount. It also reads roundScale and
     * isRoundDown. The returned map has the single entry trxIntermediate.
     */
    private Map baseCalculateTrxIntermediateWithSellOrBuyRateCallMultiplyRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   rateValue: primitive BigDecimal ;
		//   currencyQuantity: primitive BigDecimal ;
		//   trxAmount: primitive BigDecimal ;
		//   structure: primitive String ;

		MultiplyRateInput inputVO = new MultiplyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		MultiplyRateOutput outputVO = multiplyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		// multiplyRate reports its product as trxAmountEquivalent, but it is stored here under
		// "trxIntermediate". That is the key the amount-equivalent and divide steps read from
		// globalMap, so renaming it on either side breaks the link between them.
		result.put("trxIntermediate", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Runs updateBankForexLimitMap and returns only the bankForexLimitMap reported by the output.
     * The caller decides whether to put that map back into globalMap.
     */
    private Map baseCalculateTrxIntermediateWithSellOrBuyRateCallUpdateBankForexLimitMap(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   bankForexTrxAmountEq: primitive BigDecimal ;
		//   bankForexTrxAmount: primitive BigDecimal ;
		//   trxCurrencyCode: primitive String ;
		//   structure: primitive String ;

		UpdateBankForexLimitMapInput inputVO = new UpdateBankForexLimitMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		// The limit map is updated for the transaction currency, taken from trxCurrencyCode rather
		// than from a separate currency key.
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setBankForexTrxAmount(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount")));
		inputVO.setBankForexTrxAmountEq(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq")));

		UpdateBankForexLimitMapOutput outputVO = updateBankForexLimitMap(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Looks up the rate for trxCurrencyCode in rateMap and returns it under "rate". It differs
     * from the account-currency lookup below only in the key that supplies the currency code.
     */
    private Map baseCalculateTrxIntermediateCallGetRateByTrxCurrencyCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   trxCurrencyCode: primitive String ;
		//   rateMap: DTO Map ;
		//   structure: primitive String ;

		GetRateByCurrencyCodeInput inputVO = new GetRateByCurrencyCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));

		GetRateByCurrencyCodeOutput outputVO = getRateByCurrencyCode(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("rate", outputVO.getRate());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Sell-rate form of the intermediate calculation. It also reads isRoundDown. It returns
     * returnRate, trxIntermediate and bankForexLimitMap.
     */
    private Map baseCalculateTrxIntermediateCallCalculateTrxIntermediateWithSellRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   currencyQuantity2: primitive BigDecimal ;
		//   sellRate: primitive BigDecimal ;
		//   trxAmount: primitive BigDecimal ;
		//   trxCurrencyCode: primitive String ;
		//   roundScale: primitive Integer ;
		//   isDebit: primitive Boolean ;
		//   structure: primitive String ;

		CalculateTrxIntermediateWithSellOrBuyRateInput inputVO = new CalculateTrxIntermediateWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		// The sell-rate variant pairs sellRate with currencyQuantity2, while the buy-rate variant
		// pairs buyRate with currencyQuantity. Swapping either key mixes one rate with the other
		// rate's quantity.
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity2")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO = calculateTrxIntermediateWithSellOrBuyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("returnRate", outputVO.getReturnRate());
		result.put("trxIntermediate", outputVO.getTrxIntermediate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Buy-rate form of the intermediate calculation. It is the same as the sell-rate form except
     * that buyRate and currencyQuantity feed the rate and quantity. It also reads isRoundDown.
     */
    private Map baseCalculateTrxIntermediateCallCalculateTrxIntermediateWithBuyRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   currencyQuantity: primitive BigDecimal ;
		//   bankForexLimitMap: DTO Map ;
		//   trxAmount: primitive BigDecimal ;
		//   trxCurrencyCode: primitive String ;
		//   roundScale: primitive Integer ;
		//   isDebit: primitive Boolean ;
		//   buyRate: primitive BigDecimal ;
		//   structure: primitive String ;

		CalculateTrxIntermediateWithSellOrBuyRateInput inputVO = new CalculateTrxIntermediateWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO = calculateTrxIntermediateWithSellOrBuyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("returnRate", outputVO.getReturnRate());
		result.put("trxIntermediate", outputVO.getTrxIntermediate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Looks up the rate for accountCurrencyCode in rateMap and returns it under "rate". A caller
     * combining this with the trx-currency lookup must copy one result before running the other,
     * because both use the same key.
     */
    private Map baseCalculateTrxAmountEquivalentByTrxIntermediateCallGetRateByAccountCurrencyCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   rateMap: DTO Map ;
		//   accountCurrencyCode: primitive String ;
		//   structure: primitive String ;

		GetRateByCurrencyCodeInput inputVO = new GetRateByCurrencyCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));

		GetRateByCurrencyCodeOutput outputVO = getRateByCurrencyCode(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("rate", outputVO.getRate());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Buy-rate form of the amount-equivalent calculation. It starts from trxIntermediate and
     * returnRate and also reads isRoundDown. It returns returnRate, bankForexLimitMap and
     * trxAmountEquivalent.
     */
    private Map baseCalculateTrxAmountEquivalentByTrxIntermediateCallCalculateTrxAmountEquivalentWithBuyRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   currencyQuantity: primitive BigDecimal ;
		//   bankForexLimitMap: DTO Map ;
		//   returnRate: primitive BigDecimal ;
		//   accountCurrencyCode: primitive String ;
		//   trxIntermediate: primitive BigDecimal ;
		//   roundScale: primitive Integer ;
		//   isDebit: primitive Boolean ;
		//   buyRate: primitive BigDecimal ;
		//   structure: primitive String ;

		CalculateTrxAmountEquivalentWithSellOrBuyRateInput inputVO = new CalculateTrxAmountEquivalentWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxIntermediate(BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
		inputVO.setReturnRate(BigDecimalUtils.initObject(globalMap.get("returnRate")));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxAmountEquivalentWithSellOrBuyRateOutput outputVO = calculateTrxAmountEquivalentWithSellOrBuyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("returnRate", outputVO.getReturnRate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());
		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Sell-rate form of the amount-equivalent calculation. It is the same as the buy-rate form
     * except for the rate and quantity keys.
     */
    private Map baseCalculateTrxAmountEquivalentByTrxIntermediateCallCalculateTrxAmountEquivalentWithSellRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   currencyQuantity2: primitive BigDecimal ;
		//   returnRate: primitive BigDecimal ;
		//   accountCurrencyCode: primitive String ;
		//   trxIntermediate: primitive BigDecimal ;
		//   roundScale: primitive Integer ;
		//   isDebit: primitive Boolean ;
		//   sellRate: primitive BigDecimal ;
		//   structure: primitive String ;

		CalculateTrxAmountEquivalentWithSellOrBuyRateInput inputVO = new CalculateTrxAmountEquivalentWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		// As in the intermediate step, sellRate goes with currencyQuantity2, not currencyQuantity.
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity2")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxIntermediate(BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
		inputVO.setReturnRate(BigDecimalUtils.initObject(globalMap.get("returnRate")));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxAmountEquivalentWithSellOrBuyRateOutput outputVO = calculateTrxAmountEquivalentWithSellOrBuyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("returnRate", outputVO.getReturnRate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());
		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Runs divideRate with rateValue, currencyQuantity and the intermediate amount. It also reads
     * roundScale and isRoundDown. The returned map has the single entry trxAmountEquivalent.
     */
    private Map baseCalculateTrxAmountEquivalentWithSellOrBuyRateCallDivideRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   rateValue: primitive BigDecimal ;
		//   currencyQuantity: primitive BigDecimal ;
		//   trxIntermediate: primitive BigDecimal ;
		//   structure: primitive String ;

		DivideRateInput inputVO = new DivideRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		// The divide step takes the value under "trxIntermediate" as its trxAmount. What gets
		// divided is therefore the intermediate amount, not the original transaction amount.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		DivideRateOutput outputVO = divideRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

}
