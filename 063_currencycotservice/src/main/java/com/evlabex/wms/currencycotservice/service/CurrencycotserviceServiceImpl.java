/*
 * Serves currency cut-off time records: paged and report searches, a detail view, create, update
 * and delete, and a workflow entry that sends its action to those writes. It also has helpers that
 * filter channel-tenant rows, unpack pending-task data and generate ids. Each public method turns
 * its input object into one mutable map, runs a fixed sequence of steps that read and write that
 * map, and copies the map back into its output object. Steps reach data through the injected DAO
 * and two remote services: pagehelperservice for paging and bocachedataservice for a user's time
 * zone. executeWF reuses addCurrencyCOT, updateCurencyCOT and deleteCurrencyCOT by building their
 * input objects from its own map.
 */
package com.evlabex.wms.currencycotservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.currencycotservice.dao.CurrencycotserviceDao;
import com.evlabex.wms.currencycotservice.vo.AddCurrencyCOTInput;
import com.evlabex.wms.currencycotservice.vo.AddCurrencyCOTOutput;
import com.evlabex.wms.currencycotservice.vo.ConvertTenantCodeInput;
import com.evlabex.wms.currencycotservice.vo.ConvertTenantCodeOutput;
import com.evlabex.wms.currencycotservice.vo.CurrencyCOTDetailInput;
import com.evlabex.wms.currencycotservice.vo.CurrencyCOTDetailOutput;
import com.evlabex.wms.currencycotservice.vo.DeleteCurrencyCOTInput;
import com.evlabex.wms.currencycotservice.vo.DeleteCurrencyCOTOutput;
import com.evlabex.wms.currencycotservice.vo.ExecuteWFInput;
import com.evlabex.wms.currencycotservice.vo.ExecuteWFOutput;
import com.evlabex.wms.currencycotservice.vo.GenerateIDInput;
import com.evlabex.wms.currencycotservice.vo.GenerateIDOutput;
import com.evlabex.wms.currencycotservice.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.currencycotservice.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.currencycotservice.vo.GetCurrencyCOTDetailPendingTaskInput;
import com.evlabex.wms.currencycotservice.vo.GetCurrencyCOTDetailPendingTaskOutput;
import com.evlabex.wms.currencycotservice.vo.GetCurrencyDropList2ByChannelTenantIdListInput;
import com.evlabex.wms.currencycotservice.vo.GetCurrencyDropList2ByChannelTenantIdListOutput;
import com.evlabex.wms.currencycotservice.vo.GetDetailfromMapInput;
import com.evlabex.wms.currencycotservice.vo.GetDetailfromMapOutput;
import com.evlabex.wms.currencycotservice.vo.GetTenantCodefromCurrrencyCOTIDInput;
import com.evlabex.wms.currencycotservice.vo.GetTenantCodefromCurrrencyCOTIDOutput;
import com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTInput;
import com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTOutput;
import com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTReportInput;
import com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTReportOutput;
import com.evlabex.wms.currencycotservice.vo.UpdateCurencyCOTInput;
import com.evlabex.wms.currencycotservice.vo.UpdateCurencyCOTOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Every public method follows one template. validateServiceImpl builds the working map from
 * inputMap, and a result marked "N" returns its status and message at once. Otherwise the input
 * object's properties are copied in, the steps run, and the map is copied onto the output object.
 * An exception from any step is logged and turned into isSuccess "N" with the exception message
 * instead of propagating. When the steps leave isSuccess unset or empty, it becomes "Y" with
 * whatever message the map holds.
 */
@Service
public class CurrencycotserviceServiceImpl extends BaseConfiguratorService implements CurrencycotserviceService{
	/**
	 * Data access for every query and write here. Each DAO call receives the whole working map as
	 * its parameter object, so the keys placed in the map before a call are the values that call
	 * is given.
	 */
	@Autowired
	private CurrencycotserviceDao appDao;
	/**
	 * Input and output objects are written at info level, but only when debug is enabled for this
	 * logger, so turning on debug output logs whole request and response objects.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CurrencycotserviceServiceImpl.class);

	/**
	 * Request start time and timeout keys. They are forwarded from the working map to every remote
	 * call, together with ancestorList: in the request map for pagehelperservice and as headers
	 * for bocachedataservice.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Key of the structure value passed to every remote call and to the input objects that
	 * executeWF builds.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Status key read from the validation result, from remote replies and from the working map.
	 * "N" marks failure, and any other value, including none, is treated as success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed log text for every caught exception: the stack trace goes to the log and only the
	 * exception message reaches the caller.
	 */
	private static final String ERROR = "Error";
	
	
	
	
	/**
	 * Paged search. It counts matching rows, asks pagehelperservice for the page count, queries
	 * one page, formats each row's start and end times in the user's time zone, and has
	 * pagehelperservice wrap the page as a data table under listCurrencyCOT. SUPPORTS joins a
	 * caller's transaction if there is one and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
		//SearchCurrencyCOT
	public SearchCurrencyCOTOutput searchCurrencyCOT(SearchCurrencyCOTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchCurrencyCOTOutput outputVO = new SearchCurrencyCOTOutput();

		// Only a validation result whose isSuccess is exactly "N" stops the call; null or any
		// other value lets it proceed.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				// Every readable property of the input object, null ones included, is written into
				// the map and replaces any entry of the same name that validation put there.
				copyVOToMap(inputVO, globalMap);

// The query always receives a tenant list under searchListTenant: the request's searchListTen when
// given, and the session's tenantSession list otherwise.
if (globalMap.get("searchListTen") == null) {
globalMap.put("searchListTenant", (List) globalMap.get("tenantSession"));
}else {
globalMap.put("searchListTenant", (List) globalMap.get("searchListTen"));
}

// The currency filter is copied only when supplied; otherwise nothing is placed under
// searchListCurrency here.
if (globalMap.get("searchListCur") != null) {
globalMap.put("searchListCurrency", (List) globalMap.get("searchListCur"));
}


// The count must run before paging, because totalRecord, taken from the returned row below, feeds
// the page-count calculation.
globalMap.put("totalRecordMap", this.baseSearchCurrencyCOTGetCountTotalRecord(globalMap));


{Map totalRecordMap = (Map)globalMap.get("totalRecordMap");
// The count row's totalRecord column is normalised through IntegerUtils. If the DAO returned no
// row, totalRecord is not written here.
if(totalRecordMap != null){globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
}}


// Adds totalPage, computed remotely from totalRecord and pageSize. A reply of "N" throws and ends
// the search with that reply's message.
globalMap.putAll(this.baseSearchCurrencyCOTPagehelperserviceCalculateTotalPage(globalMap)) ;


// The page number is turned into a row offset here by multiplying it by the page size. For
// example, page 2 with page size 10 gives 20. The cast unboxes pageSize directly, so a missing
// pageSize throws here and the call returns "N". The page number is put back after the query.
int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
globalMap.put("currentPage", currentPage * ((Integer)globalMap.get("pageSize")));


// The query runs while currentPage holds the row offset, and its result is the raw page of rows
// that the loop below formats.
globalMap.put("listCurrencyCOTQuery", this.baseSearchCurrencyCOTGetCurrencyCutOffTime(globalMap));
globalMap.put("currentPage", currentPage);


logger.debug("list = "+StringUtils.convertToString(globalMap.get("listCurrencyCOTQuery")));


// The time zone is fetched only after the query because it is needed only to format each row's
// times. The remote field timezone is stored here as timeZone.
globalMap.putAll(this.baseSearchCurrencyCOTGetTimeZone(globalMap)) ;


logger.debug("timeZone = "+StringUtils.convertToString(globalMap.get("timeZone")));


List listCurrencyCOTQuery = (List)globalMap.get("listCurrencyCOTQuery");
// Each row gets a new map holding only six display fields, with its start and end epoch values
// turned into text using the request's format and the user's time zone. The maps are appended in
// query order to listCurrencyCOTQuerymapNew. For example, three rows produce three maps in the
// same order, each with its own currenSTART_TIME and currenEND_TIME strings.
if (listCurrencyCOTQuery != null && listCurrencyCOTQuery.size() > 0){	for (int i=0; i<listCurrencyCOTQuery.size(); i++) {		Map listCurrencyCOTQuerymapMap = (Map)listCurrencyCOTQuery.get(i);		globalMap.put("listCurrencyCOTQuerymap_loop", listCurrencyCOTQuerymapMap);

logger.trace("list loop ="+StringUtils.convertToString(globalMap.get("listCurrencyCOTQuerymap")));
// Normalised through StringUtils.initObject before the (String) casts in the two conversions
// below.
globalMap.put("timeZone", StringUtils.initObject(globalMap.get("timeZone")));
globalMap.put("currenSTART", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("listCurrencyCOTQuerymap_loop")).get("currenSTART_TIME")),((String)globalMap.get("format")), ((String)globalMap.get("timeZone"))));
globalMap.put("currenEND", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("listCurrencyCOTQuerymap_loop")).get("currenEND_TIME")),((String)globalMap.get("format")), ((String)globalMap.get("timeZone"))));
logger.debug("start conv = "+StringUtils.convertToString(globalMap.get("currenSTART")));
logger.debug("end conv = "+StringUtils.convertToString(globalMap.get("currenEND")));
Map listCurrencyCOT = (Map)globalMap.get("listCurrencyCOT");
// A fresh map per row keeps each appended entry separate; reusing one map would leave every list
// entry pointing at the last row's values.
listCurrencyCOT = new HashMap();
 globalMap.put("listCurrencyCOT", listCurrencyCOT);
listCurrencyCOT.put("currenSTART_TIME",StringUtils.initObject(globalMap.get("currenSTART")));
listCurrencyCOT.put("currenEND_TIME",StringUtils.initObject(globalMap.get("currenEND")));
listCurrencyCOT.put("currenIDCOT",StringUtils.initObject((((Map)globalMap.get("listCurrencyCOTQuerymap_loop"))).get("currenIDCOT")));
listCurrencyCOT.put("currencyNAME",StringUtils.initObject((((Map)globalMap.get("listCurrencyCOTQuerymap_loop"))).get("currencyNAME")));
listCurrencyCOT.put("tenantDISPLAY",StringUtils.initObject((((Map)globalMap.get("listCurrencyCOTQuerymap_loop"))).get("tenantDISPLAY")));
listCurrencyCOT.put("currencyCODE",StringUtils.initObject(((Map)globalMap.get("listCurrencyCOTQuerymap_loop")).get("currencyCODE")));
logger.debug("map = "+StringUtils.convertToString(globalMap.get("listCurrencyCOT")));
List listCurrencyCOTQuerymapNew = (List)globalMap.get("listCurrencyCOTQuerymapNew");
// The output list is created on the first row and reused for later rows, so it exists only if the
// query returned at least one row.
if (listCurrencyCOTQuerymapNew == null) {	listCurrencyCOTQuerymapNew = new ArrayList();
	globalMap.put("listCurrencyCOTQuerymapNew", listCurrencyCOTQuerymapNew);}listCurrencyCOTQuerymapNew.add((Map)globalMap.get("listCurrencyCOT"));
logger.debug("listmap = "+StringUtils.convertToString(globalMap.get("listCurrencyCOTQuerymapNew")));
	}	globalMap.remove("listCurrencyCOTQuerymap_loop");}


logger.debug("list = "+StringUtils.convertToString(globalMap.get("listCurrencyCOTQuery")));


// With no rows, no formatted list was built, so the raw query result, an empty list or null, is
// handed on as the table data instead.
if (globalMap.get("listCurrencyCOTQuerymapNew") == null) {
globalMap.put("listCurrencyCOTQuerymapNew", (List) globalMap.get("listCurrencyCOTQuery"));
}


logger.debug("listCurrencyCOTQuerymapNew ="+StringUtils.convertToString(globalMap.get("listCurrencyCOTQuerymapNew")));


// Runs with currentPage back at the page number. The returned table is stored under
// listCurrencyCOT, replacing the last per-row map the loop left under that key, so the output
// carries the table.
globalMap.putAll(this.baseSearchCurrencyCOTPagehelperserviceConvertToDataTable(globalMap)) ;

// Every writable output property is set from the map under its own name. A property whose key is
// missing is set to null, and an isSuccess or message already in the map is carried over.
copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				// The exception is swallowed here, so the surrounding transaction never sees it;
				// rollbackFor applies only to exceptions that leave the method.
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Builds the detail view of one cut-off time record. The record row, its tenants and the
	 * user's time zone are fetched, and the tenants are split into parallel code and name lists.
	 * Dates are then formatted and everything is packed into one detailCurrency map, which is also
	 * added to listdetailCurrency.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
		//CurrencyCOTDetail
	public CurrencyCOTDetailOutput currencyCOTDetail(CurrencyCOTDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CurrencyCOTDetailOutput outputVO = new CurrencyCOTDetailOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

// The three lookups do not depend on each other, and all run before any formatting, since the
// dates below need the time zone.
globalMap.put("detailCur", this.baseCurrencyCOTDetailGetDetail(globalMap));


globalMap.put("listTenant", this.baseCurrencyCOTDetailGeTenant(globalMap));


globalMap.putAll(this.baseCurrencyCOTDetailGetTimeZone(globalMap)) ;


{
Map detailCur = (Map)globalMap.get("detailCur");
// Dates are first stored as epoch values and formatted further down, once timeZone is in the map.
// Without a detail row these keys keep whatever earlier values they had.
if(detailCur != null){globalMap.put("currenSTART", DateUtils.convertToLong(detailCur.get("currenSTART")));
globalMap.put("currenEND", DateUtils.convertToLong(detailCur.get("currenEND")));
globalMap.put("currencyCODE", StringUtils.initObject(detailCur.get("currencyCODE")));
globalMap.put("currenIDCOT", StringUtils.initObject(detailCur.get("currenIDCOT")));
globalMap.put("currenCREATED_BY", StringUtils.initObject(detailCur.get("currenCREATED_BY")));
globalMap.put("currenCREATED_DATE", DateUtils.convertToLong(detailCur.get("currenCREATED_DATE")));
globalMap.put("currenUPDATED_BY", StringUtils.initObject(detailCur.get("currenUPDATED_BY")));
globalMap.put("currenUPDATED_DATE", DateUtils.convertToLong(detailCur.get("currenUPDATED_DATE")));
globalMap.put("currenTENANT_DISPLAY", StringUtils.initObject(detailCur.get("currenTENANT_DISPLAY")));
globalMap.put("currencyNAME", StringUtils.initObject(detailCur.get("currencyNAME")));
}
}


logger.debug("listTenant:"+StringUtils.convertToString(globalMap.get("listTenant")));


List listTenant = (List)globalMap.get("listTenant");
// tenantCODE and tenantNAME grow in step, one entry per tenant row, so index i of each describes
// the same tenant. For two rows they become [code1, code2] and [name1, name2]; with no rows
// neither list is created.
if (listTenant != null && listTenant.size() > 0){	for (int i=0; i<listTenant.size(); i++) {		Map listTenantMap = (Map)listTenant.get(i);		globalMap.put("listTenantMap_loop", listTenantMap);
List tenantCODE = (List)globalMap.get("tenantCODE");
if (tenantCODE == null) {	tenantCODE = new ArrayList();
	globalMap.put("tenantCODE", tenantCODE);}tenantCODE.add(((Map)globalMap.get("listTenantMap_loop")).get("tenantCodeValue"));
List tenantNAME = (List)globalMap.get("tenantNAME");
if (tenantNAME == null) {	tenantNAME = new ArrayList();
	globalMap.put("tenantNAME", tenantNAME);}tenantNAME.add(((Map)globalMap.get("listTenantMap_loop")).get("tenantNameValue"));
	}	globalMap.remove("listTenantMap_loop");}


logger.debug("tenantCODE new : "+StringUtils.convertToString(globalMap.get("tenantCODE")));


// Start and end use the format key, while the created and updated dates use formatDate, all in the
// user's time zone.
globalMap.put("currenSTART", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currenSTART")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
globalMap.put("currenEND", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currenEND")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
globalMap.put("currenCREATED_DATE", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currenCREATED_DATE")), (String)globalMap.get("formatDate"), (String)globalMap.get("timeZone")));
globalMap.put("currenUPDATED_DATE", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currenUPDATED_DATE")), (String)globalMap.get("formatDate"), (String)globalMap.get("timeZone")));


// A detailCurrency map already in the working map is filled in place rather than replaced.
Map detailCurrency = (Map)globalMap.get("detailCurrency");
if(detailCurrency == null){detailCurrency = new HashMap();
 globalMap.put("detailCurrency", detailCurrency);
}detailCurrency.put("currenSTART",StringUtils.initObject(globalMap.get("currenSTART")));
detailCurrency.put("currenEND",StringUtils.initObject(globalMap.get("currenEND")));
detailCurrency.put("currencyCODE",StringUtils.initObject(globalMap.get("currencyCODE")));
detailCurrency.put("currenIDCOT",StringUtils.initObject(globalMap.get("currenIDCOT")));
// These are the lists built above; with no tenant rows they are null here.
detailCurrency.put("tenantCODE", (List)globalMap.get("tenantCODE"));
detailCurrency.put("tenantNAME", (List)globalMap.get("tenantNAME"));
detailCurrency.put("currenCREATED_BY",StringUtils.initObject(globalMap.get("currenCREATED_BY")));
detailCurrency.put("currenCREATED_DATE",StringUtils.initObject(globalMap.get("currenCREATED_DATE")));
detailCurrency.put("currenUPDATED_BY",StringUtils.initObject(globalMap.get("currenUPDATED_BY")));
detailCurrency.put("currenUPDATED_DATE",StringUtils.initObject(globalMap.get("currenUPDATED_DATE")));
detailCurrency.put("currenTENANT_DISPLAY", StringUtils.initObject(globalMap.get("currenTENANT_DISPLAY")));
detailCurrency.put("currencyNAME", StringUtils.initObject(globalMap.get("currencyNAME")));
// listdetailCurrency receives this one map, appended to any list already under that key.
List listdetailCurrency = (List)globalMap.get("listdetailCurrency");
if (listdetailCurrency == null) {	listdetailCurrency = new ArrayList();
	globalMap.put("listdetailCurrency", listdetailCurrency);}listdetailCurrency.add((Map)globalMap.get("detailCurrency"));

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Updates one record inside a REQUIRED transaction. The current time is stamped under
	 * updateDate first so the DAO call receives it. The DAO wrapper then sets the status to "Y"
	 * with the message "Data has been saved.", which the output carries.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
		//UpdateCurencyCOT
	public UpdateCurencyCOTOutput updateCurencyCOT(UpdateCurencyCOTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		UpdateCurencyCOTOutput outputVO = new UpdateCurencyCOTOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

globalMap.put("updateDate", WMSUtils.getCurrentTimestamp());


this.baseUpdateCurencyCOTUpdateCurrencyCOT(globalMap);

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Deletes one record in the same way as the update: a timestamp, the DAO call, and a status
	 * and fixed message set by the wrapper.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
		//DeleteCurrencyCOT
	public DeleteCurrencyCOTOutput deleteCurrencyCOT(DeleteCurrencyCOTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteCurrencyCOTOutput outputVO = new DeleteCurrencyCOTOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

// This timestamp goes under the all-lower-case key updatedate rather than the updateDate used by
// updateCurencyCOT. Map lookups are case-sensitive, so the two keys are not interchangeable.
globalMap.put("updatedate", WMSUtils.getCurrentTimestamp());


this.baseDeleteCurrencyCOTDeleteeCurrencyCOT(globalMap);

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Creates a record and one link row per tenant in one transaction. The header is saved under a
	 * newly generated idCCOT, then each tenant code in tenantCODE is saved with its own generated
	 * idJoin.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
		//AddCurrencyCOT
	public AddCurrencyCOTOutput addCurrencyCOT(AddCurrencyCOTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AddCurrencyCOTOutput outputVO = new AddCurrencyCOTOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

// idCCOT and createDate are set once, before the header insert, and stay the same for every tenant
// link row written in the loop.
globalMap.put("idCCOT", WMSUtils.generateUUID());
globalMap.put("createDate", WMSUtils.getCurrentTimestamp());
// tenantCODE must be a list or null; any other type fails the cast and the call ends with "N".
globalMap.put("tenantCode",(List) globalMap.get("tenantCODE"));


this.baseAddCurrencyCOTSaveCurrencyCOT(globalMap);


List tenantCodeList = (List)globalMap.get("tenantCode");
// Each iteration replaces tenanCODEMap_loop with {code: tenant} and idJoin with a new UUID before
// the DAO call, so the DAO sees only the current tenant. For tenantCODE [A, B] the loop makes two
// link inserts with two different idJoin values. With null or an empty list, only the header is
// saved.
if (tenantCodeList != null && tenantCodeList.size() > 0){	for (int i=0; i<tenantCodeList.size(); i++) {		String tenantCode = (String)tenantCodeList.get(i);		Map tenantCodeMap = new HashMap();		tenantCodeMap.put("code", tenantCode);		globalMap.put("tenanCODEMap_loop", tenantCodeMap);
globalMap.put("idJoin", WMSUtils.generateUUID());
this.baseAddCurrencyCOTSaveCurrencyCOTTenant(globalMap);
	}	globalMap.remove("tenanCODEMap_loop");}

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				// Because the exception is caught and not rethrown, marking the current
				// transaction rollback-only is what undoes the header and any link rows already
				// inserted.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Applies a workflow action to a record. The record fields come from detailJSON and the actor
	 * and action from parentJSON. actionTypeCode picks CREATE, UPDATE or DELETE, each carried out
	 * by calling the matching public method of this class.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
		//ExecuteWF
	public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecuteWFOutput outputVO = new ExecuteWFOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

{
Map detailJSON = (Map)globalMap.get("detailJSON");
// Start and end are kept as epoch values from DateUtils.convertToLong, the form that the add and
// update inputs take.
if(detailJSON != null){globalMap.put("tenantCODE", (List)detailJSON.get("tenantCODE"));
globalMap.put("currenSTART", DateUtils.convertToLong(detailJSON.get("currenSTART")));
globalMap.put("currenEND", DateUtils.convertToLong(detailJSON.get("currenEND")));
globalMap.put("currenIDCOT", StringUtils.initObject(detailJSON.get("currenIDCOT")));
globalMap.put("currencyCODE", StringUtils.initObject(detailJSON.get("currencyCODE")));
globalMap.put("currenTENANT_DISPLAY", StringUtils.initObject(detailJSON.get("currenTENANT_DISPLAY")));
}
}


{
Map parentJSON = (Map)globalMap.get("parentJSON");
if(parentJSON != null){globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
globalMap.put("actionTypeCode", StringUtils.initObject(parentJSON.get("actionTypeCode")));
}}


// The three checks are independent, but since actionTypeCode holds one value, at most one runs.
// Any other value, or none, writes nothing, and the call returns "Y" unless the map already holds
// a status.
if(StringUtils.equals(globalMap.get("actionTypeCode"), "CREATE")){
// The helper throws when the nested call reports "N", so a failed action lands in the catch below
// with the nested message.
globalMap.putAll(this.baseExecuteWFCallAddCurrencyCOT(globalMap)) ;
}


if(StringUtils.equals(globalMap.get("actionTypeCode"), "UPDATE")){
globalMap.putAll(this.baseExecuteWFCallUpdateCurencyCOT(globalMap)) ;
}


if(StringUtils.equals(globalMap.get("actionTypeCode"), "DELETE")){
globalMap.putAll(this.baseExecuteWFCallDeleteCurrencyCOT(globalMap)) ;
}

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Prepares a pending workflow task for display. The record fields in detailJSON are copied
	 * out, start and end are formatted in the user's time zone and written back into detailJSON.
	 * data is then built either as an old/new pair or as a flat field map.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
		//GetCurrencyCOTDetailPendingTask
	public GetCurrencyCOTDetailPendingTaskOutput getCurrencyCOTDetailPendingTask(GetCurrencyCOTDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCurrencyCOTDetailPendingTaskOutput outputVO = new GetCurrencyCOTDetailPendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

{
Map detailJSON = (Map)globalMap.get("detailJSON");
if(detailJSON != null){globalMap.put("tenantNAME", StringUtils.initObject(detailJSON.get("tenantNAME")));
globalMap.put("currencyCODE", StringUtils.initObject(detailJSON.get("currencyCODE")));
globalMap.put("currenSTART", DateUtils.convertToLong(detailJSON.get("currenSTART")));
globalMap.put("currenEND", DateUtils.convertToLong(detailJSON.get("currenEND")));
globalMap.put("currenIDCOT", StringUtils.initObject(detailJSON.get("currenIDCOT")));
globalMap.put("tenantCODE", (List)detailJSON.get("tenantCODE"));
globalMap.put("oldValue", (Map)detailJSON.get("oldValue"));
globalMap.put("currenTENANT_DISPLAY", StringUtils.initObject(detailJSON.get("currenTENANT_DISPLAY")));
globalMap.put("currencyNAME", StringUtils.initObject(detailJSON.get("currencyNAME")));
globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
}
}


{
// This block reads the same detailJSON again and rewrites the same keys except currencyNAME and
// remark, so the first block's values for those two stay in place.
Map detailJSON = (Map)globalMap.get("detailJSON");
if(detailJSON != null){globalMap.put("tenantNAME", StringUtils.initObject(detailJSON.get("tenantNAME")));
globalMap.put("currencyCODE", StringUtils.initObject(detailJSON.get("currencyCODE")));
globalMap.put("currenIDCOT", StringUtils.initObject(detailJSON.get("currenIDCOT")));
globalMap.put("currenSTART", DateUtils.convertToLong(detailJSON.get("currenSTART")));
globalMap.put("currenEND", DateUtils.convertToLong(detailJSON.get("currenEND")));
globalMap.put("tenantCODE", (List)detailJSON.get("tenantCODE"));
globalMap.put("oldValue", (Map)detailJSON.get("oldValue"));
globalMap.put("currenTENANT_DISPLAY", StringUtils.initObject(detailJSON.get("currenTENANT_DISPLAY")));
}
}


// The time zone must be in the map before the two conversions below, which read timeZone.
globalMap.putAll(this.baseGetCurrencyCOTDetailPendingTaskBocachedataserviceGetTimezoneByUserId(globalMap)) ;


globalMap.put("currenSTART", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currenSTART")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
globalMap.put("currenEND", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currenEND")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));


// When detailJSON was supplied, this fills that same map in place, so keys not rewritten here,
// such as remark, keep their incoming values. Start and end now hold formatted text instead of
// epoch values.
Map detailJSON = (Map)globalMap.get("detailJSON");
if(detailJSON == null){detailJSON = new HashMap();
 globalMap.put("detailJSON", detailJSON);
}detailJSON.put("tenantNAME",StringUtils.initObject(globalMap.get("tenantNAME")));
detailJSON.put("currencyCODE",StringUtils.initObject(globalMap.get("currencyCODE")));
detailJSON.put("currenSTART",StringUtils.initObject(globalMap.get("currenSTART")));
detailJSON.put("currenEND",StringUtils.initObject(globalMap.get("currenEND")));
detailJSON.put("currenIDCOT",StringUtils.initObject(globalMap.get("currenIDCOT")));
detailJSON.put("tenantCODE", (List)globalMap.get("tenantCODE"));
detailJSON.put("oldValue", (Map)globalMap.get("oldValue"));
detailJSON.put("currenTENANT_DISPLAY", StringUtils.initObject(globalMap.get("currenTENANT_DISPLAY")));
detailJSON.put("currencyNAME", StringUtils.initObject(globalMap.get("currencyNAME")));
// An oldValue marks a change to an existing record: data then pairs oldValue with the updated
// detailJSON as newValue. Without oldValue, data is a flat copy of the fields, remark included.
if(globalMap.get("oldValue")!=null){
Map data = (Map)globalMap.get("data");
if(data == null){data = new HashMap();
 globalMap.put("data", data);
}data.put("oldValue", (Map)globalMap.get("oldValue"));
// newValue is the detailJSON map object itself, not a copy, so later changes to detailJSON also
// show through data.
data.put("newValue", (Map)globalMap.get("detailJSON"));
}
else{
Map data = (Map)globalMap.get("data");
if(data == null){data = new HashMap();
 globalMap.put("data", data);
}data.put("tenantNAME", StringUtils.initObject(globalMap.get("tenantNAME")));
data.put("currencyCODE", StringUtils.initObject(globalMap.get("currencyCODE")));
data.put("currenSTART", StringUtils.initObject(globalMap.get("currenSTART")));
data.put("currenEND", StringUtils.initObject(globalMap.get("currenEND")));
data.put("tenantCODE", (List)globalMap.get("tenantCODE"));
data.put("currenIDCOT", StringUtils.initObject(globalMap.get("currenIDCOT")));
data.put("currenTENANT_DISPLAY", StringUtils.initObject(globalMap.get("currenTENANT_DISPLAY")));
data.put("currencyNAME", StringUtils.initObject(globalMap.get("currencyNAME")));
data.put("remark", StringUtils.initObject(globalMap.get("remark")));
}

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Filters the supplied channelTenantList by channelCodeInput, by the list tenantCodeInput, or
	 * by both, depending on which of the two are present. Each matching row's id, tenant and
	 * channel fields are collected into channelTenantIdList. With neither input present no branch
	 * runs, and the call returns without a list.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
		//GetChannelTenantIdList
	public GetChannelTenantIdListOutput getChannelTenantIdList(GetChannelTenantIdListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetChannelTenantIdListOutput outputVO = new GetChannelTenantIdListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

logger.debug("tenant input ="+StringUtils.convertToString(globalMap.get("tenantCodeInput")));


logger.debug("channel input ="+StringUtils.convertToString(globalMap.get("channelCodeInput")));


// Channel only: each row whose channelCode equals channelCodeInput is copied once, in list order.
if(globalMap.get("channelCodeInput") != null && globalMap.get("tenantCodeInput") == null){
logger.trace("====== Channel Not Null ===========");

List channelTenantList = (List)globalMap.get("channelTenantList");
if (channelTenantList != null && channelTenantList.size() > 0){	for (int i=0; i<channelTenantList.size(); i++) {		Map channelTenantMap = (Map)channelTenantList.get(i);		globalMap.put("channelTenantMap_loop", channelTenantMap);
if(StringUtils.equals(globalMap.get("channelCodeInput"),((Map)globalMap.get("channelTenantMap_loop")).get("channelCode"))){
Map channelTenantIdMap = (Map)globalMap.get("channelTenantIdMap");
channelTenantIdMap = new HashMap();
 globalMap.put("channelTenantIdMap", channelTenantIdMap);
channelTenantIdMap.put("channelTenantId",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelTenantId")));
channelTenantIdMap.put("tenantCode",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("tenantCode")));
channelTenantIdMap.put("tenantName",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("tenantName")));
channelTenantIdMap.put("channelCode",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelCode")));
channelTenantIdMap.put("channelName",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelName")));
List channelTenantIdList = (List)globalMap.get("channelTenantIdList");
if (channelTenantIdList == null) {	channelTenantIdList = new ArrayList();
	globalMap.put("channelTenantIdList", channelTenantIdList);}channelTenantIdList.add((Map)globalMap.get("channelTenantIdMap"));
}	}	globalMap.remove("channelTenantMap_loop");}

logger.debug("value if tenant null ="+StringUtils.convertToString(globalMap.get("channelTenantListReturn")));
}


// Tenant only: every row is compared with every requested tenant code, so four rows and two codes
// make eight comparisons, and a row matched through a repeated code is added twice. Only this
// branch also fills idList with the matching channelTenantIds.
if(globalMap.get("channelCodeInput") == null && globalMap.get("tenantCodeInput") != null){
logger.debug("=====Tenant Not Null=======");

List channelTenantList = (List)globalMap.get("channelTenantList");
if (channelTenantList != null && channelTenantList.size() > 0){	for (int i=0; i<channelTenantList.size(); i++) {		Map channelTenantMap = (Map)channelTenantList.get(i);		globalMap.put("channelTenantMap_loop", channelTenantMap);
List tenantCodeInputList = (List)globalMap.get("tenantCodeInput");
// Elements of tenantCodeInput are cast to String, so a list holding other types ends the call with
// "N".
if (tenantCodeInputList != null && tenantCodeInputList.size() > 0){	for (int j=0; j<tenantCodeInputList.size(); j++) {		String tenantCodeValue = (String)tenantCodeInputList.get(j);		Map tenantCodeMap = new HashMap();		tenantCodeMap.put("tenantCodeValue", tenantCodeValue);		globalMap.put("tenantCodeMap_loop", tenantCodeMap);
globalMap.put("tenantCodeInputGlobal", StringUtils.initObject((((Map)globalMap.get("tenantCodeMap_loop"))).get("tenantCodeValue")));
globalMap.put("tenantCodeMapGlobal", StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("tenantCode")));
logger.debug("tenantCodeInput Global ="+StringUtils.convertToString(globalMap.get("tenantCodeInputGlobal")));
logger.debug("tenantCodeFromMap Global ="+StringUtils.convertToString(globalMap.get("tenantCodeMapGlobal")));
logger.debug("=====================================>>"+StringUtils.convertToString((((Map)globalMap.get("channelTenantMap_loop"))).get("channelTenantId")));
// The requested code is compared with the row's tenantCode after StringUtils.initObject, the value
// just stored under tenantCodeMapGlobal.
if(StringUtils.equals(tenantCodeMap.get("tenantCodeValue"),globalMap.get("tenantCodeMapGlobal"))){
logger.debug("===============Success==================");
// A new map is created per match, as in the other branches, so each appended entry is a separate
// object.
Map channelTenantIdMap = (Map)globalMap.get("channelTenantIdMap");
channelTenantIdMap = new HashMap();
 globalMap.put("channelTenantIdMap", channelTenantIdMap);
channelTenantIdMap.put("channelTenantId",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelTenantId")));
channelTenantIdMap.put("tenantCode",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("tenantCode")));
channelTenantIdMap.put("tenantName",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("tenantName")));
channelTenantIdMap.put("channelCode",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelCode")));
channelTenantIdMap.put("channelName",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelName")));
List channelTenantIdList = (List)globalMap.get("channelTenantIdList");
if (channelTenantIdList == null) {	channelTenantIdList = new ArrayList();
	globalMap.put("channelTenantIdList", channelTenantIdList);}channelTenantIdList.add((Map)globalMap.get("channelTenantIdMap"));
List idList = (List)globalMap.get("idList");
if (idList == null) {	idList = new ArrayList();
	globalMap.put("idList", idList);}idList.add((((Map)globalMap.get("channelTenantMap_loop"))).get("channelTenantId"));
}
	}	globalMap.remove("tenantCodeMap_loop");}
	}	globalMap.remove("channelTenantMap_loop");}

logger.debug("value if channel null ="+StringUtils.convertToString(globalMap.get("channelTenantIdList")));
}


// Both given: a row is copied once per requested tenant code equal to its tenantCode, and only
// when its channelCode also equals channelCodeInput.
if(globalMap.get("channelCodeInput") != null && globalMap.get("tenantCodeInput") != null){
logger.trace("====== All Not Null =======");

List channelTenantList = (List)globalMap.get("channelTenantList");
if (channelTenantList != null && channelTenantList.size() > 0){	for (int i=0; i<channelTenantList.size(); i++) {		Map channelTenantMap = (Map)channelTenantList.get(i);		globalMap.put("channelTenantMap_loop", channelTenantMap);
List tenantCodeInputList = (List)globalMap.get("tenantCodeInput");
if (tenantCodeInputList != null && tenantCodeInputList.size() > 0){	for (int j=0; j<tenantCodeInputList.size(); j++) {		String tenantCodeValue = (String)tenantCodeInputList.get(j);		Map tenantCodeMap = new HashMap();		tenantCodeMap.put("tenantCodeValue", tenantCodeValue);		globalMap.put("tenantCodeMap_loop", tenantCodeMap);
globalMap.put("tenantCodeMapGlobal", StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("tenantCode")));
globalMap.put("tenantCodeInputGlobal", StringUtils.initObject((((Map)globalMap.get("tenantCodeMap_loop"))).get("tenantCodeValue")));
globalMap.put("channelCodeMapGlobal", StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelCode")));
if(StringUtils.equals(tenantCodeMap.get("tenantCodeValue"),(globalMap.get("tenantCodeMapGlobal"))) && StringUtils.equals(globalMap.get("channelCodeInput"), globalMap.get("channelCodeMapGlobal"))){
Map channelTenantIdMap = (Map)globalMap.get("channelTenantIdMap");
channelTenantIdMap = new HashMap();
 globalMap.put("channelTenantIdMap", channelTenantIdMap);
channelTenantIdMap.put("channelTenantId",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelTenantId")));
channelTenantIdMap.put("tenantCode",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("tenantCode")));
channelTenantIdMap.put("tenantName",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("tenantName")));
channelTenantIdMap.put("channelCode",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelCode")));
channelTenantIdMap.put("channelName",StringUtils.initObject((((Map)globalMap.get("channelTenantMap_loop"))).get("channelName")));
List channelTenantIdList = (List)globalMap.get("channelTenantIdList");
if (channelTenantIdList == null) {	channelTenantIdList = new ArrayList();
	globalMap.put("channelTenantIdList", channelTenantIdList);}channelTenantIdList.add((Map)globalMap.get("channelTenantIdMap"));
}
	}	globalMap.remove("tenantCodeMap_loop");}
	}	globalMap.remove("channelTenantMap_loop");}

logger.debug("value not null ="+StringUtils.convertToString(globalMap.get("channelTenantIdList")));
}

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Turns the tenantCODE value into a list with StringUtils.convertToList and appends its items
	 * to tenantCodeList, creating that list when the map has none. A tenantCodeList already in the
	 * map keeps its earlier items ahead of the new ones.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
		//ConvertTenantCode
	public ConvertTenantCodeOutput convertTenantCode(ConvertTenantCodeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertTenantCodeOutput outputVO = new ConvertTenantCodeOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

logger.debug("string = "+StringUtils.convertToString(globalMap.get("tenantCODE")));
List tenantCodeList = (List)globalMap.get("tenantCodeList");
if (tenantCodeList == null) {	tenantCodeList = new ArrayList();
	globalMap.put("tenantCodeList", tenantCodeList);}tenantCodeList.addAll(StringUtils.convertToList(globalMap.get("tenantCODE")));
logger.debug("list = "+StringUtils.convertToString(globalMap.get("tenantCODE")));

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns a new UUID as currenIDCOT, replacing any id the request carried.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
		//generateID
	public GenerateIDOutput generateID(GenerateIDInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GenerateIDOutput outputVO = new GenerateIDOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

globalMap.put("currenIDCOT", WMSUtils.generateUUID());

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Flattens a detailCurrency map, in the shape that currencyCOTDetail builds, into top-level
	 * keys so they reach the output properties of the same names. Without detailCurrency, those
	 * keys keep whatever values they already had.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
		//getDetailfromMap
	public GetDetailfromMapOutput getDetailfromMap(GetDetailfromMapInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailfromMapOutput outputVO = new GetDetailfromMapOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

{
Map detailCurrency = (Map)globalMap.get("detailCurrency");
if(detailCurrency != null){globalMap.put("currenSTART", StringUtils.initObject(detailCurrency.get("currenSTART")));
globalMap.put("currenEND", StringUtils.initObject(detailCurrency.get("currenEND")));
globalMap.put("currencyCODE", StringUtils.initObject(detailCurrency.get("currencyCODE")));
globalMap.put("currenIDCOT", StringUtils.initObject(detailCurrency.get("currenIDCOT")));
globalMap.put("tenantCODE", StringUtils.initObject(detailCurrency.get("tenantCODE")));
globalMap.put("tenantNAME", StringUtils.initObject(detailCurrency.get("tenantNAME")));
globalMap.put("currenCREATED_BY", StringUtils.initObject(detailCurrency.get("currenCREATED_BY")));
globalMap.put("currenCREATED_DATE", StringUtils.initObject(detailCurrency.get("currenCREATED_DATE")));
globalMap.put("currenUPDATED_BY", StringUtils.initObject(detailCurrency.get("currenUPDATED_BY")));
globalMap.put("currenUPDATED_DATE", StringUtils.initObject(detailCurrency.get("currenUPDATED_DATE")));
globalMap.put("currenTENANT_DISPLAY", StringUtils.initObject(detailCurrency.get("currenTENANT_DISPLAY")));
globalMap.put("currencyNAME", StringUtils.initObject(detailCurrency.get("currencyNAME")));
}
}

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Looks up the tenant rows linked to a record and reduces them to a plain list of their
	 * tenantCODE values.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
		//getTenantCodefromCurrrencyCOTID
	public GetTenantCodefromCurrrencyCOTIDOutput getTenantCodefromCurrrencyCOTID(GetTenantCodefromCurrrencyCOTIDInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetTenantCodefromCurrrencyCOTIDOutput outputVO = new GetTenantCodefromCurrrencyCOTIDOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

// The DAO rows, each a map, are stored under tenantCode, while the extracted values go to
// tenantCodeList. With no rows, tenantCodeList is never created.
globalMap.put("tenantCode", this.baseGetTenantCodefromCurrrencyCOTIDGetTenantCode(globalMap));


List tenantCodeRows = (List)globalMap.get("tenantCode");
if (tenantCodeRows != null && tenantCodeRows.size() > 0){	for (int i=0; i<tenantCodeRows.size(); i++) {		Map tenantCodeMap = (Map)tenantCodeRows.get(i);		globalMap.put("tenanCODEMap_loop", tenantCodeMap);
List tenantCodeList = (List)globalMap.get("tenantCodeList");
if (tenantCodeList == null) {	tenantCodeList = new ArrayList();
	globalMap.put("tenantCodeList", tenantCodeList);}tenantCodeList.add(((Map)globalMap.get("tenanCODEMap_loop")).get("tenantCODE"));
	}	globalMap.remove("tenanCODEMap_loop");}

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns the DAO's currency rows for the given channel-tenant ids under data.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
		//getCurrencyDropList2ByChannelTenantIdList
	public GetCurrencyDropList2ByChannelTenantIdListOutput getCurrencyDropList2ByChannelTenantIdList(GetCurrencyDropList2ByChannelTenantIdListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCurrencyDropList2ByChannelTenantIdListOutput outputVO = new GetCurrencyDropList2ByChannelTenantIdListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

globalMap.put("data", this.baseGetCurrencyDropList2ByChannelTenantIdListGetCurrency(globalMap));

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Unpaged search for download. It applies the same tenant and currency filter defaults as the
	 * paged search, stores every matching row under packageDownload, and stamps six title texts
	 * from additionalMap onto each row.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
		//searchCurrencyCOTReport
	public SearchCurrencyCOTReportOutput searchCurrencyCOTReport(SearchCurrencyCOTReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchCurrencyCOTReportOutput outputVO = new SearchCurrencyCOTReportOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (!"N".equals(globalMap.get(IS_SUCCESS))) {
			try {
				copyVOToMap(inputVO, globalMap);

if (globalMap.get("searchListTen") == null) {
globalMap.put("searchListTenant", (List) globalMap.get("tenantSession"));
}else {
globalMap.put("searchListTenant", (List) globalMap.get("searchListTen"));
}


if (globalMap.get("searchListCur") != null) {
globalMap.put("searchListCurrency", (List) globalMap.get("searchListCur"));
}


// Rows are kept as the DAO returns them; unlike the paged search, there is no count, no time zone
// lookup and no time formatting.
globalMap.put("packageDownload", this.baseSearchCurrencyCOTReportGetCurrencyCutOffTime(globalMap));


{
Map additionalMap = (Map)globalMap.get("additionalMap");
if(additionalMap != null){globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
}
}


List packageDownloadList = (List)globalMap.get("packageDownload");
// Titles are written into the query's row maps in place, so every row of packageDownload carries
// the same six titles.
if (packageDownloadList != null && packageDownloadList.size() > 0){	for (int i=0; i<packageDownloadList.size(); i++) {		Map currencyMap = (Map)packageDownloadList.get(i);		globalMap.put("currencyMap_loop", currencyMap);
((Map)globalMap.get("currencyMap_loop")).put("title1",StringUtils.initObject(globalMap.get("title1")));
((Map)globalMap.get("currencyMap_loop")).put("title2",StringUtils.initObject(globalMap.get("title2")));
((Map)globalMap.get("currencyMap_loop")).put("title3",StringUtils.initObject(globalMap.get("title3")));
((Map)globalMap.get("currencyMap_loop")).put("title4",StringUtils.initObject(globalMap.get("title4")));
((Map)globalMap.get("currencyMap_loop")).put("title5",StringUtils.initObject(globalMap.get("title5")));
((Map)globalMap.get("currencyMap_loop")).put("title6",StringUtils.initObject(globalMap.get("title6")));
	}	globalMap.remove("currencyMap_loop");}

copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get(MESSAGE));
				}
			} catch (Exception e) {
				logger.error(ERROR, e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		} else {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns the DAO's count row as is. Here and in the other DAO wrappers, the empty collection
	 * made first is always replaced by the DAO result.
	 */
	private Map baseSearchCurrencyCOTGetCountTotalRecord(Map globalMap) throws Exception {
		Map result = new HashMap();

			result = appDao.baseSearchCurrencyCOTGetCountTotalRecord(globalMap);

		return result;
	}

	/**
	 * Sends totalRecord and pageSize, normalised through IntegerUtils, plus the request context
	 * keys to pagehelperservice, and returns only its totalPage. The input map is passed as both
	 * call arguments. The second structure put replaces the first, so the raw structure value is
	 * what gets sent.
	 */
	private Map baseSearchCurrencyCOTPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
		mapInput.put(START_TIME,globalMap.get(START_TIME));
		mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));


		Map mapOutput = (Map)this.callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS) ;
		if(!"N".equals(status)){
			result.put("totalPage",mapOutput.get("totalPage"));
		}else{
			// A reply of "N" becomes a CommonException carrying the remote message, which the
			// public method turns into its own "N".
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Returns the DAO page of rows; the caller must already have turned currentPage into a row
	 * offset.
	 */
	private List baseSearchCurrencyCOTGetCurrencyCutOffTime(Map globalMap) throws Exception {
		List result = new ArrayList();

			result = appDao.baseSearchCurrencyCOTGetCurrencyCutOffTime(globalMap);

		return result;
	}

	/**
	 * Asks bocachedataservice for the time zone of userId through a POST whose headers carry the
	 * start time, ancestorList and timeout, passed through checksum. Each header value goes
	 * through String.valueOf, so a missing value is sent as the text "null". The reply's timezone
	 * field is returned under timeZone.
	 */
	private Map baseSearchCurrencyCOTGetTimeZone(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
		mapInput.put("userId",globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		// A reply without a body fails on the next line with a NullPointerException, which the
		// public method reports as "N".
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get(IS_SUCCESS) ;
		if(!"N".equals(status)){
			result.put("timeZone",mapOutput.get("timezone"));
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Sends the formatted rows as tableData along with the paging numbers; by now currentPage is
	 * the page number again, not the offset. The data table comes back under returnMap and is
	 * stored as listCurrencyCOT.
	 */
	private Map baseSearchCurrencyCOTPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tableData",(List)globalMap.get("listCurrencyCOTQuerymapNew"));
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
		mapInput.put(START_TIME,globalMap.get(START_TIME));
		mapInput.put(TIMEOUT,globalMap.get(TIMEOUT));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));


		Map mapOutput = (Map)this.callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS) ;
		if(!"N".equals(status)){
			result.put("listCurrencyCOT",mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Returns the record's detail row from the DAO as a single map.
	 */
	private Map baseCurrencyCOTDetailGetDetail(Map globalMap) throws Exception {
		Map result = new HashMap();

			result = appDao.baseCurrencyCOTDetailGetDetail(globalMap);

		return result;
	}

	/**
	 * Returns the tenant rows linked to the record; the caller reads tenantCodeValue and
	 * tenantNameValue from each.
	 */
	private List baseCurrencyCOTDetailGeTenant(Map globalMap) throws Exception {
		List result = new ArrayList();

			result = appDao.baseCurrencyCOTDetailGeTenant(globalMap);

		return result;
	}

	/**
	 * Same remote time zone lookup as in the search, here supplying timeZone for the detail dates.
	 */
	private Map baseCurrencyCOTDetailGetTimeZone(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
		mapInput.put("userId",globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get(IS_SUCCESS) ;
		if(!"N".equals(status)){
			result.put("timeZone",mapOutput.get("timezone"));
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Sets the map's status to "Y" with a fixed message only after the DAO update returns without
	 * an exception. copyMapToVO then carries both to the output, so the public method's default is
	 * skipped.
	 */
	private void baseUpdateCurencyCOTUpdateCurrencyCOT(Map globalMap) throws Exception {
			appDao.baseUpdateCurencyCOTUpdateCurrencyCOT(globalMap);
			globalMap.put(IS_SUCCESS,"Y");
			globalMap.put(MESSAGE,"Data has been saved.");
	}

	/**
	 * Same pattern for the delete: the status and fixed message are set only once the DAO call
	 * returns.
	 */
	private void baseDeleteCurrencyCOTDeleteeCurrencyCOT(Map globalMap) throws Exception {
			appDao.baseDeleteCurrencyCOTDeleteeCurrencyCOT(globalMap);
			globalMap.put(IS_SUCCESS,"Y");
			globalMap.put(MESSAGE,"Data has been saved.");
	}

	/**
	 * Runs once per record. Each tenant link insert that follows sets the same status and message
	 * again.
	 */
	private void baseAddCurrencyCOTSaveCurrencyCOT(Map globalMap) throws Exception {
			appDao.baseAddCurrencyCOTSaveCurrencyCOT(globalMap);
			globalMap.put(IS_SUCCESS,"Y");
			globalMap.put(MESSAGE,"Data has been saved.");
	}

	/**
	 * Called once per tenant code, with the current code and idJoin already in the map.
	 */
	private void baseAddCurrencyCOTSaveCurrencyCOTTenant(Map globalMap) throws Exception {
			appDao.baseAddCurrencyCOTSaveCurrencyCOTTenant(globalMap);
			globalMap.put(IS_SUCCESS,"Y");
			globalMap.put(MESSAGE,"Data has been saved.");
	}

	/**
	 * Builds an add input from the workflow fields and calls addCurrencyCOT with the working map
	 * as its inputMap. On success, the nested status and message go into the working map and
	 * structure is returned for putAll. On "N", a CommonException with the nested message is
	 * thrown.
	 */
	private Map baseExecuteWFCallAddCurrencyCOT(Map globalMap) throws Exception {
		Map result = new HashMap();

		AddCurrencyCOTInput inputVO = new AddCurrencyCOTInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setTenantCODE((List)globalMap.get("tenantCODE"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setCurrenSTART(DateUtils.convertToLong(globalMap.get("currenSTART")));
		inputVO.setCurrenEND(DateUtils.convertToLong(globalMap.get("currenEND")));
		inputVO.setCurrencyCODE(StringUtils.initObject(globalMap.get("currencyCODE")));
		inputVO.setCurrenIDCOT(StringUtils.initObject(globalMap.get("currenIDCOT")));
		inputVO.setCurrenTENANT_DISPLAY(StringUtils.initObject(globalMap.get("currenTENANT_DISPLAY")));

		// With REQUIRED on both methods, this work shares executeWF's transaction, so the
		// rollback-only mark that addCurrencyCOT sets on failure undoes the whole action.
		AddCurrencyCOTOutput outputVO = addCurrencyCOT(inputVO, globalMap);
		String status = outputVO.getIsSuccess() ;
		if(!"N".equals(status)){
			result.put(STRUCTURE,outputVO.getStructure());
			globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
			globalMap.put(MESSAGE,outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Only id, start, end, createdBy and structure are set on the update input; its other
	 * properties are left unset by this helper.
	 */
	private Map baseExecuteWFCallUpdateCurencyCOT(Map globalMap) throws Exception {
		Map result = new HashMap();

		UpdateCurencyCOTInput inputVO = new UpdateCurencyCOTInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setCurrenIDCOT(StringUtils.initObject(globalMap.get("currenIDCOT")));
		inputVO.setCurrenSTART(DateUtils.convertToLong(globalMap.get("currenSTART")));
		inputVO.setCurrenEND(DateUtils.convertToLong(globalMap.get("currenEND")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));

		UpdateCurencyCOTOutput outputVO = updateCurencyCOT(inputVO, globalMap);
		String status = outputVO.getIsSuccess() ;
		if(!"N".equals(status)){
			result.put(STRUCTURE,outputVO.getStructure());
			globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
			globalMap.put(MESSAGE,outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * The delete input carries only the record id, the actor and structure.
	 */
	private Map baseExecuteWFCallDeleteCurrencyCOT(Map globalMap) throws Exception {
		Map result = new HashMap();

		DeleteCurrencyCOTInput inputVO = new DeleteCurrencyCOTInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setCurrenIDCOT(StringUtils.initObject(globalMap.get("currenIDCOT")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));

		DeleteCurrencyCOTOutput outputVO = deleteCurrencyCOT(inputVO, globalMap);
		String status = outputVO.getIsSuccess() ;
		if(!"N".equals(status)){
			result.put(STRUCTURE,outputVO.getStructure());
			globalMap.put(IS_SUCCESS,outputVO.getIsSuccess());
			globalMap.put(MESSAGE,outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * The same time zone lookup again, used by the pending-task view before it formats start and
	 * end.
	 */
	private Map baseGetCurrencyCOTDetailPendingTaskBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
		mapInput.put("userId",globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get(IS_SUCCESS) ;
		if(!"N".equals(status)){
			result.put("timeZone",mapOutput.get("timezone"));
		}else{
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Returns the tenant rows linked to one record id.
	 */
	private List baseGetTenantCodefromCurrrencyCOTIDGetTenantCode(Map globalMap) throws Exception {
		List result = new ArrayList();

			result = appDao.baseGetTenantCodefromCurrrencyCOTIDGetTenantCode(globalMap);

		return result;
	}

	/**
	 * Returns the currency rows for the channel-tenant ids in the map.
	 */
	private List baseGetCurrencyDropList2ByChannelTenantIdListGetCurrency(Map globalMap) throws Exception {
		List result = new ArrayList();

			result = appDao.baseGetCurrencyDropList2ByChannelTenantIdListGetCurrency(globalMap);

		return result;
	}

	/**
	 * Returns every matching row for the report, with no paging applied here.
	 */
	private List baseSearchCurrencyCOTReportGetCurrencyCutOffTime(Map globalMap) throws Exception {
		List result = new ArrayList();

			result = appDao.baseSearchCurrencyCOTReportGetCurrencyCutOffTime(globalMap);

		return result;
	}

	/**
	 * Copies each readable bean property of vo into map under the property name, nulls included.
	 * Introspector also reports the read-only class property, so the map gains a class entry
	 * holding vo's Class.
	 */
	private void copyVOToMap(Object vo, Map map)
		throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
	        Method reader = pd.getReadMethod();
	        if (reader != null)
	            map.put(pd.getName(), reader.invoke(vo));
	    }
	}

	/**
	 * Writes map values onto every writable property of vo by name; read-only properties such as
	 * class are skipped. A missing key writes null, which fails with IllegalArgumentException for
	 * a primitive setter parameter, as does any value of the wrong type, and the call then ends
	 * with "N".
	 */
	private void copyMapToVO(Map map, Object vo)
	throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null)
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
		}
	}
}
