/*
 * Serves a customer billing charge screen. It searches corporate billing records with paging,
 * loads one corporate's financial, non-financial and schedule charges grouped by tenant, writes
 * edited charge rows, resolves channel-tenant pairs and reads configuration values. Each public
 * method validates the incoming map, copies the input bean into a shared map, runs steps that read
 * and write named keys in that map, then copies the map onto the output bean by property name.
 * Public methods call one another through private helpers that build a child input bean and lift
 * chosen output fields into a result map, turning an "N" status into a CommonException.
 */
package com.evlabex.wms.bocustomerbillingcharge.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bocustomerbillingcharge.dao.BocustomerbillingchargeDao;
import com.evlabex.wms.bocustomerbillingcharge.vo.AppendSearchInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.AppendSearchOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.CheckDateandMonthBusinessCalendarInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.CheckDateandMonthBusinessCalendarOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ConvertandconcatInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ConvertandconcatOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ExecuteWFInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ExecuteWFOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetConfigPropertiesInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetConfigPropertiesOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailPendingTaskCustomerBillingChargeInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailPendingTaskCustomerBillingChargeOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailTransactionalFinancialInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailTransactionalFinancialOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetSearchValueInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetSearchValueOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetValueDropdownAccountNoInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetValueDropdownAccountNoOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.UpdateValueInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.UpdateValueOutput;
import com.evlabex.wms.exception.CommonException;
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

/**
 * Spring service bean. callService and checksum, used by the remote-call helpers below, are not
 * declared in this class and come from BaseConfiguratorService.
 */
@Service
public class BocustomerbillingchargeServiceImpl extends BaseConfiguratorService implements BocustomerbillingchargeService {

	/**
	 * Data access object behind every database read and write here. Each DAO call receives the
	 * whole shared map, so any parameter it needs must already be a key in that map when it is
	 * called, including the current loop row parked under a *_loop key.
	 */
	@Autowired
	private BocustomerbillingchargeDao appDao;

	private static final Logger logger = LoggerFactory
			.getLogger(BocustomerbillingchargeServiceImpl.class);

	/**
	 * Map key for the caller's start time. It is forwarded unchanged to pagehelperservice calls,
	 * and as text in the headers of the other remote calls.
	 */
	private static final String START_TIME = "_startTime_";

	/**
	 * Map key for the caller's timeout, passed on in the same two ways as the start time.
	 */
	private static final String TIMEOUT = "_timeout_";

	/**
	 * Key of the structure value that every child input bean and remote request carries along.
	 */
	private static final String STRUCTURE = "structure";

	/**
	 * Status key. "N" from validation or from a child call means failure; the DAO write helpers
	 * set it to "Y" together with a message.
	 */
	private static final String IS_SUCCESS = "isSuccess";

	private static final String MESSAGE = "message";

	/**
	 * Fixed text logged with the stack trace whenever a public method catches a failure.
	 */
	private static final String ERROR = "Error";


	/**
	 * Wraps a search criterion in percent signs: "abc" becomes "%abc%", and a missing criterion
	 * falls back to a lone "%" passed through StringUtils.initObject. The result returns as the
	 * output's searchCRITERIA, which the search helpers read back.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendSearchOutput appendSearch(AppendSearchInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AppendSearchOutput outputVO = new AppendSearchOutput();

		// validateServiceImpl yields the map that every later step reads and writes.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A validation status of "N" ends the call at once with that status and message, before
		// any input is copied or any query runs.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {
			// copyVOToMap writes every readable bean property, nulls included, so an input field
			// left unset overwrites any value the map already held under that name.
			this.copyVOToMap(inputVO, globalMap);

			// The null test runs after the copy, so it sees the bean's searchCRITERIA rather than
			// any earlier map value.
			if (globalMap.get("searchCRITERIA") == null) {
				globalMap.put("searchCRITERIA", StringUtils.initObject("%"));
			} else {
				globalMap.put(
					"searchCRITERIA",
					"%".concat(StringUtils.initObject(globalMap.get("searchCRITERIA"))).concat("%")
				);
			}

			// copyMapToVO sets each writable output property from the key of the same name. Keys
			// the output bean lacks are ignored, and properties missing from the map become null.
			this.copyMapToVO(globalMap, outputVO);

			// A status already in the map, such as "Y" from a write helper, survives. Only a blank
			// status is replaced by "Y", together with the map's message.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Runs a paged corporate billing search. It wraps corporateId and corporateName, picks the
	 * tenant list, counts matching rows and wraps channelCode. It then computes the page count,
	 * turns the page number into a row offset, fetches the page and shapes it into a data-table
	 * map under listCorp.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetSearchValueOutput getSearchValue(GetSearchValueInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetSearchValueOutput outputVO = new GetSearchValueOutput();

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
			this.copyVOToMap(inputVO, globalMap);


				// Both corporate filters are wrapped before the count query runs, so the count and
				// the page query see the same corporate patterns.
				globalMap.putAll(this.baseGetSearchValueCallAppendCorporateId(globalMap));

				globalMap.putAll(this.baseGetSearchValueCallAppendCorporateName(globalMap));


			// An explicit tenantListInput wins; otherwise the list from tenantSession is used. The
			// else-if branch is always taken when reached, so tenantList always receives one of
			// the two lists, possibly null.
			if (globalMap.get("tenantListInput") != null) {

				globalMap.put("tenantList", (List) globalMap.get("tenantListInput"));

			} else if (globalMap.get("tenantListInput") == null) {

				globalMap.put("tenantList", (List) globalMap.get("tenantSession"));
				logger.debug("tenantList = " + StringUtils.convertToString(globalMap.get("tenantList")));

			}

			logger.debug("tenantList = " + StringUtils.convertToString(globalMap.get("tenantList")));

				// The count query returns a row map. Its totalRecord is lifted out further down;
				// storing the whole map first lets a null check skip that step when no row comes
				// back.
				globalMap.put("valueCountMap", this.baseGetSearchValueGetCountTotalRecord(globalMap));


				// channelCode is wrapped only after the count query has run.
				globalMap.putAll(this.baseGetSearchValueCallAppendChannel(globalMap));


			logger.debug("totalRecord =" + StringUtils.convertToString(globalMap.get("totalRecord")));

			Map valueCountMap = (Map) globalMap.get("valueCountMap");

			// With no count row, totalRecord keeps whatever value the map already held, possibly
			// null, and the page calculation receives that value.
			if(valueCountMap != null){

				globalMap.put("totalRecord" , IntegerUtils.initObject(valueCountMap.get("totalRecord")));

			}


				// pagehelperservice computes totalPage from totalRecord and pageSize. An "N"
				// answer surfaces as a CommonException and ends in the catch.
				globalMap.putAll(this.baseGetSearchValuePagehelperserviceCalculateTotalPage(globalMap));



			// curentPage becomes a row offset, page times pageSize: page 3 with size 20 gives 60.
			// pageSize must already be an Integer in the map; a null or another type fails here
			// and the search returns "N".
			globalMap.put("curentPage", (IntegerUtils.initObject(globalMap.get("curentPage")).intValue() * ((Integer) globalMap.get("pageSize")).intValue()));
				// The page query runs after the offset is stored, so it reads the converted
				// curentPage.
				globalMap.put("listValue", this.baseGetSearchValueGetPccCorp(globalMap));


				// The data-table map built by pagehelperservice comes back under listCorp, the
				// value the output bean picks up.
				globalMap.putAll(this.baseGetSearchValuePagehelperserviceConvertToDataTable(globalMap));



			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Builds the full billing detail for one corporate. It gathers the user's time zone, the
	 * corporate's channel-tenant ids, the three charge lists (financial, non-financial, schedule)
	 * produced by getDetailTransactionalFinancial, and the billing header with its dates
	 * formatted. The results are also bundled under oldValue as a snapshot of what was loaded.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDetailOutput getDetail(GetDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailOutput outputVO = new GetDetailOutput();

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
			this.copyVOToMap(inputVO, globalMap);


				// The time zone must be in the map before the three charge calls, because they
				// pass it on to format each charge's dates.
				globalMap.putAll(this.baseGetDetailTimeZone(globalMap));

				// The DAO returns one row per corporate channel-tenant link; only each row's
				// corpChannelTenant value is kept.
				globalMap.put("listCorpChannelTenant", this.baseGetDetailGetcorpChannelTenant(globalMap));

			List corpChannelTenantList = (List) globalMap.get("listCorpChannelTenant");

			// Each row's value is appended to listChannelTenant, the filter list handed to all
			// three charge calls. A list already in the map is extended, not replaced. With no
			// rows the key stays absent and the charge calls receive null.
			if(corpChannelTenantList != null  && corpChannelTenantList.size()>0){
				for (int i = 0; i < corpChannelTenantList.size(); i++) {

					Map corpChannelTenantMap = (Map) corpChannelTenantList.get(i);

					// The current row is parked under CorpChannelTenantMap_loop and read back from
					// there; the key is removed once the loop ends so it does not reach the output
					// copy.
					globalMap.put("CorpChannelTenantMap_loop", corpChannelTenantMap);

					List listChannelTenant = (List) globalMap.get("listChannelTenant");

					if (listChannelTenant == null) {
						listChannelTenant = new ArrayList();
						globalMap.put("listChannelTenant", listChannelTenant);
					}

					listChannelTenant.add(((Map) globalMap.get("CorpChannelTenantMap_loop")).get("corpChannelTenant"));

					logger.debug("listChannelTenant = " + StringUtils.convertToString(globalMap.get("listChannelTenant")));

					logger.debug("corpChannelTenant = " + StringUtils.convertToString(((Map) globalMap.get("CorpChannelTenantMap_loop")).get("corpChannelTenant")));

				}
				globalMap.remove("CorpChannelTenantMap_loop");

			}
			logger.debug("listcorpChannelTenant = " + StringUtils.convertToString(globalMap.get("listcorpChannelTenant")));

			logger.debug("listChannelTenant = " + StringUtils.convertToString(globalMap.get("listChannelTenant")));

				// The three calls differ only in serviceType. Only the financial call also returns
				// tenantCodeList and tenantNameList. Each call returns structure, so the value
				// from the last call is the one that remains.
				globalMap.putAll(this.baseGetDetailGetDetailTrxFinancial(globalMap));


				globalMap.putAll(this.baseGetDetailGetDetailTrxNonFinancial(globalMap));


				globalMap.putAll(this.baseGetDetailGetDetailTrxSchedule(globalMap));

				// The billing header row supplies the created and updated dates. When a row
				// exists, both are first turned into long values by DateUtils.convertToLong.
				globalMap.put("detailCorpBilling", this.baseGetDetailGetPCC(globalMap));

			Map detailCorpBilling = (Map) globalMap.get("detailCorpBilling");

			if(detailCorpBilling != null){
				globalMap.put("billingUpdatedDate" , DateUtils.convertToLong(detailCorpBilling.get("billingUpdatedDate")));
				globalMap.put("billingCreatedDate" , DateUtils.convertToLong(detailCorpBilling.get("billingCreatedDate")));

			}

			// Both dates are then rendered with formatDateAll in the user's time zone. When no
			// header row exists, the values rendered are whatever billingUpdatedDate and
			// billingCreatedDate the map already held from the input.
			globalMap.put("billingUpdatedDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("billingUpdatedDate")), (String) globalMap.get("formatDateAll"), (String) globalMap.get("timeZone")));
			globalMap.put("billingCreatedDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("billingCreatedDate")), (String) globalMap.get("formatDateAll"), (String) globalMap.get("timeZone")));

			 // The header is read again and created empty when missing, so the formatted dates
			 // always have a map to go into and detailCorpBilling in the map is not null after
			 // this point.
			 detailCorpBilling = (Map) globalMap.get("detailCorpBilling");

			if(detailCorpBilling == null){

				detailCorpBilling = new HashMap();
				globalMap.put("detailCorpBilling" , detailCorpBilling);

			}

			// The formatted text replaces the raw dates inside the header map itself, so both the
			// output and the oldValue snapshot carry the display form.
			detailCorpBilling.put("billingCreatedDate" , StringUtils.initObject(globalMap.get("billingCreatedDate")));
			detailCorpBilling.put("billingUpdatedDate" , StringUtils.initObject(globalMap.get("billingUpdatedDate")));

			// oldValue holds the same list and map objects as the top-level keys, because put does
			// not copy them; a later change to one of those objects shows through both.
			Map oldValue = (Map) globalMap.get("oldValue");

			if(oldValue == null){
				oldValue = new HashMap();
				globalMap.put("oldValue" , oldValue);

			}

			oldValue.put("chargeListFinancial", (List) globalMap.get("chargeListFinancial"));
			oldValue.put("chargeListNonFinancial", (List) globalMap.get("chargeListNonFinancial"));
			oldValue.put("chargeListSchedule", (List) globalMap.get("chargeListSchedule"));
			oldValue.put("detailCorpBilling", (Map) globalMap.get("detailCorpBilling"));



			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Loads charges for one serviceType, groups them by tenant, and derives display fields,
	 * per-row date text and a one-page table for each group. It also lists tenant codes and names
	 * in order of first appearance of each run. getDetail calls it three times with different
	 * serviceType values.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailTransactionalFinancialOutput getDetailTransactionalFinancial(
			GetDetailTransactionalFinancialInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailTransactionalFinancialOutput outputVO = new GetDetailTransactionalFinancialOutput();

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
			this.copyVOToMap(inputVO, globalMap);

				// ListUtils.splitList is given the keys tenantName and chargeList. The loop below
				// expects a list of group maps, each holding its rows under chargeList.
				globalMap.put("packageChargelist", this.baseGetDetailTransactionalFinancialGetTransactional(globalMap));

				globalMap.put("chargeGroup", ListUtils.splitList((List)globalMap.get("packageChargelist"),"tenantName","chargeList"));

			logger.debug("formatYears" +StringUtils.convertToString(globalMap.get("formatYears")));
			// Each group is parked under chargeGroupMap_loop and each row under chargeMap_loop;
			// every step reads them back from the shared map.
			List chargeGroupList = (List) globalMap.get("chargeGroup");

			if(chargeGroupList != null  && chargeGroupList.size()>0){
				for (int i = 0; i < chargeGroupList.size(); i++) {

					Map chargeGroupMap = (Map) chargeGroupList.get(i);

					globalMap.put("chargeGroupMap_loop", chargeGroupMap);

					List chargeList = (List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeList");

					if(chargeList != null  && chargeList.size()>0){
						for (int j = 0; j < chargeList.size(); j++) {

							Map chargeMap = (Map) chargeList.get(j);

							globalMap.put("chargeMap_loop", chargeMap);

							//------------------------------------------ALL ACTION LIST------------------------------------------//


							Map data = (Map) ((Map) globalMap.get("chargeMap_loop")).get("data");

							// The row's data map is read indirectly: the row's own
							// accountNameDisplay and billingNotification values are used as keys
							// into data. The results go into the shared map, so only the last
							// row's values remain there.
							if(data != null){

								globalMap.put("accountName" , StringUtils.initObject(data.get(((Map) globalMap.get("chargeMap_loop")).get("accountNameDisplay"))));
								globalMap.put("billingNotification" , StringUtils.initObject(data.get(((Map) globalMap.get("chargeMap_loop")).get("billingNotification"))));

							}

							// Any row with a chargeBillingNotif sets the group's value. Later rows
							// overwrite earlier ones, so the last non-null row in the group
							// decides.
							if (((Map) globalMap.get("chargeMap_loop")).get("chargeBillingNotif") != null) {

								logger.info("================adachargeBillingNotif================");

									((Map) globalMap.get("chargeGroupMap_loop")).put("chargeBillingNotif", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeBillingNotif")));
							}

							// A row with an acountId gives the group its accountName and an
							// accountNameDisplay map of text (the name) and value (the id). That
							// map is created once per group and overwritten by each later row that
							// has an id.
							if (((Map) globalMap.get("chargeMap_loop")).get("acountId") != null) {

								logger.info("================adaaccountNameDisplay================");

									((Map) globalMap.get("chargeGroupMap_loop")).put("accountName" , StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("accountName")));

								Map accountNameDisplay = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("accountNameDisplay");

								if(accountNameDisplay == null){

									accountNameDisplay = new HashMap();

									((Map) globalMap.get("chargeGroupMap_loop")).put("accountNameDisplay" , accountNameDisplay);

								}

								accountNameDisplay.put("text" , StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("accountName")));
								accountNameDisplay.put("value" , StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("acountId")));

							}


							((Map) globalMap.get("chargeMap_loop")).put("date", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("chargeMap_loop")).get("chargeBillingDate")), (String) globalMap.get("formatDateOnly"), (String) globalMap.get("timeZone")));
							((Map) globalMap.get("chargeMap_loop")).put("month", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("chargeMap_loop")).get("chargeBillingDate")), (String) globalMap.get("formatMonth"), (String) globalMap.get("timeZone")));
							((Map) globalMap.get("chargeMap_loop")).put("years", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("chargeMap_loop")).get("chargeBillingDate")), (String) globalMap.get("formatYears"), (String) globalMap.get("timeZone")));


							// date, month and years were just derived from chargeBillingDate with
							// formatDateOnly, formatMonth and formatYears in the map's timeZone.
							// The dateDetail rules below build on these three parts.
							logger.debug("date " +StringUtils.convertToString(((Map) globalMap.get("chargeMap_loop")).get("date")));

							// billingInstruction is compared with the monthly, annually and
							// oneTimeCharge values supplied in the input, not with fixed strings.
							// Monthly keeps just the date part. Annually joins date and month:
							// parts D and M give "D-M".
							if (StringUtils.equals(chargeMap.get("billingInstruction"), globalMap.get("monthly")) &&
									(((Map) globalMap.get("chargeMap_loop")).get("date")) != null) {

								((Map) globalMap.get("chargeMap_loop")).put("dateDetail" , StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("date")));

							}

							if (StringUtils.equals(chargeMap.get("billingInstruction"), globalMap.get("annually")) &&
									(((Map) globalMap.get("chargeMap_loop")).get("date")) != null) {


							((Map) globalMap.get("chargeMap_loop")).put("dateDetail" , StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("date")).concat("-"));
							((Map) globalMap.get("chargeMap_loop")).put("dateDetail" , ((String) ((Map) globalMap.get("chargeMap_loop")).get("dateDetail")).concat(StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("month"))));

							}


							// A one-time charge joins all three parts, as in "D-M-Y". Every other
							// row, monthly and annual ones included, has chargeBillingDate
							// replaced by the initObject of an empty string. This runs after the
							// three parts were derived from it, so moving the date formatting
							// below here would change the result.
							if (StringUtils.equals(chargeMap.get("billingInstruction"), globalMap.get("oneTimeCharge")) &&
									(((Map) globalMap.get("chargeMap_loop")).get("date")) != null) {


								((Map) globalMap.get("chargeMap_loop")).put("dateDetail" , StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("date")).concat("-"));
								((Map) globalMap.get("chargeMap_loop")).put("dateDetail" , ((String) ((Map) globalMap.get("chargeMap_loop")).get("dateDetail")).concat(StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("month"))));
								((Map) globalMap.get("chargeMap_loop")).put("dateDetail" , ((String) ((Map) globalMap.get("chargeMap_loop")).get("dateDetail")).concat("-"));
								((Map) globalMap.get("chargeMap_loop")).put("dateDetail" , ((String) ((Map) globalMap.get("chargeMap_loop")).get("dateDetail")).concat(StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("years"))));


							}else{

								((Map) globalMap.get("chargeMap_loop")).put("chargeBillingDate" , StringUtils.initObject(""));

							}


								((Map) globalMap.get("chargeGroupMap_loop")).put("channelTenantId" ,StringUtils.initObject( ((Map) globalMap.get("chargeMap_loop")).get("channelTenantId")));
								((Map) globalMap.get("chargeGroupMap_loop")).put("tenantCode" , StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tenantCode")));

							// channelTenantId and tenantCode were just copied from this row onto
							// the group, so the last row wins. Each processed row is then appended
							// to the group's chargeListNew; a group whose chargeList is empty or
							// null never gets that list.
							List chargeListNew = (List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew");

							if(chargeListNew == null){

								chargeListNew = new ArrayList();
								((Map) globalMap.get("chargeGroupMap_loop")).put("chargeListNew" , chargeListNew);

							}

							chargeListNew.add(globalMap.get("chargeMap_loop"));

						}
						// The loop keys are removed after the loops so they are not copied into
						// the output bean.
						globalMap.remove("chargeMap_loop");

					}

					//------------------------------------------ALL ACTION LISTEND------------------------------------------//


					//------------------------------------------ALL ACTION DATATABLEDATA------------------------------------------//

					Map tableDataMap = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("tableDataMap");

						tableDataMap = new HashMap();

						((Map) globalMap.get("chargeGroupMap_loop")).put("tableDataMap" , tableDataMap);

						tableDataMap.put("page" , IntegerUtils.initObject(0));
						tableDataMap.put("pages" , IntegerUtils.initObject(1));
						tableDataMap.put("pageSize" , IntegerUtils.initObject(1000));
						tableDataMap.put("totalRecord" , IntegerUtils.initObject(1000));
						tableDataMap.put("data" , (List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew"));


					//------------------------------------------ALL ACTION DATATABLEDATAEND------------------------------------------//


					//------------------------------------------ALL ACTION CHARGE------------------------------------------//

						Map convertDataMap = (Map) globalMap.get("convertDataMap");

						convertDataMap = new HashMap();

						globalMap.put("convertDataMap" , convertDataMap);

						convertDataMap.put("tenantName" , StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantName")));
						convertDataMap.put("tableData" , (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("tableDataMap"));
						convertDataMap.put("channelTenantId" , StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("channelTenantId")));
						convertDataMap.put("tenantCode" , StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantCode")));
						convertDataMap.put("accountNameDisplay" , (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("accountNameDisplay"));
						convertDataMap.put("chargeBillingNotif" , StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("chargeBillingNotif")));
						convertDataMap.put("acountMap" , (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("acountMap"));

						// charge accumulates across groups; a charge list already in the map is
						// extended rather than replaced.
						List charge = (List) globalMap.get("charge");

						if(charge == null){

							charge = new ArrayList();
							globalMap.put("charge" , charge);

						}

						charge.add(globalMap.get("convertDataMap"));

					//------------------------------------------ALL ACTION CHARGEEND------------------------------------------//

				}
				globalMap.remove("chargeGroupMap_loop");

			}


			// Builds tenantCodeList and tenantNameList in step, one pair per run of equal codes.
			// The previously added code is tracked in tenantCodeAddList.
			List packageChargeList = (List) globalMap.get("packageChargelist");

			if(packageChargeList != null  && packageChargeList.size()>0){
				for (int i = 0; i < packageChargeList.size(); i++) {

					Map packageChargeMap = (Map) packageChargeList.get(i);

					globalMap.put("packageChargeMap_loop", packageChargeMap);

					// Only consecutive repeats are skipped: codes A, A, B, A yield A, B, A. The
					// order of the DAO rows therefore decides the result.
					if (!StringUtils.equals(packageChargeMap.get("tenantCode"), globalMap.get("tenantCodeAddList"))){

							globalMap.put("tenantCodeAddList" , StringUtils.initObject(((Map) globalMap.get("packageChargeMap_loop")).get("tenantCode")));

						List tenantCodeList = (List) globalMap.get("tenantCodeList");

						if(tenantCodeList == null){

							tenantCodeList = new ArrayList();
							globalMap.put("tenantCodeList" , tenantCodeList);

						}

						tenantCodeList.add(((Map) globalMap.get("packageChargeMap_loop")).get("tenantCode"));

						List tenantNameList = (List) globalMap.get("tenantNameList");

						if(tenantNameList == null){

							tenantNameList = new ArrayList();
							globalMap.put("tenantNameList" , tenantNameList);

						}

						tenantNameList.add(((Map) globalMap.get("packageChargeMap_loop")).get("tenantName"));

					}
				}
				globalMap.remove("packageChargeMap_loop");

			}

			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Writes edited charges to the database. For each charge it takes the data lists from
	 * chargeFinList, chargeNonFinList and chargeScheduleList. Row by row, it inserts, updates or
	 * deletes billing records depending on whether billingId and date are present. Every DAO call
	 * reads its parameters from the shared map, with the current row parked under a *_loop key.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateValueOutput updateValue(UpdateValueInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		UpdateValueOutput outputVO = new UpdateValueOutput();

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
			this.copyVOToMap(inputVO, globalMap);
			// createdDate is taken once, so every row written in this call shares the same
			// timestamp.
			globalMap.put("createdDate" , WMSUtils.getCurrentTimestamp());

			List chargeList = (List) globalMap.get("listMapCharge");

			if(chargeList != null  && chargeList.size()>0){
				for (int i = 0; i < chargeList.size(); i++) {

					Map chargeMap = (Map) chargeList.get(i);

					globalMap.put("chargeMap_loop", chargeMap);

					// Each of the three sections is a table map; only its data list is used,
					// stored on the charge as dataFin, dataNonFin and dataSchedule. A missing
					// section leaves that key unset, and the matching loop is skipped unless the
					// charge already carried such a key.
					Map chargeFinList = (Map) ((Map) globalMap.get("chargeMap_loop")).get("chargeFinList");

					if(chargeFinList != null){

						((Map) globalMap.get("chargeMap_loop")).put("dataFin" , (List) chargeFinList.get("data"));

					}

					Map chargeNonFinList = (Map) ((Map) globalMap.get("chargeMap_loop")).get("chargeNonFinList");

					if(chargeNonFinList != null){

						((Map) globalMap.get("chargeMap_loop")).put("dataNonFin" , (List) chargeNonFinList.get("data"));

					}

					Map chargeScheduleList = (Map) ((Map) globalMap.get("chargeMap_loop")).get("chargeScheduleList");

					if(chargeScheduleList != null){

						((Map) globalMap.get("chargeMap_loop")).put("dataSchedule" , (List) chargeScheduleList.get("data"));

					}


					logger.debug("dataFin = " +StringUtils.convertToString(((Map) globalMap.get("chargeMap_loop")).get("dataFin")));
					List dataFinList = (List) ((Map) globalMap.get("chargeMap_loop")).get("dataFin");

					if(dataFinList != null  && dataFinList.size()>0){
						for (int j = 0; j < dataFinList.size(); j++) {

							Map dataFinMap = (Map) dataFinList.get(j);

							globalMap.put("dataFinMap_loop", dataFinMap);


							logger.info("===============LogFin===================");


							logger.debug("date " + StringUtils.convertToString(((Map) globalMap.get("dataFinMap_loop")).get("date")));

							// A row with a date gets chargedateFin from convertandconcat merged
							// into it before any write, so the row parked under dataFinMap_loop
							// carries the parsed date when the DAO is called.
							if(dataFinMap.get("date") != null){

								dataFinMap.putAll(this.baseUpdateValueCallConvertandconcat(globalMap));


								logger.debug("chargedateFin map = " + StringUtils.convertToString(((Map) globalMap.get("dataFinMap_loop")).get("chargedateFin")));

							}

							// acountIdFin comes from the charge's accountNameDisplay value and is
							// set only when that map exists. chargeBillingNotif is copied from the
							// charge onto every row.
							Map accountNameDisplay = (Map) ((Map) globalMap.get("chargeMap_loop")).get("accountNameDisplay");

								if(accountNameDisplay != null){

									((Map) globalMap.get("dataFinMap_loop")).put("acountIdFin" , StringUtils.initObject(accountNameDisplay.get("value")));

								}

							((Map) globalMap.get("dataFinMap_loop")).put("chargeBillingNotif" ,StringUtils.initObject( ((Map) globalMap.get("chargeMap_loop")).get("chargeBillingNotif")));

							logger.debug("accountNameDisplay = " +StringUtils.convertToString(((Map) globalMap.get("dataFinMap_loop")).get("accountNameDisplay")));
							logger.debug("acountIdFin = " +StringUtils.convertToString(((Map) globalMap.get("dataFinMap_loop")).get("acountIdFin")));
							logger.debug("billingId = " + StringUtils.convertToString(((Map) globalMap.get("dataFinMap_loop")).get("billingId")));

						// A new idAmountFin is generated for each row before the branch is chosen,
						// so each amount record written below gets its own id.
						globalMap.put("idAmountFin" , WMSUtils.generateUUID());

						// Each row takes one branch. No billingId with a date inserts a billing
						// record under a new idFingenerate plus an amount record. A billingId with
						// a date updates the record and saves an amount. A billingId without a
						// date deletes. Neither does nothing. For example, {billingId: null, date:
						// D} takes the insert path.
						if (dataFinMap.get("billingId") == null &&
								dataFinMap.get("date") != null){

							logger.info("===============addFin=================");

							globalMap.put("idFingenerate" , WMSUtils.generateUUID());

								this.baseUpdateValueSaveBillingFin(globalMap);

								this.baseUpdateValueSaveBillingAmount1(globalMap);

						}

						if (dataFinMap.get("billingId") != null &&
								dataFinMap.get("date") != null){

							logger.info("==============updateFin================");

								this.baseUpdateValueUpdateBillingFin(globalMap);

								this.baseUpdateValueSaveBillingAmount2(globalMap);

						}

						if (dataFinMap.get("billingId") != null &&
								dataFinMap.get("date") == null){

							logger.info("========deleteFin================");

								// Each DAO helper sets isSuccess to "Y" with a saved or deleted
								// message in the shared map, so the final message reflects the
								// last write made in any section.
								this.baseUpdateValueDeleteBillingFin(globalMap);


						}

						}
						globalMap.remove("dataFinMap_loop");

					}

					// Non-financial rows follow the same rules with their own keys:
					// chargedateNonFin, acountIdNonFin, idAmountNonFin and idNonFinGenerate. Their
					// date conversion also merges a structure entry into the row.
					List dataNonFinList = (List) ((Map) globalMap.get("chargeMap_loop")).get("dataNonFin");

					if(dataNonFinList != null  && dataNonFinList.size()>0){
						for (int j = 0; j < dataNonFinList.size(); j++) {

							Map dataNonFinMap = (Map) dataNonFinList.get(j);

							globalMap.put("dataNonFinMap_loop", dataNonFinMap);


							logger.info("=============NonFin==============");

							if(dataNonFinMap.get("date") != null){

								dataNonFinMap.putAll(this.baseUpdateValueCallchargedateNonFin(globalMap));

							}

							Map accountNameDisplay = (Map) ((Map) globalMap.get("chargeMap_loop")).get("accountNameDisplay");

							if(accountNameDisplay != null){

								((Map) globalMap.get("dataNonFinMap_loop")).put("acountIdNonFin" , StringUtils.initObject(accountNameDisplay.get("value")));

							}

							((Map) globalMap.get("dataNonFinMap_loop")).put("chargeBillingNotif" ,StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeBillingNotif")));

							globalMap.put("idAmountNonFin" , WMSUtils.generateUUID());


							if (dataNonFinMap.get("billingId") == null &&
									dataNonFinMap.get("date") != null){

								logger.info("=============AddNonFin=============");

								// The generated id is stored in the shared map before the insert,
								// because the DAO reads it from there.
								globalMap.put("idNonFinGenerate" , WMSUtils.generateUUID());

								this.baseUpdateValueSaveBillingNonFin(globalMap);

								this.baseUpdateValueSaveBillingAmount3(globalMap);

							}

							if (dataNonFinMap.get("billingId") != null &&
									dataNonFinMap.get("date") != null){

								logger.info("============updateNonFin===============");

								this.baseUpdateValueUpdateBillingNonFin(globalMap);

								this.baseUpdateValueSaveBillingAmount4(globalMap);

							}

							if (dataNonFinMap.get("billingId") != null &&
									dataNonFinMap.get("date") == null){

								logger.info("===========DeleteNonFin============");

								this.baseUpdateValueDeleteBillingNonFin(globalMap);


							}

						}
						globalMap.remove("dataNonFinMap_loop");

					}

					// Schedule rows repeat the pattern with chargedateSchedule, acountIdSch,
					// idAmountSchedule and idScedhuleGenerate. A new schedule row pairs its insert
					// with baseUpdateValueSaveBilling5.
					List dataScheduleList = (List) ((Map) globalMap.get("chargeMap_loop")).get("dataSchedule");

					if(dataScheduleList != null  && dataScheduleList.size()>0){
						for (int j = 0; j < dataScheduleList.size(); j++) {

							Map dataScheduleMap = (Map) dataScheduleList.get(j);

							globalMap.put("dataScheduleMap_loop", dataScheduleMap);


							logger.info("============Schedule============");

							if(dataScheduleMap.get("date") != null){

								dataScheduleMap.putAll(this.baseUpdateValueCallchargedateSchedule(globalMap));

							}


							Map accountNameDisplay = (Map) ((Map) globalMap.get("chargeMap_loop")).get("accountNameDisplay");

							if(accountNameDisplay != null){

								((Map) globalMap.get("dataScheduleMap_loop")).put("acountIdSch" , StringUtils.initObject(accountNameDisplay.get("value")));

							}

							((Map) globalMap.get("dataScheduleMap_loop")).put("chargeBillingNotif" ,StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeBillingNotif")));

							globalMap.put("idAmountSchedule" , WMSUtils.generateUUID());

							if (dataScheduleMap.get("billingId") == null &&
									dataScheduleMap.get("date") != null ){

								logger.info("==========addSchedule============");

								globalMap.put("idScedhuleGenerate" , WMSUtils.generateUUID());

								this.baseUpdateValueSaveBillingSchedule(globalMap);

								this.baseUpdateValueSaveBilling5(globalMap);

							}

							if (dataScheduleMap.get("billingId") != null &&
									dataScheduleMap.get("date") != null){

								logger.info("=============updateSchedule============");

								this.baseUpdateValueUpdateBillingSchedule(globalMap);

								this.baseUpdateValueSaveBillingAmount6(globalMap);

							}

							if (dataScheduleMap.get("billingId") != null &&
									dataScheduleMap.get("date") == null){

								logger.info("===========deleteschedule===========");

								this.baseUpdateValueDeleteBillingSchedule(globalMap);


							}

						}
						globalMap.remove("dataScheduleMap_loop");

					}

				}
				globalMap.remove("chargeMap_loop");

			}

			// When a write helper ran, its "Y" and message reach the output through this copy.
			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns the DAO's account list under corpAcoountList, with no further processing.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetValueDropdownAccountNoOutput getValueDropdownAccountNo(
			GetValueDropdownAccountNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetValueDropdownAccountNoOutput outputVO = new GetValueDropdownAccountNoOutput();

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
			this.copyVOToMap(inputVO, globalMap);

				globalMap.put("corpAcoountList", this.baseGetValueDropdownAccountNoGetCORP(globalMap));



			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Unpacks a stored detailJSON into billingChargeList, corporateId, corporateName and oldValue,
	 * then pairs oldValue with detailJSON itself as newValue under data. Without detailJSON,
	 * newValue is null and oldValue is whatever the input carried.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskCustomerBillingChargeOutput getDetailPendingTaskCustomerBillingCharge(
			GetDetailPendingTaskCustomerBillingChargeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailPendingTaskCustomerBillingChargeOutput outputVO = new GetDetailPendingTaskCustomerBillingChargeOutput();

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
			this.copyVOToMap(inputVO, globalMap);

			Map detailJSON = (Map) globalMap.get("detailJSON");

			if(detailJSON != null){

				globalMap.put("billingChargeList" , (List) detailJSON.get("billingChargeList"));
				globalMap.put("corporateId" , StringUtils.initObject(detailJSON.get("corporateId")));
				globalMap.put("corporateName" , StringUtils.initObject(detailJSON.get("corporateName")));
				globalMap.put("oldValue" , (Map) detailJSON.get("oldValue"));

			}


			// An existing data map from the input is reused and gains the two keys; otherwise a
			// new one is created.
			Map data = (Map) globalMap.get("data");

			if(data == null){

				data = new HashMap();

				globalMap.put("data" , data);

			}

			data.put("oldValue" , (Map) globalMap.get("oldValue"));
			data.put("newValue" , (Map) globalMap.get("detailJSON"));


			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Saves a workflow payload: billing charges and corporate fields come from detailJSON,
	 * createdBy comes from parentJSON, and updateValue is called with them. An "N" from
	 * updateValue becomes a CommonException, which the catch turns into this method's "N".
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ExecuteWFOutput outputVO = new ExecuteWFOutput();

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
			this.copyVOToMap(inputVO, globalMap);

			Map detailJSON = (Map) globalMap.get("detailJSON");

			if(detailJSON != null){

				globalMap.put("billingChargeList" , (List) detailJSON.get("billingChargeList"));
				globalMap.put("corporateId" , StringUtils.initObject(detailJSON.get("corporateId")));
				globalMap.put("corporateName" , StringUtils.initObject(detailJSON.get("corporateName")));

			}

			// createdBy is set only when parentJSON is present; otherwise the value copied from
			// the input bean stands.
			Map parentJSON = (Map) globalMap.get("parentJSON");

			if(parentJSON != null){
				globalMap.put("createdBy" , StringUtils.initObject(parentJSON.get("createdBy")));
			}

			// The helper copies updateValue's status and message into the shared map, so a
			// successful run reports updateValue's message.
			globalMap.putAll(this.baseExecuteWFCallUpdateValue(globalMap));



			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Filters channelTenantList by channelCodeInput, by the tenant codes in tenantCodeInput, or by
	 * both, and collects the matches as five-field maps under channelTenantIdList. Which branch
	 * runs depends on which inputs are null; at most one does. With both null nothing is collected
	 * and the list key stays as the input left it.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetChannelTenantIdListOutput getChannelTenantIdList(GetChannelTenantIdListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetChannelTenantIdListOutput outputVO = new GetChannelTenantIdListOutput();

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
			this.copyVOToMap(inputVO, globalMap);

			logger.debug("tenant input =" + StringUtils.convertToString(globalMap.get("tenantCodeInput")));
			logger.debug("channel input =" + StringUtils.convertToString(globalMap.get("channelCodeInput")));

			if(globalMap.get("channelCodeInput") != null &&
					globalMap.get("tenantCodeInput") == null) {

				logger.trace("====== Channel Not Null ===========");

				List channelTenantList = (List) globalMap.get("channelTenantList");

				if(channelTenantList != null  && channelTenantList.size()>0){
					for (int i = 0; i < channelTenantList.size(); i++) {

						Map channelTenantMap = (Map) channelTenantList.get(i);

						globalMap.put("channelTenantMap_loop", channelTenantMap);

						// Channel-only mode keeps each row whose channelCode equals the input.
						if (StringUtils.equals(globalMap.get("channelCodeInput"), ((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"))) {

							Map channelTenantIdMap = (Map) globalMap.get("channelTenantIdMap");

							// A new map is made for each match, so the list holds distinct entries
							// in channelTenantList order.
							channelTenantIdMap = new HashMap();
							globalMap.put("channelTenantIdMap" , channelTenantIdMap);

							channelTenantIdMap.put("channelTenantId" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
							channelTenantIdMap.put("tenantCode" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
							channelTenantIdMap.put("tenantName" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantName")));
							channelTenantIdMap.put("channelCode" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode")));
							channelTenantIdMap.put("channelName" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelName")));

							List channelTenantIdList = (List) globalMap.get("channelTenantIdList");

							if(channelTenantIdList == null){
								channelTenantIdList = new ArrayList();
								globalMap.put("channelTenantIdList" , channelTenantIdList);

							}

							channelTenantIdList.add(globalMap.get("channelTenantIdMap"));

						}

					}
					globalMap.remove("channelTenantMap_loop");

				}

				logger.debug("value if tenant null =" + StringUtils.convertToString(globalMap.get("channelTenantListReturn")));


			}

			if(globalMap.get("channelCodeInput") == null &&
					globalMap.get("tenantCodeInput") != null){

				logger.debug("=====Tenant Not Null=======");

				List channelTenantList = (List) globalMap.get("channelTenantList");

				if(channelTenantList != null  && channelTenantList.size()>0){
					for (int i = 0; i < channelTenantList.size(); i++) {

						Map channelTenantMap = (Map) channelTenantList.get(i);

						globalMap.put("channelTenantMap_loop", channelTenantMap);

						// tenantCodeInput must be a list of strings here, and each row is compared
						// against every code. Rows X(t1) and Y(t2) with codes [t2, t1] give X then
						// Y, in row order. A code listed twice adds the same row twice.
						List tenantCodeList = (List) globalMap.get("tenantCodeInput");

						if(tenantCodeList != null  && tenantCodeList.size()>0){
							for (int j = 0; j < tenantCodeList.size(); j++) {

								String tenantCodeObj = (String) tenantCodeList.get(j);

								Map tenantCodeMap = new HashMap();

								tenantCodeMap.put("tenantCodeValue" , tenantCodeObj);

								globalMap.put("tenantCodeMap_loop", tenantCodeMap);

								globalMap.put("tenantCodeInputGlobal" , StringUtils.initObject(((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCodeValue")));
								globalMap.put("tenantCodeMapGlobal" ,  StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));

								logger.debug("tenantCodeInput Global =" + StringUtils.convertToString(globalMap.get("tenantCodeInputGlobal")));
								logger.debug("tenantCodeFromMap Global =" + StringUtils.convertToString(globalMap.get("tenantCodeMapGlobal")));

								logger.debug("=====================================>>" + StringUtils.convertToString(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));

								if (StringUtils.equals(tenantCodeMap.get("tenantCodeValue"), globalMap.get("tenantCodeMapGlobal"))) {
									logger.debug("===============Success==================");

									Map channelTenantIdMap = (Map) globalMap.get("channelTenantIdMap");

									channelTenantIdMap = new HashMap();

									globalMap.put("channelTenantIdMap" , channelTenantIdMap);

									channelTenantIdMap.put("channelTenantId" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
									channelTenantIdMap.put("tenantCode" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
									channelTenantIdMap.put("tenantName" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantName")));
									channelTenantIdMap.put("channelCode" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode")));
									channelTenantIdMap.put("channelName" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelName")));

									List channelTenantIdList = (List) globalMap.get("channelTenantIdList");

									if(channelTenantIdList == null){
										channelTenantIdList = new ArrayList();
										globalMap.put("channelTenantIdList" , channelTenantIdList);

									}

									channelTenantIdList.add(globalMap.get("channelTenantIdMap"));

									// Tenant-only mode also collects the matched channelTenantId
									// values in idList; the other modes do not.
									List idList = (List) globalMap.get("idList");

									if(idList == null){
										idList = new ArrayList();
										globalMap.put("idList" , idList);

									}

									idList.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));

								}

							}
							globalMap.remove("tenantCodeMap_loop");


						}

					}
					globalMap.remove("channelTenantMap_loop");

				}

				logger.debug("value if channel null =" + StringUtils.convertToString(globalMap.get("channelTenantIdList")));


			}

			if(globalMap.get("channelCodeInput") != null &&
					globalMap.get("tenantCodeInput") != null){

				logger.trace("====== All Not Null =======");

				List channelTenantList = (List) globalMap.get("channelTenantList");

				if(channelTenantList != null  && channelTenantList.size()>0){
					for (int i = 0; i < channelTenantList.size(); i++) {

						Map channelTenantMap = (Map) channelTenantList.get(i);

						globalMap.put("channelTenantMap_loop", channelTenantMap);

						List tenantCodeList = (List) globalMap.get("tenantCodeInput");

						if(tenantCodeList != null  && tenantCodeList.size()>0){
							for (int j = 0; j < tenantCodeList.size(); j++) {

								String tenantCodeObj = (String) tenantCodeList.get(j);

								Map tenantCodeMap = new HashMap();

								tenantCodeMap.put("tenantCodeValue" , tenantCodeObj);

								globalMap.put("tenantCodeMap_loop", tenantCodeMap);

								globalMap.put("tenantCodeMapGlobal" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
								globalMap.put("tenantCodeInputGlobal" , StringUtils.initObject(((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCodeValue")));
								globalMap.put("channelCodeMapGlobal" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode")));

								((Map) globalMap.get("tenantCodeMap_loop")).put("channelCodeInput" , StringUtils.initObject(globalMap.get("channelCodeInput")));

								logger.debug("tenantCodeMapGlobal : " +StringUtils.convertToString(globalMap.get("tenantCodeMapGlobal")));
								logger.debug("tenantCodeInputGlobal : " +StringUtils.convertToString(globalMap.get("tenantCodeInputGlobal")));
								logger.debug("channelCodeMapGlobal :" + StringUtils.convertToString(globalMap.get("channelCodeMapGlobal")));
								logger.debug("channelCodeInput : "+ StringUtils.convertToString(globalMap.get("channelCodeInput")));


								if (StringUtils.equals(tenantCodeMap.get("tenantCodeValue"), globalMap.get("tenantCodeMapGlobal")) &&
										StringUtils.equals(tenantCodeMap.get("channelCodeInput"), globalMap.get("channelCodeMapGlobal"))) {

									logger.info("================sukses================");

									Map channelTenantIdMap = (Map) globalMap.get("channelTenantIdMap");

									channelTenantIdMap = new HashMap();
									globalMap.put("channelTenantIdMap" , channelTenantIdMap);

									channelTenantIdMap.put("channelTenantId" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
									channelTenantIdMap.put("tenantCode" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
									channelTenantIdMap.put("tenantName" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantName")));
									channelTenantIdMap.put("channelCode" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode")));
									channelTenantIdMap.put("channelName" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelName")));

									List channelTenantIdList = (List) globalMap.get("channelTenantIdList");

									if(channelTenantIdList == null){
										channelTenantIdList = new ArrayList();
										globalMap.put("channelTenantIdList" , channelTenantIdList);

									}

									channelTenantIdList.add(globalMap.get("channelTenantIdMap"));

								}

							}
							globalMap.remove("tenantCodeMap_loop");

						}

					}
					globalMap.remove("channelTenantMap_loop");

				}

				logger.debug("value not null =" + StringUtils.convertToString(globalMap.get("channelTenantIdList")));

			}

			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Reads three configuration values, one for each of the keys transactional, monthly and
	 * onetimecharge. Each key goes into its own single-entry list and is sent to the configurator
	 * service. The returned attributeMap is then looked up by that same key to give
	 * transactionalOut, monthlyOut and onetimechargeOut.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetConfigPropertiesOutput getConfigProperties(GetConfigPropertiesInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetConfigPropertiesOutput outputVO = new GetConfigPropertiesOutput();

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
			this.copyVOToMap(inputVO, globalMap);

			globalMap.put("newtransactional" , StringUtils.initObject("transactional"));
			globalMap.put("newmonthly" , StringUtils.initObject("monthly"));
			globalMap.put("newonetimecharge" , StringUtils.initObject("onetimecharge"));

			List listTransactional = (List) globalMap.get("listtransactional");

			// A list already stored under this key is extended rather than replaced, so the
			// request then carries the extra keys as well.
			if(listTransactional == null){
				listTransactional = new ArrayList();
				globalMap.put("listtransactional" , listTransactional);

			}

			listTransactional.add( globalMap.get("newtransactional"));

			List listMonthly = (List) globalMap.get("listmonthly");

			if(listMonthly == null){
				listMonthly = new ArrayList();
				globalMap.put("listmonthly" , listMonthly);

			}

			listMonthly.add(globalMap.get("newmonthly"));

			List listOneTimeCharge = (List) globalMap.get("listonetimecharge");

			if(listOneTimeCharge == null){
				listOneTimeCharge = new ArrayList();
				globalMap.put("listonetimecharge" , listOneTimeCharge);

			}

			listOneTimeCharge.add(globalMap.get("newonetimecharge"));

			// The three remote calls run one after another. An "N" answer from any of them throws,
			// so none of the Out values are set.
			globalMap.putAll(this.baseGetConfigPropertiesConfiguratorlisttransactional(globalMap));


			globalMap.putAll(this.baseGetConfigPropertiesConfiguratorlistnmonthly(globalMap));


			globalMap.putAll(this.baseGetConfigPropertiesConfiguratorlistonetimecharge(globalMap));


			Map mapListTransactional = (Map) globalMap.get("maplisttransactional");

			// A missing attributeMap leaves transactionalOut unset. A map without the key yields
			// the missing value passed through StringUtils.initObject.
			if(mapListTransactional != null){

				globalMap.put("transactionalOut" , StringUtils.initObject(mapListTransactional.get(globalMap.get("newtransactional"))));

			}

			Map mapListMonthly = (Map) globalMap.get("maplistmonthly");

			if(mapListMonthly != null){

				globalMap.put("monthlyOut" , StringUtils.initObject(mapListMonthly.get(globalMap.get("newmonthly"))));

			}

			Map mapListOneTimeCharge = (Map) globalMap.get("maplistonetimecharge");

			if(mapListOneTimeCharge != null){

				globalMap.put("onetimechargeOut" , StringUtils.initObject(mapListOneTimeCharge.get(globalMap.get("newonetimecharge"))));

			}


			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Joins date, month and years into one text and parses it into chargedate, choosing the
	 * pattern by which parts are null. Date alone uses "dd", date and month "dd-MM", and all three
	 * "dd-MM-yyyy". For example, date "7" and month "3" give "7-3", parsed with "dd-MM". Which
	 * case runs depends on the values the caller passes after its own initObject conversion.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertandconcatOutput convertandconcat(ConvertandconcatInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConvertandconcatOutput outputVO = new ConvertandconcatOutput();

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
			this.copyVOToMap(inputVO, globalMap);


			if(globalMap.get("month") == null &&
					globalMap.get("years") == null){

				logger.info("===============Date============");
				globalMap.put("valueConcat" , StringUtils.initObject(globalMap.get("date")));
				globalMap.put("chargedate" ,StringUtils.convertToDate(StringUtils.initObject(globalMap.get("valueConcat")), "dd"));

			}


			// Years without a month matches no case, so chargedate is not set here and the output
			// takes whatever the map already held.
			if(globalMap.get("years") == null &&
					globalMap.get("month") != null){

				logger.info("=============Month=================");

				globalMap.put("valueConcat" , StringUtils.initObject(globalMap.get("date")).concat("-"));
				globalMap.put("valueConcat" , ((String) globalMap.get("valueConcat")).concat(StringUtils.initObject(globalMap.get("month"))));
				globalMap.put("chargedate" ,StringUtils.convertToDate(StringUtils.initObject(globalMap.get("valueConcat")), "dd-MM"));

			}

			// Only this case requires a non-null date. In the first two cases a null date goes
			// through initObject before joining.
			if(globalMap.get("date") != null &&
					globalMap.get("month") != null &&
					globalMap.get("years") != null){

				logger.info("============All===================");

				globalMap.put("valueConcat" , StringUtils.initObject(globalMap.get("date")).concat("-"));
				globalMap.put("valueConcat" , ((String) globalMap.get("valueConcat")).concat(StringUtils.initObject(globalMap.get("month"))));
				globalMap.put("valueConcat" , ((String) globalMap.get("valueConcat")).concat("-"));
				globalMap.put("valueConcat" , ((String) globalMap.get("valueConcat")).concat(StringUtils.initObject(globalMap.get("years"))));
				globalMap.put("chargedate" ,StringUtils.convertToDate(StringUtils.initObject(globalMap.get("valueConcat")), "dd-MM-yyyy"));

			}


			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Checks that every dated row in each charge's dataFin, dataNonFin and dataSchedule lists
	 * converts to a date. Each such row goes through convertandconcat, and a null chargedate sets
	 * setError to true. Rows without a date are not checked.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CheckDateandMonthBusinessCalendarOutput checkDateandMonthBusinessCalendar(
			CheckDateandMonthBusinessCalendarInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CheckDateandMonthBusinessCalendarOutput outputVO = new CheckDateandMonthBusinessCalendarOutput();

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
			this.copyVOToMap(inputVO, globalMap);

			// setError starts false on each call and is never set back to false, so one bad row in
			// any section is enough to flip it.
			globalMap.put("setError" , BooleanUtils.initObject("false"));

			List chargeList = (List) globalMap.get("listMapCharge");

			if(chargeList != null  && chargeList.size()>0){
				for (int i = 0; i < chargeList.size(); i++) {

					Map chargeMap = (Map) chargeList.get(i);

					globalMap.put("chargeMap_loop", chargeMap);

					// Unlike updateValue, the lists are read directly from dataFin, dataNonFin and
					// dataSchedule on each charge, not from the section maps.
					List dataFinList = (List) ((Map) globalMap.get("chargeMap_loop")).get("dataFin");

					if(dataFinList != null  && dataFinList.size()>0){
						for (int j = 0; j < dataFinList.size(); j++) {

							Map dataFinMap = (Map) dataFinList.get(j);

							globalMap.put("dataFinMap_loop", dataFinMap);

							if(dataFinMap.get("date") != null){

								// The conversion result is merged into the row itself, so the row
								// gains chargedate and structure entries.
								dataFinMap.putAll(this.baseCheckDateandMonthBusinessCalendarCallConvertandconcat(globalMap));

								if(dataFinMap.get("chargedate") == null){

									globalMap.put("setError" , BooleanUtils.initObject("true"));
								}

							}

						}
						globalMap.remove("dataFinMap_loop");

					}

					List dataNonFinList = (List) ((Map) globalMap.get("chargeMap_loop")).get("dataNonFin");

					if(dataNonFinList != null  && dataNonFinList.size()>0){
						for (int j = 0; j < dataNonFinList.size(); j++) {

							Map dataNonFinMap = (Map) dataNonFinList.get(j);

							globalMap.put("dataNonFinMap_loop", dataNonFinMap);

							if(dataNonFinMap.get("date") != null){

								dataNonFinMap.putAll(this.baseCheckDateandMonthBusinessCalendarCallConvertandconcat2(globalMap));

								if(dataNonFinMap.get("chargedate") == null){
									globalMap.put("setError" , BooleanUtils.initObject("true"));

								}

							}

						}
						globalMap.remove("dataNonFinMap_loop");

					}

					List dataScheduleList = (List) ((Map) globalMap.get("chargeMap_loop")).get("dataSchedule");

					if(dataScheduleList != null  && dataScheduleList.size()>0){
						for (int j = 0; j < dataScheduleList.size(); j++) {

							Map dataScheduleMap = (Map) dataScheduleList.get(j);

							globalMap.put("dataScheduleMap_loop", dataScheduleMap);

							if(dataScheduleMap.get("date") != null){

								dataScheduleMap.putAll(this.baseCheckDateandMonthBusinessCalendarCallConvertandconcat3(globalMap));

								if(dataScheduleMap.get("chargedate") == null){

									globalMap.put("setError" , BooleanUtils.initObject("true"));

								}

							}

						}
						globalMap.remove("dataScheduleMap_loop");

					}

				}
				globalMap.remove("chargeMap_loop");

			}


			this.copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(BocustomerbillingchargeServiceImpl.ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Runs appendSearch on corporateId and returns the wrapped value under corporateId, for the
	 * caller to putAll over the original. An "N" status becomes a CommonException.
	 */
	private Map baseGetSearchValueCallAppendCorporateId(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendSearchInput inputVO = new AppendSearchInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("corporateId")));
		AppendSearchOutput outputVO = this.appendSearch(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put("corporateId", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Same as the corporateId helper, applied to corporateName.
	 */
	private Map baseGetSearchValueCallAppendCorporateName(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendSearchInput inputVO = new AppendSearchInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("corporateName")));
		AppendSearchOutput outputVO = this.appendSearch(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put("corporateName", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * The local HashMap is replaced by the DAO result, so the method returns exactly what the DAO
	 * returns, null included.
	 */
	private Map baseGetSearchValueGetCountTotalRecord(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		result = appDao.baseGetSearchValueGetCountTotalRecord(globalMap);

		return result;

	}

	/**
	 * Same wrapping applied to channelCode; it is called after the count query.
	 */
	private Map baseGetSearchValueCallAppendChannel(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendSearchInput inputVO = new AppendSearchInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("channelCode")));
		AppendSearchOutput outputVO = this.appendSearch(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put("channelCode", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Calls pagehelperservice.calculateTotalPage with a new map carrying structure, totalRecord,
	 * pageSize, the timing keys and ancestorList. The same map is passed as both arguments.
	 * structure is set twice, and the second, raw value is the one sent.
	 */
	private Map baseGetSearchValuePagehelperserviceCalculateTotalPage(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) this.callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {
			result.put("totalPage", mapOutput.get("totalPage"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Returns the DAO's page rows unchanged, null included.
	 */
	private List baseGetSearchValueGetPccCorp(Map globalMap)
			throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetSearchValueGetPccCorp(globalMap);

		return result;

	}

	/**
	 * Sends the page rows as tableData along with totalRecord, pageSize and totalPage. currentPage
	 * is taken from curentPage, which holds the row offset by this point. The returned returnMap
	 * comes back as listCorp.
	 */
	private Map baseGetSearchValuePagehelperserviceConvertToDataTable(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tableData", (List)  globalMap.get("listValue"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("curentPage")));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) this.callService("pagehelperservice", "convertToDataTable", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {
			result.put("listCorp", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Asks bocachedataservice.getTimezoneByUserId for the user's time zone with a POST carrying
	 * structure and userId. The start time, ancestorList and timeout go into headers through
	 * checksum. A missing value is sent as the text "null", because String.valueOf turns a null
	 * reference into that.
	 */
	private Map baseGetDetailTimeZone(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> param  = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {
			// The remote key timezone is stored as timeZone, the spelling the date formatting
			// steps read.
			result.put("timeZone", mapOutput.get("timezone"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Returns the DAO's corporate channel-tenant rows unchanged.
	 */
	private List baseGetDetailGetcorpChannelTenant(Map globalMap)
			throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailGetcorpChannelTenant(globalMap);

		return result;

	}

	/**
	 * Builds a GetDetailTransactionalFinancialInput from the map's instruction values, formats,
	 * time zone and listChannelTenant, with serviceType TrxFinancial. It returns
	 * chargeListFinancial together with the tenant code and name lists. The two helpers that
	 * follow differ only in serviceType and in the keys they return.
	 */
	private Map baseGetDetailGetDetailTrxFinancial(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		GetDetailTransactionalFinancialInput inputVO = new GetDetailTransactionalFinancialInput();


		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setAnnually(StringUtils.initObject(globalMap.get("annually")));
		inputVO.setMonthly(StringUtils.initObject(globalMap.get("monthly")));
		inputVO.setOneTimeCharge(StringUtils.initObject(globalMap.get("oneTimeCharge")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setServiceType("TrxFinancial");
		inputVO.setTimeZone(StringUtils.initObject(globalMap.get("timeZone")));
		inputVO.setFormatMonth(StringUtils.initObject(globalMap.get("formatMonth")));
		inputVO.setFormatYears(StringUtils.initObject(globalMap.get("formatYears")));
		inputVO.setFormatDateOnly(StringUtils.initObject(globalMap.get("formatDateOnly")));
		inputVO.setCorpChannelTenant((List) globalMap.get("listChannelTenant"));

		GetDetailTransactionalFinancialOutput outputVO = this.getDetailTransactionalFinancial(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());
			result.put("chargeListFinancial", outputVO.getCharge());
			result.put("tenantCodeList", outputVO.getTenantCodeList());
			result.put("tenantNameList", outputVO.getTenantNameList());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * The non-financial variant returns its groups as chargeListNonFinancial.
	 */
	private Map baseGetDetailGetDetailTrxNonFinancial(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailTransactionalFinancialInput inputVO = new GetDetailTransactionalFinancialInput();


		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setAnnually(StringUtils.initObject(globalMap.get("annually")));
		inputVO.setMonthly(StringUtils.initObject(globalMap.get("monthly")));
		inputVO.setOneTimeCharge(StringUtils.initObject(globalMap.get("oneTimeCharge")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setServiceType("TrxNonFinancial");
		inputVO.setTimeZone(StringUtils.initObject(globalMap.get("timeZone")));
		inputVO.setFormatMonth(StringUtils.initObject(globalMap.get("formatMonth")));
		inputVO.setFormatYears(StringUtils.initObject(globalMap.get("formatYears")));
		inputVO.setFormatDateOnly(StringUtils.initObject(globalMap.get("formatDateOnly")));
		inputVO.setCorpChannelTenant((List) globalMap.get("listChannelTenant"));

		GetDetailTransactionalFinancialOutput outputVO = this.getDetailTransactionalFinancial(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());
			result.put("chargeListNonFinancial", outputVO.getCharge());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * The schedule variant returns its groups as chargeListSchedule.
	 */
	private Map baseGetDetailGetDetailTrxSchedule(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailTransactionalFinancialInput inputVO = new GetDetailTransactionalFinancialInput();


		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setAnnually(StringUtils.initObject(globalMap.get("annually")));
		inputVO.setMonthly(StringUtils.initObject(globalMap.get("monthly")));
		inputVO.setOneTimeCharge(StringUtils.initObject(globalMap.get("oneTimeCharge")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setServiceType("Schedule");
		inputVO.setTimeZone(StringUtils.initObject(globalMap.get("timeZone")));
		inputVO.setFormatMonth(StringUtils.initObject(globalMap.get("formatMonth")));
		inputVO.setFormatYears(StringUtils.initObject(globalMap.get("formatYears")));
		inputVO.setFormatDateOnly(StringUtils.initObject(globalMap.get("formatDateOnly")));
		inputVO.setCorpChannelTenant((List) globalMap.get("listChannelTenant"));

		GetDetailTransactionalFinancialOutput outputVO = this.getDetailTransactionalFinancial(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());
			result.put("chargeListSchedule", outputVO.getCharge());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Returns the DAO's billing header map. A null result leaves detailCorpBilling null until
	 * getDetail replaces it with an empty map.
	 */
	private Map baseGetDetailGetPCC(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		result = appDao.baseGetDetailGetPCC(globalMap);

		return result;

	}

	/**
	 * Returns the DAO's charge rows for the requested service type, ungrouped.
	 */
	private List baseGetDetailTransactionalFinancialGetTransactional(
			Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailTransactionalFinancialGetTransactional(globalMap);

		return result;

	}

	/**
	 * Converts the current financial row's date parts through convertandconcat and returns the
	 * result as chargedateFin. It reads dataFinMap_loop, so it only works while the updateValue
	 * loop has that key set.
	 */
	private Map baseUpdateValueCallConvertandconcat(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		ConvertandconcatInput inputVO = new ConvertandconcatInput();


		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setDate(StringUtils.initObject(((Map) globalMap.get("dataFinMap_loop")).get("date")));
		inputVO.setMonth(StringUtils.initObject(((Map) globalMap.get("dataFinMap_loop")).get("month")));
		inputVO.setYears(StringUtils.initObject(((Map) globalMap.get("dataFinMap_loop")).get("years")));
		ConvertandconcatOutput outputVO = this.convertandconcat(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put("chargedateFin", outputVO.getChargedate());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Inserts the billing record from the shared map and marks the map successful. The write
	 * helpers below follow the same two steps and differ only in the DAO call and the message.
	 */
	private void baseUpdateValueSaveBillingFin(Map globalMap)
			throws Exception {
		appDao.baseUpdateValueSaveBillingFin(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueSaveBillingAmount1(Map globalMap)
			throws Exception {
		appDao.baseUpdateValueSaveBillingAmount1(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueUpdateBillingFin(Map globalMap)
			throws Exception {
		appDao.baseUpdateValueUpdateBillingFin(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueSaveBillingAmount2(Map globalMap)
			throws Exception {
		appDao.baseUpdateValueSaveBillingAmount2(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * The delete helpers report "Data has been deleted." instead of the saved message.
	 */
	private void baseUpdateValueDeleteBillingFin(
			Map globalMap) throws Exception {
		appDao.baseUpdateValueDeleteBillingFin(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Converts the current non-financial row's date parts and returns chargedateNonFin along with
	 * the child call's structure.
	 */
	private Map baseUpdateValueCallchargedateNonFin(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		ConvertandconcatInput inputVO = new ConvertandconcatInput();


		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setDate(StringUtils.initObject(((Map) globalMap.get("dataNonFinMap_loop")).get("date")));
		inputVO.setMonth(StringUtils.initObject(((Map) globalMap.get("dataNonFinMap_loop")).get("month")));
		inputVO.setYears(StringUtils.initObject(((Map) globalMap.get("dataNonFinMap_loop")).get("years")));
		ConvertandconcatOutput outputVO = this.convertandconcat(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());
			result.put("chargedateNonFin", outputVO.getChargedate());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private void baseUpdateValueSaveBillingNonFin(
			Map globalMap) throws Exception {
		appDao.baseUpdateValueSaveBillingNonFin(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueSaveBillingAmount3(Map globalMap)
			throws Exception {
		appDao.baseUpdateValueSaveBillingAmount3(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueUpdateBillingNonFin(
			Map globalMap) throws Exception {
		appDao.baseUpdateValueUpdateBillingNonFin(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueSaveBillingAmount4(Map globalMap)
			throws Exception {
		appDao.baseUpdateValueSaveBillingAmount4(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueDeleteBillingNonFin(
			Map globalMap) throws Exception {
		appDao.baseUpdateValueDeleteBillingNonFin(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Converts the current schedule row's date parts and returns chargedateSchedule along with
	 * structure.
	 */
	private Map baseUpdateValueCallchargedateSchedule(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		ConvertandconcatInput inputVO = new ConvertandconcatInput();


		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setDate(StringUtils.initObject(((Map) globalMap.get("dataScheduleMap_loop")).get("date")));
		inputVO.setMonth(StringUtils.initObject(((Map) globalMap.get("dataScheduleMap_loop")).get("month")));
		inputVO.setYears(StringUtils.initObject(((Map) globalMap.get("dataScheduleMap_loop")).get("years")));
		ConvertandconcatOutput outputVO = this.convertandconcat(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());
			result.put("chargedateSchedule", outputVO.getChargedate());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private void baseUpdateValueSaveBillingSchedule(
			Map globalMap) throws Exception {
		appDao.baseUpdateValueSaveBillingSchedule(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Amount write paired with a new schedule row.
	 */
	private void baseUpdateValueSaveBilling5(Map globalMap)
			throws Exception {
		appDao.baseUpdateValueSaveBilling5(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueUpdateBillingSchedule(
			Map globalMap) throws Exception {
		appDao.baseUpdateValueUpdateBillingSchedule(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueSaveBillingAmount6(Map globalMap)
			throws Exception {
		appDao.baseUpdateValueSaveBillingAmount6(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateValueDeleteBillingSchedule(
			Map globalMap) throws Exception {
		appDao.baseUpdateValueDeleteBillingSchedule(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Returns the DAO's corporate account list unchanged.
	 */
	private List baseGetValueDropdownAccountNoGetCORP(
			Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetValueDropdownAccountNoGetCORP(globalMap);

		return result;

	}

	/**
	 * Builds an UpdateValueInput from structure, billingChargeList and createdBy and runs
	 * updateValue with the shared map. On success it writes updateValue's status and message
	 * directly into the shared map rather than into the result, and returns only structure.
	 */
	private Map baseExecuteWFCallUpdateValue(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		UpdateValueInput inputVO = new UpdateValueInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setListMapCharge((List) globalMap.get("billingChargeList"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		UpdateValueOutput outputVO = this.updateValue(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Posts the single-key list to configuratorService.getConfigPropertiesByKeys with the usual
	 * checksum headers and returns the answer's attributeMap as maplisttransactional.
	 */
	private Map baseGetConfigPropertiesConfiguratorlisttransactional(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigPropertiesByKeys", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("keys", globalMap.get("listtransactional"));

		ServiceParameter<Map, Map> param  = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {
			result.put("maplisttransactional", mapOutput.get("attributeMap"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Same request for the monthly key list, returned as maplistmonthly.
	 */
	private Map baseGetConfigPropertiesConfiguratorlistnmonthly(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigPropertiesByKeys", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("keys", globalMap.get("listmonthly"));

		ServiceParameter<Map, Map> param  = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {
			result.put("maplistmonthly", mapOutput.get("attributeMap"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Same request for the one-time key list, returned as maplistonetimecharge.
	 */
	private Map baseGetConfigPropertiesConfiguratorlistonetimecharge(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigPropertiesByKeys", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("keys", globalMap.get("listonetimecharge"));

		ServiceParameter<Map, Map> param  = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {
			result.put("maplistonetimecharge", mapOutput.get("attributeMap"));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

		return result;
	}

	/**
	 * Performs the same conversion as the updateValue helper but returns the parsed date under
	 * plain chargedate, the key checkDateandMonthBusinessCalendar tests for null.
	 */
	private Map baseCheckDateandMonthBusinessCalendarCallConvertandconcat(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		ConvertandconcatInput inputVO = new ConvertandconcatInput();


		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setDate(StringUtils.initObject(((Map) globalMap.get("dataFinMap_loop")).get("date")));
		inputVO.setMonth(StringUtils.initObject(((Map) globalMap.get("dataFinMap_loop")).get("month")));
		inputVO.setYears(StringUtils.initObject(((Map) globalMap.get("dataFinMap_loop")).get("years")));
		ConvertandconcatOutput outputVO = this.convertandconcat(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());
			result.put("chargedate", outputVO.getChargedate());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Same check conversion, reading the row parked under dataNonFinMap_loop.
	 */
	private Map baseCheckDateandMonthBusinessCalendarCallConvertandconcat2(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		ConvertandconcatInput inputVO = new ConvertandconcatInput();


		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setDate(StringUtils.initObject(((Map) globalMap.get("dataNonFinMap_loop")).get("date")));
		inputVO.setMonth(StringUtils.initObject(((Map) globalMap.get("dataNonFinMap_loop")).get("month")));
		inputVO.setYears(StringUtils.initObject(((Map) globalMap.get("dataNonFinMap_loop")).get("years")));
		ConvertandconcatOutput outputVO = this.convertandconcat(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());
			result.put("chargedate", outputVO.getChargedate());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Same check conversion, reading the row parked under dataScheduleMap_loop.
	 */
	private Map baseCheckDateandMonthBusinessCalendarCallConvertandconcat3(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		ConvertandconcatInput inputVO = new ConvertandconcatInput();


		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setDate(StringUtils.initObject(((Map) globalMap.get("dataScheduleMap_loop")).get("date")));
		inputVO.setMonth(StringUtils.initObject(((Map) globalMap.get("dataScheduleMap_loop")).get("month")));
		inputVO.setYears(StringUtils.initObject(((Map) globalMap.get("dataScheduleMap_loop")).get("years")));
		ConvertandconcatOutput outputVO = this.convertandconcat(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {

			result.put(STRUCTURE, outputVO.getStructure());
			result.put("chargedate", outputVO.getChargedate());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Puts every readable bean property into the map under its property name, using java.beans
	 * introspection. Unset properties go in as null and overwrite existing entries. The class
	 * property inherited from Object also lands in the map under the key class.
	 */
	@SuppressWarnings("rawtypes")
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	/**
	 * Calls every setter with the map value of the same name, null included. A BigInteger is
	 * narrowed with intValue before the call, which keeps only its low 32 bits. A value of another
	 * mismatched type, or a null for a primitive setter, makes invoke throw, and the calling
	 * method reports that as "N".
	 */
	@SuppressWarnings({ "unused", "rawtypes" })
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null)
				if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger){
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				}else
					writer.invoke(vo, map.get(pd.getName()));
		}
	}

}
