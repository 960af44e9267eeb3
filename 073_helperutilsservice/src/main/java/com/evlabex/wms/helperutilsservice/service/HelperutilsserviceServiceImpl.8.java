package com.evlabex.wms.helperutilsservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.helperutilsservice.vo.AddCurrencyCodeToListInput;
import com.evlabex.wms.helperutilsservice.vo.AddCurrencyCodeToListOutput;
import com.evlabex.wms.helperutilsservice.vo.AddForexListInput;
import com.evlabex.wms.helperutilsservice.vo.AddForexListOutput;
import com.evlabex.wms.helperutilsservice.vo.AddKeyToListInput;
import com.evlabex.wms.helperutilsservice.vo.AddKeyToListOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput;
import com.evlabex.wms.helperutilsservice.vo.DivideRateInput;
import com.evlabex.wms.helperutilsservice.vo.DivideRateOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCalculateAmountEquivalentInput;
import com.evlabex.wms.helperutilsservice.vo.GetCalculateAmountEquivalentOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesInput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesOutput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateInput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Every private step follows one pattern. It copies named entries from the shared globalMap into
 * an input object or request map, then calls one operation or remote service. It throws
 * CommonException when isSuccess is "N", and otherwise returns the outputs in a new map under
 * fixed keys. globalMap is read and sometimes written, never replaced.
 */
@Service
public class HelperutilsserviceServiceImpl extends BaseConfiguratorService implements HelperutilsserviceService {

    
  /**
   * This calls divideRate with structure, rateValue, currencyQuantity, trxAmount, roundScale and
   * isRoundDown. The two local-forex steps read the same six entries.
   */
  private Map baseCalculateTrxAmountEquivalentByTrxIntermediateForLimitCallDivideRate(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    DivideRateInput inputVO = new DivideRateInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                    inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
                    inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
                    inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                    inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
               DivideRateOutput outputVO = this.divideRate(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    // Only the exact string "N" counts as failure. A null or any other status passes, and the
    // outputs are used as returned.
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
                    // This writes the step's status and message into the shared map, replacing any
                    // left by an earlier step. Steps that return only keys, currency codes, matrix
                    // flags or the currency list leave the previous values in place.
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
    
    // error response
    } else {
      // A failed operation ends the flow with its message, and nothing is put into result or
      // globalMap.
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * This step takes the same six inputs as the divide steps but calls multiplyRate, and it returns
   * under the same "trxAmountEquivalent" key.
   */
  private Map baseCalculateTrxAmountEquivalentLocalForexForLimitCallMultiplyRate(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    MultiplyRateInput inputVO = new MultiplyRateInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                    inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
                    inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
                    inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                    inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
               MultiplyRateOutput outputVO = this.multiplyRate(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * The inputs, the call and the return key are the same as in the trx-intermediate divide step.
   */
  private Map baseCalculateTrxAmountEquivalentLocalForexForLimitCallDivideRate(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    DivideRateInput inputVO = new DivideRateInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                    inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
                    inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
                    inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                    inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
               DivideRateOutput outputVO = this.divideRate(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * This returns the five matrix entries but, unlike most steps, does not copy isSuccess or
   * message into globalMap.
   */
  private Map baseGetCurrencyMatrixCodeCallGetCurrencyMatrixCodeFromConfigProperties(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    GetCurrencyMatrixCodeFromConfigPropertiesInput inputVO = new GetCurrencyMatrixCodeFromConfigPropertiesInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                    // The cast throws ClassCastException if the entry is not a Map; a missing
                    // entry is passed on as null.
                    inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
               GetCurrencyMatrixCodeFromConfigPropertiesOutput outputVO = this.getCurrencyMatrixCodeFromConfigProperties(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("localLocal", outputVO.getLocalLocal());
                    result.put("localForex", outputVO.getLocalForex());
                    result.put("forexLocal", outputVO.getForexLocal());
                    result.put("forexSame", outputVO.getForexSame());
                    result.put("forexCross", outputVO.getForexCross());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * Only "structure" is passed, and the returned key list feeds the configurator lookup through
   * globalMap's "keys" entry.
   */
  private Map baseCalculateAmountEquivalentCallAddKeyToList(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    AddKeyToListInput inputVO = new AddKeyToListInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
               AddKeyToListOutput outputVO = this.addKeyToList(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("keys", outputVO.getKeys());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * This is a remote POST whose body holds only "keys" and "structure"; timing and ancestry travel
   * as headers.
   */
  private Map baseCalculateAmountEquivalentConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    
    // Service caller 
    MetaTopic metaTopic = new MetaTopic(
                                 "configuratorService"
                                ,"getConfigPropertiesByKeys"
                                ,1
                                , -1);
    
    // Value input 
    Map mapInput = new HashMap();
                mapInput.put("keys", globalMap.get("keys"));
                mapInput.put("structure", globalMap.get("structure"));
    
    // HttpMethod 
    ServiceParameter<Map, Map> param =new ServiceParameter(Map.class, HttpMethod.POST);
    
    param.setRequestBody(mapInput);
    //Set _startTime_ and _timeout_
    
                Map headerInput = new HashMap();
                // String.valueOf turns an absent entry into the text "null", so each header is
                // always set even when globalMap lacks the value.
                headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
                headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
                headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
                // The header map passes through checksum before it is attached to the request.
                param.setRequestHeaderMapping(checksum(headerInput));
        
    ResponseEntity<Map> response = callService(metaTopic, param);
    
    // A body that holds no "isSuccess" entry is treated as success.
    Map mapOutput = (Map)response.getBody();
    // The cast throws ClassCastException if the service sends a non-String status. A missing
    // isSuccess is null, which passes the check below.
    String status = (String) mapOutput.get("isSuccess");
    
    // error response
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("configPropertiesMap", mapOutput.get("attributeMap"));
                    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                    globalMap.put("message", mapOutput.get("message"));
      
                
    // error response
    } else {
      throw new CommonException(((String)mapOutput.get("message"))); 
    }
        return result;
  }
      
        
  /**
   * This collects the local, trx, debit and credit currency codes into "currencyCodeList". That is
   * the entry the following exchange-rate step reads from globalMap.
   */
  private Map baseCalculateAmountEquivalentCallAddCurrencyCodeToList(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    AddCurrencyCodeToListInput inputVO = new AddCurrencyCodeToListInput();
                      inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                      inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                      inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                      inputVO.setDebitCurrencyCode(StringUtils.initObject(globalMap.get("debitCurrencyCode")));
                      inputVO.setCreditCurrencyCode(StringUtils.initObject(globalMap.get("creditCurrencyCode")));
            AddCurrencyCodeToListOutput outputVO = this.addCurrencyCodeToList(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("currencyCodeList", outputVO.getCurrencyCodeList());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
      
        
  /**
   * The rate lookup here is driven by "currencyCodeList". The get-calculate flow instead sends
   * "forexList" to the same service operation.
   */
  private Map baseCalculateAmountEquivalentExchangerateserviceGetExchangeRateByCurrencyCodeList(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    
            // Value input 
            Map mapInput = new HashMap();
        
                      mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
                      mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                      mapInput.put("currencyCodeList", (List)globalMap.get("currencyCodeList"));
                      // This second put replaces the initObject value set above. The request
                      // therefore carries globalMap's "structure" object as it is, not the
                      // converted one.
                      mapInput.put("structure", globalMap.get("structure"));
            // Here _startTime_, _timeout_ and ancestorList go into the body map as raw objects.
            // The configurator call sends the same three as string headers instead.
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
                      mapInput.put("_timeout_", globalMap.get("_timeout_"));
                      mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
    // call service 
    Map mapOutput = (Map)callService("exchangerateservice","getExchangeRateByCurrencyCodeList", new Object[] { mapInput, mapInput });
    String status = (String) mapOutput.get("isSuccess");
    
    // error response
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("rateMap", mapOutput.get("exchangeRateMap"));
                    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                    globalMap.put("message", mapOutput.get("message"));
      
                
    // error response
    } else {
      throw new CommonException(((String)mapOutput.get("message"))); 
    }
    return result;
  }
      
        
  /**
   * This calculates the debit-side equivalent, taking the account currency from debitCurrencyCode
   * and the limits from "bankForexLimitMap".
   */
  private Map baseCalculateAmountEquivalentCallGetCalculateAmountEquivalentForDebit(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    GetCalculateAmountEquivalentInput inputVO = new GetCalculateAmountEquivalentInput();
                        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                        inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("debitCurrencyCode")));
                        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
                        inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
                        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
                        inputVO.setRateMap((Map)globalMap.get("rateMap"));
                        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                        inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
                        // The debit flag comes from globalMap, so a caller can set either value
                        // here.
                        inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
                        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
           GetCalculateAmountEquivalentOutput outputVO = this.getCalculateAmountEquivalent(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("debitEquivalent", outputVO.getEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
      
        
  private Map baseCalculateAmountEquivalentCallGetCalculateAmountEquivalentForCredit(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    GetCalculateAmountEquivalentInput inputVO = new GetCalculateAmountEquivalentInput();
                        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                        // Here the account side is the credit currency. The debit step feeds
                        // debitCurrencyCode into the same setter. Besides the limit map and
                        // isDebit, this is the only input that differs between the two.
                        inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("creditCurrencyCode")));
                        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
                        inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
                        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
                        inputVO.setRateMap((Map)globalMap.get("rateMap"));
                        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                        // Unlike the debit step, this credit step reads its limit map from
                        // "debitBankForexLimitMap". isDebit below is fixed to false whatever
                        // globalMap holds, so a caller's isDebit entry never reaches this call.
                        inputVO.setBankForexLimitMap((Map)globalMap.get("debitBankForexLimitMap"));
                        // credit calculation
                        inputVO.setIsDebit(false);
                        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
           GetCalculateAmountEquivalentOutput outputVO = this.getCalculateAmountEquivalent(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("creditEquivalent", outputVO.getEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
  
  
  /**
   * This is the same as the key-list step of the calculate-amount flow; each flow keeps its own
   * copy.
   */
  private Map baseGetCalculateAmountEquivalentCallAddKeyToList(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    AddKeyToListInput inputVO = new AddKeyToListInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
               AddKeyToListOutput outputVO = this.addKeyToList(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("keys", outputVO.getKeys());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * This remote call matches the one in the calculate-amount flow, including the header handling
   * and the renaming of "attributeMap".
   */
  private Map baseGetCalculateAmountEquivalentConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    
    // Service caller 
    MetaTopic metaTopic = new MetaTopic(
                                 "configuratorService"
                                ,"getConfigPropertiesByKeys"
                                ,1
                                , -1);
    
    // Value input 
    Map mapInput = new HashMap();
                mapInput.put("keys", globalMap.get("keys"));
                mapInput.put("structure", globalMap.get("structure"));
    
    // HttpMethod 
    ServiceParameter<Map, Map> param =new ServiceParameter(Map.class, HttpMethod.POST);
    
    param.setRequestBody(mapInput);
    //Set _startTime_ and _timeout_
    
                Map headerInput = new HashMap();
                headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
                headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
                headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
                param.setRequestHeaderMapping(checksum(headerInput));
        
    ResponseEntity<Map> response = callService(metaTopic, param);
    
    Map mapOutput = (Map)response.getBody();
    String status = (String) mapOutput.get("isSuccess");
    
    // error response
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("configPropertiesMap", mapOutput.get("attributeMap"));
                    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                    globalMap.put("message", mapOutput.get("message"));
      
                
    // error response
    } else {
      throw new CommonException(((String)mapOutput.get("message"))); 
    }
        return result;
  }
      
        
  /**
   * This builds the list of currencies whose rates are needed when the trx currency differs from
   * the account currency.
   */
  private Map baseGetCalculateAmountEquivalentCallAddForexList(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    AddForexListInput inputVO = new AddForexListInput();
                      inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                      inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                      inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                      // The account currency is passed as the from-currency; the trx and local
                      // codes go in unchanged.
                      inputVO.setFromCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
            AddForexListOutput outputVO = this.addForexList(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("forexList", outputVO.getForexList());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
      
        
  private Map baseGetCalculateAmountEquivalentExchangerateserviceGetExchangeRateByCurrencyCodeList(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    
            // Value input 
            Map mapInput = new HashMap();
        
                      mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
                      mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                      // The list built by the add-forex step is sent in the slot the service names
                      // currencyCodeList.
                      mapInput.put("currencyCodeList", (List)globalMap.get("forexList"));
                      // This put replaces the converted "structure" set above, so the raw
                      // globalMap value is what gets sent.
                      mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
                      mapInput.put("_timeout_", globalMap.get("_timeout_"));
                      mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
    // call service 
    Map mapOutput = (Map)callService("exchangerateservice","getExchangeRateByCurrencyCodeList", new Object[] { mapInput, mapInput });
    String status = (String) mapOutput.get("isSuccess");
    
    // error response
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("rateMap", mapOutput.get("exchangeRateMap"));
                    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                    globalMap.put("message", mapOutput.get("message"));
      
                
    // error response
    } else {
      throw new CommonException(((String)mapOutput.get("message"))); 
    }
    return result;
  }
      
        
  /**
   * This step returns under "equivalent", not under the debit or credit keys, and it takes the
   * account currency from "accountCurrencyCode".
   */
  private Map baseGetCalculateAmountEquivalentCallCalculateAmountEqtIfTrxCurrNotEqAccountCurr(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput inputVO = new CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput();
                        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                        inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
                        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
                        inputVO.setRateMap((Map)globalMap.get("rateMap"));
                        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                        // The limit map here is read from "bankForexLimitMap" whatever isDebit
                        // holds.
                        inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
                        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                        inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
                        inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
                        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
           CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput outputVO = this.calculateAmountEqtIfTrxCurrNotEqAccountCurr(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("equivalent", outputVO.getEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
      

}
