/*
 * Runs pre-transaction checks (debit account, instruction dates, maker, corporate, user-group and
 * account debit limits, service hours, currency cut-off, token state, menu access) and totals
 * today's amounts still waiting in pending tasks. Each public method first validates the raw input
 * map. It then copies its input VO into a working map, enriches that map with DAO lookups and
 * remote calls, throws CommonException on a broken rule, and copies the map back into the output
 * VO. Any exception becomes isSuccess "N". Helpers read keys that earlier steps filled, so step
 * order matters. The limit validators call the pending-task calculators in-process and merge back
 * their totals.
 */
package com.evlabex.wms.pcccuvalidationservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccuvalidationservice.dao.PcccuvalidationserviceDao;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForUserGroupOnlyInput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskInput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAccountDebitLimitInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAccountDebitLimitOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAuthDeviceInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAuthDeviceOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateTrxLimitUsageInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateTrxLimitUsageOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateUserGroupLimitInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateUserGroupLimitOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCurrencyCutOfftimeInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCurrencyCutOfftimeOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateDebitAccountInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateDebitAccountOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMakerLimitInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMakerLimitOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMenuAccessMapInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMenuAccessMapOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateServiceHourDataInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateServiceHourDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * PcccuvalidationserviceService implementation class
 * 
 */
@Service
public class PcccuvalidationserviceServiceImpl extends BaseConfiguratorService implements PcccuvalidationserviceService{

    /**
     * Every DAO method receives the whole working map, so any key placed there by an earlier step
     * (ids, dates, codes, currency matrix codes) is available to the query behind it.
     */
    @Autowired
    private PcccuvalidationserviceDao appDao;

    /**
     * The isDebugEnabled checks below guard logger.info calls, so input and output VO dumps appear
     * at info level only when debug logging is enabled for this class.
     */
    private static final Logger logger = LoggerFactory
            .getLogger(PcccuvalidationserviceServiceImpl.class);

    /* CONSTANT */
    private static final String START_TIME = "_startTime_";
    /**
     * Keys for the request start time and timeout. Together with START_TIME they are copied from
     * the working map into the headers or request bodies of every outbound service call, so the
     * original request's timing data travels with each hop.
     */
    private static final String TIMEOUT = "_timeout_";
    /**
     * Key of the structure value that every helper forwards to remote services. Several replies
     * (currency map, holiday check, pending-task output) write it back through the returned result
     * map, replacing the value already in the working map.
     */
    private static final String STRUCTURE = "structure";
    /**
     * Flag key holding "Y" or "N". An "N" from input validation ends a public method early, and an
     * "N" from a remote call is turned into a CommonException. The value left in the working map
     * at the end is what copyMapToVO writes into the output VO.
     */
    private static final String IS_SUCCESS = "isSuccess";
    /**
     * Key of the message paired with IS_SUCCESS. On success, the last message written into the
     * working map by a helper is also copied to the output VO.
     */
    private static final String MESSAGE = "message";
    /**
     * Fixed text logged together with the stack trace of any exception caught by a public method.
     */
    private static final String ERROR = "Error";


    	/**
         * Method implementation of Validate debit account
         * @param inputVO 
         * @return validateDebitAccountOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ValidateDebitAccountOutput validateDebitAccount(ValidateDebitAccountInput inputVO, Map inputMap){
              	// Confirms the debit account exists. The DAO lookup is stored under accountMap,
              	// and a null or empty result aborts with the account-not-found message key, which
              	// the catch block turns into isSuccess "N" on the output.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateDebitAccountOutput outputVO = new ValidateDebitAccountOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Required-field validation failed. The output carries only the validator's own flag and
		// message, and no DAO or remote call is made for incomplete input.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			// Properties of the input VO overwrite same-named keys already present in the
			// validated map, even with null. For the fields it declares, the VO's values therefore
			// win over the raw input map.
			copyVOToMap(inputVO, __globalMap);
			__globalMap.put("accountMap",this.baseValidateDebitAccountGetAccount(__globalMap));
			// The null check comes first so that a DAO returning null and a DAO returning an empty
			// map both produce the same not-found error instead of a NullPointerException.
			if(__globalMap.get("accountMap") == null || ((Map)__globalMap.get("accountMap")).isEmpty()){
				throw new CommonException("{@lang.account.not.found}");
			}
	                // Every writable output property is set from the map. A property with no
	                // matching key is set to null, and a value of the wrong type throws here,
	                // which the catch reports as "N".
	                copyMapToVO(__globalMap, outputVO);
			// No step set a flag, or it is blank, so the call counts as passed. The message taken
			// is whatever was last left in the map, which may be null here since this method makes
			// no remote call.
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// Both CommonException rule failures and technical errors such as reflection or
			// database problems end here. The exception's message becomes the output message and
			// nothing is rethrown, so the transactional rollback rule never sees these exceptions.
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate Instruction Date
         * @param inputVO 
         * @return validateInstructionDateOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ValidateInstructionDateOutput validateInstructionDate(ValidateInstructionDateInput inputVO, Map inputMap){
              	// Checks instruction dates against today's date from WMSUtils, depending on
              	// instructionMode. A specific-date instruction is rejected when its date is before
              	// today. A recurring one is rejected when its start is before today or when
              	// DateUtils.beforeInclusive reports its end against its start. Any other mode
              	// passes with no date checks at all.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateInstructionDateOutput outputVO = new ValidateInstructionDateOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit on failed required-field validation; the date rules below assume the dates
		// and mode are present.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// currentDate is written into the map so both branches compare against one captured
			// value. The output VO also receives it if it has a matching property.
			__globalMap.put("currentDate",WMSUtils.getCurrentDate());
			// Mode values are compared as literal strings. A mode matching neither literal, or a
			// missing mode, skips every date check and the method returns "Y".
			if(StringUtils.equals(__globalMap.get("instructionMode"), "lang.specific.date")){
				if(DateUtils.before(__globalMap.get("instructionDate"), __globalMap.get("currentDate"))){
					throw new CommonException("Instruction date must be greater than current date");
				}
			}else if(StringUtils.equals(__globalMap.get("instructionMode"), "lang.recurring")){
				// Example: with currentDate today, a startDate of yesterday fails here even if
				// endDate lies well in the future.
				if(DateUtils.before(__globalMap.get("startDate"), __globalMap.get("currentDate"))){
					throw new CommonException("Start date must be greater than current date");
				}
				// This runs only after the start date passed, so a recurring instruction with both
				// dates wrong reports only the start-date message. The end date uses the inclusive
				// comparison, while the start date uses the plain one.
				if(DateUtils.beforeInclusive(__globalMap.get("endDate"), __globalMap.get("startDate"))){
					throw new CommonException("End date must be greater than start date");
				}
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// Date rule failures arrive here with their literal English messages, not message
			// keys, and are returned as the output message.
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate maker limit
         * @param inputVO 
         * @return validateMakerLimitOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateMakerLimitOutput validateMakerLimit(ValidateMakerLimitInput inputVO, Map inputMap){
              	// Compares the maker's own limit with the transaction amount converted by
              	// helperutilsservice. The limit and its currency id come from the DAO, and the id
              	// is resolved to a code through the tenant currency map. The amount is then
              	// converted, and a limit that compares lower than the converted amount aborts with
              	// the maker-limit-exceeded key.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateMakerLimitOutput outputVO = new ValidateMakerLimitOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit before any DAO or remote call when required fields are missing.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// The DAO row is kept whole under userLimitData and unpacked below. If the row is
			// null, makerLimit and currencyId keep whatever values the input VO or map already
			// held.
			__globalMap.put("userLimitData",this.baseValidateMakerLimitGetUserLimitData(__globalMap));
			Map userLimitData = (Map)__globalMap.get("userLimitData");
			if(userLimitData != null){
				__globalMap.put("makerLimit",BigDecimalUtils.initObject(userLimitData.get("makerLimit")));
				__globalMap.put("currencyId",StringUtils.initObject(userLimitData.get("currencyId")));
			}
			// Merges currencyMap (currency id to code) and a refreshed structure into the working
			// map. The remote isSuccess and message are also written, and they become the output's
			// flag and message if nothing later changes them.
			__globalMap.putAll(this.baseValidateMakerLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantId(__globalMap));
			Map currencyMap = (Map)__globalMap.get("currencyMap");
			if(currencyMap != null){
				// Resolves the maker limit's currency id to its code under makerCurrencyCode. An
				// id absent from currencyMap yields whatever initObject makes of a null lookup.
				__globalMap.put("makerCurrencyCode",StringUtils.initObject(currencyMap.get(__globalMap.get("currencyId"))));
			}
			// Converts trxAmount from trxCurrencyCode using the source account currency, rate type
			// and exchange rates already in the map. The reply's equivalent object lands under
			// trxEquivalent.
			__globalMap.putAll(this.baseValidateMakerLimitHelperutilsserviceGetCalculateAmountEquivalent(__globalMap));
			Map trxEquivalent = (Map)__globalMap.get("trxEquivalent");
			if(trxEquivalent != null){
				// Only the equivalentAmount entry of the reply is used for the comparison. If the
				// reply carried no equivalent object, trxEquivalentAmount keeps any value the
				// input supplied.
				__globalMap.put("trxEquivalentAmount",BigDecimalUtils.initObject(trxEquivalent.get("equivalentAmount")));
			}
			// Example: makerLimit 50000 against a trxEquivalentAmount of 60000 makes lt true and
			// the call fails with the maker-limit key.
			if(BigDecimalUtils.lt(__globalMap.get("makerLimit"), __globalMap.get("trxEquivalentAmount"))){
				throw new CommonException("{@lang.maker.limit.exceed}");
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// A failed currency-map fetch or conversion reaches here as a CommonException carrying
			// the remote service's own message.
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate Corporate and User Group Trx Limit Usage
         * @param inputVO 
         * @return validateCorporateAndUserGroupTrxLimitUsageOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateCorporateAndUserGroupTrxLimitUsageOutput validateCorporateAndUserGroupTrxLimitUsage(ValidateCorporateAndUserGroupTrxLimitUsageInput inputVO, Map inputMap){
              	// Checks one transaction against both the corporate and user-group limits,
              	// counting today's used amounts plus amounts still waiting in pending tasks.
              	// Limits and usage come from two DAO lookups, limit currency ids are resolved to
              	// codes, and pending totals come from calculateTrxAmountStillInPendingTask. The
              	// transaction amount is then converted into each limit currency. Five checks run
              	// in order: minimum amount, maximum amount, daily count, user-group daily amount,
              	// corporate daily amount.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateCorporateAndUserGroupTrxLimitUsageOutput outputVO = new ValidateCorporateAndUserGroupTrxLimitUsageOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit on failed required-field validation, before any lookup, conversion or
		// pending-task calculation.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// Stores trxCurrencyMatrixCode for the source-account-currency to transaction-currency
			// pair. It is in the map before the DAO lookups that follow, which receive the whole
			// map.
			__globalMap.putAll(this.baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCode(__globalMap));
			logger.debug(">>>>>>>>> trxCurrencyMatrixCode:" + StringUtils.convertToString(__globalMap.get("trxCurrencyMatrixCode")));
			// The corporate limit and usage row is kept whole under corporateUsageData and
			// unpacked after the user-group lookup.
			__globalMap.put("corporateUsageData",this.baseValidateCorporateAndUserGroupTrxLimitUsageGetCorporateLimitUsage(__globalMap));
			logger.debug(">>>>>>>>>> corporateUsageData: " + StringUtils.convertToString(__globalMap.get("corporateUsageData")));
			// The user-group limit row is stored under the key userGroupLimitdata (lower-case d),
			// and the next line reads it back with the same spelling.
			__globalMap.put("userGroupLimitdata",this.baseValidateCorporateAndUserGroupTrxLimitUsageGetUserGroupLimitData(__globalMap));
			Map userGroupLimitData = (Map)__globalMap.get("userGroupLimitdata");
			if(userGroupLimitData != null){
				// Unpacks the user group's daily amount limit, its amount used so far and its
				// limit currency id. A null row leaves these keys as the input had them.
				__globalMap.put("userGroupLimitTrxPerDay",BigDecimalUtils.initObject(userGroupLimitData.get("userGroupLimitTrxPerDay")));
				__globalMap.put("userGroupLimitUsage",BigDecimalUtils.initObject(userGroupLimitData.get("userGroupLimitUsage")));
				__globalMap.put("userGroupCurrencyId",StringUtils.initObject(userGroupLimitData.get("userGroupCurrencyId")));
			}
			Map corporateUsageData = (Map)__globalMap.get("corporateUsageData");
			if(corporateUsageData != null){
				// Unpacks the corporate daily amount limit, amount used, daily count limit, count
				// used, limit currency id, and the per-transaction minimum and maximum amounts.
				__globalMap.put("maxTrxAmountPerDay",BigDecimalUtils.initObject(corporateUsageData.get("maxTrxAmountPerDay")));
				__globalMap.put("trxAmountUsage",BigDecimalUtils.initObject(corporateUsageData.get("trxAmountUsage")));
				__globalMap.put("maxTrxPerDay",IntegerUtils.initObject(corporateUsageData.get("maxTrxPerDay")));
				__globalMap.put("trxUsage",IntegerUtils.initObject(corporateUsageData.get("trxUsage")));
				__globalMap.put("corporateCurrencyId",StringUtils.initObject(corporateUsageData.get("corporateCurrencyId")));
				__globalMap.put("minTrxAmount",BigDecimalUtils.initObject(corporateUsageData.get("minTrxAmount")));
				__globalMap.put("maxTrxAmount",BigDecimalUtils.initObject(corporateUsageData.get("maxTrxAmount")));
			}
			// Adds currencyMap (currency id to code). Both limit currencies are turned into codes
			// next, and every conversion and the pending-task calculation need those codes.
			__globalMap.putAll(this.baseValidateCorporateAndUserGroupTrxLimitUsageParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantId(__globalMap));
			Map currencyMap = (Map)__globalMap.get("currencyMap");
			if(currencyMap != null){
				__globalMap.put("userGroupLimitCurrencyCode",StringUtils.initObject(currencyMap.get(__globalMap.get("userGroupCurrencyId"))));
				__globalMap.put("corporateLimitCurrencyCode",StringUtils.initObject(currencyMap.get(__globalMap.get("corporateCurrencyId"))));
			}
			// Must follow the currency-code resolution, because the pending-task calculation
			// converts each pending group into userGroupLimitCurrencyCode and
			// corporateLimitCurrencyCode taken from this map. Merges back the two pending totals,
			// the pending row count and structure.
			__globalMap.putAll(this.baseValidateCorporateAndUserGroupTrxLimitUsageCallCalculateTrxAmountStillInPendingTask(__globalMap));
			// Matrix codes for transaction currency to each limit currency. Each conversion helper
			// below reads its matching code, so these two calls must stay ahead of them.
			__globalMap.putAll(this.baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(__globalMap));
			__globalMap.putAll(this.baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCodeForCorporate(__globalMap));
			// The converted amounts land under userGroupTrxAmountEquivalent and
			// corporateTrxAmountEquivalent. A reply without an equivalent stores an explicit null.
			__globalMap.putAll(this.baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(__globalMap));
			__globalMap.putAll(this.baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(__globalMap));
			// Projected corporate daily total is used plus this transaction plus pending. Example:
			// used 700000, this transaction 200000 and pending 150000 give addedAmount 1050000,
			// which fails a maxTrxAmountPerDay of 1000000 further down.
			__globalMap.put("addedAmount",BigDecimalUtils.initObject(__globalMap.get("trxAmountUsage")).add(BigDecimalUtils.initObject(__globalMap.get("corporateTrxAmountEquivalent"))));
			__globalMap.put("addedAmount",((BigDecimal) __globalMap.get("addedAmount")).add(BigDecimalUtils.initObject(__globalMap.get("corporateTrxAmountEquivalentInPendingTask"))));
			// Same projection for the user group. Example: usage 40000 plus this transaction 10000
			// plus pending 5000 gives addedUserGroupAmount 55000, which is checked against
			// userGroupLimitTrxPerDay.
			__globalMap.put("addedUserGroupAmount",BigDecimalUtils.initObject(__globalMap.get("userGroupLimitUsage")).add(BigDecimalUtils.initObject(__globalMap.get("userGroupTrxAmountEquivalent"))));
			__globalMap.put("addedUserGroupAmount",((BigDecimal) __globalMap.get("addedUserGroupAmount")).add(BigDecimalUtils.initObject(__globalMap.get("userGroupTrxAmountEquivalentInPendingTask"))));
			// The per-transaction bounds apply to the corporate equivalent of this transaction
			// alone, without usage or pending amounts, and are checked before any daily total.
			if(BigDecimalUtils.lt(__globalMap.get("corporateTrxAmountEquivalent"), __globalMap.get("minTrxAmount"))){
				throw new CommonException("{@lang.min.trx.amount.exeception}");
			}
			if(BigDecimalUtils.gt(__globalMap.get("corporateTrxAmountEquivalent"), __globalMap.get("maxTrxAmount"))){
				throw new CommonException("{@lang.max.trx.amount.exeception}");
			}
			// Adds pending rows to the used count; the current transaction is not added. Example:
			// maxTrxPerDay 10, trxUsage 7 and corporateTrxUsageSize 3 give 10, and lte(10, 10)
			// throws; with 2 pending rows, 9 passes. A missing corporateTrxUsageSize fails the
			// Integer unboxing and is reported as "N".
			__globalMap.put("trxUsage",IntegerUtils.initObject(__globalMap.get("trxUsage")) + (Integer)__globalMap.get("corporateTrxUsageSize"));
			if(IntegerUtils.lte(__globalMap.get("maxTrxPerDay"), __globalMap.get("trxUsage"))){
				throw new CommonException("{@lang.max.trx.usage.exceed}");
			}
			// The user-group check runs before the corporate daily-amount check, so when both are
			// exceeded the user-group message is the one returned.
			if(BigDecimalUtils.gt(__globalMap.get("addedUserGroupAmount"), __globalMap.get("userGroupLimitTrxPerDay"))){
				throw new CommonException("{@lang.user.group.limit.exceed}");
			}
			if(BigDecimalUtils.gt(__globalMap.get("addedAmount"), __globalMap.get("maxTrxAmountPerDay"))){
				throw new CommonException("{@lang.max.trx.amount.per.day.exceed}");
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// Every limit failure, and any remote or pending-task failure turned into a
			// CommonException by a helper, is reported here as "N" with that exception's message.
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate Service Hour Data
         * @param inputVO 
         * @return validateServiceHourDataOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateServiceHourDataOutput validateServiceHourData(ValidateServiceHourDataInput inputVO, Map inputMap){
              	// Checks that the instruction time falls inside the service's configured hours.
              	// Before the time checks, it calls the calendar service with holiday flags derived
              	// from the service-hour row, which also supplies the start time, end time and
              	// holiday support.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateServiceHourDataOutput outputVO = new ValidateServiceHourDataOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit on failed required-field validation; no calendar call is made in that case.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// The service-hour row from the DAO is kept under serviceHourMap; a null row leaves
			// startTime, endTime and supportHoliday as the input had them.
			__globalMap.put("serviceHourMap",this.baseValidateServiceHourDataGetServiceHourData(__globalMap));
			Map serviceHourMap = (Map)__globalMap.get("serviceHourMap");
			if(serviceHourMap != null){
				// Times are converted to long values so the time comparisons below work on one
				// representation for instructionDate and both boundaries.
				__globalMap.put("startTime",DateUtils.convertToLong(serviceHourMap.get("startTime")));
				__globalMap.put("endTime",DateUtils.convertToLong(serviceHourMap.get("endTime")));
				__globalMap.put("supportHoliday",BooleanUtils.initObject(serviceHourMap.get("supportHoliday")));
			}
			// When holidays are supported, holidayThrowExceptionFlag is forced to false for the
			// calendar call. Otherwise the flag passes through as the input set it.
			if(BooleanUtils.equals(__globalMap.get("supportHoliday"), true)){
				__globalMap.put("holidayThrowExceptionFlag",BooleanUtils.initObject("false"));
			}
			// A holiday outcome reaches this method only through the calendar reply's isSuccess
			// "N", which the helper turns into an exception. The returned isHoliday flags are
			// merged into the map, but this method never reads them.
			__globalMap.putAll(this.baseValidateServiceHourDataCalendarengineserviceCheckHoliday(__globalMap));
			logger.debug("instructionDate : " + StringUtils.convertToString(__globalMap.get("instructionDate")));
			logger.debug("startTime : " + StringUtils.convertToString(__globalMap.get("startTime")));
			logger.debug("endTime : " + StringUtils.convertToString(__globalMap.get("endTime")));
			// Both boundaries use inclusive time comparisons and share one message key; only the
			// debug lines tell which side failed.
			if(DateUtils.beforeTimeInclusive(__globalMap.get("instructionDate"), __globalMap.get("startTime"))){
				logger.debug("instruction date before time start date");
				throw new CommonException("{@lang.service.hour.validation}");
			}
			if(DateUtils.afterTimeInclusive(__globalMap.get("instructionDate"), __globalMap.get("endTime"))){
				logger.debug("instruction date after time end date");
				throw new CommonException("{@lang.service.hour.validation}");
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// Holiday rejections from the calendar service and the service-hour key both arrive
			// here and are returned as "N".
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate corporate user group limit
         * @param inputVO 
         * @return validateCorporateUserGroupLimitOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateCorporateUserGroupLimitOutput validateCorporateUserGroupLimit(ValidateCorporateUserGroupLimitInput inputVO, Map inputMap){
              	// User-group-only limit check. It converts the transaction amount into the user
              	// group's limit currency and fails when the group's usage plus that amount exceeds
              	// its daily limit. Pending tasks and corporate limits are not consulted here.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateCorporateUserGroupLimitOutput outputVO = new ValidateCorporateUserGroupLimitOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit on failed required-field validation, before the currency matrix lookup.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// Stores trxCurrencyMatrixCode for the source-account-currency to transaction-currency
			// pair before the DAO lookup, which receives the whole map.
			__globalMap.putAll(this.baseValidateCorporateUserGroupLimitHelperutilsserviceGetCurrencyMatrixCode(__globalMap));
			__globalMap.put("userGroupLimitdata",this.baseValidateCorporateUserGroupLimitGetUserGroupLimitData(__globalMap));
			Map userGroupLimitData = (Map)__globalMap.get("userGroupLimitdata");
			// A null user-group row leaves the limit, usage and currency id as the input supplied
			// them.
			if(userGroupLimitData != null){
				__globalMap.put("userGroupLimitTrxPerDay",BigDecimalUtils.initObject(userGroupLimitData.get("userGroupLimitTrxPerDay")));
				__globalMap.put("userGroupLimitUsage",BigDecimalUtils.initObject(userGroupLimitData.get("userGroupLimitUsage")));
				__globalMap.put("userGroupCurrencyId",StringUtils.initObject(userGroupLimitData.get("userGroupCurrencyId")));
			}
			// Currency map needed to turn userGroupCurrencyId into the code used by the matrix and
			// conversion calls.
			__globalMap.putAll(this.baseValidateCorporateUserGroupLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantId(__globalMap));
			Map currencyMap = (Map)__globalMap.get("currencyMap");
			if(currencyMap != null){
				__globalMap.put("userGroupLimitCurrencyCode",StringUtils.initObject(currencyMap.get(__globalMap.get("userGroupCurrencyId"))));
				__globalMap.put("corporateLimitCurrencyCode",StringUtils.initObject(currencyMap.get(__globalMap.get("corporateCurrencyId"))));
			}
			// Order matters: the matrix code stored here as userGroupCurrencyMatrixCode is what
			// the conversion call reads next.
			__globalMap.putAll(this.baseValidateCorporateUserGroupLimitHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(__globalMap));
			__globalMap.putAll(this.baseValidateCorporateUserGroupLimitHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(__globalMap));
			// Example: usage 40000 plus an equivalent of 15000 gives 55000, which fails a
			// userGroupLimitTrxPerDay of 50000.
			__globalMap.put("addedUserGroupAmount",BigDecimalUtils.initObject(__globalMap.get("userGroupLimitUsage")).add(BigDecimalUtils.initObject(__globalMap.get("userGroupTrxAmountEquivalent"))));
			if(BigDecimalUtils.gt(__globalMap.get("addedUserGroupAmount"), __globalMap.get("userGroupLimitTrxPerDay"))){
				throw new CommonException("{@lang.user.group.limit.exceed}");
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// A missing matrix code or a failed conversion surfaces here through the helper's
			// CommonException and is reported as "N".
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate corporate trx limit usage
         * @param inputVO 
         * @return validateCorporateTrxLimitUsageOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateCorporateTrxLimitUsageOutput validateCorporateTrxLimitUsage(ValidateCorporateTrxLimitUsageInput inputVO, Map inputMap){
              	// Corporate-only limit check covering the per-transaction minimum and maximum, the
              	// daily count including pending rows, and the daily amount including pending
              	// amounts, all in the corporate limit currency. Pending figures come from
              	// calculateTrxAmountStillInPendingTaskForCorporateLimitOnly.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateCorporateTrxLimitUsageOutput outputVO = new ValidateCorporateTrxLimitUsageOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit on failed required-field validation, before the currency matrix lookup and
		// the usage query.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// Stores trxCurrencyMatrixCode before the corporate usage query, which receives the
			// whole map.
			__globalMap.putAll(this.baseValidateCorporateTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCode(__globalMap));
			__globalMap.put("corporateUsageData",this.baseValidateCorporateTrxLimitUsageGetCorporateLimitUsage(__globalMap));
			// An empty usage row aborts with the currency-matrix-not-found key before anything is
			// unpacked. The result is cast and read directly, so a null row fails with an
			// exception that the catch also reports as "N".
			if(((Map)__globalMap.get("corporateUsageData")).isEmpty()){
				throw new CommonException("{@lang.currency.marix.not.found}");
			}
			Map corporateUsageData = (Map)__globalMap.get("corporateUsageData");
			if(corporateUsageData != null){
				// Unpacks the daily amount limit, amount used, daily count limit, count used,
				// corporate currency id and per-transaction bounds from the usage row.
				__globalMap.put("maxTrxAmountPerDay",BigDecimalUtils.initObject(corporateUsageData.get("maxTrxAmountPerDay")));
				__globalMap.put("trxAmountUsage",BigDecimalUtils.initObject(corporateUsageData.get("trxAmountUsage")));
				__globalMap.put("maxTrxPerDay",IntegerUtils.initObject(corporateUsageData.get("maxTrxPerDay")));
				__globalMap.put("trxUsage",IntegerUtils.initObject(corporateUsageData.get("trxUsage")));
				__globalMap.put("corporateCurrencyId",StringUtils.initObject(corporateUsageData.get("corporateCurrencyId")));
				__globalMap.put("minTrxAmount",BigDecimalUtils.initObject(corporateUsageData.get("minTrxAmount")));
				__globalMap.put("maxTrxAmount",BigDecimalUtils.initObject(corporateUsageData.get("maxTrxAmount")));
			}
			// Adds currencyMap and a refreshed structure; both limit currency ids are then turned
			// into codes.
			__globalMap.putAll(this.baseValidateCorporateTrxLimitUsageParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdx(__globalMap));
			Map currencyMap = (Map)__globalMap.get("currencyMap");
			if(currencyMap != null){
				__globalMap.put("userGroupLimitCurrencyCode",StringUtils.initObject(currencyMap.get(__globalMap.get("userGroupCurrencyId"))));
				__globalMap.put("corporateLimitCurrencyCode",StringUtils.initObject(currencyMap.get(__globalMap.get("corporateCurrencyId"))));
			}
			logger.debug("currencyMap => " + StringUtils.convertToString(__globalMap.get("currencyMap")));
			logger.debug("corporateLimitCurrencyCode =>" + StringUtils.convertToString(__globalMap.get("corporateLimitCurrencyCode")));
			// Needs corporateLimitCurrencyCode from the step above. Merges back the corporate
			// pending total, the pending row count and structure.
			__globalMap.putAll(this.baseValidateCorporateTrxLimitUsageCallCalculateTrxAmountStillInPendingTaskForCorporateLimitOnly(__globalMap));
			// The matrix code for transaction currency to corporate limit currency must be in the
			// map before the conversion that follows reads it.
			__globalMap.putAll(this.baseValidateCorporateTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCodeForCorporate(__globalMap));
			__globalMap.putAll(this.baseValidateCorporateTrxLimitUsageHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(__globalMap));
			// Checks run in this order: per-transaction minimum, maximum, daily count, then daily
			// amount. The first failing check decides the message.
			if(BigDecimalUtils.lt(__globalMap.get("corporateTrxAmountEquivalent"), __globalMap.get("minTrxAmount"))){
				throw new CommonException("{@lang.min.trx.amount.exeception}");
			}
			if(BigDecimalUtils.gt(__globalMap.get("corporateTrxAmountEquivalent"), __globalMap.get("maxTrxAmount"))){
				throw new CommonException("{@lang.max.trx.amount.exeception}");
			}
			// Example: maxTrxPerDay 5, trxUsage 3 and 2 pending rows give 5, and lte(5, 5) throws
			// before the amount check runs.
			__globalMap.put("trxUsage",IntegerUtils.initObject(__globalMap.get("trxUsage")) + (Integer)__globalMap.get("corporateTrxUsageSize"));
			if(IntegerUtils.lte(__globalMap.get("maxTrxPerDay"), __globalMap.get("trxUsage"))){
				throw new CommonException("{@lang.max.trx.usage.exceed}");
			}
			// Projected corporate daily total is used plus this transaction plus pending. Example:
			// 300 plus 120 plus 100 gives 520, which fails a maxTrxAmountPerDay of 500.
			__globalMap.put("addedAmount",BigDecimalUtils.initObject(__globalMap.get("trxAmountUsage")).add(BigDecimalUtils.initObject(__globalMap.get("corporateTrxAmountEquivalent"))));
			__globalMap.put("addedAmount",((BigDecimal) __globalMap.get("addedAmount")).add(BigDecimalUtils.initObject(__globalMap.get("corporateTrxAmountEquivalentInPendingTask"))));
			if(BigDecimalUtils.gt(__globalMap.get("addedAmount"), __globalMap.get("maxTrxAmountPerDay"))){
				throw new CommonException("{@lang.max.trx.amount.per.day.exceed}");
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// Limit breaches, the empty-usage error and helper failures all end here as "N".
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate currency cut off time
         * @param inputVO 
         * @return validateCurrencyCutOfftimeOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateCurrencyCutOfftimeOutput validateCurrencyCutOfftime(ValidateCurrencyCutOfftimeInput inputVO, Map inputMap){
              	// Enforces a currency cut-off window only for currency pairs whose matrix code
              	// matches neither the localLocal nor the forexSame code read from configuration.
              	// For other pairs, trxCreatedTime is rejected when afterTimeInclusive holds
              	// against endTime or beforeTimeInclusive holds against startTime.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateCurrencyCutOfftimeOutput outputVO = new ValidateCurrencyCutOfftimeOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit on failed required-field validation, before any configuration lookup.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// Loads the two reference matrix codes. This helper leaves isSuccess and message in
			// the map as they were.
			__globalMap.putAll(this.baseValidateCurrencyCutOfftimeHelperutilsserviceGetCurrencyMatrixCodeFromConfigProperties(__globalMap));
			// Computes trxCurrencyMatrixCode from the map's sourceAccountCurrency to
			// trxCurrencyCode, the value compared with the two reference codes next.
			__globalMap.putAll(this.baseValidateCurrencyCutOfftimeHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(__globalMap));
			// Pairs matching either reference code skip the cut-off lookup entirely and succeed.
			if(!StringUtils.equals(__globalMap.get("trxCurrencyMatrixCode"), __globalMap.get("localLocal")) && !StringUtils.equals(__globalMap.get("trxCurrencyMatrixCode"), __globalMap.get("forexSame"))){
				// The cut-off row is looked up only for pairs that need it. Without a row,
				// startTime and endTime keep any values the input supplied.
				__globalMap.put("cotData",this.baseValidateCurrencyCutOfftimeGetCurrencyCotData(__globalMap));
				Map cotData = (Map)__globalMap.get("cotData");
				if(cotData != null){
					__globalMap.put("startTime",DateUtils.convertToLong(cotData.get("startTime")));
					__globalMap.put("endTime",DateUtils.convertToLong(cotData.get("endTime")));
				}
				// A creation time on or beyond either boundary, as judged by the inclusive
				// comparisons, raises the cut-off exception.
				if(DateUtils.afterTimeInclusive(__globalMap.get("trxCreatedTime"), __globalMap.get("endTime")) || DateUtils.beforeTimeInclusive(__globalMap.get("trxCreatedTime"), __globalMap.get("startTime"))){
					throw new CommonException("lang.currency.cut.off.time.exception");
				}
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// The cut-off rejection and any matrix lookup failure are returned here as "N".
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate account debit limit
         * @param inputVO 
         * @return validateAccountDebitLimitOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateAccountDebitLimitOutput validateAccountDebitLimit(ValidateAccountDebitLimitInput inputVO, Map inputMap){
              	// Compares the corporate account's debit limit with the transaction amount
              	// converted into the account currency. A limit that compares lower than the
              	// converted amount aborts with the account-debit-limit key.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateAccountDebitLimitOutput outputVO = new ValidateAccountDebitLimitOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit on failed required-field validation, before the account lookup.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// The corporate account row from the DAO; a null row leaves debitLimit as the input
			// had it.
			__globalMap.put("corporateAccountData",this.baseValidateAccountDebitLimitGetCorporateAccountData(__globalMap));
			Map corporateAccountData = (Map)__globalMap.get("corporateAccountData");
			if(corporateAccountData != null){
				__globalMap.put("debitLimit",BigDecimalUtils.initObject(corporateAccountData.get("debitLimit")));
			}
			// Matrix code for transaction currency to accountCurrencyCode, stored as
			// accountCurrencyMatrixCode. The conversion next reads it, so this order is fixed.
			__globalMap.putAll(this.baseValidateAccountDebitLimitHelperutilsserviceGetCurrencyMatrixCode(__globalMap));
			__globalMap.putAll(this.baseValidateAccountDebitLimitHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(__globalMap));
			// Example: a debitLimit of 10000 against a trxAmountEquivalent of 12500 throws.
			if(BigDecimalUtils.lt(__globalMap.get("debitLimit"), __globalMap.get("trxAmountEquivalent"))){
				throw new CommonException("{@lang.account.debit.limit.exceed}");
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// Conversion failures and the debit-limit breach are returned here as "N".
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Calculate trx amount still in pending task
         * @param inputVO 
         * @return calculateTrxAmountStillInPendingTaskOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public CalculateTrxAmountStillInPendingTaskOutput calculateTrxAmountStillInPendingTask(CalculateTrxAmountStillInPendingTaskInput inputVO, Map inputMap){
              	// Totals today's pending transactions for a corporate in both the user-group and
              	// corporate limit currencies. Rows from the DAO are grouped by transaction
              	// currency and summed per group into countedAmount. Each group sum is converted
              	// twice and accumulated into corporateTrxAmountEquivalentInPendingTask and
              	// userGroupTrxAmountEquivalentInPendingTask. The raw row count is kept as
              	// corporateTrxUsageSize.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CalculateTrxAmountStillInPendingTaskOutput outputVO = new CalculateTrxAmountStillInPendingTaskOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// When called in-process by a validator, this validation runs on that validator's working
		// map, and an "N" here is turned into an exception by the calling helper.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// startOfTheDay and endOfTheDay are derived from currentDate and placed in the map
			// before the DAO call, which receives the whole map.
			__globalMap.put("currentDate",WMSUtils.getCurrentDate());
			__globalMap.put("startOfTheDay",DateUtils.clearTime(DateUtils.convertToLong(__globalMap.get("currentDate"))));
			__globalMap.put("endOfTheDay",DateUtils.setEod(DateUtils.convertToLong(__globalMap.get("currentDate"))));
			__globalMap.put("corporateTrxUsage",this.baseCalculateTrxAmountStillInPendingTaskGetCorporateTrxUsageData(__globalMap));
			// The loop treats the result as a list of maps, each with a trxCurrencyCode and a
			// trxData list of rows carrying trxAmount.
			__globalMap.put("corporateTrxUsageGroup",(List<Map>) (List) ListUtils.splitList(((List)__globalMap.get("corporateTrxUsage")),"trxCurrencyCode","trxData"));
			// Totals start at zero, so an empty pending list yields 0 rather than null for both
			// outputs.
			__globalMap.put("corporateTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject("0"));
			__globalMap.put("userGroupTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject("0"));
			// Counts rows, not currency groups: three pending rows in two currencies give 3. The
			// DAO must return a list, since its size is read directly.
			__globalMap.put("corporateTrxUsageSize",(Integer)((List)__globalMap.get("corporateTrxUsage")).size());
			List corporateTrxUsageGroupList = (List)__globalMap.get("corporateTrxUsageGroup");
			if (corporateTrxUsageGroupList != null && corporateTrxUsageGroupList.size() > 0) {
				for (int i = 0; i < corporateTrxUsageGroupList.size(); i++) {
					Map corporateTrxUsageGroupMap = (Map) corporateTrxUsageGroupList.get(i);
					// The group map is published under a temporary key because the conversion
					// helpers read trxCurrencyCode, countedAmount and matrix codes through it.
					// Anything merged into the group map is visible through this key, since both
					// refer to the same map.
					__globalMap.put("corporateTrxUsageGroupMap_loop", corporateTrxUsageGroupMap);
					((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).put("countedAmount", BigDecimalUtils.initObject("0"));
					// countedAmount was reset to zero just before, so each group sums only its own
					// rows. Example: rows of 100 and 250 in one currency give countedAmount 350.
					List trxDataList = (List)((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxData");
					if (trxDataList != null && trxDataList.size() > 0) {
						for (int j = 0; j < trxDataList.size(); j++) {
							Map trxDataMap = (Map)trxDataList.get(j);
							__globalMap.put("trxDataMap_loop", trxDataMap);
							((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).put("countedAmount", BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("countedAmount")).add(BigDecimalUtils.initObject(((Map)__globalMap.get("trxDataMap_loop")).get("trxAmount"))));
						}
						// The temporary row key is removed so it does not reach the output VO; it
						// is set only when the group had rows.
						__globalMap.remove("trxDataMap_loop");
					}
					// Matrix codes must be merged into the group map before the two conversions,
					// which read userGroupCurrencyMatrixCode and corporateCurrencyMatrixCode from
					// it.
					corporateTrxUsageGroupMap.putAll(this.baseCalculateTrxAmountStillInPendingTaskHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(__globalMap));
					corporateTrxUsageGroupMap.putAll(this.baseCalculateTrxAmountStillInPendingTaskHelperutilsserviceGetCurrencyMatrixCodeForCorporate(__globalMap));
					corporateTrxUsageGroupMap.putAll(this.baseCalculateTrxAmountStillInPendingTaskHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(__globalMap));
					corporateTrxUsageGroupMap.putAll(this.baseCalculateTrxAmountStillInPendingTaskHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(__globalMap));
					// Running totals across groups. Example: a USD group converting to 5000 and an
					// EUR group converting to 1600 give a corporate pending total of 6600.
					__globalMap.put("corporateTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject(__globalMap.get("corporateTrxAmountEquivalentInPendingTask")).add(BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("corporateTrxAmountEquivalent"))));
					__globalMap.put("userGroupTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject(__globalMap.get("userGroupTrxAmountEquivalentInPendingTask")).add(BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("userGroupTrxAmountEquivalent"))));
				}
				// The loop key is removed after the last group, so no stale group stays in the map
				// or reaches the output VO.
				__globalMap.remove("corporateTrxUsageGroupMap_loop");
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// A failure in any group's conversion abandons the whole calculation, and the totals
			// are not returned.
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate auth device
         * @param inputVO 
         * @return validateAuthDeviceOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ValidateAuthDeviceOutput validateAuthDevice(ValidateAuthDeviceInput inputVO, Map inputMap){
              	// Checks the token only for pure makers. When corporateApproval has isMaker true
              	// and isApprover, isReleaser and isVerifier all false, the token row is read, and
              	// an inactive status fails the call. That failure is signalled through isSuccess
              	// "N" and a message in the map rather than an exception, so nothing is logged at
              	// error level.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateAuthDeviceOutput outputVO = new ValidateAuthDeviceOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit on failed required-field validation, before the remote approval lookup.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// Merges the remote corporateApproval map into the working map, along with the reply's
			// isSuccess and message.
			__globalMap.putAll(this.baseValidateAuthDeviceCorporatedataserviceGetCorporateApprovalByCorporateId(__globalMap));
			Map corporateApproval = (Map)__globalMap.get("corporateApproval");
			if(corporateApproval != null){
				__globalMap.put("isMaker",BooleanUtils.initObject(corporateApproval.get("isMaker")));
				__globalMap.put("isApprover",BooleanUtils.initObject(corporateApproval.get("isApprover")));
				__globalMap.put("isReleaser",BooleanUtils.initObject(corporateApproval.get("isReleaser")));
				__globalMap.put("isVerifier",BooleanUtils.initObject(corporateApproval.get("isVerifier")));
			}
			// All four flags must match exactly. Any other combination, such as a user who is both
			// maker and approver, skips the token check and succeeds.
			if(BooleanUtils.equals(__globalMap.get("isMaker"), true) && BooleanUtils.equals(__globalMap.get("isApprover"), false) && BooleanUtils.equals(__globalMap.get("isReleaser"), false) && BooleanUtils.equals(__globalMap.get("isVerifier"), false)){
				__globalMap.put("tokenMap",this.baseValidateAuthDeviceGetToken(__globalMap));
				Map tokenMap = (Map)__globalMap.get("tokenMap");
				if(tokenMap != null){
					__globalMap.put("tokenStatus",StringUtils.initObject(tokenMap.get("status")));
				}
				// The status is compared with the literal lang.inactive. Setting isSuccess to "N"
				// in the map makes copyMapToVO carry it out, and the default-to-"Y" branch is
				// skipped because the flag is no longer blank.
				if(StringUtils.equals(__globalMap.get("tokenStatus"), "lang.inactive")){
					__globalMap.put(IS_SUCCESS,StringUtils.initObject("N"));
					__globalMap.put(MESSAGE,StringUtils.initObject("Token status is inactive, please activate to continue transaction"));
				}
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// Only technical failures and remote "N" replies reach this catch; an inactive token
			// does not.
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Calculate trx amount still in pending task for corporate limit only
         * @param inputVO 
         * @return calculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput calculateTrxAmountStillInPendingTaskForCorporateLimitOnly(CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput inputVO, Map inputMap){
              	// Corporate-only variant of the pending-task total. It uses the same DAO-backed
              	// grouping and per-group summing, but each group is converted only into the
              	// corporate limit currency, and userGroupTrxAmountEquivalentInPendingTask stays at
              	// zero.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput outputVO = new CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Called in-process by validateCorporateTrxLimitUsage with that method's working map as
		// the raw input.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			__globalMap.put("currentDate",WMSUtils.getCurrentDate());
			__globalMap.put("startOfTheDay",DateUtils.clearTime(DateUtils.convertToLong(__globalMap.get("currentDate"))));
			__globalMap.put("endOfTheDay",DateUtils.setEod(DateUtils.convertToLong(__globalMap.get("currentDate"))));
			// Uses its own DAO query; the rows are then grouped and counted as in the combined
			// calculation.
			__globalMap.put("corporateTrxUsage",this.baseCalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyGetCorporateTrxUsageData(__globalMap));
			__globalMap.put("corporateTrxUsageGroup",(List<Map>) (List) ListUtils.splitList(((List)__globalMap.get("corporateTrxUsage")),"trxCurrencyCode","trxData"));
			__globalMap.put("corporateTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject("0"));
			__globalMap.put("userGroupTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject("0"));
			// Row count that validateCorporateTrxLimitUsage adds to the day's used transaction
			// count.
			__globalMap.put("corporateTrxUsageSize",(Integer)((List)__globalMap.get("corporateTrxUsage")).size());
			List corporateTrxUsageGroupList = (List)__globalMap.get("corporateTrxUsageGroup");
			if (corporateTrxUsageGroupList != null && corporateTrxUsageGroupList.size() > 0) {
				for (int i = 0; i < corporateTrxUsageGroupList.size(); i++) {
					Map corporateTrxUsageGroupMap = (Map) corporateTrxUsageGroupList.get(i);
					__globalMap.put("corporateTrxUsageGroupMap_loop", corporateTrxUsageGroupMap);
					((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).put("countedAmount", BigDecimalUtils.initObject("0"));
					List trxDataList = (List)((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxData");
					if (trxDataList != null && trxDataList.size() > 0) {
						for (int j = 0; j < trxDataList.size(); j++) {
							Map trxDataMap = (Map)trxDataList.get(j);
							__globalMap.put("trxDataMap_loop", trxDataMap);
							((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).put("countedAmount", BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("countedAmount")).add(BigDecimalUtils.initObject(((Map)__globalMap.get("trxDataMap_loop")).get("trxAmount"))));
						}
						__globalMap.remove("trxDataMap_loop");
					}
					// The matrix code comes first, since the conversion reads
					// corporateCurrencyMatrixCode from the group map.
					corporateTrxUsageGroupMap.putAll(this.baseCalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyHelperutilsserviceGetCurrencyMatrixCodeForCorporate(__globalMap));
					corporateTrxUsageGroupMap.putAll(this.baseCalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(__globalMap));
					// Example: groups converting to 2000 and 500 give a pending corporate total of
					// 2500.
					__globalMap.put("corporateTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject(__globalMap.get("corporateTrxAmountEquivalentInPendingTask")).add(BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("corporateTrxAmountEquivalent"))));
				}
				// Clearing the loop key keeps the last group out of the map handed to copyMapToVO.
				__globalMap.remove("corporateTrxUsageGroupMap_loop");
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// Any group conversion failure abandons the total and is reported as "N".
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Calculate trx amount still in pending task for user group only
         * @param inputVO 
         * @return calculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput calculateTrxAmountStillInPendingTaskForUserGroupOnly(CalculateTrxAmountStillInPendingTaskForUserGroupOnlyInput inputVO, Map inputMap){
              	// User-group-only variant. It groups pending rows by currency, sums them, and
              	// converts each sum into the user group's limit currency. The corporate total
              	// stays at zero, and no row count is stored.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput outputVO = new CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Early exit on failed required-field validation.
		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			__globalMap.put("currentDate",WMSUtils.getCurrentDate());
			__globalMap.put("startOfTheDay",DateUtils.clearTime(DateUtils.convertToLong(__globalMap.get("currentDate"))));
			__globalMap.put("endOfTheDay",DateUtils.setEod(DateUtils.convertToLong(__globalMap.get("currentDate"))));
			// Uses its own DAO query, which receives startOfTheDay and endOfTheDay from the map
			// like the other variants.
			__globalMap.put("corporateTrxUsage",this.baseCalculateTrxAmountStillInPendingTaskForUserGroupOnlyGetCorporateTrxUsageData(__globalMap));
			__globalMap.put("corporateTrxUsageGroup",(List<Map>) (List) ListUtils.splitList(((List)__globalMap.get("corporateTrxUsage")),"trxCurrencyCode","trxData"));
			__globalMap.put("corporateTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject("0"));
			__globalMap.put("userGroupTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject("0"));
			List corporateTrxUsageGroupList = (List)__globalMap.get("corporateTrxUsageGroup");
			if (corporateTrxUsageGroupList != null && corporateTrxUsageGroupList.size() > 0) {
				for (int i = 0; i < corporateTrxUsageGroupList.size(); i++) {
					Map corporateTrxUsageGroupMap = (Map) corporateTrxUsageGroupList.get(i);
					__globalMap.put("corporateTrxUsageGroupMap_loop", corporateTrxUsageGroupMap);
					((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).put("countedAmount", BigDecimalUtils.initObject("0"));
					List trxDataList = (List)((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxData");
					if (trxDataList != null && trxDataList.size() > 0) {
						for (int j = 0; j < trxDataList.size(); j++) {
							Map trxDataMap = (Map)trxDataList.get(j);
							__globalMap.put("trxDataMap_loop", trxDataMap);
							((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).put("countedAmount", BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("countedAmount")).add(BigDecimalUtils.initObject(((Map)__globalMap.get("trxDataMap_loop")).get("trxAmount"))));
						}
						__globalMap.remove("trxDataMap_loop");
					}
					// The matrix code comes before the conversion, because the conversion reads
					// userGroupCurrencyMatrixCode from the group map.
					corporateTrxUsageGroupMap.putAll(this.baseCalculateTrxAmountStillInPendingTaskForUserGroupOnlyHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(__globalMap));
					corporateTrxUsageGroupMap.putAll(this.baseCalculateTrxAmountStillInPendingTaskForUserGroupOnlyHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(__globalMap));
					// Example: groups converting to 800 and 1200 give a pending user-group total
					// of 2000.
					__globalMap.put("userGroupTrxAmountEquivalentInPendingTask",BigDecimalUtils.initObject(__globalMap.get("userGroupTrxAmountEquivalentInPendingTask")).add(BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("userGroupTrxAmountEquivalent"))));
				}
				__globalMap.remove("corporateTrxUsageGroupMap_loop");
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			// Any group conversion failure abandons the total and is reported as "N".
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}

    	/**
         * Method implementation of Validate menu access map
         * @param inputVO 
         * @return validateMenuAccessMapOutput 
         * 
         */
        @Override
        @Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ValidateMenuAccessMapOutput validateMenuAccessMap(ValidateMenuAccessMapInput inputVO, Map inputMap){
              	// Decides menu access purely from data in the request. The menu access map
              	// supplied in the input VO is looked up by menuCode, and isHaveAccess becomes "Y"
              	// only when that lookup gives a non-null, non-empty value. No DAO or remote call
              	// is made.
              	if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateMenuAccessMapOutput outputVO = new ValidateMenuAccessMapOutput();
		
		/*VALIDATED REQUIRED */
		Map __globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(__globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)__globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)__globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
                
              	try {
			copyVOToMap(inputVO, __globalMap);
			// The map comes from the input VO copied in just above; without it, menuAccess stays
			// as the input had it.
			Map menuAccessMap = (Map)__globalMap.get("menuAccessMap");
			if(menuAccessMap != null){
				__globalMap.put("menuAccess",StringUtils.initObject(menuAccessMap.get(__globalMap.get("menuCode"))));
			}
			// Defaults to no access, so a missing map, a missing menuCode entry and an empty value
			// all give "N".
			__globalMap.put("isHaveAccess",StringUtils.initObject("N"));
			if(__globalMap.get("menuAccess") != null && !StringUtils.emptyString(__globalMap.get("menuAccess"))){
				__globalMap.put("isHaveAccess",StringUtils.initObject("Y"));
			}
	                copyMapToVO(__globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)__globalMap.get(MESSAGE));
			}
                } catch (Exception ex) {
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
          	}


	/**
	 * Thin pass-through to the DAO account lookup. The initial empty map is replaced by the DAO
	 * result, so a null from the DAO is returned as null.
	 */
	private Map baseValidateDebitAccountGetAccount(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateDebitAccountGetAccount(__globalMap);
		return __result;
	}

	/**
	 * Returns the DAO's user limit row as is; validateMakerLimit unpacks makerLimit and currencyId
	 * from it.
	 */
	private Map baseValidateMakerLimitGetUserLimitData(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateMakerLimitGetUserLimitData(__globalMap);
		return __result;
	}

	/**
	 * Fetches the tenant's currency map from parametermaintenancedataservice over POST. The body
	 * carries structure and the channelTenantUser value as channelTenantId. A reply flagged "N"
	 * becomes a CommonException with the reply's message. Otherwise structure and currencyMap are
	 * returned for merging, and the reply's flag and message are written directly into the working
	 * map.
	 */
	private Map baseValidateMakerLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantId(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice",
                        "getCurrencyFormatedToMapByChannelTenantId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", __globalMap.get("structure"));
		mapInput.put("channelTenantId", __globalMap.get("channelTenantUser"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
                        Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing map value into the text "null", so each header is always
		// present, even when the input lacked it.
		headerInput.put(START_TIME, String.valueOf(__globalMap.get(START_TIME)));
		headerInput.put("ancestorList",
                        String.valueOf(__globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(__globalMap.get(TIMEOUT)));
		// The header map passes through the inherited checksum before it is attached to the
		// request.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		// The reply body is read without a null check, so a reply without a body throws here and
		// the public method's catch reports "N".
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("structure", mapOutput.get("structure"));
		__result.put("currencyMap", mapOutput.get("currencyMap"));
		// Writing the reply's flag and message into the working map means a later "Y" or null from
		// another helper can replace them.
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Converts the transaction amount for the maker-limit check through helperutilsservice
	 * getCalculateAmountEquivalent, always as a debit. The account currency sent is the source
	 * account's currency, and the rate table comes from exchangeRateMap. The service's equivalent
	 * object is returned under trxEquivalent, from which the caller reads equivalentAmount.
	 */
	private Map baseValidateMakerLimitHelperutilsserviceGetCalculateAmountEquivalent(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put(
				"localCurrencyCode",
				StringUtils.initObject(__globalMap
						.get("localCurrencyCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(__globalMap.get("sourceAccountCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(__globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject("true"));
		// STRUCTURE equals "structure", so this replaces the string-converted value set above with
		// the raw map value, and the raw value is what gets sent.
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                // The same request map is passed as both call arguments.
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCalculateAmountEquivalent", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		// The caller receives the whole equivalent object, not just the amount.
		__result.put("trxEquivalent", mapOutput.get("equivalent"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Asks helperutilsservice for the currency matrix code of the source-account-currency to
	 * transaction-currency pair and returns it as trxCurrencyMatrixCode. A reply flagged "N"
	 * throws with the reply's message.
	 */
	private Map baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCode(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(__globalMap.get("sourceAccountCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("trxCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Returns the DAO's corporate limit and usage row; the caller unpacks it only when it is
	 * non-null.
	 */
	private Map baseValidateCorporateAndUserGroupTrxLimitUsageGetCorporateLimitUsage(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateCorporateAndUserGroupTrxLimitUsageGetCorporateLimitUsage(__globalMap);
		return __result;
	}

	/**
	 * Returns the DAO's user-group limit row for the combined limit check.
	 */
	private Map baseValidateCorporateAndUserGroupTrxLimitUsageGetUserGroupLimitData(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateCorporateAndUserGroupTrxLimitUsageGetUserGroupLimitData(__globalMap);
		return __result;
	}

	/**
	 * Same currency-map fetch as the maker-limit variant, used here to resolve both the user-group
	 * and the corporate limit currency ids.
	 */
	private Map baseValidateCorporateAndUserGroupTrxLimitUsageParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantId(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice",
                        "getCurrencyFormatedToMapByChannelTenantId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", __globalMap.get("structure"));
		mapInput.put("channelTenantId", __globalMap.get("channelTenantUser"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
                        Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(__globalMap.get(START_TIME)));
		headerInput.put("ancestorList",
                        String.valueOf(__globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(__globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("structure", mapOutput.get("structure"));
		__result.put("currencyMap", mapOutput.get("currencyMap"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Runs the combined pending-task calculation in-process. It builds that calculation's input VO
	 * from the working map (limit currency codes, rates, configuration, ids) and passes the
	 * working map itself as the raw input to validate. The two pending totals, the row count and
	 * structure are returned for merging.
	 */
	private Map baseValidateCorporateAndUserGroupTrxLimitUsageCallCalculateTrxAmountStillInPendingTask(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		CalculateTrxAmountStillInPendingTaskInput inputVO = new CalculateTrxAmountStillInPendingTaskInput();
		inputVO.setStructure(StringUtils.initObject(__globalMap.get(STRUCTURE)));
		inputVO.setCorporateId(StringUtils.initObject(__globalMap.get("corporateId")));
		inputVO.setServiceCode(StringUtils.initObject(__globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(__globalMap.get("menuCode")));
		inputVO.setUserGroupLimitCurrencyCode(StringUtils.initObject(__globalMap.get("userGroupLimitCurrencyCode")));
		inputVO.setLocalCurrencyCode(StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		inputVO.setConfigPropertiesMap((Map)__globalMap.get("configPropertiesMap"));
		inputVO.setCorporateLimitCurrencyCode(StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		inputVO.setRateType(StringUtils.initObject(__globalMap.get("rateType")));
		inputVO.setExchangeRateMap((Map)__globalMap.get("exchangeRateMap"));
		inputVO.setChannelTenantUser(StringUtils.initObject(__globalMap.get("channelTenantUser")));
		// The callee catches its own exceptions, so checking its flag is the only way a failure
		// there reaches this method's caller.
		CalculateTrxAmountStillInPendingTaskOutput outputVO = this.calculateTrxAmountStillInPendingTask(inputVO, __globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) {
			throw new CommonException(
                                outputVO.getMessage());
		}
		__result.put(STRUCTURE, outputVO.getStructure());
		__result.put("corporateTrxAmountEquivalentInPendingTask", outputVO.getCorporateTrxAmountEquivalentInPendingTask());
		__result.put("userGroupTrxAmountEquivalentInPendingTask", outputVO.getUserGroupTrxAmountEquivalentInPendingTask());
		// The row count becomes corporateTrxUsageSize, which the caller unboxes when extending
		// trxUsage.
		__result.put("corporateTrxUsageSize", outputVO.getCorporateTrxUsageSize());
		__globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
		__globalMap.put(MESSAGE, outputVO.getMessage());
		return __result;
	}

	/**
	 * Matrix code for transaction currency to userGroupLimitCurrencyCode, returned as
	 * userGroupCurrencyMatrixCode for the user-group conversion.
	 */
	private Map baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("userGroupLimitCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("userGroupCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Matrix code for transaction currency to corporateLimitCurrencyCode, returned as
	 * corporateCurrencyMatrixCode for the corporate conversion.
	 */
	private Map baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCodeForCorporate(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("corporateCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Converts trxAmount into the user-group limit currency using userGroupCurrencyMatrixCode,
	 * rate type and exchange rates. The answer is rebuilt as a BigDecimal from its string form,
	 * whatever numeric type the reply used, and stored as userGroupTrxAmountEquivalent.
	 */
	private Map baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(__globalMap.get("userGroupCurrencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(__globalMap.get("userGroupLimitCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(__globalMap.get("trxAmount")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		// A missing equivalent is returned as an explicit null, which overwrites any earlier value
		// when the caller merges the result.
		if(mapOutput.get("trxAmountEquivalent") != null){
			__result.put("userGroupTrxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
		}else{
			__result.put("userGroupTrxAmountEquivalent", null);
		}
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Corporate counterpart of the conversion above: it uses corporateCurrencyMatrixCode and
	 * corporateLimitCurrencyCode and returns corporateTrxAmountEquivalent.
	 */
	private Map baseValidateCorporateAndUserGroupTrxLimitUsageHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(__globalMap.get("corporateCurrencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(__globalMap.get("trxAmount")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		if(mapOutput.get("trxAmountEquivalent") != null){
			// Going through String.valueOf keeps decimal digits exactly, for example a reply value
			// of 1500.25 becomes BigDecimal 1500.25.
			__result.put("corporateTrxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
		}else{
			__result.put("corporateTrxAmountEquivalent", null);
		}
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Returns the DAO's service-hour row with start time, end time and holiday support.
	 */
	private Map baseValidateServiceHourDataGetServiceHourData(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateServiceHourDataGetServiceHourData(__globalMap);
		return __result;
	}

	/**
	 * Calls calendarengineservice checkHoliday with the holiday flags, service code, transaction
	 * currency, tenant code and the instruction date as a long. It returns the holiday indicators
	 * and structure, and a reply flagged "N" becomes a CommonException.
	 */
	private Map baseValidateServiceHourDataCalendarengineserviceCheckHoliday(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(__globalMap.get(STRUCTURE)));
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject(__globalMap.get("holidayThrowExceptionFlag")));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject(__globalMap.get("checkProductHolidayFlag")));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject(__globalMap.get("checkCurrencyHolidayFlag")));
		mapInput.put("serviceCode", StringUtils.initObject(__globalMap.get("serviceCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		// The instruction date is sent as a long, the same conversion used for the service-hour
		// boundaries.
		mapInput.put("date", DateUtils.convertToLong(__globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(__globalMap.get("tenantCode")));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("calendarengineservice", "checkHoliday", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put(STRUCTURE, mapOutput.get(STRUCTURE));
		__result.put("isHoliday", mapOutput.get("isHoliday"));
		__result.put("isHolidayCurrency", mapOutput.get("isHolidayCurrency"));
		__result.put("isHolidayProduct", mapOutput.get("isHolidayProduct"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Source-account-currency to transaction-currency matrix code for the user-group limit check,
	 * returned as trxCurrencyMatrixCode.
	 */
	private Map baseValidateCorporateUserGroupLimitHelperutilsserviceGetCurrencyMatrixCode(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(__globalMap.get("sourceAccountCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("trxCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Returns the DAO's user-group limit row for validateCorporateUserGroupLimit.
	 */
	private Map baseValidateCorporateUserGroupLimitGetUserGroupLimitData(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateCorporateUserGroupLimitGetUserGroupLimitData(__globalMap);
		return __result;
	}

	/**
	 * Currency map fetch for validateCorporateUserGroupLimit, returning currencyMap and structure.
	 */
	private Map baseValidateCorporateUserGroupLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantId(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice",
                        "getCurrencyFormatedToMapByChannelTenantId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", __globalMap.get("structure"));
		mapInput.put("channelTenantId", __globalMap.get("channelTenantUser"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
                        Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(__globalMap.get(START_TIME)));
		headerInput.put("ancestorList",
                        String.valueOf(__globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(__globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("structure", mapOutput.get("structure"));
		__result.put("currencyMap", mapOutput.get("currencyMap"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Matrix code for transaction currency to userGroupLimitCurrencyCode; the conversion that
	 * follows reads it as userGroupCurrencyMatrixCode.
	 */
	private Map baseValidateCorporateUserGroupLimitHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("userGroupLimitCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("userGroupCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Converts trxAmount into the user-group limit currency for validateCorporateUserGroupLimit,
	 * returning userGroupTrxAmountEquivalent or an explicit null.
	 */
	private Map baseValidateCorporateUserGroupLimitHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(__globalMap.get("userGroupCurrencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(__globalMap.get("userGroupLimitCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(__globalMap.get("trxAmount")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		if(mapOutput.get("trxAmountEquivalent") != null){
			__result.put("userGroupTrxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
		}else{
			__result.put("userGroupTrxAmountEquivalent", null);
		}
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Source-account-currency to transaction-currency matrix code for the corporate-only check,
	 * stored before the usage query runs.
	 */
	private Map baseValidateCorporateTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCode(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(__globalMap.get("sourceAccountCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("trxCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Returns the DAO's corporate usage row. The caller treats an empty map as a missing currency
	 * matrix.
	 */
	private Map baseValidateCorporateTrxLimitUsageGetCorporateLimitUsage(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateCorporateTrxLimitUsageGetCorporateLimitUsage(__globalMap);
		return __result;
	}

	/**
	 * Currency map fetch for validateCorporateTrxLimitUsage, returning currencyMap and structure.
	 */
	private Map baseValidateCorporateTrxLimitUsageParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdx(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice",
                        "getCurrencyFormatedToMapByChannelTenantId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", __globalMap.get("structure"));
		mapInput.put("channelTenantId", __globalMap.get("channelTenantUser"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
                        Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(__globalMap.get(START_TIME)));
		headerInput.put("ancestorList",
                        String.valueOf(__globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(__globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("structure", mapOutput.get("structure"));
		__result.put("currencyMap", mapOutput.get("currencyMap"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Corporate-only counterpart of the in-process pending-task call. No user-group currency is
	 * sent, and only the corporate total, row count and structure come back. A flag of "N" is
	 * turned into a CommonException.
	 */
	private Map baseValidateCorporateTrxLimitUsageCallCalculateTrxAmountStillInPendingTaskForCorporateLimitOnly(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput inputVO = new CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput();
		inputVO.setStructure(StringUtils.initObject(__globalMap.get(STRUCTURE)));
		inputVO.setCorporateId(StringUtils.initObject(__globalMap.get("corporateId")));
		inputVO.setServiceCode(StringUtils.initObject(__globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(__globalMap.get("menuCode")));
		inputVO.setLocalCurrencyCode(StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		inputVO.setConfigPropertiesMap((Map)__globalMap.get("configPropertiesMap"));
		inputVO.setCorporateLimitCurrencyCode(StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		inputVO.setRateType(StringUtils.initObject(__globalMap.get("rateType")));
		inputVO.setExchangeRateMap((Map)__globalMap.get("exchangeRateMap"));
		inputVO.setChannelTenantUser(StringUtils.initObject(__globalMap.get("channelTenantUser")));
		CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput outputVO = this.calculateTrxAmountStillInPendingTaskForCorporateLimitOnly(inputVO, __globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) {
			throw new CommonException(
                                outputVO.getMessage());
		}
		__result.put(STRUCTURE, outputVO.getStructure());
		__result.put("corporateTrxAmountEquivalentInPendingTask", outputVO.getCorporateTrxAmountEquivalentInPendingTask());
		__result.put("corporateTrxUsageSize", outputVO.getCorporateTrxUsageSize());
		__globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
		__globalMap.put(MESSAGE, outputVO.getMessage());
		return __result;
	}

	/**
	 * Matrix code for transaction currency to corporateLimitCurrencyCode, returned as
	 * corporateCurrencyMatrixCode.
	 */
	private Map baseValidateCorporateTrxLimitUsageHelperutilsserviceGetCurrencyMatrixCodeForCorporate(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("corporateCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Converts trxAmount into the corporate limit currency, returning corporateTrxAmountEquivalent
	 * or an explicit null.
	 */
	private Map baseValidateCorporateTrxLimitUsageHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(__globalMap.get("corporateCurrencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(__globalMap.get("trxAmount")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		if(mapOutput.get("trxAmountEquivalent") != null){
			__result.put("corporateTrxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
		}else{
			__result.put("corporateTrxAmountEquivalent", null);
		}
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Reads the localLocal and forexSame matrix codes from helperutilsservice using only
	 * configPropertiesMap. A reply flagged "N" still throws.
	 */
	private Map baseValidateCurrencyCutOfftimeHelperutilsserviceGetCurrencyMatrixCodeFromConfigProperties(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCodeFromConfigProperties", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		// Both codes are returned even when null. A null reference code then matches only a null
		// trxCurrencyMatrixCode, depending on StringUtils.equals.
		__result.put("localLocal", mapOutput.get("localLocal"));
		__result.put("forexSame", mapOutput.get("forexSame"));
		return __result;
	}

	/**
	 * Matrix code from the map's sourceAccountCurrency to trxCurrencyCode, returned as
	 * trxCurrencyMatrixCode for comparison with the two reference codes.
	 */
	private Map baseValidateCurrencyCutOfftimeHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(__globalMap.get("sourceAccountCurrency")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("trxCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Returns the DAO's cut-off row holding startTime and endTime for the currency pair.
	 */
	private Map baseValidateCurrencyCutOfftimeGetCurrencyCotData(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateCurrencyCutOfftimeGetCurrencyCotData(__globalMap);
		return __result;
	}

	/**
	 * Returns the DAO's corporate account row, from which debitLimit is read.
	 */
	private Map baseValidateAccountDebitLimitGetCorporateAccountData(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateAccountDebitLimitGetCorporateAccountData(__globalMap);
		return __result;
	}

	/**
	 * Matrix code for transaction currency to accountCurrencyCode, returned as
	 * accountCurrencyMatrixCode.
	 */
	private Map baseValidateAccountDebitLimitHelperutilsserviceGetCurrencyMatrixCode(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("accountCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("accountCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Converts trxAmount into the account currency using accountCurrencyMatrixCode. Unlike the
	 * corporate and user-group variants, the result is returned under the plain key
	 * trxAmountEquivalent.
	 */
	private Map baseValidateAccountDebitLimitHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(__globalMap.get("accountCurrencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(__globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(__globalMap.get("accountCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(__globalMap.get("trxAmount")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		if(mapOutput.get("trxAmountEquivalent") != null){
			__result.put("trxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
		}else{
			__result.put("trxAmountEquivalent", null);
		}
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Returns the DAO's pending rows for today. The caller reads its size directly, so the list
	 * must not be null.
	 */
	private List baseCalculateTrxAmountStillInPendingTaskGetCorporateTrxUsageData(Map __globalMap) throws Exception {
		List __result = new ArrayList() ;
		__result = appDao.baseCalculateTrxAmountStillInPendingTaskGetCorporateTrxUsageData(__globalMap);
		return __result;
	}

	/**
	 * Per-group variant: the from-currency is the current group's trxCurrencyCode, read through
	 * corporateTrxUsageGroupMap_loop, so it works only while that loop key is set. The result is
	 * merged into the group map.
	 */
	private Map baseCalculateTrxAmountStillInPendingTaskHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("userGroupLimitCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("userGroupCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Per-group matrix code for group currency to corporateLimitCurrencyCode, merged into the
	 * group map as corporateCurrencyMatrixCode.
	 */
	private Map baseCalculateTrxAmountStillInPendingTaskHelperutilsserviceGetCurrencyMatrixCodeForCorporate(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("corporateCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Converts the current group's countedAmount, not the transaction amount, from the group
	 * currency into the user-group limit currency. It uses the matrix code already merged into the
	 * group map.
	 */
	private Map baseCalculateTrxAmountStillInPendingTaskHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("userGroupCurrencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(__globalMap.get("userGroupLimitCurrencyCode")));
		// countedAmount must already hold the group's summed rows, which the loop computes before
		// calling this helper.
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("countedAmount")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		if(mapOutput.get("trxAmountEquivalent") != null){
			__result.put("userGroupTrxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
		}else{
			__result.put("userGroupTrxAmountEquivalent", null);
		}
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Converts the current group's countedAmount into the corporate limit currency using the
	 * group's corporateCurrencyMatrixCode, returning corporateTrxAmountEquivalent for the group
	 * map.
	 */
	private Map baseCalculateTrxAmountStillInPendingTaskHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("corporateCurrencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("countedAmount")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		if(mapOutput.get("trxAmountEquivalent") != null){
			__result.put("corporateTrxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
		}else{
			__result.put("corporateTrxAmountEquivalent", null);
		}
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Fetches the corporate approval settings from corporatedataservice over POST, with structure
	 * and corporateId in the body and the start time, ancestor list and timeout headers. It
	 * returns the corporateApproval map whole.
	 */
	private Map baseValidateAuthDeviceCorporatedataserviceGetCorporateApprovalByCorporateId(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		MetaTopic metaTopic = new MetaTopic("corporatedataservice",
                        "getCorporateApprovalByCorporateId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("corporateId", __globalMap.get("corporateId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
                        Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(__globalMap.get(START_TIME)));
		headerInput.put("ancestorList",
                        String.valueOf(__globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(__globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		// Only corporateApproval is returned. A reply without it leaves the role flags as the
		// input had them.
		__result.put("corporateApproval", mapOutput.get("corporateApproval"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Returns the DAO's token row; validateAuthDevice reads its status entry.
	 */
	private Map baseValidateAuthDeviceGetToken(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		__result = appDao.baseValidateAuthDeviceGetToken(__globalMap);
		return __result;
	}

	/**
	 * Returns the DAO's pending rows for the corporate-only calculation; its size is read directly
	 * by the caller.
	 */
	private List baseCalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyGetCorporateTrxUsageData(Map __globalMap) throws Exception {
		List __result = new ArrayList() ;
		__result = appDao.baseCalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyGetCorporateTrxUsageData(__globalMap);
		return __result;
	}

	/**
	 * Per-group matrix code for the corporate-only calculation. It reads the group currency
	 * through the loop key, so it must run inside the group loop.
	 */
	private Map baseCalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyHelperutilsserviceGetCurrencyMatrixCodeForCorporate(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("corporateCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Converts the current group's countedAmount into the corporate limit currency for the
	 * corporate-only total.
	 */
	private Map baseCalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyHelperutilsserviceCalculateAmountEquivalentForLimitCorporate(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("corporateCurrencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(__globalMap.get("corporateLimitCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("countedAmount")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		if(mapOutput.get("trxAmountEquivalent") != null){
			__result.put("corporateTrxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
		}else{
			__result.put("corporateTrxAmountEquivalent", null);
		}
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Returns the DAO's pending rows for the user-group-only calculation.
	 */
	private List baseCalculateTrxAmountStillInPendingTaskForUserGroupOnlyGetCorporateTrxUsageData(Map __globalMap) throws Exception {
		List __result = new ArrayList() ;
		__result = appDao.baseCalculateTrxAmountStillInPendingTaskForUserGroupOnlyGetCorporateTrxUsageData(__globalMap);
		return __result;
	}

	/**
	 * Per-group matrix code from the group currency to userGroupLimitCurrencyCode, valid only
	 * while the loop key is set.
	 */
	private Map baseCalculateTrxAmountStillInPendingTaskForUserGroupOnlyHelperutilsserviceGetCurrencyMatrixCodeForUserGroup(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(__globalMap.get("userGroupLimitCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		__result.put("userGroupCurrencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Converts the current group's countedAmount into the user-group limit currency for the
	 * user-group-only total.
	 */
	private Map baseCalculateTrxAmountStillInPendingTaskForUserGroupOnlyHelperutilsserviceCalculateAmountEquivalentForLimitUserGroup(Map __globalMap) throws Exception {
		Map __result = new HashMap() ;
		Map mapInput = new HashMap();
		mapInput.put("structure",
                        StringUtils.initObject(__globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(__globalMap.get("rateType")));
		mapInput.put("rateMap", (Map) __globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("userGroupCurrencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(__globalMap.get("userGroupLimitCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map)__globalMap.get("corporateTrxUsageGroupMap_loop")).get("countedAmount")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(__globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(__globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map) __globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, __globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", __globalMap.get("_startTime_"));
		mapInput.put("_timeout_", __globalMap.get("_timeout_"));
		mapInput.put("ancestorList", __globalMap.get("ancestorList"));
                Map mapOutput = (Map) this.callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if ("N".equals(status)) {
			throw new CommonException(
                                (String) mapOutput.get(MESSAGE));
		}
		if(mapOutput.get("trxAmountEquivalent") != null){
			__result.put("userGroupTrxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
		}else{
			__result.put("userGroupTrxAmountEquivalent", null);
		}
		__globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
		__globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		return __result;
	}

	/**
	 * Copies every readable bean property of the VO into the map under its property name,
	 * replacing existing entries, even with null. Because Introspector also reports getClass, an
	 * entry named class holding the VO's class is added as well.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException,
                        InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets every writable property of the VO from the map entry with the same name, passing null
	 * for absent keys. BigInteger values are narrowed with intValue, which keeps only the low 32
	 * bits, so 3 arrives as 3. Other type mismatches make invoke throw IllegalArgumentException,
	 * which the public method reports as "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException,
                        InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Each value is fetched from the map again for every use; the narrowing applies to
				// any setter that receives a BigInteger value, whatever its declared type.
				if (map.get(pd.getName()) != null
                                        && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue()); 
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
