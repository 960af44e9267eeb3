/*
 * Serves exchange-rate searches, edit screens, pending-task views, reports, downloads and host
 * uploads for currency channel tenants. Every public method first checks the map returned by
 * validation and returns at once when its isSuccess is "N". Otherwise it passes one shared map as
 * the parameter set to each DAO call and reshapes the returned rows in memory with the private
 * helpers. Any exception becomes isSuccess "N" with the exception message, and the two writing
 * methods also mark their transaction rollback-only. When a date format is requested, the user's
 * time zone is fetched once from another service and cached in that map.
 */
package com.evlabex.wms.exchangerateservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.exchangerateservice.dao.ExchangerateserviceDao;
import com.evlabex.wms.exchangerateservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.exchangerateservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.exchangerateservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.exchangerateservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.exchangerateservice.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.exchangerateservice.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.exchangerateservice.vo.DownloadForexRateListingInput;
import com.evlabex.wms.exchangerateservice.vo.DownloadForexRateListingOutput;
import com.evlabex.wms.exchangerateservice.vo.GetAllExchangeRateInput;
import com.evlabex.wms.exchangerateservice.vo.GetAllExchangeRateOutput;
import com.evlabex.wms.exchangerateservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.exchangerateservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.exchangerateservice.vo.GetEditDetailInput;
import com.evlabex.wms.exchangerateservice.vo.GetEditDetailOutput;
import com.evlabex.wms.exchangerateservice.vo.GetExchangeRateByCurrencyCodeListInput;
import com.evlabex.wms.exchangerateservice.vo.GetExchangeRateByCurrencyCodeListOutput;
import com.evlabex.wms.exchangerateservice.vo.GetOldValuePendingTaskInput;
import com.evlabex.wms.exchangerateservice.vo.GetOldValuePendingTaskOutput;
import com.evlabex.wms.exchangerateservice.vo.SaveOrUpdateExchangeRateDataFromHostInput;
import com.evlabex.wms.exchangerateservice.vo.SaveOrUpdateExchangeRateDataFromHostOutput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateByCurrencyInput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateByCurrencyOutput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateInput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateOutput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateReportInput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateReportOutput;
import com.evlabex.wms.exchangerateservice.vo.UpdateExchangeRateInput;
import com.evlabex.wms.exchangerateservice.vo.UpdateExchangeRateOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
import java.util.LinkedHashMap;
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
 * Reads and writes the exchange rates of each currency channel tenant. Each public method copies
 * the input VO into a string-keyed map, works on that map, and copies it back onto the output VO
 * by property name.
 */
@Service
public class ExchangerateserviceServiceImpl extends BaseConfiguratorService implements ExchangerateserviceService{

	/**
	 * Every query and write goes through this DAO, and each call receives the whole globalMap, so
	 * a call can only read keys put into that map before it runs.
	 */
	@Autowired
	private ExchangerateserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(ExchangerateserviceServiceImpl.class);

	/**
	 * Key names read from the validation result and from the remote time-zone response and set on
	 * every output VO; they must match the keys those maps use.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged with each caught exception; the exception object carries the detail and
	 * stack trace.
	 */
	private static final String ERROR = "Error";

	/**
	 * SUPPORTS joins a running transaction or runs without one, which suits this read-only search;
	 * every read method below uses the same setting and the same validate, copy, query, copy-back
	 * pattern.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchExchangeRateOutput searchExchangeRate(SearchExchangeRateInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchExchangeRateOutput outputVO = new SearchExchangeRateOutput();
		// The map returned here is the one the rest of the method works on. If its isSuccess is
		// "N", the method returns with that flag and message and never reaches the DAO.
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
			// VO values are copied over the validated map, so a VO property, even a null one,
			// replaces a key of the same name that validation put there.
			copyVOToMap(inputVO, globalMap);
			// channel tenant ids of the selected channel, then the latest rate of every currency under them
			Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
			// channelTenantIdList is set only when channelTenantMap holds a non-null list for
			// channelCode; otherwise whatever channelTenantIdList the map already holds is what
			// the query sees.
			if(channelTenantMap != null && channelTenantMap.get(globalMap.get("channelCode")) != null) {
				globalMap.put("channelTenantIdList", (List) channelTenantMap.get(globalMap.get("channelCode")));
			}
			List exchangeRateList = appDao.baseSearchExchangeRateGetExchangeRateDetail(globalMap);
			// Formatting runs before grouping, so the grouped rows already carry
			// effectiveDateDisplay when formatDate was given.
			formatEffectiveDate(exchangeRateList, globalMap);
			globalMap.put("exchangeRateListByTenant", groupByTenant(exchangeRateList));
			// Every writable property is set from the map, so a property with no matching key
			// becomes null, and isSuccess or message may already arrive from the map.
			copyMapToVO(globalMap, outputVO);

			// A missing or empty isSuccess after the copy means nothing reported otherwise, so the
			// call counts as success "Y"; a non-empty value that came through the map is kept as
			// is.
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
	 * REQUIRED runs all the updates and inserts below in one transaction, joining the caller's
	 * transaction if one is running.
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateExchangeRateOutput updateExchangeRate(UpdateExchangeRateInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		UpdateExchangeRateOutput outputVO = new UpdateExchangeRateOutput();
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
			Map parentJSON = (Map) globalMap.get("parentJSON");
			Map detailJSON = (Map) globalMap.get("detailJSON");
			// createdBy is taken from parentJSON when present; without parentJSON, whatever
			// createdBy the map already holds is used.
			if(parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			// The timestamp is read once for the whole request, so every row written below carries
			// the same value.
			globalMap.put("timeStamp", WMSUtils.getCurrentTimestamp());
			// currency channel tenants that already have a rate row
			List currencyChannelTenantList = appDao.baseUpdateExchangeRateGetCurrencyChannelTenantIdList(globalMap);
			// contains compares with equals, so an id from this query matches a table row only
			// when both values are of the same type and equal.
			List existingIdList = new ArrayList();
			for(int i=0; i<currencyChannelTenantList.size(); i++){
				existingIdList.add(((Map) currencyChannelTenantList.get(i)).get("currencyChannelTenantId"));
			}
			// A missing detailJSON or exchangeRateList leaves tableData null, so the loop is
			// skipped and the method still reports success without writing anything.
			Map exchangeRateList = detailJSON == null ? null : (Map) detailJSON.get("exchangeRateList");
			List tableData = exchangeRateList == null ? null : (List) exchangeRateList.get("data");
			if(tableData != null) {
				for(int i=0; i<tableData.size(); i++){
					Map tableDataMap = (Map) tableData.get(i);
					// The current row is published under tableDataMap_loop because the DAO calls
					// take only globalMap.
					globalMap.put("tableDataMap_loop", tableDataMap);
					// Example with existing ids [A, B]: a row for A with exchangeRateId x is
					// updated, while a row for C, or a row for A without an exchangeRateId, is
					// inserted.
					if(existingIdList.contains(tableDataMap.get("currencyChannelTenantId")) && CheckMtUtil.hasValue(tableDataMap.get("exchangeRateId"))) {
						appDao.baseUpdateExchangeRateUpdateExchangeRate(globalMap);
					}
					else {
						// The new id is written into the row map itself, so the insert reads it
						// through tableDataMap_loop.
						tableDataMap.put("id", WMSUtils.generateUUID());
						appDao.baseUpdateExchangeRateSaveExchangeRate(globalMap);
					}
				}
				// Removed so the last row does not stay in the map that is copied onto the output
				// VO.
				globalMap.remove("tableDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			// The exception is caught and not rethrown, so rollbackFor alone would never fire.
			// Marking the transaction rollback-only undoes the writes already made for earlier
			// rows.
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
	 * Read-only, like the search. It resolves the channel's tenant ids the same way, then shapes
	 * one tenant's rows into the edit table.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetEditDetailOutput getEditDetail(GetEditDetailInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetEditDetailOutput outputVO = new GetEditDetailOutput();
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
			Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
			if(channelTenantMap != null && channelTenantMap.get(globalMap.get("channelCode")) != null) {
				globalMap.put("channelTenantIdList", (List) channelTenantMap.get(globalMap.get("channelCode")));
			}
			// the rates of one tenant, the table the edit screen shows
			List exchangeRateList = appDao.baseGetEditDetailGetExchangeRateEditData(globalMap);
			// tenantCode comes from the request, not from the rows, so an empty result still
			// yields a table naming the requested tenant.
			globalMap.put("exchangeRateMap", tenantTable(exchangeRateList, globalMap.get("tenantCode")));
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
	 * No DAO call here; the method only reshapes the request data.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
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
			// the pending task detail shows the submitted data as it was stored
			Map data = (Map) globalMap.get("data");
			// A data map is created when absent so detailJSON can be merged into it; a data map
			// that was passed in is extended in place.
			if(data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null) {
				// On a shared key, detailJSON's value replaces the one data already had.
				data.putAll(detailJSON);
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
	 * Looks up the rates stored now and shapes them like the edit detail, so they can be shown
	 * beside a pending change.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetOldValuePendingTaskOutput getOldValuePendingTask(GetOldValuePendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetOldValuePendingTaskOutput outputVO = new GetOldValuePendingTaskOutput();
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
			// the rates stored now for the tenant of the pending task
			globalMap.put("listChannelTenantId", (List) globalMap.get("channelTenantIdList"));
			// The same tenant id list is also exposed under listChannelTenantId; if
			// channelTenantIdList is absent, that key holds null.
			List exchangeRateList = appDao.baseGetOldValuePendingTaskGetExchangeRateEditData(globalMap);
			// The result goes out under exchangeRateListOldValue, shaped like the edit detail
			// table.
			globalMap.put("exchangeRateListOldValue", tenantTable(exchangeRateList, globalMap.get("tenantCode")));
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
	 * Read-only lookup of today's rates for the requested currencies.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetExchangeRateByCurrencyCodeListOutput getExchangeRateByCurrencyCodeList(GetExchangeRateByCurrencyCodeListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetExchangeRateByCurrencyCodeListOutput outputVO = new GetExchangeRateByCurrencyCodeListOutput();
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
			// rates effective today, keyed by currency code
			globalMap.put("minTime", DateUtils.clearTime(WMSUtils.getCurrentTimestamp()));
			// The lower bound is clearTime and the upper bound is setEod of the current timestamp.
			// Each bound comes from its own read of the clock.
			globalMap.put("maxTime", DateUtils.setEod(WMSUtils.getCurrentTimestamp()));
			List exchangeRateList = appDao.baseGetExchangeRateByCurrencyCodeListGetExchangeRateList(globalMap);
			// The caller gets a map keyed by currency code instead of a list, so it can look up
			// each currency directly.
			globalMap.put("exchangeRateMap", mapByCurrencyCode(exchangeRateList));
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
	 * Paged search. The count and the page query both see the same wildcarded currency code, and
	 * the response reports the page number, not the row offset.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchExchangeRateByCurrencyOutput searchExchangeRateByCurrency(SearchExchangeRateByCurrencyInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchExchangeRateByCurrencyOutput outputVO = new SearchExchangeRateByCurrencyOutput();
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
			// Defaults are ten rows per page and page 0; pages count from zero, since page 0 maps
			// to offset 0 below.
			if(globalMap.get("pageSize") == null) {
				globalMap.put("pageSize", IntegerUtils.initObject(10));
			}
			if(globalMap.get("currentPage") == null) {
				globalMap.put("currentPage", IntegerUtils.initObject(0));
			}
			Integer currentPage = IntegerUtils.initObject(globalMap.get("currentPage"));
			Integer pageSize = IntegerUtils.initObject(globalMap.get("pageSize"));
			// The wildcard form replaces currencyCode in globalMap. For example "USD" becomes
			// "%USD%" and a missing code becomes "%", and that is what both the count and the data
			// query receive.
			globalMap.put("currencyCode", appendWildcard(globalMap.get("currencyCode")));
			// A null count map throws on the next line, and the catch then returns "N".
			Map totalRecordMap = appDao.baseSearchExchangeRateByCurrencyGetDataTotalRecord(globalMap);
			Integer totalRecord = IntegerUtils.initObject(totalRecordMap.get("totalRecord"));
			// the query takes the row offset where the page number was given
			Map queryMap = new HashMap(globalMap);
			// The copy lets globalMap keep the page number for the response while the query sees a
			// row offset; page 2 with size 10 gives offset 20.
			queryMap.put("currentPage", currentPage.intValue() * pageSize.intValue());
			List data = appDao.baseSearchExchangeRateByCurrencyGetData(queryMap);
			// Formatting edits the returned rows in place, before they are placed in rateResult.
			formatUpdatedDate(data, globalMap);
			Map rateResult = new HashMap();
			rateResult.put("data", data);
			rateResult.put("totalRecord", totalRecord);
			rateResult.put("currentPage", currentPage);
			rateResult.put("pageSize", pageSize);
			// Total pages round up: 25 records at 10 per page give (25 + 9) / 10 = 3. A page size
			// of zero gives 0 instead of dividing by zero.
			rateResult.put("totalPage", pageSize.intValue() == 0 ? 0 : (totalRecord.intValue() + pageSize.intValue() - 1) / pageSize.intValue());
			globalMap.put("rateResult", rateResult);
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
	 * Pure transformation with no DAO call; it lets callers get the same wildcard rule the
	 * searches use.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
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
			// Only searchCriteria changes: "abc" comes back as "%abc%", and an empty or missing
			// value as "%".
			globalMap.put("searchCriteria", appendWildcard(globalMap.get("searchCriteria")));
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
	 * Today's rates across all channel tenants, using the same day window as the currency-list
	 * lookup.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAllExchangeRateOutput getAllExchangeRate(GetAllExchangeRateInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetAllExchangeRateOutput outputVO = new GetAllExchangeRateOutput();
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
			// rates effective today for every channel tenant, keyed by currency code
			globalMap.put("minTime", DateUtils.clearTime(WMSUtils.getCurrentTimestamp()));
			// Both bounds come from separate reads of the current timestamp, as in
			// getExchangeRateByCurrencyCodeList.
			globalMap.put("maxTime", DateUtils.setEod(WMSUtils.getCurrentTimestamp()));
			List exchangeRateList = appDao.baseGetAllExchangeRateGetExchangeRateList(globalMap);
			// Because the key is the currency code alone, rows from several channel tenants with
			// the same currency collapse into one entry.
			globalMap.put("exchangeRateMap", mapByCurrencyCode(exchangeRateList));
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
	 * Builds report rows from the edited rates in the request; no query runs.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructEditReportDataOutput outputVO = new ConstructEditReportDataOutput();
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
			// one report row per edited rate, with the channel and tenant of the edit
			List reports = new ArrayList();
			// A missing exchangeRateList or data list leaves the report list empty, and the call
			// still succeeds.
			Map exchangeRateList = (Map) globalMap.get("exchangeRateList");
			List data = exchangeRateList == null ? null : (List) exchangeRateList.get("data");
			if(data != null) {
				for(int i=0; i<data.size(); i++){
					Map rateMap = (Map) data.get(i);
					Map report = new HashMap();
					// Icon message, channel name and tenant name are repeated on every row so each
					// report row stands alone.
					report.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
					report.put("channelName", StringUtils.initObject(globalMap.get("channelName")));
					report.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
					// rateRow's keys do not overlap these three, so putAll adds to them instead of
					// replacing them.
					report.putAll(rateRow(rateMap));
					reports.add(report);
				}
			}
			globalMap.put("reports", reports);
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
	 * Download listing: the same wildcard currency filter as the paged search, but all rows at
	 * once, with extra fixed columns merged into each row.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DownloadForexRateListingOutput downloadForexRateListing(DownloadForexRateListingInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DownloadForexRateListingOutput outputVO = new DownloadForexRateListingOutput();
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
			// Same wildcard rule as the paged search: a missing code matches every currency.
			globalMap.put("currencyCode", appendWildcard(globalMap.get("currencyCode")));
			List rateDownload = appDao.baseDownloadForexRateListingGetData(globalMap);
			// Formatting runs before the merge below, so additionalMap can override
			// updatedDateDisplay if it carries that key.
			formatUpdatedDate(rateDownload, globalMap);
			Map additionalMap = (Map) globalMap.get("additionalMap");
			if(additionalMap != null) {
				// additionalMap's entries are copied into every row and win over a row key of the
				// same name; without additionalMap, the rows are left as queried.
				for(int i=0; i<rateDownload.size(); i++){
					((Map) rateDownload.get(i)).putAll(additionalMap);
				}
			}
			globalMap.put("rateDownload", rateDownload);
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
	 * Reuses the search query and date formatting, then flattens the rows into a single report
	 * list headed by a title row.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchExchangeRateReportOutput searchExchangeRateReport(SearchExchangeRateReportInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchExchangeRateReportOutput outputVO = new SearchExchangeRateReportOutput();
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
			Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
			if(channelTenantMap != null && channelTenantMap.get(globalMap.get("channelCode")) != null) {
				globalMap.put("channelTenantIdList", (List) channelTenantMap.get(globalMap.get("channelCode")));
			}
			List exchangeRateList = appDao.baseSearchExchangeRateGetExchangeRateDetail(globalMap);
			// effectiveDateDisplay is added here when formatDate is given, and rateRow then
			// prefers it to the raw date.
			formatEffectiveDate(exchangeRateList, globalMap);
			// a title row, then one row per currency of each tenant
			List results = new ArrayList();
			// The title row uses the same keys as the data rows, filled from the title labels in
			// the request, so it lines up as a header. It also carries fileFormatterId, which data
			// rows do not.
			Map title = new HashMap();
			title.put("tenantName", globalMap.get("titleTenantName"));
			title.put("currencyName", globalMap.get("titleCurrency"));
			title.put("currencyQuantity", globalMap.get("titleCurrencyQuantity"));
			title.put("ttSellRate", globalMap.get("titleTTSellRate"));
			title.put("ttBuyRate", globalMap.get("titleTTBuyRate"));
			title.put("bankNoteSellRate", globalMap.get("titleBankNoteSell"));
			title.put("bankNoteBuyRate", globalMap.get("titleBankNoteBuy"));
			title.put("ibtSellRate", globalMap.get("titleIBTSellRate"));
			title.put("ibtBuyRate", globalMap.get("titleIBTBuyRate"));
			title.put("effectiveDate", globalMap.get("titleEffectiveDate"));
			title.put("fileFormatterId", globalMap.get("fileFormatterId"));
			results.add(title);
			// Rows keep query order, and each adds tenantName, which rateRow does not copy.
			for(int i=0; i<exchangeRateList.size(); i++){
				Map rateMap = (Map) exchangeRateList.get(i);
				Map row = rateRow(rateMap);
				row.put("tenantName", rateMap.get("tenantName"));
				results.add(row);
			}
			globalMap.put("results", results);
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
	 * Compares a pending change with the stored values, one row per currency of the new data; no
	 * query runs.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CreatePendingTaskReportDataOutput outputVO = new CreatePendingTaskReportDataOutput();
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
			// one row per currency of the new value, beside the value stored before
			List results = new ArrayList();
			// A missing newValue, exchangeRateList or data list gives an empty result list, which
			// still reports success.
			Map pendingTask = (Map) globalMap.get("pendingTask");
			Map newValue = (Map) globalMap.get("newValue");
			Map oldValue = (Map) globalMap.get("oldValue");
			Map newList = newValue == null ? null : (Map) newValue.get("exchangeRateList");
			List newData = newList == null ? null : (List) newList.get("data");
			List oldData = oldValue == null ? null : (List) oldValue.get("data");
			// Old rows are indexed by currency code so each new row finds its counterpart in one
			// lookup; a later old row of the same currency replaces an earlier one.
			Map oldByCurrency = new HashMap();
			if(oldData != null) {
				for(int i=0; i<oldData.size(); i++){
					Map rateMap = (Map) oldData.get(i);
					oldByCurrency.put(rateMap.get("currencyCode"), rateMap);
				}
			}
			if(newData != null) {
				for(int i=0; i<newData.size(); i++){
					Map rateMap = (Map) newData.get(i);
					Map row = new HashMap();
					if(pendingTask != null) {
						// Pending task fields go in first, so the newValue and oldValue set next
						// replace any keys of those names the task had.
						row.putAll(pendingTask);
					}
					row.put("newValue", rateRow(rateMap));
					Map oldRate = (Map) oldByCurrency.get(rateMap.get("currencyCode"));
					// A currency with no old row gets an empty oldValue. For example, new USD and
					// EUR against old USD gives EUR an empty map.
					row.put("oldValue", oldRate == null ? new HashMap() : rateRow(oldRate));
					results.add(row);
				}
			}
			globalMap.put("results", results);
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
	 * REQUIRED keeps the delete and the inserts below in one transaction.
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveOrUpdateExchangeRateDataFromHostOutput saveOrUpdateExchangeRateDataFromHost(SaveOrUpdateExchangeRateDataFromHostInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SaveOrUpdateExchangeRateDataFromHostOutput outputVO = new SaveOrUpdateExchangeRateDataFromHostOutput();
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
			// today's rates of the channel and tenant are replaced by the host's
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			// Both day bounds come from the one stored currentDate, so the window is the day
			// containing that instant.
			globalMap.put("fromDate", DateUtils.clearTime(globalMap.get("currentDate")));
			globalMap.put("toDate", DateUtils.setEod(globalMap.get("currentDate")));
			List exchangeRateData = appDao.baseSaveOrUpdateExchangeRateDataFromHostGetExchangeRateData(globalMap);
			Map currencyChannelTenantIdMap = new HashMap();
			List currencyChannelTenantIdList = new ArrayList();
			for(int i=0; i<exchangeRateData.size(); i++){
				Map rateMap = (Map) exchangeRateData.get(i);
				// For each currency, the id from the last of today's rows wins in the map, while
				// the list keeps every id, duplicates included.
				currencyChannelTenantIdMap.put(rateMap.get("currencyCode"), rateMap.get("currencyChannelTenantId"));
				currencyChannelTenantIdList.add(rateMap.get("currencyChannelTenantId"));
			}
			// The delete runs only when today's query returned rows; with none, no id list is
			// placed in the map and nothing is deleted.
			if(currencyChannelTenantIdList.size() > 0) {
				globalMap.put("currencyChannelTenantIdList", currencyChannelTenantIdList);
				appDao.baseSaveOrUpdateExchangeRateDataFromHostDeleteExchageRate(globalMap);
			}
			List exchangeRateHostData = (List) globalMap.get("exchangeRateHostData");
			if(exchangeRateHostData != null) {
				for(int i=0; i<exchangeRateHostData.size(); i++){
					Map hostDataMap = (Map) exchangeRateHostData.get(i);
					// A host row without its own id borrows the id of today's row with the same
					// currency code. If today had no such currency, the id becomes null.
					if(!CheckMtUtil.hasValue(hostDataMap.get("currencyChannelTenantId"))) {
						hostDataMap.put("currencyChannelTenantId", currencyChannelTenantIdMap.get(hostDataMap.get("currencyCode")));
					}
					// The uuid is written into the host row map itself, and the insert reads it
					// through exchangeRateHostDataMap_loop.
					hostDataMap.put("uuid", WMSUtils.generateUUID());
					globalMap.put("exchangeRateHostDataMap_loop", hostDataMap);
					appDao.baseSaveOrUpdateExchangeRateDataFromHostSaveExchangeRate(globalMap);
				}
				// Removed so the last host row does not stay in the map that is copied onto the
				// output VO.
				globalMap.remove("exchangeRateHostDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			// As in updateExchangeRate, the caught exception would not roll back by itself.
			// Marking rollback-only undoes the delete together with any inserts made before the
			// failure.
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
	 * Rows grouped by tenant, in query order: one map per tenant with tenantCode, tenantName and
	 * its rows as data.
	 */
	private List groupByTenant(List exchangeRateList) {
		// Insertion order keeps tenants in the order they are first seen: rows T1, T2, T1 give [T1
		// with two rows, T2 with one]. Rows with a null tenantCode share one group.
		Map tenantMap = new LinkedHashMap();
		for(int i=0; i<exchangeRateList.size(); i++){
			Map rateMap = (Map) exchangeRateList.get(i);
			Map tenant = (Map) tenantMap.get(rateMap.get("tenantCode"));
			if(tenant == null) {
				tenant = new HashMap();
				tenant.put("tenantCode", rateMap.get("tenantCode"));
				// tenantName comes from the first row of each tenant; later rows of that tenant do
				// not change it.
				tenant.put("tenantName", rateMap.get("tenantName"));
				tenant.put("data", new ArrayList());
				tenantMap.put(rateMap.get("tenantCode"), tenant);
			}
			((List) tenant.get("data")).add(rateMap);
		}
		return new ArrayList(tenantMap.values());
	}

	/**
	 * The rates of one tenant as the edit table: channel and tenant of the first row, the rows as data.
	 */
	private Map tenantTable(List exchangeRateList, Object tenantCode) {
		Map table = new HashMap();
		table.put("tenantCode", tenantCode);
		// With no rows, the table holds only tenantCode and an empty data list, and the channel
		// and tenant names are absent.
		if(exchangeRateList.size() > 0) {
			// Only the first row is read for these names; later rows are not compared with it.
			Map first = (Map) exchangeRateList.get(0);
			table.put("channelCode", first.get("channelCode"));
			table.put("channelName", first.get("channelName"));
			table.put("tenantName", first.get("tenantName"));
		}
		table.put("data", exchangeRateList);
		return table;
	}

	/**
	 * Rate rows keyed by currency code; a later row of the same currency replaces an earlier one.
	 */
	private Map mapByCurrencyCode(List exchangeRateList) {
		// A HashMap, so the result has no defined key order.
		Map exchangeRateMap = new HashMap();
		for(int i=0; i<exchangeRateList.size(); i++){
			Map rateMap = (Map) exchangeRateList.get(i);
			exchangeRateMap.put(rateMap.get("currencyCode"), rateMap);
		}
		return exchangeRateMap;
	}

	/**
	 * The rate values of one row as a report shows them.
	 */
	private Map rateRow(Map rateMap) {
		// The row is a fresh map, so reports can add keys without touching the source row, but the
		// values themselves are shared.
		Map row = new HashMap();
		row.put("currencyCode", rateMap.get("currencyCode"));
		row.put("currencyName", rateMap.get("currencyName"));
		row.put("currencyQuantity", rateMap.get("currencyQuantity"));
		row.put("ttSellRate", rateMap.get("ttSellRate"));
		row.put("ttBuyRate", rateMap.get("ttBuyRate"));
		row.put("bankNoteSellRate", rateMap.get("bankNoteSellRate"));
		row.put("bankNoteBuyRate", rateMap.get("bankNoteBuyRate"));
		row.put("ibtSellRate", rateMap.get("ibtSellRate"));
		row.put("ibtBuyRate", rateMap.get("ibtBuyRate"));
		// containsKey rather than a null check: a row that went through formatDate uses the
		// display string, and any other row, such as one taken from the request, falls back to the
		// raw effectiveDate.
		row.put("effectiveDate", rateMap.containsKey("effectiveDateDisplay") ? rateMap.get("effectiveDateDisplay") : rateMap.get("effectiveDate"));
		return row;
	}

	/**
	 * A missing or empty criteria matches everything; any other value matches where it occurs.
	 */
	private String appendWildcard(Object searchCriteria) {
		// Returning "%" alone lets an empty search match every value instead of matching nothing.
		if(!CheckMtUtil.hasValue(searchCriteria)) {
			return "%";
		}
		// For example "US" gives "%US%"; any % or _ already in the value is passed through
		// unchanged.
		return "%".concat(StringUtils.initObject(searchCriteria)).concat("%");
	}

	/**
	 * Adds effectiveDateDisplay in the user's time zone when a formatDate is given.
	 */
	private void formatEffectiveDate(List rows, Map globalMap) throws Exception {
		formatDate(rows, globalMap, "effectiveDate", "effectiveDateDisplay");
	}

	/**
	 * Adds updatedDateDisplay in the user's time zone when a formatDate is given.
	 */
	private void formatUpdatedDate(List rows, Map globalMap) throws Exception {
		formatDate(rows, globalMap, "updatedDate", "updatedDateDisplay");
	}

	/**
	 * Shared by both formatters: it writes a display string beside the raw date and leaves the raw
	 * value as it is.
	 */
	private void formatDate(List rows, Map globalMap, String dateKey, String displayKey) throws Exception {
		// Without formatDate the rows are left untouched and no time zone is fetched.
		if(!CheckMtUtil.hasValue(globalMap.get("formatDate"))) {
			return;
		}
		// The time zone is fetched at most once per request: putAll stores it in globalMap, so a
		// later formatDate call reuses it.
		if(globalMap.get("timezone") == null) {
			globalMap.putAll(baseBocachedataserviceGetTimezoneByUserId(globalMap));
		}
		for(int i=0; i<rows.size(); i++){
			Map row = (Map) rows.get(i);
			// A row with a null date gets no display key, which rateRow then treats as an
			// unformatted row.
			if(row.get(dateKey) != null) {
				row.put(displayKey, DateUtils.convertToString(row.get(dateKey), globalMap.get("formatDate"), globalMap.get("timezone")));
			}
		}
	}

	/**
	 * Calls the getTimezoneByUserId operation of bocachedataservice by POST and returns a map
	 * holding only timezone.
	 */
	private Map baseBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
		Map mapInput = new HashMap();
		// Only structure and userId go into the request body.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing header value into the text "null" rather than leaving the
		// header out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic,param);
		// A null body would throw on the next line, and that exception then reaches the calling
		// public method's catch.
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get(IS_SUCCESS);
		// Any status other than "N", including null, counts as success, and timezone is taken as
		// is, even when it is absent.
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
		}
		else {
			// A failure is raised as CommonException with the remote message, which the calling
			// public method turns into isSuccess "N" carrying that message.
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Each property with a getter is copied, including the Class from getClass under the key
	 * class. Null values are stored too, so they overwrite existing keys.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// A BigInteger from the map is narrowed with intValue so that a setter taking int
				// or Integer accepts it; 25 stays 25, but intValue keeps only the low 32 bits of
				// larger values.
				if (map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger)) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					// A key that is absent gives null and clears the property. A value whose type
					// does not match the setter makes invoke throw, and the calling method reports
					// that as "N".
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
