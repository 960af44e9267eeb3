/*
 * Keeps daily limit counters for corporate and user-group transactions, and for bank forex
 * buy/sell limits, with operations to apply, revert, reset and record them. Each public method
 * follows the same path: `ValidationUtils` checks the incoming map, the input VO's bean properties
 * are copied into that map, a fixed sequence of private steps runs, and matching map keys are
 * copied into the output VO. The private steps read rows through the DAO or remote helper services
 * and write derived values back into the same map. That map is the only state shared between
 * steps, so each step depends on keys placed by earlier ones. A failure, usually a
 * `CommonException` carrying a message key, is caught and returned as `isSuccess` "N" with that
 * message instead of being thrown.
 */
package com.evlabex.wms.pccculimitservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccculimitservice.dao.PccculimitserviceDao;
import com.evlabex.wms.pccculimitservice.vo.AddTrxUsageDataToTempTableForLimitCheckingInput;
import com.evlabex.wms.pccculimitservice.vo.AddTrxUsageDataToTempTableForLimitCheckingOutput;
import com.evlabex.wms.pccculimitservice.vo.ResetDailyCorporateAndUserGroupLimitInput;
import com.evlabex.wms.pccculimitservice.vo.ResetDailyCorporateAndUserGroupLimitOutput;
import com.evlabex.wms.pccculimitservice.vo.ReverseForexLimitDataInput;
import com.evlabex.wms.pccculimitservice.vo.ReverseForexLimitDataOutput;
import com.evlabex.wms.pccculimitservice.vo.RevertBackCorporateAndUserGroupLimitValueInput;
import com.evlabex.wms.pccculimitservice.vo.RevertBackCorporateAndUserGroupLimitValueOutput;
import com.evlabex.wms.pccculimitservice.vo.UpdateAndValidateForexLimitDataInput;
import com.evlabex.wms.pccculimitservice.vo.UpdateAndValidateForexLimitDataOutput;
import com.evlabex.wms.pccculimitservice.vo.UpdateTempTrxUsageExecuteFlagToTrueInput;
import com.evlabex.wms.pccculimitservice.vo.UpdateTempTrxUsageExecuteFlagToTrueOutput;
import com.evlabex.wms.pccculimitservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput;
import com.evlabex.wms.pccculimitservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
import java.math.BigInteger;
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Calls `callService` and `checksum` for its remote lookups; neither is declared here, so both
 * come from its supertypes.
 */
@Service
public class PccculimitserviceServiceImpl extends BaseConfiguratorService implements
PccculimitserviceService {

  /**
   * Every database read and write goes through this DAO. The private wrappers pass it the whole
   * `globalMap`, so the DAO takes its parameters from the map's keys.
   */
  @Autowired
  private PccculimitserviceDao appDao;

  private static final Logger logger = LoggerFactory.getLogger(PccculimitserviceServiceImpl.class);
  /**
   * Map key for the request start time. It is forwarded with `TIMEOUT` and "ancestorList" on every
   * remote call, in the body or in the headers.
   */
  private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";

  /**
   * Key names shared by the request maps, the response maps and `globalMap`. `IS_SUCCESS` holds
   * "Y" or "N" and `MESSAGE` holds the accompanying text.
   */
  private static final String STRUCTURE = "structure";
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  /**
   * Fixed log message used when a caught exception is logged with its stack trace.
   */
  private static final String ERROR = "Error";


  // Validate And Update Corporate (Account Owner) Limit Usage and User Group
  // Limit Value
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor=Exception.class )
  public ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput validateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimit(ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput inputVO, Map inputMap)
  {
    if(logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }

    // The output VO is built first so that both the early validation return and the catch block
    // can fill it.
    ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput outputVO =
    new ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput();
    // The validated map becomes `globalMap`, the working state for every later step. An "N" result
    // returns here, before the try block, so no DAO write or rollback mark happens.
    Map globalMap =  ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if(logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try
    {
      // Every readable VO property is copied, null ones included. A VO property therefore replaces
      // any same-named key that validation produced.
      copyVOToMap(inputVO,globalMap);
// Looks up the matrix code from the source account currency to the transaction currency and stores
// it as `trxCurrencyMatrixCode`. A failed lookup throws and lands in the catch below.
globalMap.putAll( baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceGetCurrencyMatrixCode(globalMap));
// The corporate and user-group rows are stored whole, then unpacked into flat keys. Later checks
// and the DAO updates read only the flat keys.
globalMap.put("corporateUsageData",baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsage(globalMap));
globalMap.put("userGroupLimitdata",baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitData(globalMap));
Map userGroupLimitdata=(Map) globalMap.get("userGroupLimitdata");
// When the DAO returns no row, none of these keys is set. The checks below then see whatever the
// `initObject` helpers make of a missing value.
if(userGroupLimitdata!=null){
globalMap.put("userGroupLimitTrxPerDay", BigDecimalUtils.initObject(userGroupLimitdata.get("userGroupLimitTrxPerDay")));
globalMap.put("userGroupLimitUsage", BigDecimalUtils.initObject(userGroupLimitdata.get("userGroupLimitUsage")));
globalMap.put("userGroupCurrencyId", StringUtils.initObject(userGroupLimitdata.get("userGroupCurrencyId")));
globalMap.put("userGroupLimitId", StringUtils.initObject(userGroupLimitdata.get("userGroupLimitId")));
globalMap.put("userGroupTrxUsage", StringUtils.initObject(userGroupLimitdata.get("userGroupTrxUsage")));
}
Map corporateUsageData=(Map) globalMap.get("corporateUsageData");
if(corporateUsageData!=null){
globalMap.put("maxTrxAmountPerDay", BigDecimalUtils.initObject(corporateUsageData.get("maxTrxAmountPerDay")));
globalMap.put("trxAmountUsage", BigDecimalUtils.initObject(corporateUsageData.get("trxAmountUsage")));
globalMap.put("maxTrxPerDay", IntegerUtils.initObject(corporateUsageData.get("maxTrxPerDay")));
globalMap.put("trxUsage", IntegerUtils.initObject(corporateUsageData.get("trxUsage")));
globalMap.put("corporateCurrencyId", StringUtils.initObject(corporateUsageData.get("corporateCurrencyId")));
globalMap.put("minTrxAmount", BigDecimalUtils.initObject(corporateUsageData.get("minTrxAmount")));
globalMap.put("maxTrxAmount", BigDecimalUtils.initObject(corporateUsageData.get("maxTrxAmount")));
globalMap.put("corporateLimitId", StringUtils.initObject(corporateUsageData.get("corporateLimitId")));
}
// Both per-transaction bounds compare the raw `trxAmount`, in the transaction currency, with the
// corporate `minTrxAmount` and `maxTrxAmount`. This happens before any conversion into the limit
// currency.
if(BigDecimalUtils.lt(globalMap.get("trxAmount"),globalMap.get("minTrxAmount"))){
throw new CommonException("lang.min.trx.amount.exeception");
}
if(BigDecimalUtils.gt(globalMap.get("trxAmount"),globalMap.get("maxTrxAmount"))){
throw new CommonException("lang.max.trx.amount.exeception");
}
// The count is checked before the increment below. A trxUsage plus this call's count above
// maxTrxPerDay means the day's count would be exceeded.
if(IntegerUtils.gt(IntegerUtils.initObject(globalMap.get("trxUsage")).intValue() + (globalMap.get("totalTransaction")!=null ? ((Integer)globalMap.get("totalTransaction")).intValue() : 1), globalMap.get("maxTrxPerDay"))){
// Worked case: `trxUsage` 9 and `maxTrxPerDay` 10. With no `totalTransaction`, the count is 1,
// giving 10, which passes; with `totalTransaction` 2 it gives 11, which throws. Only the corporate
// count is checked; the user-group count is only incremented further down.
throw new CommonException("lang.max.trx.usage.exceed");
}
// Order matters here. The currency map turns the limit currency IDs into codes. Those codes feed
// the two matrix code lookups below, and the matrix codes feed the two equivalent calculations
// after them.
globalMap.putAll( baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantId(globalMap));
// `currencyMap` is keyed by currency ID. The two lookups turn the limit currency IDs from the rows
// into currency codes for the matrix code requests.
Map currencyMap=(Map) globalMap.get("currencyMap");
if(currencyMap!=null){
globalMap.put("userGroupLimitCurrencyCode", StringUtils.initObject(currencyMap.get(globalMap.get("userGroupCurrencyId"))));
globalMap.put("corporateLimitCurrencyCode", StringUtils.initObject(currencyMap.get(globalMap.get("corporateCurrencyId"))));
}
// Both matrix codes start from `trxCurrencyCode`, so each leads from the transaction currency to
// one limit currency. They go under separate keys so that both survive the `putAll`.
globalMap.putAll( baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(globalMap));
globalMap.putAll( baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceGetCurrencyMatrixCodeForCorporate(globalMap));
// Converts `trxAmount` into each limit currency using `rateType` and `exchangeRateMap`, giving
// `userGroupTrxAmountEquivalent` and `corporateTrxAmountEquivalent`.
globalMap.putAll( baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(globalMap));
globalMap.putAll( baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(globalMap));
// Worked case: `trxAmountUsage` 900 plus `corporateTrxAmountEquivalent` 150 gives `addedAmount`
// 1050. Against a `maxTrxAmountPerDay` of 1000, the check below throws. The user-group sum is
// formed the same way from its own usage and equivalent.
globalMap.put("addedAmount",BigDecimalUtils.initObject(globalMap.get("trxAmountUsage")).add(BigDecimalUtils.initObject(globalMap.get("corporateTrxAmountEquivalent"))));
globalMap.put("addedUserGroupAmount",BigDecimalUtils.initObject(globalMap.get("userGroupLimitUsage")).add(BigDecimalUtils.initObject(globalMap.get("userGroupTrxAmountEquivalent"))));
// The user-group check runs first, so when both limits are exceeded the caller receives the
// user-group message.
if(BigDecimalUtils.gt(globalMap.get("addedUserGroupAmount"),globalMap.get("userGroupLimitTrxPerDay"))){
throw new CommonException("lang.user.group.limit.exceed");
}
if(BigDecimalUtils.gt(globalMap.get("addedAmount"),globalMap.get("maxTrxAmountPerDay"))){
throw new CommonException("lang.max.trx.amount.per.day.exceed");
}
// The increment uses the same count as the check above: `totalTransaction` when it is given,
// otherwise 1. Changing one without the other would let the stored count drift from what was
// checked.
if(globalMap.get("totalTransaction")!=null){
  globalMap.put("newUserGroupTrxUsage",IntegerUtils.initObject(globalMap.get("userGroupTrxUsage")).intValue() +((Integer)globalMap.get("totalTransaction")).intValue());
  globalMap.put("newTrxUsage",IntegerUtils.initObject(globalMap.get("trxUsage")).intValue() +((Integer)globalMap.get("totalTransaction")).intValue());
}else{
  globalMap.put("newUserGroupTrxUsage",IntegerUtils.initObject(globalMap.get("userGroupTrxUsage")).intValue()  + 1);
  globalMap.put("newTrxUsage",IntegerUtils.initObject(globalMap.get("trxUsage")).intValue()  + 1);
}
// Both writes receive the whole map, so they see the `new*` counts and the `added*` amounts
// computed above. Each write sets `isSuccess` "Y" and `message` "Data has been saved." in the map.
baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimit(globalMap);
baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimit(globalMap);
      // Copies every writable output property from the map by name. A property with no matching
      // key is set to null.
      copyMapToVO(globalMap,outputVO);
      // Usually `isSuccess` was already carried over as "Y" from the update steps. This fallback
      // fills it in only when the copy left it null or empty.
      if(outputVO.getIsSuccess() == null ||  "".equals(outputVO.getIsSuccess())){
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch (Exception ex)
    {
      logger.error(ERROR, ex);
      // Because the exception is caught, the `rollbackFor` setting never sees it. Marking the
      // `REQUIRES_NEW` transaction rollback-only undoes any DAO write from this call, while the
      // method still returns an output.
      TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
      outputVO.setIsSuccess("N");
      // The message is either the `CommonException` key thrown above, such as
      // "lang.max.trx.usage.exceed", or a remote service's message.
      outputVO.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  // Revert Back Corporate (Account Owner) Limit Usage And User Group Limit Value
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor=Exception.class )
  public RevertBackCorporateAndUserGroupLimitValueOutput revertBackCorporateAndUserGroupLimitValue(RevertBackCorporateAndUserGroupLimitValueInput inputVO, Map inputMap)
  {
    if(logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }

    // Mirrors the validate method. It subtracts the same quantities instead of adding them, and
    // checks no limits.
    RevertBackCorporateAndUserGroupLimitValueOutput outputVO =
    new RevertBackCorporateAndUserGroupLimitValueOutput();
    Map globalMap =  ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if(logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try
    {
      copyVOToMap(inputVO,globalMap);
// Reads the current corporate and user-group usage rows. The next block unpacks them into
// `corpTrxUsage`, `corpTrxAmountUsage`, `userGroupTrxUsage` and `userGroupAmountLimitUsage`.
globalMap.put("corporateLimitData",baseRevertBackCorporateAndUserGroupLimitValueGetCorporateLimitData(globalMap));
globalMap.put("userGroupLimitData",baseRevertBackCorporateAndUserGroupLimitValueGetUserGroupLimitData(globalMap));
Map corporateLimitData=(Map) globalMap.get("corporateLimitData");
if(corporateLimitData!=null){
globalMap.put("corpTrxUsage", IntegerUtils.initObject(corporateLimitData.get("corpTrxUsage")));
globalMap.put("corpTrxAmountUsage", BigDecimalUtils.initObject(corporateLimitData.get("corpTrxAmountUsage")));
}
Map userGroupLimitData=(Map) globalMap.get("userGroupLimitData");
if(userGroupLimitData!=null){
globalMap.put("userGroupTrxUsage", IntegerUtils.initObject(userGroupLimitData.get("userGroupTrxUsage")));
globalMap.put("userGroupAmountLimitUsage", BigDecimalUtils.initObject(userGroupLimitData.get("userGroupAmountLimitUsage")));
}
// The equivalents subtracted here are not recomputed; they come from the input VO or the input
// map. The caller has to supply the same values the validate call produced. Example: 1050 − 150
// leaves `newCorpTrxAmountUsage` at 900.
globalMap.put("newCorpTrxAmountUsage",BigDecimalUtils.initObject(globalMap.get("corpTrxAmountUsage")).subtract(BigDecimalUtils.initObject(globalMap.get("corporateTrxAmountEquivalent"))));
globalMap.put("newUserGroupAmountLimitUsage",BigDecimalUtils.initObject(globalMap.get("userGroupAmountLimitUsage")).subtract(BigDecimalUtils.initObject(globalMap.get("userGroupTrxAmountEquivalent"))));
// The count goes down by `totalTransaction`, or by 1 when it is absent, matching the increment in
// the validate method. Results are written as computed, with no check against zero.
if(globalMap.get("totalTransaction")!=null){
  globalMap.put("newUserGroupTrxUsage",IntegerUtils.initObject(globalMap.get("userGroupTrxUsage")).intValue() -((Integer)globalMap.get("totalTransaction")).intValue());
  globalMap.put("newCorpTrxUsage",IntegerUtils.initObject(globalMap.get("corpTrxUsage")).intValue() -((Integer)globalMap.get("totalTransaction")).intValue());
}else{
  globalMap.put("newUserGroupTrxUsage",IntegerUtils.initObject(globalMap.get("userGroupTrxUsage")).intValue()  -1);
  globalMap.put("newCorpTrxUsage",IntegerUtils.initObject(globalMap.get("corpTrxUsage")).intValue()  -1);
}
// As in the validate method, the user-group row is written before the corporate row. Both writes
// take their values from the `new*` keys in the map.
baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimit(globalMap);
baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimit(globalMap);
      copyMapToVO(globalMap,outputVO);
      if(outputVO.getIsSuccess() == null ||  "".equals(outputVO.getIsSuccess())){
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch (Exception ex)
    {
      logger.error(ERROR, ex);
      // Marks this method's own transaction rollback-only, so a failed revert leaves both usage
      // rows as they were.
      TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
      outputVO.setIsSuccess("N");
      outputVO.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  /*
   * Add Transaction Usage Data to Temp Table for Utilization of Daily Transaction Limit Checking
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class )
  public AddTrxUsageDataToTempTableForLimitCheckingOutput addTrxUsageDataToTempTableForLimitChecking(AddTrxUsageDataToTempTableForLimitCheckingInput inputVO, Map inputMap)
  {
    if(logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }

    // Records one usage row for daily limit checking. It runs inside the caller's transaction
    // (`REQUIRED`), not a new one.
    AddTrxUsageDataToTempTableForLimitCheckingOutput outputVO =
    new AddTrxUsageDataToTempTableForLimitCheckingOutput();
    Map globalMap =  ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if(logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try
    {
      copyVOToMap(inputVO,globalMap);
      // Each call puts a freshly generated UUID into the map for the save step.
      globalMap.put("uuid",WMSUtils.generateUUID());
      // The corporate lookup supplies only `corporateChnTntId` to the saved row.
      globalMap.put("corporateData",baseAddTrxUsageDataToTempTableForLimitCheckingCorporateData(globalMap));
      Map corporateData=(Map) globalMap.get("corporateData");
      if(corporateData!=null){
globalMap.put("corporateChnTntId", StringUtils.initObject(corporateData.get("corporateChnTntId")));
}
      // `copyVOToMap` writes null for unset VO properties, so these null checks cover both a
      // missing key and an explicit null. Defaults: `isTieringNT` false and `totalRecord` 1.
      if(globalMap.get("isTieringNT")==null){ globalMap.put("isTieringNT", BooleanUtils.initObject("false")); };
if(globalMap.get("totalRecord")==null){ globalMap.put("totalRecord", IntegerUtils.initObject(1)); };
// `instructionDateSave` is set unless both conditions hold: mode "lang.immediate" and
// `instructionAt` "Release". Immediate plus Release skips it. Immediate with any other
// `instructionAt`, or any other mode, sets it from `instructionDate`.
if(!StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") || !StringUtils.equals(globalMap.get("instructionAt"),"Release")){
  globalMap.put("instructionDateSave",DateUtils.convertToLong(globalMap.get("instructionDate")));
}
// A single DAO insert built from the map. The "Y" and "Data has been saved." it sets become the
// output values.
baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageData(globalMap);
      copyMapToVO(globalMap,outputVO);
      if(outputVO.getIsSuccess() == null ||  "".equals(outputVO.getIsSuccess())){
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch (Exception ex)
    {
      // This catch sets no rollback-only mark. Since the method joins the caller's transaction,
      // whether earlier writes survive depends on that transaction.
      logger.error(ERROR, ex);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  // Update Execute Flag in Temp Table Daily Transaction Limit Checking
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class )
  public UpdateTempTrxUsageExecuteFlagToTrueOutput updateTempTrxUsageExecuteFlagToTrue(UpdateTempTrxUsageExecuteFlagToTrueInput inputVO, Map inputMap)
  {
    if(logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }

    // Flags the matching temp usage rows as executed with one DAO update. The DAO reads its keys
    // from the copied input.
    UpdateTempTrxUsageExecuteFlagToTrueOutput outputVO =
    new UpdateTempTrxUsageExecuteFlagToTrueOutput();
    Map globalMap =  ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if(logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try
    {
      copyVOToMap(inputVO,globalMap);
// All selection values come from the input VO copied just above. This method computes nothing
// itself.
baseUpdateTempTrxUsageExecuteFlagToTrueUpdateExecuteFlag(globalMap);
      copyMapToVO(globalMap,outputVO);
      if(outputVO.getIsSuccess() == null ||  "".equals(outputVO.getIsSuccess())){
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch (Exception ex)
    {
      logger.error(ERROR, ex);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  // Reset daily Corporate (Account Owner) Limit and User Group Usage
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class )
  public ResetDailyCorporateAndUserGroupLimitOutput resetDailyCorporateAndUserGroupLimit(ResetDailyCorporateAndUserGroupLimitInput inputVO, Map inputMap)
  {
    if(logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }

    // Clears the day's usage for user groups and corporates within the caller's transaction.
    ResetDailyCorporateAndUserGroupLimitOutput outputVO =
    new ResetDailyCorporateAndUserGroupLimitOutput();
    Map globalMap =  ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if(logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try
    {
      copyVOToMap(inputVO,globalMap);
// The user-group reset runs before the corporate reset. Both only receive the map of input values.
baseResetDailyCorporateAndUserGroupLimitResetUserGroupLimit(globalMap);
baseResetDailyCorporateAndUserGroupLimitResetCorporateLimitUsage(globalMap);
      copyMapToVO(globalMap,outputVO);
      if(outputVO.getIsSuccess() == null ||  "".equals(outputVO.getIsSuccess())){
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch (Exception ex)
    {
      logger.error(ERROR, ex);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  // Validate each bank forex limit entry against its buy/sell limit and add the transaction to its usage
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor=Exception.class )
  public UpdateAndValidateForexLimitDataOutput updateAndValidateForexLimitData(UpdateAndValidateForexLimitDataInput inputVO, Map inputMap)
  {
    if(logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }

    // Processes each key of `bankForexLimitMap` in turn, reading that key's forex limit row and
    // checking it before any update.
    UpdateAndValidateForexLimitDataOutput outputVO =
    new UpdateAndValidateForexLimitDataOutput();
    Map globalMap =  ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if(logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try
    {
      copyVOToMap(inputVO,globalMap);
// One key per bank forex entry. When the key list is null or empty, the loop is skipped and the
// method reports success without any write.
globalMap.put("bankForexLimitMapKeys",MapUtils.keys((Map)globalMap.get("bankForexLimitMap")));
List keys=(List) globalMap.get("bankForexLimitMapKeys");
if(keys!=null && keys.size()>0){
for(int index=0;index<keys.size();index++){
String key = (String) keys.get(index);
// A fresh `keyMap` for each entry is stored under "keysMap_loop", so the DAO calls see the current
// entry's key. `keyMap` and `globalMap.get("keysMap_loop")` are the same object, so a write
// through either is visible through both.
Map keyMap = new HashMap();
keyMap.put("key", key);
globalMap.put("keysMap_loop", keyMap);
// Reads the stored limits and usage for this key. The next block copies them into the loop map.
keyMap.put("forexData",baseUpdateAndValidateForexLimitDataGetForexLimitWithLock(globalMap));
Map forexData=(Map) ((Map)globalMap.get("keysMap_loop")).get("forexData");
if(forexData!=null){
((Map)globalMap.get("keysMap_loop")).put("maxSellLimit", BigDecimalUtils.initObject(forexData.get("maxSellLimit")));
((Map)globalMap.get("keysMap_loop")).put("maxBuyLimit", BigDecimalUtils.initObject(forexData.get("maxBuyLimit")));
((Map)globalMap.get("keysMap_loop")).put("forexId", StringUtils.initObject(forexData.get("forexId")));
((Map)globalMap.get("keysMap_loop")).put("trxUsageEquivalent", BigDecimalUtils.initObject(forexData.get("trxUsageEquivalent")));
((Map)globalMap.get("keysMap_loop")).put("trxUsage", BigDecimalUtils.initObject(forexData.get("trxUsage")));
}
// Picks the caller's amounts for this key: `trxAmount` in its own currency and `trxAmountEq`,
// whose sign gives the direction.
Map bankForexLimitMap=(Map) globalMap.get("bankForexLimitMap");
if(bankForexLimitMap!=null){
((Map)globalMap.get("keysMap_loop")).put("bankForexMap", (Map)bankForexLimitMap.get(((Map)globalMap.get("keysMap_loop")).get("key")));
}
Map bankForexMap=(Map) ((Map)globalMap.get("keysMap_loop")).get("bankForexMap");
if(bankForexMap!=null){
((Map)globalMap.get("keysMap_loop")).put("trxAmount", BigDecimalUtils.initObject(bankForexMap.get("trxAmount")));
((Map)globalMap.get("keysMap_loop")).put("trxAmountEq", BigDecimalUtils.initObject(bankForexMap.get("trxAmountEq")));
}
// Negative `trxAmountEq`: headroom is `maxSellLimit` + `trxUsageEquivalent`, since sells lower the
// running equivalent. Positive: headroom is `maxBuyLimit` − `trxUsageEquivalent`. Example: buy
// limit 1000, usage 700, amount 400 gives headroom 300, and 400 > 300 throws. When the amount is
// zero, `amountEquivalent` stays unset.
if(BigDecimalUtils.lt(keyMap.get("trxAmountEq"),0)){
((Map)globalMap.get("keysMap_loop")).put("amountEquivalent",BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("maxSellLimit")).add(BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxUsageEquivalent"))));
}else{
if(BigDecimalUtils.gt(keyMap.get("trxAmountEq"),0)){
((Map)globalMap.get("keysMap_loop")).put("amountEquivalent",BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("maxBuyLimit")).subtract(BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxUsageEquivalent"))));
}
}
// The loop stops at the first entry over its limit. Entries handled in earlier iterations have
// already been written through baseUpdateAndValidateForexLimitDataUpdateForexData by then; the
// catch below rolls those writes back.
if(BigDecimalUtils.gt(BigDecimalUtils.initObject(keyMap.get("trxAmountEq")).abs(),((Map)globalMap.get("keysMap_loop")).get("amountEquivalent"))){
// Entries before this one are already updated. Only the rollback-only mark in the catch keeps
// those updates from committing.
throw new CommonException("lang.bank.forex.limit.exceeded");
}
// A zero amount changes nothing, so the update is skipped. Otherwise usage grows by `trxAmount`
// and the equivalent by the signed `trxAmountEq`: 700 + 400 gives 1100 for a buy, and −700 +
// (−400) gives −1100 for a sell.
if(!BigDecimalUtils.equals(keyMap.get("trxAmountEq"),Integer.valueOf(0))){
((Map)globalMap.get("keysMap_loop")).put("calculatedUsage",BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxUsage")).add(BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxAmount"))));
((Map)globalMap.get("keysMap_loop")).put("calculatedUsageEquivalent",BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxUsageEquivalent")).add(BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxAmountEq"))));
baseUpdateAndValidateForexLimitDataUpdateForexData(globalMap);
}
}
// Removes the per-entry scratch map so that `copyMapToVO` does not see the last entry's values.
globalMap.remove("keysMap_loop");
}
      copyMapToVO(globalMap,outputVO);
      if(outputVO.getIsSuccess() == null ||  "".equals(outputVO.getIsSuccess())){
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch (Exception ex)
    {
      logger.error(ERROR, ex);
      // Rolls back the updates for every entry processed in this call, including those before the
      // failing key.
      TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
      outputVO.setIsSuccess("N");
      outputVO.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  // Subtract the transaction from the usage of each bank forex limit entry
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor=Exception.class )
  public ReverseForexLimitDataOutput reverseForexLimitData(ReverseForexLimitDataInput inputVO, Map inputMap)
  {
    if(logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }

    // Undoes `updateAndValidateForexLimitData` for each key by subtracting the same amounts, with
    // no limit check.
    ReverseForexLimitDataOutput outputVO =
    new ReverseForexLimitDataOutput();
    Map globalMap =  ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if(logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try
    {
      copyVOToMap(inputVO,globalMap);
globalMap.put("bankForexLimitMapKeys",MapUtils.keys((Map)globalMap.get("bankForexLimitMap")));
List keys=(List) globalMap.get("bankForexLimitMapKeys");
if(keys!=null && keys.size()>0){
for(int index=0;index<keys.size();index++){
String key = (String) keys.get(index);
Map keyMap = new HashMap();
keyMap.put("key", key);
globalMap.put("keysMap_loop", keyMap);
// Reads the forex row for the current key through the map entry "keysMap_loop", the same way as
// the update loop.
keyMap.put("forexData",baseReverseForexLimitDataGetForexLimitWithLock(globalMap));
Map forexData=(Map) ((Map)globalMap.get("keysMap_loop")).get("forexData");
if(forexData!=null){
((Map)globalMap.get("keysMap_loop")).put("maxSellLimit", BigDecimalUtils.initObject(forexData.get("maxSellLimit")));
((Map)globalMap.get("keysMap_loop")).put("maxBuyLimit", BigDecimalUtils.initObject(forexData.get("maxBuyLimit")));
((Map)globalMap.get("keysMap_loop")).put("forexId", StringUtils.initObject(forexData.get("forexId")));
((Map)globalMap.get("keysMap_loop")).put("trxUsageEquivalent", BigDecimalUtils.initObject(forexData.get("trxUsageEquivalent")));
((Map)globalMap.get("keysMap_loop")).put("trxUsage", BigDecimalUtils.initObject(forexData.get("trxUsage")));
}
Map bankForexLimitMap=(Map) globalMap.get("bankForexLimitMap");
if(bankForexLimitMap!=null){
((Map)globalMap.get("keysMap_loop")).put("bankForexMap", (Map)bankForexLimitMap.get(((Map)globalMap.get("keysMap_loop")).get("key")));
}
Map bankForexMap=(Map) ((Map)globalMap.get("keysMap_loop")).get("bankForexMap");
if(bankForexMap!=null){
((Map)globalMap.get("keysMap_loop")).put("trxAmount", BigDecimalUtils.initObject(bankForexMap.get("trxAmount")));
((Map)globalMap.get("keysMap_loop")).put("trxAmountEq", BigDecimalUtils.initObject(bankForexMap.get("trxAmountEq")));
}
// Skips zero amounts, as the update loop does. Usage drops by `trxAmount` and the equivalent by
// the signed `trxAmountEq`, so a sell of −400 raises the equivalent by 400.
if(!BigDecimalUtils.equals(keyMap.get("trxAmountEq"),Integer.valueOf(0))){
((Map)globalMap.get("keysMap_loop")).put("calculatedUsage",BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxUsage")).subtract(BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxAmount"))));
((Map)globalMap.get("keysMap_loop")).put("calculatedUsageEquivalent",BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxUsageEquivalent")).subtract(BigDecimalUtils.initObject(((Map)globalMap.get("keysMap_loop")).get("trxAmountEq"))));
baseReverseForexLimitDataUpdateForexData(globalMap);
}
}
globalMap.remove("keysMap_loop");
}
      copyMapToVO(globalMap,outputVO);
      if(outputVO.getIsSuccess() == null ||  "".equals(outputVO.getIsSuccess())){
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch (Exception ex)
    {
      logger.error(ERROR, ex);
      // This catch sets no rollback-only mark. When the method returns, entries updated before the
      // failure are committed with this `REQUIRES_NEW` transaction.
      outputVO.setIsSuccess("N");
      outputVO.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  /**
   * Asks helperutilsservice for the matrix code from the source account currency to the
   * transaction currency. On "N", throws the remote message. Otherwise returns
   * `trxCurrencyMatrixCode` and copies the remote status and message into `globalMap`.
   */
  private Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception
  {
    Map result=new HashMap();
	/*Get Currency Matrix Code*/
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put("fromCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrencyCode")));    
    mapInput.put("toCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
    mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
    mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
    mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

	// The same map is passed as both arguments. Only an explicit "N" counts as failure, so a
	// missing status is treated as success.
	Map mapOutput =(Map) callService("helperutilsservice","getCurrencyMatrixCode",new Object[]{mapInput,mapInput});
	String status=(String)mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status) ) {
            result.put("trxCurrencyMatrixCode",mapOutput.get("currencyMatrixCode"));
            globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    }else{
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * The new `HashMap` is replaced at once, so the caller receives whatever the DAO returns, null
   * included.
   */
  private Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsage(Map globalMap) throws Exception
  {
    Map result=new HashMap();
    result=appDao.baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetCorporateLimitUsage(globalMap);
    return result;
  }

  private Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitData(Map globalMap) throws Exception
  {
    Map result=new HashMap();
    result=appDao.baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitGetUserGroupLimitData(globalMap);
    return result;
  }

  /**
   * Fetches the currency map for the tenant held in `channelTenantUser` with a POST to
   * parametermaintenancedataservice. Timing and ancestry travel as request headers passed through
   * `checksum`.
   */
  private Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantId(Map globalMap) throws Exception
  {
    Map result=new HashMap();
      MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice",
          "getCurrencyFormatedToMapByChannelTenantId", 1, -1);

      Map mapInput = new HashMap();
      mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
      mapInput.put("channelTenantId",globalMap.get("channelTenantUser"));

      ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
      param.setRequestBody(mapInput);
        /* Request header mapping for start time, timeout and ancestor list */
        Map headerInput = new HashMap();
        // `String.valueOf` turns a missing value into the text "null", so every header key is
        // always present.
        headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));
      ResponseEntity<Map> response = callService(metaTopic, param);
      Map mapOutput = null;
      mapOutput = response.getBody();
      String status=(String)mapOutput.get(IS_SUCCESS);
      if(!"N".equals(status)){
        // Returning `structure` means the caller's `putAll` replaces `globalMap`'s structure with
        // the remote one before the later calls.
        result.put(STRUCTURE,mapOutput.get(STRUCTURE));
          result.put("currencyMap",mapOutput.get("currencyMap"));
          globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
          globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
      }else{
        throw new CommonException((String)mapOutput.get(MESSAGE));
      }
    return result;
  }

  /**
   * Same request as the matrix code lookup above, but from `trxCurrencyCode` to the user-group
   * limit currency. The code is returned as `userGroupCurrencyMatrixCode`.
   */
  private Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(Map globalMap) throws Exception
  {
    Map result=new HashMap();
	/*Get Currency Matrix Code*/
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put("fromCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
    mapInput.put("toCurrencyCode",StringUtils.initObject(globalMap.get("userGroupLimitCurrencyCode")));
    mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
    mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
    mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

	Map mapOutput =(Map) callService("helperutilsservice","getCurrencyMatrixCode",new Object[]{mapInput,mapInput});
	String status=(String)mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status) ) {
            result.put("userGroupCurrencyMatrixCode",mapOutput.get("currencyMatrixCode"));
            globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    }else{
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * Same request with the corporate limit currency as the target. The code is returned as
   * `corporateCurrencyMatrixCode`.
   */
  private Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceGetCurrencyMatrixCodeForCorporate(Map globalMap) throws Exception
  {
    Map result=new HashMap();
	/*Get Currency Matrix Code*/
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put("fromCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
    mapInput.put("toCurrencyCode",StringUtils.initObject(globalMap.get("corporateLimitCurrencyCode")));
    mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
    mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
    mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

	Map mapOutput =(Map) callService("helperutilsservice","getCurrencyMatrixCode",new Object[]{mapInput,mapInput});
	String status=(String)mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status) ) {
            result.put("corporateCurrencyMatrixCode",mapOutput.get("currencyMatrixCode"));
            globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    }else{
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * Converts `trxAmount` into the user-group limit currency with the user-group matrix code, the
   * rate type and the exchange rate map from the input.
   */
  private Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(Map globalMap) throws Exception
  {
    Map result=new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put("rateType",StringUtils.initObject(globalMap.get("rateType")));
    mapInput.put("rateMap",(Map)globalMap.get("exchangeRateMap"));
    mapInput.put("currencyMatrixCode",StringUtils.initObject(globalMap.get("userGroupCurrencyMatrixCode")));
    mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
    mapInput.put("limitCurrencyCode",StringUtils.initObject(globalMap.get("userGroupLimitCurrencyCode")));
    mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
    mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
    mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantUser")));
    mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
    mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

	Map mapOutput =(Map) callService("helperutilsservice","calculateAmountEquivalentForLimit",new Object[]{mapInput,mapInput});
	String status =
    (String)mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status) ) {
    if (mapOutput.get("trxAmountEquivalent") != null)
    {
        // Parsing through `String.valueOf` accepts any numeric or text type from the remote map. A
        // null result stays null for the caller's `initObject` to handle.
        result.put("userGroupTrxAmountEquivalent",new java.math.BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
    }else{
        result.put("userGroupTrxAmountEquivalent",null);
    }
            globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    }else{
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * Same conversion into the corporate limit currency with the corporate matrix code. The value is
   * returned as `corporateTrxAmountEquivalent`.
   */
  private Map baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(Map globalMap) throws Exception
  {
    Map result=new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put("rateType",StringUtils.initObject(globalMap.get("rateType")));
    mapInput.put("rateMap",(Map)globalMap.get("exchangeRateMap"));
    mapInput.put("currencyMatrixCode",StringUtils.initObject(globalMap.get("corporateCurrencyMatrixCode")));
    mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
    mapInput.put("limitCurrencyCode",StringUtils.initObject(globalMap.get("corporateLimitCurrencyCode")));
    mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
    mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
    mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantUser")));
    mapInput.put("configPropertiesMap",(Map)globalMap.get("configPropertiesMap"));
    mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
        mapInput.put(START_TIME,globalMap.get(START_TIME));
        mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));

	Map mapOutput =(Map) callService("helperutilsservice","calculateAmountEquivalentForLimit",new Object[]{mapInput,mapInput});
	String status =
    (String)mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status) ) {
    if (mapOutput.get("trxAmountEquivalent") != null)
    {
        result.put("corporateTrxAmountEquivalent",new java.math.BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
    }else{
        result.put("corporateTrxAmountEquivalent",null);
    }
            globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
    }else{
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * Write wrappers like this one set "Y" and the saved message after the DAO call, so the last
   * wrapper to run decides these map values.
   */
  private void baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimit(Map globalMap) throws Exception
  {
      appDao.baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateUserGroupLimit(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  private void baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimit(Map globalMap) throws Exception
  {
      appDao.baseValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitUpdateCorporateLimit(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  /**
   * Read wrappers: each one returns the DAO's result unchanged.
   */
  private Map baseRevertBackCorporateAndUserGroupLimitValueGetCorporateLimitData(Map globalMap) throws Exception
  {
    Map result=new HashMap();
      result=appDao.baseRevertBackCorporateAndUserGroupLimitValueGetCorporateLimitData(globalMap);
    return result;
  }

  private Map baseRevertBackCorporateAndUserGroupLimitValueGetUserGroupLimitData(Map globalMap) throws Exception
  {
    Map result=new HashMap();
      result=appDao.baseRevertBackCorporateAndUserGroupLimitValueGetUserGroupLimitData(globalMap);
    return result;
  }

  private void baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimit(Map globalMap) throws Exception
  {
      appDao.baseRevertBackCorporateAndUserGroupLimitValueUpdateUserGroupLimit(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  private void baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimit(Map globalMap) throws Exception
  {
      appDao.baseRevertBackCorporateAndUserGroupLimitValueUpdateCorporateLimit(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  private Map baseAddTrxUsageDataToTempTableForLimitCheckingCorporateData(Map globalMap) throws Exception
  {
    Map result=new HashMap();
      result=appDao.baseAddTrxUsageDataToTempTableForLimitCheckingCorporateData(globalMap);
    return result;
  }

  private void baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageData(Map globalMap) throws Exception
  {
      appDao.baseAddTrxUsageDataToTempTableForLimitCheckingSaveTrxUsageData(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  private void baseUpdateTempTrxUsageExecuteFlagToTrueUpdateExecuteFlag(Map globalMap) throws Exception
  {
      appDao.baseUpdateTempTrxUsageExecuteFlagToTrueUpdateExecuteFlag(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  private void baseResetDailyCorporateAndUserGroupLimitResetUserGroupLimit(Map globalMap) throws Exception
  {
      appDao.baseResetDailyCorporateAndUserGroupLimitResetUserGroupLimit(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  private void baseResetDailyCorporateAndUserGroupLimitResetCorporateLimitUsage(Map globalMap) throws Exception
  {
      appDao.baseResetDailyCorporateAndUserGroupLimitResetCorporateLimitUsage(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  /**
   * The DAO resolves which forex row to read from the map passed in, which holds the current entry
   * under "keysMap_loop".
   */
  private Map baseUpdateAndValidateForexLimitDataGetForexLimitWithLock(Map globalMap) throws Exception
  {
    Map result=new HashMap();
      result=appDao.baseUpdateAndValidateForexLimitDataGetForexLimitWithLock(globalMap);
    return result;
  }

  private void baseUpdateAndValidateForexLimitDataUpdateForexData(Map globalMap) throws Exception
  {
      appDao.baseUpdateAndValidateForexLimitDataUpdateForexData(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  private Map baseReverseForexLimitDataGetForexLimitWithLock(Map globalMap) throws Exception
  {
    Map result=new HashMap();
      result=appDao.baseReverseForexLimitDataGetForexLimitWithLock(globalMap);
    return result;
  }

  private void baseReverseForexLimitDataUpdateForexData(Map globalMap) throws Exception
  {
      appDao.baseReverseForexLimitDataUpdateForexData(globalMap);
      globalMap.put(IS_SUCCESS, "Y");
      globalMap.put(MESSAGE, "Data has been saved.");
  }

  /**
   * Copies VO to Map based on field name
   * @param object
   * @param map
   * @throws IntrospectionException
   * @throws InvocationTargetException
   * @throws IllegalAccessException
   */
  private void copyVOToMap(Object object, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    // `Introspector` also reports the "class" property from `getClass`, so the map gains a "class"
    // key holding the VO's class.
    BeanInfo info = Introspector.getBeanInfo(object.getClass());

    for (PropertyDescriptor pd : info.getPropertyDescriptors())
    {
      Method reader = pd.getReadMethod();

      if (reader != null)
      {
        map.put(pd.getName(), reader.invoke(object));
      }
    }

  }

  /**
   * Copies Map to VO based on field name.
   * @param map
   * @param object
   * @throws IntrospectionException
   * @throws InvocationTargetException
   * @throws IllegalAccessException
   */
  private void copyMapToVO(Map map, Object object) throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    // Only properties with a setter are written. Extra keys in the map are ignored, and missing
    // keys set the property to null.
    BeanInfo info = Introspector.getBeanInfo(object.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors())
    {
      Method writer = pd.getWriteMethod();

      if (writer != null)
      {
    // `BigInteger` values are narrowed with `intValue`, which keeps only the low 32 bits. For
    // example, 2^31 becomes −2147483648.
    if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
        writer.invoke(object, ((BigInteger)map.get(pd.getName())).intValue());
    }else{
        writer.invoke(object, map.get(pd.getName()));
    }
      }
    }
  }
 }
