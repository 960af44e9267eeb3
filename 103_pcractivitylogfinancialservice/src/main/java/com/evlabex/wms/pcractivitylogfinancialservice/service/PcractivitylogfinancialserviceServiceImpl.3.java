package com.evlabex.wms.pcractivitylogfinancialservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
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

@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements
		PcractivitylogfinancialserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info (inputVO.toString());
        }
		GetActivityLogByDateOutput outputVO = new GetActivityLogByDateOutput();
        // A failed validation returns early with the validator's flag and message, before any
        // lookup or query runs.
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

			// Results default to ACTN_DT descending, but only when the caller gave no sort column
			// or sort type.
			if(globalMap.get("sortColumn") == null) {

				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}

			if(globalMap.get("sortType") == null) {

				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}

			//get timezone
			if(StringUtils.equals(globalMap.get("type"), "BBO")){

				globalMap.putAll(this.baseGetActivityLogByDateBocachedataserviceGetTimezoneByUserId(globalMap));

			}else{

				globalMap.putAll(this.baseGetActivityLogByDatePCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}

            // The user channel-tenant lookup runs only when the tenant map and both tenant lists
            // are present and non-empty.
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

			// When isHistory is 1, serviceList is left as supplied. Otherwise any supplied
			// serviceList is replaced with a new list holding only "Default".
			if(IntegerUtils.equals(globalMap.get("isHistory"), 1)){

				//by History set equal to 1
				globalMap.put("byHistory", IntegerUtils.initObject(1));
			}else{

				globalMap.put("defaultService", StringUtils.initObject("Default"));

				List serviceList = (List)globalMap.get("serviceList");

				// The list read above is discarded, so the result never depends on the input's
				// serviceList.
				serviceList = new ArrayList();

				globalMap.put("serviceList", serviceList);

				serviceList.add(globalMap.get("defaultService"));

				globalMap.put("byHistory", IntegerUtils.initObject(0));

			}

			//append wild card to service code
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToServiceCodeCriteria(globalMap));

			//append wild card to source account
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToSourceAcctCriteria(globalMap));

			// With no billingId, any supplied menuCodeList is replaced with a new list holding
			// only "Default", and byBilling is 0.
			if(globalMap.get("billingId") != null){

				globalMap.put("byBilling", IntegerUtils.initObject(1));
			}else{

				globalMap.put("defaultMenu", StringUtils.initObject("Default"));

				List menuCodeList = (List)globalMap.get("menuCodeList");

				menuCodeList = new ArrayList();

				globalMap.put("menuCodeList", menuCodeList);

				menuCodeList.add(globalMap.get("defaultMenu"));

				globalMap.put("byBilling", IntegerUtils.initObject(0));
			}

			//append wild card to billing id
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToBillingIdCriteria(globalMap));

			if(globalMap.get("institutionCode") != null){

				globalMap.put("byInstitution", IntegerUtils.initObject(1));

			}else{

				globalMap.put("byInstitution", IntegerUtils.initObject(0));

			}

			//append wild card to institution code
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToInstitutionCriteria(globalMap));

			//append wild card to status
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(globalMap));

			if(globalMap.get("fileUploadName") != null){

				globalMap.put("byFileUpload", IntegerUtils.initObject(1));
			}else{

				globalMap.put("byFileUpload", IntegerUtils.initObject(0));
			}

			//append wild card to fileupload
			globalMap.putAll(this.baseGetActivityLogByDateCallAppendWildcardToFileUploladCriteria(globalMap));

			// searchBy DATE with dateFlag "0" searches by action-date range. DATE with any other
			// dateFlag searches by instruction date. Any other searchBy looks up by reference or
			// version number.
			if(StringUtils.equals(globalMap.get("searchBy"), "DATE")){

				if(StringUtils.equals(globalMap.get("dateFlag"), "0")) {

					// For from date
					globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(globalMap));

					//for to date
					globalMap.putAll(this.baseGetActivityLogByDateCallGetDayMonthYearOfToDate(globalMap));

					// The month and year values are normalised to Integer because the interval
					// arithmetic below casts them with (Integer).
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

					// accumulateDate counts calendar months, not days. 10 Mar to 25 May gives 5 -
					// 3 = 2, so three tables are queried.
					if (IntegerUtils.equals(globalMap.get("yearOfFromDate"), globalMap.get("yearOfToDate"))) {

						//check user interval date
						globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue()
								- ((Integer)globalMap.get("monthOfFromDate")).intValue());

						// A span above 3 months throws; the catch below returns its message with
						// isSuccess N.
						if (IntegerUtils.gt(globalMap.get("accumulateDate"), 3)) {

							throw new CommonException("From Date And To cannot Greater Than Three Month");
						}

					} else {

						// Across a year boundary 12 is added to the to-month. Nov to Jan gives 1 +
						// 12 - 11 = 2, and Oct to Feb gives 2 + 12 - 10 = 4, which is rejected.
						globalMap.put("accumulateDate", IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue() + 12);

						globalMap.put("accumulateDate", ((Integer)globalMap.get("accumulateDate")).intValue()
								- ((Integer)globalMap.get("monthOfFromDate")).intValue());

						if (IntegerUtils.gt(globalMap.get("accumulateDate"), 3)) {

							throw new CommonException("From Date And To cannot Greater Than Three Month");
						}
					}
					//End user interval date

					if (IntegerUtils.equals(globalMap.get("accumulateDate"), 0)) {

						// Clearing the from time and setting the to date to end of day makes the
						// range cover both whole days.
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

						// With no trxAmount, the plain query runs. Otherwise amountCriteriaQuery
						// E, G or L picks the equal, greater-than or less-than query, and any
						// other value leaves actvList unset.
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

					// With a one-month span, parentTable (from the to-date suffix) and the second
					// table (from the from-date suffix) are both queried.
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

					// With a two-month span, the from-date suffix names the third table and the
					// month after fromDate names the middle table. parentTable still uses the
					// to-date suffix.
					if (IntegerUtils.equals(globalMap.get("accumulateDate"), 2)){

						globalMap.put("actvTableNameThree",
								"tbl_base_pcr_actv_fin_parent_latest_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));

						globalMap.put("chTenantTableNameThree",
								"tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate"))));

						// dateMiddle is taken from fromDate before its time is cleared below; only
						// its month matters for the suffix.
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

					globalMap.put("toDate",   DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate")))));

					globalMap.put("firstDate",
							WMSUtils.getCurrentTimestamp());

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

							globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(globalMap));
						}

					}


				}

			}else{

				// firstDate is now, secondDate is one month earlier and thirdDate two months
				// earlier; their suffixes name the three tables queried.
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

				// systemReferenceNo takes precedence over versionNo. If both are null, actvList
				// stays unset and the empty result is returned.
				if(globalMap.get("systemReferenceNo") != null){

					globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(globalMap));

				}else if(globalMap.get("versionNo") != null){

					globalMap.put("actvList", this.baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(globalMap));
				}
			}

			logger.debug("actvList =" + StringUtils.convertToString(globalMap.get("actvList")));

			// actvColl is created if absent. pages and totalRecord start at 0 and data holds the
			// full list; the paging branch below overwrites them.
			Map actvCollPage = (Map)globalMap.get("actvColl");
			if (actvCollPage == null) {
				actvCollPage = new HashMap();
				globalMap.put("actvColl", actvCollPage);
			}
			actvCollPage.put("page", IntegerUtils.initObject(globalMap.get("page")));
			actvCollPage.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
			actvCollPage.put("pages", IntegerUtils.initObject(0));
			actvCollPage.put("totalRecord", IntegerUtils.initObject(0));
			actvCollPage.put("data", (List)globalMap.get("actvList"));

			// page is zero-based. currentPageSize is the exclusive end of the requested page in
			// the full list.
			if(globalMap.get("actvList") != null && ((List)globalMap.get("actvList")).size() !=0) {

				//page bounds within the full result list
				globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("page")).intValue() + 1);

				globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("pageSize")).intValue()
						* ((Integer)globalMap.get("currentPage")).intValue());

				globalMap.put("actvListSize", ((List)((List)globalMap.get("actvList"))).size());

				// For page 0, fromIndex is the page value itself, which is 0.
				if(IntegerUtils.equals(globalMap.get("page"), 0)){

					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("page")));
				}else{

					globalMap.put("fromIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")).intValue()
							- ((Integer)globalMap.get("pageSize")).intValue());
				}

				// For a short last page the end index becomes the list size. With pageSize 10 and
				// 25 rows, page 2 gives currentPageSize 30, then 25 % 10 = 5, 5 + 30 - 10 = 25, so
				// subList(20, 25).
				if (IntegerUtils.lt(globalMap.get("actvListSize"), globalMap.get("currentPageSize"))) {
					globalMap.put("toIndex",
							IntegerUtils.initObject(globalMap.get("actvListSize")).intValue() % ((Integer)globalMap.get("pageSize")).intValue());

					globalMap.put("toIndex",
							((Integer)globalMap.get("toIndex")).intValue() + ((Integer)globalMap.get("currentPageSize")).intValue());

					globalMap.put("toIndex",
							((Integer)globalMap.get("toIndex")).intValue() - ((Integer)globalMap.get("pageSize")).intValue());
				} else {
					// A full page ends at currentPageSize. With 25 rows, page 1 gives subList(10,
					// 20).
					globalMap.put("toIndex", IntegerUtils.initObject(globalMap.get("currentPageSize")));
				}

				// fromIndex must not be greater than the list size, or subList throws and the
				// catch returns N. The page is a view of actvList, so edits to its rows also
				// change actvList.
				globalMap.put("data",
						((List)((List)globalMap.get("actvList"))).subList((Integer)globalMap.get("fromIndex"),
								(Integer)globalMap.get("toIndex")));

				List dataList = (List)globalMap.get("data");
				if (dataList != null && dataList.size() > 0) {
					for (int i = 0; i < dataList.size(); i++) {

						//current activity row
						Map actvMap = (Map)dataList.get(i);
						// The row is held under actvMap_loop only during the loop and removed
						// afterwards, so it never reaches copyMapToVO.
						globalMap.put("actvMap_loop", actvMap);

						//set action date TimeZone
						((Map)globalMap.get("actvMap_loop")).put("actionDateDisplay",
								DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("actvMap_loop")).get("actionDate")), "dd-MM-yyyy hh:mm:ss",
										(String)globalMap.get("timezone")));

						// Any successFlag other than "Y", including null, is shown as "Failed".
						if(StringUtils.equals(actvMap.get("successFlag"), "Y")){

							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Success"));

						}else{

							((Map)globalMap.get("actvMap_loop")).put("successFlag", StringUtils.initObject("Failed"));
						}

					}

					globalMap.remove("actvMap_loop");
				}


				globalMap.putAll(this.baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(globalMap));

				Map actvCollTotal = (Map)globalMap.get("actvColl");
				if (actvCollTotal == null) {
					actvCollTotal = new HashMap();
					globalMap.put("actvColl", actvCollTotal);
				}
				actvCollTotal.put("data", (List)globalMap.get("data"));
				// totalRecord is the size of the whole result list, not of the current page.
				actvCollTotal.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
				actvCollTotal.put("pages", IntegerUtils.initObject(globalMap.get("totalPage")));

			}else{

				// A new empty list is always used, so an empty result gives data an empty list
				// rather than null.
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

			copyMapToVO(globalMap, outputVO);
			
			// An isSuccess already set by copyMapToVO is kept. Y is filled in only when it is null
			// or blank.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                        outputVO.setIsSuccess("Y");
                        outputVO.setMessage((String)globalMap.get("message"));
            }
		} catch (Exception e) {
			// Every failure, including the three-month rule and paging errors, comes back as
			// isSuccess N with the exception message.
			logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
