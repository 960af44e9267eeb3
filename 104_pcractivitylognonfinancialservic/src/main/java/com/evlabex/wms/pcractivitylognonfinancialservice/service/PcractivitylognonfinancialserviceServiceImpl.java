/*
 * Records and queries non-financial activity-log entries kept in monthly tables whose names end in
 * a yyyyMM suffix. Every public operation has the same shape. It validates the incoming map,
 * copies the input VO's bean properties into a shared globalMap, and runs private steps that each
 * read globalMap and either write into it or return a map merged back with putAll. It then copies
 * globalMap onto the output VO by property name. Steps signal failure by throwing CommonException,
 * which the public method's catch turns into isSuccess "N" with the exception text as message.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylognonfinancialservice.dao.PcractivitylognonfinancialserviceDao;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDownloadListDataInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDownloadListDataOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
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

@Service
public class PcractivitylognonfinancialserviceServiceImpl extends BaseConfiguratorService implements PcractivitylognonfinancialserviceService {

	/**
	 * DAO behind every database read and insert in this class; each private base* wrapper calls
	 * the DAO method of the same name and passes the whole globalMap as its parameter set.
	 */
	@Autowired
	private PcractivitylognonfinancialserviceDao appDao;

	/**
	 * The public methods check isDebugEnabled but then write the VO dumps at info level, so those
	 * dumps appear only when debug is enabled for this class, yet they are tagged INFO.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PcractivitylognonfinancialserviceServiceImpl.class);

	// SERVICE CONSTANT
	private static final String START_TIME = "_startTime_";
	/**
	 * Map keys for the request start time and timeout. The downstream-call helpers copy both from
	 * globalMap, together with ancestorList, into the body or the headers of each nested call.
	 */
	private static final String TIMEOUT = "_timeout_";

	/**
	 * Key of the structure value that every nested call receives, both the in-class services
	 * through their input VOs and the remote services through mapInput.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * isSuccess holds "Y" or "N"; helpers treat only an exact "N" as failure, so a null or missing
	 * value counts as success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Key for the user-facing message; it is the same key as the literal "message" used elsewhere,
	 * so puts under either name overwrite each other.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged with the stack trace of every exception caught by a public method.
	 */
	private static final String ERROR = "Error";

	/**
	 * This service is used to save activity log to database.
	 * The parent record is saved first, then one record per channel tenant id, if any.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveActivityLogOutput outputVO = new SaveActivityLogOutput();
		// Validation runs on the raw inputMap and returns the map that the rest of the method uses
		// as globalMap. An isSuccess of "N" ends the call before the try block, so nothing is
		// copied, generated or inserted.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Every readable VO property is written into globalMap, null values included, so VO
			// values replace any same-named keys that arrived with inputMap.
			copyVOToMap(inputVO, globalMap);
			// Each call gets a new UUID as the parent row id; the per-tenant rows inserted later
			// keep this id and add their own UUID.
			globalMap.put("id", WMSUtils.generateUUID());
			globalMap.put("activityDate", WMSUtils.getCurrentTimestamp());
			globalMap.put("logDate", WMSUtils.getCurrentTimestamp());

			// The flag starts false. It turns true only when channelTenantList is non-empty and
			// the display helper then returns a non-empty channelTenantIdList, and it alone
			// decides whether the channel-tenant loop runs.
			globalMap.put("hasChannelTenant", BooleanUtils.initObject("false"));
			if (globalMap.get("channelTenantList") != null && ((List) globalMap.get("channelTenantList")).size() != 0) {
				// The helper result adds channelTenantIdList and the channel and tenant display
				// names; a helper failure throws and is reported through the catch with isSuccess
				// "N".
				globalMap.putAll(baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(globalMap));
				if (globalMap.get("channelTenantIdList") != null && ((List) globalMap.get("channelTenantIdList")).size() != 0) {
					globalMap.put("hasChannelTenant", BooleanUtils.initObject("true"));
				}
			}

			//set errorMapName to empty on successFlag equal Y
			if (StringUtils.equals(globalMap.get("successFlag"), "Y")) {
				// Any successFlag other than "Y" keeps whatever errorMapName the caller supplied.
				globalMap.put("errorMapName", StringUtils.initObject(""));
			}
			// The split has to run before the parent insert. It replaces the combined pageIdDetail
			// with the page part only and adds menuIdDetail, so the insert receives the split
			// values. For example, "M01,P07" becomes menuIdDetail "M01" and pageIdDetail "P07".
			globalMap.putAll(baseSaveActivityLogCallSplitMenuAndPageIdDetail(globalMap));

			// These debug lines only show the globalMap values just before the parent insert; they
			// change nothing.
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

			// The parent row is inserted first; all channel-tenant rows follow within the same
			// call and transaction scope.
			baseSaveActivityLogSaveActivityLogParent(globalMap);
			// Reaches the loop only when the flag set earlier is true, which already implies a
			// non-empty channelTenantIdList.
			if (globalMap.get("hasChannelTenant") != null && BooleanUtils.equals(globalMap.get("hasChannelTenant"), true)) {
				List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
				if (channelTenantIdList != null && channelTenantIdList.size() > 0) {
					// Each pass generates a fresh parentChTenantId and sets channelTenantId before
					// inserting, so two tenant ids produce two inserts with two different
					// parentChTenantId values, while id stays the parent's.
					for (int i=0; i < channelTenantIdList.size(); i++) {
						// Each list element is cast to String; any other element type throws
						// ClassCastException, which the catch reports as isSuccess "N".
						String channelTenantId = (String) channelTenantIdList.get(i);
						Map channelTenantMap = new HashMap();
						channelTenantMap.put("channelTenantId", channelTenantId);
						// channelTenantMap_loop only carries the current item between these lines;
						// it is removed after the loop so it is not left in globalMap.
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						globalMap.put("parentChTenantId", WMSUtils.generateUUID());
						globalMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
						baseSaveActivityLogSaveParentChTenant(globalMap);
					}
					globalMap.remove("channelTenantMap_loop");
				}
			}

			// This put has to follow the DAO steps: they store "Data has been saved." under the
			// same message key, and this overwrites it with the message key returned to the
			// caller.
			globalMap.put("message", StringUtils.initObject("lang.message.activitylog.save"));
			// The output VO receives every settable property from globalMap, with null for missing
			// keys. On the normal path isSuccess already arrives as "Y" from the insert steps, so
			// the check below only fills it when it is still empty.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any exception from a step ends here. The method reports isSuccess "N" with the
			// exception's message and returns normally instead of rethrowing.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * This service will be used to append wildcard to search criteria.
	 * This service will be used as subfunction of View Activity Log.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
			AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		// The private wrappers call this method directly and pass their own globalMap as inputMap;
		// the wrapped value returns to them through getSearchCriteria on the output VO.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// A null criterion becomes a lone "%". Any other value is wrapped on both sides, so
			// "ACT" becomes "%ACT%" and an empty string becomes "%%".
			if (globalMap.get("searchCriteria") == null) {
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			} else {
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * This service will be called from SaveActivityLog service. The main purpose is to split page id and menu id.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SplitMenuAndPageIdDetailOutput outputVO = new SplitMenuAndPageIdDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Only the VO's properties are copied in; the save flow fills structure and
			// pageIdDetail.
			copyVOToMap(inputVO, globalMap);
            // pageIdDetail comes in as "menuId,pageId"
            globalMap.put("menuPageList", StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")), ","));
            // The first comma-separated part becomes menuIdDetail and the second becomes
            // pageIdDetail, replacing the combined value that came in, so "M01,P07" leaves "M01"
            // and "P07".
            globalMap.put("menuIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 0));
            globalMap.put("pageIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 1));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * This service will be used to get day, month, year and the yyyyMM table suffix of a date.
	 * This service will be used as subfunction of Save Activity Log and View Activity Log.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDayMonthYearOfDateOutput outputVO = new GetDayMonthYearOfDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// All four parts are formatted from the same inputDate in the fixed GMT+7 zone, not
			// the user's timezone, so days and table suffixes follow GMT+7 calendar days. An
			// instant at 20:00 UTC on a month's last day is 03:00 the next day in GMT+7 and yields
			// the next month's suffix.
			globalMap.put("dayOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "dd", "GMT+7"));
			globalMap.put("monthOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "MM", "GMT+7"));
			globalMap.put("yearOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "yyyy", "GMT+7"));
			// suffixDate joins the four-digit year and the two-digit month, the form appended to
			// the monthly table names. The day, month and year stay strings, and callers convert
			// them when they need numbers.
			globalMap.put("suffixDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "yyyyMM", "GMT+7"));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * This service will be used to get activity log using date criteria.
	 * This service is used list screen of View Activity Log.
	 * The date range may not span more than three months.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetActivityLogByDateOutput outputVO = new GetActivityLogByDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The defaults ACTN_DT and DESC apply only when the request left these null; the DAO
			// query receives them through globalMap.
			if (globalMap.get("sortColumn") == null) {
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			if (globalMap.get("sortType") == null) {
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}
			// Requests with type "BBO" take the timezone from bocachedataservice and all others
			// take it from PCCCacheDataService. Either way the value lands under "timezone", which
			// the row formatting below uses.
			if (StringUtils.equals(globalMap.get("type"), "BBO")) {
				globalMap.putAll(baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(globalMap));
			} else {
				globalMap.putAll(baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}
			// The user channel-tenant lookup runs only when channelTenantMap, channelTenantList
			// and channelTenantIdList are all present and non-empty; otherwise
			// channelTenantIdListReturn keeps whatever the request carried.
			if (globalMap.get("channelTenantMap") != null && ((Map) globalMap.get("channelTenantMap")).isEmpty() == false) {
				if (globalMap.get("channelTenantList") != null && ((List) globalMap.get("channelTenantList")).size() != 0) {
					if (globalMap.get("channelTenantIdList") != null && ((List) globalMap.get("channelTenantIdList")).size() != 0) {
						globalMap.putAll(baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
					}
				}
			}
			// Each of these four criteria is wrapped in % before the query. Each call reads and
			// replaces its own key, so their order does not matter.
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(globalMap));
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToMenuCriteria(globalMap));
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToCreateByCriteria(globalMap));
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(globalMap));
			// The date parts must exist before the table names and month difference below, which
			// read the suffix, month and year keys. They come from the raw fromDate and toDate,
			// before clearTime and setEod adjust them.
			globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(globalMap));
			globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfToDate(globalMap));
			// The month and year parts arrive as strings; turning them into Integer lets the
			// (Integer) casts in the difference computation succeed.
			globalMap.put("monthOfFromDate", IntegerUtils.initObject(globalMap.get("monthOfFromDate")));
			globalMap.put("yearOfFromDate", IntegerUtils.initObject(globalMap.get("yearOfFromDate")));
			globalMap.put("monthOfToDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")));
			globalMap.put("yearOfToDate", IntegerUtils.initObject(globalMap.get("yearOfToDate")));
			// activity data is kept in monthly tables suffixed with yyyyMM
			globalMap.put("parentTable", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
			// Both primary table names come from toDate's month, so a single-month search reads
			// only that month's tables, and longer spans add earlier months further down.
			globalMap.put("channelTenantTable", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
			// month difference between fromDate and toDate
			if (IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate"))) {
				// Same year: a fromDate in January and a toDate in March give 3 - 1 = 2. A span
				// above 2 throws CommonException, which the catch below turns into isSuccess "N"
				// with that text as the message.
				globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue() - ((Integer) globalMap.get("monthOfFromDate")).intValue());
				if (IntegerUtils.gt(globalMap.get("accumulateDate"), 2)) {
					throw new CommonException("From Date And To cannot Greater Than Three Month");
				}
			} else {
				// Different years are counted as if the year of toDate directly followed the year
				// of fromDate: November to February gives 2 + 12 - 11 = 3, which fails the check.
				globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue() + 12);
				globalMap.put("accumulateDate", ((Integer) globalMap.get("accumulateDate")).intValue() - ((Integer) globalMap.get("monthOfFromDate")).intValue());
				if (IntegerUtils.gt(globalMap.get("accumulateDate"), 2)) {
					throw new CommonException("From Date And To cannot Greater Than Three Month");
				}
			}
			// A difference of 0 queries only the toDate month. fromDate moves to the start of its
			// day and toDate to the end of its day, so both boundary days are fully included. A
			// negative difference, with toDate in an earlier month of the same year, matches none
			// of the three branches and runs no query.
			if (IntegerUtils.equals(globalMap.get("accumulateDate"), 0)) {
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
			// A one-month span adds fromDate's month as the second parent and channel-tenant table
			// pair; the two-month query receives both pairs through globalMap.
			if (IntegerUtils.equals(globalMap.get("accumulateDate"), 1)) {
				globalMap.put("actvTableNameSecond", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
				globalMap.put("chTenantTableNameSecond", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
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
			// A two-month span reads three months: toDate's month through parentTable, fromDate's
			// month through the "Three" names, and the month between. The middle month is found by
			// adding one month to the raw fromDate, so January to March puts dateMiddle in
			// February.
			if (IntegerUtils.equals(globalMap.get("accumulateDate"), 2)) {
				globalMap.put("actvTableNameThree", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
				globalMap.put("chTenantTableNameThree", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
				globalMap.put("dateMiddle", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")), 1));
				// Adds suffixMiddleDate, which names the second table pair; the day, month and
				// year of the middle date are stored but not used afterwards.
				globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfDate(globalMap));
				globalMap.put("actvTableNameSecond", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
				globalMap.put("chTenantTableNameSecond", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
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
			// actvColl is taken from globalMap or created. It is first filled for the empty case,
			// with zero pages and records and the unsliced list, and the non-empty branch below
			// replaces data, totalRecord and pages.
			Map actvColl = (Map) globalMap.get("actvColl");
			if (actvColl == null) {
				actvColl = new HashMap();
				globalMap.put("actvColl", actvColl);
			}
			actvColl.put("page", IntegerUtils.initObject(globalMap.get("page")));
			actvColl.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
			actvColl.put("pages", IntegerUtils.initObject(0));
			actvColl.put("totalRecord", IntegerUtils.initObject(0));
			actvColl.put("data", (List) globalMap.get("actvList"));
			if (globalMap.get("actvList") != null && ((List) globalMap.get("actvList")).size() != 0) {
				// slice the requested page out of the full list
				globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page")).intValue() + 1);
				// page is zero-based. With page 2, pageSize 10 and 23 rows, currentPage is 3 and
				// currentPageSize is 30; fromIndex becomes 20 and, since 23 < 30, toIndex becomes
				// 23 % 10 + 30 - 10 = 23, so rows 20 to 22 are returned.
				globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")).intValue() * ((Integer) globalMap.get("currentPage")).intValue());
				globalMap.put("actvListSize", ((List) globalMap.get("actvList")).size());
				// Page 0 starts at index 0 (the page value itself); any other page starts at
				// currentPageSize - pageSize.
				if (IntegerUtils.equals(globalMap.get("page"), 0)) {
					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("page")));
				} else {
					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")).intValue() - ((Integer) globalMap.get("pageSize")).intValue());
				}
				// When the list ends inside the requested page, toIndex is rebuilt as the
				// remainder plus the page start. With 20 rows, page 1 and pageSize 10, 20 < 20 is
				// false and toIndex is 20. The page must point at rows that exist; a start past
				// the end makes subList throw, and the catch reports isSuccess "N".
				if (IntegerUtils.lt(globalMap.get("actvListSize"), globalMap.get("currentPageSize"))) {
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("actvListSize")).intValue() % ((Integer) globalMap.get("pageSize")).intValue());
					globalMap.put("toIndex", ((Integer) globalMap.get("toIndex")).intValue() + ((Integer) globalMap.get("currentPageSize")).intValue());
					globalMap.put("toIndex", ((Integer) globalMap.get("toIndex")).intValue() - ((Integer) globalMap.get("pageSize")).intValue());
				} else {
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")));
				}
				// subList returns a view that holds the same row maps as actvList, so the
				// formatting below changes those rows in actvList as well.
				globalMap.put("data", ((List) globalMap.get("actvList")).subList((Integer) globalMap.get("fromIndex"), (Integer) globalMap.get("toIndex")));
				List pageData = (List) globalMap.get("data");
				if (pageData != null && pageData.size() > 0) {
					for (int i=0; i < pageData.size(); i++) {
						Map actvMap = (Map) pageData.get(i);
						// Only rows on the requested page get actionDateDisplay in "dd-MM-yyyy
						// HH:mm:ss" for the user's timezone, and actionByDisplay as login and name
						// joined by " - ", such as "ID01 - Operator", or the name alone when
						// actionByIdLogin is null.
						globalMap.put("actvMap_loop", actvMap);
						((Map) globalMap.get("actvMap_loop")).put("actionDateDisplay",
								DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("actvMap_loop")).get("actionDate")),
								"dd-MM-yyyy HH:mm:ss", (String) globalMap.get("timezone")));
						// Show actionby Id+Login + Name
						if (actvMap.get("actionByIdLogin") != null) {
							((Map) globalMap.get("actvMap_loop")).put("actionByDisplay",
									StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByIdLogin")).concat(" - "));
							((Map) globalMap.get("actvMap_loop")).put("actionByDisplay",
									((String) ((Map) globalMap.get("actvMap_loop")).get("actionByDisplay")).concat(StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByName"))));
						} else {
							((Map) globalMap.get("actvMap_loop")).put("actionByDisplay",
									StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByName")));
						}
						// "Y" becomes the lang.success key and any other value becomes
						// lang.failed, replacing the raw flag in the row.
						if (StringUtils.equals(actvMap.get("successFlag"), "Y")) {
							//Once displayed in html, will translate as default language.
							((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.success"));
						} else {
							//Once displayed in html, will translate as default language.
							((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.failed"));
						}
					}
					globalMap.remove("actvMap_loop");
				}
				// The page count is based on the full list size in actvListSize, not on the slice,
				// and comes from pagehelperservice.
				globalMap.putAll(baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(globalMap));
				Map actvCollPaged = (Map) globalMap.get("actvColl");
				if (actvCollPaged == null) {
					actvCollPaged = new HashMap();
					globalMap.put("actvColl", actvCollPaged);
				}
				// The slice, the full row count and the page count replace the placeholders
				// written before the branch.
				actvCollPaged.put("data", (List) globalMap.get("data"));
				actvCollPaged.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
				actvCollPaged.put("pages", IntegerUtils.initObject(globalMap.get("totalPage")));
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// The date-span CommonException and failures of the timezone, lookup, wildcard, query
			// and paging steps all end here as isSuccess "N".
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * This service is used to retrieve activity detail according to Date and Activity
	 * Id, together with the detail data from the pending task service.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetActivityLogByDateAndIdOutput outputVO = new GetActivityLogByDateAndIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The DAO lookup uses the criteria copied from the input VO. An empty result stops the
			// call, and the not-found message key becomes the error message.
			globalMap.put("parentJSON", baseGetActivityLogByDateAndIdGetActivityLog(globalMap));
			if (((Map) globalMap.get("parentJSON")).isEmpty()) {
				//PCR Activity log is empty
				throw new CommonException("lang.message.error.activity.not.found");
			}
			// The stored row's values replace request values under the same keys, so the
			// pending-task lookup below uses the stored detailId.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("flowIdDetail", StringUtils.initObject(parentJSON.get("flowIdDetail")));
				globalMap.put("pageIdDetail", StringUtils.initObject(parentJSON.get("pageIdDetail")));
				globalMap.put("menuCode", StringUtils.initObject(parentJSON.get("menuCode")));
				globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
				globalMap.put("menuIdDetail", StringUtils.initObject(parentJSON.get("menuIdDetail")));
			}
			// detailJSON from the pending-task service joins parentJSON in globalMap, and both
			// reach the caller through the output VO's properties of those names.
			globalMap.putAll(baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * This service will be used to build the header or summary information
	 * of an activity log entry at View Page Header of View Activity.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetActivityLogHeaderDataOutput outputVO = new GetActivityLogHeaderDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// parentJSON is read from the request; when it is absent, the header fields keep
			// whatever top-level values the request itself carried.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("actionBy", StringUtils.initObject(parentJSON.get("actionBy")));
				// The action date is kept as a long until the user's timezone is known, and only
				// then turned into text.
				globalMap.put("actionDateLong", DateUtils.convertToLong(parentJSON.get("actionDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("successFlag", StringUtils.initObject(parentJSON.get("successFlag")));
				globalMap.put("customerId", StringUtils.initObject(parentJSON.get("customerId")));
				globalMap.put("tenantDisplay", StringUtils.initObject(parentJSON.get("tenantDisplay")));
			}

			globalMap.putAll(baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			// The pattern comes from the request's dateFormat, and the zone comes from the
			// PCCCacheDataService timezone fetched just before.
			globalMap.put("actionDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("actionDateLong")),
					(String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));

			//Once displayed in html, will translate as default language.
			if (StringUtils.equals(globalMap.get("successFlag"), "Y")) {
				globalMap.put("successFlag", StringUtils.initObject("lang.success"));	
			} else {
				globalMap.put("successFlag", StringUtils.initObject("lang.failed"));		
			}

			// The header values are gathered into the data map, created when the request carried
			// none, and reach the caller through the output VO's data property.
			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
			data.put("actionDate", StringUtils.initObject(globalMap.get("actionDate")));
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
			data.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Wraps saveActivityLog for callers that send flat fields. Generic entries first load menu,
	 * page and flow ids from an earlier activity row and rebuild the combined "menu,page" value.
	 * The saveActivityLog outcome is merged into globalMap, and an "N" from it becomes this
	 * method's failure.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CallSaveActivityLogOutput outputVO = new CallSaveActivityLogOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// generic activities take menu, page and flow ids from the existing activity log
			if (globalMap.get("isGeneric") != null && StringUtils.equals(globalMap.get("isGeneric"), "Y")) {
				// createdDate's yyyyMM suffix selects the monthly parent table holding the earlier
				// entry, and the DAO receives that table name as activityTableNameQuery.
				globalMap.putAll(baseCallSaveActivityLogCallGetDayMonthYearOfDate(globalMap));
				globalMap.put("activityTableNameQuery", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
				globalMap.put("actvData", baseCallSaveActivityLogGetExistActivityLog(globalMap));
				Map actvData = (Map) globalMap.get("actvData");
				// When no earlier row is returned, the request's own menuIdDetail, pageIdDetail
				// and flowIdDetail stay in place.
				if (actvData != null) {
					globalMap.put("menuIdDetail", StringUtils.initObject(actvData.get("menuIdDetail")));
					globalMap.put("pageIdDetail", StringUtils.initObject(actvData.get("pageIdDetail")));
					globalMap.put("flowIdDetail", StringUtils.initObject(actvData.get("flowIdDetail")));
				}
				// The combined value is rebuilt so saveActivityLog can split it again:
				// menuIdDetail "M01" and pageIdDetail "P07" become "M01,P07". Non-generic requests
				// skip this step and must already send pageIdDetail in the combined form.
				globalMap.put("pageIdDetailTemp", StringUtils.initObject(globalMap.get("menuIdDetail")).concat(","));
				globalMap.put("pageIdDetailTemp", ((String) globalMap.get("pageIdDetailTemp")).concat(StringUtils.initObject(globalMap.get("pageIdDetail"))));
				globalMap.put("pageIdDetail", StringUtils.initObject(globalMap.get("pageIdDetailTemp")));
			}
			// The nested save returns an empty map; its result reaches this method only through
			// isSuccess and message written into globalMap.
			globalMap.putAll(baseCallSaveActivityLogCallSaveActivityLog(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Builds report rows for the same month-span search as the paged list, with a customerId
	 * criterion added and the timezone taken only from PCCCacheDataService. There is no paging,
	 * and six title columns are copied onto every row; a span above two months fails the call.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			if (globalMap.get("sortColumn") == null) {
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			if (globalMap.get("sortType") == null) {
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}
			globalMap.putAll(baseConstructSearchReportPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			if (globalMap.get("channelTenantMap") != null && ((Map) globalMap.get("channelTenantMap")).isEmpty() == false) {
				if (globalMap.get("channelTenantList") != null && ((List) globalMap.get("channelTenantList")).size() != 0) {
					if (globalMap.get("channelTenantIdList") != null && ((List) globalMap.get("channelTenantIdList")).size() != 0) {
						globalMap.putAll(baseConstructSearchReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
					}
				}
			}
			// Five criteria are wrapped in % here, customerId among them, which the paged list
			// does not filter on.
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
			// activity data is kept in monthly tables suffixed with yyyyMM
			globalMap.put("parentTable", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
			globalMap.put("channelTenantTable", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
			// month difference between fromDate and toDate
			if (IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate"))) {
				globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue() - ((Integer) globalMap.get("monthOfFromDate")).intValue());
				if (IntegerUtils.gt(globalMap.get("accumulateDate"), 2)) {
					throw new CommonException("From Date And To cannot Greater Than Three Month");
				}
			} else {
				globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue() + 12);
				globalMap.put("accumulateDate", ((Integer) globalMap.get("accumulateDate")).intValue() - ((Integer) globalMap.get("monthOfFromDate")).intValue());
				if (IntegerUtils.gt(globalMap.get("accumulateDate"), 2)) {
					throw new CommonException("From Date And To cannot Greater Than Three Month");
				}
			}
			if (IntegerUtils.equals(globalMap.get("accumulateDate"), 0)) {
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
			if (IntegerUtils.equals(globalMap.get("accumulateDate"), 1)) {
				globalMap.put("actvTableNameSecond", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
				globalMap.put("chTenantTableNameSecond", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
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
			if (IntegerUtils.equals(globalMap.get("accumulateDate"), 2)) {
				globalMap.put("actvTableNameThree", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
				globalMap.put("chTenantTableNameThree", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
				globalMap.put("dateMiddle", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")), 1));
				globalMap.putAll(baseConstructSearchReportCallGetDayMonthYearOfDate(globalMap));
				globalMap.put("actvTableNameSecond", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
				globalMap.put("chTenantTableNameSecond", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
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
			// Titles come from additionalMap in the request; without it, title1 to title6 keep any
			// top-level values the request already carried.
			Map additionalMap = (Map) globalMap.get("additionalMap");
			if (additionalMap != null) {
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
			}
			// Every returned row is changed in place: it gets actionDateDisplay in the user's
			// timezone, successFlag as a message key, and the six titles repeated so each row
			// carries the report headings.
			List actvList = (List) globalMap.get("actvList");
			if (actvList != null && actvList.size() > 0) {
				for (int i=0; i < actvList.size(); i++) {
					Map actvMap = (Map) actvList.get(i);
					globalMap.put("actvMap_loop", actvMap);
					((Map) globalMap.get("actvMap_loop")).put("actionDateDisplay",
							DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("actvMap_loop")).get("actionDate")),
							"dd-MM-yyyy HH:mm:ss",(String) globalMap.get("timezone")));
					if (StringUtils.equals(actvMap.get("successFlag"), "Y")) {
						//Once displayed in html, will translate as default language.
						((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.success"));
					} else {
						//Once displayed in html, will translate as default language.
						((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.failed"));
					}
					((Map) globalMap.get("actvMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("actvMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("actvMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("actvMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
					((Map) globalMap.get("actvMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
					((Map) globalMap.get("actvMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
				}
				globalMap.remove("actvMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * This service will be used to download list of data at view activity.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDownloadListDataOutput getDownloadListData(GetDownloadListDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDownloadListDataOutput outputVO = new GetDownloadListDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The same sort defaults as the paged list apply when the request leaves them null.
			if (globalMap.get("sortColumn") == null) {
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			if (globalMap.get("sortType") == null) {
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}
			// This step stores the PCCCacheDataService timezone under "timezone". The
			// bocachedataservice step after the query stores a second value under "timeZone", and
			// only that second key formats generateDate and each row's actionDate here.
			globalMap.putAll(baseGetDownloadListDataPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			if (globalMap.get("channelTenantMap") != null && ((Map) globalMap.get("channelTenantMap")).isEmpty() == false) {
				if (globalMap.get("channelTenantList") != null && ((List) globalMap.get("channelTenantList")).size() != 0) {
					if (globalMap.get("channelTenantIdList") != null && ((List) globalMap.get("channelTenantIdList")).size() != 0) {
						globalMap.putAll(baseGetDownloadListDataPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
					}
				}
			}
			// menuType is wildcarded only in this operation, in addition to the five criteria
			// shared with the report.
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
			// activity data is kept in monthly tables suffixed with yyyyMM
			globalMap.put("parentTable", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
			globalMap.put("channelTenantTable", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))));
			// month difference between fromDate and toDate
			if (IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate"))) {
				globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue() - ((Integer) globalMap.get("monthOfFromDate")).intValue());
				if (IntegerUtils.gt(globalMap.get("accumulateDate"), 2)) {
					throw new CommonException("From Date And To cannot Greater Than Three Month");
				}
			} else {
				globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue() + 12);
				globalMap.put("accumulateDate", ((Integer) globalMap.get("accumulateDate")).intValue() - ((Integer) globalMap.get("monthOfFromDate")).intValue());
				if (IntegerUtils.gt(globalMap.get("accumulateDate"), 2)) {
					throw new CommonException("From Date And To cannot Greater Than Three Month");
				}
			}
			// Month-span selection and table naming work exactly as in the paged list; the span
			// check above has already rejected more than two months.
			if (IntegerUtils.equals(globalMap.get("accumulateDate"), 0)) {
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
			if (IntegerUtils.equals(globalMap.get("accumulateDate"), 1)) {
				globalMap.put("actvTableNameSecond", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
				globalMap.put("chTenantTableNameSecond", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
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
			if (IntegerUtils.equals(globalMap.get("accumulateDate"), 2)) {
				globalMap.put("actvTableNameThree", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
				globalMap.put("chTenantTableNameThree", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
				globalMap.put("dateMiddle", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")), 1));
				globalMap.putAll(baseGetDownloadListDataCallGetDayMonthYearOfDate(globalMap));
				globalMap.put("actvTableNameSecond", "tbl_base_pcr_actv_non_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
				globalMap.put("chTenantTableNameSecond", "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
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
			// This step runs after the query, so its failure discards the fetched rows. It has to
			// precede the generateDate and row formatting below, which read timeZone.
			globalMap.putAll(baseGetDownloadListDataBocachedataserviceGetTimezoneByUserId(globalMap));
			// Eight titles come from additionalTitleMap here, while the report reads six from
			// additionalMap.
			Map additionalTitleMap = (Map) globalMap.get("additionalTitleMap");
			if (additionalTitleMap != null) {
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
			// timeZone key, and every row is stamped with it.
			globalMap.put("timeStamp", WMSUtils.getCurrentTimestamp());
			globalMap.put("generateDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("timeStamp")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timeZone")));
			List actvList = (List) globalMap.get("actvList");
			if (actvList != null && actvList.size() > 0) {
				for (int i=0; i < actvList.size(); i++) {
					Map actvMap = (Map) actvList.get(i);
					globalMap.put("actvMap_loop", actvMap);
					logger.debug("actionByIdLogin ~~> " + StringUtils.convertToString(((Map) globalMap.get("actvMap_loop")).get("actionByIdLogin")));
					logger.debug("actionByName ~~> " + StringUtils.convertToString(((Map) globalMap.get("actvMap_loop")).get("actionByName")));
					// actionByDisplay is built as in the paged list: login and name joined by " -
					// ", or the name alone when the login is null.
					if (actvMap.get("actionByIdLogin") != null) {
						((Map) globalMap.get("actvMap_loop")).put("actionByDisplay",
								StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByIdLogin")).concat(" - "));
						((Map) globalMap.get("actvMap_loop")).put("actionByDisplay",
								((String) ((Map) globalMap.get("actvMap_loop")).get("actionByDisplay")).concat(StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByName"))));
					} else {
						((Map) globalMap.get("actvMap_loop")).put("actionByDisplay",
								StringUtils.initObject(((Map) globalMap.get("actvMap_loop")).get("actionByName")));
					}
					// After the display name, each row gets eight titles, and its actionDate is
					// replaced by text in dateFormat and timeZone, so the row no longer holds the
					// raw date value.
					logger.debug("actionByDisplay ~~> " + StringUtils.convertToString(((Map) globalMap.get("actvMap_loop")).get("actionByDisplay")));
					((Map) globalMap.get("actvMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("actvMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("actvMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("actvMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
					((Map) globalMap.get("actvMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
					((Map) globalMap.get("actvMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
					((Map) globalMap.get("actvMap_loop")).put("title7", StringUtils.initObject(globalMap.get("title7")));
					((Map) globalMap.get("actvMap_loop")).put("title8", StringUtils.initObject(globalMap.get("title8")));
					((Map) globalMap.get("actvMap_loop")).put("actionDate", DateUtils.convertToString(
							DateUtils.convertToLong(((Map) globalMap.get("actvMap_loop")).get("actionDate")),
							(String) globalMap.get("dateFormat"), (String) globalMap.get("timeZone")));
					if (StringUtils.equals(actvMap.get("successFlag"), "Y")) {
						//Once displayed in html, will translate as default language.
						((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.success"));
					} else {
						//Once displayed in html, will translate as default language.
						((Map) globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.failed"));
					}
					((Map) globalMap.get("actvMap_loop")).put("generateBy", StringUtils.initObject(globalMap.get("userId")));
					((Map) globalMap.get("actvMap_loop")).put("generateDate", StringUtils.initObject(globalMap.get("generateDate")));
					((Map) globalMap.get("actvMap_loop")).put("fromDateString", StringUtils.initObject(globalMap.get("fromDateString")));
					((Map) globalMap.get("actvMap_loop")).put("todateString", StringUtils.initObject(globalMap.get("todateString")));
					// Rows are appended to custNonFinancialDownloadDataList, created on first use.
					// If globalMap already held a list under that key, the rows are added to that
					// list.
					List custNonFinancialDownloadDataList = (List) globalMap.get("custNonFinancialDownloadDataList");
					if (custNonFinancialDownloadDataList == null) {
						custNonFinancialDownloadDataList = new ArrayList();
						globalMap.put("custNonFinancialDownloadDataList", custNonFinancialDownloadDataList);
					}
					custNonFinancialDownloadDataList.add(globalMap.get("actvMap_loop"));
				}
				globalMap.remove("actvMap_loop");
			}
			logger.debug("custNonFinancialDownloadDataList ==>" + StringUtils.convertToString(globalMap.get("custNonFinancialDownloadDataList")));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * This service will be used to get all account list,
	 * filtered by the requested account type when one is given.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAllAccountListOutput outputVO = new GetAllAccountListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The DAO returns every account, and filtering by type happens in the loop below.
			globalMap.put("totalRecordList", baseGetAllAccountListGetTotalData(globalMap));
			List listAccountNew = (List) globalMap.get("listAccountNew");
			// listAccountNew is always replaced by a fresh list, discarding the value just read
			// from globalMap.
			listAccountNew = new ArrayList();
			globalMap.put("listAccountNew", listAccountNew);
			List accountList = (List) globalMap.get("totalRecordList");
			if (accountList != null && accountList.size() > 0) {
				for (int i=0; i < accountList.size(); i++) {
					Map account = (Map) accountList.get(i);
					globalMap.put("account_loop", account);
					((Map) globalMap.get("account_loop")).put("accountTypeGlobal", StringUtils.initObject(globalMap.get("accountType")));
					((Map) globalMap.get("account_loop")).put("_id", StringUtils.initObject(((Map) globalMap.get("account_loop")).get("accountNo")));
					// Each account first receives the requested accountType as accountTypeGlobal
					// and accountNo as _id. When the stored accountTypeGlobal is non-null, only
					// accounts whose accountType equals it are kept; when it is null, every
					// account is kept.
					if (account.get("accountTypeGlobal") != null) {
						if (StringUtils.equals(account.get("accountType"), globalMap.get("accountType"))) {
							listAccountNew = (List) globalMap.get("listAccountNew");
							if (listAccountNew == null) {
								listAccountNew = new ArrayList();
								globalMap.put("listAccountNew", listAccountNew);
							}
							listAccountNew.add(globalMap.get("account_loop"));
						}
					} else {
						listAccountNew = (List) globalMap.get("listAccountNew");
						if (listAccountNew == null) {
							listAccountNew = new ArrayList();
							globalMap.put("listAccountNew", listAccountNew);
						}
						listAccountNew.add(globalMap.get("account_loop"));
					}
				}
				globalMap.remove("account_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	// subfunction
	private Map baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception {
		// Asks displayhelperservice.appendChannelTenantName about channelTenantList. It returns
		// channelTenantIdList plus channelNameDisplay and tenantNameDisplay, renamed to
		// channelDisplay and tenantDisplay, and on success copies the service's isSuccess and
		// message into globalMap.
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
		// The second STRUCTURE put replaces the initObject value, so the service receives the raw
		// structure value.
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same mapInput goes in as both call arguments; start time, timeout and ancestorList
		// are copied into it from globalMap.
		Map mapOutput = (Map) callService("displayhelperservice", "appendChannelTenantName",
				new Object[] {mapInput, mapInput});

		// Only an exact "N" is a failure; it throws with the service's message, and anything else,
		// null included, counts as success.
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("channelTenantIdList", mapOutput.get("channelTenantIdList"));
			result.put("channelDisplay", mapOutput.get("channelNameDisplay"));
			result.put("tenantDisplay", mapOutput.get("tenantNameDisplay"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Runs this class's splitMenuAndPageIdDetail as a direct call on this object, with globalMap
	 * as its input map, so Spring's transactional proxy is not involved. It returns the two split
	 * parts, and a "N" result becomes a CommonException.
	 */
	private Map baseSaveActivityLogCallSplitMenuAndPageIdDetail(Map globalMap) throws Exception {
		Map result = new HashMap();
		SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		SplitMenuAndPageIdDetailOutput outputVO = splitMenuAndPageIdDetail(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("menuIdDetail", outputVO.getMenuIdDetail());
			result.put("pageIdDetail", outputVO.getPageIdDetail());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Inserts the parent row from globalMap and marks success. A DAO exception propagates to
	 * saveActivityLog's catch.
	 */
	private void baseSaveActivityLogSaveActivityLogParent(Map globalMap) throws Exception {
			appDao.baseSaveActivityLogSaveActivityLogParent(globalMap);
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
		}

	/**
	 * Inserts one channel-tenant row for the channelTenantId and parentChTenantId currently set in
	 * globalMap.
	 */
	private void baseSaveActivityLogSaveParentChTenant(Map globalMap) throws Exception {
			appDao.baseSaveActivityLogSaveParentChTenant(globalMap);
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
		}

	/**
	 * Posts userId to bocachedataservice.getTimezoneByUserId and returns only "timezone". Unlike
	 * the PCCCacheDataService variants, it leaves isSuccess and message in globalMap untouched.
	 */
	private Map baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));
		// Header values go through String.valueOf, so a missing key is sent as the text "null";
		// the headers pass through checksum before they are attached.
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Same request shape as the bocachedataservice call, sent to PCCCacheDataService; on success
	 * it also copies the service's isSuccess and message into globalMap.
	 */
	private Map baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Sends the channel and tenant filters to PCCUserManagementService. Both returned values are
	 * merged back, so the service's structure replaces the one in globalMap, and
	 * channelTenantIdListReturn is added for the query.
	 */
	private Map baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantMap", (Map) globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList",
				new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));
			result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Wildcards the status criterion and returns it under the same key, so putAll replaces the raw
	 * value.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("status")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("status", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Wildcards menuCode the same way, replacing the raw code in globalMap.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToMenuCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
	 * Wildcards actionById, the criterion for who performed the action.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToCreateByCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
	 * Wildcards actionTypeCode the same way.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
	 * Returns fromDate's day, month, year and yyyyMM suffix under the FromDate keys; month and
	 * year come back as strings, and the suffix names the fromDate tables.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfFromDate", outputVO.getDayOfDate());
			result.put("monthOfFromDate", outputVO.getMonthOfDate());
			result.put("yearOfFromDate", outputVO.getYearOfDate());
			result.put("suffixFromDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Returns toDate's parts under the ToDate keys; suffixToDate names parentTable and
	 * channelTenantTable.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfToDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfToDate", outputVO.getDayOfDate());
			result.put("monthOfToDate", outputVO.getMonthOfDate());
			result.put("yearOfToDate", outputVO.getYearOfDate());
			result.put("suffixToDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Single-month query; the empty list is only a placeholder and is replaced by whatever the DAO
	 * returns.
	 */
	private List baseGetActivityLogByDateGetActivityLogList(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseGetActivityLogByDateGetActivityLogList(globalMap);
		return result;
	}

	/**
	 * Two-month query; by this point globalMap holds the toDate table pair and the second pair
	 * from fromDate.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonth(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonth(globalMap);
		return result;
	}

	/**
	 * Returns the parts of dateMiddle under the MiddleDate keys; only suffixMiddleDate is used
	 * afterwards, to name the second table pair.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfMiddleDate", outputVO.getDayOfDate());
			result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
			result.put("yearOfMiddleDate", outputVO.getYearOfDate());
			result.put("suffixMiddleDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Three-month query; by this point globalMap holds three table pairs: toDate, middle and
	 * fromDate.
	 */
	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap);
		return result;
	}

	/**
	 * Asks pagehelperservice.calculateTotalPage for the page count from actvListSize and pageSize,
	 * and returns only totalPage.
	 */
	private Map baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("totalPage", mapOutput.get("totalPage"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Returns the DAO's row map for the requested activity as is; the empty HashMap is only a
	 * placeholder.
	 */
	private Map baseGetActivityLogByDateAndIdGetActivityLog(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetActivityLogByDateAndIdGetActivityLog(globalMap);
		return result;
	}

	/**
	 * Fetches detailJSON from PCCCAPendingTaskService by type and detailId, where detailId is the
	 * value loaded from the stored activity row.
	 */
	private Map baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
		mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCCAPendingTaskService", "getDetailPendingTaskByDetailId",
				new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("detailJSON", mapOutput.get("detailJSON"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;

	}

	/**
	 * Timezone call for the header view; same request and success handling as the other
	 * PCCCacheDataService calls.
	 */
	private Map baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Returns only suffixCreatedDate; the day, month and year parts of createdDate are discarded.
	 */
	private Map baseCallSaveActivityLogCallGetDayMonthYearOfDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("suffixCreatedDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Returns the earlier activity row from the table named in activityTableNameQuery;
	 * callSaveActivityLog keeps the request values when this is null.
	 */
	private Map baseCallSaveActivityLogGetExistActivityLog(Map globalMap) throws Exception {
		Map result = new HashMap();
			result = appDao.baseCallSaveActivityLogGetExistActivityLog(globalMap);
		return result;
	}

	/**
	 * Rebuilds a SaveActivityLogInput from flat globalMap keys and runs saveActivityLog directly,
	 * with globalMap as its input map. An "N" outcome becomes a CommonException, so
	 * callSaveActivityLog reports the failure through its own catch.
	 */
	private Map baseCallSaveActivityLogCallSaveActivityLog(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveActivityLogInput inputVO = new SaveActivityLogInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
		inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
		inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		inputVO.setSuccessFlag(StringUtils.initObject(globalMap.get("successFlag")));
		inputVO.setMenuType(StringUtils.initObject(globalMap.get("menuType")));
		inputVO.setActionByIdLogin(StringUtils.initObject(globalMap.get("actionByIdLogin")));
		// saveActivityLog catches its own exceptions, so a failed insert shows up here only as
		// isSuccess "N".
		SaveActivityLogOutput outputVO = saveActivityLog(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Report timezone from PCCCacheDataService; same request shape and success handling as the
	 * list variant.
	 */
	private Map baseConstructSearchReportPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Report variant of the user channel-tenant lookup; it merges structure and
	 * channelTenantIdListReturn back the same way.
	 */
	private Map baseConstructSearchReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantMap", (Map) globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList",
				new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));
			result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Wildcards the report's status criterion.
	 */
	private Map baseConstructSearchReportCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("status")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("status", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Wildcards the report's menuCode criterion.
	 */
	private Map baseConstructSearchReportCallAppendWildcardToMenuCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
	 * Wildcards the report's actionById criterion.
	 */
	private Map baseConstructSearchReportCallAppendWildcardToCreateByCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
	 * Wildcards the report's actionTypeCode criterion.
	 */
	private Map baseConstructSearchReportCallAppendWildcardToActionTypeCodeCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
	 * Wildcards customerId; only the report and the download filter on this key.
	 */
	private Map baseConstructSearchReportCallAppendWildcardToCustomerIdCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("customerId", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * fromDate parts for the report, under the same FromDate keys as the list.
	 */
	private Map baseConstructSearchReportCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfFromDate", outputVO.getDayOfDate());
			result.put("monthOfFromDate", outputVO.getMonthOfDate());
			result.put("yearOfFromDate", outputVO.getYearOfDate());
			result.put("suffixFromDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * toDate parts for the report; suffixToDate names its primary tables.
	 */
	private Map baseConstructSearchReportCallGetDayMonthYearOfToDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfToDate", outputVO.getDayOfDate());
			result.put("monthOfToDate", outputVO.getMonthOfDate());
			result.put("yearOfToDate", outputVO.getYearOfDate());
			result.put("suffixToDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Report query over the single toDate month.
	 */
	private List baseConstructSearchReportGetActivityLogList(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseConstructSearchReportGetActivityLogList(globalMap);
		return result;
	}

	/**
	 * Report query over the toDate and fromDate months.
	 */
	private List baseConstructSearchReportGetActivityLogListWithTwoMonth(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseConstructSearchReportGetActivityLogListWithTwoMonth(globalMap);
		return result;
	}

	/**
	 * Middle-month parts for the report's three-month span.
	 */
	private Map baseConstructSearchReportCallGetDayMonthYearOfDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfMiddleDate", outputVO.getDayOfDate());
			result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
			result.put("yearOfMiddleDate", outputVO.getYearOfDate());
			result.put("suffixMiddleDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Report query over three months.
	 */
	private List baseConstructSearchReportGetActivityLogListWithThreeMonth(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseConstructSearchReportGetActivityLogListWithThreeMonth(globalMap);
		return result;
	}

	/**
	 * Download timezone from PCCCacheDataService, stored under "timezone"; the download formatting
	 * reads "timeZone" instead.
	 */
	private Map baseGetDownloadListDataPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Download variant of the user channel-tenant lookup.
	 */
	private Map baseGetDownloadListDataPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantMap", (Map) globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCUserManagementService", "getUserChannelTenantByChannelAndTenantList",
				new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));
			result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Wildcards menuType, a criterion only the download uses.
	 */
	private Map baseGetDownloadListDataCallAppendWildcardToMenuTypeCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuType")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("menuType", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Wildcards the download's status criterion.
	 */
	private Map baseGetDownloadListDataCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("status")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("status", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Wildcards the download's menuCode criterion.
	 */
	private Map baseGetDownloadListDataCallAppendWildcardToMenuCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
	 * Wildcards the download's actionById criterion.
	 */
	private Map baseGetDownloadListDataCallAppendWildcardToCreateByCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
	 * Wildcards the download's actionTypeCode criterion.
	 */
	private Map baseGetDownloadListDataCallAppendWildcardToActionTypeCodeCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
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
	 * Wildcards the download's customerId criterion.
	 */
	private Map baseGetDownloadListDataCallAppendWildcardToCustomerIdCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("customerId", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * fromDate parts for the download.
	 */
	private Map baseGetDownloadListDataCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfFromDate", outputVO.getDayOfDate());
			result.put("monthOfFromDate", outputVO.getMonthOfDate());
			result.put("yearOfFromDate", outputVO.getYearOfDate());
			result.put("suffixFromDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * toDate parts for the download; suffixToDate names its primary tables.
	 */
	private Map baseGetDownloadListDataCallGetDayMonthYearOfToDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfToDate", outputVO.getDayOfDate());
			result.put("monthOfToDate", outputVO.getMonthOfDate());
			result.put("yearOfToDate", outputVO.getYearOfDate());
			result.put("suffixToDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Download query over the single toDate month.
	 */
	private List baseGetDownloadListDataGetActivityLogList(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseGetDownloadListDataGetActivityLogList(globalMap);
		return result;
	}

	/**
	 * Download query over the toDate and fromDate months.
	 */
	private List baseGetDownloadListDataGetActivityLogListWithTwoMonth(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseGetDownloadListDataGetActivityLogListWithTwoMonth(globalMap);
		return result;
	}

	/**
	 * Middle-month parts for the download's three-month span.
	 */
	private Map baseGetDownloadListDataCallGetDayMonthYearOfDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
		GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("dayOfMiddleDate", outputVO.getDayOfDate());
			result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
			result.put("yearOfMiddleDate", outputVO.getYearOfDate());
			result.put("suffixMiddleDate", outputVO.getSuffixDate());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Download query over three months.
	 */
	private List baseGetDownloadListDataGetActivityLogListWithThreeMonth(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseGetDownloadListDataGetActivityLogListWithThreeMonth(globalMap);
		return result;
	}

	/**
	 * Stores bocachedataservice's timezone under "timeZone" with a capital Z, the key the
	 * download's generateDate and row formatting read.
	 */
	private Map baseGetDownloadListDataBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("timeZone", mapOutput.get("timezone"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Returns every account row from the DAO, unfiltered.
	 */
	private List baseGetAllAccountListGetTotalData(Map globalMap) throws Exception {
		List result = new ArrayList();
			result = appDao.baseGetAllAccountListGetTotalData(globalMap);
		return result;
	}

	/**
	 * VO to Map copy
	 * @param vo
	 * @param map
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// create a BeanInfo for our class
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		// iterate all of the property descriptors in the bean to find the property to read
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Every property with a getter is copied, including the "class" property that
			// Introspector reports for getClass, so the map also gains a "class" entry; null
			// getter results are stored as null values.
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	
	/**
	 * Map to VO copy
	 * @param map
	 * @param vo
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// create a BeanInfo for our class
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		// iterate all of the property descriptors in the bean to find the property to set
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Every property with a setter is set, with null when the map lacks the key, so output
			// properties that the flow never produced end up null.
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// BigInteger values are narrowed with intValue before the setter call; intValue
				// keeps only the low 32 bits, so values outside the int range wrap.
				if(map.get(pd.getName())!=null  &&  map.get(pd.getName()) instanceof java.math.BigInteger){
					java.math.BigInteger bi = (java.math.BigInteger) map.get(pd.getName());
					writer.invoke(vo, bi.intValue());
				}else{
					// Other values go in unconverted. A value that does not match the setter's
					// type, or a null for a primitive parameter, makes Method.invoke throw
					// IllegalArgumentException, which the public method's catch reports as
					// isSuccess "N".
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
