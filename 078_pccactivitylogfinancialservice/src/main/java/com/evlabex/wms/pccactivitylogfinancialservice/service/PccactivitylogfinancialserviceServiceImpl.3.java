package com.evlabex.wms.pccactivitylogfinancialservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * Service that returns one page of financial activity log rows stored in tables whose names end in
 * a date-derived suffix. All state for a request lives in globalMap, which each step reads and
 * extends.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceServiceImpl.class);
	
	/**
	 * Builds the search criteria, chooses one, two or three monthly table pairs, runs the matching
	 * query and pages the result. With searchBy DATE and dateFlag 0, the tables follow the months
	 * of fromDate and toDate, at most three months apart. Every other case uses the current month
	 * and the two before it.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
	public GetActivityLogByDateOutput getActivityLogByDate( GetActivityLogByDateInput inputVO, Map inputMap ) {
		// Guarded by the debug check but written at info level, so the VO is logged only when
		// debug is enabled.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetActivityLogByDateOutput outputVO = new GetActivityLogByDateOutput();
		
		// Validation runs before the input VO is copied into the map. On failure its isSuccess and
		// message are returned unchanged and no other step runs.
		Map globalMap = (Map)ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			
			//Set Default sortColumn
			if(globalMap.get("sortColumn") == null){
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setSortColumn");
				// The defaults apply only to a missing value. An empty sortColumn or sortType is
				// kept as given.
				globalMap.put("sortColumn",StringUtils.initObject("ACTN_DT"));
			}
			
			//Set Default sortType
			if(globalMap.get("sortType") == null){
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setSortType");
				globalMap.put("sortType",StringUtils.initObject("DESC"));
			}

			//If type is BBO, get the timezone from the BO cache data service
			//otherwise get it from the PCC cache data service
			if(StringUtils.equals(globalMap.get("type"), "BBO")){
				// Any type other than BBO, null included, takes the PCC branch.
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#bocachedataserviceGetTimezoneByUserId");
				// Each helper returns a map that putAll merges into globalMap, overwriting
				// same-named keys. Later steps therefore read the values earlier steps produced,
				// and the order of these calls matters.
				globalMap.putAll((Map)baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(globalMap));
			} else{
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#PCCCacheDataServiceGetTimezoneByUserId");
				globalMap.putAll((Map)baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}
			
			//For get user channel tenant list from user management service
			if ((globalMap.get("channelTenantMap") != null && !((Map<String,List<String>>) globalMap.get("channelTenantMap")).isEmpty())
						&& (globalMap.get("channelTenantList")) != null && ((List<String>) globalMap.get("channelTenantList")).size() != 0 
						&& (globalMap.get("channelTenantIdList")) != null && ((List<String>) globalMap.get("channelTenantIdList")).size() != 0){
				
				//Call a function to get user channel tenant list
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList");
				// Runs only when channelTenantMap, channelTenantList and channelTenantIdList are
				// all present and non-empty. This method itself never sets
				// channelTenantIdListReturn.
				globalMap.putAll((Map)baseGetActivityLogByDatePCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
				
			}
			
			//If Clause For customerId, if no customerId was inserted
			if(globalMap.get("customerId") == null || StringUtils.emptyString(globalMap.get("customerId")) )
			{
				//Call function to attach wildcard in the customerId field
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToCustomerIdCriteria");
				// Runs only for a null or empty customerId. The wildcard steps that follow run on
				// every request.
				globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToCustomerIdCriteria(globalMap));
			}
			
			//Function to call to attach wildcard to activity id field
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToActivityByIdCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToActivityByIdCriteria(globalMap));
			
			//Function to call to attach wildcard to menuCode field
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToMenuCodeCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToMenuCodeCriteria(globalMap));
			
			//Function to call to attach wildcard to actionBy field
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToActionByNameCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToActionByNameCriteria(globalMap));
			
			//Function to call to attach wildcard to actionType field
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToActionTypeCodeCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToActionTypeCodeCriteria(globalMap));
			
			//if isHistory == 1, set byHistory to true
			if(IntegerUtils.equals(globalMap.get("isHistory"), 1)){
				
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByHistoryTrue");
				// In history mode serviceList is left as the input gave it.
				globalMap.put("byHistory",IntegerUtils.initObject(1));
			}else{
				//otherwise, set default service
				//create empty service list & add default service
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setDefaultService");
				globalMap.put("defaultService",StringUtils.initObject("Default"));
				
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#createEmptyServiceList");
				List<String> serviceList = (List<String>) globalMap.get("serviceList");
				// Outside history mode, any serviceList from the input is discarded, and the list
				// holds only the default service.
				serviceList = new ArrayList<String>();
				globalMap.put("serviceList",serviceList);
				serviceList.add((String)globalMap.get("defaultService"));
				
				//Set by History to false
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByHistoryFalse");
				globalMap.put("byHistory",IntegerUtils.initObject(0));
			}
			
			//Function to all to attach wildcard to service code
			//checkFlag for GetActivityLogByDate#callAppendWildcardToServiceCodeCriteria
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToServiceCodeCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToServiceCodeCriteria(globalMap));
			
			//Function to all to attach wildcard to debit account no
			//checkFlag for GetActivityLogByDate#callAppendWildcardToSourceAcctCriteria
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToSourceAcctCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToSourceAcctCriteria(globalMap));
				
			//if Clause
			//if billingId = null, set default menu
			if(globalMap.get("billingId") != null){
				//set by billing = 1
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByBillingTrue");
				globalMap.put("byBilling", IntegerUtils.initObject(1));
			}else{
				//else, create empty informatin
				//set default menu
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setDefaultMenu");
				globalMap.put("defaultMenu", StringUtils.initObject("Default"));
				
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#createEmptyMenuCodelIst");
				List<String> menuCodeList = (List<String>) globalMap.get("menuCodeList");
				// Without billingId, any input menuCodeList is replaced by a list holding only the
				// default menu. With billingId it is left as given.
				menuCodeList = new ArrayList<String>();
				globalMap.put("menuCodeList", menuCodeList);
				menuCodeList.add((String)globalMap.get("defaultMenu"));
				
				//set By Billing to false
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByBillingFalse");
				globalMap.put("byBilling", IntegerUtils.initObject(0));
			}
			
			//Function to all to attach wildcard to billingID code
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToBillingIdCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToBillingIdCriteria(globalMap));
			
			//if Clause for insitution code
			if(globalMap.get("institutionCode") != null){
				//set By institution = 1
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByInstitutionTrue");
				globalMap.put("byInstitution", IntegerUtils.initObject(1));
			}else{
				
				//set By institution = 0
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByInstitutionFalse");
				globalMap.put("byInstitution", IntegerUtils.initObject(0));
			}
			
			//function to all to attach wildcard to institution code
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToInstitutionCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToInstitutionCriteria(globalMap));
			
			//Function to call to attach wildcard to successflag
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToStatusCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(globalMap));
			
			//if clause for fileUpload
			if(globalMap.get("fileUploadName") != null){
				//Set by upload File Name( byFileUpload ) = 1
				
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByFileUploadTrue");
				globalMap.put("byFileUpload", IntegerUtils.initObject(1));
			}else{
				
				//set by file upload = 0 
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setByFileUploadFalse");
				globalMap.put("byFileUpload", IntegerUtils.initObject(0));
			}
			
			//Function to call to attach wildcard to file upload name
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callAppendWildcardToFileUploladCriteria");
			globalMap.putAll((Map)baseGetActivityLogByDateCallAppendWildcardToFileUploladCriteria(globalMap));
			
			// if searchBY = DATE
			if(StringUtils.equals(globalMap.get("searchBy"), "DATE") ){
				//If From Date > To Date, throw Error
				if(DateUtils.after(globalMap.get("fromDate"), globalMap.get("toDate"))){
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#throwValidationFromDateTodate");
					// This is caught at the end of the method, so the request returns isSuccess N
					// with this key as the message instead of propagating.
					throw new CommonException("lang.from.date.cannot.be.greater.than.to.date");
				}else{
					
					//If dateFlag equals 0
					if(StringUtils.equals(globalMap.get("dateFlag"),"0")){
						
						//Function to get month, year, suffix of from date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfFromDate");
						// These helpers supply the month, year and suffix keys that the range
						// check and the table names below depend on.
						globalMap.putAll((Map)baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(globalMap));
						
						//Function to get Month, Year, Suffix of To Date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfToDate");
						globalMap.putAll((Map)baseGetActivityLogByDateCallGetDayMonthYearOfToDate(globalMap));
						
						//Parse monthOfFromDate and yearOfFromDate to Integer
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#parseIntegerMonthYearFromDate");
						// Month and year are made Integer here because the arithmetic below casts
						// them with (Integer).
						globalMap.put("monthOfFromDate",IntegerUtils.initObject(globalMap.get("monthOfFromDate")));
						globalMap.put("yearOfFromDate",IntegerUtils.initObject(globalMap.get("yearOfFromDate")));					
						
						//Parse monthOfToDate and yearOfToDate to Integer
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#parseIntegerMonthYearToDate");
						globalMap.put("monthOfToDate",IntegerUtils.initObject(globalMap.get("monthOfToDate")));
						globalMap.put("yearOfToDate",IntegerUtils.initObject(globalMap.get("yearOfToDate")));
						
						//Set parentTable value to "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"suffixToDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTableName");
						// parentTable and channelTenantTable always name the to-month tables. The
						// branches below add the earlier months as Second and Three. Each parent
						// and channel tenant pair takes the same suffix, so both names refer to
						// one month.
						globalMap.put("parentTable","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))) );
						
						//Set channelTanant value to "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"suffixToDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableName");
						globalMap.put("channelTenantTable","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate"))) );
						
						//if yearOfFromDate == yearOfToDate
						if(IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate"))){
							
							//Set Accumulate date = monthOfToDate - monthOfFrom
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setAccumulateDate");
							// Within one year the month distance is the plain difference of month
							// numbers. Days are not compared. Example: fromDate in March and
							// toDate in May give 5 - 3 = 2.
							globalMap.put("accumulateDate",IntegerUtils.initObject(globalMap.get("monthOfToDate")) - (Integer)globalMap.get("monthOfFromDate"));
							
							//If accumulate date > 3 , threw exception
							//checkFlag for GetActivityLogByDate#throwAcceptableRangeDate
							if(IntegerUtils.gt(globalMap.get("accumulateDate"), 3)){
								
								// More than three months ends the request here. The exception is
								// caught at the end of the method, and its text comes back as the
								// message with isSuccess N.
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#throwAcceptableRangeDate");
								throw new CommonException("From Date And To cannot Greater Than Three Month");
							}
							
						}else{
							//Set accumulateDate = monthOfToDate+12
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setAccumulateDateDifferentYear");
							// Across a year boundary, twelve is added to the to-month before the
							// next line subtracts the from-month. Example: November to January
							// gives 1 + 12 - 11 = 2.
							globalMap.put("accumulateDate",IntegerUtils.initObject(globalMap.get("monthOfToDate"))+12);
							
							//accumulate Date = accumulate Date - monthOfFromDate
							globalMap.put("accumulateDate",(Integer)globalMap.get("accumulateDate") - (Integer)globalMap.get("monthOfFromDate"));
							
							//if accumulateDate > 3 , throw exception
							//checkFlag for GetActivityLogByDate#throwAcceptableRangeDateDifferentYear
							if(IntegerUtils.gt(globalMap.get("accumulateDate"), 3)){
								
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#throwAcceptableRangeDateDifferentYear");
								throw new CommonException("From Date And To cannot Greater Than Three Month");
							}
						}
						
						//If Else clause for single month range
						//If accumulate Date == 0
						if(IntegerUtils.equals(globalMap.get("accumulateDate"), 0)){
							
							//Clear time of from date
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMinTimeFromDate");
							// This branch and the ones for 1 and 2 below are separate ifs. Only
							// one of them runs, because nothing between them changes
							// accumulateDate. The month arithmetic above uses the raw times. Only
							// now is fromDate moved to the start of its day, and toDate, in the
							// next step, to the end of its day, so both whole days are covered.
							globalMap.put("fromDate",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
							
							//Set eod to To date in order to max time in the last day
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMaxTimeToDate");
							globalMap.put("toDate",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
							
							//logger info
							//Activity to log input parameter on this function for one month table
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputOneMonth");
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
							logger.debug("byBilling = "+StringUtils.convertToString(globalMap.get("byBilling")));
							logger.debug("menuCodeList = "+StringUtils.convertToString(globalMap.get("menuCodeList")));
							
							//If Amount Query Criteria
							if(globalMap.get("trxAmount") == null){
								//For amount.trxAmout is null, checkFlag GetActivityLogByDate#GetActivityLogList
								
								//Call function for trxAmout is Null
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogList");
								globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogList(globalMap));
								
							}else{
								// With trxAmount set, only E, G and L run a query. Any other
								// amountCriteriaQuery leaves actvList unset here, and the response
								// takes the empty-list path below.
								if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){
									//For amount.trxAmout equals., checkFlag GetActivityLogByDate#GetActivityLogListWithAmount
									
									//Call function for trxAmount Equals
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithAmount");
									globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithAmount(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){
									//For amount.trxAmout > , checkFlag GetActivityLogByDate#GetActivityLogListWithAmountGreaterThan
									
									//Call function for trxAmount Grather than
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithAmountGreaterThan");
									globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(globalMap));
									
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "L")){
									//For amount.trxAmount < , checkFlag GetActivityLogByDate#GetActivityLogListWithAmountLessThan
									
									//Call function for trxAmount less than
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithAmountLessThan");
									globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(globalMap));
								}
							}
							
						}
						
						//If Accumulate Date == 1
						if(IntegerUtils.equals(globalMap.get("accumulateDate"), 1)){
							
							//Set actvTableNameSecond with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"suffixFromDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTabel2Name");
							// With a one-month difference, the second table pair is the
							// from-month, next to the to-month pair set above.
							globalMap.put("actvTableNameSecond","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
							
							//Set chTenantTableNameSecond with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"suffixFromDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTable2Name");
							globalMap.put("chTenantTableNameSecond","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
							
							//Clear time of from date
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMinTimeFromDateTwoMonth");
							globalMap.put("fromDate",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
							
							//Set eod to To date in order to max time in the last day
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMaxTimeToDateTwoMonth");
							globalMap.put("toDate",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
							
							//logger info
							//Activity to log input parameter on this function for two month table
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputTwoMonth");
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
							
							//If Amount Query Criteria
							if(globalMap.get("trxAmount") == null){
								//For amount.trxAmout is null, checkFlag GetActivityLogByDate#GetActivityLogListWithTwoMonthWithoutAmount
								
								//Call function for trxAmout Null on two month table
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithTwoMonthWithoutAmount");
								globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(globalMap));
							}else {
								if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){
									//For amount.trxAmout equals., checkFlag GetActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount
									
									//Call function for trxAmount equals on two month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount");
									globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){
									//For amount.trxAmout > , checkFlag GetActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount1
									
									//Call function for trxAmount greather then on two month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount1");
									globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "L")){
									//For amount.trxAmount < , checkFlag GetActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount2
									
									//Call function for trxAmount less then on two month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithTwoMonthAndWithAmount2");
									globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(globalMap));
								}
							}
							
						}
						
						//If Accumulate Date == 2
						if(IntegerUtils.equals(globalMap.get("accumulateDate"), 2)){
							
							//Set actvTableNameThree with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"suffixFromDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTabel3NameThreeMonth");
							// For a two-month difference the from-month goes into the Three slot,
							// and Second is filled with the middle month below.
							globalMap.put("actvTableNameThree","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
							
							//Set chTenantTableNameThree with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"suffixFromDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTable3NameInThreeMonth");
							globalMap.put("chTenantTableNameThree","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));
							
							//Get Middle Date
							//MiddleDate = fromDate+ 1 Month
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setDateMiddleMonth");
							// dateMiddle is taken from fromDate before its time is cleared below.
							// Example: from in March and to in May give a middle date in April, so
							// the queries span the May, April and March tables.
							globalMap.put("dateMiddle",DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("fromDate")),1));
							
							//Get day, month year of middle date function
							///checkFlag GetActivityLogByDate#callGetDayMonthYearOfMiddleDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfMiddleDate");
							globalMap.putAll((Map) baseGetActivityLogByDateCallGetDayMonthYearOfMiddleDate(globalMap));
							
							//Set actvTableNameSecond with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"suffixMiddleDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentMiddleTabelName");
							// The middle month fills the Second slot, so Second always lies
							// between parentTable and Three.
							globalMap.put("actvTableNameSecond","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
							
							//Set chTenantTableNameSecond with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"suffMiddleDate
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantMiddleTableName");
							globalMap.put("chTenantTableNameSecond","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate"))));
							
							//Clear time of from date
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMinTimeFromDateThreeMonth");
							globalMap.put("fromDate",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
							
							//Set eod to To date in order to max time in the last day
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMaxTimeToDateThreeMonth");
							globalMap.put("toDate",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
							
							//logger info
							//Activity to log input for this function
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputThreeMonth");
							logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
							logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
							logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
							logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
							logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
							logger.debug("actvTableNameThree ="+StringUtils.convertToString(globalMap.get("actvTableNameThree")));
							logger.debug("chTenantTableNameSecond = "+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
							logger.debug("actvTableNameSecond = "+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
							
							//If Amount Query Criteria
							if(globalMap.get("trxAmount") == null){
								//For amount.trxAmout is null, checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonth
								
								//Call function for trxAmout null on three month table
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonth");
								globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap));
								
							}else{
								if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){
									//For amount.trxAmout equals., checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount
									
									//Call function for trxAmount Equals on three month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount");
									globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){
									//For amount.trxAmout > , checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount1
									
									//Call function for trxAmount greather then on three month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount1");
									globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(globalMap));
								}
								else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "L")){
									//For amount.trxAmount < , checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount2
									
									//Call function for trxAmount less then on three month table
									DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthAndAmount2");
									globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(globalMap));
								}
							}
						}
						
					}else{
						
						//Clear time of from date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMinTimeFromDateByInstructionDate");
						globalMap.put("fromDate",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
						
						//Set eod to To date in order to max time in the last day
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setMaxTimeToDateByInstructionDate");
						globalMap.put("toDate",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));
						
						//Set First Date With WMSUtils.getCurrentTimestamp()
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateFirstDateInstructionDate");
						// This path ignores the months of fromDate and toDate when choosing
						// tables, and the three-month limit is not applied. The tables are the
						// current month and the two before it. Example: a request in May searches
						// May, April and March. fromDate and toDate, trimmed to whole days above,
						// stay in globalMap for the query.
						globalMap.put("firstDate",WMSUtils.getCurrentTimestamp());
						
						//Set secondDate with addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1)
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateSecondDateInstructionDate");
						// Each date is one month before the previous one, so thirdDate is two
						// months before now.
						globalMap.put("secondDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1));
						
						//Set thirdDate with addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1)
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateThirdDateInstructionDate");
						globalMap.put("thirdDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1));
						
						//Function To get Month, Year, Suffix of First Date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfFirstDateInstructionDate");
						globalMap.putAll((Map) baseGetActivityLogByDateCallGetDayMonthYearOfFirstDateInstructionDate(globalMap));
						
						//Function To get Month, Year, Suffix of Second Date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfSecondDateInstructionDate");
						globalMap.putAll((Map) baseGetActivityLogByDateCallGetDayMonthYearOfSecondDateInstructionDate(globalMap));
						
						//Function To get Month, Year, Suffix of Third Date
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfThirdDateInstructionDate");
						globalMap.putAll((Map) baseGetActivityLogByDateCallGetDayMonthYearOfThirdDateInstructionDate(globalMap));
						
						//Set Parent first table name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixFirstDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentFirstTabelNameInstructionDate");
						// First, Second and Three are the current month, one month back and two
						// months back. parentTable is not set on this path.
						globalMap.put("actvTableNameFirst","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
						
						//Set Channel Tenant Table name with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixFirstDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableFirstInstructionDate");
						globalMap.put("chTenantTableNameFirst","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
						
						//Set Parent Second table name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixSecondDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentSecondTabelNameInstructionDate");
						globalMap.put("actvTableNameSecond","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
						
						//Set Channel Tenant Table name with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixSecondDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantSecondTableNameInstructionDate");
						globalMap.put("chTenantTableNameSecond","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
						
						//Set Parent Third Table Name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixThirdDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTabelThreeInstructionDate");
						globalMap.put("actvTableNameThree","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
						
						//Set Channel Tenant Table Name With "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixThirdDate
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableThreeInstructionDate");
						globalMap.put("chTenantTableNameThree","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
						
						//logger info
						//Activity to Log the input for this function
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputThreeMonthInstructionDate");
						logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
						logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
						logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
						logger.debug("actvTableNameThree ="+StringUtils.convertToString(globalMap.get("actvTableNameThree")));
						logger.debug("chTenantTableNameSecond = "+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
						logger.debug("actvTableNameSecond = "+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
						
						//If Amount Query Criteria
						if(globalMap.get("trxAmount") == null){
							//For amount.trxAmout is null, checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDate
							
							//Call function for trxAmount Null on three month table Instruction Date
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDate");
							globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(globalMap));
							
						}else{
							if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "E")){
								//For amount.trxAmout equals., checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateEquals
								
								//Call function for trxAmount equals on three month table instruction date
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateEquals");
								globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(globalMap));
							}
							else if(StringUtils.equals(globalMap.get("amountCriteriaQuery"), "G")){
								//For amount.trxAmout > , checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateGreater
								
								//Call function for trxAmount grather then on three month table instruction date
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateGreater");
								globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(globalMap));
							}
							else{
								//Otherwise, checkFlag GetActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateLess
								
								//Call function for trxAmount less then on three month table instruction date
								DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthInstructionDateLess");
								// Unlike the date-range branches, any amountCriteriaQuery other
								// than E or G, null included, runs the less-than query here.
								globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(globalMap));
							}
						}
					}
								
				}
			}else{
				
				//Else clause when searchBy is not DATE
				//Set First Date With WMSUtils.getCurrentTimestamp()
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateFirstDate");
				// Without a date search the same three tables are used: the current month and the
				// two before it. fromDate and toDate are neither checked nor trimmed here.
				globalMap.put("firstDate",WMSUtils.getCurrentTimestamp());
				
				//Set secondDate with addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1)
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateSecondDate");
				globalMap.put("secondDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1));
				
				//Set thirdDate with addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1)
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#generateThirdDate");
				globalMap.put("thirdDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1));

				//Function To get Month, Year, Suffix of First Date
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfFirstDate");
				globalMap.putAll((Map) baseGetActivityLogByDateCallGetDayMonthYearOfFirstDate(globalMap));
				
				//Function To get Month, Year, Suffix of Second Date
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfSecondDate");
				globalMap.putAll((Map) baseGetActivityLogByDateCallGetDayMonthYearOfSecondDate(globalMap));
				
				//Function To get Month, Year, Suffix of Third Date
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#callGetDayMonthYearOfThirdDate");
				globalMap.putAll((Map) baseGetActivityLogByDateCallGetDayMonthYearOfThirdDate(globalMap));
				
				//Set Parent first table name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixFirstDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentFirstTabelName");
				globalMap.put("actvTableNameFirst","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
				
				//Set Channel Tenant Table name with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixFirstDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableFirstRefNo");
				globalMap.put("chTenantTableNameFirst","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
				
				//Set Parent Second table name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixSecondDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentSecondTabelName");
				globalMap.put("actvTableNameSecond","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
				
				//Set Channel Tenant Table name with "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixSecondDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantSecondTableName");
				globalMap.put("chTenantTableNameSecond","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
				
				//Set Parent Third Table Name with "tbl_base_pcc_actv_fin_parent_latest_v_1_0_"+suffixThirdDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setParentTabelThreeRefNo");
				globalMap.put("actvTableNameThree","tbl_base_pcc_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
				
				//Set Channel Tenant Table Name With "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_"+suffixThirdDate
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setChannelTenantTableThreeRefNo");
				globalMap.put("chTenantTableNameThree","tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
				
				//logger info
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#logInputThreeMonth1");
				logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
				logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
				logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
				logger.debug("actvTableNameThree ="+StringUtils.convertToString(globalMap.get("actvTableNameThree")));
				logger.debug("chTenantTableNameSecond = "+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
				logger.debug("actvTableNameSecond = "+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
				logger.debug("systemReferenceNo = "+StringUtils.convertToString(globalMap.get("systemReferenceNo")));
				//Function To Call to get Activity Log with queryReturn list
				//depends on input, there are three kind of function we can use
				
				//If systemReferenceNo != null
				if(globalMap.get("systemReferenceNo") != null){
					//Call function for systemRefNo on three month table
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthReferenceNo");
					// The lookups take precedence in this order: systemReferenceNo, then
					// customerReferenceNo, then versionNo. When none of the three is set, no query
					// runs here and the empty-list path below applies.
					globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(globalMap));
					
			    //Else if customerReferenceNo != null
				}else if(globalMap.get("customerReferenceNo") != null){
					//Call function for customerRefNo on three month table
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthCustomerReferenceNo");
					globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthCustomerReferenceNo(globalMap));
					
				//Else if versionNo != null
				}else if(globalMap.get("versionNo") != null){
					//Call function for versionNo on three month table
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GetActivityLogListWithThreeMonthVersionNo");
					globalMap.put("actvList",(List) baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(globalMap));
				}
				
			}

			//logger info
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#LogOutputQuery");
			logger.debug("actvList ="+StringUtils.convertToString(globalMap.get("actvList")));
			
			//Initiate actvColl 
			//set defaul Value (e.g :pageSize, totalRecord, pages)
			//store query return result to actvColl["data"]
			DebuggerUtils.addDebuggerFlag("getActivityLogByDate#initiateActvList");
			// An actvColl already present in globalMap is reused and its entries overwritten.
			Map actvColl = (Map) globalMap.get("actvColl");
			if(actvColl == null){
				actvColl = new HashMap();
				globalMap.put("actvColl", actvColl);
			}
			actvColl.put("page",IntegerUtils.initObject(globalMap.get("page")));
			actvColl.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
			// pages and totalRecord start at 0 and are replaced only when rows were found. data
			// starts as the full, unpaged actvList, which may be null.
			actvColl.put("pages",IntegerUtils.initObject(0));
			actvColl.put("totalRecord",IntegerUtils.initObject(0));
			actvColl.put("data", (List)globalMap.get("actvList"));
			
			//if actvList Not null
			if( (globalMap.get("actvList") != null) && ((List)(globalMap.get("actvList"))).size() != 0 ) {
				//currentPage = page +1 
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setCurrentPage");
				// page is zero-based, so currentPage is its one-based number and drives
				// currentPageSize below.
				globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page"))+1);
				
				// currentPageSize = pageSize*currentPage
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setCurrentPageSize");
				// currentPageSize is one past the last index this page may hold. Example: pageSize
				// 10, page 2 give 3 * 10 = 30.
				globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")) * ((Integer)globalMap.get("currentPage")));
				
				//Set list size, actvListSize
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setActvListSize");
				globalMap.put("actvListSize", ((List)(globalMap.get("actvList"))).size());
				
				//array start from zero
				//so we need to subtract page size on the index start
				//and copy what records  to what index  
				//if page = 0; 
				if(IntegerUtils.equals(globalMap.get("page"),0)){
					
					//fromIndex = page;
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setFromIndex2a");
					// On the first page this is page itself, which is 0 and matches page *
					// pageSize.
					globalMap.put("fromIndex",IntegerUtils.initObject(globalMap.get("page")));
				}else{
					
					//fromIndex = currentPageSize - pageSize
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setFromIndex2");
					// fromIndex is the zero-based start of the requested page, equal to page *
					// pageSize. Example: pageSize 10, page 2 give currentPageSize 30 and fromIndex
					// 20.
					globalMap.put("fromIndex",IntegerUtils.initObject(globalMap.get("currentPageSize"))-((Integer)globalMap.get("pageSize")));
				}
				
				//if actvListSize less than currentPageSize
				if(IntegerUtils.lt(globalMap.get("actvListSize"), globalMap.get("currentPageSize"))){
					
					//Get toIndex
					//toIndex = (actvListSize % pageSize) + currentPageSize - pageSize
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setToIndex");
					// When the result ends inside this page, toIndex is the remainder added to the
					// page start. Example: 25 rows, pageSize 10, page 2 give 25 % 10 = 5, then 5 +
					// 30 - 10 = 25, so the page holds rows 20 to 24. With exactly 20 rows the
					// remainder is 0 and toIndex equals fromIndex, giving an empty page.
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("actvListSize"))%((Integer)globalMap.get("pageSize")));
					globalMap.put("toIndex", ((Integer)globalMap.get("toIndex"))+((Integer)globalMap.get("currentPageSize")));
					globalMap.put("toIndex", ((Integer)globalMap.get("toIndex"))-((Integer)globalMap.get("pageSize")));
					
				}else{
					//Else toIndex = currentPageSize
					DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setToIndex2");
					// The result reaches at least to the end of this page, so the page is full and
					// ends at currentPageSize.
					globalMap.put("toIndex",IntegerUtils.initObject(globalMap.get("currentPageSize")));
				}
				
				//Display actvList object for user select
				//Use subList() method 
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#subActvList");
				// subList returns a view over actvList, not a copy. When fromIndex lies past the
				// list size, subList throws IndexOutOfBoundsException, and the catch at the end
				// turns that into isSuccess N. Example: 10 rows, pageSize 10, page 3 give
				// fromIndex 30 and toIndex 30.
				globalMap.put("data", ((List)(globalMap.get("actvList"))).subList(((Integer)(globalMap.get("fromIndex"))),((Integer)(globalMap.get("toIndex")))));
				
				//loop actvList
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#loopActvList");
				List<Map> actvMap = (List<Map>)globalMap.get("data");
				if(actvMap != null && actvMap.size() > 0){
					// Rows are changed in place. Because data is a view of actvList, the same rows
					// in actvList change too.
					for (int array = 0 ; array < actvMap.size( ); array++ ){
						// Each row gets actionDateDisplay formatted in the timezone held in
						// globalMap. successFlag is then rewritten: Y becomes Success, and
						// anything else, null included, becomes Failed. The raw flag is not kept.
						Map actvMap_loop = (Map)actvMap.get(array);
						globalMap.put("actvMap_loop", actvMap_loop);
						
						//Get Action Date
						//For get only date and time
						DebuggerUtils.addDebuggerFlag("getActivityLogByDate#parseActionDate");
						((Map)globalMap.get("actvMap_loop")).put("actionDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("actvMap_loop")).get("actionDate")), "dd-MM-yyyy hh:mm:ss", (String)globalMap.get("timezone") ));
					
						//If SuccessFlag = Y
						if(StringUtils.equals(actvMap_loop.get("successFlag"), "Y")){
							
							//Set success flag to Success
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setSuccessData");
							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Success"));
						}else{
							//Set successflag to Failed
							DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setFailed");
							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Failed"));
						}
					}
					// Removes the loop's working entry, so the last row does not stay in globalMap
					// under this key when the map is copied to the output.
					globalMap.remove("actvMap_loop");
				}
				
				//Get total page
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#pagehelperserviceCalculateTotalPage");
				// The result is merged into globalMap, and totalPage is read from it below.
				globalMap.putAll((Map)baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(globalMap));
				
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setActvListMap");
				Map actvCollWithData = (Map) globalMap.get("actvColl");
				if(actvCollWithData == null){
					actvCollWithData = new HashMap();
					globalMap.put("actvColl", actvCollWithData);
				}
				// data is narrowed from the full list to the requested page only.
				actvCollWithData.put("data", (List)globalMap.get("data"));
				// totalRecord is the size of the whole result before paging, not the size of the
				// current page.
				actvCollWithData.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
				actvCollWithData.put("pages",IntegerUtils.initObject(globalMap.get("totalPage")));
			
			}else{
				//Else, Create Empty List
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#GenerateEmptyList");
				List<String> emptyList =  (List<String>) globalMap.get("emptyList");
				emptyList = new ArrayList<String>();
				globalMap.put("emptyList", emptyList);
				
				//Set actvColl data with emptyList
				DebuggerUtils.addDebuggerFlag("getActivityLogByDate#setEmptyList");
				Map actvCollEmpty = (Map) globalMap.get("actvColl");
				if(actvCollEmpty == null){
					actvCollEmpty = new HashMap();
					globalMap.put("actvColl", actvCollEmpty);
				}
				// The response data is never left null. A missing or empty result gets a new empty
				// list, with pages and totalRecord kept at 0.
				actvCollEmpty.put("data", (List)globalMap.get("emptyList") );
			}
			
			copyMapToVO(globalMap, outputVO);
			
			// copyMapToVO may already have set isSuccess from globalMap. Y is filled in only when
			// it is still null or empty.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// Every exception from the steps above ends here, including the date range checks and
			// paging errors. The output carries isSuccess N and the exception message. Nothing is
			// rethrown, so callers see a failure only through outputVO.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}
	
}
