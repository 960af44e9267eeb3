package com.evlabex.wms.pccactivitylogfinancialservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetFinancialActivityLogReportInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetFinancialActivityLogReportOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service that builds one page of the financial activity log report from monthly log tables. All
 * working state lives in one untyped map, and each helper's result is merged into it with putAll.
 * Later steps read keys that earlier helpers set, so the order of steps matters.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService{
private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceServiceImpl.class);
	
	/**
	 * Validation failures return before the try block with the validator's own flag and message.
	 * Any exception thrown later, including the date-range error below, is caught and returned as
	 * isSuccess "N" with the exception message rather than rethrown.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetFinancialActivityLogReportOutput getFinancialActivityLogReport(GetFinancialActivityLogReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetFinancialActivityLogReportOutput outputVO = new GetFinancialActivityLogReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			// When no sort is given, the default is action date, newest first.
			if(globalMap.get("sortColumn")==null){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setSortColumn");
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			} 
			if(globalMap.get("sortType")==null){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setSortType");
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			} 
			// type "BBO" takes the user's timezone from the BBO cache service. Every other type,
			// including null, uses the PCC cache service.
			if(StringUtils.equals(globalMap.get("type"), "BBO")){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#bocachedataserviceGetTimezoneByUserId");
				globalMap.putAll(baseGetFinancialActivityLogReportBocachedataserviceGetTimezoneByUserId(
				globalMap));
			}
			else {
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#PCCCacheDataServiceGetTimezoneByUserId");
				globalMap.putAll(baseGetFinancialActivityLogReportPCCCacheDataServiceGetTimezoneByUserId(
				globalMap));
			}
			// The user channel-tenant lookup runs only when the map and both lists are present and
			// non-empty. Otherwise channelTenantIdListReturn is left as the earlier steps set it.
			if(globalMap.get("channelTenantMap")!=null && !((Map)globalMap.get("channelTenantMap")).isEmpty() && globalMap.get("channelTenantList")!=null && ((List)globalMap.get("channelTenantList")).size()!=0 && globalMap.get("channelTenantIdList")!=null && ((List)globalMap.get("channelTenantIdList")).size()!=0){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList");
				globalMap.putAll(baseGetFinancialActivityLogReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(
				globalMap));
			}
			// The customer-id criterion is processed only when customerId is null or empty. The
			// criteria below are processed on every call.
			if(globalMap.get("customerId")==null || StringUtils.emptyString(globalMap.get("customerId"))){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToCustomerIdCriteria");
				globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToCustomerIdCriteria(
					globalMap));
			}
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToMenuCodeCriteria");
			globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToMenuCodeCriteria(
					globalMap));
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToActionByIdCriteria");
			globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToActionByIdCriteria(
					globalMap));
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToActionTypeCodeCriteria");
			globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToActionTypeCodeCriteria(
					globalMap));
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callAppendWildcardToServiceCodeCriteria");
			globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToServiceCodeCriteria(
					globalMap));
			// Without both dates no table is chosen and no query runs, so the result is the empty
			// list.
			if(globalMap.get("fromDate")!=null && globalMap.get("toDate")!=null){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callGetDayMonthYearOfFromDate");
				globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfFromDate(
					globalMap));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callGetDayMonthYearOfToDate");
				globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfToDate(
					globalMap));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#parseIntegerMonthYearFromDate");
				// These values are converted to Integer because the span arithmetic below casts
				// them with (Integer), which would fail on any other type. These lines and the
				// table names below depend on the two GetDayMonthYear helpers having already run,
				// since they supply the month, year and suffix keys.
				globalMap.put("monthOfFromDate", IntegerUtils.initObject(globalMap.get("monthOfFromDate")));
				globalMap.put("yearOfFromDate", IntegerUtils.initObject(globalMap.get("yearOfFromDate")));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#parseIntegerMonthYearToDate");
				globalMap.put("monthOfToDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")));
				globalMap.put("yearOfToDate", IntegerUtils.initObject(globalMap.get("yearOfToDate")));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setParentTableName");
				// The primary tables always follow the to-date's month. Extra tables for earlier
				// months are added only in the multi-month branches.
				globalMap.put("parentTable", "tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate")))); //BodyMapping : globalMap.suffixToDate
				
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setChannelTenantTableName");
				globalMap.put("channelTenantTable", "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate")))); //BodyMapping : globalMap.suffixToDate
				
				// month span between fromDate and toDate selects the monthly tables to query
				if(IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate"))){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setAccumulateDate");
					globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate"))-(Integer)globalMap.get("monthOfFromDate")); 
					
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 3)){
						DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#throwAcceptableRangeDate");
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				else{ 
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setAccumulateDateDifferentYear");
					globalMap.put("accumulateDate",IntegerUtils.initObject(globalMap.get("monthOfToDate"))+12);
					globalMap.put("accumulateDate", (Integer)globalMap.get("accumulateDate")-(Integer)globalMap.get("monthOfFromDate"));
					if(IntegerUtils.gt(globalMap.get("accumulateDate"), 3)){
						DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#throwAcceptableRangeDateDifferentYear");
						throw new CommonException("From Date And To cannot Greater Than Three Month");
					}
				}
				// Zero-month span: only the to-date month's tables are queried. fromDate is moved
				// to the start of its day and toDate to the end of its day, so both end days are
				// covered in full.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 0)){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMinTimeFromDate");
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMaxTimeToDate");
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					
					
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#logInputOneMonth");
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn"))); //BodyMapping : globalMap.channelTenantIdListReturn
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate"))); //BodyMapping : globalMap.toDate
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate"))); //BodyMapping : globalMap.fromDate
					logger.debug("parentTable =" + StringUtils.convertToString(globalMap.get("parentTable"))); //BodyMapping : globalMap.parentTable
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable"))); //BodyMapping : globalMap.channelTenantTable
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode"))); //BodyMapping : globalMap.menuCode
					logger.debug("actionById =" + StringUtils.convertToString(globalMap.get("actionById"))); //BodyMapping : globalMap.actionById
					logger.debug("billingId = " + StringUtils.convertToString(globalMap.get("billingId"))); //BodyMapping : globalMap.billingId
					logger.debug("debitAccountNo = " + StringUtils.convertToString(globalMap.get("debitAccountNo"))); //BodyMapping : globalMap.debitAccountNo
					logger.debug("serviceCode = " + StringUtils.convertToString(globalMap.get("serviceCode"))); //BodyMapping : globalMap.serviceCode
					logger.debug("institutionCode = " + StringUtils.convertToString(globalMap.get("institutionCode"))); //BodyMapping : globalMap.institutionCode
					logger.debug("successFlag =" + StringUtils.convertToString(globalMap.get("successFlag"))); //BodyMapping : globalMap.successFlag
					logger.debug("fileUpload = " + StringUtils.convertToString(globalMap.get("fileUploadName"))); //BodyMapping : globalMap.fileUploadName
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#GetActivityLogList");
					globalMap.put("actvList", baseGetFinancialActivityLogReportGetActivityLogList(
							globalMap));
					
					
				
				}
				// One-month span: the from-date month's tables are queried as a second set,
				// alongside the to-date month's tables already named.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 1)){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setParentTabel2Name");
					globalMap.put("actvTableNameSecond", 
						"tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))); //BodyMapping : globalMap.suffixFromDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setChannelTenantTable2Name");
					globalMap.put("chTenantTableNameSecond", 
					"tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))); //BodyMapping : globalMap.suffixFromDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMinTimeFromDateTwoMonth");
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMaxTimeToDateTwoMonth");
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#logInputTwoMonth");
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable"))); //BodyMapping : globalMap.parentTable
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable"))); //BodyMapping : globalMap.channelTenantTable
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn"))); //BodyMapping : globalMap.channelTenantIdListReturn
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate"))); //BodyMapping : globalMap.fromDate
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate"))); //BodyMapping : globalMap.toDate
					logger.debug("menuCode =" + StringUtils.convertToString(globalMap.get("menuCode"))); //BodyMapping : globalMap.menuCode
					logger.debug("actvTableNameSecond =" + StringUtils.convertToString(globalMap.get("actvTableNameSecond"))); //BodyMapping : globalMap.actvTableNameSecond
					logger.debug("chTenantTableNameSecond =" + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond"))); //BodyMapping : globalMap.chTenantTableNameSecond
					logger.debug("sortColumn =" + StringUtils.convertToString(globalMap.get("sortColumn"))); //BodyMapping : globalMap.sortColumn
					logger.debug("sortType =" + StringUtils.convertToString(globalMap.get("sortType"))); //BodyMapping : globalMap.sortType
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#GetActivityLogListWithTwoMonthWithoutAmount");
					globalMap.put("actvList", baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(
							globalMap));
					
				}
				// Two-month span: three table sets are used. The from-date month is the third set.
				// The month after fromDate is the second set, and its parent table uses the
				// "latest" prefix. The to-date month is the primary set.
				if(IntegerUtils.equals(globalMap.get("accumulateDate"), 2)){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setParentTabel3NameThreeMonth");
					globalMap.put("actvTableNameThree", 
					"tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))); //BodyMapping : globalMap.suffixFromDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setChannelTenantTable3NameInThreeMonth");
					globalMap.put("chTenantTableNameThree", 
						"tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))); //BodyMapping : globalMap.suffixFromDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setDateMiddleMonth");
					// The middle month is derived from fromDate plus one month. The helper below
					// then turns it into suffixMiddleDate for the middle table names.
					globalMap.put("dateMiddle", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")), 1)); //BodyMapping : globalMap.fromDate -> one month
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#callGetDayMonthYearOfMiddleDate");
					globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfMiddleDate(
					globalMap));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setParentMiddleTabelName");
					globalMap.put("actvTableNameSecond", 
					"tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate")))); //BodyMapping : globalMap.suffixMiddleDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setChannelTenantMiddleTableName");
					globalMap.put("chTenantTableNameSecond", 
					"tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate")))); //BodyMapping : globalMap.suffixMiddleDate
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMinTimeFromDateThreeMonth");
					globalMap.put("fromDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setMaxTimeToDateThreeMonth");
					globalMap.put("toDate", DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#logInputThreeMonth");
					logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable"))); //BodyMapping : globalMap.parentTable
					logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable"))); //BodyMapping : globalMap.channelTenantTable
					logger.debug("channelTenantIdListReturn =" + StringUtils.convertToString(globalMap.get("channelTenantIdListReturn"))); //BodyMapping : globalMap.channelTenantIdListReturn
					logger.debug("fromDate =" + StringUtils.convertToString(globalMap.get("fromDate"))); //BodyMapping : globalMap.fromDate
					logger.debug("toDate =" + StringUtils.convertToString(globalMap.get("toDate"))); //BodyMapping : globalMap.toDate
					logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree"))); //BodyMapping : globalMap.actvTableNameThree
					logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond"))); //BodyMapping : globalMap.chTenantTableNameSecond
					logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond"))); //BodyMapping : globalMap.actvTableNameSecond
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#GetActivityLogListWithThreeMonth");
					globalMap.put("actvList", baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(
							globalMap));
										
				}
			}
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#LogOutputQuery");
			logger.debug("actvList =" + StringUtils.convertToString(globalMap.get("actvList"))); //BodyMapping : globalMap.actvList
			DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#initiateActvList");
			// These defaults are written before the list check, so an empty result still reports
			// page, pageSize, zero pages and zero records.
			Map actvCollMap = (Map)globalMap.get("actvColl");
			if(actvCollMap == null){
				actvCollMap = new HashMap<>();
				globalMap.put("actvColl", actvCollMap);
			}
			actvCollMap.put("page", IntegerUtils.initObject(globalMap.get("page"))); //BodyMapping : globalMap.page
			actvCollMap.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize"))); //BodyMapping : globalMap.pageSize
			actvCollMap.put("pages", IntegerUtils.initObject(0));
			actvCollMap.put("totalRecord",IntegerUtils.initObject(0));
			actvCollMap.put("data",(List) globalMap.get("actvList")); //BodyMapping : globalMap.actvList
			
			if(globalMap.get("actvList")!=null && ((List)globalMap.get("actvList")).size()!=0){
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setCurrentPage");
				// page is zero-based. currentPageSize is the exclusive end index of the requested
				// page. For example, with pageSize 10 and page 2, currentPage is 3 and
				// currentPageSize is 30.
				globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page")) + 1); //BodyMapping : globalMap.page
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setCurrentPageSize");
				globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")) * (Integer)globalMap.get("currentPage")); //BodyMapping : globalMap.pageSize
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setActvListSize");
				globalMap.put("actvListSize", ((List)globalMap.get("actvList")).size()); //BodyMapping : globalMap.actvList
				if(IntegerUtils.equals(globalMap.get("page"), 0)){
					
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setFromIndex2a");
					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("page"))); //BodyMapping : globalMap.page
				}
				else{
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setFromIndex2");
					// Start index of the page is its end index minus one page. With pageSize 10
					// and page 2 this gives 30 - 10 = 20.
					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")) 
						- (Integer)globalMap.get("pageSize"));
					
				}
				
				// When the list ends inside the requested page, the end index becomes the
				// remainder of rows plus the page start. For example, 25 rows with pageSize 10 and
				// page 2 gives 25 % 10 + 30 - 10 = 25. A page wholly past the end gives indices
				// beyond the list, so subList throws and the catch reports failure.
				if(IntegerUtils.lt(globalMap.get("actvListSize"), globalMap.get("currentPageSize"))){
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setToIndex");
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("actvListSize")) 
						% (Integer)globalMap.get("pageSize"));
					globalMap.put("toIndex", (Integer)globalMap.get("toIndex")
						+ (Integer)globalMap.get("currentPageSize"));
					globalMap.put("toIndex", (Integer)globalMap.get("toIndex")
						- (Integer)globalMap.get("pageSize"));
					
				}
				else{
					DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setToIndex2");
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")));
					
				}
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#subActvList");
				// subList is a view backed by actvList. The row edits in the loop below are made
				// on the shared row maps, so they also show in actvList.
				globalMap.put("data", ((List)globalMap.get("actvList")).subList((Integer)globalMap.get("fromIndex"), (Integer)globalMap.get("toIndex"))); //BodyMapping : globalMap.actvList.subList(globalMap.fromIndex,globalMap.toIndex)
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#loopActvList");
				List actvDataList = (List)globalMap.get("data"); 
				if(actvDataList != null && actvDataList.size() > 0){
					for(int i=0; i <actvDataList.size() ;i++){
						Map actvRow = (Map)actvDataList.get(i);
						globalMap.put("actvMap_loop", actvRow); 
						DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#parseActionDate");
						((Map)globalMap.get("actvMap_loop")).put("actionDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("actvMap_loop")).get("actionDate")), "dd-MM-yyyy hh:mm:ss", (String)globalMap.get("timezone"))); //BodyMapping : globalMap.actvMap.actionDate
						// With a login id the display reads "login - name". Without one it is just
						// the name.
						if(actvRow.get("actionByIdLogin") != null){
							DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#populateDataActionByDisplay");
							((Map)globalMap.get("actvMap_loop")).put("actionByDisplay", StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByIdLogin")).concat(" - ")); //BodyMapping : globalMap.actvMap.actionByIdLogin
							((Map)globalMap.get("actvMap_loop")).put("actionByDisplay", ((String)((Map)globalMap.get("actvMap_loop")).get("actionByDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByName")))); //BodyMapping : globalMap.actvMap.actionByName
							
						}
						else{
							DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setDataActionByDisplay");
							((Map)globalMap.get("actvMap_loop")).put("actionByDisplay", StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByName"))); //BodyMapping : globalMap.actvMap.actionByName
							
						}
						// successFlag is overwritten in place with display text. Any value other
						// than "Y", including null, becomes "Failed".
						if(StringUtils.equals(actvRow.get("successFlag"), "Y")){
							DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setSuccessData");
							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Success"));
							
						}
						else{
							DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setFailed");
							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Failed"));
							
						}
						
					}
					globalMap.remove("actvMap_loop");
				}
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#pagehelperserviceCalculateTotalPage");
				globalMap.putAll(baseGetFinancialActivityLogReportPagehelperserviceCalculateTotalPage(
					globalMap));
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setActvListMap");
				Map actvCollResult = (Map)globalMap.get("actvColl");
				if(actvCollResult == null){
					actvCollResult = new HashMap<>();
					globalMap.put("actvColl", actvCollResult);
				}
				actvCollResult.put("data", (List) globalMap.get("data")); //BodyMapping : globalMap.data
				// totalRecord is the size of the whole fetched list, not of the returned page.
				actvCollResult.put("totalRecord",IntegerUtils.initObject(globalMap.get("actvListSize"))); //BodyMapping : globalMap.actvListSize
				actvCollResult.put("pages",IntegerUtils.initObject(globalMap.get("totalPage"))); //BodyMapping : globalMap.totalPage
				
				
				
			}
			else{
				// The list read here is always replaced by a new empty list. data therefore
				// becomes an empty list rather than null, while pages and totalRecord keep the
				// zero defaults set above.
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#GenerateEmptyList");
				List emptyList = (List)globalMap.get("emptyList"); 
				emptyList = new ArrayList<Object>();
				globalMap.put("emptyList", emptyList); 
				DebuggerUtils.addDebuggerFlag("getFinancialActivityLogReport#setEmptyList");
				Map actvCollEmpty = (Map)globalMap.get("actvColl");
				if(actvCollEmpty == null){
					actvCollEmpty = new HashMap<>();
					globalMap.put("actvColl", actvCollEmpty);
				}
				actvCollEmpty.put("data", (List) globalMap.get("emptyList")); //BodyMapping : globalMap.emptyList
				
			}
			copyMapToVO(globalMap, outputVO);
			// isSuccess defaults to "Y" only when copyMapToVO did not already set it from the map.
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;	}



}
