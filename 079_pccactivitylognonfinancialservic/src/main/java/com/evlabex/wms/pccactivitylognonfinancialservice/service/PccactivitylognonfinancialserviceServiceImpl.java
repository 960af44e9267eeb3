/*
 * Records and queries non-financial activity log entries kept in parent and channel-tenant tables
 * whose names end in a yyyyMM month suffix. The public operations share one pattern. Each
 * validates the request map, copies its input VO into a working map by bean introspection, and
 * runs private steps that merge their results into that map. It then copies the map onto an output
 * VO that carries an isSuccess/message pair. Searches, reports and downloads derive one to three
 * monthly table pairs from the from and to dates and reject spans above two calendar months.
 * Remote lookups go through the inherited callService, and reads and inserts go through the
 * injected DAO.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylognonfinancialservice.dao.PccactivitylognonfinancialserviceDao;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDownloadListDataInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDownloadListDataOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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

@Service
public class PccactivitylognonfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylognonfinancialserviceService {
	
	/**
	 * The DAO receives the whole working map on every call. The steps before each DAO call put
	 * table names, filters, sort keys and generated ids into that map, so they must run first.
	 */
	@Autowired
	private PccactivitylognonfinancialserviceDao appDao;
	
	private static final Logger logger = LoggerFactory.getLogger(PccactivitylognonfinancialserviceServiceImpl.class);
	
	/**
	 * Map keys used throughout the class. STRUCTURE is forwarded into every nested and remote
	 * request built here. IS_SUCCESS and MESSAGE carry the Y/N outcome and its text. ERROR is the
	 * log text used when a method catches an exception.
	 */
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
	
	/**
	 * Writes one parent activity row, plus one child row for each channel tenant id that
	 * displayhelperservice resolves. The order is fixed: generate id and timestamps, resolve
	 * channel tenant names, split pageIdDetail, insert the parent, then insert the children. Any
	 * exception marks the transaction rollback-only and comes back as isSuccess N with the
	 * exception text, so the caller gets a result rather than an exception.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		SaveActivityLogOutput outputVO = new SaveActivityLogOutput();
		// validateServiceImpl turns the raw request map into this call's working map. When it
		// reports isSuccess N, the method returns at once with that flag and message, before any
		// VO copy or database work.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			// Each readable property of the input VO is written into the working map under its
			// property name and overwrites a request key of the same name. A property whose getter
			// returns null also replaces the request's value with null. Later steps read their
			// values only from the map.
			copyVOToMap(inputVO, globalMap);
			
			// The row id and both timestamps are produced here, so any id or date the caller sent
			// is replaced. activityDate and logDate come from two separate getCurrentTimestamp
			// calls.
			globalMap.put("id", WMSUtils.generateUUID());
			globalMap.put("activityDate", WMSUtils.getCurrentTimestamp());
			globalMap.put("logDate", WMSUtils.getCurrentTimestamp());
			// hasChannelTenant starts false. It turns true only when displayhelperservice returns
			// a non-empty channelTenantIdList, and the child-row loop after the parent insert
			// depends on it.
			globalMap.put("hasChannelTenant", BooleanUtils.initObject("false"));
				
			// displayhelperservice is called only for a non-empty channelTenantList. Its
			// channelTenantIdList, channelDisplay and tenantDisplay are merged into the map, and a
			// reply with isSuccess N throws out of the try block.
			if((globalMap.get("channelTenantList") != null) && (((List)globalMap.get("channelTenantList")).size()!=0))
			{
				globalMap.putAll(baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(globalMap));
			  
				if((globalMap.get("channelTenantIdList") != null) && (((List)globalMap.get("channelTenantIdList")).size()!=0)){
					globalMap.put("hasChannelTenant", BooleanUtils.initObject("true"));
				}
			}
			
			// For a successful action the error map name is reset to an empty value before the
			// insert, so a success row is stored without the error map name the request may have
			// carried.
			if(StringUtils.equals(globalMap.get("successFlag"), "Y")){
				globalMap.put("errorMapName", StringUtils.initObject(""));
			}
			// pageIdDetail arrives as "menuId,pageId" and is split before the insert. For "M1,P1"
			// the map ends with menuIdDetail "M1" and pageIdDetail "P1", and the combined value is
			// replaced.
			globalMap.putAll(baseSaveActivityLogCallSplitMenuAndPageIdDetail(globalMap));
			
			logger.debug("id = " + StringUtils.convertToString(globalMap.get("id")));
			logger.debug("menuName = " + StringUtils.convertToString(globalMap.get("menuName")));
			logger.debug("detailId = " + StringUtils.convertToString(globalMap.get("detailId")));
			logger.debug("menuCode = " + StringUtils.convertToString(globalMap.get("menuCode")));
			logger.debug("actionTypeCode = " + StringUtils.convertToString(globalMap.get("actionTypeCode")));
			logger.debug("errorMapName = " + StringUtils.convertToString(globalMap.get("errorMapName")));
			logger.debug("displayValue = " + StringUtils.convertToString(globalMap.get("displayValue")));
			logger.debug("actionTypeName = " + StringUtils.convertToString(globalMap.get("actionTypeName")));
			logger.debug("actionByName = " + StringUtils.convertToString(globalMap.get("actionByName")));
			logger.debug("actionById = " + StringUtils.convertToString(globalMap.get("actionById")));
			logger.debug("successFlag = " + StringUtils.convertToString(globalMap.get("successFlag")));
			logger.debug("customerId = " + StringUtils.convertToString(globalMap.get("customerId")));
			logger.debug("customerName = " + StringUtils.convertToString(globalMap.get("customerName")));
			logger.debug("menuIdDetail =" + StringUtils.convertToString(globalMap.get("menuIdDetail")));
			logger.debug("reason =" + StringUtils.convertToString(globalMap.get("reason")));
			
			// The parent row is inserted first, and its helper sets isSuccess Y and a saved
			// message in the map. The child rows follow in the same transaction and use the map's
			// id.
			baseSaveActivityLogSaveActivityLogParent(globalMap);
			
			if(globalMap.get("hasChannelTenant") != null)
			{
				// The flag is compared with Boolean true, so it passes only when the channel
				// tenant lookup above set it after getting back a non-empty id list.
				if(BooleanUtils.equals(globalMap.get("hasChannelTenant"), Boolean.valueOf(true)))
				{
					List <String> channelTenantIdValues = (List<String>) globalMap.get("channelTenantIdList");
					if((channelTenantIdValues != null) && (channelTenantIdValues.size()>0))
					{
						// Inserts one child row per channel tenant id. Each pass puts a fresh
						// parentChTenantId and the current channelTenantId into the shared map
						// before the insert, so each insert sees only its own id. With ids [a, b],
						// two inserts run, each with its own generated key.
						for (int i = 0; i < channelTenantIdValues.size(); i++) 
						{
							String eachValue = channelTenantIdValues.get(i);
							Map eachMap = new HashMap();
							eachMap.put("channelTenantId", eachValue);
	
							// The id passes through a loop-scoped map under channelTenantMap_loop
							// before it is stored as channelTenantId. That key is removed after
							// the loop so it does not reach the output copy.
							globalMap.put("channelTenantMap_loop", eachMap);
							
							globalMap.put("parentChTenantId", WMSUtils.generateUUID());
							globalMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
							baseSaveActivityLogSaveParentChTenant(globalMap);
						}
						globalMap.remove("channelTenantMap_loop");
					}
						
				}
			}
			
			// The final message is a language key. It replaces the saved text the insert helpers
			// put into the map, while isSuccess stays Y from those helpers.
			globalMap.put("message", StringUtils.initObject("lang.message.activitylog.save"));
			// copyMapToVO fills every settable output property from the map, so isSuccess and
			// message normally come from the values set above. The default below applies only when
			// isSuccess is missing or empty.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			// Marks the current Spring transaction rollback-only. The parent and any child rows
			// already inserted are then not committed, even though the method returns normally
			// instead of rethrowing.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Wraps searchCriteria in % on both sides and returns it in the output VO; a null criterion
	 * becomes a lone %. For "ABC" the result is "%ABC%", the % being the SQL LIKE wildcard. The
	 * private search helpers call it once per filter field and read back getSearchCriteria.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);
			if(globalMap.get("searchCriteria") == null){
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}
			else
			{
				// The criterion is converted to its string form before the % signs are added, so a
				// non-string value is wrapped as text.
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
				
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Splits the comma-separated pageIdDetail into menuIdDetail (element 0) and pageIdDetail
	 * (element 1) and returns both in the output VO. saveActivityLog calls it through its split
	 * helper. callSaveActivityLog rebuilds the combined form, so this split restores the stored
	 * parts.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		SplitMenuAndPageIdDetailOutput outputVO = new SplitMenuAndPageIdDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);
			
			// pageIdDetail holds "menuId,pageId"
			globalMap.put("menuPageList", StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")), ","));
			
			// Both elements are read from menuPageList, which was built from the original combined
			// value. Overwriting pageIdDetail with element 1 therefore does not affect element 0.
			globalMap.put("menuIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 0));
			
			globalMap.put("pageIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 1));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Formats inputDate, converted to a long, into day, month, year and a yyyyMM suffix, all as
	 * strings and all in the fixed GMT+7 zone. The date helpers use the suffix to name monthly
	 * tables and the month and year to measure a search span.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		GetDayMonthYearOfDateOutput outputVO = new GetDayMonthYearOfDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);
			// All four parts use the same GMT+7 zone. The day and month, and therefore the table
			// suffix, follow that zone and not the user's timezone looked up elsewhere.
			globalMap.put("dayOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "dd", "GMT+7"));
			globalMap.put("monthOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "MM", "GMT+7"));
			globalMap.put("yearOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "yyyy", "GMT+7"));
			
			// suffixDate is year then month with no separator, a six-character value. It is
			// appended to the table name prefixes used by the search, report, download and generic
			// save paths.
			globalMap.put("suffixDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "yyyyMM", "GMT+7"));
			
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Returns one page of activity rows for a from/to range spanning at most three calendar
	 * months. It resolves the user's timezone and, when given, the channel tenant ids, and wraps
	 * the filters in %. It derives month parts and table names from both dates and queries one,
	 * two or three monthly table pairs. Then it slices the requested page and decorates those rows
	 * for display. page, pageSize, pages, totalRecord and data are gathered in the actvColl map.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		GetActivityLogByDateOutput outputVO = new GetActivityLogByDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);
				
			//default value for sort
			if(globalMap.get("sortColumn") == null){
				// ACTN_DT descending is used when the caller gives no sort column or direction, so
				// both keys are always set before the queries run.
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			
			if(globalMap.get("sortType") == null){
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}
			
			// Type BBO takes the timezone from bocachedataservice, and any other type from
			// PCCCacheDataService. Both store it under timezone, which later formats
			// actionDateDisplay. Only the PCCCacheDataService helper also copies the remote
			// isSuccess and message into the map.
			if (StringUtils.equals(globalMap.get("type"), "BBO"))
			{
				globalMap.putAll(baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(globalMap));
			}
			else
			{
				
				globalMap.putAll(baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}
			
			// The channel tenant lookup runs only when channelTenantMap, channelTenantList and
			// channelTenantIdList are all present and non-empty. Otherwise
			// channelTenantIdListReturn keeps whatever value the request held.
			if((globalMap.get("channelTenantMap") != null)
			&& (!((Map)globalMap.get("channelTenantMap")).isEmpty())
			&&	(globalMap.get("channelTenantList") != null) 
			&& (((List)globalMap.get("channelTenantList")).size()!=0)
			&&	(globalMap.get("channelTenantIdList") != null) 
			&& (((List)globalMap.get("channelTenantIdList")).size()!=0)){
			
				// Besides channelTenantIdListReturn, the reply's structure replaces the map's
				// structure. The structure forwarded to later nested calls is then the one this
				// service returned.
				globalMap.putAll(baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
			}
			
			// Each wildcard helper reads one filter key (menuType, status, menuCode, actionById,
			// actionTypeCode, customerId) and writes it back wrapped in %. After these six calls a
			// given filter value such as "X" is held as "%X%".
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToMenuTypeCriteria(globalMap));
			
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(globalMap));
			
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToMenuCriteria(globalMap));
			
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToCreateByCriteria(globalMap));
			
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(globalMap));
			
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToCustomerIdCriteria(globalMap));

			// The from and to helpers run getDayMonthYearOfDate on fromDate and toDate and add
			// day, month, year and suffix keys for each. They must come before the span check and
			// table naming below.
			globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(globalMap));
			
			
			globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfToDate(globalMap));
			
				// The month and year parts come back as strings such as "02". Converting them to
				// Integer here is what lets the later (Integer) casts and subtraction work.
				globalMap.put("monthOfFromDate", IntegerUtils.initObject(globalMap.get("monthOfFromDate")));
				globalMap.put("yearOfFromDate", IntegerUtils.initObject(globalMap.get("yearOfFromDate")));
				globalMap.put("monthOfToDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")));
				globalMap.put("yearOfToDate", IntegerUtils.initObject(globalMap.get("yearOfToDate")));
								
				// The primary parent and channel tenant tables are those of toDate's month: the
				// fixed prefix plus suffixToDate. The extra pairs for longer spans are added in
				// the branches below.
				globalMap.put("parentTable", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
				globalMap.put("channelTenantTable", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
				
				if(IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate")))
				{
					// The month difference counts calendar months between fromDate and toDate and
					// ignores the days. Within one year, month 2 to month 4 gives 4 - 2 = 2, which
					// still passes. Month 2 to month 5 gives 3 and throws. The CommonException is
					// caught at the end of the method, and its text becomes the output message.
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")) - (Integer)globalMap.get("monthOfFromDate"));
					
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				else
				{
					// Across a year boundary, 12 is added to the to-month before the from-month is
					// subtracted. Month 11 to month 1 gives 1 + 12 - 11 = 2 and passes; month 10
					// to month 1 gives 3 and throws.
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")) + 12);
					globalMap.put("accumulateDate", (Integer) globalMap.get("accumulateDate") - (Integer)globalMap.get("monthOfFromDate"));
					
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				
				// A difference of 0 means both dates fall in one month, so only the toDate-month
				// tables are queried.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 0))
				{
					
					// fromDate and toDate are rewritten through clearTime and setEod only now.
					// Their month parts and table suffixes were already taken from the raw values.
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("parentTable =" + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("actionById =" + StringUtils.convertToString(globalMap.get("actionById")));
					
					globalMap.put("actvList", baseGetActivityLogByDateGetActivityLogList(globalMap));
				}
				
				// A difference of 1 adds the fromDate-month tables as the Second pair. The
				// two-month query receives both pairs of table names through the map.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 1))
				{
					
					globalMap.put("actvTableNameSecond", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
					globalMap.put("chTenantTableNameSecond", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
						
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("actvTableNameSecond =" + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
					logger.debug("chTenantTableNameSecond =" + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
					logger.debug("sortColumn =" + StringUtils.convertToString(globalMap.get("sortColumn")));
					logger.debug("sortType =" + StringUtils.convertToString(globalMap.get("sortType")));
					
					globalMap.put("actvList", baseGetActivityLogByDateGetActivityLogListWithTwoMonth(globalMap));
				}
				
				// A difference of 2 needs three monthly pairs: toDate's month as parentTable,
				// fromDate's month as the Three pair, and the month between them as the Second
				// pair. From month 2 to month 4 these are months 4, 2 and 3.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 2))
				{
					
					globalMap.put("actvTableNameThree", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
					globalMap.put("chTenantTableNameThree", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
						
					// The middle month is found by adding one month to the still-raw fromDate.
					// Formatting it gives suffixMiddleDate, which names the Second pair.
					globalMap.put("dateMiddle", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")), 1));
					
					globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfDate(globalMap));
					
					globalMap.put("actvTableNameSecond", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
					
					globalMap.put("chTenantTableNameSecond", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
						
						
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
				
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
					
					globalMap.put("actvList", baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap));
				}
			
			logger.debug("actvList =" + StringUtils.convertToString(globalMap.get("actvList")));
			
			// actvColl is reused if the request carried one and created otherwise. It starts with
			// zero pages and totalRecord and the whole result list as data, which is what the
			// caller receives when no rows are found.
			Map actvColl = (Map) globalMap.get("actvColl");
			
			if(actvColl == null)
			{
				actvColl = new HashMap();
				globalMap.put("actvColl", actvColl);
			}
			
			actvColl.put("page", IntegerUtils.initObject(globalMap.get("page")));
			actvColl.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
			actvColl.put("pages", IntegerUtils.initObject(0));
			actvColl.put("totalRecord", IntegerUtils.initObject(0));
			actvColl.put("data", (List<Map<String, Object>>)globalMap.get("actvList"));
			
			
			
			if((globalMap.get("actvList") != null) && (((List)globalMap.get("actvList")).size()!=0))
			{				
				// compute the sublist bounds of the requested page
				globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page")) + 1);
				// Page numbers start at 0, so currentPageSize is the index just past the end of a
				// full requested page. With page 2 and pageSize 10, currentPage is 3 and
				// currentPageSize is 30.
				globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")) * (Integer)globalMap.get("currentPage"));
								
				
				// actvListSize is the size of the whole fetched list. It later becomes totalRecord
				// and feeds the total-page calculation.
				globalMap.put("actvListSize", ((List) globalMap.get("actvList")).size());
				
									
				// fromIndex is 0 for the first page and otherwise currentPageSize - pageSize, so
				// page 2 with pageSize 10 starts at index 20.
				if(IntegerUtils.equals(globalMap.get("page"), 0))
				{
					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("page")));
				}
				else
				{
					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")) - (Integer)globalMap.get("pageSize"));
				}
					
				// When the list ends inside the requested page, toIndex = size % pageSize +
				// currentPageSize - pageSize. With 25 rows, pageSize 10 and page 2 this is 5 + 30
				// - 10 = 25, which returns rows 20 to 24. Otherwise the page is full and toIndex
				// is currentPageSize.
				if(IntegerUtils.lt(globalMap.get("actvListSize"), globalMap.get("currentPageSize")))
				{
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("actvListSize")) % (Integer)globalMap.get("pageSize"));
					globalMap.put("toIndex", (Integer)globalMap.get("toIndex") + (Integer)globalMap.get("currentPageSize"));
					globalMap.put("toIndex", (Integer)globalMap.get("toIndex") - (Integer)globalMap.get("pageSize"));
				}
				else
				{
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")));
				}
				
				// subList is a view over actvList, so the row maps decorated below are the same
				// objects that actvList holds.
				globalMap.put("data", ((List) globalMap.get("actvList")).subList((Integer)globalMap.get("fromIndex") , (Integer)globalMap.get("toIndex")));
							
									
					List actvPaging = (List) globalMap.get("data");
				
					// Only rows on the requested page get actionDateDisplay, actionByDisplay and a
					// translated successFlag. Rows outside the page keep their raw values.
					if(actvPaging != null && actvPaging.size() > 0){
						for (int i = 0; i < actvPaging.size(); i++) {
							Map actvMap = (Map) actvPaging.get(i);
							globalMap.put("actvMap_loop", actvMap);
							
							((Map) globalMap.get("actvMap_loop")).put("actionDateDisplay", 
							DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("actvMap_loop")).get("actionDate")), "dd-MM-yyyy HH:mm:ss", (String) globalMap.get("timezone")));
							
							// With a login id the display reads "L - N" for login L and name N;
							// without one it is the name alone.
							if (actvMap.get("actionByIdLogin") != null) 
							{
								((Map) globalMap.get("actvMap_loop")).put("actionByDisplay", 
								StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByIdLogin")).concat(" - ")); 
								
								((Map) globalMap.get("actvMap_loop")).put("actionByDisplay", 
								((String) ((Map) globalMap.get("actvMap_loop")).get("actionByDisplay")).
								concat(StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByName"))));
							} 
							else 
							{
								((Map) globalMap.get("actvMap_loop")).put("actionByDisplay", 
								StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByName"))); 
							}
							
							// successFlag Y becomes the message key lang.success, and any other
							// value becomes lang.failed. The raw flag in the row is overwritten.
							if(StringUtils.equals(actvMap.get("successFlag"), "Y"))
							{
								((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.success"));
							}
							else
							{
								((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.failed"));
							}
						}
											
						globalMap.remove("actvMap_loop");
					}
						
			
				// pagehelperservice computes totalPage from actvListSize and pageSize. Its result
				// becomes pages, while totalRecord is the size of the whole fetched list, not of
				// the page.
				globalMap.putAll(baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(globalMap));
				
			Map actvReturn = (Map) globalMap.get("actvColl");
			
			if(actvReturn == null)
			{
				actvReturn = new HashMap();
				globalMap.put("actvColl", actvReturn);
			}
			
			// These updates sit inside the non-empty branch. The page slice, totalRecord and pages
			// replace the defaults only when rows were found.
			actvReturn.put("data", (List<Map<String, Object>>)globalMap.get("data"));
			actvReturn.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
			actvReturn.put("pages", IntegerUtils.initObject(globalMap.get("totalPage")));
			}
			
			// actvColl and the other working keys reach the output VO only where it has matching
			// setters.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Loads one activity row through the DAO and copies its detail fields into the map. It then
	 * fetches that row's detail JSON by detailId from PCCCAPendingTaskService. An empty row throws
	 * the not-found message key, which the catch below turns into the output message with
	 * isSuccess N.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		GetActivityLogByDateAndIdOutput outputVO = new GetActivityLogByDateAndIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);
			
			// The row map is kept under parentJSON. getActivityLogHeaderData builds its header
			// from a parentJSON key of the same shape supplied in its own request.
			globalMap.put("parentJSON", baseGetActivityLogByDateAndIdGetActivityLog(globalMap));
			
			if(((Map)globalMap.get("parentJSON")).isEmpty())
			{
				throw new CommonException("lang.message.error.activity.not.found");
			}

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
				// Of the copied fields, detailId goes on to the pending task request together with
				// the request's type.
				globalMap.put("flowIdDetail", StringUtils.initObject(parentJSON.get("flowIdDetail")));
				globalMap.put("pageIdDetail", StringUtils.initObject(parentJSON.get("pageIdDetail")));
				globalMap.put("menuCode", StringUtils.initObject(parentJSON.get("menuCode")));
				globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
				globalMap.put("menuIdDetail", StringUtils.initObject(parentJSON.get("menuIdDetail")));
				globalMap.put("customerId", StringUtils.initObject(parentJSON.get("customerId")));
				globalMap.put("customerName", StringUtils.initObject(parentJSON.get("customerName")));
				globalMap.put("reason", StringUtils.initObject(parentJSON.get("reason")));
			}
			
			// The remote reply's detailJSON is merged in under the same key. A reply with
			// isSuccess N throws, and its message becomes the output message.
			globalMap.putAll(baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Builds the header block of one activity from a parentJSON map in the request. It copies the
	 * fields, formats actionDate with the request's dateFormat in the user's timezone, and
	 * translates successFlag to a message key. The results are placed in a data map.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		GetActivityLogHeaderDataOutput outputVO = new GetActivityLogHeaderDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);

			// Without parentJSON nothing is copied, and the fields below come from whatever the
			// request supplied under the same keys.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null)
			{
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("actionBy", StringUtils.initObject(parentJSON.get("actionBy")));
				globalMap.put("actionDateLong", DateUtils.convertToLong(parentJSON.get("actionDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("successFlag", StringUtils.initObject(parentJSON.get("successFlag")));
				globalMap.put("errorMapName", StringUtils.initObject(parentJSON.get("errorMapName")));
				globalMap.put("customerId", StringUtils.initObject(parentJSON.get("customerId")));
				globalMap.put("customerName", StringUtils.initObject(parentJSON.get("customerName")));
				globalMap.put("tenantDisplay", StringUtils.initObject(parentJSON.get("tenantDisplay")));
				globalMap.put("reason", StringUtils.initObject(parentJSON.get("reason")));
			}
			
			// The timezone comes from PCCCacheDataService for this user and must be in the map
			// before the date below is formatted.
			globalMap.putAll(baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			
						
			// actionDateLong holds the row's date as a long value. actionDate is replaced by its
			// text in dateFormat and the looked-up timezone.
			globalMap.put("actionDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("actionDateLong")), (String)globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
					
			
			// Same translation as the list methods: Y becomes lang.success, anything else
			// lang.failed.
			if(StringUtils.equals(globalMap.get("successFlag"), "Y")){
				globalMap.put("successFlag", StringUtils.initObject("lang.success"));
			}else{
				globalMap.put("successFlag", StringUtils.initObject("lang.failed"));
			}
						
			// A data map already present in the request is reused and filled. Otherwise a new one
			// is stored under data before the fields are added.
			Map data = (Map) globalMap.get("data");
			
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
					
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
			data.put("actionDate", StringUtils.initObject(globalMap.get("actionDate")));
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
			data.put("errorMapName", StringUtils.initObject(globalMap.get("errorMapName")));
			data.put("customerName", StringUtils.initObject(globalMap.get("customerName")));
			data.put("customerId", StringUtils.initObject(globalMap.get("customerId")));
			data.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
			data.put("reason", StringUtils.initObject(globalMap.get("reason")));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Assembles a SaveActivityLogInput from the request map and saves it through saveActivityLog.
	 * For isGeneric Y it first reads an earlier activity row from the table of createdDate's month
	 * and takes that row's menu, page and flow details. It then rebuilds pageIdDetail as
	 * "menuIdDetail,pageIdDetail" because saveActivityLog splits that value again.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		CallSaveActivityLogOutput outputVO = new CallSaveActivityLogOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);
			
			if((globalMap.get("isGeneric") != null) && StringUtils.equals(globalMap.get("isGeneric"),"Y")){
			
			// Only the yyyyMM suffix of createdDate is taken here. It names the monthly table that
			// holds the earlier row.
			globalMap.putAll(baseCallSaveActivityLogCallGetDayMonthYearOfDate(globalMap));

			// The table name is placed in the map just before the DAO read that follows.
			globalMap.put("activityTableNameQuery", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
			
			// The earlier row supplies menuIdDetail, pageIdDetail and flowIdDetail. Without a row,
			// the request's own values for those keys stay in the map.
			globalMap.put("actvData", baseCallSaveActivityLogGetExistActivityLog(globalMap));

			Map actvData = (Map) globalMap.get("actvData");
			
			if(actvData != null){
				globalMap.put("menuIdDetail", StringUtils.initObject(actvData.get("menuIdDetail")));
				globalMap.put("pageIdDetail", StringUtils.initObject(actvData.get("pageIdDetail")));
				globalMap.put("flowIdDetail", StringUtils.initObject(actvData.get("flowIdDetail")));
			}

			// Rejoining the two parts with a comma restores the combined form. Menu M1 and page P1
			// become "M1,P1", which saveActivityLog's split turns back into the same pair.
			globalMap.put("pageIdDetailTemp", StringUtils.initObject(globalMap.get("menuIdDetail")).concat(","));
			globalMap.put("pageIdDetailTemp", ((String) globalMap.get("pageIdDetailTemp")).concat(StringUtils.initObject(globalMap.get("pageIdDetail"))));
			globalMap.put("pageIdDetail", StringUtils.initObject(globalMap.get("pageIdDetailTemp")));
			}
			
			// The save runs inside this transaction. A failed save throws CommonException with the
			// save's message, and the catch below turns it into isSuccess N.
			globalMap.putAll(baseCallSaveActivityLogCallSaveActivityLog(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Produces the rows for a search report over the same one-to-three monthly tables as
	 * getActivityLogByDate, without paging. The timezone always comes from PCCCacheDataService,
	 * and five filters are wrapped in %. Each fetched row then gets actionDateDisplay, a
	 * translated successFlag and six report titles.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);
				
			//default value for sort
			if(globalMap.get("sortColumn") == null){
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			
			if(globalMap.get("sortType") == null){
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}
			
			// There is no type switch here: timezone is stored from PCCCacheDataService and later
			// formats actionDateDisplay.
			globalMap.putAll(baseConstructSearchReportPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			
			if((globalMap.get("channelTenantMap") != null)
			&& (!((Map)globalMap.get("channelTenantMap")).isEmpty())
			&&	(globalMap.get("channelTenantList") != null) 
			&& (((List)globalMap.get("channelTenantList")).size()!=0)
			&&	(globalMap.get("channelTenantIdList") != null) 
			&& (((List)globalMap.get("channelTenantIdList")).size()!=0)){
			
				// As in the paged search, the reply's structure and channelTenantIdListReturn
				// overwrite the map's values before the wildcard steps.
				globalMap.putAll(baseConstructSearchReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
			}	
			
			// menuType keeps the request's value, because no wildcard step for it runs in this
			// method.
			globalMap.putAll(baseConstructSearchReportCallAppendWildcardToStatusCriteria(globalMap));
			
			globalMap.putAll(baseConstructSearchReportCallAppendWildcardToMenuCriteria(globalMap));
			
			globalMap.putAll(baseConstructSearchReportCallAppendWildcardToCreateByCriteria(globalMap));
			
			globalMap.putAll(baseConstructSearchReportCallAppendWildcardToActionTypeCodeCriteria(globalMap));
			
			globalMap.putAll(baseConstructSearchReportCallAppendWildcardToCustomerIdCriteria(globalMap));

			globalMap.putAll(baseConstructSearchReportCallGetDayMonthYearOfFromDate(globalMap));
			
			
			globalMap.putAll(baseConstructSearchReportCallGetDayMonthYearOfToDate(globalMap));
			
				globalMap.put("monthOfFromDate", IntegerUtils.initObject(globalMap.get("monthOfFromDate")));
				globalMap.put("yearOfFromDate", IntegerUtils.initObject(globalMap.get("yearOfFromDate")));
				globalMap.put("monthOfToDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")));
				globalMap.put("yearOfToDate", IntegerUtils.initObject(globalMap.get("yearOfToDate")));
				
				
				// Table names again follow toDate's month. The Second and Three pairs for longer
				// spans are added in the branches below.
				globalMap.put("parentTable", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
				globalMap.put("channelTenantTable", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
				
				// Same month-difference rule as in getActivityLogByDate; a difference above 2
				// throws.
				if(IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate")))
				{
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")) - (Integer)globalMap.get("monthOfFromDate"));
					
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				else
				{
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")) + 12);
					globalMap.put("accumulateDate", (Integer) globalMap.get("accumulateDate") - (Integer)globalMap.get("monthOfFromDate"));
					
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				
				// Single month: only the toDate-month tables are queried, after the dates are
				// normalised.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 0))
				{
					
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("parentTable =" + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("actionById =" + StringUtils.convertToString(globalMap.get("actionById")));
					
					globalMap.put("actvList", baseConstructSearchReportGetActivityLogList(globalMap));
				}
				
				// Two months: the fromDate-month tables become the Second pair for the two-month
				// report query.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 1))
				{
					
					globalMap.put("actvTableNameSecond", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
					globalMap.put("chTenantTableNameSecond", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
						
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("actvTableNameSecond =" + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
					logger.debug("chTenantTableNameSecond =" + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
					logger.debug("sortColumn =" + StringUtils.convertToString(globalMap.get("sortColumn")));
					logger.debug("sortType =" + StringUtils.convertToString(globalMap.get("sortType")));
					
					globalMap.put("actvList", baseConstructSearchReportGetActivityLogListWithTwoMonth(globalMap));
				}
				
				// Three months: fromDate's month gives the Three pair and the month after it gives
				// the Second pair.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 2))
				{
					
					globalMap.put("actvTableNameThree", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
					globalMap.put("chTenantTableNameThree", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
						
					// Add one month for query data
									
					globalMap.put("dateMiddle", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")), 1));
					
					// Formats the middle date to obtain suffixMiddleDate, which the Second pair
					// names use.
					globalMap.putAll(baseConstructSearchReportCallGetDayMonthYearOfDate(globalMap));
					
					globalMap.put("actvTableNameSecond", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
					
					globalMap.put("chTenantTableNameSecond", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
						
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
				
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
					
					globalMap.put("actvList", baseConstructSearchReportGetActivityLogListWithThreeMonth(globalMap));
				}
				
			
			logger.debug("actvList =" + StringUtils.convertToString(globalMap.get("actvList")));
			
			// title1 to title6 come from additionalMap when present. Without it, the title keys
			// hold whatever the request had, and the rows below get those values.
			Map additionalMap = (Map) globalMap.get("additionalMap");
			
			if(additionalMap != null)
			{
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
			}
			
			// Every fetched row is decorated, since there is no page slice here. Copying the
			// titles onto each row lets every report line carry them.
			List actvList = (List) globalMap.get("actvList");
			
			if(actvList != null && actvList.size() > 0){
				for (int i = 0; i < actvList.size(); i++) {
					Map actvMap = (Map) actvList.get(i);
					globalMap.put("actvMap_loop", actvMap);
					
					((Map) globalMap.get("actvMap_loop")).put("actionDateDisplay", 
					DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("actvMap_loop")).get("actionDate")), "dd-MM-yyyy HH:mm:ss", (String) globalMap.get("timezone")));
					
					// Y becomes lang.success and any other value lang.failed, overwriting the
					// row's raw flag.
					if(StringUtils.equals(actvMap.get("successFlag"), "Y"))
					{
						((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.success"));
					}
					else
					{
						((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.failed"));
					}
					
					((Map) globalMap.get("actvMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("actvMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("actvMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("actvMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
					((Map) globalMap.get("actvMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
					((Map) globalMap.get("actvMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
					
				}
									
									
					// The loop key is removed so it does not reach the output copy.
					globalMap.remove("actvMap_loop");
				}	
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Builds the download data set with the same span-checked monthly queries as the search. Each
	 * row then gets an actionBy display, eight titles, a formatted actionDate and a translated
	 * successFlag. It also gets the generating user and time and the request's date strings, and
	 * is appended to custNonFinancialDownloadDataList.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetDownloadListDataOutput getDownloadListData(GetDownloadListDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		GetDownloadListDataOutput outputVO = new GetDownloadListDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);
			// Sort defaults match the search: ACTN_DT, DESC.
			if(globalMap.get("sortColumn") == null){
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			
			if(globalMap.get("sortType") == null){
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}
				
			
			// This first lookup stores the timezone under timezone. The row dates below use a
			// second lookup stored under timeZone.
			globalMap.putAll(baseGetDownloadListDataPCCCacheDataServiceGetTimezoneByUserId(globalMap));
		
			if((globalMap.get("channelTenantMap") != null)
			&& (!((Map)globalMap.get("channelTenantMap")).isEmpty())
			&&	(globalMap.get("channelTenantList") != null) 
			&& (((List)globalMap.get("channelTenantList")).size()!=0)
			&&	(globalMap.get("channelTenantIdList") != null) 
			&& (((List)globalMap.get("channelTenantIdList")).size()!=0)){
			
				// Runs only when all three channel tenant inputs are non-empty, and overwrites
				// structure and channelTenantIdListReturn from the reply.
				globalMap.putAll(baseGetDownloadListDataPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
			}

			
			// Six filters are wrapped here, menuType included, matching the paged search rather
			// than the report.
			globalMap.putAll(baseGetDownloadListDataCallAppendWildcardToMenuTypeCriteria(globalMap));
			
			globalMap.putAll(baseGetDownloadListDataCallAppendWildcardToStatusCriteria(globalMap));
			
			globalMap.putAll(baseGetDownloadListDataCallAppendWildcardToMenuCriteria(globalMap));
			
			globalMap.putAll(baseGetDownloadListDataCallAppendWildcardToCreateByCriteria(globalMap));
			
			globalMap.putAll(baseGetDownloadListDataCallAppendWildcardToActionTypeCodeCriteria(globalMap));
			
			globalMap.putAll(baseGetDownloadListDataCallAppendWildcardToCustomerIdCriteria(globalMap));

			globalMap.putAll(baseGetDownloadListDataCallGetDayMonthYearOfFromDate(globalMap));
			
			
			globalMap.putAll(baseGetDownloadListDataCallGetDayMonthYearOfToDate(globalMap));
			
				
				globalMap.put("monthOfFromDate", IntegerUtils.initObject(globalMap.get("monthOfFromDate")));
				globalMap.put("yearOfFromDate", IntegerUtils.initObject(globalMap.get("yearOfFromDate")));
				globalMap.put("monthOfToDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")));
				globalMap.put("yearOfToDate", IntegerUtils.initObject(globalMap.get("yearOfToDate")));
				
				
				// Primary tables are those of toDate's month; the span branches below add the
				// Second and Three pairs.
				globalMap.put("parentTable", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
				globalMap.put("channelTenantTable", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
				
				if(IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate")))
				{
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")) - (Integer)globalMap.get("monthOfFromDate"));
					
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				else
				{
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")) + 12);
					globalMap.put("accumulateDate", (Integer) globalMap.get("accumulateDate") - (Integer)globalMap.get("monthOfFromDate"));
					
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				
				// A single month queries only the primary pair.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 0))
				{
					
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("parentTable =" + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("actionById =" + StringUtils.convertToString(globalMap.get("actionById")));
					
					globalMap.put("actvList", baseGetDownloadListDataGetActivityLogList(globalMap));
				}
				
				// A two-month span adds the fromDate-month pair as Second.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 1))
				{
					
					globalMap.put("actvTableNameSecond", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
					globalMap.put("chTenantTableNameSecond", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
						
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("actvTableNameSecond =" + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
					logger.debug("chTenantTableNameSecond =" + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
					logger.debug("sortColumn =" + StringUtils.convertToString(globalMap.get("sortColumn")));
					logger.debug("sortType =" + StringUtils.convertToString(globalMap.get("sortType")));
					
					globalMap.put("actvList", baseGetDownloadListDataGetActivityLogListWithTwoMonth(globalMap));
				}
				
				// A three-month span uses fromDate's month as Three and the month after fromDate
				// as Second.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 2))
				{
					
					globalMap.put("actvTableNameThree", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
					globalMap.put("chTenantTableNameThree", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
					
						
					// Add one month for query data
									
					globalMap.put("dateMiddle", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")), 1));
					
					// Supplies suffixMiddleDate for the Second pair names.
					globalMap.putAll(baseGetDownloadListDataCallGetDayMonthYearOfDate(globalMap));
					
					globalMap.put("actvTableNameSecond", "tbl_base_pcc_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
					
					globalMap.put("chTenantTableNameSecond", "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
						
						
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
				
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
					
					globalMap.put("actvList", baseGetDownloadListDataGetActivityLogListWithThreeMonth(globalMap));
				}
			
			
			logger.debug("actvList =" + StringUtils.convertToString(globalMap.get("actvList")));
			
			
			// bocachedataservice's timezone is stored under timeZone, with a capital Z. That key,
			// not timezone, formats generateDate and each row's actionDate.
			globalMap.putAll(baseGetDownloadListDataBocachedataserviceGetTimezoneByUserId(globalMap));
			
						
			// Eight titles come from additionalTitleMap, which is a different key from the
			// additionalMap read by constructSearchReport.
			Map additionalTitleMap = (Map) globalMap.get("additionalTitleMap");
			
			if(additionalTitleMap != null)
			{
				globalMap.put("title1", StringUtils.initObject(additionalTitleMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalTitleMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalTitleMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalTitleMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalTitleMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalTitleMap.get("title6")));
				globalMap.put("title7", StringUtils.initObject(additionalTitleMap.get("title7")));
				globalMap.put("title8", StringUtils.initObject(additionalTitleMap.get("title8")));
			}
			
			
			// generateDate is the current time formatted with the request's dateFormat and the
			// timeZone value. All rows share this one value.
			globalMap.put("timeStamp", WMSUtils.getCurrentTimestamp());
			
			globalMap.put("generateDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("timeStamp")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timeZone")));
						
				
			// Rows are decorated in query order and each decorated row is appended to the download
			// list.
			List actvList = (List) globalMap.get("actvList");
			
			if(actvList != null && actvList.size() > 0){
				for (int i = 0; i < actvList.size(); i++) {
					Map actvMap = (Map) actvList.get(i);
					globalMap.put("actvMap_loop", actvMap);
					
					
					logger.debug("actionByIdLogin ~~> " + StringUtils.convertToString(((Map) globalMap.get("actvMap_loop")).get("actionByIdLogin")));
					logger.debug("actionByName ~~> " + StringUtils.convertToString(((Map) globalMap.get("actvMap_loop")).get("actionByName")));
					
					
					// Same display as the paged search: "L - N" with a login id L and name N, the
					// name alone without a login id.
					if (actvMap.get("actionByIdLogin") != null)
					{
						((Map) globalMap.get("actvMap_loop")).put("actionByDisplay", StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByIdLogin")).concat(" - ")); 

						((Map) globalMap.get("actvMap_loop")).put("actionByDisplay", 
						((String) ((Map) globalMap.get("actvMap_loop")).get("actionByDisplay")).	
						concat(StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByName"))));
					} 
					else 
					{
						((Map) globalMap.get("actvMap_loop")).put("actionByDisplay", StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByName"))); 
					}
					
					// After this trace, titles 1 to 8 are copied onto the row. Its actionDate is
					// then overwritten in place with formatted text, unlike the search methods,
					// which add actionDateDisplay and keep the raw value.
					logger.debug("actionByDisplay ~~> " + StringUtils.convertToString(((Map) globalMap.get("actvMap_loop")).get("actionByDisplay")));
					
					
					((Map) globalMap.get("actvMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("actvMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("actvMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("actvMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
					((Map) globalMap.get("actvMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
					((Map) globalMap.get("actvMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
					((Map) globalMap.get("actvMap_loop")).put("title7", StringUtils.initObject(globalMap.get("title7")));
					((Map) globalMap.get("actvMap_loop")).put("title8", StringUtils.initObject(globalMap.get("title8")));
					
					((Map) globalMap.get("actvMap_loop")).put("actionDate", 
					DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("actvMap_loop")).get("actionDate")),(String)globalMap.get("dateFormat"),(String)globalMap.get("timeZone")));
					
					// Y becomes lang.success and anything else lang.failed, replacing the raw flag
					// in the row.
					if(StringUtils.equals(actvMap.get("successFlag"), "Y")){
						((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.success"));
					}else{
						((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.failed"));
					}
					
					
					((Map) globalMap.get("actvMap_loop")).put("generateBy", StringUtils.initObject(globalMap.get("userId")));
					((Map) globalMap.get("actvMap_loop")).put("generateDate", StringUtils.initObject(globalMap.get("generateDate")));
					
					((Map) globalMap.get("actvMap_loop")).put("fromDateString", StringUtils.initObject(globalMap.get("fromDateString")));
					((Map) globalMap.get("actvMap_loop")).put("todateString", StringUtils.initObject(globalMap.get("todateString")));
					
					
					// The output list is created on the first row and reused after, so rows keep
					// their query order. With no rows the key stays as the request left it.
					List custNonFinancialDownloadDataList = (List) globalMap.get("custNonFinancialDownloadDataList");
					
					if(custNonFinancialDownloadDataList == null){
						
						custNonFinancialDownloadDataList = new ArrayList();
						
						globalMap.put("custNonFinancialDownloadDataList", custNonFinancialDownloadDataList);
					}
					
					// The row map itself is added, so the list and actvList hold the same
					// decorated maps.
					custNonFinancialDownloadDataList.add(globalMap.get("actvMap_loop"));
						
					}
											
					// Removes the loop key before the output copy.
					globalMap.remove("actvMap_loop");
				}	
					
			
				logger.debug("custNonFinancialDownloadDataList ==>" + StringUtils.convertToString(globalMap.get("custNonFinancialDownloadDataList")));
				
						
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Loads account records through the DAO and returns in listAccountNew those matching the
	 * request's accountType. Each record gets an _id equal to its accountNo and an
	 * accountTypeGlobal copy of the requested type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override 
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString()); 
		}
		
		GetAllAccountListOutput outputVO = new GetAllAccountListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
				
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO, globalMap);
				
			
			// The DAO result is kept under totalRecordList; the records below are those same maps.
			globalMap.put("totalRecordList", baseGetAllAccountListGetTotalData(globalMap));
			
			List listAccountNew = (List) globalMap.get("listAccountNew");
						
			// listAccountNew is replaced by a new empty list, so any list passed in the request is
			// discarded and the result holds only records added below.
			listAccountNew = new ArrayList();
			
			globalMap.put("listAccountNew", listAccountNew);
			
			List totalRecordList = (List) globalMap.get("totalRecordList");
			
			if(totalRecordList != null && totalRecordList.size() > 0){
				for (int i = 0; i < totalRecordList.size(); i++) {
					Map totalRecordMap = (Map) totalRecordList.get(i);
					globalMap.put("account_loop", totalRecordMap);
					
					
					((Map) globalMap.get("account_loop")).put("accountTypeGlobal", StringUtils.initObject(globalMap.get("accountType")));
									
					((Map) globalMap.get("account_loop")).put("_id", StringUtils.initObject(((Map) globalMap.get("account_loop")).get("accountNo")));
					
					// totalRecordMap and account_loop are the same map, so this tests the
					// accountTypeGlobal just written from the request's accountType. When it is
					// set, only records whose own accountType equals the request's are kept;
					// otherwise every record is kept.
					if(totalRecordMap.get("accountTypeGlobal") != null)
					{
					
						if(StringUtils.equals(totalRecordMap.get("accountType"),globalMap.get("accountType")))
						{
							List listAccount = (List) globalMap.get("listAccountNew");
							if(listAccount == null){
								listAccount = new ArrayList();
								globalMap.put("listAccountNew", listAccount);
							}
							listAccount.add(globalMap.get("account_loop"));
						}
					}
					else
					{
						// The no-filter branch adds the record unconditionally.
						List listAccount = (List) globalMap.get("listAccountNew");
						if(listAccount == null){
							listAccount = new ArrayList();
							globalMap.put("listAccountNew", listAccount);
						}
						listAccount.add(globalMap.get("account_loop"));
					}	
					
				}
											
					// Removes the loop key so it does not reach the output copy.
					globalMap.remove("account_loop");
				}
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null
			 ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
			
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	
	}
		
	/**
	 * Calls displayhelperservice.appendChannelTenantName with the channel tenant list and the
	 * tracing keys. It returns the resolved id list plus the channel and tenant display texts that
	 * saveActivityLog merges in. A reply with isSuccess N throws CommonException carrying the
	 * reply's message.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		Map inputAppendChannelTenantName = new HashMap();
		
		inputAppendChannelTenantName.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
			
		inputAppendChannelTenantName.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		
		// This second put replaces the converted structure with the raw value from the map.
		inputAppendChannelTenantName.put(STRUCTURE,globalMap.get(STRUCTURE));
		inputAppendChannelTenantName.put("_startTime_",globalMap.get("_startTime_"));
		inputAppendChannelTenantName.put("_timeout_",globalMap.get("_timeout_"));
		inputAppendChannelTenantName.put("ancestorList", globalMap.get("ancestorList"));
		
		// The same request map is passed as both call arguments.
		Map mapOutput = (Map)callService("displayhelperservice", "appendChannelTenantName", new Object[]{inputAppendChannelTenantName, inputAppendChannelTenantName});
		
   		// A reply without isSuccess counts as success; only an explicit N throws.
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put("channelTenantIdList", mapOutput.get("channelTenantIdList"));
    		output.put("channelDisplay", mapOutput.get("channelNameDisplay"));
    		output.put("tenantDisplay", mapOutput.get("tenantNameDisplay"));
    		// On success the reply's isSuccess and message also overwrite the caller's working
    		// map.
    		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
    		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Runs splitMenuAndPageIdDetail on the map's pageIdDetail and returns the two parts for
	 * saveActivityLog to merge. The nested call receives this working map as its inputMap.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseSaveActivityLogCallSplitMenuAndPageIdDetail(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		SplitMenuAndPageIdDetailInput inputSplitMenuAndPageIdDetail = new SplitMenuAndPageIdDetailInput();

		inputSplitMenuAndPageIdDetail.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputSplitMenuAndPageIdDetail.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		
		SplitMenuAndPageIdDetailOutput outputSplitMenuAndPageIdDetail = splitMenuAndPageIdDetail(inputSplitMenuAndPageIdDetail, globalMap);

		String statusCode = outputSplitMenuAndPageIdDetail.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("menuIdDetail", outputSplitMenuAndPageIdDetail.getMenuIdDetail());
    		output.put("pageIdDetail", outputSplitMenuAndPageIdDetail.getPageIdDetail());
    		globalMap.put(IS_SUCCESS, outputSplitMenuAndPageIdDetail.getIsSuccess());
    		globalMap.put(MESSAGE, outputSplitMenuAndPageIdDetail.getMessage());

    		return output;
    	}
    	else {
    		// A split result with isSuccess N becomes a CommonException, so saveActivityLog's
    		// catch rolls the transaction back.
    		throw new CommonException(outputSplitMenuAndPageIdDetail.getMessage());
    	}
		
	}
			
	/**
	 * Inserts the parent row from the working map and records isSuccess Y with a saved message. A
	 * DAO exception reaches saveActivityLog's catch.
	 */
	private void baseSaveActivityLogSaveActivityLogParent(Map globalMap) throws Exception{
		
		appDao.baseSaveActivityLogSaveActivityLogParent(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
			
	}
			
	/**
	 * Inserts one child row for the channelTenantId and parentChTenantId currently in the map.
	 * saveActivityLog calls it once per id.
	 */
	private void baseSaveActivityLogSaveParentChTenant(Map globalMap) throws Exception{
		
		appDao.baseSaveActivityLogSaveParentChTenant(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
			
	}
			
	/**
	 * Posts structure and userId to bocachedataservice.getTimezoneByUserId with the _startTime_,
	 * ancestorList and _timeout_ headers passed through checksum. It returns only timezone, and
	 * unlike the PCCCacheDataService variants it leaves the map's isSuccess and message untouched.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	private Map baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId", 1, -1);
        Map input = new HashMap();
    	input.put(STRUCTURE, globalMap.get(STRUCTURE));  
    	input.put("userId", globalMap.get("userId"));  
    	ServiceParameter<Map, Map> parameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		parameter.setRequestBody(input);
		Map headerMap = new HashMap();
		// Header values go through String.valueOf, so a missing key is sent as the text "null".
		headerMap.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerMap.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerMap.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		parameter.setRequestHeaderMapping(checksum(headerMap));
        ResponseEntity<Map> responseEntity = callService(metaTopic, parameter);
        Map mapOutput = responseEntity.getBody();
		
   		// Only an explicit N in the reply throws; a missing isSuccess is treated as success.
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put("timezone", mapOutput.get("timezone"));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Same request as the bocachedataservice variant, sent to PCCCacheDataService. On success it
	 * also copies the reply's isSuccess and message into the working map.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	private Map baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService","getTimezoneByUserId", 1, -1);
        Map input = new HashMap();
    	input.put(STRUCTURE, globalMap.get(STRUCTURE));  
    	input.put("userId", globalMap.get("userId"));  
    	ServiceParameter<Map, Map> parameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		parameter.setRequestBody(input);
		Map headerMap = new HashMap();
		headerMap.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerMap.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerMap.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		parameter.setRequestHeaderMapping(checksum(headerMap));
        ResponseEntity<Map> responseEntity = callService(metaTopic, parameter);
        Map mapOutput = responseEntity.getBody();
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put("timezone", mapOutput.get("timezone"));
    		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
    		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Sends the channel tenant map, both lists, channelCode and tenantCodeList with the tracing
	 * keys to PCCUserManagementService. It returns the resolved channelTenantIdListReturn together
	 * with the reply's structure.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		Map inputByChannelAndTenant = new HashMap();
		
		inputByChannelAndTenant.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		
		inputByChannelAndTenant.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
		
		inputByChannelAndTenant.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		
		inputByChannelAndTenant.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		
		inputByChannelAndTenant.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		
		inputByChannelAndTenant.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		
		inputByChannelAndTenant.put(STRUCTURE,globalMap.get(STRUCTURE));
		inputByChannelAndTenant.put("_startTime_",globalMap.get("_startTime_"));
		inputByChannelAndTenant.put("_timeout_",globalMap.get("_timeout_"));
		inputByChannelAndTenant.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList", new Object[]{inputByChannelAndTenant, inputByChannelAndTenant});
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put(STRUCTURE, mapOutput.get(STRUCTURE));
    		output.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
    		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
    		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Wraps menuType in % through appendWildcardToSearchCriteria and returns it under the same
	 * key. A result with isSuccess N is turned into a CommonException.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateCallAppendWildcardToMenuTypeCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("menuType")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("menuType", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Same wrapping for the status filter; the returned value replaces status in the caller's map.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("status")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("status", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the menuCode filter, which the later debug traces then show with its % signs.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateCallAppendWildcardToMenuCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("menuCode", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps actionById, the created-by filter, returning it under actionById.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateCallAppendWildcardToCreateByCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("actionById")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("actionById", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps actionTypeCode for the paged search queries.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("actionTypeCode")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("actionTypeCode", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps customerId; this is the last of the six wildcard steps in the paged search.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateCallAppendWildcardToCustomerIdCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("customerId", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Splits fromDate into day, month, year and yyyyMM suffix under the FromDate keys. The month
	 * and year drive the span check and the suffix names the fromDate-month tables.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("dayOfFromDate", outputGetDayMonthYearOfDate.getDayOfDate());
    		output.put("monthOfFromDate", outputGetDayMonthYearOfDate.getMonthOfDate());
    		output.put("yearOfFromDate", outputGetDayMonthYearOfDate.getYearOfDate());
    		output.put("suffixFromDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Splits toDate into its parts under the ToDate keys. suffixToDate names the primary parent
	 * and channel tenant tables.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfToDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("dayOfToDate", outputGetDayMonthYearOfDate.getDayOfDate());
    		output.put("monthOfToDate", outputGetDayMonthYearOfDate.getMonthOfDate());
    		output.put("yearOfToDate", outputGetDayMonthYearOfDate.getYearOfDate());
    		output.put("suffixToDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Single-month query. The DAO's list replaces the empty list created first and is returned as
	 * is.
	 */
	private List baseGetActivityLogByDateGetActivityLogList(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseGetActivityLogByDateGetActivityLogList(globalMap);
		return output;
	}
			
	/**
	 * Two-month query using parentTable, channelTenantTable and the Second pair from the map.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonth(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonth(globalMap);
		return output;
	}
			
	/**
	 * Formats dateMiddle and returns its parts under the MiddleDate keys, of which only
	 * suffixMiddleDate is used for table names.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("dayOfMiddleDate", outputGetDayMonthYearOfDate.getDayOfDate());
    		output.put("monthOfMiddleDate", outputGetDayMonthYearOfDate.getMonthOfDate());
    		output.put("yearOfMiddleDate", outputGetDayMonthYearOfDate.getYearOfDate());
    		output.put("suffixMiddleDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Three-month query using the primary, Second and Three table pairs from the map.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap);
		return output;
	}
			
	/**
	 * Sends totalRecord, which is the size of the whole fetched list, and pageSize to
	 * pagehelperservice.calculateTotalPage. It returns the reply's totalPage.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	private Map baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		Map paramCalcTotalPage = new HashMap();
		
		paramCalcTotalPage.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		
		paramCalcTotalPage.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
		paramCalcTotalPage.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		
		paramCalcTotalPage.put(STRUCTURE,globalMap.get(STRUCTURE));
		paramCalcTotalPage.put("_startTime_",globalMap.get("_startTime_"));
		paramCalcTotalPage.put("_timeout_",globalMap.get("_timeout_"));
		paramCalcTotalPage.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{paramCalcTotalPage, paramCalcTotalPage});
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put("totalPage", mapOutput.get("totalPage"));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Returns the DAO's map for the requested activity. The caller treats an empty map as not
	 * found.
	 */
	private Map baseGetActivityLogByDateAndIdGetActivityLog(Map globalMap) throws Exception{
		Map output = new HashMap();
		
		output = appDao.baseGetActivityLogByDateAndIdGetActivityLog(globalMap);
		return output;
	}
			
	/**
	 * Sends type and detailId with the tracing keys to
	 * PCCCAPendingTaskService.getDetailPendingTaskByDetailId and returns its detailJSON. The
	 * reply's isSuccess and message are not copied into the working map.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		Map inputGetDetailPendingTaskByDetailId = new HashMap();
		
		inputGetDetailPendingTaskByDetailId.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		
		inputGetDetailPendingTaskByDetailId.put("type", StringUtils.initObject(globalMap.get("type")));
		
		inputGetDetailPendingTaskByDetailId.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
		
		inputGetDetailPendingTaskByDetailId.put(STRUCTURE,globalMap.get(STRUCTURE));
		inputGetDetailPendingTaskByDetailId.put("_startTime_",globalMap.get("_startTime_"));
		inputGetDetailPendingTaskByDetailId.put("_timeout_",globalMap.get("_timeout_"));
		inputGetDetailPendingTaskByDetailId.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)callService("PCCCAPendingTaskService", "getDetailPendingTaskByDetailId", new Object[]{inputGetDetailPendingTaskByDetailId, inputGetDetailPendingTaskByDetailId});
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put("detailJSON", mapOutput.get("detailJSON"));
    	
    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Timezone lookup for the header data; on success the reply's isSuccess and message also go
	 * into the working map.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	private Map baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService","getTimezoneByUserId", 1, -1);
        Map input = new HashMap();
    	input.put(STRUCTURE, globalMap.get(STRUCTURE));  
    	input.put("userId", globalMap.get("userId"));  
    	ServiceParameter<Map, Map> parameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		parameter.setRequestBody(input);
		Map headerMap = new HashMap();
		headerMap.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerMap.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerMap.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		parameter.setRequestHeaderMapping(checksum(headerMap));
        ResponseEntity<Map> responseEntity = callService(metaTopic, parameter);
        Map mapOutput = responseEntity.getBody();
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put("timezone", mapOutput.get("timezone"));
    		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
    		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Formats createdDate and returns only its yyyyMM suffix, under suffixCreatedDate.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseCallSaveActivityLogCallGetDayMonthYearOfDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("suffixCreatedDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Reads the earlier activity row after the caller has put activityTableNameQuery into the map.
	 */
	private Map baseCallSaveActivityLogGetExistActivityLog(Map globalMap) throws Exception{
		Map output = new HashMap();
		
		output = appDao.baseCallSaveActivityLogGetExistActivityLog(globalMap);
		return output;
	}
			
	/**
	 * Copies 21 fields from the map into a SaveActivityLogInput and runs saveActivityLog with this
	 * working map as inputMap. On success only isSuccess and message are written back, and the
	 * returned map is empty.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseCallSaveActivityLogCallSaveActivityLog(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		SaveActivityLogInput inputSaveActivityLog = new SaveActivityLogInput();

		inputSaveActivityLog.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputSaveActivityLog.setTableNameParentActv(StringUtils.initObject(globalMap.get("tableNameParentActv")));
		inputSaveActivityLog.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputSaveActivityLog.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
		inputSaveActivityLog.setErrorMapName(StringUtils.initObject(globalMap.get("errorMapName")));
		inputSaveActivityLog.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
		inputSaveActivityLog.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
		inputSaveActivityLog.setActionById(StringUtils.initObject(globalMap.get("actionById")));
		inputSaveActivityLog.setActionByName(StringUtils.initObject(globalMap.get("actionByName")));
		inputSaveActivityLog.setTableNameTenant(StringUtils.initObject(globalMap.get("tableNameTenant")));
		inputSaveActivityLog.setChannelTenantList((List)globalMap.get("channelTenantList"));
		inputSaveActivityLog.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
		inputSaveActivityLog.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
		inputSaveActivityLog.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		inputSaveActivityLog.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		inputSaveActivityLog.setSuccessFlag(StringUtils.initObject(globalMap.get("successFlag")));
		inputSaveActivityLog.setCustomerId(StringUtils.initObject(globalMap.get("customerId")));
		inputSaveActivityLog.setCustomerName(StringUtils.initObject(globalMap.get("customerName")));
		inputSaveActivityLog.setReason(StringUtils.initObject(globalMap.get("reason")));
		inputSaveActivityLog.setMenuType(StringUtils.initObject(globalMap.get("menuType")));
		inputSaveActivityLog.setActionByIdLogin(StringUtils.initObject(globalMap.get("actionByIdLogin")));
		
		// saveActivityLog catches its own failures, so a failure arrives here as isSuccess N and
		// is rethrown below as CommonException.
		SaveActivityLogOutput outputSaveActivityLog = saveActivityLog(inputSaveActivityLog, globalMap);

		String statusCode = outputSaveActivityLog.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		globalMap.put(IS_SUCCESS, outputSaveActivityLog.getIsSuccess());
    		globalMap.put(MESSAGE, outputSaveActivityLog.getMessage());

    		return output;
    	}
    	else {
    		throw new CommonException(outputSaveActivityLog.getMessage());
    	}
		
	}
			
	/**
	 * Timezone lookup for the report; on success the reply's isSuccess and message also overwrite
	 * the map's.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	private Map baseConstructSearchReportPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService","getTimezoneByUserId", 1, -1);
        Map input = new HashMap();
    	input.put(STRUCTURE, globalMap.get(STRUCTURE));  
    	input.put("userId", globalMap.get("userId"));  
    	ServiceParameter<Map, Map> parameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		parameter.setRequestBody(input);
		Map headerMap = new HashMap();
		headerMap.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerMap.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerMap.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		parameter.setRequestHeaderMapping(checksum(headerMap));
        ResponseEntity<Map> responseEntity = callService(metaTopic, parameter);
        Map mapOutput = responseEntity.getBody();
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put("timezone", mapOutput.get("timezone"));
    		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
    		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Channel tenant lookup for the report. It returns channelTenantIdListReturn and the reply's
	 * structure, which replaces the map's structure.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseConstructSearchReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		Map inputByChannelAndTenant = new HashMap();
		
		inputByChannelAndTenant.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		
		inputByChannelAndTenant.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
		
		inputByChannelAndTenant.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		
		inputByChannelAndTenant.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		
		inputByChannelAndTenant.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		
		inputByChannelAndTenant.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		
		inputByChannelAndTenant.put(STRUCTURE,globalMap.get(STRUCTURE));
		inputByChannelAndTenant.put("_startTime_",globalMap.get("_startTime_"));
		inputByChannelAndTenant.put("_timeout_",globalMap.get("_timeout_"));
		inputByChannelAndTenant.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList", new Object[]{inputByChannelAndTenant, inputByChannelAndTenant});
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put(STRUCTURE, mapOutput.get(STRUCTURE));
    		output.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
    		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
    		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Wraps the report's status filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseConstructSearchReportCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("status")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("status", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the report's menuCode filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseConstructSearchReportCallAppendWildcardToMenuCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("menuCode", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the report's actionById filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseConstructSearchReportCallAppendWildcardToCreateByCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("actionById")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("actionById", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the report's actionTypeCode filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseConstructSearchReportCallAppendWildcardToActionTypeCodeCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("actionTypeCode")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("actionTypeCode", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the report's customerId filter in %, the last of the report's five wildcard steps.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseConstructSearchReportCallAppendWildcardToCustomerIdCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("customerId", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Splits the report's fromDate into its parts and suffixFromDate.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseConstructSearchReportCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("dayOfFromDate", outputGetDayMonthYearOfDate.getDayOfDate());
    		output.put("monthOfFromDate", outputGetDayMonthYearOfDate.getMonthOfDate());
    		output.put("yearOfFromDate", outputGetDayMonthYearOfDate.getYearOfDate());
    		output.put("suffixFromDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Splits the report's toDate into its parts and suffixToDate, which names the primary tables.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseConstructSearchReportCallGetDayMonthYearOfToDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("dayOfToDate", outputGetDayMonthYearOfDate.getDayOfDate());
    		output.put("monthOfToDate", outputGetDayMonthYearOfDate.getMonthOfDate());
    		output.put("yearOfToDate", outputGetDayMonthYearOfDate.getYearOfDate());
    		output.put("suffixToDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Single-month report query on the toDate-month tables.
	 */
	private List baseConstructSearchReportGetActivityLogList(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseConstructSearchReportGetActivityLogList(globalMap);
		return output;
	}
			
	/**
	 * Two-month report query on the primary and Second table pairs.
	 */
	private List baseConstructSearchReportGetActivityLogListWithTwoMonth(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseConstructSearchReportGetActivityLogListWithTwoMonth(globalMap);
		return output;
	}
			
	/**
	 * Middle-date parts for the three-month report, giving suffixMiddleDate.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseConstructSearchReportCallGetDayMonthYearOfDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("dayOfMiddleDate", outputGetDayMonthYearOfDate.getDayOfDate());
    		output.put("monthOfMiddleDate", outputGetDayMonthYearOfDate.getMonthOfDate());
    		output.put("yearOfMiddleDate", outputGetDayMonthYearOfDate.getYearOfDate());
    		output.put("suffixMiddleDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Three-month report query on the primary, Second and Three table pairs.
	 */
	private List baseConstructSearchReportGetActivityLogListWithThreeMonth(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseConstructSearchReportGetActivityLogListWithThreeMonth(globalMap);
		return output;
	}
			
	/**
	 * First timezone lookup of the download. It stores the reply under timezone and copies the
	 * reply's isSuccess and message into the map.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	private Map baseGetDownloadListDataPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService","getTimezoneByUserId", 1, -1);
        Map input = new HashMap();
    	input.put(STRUCTURE, globalMap.get(STRUCTURE));  
    	input.put("userId", globalMap.get("userId"));  
    	ServiceParameter<Map, Map> parameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		parameter.setRequestBody(input);
		Map headerMap = new HashMap();
		headerMap.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerMap.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerMap.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		parameter.setRequestHeaderMapping(checksum(headerMap));
        ResponseEntity<Map> responseEntity = callService(metaTopic, parameter);
        Map mapOutput = responseEntity.getBody();
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put("timezone", mapOutput.get("timezone"));
    		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
    		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Channel tenant lookup for the download. The reply's structure and channelTenantIdListReturn
	 * are merged into the map.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		Map inputByChannelAndTenant = new HashMap();
		
		inputByChannelAndTenant.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		
		inputByChannelAndTenant.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
		
		inputByChannelAndTenant.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		
		inputByChannelAndTenant.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		
		inputByChannelAndTenant.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		
		inputByChannelAndTenant.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		
		inputByChannelAndTenant.put(STRUCTURE,globalMap.get(STRUCTURE));
		inputByChannelAndTenant.put("_startTime_",globalMap.get("_startTime_"));
		inputByChannelAndTenant.put("_timeout_",globalMap.get("_timeout_"));
		inputByChannelAndTenant.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList", new Object[]{inputByChannelAndTenant, inputByChannelAndTenant});
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put(STRUCTURE, mapOutput.get(STRUCTURE));
    		output.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
    		globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
    		globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Wraps the download's menuType filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataCallAppendWildcardToMenuTypeCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("menuType")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("menuType", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the download's status filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("status")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("status", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the download's menuCode filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataCallAppendWildcardToMenuCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("menuCode", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the download's actionById filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataCallAppendWildcardToCreateByCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("actionById")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("actionById", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the download's actionTypeCode filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataCallAppendWildcardToActionTypeCodeCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("actionTypeCode")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("actionTypeCode", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Wraps the download's customerId filter in %.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataCallAppendWildcardToCustomerIdCriteria(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputAppendWildcardToSearchCriteria = new AppendWildcardToSearchCriteriaInput();

		inputAppendWildcardToSearchCriteria.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputAppendWildcardToSearchCriteria.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
		
		AppendWildcardToSearchCriteriaOutput outputAppendWildcardToSearchCriteria = appendWildcardToSearchCriteria(inputAppendWildcardToSearchCriteria, globalMap);

		String statusCode = outputAppendWildcardToSearchCriteria.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("customerId", outputAppendWildcardToSearchCriteria.getSearchCriteria());

    		return output;
    	}
    	else {
    		throw new CommonException(outputAppendWildcardToSearchCriteria.getMessage());
    	}
		
	}
			
	/**
	 * Splits the download's fromDate into its parts and suffixFromDate.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("dayOfFromDate", outputGetDayMonthYearOfDate.getDayOfDate());
    		output.put("monthOfFromDate", outputGetDayMonthYearOfDate.getMonthOfDate());
    		output.put("yearOfFromDate", outputGetDayMonthYearOfDate.getYearOfDate());
    		output.put("suffixFromDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Splits the download's toDate into its parts and suffixToDate.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataCallGetDayMonthYearOfToDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("dayOfToDate", outputGetDayMonthYearOfDate.getDayOfDate());
    		output.put("monthOfToDate", outputGetDayMonthYearOfDate.getMonthOfDate());
    		output.put("yearOfToDate", outputGetDayMonthYearOfDate.getYearOfDate());
    		output.put("suffixToDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Single-month download query.
	 */
	private List baseGetDownloadListDataGetActivityLogList(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseGetDownloadListDataGetActivityLogList(globalMap);
		return output;
	}
			
	/**
	 * Two-month download query on the primary and Second pairs.
	 */
	private List baseGetDownloadListDataGetActivityLogListWithTwoMonth(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseGetDownloadListDataGetActivityLogListWithTwoMonth(globalMap);
		return output;
	}
			
	/**
	 * Middle-date parts for the three-month download.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private Map baseGetDownloadListDataCallGetDayMonthYearOfDate(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		GetDayMonthYearOfDateInput inputGetDayMonthYearOfDate = new GetDayMonthYearOfDateInput();

		inputGetDayMonthYearOfDate.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputGetDayMonthYearOfDate.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
		
		GetDayMonthYearOfDateOutput outputGetDayMonthYearOfDate = getDayMonthYearOfDate(inputGetDayMonthYearOfDate, globalMap);

		String statusCode = outputGetDayMonthYearOfDate.getIsSuccess();
    	if (!"N".equals(statusCode)){
    		output.put("dayOfMiddleDate", outputGetDayMonthYearOfDate.getDayOfDate());
    		output.put("monthOfMiddleDate", outputGetDayMonthYearOfDate.getMonthOfDate());
    		output.put("yearOfMiddleDate", outputGetDayMonthYearOfDate.getYearOfDate());
    		output.put("suffixMiddleDate", outputGetDayMonthYearOfDate.getSuffixDate());

    		return output;
    	}
    	else {
    		throw new CommonException(outputGetDayMonthYearOfDate.getMessage());
    	}
		
	}
			
	/**
	 * Three-month download query on all three table pairs.
	 */
	private List baseGetDownloadListDataGetActivityLogListWithThreeMonth(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseGetDownloadListDataGetActivityLogListWithThreeMonth(globalMap);
		return output;
	}
			
	/**
	 * Second timezone lookup of the download. The reply's timezone is returned under the key
	 * timeZone, which formats generateDate and the row dates.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	private Map baseGetDownloadListDataBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		
		Map output = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId", 1, -1);
        Map input = new HashMap();
    	input.put(STRUCTURE, globalMap.get(STRUCTURE));  
    	input.put("userId", globalMap.get("userId"));  
    	ServiceParameter<Map, Map> parameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		parameter.setRequestBody(input);
		Map headerMap = new HashMap();
		headerMap.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerMap.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerMap.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		parameter.setRequestHeaderMapping(checksum(headerMap));
        ResponseEntity<Map> responseEntity = callService(metaTopic, parameter);
        Map mapOutput = responseEntity.getBody();
		
   		String statusCode = (String)mapOutput.get("isSuccess");
    	if (!"N".equals(statusCode)){
    		output.put("timeZone", mapOutput.get("timezone"));

    		return output;
    	}
    	else {
    		throw new CommonException((String)mapOutput.get(MESSAGE));
    	}
		
	}
			
	/**
	 * Returns the DAO's account records without changes.
	 */
	private List baseGetAllAccountListGetTotalData(Map globalMap) throws Exception{
		List output = new ArrayList();
		
		output = appDao.baseGetAllAccountListGetTotalData(globalMap);
		return output;
	}
			
	/** 
	  * @param vo object
	  * @param map object
	  * @description copy value property in vo to property in map.
	  **/
	@SuppressWarnings({ "rawtypes", "unchecked"})
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// getBeanInfo without a stop class also reports the class property inherited from Object.
		// The map therefore gains a class key holding the VO's Class.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				//puts the property value into the map
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	
	/** 
	  * @param map object
	  * @param vo object
	  * @description copy values in map to the matching properties of vo; BigInteger values are set as int.
	  **/
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		
		// Every property with a setter is written, and a key absent from the map makes the setter
		// receive null. A BigInteger is narrowed with intValue, which keeps only the low 32 bits.
		// A value whose type does not fit the setter's parameter makes invoke throw
		// IllegalArgumentException, which the calling method's catch reports as isSuccess N.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				//sets the property value of the vo
				if (map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}        
	}
}
