/*
 * Records back-office activity log entries and reads them back for listing, detail, header and
 * download views, using monthly tables whose names end in a year-month suffix. Each public method
 * has the same shape: validate the incoming map, copy the input VO's properties into that working
 * map, run steps that each merge a small result map back into it, then copy matching keys onto the
 * output VO. Private base* helpers wrap the DAO, a remote service or another public method of this
 * class. They turn an "N" result into a CommonException, so the calling method's catch stops the
 * whole flow and reports isSuccess "N" with that message.
 */
package com.evlabex.wms.boactivitylogservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.boactivitylogservice.dao.BoactivitylogserviceDao;
import com.evlabex.wms.boactivitylogservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boactivitylogservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boactivitylogservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.boactivitylogservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.boactivitylogservice.vo.DownloadActivityLogListingInput;
import com.evlabex.wms.boactivitylogservice.vo.DownloadActivityLogListingOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.boactivitylogservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetUserBranchAndDivisionCodeAndTypeInput;
import com.evlabex.wms.boactivitylogservice.vo.GetUserBranchAndDivisionCodeAndTypeOutput;
import com.evlabex.wms.boactivitylogservice.vo.SaveActivityLogInput;
import com.evlabex.wms.boactivitylogservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.boactivitylogservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.boactivitylogservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.boactivitylogservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.boactivitylogservice.vo.TransactionStatusSearchDownloadOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Activity Log Service: WMS activity recorded into system
 */
@Service
public class BoactivitylogserviceServiceImpl extends BaseConfiguratorService implements BoactivitylogserviceService{

	/**
	 * Every DAO call receives the whole working map, so table names, date bounds, ids and filter
	 * values set in this class must already be in that map when the DAO method is invoked.
	 */
	@Autowired
	private BoactivitylogserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(BoactivitylogserviceServiceImpl.class);
	/**
	 * Keys for request timing and call-chain data; they are copied from the working map into each
	 * remote call, into the body map or, for the REST timezone lookup, into request headers.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Shared map keys; IS_SUCCESS and MESSAGE carry the "Y"/"N" status and text between steps, and
	 * any value left under them in the working map reaches the output VO through copyMapToVO.
	 */
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Save Activity Log
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class )
	public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SaveActivityLogOutput outputVO = new SaveActivityLogOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// When validation flags "N", its status and message are returned at once, before any
		// property of the input VO is read or any helper runs.
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			// Input VO properties are written over same-named keys of the working map, null values
			// included, so the VO's values win over whatever the incoming map held under those
			// names.
			copyVOToMap(inputVO, globalMap);
			// Each save gets a fresh UUID as the parent row key, and activityDate and logDate take
			// the server's current timestamp, so any client values under these keys are replaced.
			globalMap.put("id", WMSUtils.generateUUID());
			globalMap.put("activityDate", WMSUtils.getCurrentTimestamp());
			globalMap.put("logDate", WMSUtils.getCurrentTimestamp());

			// Starts false so that only a non-empty id list returned by the display helper
			// switches on the child-row inserts further down.
			globalMap.put("hasChannelTenant", BooleanUtils.initObject("false"));

			if(globalMap.get("channelTenantList") != null && ((List<String>)globalMap.get("channelTenantList")).size() != 0){
				// The display helper maps the channel-tenant list to channelTenantIdList plus
				// channel and tenant display names; a remote "N" becomes an exception and the
				// whole save is reported as failed before anything is written.
				globalMap.putAll(baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(globalMap));

				// hasChannelTenant turns true only when the helper resolved at least one id; a
				// non-empty input list that maps to no ids saves the parent row alone.
				if(globalMap.get("channelTenantIdList") != null && ((List<String>)globalMap.get("channelTenantIdList")).size() != 0) {
					globalMap.put("hasChannelTenant", BooleanUtils.initObject("true"));
				}
			}

			//error map name is only kept for failed actions
			if(StringUtils.equals(globalMap.get("successFlag"), "Y")){
				globalMap.put("errorMapName", StringUtils.initObject(""));
			}

			// pageIdDetail arrives as "menuId,pageId" and is split into menuIdDetail and
			// pageIdDetail, e.g. "M1,P7" gives "M1" and "P7"; callSaveActivityLog builds exactly
			// this joined form for generic saves.
			globalMap.putAll(baseSaveActivityLogCallSplitMenuAndPageIdDetail(globalMap));

			logger.debug("id = " + StringUtils.convertToString(globalMap.get("id")));
			logger.debug("menuName = " + StringUtils.convertToString(globalMap.get("menuName")));
			logger.debug("detailId = " + StringUtils.convertToString(globalMap.get("detailId")));
			logger.debug("menuCode = " + StringUtils.convertToString(globalMap.get("menuCode")));
			logger.debug("actionTypeCode = " + StringUtils.convertToString(globalMap.get("actionTypeCode")));
			logger.debug("errorMapName = " + StringUtils.convertToString(globalMap.get("errorMapName")));
			logger.debug("displayValue = " + StringUtils.convertToString(globalMap.get("displayValue")));
			logger.debug("branchCode = " + StringUtils.convertToString(globalMap.get("branchCode")));
			logger.debug("actionTypeName = " + StringUtils.convertToString(globalMap.get("actionTypeName")));
			logger.debug("actionByName = " + StringUtils.convertToString(globalMap.get("actionByName")));
			logger.debug("divisionCode = " + StringUtils.convertToString(globalMap.get("divisionCode")));
			logger.debug("actionById = " + StringUtils.convertToString(globalMap.get("actionById")));
			logger.debug("successFlag = " + StringUtils.convertToString(globalMap.get("successFlag")));
			logger.debug("pageIdDetail = " + StringUtils.convertToString(globalMap.get("pageIdDetail")));
			logger.debug("menuIdDetail = " + StringUtils.convertToString(globalMap.get("menuIdDetail")));
			logger.debug("reason =" + StringUtils.convertToString(globalMap.get("reason")));

			// The parent row is inserted first; the helper also sets isSuccess "Y" in the working
			// map, which copyMapToVO later carries onto the output.
			baseSaveActivityLogSaveActivityLogParent(globalMap);

			// Child rows are written only after the parent insert returned, since a failed parent
			// insert throws out of the try block before this point.
			if(globalMap.get("hasChannelTenant") != null && BooleanUtils.equals(globalMap.get("hasChannelTenant"), Boolean.valueOf(true))) {
				List<String> channelTenantIdArray = (List<String>)globalMap.get("channelTenantIdList");
				if((channelTenantIdArray != null && channelTenantIdArray.size()>0)) {
					// Each tenant id yields one child row: before every insert the loop rewrites
					// parentChTenantId with a new UUID and channelTenantId with the current id, so
					// the DAO sees the values of the row being written. Ids [A, B] give two
					// inserts with two different parentChTenantId values.
					for (int i=0; i<channelTenantIdArray.size(); i++) {
						String channelTenantId = channelTenantIdArray.get(i);
						Map loopMap = new HashMap();
						loopMap.put("channelTenantId",channelTenantId);

						globalMap.put("channelTenantMap_loop", loopMap);

						globalMap.put("parentChTenantId", WMSUtils.generateUUID());
						globalMap.put("channelTenantId", StringUtils.initObject(((Map<String,Object>)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));

						baseSaveActivityLogSaveParentChTenant(globalMap);
					}
					// The loop scratch entry is removed after all children are written;
					// channelTenantId and parentChTenantId keep the last row's values in the
					// working map.
					globalMap.remove("channelTenantMap_loop");
				}
			}

			// Replaces the DAO helper's plain-text message with a message key; isSuccess is
			// already "Y" here, so the fallback below does not change the status.
			globalMap.put(MESSAGE, StringUtils.initObject("lang.message.activitylog.save"));
			copyMapToVO(globalMap, outputVO);

			// Only when no step left a status in the working map is the call marked "Y", with
			// whatever message the map holds.
			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}

		} catch(final Exception e){
			// Any failure, including a CommonException thrown by a helper for a remote "N", ends
			// here and surfaces only as isSuccess "N" with the exception message; nothing is
			// rethrown to the caller.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Get Activity Log By Date
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class )
	public GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetActivityLogByDateOutput outputVO = new GetActivityLogByDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
			// The timezone comes from the REST cache service for userId and is later used to
			// render each row's actionDate; dateFormat is used as it stands in the working map.
			globalMap.putAll(baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(globalMap));
			// sortColumn defaults to ACTN_DT only when absent, whereas sortType is also set to
			// DESC when it is present but empty.
			if(globalMap.get("sortColumn") == null){
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			if(globalMap.get("sortType") == null || StringUtils.emptyString(globalMap.get("sortType"))){
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}

			//Get channelTenant ID from channel and tenant code
			if(globalMap.get("channelTenantMap") != null && !((Map<String, String>)globalMap.get("channelTenantMap")).isEmpty() && globalMap.get("channelTenantList") != null && ((List<String>)globalMap.get("channelTenantList")).size() != 0 && globalMap.get("channelTenantIdList") != null && ((List<String>)globalMap.get("channelTenantIdList")).size() != 0){
				// Channel-tenant ids are resolved only when the map, the list and the id list are
				// all non-empty; otherwise channelTenantIdListReturn keeps whatever the working
				// map already held.
				globalMap.putAll(baseGetActivityLogByDateBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(globalMap));
			}

			//Put percent signs around search keyword for user menu
			if(globalMap.get("menuCode") == null || StringUtils.emptyString(globalMap.get("menuCode"))) {
				// Wildcards are added to menuCode only when it is missing or empty, turning it
				// into a pattern made only of "%" signs; a menu code that is supplied is passed on
				// unwrapped. The download listing, by contrast, always wraps it.
				globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToSearchCriteria(globalMap));
			}

			// The remaining five filters are always wrapped, so a value such as "ab" becomes
			// "%ab%" and an absent one becomes "%" signs alone.
			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToSearchCriteriaIdentifierKey(globalMap));

			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToDivision(globalMap));

			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToBranch(globalMap));

			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToActionBySearchCriteria(globalMap));

			globalMap.putAll(baseGetActivityLogByDateCallAppendWildcardToActionTypeSearchCriteria(globalMap));

			// Without both dates no table is chosen, no query runs and no actvColl is built; the
			// response then holds only what copyMapToVO finds in the map.
			if(globalMap.get("fromDate") != null && globalMap.get("toDate") != null){

				// Both dates are split into day, month and year in the fixed GMT+7 zone by
				// getDayMonthYearOfDate, so month boundaries follow that zone, not the user's
				// timezone fetched above.
				globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(globalMap));

				globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfToDate(globalMap));

				// The newest month's tables are named from toDate: the prefix plus the year text
				// and the two-digit month text, because the month still comes from the MM pattern
				// at this point, e.g. "05" for May.
				globalMap.put("suffixParentTabel", StringUtils.initObject(globalMap.get("toDateYear")).concat(StringUtils.initObject(globalMap.get("toDateMonth"))));

				globalMap.put("suffixChannelTenantTabel", StringUtils.initObject(globalMap.get("toDateYear")).concat(StringUtils.initObject(globalMap.get("toDateMonth"))));

				// Only after the suffix is built are the parts turned into Integers for the span
				// arithmetic; from here a month reads as 5, not "05", which is why the from-month
				// table names below add their own leading zero.
				globalMap.put("fromDateMonth", IntegerUtils.initObject(globalMap.get("fromDateMonth")));
				globalMap.put("fromDateYear", IntegerUtils.initObject(globalMap.get("fromDateYear")));
				globalMap.put("toDateMonth", IntegerUtils.initObject(globalMap.get("toDateMonth")));
				globalMap.put("toDateYear", IntegerUtils.initObject(globalMap.get("toDateYear")));

				globalMap.put("parentTable", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixParentTabel"))));
				globalMap.put("channelTenantTable", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixChannelTenantTabel"))));

				// The span is counted in calendar months from the month numbers alone; the day is
				// ignored. From the last day of month 1 to the first day of month 4 counts as 3
				// and is rejected.
				if(IntegerUtils.equals(globalMap.get("fromDateYear"), globalMap.get("toDateYear"))) {

					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("toDateMonth")).intValue() - ((Integer)globalMap.get("fromDateMonth")).intValue());

					// A span of more than two months is rejected. The exception is caught below
					// and returned as isSuccess "N" with this text as the message.
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}else{
					// Across a year boundary, twelve is added for each year before subtracting. From
					// month 11 to month 1 of the next year gives 1 + 12 - 11 = 2, so three monthly
					// tables are read.
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("toDateMonth")).intValue() + 12 * (((Integer)globalMap.get("toDateYear")).intValue() - ((Integer)globalMap.get("fromDateYear")).intValue()));
					globalMap.put("accumulateDate", ((Integer)globalMap.get("accumulateDate")).intValue() - ((Integer)globalMap.get("fromDateMonth")).intValue());
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}

				}

				// Span 0: both dates fall in one month, so only parentTable and channelTenantTable
				// are read; fromDate is moved to the start of its day and toDate to the end of its
				// day before the DAO runs.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), Integer.valueOf(0))){
					globalMap.put("fromDate", com.evlabex.wms.utils.DateUtils.clearTime(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", com.evlabex.wms.utils.DateUtils.setEod(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("toDate"))));
					logger.debug("branchCode = " + StringUtils.convertToString(globalMap.get("branchCode")));
					logger.debug("divisionCode = " + StringUtils.convertToString(globalMap.get("divisionCode")));
					logger.debug("channelTenantIdListReturn = " + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("toDate = " + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("fromDate = " + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable = " + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("menuCode = " + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("identifierKey = " + StringUtils.convertToString(globalMap.get("identifierKey")));

					globalMap.put("actvList", baseGetActivityLogByDateGetActivityLogList(globalMap));
				}

				// Span 1: the from-month gives the second table names. Months below 10 get a "0"
				// inserted, so month 3 yields the year followed by "03", matching the two-digit
				// suffix used for the to-month tables.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), Integer.valueOf(1))){

					if(IntegerUtils.lt(globalMap.get("fromDateMonth"), 10)) {
						globalMap.put("actvTableNameSecond", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("actvTableNameSecond", ((String)globalMap.get("actvTableNameSecond")).concat("0"));
						globalMap.put("actvTableNameSecond", ((String)globalMap.get("actvTableNameSecond")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));

						globalMap.put("chTenantTableNameSecond", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("chTenantTableNameSecond", ((String)globalMap.get("chTenantTableNameSecond")).concat("0"));
						globalMap.put("chTenantTableNameSecond", ((String)globalMap.get("chTenantTableNameSecond")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));
					}
					else {
						globalMap.put("actvTableNameSecond", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("actvTableNameSecond", ((String)globalMap.get("actvTableNameSecond")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));

						globalMap.put("chTenantTableNameSecond", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("chTenantTableNameSecond", ((String)globalMap.get("chTenantTableNameSecond")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));
					}
					globalMap.put("fromDate", com.evlabex.wms.utils.DateUtils.clearTime(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", com.evlabex.wms.utils.DateUtils.setEod(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("toDate"))));
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable = " + StringUtils.convertToString(globalMap.get("channelTenantTable")));

					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("identifierKey = " + StringUtils.convertToString(globalMap.get("identifierKey")));
					logger.debug("divisionCode = " + StringUtils.convertToString(globalMap.get("divisionCode")));
					logger.debug("branchCode =" + StringUtils.convertToString(globalMap.get("branchCode")));
					logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
					logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
					logger.debug("sortColumn = " + StringUtils.convertToString(globalMap.get("sortColumn")));
					logger.debug("sortType = " + StringUtils.convertToString(globalMap.get("sortType")));

					globalMap.put("actvList", baseGetActivityLogByDateGetActivityLogListWithTwoMonth(globalMap));
				}

				// Span 2: the from-month fills the "Three" table names with the same zero padding,
				// the to-month stays in parentTable, and the month between them is found by adding
				// one month to fromDate.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), Integer.valueOf(2))){

					if(IntegerUtils.lt(globalMap.get("fromDateMonth"), 10)) {
						globalMap.put("actvTableNameThree", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("actvTableNameThree", ((String)globalMap.get("actvTableNameThree")).concat("0"));
						globalMap.put("actvTableNameThree", ((String)globalMap.get("actvTableNameThree")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));

						globalMap.put("chTenantTableNameThree", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("chTenantTableNameThree", ((String)globalMap.get("chTenantTableNameThree")).concat("0"));
						globalMap.put("chTenantTableNameThree", ((String)globalMap.get("chTenantTableNameThree")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));
					}else {
						globalMap.put("actvTableNameThree", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("actvTableNameThree", ((String)globalMap.get("actvTableNameThree")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));

						globalMap.put("chTenantTableNameThree", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("chTenantTableNameThree", ((String)globalMap.get("chTenantTableNameThree")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));
					}

					// Example: a range from month 3 to month 5 reads month 5 as parentTable, month
					// 4 as the second table and month 3 as the third; across a year, month 11 to
					// month 1 reads 1, 12 and 11.
					globalMap.put("dateMiddle", com.evlabex.wms.utils.DateUtils.addMonth(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate")),1));

					globalMap.putAll(baseGetActivityLogByDateCallGetDayMonthYearOfMiddleDate(globalMap));

					// The middle month's text comes straight from getDayMonthYearOfDate in the MM
					// pattern, so it is already two digits and no padding step is applied here.
					globalMap.put("actvTableNameSecond", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("middleDateYear"))));
					globalMap.put("actvTableNameSecond", ((String)globalMap.get("actvTableNameSecond")).concat(StringUtils.initObject(globalMap.get("middleDateMonth"))));

					globalMap.put("chTenantTableNameSecond", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("middleDateYear"))));
					globalMap.put("chTenantTableNameSecond", ((String)globalMap.get("chTenantTableNameSecond")).concat(StringUtils.initObject(globalMap.get("middleDateMonth"))));
					// fromDate is clamped to the start of its day only after dateMiddle has been
					// taken from its raw value.
					globalMap.put("fromDate", com.evlabex.wms.utils.DateUtils.clearTime(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", com.evlabex.wms.utils.DateUtils.setEod(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("toDate"))));
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("identifierKey =" + StringUtils.convertToString(globalMap.get("identifierKey")));
					logger.debug("divisionCode = " + StringUtils.convertToString(globalMap.get("divisionCode")));
					logger.debug("branchCode = " + StringUtils.convertToString(globalMap.get("branchCode")));
					logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
					logger.debug("chTenantTableNameThree = " + StringUtils.convertToString(globalMap.get("chTenantTableNameThree")));
					logger.debug("sortColumn =" + StringUtils.convertToString(globalMap.get("sortColumn")));
					logger.debug("sortType =" + StringUtils.convertToString(globalMap.get("sortType")));

					globalMap.put("actvList", baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap));
				}

				logger.debug("actvList =" + StringUtils.convertToString(globalMap.get("actvList")));
				logger.debug("page = " + StringUtils.convertToString(globalMap.get("page")));
				logger.debug("pageSize = " + StringUtils.convertToString(globalMap.get("pageSize")));

				// actvColl is the paging envelope returned to the caller; it is created on demand
				// and first filled as an empty result, with pages and totalRecord at 0 and data
				// holding the whole list, so an empty query still returns a complete collection.
				Map actvColl = (Map<String, Object>)globalMap.get("actvColl");
				if (actvColl == null) {
					actvColl = new HashMap<String, Object>();
					globalMap.put("actvColl", actvColl);
				}
				actvColl.put("page", IntegerUtils.initObject(globalMap.get("page")));
				actvColl.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
				actvColl.put("pages", IntegerUtils.initObject(0));
				actvColl.put("totalRecord", IntegerUtils.initObject(0));
				actvColl.put("data", (List<String>)globalMap.get("actvList"));

				if(globalMap.get("actvList") != null && ((List<String>)globalMap.get("actvList")).size() != 0){

					// page is zero-based: currentPage is its one-based number and currentPageSize
					// the index just past its last row, e.g. page 2 with pageSize 10 gives
					// currentPage 3 and currentPageSize 30.
					globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page")).intValue() + 1);
					globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")).intValue() * ((Integer)globalMap.get("currentPage")).intValue());

					globalMap.put("actvListSize", ((List<String>)globalMap.get("actvList")).size());

					// For page 0 fromIndex is 0; otherwise it is currentPageSize - pageSize, which
					// is 20 for the values above.
					if(IntegerUtils.equals(globalMap.get("page"), Integer.valueOf(0))){
						globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("page")));
					}else{
						globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")).intValue() - ((Integer)globalMap.get("pageSize")).intValue());
					}

					// On a short last page toIndex is the remainder plus the page start: 23 rows,
					// pageSize 10, page 2 gives 23 % 10 + 30 - 10 = 23. A full page ends at
					// currentPageSize, so page 0 of 23 rows gives toIndex 10.
					if(IntegerUtils.lt(globalMap.get("actvListSize"), globalMap.get("currentPageSize"))){
						globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("actvListSize")).intValue() % ((Integer)globalMap.get("pageSize")).intValue());
						globalMap.put("toIndex", ((Integer)globalMap.get("toIndex")).intValue() + ((Integer)globalMap.get("currentPageSize")).intValue());
						globalMap.put("toIndex", ((Integer)globalMap.get("toIndex")).intValue() - ((Integer)globalMap.get("pageSize")).intValue());
					}else{
						globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")));
					}

					// subList returns a view of actvList, so the row maps changed in the loop
					// below are the same objects held in the full list; only rows on the current
					// page are reformatted.
					globalMap.put("data", ((List<String>)globalMap.get("actvList")).subList((Integer)globalMap.get("fromIndex"), (Integer)globalMap.get("toIndex")));

					List<Object> rows = (List<Object>)globalMap.get("data");
					if(rows != null && rows.size()>0) {
						for (int i=0; i<rows.size(); i++) {
							// Each row on the page keeps its raw epoch in actionDateLong before
							// actionDate is overwritten with text in the user's dateFormat and
							// timezone; successFlag "Y" becomes the key lang.success and any other
							// value lang.failed.
							Map row = (Map)rows.get(i);
							globalMap.put("actvMap_loop",row);

							((Map<String,Object>)globalMap.get("actvMap_loop")).put("actionDateLong",com.evlabex.wms.utils.DateUtils.convertToLong(((Map<String,Object>)globalMap.get("actvMap_loop")).get("actionDate")));

							((Map<String,Object>)globalMap.get("actvMap_loop")).put("actionDate",com.evlabex.wms.utils.DateUtils.convertToString(com.evlabex.wms.utils.DateUtils.convertToLong(((Map<String,Object>)globalMap.get("actvMap_loop")).get("actionDate")),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
							if(StringUtils.equals(row.get("successFlag"), "Y")){
								((Map<String,Object>)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.success"));
							}else{
								((Map<String,Object>)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("lang.failed"));
							}
						}
						globalMap.remove("actvMap_loop");
					}

					// The page count is computed remotely from the full list size and pageSize,
					// not from the slice.
					globalMap.putAll(baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(globalMap));

					Map actvCollMap = (Map<String, Object>)globalMap.get("actvColl");
					if (actvCollMap == null) {
						actvCollMap = new HashMap<String, Object>();
						globalMap.put("actvColl", actvCollMap);
					}

					// The envelope's data is switched from the full list to the page slice, while
					// totalRecord keeps the full count: 23 rows at pageSize 10 report totalRecord
					// 23 beside the three rows of page 2.
					actvCollMap.put("data", (List<String>)globalMap.get("data"));
					actvCollMap.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
					actvCollMap.put("pages", IntegerUtils.initObject(globalMap.get("totalPage")));

				}

			}

			logger.debug("actvList = " + StringUtils.convertToString(globalMap.get("actvList")));

			// Every writable property of the output VO is set from the key of the same name, so
			// actvColl and any other matching keys reach the caller; properties with no key are
			// set to null.
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Append Wildcard To Search Criteria
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);

			// Null becomes "%" on its own; any other value, empty included, is wrapped as
			// "%value%", e.g. "ab" becomes "%ab%".
			if(globalMap.get("searchCriteria") == null){
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}else{
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Get User Branch And Division Code And Type
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public GetUserBranchAndDivisionCodeAndTypeOutput getUserBranchAndDivisionCodeAndType(GetUserBranchAndDivisionCodeAndTypeInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetUserBranchAndDivisionCodeAndTypeOutput outputVO = new GetUserBranchAndDivisionCodeAndTypeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);

			// Branch, division and type are read from the userMap entry; when userMap is absent
			// these keys keep whatever values the working map already held.
			Map userMap = ((Map<String,Map>) globalMap).get("userMap");

			if(userMap != null) {
				globalMap.put("branchCode", StringUtils.initObject(userMap.get("branch")));
				globalMap.put("divisionCode", StringUtils.initObject(userMap.get("division")));
				globalMap.put("type", StringUtils.initObject(userMap.get("type")));
			}

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Get Day Month Year Of Date
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class )
	public GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDayMonthYearOfDateOutput outputVO = new GetDayMonthYearOfDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);

			// All four parts are formatted from inputDate in the fixed GMT+7 zone: dd, MM and yyyy
			// are zero-padded text and suffixDate is yyyyMM, the monthly table suffix. An instant
			// at 20:00 UTC on a month's last day already reads as day 01 of the next month here.
			globalMap.put("dayOfDate", com.evlabex.wms.utils.DateUtils.convertToString(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("inputDate")),"dd","GMT+7"));
			globalMap.put("monthOfDate", com.evlabex.wms.utils.DateUtils.convertToString(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("inputDate")),"MM","GMT+7"));
			globalMap.put("yearOfDate", com.evlabex.wms.utils.DateUtils.convertToString(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("inputDate")),"yyyy","GMT+7"));
			globalMap.put("suffixDate", com.evlabex.wms.utils.DateUtils.convertToString(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("inputDate")),"yyyyMM","GMT+7"));

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Get Activity Log By Date And Id
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class )
	public GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetActivityLogByDateAndIdOutput outputVO = new GetActivityLogByDateAndIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);

			// The DAO returns the parent row as a map; an empty map ends the call with the
			// not-found message key as its "N" message.
			globalMap.put("parentJSON", baseGetActivityLogByDateAndIdGetActivityLog(globalMap));
			if(((Map<String,Map>) globalMap.get("parentJSON")).isEmpty()){
				throw new CommonException("lang.message.error.activity.not.found");
			}

			// The ids copied here are the ones the pending-task lookup below needs, above all
			// detailId.
			Map parentJsonMap = ((Map<String,Map>) globalMap).get("parentJSON");
			if(parentJsonMap != null) {
				globalMap.put("flowIdDetail", StringUtils.initObject(parentJsonMap.get("flowIdDetail")));
				globalMap.put("pageIdDetail", StringUtils.initObject(parentJsonMap.get("pageIdDetail")));
				globalMap.put("menuCode", StringUtils.initObject(parentJsonMap.get("menuCode")));
				globalMap.put("detailId", StringUtils.initObject(parentJsonMap.get("detailId")));
				globalMap.put("menuIdDetail", StringUtils.initObject(parentJsonMap.get("menuIdDetail")));
			}


			// Pending task detail is fetched remotely by detailId and the caller-supplied type and
			// comes back as detailJSON; a remote "N" fails the whole call even though the parent
			// row was found.
			globalMap.putAll(baseGetActivityLogByDateAndIdCallPendingTaskDetail(globalMap));

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Get Activity Log Header Data
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class )
	public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetActivityLogHeaderDataOutput outputVO = new GetActivityLogHeaderDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);


			// Works on a parentJSON supplied in the input rather than reading the database,
			// copying the header fields out of it.
			Map parentJsonMap = ((Map<String,Map>) globalMap).get("parentJSON");
			if(parentJsonMap != null) {
				globalMap.put("menuName", StringUtils.initObject(parentJsonMap.get("menuName")));
				globalMap.put("actionBy", StringUtils.initObject(parentJsonMap.get("actionBy")));
				globalMap.put("actionDateLong", com.evlabex.wms.utils.DateUtils.convertToLong(parentJsonMap.get("actionDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJsonMap.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJsonMap.get("actionTypeName")));
				globalMap.put("successFlag", StringUtils.initObject(parentJsonMap.get("successFlag")));
				globalMap.put("errorMapName", StringUtils.initObject(parentJsonMap.get("errorMapName")));
				globalMap.put("reason", StringUtils.initObject(parentJsonMap.get("reason")));
			}

			// The timezone must be fetched before actionDate is rendered on the next line, which
			// formats the epoch with it and the user's dateFormat.
			globalMap.putAll(baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(globalMap));

			globalMap.put("actionDate", com.evlabex.wms.utils.DateUtils.convertToString(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("actionDateLong")),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
			if(StringUtils.equals(globalMap.get("successFlag"),"Y")){
				globalMap.put("successFlag", StringUtils.initObject("lang.success"));
			}else{
				globalMap.put("successFlag", StringUtils.initObject("lang.failed"));
			}


			// The header fields are gathered into the data map returned to the caller; successFlag
			// there is already the lang.success or lang.failed key.
			Map data = (Map<String, Object>)globalMap.get("data");
			if (data == null) {
				data = new HashMap<String, Object>();
				globalMap.put("data", data);
			}

			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
			data.put("actionDate", StringUtils.initObject(globalMap.get("actionDate")));
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
			data.put("errorMapName", StringUtils.initObject(globalMap.get("errorMapName")));
			data.put("reason", StringUtils.initObject(globalMap.get("reason")));

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Split Menu And PageId Detail
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SplitMenuAndPageIdDetailOutput outputVO = new SplitMenuAndPageIdDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);

			// pageIdDetail is split on commas; element 0 becomes menuIdDetail and element 1
			// replaces pageIdDetail, so "M1,P7" gives "M1" and "P7". Elements after the second are
			// not used.
			globalMap.put("menuPageList", StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")), ","));
			globalMap.put("menuIdDetail", ListUtils.getObject((List<String>)globalMap.get("menuPageList"), 0));
			globalMap.put("pageIdDetail", ListUtils.getObject((List<String>)globalMap.get("menuPageList"), 1));

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Download Activity Log Listing
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class )
	public DownloadActivityLogListingOutput downloadActivityLogListing(DownloadActivityLogListingInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		DownloadActivityLogListingOutput outputVO = new DownloadActivityLogListingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);

			// Ten column titles are taken from additionalMap and later stamped onto every exported
			// row.
			Map additionalMap = ((Map<String,Map>) globalMap).get("additionalMap");
			if(additionalMap != null) {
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

			if(globalMap.get("sortColumn") == null){
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			if(globalMap.get("sortType") == null || StringUtils.emptyString(globalMap.get("sortType"))){
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}

			//Get channelTenant ID from channel and tenant code
			if(globalMap.get("channelTenantMap") != null && !((Map<String, String>)globalMap.get("channelTenantMap")).isEmpty() && globalMap.get("channelTenantList") != null && ((List<String>)globalMap.get("channelTenantList")).size() != 0 && globalMap.get("channelTenantIdList") != null && ((List<String>)globalMap.get("channelTenantIdList")).size() != 0){
				globalMap.putAll(baseDownloadActivityLogListingBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(globalMap));
			}

			// Unlike the paged listing, menuCode is always wrapped here, so a supplied code such
			// as "AB" is matched as "%AB%".
			globalMap.putAll(baseDownloadActivityLogListingCallAppendWildcardToSearchCriteria(globalMap));

			globalMap.putAll(baseDownloadActivityLogListingCallAppendWildcardToSearchCriteriaIdentifierKey(globalMap));

			globalMap.putAll(baseDownloadActivityLogListingCallAppendWildcardToDivision(globalMap));

			globalMap.putAll(baseDownloadActivityLogListingCallAppendWildcardToBranch(globalMap));

			globalMap.putAll(baseDownloadActivityLogListingCallAppendWildcardToActionBySearchCriteria(globalMap));

			globalMap.putAll(baseDownloadActivityLogListingCallAppendWildcardToActionTypeSearchCriteria(globalMap));

			// Date handling and table choice follow getActivityLogByDate: the to-month names
			// parentTable, the span picks one, two or three monthly tables, and a span above two
			// months fails the call.
			if(globalMap.get("fromDate") != null && globalMap.get("toDate") != null){

				globalMap.putAll(baseDownloadActivityLogListingCallGetDayMonthYearOfFromDate(globalMap));

				globalMap.putAll(baseDownloadActivityLogListingCallGetDayMonthYearOfToDate(globalMap));

				globalMap.put("suffixParentTabel", StringUtils.initObject(globalMap.get("toDateYear")).concat(StringUtils.initObject(globalMap.get("toDateMonth"))));

				globalMap.put("suffixChannelTenantTabel", StringUtils.initObject(globalMap.get("toDateYear")).concat(StringUtils.initObject(globalMap.get("toDateMonth"))));

				globalMap.put("fromDateMonth", IntegerUtils.initObject(globalMap.get("fromDateMonth")));
				globalMap.put("fromDateYear", IntegerUtils.initObject(globalMap.get("fromDateYear")));
				globalMap.put("toDateMonth", IntegerUtils.initObject(globalMap.get("toDateMonth")));
				globalMap.put("toDateYear", IntegerUtils.initObject(globalMap.get("toDateYear")));

				globalMap.put("parentTable", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixParentTabel"))));
				globalMap.put("channelTenantTable", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixChannelTenantTabel"))));

				// Within one year the span is the month difference alone: months 2 to 4 give 2 and
				// pass, months 2 to 5 give 3 and are rejected.
				if(IntegerUtils.equals(globalMap.get("fromDateYear"), globalMap.get("toDateYear"))) {

					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("toDateMonth")).intValue() - ((Integer)globalMap.get("fromDateMonth")).intValue());

					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}else{
					// Across a year, the span is toMonth + 12 per year - fromMonth, so month 12 to
					// month 2 of the next year gives 2.
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("toDateMonth")).intValue() + 12 * (((Integer)globalMap.get("toDateYear")).intValue() - ((Integer)globalMap.get("fromDateYear")).intValue()));
					globalMap.put("accumulateDate", ((Integer)globalMap.get("accumulateDate")).intValue() - ((Integer)globalMap.get("fromDateMonth")).intValue());
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 2)){
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}

				}

				// A span of 0 reads only the to-month tables, over whole days at both ends.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), Integer.valueOf(0))){
					globalMap.put("fromDate", com.evlabex.wms.utils.DateUtils.clearTime(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", com.evlabex.wms.utils.DateUtils.setEod(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("toDate"))));
					logger.debug("branchCode = " + StringUtils.convertToString(globalMap.get("branchCode")));
					logger.debug("divisionCode = " + StringUtils.convertToString(globalMap.get("divisionCode")));
					logger.debug("channelTenantIdListReturn = " + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("toDate = " + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("fromDate = " + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable = " + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("menuCode = " + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("identifierKey = " + StringUtils.convertToString(globalMap.get("identifierKey")));

					globalMap.put("actvList", baseDownloadActivityLogListingGetActivityLogList(globalMap));
				}

				if(IntegerUtils.equals(globalMap.get("accumulateDate"), Integer.valueOf(1))){

					// Months below 10 get a leading zero so the from-month table name matches the
					// two-digit suffix form, e.g. month 9 gives "09".
					if(IntegerUtils.lt(globalMap.get("fromDateMonth"), 10)) {
						globalMap.put("actvTableNameSecond", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("actvTableNameSecond", ((String)globalMap.get("actvTableNameSecond")).concat("0"));
						globalMap.put("actvTableNameSecond", ((String)globalMap.get("actvTableNameSecond")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));

						globalMap.put("chTenantTableNameSecond", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("chTenantTableNameSecond", ((String)globalMap.get("chTenantTableNameSecond")).concat("0"));
						globalMap.put("chTenantTableNameSecond", ((String)globalMap.get("chTenantTableNameSecond")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));
					}
					else {
						globalMap.put("actvTableNameSecond", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("actvTableNameSecond", ((String)globalMap.get("actvTableNameSecond")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));

						globalMap.put("chTenantTableNameSecond", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("chTenantTableNameSecond", ((String)globalMap.get("chTenantTableNameSecond")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));
					}
					globalMap.put("fromDate", com.evlabex.wms.utils.DateUtils.clearTime(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", com.evlabex.wms.utils.DateUtils.setEod(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("toDate"))));
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable = " + StringUtils.convertToString(globalMap.get("channelTenantTable")));

					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("identifierKey = " + StringUtils.convertToString(globalMap.get("identifierKey")));
					logger.debug("divisionCode = " + StringUtils.convertToString(globalMap.get("divisionCode")));
					logger.debug("branchCode =" + StringUtils.convertToString(globalMap.get("branchCode")));
					logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
					logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
					logger.debug("sortColumn = " + StringUtils.convertToString(globalMap.get("sortColumn")));
					logger.debug("sortType = " + StringUtils.convertToString(globalMap.get("sortType")));

					globalMap.put("actvList", baseDownloadActivityLogListingGetActivityLogListWithTwoMonth(globalMap));
				}

				if(IntegerUtils.equals(globalMap.get("accumulateDate"), Integer.valueOf(2))){

					if(IntegerUtils.lt(globalMap.get("fromDateMonth"), 10)) {
						globalMap.put("actvTableNameThree", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("actvTableNameThree", ((String)globalMap.get("actvTableNameThree")).concat("0"));
						globalMap.put("actvTableNameThree", ((String)globalMap.get("actvTableNameThree")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));

						globalMap.put("chTenantTableNameThree", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("chTenantTableNameThree", ((String)globalMap.get("chTenantTableNameThree")).concat("0"));
						globalMap.put("chTenantTableNameThree", ((String)globalMap.get("chTenantTableNameThree")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));
					}
					else {
						globalMap.put("actvTableNameThree", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("actvTableNameThree", ((String)globalMap.get("actvTableNameThree")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));

						globalMap.put("chTenantTableNameThree", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("fromDateYear"))));
						globalMap.put("chTenantTableNameThree", ((String)globalMap.get("chTenantTableNameThree")).concat(StringUtils.initObject(globalMap.get("fromDateMonth"))));
					}

					// As in the listing, the middle month is fromDate plus one month, taken before
					// fromDate is clamped to the start of its day.
					globalMap.put("dateMiddle", com.evlabex.wms.utils.DateUtils.addMonth(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate")),1));

					globalMap.putAll(baseDownloadActivityLogListingCallGetDayMonthYearOfMiddleDate(globalMap));

					globalMap.put("actvTableNameSecond", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("middleDateYear"))));
					globalMap.put("actvTableNameSecond", ((String)globalMap.get("actvTableNameSecond")).concat(StringUtils.initObject(globalMap.get("middleDateMonth"))));

					globalMap.put("chTenantTableNameSecond", "tbl_base_bo_actv_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("middleDateYear"))));
					globalMap.put("chTenantTableNameSecond", ((String)globalMap.get("chTenantTableNameSecond")).concat(StringUtils.initObject(globalMap.get("middleDateMonth"))));
					globalMap.put("fromDate", com.evlabex.wms.utils.DateUtils.clearTime(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate"))));
					globalMap.put("toDate", com.evlabex.wms.utils.DateUtils.setEod(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("toDate"))));
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate")));
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate")));
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode")));
					logger.debug("identifierKey =" + StringUtils.convertToString(globalMap.get("identifierKey")));
					logger.debug("divisionCode = " + StringUtils.convertToString(globalMap.get("divisionCode")));
					logger.debug("branchCode = " + StringUtils.convertToString(globalMap.get("branchCode")));
					logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
					logger.debug("chTenantTableNameThree = " + StringUtils.convertToString(globalMap.get("chTenantTableNameThree")));
					logger.debug("sortColumn =" + StringUtils.convertToString(globalMap.get("sortColumn")));
					logger.debug("sortType =" + StringUtils.convertToString(globalMap.get("sortType")));

					globalMap.put("actvList", baseDownloadActivityLogListingGetActivityLogListWithThreeMonth(globalMap));
				}

				logger.debug("actvList =" + StringUtils.convertToString(globalMap.get("actvList")));

				// All rows are returned without paging; no timezone is fetched here, and
				// successFlag becomes the literal text Success or Failed instead of a message key.
				if(globalMap.get("actvList") != null && ((List<String>)globalMap.get("actvList")).size() != 0){
					List<Object> rows = (List<Object>)globalMap.get("actvList");
					if(rows != null && rows.size()>0) {
						for (int i=0; i<rows.size(); i++) {
							Map row = (Map)rows.get(i);
							// Each row keeps its raw epoch as actionDateLong. actionDate is then
							// formatted with the fixed pattern "dd-MM-yyyy HH:mm" in GMT+0,
							// regardless of the user's timezone and dateFormat.
							globalMap.put("actvMap_loop",row);

							((Map<String,Object>)globalMap.get("actvMap_loop")).put("actionDateLong",com.evlabex.wms.utils.DateUtils.convertToLong(((Map<String,Object>)globalMap.get("actvMap_loop")).get("actionDate")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title7", StringUtils.initObject(globalMap.get("title7")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title8", StringUtils.initObject(globalMap.get("title8")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title9", StringUtils.initObject(globalMap.get("title9")));
							((Map<String,Object>)globalMap.get("actvMap_loop")).put("title10", StringUtils.initObject(globalMap.get("title10")));

							((Map<String,Object>)globalMap.get("actvMap_loop")).put("actionDate",com.evlabex.wms.utils.DateUtils.convertToString(com.evlabex.wms.utils.DateUtils.convertToLong(((Map<String,Object>)globalMap.get("actvMap_loop")).get("actionDate")), "dd-MM-yyyy HH:mm", "GMT+0"));
							if(StringUtils.equals(row.get("successFlag"),"Y")){
								((Map<String,Object>)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Success"));
							}else{
								((Map<String,Object>)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Failed"));
							}
						}
						globalMap.remove("actvMap_loop");
					}
				}

			}

			logger.debug("actvList = " + StringUtils.convertToString(globalMap.get("actvList")));

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Call Save Activity Log
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class )
	public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CallSaveActivityLogOutput outputVO = new CallSaveActivityLogOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);

			// Generic saves reuse the menu, page and flow ids of an existing log row read from the
			// monthly table of createdDate.
			if(globalMap.get("isGeneric") != null && StringUtils.equals(globalMap.get("isGeneric"), "Y")) {

				globalMap.putAll(baseCallSaveActivityLogCallGetDayMonthYearOfDate(globalMap));

				// The table suffix is createdDate's yyyyMM in GMT+7, so the lookup targets the
				// month the record was created in.
				globalMap.put("activityTableNameQuery", "tbl_base_bo_actv_log_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));

				logger.debug("detailId =" + StringUtils.convertToString(globalMap.get("detailId")));
				logger.debug("table = " + StringUtils.convertToString(globalMap.get("activityTableNameQuery")));

				globalMap.put("actvData", baseCallSaveActivityLogGetExistActivityLog(globalMap));
				logger.debug("output Query" + StringUtils.convertToString(globalMap.get("actvData")));

				// When the DAO returns no row, the ids from the request itself are kept.
				Map parentJsonMap = ((Map<String,Map>) globalMap).get("actvData");
				if(parentJsonMap != null) {
					globalMap.put("menuIdDetail", StringUtils.initObject(parentJsonMap.get("menuIdDetail")));
					globalMap.put("pageIdDetail", StringUtils.initObject(parentJsonMap.get("pageIdDetail")));
					globalMap.put("flowIdDetail", StringUtils.initObject(parentJsonMap.get("flowIdDetail")));
				}

				// The ids are rejoined as "menuIdDetail,pageIdDetail" because saveActivityLog
				// splits pageIdDetail on the comma again; "M1" and "P7" become "M1,P7".
				globalMap.put("pageIdDetailTemp", StringUtils.initObject(globalMap.get("menuIdDetail")).concat(","));
				globalMap.put("pageIdDetailTemp", ((String)globalMap.get("pageIdDetailTemp")).concat(StringUtils.initObject(globalMap.get("pageIdDetail"))));
				globalMap.put("pageIdDetail", StringUtils.initObject(globalMap.get("pageIdDetailTemp")));
			}

			// Every save, generic or not, goes through saveActivityLog with an input VO built from
			// the working map; its "N" result is rethrown by the helper and caught below.
			globalMap.putAll(baseCallSaveActivityLogCallSaveActivityLog(globalMap));

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Transaction Status Search Download
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public TransactionStatusSearchDownloadOutput transactionStatusSearchDownload(TransactionStatusSearchDownloadInput inputVO, Map inputMap){

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		TransactionStatusSearchDownloadOutput outputVO = new TransactionStatusSearchDownloadOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);

			// Source rows come from activityCollMap.data when that map is present, otherwise from
			// an actvColl list already in the working map.
			Map activityCollMapInput = (Map<String,Map>) globalMap.get("activityCollMap");
			if(activityCollMapInput != null) {
				globalMap.put("actvColl",(List<Map>)activityCollMapInput.get("data"));
			}

			// results always restarts as an empty list, so the output holds only the rows built in
			// this call.
			List<Map> resultList = (List<Map>)globalMap.get("results");
			resultList = new ArrayList<Map>();
			globalMap.put("results", resultList);

			List<Map> activityCollListMap = (List<Map>)globalMap.get("actvColl");
			if((activityCollListMap != null && activityCollListMap.size()>0)) {
				for (int i=0; i<activityCollListMap.size(); i++) {
					Map activityCollMap = activityCollListMap.get(i);
					globalMap.put("activityCollMap_loop",activityCollMap);
					logger.trace("==============activityCollMap=================" + StringUtils.convertToString(globalMap.get("activityCollMap")));

					Map activityCollMapNew = (Map<String,Map>) globalMap.get("activityCollMapNew");
					// A fresh map per row means no row starts with another row's values.
					activityCollMapNew = new HashMap<String,Object>();
					globalMap.put("activityCollMapNew", activityCollMapNew);


					((Map<String,Object>)globalMap.get("activityCollMap_loop")).put("corporate", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("customerId")).concat(" - "));
					((Map<String,Object>)globalMap.get("activityCollMap_loop")).put("corporate", ((String)((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("corporate")).concat(StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("customerName"))));
					logger.debug("logCorporate >>> "+StringUtils.convertToString(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("corporate")));

					Map templateVO = (Map<String, Object>)globalMap.get("activityCollMapNew");
					if (templateVO == null) {
						templateVO = new HashMap<String, Object>();
						globalMap.put("activityCollMapNew", templateVO);
					}
					templateVO.put("corporate", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("corporate")));
					templateVO.put("systemReferenceNo", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("systemReferenceNo")));
					templateVO.put("menuName", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("menuName")));
					templateVO.put("serviceName", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("serviceName")));
					templateVO.put("debitAccountNo", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("debitAccountNo")));
					templateVO.put("debitAccountCurrency", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("debitAccountCurrency")));
					// trxAmount is the only field converted to a number; the other fields are
					// taken as strings.
					templateVO.put("trxAmount", BigDecimalUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("trxAmount")));
					templateVO.put("creditAccountCurrency", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("creditAccountCurrency")));
					templateVO.put("creditAccountNo", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("creditAccountNo")));
					templateVO.put("trxStatusName", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("trxStatusName")));
					templateVO.put("channelDisplay", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("channelDisplay")));
					templateVO.put("tenantDisplay", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("tenantDisplay")));
					templateVO.put("customerReferenceNo", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("customerReferenceNo")));
					templateVO.put("beneficiaryBankName", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("beneficiaryBankName")));
					templateVO.put("versionNo", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("versionNo")));
					templateVO.put("fileUploadName", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("fileUploadName")));
					templateVO.put("billingId", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("billingId")));
					templateVO.put("instructionDate", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("instructionDate")));
					templateVO.put("institutionCode", StringUtils.initObject(((Map<String,Object>)globalMap.get("activityCollMap_loop")).get("institutionCode")));



					// additionalMap entries are merged into each row through MapUtils.putAll, and
					// the map it returns is what gets stored and added to results.
					globalMap.put("activityCollMapNew", com.evlabex.wms.utils.MapUtils.putAll((Map<String,Object>)globalMap.get("activityCollMapNew"), (Map<String,Object>)globalMap.get("additionalMap")));


					logger.trace("==============activityCollMapNew============" + StringUtils.convertToString(globalMap.get("activityCollMapNew")));



					List<Object> results = (List<Object>)globalMap.get("results");
					if(results == null) {
						results = new ArrayList<Object>();
						globalMap.put("results", results);
					}
					results.add((Map<String,Object>)globalMap.get("activityCollMapNew"));

				}
				globalMap.remove("activityCollMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(final Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Calls displayhelperservice.appendChannelTenantName with the channel-tenant list and
	 * call-chain keys; returns channelTenantIdList and the channel and tenant display names for
	 * the caller to merge, and writes the remote status and message straight into the working map.
	 */
	private Map baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantList", (List<String>)globalMap.get("channelTenantList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		/**
		 * Microservices call
		 */

		final Map mapOutput = (Map)callService("displayhelperservice", "appendChannelTenantName", new Object[]{mapInput, mapInput});

		// Only an explicit "N" counts as failure; a response with no status is treated as success.
		final String status = (String) mapOutput.get(IS_SUCCESS);
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}else {
			templateMap.put("channelTenantIdList", (List<String>)mapOutput.get("channelTenantIdList"));
			templateMap.put("channelDisplay",mapOutput.get("channelNameDisplay"));
			templateMap.put("tenantDisplay",mapOutput.get("tenantNameDisplay"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		}

		return templateMap;
	}

	/**
	 * Runs splitMenuAndPageIdDetail in-process and returns its menuIdDetail and pageIdDetail; an
	 * "N" becomes a CommonException carrying the same message.
	 */
	private Map baseSaveActivityLogCallSplitMenuAndPageIdDetail(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));

		/**
		 * Service call
		 */

		final SplitMenuAndPageIdDetailOutput outputVO = splitMenuAndPageIdDetail(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("menuIdDetail", outputVO.getMenuIdDetail());
			templateMap.put("pageIdDetail", outputVO.getPageIdDetail());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}

		return templateMap;
	}

	/**
	 * Inserts the parent row from the working map, then marks the map successful; a DAO exception
	 * propagates to saveActivityLog's catch.
	 */
	private void baseSaveActivityLogSaveActivityLogParent(Map globalMap)
	throws Exception{

		appDao.baseSaveActivityLogSaveActivityLogParent(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Inserts one channel-tenant child row for the channelTenantId and parentChTenantId currently
	 * in the working map.
	 */
	private void baseSaveActivityLogSaveParentChTenant(Map globalMap)
	throws Exception{

		appDao.baseSaveActivityLogSaveParentChTenant(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Fetches the user's timezone over REST: the body carries structure and userId, while start
	 * time, ancestorList and timeout travel as headers.
	 */
	private Map baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));


		/**
		 * Microservices call (REST)
		 */

		final ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		final Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null" rather than leaving the header
		// out.
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		((ServiceParameter)param).setRequestHeaderMapping(this.checksum(headerInput));

		// The header map has already gone through the base class's checksum; the status check
		// below reads isSuccess from the response body.
		final ResponseEntity<Map> response = this.callService(metaTopic, param);

		final Map mapOutput = response.getBody();

		final String status = (String) mapOutput.get(IS_SUCCESS);
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}else {
			templateMap.put("timezone",mapOutput.get("timezone"));
		}

		return templateMap;
	}

	/**
	 * Resolves channel-tenant ids from the channel code and tenant codes; only
	 * channelTenantIdListReturn is returned, while the remote status and message are written
	 * directly into the working map.
	 */
	private Map baseGetActivityLogByDateBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantMap", (Map<String, String>)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List<String>)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List<String>)globalMap.get("channelTenantIdList"));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("tenantCodeList", (List<String>)globalMap.get("tenantCodeList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		/**
		 * Microservices call
		 */

		final Map mapOutput = (Map)callService("bousermanagementservice", "getUserChannelTenantByChannelAndTenantList", new Object[]{mapInput, mapInput});

		final String status = (String) mapOutput.get(IS_SUCCESS);
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}else {
			templateMap.put("channelTenantIdListReturn",mapOutput.get("channelTenantIdListReturn"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		}

		return templateMap;
	}

	/**
	 * Wraps menuCode through appendWildcardToSearchCriteria and returns it under menuCode, so the
	 * caller's putAll replaces the plain value with the pattern.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToSearchCriteria(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("menuCode",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseGetActivityLogByDateCallAppendWildcardToSearchCriteriaIdentifierKey(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("identifierKey")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("identifierKey",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseGetActivityLogByDateCallAppendWildcardToDivision(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("divisionCode")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("divisionCode",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseGetActivityLogByDateCallAppendWildcardToBranch(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("branchCode")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("branchCode",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseGetActivityLogByDateCallAppendWildcardToActionBySearchCriteria(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionBy")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("actionBy",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseGetActivityLogByDateCallAppendWildcardToActionTypeSearchCriteria(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionType")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("actionType",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	/**
	 * Returns fromDate's day, month and year under fromDate* keys; the month is still the
	 * two-digit MM text at this point.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate")));

		/**
		 * Service call
		 */

		final GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("fromDateDay",outputVO.getDayOfDate());
			templateMap.put("fromDateMonth",outputVO.getMonthOfDate());
			templateMap.put("fromDateYear",outputVO.getYearOfDate());
		}

		return templateMap;
	}

	/**
	 * Same as above for toDate; these parts name parentTable and channelTenantTable.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfToDate(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("toDate")));

		/**
		 * Service call
		 */

		final GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("toDateDay",outputVO.getDayOfDate());
			templateMap.put("toDateMonth",outputVO.getMonthOfDate());
			templateMap.put("toDateYear",outputVO.getYearOfDate());
		}

		return templateMap;
	}

	/**
	 * Single-month query; the list the DAO returns replaces the empty list created here.
	 */
	private List baseGetActivityLogByDateGetActivityLogList(Map globalMap)
	throws Exception{

		List templateList = new ArrayList();
		templateList = appDao.baseGetActivityLogByDateGetActivityLogList(globalMap);

		return templateList;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonth(Map globalMap)
	throws Exception{

		List templateList = new ArrayList();
		templateList = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonth(globalMap);

		return templateList;
	}

	/**
	 * Splits dateMiddle into middleDate* parts used to name the second table of a three-month
	 * range.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfMiddleDate(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("dateMiddle")));

		/**
		 * Service call
		 */

		final GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("middleDateDay",outputVO.getDayOfDate());
			templateMap.put("middleDateMonth",outputVO.getMonthOfDate());
			templateMap.put("middleDateYear",outputVO.getYearOfDate());
		}

		return templateMap;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map globalMap)
	throws Exception{

		List templateList = new ArrayList();
		templateList = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap);

		return templateList;
	}

	/**
	 * Asks pagehelperservice for the page count from totalRecord and pageSize and returns it as
	 * totalPage.
	 */
	private Map baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		/**
		 * Microservices call
		 */

		final Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});

		final String status = (String) mapOutput.get(IS_SUCCESS);
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}else {
			templateMap.put("totalPage",mapOutput.get("totalPage"));
		}

		return templateMap;
	}

	/**
	 * Returns the DAO's map as it is; getActivityLogByDateAndId treats an empty result as not
	 * found.
	 */
	private Map baseGetActivityLogByDateAndIdGetActivityLog(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		templateMap = appDao.baseGetActivityLogByDateAndIdGetActivityLog(globalMap);

		return templateMap;
	}

	/**
	 * Looks up pending task detail by detailId and type through bopendingtaskservice and returns
	 * it as detailJSON.
	 */
	private Map baseGetActivityLogByDateAndIdCallPendingTaskDetail(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
		mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		/**
		 * Microservices call
		 */

		final Map mapOutput = (Map)callService("bopendingtaskservice", "getDetailPendingTaskByDetailId", new Object[]{mapInput, mapInput});

		final String status = (String) mapOutput.get(IS_SUCCESS);
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}else {
			templateMap.put("detailJSON",mapOutput.get("detailJSON"));
		}

		return templateMap;
	}

	/**
	 * Same REST timezone lookup as for the listing, here feeding the header view's actionDate.
	 */
	private Map baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));


		/**
		 * Microservices call (REST)
		 */

		final ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		final Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		((ServiceParameter)param).setRequestHeaderMapping(this.checksum(headerInput));

		final ResponseEntity<Map> response = this.callService(metaTopic, param);

		final Map mapOutput = response.getBody();

		final String status = (String) mapOutput.get(IS_SUCCESS);
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}else {
			templateMap.put("timezone",mapOutput.get("timezone"));
		}

		return templateMap;
	}

	/**
	 * Download counterpart of the channel-tenant lookup, with the same inputs and outputs.
	 */
	private Map baseDownloadActivityLogListingBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantMap", (Map<String, String>)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List<String>)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List<String>)globalMap.get("channelTenantIdList"));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("tenantCodeList", (List<String>)globalMap.get("tenantCodeList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		/**
		 * Microservices call
		 */

		final Map mapOutput = (Map)callService("bousermanagementservice", "getUserChannelTenantByChannelAndTenantList", new Object[]{mapInput, mapInput});

		final String status = (String) mapOutput.get(IS_SUCCESS);
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}else {
			templateMap.put("channelTenantIdListReturn",mapOutput.get("channelTenantIdListReturn"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		}

		return templateMap;
	}

	private Map baseDownloadActivityLogListingCallAppendWildcardToSearchCriteria(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("menuCode",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseDownloadActivityLogListingCallAppendWildcardToSearchCriteriaIdentifierKey(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("identifierKey")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("identifierKey",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseDownloadActivityLogListingCallAppendWildcardToDivision(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("divisionCode")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("divisionCode",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseDownloadActivityLogListingCallAppendWildcardToBranch(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("branchCode")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("branchCode",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseDownloadActivityLogListingCallAppendWildcardToActionBySearchCriteria(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionBy")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("actionBy",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseDownloadActivityLogListingCallAppendWildcardToActionTypeSearchCriteria(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("actionType")));

		/**
		 * Service call
		 */

		final AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("actionType",outputVO.getSearchCriteria());
		}

		return templateMap;
	}

	private Map baseDownloadActivityLogListingCallGetDayMonthYearOfFromDate(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("fromDate")));

		/**
		 * Service call
		 */

		final GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("fromDateDay",outputVO.getDayOfDate());
			templateMap.put("fromDateMonth",outputVO.getMonthOfDate());
			templateMap.put("fromDateYear",outputVO.getYearOfDate());
		}

		return templateMap;
	}

	private Map baseDownloadActivityLogListingCallGetDayMonthYearOfToDate(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("toDate")));

		/**
		 * Service call
		 */

		final GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("toDateDay",outputVO.getDayOfDate());
			templateMap.put("toDateMonth",outputVO.getMonthOfDate());
			templateMap.put("toDateYear",outputVO.getYearOfDate());
		}

		return templateMap;
	}

	private List baseDownloadActivityLogListingGetActivityLogList(Map globalMap)
	throws Exception{

		List templateList = new ArrayList();
		templateList = appDao.baseDownloadActivityLogListingGetActivityLogList(globalMap);

		return templateList;
	}

	private List baseDownloadActivityLogListingGetActivityLogListWithTwoMonth(Map globalMap)
	throws Exception{

		List templateList = new ArrayList();
		templateList = appDao.baseDownloadActivityLogListingGetActivityLogListWithTwoMonth(globalMap);

		return templateList;
	}

	private Map baseDownloadActivityLogListingCallGetDayMonthYearOfMiddleDate(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("dateMiddle")));

		/**
		 * Service call
		 */

		final GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("middleDateDay",outputVO.getDayOfDate());
			templateMap.put("middleDateMonth",outputVO.getMonthOfDate());
			templateMap.put("middleDateYear",outputVO.getYearOfDate());
		}

		return templateMap;
	}

	private List baseDownloadActivityLogListingGetActivityLogListWithThreeMonth(Map globalMap)
	throws Exception{

		List templateList = new ArrayList();
		templateList = appDao.baseDownloadActivityLogListingGetActivityLogListWithThreeMonth(globalMap);

		return templateList;
	}

	/**
	 * Returns createdDate's yyyyMM suffix in GMT+7 as suffixCreatedDate for naming the table of an
	 * existing record.
	 */
	private Map baseCallSaveActivityLogCallGetDayMonthYearOfDate(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setInputDate(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("createdDate")));

		/**
		 * Service call
		 */

		final GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);

		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			templateMap.put("suffixCreatedDate",outputVO.getSuffixDate());
		}

		return templateMap;
	}

	/**
	 * Returns the existing log row the DAO finds in activityTableNameQuery; a null result leaves
	 * the request's ids in place.
	 */
	private Map baseCallSaveActivityLogGetExistActivityLog(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
		templateMap = appDao.baseCallSaveActivityLogGetExistActivityLog(globalMap);

		return templateMap;
	}

	/**
	 * Builds a SaveActivityLogInput from the working map and saves it in-process; it returns an
	 * empty map, as its status and message are written straight into the working map instead.
	 */
	private Map baseCallSaveActivityLogCallSaveActivityLog(Map globalMap)
	throws Exception{

		Map templateMap = new HashMap();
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
		inputVO.setChannelTenantList((List<String>)globalMap.get("channelTenantList"));
		inputVO.setDisplayValue(StringUtils.initObject(globalMap.get("displayValue")));
		inputVO.setBranchCode(StringUtils.initObject(globalMap.get("branchCode")));
		inputVO.setDivisionCode(StringUtils.initObject(globalMap.get("divisionCode")));
		inputVO.setFlowIdDetail(StringUtils.initObject(globalMap.get("flowIdDetail")));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
		inputVO.setSuccessFlag(StringUtils.initObject(globalMap.get("successFlag")));

		inputVO.setReason(StringUtils.initObject(globalMap.get("reason")));

		/**
		 * Service call
		 */

		final SaveActivityLogOutput outputVO = saveActivityLog(inputVO, globalMap);

		// saveActivityLog reports failures through its status rather than throwing, so this check
		// is what turns a failed save into an exception for callSaveActivityLog's catch.
		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}else {
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}

		return templateMap;
	}

	/**
	 * @param vo
	 * @param map
	 * @exception IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Every readable bean property, including "class" from getClass, is written under its
		// property name, null values included, replacing any existing key.
		final BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (final PropertyDescriptor pd : info.getPropertyDescriptors()) {
			final Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * @param map
	 * @param vo
	 * @exception IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Every writable property is set from the map, so properties without a key are set to
		// null; a BigInteger is narrowed with intValue first, e.g. BigInteger 42 is passed as 42,
		// and values beyond int range keep only their low 32 bits.
		final BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (final PropertyDescriptor pd : info.getPropertyDescriptors()) {
			final Method writer = pd.getWriteMethod();
			if (writer != null) {
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof java.math.BigInteger) {
					writer.invoke(vo, ((java.math.BigInteger)map.get(pd.getName())).intValue());
				}else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
