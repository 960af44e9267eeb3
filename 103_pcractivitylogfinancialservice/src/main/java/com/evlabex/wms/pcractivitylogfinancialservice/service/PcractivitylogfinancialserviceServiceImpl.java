/*
 * Records financial activity log entries and answers searches over them. Every public method
 * follows one pattern: validate the raw input map, copy the input VO's properties into the
 * resulting shared map by bean introspection, run steps that read and write keys on that map, then
 * copy matching keys back onto the output VO with isSuccess and message. Private base helpers each
 * do one step: a DAO call, a remote call through callService, or a call to another public method
 * of this class. A helper throws CommonException when its callee reports "N", and the enclosing
 * catch turns that into an "N" result. Log rows sit in monthly tables whose names end in a yyyyMM
 * suffix from getDayMonthYearOfDate, so searches choose one to three tables from the dates. Saving
 * writes a parent row, one channel-tenant row per tenant id, then inserts or refreshes a
 * latest-activity row.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.dao.PcractivitylogfinancialserviceDao;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import com.evlabex.wms.utils.IntegerUtils;
import java.util.ArrayList;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetRecentDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetRecentDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveExecutionLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveExecutionLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetHistroyLogByRefNoInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetHistroyLogByRefNoOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetTransactionStatusDropListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetTransactionStatusDropListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.TransactionStatusSearchDownloadOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetFinancialActivityLogReportInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetFinancialActivityLogReportOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogBOInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogBOOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogCUInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogCUOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialOutput;

// Service entry points for saving an activity log, converting a date to its
// day, month and year parts, splitting menu and page identifiers, and reading
// an activity log by date and id.
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService
		implements PcractivitylogfinancialserviceService {
	/**
	 * Data access object behind every DAO-backed helper. Each helper hands it the whole shared map
	 * instead of typed parameters, so a query can read any key that earlier steps put there, such
	 * as the computed monthly table names, the wildcarded criteria and the byBilling,
	 * byInstitution and byFileUpload flags. Renaming a map key in this class therefore silently
	 * changes what the DAO receives.
	 */
	@Autowired
	private PcractivitylogfinancialserviceDao appDao;
	/**
	 * Input and output VOs are printed through logger.info but only after an isDebugEnabled check,
	 * so they appear in the log only when debug is enabled for this class, even though they are
	 * written at info level.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Message passed with the exception to logger.error in the catch blocks of the first four
	 * service methods. The later methods pass the same text as a literal, so changing this
	 * constant alone does not change their log output.
	 */
	private static final String ERROR = "Error";

	/**
	 * service implement method
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput inputVO, Map inputMap) {
		// The input VO is logged on entry and the output VO just before every return, so a debug
		// trace can pair each request with its result, including early validation failures.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		SaveActivityLogOutput outputVO =new SaveActivityLogOutput();
		// validateServiceImpl returns the map that every later step reads and writes. When it
		// reports isSuccess "N", the method returns at once with that message, before any input is
		// copied or any row is written.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			// Copies each readable property of the input VO into the shared map under its property
			// name. This replaces any value the validated map already held under the same name, so
			// the VO wins over the raw input map.
			copyVOToMap(inputVO, globalMap);
			// A fresh UUID becomes the parent row's id. The same value is passed on as id to the
			// latest-row step, where it becomes idLatest when no latest row exists yet.
			globalMap.put("id", WMSUtils.generateUUID());
			/* log date falls back to the current time when no activity date is given */
			if (globalMap.get("activityDate") == null) {
				// With no activityDate given, activityDate and logDate are both stamped from the
				// clock by two separate calls. When the caller does give activityDate, logDate
				// becomes that date converted to a long instead.
				globalMap.put("activityDate", WMSUtils.getCurrentTimestamp());
				globalMap.put("logDate", WMSUtils.getCurrentTimestamp());
			}
			else  
				globalMap.put("logDate", DateUtils.convertToLong(globalMap.get("activityDate")));
			// hasChannelTenant starts false. It flips to true only when the display helper returns
			// a non-empty channelTenantIdList, and it later decides whether the per-tenant insert
			// loop runs.
			globalMap.put("hasChannelTenant", BooleanUtils.initObject("false"));
			// The remote display helper is called only for a non-null, non-empty
			// channelTenantList. With null or empty input, no channelDisplay or tenantDisplay key
			// is set, and the latest-row step then receives whatever initObject makes of a missing
			// value.
			if (globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0) {
				Map channelTenantNameResult = baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(globalMap);
				// Merges channelTenantIdList, channelDisplay and tenantDisplay into the shared
				// map. The helper has already overwritten isSuccess and message with the remote
				// service's values.
				globalMap.putAll(channelTenantNameResult);
				// The tenant flag depends on the id list the display helper returned, not on the
				// input list. A non-empty channelTenantList whose lookup yields no ids still
				// leaves hasChannelTenant false and writes no tenant rows.
				if (globalMap.get("channelTenantIdList") != null && ((List)globalMap.get("channelTenantIdList")).size() != 0)				
					globalMap.put("hasChannelTenant", BooleanUtils.initObject("true"));
			}
			// For an action with successFlag "Y", errorMapName is cleared before the insert, so an
			// error mapping sent along with a successful action is not stored.
			if (StringUtils.equals(globalMap.get("successFlag"), "Y"))
				globalMap.put("errorMapName", StringUtils.initObject(""));
			// Splits the combined pageIdDetail into menuIdDetail and pageIdDetail through
			// splitMenuAndPageIdDetail. After this merge pageIdDetail holds only the page part, so
			// the split must run exactly once per save; callSaveActivityLog rejoins the two parts
			// before calling here.
			Map splitMenuResult = baseSaveActivityLogCallSplitMenuAndPageIdDetail(globalMap);
			globalMap.putAll(splitMenuResult);
			// These debug lines print the keys the parent insert is about to read, after the split
			// and channel-tenant steps have filled them in.
			logger.debug("id = "+StringUtils.convertToString(globalMap.get("id")));
			logger.debug("menuName = "+StringUtils.convertToString(globalMap.get("menuName")));
			logger.debug("detailId = "+StringUtils.convertToString(globalMap.get("detailId")));			
			logger.debug("menuCode = "+StringUtils.convertToString(globalMap.get("menuCode")));
			logger.debug("actionTypeCode = "+StringUtils.convertToString(globalMap.get("actionTypeCode")));
			logger.debug("errorMapName = "+StringUtils.convertToString(globalMap.get("errorMapName")));
			logger.debug("displayValue = "+StringUtils.convertToString(globalMap.get("displayValue")));
			logger.debug("branchCode = "+StringUtils.convertToString(globalMap.get("branchCode")));
			logger.debug("actionTypeName = "+StringUtils.convertToString(globalMap.get("actionTypeName")));
			logger.debug("actionByName = "+StringUtils.convertToString(globalMap.get("actionByName")));
			logger.debug("divisionCode = "+StringUtils.convertToString(globalMap.get("divisionCode")));
			logger.debug("actionById = "+StringUtils.convertToString(globalMap.get("actionById")));
			logger.debug("successFlag = "+StringUtils.convertToString(globalMap.get("successFlag")));
			logger.debug("menuIdDetail = "+StringUtils.convertToString(globalMap.get("menuIdDetail")));
			logger.debug("pageIdDetail = "+StringUtils.convertToString(globalMap.get("pageIdDetail")));
			logger.debug("systemReferenceNo = "+StringUtils.convertToString(globalMap.get("systemReferenceNo")));
			logger.debug("systemDocumentNo = "+StringUtils.convertToString(globalMap.get("systemDocumentNo")));
			logger.debug("reason ="+StringUtils.convertToString(globalMap.get("reason")));			
			// Inserts the parent activity row from the shared map. The helper then sets isSuccess
			// "Y" and a saved message, which the channel-tenant and latest-row steps may
			// overwrite.
			baseSaveActivityLogSaveActivityLogParent(globalMap);
			
			/* one parent channel tenant record per channel tenant id */
			if (globalMap.get("hasChannelTenant") != null && BooleanUtils.equals(globalMap.get("hasChannelTenant"), Boolean.valueOf(true))) {
				// The ids come from the display helper's response, not from the caller, and each
				// element is cast to String below. A non-String element makes the cast throw, and
				// the catch reports "N".
				List channelTenantIdList= (List)globalMap.get("channelTenantIdList");
				if (channelTenantIdList != null && channelTenantIdList.size() > 0){
					for (int i = 0; i < channelTenantIdList.size(); i++) {
						String channelTenantId = (String)channelTenantIdList.get(i);
						Map channelTenantMap = new HashMap();
						channelTenantMap.put("channelTenantId", channelTenantId);
						// The current entry is parked under channelTenantMap_loop and its id
						// copied to channelTenantId because the DAO insert reads both from the
						// shared map rather than from parameters.
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						// A new UUID per tenant gives each channel-tenant row its own key, while
						// the parent id stays the same for all of them.
						globalMap.put("parentChTenantId", WMSUtils.generateUUID());
						globalMap.put("channelTenantId", StringUtils.initObject(((java.util.Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));			
						// Writes one channel-tenant row linking the parent activity to the current
						// tenant id. A list of three ids gives three rows, each with a different
						// parentChTenantId and the same parent id.
						baseSaveActivityLogSaveParentChTenant(globalMap);
					}
					// Removes the loop variable so it is not copied into the output VO or read by
					// later steps. channelTenantId and parentChTenantId keep the values of the
					// last iteration.
					globalMap.remove("channelTenantMap_loop");
				}
			}
			// createdDate is required because its month suffix names the latest-activity table.
			// Without it the method throws, and the catch reports "N" with the message key
			// "lang.createddate.is.mandatory".
			if (globalMap.get("createdDate") == null) 
				throw new CommonException("lang.createddate.is.mandatory");
			// Gets suffixCreatedDate, createdDate formatted as yyyyMM in GMT+7, through
			// getDayMonthYearOfDate.
			Map createdDateParts = baseSaveActivityLogCallGetDayMonthYearOfCreatedDate(globalMap);
			globalMap.putAll(createdDateParts);
			/* latest activity table name gets the created date suffix */
			globalMap.put("tableNameActvLatest", StringUtils.initObject(globalMap.get("tableNameActvLatest")).concat("_"));
			// The table name becomes the caller's base name, then an underscore, then the suffix.
			// A base name T becomes T_ followed by the created year and two-digit month.
			globalMap.put("tableNameActvLatest", ((java.lang.String)globalMap.get("tableNameActvLatest")).concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
			
			// Inserts or refreshes the latest-activity row through
			// updateActivityLogLatestRequiresNew and returns idLatest. An "N" from that call
			// becomes a CommonException here, which skips the success message below.
			Map updateLatestResult = baseSaveActivityLogCallUpdateActivityLogLatestRequiresNew(globalMap);
			globalMap.putAll(updateLatestResult);
			// The fixed success message key replaces whatever message the DAO and remote helpers
			// left in the map.
			globalMap.put("message", StringUtils.initObject("lang.message.activitylog.save"));
			// tableNameParentActv is passed through initObject so the output VO gets the
			// normalised string form of the caller's value.
			globalMap.put("tableNameParentActv", StringUtils.initObject(globalMap.get("tableNameParentActv")));
			// Copies every key matching a writable property of the output VO, including id,
			// idLatest, the table names, and isSuccess and message as the helpers left them.
			copyMapToVO(globalMap, outputVO);
					
			// Fallback success applies only when no step left an isSuccess value. On the normal
			// path the helpers have already set "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {		
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			// Any exception, including the CommonException thrown by base helpers, is logged and
			// turned into isSuccess "N" with the exception's message. Nothing is rethrown, so the
			// caller always gets a returned VO.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * service implement method
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput inputVO, Map inputMap) {
		// Splits one instant into display parts and the monthly table suffix. Every date-part
		// helper in this class calls it with its own date copied into inputDate.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetDayMonthYearOfDateOutput outputVO =new GetDayMonthYearOfDateOutput();
		// The map passed by internal callers is the caller's shared map, so validation runs on it
		// again for each date conversion.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// inputDate is converted to a long for each part and formatted in the fixed GMT+7
			// zone, not the user's zone. An instant at or after 17:00 UTC already belongs to the
			// next calendar day here.
			globalMap.put("dayOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "dd", "GMT+7"));
			// monthOfDate is a two-digit string from "01" to "12". Callers that compute month
			// spans convert it with IntegerUtils first.
			globalMap.put("monthOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "MM", "GMT+7"));
			globalMap.put("yearOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "yyyy", "GMT+7"));
			// suffixDate is the four-digit year followed by the two-digit month, and it is what
			// the monthly table names end with. Because it uses GMT+7, an instant late on the last
			// UTC day of a month yields the next month's suffix.
			globalMap.put("suffixDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "yyyyMM", "GMT+7"));
			// Only dayOfDate, monthOfDate, yearOfDate and suffixDate are new here; everything else
			// copied back comes from the input.
			copyMapToVO(globalMap, outputVO);
					
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {		
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * service implement method
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map inputMap) {
		// Declared with SUPPORTS propagation, so it joins a caller's transaction when one exists
		// and otherwise runs without one. It only reshapes strings and touches no table.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		SplitMenuAndPageIdDetailOutput outputVO =new SplitMenuAndPageIdDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			/* pageIdDetail holds "menuId,pageId" */
			globalMap.put("menuPageList", StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")), ","));
			// Element 0 becomes menuIdDetail and element 1 replaces pageIdDetail, so "M1,P2" gives
			// menuIdDetail "M1" and pageIdDetail "P2". The result depends on how
			// ListUtils.getObject treats an index past the end when the input has no comma.
			globalMap.put("menuIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 0));
			globalMap.put("pageIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 1));
					
			// Both detail fields are copied back to the output VO, where
			// baseSaveActivityLogCallSplitMenuAndPageIdDetail picks them up.
			copyMapToVO(globalMap, outputVO);			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {		
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * service implement method
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetActivityLogByDateAndIdOutput outputVO =new GetActivityLogByDateAndIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Reads one activity row through the DAO, using whatever keys the input VO supplied,
			// and stores it as parentJSON.
			Map activityLog = baseGetActivityLogByDateAndIdGetActivityLog(globalMap);
			globalMap.put("parentJSON",activityLog);
					
			// An empty row map means no activity matched the date and id. The error key is thrown
			// to the catch, which reports "N".
			if (((java.util.Map)globalMap.get("parentJSON")).isEmpty()) 
				throw new CommonException("lang.message.error.activity.not.found");
			
			// The row's columns are lifted into top-level keys so copyMapToVO can set the matching
			// output properties by name.
			Map parentJSON = (java.util.Map)globalMap.get("parentJSON");
			if(parentJSON != null){
			// Text columns go through StringUtils.initObject, dates become longs and the amount
			// goes through BigDecimalUtils, so the output setters receive those types.
			globalMap.put("flowIdDetail", StringUtils.initObject(parentJSON.get("flowIdDetail")));	
			globalMap.put("pageIdDetail", StringUtils.initObject(parentJSON.get("pageIdDetail")));
			globalMap.put("menuCode", StringUtils.initObject(parentJSON.get("menuCode")));
			globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
			globalMap.put("menuIdDetail", StringUtils.initObject(parentJSON.get("menuIdDetail")));
			globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
			globalMap.put("instructionMode", StringUtils.initObject(parentJSON.get("instructionMode")));
			// instructionDate is converted to a long here. Other methods in this class format it
			// for display with the caller's dateFormat.
			globalMap.put("instructionDate", DateUtils.convertToLong(parentJSON.get("instructionDate")));
			globalMap.put("trxAmount", BigDecimalUtils.initObject(parentJSON.get("trxAmount")));
			globalMap.put("debitAccountNo", StringUtils.initObject(parentJSON.get("debitAccountNo")));
			globalMap.put("debitAccountName", StringUtils.initObject(parentJSON.get("debitAccountName")));			
			globalMap.put("debitAccountCurr", StringUtils.initObject(parentJSON.get("debitAccountCurr")));
			globalMap.put("creditAccountNo", StringUtils.initObject(parentJSON.get("creditAccountNo")));
			globalMap.put("creditAccountName", StringUtils.initObject(parentJSON.get("creditAccountName")));
			globalMap.put("creditAccountCurr", StringUtils.initObject(parentJSON.get("creditAccountCurr")));
			globalMap.put("customerReferenceNo", StringUtils.initObject(parentJSON.get("customerReferenceNo")));
			globalMap.put("serviceName", StringUtils.initObject(parentJSON.get("serviceName")));
			// actionDate is taken from the row's actionDateLong column, not from a column named
			// actionDate.
			globalMap.put("actionDate", DateUtils.convertToLong(parentJSON.get("actionDateLong")));
			}
			
			// Fetches detailJSON from the pending-task service using the detailId just copied from
			// the row, so it runs only after the row lookup has succeeded.
			globalMap.putAll(baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(globalMap));
			copyMapToVO(globalMap, outputVO);				
					
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {		
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

    /**
     * Builds the latest-row input VO field by field from the shared map and calls
     * updateActivityLogLatestRequiresNew with the same map as its input map. Only idLatest is
     * returned; on success the callee's isSuccess and message are also written into the shared
     * map.
     */
    private Map baseSaveActivityLogCallUpdateActivityLogLatestRequiresNew(Map globalMap) throws Exception {
        Map result = new HashMap();

        UpdateActivityLogLatestRequiresNewInput inputVO = new UpdateActivityLogLatestRequiresNewInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
        inputVO.setTableNameActvLatest(StringUtils.initObject(globalMap.get("tableNameActvLatest")));
        // Dates travel as longs and trxAmount as a BigDecimal; every other field goes through
        // StringUtils.initObject, so the VO never receives raw map objects for text fields.
        inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("activityDate")));
        inputVO.setLogDate(DateUtils.convertToLong(globalMap.get("logDate")));
        inputVO.setSuccessFlag(StringUtils.initObject(globalMap.get("successFlag")));
        inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
        inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
        inputVO.setActionById(StringUtils.initObject(globalMap.get("actionById")));
        inputVO.setActionByName(StringUtils.initObject(globalMap.get("actionByName")));
        inputVO.setTrxStatusCode(StringUtils.initObject(globalMap.get("trxStatusCode")));
        inputVO.setTrxStatusName(StringUtils.initObject(globalMap.get("trxStatusName")));
        inputVO.setActionByIdLogin(StringUtils.initObject(globalMap.get("actionByIdLogin")));
        // id is the parent row's UUID generated in saveActivityLog. It becomes idLatest only when
        // no latest row exists yet.
        inputVO.setId(StringUtils.initObject(globalMap.get("id")));
        inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
        inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
        inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
        inputVO.setErrorMapName(StringUtils.initObject(globalMap.get("errorMapName")));
        inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
        inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
        inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
        inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
        inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
        inputVO.setInstructionMode(StringUtils.initObject(globalMap.get("instructionMode")));
        inputVO.setCreditAccountNo(StringUtils.initObject(globalMap.get("creditAccountNo")));
        inputVO.setDebitAccountCurr(StringUtils.initObject(globalMap.get("debitAccountCurr")));
        inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));
        inputVO.setDebitAccountNo(StringUtils.initObject(globalMap.get("debitAccountNo")));
        inputVO.setTrxType(StringUtils.initObject(globalMap.get("trxType")));
        inputVO.setDebitAccountName(StringUtils.initObject(globalMap.get("debitAccountName")));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setBeneficiaryBankName(StringUtils.initObject(globalMap.get("beneficiaryBankName")));
        inputVO.setCreditAccountCurr(StringUtils.initObject(globalMap.get("creditAccountCurr")));
        inputVO.setCreditAccountName(StringUtils.initObject(globalMap.get("creditAccountName")));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setTrxCurr(StringUtils.initObject(globalMap.get("trxCurr")));
        inputVO.setServiceName(StringUtils.initObject(globalMap.get("serviceName")));
        inputVO.setMenuIdDetail(StringUtils.initObject(globalMap.get("menuIdDetail")));
        inputVO.setSystemDocumentNo(StringUtils.initObject(globalMap.get("systemDocumentNo")));
        inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        // hasChannelTenant is passed through BooleanUtils.initObject, matching how saveActivityLog
        // stored it.
        inputVO.setHasChannelTenant(BooleanUtils.initObject(globalMap.get("hasChannelTenant")));
        inputVO.setInstitutionCode(StringUtils.initObject(globalMap.get("institutionCode")));
        inputVO.setBillingId(StringUtils.initObject(globalMap.get("billingId")));
        inputVO.setFileUploadName(StringUtils.initObject(globalMap.get("fileUploadName")));
        inputVO.setVersionNo(StringUtils.initObject(globalMap.get("versionNo")));

        // The callee validates the same shared map again and copies this VO over it, so its keys
        // overwrite same-named entries before its own logic runs.
        UpdateActivityLogLatestRequiresNewOutput outputVO = updateActivityLogLatestRequiresNew(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("idLatest", outputVO.getIdLatest());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            // An "N" result carries the callee's message out as a CommonException, which aborts
            // saveActivityLog's remaining steps and reaches its catch.
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Returns the DAO's row map as is. getActivityLogByDateAndId treats an empty map as not found.
     */
    private Map baseGetActivityLogByDateAndIdGetActivityLog(Map globalMap) throws Exception {
        Map result = new HashMap();

        result = appDao.baseGetActivityLogByDateAndIdGetActivityLog(globalMap);

        return result;
    }

    /**
     * Calls getDetailPendingTaskByDetailId on PCCCUPendingTaskService by name, passing the same
     * input map as both arguments. The timing keys and ancestorList are forwarded in that map.
     */
    private Map baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
        mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
        // structure is put twice; the second put stores the raw value, replacing the initObject
        // version put first.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput =
                (Map) callService("PCCCUPendingTaskService", "getDetailPendingTaskByDetailId", new Object[] {mapInput, mapInput});
        // Any status other than "N", including null, counts as success.
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // Only detailJSON is returned; the callee's isSuccess and message are not copied into
            // the shared map here.
            result.put("detailJSON", mapOutput.get("detailJSON"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Looks up the user's time zone by posting structure and userId to bocachedataservice through
     * a MetaTopic. The timing values and ancestorList travel as request headers after checksum,
     * and an "N" status becomes a CommonException.
     */
    private Map baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic =
                new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // String.valueOf turns a missing key into the text "null" rather than leaving the header
        // out.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // The header mapping is whatever checksum returns for the three values, not the raw header
        // map.
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // Only timezone is returned; getActivityLogHeaderData formats actionDate with it.
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Same bocachedataservice lookup for getActivityLogByDate, used when type is "BBO". It returns
     * timezone without touching isSuccess or message in the shared map.
     */
    private Map baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic =
                new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Same call shape against PCCCacheDataService, used for every type other than "BBO". Unlike
     * the bocachedataservice variant, it also copies the callee's isSuccess and message into the
     * shared map.
     */
    private Map baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic =
                new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Asks PCCUserManagementService for the user's channel tenants, forwarding the channel tenant
     * map, lists, channelCode and tenantCodeList. It returns structure and
     * channelTenantIdListReturn for the list queries to read.
     */
    private Map baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("channelTenantMap", (Map) globalMap.get("channelTenantMap"));
        mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
        mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
        mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
        mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("PCCUserManagementService",
                "getUserChannelTenantByChannelAndTenantList", new Object[] {mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // structure from the response is returned under the same key, so the caller's putAll
            // replaces its own structure with the remote one.
            result.put("structure", mapOutput.get("structure"));
            result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Wraps actionById in percent signs through appendWildcardToSearchCriteria and returns it
     * under the same key. After the merge the map holds the pattern instead of the raw value:
     * "abc" becomes "%abc%" and null becomes "%".
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToActivityByIdCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionById")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("actionById", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Same wrapping for menuCode, so a partial code such as "PAY" becomes "%PAY%" and a missing
     * code becomes "%".
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToMenuCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("menuCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Same wrapping for actionByName, turning a partial name into a contains pattern; a missing
     * name becomes "%".
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToActionByNameCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionByName")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("actionByName", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Same wrapping for actionTypeCode. "%" alone results when no action type was requested.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionTypeCode")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("actionTypeCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Same wrapping for serviceCode, called after the history branch has set byHistory and
     * serviceList.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToServiceCodeCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("serviceCode")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("serviceCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Same wrapping for the source account, stored under debitAccountNo. An account fragment "123"
     * becomes "%123%".
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToSourceAcctCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("debitAccountNo")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("debitAccountNo", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Same wrapping for billingId. It runs after byBilling has been set, because afterwards
     * billingId is no longer null.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToBillingIdCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("billingId")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("billingId", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Same wrapping for institutionCode, run after byInstitution has recorded whether a code was
     * given.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToInstitutionCriteria(Map globalMap)
            throws Exception {
        Map result = new HashMap();

        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("institutionCode")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("institutionCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Same wrapping for trxStatusCode. No flag is set for status, so the query sees "%" when no
     * status was asked for.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("trxStatusCode")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("trxStatusCode", outputVO.getSearchCriteria());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same wrapping for fileUploadName, run after byFileUpload has recorded whether a name was
     * given.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToFileUploladCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("fileUploadName")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("fileUploadName", outputVO.getSearchCriteria());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Runs getDayMonthYearOfDate on fromDate and returns its four parts under FromDate-suffixed
     * keys. Month and year are still strings at this point; the caller converts them to Integers.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfFromDate", outputVO.getDayOfDate());
            result.put("monthOfFromDate", outputVO.getMonthOfDate());
            result.put("yearOfFromDate", outputVO.getYearOfDate());
            result.put("suffixFromDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same conversion for toDate. suffixToDate names parentTable and channelTenantTable, the
     * to-month tables.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfToDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfToDate", outputVO.getDayOfDate());
            result.put("monthOfToDate", outputVO.getMonthOfDate());
            result.put("yearOfToDate", outputVO.getYearOfDate());
            result.put("suffixToDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Query used when accumulateDate is 0 and no trxAmount was given. It reads parentTable,
     * channelTenantTable and the wildcarded criteria from the shared map.
     */
    private List baseGetActivityLogByDateGetActivityLogList(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogList(globalMap);
        return result;
    }

    /**
     * Same-month query used when trxAmount is set and amountCriteriaQuery is "E".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithAmount(globalMap);
        return result;
    }

    /**
     * Same-month query used when trxAmount is set and amountCriteriaQuery is "G".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(globalMap);
        return result;
    }

    /**
     * Same-month query used when trxAmount is set and amountCriteriaQuery is "L".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(globalMap);
        return result;
    }

    /**
     * Query used when accumulateDate is 1 and no trxAmount was given. It has the to-month tables
     * in parentTable and channelTenantTable and the from-month tables in the Second keys.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(globalMap);
        return result;
    }

    /**
     * Two-month query used when trxAmount is set and amountCriteriaQuery is "E".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(globalMap);
        return result;
    }

    /**
     * Two-month query used when trxAmount is set and amountCriteriaQuery is "G".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(globalMap);
        return result;
    }

    /**
     * Two-month query used when trxAmount is set and amountCriteriaQuery is "L".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(globalMap);
        return result;
    }

    /**
     * Converts dateMiddle, one month after fromDate, into parts. suffixMiddleDate names the middle
     * tables of a three-month search.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfMiddleDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfMiddleDate", outputVO.getDayOfDate());
            result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
            result.put("yearOfMiddleDate", outputVO.getYearOfDate());
            result.put("suffixMiddleDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Query used when accumulateDate is 2 and no trxAmount was given. It has from-month tables in
     * the Three keys, middle-month tables in the Second keys and to-month tables in parentTable.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap);
        return result;
    }

    /**
     * Three-month query used when trxAmount is set and amountCriteriaQuery is "E".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(globalMap);
        return result;
    }

    /**
     * Three-month query used when trxAmount is set and amountCriteriaQuery is "G".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(globalMap);
        return result;
    }

    /**
     * Three-month query used when trxAmount is set and amountCriteriaQuery is "L".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(globalMap);
        return result;
    }

    /**
     * Parts of firstDate, the current time, for the instruction-date search. suffixFirstDate names
     * the current month's tables.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfFirstDateInstructionDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfFirstDate", outputVO.getDayOfDate());
            result.put("monthOfFirstDate", outputVO.getMonthOfDate());
            result.put("yearOfFirstDate", outputVO.getYearOfDate());
            result.put("suffixFirstDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Parts of secondDate, one month before firstDate, for the instruction-date search.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfSecondDateInstructionDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfSecondDate", outputVO.getDayOfDate());
            result.put("monthOfSecondDate", outputVO.getMonthOfDate());
            result.put("yearOfSecondDate", outputVO.getYearOfDate());
            result.put("suffixSecondDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Parts of thirdDate, two months before firstDate, for the instruction-date search.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfThirdDateInstructionDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfThirdDate", outputVO.getDayOfDate());
            result.put("monthOfThirdDate", outputVO.getMonthOfDate());
            result.put("yearOfThirdDate", outputVO.getYearOfDate());
            result.put("suffixThirdDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Instruction-date query over the current and two previous monthly tables, used when no
     * trxAmount was given.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(globalMap);
        return result;
    }

    /**
     * Instruction-date query used when trxAmount is set and amountCriteriaQuery is "E".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(globalMap);
        return result;
    }

    /**
     * Instruction-date query used when trxAmount is set and amountCriteriaQuery is "G".
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(globalMap);
        return result;
    }

    /**
     * Instruction-date query used when trxAmount is set and amountCriteriaQuery is neither "E" nor
     * "G", including null.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(globalMap);
        return result;
    }

    /**
     * Parts of firstDate for the non-date search, which names the current month's tables from
     * suffixFirstDate.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfFirstDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfFirstDate", outputVO.getDayOfDate());
            result.put("monthOfFirstDate", outputVO.getMonthOfDate());
            result.put("yearOfFirstDate", outputVO.getYearOfDate());
            result.put("suffixFirstDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Parts of secondDate, one month back, for the non-date search.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfSecondDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfSecondDate", outputVO.getDayOfDate());
            result.put("monthOfSecondDate", outputVO.getMonthOfDate());
            result.put("yearOfSecondDate", outputVO.getYearOfDate());
            result.put("suffixSecondDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Parts of thirdDate, two months back, for the non-date search.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfThirdDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfThirdDate", outputVO.getDayOfDate());
            result.put("monthOfThirdDate", outputVO.getMonthOfDate());
            result.put("yearOfThirdDate", outputVO.getYearOfDate());
            result.put("suffixThirdDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Three-month query used by the non-date search when systemReferenceNo is given; it takes
     * precedence over versionNo.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(globalMap);
        return result;
    }

    /**
     * Three-month query used by the non-date search when systemReferenceNo is null and versionNo
     * is given.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(globalMap);
        return result;
    }

    /**
     * Asks pagehelperservice for totalPage, with actvListSize as totalRecord and pageSize. For 25
     * records and a page size of 10, the remote service computes the page count.
     */
    private Map baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("actvListSize")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
            return result;
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
    }

    /**
     * Only suffixCreatedDate is returned. callSaveActivityLog uses it to name the parent latest
     * table it searches for an existing row.
     */
    private Map baseCallSaveActivityLogCallGetDayMonthYearOfDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("suffixCreatedDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Looks up an existing activity row in activityTableNameQuery. A null result leaves the
     * caller's menu, page and flow details unchanged.
     */
    private Map baseCallSaveActivityLogGetExistActivityLog(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseCallSaveActivityLogGetExistActivityLog(globalMap);
        return result;
    }

	/**
	 * Rebuilds a SaveActivityLogInput from the shared map and runs saveActivityLog with the same
	 * map as its input map. It returns that call's id, table names and idLatest for
	 * callSaveActivityLog to copy out.
	 */
	private Map baseCallSaveActivityLogCallSaveActivityLog( Map globalMap )  throws Exception {
		Map result = new HashMap();
		SaveActivityLogInput inputVO = new SaveActivityLogInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTableNameParentActv(StringUtils.initObject(globalMap.get("tableNameParentActv")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setMenuName(StringUtils.initObject(globalMap.get("menuName")));
		inputVO.setErrorMapName(StringUtils.initObject(globalMap.get("errorMapName")));
		inputVO.setActionTypeCode(StringUtils.initObject(globalMap.get("actionTypeCode")));
		inputVO.setActionTypeName(StringUtils.initObject(globalMap.get("actionTypeName")));
		inputVO.setActionById(StringUtils.initObject(globalMap.get("actionById")));
		inputVO.setActionByName(StringUtils.initObject(globalMap.get("actionByName")));
		inputVO.setTableNameTenant(StringUtils.initObject(globalMap.get("tableNameTenant")));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("activityDate")));
		inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
		inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
		// pageIdDetail must be in "menu,page" form here, because saveActivityLog splits it on the
		// comma.
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		inputVO.setSuccessFlag(StringUtils.initObject(globalMap.get("successFlag")));
		inputVO.setInstructionMode(StringUtils.initObject(globalMap.get("instructionMode")));
		inputVO.setCreditAccountNo(StringUtils.initObject(globalMap.get("creditAccountNo")));
		inputVO.setDebitAccountCurr(StringUtils.initObject(globalMap.get("debitAccountCurr")));
		inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));
		inputVO.setDebitAccountNo(StringUtils.initObject(globalMap.get("debitAccountNo")));
		inputVO.setTrxType(StringUtils.initObject(globalMap.get("trxType")));
		inputVO.setDebitAccountName(StringUtils.initObject(globalMap.get("debitAccountName")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setBeneficiaryBankName(StringUtils.initObject(globalMap.get("beneficiaryBankName")));
		inputVO.setCreditAccountCurr(StringUtils.initObject(globalMap.get("creditAccountCurr")));
		inputVO.setCreditAccountName(StringUtils.initObject(globalMap.get("creditAccountName")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setTrxCurr(StringUtils.initObject(globalMap.get("trxCurr")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setServiceName(StringUtils.initObject(globalMap.get("serviceName")));
		inputVO.setSystemDocumentNo(StringUtils.initObject(globalMap.get("systemDocumentNo")));
		inputVO.setTableNameActvLatest(StringUtils.initObject(globalMap.get("tableNameActvLatest")));
		inputVO.setInstitutionCode(StringUtils.initObject(globalMap.get("institutionCode")));
		inputVO.setBillingId(StringUtils.initObject(globalMap.get("billingId")));
		inputVO.setTrxStatusCode(StringUtils.initObject(globalMap.get("trxStatusCode")));
		inputVO.setTrxStatusName(StringUtils.initObject(globalMap.get("trxStatusName")));
		inputVO.setFileUploadName(StringUtils.initObject(globalMap.get("fileUploadName")));
		inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		inputVO.setVersionNo(StringUtils.initObject(globalMap.get("versionNo")));
		inputVO.setActionByIdLogin(StringUtils.initObject(globalMap.get("actionByIdLogin")));
		//execute
		SaveActivityLogOutput outputVO = saveActivityLog ( inputVO , globalMap);
		//process output data
		String status = outputVO.getIsSuccess();
		// Any status other than "N" is treated as success, and the callee's isSuccess and message
		// replace the shared map's.
		if ( !"N".equals(status)) {
			result.put("id", outputVO.getId());
			result.put("tableNameActvLatest", outputVO.getTableNameActvLatest());
			result.put("tableNameParentActv", outputVO.getTableNameParentActv());
			result.put("idLatest", outputVO.getIdLatest());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else {
			// A failed save surfaces as a CommonException with the callee's message, which
			// callSaveActivityLog's catch reports as "N".
			throw new CommonException( outputVO.getMessage() );
		} 
		return result;
	}

	/**
	 * Runs the activity update, then marks the map successful with a fixed saved message, which
	 * updateActivityLog copies to its output.
	 */
	private void baseUpdateActivityLogUpdateActivityLog( Map globalMap )  throws Exception {
		appDao.baseUpdateActivityLogUpdateActivityLog(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Updates the latest-activity row with the same map, after the main activity update; both read
	 * the actionDate and logDate set just before.
	 */
	private void baseUpdateActivityLogUpdateActivityLatest( Map globalMap )  throws Exception {
		appDao.baseUpdateActivityLogUpdateActivityLatest(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Inserts the execution log row and marks the map successful with the fixed saved message.
	 */
	private void baseSaveExecutionLogSaveExecutionLog( Map globalMap )  throws Exception {
		appDao.baseSaveExecutionLogSaveExecutionLog(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Lists the menus of the user group's channel tenant. Each row's pcc_cuFK_PCC_CU_MENU value is
	 * collected into menuCodeListSearch.
	 */
	private List baseGetActivityLogFinancialServiceMenuDropDownListGetPCC( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(globalMap);
		return result;
	}

	/**
	 * Builds the final menu drop-down. menuCodeListSearch is present in the map only when the
	 * group lookup ran and returned rows.
	 */
	private List baseGetActivityLogFinancialServiceMenuDropDownListGetMenu( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(globalMap);
		return result;
	}

	/**
	 * Returns every account row for the request; getAllAccountList then filters by accountType.
	 */
	private List baseGetAllAccountListGetAccountList( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetAllAccountListGetAccountList(globalMap);
		return result;
	}

	/**
	 * Returns the corporate's source account rows unchanged as result.
	 */
	private List baseGetSourceAccountPickListByCorporateIdGetCORP( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetSourceAccountPickListByCorporateIdGetCORP(globalMap);
		return result;
	}

	/**
	 * History search's copy of the user channel tenant lookup. It returns structure and
	 * channelTenantIdListReturn and copies the callee's isSuccess and message into the shared map.
	 */
	private Map baseGetHistroyLogByRefNoPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList( Map globalMap )  throws Exception {
		Map result = new HashMap();
		
		//call PCCUserManagementService getUserChannelTenantByChannelAndTenantList
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject( globalMap.get("structure")));
				mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
				mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
				mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
				mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
				mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCUserManagementService","getUserChannelTenantByChannelAndTenantList", new Object[] { mapInput, mapInput });
		

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}
		return result;
	}

	/**
	 * History search's bocachedataservice lookup, used when type is "BBO". The zone lands under
	 * timezone.
	 */
	private Map baseGetHistroyLogByRefNoBocachedataserviceGetTimezoneByUserId( Map globalMap )  throws Exception {
		Map result = new HashMap();

		//call bocachedataService
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity) callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}

		return result;
	}

	/**
	 * History search's PCCCacheDataService lookup for every other type. It also copies the
	 * callee's isSuccess and message into the shared map.
	 */
	private Map baseGetHistroyLogByRefNoPCCCacheDataServiceGetTimezoneByUserId( Map globalMap )  throws Exception {
		Map result = new HashMap();

		//call PCCCacheDataService
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity) callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}

		return result;
	}

	/**
	 * Parts of firstDate, the current time, for the history search. suffixFirstDate names the
	 * current month's parent and channel-tenant tables.
	 */
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfFirstDate( Map globalMap )  throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
		//execute
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate ( inputVO , globalMap);
		//process output data
		String status = outputVO.getIsSuccess();
		if ( !"N".equals(status)) {
			result.put("dayOfFirstDate", outputVO.getDayOfDate());
			result.put("monthOfFirstDate", outputVO.getMonthOfDate());
			result.put("yearOfFirstDate", outputVO.getYearOfDate());
			result.put("suffixFirstDate", outputVO.getSuffixDate());
		}else {
			throw new CommonException( outputVO.getMessage() );
		} 
		return result;
	}

	/**
	 * Parts of secondDate, one month back, for the history search's second tables.
	 */
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfSecondDate( Map globalMap )  throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
		//execute
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate ( inputVO , globalMap);
		//process output data
		String status = outputVO.getIsSuccess();
		if ( !"N".equals(status)) {
			result.put("dayOfSecondDate", outputVO.getDayOfDate());
			result.put("monthOfSecondDate", outputVO.getMonthOfDate());
			result.put("yearOfSecondDate", outputVO.getYearOfDate());
			result.put("suffixSecondDate", outputVO.getSuffixDate());
		}else {
			throw new CommonException( outputVO.getMessage() );
		} 
		return result;
	}

	/**
	 * Parts of thirdDate, two months back, for the history search's third tables.
	 */
	private Map baseGetHistroyLogByRefNoCallGetDayMonthYearOfThirdDate( Map globalMap )  throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
		//execute
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate ( inputVO , globalMap);
		//process output data
		String status = outputVO.getIsSuccess();
		if ( !"N".equals(status)) {
			result.put("dayOfThirdDate", outputVO.getDayOfDate());
			result.put("monthOfThirdDate", outputVO.getMonthOfDate());
			result.put("yearOfThirdDate", outputVO.getYearOfDate());
			result.put("suffixThirdDate", outputVO.getSuffixDate());
		}else {
			throw new CommonException( outputVO.getMessage() );
		} 
		return result;
	}

	/**
	 * Reads the history rows of systemReferenceNo from the three monthly parent and channel-tenant
	 * tables named in the map.
	 */
	private List baseGetHistroyLogByRefNoGetActivityLogByRefNo( Map globalMap ) throws Exception  {
		List result = new ArrayList();
		result  = appDao.baseGetHistroyLogByRefNoGetActivityLogByRefNo(globalMap);
		return result;
	}

	/**
	 * Report's bocachedataservice zone lookup, used when type is "BBO". The zone formats
	 * actionDateDisplay on each row.
	 */
	private Map baseGetFinancialActivityLogReportBocachedataserviceGetTimezoneByUserId( Map globalMap )  throws Exception {
		Map result = new HashMap();

		//call bocachedataService
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity) callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}

		return result;
	}

	/**
	 * Report's PCCCacheDataService zone lookup for every other type. It also copies the callee's
	 * isSuccess and message into the shared map.
	 */
	private Map baseGetFinancialActivityLogReportPCCCacheDataServiceGetTimezoneByUserId( Map globalMap )  throws Exception {
		Map result = new HashMap();

		//call PCCCacheDataService
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = (ResponseEntity) callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}

		return result;
	}

	/**
	 * Report's user channel tenant lookup. It runs only when all three channel tenant inputs are
	 * non-empty.
	 */
	private Map baseGetFinancialActivityLogReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList( Map globalMap )  throws Exception {
		Map result = new HashMap();
		
		//call PCCUserManagementService getUserChannelTenantByChannelAndTenantList
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject( globalMap.get("structure")));
				mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
				mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
				mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
				mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
				mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCUserManagementService","getUserChannelTenantByChannelAndTenantList", new Object[] { mapInput, mapInput });
		

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));

		}
		return result;
	}

	/**
	 * Wraps customerId in percent signs. The report calls it only when customerId is null or
	 * empty, so the result there is the lone "%".
	 */
	private Map baseGetFinancialActivityLogReportCallAppendWildcardToCustomerIdCriteria(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap
				.get("customerId")));
		AppendWildcardToSearchCriteriaOutput outputVO = this
				.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("customerId", outputVO.getSearchCriteria());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Report's menuCode wrapping; "PAY" becomes "%PAY%".
	 */
	private Map baseGetFinancialActivityLogReportCallAppendWildcardToMenuCodeCriteria(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap
				.get("menuCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = this
				.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("menuCode", outputVO.getSearchCriteria());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Report's actionById wrapping, always applied, so the query matches the id anywhere in the
	 * stored value.
	 */
	private Map baseGetFinancialActivityLogReportCallAppendWildcardToActionByIdCriteria(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap
				.get("actionById")));
		AppendWildcardToSearchCriteriaOutput outputVO = this
				.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("actionById", outputVO.getSearchCriteria());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Report's actionTypeCode wrapping, with "%" for no filter.
	 */
	private Map baseGetFinancialActivityLogReportCallAppendWildcardToActionTypeCodeCriteria(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap
				.get("actionTypeCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = this
				.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("actionTypeCode", outputVO.getSearchCriteria());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Report's serviceCode wrapping, with "%" for no filter.
	 */
	private Map baseGetFinancialActivityLogReportCallAppendWildcardToServiceCodeCriteria(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap
				.get("serviceCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = this
				.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("serviceCode", outputVO.getSearchCriteria());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Parts of fromDate for the report. suffixFromDate names the from-month tables when the span
	 * is one or two months.
	 */
	private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfFromDate(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(
				inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfFromDate", outputVO.getDayOfDate());
			result.put("monthOfFromDate", outputVO.getMonthOfDate());
			result.put("yearOfFromDate", outputVO.getYearOfDate());
			result.put("suffixFromDate", outputVO.getSuffixDate());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Parts of toDate for the report. suffixToDate names parentTable and channelTenantTable.
	 */
	private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfToDate(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(
				inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfToDate", outputVO.getDayOfDate());
			result.put("monthOfToDate", outputVO.getMonthOfDate());
			result.put("yearOfToDate", outputVO.getYearOfDate());
			result.put("suffixToDate", outputVO.getSuffixDate());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Report query for a same-month span, reading the non-latest parent and channel-tenant tables
	 * named from the to-month.
	 */
	private List baseGetFinancialActivityLogReportGetActivityLogList(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetFinancialActivityLogReportGetActivityLogList(globalMap);
		return result;
	}

	/**
	 * Report query for a one-month span over the to-month and from-month tables. It has no amount
	 * variants, unlike the search.
	 */
	private List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(globalMap);
		return result;
	}

	/**
	 * Parts of dateMiddle, one month after fromDate, which name the report's middle tables.
	 */
	private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfMiddleDate(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils
				.convertToLong(globalMap.get("dateMiddle")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(
				inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfMiddleDate", outputVO.getDayOfDate());
			result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
			result.put("yearOfMiddleDate", outputVO.getYearOfDate());
			result.put("suffixMiddleDate", outputVO.getSuffixDate());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Report query for a two-month span over three monthly tables.
	 */
	private List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(globalMap);
		return result;
	}

	/**
	 * Report's total page lookup from pagehelperservice, using actvListSize and pageSize.
	 */
	private Map baseGetFinancialActivityLogReportPagehelperserviceCalculateTotalPage(
			Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord",
				IntegerUtils.initObject(globalMap.get("actvListSize")));
		mapInput.put("pageSize",
				IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("pagehelperservice",
				"calculateTotalPage", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("totalPage", mapOutput.get("totalPage"));

			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Zone lookup for constructSearchReport. It returns the value under timeZone with a capital Z,
	 * which is the key constructSearchReport reads when formatting generateDate; the other lookups
	 * use timezone.
	 */
	private Map baseConstructSearchReportBocachedataserviceGetTimezoneByUserId(
			Map globalMap) throws Exception {

		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice",
				"getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter serviceParameter = new ServiceParameter(Map.class,
				HttpMethod.POST);
		serviceParameter.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap
				.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap
				.get("ancestorList")));
		headerInput
				.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));

		serviceParameter.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity responseEntity = this.callService(metaTopic,
				serviceParameter);
		Map mapOutput = (Map) responseEntity.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timeZone", mapOutput.get("timezone"));

			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Uses userIdSession rather than userId as the lookup user, because filterActivityLogById
	 * receives the session user from its BO and CU callers. It is used when backEndType is "BO".
	 */
	private Map baseFilterActivityLogByIdBocachedataserviceGetTimezoneByUserId(
			Map globalMap) throws Exception {

		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice",
				"getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userIdSession"));

		ServiceParameter serviceParameter = new ServiceParameter(Map.class,
				HttpMethod.POST);
		serviceParameter.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap
				.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap
				.get("ancestorList")));
		headerInput
				.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));

		serviceParameter.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity responseEntity = this.callService(metaTopic,
				serviceParameter);
		Map mapOutput = (Map) responseEntity.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));

			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Same session-user lookup against PCCCacheDataService, used for every backEndType other than
	 * "BO".
	 */
	private Map baseFilterActivityLogByIdPCCCacheDataServiceGetTimezoneByUserId(
			Map globalMap) throws Exception {

		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService",
				"getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userIdSession"));

		ServiceParameter serviceParameter = new ServiceParameter(Map.class,
				HttpMethod.POST);
		serviceParameter.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap
				.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap
				.get("ancestorList")));
		headerInput
				.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));

		serviceParameter.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity responseEntity = this.callService(metaTopic,
				serviceParameter);
		Map mapOutput = (Map) responseEntity.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));

			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Calls filterActivityLogById with backEndType "BO", which makes it take the zone from
	 * bocachedataservice. The shared map goes along as its input map, and only the result map
	 * comes back.
	 */
	private Map baseFilterActivityLogBOCallFilterActivityLogById(Map globalMap)
			throws Exception {

		Map result = new HashMap();
		FilterActivityLogByIdInput inputVO = new FilterActivityLogByIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCheckedList((List) globalMap.get("checkedList"));
		inputVO.setActvColl((Map) globalMap.get("actvColl"));
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
		inputVO.setUserIdSession(StringUtils.initObject(globalMap.get("userIdSession")));
		// The back-end type is fixed here rather than taken from the input, which is what
		// separates this path from the CU one.
		inputVO.setBackEndType("BO");
		FilterActivityLogByIdOutput outputVO = this.filterActivityLogById(
				inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("result", outputVO.getResult());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Calls filterActivityLogById with backEndType "CU", so the zone comes from
	 * PCCCacheDataService. Otherwise it matches the BO path.
	 */
	private Map baseFilterActivityLogCUCallFilterActivityLogById(Map globalMap)
			throws Exception {

		Map result = new HashMap();
		FilterActivityLogByIdInput inputVO = new FilterActivityLogByIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCheckedList((List) globalMap.get("checkedList"));
		inputVO.setActvColl((Map) globalMap.get("actvColl"));
		inputVO.setBackEndType("CU");
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
		inputVO.setUserIdSession(StringUtils.initObject(globalMap.get("userIdSession")));
		FilterActivityLogByIdOutput outputVO = this.filterActivityLogById(
				inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("result", outputVO.getResult());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Reads the current latest-activity row. Null or an empty map means none exists, and the
	 * caller inserts one.
	 */
	private Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao
				.baseUpdateActivityLogLatestRequiresNewGetActivityLatest(globalMap);
		return result;
	}

	/**
	 * Updates the existing latest row from the shared map, then marks the map successful with the
	 * fixed saved message.
	 */
	private void baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(
			Map globalMap) throws Exception {
		appDao
				.baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Inserts a new latest row, whose idLatest the caller has just set to the parent id.
	 */
	private void baseUpdateActivityLogLatestRequiresNewSaveActvLatest(
			Map globalMap) throws Exception {
		appDao.baseUpdateActivityLogLatestRequiresNewSaveActvLatest(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * This method is used to copy the readable properties of a VO into a Map
	 * 
	 * @param vo
	 * @param map
	 */
	private void copyVOToMap(Object vo, Map map)
			throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {

		// Introspector also lists the class property read by getClass, so a "class" key holding
		// the VO's Class object is put into the map too.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Properties without a getter are skipped. A getter returning null stores null,
			// replacing any earlier value under that key, so the VO's nulls override the input
			// map.
			if (reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}

	}

	/**
	 * This method is used to copy Map values into the writable properties of a
	 * VO; BigInteger values are passed as int
	 * 
	 * @param map
	 * @param vo
	 */
	private void copyMapToVO(Map map, Object vo)
			throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {

		// Every property with a setter receives the map's value for its name, so a key absent from
		// the map sets the property to null rather than leaving it untouched.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// A BigInteger value is narrowed with intValue before the setter call, so a value
				// outside int range keeps only its low 32 bits.
				if (map.get(pd.getName()) != null
						&& map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName()))
							.intValue());
				} else {
					// Other values are passed as they are; a value whose type does not match the
					// setter makes invoke throw, and the calling service reports "N".
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}

	}

  /**
   * Service: getActivityLogHeaderData.
   *
   * @param inputVO Input VO
   * @param inputMap Input Map
   * @return GetActivityLogHeaderDataOutput
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
  public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput inputVO, Map inputMap) {
    // Builds the header block of one activity from a parentJSON row the caller already holds,
    // formatting the action date for the user's zone.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetActivityLogHeaderDataOutput outputVO = new GetActivityLogHeaderDataOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("parentJSON" + StringUtils.convertToString(globalMap.get("parentJSON")));
      // parentJSON comes from the input VO. When it is null none of these keys are set, and the
      // data map is filled from whatever the input already had under them.
      Map parentJson = (Map) globalMap.get("parentJSON");
      if (parentJson != null) {
        globalMap.put("menuName", StringUtils.initObject(parentJson.get("menuName")));
        globalMap.put("actionBy", StringUtils.initObject(parentJson.get("actionBy")));
        // Dates become longs and trxAmount a BigDecimal, so the data map below stores typed
        // values.
        globalMap.put("actionDate", DateUtils.convertToLong(parentJson.get("actionDate")));
        globalMap.put("displayValue", StringUtils.initObject(parentJson.get("displayValue")));
        globalMap.put("actionTypeName", StringUtils.initObject(parentJson.get("actionTypeName")));
        globalMap.put("successFlag", StringUtils.initObject(parentJson.get("successFlag")));
        globalMap.put("errorMapName", StringUtils.initObject(parentJson.get("errorMapName")));
        globalMap.put("systemReferenceNo", StringUtils.initObject(parentJson.get("systemReferenceNo")));
        globalMap.put("trxAmount", BigDecimalUtils.initObject(parentJson.get("trxAmount")));
        globalMap.put("creditAccountNo", StringUtils.initObject(parentJson.get("creditAccountNo")));
        globalMap.put("creditAccountName", StringUtils.initObject(parentJson.get("creditAccountName")));
        globalMap.put("creditAccountCurr", StringUtils.initObject(parentJson.get("creditAccountCurr")));
        globalMap.put("debitAccountNo", StringUtils.initObject(parentJson.get("debitAccountNo")));
        globalMap.put("debitAccountName", StringUtils.initObject(parentJson.get("debitAccountName")));
        globalMap.put("debitAccountCurr", StringUtils.initObject(parentJson.get("debitAccountCurr")));
        globalMap.put("instructionMode", StringUtils.initObject(parentJson.get("instructionMode")));
        globalMap.put("instructionDate", DateUtils.convertToLong(parentJson.get("instructionDate")));
        globalMap.put("trxCurrency", StringUtils.initObject(parentJson.get("trxCurrency")));
      }
      Map mapResult = null;
      // Header data always uses bocachedataservice for the zone, unlike the searches, which switch
      // on type.
      mapResult = baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(globalMap);
      globalMap.putAll(mapResult);
      // actionDateDisplay formats actionDate with the caller's dateFormat in the looked-up zone. A
      // null dateFormat or zone is passed through to DateUtils unchanged.
      globalMap.put("actionDateDisplay", DateUtils.convertToString(
          DateUtils.convertToLong(globalMap.get("actionDate")), (String) globalMap.get("dateFormat"),
          (String) globalMap.get("timezone")));
      // data is created only when missing; an existing data map from the input is filled in place.
      Map data = (Map) globalMap.get("data");
      if (data == null) {
        data = new HashMap();
        globalMap.put("data", data);
      }
      data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
      data.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
      data.put("actionDate", DateUtils.convertToLong(globalMap.get("actionDate")));
      data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
      data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
      data.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
      data.put("errorMapName", StringUtils.initObject(globalMap.get("errorMapName")));
      data.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
      data.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
      data.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
      data.put("creditAccountNo", StringUtils.initObject(globalMap.get("creditAccountNo")));
      data.put("creditAccountName", StringUtils.initObject(globalMap.get("creditAccountName")));
      data.put("creditAccountCurr", StringUtils.initObject(globalMap.get("creditAccountCurr")));
      data.put("debitAccountNo", StringUtils.initObject(globalMap.get("debitAccountNo")));
      data.put("debitAccountName", StringUtils.initObject(globalMap.get("debitAccountName")));
      data.put("debitAccountCurr", StringUtils.initObject(globalMap.get("debitAccountCurr")));
      data.put("systemReferenceNo", StringUtils.initObject(globalMap.get("systemReferenceNo")));
      // serviceName is not among the keys lifted from parentJSON, so it comes only from the input.
      data.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
      data.put("actionDateDisplay", StringUtils.initObject(globalMap.get("actionDateDisplay")));
      data.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
      // The output gets both the flat keys and the data map holding the same values.
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  /**
   * Service: appendWildcardToSearchCriteria.
   *
   * @param inputVO Input VO
   * @param inputMap Input Map
   * @return AppendWildcardToSearchCriteriaOutput
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
  public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
    // Turns a search value into a LIKE-style contains pattern. Every wildcard helper in this class
    // calls it with its own field copied into searchCriteria.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // A null criterion becomes the lone "%", which matches everything; otherwise the value is
      // wrapped, so "abc" becomes "%abc%". A value that already holds percent signs gains another
      // pair around it.
      if (globalMap.get("searchCriteria") == null) {
        globalMap.put("searchCriteria", StringUtils.initObject("%"));
      } else {
        globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
      }
      // searchCriteria is the only new key; the helpers read it back from the output VO.
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput inputVO, Map inputMap)
    {
        // Searches activity rows by date range, by instruction date, or by reference or version
        // number, choosing one to three monthly tables and one of several DAO queries, then cuts
        // out the requested page.
        if (logger.isDebugEnabled())
        {
            logger.info (inputVO.toString());
        }
		GetActivityLogByDateOutput outputVO = new GetActivityLogByDateOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
	        if (logger.isDebugEnabled()) {
		        logger.info(outputVO.toString());
	        }

            return outputVO;
        }


		try {

			copyVOToMap(inputVO, globalMap);

			// Sorting defaults to ACTN_DT descending unless the input names its own column and
			// direction.
			if(globalMap.get("sortColumn") == null) {

				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}

			if(globalMap.get("sortType") == null) {

				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}

			//get timezone
			if(StringUtils.equals(globalMap.get("type"), "BBO")){

				// type "BBO" takes the zone from bocachedataservice. Any other value, including
				// null, uses PCCCacheDataService.
				globalMap.putAll(this.baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(globalMap));

			}else{

				globalMap.putAll(this.baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}

            // The user channel tenant lookup runs only when channelTenantMap, channelTenantList
            // and channelTenantIdList are all non-null and non-empty; otherwise
            // channelTenantIdListReturn keeps any value from the input.
            if(globalMap.get("channelTenantMap") != null && !((Map)globalMap.get("channelTenantMap")).isEmpty()
					&& globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0
					&& globalMap.get("channelTenantIdList") != null && ((List)globalMap.get("channelTenantIdList")).size() != 0){

                //get user channel tenant
				globalMap.putAll(this.baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));

			}

			//append wild card to activity id
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToActivityByIdCriteria(globalMap));

			//append wild card to menu code
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToMenuCodeCriteria(globalMap));

			//append wild card to action by
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToActionByNameCriteria(globalMap));

			//append wild card to action type code
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(globalMap));

			// isHistory 1 sets byHistory to 1 and leaves serviceList alone. Any other value,
			// including null, resets serviceList to the single entry "Default" and sets byHistory
			// to 0. The queries read both flags from the shared map.
			if(IntegerUtils.equals(globalMap.get("isHistory"), 1)){

				//by History set equal to 1
				globalMap.put("byHistory", IntegerUtils.initObject(1));
			}else{

				globalMap.put("defaultService", StringUtils.initObject("Default"));

				List serviceList = (List)globalMap.get("serviceList");

				// serviceList is replaced with a new list here, so a list from the input is
				// discarded in the non-history case.
				serviceList = new ArrayList();

				globalMap.put("serviceList", serviceList);

				serviceList.add(globalMap.get("defaultService"));

				globalMap.put("byHistory", IntegerUtils.initObject(0));

			}

			//append wild card to service code
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToServiceCodeCriteria(globalMap));

			//append wild card to source account
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToSourceAcctCriteria(globalMap));

			// byBilling records whether a billing id was given before the wildcard step turns a
			// null billingId into "%", because after that step the key is no longer null.
			if(globalMap.get("billingId") != null){

				globalMap.put("byBilling", IntegerUtils.initObject(1));
			}else{

				globalMap.put("defaultMenu", StringUtils.initObject("Default"));

				List menuCodeList = (List)globalMap.get("menuCodeList");

				// Without a billing id, menuCodeList is reset to the single entry "Default",
				// discarding any list from the input.
				menuCodeList = new ArrayList();

				globalMap.put("menuCodeList", menuCodeList);

				menuCodeList.add(globalMap.get("defaultMenu"));

				globalMap.put("byBilling", IntegerUtils.initObject(0));
			}

			//append wild card to billing id
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToBillingIdCriteria(globalMap));

			// byInstitution is set before the wildcard step for the same reason as byBilling:
			// afterwards institutionCode is "%" rather than null.
			if(globalMap.get("institutionCode") != null){

				globalMap.put("byInstitution", IntegerUtils.initObject(1));

			}else{

				globalMap.put("byInstitution", IntegerUtils.initObject(0));

			}

			//append wild card to institution code
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToInstitutionCriteria(globalMap));

			//append wild card to status
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(globalMap));

			// byFileUpload captures whether a file name was given before fileUploadName is
			// wrapped.
			if(globalMap.get("fileUploadName") != null){

				globalMap.put("byFileUpload", IntegerUtils.initObject(1));
			}else{

				globalMap.put("byFileUpload", IntegerUtils.initObject(0));
			}

			//append wild card to fileupload
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToFileUploladCriteria(globalMap));

			// searchBy "DATE" runs a range search. Within it, dateFlag "0" bounds rows by fromDate
			// and toDate, and any other dateFlag runs the instruction-date search. Any other
			// searchBy looks rows up by reference or version number in the current and two
			// previous monthly tables.
			if(StringUtils.equals(globalMap.get("searchBy"), "DATE")){

				if(StringUtils.equals(globalMap.get("dateFlag"), "0")) {

					// For from date
					globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(globalMap));

					//for to date
					globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfToDate(globalMap));

					// Month and year strings become Integers so the span arithmetic and the
					// Integer casts below work.
					globalMap.put("monthOfFromDate", IntegerUtils.initObject(globalMap.get("monthOfFromDate")));
					globalMap.put("yearOfFromDate", IntegerUtils.initObject(globalMap.get("yearOfFromDate")));
					globalMap.put("monthOfToDate",  IntegerUtils.initObject(globalMap.get("monthOfToDate")));
					globalMap.put("yearOfToDate",   IntegerUtils.initObject(globalMap.get("yearOfToDate")));

					//get parent table name
					globalMap.put("parentTable",
							"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));

					//get child table name
					globalMap.put("channelTenantTable",
							"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));

					// Same-year span is the to-month minus the from-month. Months 3 to 5 give 2,
					// which is allowed; months 3 to 6 give 3 and throw.
					if (IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate"))) {

						//check user interval date
						globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue()
								- ((Integer)globalMap.get("monthOfFromDate")).intValue());

						// A span above 2 months throws; the catch below returns its message with
						// isSuccess N.
						if (IntegerUtils.gt(globalMap.get("accumulateDate"), 2)) {

							throw new CommonException("From Date And To cannot Greater Than Three Month");
						}

					} else {

						// Across a year boundary the to-month is first shifted by 12. October to
						// January gives 1 + 12 - 10 = 3 and throws; December to January gives 1.
						globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue() + 12);

						globalMap.put("accumulateDate", ((Integer)globalMap.get("accumulateDate")).intValue()
								- ((Integer)globalMap.get("monthOfFromDate")).intValue());

						if (IntegerUtils.gt(globalMap.get("accumulateDate"), 2)) {

							throw new CommonException("From Date And To cannot Greater Than Three Month");
						}
					}
					//End user interval date

					if (IntegerUtils.equals(globalMap.get("accumulateDate"), 0)) {

						// A span of 0 means both dates fall in one month, so only the to-month
						// tables in parentTable and channelTenantTable are searched.
						globalMap.put("fromDate", DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate")))));


						//set end of date in to date
						globalMap.put("toDate",   DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate")))));

						logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
						logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
						logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
						logger.debug("parentTable =" + StringUtils.convertToString(globalMap.get("parentTable")));
						logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
						logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
						logger.debug("actionById =" + StringUtils.convertToString(globalMap.get("actionById")));
						logger.debug("billingId = " + StringUtils.convertToString(globalMap.get("billingId")));
						logger.debug("debitAccountNo = " + StringUtils.convertToString(globalMap.get("debitAccountNo")));
						logger.debug("serviceCode = " + StringUtils.convertToString(globalMap.get("serviceCode")));
						logger.debug("institutionCode = " + StringUtils.convertToString(globalMap.get("institutionCode")));
						logger.debug("successFlag =" + StringUtils.convertToString(globalMap.get("successFlag")));
						logger.debug("fileUpload = " + StringUtils.convertToString(globalMap.get("fileUploadName")));
						logger.debug("byBilling = " + StringUtils.convertToString(globalMap.get("byBilling")));
						logger.debug("menuCodeList = " + StringUtils.convertToString(globalMap.get("menuCodeList")));

						// A null trxAmount runs the plain query. Otherwise amountCriteriaQuery
						// "E", "G" or "L" picks the query, and any other value leaves actvList as
						// the input had it.
						if(globalMap.get("trxAmount") == null){

							globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogList(globalMap));

						}else{

							//with trxAmount

							if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){

								globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithAmount(globalMap));

							}else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){

								globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(globalMap));

							}else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "L")){

								globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(globalMap));
							}

						}
					}

					// A span of 1 keeps the to-month tables in parentTable and puts the from-month
					// tables in the Second keys, so both months are queried together.
					if (IntegerUtils.equals(globalMap.get("accumulateDate"), 1)) {
						//has month

						//set actvTableNameSecond
						globalMap.put("actvTableNameSecond",
								"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));

						//set chTenantTableNameSecond
						globalMap.put("chTenantTableNameSecond",
								"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));

						globalMap.put("fromDate", DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate")))));

						globalMap.put("toDate", DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate")))));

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

						if(globalMap.get("trxAmount") == null){

							globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(globalMap));

						}else{

							// Amount

							if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){

								globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(globalMap));

							}else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){

								globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(globalMap));

							}else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "L")){

								globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(globalMap));
							}
						}
					}

					// A span of 2 uses three months: the from-month in the Three keys, the month
					// after fromDate in the Second keys, and the to-month in parentTable.
					if (IntegerUtils.equals(globalMap.get("accumulateDate"), 2)){

						globalMap.put("actvTableNameThree",
								"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));

						globalMap.put("chTenantTableNameThree",
								"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));

						// dateMiddle is fromDate plus one month; its suffix names the middle
						// tables. For a from-month of 5 and to-month of 7, the middle tables carry
						// month 6.
						globalMap.put("dateMiddle",
								DateUtils.addMonth( DateUtils.convertToLong( globalMap.get("fromDate")),1 ));

						//getMiddleDate
						globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfMiddleDate(globalMap));

						globalMap.put("actvTableNameSecond",
								"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));

						globalMap.put("chTenantTableNameSecond",
								"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));

						//clear time of from date
						globalMap.put("fromDate", DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate")))));

						//set end of day in to date
						globalMap.put("toDate", DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate")))));

						logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
						logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
						logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
						logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
						logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));

						logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
						logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
						logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));

						if(globalMap.get("trxAmount") == null){

							globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap));

						}else{

							//Amount

							if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){

								globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(globalMap));

							}else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){

								globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(globalMap));

							}else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "L")){

								globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(globalMap));
							}
						}
					}

				}else{

					//by instruction date

					globalMap.put("fromDate", DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate")))));

					// The instruction-date branch names its tables from the current time and the
					// two previous months, not from fromDate or toDate, which reach the queries
					// through the map with their times adjusted.
					globalMap.put("toDate",   DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate")))));

					globalMap.put("firstDate",
							WMSUtils.getCurrentTimestamp());

					// secondDate is one month before now, and thirdDate one month before that,
					// giving three consecutive monthly suffixes.
					globalMap.put("secondDate",
							DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1) );

					globalMap.put("thirdDate",
							DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1) );

					globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfFirstDateInstructionDate(globalMap));
					globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfSecondDateInstructionDate(globalMap));
					globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfThirdDateInstructionDate(globalMap));

					globalMap.put("actvTableNameFirst",
							"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));

					globalMap.put("chTenantTableNameFirst",
							"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));

					globalMap.put("actvTableNameSecond",
							"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));

					globalMap.put("chTenantTableNameSecond",
							"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));

					globalMap.put("actvTableNameThree",
							"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));

					globalMap.put("chTenantTableNameThree",
							"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));

					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));

					logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
					logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
					logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));

					if(globalMap.get("trxAmount") == null){

						globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(globalMap));
					}else{

						//has amount

						if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){

							globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(globalMap));

						}else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){

							globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(globalMap));

						}else {

							// This branch catches every amountCriteriaQuery other than "E" and
							// "G", null included, so a set trxAmount always runs some query here.
							globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(globalMap));
						}

					}


				}

			}else{

				// The non-date search uses the same three most recent months as the
				// instruction-date branch, but the latest parent tables.
				globalMap.put("firstDate",
						WMSUtils.getCurrentTimestamp());

				globalMap.put("secondDate",
						DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1) );

				globalMap.put("thirdDate",
						DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1) );

				globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfFirstDate(globalMap));
				globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfSecondDate(globalMap));
				globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfThirdDate(globalMap));

				globalMap.put("actvTableNameFirst",
						"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));

				globalMap.put("chTenantTableNameFirst",
						"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));

				globalMap.put("actvTableNameSecond",
						"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));

				globalMap.put("chTenantTableNameSecond",
						"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));

				globalMap.put("actvTableNameThree",
						"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));

				globalMap.put("chTenantTableNameThree",
						"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));

				logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
				logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
				logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));

				logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
				logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
				logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
				logger.debug("systemReferenceNo = " + StringUtils.convertToString(globalMap.get("systemReferenceNo")));

				// systemReferenceNo takes precedence over versionNo. With neither set, no query
				// runs and actvList keeps its input value.
				if(globalMap.get("systemReferenceNo") != null){

					globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(globalMap));

				}else if(globalMap.get("versionNo") != null){

					globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(globalMap));
				}
			}

			logger.debug("actvList =" + StringUtils.convertToString(globalMap.get("actvList")));

			// actvColl is the paged container returned to the caller. It is created when the input
			// did not supply one, and an input map is filled in place.
			Map actvCollPage = (Map)globalMap.get("actvColl");
			if (actvCollPage == null) {
				actvCollPage = new HashMap();
				globalMap.put("actvColl", actvCollPage);
			}
			// Page defaults of zero pages and zero records are set first, so an empty result still
			// reports the requested page and page size.
			actvCollPage.put("page", IntegerUtils.initObject(globalMap.get("page")));
			actvCollPage.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
			actvCollPage.put("pages", IntegerUtils.initObject(0));
			actvCollPage.put("totalRecord", IntegerUtils.initObject(0));
			actvCollPage.put("data", (List)globalMap.get("actvList"));

			if(globalMap.get("actvList") != null && ((List)globalMap.get("actvList")).size() !=0) {

				//page bounds within the full result list
				globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page")).intValue() + 1);

				// currentPageSize is the end offset of the requested page. With pageSize 10 and
				// page 2, currentPage is 3 and currentPageSize is 30.
				globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")).intValue()
						* ((Integer)globalMap.get("currentPage")).intValue());

				// actvListSize is the number of rows the query returned, used both for slicing and
				// as totalRecord.
				globalMap.put("actvListSize", (((List)globalMap.get("actvList"))).size());

				// Page 0 starts at index 0; any other page starts at currentPageSize minus
				// pageSize, so page 2 of size 10 starts at 20.
				if(IntegerUtils.equals(globalMap.get("page"), 0)){

					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("page")));
				}else{

					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")).intValue()
							- ((Integer)globalMap.get("pageSize")).intValue());
				}

				// When the list ends inside the page, toIndex is size modulo pageSize plus
				// currentPageSize minus pageSize. Size 25 on page 2 of size 10 gives 5 + 30 - 10 =
				// 25. A list reaching the page end gives currentPageSize, such as 30 for size 30.
				if (IntegerUtils.lt(globalMap.get("actvListSize"), globalMap.get("currentPageSize"))) {
					globalMap.put("toIndex",
							IntegerUtils.initObject(globalMap.get("actvListSize")).intValue() % ((Integer)globalMap.get("pageSize")).intValue());

					globalMap.put("toIndex",
							((Integer)globalMap.get("toIndex")).intValue() + ((Integer)globalMap.get("currentPageSize")).intValue());

					globalMap.put("toIndex",
							((Integer)globalMap.get("toIndex")).intValue() - ((Integer)globalMap.get("pageSize")).intValue());
				} else {
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")));
				}

				// subList needs fromIndex and toIndex within the list, so page must point at a
				// page that starts inside actvList. The slice is a view over actvList, and the
				// rows edited below are the same map objects.
				globalMap.put("data",
						(((List)globalMap.get("actvList"))).subList((Integer)globalMap.get("fromIndex"),
								(Integer)globalMap.get("toIndex")));

				List dataList = (List)globalMap.get("data");
				if (dataList != null && dataList.size() > 0) {
					for (int i = 0; i < dataList.size(); i++) {

						//current activity row
						Map actvMap = (Map)dataList.get(i);
						// The row itself is parked under actvMap_loop, so the display edits change
						// the row in data and actvList.
						globalMap.put("actvMap_loop", actvMap);

						//set action date TimeZone
						((Map)globalMap.get("actvMap_loop")).put("actionDateDisplay",
								DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("actvMap_loop")).get("actionDate")), "dd-MM-yyyy HH:mm:ss",
										(String)globalMap.get("timezone")));

						// successFlag "Y" is replaced by "Success", and any other value, null
						// included, by "Failed". The same row therefore reads differently before
						// and after this loop.
						if(StringUtils.equals(actvMap.get("successFlag"), "Y")){

							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Success"));

						}else{

							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Failed"));
						}

					}

					globalMap.remove("actvMap_loop");
				}


				// Total pages come from pagehelperservice using actvListSize and pageSize, and are
				// stored as pages below.
				globalMap.putAll(this.baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(globalMap));

				Map actvCollTotal = (Map)globalMap.get("actvColl");
				if (actvCollTotal == null) {
					actvCollTotal = new HashMap();
					globalMap.put("actvColl", actvCollTotal);
				}
				// The paged slice replaces the full list put into actvColl earlier, and
				// totalRecord becomes the full list size.
				actvCollTotal.put("data", (List)globalMap.get("data"));
				actvCollTotal.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
				actvCollTotal.put("pages", IntegerUtils.initObject(globalMap.get("totalPage")));

			}else{

				// No rows: actvColl's data becomes a new empty list while the zero page defaults
				// stay.
				List emptyList = (List)globalMap.get("emptyList");
				emptyList = new ArrayList();

				globalMap.put("emptyList", emptyList);

				Map actvCollEmpty = (Map)globalMap.get("actvColl");
				if (actvCollEmpty == null) {
					actvCollEmpty = new HashMap();
					globalMap.put("actvColl", actvCollEmpty);
				}

				actvCollEmpty.put("data", (List)globalMap.get("emptyList"));
			}

			// The output carries actvColl with the page slice and, through matching properties,
			// any other keys such as actvList and data.
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                        outputVO.setIsSuccess("Y");
                        outputVO.setMessage((String)globalMap.get("message"));
            }
		} catch (Exception e) {
			logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


    //-------------------- start callSaveActivityLog Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput inputVO, Map inputMap) {
        // Saves an activity log on behalf of a caller. In the generic case it first restores menu,
        // page and flow details from an existing row of the created month.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        CallSaveActivityLogOutput outputVO = new CallSaveActivityLogOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            Map actvData;
            copyVOToMap(inputVO, globalMap);
            // isGeneric "Y" requires createdDate and reads the existing row. Any other value saves
            // the input as given.
            if (globalMap.get("isGeneric") != null && StringUtils.equals(globalMap.get("isGeneric"), "Y")) {
                if (globalMap.get("createdDate") == null) {
                    throw new CommonException("lang.createddate.is.mandatory");
                }
                globalMap.putAll(baseCallSaveActivityLogCallGetDayMonthYearOfDate(globalMap));
                // The existing-row lookup reads the parent latest table of the created month,
                // whose name is the suffix appended directly to the prefix.
                globalMap.put("activityTableNameQuery", "tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
                globalMap.put("actvData", baseCallSaveActivityLogGetExistActivityLog(globalMap));
                actvData = (Map) globalMap.get("actvData");
                // When a row exists, its menu, page and flow details replace the caller's; without
                // one, the caller's values stay.
                if (actvData != null) {
                    globalMap.put("menuIdDetail", StringUtils.initObject(actvData.get("menuIdDetail")));
                    globalMap.put("pageIdDetail", StringUtils.initObject(actvData.get("pageIdDetail")));
                    globalMap.put("flowIdDetail", StringUtils.initObject(actvData.get("flowIdDetail")));
                }
                // menuIdDetail and pageIdDetail are rejoined with a comma into pageIdDetail, so
                // "M1" and "P2" give "M1,P2", because saveActivityLog splits that field back into
                // its two parts.
                globalMap.put("pageIdDetailTemp", StringUtils.initObject(globalMap.get("menuIdDetail")).concat(","));
                globalMap.put("pageIdDetailTemp", ((String) globalMap.get("pageIdDetailTemp")).concat(StringUtils.initObject(globalMap.get("pageIdDetail"))));
                globalMap.put("pageIdDetail", StringUtils.initObject(globalMap.get("pageIdDetailTemp")));
            }
            // saveActivityLog runs with the shared map. Its id, table names and idLatest come back
            // and are normalised to strings below.
            globalMap.putAll(baseCallSaveActivityLogCallSaveActivityLog(globalMap));
            globalMap.put("tableNameActvLatest", StringUtils.initObject(globalMap.get("tableNameActvLatest")));
            globalMap.put("tableNameParentActv", StringUtils.initObject(globalMap.get("tableNameParentActv")));
            globalMap.put("id", StringUtils.initObject(globalMap.get("id")));
            globalMap.put("idLatest", StringUtils.initObject(globalMap.get("idLatest")));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end callSaveActivityLog Block ----------------------------------

    //-------------------- start updateActivityLog Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public UpdateActivityLogOutput updateActivityLog(UpdateActivityLogInput inputVO, Map inputMap) {
        // Updates an existing activity and its latest-activity row, stamping both with the current
        // time.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        UpdateActivityLogOutput outputVO = new UpdateActivityLogOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // actionDate and logDate are set to now, overriding any input values, before the two
            // DAO updates read them.
            globalMap.put("actionDate", WMSUtils.getCurrentTimestamp());
            globalMap.put("logDate", WMSUtils.getCurrentTimestamp());
            //start update activity log query
            baseUpdateActivityLogUpdateActivityLog(globalMap);
            //end update activity log query
            baseUpdateActivityLogUpdateActivityLatest(globalMap);
            // isSuccess and message come from the last DAO helper, which sets "Y" and the saved
            // text.
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end updateActivityLog Block ----------------------------------

    //-------------------- start saveExecutionLog Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public SaveExecutionLogOutput saveExecutionLog(SaveExecutionLogInput inputVO, Map inputMap) {
        // Writes one execution log row stamped with the current time and a new id.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        SaveExecutionLogOutput outputVO = new SaveExecutionLogOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // logCreatedDate is the same instant as executedDate, as a long, so the two columns
            // agree.
            globalMap.put("executedDate", WMSUtils.getCurrentTimestamp());
            globalMap.put("logCreatedDate", DateUtils.convertToLong(globalMap.get("executedDate")));
            // A new UUID is the row id and is returned to the caller through the output VO.
            globalMap.put("id", WMSUtils.generateUUID());
            baseSaveExecutionLogSaveExecutionLog(globalMap);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end saveExecutionLog Block ----------------------------------

    //-------------------- start getRecentDate Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetRecentDateOutput getRecentDate(GetRecentDateInput inputVO, Map inputMap) {
        // Offers a default search window ending at the current time.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetRecentDateOutput outputVO = new GetRecentDateOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // toDate is read from the clock once, and the window start is computed from that
            // single value.
            globalMap.put("toDate", WMSUtils.getCurrentTimestamp());
            // fromDate is derived from toDate, not from a second clock read, so the two always
            // stay one addMonth step of -3 apart.
            globalMap.put("fromDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("toDate")), -3));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end getRecentDate Block ----------------------------------

    //-------------------- start getChannelTenantMapListAndIdListByChannelCodeAndTenantList Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput getChannelTenantMapListAndIdListByChannelCodeAndTenantList(GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput inputVO, Map inputMap) {
        // Filters the caller's channel-tenant entries down to those matching the requested channel
        // code and tenant codes.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput outputVO = new GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            logger.debug("version=>1");
            logger.debug("channelTenantMap ==> " + StringUtils.convertToString(globalMap.get("channelTenantMap")));
            logger.debug("channelTenantList ==> " + StringUtils.convertToString(globalMap.get("channelTenantList")));
            logger.debug("channelCode ==> " + StringUtils.convertToString(globalMap.get("channelCode")));
            logger.debug("tenantCodeList =>" + StringUtils.convertToString(globalMap.get("tenantCodeList")));
            Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
            if (channelTenantMap != null) {
                // channelTenantIdListNewReturn is the list stored under channelCode in
                // channelTenantMap. If that entry is not a List, the cast throws and the catch
                // reports "N".
                globalMap.put("channelTenantIdListNewReturn", (List) channelTenantMap.get("channelCode"));

            }
            // channelTenantMapReturn is created when missing and then holds that same list under
            // channelCode.
            Map channelTenantMapReturn = (Map) globalMap.get("channelTenantMapReturn");
            if (channelTenantMapReturn == null) {
                channelTenantMapReturn = new HashMap();
                globalMap.put("channelTenantMapReturn", channelTenantMapReturn);
            }

            channelTenantMapReturn.put("channelCode", (List) globalMap.get("channelTenantIdListNewReturn"));
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null && channelTenantList.size() > 0) {
                for (int i = 0; i < channelTenantList.size(); i++) {
                    // Each entry is assumed to be a Map; a different element type makes the cast
                    // throw.
                    Map channelTenantEntry = (Map) channelTenantList.get(i);
                    // The loop entry is the list element itself, so putting tenantCodeList on it
                    // replaces that entry's own tenantCodeList with the caller's list.
                    globalMap.put("channelTenantListMap_loop", channelTenantEntry);
                    ((Map) globalMap.get("channelTenantListMap_loop")).put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
                    logger.debug("xchannelCode =>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("channelCode")));
                    logger.debug("xtenantCodeList=>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCodeList")));
                    logger.debug("xtenantCode =>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode")));
                    logger.debug("gchannelCode =>" + StringUtils.convertToString(globalMap.get("channelCode")));
                    // The two checks that only log markers trace which half of the match below
                    // succeeds for each entry.
                    if (StringUtils.equals(channelTenantEntry.get("channelCode"), globalMap.get("channelCode"))) {
                        logger.debug("Log1Log1Log1");
                    }

                    // If the caller sent no tenantCodeList, contains runs on null and the catch
                    // reports "N".
                    if (((List) channelTenantEntry.get("tenantCodeList")).contains(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode"))) {
                        logger.debug("Log2Log2Log2");
                    }
                    // An entry is kept when its channelCode equals the requested one and its
                    // tenantCode is in tenantCodeList. Because that list was just replaced, the
                    // test is against the requested tenants: channel C1 with tenant T1 passes for
                    // channel C1 and tenants T1 and T2.
                    if (StringUtils.equals(channelTenantEntry.get("channelCode"), globalMap.get("channelCode"))
                            && ((List) channelTenantEntry.get("tenantCodeList")).contains(((Map) globalMap.get("channelTenantListMap_loop")).get("tenantCode"))) {
                        // The result list is created only on the first match, so
                        // channelTenantListNewReturn stays absent when nothing matches.
                        List channelTenantListNewReturn = (List) globalMap.get("channelTenantListNewReturn");
                        if (channelTenantListNewReturn == null) {
                            channelTenantListNewReturn = new ArrayList();
                            globalMap.put("channelTenantListNewReturn", channelTenantListNewReturn);
                        }

                        channelTenantListNewReturn.add(globalMap.get("channelTenantListMap_loop"));
                    }
                }
                // The loop variable is removed so it is not copied to the output VO.
                globalMap.remove("channelTenantListMap_loop");
            }
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    //-------------------- end getChannelTenantMapListAndIdListByChannelCodeAndTenantList Block ----------------------------------

    //-------------------- start getActivityLogFinancialServiceMenuDropDownList Block --------------------------------
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetActivityLogFinancialServiceMenuDropDownListOutput getActivityLogFinancialServiceMenuDropDownList(GetActivityLogFinancialServiceMenuDropDownListInput inputVO, Map inputMap) {
        // Lists the menus offered in the financial activity log drop-down, optionally narrowed to
        // the menus of a user group's channel tenant.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetActivityLogFinancialServiceMenuDropDownListOutput outputVO = new GetActivityLogFinancialServiceMenuDropDownListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            logger.debug("wwn_version => 1");
            // Only with a userGroupChTenantId are the group's menus looked up and collected.
            // Without it, the menu query runs with no menuCodeListSearch key in the map.
            if (globalMap.get("userGroupChTenantId") != null) {
                globalMap.put("pcc_cuFK_PCC_CU_MENU_ListOfMap", baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(globalMap));
                logger.debug("pcc_cuFK_PCC_CU_MENU_ListOfMap=>" + StringUtils.convertToString(globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap")));
                List menuList = (List) globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap");
                if (menuList != null
                        && menuList.size() > 0) {
                    for (int i = 0; i < menuList.size(); i++) {
                        Map menuRow = (Map) menuList.get(i);
                        globalMap.put("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop", menuRow);
                        logger.debug("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar=>" + StringUtils.convertToString(((Map) globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop")).get("pcc_cuFK_PCC_CU_MENU")));

                        // menuCodeListSearch is created lazily on the first row, so it stays
                        // absent when the group has no menus; an input list of that name is
                        // appended to instead.
                        List menuCodeListSearch = (List) globalMap.get("menuCodeListSearch");
                        if (menuCodeListSearch == null) {
                            menuCodeListSearch = new ArrayList();
                            globalMap.put("menuCodeListSearch", menuCodeListSearch);
                        }

                        menuCodeListSearch.add(((Map) globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop")).get("pcc_cuFK_PCC_CU_MENU"));
                        logger.debug("menuCodeListSearch=>" + StringUtils.convertToString(globalMap.get("menuCodeListSearch")));

                    }
                    globalMap.remove("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop");
                }

            }
            logger.debug("menuCodeListSearch=>" + StringUtils.convertToString(globalMap.get("menuCodeListSearch")));
            // The final menu query reads menuCodeListSearch from the map, and its rows become
            // data.
            globalMap.put("data", baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(globalMap));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
	
	/**
	 * Returns all accounts, filtered by the requested account type.
	 * @param inputVO
	 * @return GetAllAccountListOutput
	 */
	@Override @Transactional(propagation = Propagation.SUPPORTS , rollbackFor = Exception.class)
	public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inputVO, Map inputMap){
		// Returns accounts as rows keyed by account number, optionally keeping only one account
		// type.
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetAllAccountListOutput outputVO  = new GetAllAccountListOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);
			// All accounts are read first, and filtering happens here in the service.
			globalMap.put("totalRecordList", baseGetAllAccountListGetAccountList(globalMap));
			// listAccountNew starts empty, so the output gets an empty list rather than null when
			// nothing matches.
			globalMap.put("listAccountNew", new ArrayList<Map>());
			
			List<Map> listAccount = (List<Map>)globalMap.get("totalRecordList");
			if(listAccount != null && listAccount.size() > 0){
				for(int i = 0;i < listAccount.size();i++){
					Map account = listAccount.get(i);
					// Each row is tagged with the requested accountType under accountTypeGlobal
					// before filtering, so every returned row carries the filter that produced it.
					globalMap.put("account_loop", account);

					((Map)globalMap.get("account_loop")).put("accountTypeGlobal",  StringUtils.initObject(globalMap.get("accountType")));
					// Use the account number as the row key "_id"
					((Map)globalMap.get("account_loop")).put("_id",  StringUtils.initObject(((Map)globalMap.get("account_loop")).get("accountNo"))); 
					
					// The test reads the value just stored. When it is non-null, only rows whose
					// accountType equals the requested one are kept; when it is null, every row is
					// kept.
					if(account.get("accountTypeGlobal")!=null) {
						if(StringUtils.equals(account.get("accountType"), globalMap.get("accountType"))) {
							List<Map> listAccountLocal = (List<Map>)globalMap.get("listAccountNew");
							if(listAccountLocal == null){
								listAccountLocal = new ArrayList<Map>();
								globalMap.put("listAccountNew", listAccountLocal);
							}
							listAccountLocal.add((Map)globalMap.get("account_loop"));
						}
					}
					else {
						List<Map> listAccountLocal = (List<Map>)globalMap.get("listAccountNew");
						if(listAccountLocal == null){
							listAccountLocal = new ArrayList<Map>();
							globalMap.put("listAccountNew", listAccountLocal);
						}
						listAccountLocal.add((Map)globalMap.get("account_loop"));
					}
				}
				// totalRecordList, the unfiltered rows, is also copied back wherever the output VO
				// has a matching property.
				globalMap.remove("account_loop");
			}
			
			copyMapToVO(globalMap , outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	
	/**
	 * Returns the source account pick list of a corporate.
	 * @param inputVO
	 * @return GetSourceAccountPickListByCorporateIdOutput
	 */
	@Override @Transactional(propagation = Propagation.SUPPORTS , rollbackFor = Exception.class)
	public GetSourceAccountPickListByCorporateIdOutput getSourceAccountPickListByCorporateId(GetSourceAccountPickListByCorporateIdInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetSourceAccountPickListByCorporateIdOutput outputVO  = new GetSourceAccountPickListByCorporateIdOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);
			// The corporate's source account rows are returned unchanged under result.
			globalMap.put("result", baseGetSourceAccountPickListByCorporateIdGetCORP(globalMap));
			copyMapToVO(globalMap , outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	
	/**
	 * Returns the transaction status drop list parsed from its JSON form.
	 * @param inputVO
	 * @return GetTransactionStatusDropListOutput
	 */
	@Override @Transactional(propagation = Propagation.SUPPORTS , rollbackFor = Exception.class)
	public GetTransactionStatusDropListOutput getTransactionStatusDropList(GetTransactionStatusDropListInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetTransactionStatusDropListOutput outputVO  = new GetTransactionStatusDropListOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);
			// transactionStatusJSON from the input is parsed into the list returned as data, so
			// the drop-down contents come from the caller's configuration text.
			globalMap.put("data", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("transactionStatusJSON"))));
			copyMapToVO(globalMap , outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	
	/**
	 * Returns the activity history log of a reference number over the last three monthly tables.
	 * @param inputVO
	 * @return GetHistroyLogByRefNoOutput
	 */
	@Override @Transactional(propagation = Propagation.REQUIRED , rollbackFor = Exception.class)
	public GetHistroyLogByRefNoOutput getHistroyLogByRefNo(GetHistroyLogByRefNoInput inputVO, Map inputMap){
		// Returns the history of one reference number across the current and two previous monthly
		// tables, optionally limited to the user's channel tenants.
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetHistroyLogByRefNoOutput outputVO  = new GetHistroyLogByRefNoOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);
			// Sorting defaults to ACTN_DT descending when the input gives no column or direction.
			if(globalMap.get("sortColumn")==null){
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			if(globalMap.get("sortType")==null){
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}
			
			
			// Look up the user channel tenants only when channel tenant data is present
			if(globalMap.get("channelTenantMap") != null 
					&& !((Map)globalMap.get("channelTenantMap")).isEmpty()
					&& globalMap.get("channelTenantList") != null 
					&& ((List)globalMap.get("channelTenantList")).size() != 0 
					&& globalMap.get("channelTenantIdList") != null
					&& ((List)globalMap.get("channelTenantIdList")).size() != 0){
				
				// The user channel tenant lookup runs only when all three channel tenant inputs
				// are non-null and non-empty.
				globalMap.putAll(baseGetHistroyLogByRefNoPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(
						globalMap
				));
				
			}	
			
			//If system target is BBO
			if(StringUtils.equals(globalMap.get("type"), "BBO")){
				// type "BBO" takes the zone from bocachedataservice; any other value uses
				// PCCCacheDataService.
				globalMap.putAll(baseGetHistroyLogByRefNoBocachedataserviceGetTimezoneByUserId(globalMap));
			}else{
				globalMap.putAll(baseGetHistroyLogByRefNoPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}
			
			
			//Set date
			globalMap.put("firstDate", WMSUtils.getCurrentTimestamp());
			// secondDate is one month before now, and thirdDate one month before that, so the
			// three suffixes cover the current month and the two before it.
			globalMap.put("secondDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1));
			globalMap.put("thirdDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1));
			
			//Get suffix of firstDate
			globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfFirstDate(globalMap));
			
			//Get suffix of secondDate
			globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfSecondDate(globalMap));
			//Get suffix of thirdDate
			globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfThirdDate(globalMap));
			
			
			//Set TableName
			globalMap.put("actvTableNameFirst", "tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
			// History reads the parent tables without "latest" in their names, unlike
			// getActivityLogByDate, which reads the parent latest tables.
			globalMap.put("chTenantTableNameFirst", "tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
			globalMap.put("actvTableNameSecond", "tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
			globalMap.put("chTenantTableNameSecond", "tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
			globalMap.put("actvTableNameThree", "tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
			globalMap.put("chTenantTableNameThree", "tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
			

			
			logger.debug("parentTable = " +StringUtils.convertToString(globalMap.get("parentTable")));
			logger.debug("channelTenantTable =" +StringUtils.convertToString(globalMap.get("channelTenantTable")));
			logger.debug("channelTenantIdListReturn ="+ StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
			logger.debug("actvTableNameThree =" +  StringUtils.convertToString(globalMap.get("actvTableNameThree")));
			logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
			logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
			logger.debug("systemReferenceNo = " + StringUtils.convertToString(globalMap.get("systemReferenceNo")));
			
			// The rows are returned unpaged and unformatted as actvList.
			globalMap.put("actvList", baseGetHistroyLogByRefNoGetActivityLogByRefNo(globalMap));
			
			copyMapToVO(globalMap , outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public TransactionStatusSearchDownloadOutput transactionStatusSearchDownload(TransactionStatusSearchDownloadInput inputVO, Map inputMap) {
		// Flattens a page of activity rows into download rows, combining account, name and
		// currency into single display strings and adding the caller's extra columns.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		TransactionStatusSearchDownloadOutput outputVO = new TransactionStatusSearchDownloadOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals((String)globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO , globalMap);

			//activityCollMap
			Map activityCollResult = (Map)globalMap.get("activityCollMap");
			// activityCollMap's data list becomes actvColl. Without activityCollMap, actvColl is
			// whatever the input held under that key.
			if(activityCollResult != null){
				globalMap.put("actvColl" , (List) activityCollResult.get("data"));
			}
			//initialize results
			List results = (List) globalMap.get("results");
			// results is replaced with a new list, so rows from an earlier call or from the input
			// are never included.
			results=new ArrayList();
			globalMap.put("results",results);
			//SetActivity
			List activityList = (List) globalMap.get("actvColl");
			if (activityList != null && activityList.size() > 0) {
				for (int index = 0; index < activityList.size(); index++) {
					// Rows are edited in place, so the caller's activity maps gain the tmp and
					// display fields.
					Map activityItem = (Map) activityList.get(index);
				globalMap.put("activityCollMap_loop",activityItem);
					//SetTransactionDetails
					globalMap.put("activityCollMapTemp", (Map)globalMap.get("activityCollMap_loop"));
					// activityCollMapTemp is the same row map, so tmp1 to tmp5 copy the row's
					// credit account, name, currency, transaction currency and amount onto the row
					// itself.
					Map tempMap = (Map) globalMap.get("activityCollMapTemp");
					if(tempMap != null){
					((Map)globalMap.get("activityCollMap_loop")).put("tmp1" , StringUtils.initObject(tempMap.get("creditAccountNo")));
					((Map)globalMap.get("activityCollMap_loop")).put("tmp2" , StringUtils.initObject(tempMap.get("creditAccountName")));
					((Map)globalMap.get("activityCollMap_loop")).put("tmp3" , StringUtils.initObject(tempMap.get("creditAccountCurrency")));
					((Map)globalMap.get("activityCollMap_loop")).put("tmp4" , StringUtils.initObject(tempMap.get("trxCurr")));
					((Map)globalMap.get("activityCollMap_loop")).put("tmp5" , StringUtils.initObject(tempMap.get("trxAmount")));
					}
					//initialize transaction details
					if(activityItem.get("tmp1")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("creditAccountNo", StringUtils.initObject(""));
					}
					// When tmp2 is null, creditAccountName is reset before formatting; tmp3 to
					// tmp5 do the same for their fields.
					if(activityItem.get("tmp2")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("creditAccountName", StringUtils.initObject(""));
					}
					if(activityItem.get("tmp3")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("creditAccountCurrency", StringUtils.initObject(""));
					}
					if(activityItem.get("tmp4")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("trxCurr", StringUtils.initObject(""));
					}
					if(activityItem.get("tmp5")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("trxAmount", StringUtils.initObject(""));
					}
					// Trace-level output of the whole input collection, printed once per row.
					logger.trace("==============activityCollMap=================" + StringUtils.convertToString(globalMap.get("activityCollMap")));
				Map newMap= (Map)globalMap.get("activityCollMapNew");
				newMap=new HashMap();
				// activityCollMapNew is replaced with a fresh map on every row, so each result
				// entry is a separate map and rows do not share fields.
				globalMap.put("activityCollMapNew",newMap);
					//FormatNewActivity
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("debitAccountNo")).concat("/"));
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("debitAccountName"))));
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat("("));
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("debitAccountCurrency"))));
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(")"));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("creditAccountNo")).concat("/"));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("creditAccountName"))));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat("("));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("creditAccountCurrency"))));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(")"));
				((Map)globalMap.get("activityCollMap_loop")).put("trxCurrAmount" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("trxCurr")).concat(" "));
				((Map)globalMap.get("activityCollMap_loop")).put("trxCurrAmount" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("trxCurrAmount")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("trxAmount"))));
					// FillNewMap
					Map currentNewMap = (Map)globalMap.get("activityCollMapNew");
					if(currentNewMap == null){
						currentNewMap = new HashMap();
						globalMap.put("activityCollMapNew" , currentNewMap);
					}
					currentNewMap.put("systemReferenceNo" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("systemReferenceNo")));
					currentNewMap.put("menuName" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("menuName")));
					currentNewMap.put("serviceName" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("serviceName")));
					currentNewMap.put("successFlag" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("successFlag")));
					currentNewMap.put("customerReferenceNo" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("customerReferenceNo")));
					currentNewMap.put("beneficiaryBankName" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("beneficiaryBankName")));
					
					
					currentNewMap.put("versionNo" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("versionNo")));
					currentNewMap.put("fileUploadName" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("fileUploadName")));
					// sourceAccNumNameCurr is account, slash, name, then currency in parentheses,
					// so "123", "ABC" and "USD" give "123/ABC(USD)". creditAccNumNameCurr is built
					// the same way, and trxCurrAmount joins currency and amount with a space,
					// giving "USD 100".
					currentNewMap.put("sourceAccNumNameCurr" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")));
					currentNewMap.put("trxCurrAmount" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("trxCurrAmount")));
					currentNewMap.put("creditAccNumNameCurr" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")));
					
					currentNewMap.put("billingId" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("billingId")));
					currentNewMap.put("institutionCode" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("institutionCode")));
					currentNewMap.put("instructionDate" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("instructionDate")));

					// additionalMap entries are merged onto the row through MapUtils.putAll, and
					// the value it returns is stored as the row to add.
					globalMap.put("activityCollMapNew",MapUtils.putAll((Map)globalMap.get("activityCollMapNew"),(Map)globalMap.get("additionalMap")));
					logger.trace("==============activityCollMapNew============"
								+ StringUtils.convertToString(
										globalMap.get("activityCollMapNew")
								)
							);
					List loopResults = (List) globalMap.get("results");
					//initialize results
					if(loopResults == null){
						loopResults = new ArrayList();
						globalMap.put("results" , loopResults);
					}
					// Rows are appended in input order, so results follow the caller's page order.
					loopResults.add(globalMap.get("activityCollMapNew"));
				}
				globalMap.remove("activityCollMap_loop");
			}
			copyMapToVO(globalMap , outputVO);
			if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess())) ){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
		} catch (Exception e) {
			logger.error ("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
  
  @Override
  @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
  public GetFinancialActivityLogReportOutput getFinancialActivityLogReport(GetFinancialActivityLogReportInput inputVO,Map inputMap) {
    // Builds the financial activity report over a date range of up to three months, paging and
    // formatting rows like the search but reading the non-latest monthly tables.
    if(logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }


    GetFinancialActivityLogReportOutput outputVO =new GetFinancialActivityLogReportOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess(((String)globalMap.get("isSuccess")));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try{
      copyVOToMap(inputVO,globalMap);

// Sorting defaults to ACTN_DT descending unless the input names its own column and direction.
if(globalMap.get("sortColumn")==null){
globalMap.put("sortColumn",(StringUtils.initObject("ACTN_DT")));
}
if(globalMap.get("sortType")==null){
globalMap.put("sortType",(StringUtils.initObject("DESC")));
}
// type "BBO" takes the zone from bocachedataservice; any other value uses PCCCacheDataService.
if(StringUtils.equals(globalMap.get("type"),"BBO")){
globalMap.putAll(baseGetFinancialActivityLogReportBocachedataserviceGetTimezoneByUserId(globalMap));
}else{
globalMap.putAll(baseGetFinancialActivityLogReportPCCCacheDataServiceGetTimezoneByUserId(globalMap));
}
if((globalMap.get("channelTenantMap")!=null)&&(!(((Map)globalMap.get("channelTenantMap"))).isEmpty())&&(globalMap.get("channelTenantList")!=null)&&((((List)globalMap.get("channelTenantList"))).size()!=0)&&(globalMap.get("channelTenantIdList")!=null)&&((((List)globalMap.get("channelTenantIdList"))).size()!=0)){
globalMap.putAll(baseGetFinancialActivityLogReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
}
// customerId is wrapped only when null or empty, turning it into "%". A given customerId stays an
// exact value, while the other four criteria are always wrapped.
if((globalMap.get("customerId")==null)||(StringUtils.emptyString(globalMap.get("customerId")))){
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToCustomerIdCriteria(globalMap));
}
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToMenuCodeCriteria(globalMap));
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToActionByIdCriteria(globalMap));
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToActionTypeCodeCriteria(globalMap));
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToServiceCodeCriteria(globalMap));
// Table selection and queries run only when both fromDate and toDate are given. Otherwise no query
// runs, and actvList keeps any input value.
if((globalMap.get("fromDate")!=null)&&(globalMap.get("toDate")!=null)){
globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfFromDate(globalMap));
globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfToDate(globalMap));
globalMap.put("monthOfFromDate",(IntegerUtils.initObject(globalMap.get("monthOfFromDate"))));
globalMap.put("yearOfFromDate",(IntegerUtils.initObject(globalMap.get("yearOfFromDate"))));
globalMap.put("monthOfToDate",(IntegerUtils.initObject(globalMap.get("monthOfToDate"))));
globalMap.put("yearOfToDate",(IntegerUtils.initObject(globalMap.get("yearOfToDate"))));
// The report names non-latest parent tables, unlike the search, which reads the parent latest
// tables.
globalMap.put("parentTable",("tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate")))));
globalMap.put("channelTenantTable",("tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate")))));
// Same-year span is the to-month minus the from-month, so months 1 to 3 give 2, which is allowed,
// and 1 to 4 give 3, which throws.
if(IntegerUtils.equals(globalMap.get("yearOfFromDate"),globalMap.get("yearOfToDate"))){
globalMap.put("accumulateDate",((IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue()-((Integer)globalMap.get("monthOfFromDate")).intValue())));
if(IntegerUtils.gt(globalMap.get("accumulateDate"),2)){
throw new CommonException("From Date And To cannot Greater Than Three Month");
}
}else{
// Across a year boundary the to-month is shifted by 12 first, so November to January gives 1 + 12
// - 11 = 2. A span above 2 throws, and the catch below turns that into isSuccess "N" with the
// exception text.
globalMap.put("accumulateDate",(IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue()+12));
globalMap.put("accumulateDate",((((Integer)globalMap.get("accumulateDate")).intValue()-((Integer)globalMap.get("monthOfFromDate")).intValue())));
if(IntegerUtils.gt(globalMap.get("accumulateDate"),2)){
throw new CommonException("From Date And To cannot Greater Than Three Month");
}
}
// A span of 0 searches only the to-month tables. There are no trxAmount variants in the report.
if(IntegerUtils.equals(globalMap.get("accumulateDate"),Integer.valueOf(0))){
globalMap.put("fromDate",(DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate"))))));
globalMap.put("toDate",(DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate"))))));
logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
logger.debug("parentTable ="+StringUtils.convertToString(globalMap.get("parentTable")));
logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
logger.debug("menuCode ="+StringUtils.convertToString(globalMap.get("menuCode")));
logger.debug("actionById ="+StringUtils.convertToString(globalMap.get("actionById")));
logger.debug("billingId = "+StringUtils.convertToString(globalMap.get("billingId")));
logger.debug("debitAccountNo = "+StringUtils.convertToString(globalMap.get("debitAccountNo")));
logger.debug("serviceCode = "+StringUtils.convertToString(globalMap.get("serviceCode")));
logger.debug("institutionCode = "+StringUtils.convertToString(globalMap.get("institutionCode")));
logger.debug("successFlag ="+StringUtils.convertToString(globalMap.get("successFlag")));
logger.debug("fileUpload = "+StringUtils.convertToString(globalMap.get("fileUploadName")));
globalMap.put("actvList",baseGetFinancialActivityLogReportGetActivityLogList(globalMap));
}
// A span of 1 adds the from-month tables in the Second keys beside the to-month tables.
if(IntegerUtils.equals(globalMap.get("accumulateDate"),Integer.valueOf(1))){
globalMap.put("actvTableNameSecond",("tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))));
globalMap.put("chTenantTableNameSecond",("tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))));
globalMap.put("fromDate",(DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate"))))));
globalMap.put("toDate",(DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate"))))));
logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
logger.debug("menuCode ="+StringUtils.convertToString(globalMap.get("menuCode")));
logger.debug("actvTableNameSecond ="+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
logger.debug("chTenantTableNameSecond ="+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
logger.debug("sortColumn ="+StringUtils.convertToString(globalMap.get("sortColumn")));
logger.debug("sortType ="+StringUtils.convertToString(globalMap.get("sortType")));
globalMap.put("actvList",baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(globalMap));
}
// A span of 2 puts the from-month in the Three keys and the month after fromDate in the Second
// keys.
if(IntegerUtils.equals(globalMap.get("accumulateDate"),Integer.valueOf(2))){
globalMap.put("actvTableNameThree",("tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))));
globalMap.put("chTenantTableNameThree",("tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))));
globalMap.put("dateMiddle",(DateUtils.addMonth((DateUtils.convertToLong(globalMap.get("fromDate"))),1)));
globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfMiddleDate(globalMap));
globalMap.put("actvTableNameSecond",("tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate")))));
globalMap.put("chTenantTableNameSecond",("tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate")))));
globalMap.put("fromDate",(DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate"))))));
globalMap.put("toDate",(DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate"))))));
logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
logger.debug("actvTableNameThree ="+StringUtils.convertToString(globalMap.get("actvTableNameThree")));
logger.debug("chTenantTableNameSecond = "+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
logger.debug("actvTableNameSecond = "+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
globalMap.put("actvList",baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(globalMap));
}
}
logger.debug("actvList ="+StringUtils.convertToString(globalMap.get("actvList")));
// actvColl is created when missing, and its page defaults of zero pages and zero records hold for
// an empty result.
Map actvColl = (Map)globalMap.get("actvColl");
if(actvColl==null){
actvColl=new HashMap();
globalMap.put("actvColl",actvColl);
}
actvColl.put("page",(IntegerUtils.initObject(globalMap.get("page"))));
actvColl.put("pageSize",(IntegerUtils.initObject(globalMap.get("pageSize"))));
actvColl.put("pages",(IntegerUtils.initObject(0)));
actvColl.put("totalRecord",(IntegerUtils.initObject(0)));
actvColl.put("data",(List)globalMap.get("actvList"));
if((globalMap.get("actvList")!=null)&&((((List)globalMap.get("actvList"))).size()!=0)){
// currentPage is page plus one, and currentPageSize is that times pageSize. Page 0 of size 10
// gives an end offset of 10.
globalMap.put("currentPage",(IntegerUtils.initObject(globalMap.get("page")).intValue()+1));
globalMap.put("currentPageSize",(IntegerUtils.initObject(globalMap.get("pageSize")).intValue()*((Integer)globalMap.get("currentPage")).intValue()));
globalMap.put("actvListSize",((List)globalMap.get("actvList")).size());
if(IntegerUtils.equals(globalMap.get("page"),Integer.valueOf(0))){
globalMap.put("fromIndex",(IntegerUtils.initObject(globalMap.get("page"))));
}
else{
globalMap.put("fromIndex",(IntegerUtils.initObject(globalMap.get("currentPageSize")).intValue()-((Integer)globalMap.get("pageSize")).intValue()));
}
// For 7 rows on page 0 of size 10, toIndex is 7 % 10 + 10 - 10 = 7. For 20 rows on page 1, the
// list is not shorter than 20, so toIndex is 20.
if(IntegerUtils.lt(globalMap.get("actvListSize"),globalMap.get("currentPageSize"))){
globalMap.put("toIndex",(IntegerUtils.initObject(globalMap.get("actvListSize")).intValue()%((Integer)globalMap.get("pageSize")).intValue()));
globalMap.put("toIndex",(((Integer)globalMap.get("toIndex")).intValue()+((Integer)globalMap.get("currentPageSize")).intValue()));
globalMap.put("toIndex",(((Integer)globalMap.get("toIndex")).intValue()-((Integer)globalMap.get("pageSize")).intValue()));
}
else{
globalMap.put("toIndex",(IntegerUtils.initObject(globalMap.get("currentPageSize"))));
}
// subList needs a page that starts inside actvList; the slice shares its row maps with actvList.
globalMap.put("data",((List)globalMap.get("actvList")).subList((Integer)globalMap.get("fromIndex"),(Integer)globalMap.get("toIndex")));
List actvRows = (List)globalMap.get("data");
if((actvRows!=null)&&(actvRows.size()>0)){
for(int i =0;i<actvRows.size();i++){
Map actvRow=(Map)actvRows.get(i);
globalMap.put("actvMap_loop",actvRow);
((Map)globalMap.get("actvMap_loop")).put("actionDateDisplay",(DateUtils.convertToString((DateUtils.convertToLong(((Map)globalMap.get("actvMap_loop")).get("actionDate"))),"dd-MM-yyyy HH:mm:ss",(String)globalMap.get("timezone"))));
// actionByDisplay joins login id and name with " - ", so "u1" and "abc" give "u1 - abc". Without a
// login id, only the name is shown.
if(actvRow.get("actionByIdLogin")!=null){
((Map)globalMap.get("actvMap_loop")).put("actionByDisplay",(StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByIdLogin")).concat(" - ")));
((Map)globalMap.get("actvMap_loop")).put("actionByDisplay",((String)((Map)globalMap.get("actvMap_loop")).get("actionByDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByName"))));
}
else{
((Map)globalMap.get("actvMap_loop")).put("actionByDisplay",(StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByName"))));
}
// successFlag "Y" becomes "Success", and any other value, null included, becomes "Failed".
if(StringUtils.equals((actvRow.get("successFlag")),"Y")){
((Map)globalMap.get("actvMap_loop")).put("successFlag",(StringUtils.initObject("Success")));
}
else{
((Map)globalMap.get("actvMap_loop")).put("successFlag",(StringUtils.initObject("Failed")));
}
}
globalMap.remove("actvMap_loop");
}
// Total pages come from pagehelperservice, using actvListSize as the record count.
globalMap.putAll(baseGetFinancialActivityLogReportPagehelperserviceCalculateTotalPage(globalMap));
Map pagedactvColl = (Map)globalMap.get("actvColl");
if(pagedactvColl==null){
pagedactvColl=new HashMap();
globalMap.put("actvColl",pagedactvColl);
}
pagedactvColl.put("data",(List)globalMap.get("data"));
pagedactvColl.put("totalRecord",(IntegerUtils.initObject(globalMap.get("actvListSize"))));
pagedactvColl.put("pages",(IntegerUtils.initObject(globalMap.get("totalPage"))));
}
else{
// No rows: actvColl's data becomes a new empty list while the zero page defaults stay.
List emptyList = (List)globalMap.get("emptyList");
emptyList=new ArrayList();
globalMap.put("emptyList",emptyList);
Map pagedemptyList = (Map)globalMap.get("actvColl");
if(pagedemptyList==null){
pagedemptyList=new HashMap();
globalMap.put("actvColl",pagedemptyList);
}
pagedemptyList.put("data",(List)globalMap.get("emptyList"));
}
copyMapToVO(globalMap,outputVO);
if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
outputVO.setIsSuccess("Y");
outputVO.setMessage((String)globalMap.get("message"));
}
    }catch(Exception e) {
      logger.error("Error",e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage((e.getMessage()));
    }
    if(logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
    
  }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap){
  	// Prepares rows for a downloadable search report by stamping each row with titles, generator
  	// and generation time.
  	if (logger.isDebugEnabled()){
  	    logger.info(inputVO.toString());
  	}
        ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
         if("N".equals(globalMap.get("isSuccess"))) {
             outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
             outputVO.setMessage((String) globalMap.get("message"));
             if (logger.isDebugEnabled()){
                 logger.info(outputVO.toString());
             }
	     return outputVO;
	}
        try {
  	    copyVOToMap(inputVO, globalMap);
        // actvList is actvColl's data list, so the row edits below change the caller's collection
        // in place.
        if(((Map)globalMap.get("actvColl")) != null) {
        globalMap.put("actvList",((List)((Map)globalMap.get("actvColl")).get("data")));
        }
        // Fifteen titles are copied from additionalMap only when it is present; otherwise the
        // title keys hold whatever the input had.
        if(((Map)globalMap.get("additionalMap")) != null) {
        globalMap.put("title1",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title1")));
        globalMap.put("title2",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title2")));
        globalMap.put("title3",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title3")));
        globalMap.put("title4",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title4")));
        globalMap.put("title5",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title5")));
        globalMap.put("title6",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title6")));
        globalMap.put("title7",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title7")));
        globalMap.put("title8",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title8")));
        globalMap.put("title9",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title9")));
        globalMap.put("title10",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title10")));
        globalMap.put("title11",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title11")));
        globalMap.put("title12",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title12")));
        globalMap.put("title13",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title13")));
        globalMap.put("title14",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title14")));
        globalMap.put("title15",StringUtils.initObject(((Map)globalMap.get("additionalMap")).get("title15")));
        }
        // This report uses bocachedataservice regardless of type, and receives the zone under
        // timeZone.
        globalMap.putAll(baseConstructSearchReportBocachedataserviceGetTimezoneByUserId(globalMap));
        globalMap.put("currTimeStamp",( WMSUtils.getCurrentTimestamp()));
        // generateDate is the current time formatted with the caller's dateFormat in that zone,
        // computed once so every row shows the same value.
        globalMap.put("generateDate",(DateUtils.convertToString(DateUtils.convertToLong((globalMap.get("currTimeStamp"))),(String)globalMap.get("dateFormat"),(String)globalMap.get("timeZone"))));
        if(globalMap.get("actvList") != null && ((List)globalMap.get("actvList")).size() > 0) {
        // Each row receives all fifteen titles, generateBy from userId, generateDate, and the
        // caller's from and to date strings.
        for(int index = 0; index < ((List)globalMap.get("actvList")).size(); index++) {
        globalMap.put("actvMap_loop",(Map)((List) globalMap.get("actvList")).get(index));
        ((Map) globalMap.get("actvMap_loop")).put("title1",StringUtils.initObject(globalMap.get("title1")));
        ((Map) globalMap.get("actvMap_loop")).put("title2",StringUtils.initObject(globalMap.get("title2")));
        ((Map) globalMap.get("actvMap_loop")).put("title3",StringUtils.initObject(globalMap.get("title3")));
        ((Map) globalMap.get("actvMap_loop")).put("title4",StringUtils.initObject(globalMap.get("title4")));
        ((Map) globalMap.get("actvMap_loop")).put("title5",StringUtils.initObject(globalMap.get("title5")));
        ((Map) globalMap.get("actvMap_loop")).put("title6",StringUtils.initObject(globalMap.get("title6")));
        ((Map) globalMap.get("actvMap_loop")).put("title7",StringUtils.initObject(globalMap.get("title7")));
        ((Map) globalMap.get("actvMap_loop")).put("title8",StringUtils.initObject(globalMap.get("title8")));
        ((Map) globalMap.get("actvMap_loop")).put("title9",StringUtils.initObject(globalMap.get("title9")));
        ((Map) globalMap.get("actvMap_loop")).put("title10",StringUtils.initObject(globalMap.get("title10")));
        ((Map) globalMap.get("actvMap_loop")).put("title11",StringUtils.initObject(globalMap.get("title11")));
        ((Map) globalMap.get("actvMap_loop")).put("title12",StringUtils.initObject(globalMap.get("title12")));
        ((Map) globalMap.get("actvMap_loop")).put("title13",StringUtils.initObject(globalMap.get("title13")));
        ((Map) globalMap.get("actvMap_loop")).put("title14",StringUtils.initObject(globalMap.get("title14")));
        ((Map) globalMap.get("actvMap_loop")).put("title15",StringUtils.initObject(globalMap.get("title15")));
        ((Map) globalMap.get("actvMap_loop")).put("generateBy",StringUtils.initObject(globalMap.get("userId")));
        ((Map) globalMap.get("actvMap_loop")).put("generateDate",StringUtils.initObject(globalMap.get("generateDate")));
        ((Map) globalMap.get("actvMap_loop")).put("fromDateString",StringUtils.initObject(globalMap.get("fromDateString")));
        ((Map) globalMap.get("actvMap_loop")).put("toDateString",StringUtils.initObject(globalMap.get("toDateString")));
        }
        // The loop variable is removed so it is not copied into the output VO.
        globalMap.remove("actvMap_loop");
        }
  	    copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
  	    logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
  	if (logger.isDebugEnabled()){
  	    logger.info(outputVO.toString());
  	}
  	return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public FilterActivityLogByIdOutput filterActivityLogById(FilterActivityLogByIdInput inputVO, Map inputMap){
  	// Keeps only the checked rows of a page and formats their instruction date and amount for the
  	// session user's zone, preserving the page counters.
  	if (logger.isDebugEnabled()){
  	    logger.info(inputVO.toString());
  	}
        FilterActivityLogByIdOutput outputVO = new FilterActivityLogByIdOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
         if("N".equals(globalMap.get("isSuccess"))) {
             outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
             outputVO.setMessage((String) globalMap.get("message"));
             if (logger.isDebugEnabled()){
                 logger.info(outputVO.toString());
             }
	     return outputVO;
	}
        try {
  	    copyVOToMap(inputVO, globalMap);
        logger.debug("actvColl=>"+StringUtils.convertToString((globalMap.get("actvColl"))));
        logger.debug("checkedList=>"+StringUtils.convertToString((globalMap.get("checkedList"))));
        // page, pageSize, totalRecord and pages are lifted from actvColl so they can be echoed
        // back in result unchanged.
        if(((Map)globalMap.get("actvColl")) != null) {
        globalMap.put("actvCollData",((List)((Map)globalMap.get("actvColl")).get("data")));
        globalMap.put("page",IntegerUtils.initObject(((Map)globalMap.get("actvColl")).get("page")));
        globalMap.put("pageSize",IntegerUtils.initObject(((Map)globalMap.get("actvColl")).get("pageSize")));
        globalMap.put("totalRecord",IntegerUtils.initObject(((Map)globalMap.get("actvColl")).get("totalRecord")));
        globalMap.put("pages",IntegerUtils.initObject(((Map)globalMap.get("actvColl")).get("pages")));
        }
        logger.debug("actvCollData=>"+StringUtils.convertToString((globalMap.get("actvCollData"))));
        // First pass: each row gets the checkedList, so every row carries the same list object and
        // the second pass can test its own id.
        if(globalMap.get("actvCollData") != null && ((List)globalMap.get("actvCollData")).size() > 0) {
        for(int index = 0; index < ((List)globalMap.get("actvCollData")).size(); index++) {
        globalMap.put("actvCollLoop1_loop",(Map)((List) globalMap.get("actvCollData")).get(index));
        globalMap.put("temp", ((Map)globalMap.get("actvCollLoop1_loop")));
        // A null row is replaced by an empty map in temp, which then only holds checkedList and
        // has no id to match.
        if(globalMap.get("temp") == null) {
          globalMap.put("temp", new HashMap<>());
        }
        ((Map) globalMap.get("temp")).put("checkedList",((List) globalMap.get("checkedList")));
        logger.debug("actvCollLoop1=>"+StringUtils.convertToString((globalMap.get("actvCollLoop1"))));
        logger.debug("temp=>"+StringUtils.convertToString((globalMap.get("temp"))));
        // actvCollNew is created lazily, so with no input rows the second pass is skipped.
        if(globalMap.get("actvCollNew") == null) {
          globalMap.put("actvCollNew", new ArrayList<>());
        }
        ((List) globalMap.get("actvCollNew")).add((globalMap.get("temp")));
        }
        globalMap.remove("actvCollLoop1_loop");
        }
        logger.debug("actvCollNew=>"+StringUtils.convertToString((globalMap.get("actvCollNew"))));
        // backEndType "BO" takes the zone from bocachedataservice; any other value, including "CU"
        // and null, uses PCCCacheDataService.
        if(StringUtils.equals((globalMap.get("backEndType")),"BO")) {
          globalMap.putAll(baseFilterActivityLogByIdBocachedataserviceGetTimezoneByUserId(globalMap));
        } else {
          globalMap.putAll(baseFilterActivityLogByIdPCCCacheDataServiceGetTimezoneByUserId(globalMap));
        }
        logger.debug("timezone=>"+StringUtils.convertToString((globalMap.get("timezone"))));
        logger.debug("userIdSession=>"+StringUtils.convertToString((globalMap.get("userIdSession"))));
        if(globalMap.get("actvCollNew") != null && ((List)globalMap.get("actvCollNew")).size() > 0) {
        for(int index = 0; index < ((List)globalMap.get("actvCollNew")).size(); index++) {
        globalMap.put("actvCollLoop_loop",(Map)((List) globalMap.get("actvCollNew")).get(index));
        logger.debug("actvCollLoop=>"+StringUtils.convertToString((globalMap.get("actvCollLoop"))));
        // A row is returned only when its id is in checkedList. Unchecked rows are dropped from
        // data, while page, pages and totalRecord still describe the original page.
        if(((List)((Map)globalMap.get("actvCollLoop_loop")).get("checkedList")).contains(((Map) globalMap.get("actvCollLoop_loop")).get("id"))) {
        logger.debug("timezone=>"+StringUtils.convertToString((globalMap.get("timezone"))));
        logger.debug("dateFormat =>"+StringUtils.convertToString((globalMap.get("dateFormat"))));
        // instructionDate is formatted with the caller's dateFormat in the looked-up zone and
        // replaces the row's long value.
        globalMap.put("instructionDateFormatted",(DateUtils.convertToString(DateUtils.convertToLong((((Map) globalMap.get("actvCollLoop_loop")).get("instructionDate"))),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone"))));
        logger.debug("instructionDateFormatted=>"+StringUtils.convertToString((globalMap.get("instructionDateFormatted"))));
        // newActvCollLoop is the row itself, so the formatted date and amount are written onto the
        // caller's row map.
        globalMap.put("newActvCollLoop", ((Map)globalMap.get("actvCollLoop_loop")));
        if(globalMap.get("newActvCollLoop") == null) {
          globalMap.put("newActvCollLoop", new HashMap<>());
        }
        ((Map) globalMap.get("newActvCollLoop")).put("instructionDate",StringUtils.initObject(globalMap.get("instructionDateFormatted")));
        ((Map) globalMap.get("newActvCollLoop")).put("trxAmount",BigDecimalUtils.initObject(((Map) globalMap.get("actvCollLoop_loop")).get("trxAmount")));
        // returnedList is created on the first checked row, so it stays absent when nothing was
        // checked.
        if(globalMap.get("returnedList") == null) {
          globalMap.put("returnedList", new ArrayList<>());
        }
        ((List) globalMap.get("returnedList")).add((globalMap.get("newActvCollLoop")));
        }
        logger.debug("returnedList=>"+StringUtils.convertToString((globalMap.get("returnedList"))));
        }
        globalMap.remove("actvCollLoop_loop");
        }
        // result holds data plus the unchanged page counters; data is null when no row was
        // checked.
        if(globalMap.get("result") == null) {
          globalMap.put("result", new HashMap<>());
        }
        ((Map) globalMap.get("result")).put("data",((List) globalMap.get("returnedList")));
        ((Map) globalMap.get("result")).put("page",IntegerUtils.initObject((globalMap.get("page"))));
        ((Map) globalMap.get("result")).put("pageSize",IntegerUtils.initObject((globalMap.get("pageSize"))));
        ((Map) globalMap.get("result")).put("pages",IntegerUtils.initObject((globalMap.get("pages"))));
        ((Map) globalMap.get("result")).put("totalRecord",IntegerUtils.initObject((globalMap.get("totalRecord"))));
  	    copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
  	    logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
  	if (logger.isDebugEnabled()){
  	    logger.info(outputVO.toString());
  	}
  	return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public FilterActivityLogBOOutput filterActivityLogBO(FilterActivityLogBOInput inputVO, Map inputMap){
  	// Back-office entry that delegates to filterActivityLogById with backEndType "BO" and returns
  	// its result map.
  	if (logger.isDebugEnabled()){
  	    logger.info(inputVO.toString());
  	}
        FilterActivityLogBOOutput outputVO = new FilterActivityLogBOOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
         if("N".equals(globalMap.get("isSuccess"))) {
             outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
             outputVO.setMessage((String) globalMap.get("message"));
             if (logger.isDebugEnabled()){
                 logger.info(outputVO.toString());
             }
	     return outputVO;
	}
        try {
  	    copyVOToMap(inputVO, globalMap);
        globalMap.putAll(baseFilterActivityLogBOCallFilterActivityLogById(globalMap));
  	    copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
  	    logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
  	if (logger.isDebugEnabled()){
  	    logger.info(outputVO.toString());
  	}
  	return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public FilterActivityLogCUOutput filterActivityLogCU(FilterActivityLogCUInput inputVO, Map inputMap){
  	// Customer-side entry that delegates to filterActivityLogById with backEndType "CU" and
  	// returns its result map.
  	if (logger.isDebugEnabled()){
  	    logger.info(inputVO.toString());
  	}
        FilterActivityLogCUOutput outputVO = new FilterActivityLogCUOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
         if("N".equals(globalMap.get("isSuccess"))) {
             outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
             outputVO.setMessage((String) globalMap.get("message"));
             if (logger.isDebugEnabled()){
                 logger.info(outputVO.toString());
             }
	     return outputVO;
	}
        try {
  	    copyVOToMap(inputVO, globalMap);
        globalMap.putAll(baseFilterActivityLogCUCallFilterActivityLogById(globalMap));
  	    copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
  	    logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
  	if (logger.isDebugEnabled()){
  	    logger.info(outputVO.toString());
  	}
  	return outputVO;
    }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
  public SerachAdditionalMapCorporateFinancialOutput serachAdditionalMapCorporateFinancial(SerachAdditionalMapCorporateFinancialInput inputVO, Map inputMap){
    // Turns rows into file-formatter rows, each carrying ten titles and a fixed set of row fields
    // as strings.
    if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
    SerachAdditionalMapCorporateFinancialOutput outputVO = new SerachAdditionalMapCorporateFinancialOutput();
    Map globalMap;

    globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));

      if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
      return outputVO;
    }

    try{
      List fileFormatterListOriginal;
      Map dataMap_loop, temp;
      copyVOToMap(inputVO, globalMap);

      // Ten titles are copied from additionalMap only when it is present.
      Map additionalMap = (Map)(globalMap.get("additionalMap"));
      if (additionalMap != null) {
        globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
        globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
        globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
        globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
        globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
        globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
        globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7")));
        globalMap.put("title8", StringUtils.initObject(additionalMap.get("title8")));
        globalMap.put("title9", StringUtils.initObject(additionalMap.get("title9")));
        globalMap.put("title10", StringUtils.initObject(additionalMap.get("title10")));
      }

      List fileFormatterList = null;
      fileFormatterListOriginal = (List)( globalMap.get("fileFormatterListOriginal"));
      // With a null or empty fileFormatterListOriginal no rows are built, and fileFormatterList
      // keeps any input value.
      if(!(fileFormatterListOriginal == null || fileFormatterListOriginal.size()<=0)){
        for (int i_fileFormatterListOriginal_loop = 0; i_fileFormatterListOriginal_loop < fileFormatterListOriginal.size(); i_fileFormatterListOriginal_loop++) {
          dataMap_loop = (Map)(fileFormatterListOriginal.get(i_fileFormatterListOriginal_loop));
          globalMap.put("dataMap_loop", dataMap_loop);
          temp = (Map)(globalMap.get("temp"));
          // temp is a new map for each row, so the output rows never share one map.
          temp = new HashMap();
          globalMap.put("temp", temp);

          temp.put("title1", StringUtils.initObject(globalMap.get("title1")));
          temp.put("title2", StringUtils.initObject(globalMap.get("title2")));
          temp.put("title3", StringUtils.initObject(globalMap.get("title3")));
          temp.put("title4", StringUtils.initObject(globalMap.get("title4")));
          temp.put("title5", StringUtils.initObject(globalMap.get("title5")));
          temp.put("title6", StringUtils.initObject(globalMap.get("title6")));
          temp.put("title7", StringUtils.initObject(globalMap.get("title7")));
          temp.put("title8", StringUtils.initObject(globalMap.get("title8")));
          temp.put("title9", StringUtils.initObject(globalMap.get("title9")));
          temp.put("title10", StringUtils.initObject(globalMap.get("title10")));
          temp.put("actionDateDisplay",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("actionDateDisplay")));
          temp.put("systemReferenceNo",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("systemReferenceNo")));
          temp.put("versionNo",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("versionNo")));
          temp.put("serviceName",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("serviceName")));
          temp.put("menuName",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("menuName")));
          temp.put("actionTypeName",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("actionTypeName")));
          temp.put("actionByName",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("actionByName")));
          // trxAmount is stored as a string, so the file row holds text rather than a number.
          temp.put("trxAmount",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("trxAmount")));
          temp.put("instructionMode",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("instructionMode")));
          temp.put("successFlag",StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("successFlag")));

          fileFormatterList = (List)(globalMap.get("fileFormatterList"));
          // fileFormatterList is created on the first row, or appended to when the input already
          // supplied one.
          if(fileFormatterList==null){
            fileFormatterList = new ArrayList();
            globalMap.put("fileFormatterList",fileFormatterList);
          }
          fileFormatterList.add(globalMap.get("temp"));

        }
        // The loop variable is removed so it is not copied into the output VO.
        globalMap.remove("dataMap_loop");
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }catch (Exception e){
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
    return outputVO;
  }
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {Exception.class})
  public UpdateActivityLogLatestRequiresNewOutput updateActivityLogLatestRequiresNew(UpdateActivityLogLatestRequiresNewInput inputVO, Map inputMap){
    // Keeps one latest-activity row per reference, moving it forward only for newer activity. It
    // is declared with REQUIRES_NEW propagation, which in Spring suspends any current transaction
    // when the call passes through the transactional proxy.
    if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
    UpdateActivityLogLatestRequiresNewOutput outputVO = new UpdateActivityLogLatestRequiresNewOutput();
    Map globalMap;

    globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));

      if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
      return outputVO;
    }

    try{
      copyVOToMap(inputVO, globalMap);

      // The existing latest row is read first; what follows depends on whether it is empty.
      globalMap.put("outputLatest", baseUpdateActivityLogLatestRequiresNewGetActivityLatest(globalMap));
      if (!(globalMap.get("outputLatest") == null || ((Map)(globalMap.get("outputLatest"))).isEmpty())) {
        Map outputLatestMap = (Map)(globalMap.get("outputLatest"));
        if (outputLatestMap != null) {
          // idLatest and actionDateLatest come from the stored row, so the stored id is returned
          // when no update is needed.
          globalMap.put("idLatest", StringUtils.initObject(outputLatestMap.get("idLatest")));
          globalMap.put("actionDateLatest", DateUtils.convertToLong(outputLatestMap.get("actionDateLatest")));
        }
        // Only a newer activity updates the row: when DateUtils.before finds the stored
        // actionDateLatest earlier than activityDate, the row is updated. An equal or later stored
        // date writes nothing.
        if (DateUtils.before(globalMap.get("actionDateLatest") , globalMap.get("activityDate"))) {
          logger.debug("Action Date Input Greater Than From Table");
          baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(globalMap);
        }
      }else {
        // With no latest row, idLatest becomes the parent id and a new latest row is inserted.
        globalMap.put("idLatest", StringUtils.initObject(globalMap.get("id")));
        baseUpdateActivityLogLatestRequiresNewSaveActvLatest(globalMap);
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }catch (Exception e){
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
    return outputVO;
  }
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
  public GetMenuCodeListByMenuCodeConstantOutput getMenuCodeListByMenuCodeConstant(GetMenuCodeListByMenuCodeConstantInput inputVO, Map inputMap){
    // Returns the menu code list configured for one of three constants, parsed from the system
    // parameter text the caller passes in.
    if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
    GetMenuCodeListByMenuCodeConstantOutput outputVO = new GetMenuCodeListByMenuCodeConstantOutput();
    Map globalMap;

    globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));

      if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
      return outputVO;
    }

    try{
      copyVOToMap(inputVO, globalMap);

      logger.debug("menuPaymentFromSysParam =>"+StringUtils.convertToString(globalMap.get("menuPaymentFromSysParam")));
      logger.debug("menuPurchaseFromSysParam =>"+StringUtils.convertToString(globalMap.get("menuPurchaseFromSysParam")));
      logger.debug("menuTaxPaymentFromSysParam =>"+StringUtils.convertToString(globalMap.get("menuTaxPaymentFromSysParam")));
      Map menuCodeListMap = null;
      menuCodeListMap = (Map)(globalMap.get("menuCodeListMap"));
      if(menuCodeListMap==null){
        menuCodeListMap = new HashMap();
        globalMap.put("menuCodeListMap",menuCodeListMap);
      }
      // The three configured parameter values are keyed by constant name, so menuCodeConstant
      // selects one of them directly.
      menuCodeListMap.put("pcc.cu.menu.payment.list.list", StringUtils.initObject(globalMap.get("menuPaymentFromSysParam")));
      menuCodeListMap.put("pcc.cu.menu.purchase.list.list", StringUtils.initObject(globalMap.get("menuPurchaseFromSysParam")));
      menuCodeListMap.put("pcc.cu.menu.tax.payment.list", StringUtils.initObject(globalMap.get("menuTaxPaymentFromSysParam")));
      logger.debug("menuCodeListMap =>"+StringUtils.convertToString(globalMap.get("menuCodeListMap")));

      // Pick the menu code list configured for the requested constant
      Map menuCodeListLookup = (Map)(globalMap.get("menuCodeListMap"));
      if (menuCodeListLookup != null) {
        // An unknown menuCodeConstant finds no entry, and initObject of that missing value is what
        // gets parsed below.
        globalMap.put("menuCodeListStr", StringUtils.initObject(menuCodeListLookup.get(globalMap.get("menuCodeConstant"))));
      }
      logger.debug("menuCodeListStr =>"+StringUtils.convertToString(globalMap.get("menuCodeListStr")));

      // The chosen configuration text is parsed into the returned menuCodeList.
      globalMap.put("menuCodeList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("menuCodeListStr"))));
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }catch (Exception e){
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
    return outputVO;
  }
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
  public GetServiceCodesFromServiceNameListOutput getServiceCodesFromServiceNameList(GetServiceCodesFromServiceNameListInput inputVO, Map inputMap){
    // Collects the serviceCode of each entry of serviceNameList into serviceCodes.
    if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
    GetServiceCodesFromServiceNameListOutput outputVO = new GetServiceCodesFromServiceNameListOutput();
    Map globalMap;

    globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));

      if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
      return outputVO;
    }

    try{
      List serviceNameList;
      Map serviceNameMap;
      copyVOToMap(inputVO, globalMap);

      List serviceCodes = null;
      // A serviceCodes list from the input is kept and appended to; only a missing one starts
      // empty.
      serviceCodes = (List)(globalMap.get("serviceCodes"));
      if(serviceCodes==null){
        serviceCodes = new ArrayList();
      }
      globalMap.put("serviceCodes",serviceCodes);

      serviceNameList = (List)( globalMap.get("serviceNameList"));
      if(!(serviceNameList == null || serviceNameList.size()<=0)){
        for (int i = 0; i < serviceNameList.size(); i++) {
          serviceNameMap = (Map)(serviceNameList.get(i));
          globalMap.put("serviceNameLoopVar_loop", serviceNameMap);

          serviceCodes = (List)(globalMap.get("serviceCodes"));
          if(serviceCodes==null){
            serviceCodes = new ArrayList();
            globalMap.put("serviceCodes",serviceCodes);
          }
          // Codes are appended in list order, duplicates and nulls included.
          serviceCodes.add(((Map) globalMap.get("serviceNameLoopVar_loop")).get("serviceCode"));

        }
        globalMap.remove("serviceNameLoopVar_loop");
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }catch (Exception e){
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
    return outputVO;
  }
  /**
   * Asks displayhelperservice to add channel and tenant names. It returns channelTenantIdList and
   * renames the display fields: channelNameDisplay becomes channelDisplay and tenantNameDisplay
   * becomes tenantDisplay.
   */
  private Map baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception{
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map)callService("displayhelperservice", "appendChannelTenantName", new Object[]{mapInput, mapInput});

    String status = (String)mapOutput.get("isSuccess");
    // On success, the remote isSuccess and message replace the shared map's; an "N" becomes a
    // CommonException with the remote message.
    if(!"N".equals(status)){
      result.put("channelTenantIdList", mapOutput.get("channelTenantIdList"));
      result.put("channelDisplay", mapOutput.get("channelNameDisplay"));
      result.put("tenantDisplay", mapOutput.get("tenantNameDisplay"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }else{
      throw new CommonException((String)mapOutput.get("message"));
    }
    return result;
  }
  /**
   * Runs splitMenuAndPageIdDetail on the current pageIdDetail and returns both parts, so the
   * caller's merge replaces the combined value with the page part.
   */
  private Map baseSaveActivityLogCallSplitMenuAndPageIdDetail(Map globalMap) throws Exception{
    Map result = new HashMap();

    SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
    inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
    SplitMenuAndPageIdDetailOutput outputVO = splitMenuAndPageIdDetail(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if(!"N".equals(status)){
      result.put("menuIdDetail", outputVO.getMenuIdDetail());
      result.put("pageIdDetail", outputVO.getPageIdDetail());
    }else{
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }
  /**
   * Inserts the parent activity row and marks the map successful with the fixed saved message.
   */
  private void baseSaveActivityLogSaveActivityLogParent(Map globalMap) throws Exception{
    appDao.baseSaveActivityLogSaveActivityLogParent(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "Data has been saved.");
  }
  /**
   * Inserts one channel-tenant row for the current channelTenantId and parentChTenantId in the
   * map.
   */
  private void baseSaveActivityLogSaveParentChTenant(Map globalMap) throws Exception{
    appDao.baseSaveActivityLogSaveParentChTenant(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "Data has been saved.");
  }
  /**
   * Returns only suffixCreatedDate, the yyyyMM text appended after the underscore to the
   * latest-activity table name.
   */
  private Map baseSaveActivityLogCallGetDayMonthYearOfCreatedDate(Map globalMap) throws Exception{
    Map result = new HashMap();

    GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
    inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("createdDate")));
    GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if(!"N".equals(status)){
      result.put("suffixCreatedDate", outputVO.getSuffixDate());
    }else{
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }

}
