/*
 * Serves bank forex limit usage screens. It has a search that lists limit rows grouped by tenant
 * with their remaining buy and sell amounts. It has two calls that compute the values a cover or a
 * reset would give for chosen rows, two calls that write a cover or a reset, and a detail view for
 * one tenant. Every public method runs the same frame: it validates the raw request map, copies
 * the input bean's properties into that map, works only on string keys in it, then copies matching
 * keys back onto the output bean with isSuccess Y or N. Limit rows come from the DAO, while local
 * currency, configuration, exchange rates and currency conversion come from other services through
 * the inherited callService. Private helpers read their arguments from the same map, so each key
 * must be set before the helper that reads it runs.
 */
package com.evlabex.wms.bankforexlimitusageservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bankforexlimitusageservice.dao.BankforexlimitusageserviceDao;
import com.evlabex.wms.bankforexlimitusageservice.vo.BankForexLimitUsageSearchInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.BankForexLimitUsageSearchOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.CoverUsageInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.CoverUsageOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetBnkFrxLimitUsagePTDetailInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetBnkFrxLimitUsagePTDetailOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverEditEntryDataInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverEditEntryDataOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverUsageDataInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverUsageDataOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetResetDataInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetResetDataOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.ResetUsageInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.ResetUsageOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Keeps no request data in its own fields: each public call builds its own globalMap and passes
 * that one map to every helper it calls.
 */
@Service
public class BankforexlimitusageserviceServiceImpl extends BaseConfiguratorService implements BankforexlimitusageserviceService{

	/**
	 * Each DAO call receives the whole globalMap and nothing else, so any input the DAO uses can
	 * only come from keys already in that map when the helper runs.
	 */
	@Autowired
	private BankforexlimitusageserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(BankforexlimitusageserviceServiceImpl.class);

	/**
	 * Keys for the request start time and timeout, which every remote-call helper copies from
	 * globalMap into its request; the configuration lookup sends them as headers instead.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Key of the structure value, forwarded to every remote call and used as the path suffix of
	 * the configuration lookup.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * isSuccess holds Y or N in both globalMap and remote replies; only an exact N counts as
	 * failure, so a reply with no isSuccess is treated as success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged with each caught exception; the stack trace goes only to the log, while
	 * the caller gets just the exception's message.
	 */
	private static final String ERROR = "Error";

	/**
	 * @function	bankForexLimitUsageSearch
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public BankForexLimitUsageSearchOutput bankForexLimitUsageSearch(BankForexLimitUsageSearchInput inputVO, Map inputMap) {
		// The input is written at info level, but only when debug logging is on, so normal runs do
		// not print request data.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		BankForexLimitUsageSearchOutput outputVO = new BankForexLimitUsageSearchOutput();
		// validateServiceImpl turns the raw request map into the working map for the whole call;
		// when it reports isSuccess N, its message is returned at once and no DAO or service call
		// runs.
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
			// Every readable bean property, null ones included, is put into globalMap under its
			// own name, replacing any same-named entry from validation; from here on inputs are
			// read only through the map.
			copyVOToMap(inputVO, globalMap);
			Map tempMap ;
			List localCurrencyList ;
			Map localCurrencyMap ;
			Map localCurrencyMapByTenant ;
			List bankForexLimitUsageList ;
			Map bankForexLimitUsageMap ;
			List newDataList ;
			List outputBankForexLimitUsage ;
			Map outputBankForexLimitUsageMap ;
			List tableBankForexLimitUsage ;
			Map tableBankForexLimitUsageMap ;
			// channel tenant ids of the selected channel
			tempMap = (Map) globalMap.get("channelTenantMap");
			// Without a channelTenantMap, the channelTenantIdList key is left as the input set it;
			// with one, a channelCode that is not in the map stores null.
			if(tempMap != null) {
				globalMap.put("channelTenantIdList", (List) tempMap.get(globalMap.get("channelCode")));
			}

			// The raw usage rows come first; they are stored in globalMap, read back below, and
			// each row map is then edited in place with its local currency and remaining amounts.
			bankForexLimitUsageList = this.baseBankForexLimitUsageSearchGetBankForexLimitUsage(globalMap);
			globalMap.put("bankForexLimitUsageList", bankForexLimitUsageList);
			logger.debug("bankForexLimitUsageList ==> " +StringUtils.convertToString(globalMap.get("bankForexLimitUsageList")));

			// The tenant service returns localCurrencyList for the tenantIdList key; this helper
			// also copies the remote isSuccess and message into globalMap, and those later become
			// the response status and message.
			tempMap = this.baseBankForexLimitUsageSearchBOTenantServiceGetLocalCurrencyByTenant(globalMap);
			globalMap.putAll(tempMap);

			localCurrencyList = (List) globalMap.get("localCurrencyList");
			// Indexes the local currency rows by tenantCode so each usage row finds its tenant's
			// currency in one lookup; when two rows share a tenantCode the later one wins, and an
			// empty or missing list leaves the index unset.
			if (localCurrencyList != null && localCurrencyList.size()>0 ){
				for(int i=0; i<localCurrencyList.size(); i++){
					localCurrencyMap = (Map) localCurrencyList.get(i);
					globalMap.put("localCurrencyMap_loop", localCurrencyMap);

					localCurrencyMapByTenant = (Map) globalMap.get("localCurrencyMapByTenant");
					// The index is created on the first row and kept in globalMap, so later
					// iterations and the usage loop below all read the same map.
					if(localCurrencyMapByTenant==null) {
						localCurrencyMapByTenant = new HashMap<String,Object>();
						globalMap.put("localCurrencyMapByTenant", localCurrencyMapByTenant);
					}
					//localcurrencyMap add to map
					localCurrencyMapByTenant.put(
							((Map)globalMap.get("localCurrencyMap_loop")).get("tenantCode"),
						((Map)globalMap.get("localCurrencyMap_loop")));

					logger.debug("localCurrencyMapByTenant ==> " +StringUtils.convertToString(globalMap.get("localCurrencyMapByTenant")));
				} //Close for Loop
				// The per-row scratch key is removed after the loop so that copyMapToVO never sees
				// it.
				globalMap.remove("localCurrencyMap_loop");
			}
			bankForexLimitUsageList = (List) globalMap.get("bankForexLimitUsageList");
			if (bankForexLimitUsageList != null && bankForexLimitUsageList.size()>0 ){
				for(int i=0; i<bankForexLimitUsageList.size(); i++){
					bankForexLimitUsageMap = (Map) bankForexLimitUsageList.get(i);
					globalMap.put("bankForexLimitUsageMap_loop", bankForexLimitUsageMap);

					logger.debug("currencyYgDiLoop --> " +StringUtils.convertToString(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("currencyCode")));
					logger.debug("tenantYgDiLoop ==> " +StringUtils.convertToString(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("tenantCode")));

					// Attaches the tenant's local currency row under localCurrencyMap on the usage
					// row itself, or null when the tenant has none; bankForexLimitUsageMap and the
					// _loop entry are the same object, so an edit through either is seen by both.
					localCurrencyMapByTenant = (Map) globalMap.get("localCurrencyMapByTenant");
					if(localCurrencyMapByTenant != null) {
						((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("localCurrencyMap", ((Map)localCurrencyMapByTenant.get(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("tenantCode"))));
					}
					// currencyCodeLocal is set only when a local currency was found, otherwise any
					// value on the row stays as it was; the filter below reads it back through
					// bankForexLimitUsageMap, which works only because that is the same row
					// object.
					localCurrencyMap = (Map) ((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("localCurrencyMap");
					if(localCurrencyMap != null) {
						((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("currencyCodeLocal", StringUtils.initObject(localCurrencyMap.get("currencyCode")));

					}
					logger.debug("localCurrencyMap ==> " +StringUtils.convertToString(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("localCurrencyMap")));

					logger.debug("isCurrencyCodeEmpty ==> " +StringUtils.convertToString(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("isCurrencyCodeEmpty")));
					// Buy headroom is the buy limit minus the usage equivalent, and it is set only
					// when both are present: max_buy_limit 1000 and usage_eqvln 300 give
					// buy_remaining_eqvln 700.
					if(bankForexLimitUsageMap.get("max_buy_limit") != null && bankForexLimitUsageMap.get("usage_eqvln") != null){
						((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("buy_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_buy_limit"))
						.subtract(BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage_eqvln"))));

					}

					// Sell headroom adds the usage equivalent instead of subtracting it:
					// max_sell_limit 500 and usage_eqvln 300 give sell_remaining_eqvln 800;
					// getCoverEditEntryData uses the same pair of formulas.
					if(bankForexLimitUsageMap.get("max_sell_limit") != null && bankForexLimitUsageMap.get("usage_eqvln") != null){
						((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("sell_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_sell_limit"))
						.add(BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage_eqvln"))));

					}
					// rows in the tenant's local currency are left out
					if(!  StringUtils.equals(bankForexLimitUsageMap.get("currencyCodeLocal") ,  ((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("currencyCode"))   ) {
						// newDataList is created only when the first kept row appears, so if no
						// row is kept the grouping step below reads an unset key.
						newDataList = (List) globalMap.get("newDataList");
						if(newDataList==null) {
							newDataList = new ArrayList<Object>();
							globalMap.put("newDataList", newDataList);
						}
						newDataList.add(globalMap.get("bankForexLimitUsageMap_loop"));

					}

					logger.debug("newDataList ==>" +StringUtils.convertToString(globalMap.get("newDataList")));
				}
				globalMap.remove("bankForexLimitUsageMap_loop");
			}
			// Groups the kept rows by tenantName; each element of the result is read below as a
			// map that holds that tenant's rows under tableBankForexLimitUsage, and the list is
			// stored under outputBankForexLimitUsage for copyMapToVO.
			outputBankForexLimitUsage = ListUtils.splitList((List<Map<String, Object>>) globalMap.get("newDataList"), "tenantName", "tableBankForexLimitUsage");
			globalMap.put("outputBankForexLimitUsage", outputBankForexLimitUsage);

			outputBankForexLimitUsage = (List) globalMap.get("outputBankForexLimitUsage");
			// Groups whose row list is empty or missing are skipped and get no currencyName.
			if (outputBankForexLimitUsage != null && outputBankForexLimitUsage.size()>0 ){
				for(int i=0; i<outputBankForexLimitUsage.size(); i++){
					outputBankForexLimitUsageMap = (Map) outputBankForexLimitUsage.get(i);
					globalMap.put("outputBankForexLimitUsageMap_loop", outputBankForexLimitUsageMap);

					tableBankForexLimitUsage = (List) ((Map)globalMap.get("outputBankForexLimitUsageMap_loop")).get("tableBankForexLimitUsage");
					if (tableBankForexLimitUsage != null && tableBankForexLimitUsage.size()>0 ){
						// the group's currency name is taken from its first row only
						for(int j=0; j<1; j++){
							tableBankForexLimitUsageMap = (Map) tableBankForexLimitUsage.get(j);
							globalMap.put("tableBankForexLimitUsageMap_loop", tableBankForexLimitUsageMap);

							// A first row without a localCurrencyMap leaves the group without a
							// currencyName, even if later rows in the group have one.
							localCurrencyMap = (Map) ((Map)globalMap.get("tableBankForexLimitUsageMap_loop")).get("localCurrencyMap");
							if(localCurrencyMap != null) {
								((Map)globalMap.get("outputBankForexLimitUsageMap_loop")).put("currencyName", StringUtils.initObject(localCurrencyMap.get("currencyName")));

							}
						}
						globalMap.remove("tableBankForexLimitUsageMap_loop");
					}
				}
				globalMap.remove("outputBankForexLimitUsageMap_loop");
			}

			// Fills each writable property of the output bean from the globalMap entry with the
			// same name, so only keys named like a property reach the response, and a property
			// with no matching key receives null.
			copyMapToVO(globalMap, outputVO);

			// isSuccess defaults to Y only when nothing in globalMap set it; a Y or N copied from
			// the map is kept as it is.
			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			// Any exception, including a CommonException from a failed remote call, ends the
			// method with isSuccess N and the exception's message; it is not rethrown, so the
			// SUPPORTS transaction sees a normal return.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * @function	resetUsage
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ResetUsageOutput resetUsage(ResetUsageInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ResetUsageOutput outputVO = new ResetUsageOutput();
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
			copyVOToMap(inputVO, globalMap);
			Map parentJSON ;
			Map detailJSON ;
			List tblLimitUsage ;
			Map tableDataMap ;
			parentJSON = (Map) globalMap.get("parentJSON");
			// createdBy from parentJSON is placed at the top level of globalMap, where the DAO
			// call can reach it; without a parentJSON, any createdBy copied from the input bean
			// stays.
			if(parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			logger.debug("createdBy ==>" +StringUtils.convertToString(globalMap.get("createdBy")));
			detailJSON = (Map) globalMap.get("detailJSON");
			// The rows to reset are detailJSON.tableLimitUsage; with no detailJSON, tblLimitUsage
			// keeps whatever value the input gave it.
			if(detailJSON != null) {
				globalMap.put("tblLimitUsage", (List) detailJSON.get("tableLimitUsage"));
			}
			logger.debug("tblLimitUsage ==>" +StringUtils.convertToString(globalMap.get("tblLimitUsage")));
			// One timestamp is taken before the loop, so every DAO call in this request sees the
			// same timeStamp value.
			globalMap.put("timeStamp", WMSUtils.getCurrentTimestamp());

			tblLimitUsage = (List) globalMap.get("tblLimitUsage");
			// An empty or missing row list makes no DAO call; the response is then Y with whatever
			// message globalMap already held.
			if (tblLimitUsage != null && tblLimitUsage.size()>0 ){
				for(int i=0; i<tblLimitUsage.size(); i++){
					tableDataMap = (Map) tblLimitUsage.get(i);
					// The DAO call takes no row argument and can reach the current row only
					// through the tableDataMap_loop key, so this put must come before the call.
					globalMap.put("tableDataMap_loop", tableDataMap);

					// Each call sets isSuccess Y and the saved message. A failure partway through
					// rolls back the earlier calls, and the response becomes N.
					this.baseResetUsageResetBankForexLimitUsage(globalMap);

				}
				globalMap.remove("tableDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			// The exception is caught here, so Spring's rollbackFor never sees it; marking the
			// current transaction rollback-only is what undoes row updates already made in this
			// call.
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
	 * @function	coverUsage
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CoverUsageOutput coverUsage(CoverUsageInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CoverUsageOutput outputVO = new CoverUsageOutput();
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
			copyVOToMap(inputVO, globalMap);
			Map detailJSON ;
			List tableLimitUsage ;
			Map tableDataMap ;
			Map coverUsageMap ;
			Map parentJSON ;
			detailJSON = (Map) globalMap.get("detailJSON");
			// Rows to cover come from detailJSON.tableLimitUsage; a missing detailJSON leaves the
			// key as the input set it, and an empty list writes nothing.
			if(detailJSON != null) {
				globalMap.put("tableLimitUsage", (List) detailJSON.get("tableLimitUsage"));
			}
			logger.debug("tableLimitUsage ==>" +StringUtils.convertToString(globalMap.get("tableLimitUsage")));

			parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			// updateDate is fixed once before the loop, so every row written in one call shares
			// it.
			globalMap.put("updateDate", WMSUtils.getCurrentTimestamp());

			tableLimitUsage = (List) globalMap.get("tableLimitUsage");
			if (tableLimitUsage != null && tableLimitUsage.size()>0 ){
				for(int i=0; i<tableLimitUsage.size(); i++){
					tableDataMap = (Map) tableLimitUsage.get(i);
					globalMap.put("tableDataMap_loop", tableDataMap);

					// Reads the stored cover for the current row through the tableDataMap_loop key
					// set just above, then keeps the result on the row under coverUsageMap.
					coverUsageMap = this.baseCoverUsageGetCoverUsage(globalMap);
					tableDataMap.put("coverUsageMap", coverUsageMap);

					logger.debug("coverUsageMap ==>" +StringUtils.convertToString(((Map)globalMap.get("tableDataMap_loop")).get("coverUsageMap")));
					coverUsageMap = (Map) ((Map)globalMap.get("tableDataMap_loop")).get("coverUsageMap");
					// With no stored record, the row's own cover value, if it has one, is used
					// unchanged in the sum below.
					if(coverUsageMap != null) {
						((Map)globalMap.get("tableDataMap_loop")).put("cover", BigDecimalUtils.initObject(coverUsageMap.get("cover")));

					}
					// Next, cover_usage becomes the row's cover_usage plus the stored cover: a row
					// value of 100 and a stored cover of 250 give 350, which the save helper then
					// writes.
					logger.debug("cover ==>" +StringUtils.convertToString(((Map)globalMap.get("tableDataMap_loop")).get("cover")));
					((Map)globalMap.get("tableDataMap_loop")).put("cover_usage", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("cover_usage"))
					.add(BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("cover"))));

					logger.debug("cover_usage ==>" +StringUtils.convertToString(((Map)globalMap.get("tableDataMap_loop")).get("cover_usage")));
					// Passes globalMap, with the current row under tableDataMap_loop, to the DAO
					// write; each call sets isSuccess Y and the saved message, so the response
					// message comes from the last row.
					this.baseCoverUsageSetCoverUsage(globalMap);


				}
				globalMap.remove("tableDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			// As in resetUsage, without this mark the caught exception would let covers already
			// written for earlier rows commit.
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
	 * @function	getBnkFrxLimitUsagePTDetail
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBnkFrxLimitUsagePTDetailOutput getBnkFrxLimitUsagePTDetail(GetBnkFrxLimitUsagePTDetailInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetBnkFrxLimitUsagePTDetailOutput outputVO = new GetBnkFrxLimitUsagePTDetailOutput();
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
			copyVOToMap(inputVO, globalMap);
			Map detailJSON ;
			Map parentJSON ;
			Map localCurrencyMap ;
			Map data ;
			detailJSON = (Map) globalMap.get("detailJSON");
			// Detail fields are lifted from detailJSON to the top of globalMap; tenantCode must be
			// there before the currency-name lookup below, which sends it to the tenant service.
			if(detailJSON != null) {
				globalMap.put("tableLimitUsage", (List) detailJSON.get("tableLimitUsage"));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
				globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
			}
			parentJSON = (Map) globalMap.get("parentJSON");
			// Audit fields from parentJSON go only to the top level, so they can reach the
			// response only through copyMapToVO and not inside data; createdDate is turned into a
			// long by DateUtils.
			if(parentJSON != null) {
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("createdDate", DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
			}
			// Adds currencyName to globalMap from the tenant service, looked up by tenantCode; a
			// reply of N aborts the detail with that reply's message.
			localCurrencyMap = this.baseGetBnkFrxLimitUsagePTDetailBOTenantServiceGetLocalCurrencyNameByTenantCode(globalMap);
			globalMap.putAll(localCurrencyMap);

			// An existing data map, such as one copied from the input bean, is reused with its
			// other entries kept; otherwise a new one is created.
			data = (Map) globalMap.get("data");
			if(data==null) {
				data = new HashMap<String,Object>();
				globalMap.put("data",data);
			}
			// data gathers the table rows with the tenant, channel and currency names;
			// tableLimitUsage goes in as the same list object read from detailJSON.
			data.put("tableLimitUsage", (List) globalMap.get("tableLimitUsage"));
			data.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
			data.put("channelName", StringUtils.initObject(globalMap.get("channelName")));
			data.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
			data.put("currencyName", StringUtils.initObject(globalMap.get("currencyName")));
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * @function	getCoverUsageData
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCoverUsageDataOutput getCoverUsageData(GetCoverUsageDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetCoverUsageDataOutput outputVO = new GetCoverUsageDataOutput();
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
			copyVOToMap(inputVO, globalMap);
			Map tableDataCoverUsage ;
			List listDataCoverUsage ;
			Map tempMap ;
			List localCurrencyList ;
			Map localCurrencyMap ;
			Map localCurrencyMapByTenant ;
			Map configPropertiesMap ;
			Map tableDataMap ;
			Map returnBnkFrxLmtUsgCvrMap ;
			List returnBankForexLimitUsageCover ;
			Map currencyLocal ;
			// import tableDataCoverUsage.data
			logger.debug("tableDataCoverUsage ==>" +StringUtils.convertToString(globalMap.get("tableDataCoverUsage")));
			tableDataCoverUsage = (Map) globalMap.get("tableDataCoverUsage");
			// Without tableDataCoverUsage the row list key is left as the input set it, and the
			// loop further down does nothing.
			if(tableDataCoverUsage != null) {
				globalMap.put("listDataCoverUsage", (List) tableDataCoverUsage.get("data"));
			}

			logger.debug("listDataCoverUsage ==>" +StringUtils.convertToString(globalMap.get("listDataCoverUsage")));

			// Unlike the search method's helper, this lookup does not write the remote isSuccess
			// and message into globalMap.
			tempMap = this.baseGetCoverUsageDataBOTenantServiceGetLocalCurrencyByTenant(globalMap);
			globalMap.putAll(tempMap);

			localCurrencyList = (List) globalMap.get("localCurrencyList");
			// Builds the same tenantCode index as the search: one local currency row per tenant,
			// with the later row winning on a duplicate code.
			if (localCurrencyList != null && localCurrencyList.size()>0 ){
				for(int i=0; i<localCurrencyList.size(); i++){
					localCurrencyMap = (Map) localCurrencyList.get(i);
					globalMap.put("localCurrencyMap_loop", localCurrencyMap);

					localCurrencyMapByTenant = (Map) globalMap.get("localCurrencyMapByTenant");
					if(localCurrencyMapByTenant==null) {
						localCurrencyMapByTenant = new HashMap<String,Object>();
						globalMap.put("localCurrencyMapByTenant", localCurrencyMapByTenant);
					}
					//localcurrencyMap add to map
					localCurrencyMapByTenant.put(
							((Map)globalMap.get("localCurrencyMap_loop")).get("tenantCode"),
						((Map)globalMap.get("localCurrencyMap_loop")));


				} //Close for Loop
				globalMap.remove("localCurrencyMap_loop");
			}
			// Configuration is fetched for the current structure; its counter_rate entry becomes
			// counterRate, which is sent as the rate type with every conversion below.
			tempMap = this.baseGetCoverUsageDataConfiguratorServiceGetConfigProperties(globalMap);
			globalMap.putAll(tempMap);

			configPropertiesMap = (Map) globalMap.get("configPropertiesMap");
			if(configPropertiesMap != null) {
				globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
			}
			// All exchange rates are fetched once and kept as exchangeRateMap, then passed as
			// rateMap to each row's conversion instead of being fetched per row.
			tempMap = this.baseGetCoverUsageDataExchangerateserviceGetAllExchangeRate(globalMap);
			globalMap.putAll(tempMap);

			listDataCoverUsage = (List) globalMap.get("listDataCoverUsage");
			// Rows are processed in order and edited in place; the first row that fails the check
			// below aborts the whole call before copyMapToVO, so the response carries only N and
			// the message key.
			if (listDataCoverUsage != null && listDataCoverUsage.size()>0 ){
				for(int i=0; i<listDataCoverUsage.size(); i++){
					tableDataMap = (Map) listDataCoverUsage.get(i);
					globalMap.put("tableDataMap_loop", tableDataMap);

					// The row's cover_usage is checked against its sell headroom, and when
					// BigDecimalUtils.gt reports it above sell_remaining_eqvln the call stops with
					// that message key.
					if(BigDecimalUtils.gt(tableDataMap.get("cover_usage"),((Map)globalMap.get("tableDataMap_loop")).get("sell_remaining_eqvln"))) {
						throw new CommonException("lang.message.cover.usage.cannot.be.greater.than.sell.remaining");
					}
					// The usage equivalent shrinks by the cover: usage_eqvln 300 with cover_usage
					// 200 leaves 100, and this reduced value is what the conversion call below
					// receives as trxAmount.
					logger.debug("usage_eqvln ==>" +StringUtils.convertToString(((Map)globalMap.get("tableDataMap_loop")).get("usage_eqvln")));

					((Map)globalMap.get("tableDataMap_loop")).put("usage_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("usage_eqvln"))
					.subtract(BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("cover_usage"))));

					// Looks up the row tenant's local currency; currencyLocal is a shared
					// globalMap key, and a tenant with no entry stores null there, so a previous
					// row's currency is not reused.
					localCurrencyMapByTenant = (Map) globalMap.get("localCurrencyMapByTenant");
					if(localCurrencyMapByTenant != null) {
						globalMap.put("currencyLocal", ((Map)localCurrencyMapByTenant.get(((Map)globalMap.get("tableDataMap_loop")).get("tenantCode"))));
					}
					currencyLocal = (Map) globalMap.get("currencyLocal");
					// localCurrencyCode is set only when a currency was found; it serves as the
					// from currency of the matrix lookup and as the transaction currency of the
					// conversion.
					if(currencyLocal != null) {
						((Map)globalMap.get("tableDataMap_loop")).put("localCurrencyCode", StringUtils.initObject(currencyLocal.get("currencyCode")));

					}
					// The matrix code is merged into the row first, because the conversion helper
					// reads currencyMatrixCode from the row through tableDataMap_loop.
					tempMap = this.baseGetCoverUsageDataHelperutilsserviceGetCurrencyMatrixCode(globalMap);
					tableDataMap.putAll(tempMap);

					// The conversion result holds only usage, so putAll replaces the row's usage
					// with the converted reduced usage_eqvln, or with null when the service gave
					// no amount.
					tempMap = this.baseGetCoverUsageDataHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap);
					tableDataMap.putAll(tempMap);

					((Map)globalMap.get("tableDataMap_loop")).put("buy_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("buy_remaining_eqvln"))
					.add(BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("cover_usage"))));

					// Sell headroom falls by the same cover that buy headroom rose by. With
					// max_buy_limit 1000, max_sell_limit 500 and usage_eqvln 300, a row starts at
					// buy 700 and sell 800. A cover of 200 gives 900 and 600, which are 1000 - 100
					// and 500 + 100: the search formulas applied to the reduced usage_eqvln of
					// 100.
					logger.debug("buy_remaining_eqvln ==>" +StringUtils.convertToString(((Map)globalMap.get("tableDataMap_loop")).get("buy_remaining_eqvln")));
					((Map)globalMap.get("tableDataMap_loop")).put("sell_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("sell_remaining_eqvln"))
					.subtract(BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("cover_usage"))));

					logger.debug("sell_remaining_eqvln ==>" +StringUtils.convertToString(((Map)globalMap.get("tableDataMap_loop")).get("sell_remaining_eqvln")));
					// An existing returnBnkFrxLmtUsgCvrMap on the row is reused and overwritten
					// key by key; otherwise a new one is attached to the row, so each row carries
					// its own summary.
					returnBnkFrxLmtUsgCvrMap = (Map) ((Map)globalMap.get("tableDataMap_loop")).get("returnBnkFrxLmtUsgCvrMap");
					if(returnBnkFrxLmtUsgCvrMap==null) {
						returnBnkFrxLmtUsgCvrMap = new HashMap<String,Object>();
						((Map)globalMap.get("tableDataMap_loop")).put("returnBnkFrxLmtUsgCvrMap", returnBnkFrxLmtUsgCvrMap);
					}
					// The summary copies a fixed set of the updated row values; keys not listed
					// here, such as localCurrencyCode and currencyMatrixCode, are not returned.
					returnBnkFrxLmtUsgCvrMap.put("usage_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("usage_eqvln")));
					returnBnkFrxLmtUsgCvrMap.put("usage", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("usage")));
					returnBnkFrxLmtUsgCvrMap.put("buy_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("buy_remaining_eqvln")));
					returnBnkFrxLmtUsgCvrMap.put("sell_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("sell_remaining_eqvln")));
					returnBnkFrxLmtUsgCvrMap.put("max_sell_limit", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("max_sell_limit")));
					returnBnkFrxLmtUsgCvrMap.put("max_buy_limit", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("max_buy_limit")));
					returnBnkFrxLmtUsgCvrMap.put("id", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("id")));
					returnBnkFrxLmtUsgCvrMap.put("currencyName", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("currencyName")));
					returnBnkFrxLmtUsgCvrMap.put("cover_usage", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("cover_usage")));
					returnBnkFrxLmtUsgCvrMap.put("channelCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("channelCode")));
					returnBnkFrxLmtUsgCvrMap.put("channelName", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("channelName")));
					returnBnkFrxLmtUsgCvrMap.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("tenantCode")));
					returnBnkFrxLmtUsgCvrMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("tenantName")));
					returnBnkFrxLmtUsgCvrMap.put("currencyCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("currencyCode")));
					returnBnkFrxLmtUsgCvrMap.put("currencyChannelTenantId", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("currencyChannelTenantId")));

					logger.debug("returnBnkFrxLmtUsgCvrMap ==>" +StringUtils.convertToString(globalMap.get("returnBnkFrxLmtUsgCvrMap")));

					// The summaries are gathered under returnBankForexLimitUsageCover in input row
					// order, one per row.
					returnBankForexLimitUsageCover = (List) globalMap.get("returnBankForexLimitUsageCover");
					if(returnBankForexLimitUsageCover==null) {
						returnBankForexLimitUsageCover = new ArrayList<Object>();
						globalMap.put("returnBankForexLimitUsageCover", returnBankForexLimitUsageCover);
					}
					returnBankForexLimitUsageCover.add(((Map)globalMap.get("tableDataMap_loop")).get("returnBnkFrxLmtUsgCvrMap"));

				}
				globalMap.remove("tableDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * @function	getCoverEditEntryData
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCoverEditEntryDataOutput getCoverEditEntryData(GetCoverEditEntryDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetCoverEditEntryDataOutput outputVO = new GetCoverEditEntryDataOutput();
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
			copyVOToMap(inputVO, globalMap);
			List tableDataCover ;
			Map tableDataMap ;
			List listCurrencyCode ;
			List bankForexLimitUsageList ;
			Map bankForexLimitUsageMap ;
			Map newDataMap ;
			List newDataList ;
			logger.debug("tableDataCover ==>" +StringUtils.convertToString(globalMap.get("tableDataCover")));
			tableDataCover = (List) globalMap.get("tableDataCover");
			// Each selected row must carry at least one limit; a row with neither max_buy_limit
			// nor max_sell_limit stops the call with that message key before any query runs.
			if (tableDataCover != null && tableDataCover.size()>0 ){
				for(int i=0; i<tableDataCover.size(); i++){
					tableDataMap = (Map) tableDataCover.get(i);
					globalMap.put("tableDataMap_loop", tableDataMap);

					if( tableDataMap.get("max_buy_limit") == null && tableDataMap.get("max_sell_limit") == null){
						throw new CommonException("lang.msg.cannot.select.an.sell.remaining.empty.data");
					}
					// Currency codes are collected in row order, duplicates and nulls included,
					// under listCurrencyCode, where the query helper can read them from globalMap.
					listCurrencyCode = (List) globalMap.get("listCurrencyCode");
					if(listCurrencyCode==null) {
						listCurrencyCode = new ArrayList<Object>();
						globalMap.put("listCurrencyCode", listCurrencyCode);
					}
					listCurrencyCode.add(((Map)globalMap.get("tableDataMap_loop")).get("currencyCode"));

				}
				globalMap.remove("tableDataMap_loop");
			}

			// The query result replaces any earlier bankForexLimitUsageList and is read back from
			// globalMap for the loop.
			bankForexLimitUsageList = this.baseGetCoverEditEntryDataGetBankForexLimitUsage(globalMap);
			globalMap.put("bankForexLimitUsageList", bankForexLimitUsageList);

			bankForexLimitUsageList = (List) globalMap.get("bankForexLimitUsageList");
			// Remaining amounts are computed for every returned row with the search formulas: buy
			// is max_buy_limit minus usage_eqvln, and sell is max_sell_limit plus usage_eqvln.
			if (bankForexLimitUsageList != null && bankForexLimitUsageList.size()>0 ){
				for(int i=0; i<bankForexLimitUsageList.size(); i++){
					bankForexLimitUsageMap = (Map) bankForexLimitUsageList.get(i);
					globalMap.put("bankForexLimitUsageMap_loop", bankForexLimitUsageMap);

					((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("buy_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_buy_limit"))
					.subtract(BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage_eqvln"))));

					((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("sell_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_sell_limit"))
					.add(BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage_eqvln"))));

					// Each row gets a newDataMap holding a fixed subset of its values, and only
					// these subsets are collected; other keys of the query row are not passed on.
					newDataMap = (Map) ((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("newDataMap");
					if(newDataMap==null) {
						newDataMap = new HashMap<String,Object>();
						((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("newDataMap", newDataMap);
					}
					newDataMap.put("sell_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("sell_remaining_eqvln")));
					newDataMap.put("max_sell_limit", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_sell_limit")));
					newDataMap.put("max_buy_limit", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_buy_limit")));
					newDataMap.put("buy_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("buy_remaining_eqvln")));
					newDataMap.put("usage", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage")));
					newDataMap.put("usage_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage_eqvln")));
					newDataMap.put("id", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("id")));
					newDataMap.put("currencyChannelTenantId", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("currencyChannelTenantId")));
					newDataMap.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("channelTenantId")));
					newDataMap.put("channelCode", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("channelCode")));
					newDataMap.put("channelName", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("channelName")));
					newDataMap.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("tenantCode")));
					newDataMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("tenantName")));
					newDataMap.put("currencyCode", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("currencyCode")));
					newDataMap.put("currencyName", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("currencyName")));

					newDataList = (List) globalMap.get("newDataList");
					if(newDataList==null) {
						newDataList = new ArrayList<Object>();
						globalMap.put("newDataList", newDataList);
					}
					newDataList.add(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("newDataMap"));

				}
				globalMap.remove("bankForexLimitUsageMap_loop");
			}
			// This bankForexLimitUsageMap is a globalMap key separate from the per-row _loop
			// entry; its data entry receives the collected newDataList, or null when the query
			// returned no rows.
			bankForexLimitUsageMap = (Map) globalMap.get("bankForexLimitUsageMap");
			if(bankForexLimitUsageMap==null) {
				bankForexLimitUsageMap = new HashMap<String,Object>();
				globalMap.put("bankForexLimitUsageMap", bankForexLimitUsageMap);
			}
			bankForexLimitUsageMap.put("data", (List) globalMap.get("newDataList"));
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * @function	getResetData
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetResetDataOutput getResetData(GetResetDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetResetDataOutput outputVO = new GetResetDataOutput();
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
			copyVOToMap(inputVO, globalMap);
			List tableDataReset ;
			Map tableDataMap ;
			List listCurrencyCode ;
			List listBankForexLimitUsage ;
			Map bankForexMap ;
			List bankForexLimitUsageList ;
			logger.debug("tableDataReset ==>" +StringUtils.convertToString(globalMap.get("tableDataReset")));
			tableDataReset = (List) globalMap.get("tableDataReset");
			// Only currencyCode is taken from each selected row; the selected rows are not
			// otherwise checked here.
			if (tableDataReset != null && tableDataReset.size()>0 ){
				for(int i=0; i<tableDataReset.size(); i++){
					tableDataMap = (Map) tableDataReset.get(i);
					globalMap.put("tableDataMap_loop", tableDataMap);

					listCurrencyCode = (List) globalMap.get("listCurrencyCode");
					if(listCurrencyCode==null) {
						listCurrencyCode = new ArrayList<Object>();
						globalMap.put("listCurrencyCode", listCurrencyCode);
					}
					listCurrencyCode.add(((Map)globalMap.get("tableDataMap_loop")).get("currencyCode"));

				}
				globalMap.remove("tableDataMap_loop");
			}

			// The query result replaces listBankForexLimitUsage and is read back from globalMap
			// for the loop.
			listBankForexLimitUsage = this.baseGetResetDataGetBankForexLimitUsage(globalMap);
			globalMap.put("listBankForexLimitUsage", listBankForexLimitUsage);

			listBankForexLimitUsage = (List) globalMap.get("listBankForexLimitUsage");
			if (listBankForexLimitUsage != null && listBankForexLimitUsage.size()>0 ){
				for(int i=0; i<listBankForexLimitUsage.size(); i++){
					bankForexMap = (Map) listBankForexLimitUsage.get(i);
					// Headroom is set to the full limits, which is what the search formulas give
					// once usage is zero: max_buy_limit 1000 and max_sell_limit 500 give buy 1000
					// and sell 500.
					globalMap.put("bankForexMap_loop", bankForexMap);

					((Map)globalMap.get("bankForexMap_loop")).put("buy_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexMap_loop")).get("max_buy_limit")));

					((Map)globalMap.get("bankForexMap_loop")).put("sell_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexMap_loop")).get("max_sell_limit")));

					// When BigDecimalUtils.lte reports usage or usage_eqvln at or below 0, the
					// whole call fails with that message key, so a row is returned only if both
					// passed before being zeroed.
					if(BigDecimalUtils.lte(bankForexMap.get("usage"), 0 )  || BigDecimalUtils.lte(bankForexMap.get("usage_eqvln"), 0 ) ){
						throw new CommonException("lang.usage.must.not.zero");

					}
					((Map)globalMap.get("bankForexMap_loop")).put("usage_eqvln", BigDecimalUtils.initObject("0"));

					((Map)globalMap.get("bankForexMap_loop")).put("usage", BigDecimalUtils.initObject("0"));

					// The collected rows are the full query rows with their usage values set to 0,
					// not a subset of keys as in getCoverEditEntryData.
					bankForexLimitUsageList = (List) globalMap.get("bankForexLimitUsageList");
					if(bankForexLimitUsageList==null) {
						bankForexLimitUsageList = new ArrayList<Object>();
						globalMap.put("bankForexLimitUsageList", bankForexLimitUsageList);
					}
					bankForexLimitUsageList.add(globalMap.get("bankForexMap_loop"));

				}
				globalMap.remove("bankForexMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns the DAO's list for the search as it comes; the empty list built first is replaced by
	 * that result.
	 */
	private List baseBankForexLimitUsageSearchGetBankForexLimitUsage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseBankForexLimitUsageSearchGetBankForexLimitUsage(globalMap);
		return result;
	}

	/**
	 * Builds a fresh request map instead of sending globalMap, so the tenant service gets only
	 * structure, tenantIdList, the timing keys and ancestorList; callService receives that map
	 * twice in its argument array.
	 */
	private Map baseBankForexLimitUsageSearchBOTenantServiceGetLocalCurrencyByTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tenantIdList", (List<Object>) globalMap.get("tenantIdList"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("BOTenantService", "getLocalCurrencyByTenant", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get(IS_SUCCESS);
		// A reply with isSuccess N becomes a CommonException carrying the reply's message; any
		// other reply, even one without isSuccess, counts as success.
		if(!"N".equals(status)){
			result.put("localCurrencyList", mapOutput.get("localCurrencyList") );
			// Only this lookup copies the reply status and message into globalMap, and that is how
			// they become the search response's status and message.
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS) );
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE) );
			return result;
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
	}

	/**
	 * Sets a fixed success message after each DAO write; if the DAO throws, the status lines are
	 * skipped and the exception reaches resetUsage's catch.
	 */
	private void baseResetUsageResetBankForexLimitUsage(Map globalMap) throws Exception {
		appDao.baseResetUsageResetBankForexLimitUsage(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Returns whatever the DAO gives for the current row; coverUsage handles a null result by
	 * keeping the row's own cover.
	 */
	private Map baseCoverUsageGetCoverUsage(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseCoverUsageGetCoverUsage(globalMap);
		return result;
	}

	/**
	 * Same pattern as the reset write: the DAO write first, then a fixed success status that is
	 * set again for each row.
	 */
	private void baseCoverUsageSetCoverUsage(Map globalMap) throws Exception {
		appDao.baseCoverUsageSetCoverUsage(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Sends only structure, tenantCode and the timing and ancestor keys, and passes back nothing
	 * but currencyName.
	 */
	private Map baseGetBnkFrxLimitUsagePTDetailBOTenantServiceGetLocalCurrencyNameByTenantCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("BOTenantService", "getLocalCurrencyNameByTenantCode", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get(IS_SUCCESS);
		if(!"N".equals(status)){
			result.put("currencyName", mapOutput.get("currencyName") );
			return result;
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
	}

	/**
	 * Builds the same request as the search's tenant lookup, but leaves the reply status out of
	 * globalMap.
	 */
	private Map baseGetCoverUsageDataBOTenantServiceGetLocalCurrencyByTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tenantIdList", (List<Object>) globalMap.get("tenantIdList"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("BOTenantService", "getLocalCurrencyByTenant", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get(IS_SUCCESS);
		if(!"N".equals(status)){
			result.put("localCurrencyList", mapOutput.get("localCurrencyList") );
			return result;
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
	}

	/**
	 * Asks configuratorService by GET with the structure value appended to the getConfigProperties
	 * path; the timing and ancestor values travel as string headers, so a missing one is sent as
	 * the text null.
	 */
	private Map baseGetCoverUsageDataConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService","getConfigProperties/"+globalMap.get(STRUCTURE)+"",1,-1);
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		// The header map goes through the inherited checksum before it is attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic,param);
		// The reply's attributeMap is returned as configPropertiesMap; a null body fails on the
		// status read below and ends getCoverUsageData with N.
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if(!"N".equals(status)){
			result.put("configPropertiesMap", mapOutput.get("attributeMap") );
			return result;
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
	}

	/**
	 * Fetches the exchange rates with no currency filter in the request and returns the reply's
	 * exchangeRateMap.
	 */
	private Map baseGetCoverUsageDataExchangerateserviceGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get(IS_SUCCESS);
		if(!"N".equals(status)){
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap") );
			return result;
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
	}

	/**
	 * Requests the matrix code from the row's local currency to its limit currency; both are read
	 * from the row under tableDataMap_loop, so that key must be set, and configPropertiesMap is
	 * passed along.
	 */
	private Map baseGetCoverUsageDataHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("currencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map<Object,Object>) globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("helperutilsservice", "getCurrencyMatrixCode", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get(IS_SUCCESS);
		if(!"N".equals(status)){
			result.put("currencyMatrixCode", mapOutput.get("currencyMatrixCode") );
			return result;
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
	}

	/**
	 * Sends the row's reduced usage_eqvln as trxAmount, with the local currency as trxCurrencyCode
	 * and the row's currency as limitCurrencyCode, plus counterRate as rateType, the rate table,
	 * the matrix code and the row's channelTenantId.
	 */
	private Map baseGetCoverUsageDataHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap", (Map<Object,Object>) globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("currencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("usage_eqvln")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map<Object,Object>) globalMap.get("configPropertiesMap"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get(IS_SUCCESS);
		if(!"N".equals(status)){
			// The equivalent is parsed through its string form, so a number of any type or a
			// numeric string works; a null amount puts an explicit null under usage, which the
			// caller's putAll then writes over the row's usage.
			if(mapOutput.get("trxAmountEquivalent") != null){
				result.put("usage",new BigDecimal( String.valueOf( mapOutput.get("trxAmountEquivalent") ) ));
			}else{
				result.put("usage",null);
			}
			return result;
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
	}

	/**
	 * Returns the DAO's rows for the cover edit as they come; the empty list built first is
	 * replaced.
	 */
	private List baseGetCoverEditEntryDataGetBankForexLimitUsage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetCoverEditEntryDataGetBankForexLimitUsage(globalMap);
		return result;
	}

	/**
	 * Returns the DAO's rows for the reset as they come; the empty list built first is replaced.
	 */
	private List baseGetResetDataGetBankForexLimitUsage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetResetDataGetBankForexLimitUsage(globalMap);
		return result;
	}

	/**
	 * Reads every bean property that has a getter, including the class property that Introspector
	 * reports for getClass, and stores the values, nulls too, under the property names.
	 */
	private void copyVOToMap(Object vo, Map map)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null){
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	/**
	 * Calls each setter with the same-named map value, so a missing key passes null. A BigInteger
	 * is narrowed to int first, keeping only its low 32 bits, so 4294967297 becomes 1. A value of
	 * the wrong type makes invoke throw, and the calling method reports that as N.
	 */
	private void copyMapToVO(Map map, Object vo)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null){
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				}else{
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}


}
