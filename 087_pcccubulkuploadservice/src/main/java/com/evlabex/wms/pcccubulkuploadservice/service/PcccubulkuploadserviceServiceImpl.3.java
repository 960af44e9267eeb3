package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * These are bulk-upload validators that share one flow. Each pre-validates inputMap, copies the
 * input VO into a working map, and runs its steps against that map. It then copies the map back
 * into the output VO, and any exception becomes isSuccess "N" with the exception message.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
  private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateAccessServiceOutput validateAccessService(ValidateAccessServiceInput inputVO, Map inputMap) {
    // The input VO is written at info level, but only when debug logging is enabled.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    final ValidateAccessServiceOutput outputVO = new ValidateAccessServiceOutput();
    // If pre-validation reports "N", its flag and message are returned as they are and no step
    // runs.
    final Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // From here on, steps read and write only globalMap. Keys such as serviceAccess and service
      // come from the input VO through this copy.
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateAccessService#ConvertServiceAccessToServiceList");
      final Map serviceMap5 = globalMap;
      // serviceAccess is parsed from JSON into a list of maps. The loop below reads each entry's
      // "key" and "value".
      serviceMap5.put("serviceList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("serviceAccess"))));
      DebuggerUtils.addDebuggerFlag("validateAccessService#pcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode");
      // putAll lets the lookup's result keys overwrite any existing ones. serviceCodeList, used
      // further down, is expected from it.
      globalMap.putAll(baseValidateAccessServicePcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode(globalMap));
      DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultServiceCode");
      final Map variableMap8 = globalMap;
      // These defaults make a missing match leave serviceCode empty and isMatch false, so step 88
      // fails the call.
      variableMap8.put("serviceCode", StringUtils.initObject(""));
      DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultIsMatch");
      final Map variableMap9 = globalMap;
      variableMap9.put("isMatch", BooleanUtils.initObject("false"));
      DebuggerUtils.addDebuggerFlag("validateAccessService#Log");
      logger.info("=== serviceList : " + StringUtils.convertToString(globalMap.get("serviceList")));
      DebuggerUtils.addDebuggerFlag("validateAccessService#LoopingServiceList");
      final List serviceMap13 = (List)globalMap.get("serviceList");
      if(serviceMap13 != null && serviceMap13.size() > 0) {
        for (int cnt13 = 0; cnt13 < serviceMap13.size(); cnt13++) {
          Map serviceMap13Map = (Map)serviceMap13.get(cnt13); 
          globalMap.put("serviceMap_loop", serviceMap13Map);
          // The first entry whose key equals the requested service wins. Its value becomes
          // serviceCode, and later duplicates are ignored.
          if(StringUtils.equals(serviceMap13Map.get("key"), globalMap.get("service"))) {
            DebuggerUtils.addDebuggerFlag("validateAccessService#setIsMatchTrue");
            final Map variableMap16 = globalMap;
            variableMap16.put("isMatch", BooleanUtils.initObject("true"));
            DebuggerUtils.addDebuggerFlag("validateAccessService#SetServiceCode");
            final Map variableMap18 = globalMap;
            variableMap18.put("serviceCode", StringUtils.initObject(((Map)globalMap.get("serviceMap_loop")).get("value")));
            DebuggerUtils.addDebuggerFlag("validateAccessService#break looping");
            break;
          }
        }
        // The loop entry is removed so it does not reach copyMapToVO as a stray field. A null or
        // empty list skips both the loop and this removal.
        globalMap.remove("serviceMap_loop");
      }
      // A failed lookup throws after updating errorList. The catch then builds the output from the
      // exception message alone, because copyMapToVO at the end is skipped.
      if(BooleanUtils.equals(globalMap.get("isMatch"), Boolean.valueOf(false))) {
        DebuggerUtils.addDebuggerFlag("validateAccessService#setMessageError");
        final Map variableMap20 = globalMap;
        variableMap20.put("messageError", StringUtils.initObject("{@lang.message.service.not.found}"));
        DebuggerUtils.addDebuggerFlag("validateAccessService#AddToList");
        List errorList14 = (List)globalMap.get("errorList");
        if (errorList14 == null) {
           errorList14 = new ArrayList();
           globalMap.put("errorList", errorList14);
        }
        errorList14.add(globalMap.get("messageError"));
        DebuggerUtils.addDebuggerFlag("validateAccessService#ThrowError1");
        final CommonException commonException22 = new CommonException("{@lang.message.service.not.found}");
        throw commonException22;
      }
      DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultIsMatchServiceCodeList");
      final Map variableMap23 = globalMap;
      variableMap23.put("isMatchServiceCodeList", BooleanUtils.initObject("false"));
      DebuggerUtils.addDebuggerFlag("validateAccessService#Log1");
      logger.debug("==== serviceCode : " + StringUtils.convertToString(globalMap.get("serviceCode")));
      DebuggerUtils.addDebuggerFlag("validateAccessService#LoopingServiceCodeList");
      // serviceCodeList comes from the user-group lookup merged at step 60. A null or empty list
      // leaves isMatchServiceCodeList false, so the call fails.
      final List serviceMap25 = (List)globalMap.get("serviceCodeList");
      if(serviceMap25 != null && serviceMap25.size() > 0) {
        for (int cnt25 = 0; cnt25 < serviceMap25.size(); cnt25++) {
          Map serviceMap25Map = (Map)serviceMap25.get(cnt25); 
          globalMap.put("serviceMap_loop", serviceMap25Map);
          if(StringUtils.equals(serviceMap25Map.get("serviceCode"), globalMap.get("serviceCode"))) {
            DebuggerUtils.addDebuggerFlag("validateAccessService#setIsMatchTrue1");
            final Map variableMap28 = globalMap;
            variableMap28.put("isMatchServiceCodeList", BooleanUtils.initObject("true"));
            DebuggerUtils.addDebuggerFlag("validateAccessService#break looping");
            break;
          }
        }
        globalMap.remove("serviceMap_loop");
      }
      if(BooleanUtils.equals(globalMap.get("isMatchServiceCodeList"), Boolean.valueOf(false))) {
        DebuggerUtils.addDebuggerFlag("validateAccessService#setMessageError1");
        final Map variableMap30 = globalMap;
        variableMap30.put("messageError", StringUtils.initObject("{@lang.message.cannot.access.service}"));
        DebuggerUtils.addDebuggerFlag("validateAccessService#AddToList1");
        List errorList31 = (List)globalMap.get("errorList");
        if (errorList31 == null) {
           errorList31 = new ArrayList();
           globalMap.put("errorList", errorList31);
        }
        errorList31.add(globalMap.get("messageError"));
        DebuggerUtils.addDebuggerFlag("validateAccessService#ThrowError2");
        final CommonException commonException39 = new CommonException("{@lang.message.cannot.access.service}");
        throw commonException39;
      }
      DebuggerUtils.addDebuggerFlag("validateAccessService#LogIsMatch");
      logger.debug("==== isMatch : " + StringUtils.convertToString(globalMap.get("isMatch")));
      // Reaching this point means isMatch is true, because a false value threw above. The
      // service-name lookup therefore runs whenever both checks pass.
      if(BooleanUtils.equals(globalMap.get("isMatch"), Boolean.valueOf(true))) {
        DebuggerUtils.addDebuggerFlag("validateAccessService#PCCMenuServiceGetServiceNameByServiceCode");
        globalMap.putAll(baseValidateAccessServicePCCMenuServiceGetServiceNameByServiceCode(globalMap));
      }
      copyMapToVO(globalMap, outputVO);

      // If a step put its own isSuccess into the map, copyMapToVO carries it through. Only an
      // empty or null flag is replaced by "Y".
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error",e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }

    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateAccountAccessibilityOutput validateAccountAccessibility(ValidateAccountAccessibilityInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    final ValidateAccountAccessibilityOutput outputVO = new ValidateAccountAccessibilityOutput();
    final Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      // sourceAccountNoDetail takes precedence and is used as given, without the length check.
      // Only when it is empty does sourceAccountNo become mandatory.
      if(StringUtils.emptyString(globalMap.get("sourceAccountNoDetail"))) {
         if(StringUtils.emptyString(globalMap.get("sourceAccountNo"))) {
            DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#ThrowExceptionAccountMandatory");
            final CommonException commonException4 = new CommonException("{@lang.bulk.upload.field1} {@lang.message.is.mandatory}");
            throw commonException4;
         } else {
            DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#lengthSourceAccountNo");
            final Map variableMap7 = globalMap;
            variableMap7.put("accountNoLength", StringUtils.initObject(globalMap.get("sourceAccountNo")).length());
            // The limit is strict: 40 characters pass, and 41 fail. The message always reports
            // line 1, whatever the row.
            if(IntegerUtils.gt(globalMap.get("accountNoLength"), 40)) {
               DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetErrorMessage");
               final Map variableMap10 = globalMap;
               variableMap10.put("errorMessage", StringUtils.initObject("{@lang.fileformatter.error} {@lang.fileformatter.line} 1, {@lang.fileformatter.field}: {@lang.payroll.field1} {@lang.fileformatter.maxlength}(40) {@lang.fileformatter.exceeded}"));
               DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#ThrowErrorMessage");
               final CommonException commonException21 = new CommonException(String.valueOf(globalMap.get("errorMessage")));
               throw commonException21;
            }
            DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetAccountNo");
            final Map variableMap24 = globalMap;
            // Both branches set accountNo, which the portfolio lookup at step 210 reads.
            variableMap24.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
         }
      } else {
         DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetAccountNo1");
         final Map variableMap5 = globalMap;
         variableMap5.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNoDetail")));
      }
      DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#pccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService");
      // The debit-account lookup decides accessibility. Its result keys are merged into the map,
      // so whatever it returns reaches the output.
      globalMap.putAll(baseValidateAccountAccessibilityPccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService(globalMap));
      copyMapToVO(globalMap, outputVO);

      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error",e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }

    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateInstructionDateOutput validateInstructionDate(ValidateInstructionDateInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    final ValidateInstructionDateOutput outputVO = new ValidateInstructionDateOutput();
    final Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateInstructionDate#GetCurrentDate");
      final Map variableMap4 = globalMap;
      variableMap4.put("currentDate", WMSUtils.getCurrentTimestamp());
      // The defaults are immediate mode with the current time as a long. Only a valid specific
      // date replaces both values together.
      DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeImmediate");
      final Map variableMap6 = globalMap;
      variableMap6.put("instructionMode", StringUtils.initObject("lang.immediate"));
      final Map variableMap10 = globalMap;
      variableMap10.put("instructionDateOutput", DateUtils.convertToLong(globalMap.get("currentDate")));
      if(globalMap.get("instructionDateDetail") == null) {
         // errorListHeader must be present in the map here. A null list throws
         // NullPointerException, which the catch turns into isSuccess "N".
         if(((List)globalMap.get("errorListHeader")).size() != 0) {
            DebuggerUtils.addDebuggerFlag("validateInstructionDate#ConvertToString");
            final Map variableMap15 = globalMap;
            variableMap15.put("errorStringValidation", MapUtils.convertToStringJSON((List)(List)globalMap.get("errorListHeader")));
            // The check looks for the field placeholder in the JSON form of the whole list, but
            // the error thrown is always the list's first entry.
            if(StringUtils.contains(globalMap.get("errorStringValidation"), "{@lang.bulk.upload.field2}")) {
               DebuggerUtils.addDebuggerFlag("validateInstructionDate#getErrorHeader");
               final Map variableMap17 = globalMap;
               variableMap17.put("errorHeader", ListUtils.getObject((List)(List)globalMap.get("errorListHeader"), 0));
               DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowErrorHeader");
               final CommonException commonException19 = new CommonException(String.valueOf(globalMap.get("errorHeader")));
               throw commonException19;
            } else {
               // With no header error for the field, this follows the same date rule as the branch
               // below. A null instructionDate keeps immediate mode and the current time.
               if(globalMap.get("instructionDate") !=null) {
                  if(DateUtils.beforeTimeInclusive(globalMap.get("instructionDate"),globalMap.get("currentTimestamp"))) {
                     DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException2");
                     final CommonException commonException23 = new CommonException("{@lang.message.instruction.date.should.be.greater.than.current.date}");
                     throw commonException23;
                  }
                  DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate2");
                  final Map variableMap25 = globalMap;
                  variableMap25.put("instructionMode", StringUtils.initObject("lang.specific.date"));
                  final Map variableMap30 = globalMap;
                  variableMap30.put("instructionDateOutput", DateUtils.convertToLong(globalMap.get("instructionDate")));
               }
            }
         } else {
            if(globalMap.get("instructionDate") !=null) {
               if(DateUtils.beforeTimeInclusive(globalMap.get("instructionDate"),globalMap.get("currentTimestamp"))) {
                  DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException");
                  final CommonException commonException35 = new CommonException("{@lang.message.instruction.date.should.be.greater.than.current.date}");
                  throw commonException35;
               }
               DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate");
               final Map variableMap40 = globalMap;
               variableMap40.put("instructionMode", StringUtils.initObject("lang.specific.date"));
               final Map variableMap44 = globalMap;
               variableMap44.put("instructionDateOutput", DateUtils.convertToLong(globalMap.get("instructionDate")));
            }
         }
      } else {
         // instructionDateDetail overrides instructionDate and errorListHeader entirely. A date
         // for which beforeTimeInclusive holds against currentTimestamp is rejected.
         if(DateUtils.beforeTimeInclusive(globalMap.get("instructionDateDetail"),globalMap.get("currentTimestamp"))) {
            DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException1");
            final CommonException commonException51 = new CommonException("{@lang.message.instruction.date.should.be.greater.than.current.date}");
            throw commonException51;
         }
         DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate1");
         final Map variableMap53 = globalMap;
         variableMap53.put("instructionMode", StringUtils.initObject("lang.specific.date"));
         final Map variableMap58 = globalMap;
         variableMap58.put("instructionDateOutput", DateUtils.convertToLong(globalMap.get("instructionDateDetail")));
      }
      copyMapToVO(globalMap, outputVO);

      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error",e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }

    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateCurrencyOutput validateCurrency(ValidateCurrencyInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    final ValidateCurrencyOutput outputVO = new ValidateCurrencyOutput();
    final Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateCurrency#parametermaintenancedataserviceGetCurrencyDropListByChannelTenantId");
      globalMap.putAll(baseValidateCurrencyParametermaintenancedataserviceGetCurrencyDropListByChannelTenantId(globalMap));
      DebuggerUtils.addDebuggerFlag("validateCurrency#setDefaultValueIsMatch");
      final Map variableMap5 = globalMap;
      variableMap5.put("isMatch", BooleanUtils.initObject("false"));
      DebuggerUtils.addDebuggerFlag("validateCurrency#LoopingCurrencyList");
      final List currencyMap2 = (List)globalMap.get("currencyList");
      if(currencyMap2 != null && currencyMap2.size() > 0) {
        for (int cnt2 = 0; cnt2 < currencyMap2.size(); cnt2++) {
          Map currencyMap2Map = (Map)currencyMap2.get(cnt2); 
          globalMap.put("currencyMap_loop", currencyMap2Map);
          // A currency matches when an entry's "value" equals currencyCode, and the first match
          // stops the loop.
          if(StringUtils.equals(currencyMap2Map.get("value"), globalMap.get("currencyCode"))) {
            DebuggerUtils.addDebuggerFlag("validateCurrency#setIsMatchTrue");
            final Map variableMap15 = globalMap;
            variableMap15.put("isMatch", BooleanUtils.initObject("true"));
            DebuggerUtils.addDebuggerFlag("validateCurrency#break looping");
            break;
          }
        }
        globalMap.remove("currencyMap_loop");
      }
      // A currency that is not found does not fail the call. The message only goes into errorList,
      // processing carries on to copyMapToVO, and isSuccess still defaults to "Y" below.
      if(BooleanUtils.equals(globalMap.get("isMatch"), Boolean.valueOf(false))) {
        DebuggerUtils.addDebuggerFlag("validateCurrency#setMessageError1");
        final Map variableMap17 = globalMap;
        variableMap17.put("messageError", StringUtils.initObject("{@lang.message.currency.not.found}"));
        DebuggerUtils.addDebuggerFlag("validateCurrency#AddToList1");
        List errorList18 = (List)globalMap.get("errorList");
        if (errorList18 == null) {
           errorList18 = new ArrayList();
           globalMap.put("errorList", errorList18);
        }
        errorList18.add(globalMap.get("messageError"));
      }
      copyMapToVO(globalMap, outputVO);

      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error",e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }

    return outputVO;
  }
}
