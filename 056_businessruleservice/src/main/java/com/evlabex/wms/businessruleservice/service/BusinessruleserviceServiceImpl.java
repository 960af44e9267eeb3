/*
 * Business rule operations, each built on one pattern: validate the request map, copy the input
 * value object's bean properties into a shared working map (globalMap), run DAO queries, nested
 * calls in this class or the external pagehelperservice against that map, then copy matching keys
 * into a fresh output object. Results travel as isSuccess "Y" or "N" with a message, and
 * exceptions thrown after validation are caught and reported as "N". The workflow operations
 * unpack a detailJSON payload and call saveBusinessRule or deleteBusinessRule directly, and both
 * searches reuse appendRuleName to wrap the name filter in % signs. Private helpers read and write
 * the caller's globalMap, so the order of steps decides which keys each one sees.
 */
package com.evlabex.wms.businessruleservice.service;

import com.evlabex.wms.businessruleservice.dao.BusinessruleserviceDao;
import com.evlabex.wms.businessruleservice.vo.AppendRuleNameInput;
import com.evlabex.wms.businessruleservice.vo.AppendRuleNameOutput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchInput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchOutput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchWithoutPaggingInput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchWithoutPaggingOutput;
import com.evlabex.wms.businessruleservice.vo.DeleteBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.DeleteBusinessRuleOutput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForDeleteInput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForDeleteOutput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForSaveInput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForSaveOutput;
import com.evlabex.wms.businessruleservice.vo.GetBusinessRuleDropListForPackageInput;
import com.evlabex.wms.businessruleservice.vo.GetBusinessRuleDropListForPackageOutput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdByChannelCodeAndTenantListCodeInput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdByChannelCodeAndTenantListCodeOutput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdInput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailActivityBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailActivityBusinessRuleOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailBusinessRuleOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskDeleteInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskDeleteOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskSaveInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskSaveOutput;
import com.evlabex.wms.businessruleservice.vo.SaveBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.SaveBusinessRuleOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Spring service bean; callService, used for the pagehelperservice calls, comes from
 * BaseConfiguratorService.
 */
@Service
public class BusinessruleserviceServiceImpl extends BaseConfiguratorService implements BusinessruleserviceService{
	
	
	/**
	 * Every DAO method takes the whole globalMap, so it reads its parameters from whatever keys
	 * the map holds at the moment of the call.
	 */
	@Autowired
	private BusinessruleserviceDao appDao;
	
	private static final Logger logger = LoggerFactory.getLogger(BusinessruleserviceServiceImpl.class);
	/**
	 * Constants
	 */
	private static final String START_TIME		= "_startTime_";
	/**
	 * START_TIME above and TIMEOUT are map keys copied unchanged into each pagehelperservice
	 * request, so the called service gets the caller's start time and timeout entries.
	 */
	private static final String TIMEOUT			= "_timeout_";
	/**
	 * Key for the structure value that is copied into nested input objects and pagehelperservice
	 * requests.
	 */
	private static final String STRUCTURE		= "structure";
	/**
	 * Status key holding "Y" or "N". Every check in this class tests only for "N", so any other
	 * value, null included, counts as success.
	 */
	private static final String IS_SUCCESS		= "isSuccess";
	private static final String MESSAGE         = "message";
	/**
	 * Log message for caught exceptions; the exception itself is passed with it so the stack trace
	 * is logged.
	 */
	private static final String ERROR			= "Error";

	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveBusinessRuleOutput saveBusinessRule(SaveBusinessRuleInput inputVO, Map inputMap){
		// The input is written out only when debug logging is on, although the call uses info
		// level; every public method does the same for input and output.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SaveBusinessRuleOutput outputVO = new SaveBusinessRuleOutput();
		// The validator returns the working map. A result marked "N" ends the call before any
		// database work and passes its message through; an exception from validation is not caught
		// here.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Each readable property of the input object overwrites the same-named key in
			// globalMap, null values included, so input values win over keys already in the
			// request map.
			copyVOToMap(inputVO,globalMap);
			// The tiering list is stored again as a JSON string under tieringListJson; the list
			// itself stays in the map under tieringList.
			globalMap.put("tieringListJson",MapUtils.convertToStringJSON((List)globalMap.get("tieringList")));
			// channelType, rulesType and chargeCurrency arrive as maps; only their "value" entry
			// is kept, under the flat keys channel, ruleTypeValue and currency. A missing map
			// leaves the flat key as it was.
			Map channelTypeMap = (Map)globalMap.get("channelType");
			if(channelTypeMap != null){
				globalMap.put("channel", StringUtils.initObject(channelTypeMap.get("value")));
			}
			Map rulesTypeMap = (Map)globalMap.get("rulesType");
			if(rulesTypeMap != null){
				globalMap.put("ruleTypeValue", StringUtils.initObject(rulesTypeMap.get("value")));
			}
			Map chargeCurrencyMap = (Map)globalMap.get("chargeCurrency");
			if(chargeCurrencyMap != null){
				globalMap.put("currency", StringUtils.initObject(chargeCurrencyMap.get("value")));
			}
			
			
			//Default Set Value
			globalMap.put("currentTime", WMSUtils.getCurrentTimestamp());

			
			
// 			(start) RULE : (IFELSE - Single) [RULE_Check existing Business Rule]
			if(globalMap.get("id") == null){
				//Default Set Value
				globalMap.put("uuid", WMSUtils.generateUUID());
				// No id means a new rule: the uuid generated just above becomes its key and the
				// row is inserted. The helper marks isSuccess "Y" with a saved message.
				baseSaveBusinessRuleSaveBUSINESS(globalMap);
			}else{
				// An existing id updates that row in place; no uuid is generated on this path.
				baseSaveBusinessRuleUpdateBusinessRule(globalMap);
			}
// 			(end) RULE : (IFELSE - Single) [RULE_Check existing Business Rule]

			if(globalMap.get("id") != null){

				// The id is tested again after the write. For an update the existing id is copied
				// into uuid, so the tenant delete and the tenant inserts below are keyed to that
				// rule. For a new rule this step is skipped unless the insert placed an id in the
				// map, and the generated uuid is used instead.
				globalMap.put("uuid", StringUtils.initObject(globalMap.get("id")));
				// Existing tenant rows are removed before the loop reinserts them, so after an
				// update the stored tenant set matches listTenant exactly; an empty or missing
				// listTenant leaves the rule with no tenant rows.
				baseSaveBusinessRuleDeleteTenantBusinessRule(globalMap);
			}
//			(start) RULE : (FOR LOOP) [RULE_LOOP FOR TENANT]
			List listTenant = (List)globalMap.get("listTenant");
			// Each tenant is published under mapTenant_loop because the DAO calls take only
			// globalMap; each one also gets a fresh uuidTenantRule so every inserted tenant row
			// has its own key.
			if(listTenant != null && listTenant.size() > 0){
				for (int i=0; i < listTenant.size(); i++) {
					Map mapTenant = (Map)listTenant.get(i);
					globalMap.put("mapTenant_loop",mapTenant);

				//Default Set Value
				globalMap.put("uuidTenantRule", WMSUtils.generateUUID());
				// Cleared on every pass so a foreign key found for an earlier tenant is not
				// written for a tenant that has no chargeCurrency or whose lookup finds nothing.
				globalMap.remove("fk_curr_channel_tenant");
//				RULE : (IFELSE - Single) [RULE_Check Tenant Currency]
				if(mapTenant.get("chargeCurrency") != null){
					// The currency lookup reads mapTenant_loop from globalMap; its result is kept
					// on the tenant map itself, and the null check below covers a lookup that
					// returns nothing.
					mapTenant.put("chargeChannelTenant", baseSaveBusinessRuleGetCurrencyChannelTenant(globalMap));
					Map chargeChannelTenant = (Map)mapTenant.get("chargeChannelTenant");
					if(chargeChannelTenant != null){
						globalMap.put("fk_curr_channel_tenant", StringUtils.initObject(chargeChannelTenant.get("fk_curr_channel_tenant")));
					}
					
				}
//				 RULE : (IFELSE - Single) [RULE_Check Tenant Currency]

				baseSaveBusinessRuleSaveTenantBusinessRule(globalMap);
				}
				// The loop variable is dropped once all tenants are written so it does not reach
				// copyMapToVO.
				globalMap.remove("mapTenant_loop");
			}
//			 (end) RULE : (FOR LOOP) [RULE_LOOP FOR TENANT]

			copyMapToVO(globalMap, outputVO);
			// The write helpers already put isSuccess "Y" and a message into globalMap, and
			// copyMapToVO copied them, so this default applies only when neither was set. The
			// message is from the last write: with tenants it is "Data has been saved.", while an
			// update with an empty listTenant ends on the tenant delete and returns "Data has been
			// deleted.".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			// The exception is swallowed here, so without marking the transaction rollback-only
			// Spring would commit the writes already made. Under REQUIRED this marks a joined
			// outer transaction as well, such as the one opened by executeWfForSave.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			// The message is the exception's own message and can be null.
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendRuleNameOutput appendRuleName(AppendRuleNameInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		AppendRuleNameOutput outputVO = new AppendRuleNameOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			// Wraps the value for a pattern search: "abc" becomes "%abc%". A null returnValue is
			// left null and gets no wildcards.
			if(globalMap.get("returnValue") != null){
				globalMap.put("returnValue", "%".concat(StringUtils.initObject(globalMap.get("returnValue"))).concat("%"));
			}
			// The wrapped value reaches the caller through the output's returnValue property, read
			// back from globalMap.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public BusinessRuleSearchOutput businessRuleSearch(BusinessRuleSearchInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		BusinessRuleSearchOutput outputVO = new BusinessRuleSearchOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// After this copy, the append step replaces rulesName with its %-wrapped form, and
			// currentPageSize is computed as currentPage times pageSize, for example page 2 with
			// size 10 gives 20. A null pageSize fails unboxing with NullPointerException, which
			// the catch reports as "N".
			copyVOToMap(inputVO,globalMap);
//			 RULE : (SINGLE) [RULE_CALL APPEND RULE NAME]
			globalMap.putAll(baseBusinessRuleSearchCallAppendRuleName(globalMap));
			
			//Calculate current page size
			globalMap.put("currentPageSize", 
					(IntegerUtils.initObject(globalMap.get("currentPage")) 
							* 
							((Integer)globalMap.get("pageSize"))));
			
//			 RULE : (SINGLE) [RULE_Get Business Rule]
			globalMap.put("searchList", baseBusinessRuleSearchGetBusinessRule(globalMap));
			// The list query above has already run, so this "%" default for a null rulesName
			// reaches only the count query that follows.
			if(globalMap.get("rulesName") == null){
				globalMap.put("rulesName", StringUtils.initObject("%") );
			}
			
//			 RULE : (SINGLE) [RULE_Total Row Search]
			globalMap.put("resultRow", baseBusinessRuleSearchGettotalRowSearch(globalMap));
			
			// The count query returns a row map; its resultRowCount becomes totalRow, which both
			// pagehelperservice calls need. With no row map, totalRow stays as it was.
			Map resultRow = (Map)globalMap.get("resultRow");
			if(resultRow != null){
				globalMap.put("totalRow", IntegerUtils.initObject(resultRow.get("resultRowCount")));
			}
			
//			 RULE : (SINGLE) [RULE_Page Helper]
			globalMap.putAll(baseBusinessRuleSearchPagehelperserviceCalculateTotalPage(globalMap));
			
			// Paging values are logged at debug level only; resultRow is the whole count row, not
			// the number.
			logger.debug("resultRow "+ StringUtils.convertToString(globalMap.get("resultRow")));
			logger.debug("totalRow "+ StringUtils.convertToString(globalMap.get("totalRow")));
			logger.debug("totalPage "+ StringUtils.convertToString(globalMap.get("totalPage")));
			logger.debug("pageSize "+ StringUtils.convertToString(globalMap.get("pageSize")));
			
//			RULE : (SINGLE) [RULE_Page Helper]
			globalMap.putAll(baseBusinessRuleSearchPagehelperserviceConvertToDataTable(globalMap));
			// The output takes searchResult from convertToDataTable, and its isSuccess and message
			// are the ones pagehelperservice last wrote into globalMap.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailBusinessRuleOutput getDetailBusinessRule(GetDetailBusinessRuleInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailBusinessRuleOutput outputVO = new GetDetailBusinessRuleOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
//			 RULE : (SINGLE) [RULE_Get Business Rule]
			globalMap.put("getDetailBusinessRule", baseGetDetailBusinessRuleGetBusinessRule(globalMap));
			
//			 RULE : (SINGLE) [RULE_Get Tenant Rule]
			globalMap.put("listTenantRule", baseGetDetailBusinessRuleGetTenantBusinessRule(globalMap));
			// Collects each tenant row's tenantCodeList into the list under listTenantCode,
			// creating that list on first use and appending to any list already under the key.
			List listTenantRule = (List)globalMap.get("listTenantRule");
			if(listTenantRule != null && listTenantRule.size() > 0){
				for (int i=0; i < listTenantRule.size(); i++) {
					Map mapListTenantRule = (Map)listTenantRule.get(i);
					globalMap.put("mapListTenantRule_loop",mapListTenantRule);

//				RULE : (SINGLE) [RULE_BULDING LIST TENANT]
					List listTenantCodeExisting = (List)globalMap.get("listTenantCode");
					if(listTenantCodeExisting == null){
						listTenantCodeExisting = new ArrayList();
						globalMap.put("listTenantCode", listTenantCodeExisting);
					}
					listTenantCodeExisting.add(((Map)globalMap.get("mapListTenantRule_loop")).get("tenantCodeList"));
				}
				globalMap.remove("mapListTenantRule_loop");
			}
//			RULE : (SINGLE) [RULE_CONVERT LIST TO LIST]
			Map getDetailBusinessRuleMap = (Map)globalMap.get("getDetailBusinessRule");
			// channelCode is lifted from the rule row into a top-level key so copyMapToVO can
			// expose it.
			if(getDetailBusinessRuleMap != null){
				globalMap.put("channelCode", StringUtils.initObject(getDetailBusinessRuleMap.get("channelCode")));
			}
			getDetailBusinessRuleMap = (Map)globalMap.get("getDetailBusinessRule");
			// If the rule query found nothing, an empty map stands in so the tenant codes and
			// tiering data still have a place in the output.
			if(getDetailBusinessRuleMap == null){
				getDetailBusinessRuleMap = new HashMap();
				globalMap.put("getDetailBusinessRule",getDetailBusinessRuleMap);
			}
			// With no tenant rows and no list from the input, listTenantCode is null here and is
			// stored as null.
			getDetailBusinessRuleMap.put("listTenantCode", (List)globalMap.get("listTenantCode"));
//			 RULE : (SINGLE) [RULE_CONVERT JSON TO JSON_TIERING]
			getDetailBusinessRuleMap = (Map)globalMap.get("getDetailBusinessRule");
			if(getDetailBusinessRuleMap != null){
				// tieringData is read while it is still the JSON string from the rule row; it must
				// be read before the parsed list below replaces it.
				globalMap.put("tieringData", StringUtils.initObject(getDetailBusinessRuleMap.get("tieringData")));
				globalMap.put("ruleName", StringUtils.initObject(getDetailBusinessRuleMap.get("ruleName")));
			}
			// The JSON string is parsed into a list under tieringDataList.
			globalMap.put("tieringDataList",StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("tieringData"))));
			getDetailBusinessRuleMap = (Map)globalMap.get("getDetailBusinessRule");
			if(getDetailBusinessRuleMap == null){
				getDetailBusinessRuleMap = new HashMap();
				globalMap.put("getDetailBusinessRule",getDetailBusinessRuleMap);
			}
			// The JSON string in the rule map is replaced by the parsed list, so callers receive
			// structured tiering data; the rule map reaches the output under
			// getDetailBusinessRule.
			getDetailBusinessRuleMap.put("tieringData", (List)globalMap.get("tieringDataList"));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteBusinessRuleOutput deleteBusinessRule(DeleteBusinessRuleInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteBusinessRuleOutput outputVO = new DeleteBusinessRuleOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Both deletes read the rule id copied in here. Tenant rows keyed by the parent id go
			// first, then the rule row, so no tenant row is left pointing at a deleted rule; each
			// helper sets isSuccess "Y" and "Data has been deleted.".
			copyVOToMap(inputVO,globalMap);
//			 RULE : (SINGLE) [RULE_Delete Tenant By ID Business Rule]
			baseDeleteBusinessRuleDeleteTENANT(globalMap);
			
//			 RULE : (SINGLE) [RULE_Delete Business Rule By ID Business Rule]
			baseDeleteBusinessRuleDeleteBusinessRule(globalMap);
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			// As in saveBusinessRule, the caught exception would otherwise let both deletes
			// commit; marking rollback-only undoes the tenant delete if the rule delete fails,
			// including in an outer transaction joined through executeWfForDelete.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskSaveOutput getDetailPendingTaskSave(GetDetailPendingTaskSaveInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskSaveOutput outputVO = new GetDetailPendingTaskSaveOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			// detailJSON carries the pending rule; its fields are lifted into top-level keys. When
			// detailJSON is absent, the keys copied from the input object stay as they are.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("rulesName", StringUtils.initObject(detailJSON.get("rulesName")));
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("tieringList", (List)detailJSON.get("tieringList"));
				globalMap.put("listTenant", (List)detailJSON.get("listTenant"));
				globalMap.put("channelType", (Map)detailJSON.get("channelType"));
				globalMap.put("rulesType", (Map)detailJSON.get("rulesType"));
				globalMap.put("chargeCurrency", (Map)detailJSON.get("chargeCurrency"));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("oldDetailBusinessRule", (Map)detailJSON.get("oldDetailBusinessRule"));
				globalMap.put("status", BooleanUtils.initObject(detailJSON.get("status")));
			}
			// The data map is reused when one is already in globalMap, otherwise created; it
			// reaches the output under the data key.
			Map data = (Map)globalMap.get("data");
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("id", StringUtils.initObject(globalMap.get("id")));
			data.put("rulesName", StringUtils.initObject(globalMap.get("rulesName")));
			data.put("tieringList", (List)globalMap.get("tieringList"));
			data.put("listTenant", (List)globalMap.get("listTenant"));
			data.put("channelType", (Map)globalMap.get("channelType"));
			data.put("rulesType", (Map)globalMap.get("rulesType"));
			data.put("chargeCurrency", (Map)globalMap.get("chargeCurrency"));
			data.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
			// oldValue is the stored rule as it was before the change, and newValue is the whole
			// detailJSON, so the caller can compare them side by side.
			data.put("oldValue", (Map)globalMap.get("oldDetailBusinessRule"));
			data.put("newValue", (Map)globalMap.get("detailJSON"));
			// status goes through BooleanUtils here, unlike the string fields around it.
			data.put("status", BooleanUtils.initObject(globalMap.get("status")));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenantIdOutput getChannelTenantId(GetChannelTenantIdInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetChannelTenantIdOutput outputVO = new GetChannelTenantIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			// RULE : (SINGLE) [RULE_Convert JSON to List] 
			logger.info("print channel : " + StringUtils.convertToString(globalMap.get("channelType")));
			logger.info("print tenant : " + StringUtils.convertToString(globalMap.get("listTenant")));
			// Only the "value" entry of the channel map is kept, under channel, for the DAO query.
			Map channelType = (Map)globalMap.get("channelType");
			if(channelType != null){
				globalMap.put("channel", StringUtils.initObject(channelType.get("value")));
			}
			
			// Collects each tenant's "value" into tenantListCode, appending to any list already
			// under that key; the channel query below reads channel and tenantListCode from
			// globalMap.
			List listTenant = (List)globalMap.get("listTenant");
			if(listTenant != null && listTenant.size() > 0){
				for (int i=0; i < listTenant.size(); i++) {
					Map mapTenant = (Map)listTenant.get(i);
					globalMap.put("mapTenant_loop",mapTenant);

				//RULE : (SINGLE) [RULE_BUILDING NEW LIST FROM EXISTING LIST]
					List listTenantCode = (List)globalMap.get("tenantListCode");
					if(listTenantCode == null){
						listTenantCode = new ArrayList();
						globalMap.put("tenantListCode", listTenantCode);
					}
					listTenantCode.add(((Map)globalMap.get("mapTenant_loop")).get("value"));
				}
				globalMap.remove("mapTenant_loop");
			}
			
			// RULE : (SINGLE) [RULE_CALL SERVICES GET CHANNEL]
			globalMap.put("channelTenantList", baseGetChannelTenantIdGetCHANNEL(globalMap));
			
			// channelTenantList holds the DAO result and reaches the output through copyMapToVO.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskDeleteOutput getDetailPendingTaskDelete(GetDetailPendingTaskDeleteInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskDeleteOutput outputVO = new GetDetailPendingTaskDeleteOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);

			// Here channelType, rulesType and chargeCurrency are taken as strings through
			// initObject, while the save path handles them as maps.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("rulesName", StringUtils.initObject(detailJSON.get("rulesName")));
				globalMap.put("tieringList", (List)detailJSON.get("tieringList"));
				globalMap.put("channelType", StringUtils.initObject(detailJSON.get("channelType")));
				globalMap.put("rulesType", StringUtils.initObject(detailJSON.get("rulesType")));
				globalMap.put("chargeCurrency", StringUtils.initObject(detailJSON.get("chargeCurrency")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("rulesTypeCode", StringUtils.initObject(detailJSON.get("rulesTypeCode")));
				globalMap.put("getDetailBusinessRule", (Map)detailJSON.get("getDetailBusinessRule"));
			}
			
			// parentJSON holds the task's metadata (menu, creator, date, display value and action
			// type), lifted to top-level keys and then copied into data.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("createdDate", StringUtils.initObject(parentJSON.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
			}
			// The data map is reused if present, otherwise created; it gathers the metadata and
			// rule fields for the caller.
			Map data = (Map)globalMap.get("data");
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			data.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			data.put("id", StringUtils.initObject(globalMap.get("id")));
			data.put("rulesName", StringUtils.initObject(globalMap.get("rulesName")));
			data.put("tieringList", (List)globalMap.get("tieringList"));
			data.put("channelType", StringUtils.initObject(globalMap.get("channelType")));
			data.put("rulesType", StringUtils.initObject(globalMap.get("rulesType")));
			data.put("chargeCurrency", StringUtils.initObject(globalMap.get("chargeCurrency")));
			data.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
			data.put("rulesTypeCode", StringUtils.initObject(globalMap.get("rulesTypeCode")));
			data.put("getDetailBusinessRule", (Map)globalMap.get("getDetailBusinessRule"));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteWfForDeleteOutput executeWfForDelete(ExecuteWfForDeleteInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ExecuteWfForDeleteOutput outputVO = new ExecuteWfForDeleteOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			// createdBy is taken from the task's parentJSON.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			
			// Only this id and structure are passed to deleteBusinessRule.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
			}
			
			// RULE : (SINGLE) [RULE_Delete Business Rule]
			globalMap.putAll(baseExecuteWfForDeleteCallDeleteBusinessRule(globalMap));
			// The nested call returns an empty map, so putAll adds nothing. If deleteBusinessRule
			// reported "N", the helper threw and the catch returns "N" with that message;
			// deleteBusinessRule has already marked the shared transaction rollback-only.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenantIdByChannelCodeAndTenantListCodeOutput getChannelTenantIdByChannelCodeAndTenantListCode(GetChannelTenantIdByChannelCodeAndTenantListCodeInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetChannelTenantIdByChannelCodeAndTenantListCodeOutput outputVO = new GetChannelTenantIdByChannelCodeAndTenantListCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			// Unlike getChannelTenantId, no keys are flattened or collected here; the DAO reads
			// its parameters straight from the copied input.
			logger.info("print channel : " + StringUtils.convertToString(globalMap.get("channelType")));
			logger.info("print tenant : " + StringUtils.convertToString(globalMap.get("listTenant")));
			//RULE : (SINGLE) [RULE_CALL SERVICES GET CHANNEL]
			
			globalMap.put("channelTenantList", baseGetChannelTenantIdByChannelCodeAndTenantListCodeGetCHANNEL(globalMap));
		
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteWfForSaveOutput executeWfForSave(ExecuteWfForSaveInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ExecuteWfForSaveOutput outputVO = new ExecuteWfForSaveOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
			// createdBy from parentJSON becomes the userId passed to saveBusinessRule.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			
			// The rule fields are lifted from detailJSON for the nested save. The userId read here
			// is not the one passed on; the save takes createdBy.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("rulesName", StringUtils.initObject(detailJSON.get("rulesName")));
				globalMap.put("tieringList", (List)detailJSON.get("tieringList"));
				globalMap.put("channelType", (Map)detailJSON.get("channelType"));
				globalMap.put("rulesType", (Map)detailJSON.get("rulesType"));
				globalMap.put("chargeCurrency", (Map)detailJSON.get("chargeCurrency"));
				globalMap.put("listTenant", (List)detailJSON.get("listTenant"));
				globalMap.put("userId", StringUtils.initObject(detailJSON.get("userId")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("status", BooleanUtils.initObject(detailJSON.get("status")));
			}
			
//			 RULE : (SINGLE) [RULE_Business Rules]
			globalMap.putAll(baseExecuteWfForSaveCallSaveBusinessRule(globalMap));
			// On success the nested helper has written the save's isSuccess and message into
			// globalMap and returns its structure, so the output reports the save's result.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// No rollback marker is set here; a failure inside saveBusinessRule has already marked
			// the shared transaction rollback-only before the helper threw.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailActivityBusinessRuleOutput getDetailActivityBusinessRule(GetDetailActivityBusinessRuleInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailActivityBusinessRuleOutput outputVO = new GetDetailActivityBusinessRuleOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Same steps as getDetailBusinessRule, but the rule and its tenant rows come from the
			// activity queries.
			copyVOToMap(inputVO,globalMap);
//			 RULE : (SINGLE) [RULE_Get Business Rule]
			globalMap.put("getDetailBusinessRule", baseGetDetailActivityBusinessRuleGetBusinessRule(globalMap));
			
//			 RULE : (SINGLE) [RULE_Get Tenant Rule]
			globalMap.put("listTenantRule", baseGetDetailActivityBusinessRuleGetTenantBusinessRule(globalMap));
			// Builds listTenantCode from each tenant row's tenantCodeList, creating the list on
			// first use.
			List listTenantRule = (List)globalMap.get("listTenantRule");
			if(listTenantRule != null && listTenantRule.size() > 0){
				for (int i=0; i < listTenantRule.size(); i++) {
					Map mapListTenantRule = (Map)listTenantRule.get(i);
					globalMap.put("mapListTenantRule_loop",mapListTenantRule);

//				RULE : (SINGLE) [RULE_BULDING LIST TENANT]
					List listTenantCodeExisting = (List)globalMap.get("listTenantCode");
					if(listTenantCodeExisting == null){
						listTenantCodeExisting = new ArrayList();
						globalMap.put("listTenantCode", listTenantCodeExisting);
					}
					listTenantCodeExisting.add(((Map)globalMap.get("mapListTenantRule_loop")).get("tenantCodeList"));
				}
				globalMap.remove("mapListTenantRule_loop");
			}
//			RULE : (SINGLE) [RULE_CONVERT LIST TO LIST]
			Map getDetailBusinessRuleMap = (Map)globalMap.get("getDetailBusinessRule");
			// channelCode is lifted to a top-level key; if the query returned nothing, an empty
			// rule map is created below.
			if(getDetailBusinessRuleMap != null){
				globalMap.put("channelCode", StringUtils.initObject(getDetailBusinessRuleMap.get("channelCode")));
			}
			getDetailBusinessRuleMap = (Map)globalMap.get("getDetailBusinessRule");
			if(getDetailBusinessRuleMap == null){
				getDetailBusinessRuleMap = new HashMap();
				globalMap.put("getDetailBusinessRule",getDetailBusinessRuleMap);
			}
			getDetailBusinessRuleMap.put("listTenantCode", (List)globalMap.get("listTenantCode"));
//			 RULE : (SINGLE) [RULE_CONVERT JSON TO JSON_TIERING]
			getDetailBusinessRuleMap = (Map)globalMap.get("getDetailBusinessRule");
			if(getDetailBusinessRuleMap != null){
				// tieringData must be read as the JSON string before the parsed list replaces it
				// below.
				globalMap.put("tieringData", StringUtils.initObject(getDetailBusinessRuleMap.get("tieringData")));
				globalMap.put("ruleName", StringUtils.initObject(getDetailBusinessRuleMap.get("ruleName")));
			}
			globalMap.put("tieringDataList",StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("tieringData"))));
			getDetailBusinessRuleMap = (Map)globalMap.get("getDetailBusinessRule");
			if(getDetailBusinessRuleMap == null){
				getDetailBusinessRuleMap = new HashMap();
				globalMap.put("getDetailBusinessRule",getDetailBusinessRuleMap);
			}
			// The parsed tiering list replaces the JSON string inside the rule map.
			getDetailBusinessRuleMap.put("tieringData", (List)globalMap.get("tieringDataList"));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public BusinessRuleSearchWithoutPaggingOutput businessRuleSearchWithoutPagging(BusinessRuleSearchWithoutPaggingInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		BusinessRuleSearchWithoutPaggingOutput outputVO = new BusinessRuleSearchWithoutPaggingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Unlike businessRuleSearch, a null rulesName gets no "%" default, and no count or
			// paging step runs; searchList holds the full query result.
			copyVOToMap(inputVO,globalMap);
//			 RULE : (SINGLE) [RULE_CALL APPEND RULE NAME]
			globalMap.putAll(baseBusinessRuleSearchWithoutPaggingCallAppendRuleName(globalMap));
			
//			 RULE : (SINGLE) [RULE_Get Business Rule]
			globalMap.put("searchList", baseBusinessRuleSearchWithoutPaggingGetBusinessRule(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Implement Method from Interface
	 **/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBusinessRuleDropListForPackageOutput getBusinessRuleDropListForPackage(GetBusinessRuleDropListForPackageInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetBusinessRuleDropListForPackageOutput outputVO = new GetBusinessRuleDropListForPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// The drop list rows are returned under data.
			copyVOToMap(inputVO,globalMap);
			// [RULE Get Business Rule Data]
			globalMap.put("data", baseGetBusinessRuleDropListForPackageGetBusinessRuleDropListData(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * Inserts the rule row from globalMap and marks success with a saved message, which a later
	 * step may overwrite.
	 */
	private void baseSaveBusinessRuleSaveBUSINESS(Map globalMap) throws Exception {
		// [WRITE|Insert New Business Rule]
		appDao.baseSaveBusinessRuleSaveBUSINESS(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Updates the rule row from globalMap and marks success with a saved message.
	 */
	private void baseSaveBusinessRuleUpdateBusinessRule(Map globalMap) throws Exception {
		// [WRITE|Update existing Business Rule.]
		appDao.baseSaveBusinessRuleUpdateBusinessRule(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Deletes the tenant rows for the rule keyed by uuid and sets a deleted message, which stands
	 * as the final message when no tenant insert follows.
	 */
	private void baseSaveBusinessRuleDeleteTenantBusinessRule(Map globalMap) throws Exception {
		// [WRITE|Delete Tenant Business Rule Based on Parent ID]
		appDao.baseSaveBusinessRuleDeleteTenantBusinessRule(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Returns the DAO's result as is; the initial empty map is replaced, so the caller does its
	 * own null check.
	 */
	private Map baseSaveBusinessRuleGetCurrencyChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		// [QUERY|Find Currency Channel Tenant]
		result = appDao.baseSaveBusinessRuleGetCurrencyChannelTenant(globalMap);
		return result;
	}

	/**
	 * Inserts one tenant row from globalMap, reading the current tenant, uuidTenantRule and
	 * fk_curr_channel_tenant set by the loop.
	 */
	private void baseSaveBusinessRuleSaveTenantBusinessRule(Map globalMap) throws Exception {
		// [WRITE|Insert Tenant Business Rule]
		appDao.baseSaveBusinessRuleSaveTenantBusinessRule(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Builds an AppendRuleNameInput from structure and rulesName and calls appendRuleName in this
	 * class, passing globalMap as its request map. A result marked "N" becomes a CommonException
	 * for the search's catch; otherwise the wrapped name comes back under rulesName for putAll.
	 */
	private Map baseBusinessRuleSearchCallAppendRuleName(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		AppendRuleNameInput inputVO = new AppendRuleNameInput();
		//Set Input VO
		inputVO.setStructure(StringUtils.initObject(
				globalMap.get(STRUCTURE)));
		inputVO.setReturnValue(StringUtils.initObject(
				globalMap.get("rulesName")));
		

		//Call Append Rule Name
		AppendRuleNameOutput outputVO = appendRuleName(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("rulesName",
					outputVO.getReturnValue());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Returns the DAO's search rows for the page described by currentPageSize and the other keys
	 * in globalMap.
	 */
	private List baseBusinessRuleSearchGetBusinessRule(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		// [Get Business Rule]
		result = appDao.baseBusinessRuleSearchGetBusinessRule(globalMap);
		return result;
	}
	
	/**
	 * Returns the count row; businessRuleSearch reads its resultRowCount.
	 */
	private Map baseBusinessRuleSearchGettotalRowSearch(Map globalMap) throws Exception {
		Map result = new HashMap();
		// [Total Row Search]
		result = appDao.baseBusinessRuleSearchGettotalRowSearch(globalMap);
		return result;
	}
	
	/**
	 * Calls pagehelperservice.calculateTotalPage
	 **/
	private Map baseBusinessRuleSearchPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		// Sends totalRecord (from totalRow) and pageSize to pagehelperservice; the page count it
		// returns becomes totalPage in globalMap through putAll.
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		//Set Input VO
		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRow")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		// This second put replaces the converted structure above, so the request carries the raw
		// structure value.
		mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
		mapInput.put(START_TIME,globalMap.get(START_TIME));
		mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		// The same map is passed as both arguments to callService.
		Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage",
				new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS);
		if(!"N".equals(status)){
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));
			result.put("totalPage", mapOutput.get("totalPage"));
			// pagehelperservice's isSuccess and message are written into globalMap, so they become
			// the search's final status unless a later step replaces them.
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		}else{
			// A result marked "N" becomes a CommonException, which businessRuleSearch catches and
			// reports as "N".
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
		
		return result;
	}
	
	/**
	 * Calls pagehelperservice.convertToDataTable
	 **/
	private Map baseBusinessRuleSearchPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		// Sends the search rows together with totalRecord, pageSize, totalPage and currentPage;
		// totalPage must already be set by the previous helper.
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		//Set Input VO
		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List)globalMap.get("searchList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRow")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		// As in the previous helper, this replaces the converted structure with the raw value.
		mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
		mapInput.put(START_TIME,globalMap.get(START_TIME));
		mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",
				new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS);
		if(!"N".equals(status)){
			// The service's returnMap is exposed as searchResult; its status and message go into
			// globalMap.
			result.put("searchResult", mapOutput.get("returnMap"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
		
		return result;
	}
	
	/**
	 * Returns the rule row from the DAO as is, possibly null, which getDetailBusinessRule handles.
	 */
	private Map baseGetDetailBusinessRuleGetBusinessRule(Map globalMap) throws Exception {
		Map result = new HashMap();
		// [Get Business Rule]
		result = appDao.baseGetDetailBusinessRuleGetBusinessRule(globalMap);
		return result;
	}
	
	/**
	 * Returns the tenant rows for the rule; each row's tenantCodeList is collected by the caller.
	 */
	private List baseGetDetailBusinessRuleGetTenantBusinessRule(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		// [Get Tenant Business Rule]
		result = appDao.baseGetDetailBusinessRuleGetTenantBusinessRule(globalMap);
		return result;
	}
	
	/**
	 * Deletes the tenant rows for the rule id and marks success.
	 */
	private void baseDeleteBusinessRuleDeleteTENANT(Map globalMap) throws Exception {
		// [Delete Tenant By ID Business Rule]
		appDao.baseDeleteBusinessRuleDeleteTENANT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * Deletes the rule row itself; it runs after the tenant delete.
	 */
	private void baseDeleteBusinessRuleDeleteBusinessRule(Map globalMap)
			throws Exception {
		// [Delete Business Rule By ID Business Rule]
		appDao.baseDeleteBusinessRuleDeleteBusinessRule(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * Channel tenant query reading channel and tenantListCode from globalMap.
	 */
	private List baseGetChannelTenantIdGetCHANNEL(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetChannelTenantIdGetCHANNEL(globalMap);
		return result;
	}
	
	/**
	 * Calls deleteBusinessRule in this class with structure and id, passing globalMap as its
	 * request map. A result marked "N" is thrown as a CommonException; success returns an empty
	 * map.
	 */
	private Map baseExecuteWfForDeleteCallDeleteBusinessRule(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteBusinessRuleInput inputVO = new DeleteBusinessRuleInput();
		
//		Set Input VO
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setId(StringUtils.initObject(globalMap.get("id")));
		
		DeleteBusinessRuleOutput outputVO = deleteBusinessRule(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * Channel tenant query that takes its keys from the input as copied, without flattening.
	 */
	private List baseGetChannelTenantIdByChannelCodeAndTenantListCodeGetCHANNEL(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetChannelTenantIdByChannelCodeAndTenantListCodeGetCHANNEL(globalMap);
		return result;
	}
	
	/**
	 * Builds a SaveBusinessRuleInput from the keys executeWfForSave lifted out of detailJSON and
	 * calls saveBusinessRule, passing globalMap as its request map.
	 */
	private Map baseExecuteWfForSaveCallSaveBusinessRule(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveBusinessRuleInput inputVO = new SaveBusinessRuleInput();
		
//		Set Input VO
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setRulesName(StringUtils.initObject(globalMap.get("rulesName")));
		inputVO.setTieringList((List)globalMap.get("tieringList"));
		inputVO.setChannelType((Map)globalMap.get("channelType"));
		inputVO.setRulesType((Map)globalMap.get("rulesType"));
		inputVO.setChargeCurrency((Map)globalMap.get("chargeCurrency"));
		inputVO.setListTenant((List)globalMap.get("listTenant"));
		inputVO.setId(StringUtils.initObject(globalMap.get("id")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		// The save's userId is taken from createdBy, not from the userId key.
		inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setStatus(BooleanUtils.initObject(globalMap.get("status")));
		
		// Under REQUIRED the save runs in the same transaction as executeWfForSave, so its
		// rollback marker covers the whole workflow step.
		SaveBusinessRuleOutput outputVO = saveBusinessRule(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put(STRUCTURE, outputVO.getStructure());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * Activity version of the rule lookup; the result is returned as is.
	 */
	private Map baseGetDetailActivityBusinessRuleGetBusinessRule(Map globalMap) throws Exception {
		Map result = new HashMap();
		// [Get Business Rule]
		result = appDao.baseGetDetailActivityBusinessRuleGetBusinessRule(globalMap);
		return result;
	}
	
	/**
	 * Activity version of the tenant rule lookup.
	 */
	private List baseGetDetailActivityBusinessRuleGetTenantBusinessRule(Map globalMap) throws Exception {
		List result = new ArrayList();
		// [Get Tenant Rule]
		result = appDao.baseGetDetailActivityBusinessRuleGetTenantBusinessRule(globalMap);
		return result;
	}
	
	/**
	 * Same as baseBusinessRuleSearchCallAppendRuleName, used by the search without paging.
	 */
	private Map baseBusinessRuleSearchWithoutPaggingCallAppendRuleName(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		AppendRuleNameInput inputVO = new AppendRuleNameInput();
//		Set Input VO
		inputVO.setStructure(StringUtils.initObject(
				globalMap.get(STRUCTURE)));
		inputVO.setReturnValue(StringUtils.initObject(
				globalMap.get("rulesName")));
		
		//Call Append Rule Name
		AppendRuleNameOutput outputVO = appendRuleName(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("rulesName",
					outputVO.getReturnValue());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Returns all matching rows; no paging keys are set before this query.
	 */
	private List baseBusinessRuleSearchWithoutPaggingGetBusinessRule(Map globalMap) throws Exception {
		List result = new ArrayList();
//	 [Get Business Rule]
		result = appDao.baseBusinessRuleSearchWithoutPaggingGetBusinessRule(globalMap);
		return result;
	}
	
	/**
	 * Returns the drop list rows for the package screen.
	 */
	private List baseGetBusinessRuleDropListForPackageGetBusinessRuleDropListData(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetBusinessRuleDropListForPackageGetBusinessRuleDropListData(globalMap);
		return result;
	}
	
	/**
	 * Copy VO To Map
	 * @param vo
	 * @param map
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, 
		InvocationTargetException, IllegalAccessException{
		// Every readable bean property is copied, including the "class" property that java.beans
		// reports for getClass, so the map also gains a "class" entry.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for(PropertyDescriptor pd:info.getPropertyDescriptors()){
			Method reader = pd.getReadMethod();
			if(reader != null){
				// Null property values are stored as null and replace any existing value under
				// that key.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	/**
	 * Copy Map To VO
	 * @param map
	 * @param vo
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException,
	InvocationTargetException, IllegalAccessException{
		// Every writable property is set from the map; a key missing from the map writes null, and
		// null passed to a setter with a primitive parameter makes invoke throw
		// IllegalArgumentException.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for(PropertyDescriptor pd:info.getPropertyDescriptors()){
			Method writer = pd.getWriteMethod();
			if(writer != null){
				if(map.get(pd.getName()) != null && 
						map.get(pd.getName()) instanceof BigInteger){
					// BigInteger values are narrowed with intValue for int setters: 42 becomes 42,
					// but intValue keeps only the low 32 bits, so 2147483648 becomes -2147483648.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				}else{
					// Other values are passed unchanged; a value whose type does not match the
					// setter makes invoke throw IllegalArgumentException, which the calling
					// method's catch reports as "N".
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
