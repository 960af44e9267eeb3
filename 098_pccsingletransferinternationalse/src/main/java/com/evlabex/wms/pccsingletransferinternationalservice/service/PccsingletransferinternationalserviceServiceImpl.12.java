package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinternationalservice.dao.PccsingletransferinternationalserviceDao;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesOutput;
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
import org.springframework.stereotype.Service;

/**
 * Spring service whose private steps each forward part of a shared globalMap to another service or
 * the DAO. Each step records that call's isSuccess and message in globalMap, so a later step
 * overwrites the status an earlier one left.
 */
@Service
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinternationalserviceService {
  
  /**
   * Injected by Spring, so it is null in an instance built with new outside the container.
   */
  @Autowired
  private PccsingletransferinternationalserviceDao appDao;
  
  /**
   * Checks the beneficiary alias for the corporate. An isSuccess of "N" throws a CommonException
   * carrying the remote message. Null or any other value counts as success.
   */
  private Map baseValidateSubmitCallValidateAliasName(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
    mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
    // The bank type is this fixed key, not a value taken from globalMap.
    mapInput.put("bankType", StringUtils.initObject("lang.international.bank"));
    
    
    // This put replaces the initObject value set above, so the raw structure from globalMap is
    // what gets sent.
    mapInput.put("structure", globalMap.get("structure"));
    // Start time, timeout and ancestor list are passed on unchanged so the remote call runs in the
    // same request context.
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    // The same map is passed as both arguments.
    mapOutput = (Map) callService("PCCBeneficiaryListService", "validateAliasNameAndBankType", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    // Only the exact string "N" fails. A missing isSuccess is treated as success and copied into
    // globalMap as null.
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * Validates the source account against the menu. The account group comes from globalMap key
   * accountGroupId.
   */
  private Map baseValidateSubmitValidateDebitAccount(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
    mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
    mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
    mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * Fetches all exchange rates. The map is returned to the caller; this step does not write it
   * into globalMap.
   */
  private Map baseValidateSubmitGetAllExchangeRate(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * Limit checks read rates from globalMap exchangeRateMap and config from attributeMap. A non-Map
   * value under either key fails the cast with ClassCastException; null passes through.
   */
  private Map baseValidateSubmitValidateAccountDebitLimit(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
    mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
    mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
    mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
    mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
    mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
    mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
    mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
    mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
    mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * Checks the maker's limit for this user. It takes the same currency, rate and amount inputs as
   * the account debit limit check.
   */
  private Map baseValidateSubmitValidateMakerLimit(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
    mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
    mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
    mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
    mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
    mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
    mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
    mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
    mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
    mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * Checks trx limit usage for the corporate and the user group. The user group id is read from
   * globalMap userGroupChTenantId.
   */
  private Map baseValidateSubmitPcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
    mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
    mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
    mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
    mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
    mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
    mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
    mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
    mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
    mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
    mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
    mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateAndUserGroupTrxLimitUsage", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * Returns whatever list the DAO gives. DAO exceptions propagate. Otherwise the status is always
   * set to "Y" with an empty message, even for an empty list.
   */
  private List baseGetTransactionByRefNoGetTrxList(Map globalMap) throws Exception {
    
    List result = new ArrayList();
    
    result = appDao.baseGetTransactionByRefNoGetTrxList(globalMap);
    
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }
  
  /**
   * Same contract as the ref-no lookup: a DAO failure propagates, anything else is reported as
   * success.
   */
  private List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map globalMap) throws Exception {
    
    List result = new ArrayList();
    
    result = appDao.baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap);
    
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }
  
  /**
   * Same contract, but the DAO returns a single Map instead of a list.
   */
  private Map baseGetTrxByReferenceNoGetTrxList(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    
    result = appDao.baseGetTrxByReferenceNoGetTrxList(globalMap);
    
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }
  
  /**
   * Looks up the source account. The remote key accountDetail is returned under
   * sourceAccountDetail.
   */
  private Map baseCalculateChargesAndUpdateForexGetSourceAccountDetail(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
    mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
    mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
    // Fixed date pattern sent so the account detail formats its dates this way.
    mapInput.put("dateFormat", StringUtils.initObject("yyyy-MM-dd HH:mm:ss"));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      result.put("sourceAccountDetail", mapOutput.get("accountDetail"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * Runs the charge calculation in-process through a VO instead of callService. Its outputs, such
   * as attributeMap, exchangeRateMap and localCurrency, feed later steps. Those steps read them
   * from globalMap.
   */
  private Map baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
    GetAndCalculateChargesOutput outputVO;
    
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
    // Boolean and integer inputs go through their own initObject helpers, not the String one.
    inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
    inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
    inputVO.setTrxUsage(IntegerUtils.initObject(globalMap.get("trxUsage")));
    
    // globalMap is passed along with the VO, so the call can read the shared context.
    outputVO = getAndCalculateCharges(inputVO, globalMap);
    
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put("structure", outputVO.getStructure());
      result.put("attributeMap", outputVO.getAttributeMap());
      result.put("exchangeRateMap", outputVO.getExchangeRateMap());
      result.put("localCurrency", outputVO.getLocalCurrency());
      result.put("chargeList", outputVO.getChargeList());
      result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
      result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
      globalMap.put("isSuccess", outputVO.getIsSuccess());
      globalMap.put("message", outputVO.getMessage());
    }
    else {
      throw new CommonException(outputVO.getMessage());
    }
    
    return result;
  }
  
  /**
   * Updates the forex limit for the charge currently being iterated.
   */
  private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    // Needs globalMap chargeMap_loop to hold a Map. If it is absent, the unboxing of get(...)
    // throws NullPointerException before any remote call.
    mapInput.put("bankForexLimitMap", (Map)
                                     ((Map) globalMap.get("chargeMap_loop")).get("bankForexLimitMap"));
    mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pccculimitservice", "updateAndValidateForexLimitData", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * The debit equivalent is in the source account currency and the credit equivalent in
   * remitterCurrency. Unlike the other steps, the result carries no structure.
   */
  private Map baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
    mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
    mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
    mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
    mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
    // The remote service expects this map under rateMap, not exchangeRateMap.
    mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
    mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
    mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
    mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
    mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("remitterCurrency")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
      result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * Same remote call as the charge update, but it uses globalMap bankForexLimitMapDebit.
   */
  private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("bankForexLimitMap", (Map) globalMap.get("bankForexLimitMapDebit"));
    mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pccculimitservice", "updateAndValidateForexLimitData", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  /**
   * Copies every readable bean property into map, replacing existing keys. Introspector also
   * reports getClass, so a "class" entry is added as well.
   */
  private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
  BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
  for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
    Method reader = pd.getReadMethod();
    if (reader != null) {
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }
  
  /**
   * Sets every writable property from the map entry of the same name. A missing key sets null,
   * which makes Method.invoke throw IllegalArgumentException for a primitive setter. A value of
   * the wrong type throws the same.
   */
  private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
  BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
          // Only BigInteger needs conversion. Any other type is passed as is and must already
          // match the setter.
          if (map.get(pd.getName()) == null || !(map.get(pd.getName()) instanceof BigInteger)) {
            writer.invoke(vo, map.get(pd.getName()));
          }
          else {
            // BigInteger values are narrowed to int before being set
            writer.invoke(vo, (int) ((BigInteger) map.get(pd.getName())).intValue());
          }
      }
    }
  }
  
}
