/*
 * Implements the ATM location service: paged and unpaged searches, detail views, dropdown lists,
 * execution of pending add, update and soft-delete tasks, and the report rows built for those
 * tasks. Every public method follows the same pattern. It validates the raw input map, copies the
 * input VO's properties into that map by reflection, runs steps that read and write named keys in
 * the map, then copies matching keys back onto a new output VO. Private helpers do one of three
 * things: wrap one DAO call, call another public method of this class with a VO they build, or
 * call a remote service. A helper throws CommonException when its callee reports "N", and the
 * caller's catch turns that into an "N" result carrying the message. Both location searches build
 * their filters through createATMLocationSearchCriteria, which in turn calls
 * reformatSearchCriteria for the code and name patterns.
 */
package com.evlabex.wms.boatmlocationservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.boatmlocationservice.dao.BoatmlocationserviceDao;
import com.evlabex.wms.boatmlocationservice.vo.ConstructAddReportDataInput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructAddReportDataOutput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructDeleteReportDataInput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructDeleteReportDataOutput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.boatmlocationservice.vo.CreateATMLocationSearchCriteriaInput;
import com.evlabex.wms.boatmlocationservice.vo.CreateATMLocationSearchCriteriaOutput;
import com.evlabex.wms.boatmlocationservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.boatmlocationservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTAddATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTAddATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTDeleteATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTDeleteATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTUpdateATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTUpdateATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetAtmServiceDropdownListInput;
import com.evlabex.wms.boatmlocationservice.vo.GetAtmServiceDropdownListOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetCityDropdownListInput;
import com.evlabex.wms.boatmlocationservice.vo.GetCityDropdownListOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetCountryDropdownListInput;
import com.evlabex.wms.boatmlocationservice.vo.GetCountryDropdownListOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationMapInput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationMapOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boatmlocationservice.vo.ReformatSearchCriteriaInput;
import com.evlabex.wms.boatmlocationservice.vo.ReformatSearchCriteriaOutput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationReportInput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationReportOutput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationWithoutPagingInput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationWithoutPagingOutput;
import com.evlabex.wms.boatmlocationservice.vo.SearchAtmLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.SearchAtmLocationOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Spring-managed singleton with no per-request state in fields: every method keeps its working
 * data in its own local globalMap, and the only instance field is the injected DAO.
 */
@Service
public class BoatmlocationserviceServiceImpl extends BaseConfiguratorService implements BoatmlocationserviceService {

	/**
	 * Every DAO method receives the whole globalMap, so the keys put into the map before a DAO
	 * call are what that call has to work with.
	 */
	@Autowired
	private BoatmlocationserviceDao appDao;

	/**
	 * Calls on this logger use info level inside isDebugEnabled guards, so input and output VOs
	 * are written only when debug is enabled for this class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BoatmlocationserviceServiceImpl.class);

	/**
	 * Map key for the request start time. It is forwarded unchanged to page-helper and
	 * channel-tenant calls, and it is turned into a string for the checksum headers of remote
	 * topic calls.
	 */
	private static final String START_TIME = "_startTime_";

	/**
	 * Map key for the request timeout. It is forwarded the same way as the start time, both as a
	 * plain map entry and as checksum input.
	 */
	private static final String TIMEOUT = "_timeout_";

	/**
	 * Map key for the structure value that is copied between VOs and forwarded to every downstream
	 * call. The page helper's returned structure replaces it after the table conversion.
	 */
	private static final String STRUCTURE = "structure";

	/**
	 * Key of the Y/N status flag. Only the exact value "N" is ever treated as failure in this
	 * class, so a null or any other value counts as success in every check.
	 */
	private static final String IS_SUCCESS = "isSuccess";

	/**
	 * Key of the human-readable message. Helpers overwrite it, and copyMapToVO carries whatever
	 * value was written last onto the output VO.
	 */
	private static final String MESSAGE = "message";

	/**
	 * Fixed log text; the logged exception supplies the detail and the stack trace.
	 */
	private static final String ERROR = "Error";

	/**
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchAtmLocationOutput searchAtmLocation(SearchAtmLocationInput inputVO, Map inputMap) {
		// Returns one page of ATM locations. Search criteria are built, the page number becomes a
		// row offset, a list query and a count query run, and the remote page helper computes
		// total pages and shapes the table. The shaped table, structure, status and message reach
		// the output through copyMapToVO.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		SearchAtmLocationOutput outputVO = new SearchAtmLocationOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// validateServiceImpl's result becomes the working map. A status of "N" stops the call
		// before any copying, query or remote call, and that status and message are returned
		// unchanged.
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// All remaining steps share one try block. An exception from any DAO call, remote call,
		// cast or reflection step therefore produces an output with isSuccess "N" and the
		// exception message instead of propagating.
		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// Criteria come from createATMLocationSearchCriteria through the helper. Its four
			// *SearchCriteria values are merged into globalMap before the queries run, so the
			// queries find them in the same map.
			globalMap.putAll(baseSearchAtmLocationCallCreateATMLocationSearchCriteria(globalMap));
			// gv_currentPage = gv_currentPage * gv_pageSize
			globalMap.put("currentPage",
					IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")));
			// The page number was turned into a row offset just above: currentPage 2 with pageSize
			// 10 becomes 20, and a missing pageSize fails the Integer cast and unboxing and ends
			// in the catch. The query pair is chosen by whether a service-code filter exists. With
			// none, the plain list and count queries run; otherwise the NotNull variants run.
			if (globalMap.get("atmServiceListSearchCriteria") == null) {
				globalMap.put("atmLocationList", baseSearchAtmLocationGetATMLocation(globalMap));
				globalMap.put("atmListCount", baseSearchAtmLocationGetAtmLocationListSize(globalMap));
			} else {
				globalMap.put("atmLocationList", baseSearchAtmLocationGetATMLocationNotNull(globalMap));
				globalMap.put("atmListCount", baseSearchAtmLocationGetAtmLocationListSizeNotNull(globalMap));
			}

			// The count query returns a map whose codeCount entry holds the total. When that map
			// is null, totalRecord is left as whatever globalMap already held.
			Map atmListCountMap = (Map) globalMap.get("atmListCount");
			if (atmListCountMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(atmListCountMap.get("codeCount")));
			}
			// totalPage is computed remotely from totalRecord and pageSize, so this call must
			// follow the point where totalRecord is set.
			globalMap.putAll(baseSearchAtmLocationPagehelperserviceCalculateTotalPage(globalMap));
			// Runs last so the rows, totals and offset are all in place. It also replaces
			// isSuccess and message in globalMap with the page helper's own values, which then
			// decide the output status.
			globalMap.putAll(baseSearchAtmLocationPagehelperserviceConvertToDataTable(globalMap));

			// Any output property whose name matches a globalMap key receives that value,
			// including isSuccess and message.
			copyMapToVO(globalMap, outputVO);

			// "Y" is set only when nothing earlier supplied a status. A status already copied from
			// globalMap, for example one set by a helper, is kept as it is.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// The exception is logged and turned into the return value; callers learn of failure
			// only through isSuccess and message.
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailATMLocationOutput getDetailATMLocation(GetDetailATMLocationInput inputVO, Map inputMap) {
		// Loads one location for display. Its services become key/text/value entries, its columns
		// become top-level keys, and tenant, country, city and status become dropdown-shaped maps.
		// Created and updated dates are formatted with the user's timezone from a remote lookup
		// and the dateFormat from the input.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		GetDetailATMLocationOutput outputVO = new GetDetailATMLocationOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// Service rows for the location come from the DAO; the loop below reads atmServiceName
			// and atmServiceCode from each row.
			globalMap.put("atmServiceList", baseGetDetailATMLocationGetAtmServiceList(globalMap));
			// method_item start

			// $cnt_item_condition = atmServiceList
			if (globalMap.get("atmServiceList") != null) {
				// cnt_item start
				List atmServiceMapList = (List) globalMap.get("atmServiceList");

				// Each row is turned into a key/text/value entry (name, name, code). The entry is
				// stored back on the row under reformattedAtmServiceMap and also appended to
				// reformattedAtmServiceList. An empty but non-null list produces neither entries
				// nor the placeholder of the else branch.
				if (atmServiceMapList != null && atmServiceMapList.size() > 0) {
					for (int cnt = 0; cnt < atmServiceMapList.size(); cnt++) {
						Map atmServiceMap = (Map) atmServiceMapList.get(cnt);

						// The current row is parked in globalMap under a _loop key and read back
						// through it. That key is removed after the loop so the last row does not
						// reach copyMapToVO.
						globalMap.put("atmServiceMap_loop", atmServiceMap);
						// cnt_loop_item start
						// addVariable to List/Map name atmServiceMap
						Map reformattedAtmServiceMap = (Map) ((Map) globalMap.get("atmServiceMap_loop")).get("reformattedAtmServiceMap");

						// Any reformattedAtmServiceMap already on the row is discarded; every pass
						// builds a new map.
						reformattedAtmServiceMap = new HashMap();
						((Map) globalMap.get("atmServiceMap_loop")).put("reformattedAtmServiceMap", reformattedAtmServiceMap);

						reformattedAtmServiceMap.put("key", StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("atmServiceName")));

						reformattedAtmServiceMap.put("text", StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("atmServiceName")));

						reformattedAtmServiceMap.put("value", StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("atmServiceCode")));

						// addVariable to existing List/Map
						List reformattedAtmServiceList = (List) globalMap.get("reformattedAtmServiceList");

						// The list is created on the first row and reused after that, so the
						// entries from every row accumulate in one list.
						if (reformattedAtmServiceList == null) {
							reformattedAtmServiceList = new ArrayList();

							globalMap.put("reformattedAtmServiceList", reformattedAtmServiceList);
						}

						reformattedAtmServiceList.add(((Map) globalMap.get("atmServiceMap_loop")).get("reformattedAtmServiceMap"));

						// cnt_loop_item end
					}

					globalMap.remove("atmServiceMap_loop");
				}

				// cnt_item end
			}
			// $cnt_item_condition end
			else {
				// addVariable to List/Map name reformattedAtmServiceMap
				Map reformattedAtmServiceMap = (Map) globalMap.get("reformattedAtmServiceMap");
				// With no service list at all, one placeholder entry is added whose key, text and
				// value are built from empty strings, so the list is present in this case too.
				reformattedAtmServiceMap = new HashMap();

				globalMap.put("reformattedAtmServiceMap", reformattedAtmServiceMap);

				reformattedAtmServiceMap.put("key", StringUtils.initObject(""));

				reformattedAtmServiceMap.put("text", StringUtils.initObject(""));

				reformattedAtmServiceMap.put("value", StringUtils.initObject(""));

				// addVariable to existing List/Map
				List reformattedAtmServiceList = (List) globalMap.get("reformattedAtmServiceList");

				if (reformattedAtmServiceList == null) {
					reformattedAtmServiceList = new ArrayList();

					globalMap.put("reformattedAtmServiceList", reformattedAtmServiceList);
				}

				reformattedAtmServiceList.add(globalMap.get("reformattedAtmServiceMap"));
			}
			// method_item start
			globalMap.put("atmLocation", baseGetDetailATMLocationGetATMLocation(globalMap));

			// $cnt_item_condition = atmLocation
			{
				// Location columns are copied to top-level keys so the dropdown maps and date
				// formatting below can read them. If the DAO finds no row, none of these keys are
				// set and the later steps use whatever globalMap already held.
				Map atmLocationMap = (Map) globalMap.get("atmLocation");

				if (atmLocationMap != null) {
					// cnt_item start
					globalMap.put("createdBy", StringUtils.initObject(atmLocationMap.get("createdBy")));

					globalMap.put("tenantCode", StringUtils.initObject(atmLocationMap.get("tenantCode")));

					globalMap.put("createdDate", StringUtils.initObject(atmLocationMap.get("createdDate")));

					globalMap.put("atmCode", StringUtils.initObject(atmLocationMap.get("atmCode")));

					globalMap.put("postcode", StringUtils.initObject(atmLocationMap.get("postcode")));

					// The stored service display text goes under atmServiceDisplayString, so that
					// the key atmServiceDisplay can hold the list form built from it further down.
					globalMap.put("atmServiceDisplayString", StringUtils.initObject(atmLocationMap.get("atmServiceDisplay")));

					globalMap.put("phoneNo", StringUtils.initObject(atmLocationMap.get("phoneNo")));

					globalMap.put("cityCode", StringUtils.initObject(atmLocationMap.get("cityCode")));

					globalMap.put("email", StringUtils.initObject(atmLocationMap.get("email")));

					globalMap.put("atmName", StringUtils.initObject(atmLocationMap.get("atmName")));

					globalMap.put("countryCode", StringUtils.initObject(atmLocationMap.get("countryCode")));

					globalMap.put("address3", StringUtils.initObject(atmLocationMap.get("address3")));

					globalMap.put("code", StringUtils.initObject(atmLocationMap.get("code")));

					globalMap.put("status", StringUtils.initObject(atmLocationMap.get("status")));

					globalMap.put("faxNo", StringUtils.initObject(atmLocationMap.get("faxNo")));

					globalMap.put("note", StringUtils.initObject(atmLocationMap.get("note")));

					globalMap.put("updatedBy", StringUtils.initObject(atmLocationMap.get("updatedBy")));

					globalMap.put("updatedDate", StringUtils.initObject(atmLocationMap.get("updatedDate")));

					globalMap.put("address1", StringUtils.initObject(atmLocationMap.get("address1")));

					globalMap.put("address2", StringUtils.initObject(atmLocationMap.get("address2")));

					globalMap.put("cityDisplay", StringUtils.initObject(atmLocationMap.get("cityDisplay")));

					globalMap.put("countryDisplay", StringUtils.initObject(atmLocationMap.get("countryDisplay")));

					globalMap.put("tenantDisplay", StringUtils.initObject(atmLocationMap.get("tenantDisplay")));// cnt_item end
				}
			}
			// $cnt_item_condition end

			if (globalMap.get("atmServiceDisplayString") != null) {
				// StringUtils.convertToList turns the stored display text into the list that the
				// output receives as atmServiceDisplay.
				globalMap.put("atmServiceDisplay", StringUtils.convertToList(StringUtils.initObject(globalMap.get("atmServiceDisplayString"))));
			}

			// $cnt_item_condition = atmServiceDisplay
			if (globalMap.get("atmServiceDisplayString") == null) {
				// cnt_item start
				// addVariable to List/Map name atmServiceDisplay
				List atmServiceDisplayList = (List) globalMap.get("atmServiceDisplay");

				// Without display text the output still gets a list: an existing atmServiceDisplay
				// value is kept, and otherwise an empty list is used.
				if (atmServiceDisplayList == null) {
					atmServiceDisplayList = new ArrayList();
				}

				globalMap.put("atmServiceDisplay", atmServiceDisplayList);
				// cnt_item end
			}
			// $cnt_item_condition end

			// addVariable to List/Map name tenantMap
			Map tenantMap = (Map) globalMap.get("tenantMap");
			// tenantMap, countryMap, cityMap and statusMap rebuild the key/text/value shape the
			// dropdowns use, with the display name as key and text and the code as value. A map of
			// the same name already in globalMap is reused and its three entries overwritten.
			if (tenantMap == null) {
				tenantMap = new HashMap();

				globalMap.put("tenantMap", tenantMap);
			}
			tenantMap.put("key", StringUtils.initObject(globalMap.get("tenantDisplay")));

			tenantMap.put("text", StringUtils.initObject(globalMap.get("tenantDisplay")));

			tenantMap.put("value", StringUtils.initObject(globalMap.get("tenantCode")));

			// addVariable to List/Map name countryMap
			Map countryMap = (Map) globalMap.get("countryMap");
			if (countryMap == null) {
				countryMap = new HashMap();

				globalMap.put("countryMap", countryMap);
			}
			countryMap.put("key", StringUtils.initObject(globalMap.get("countryDisplay")));

			countryMap.put("text", StringUtils.initObject(globalMap.get("countryDisplay")));

			countryMap.put("value", StringUtils.initObject(globalMap.get("countryCode")));

			// addVariable to List/Map name cityMap
			Map cityMap = (Map) globalMap.get("cityMap");
			if (cityMap == null) {
				cityMap = new HashMap();

				globalMap.put("cityMap", cityMap);
			}
			cityMap.put("key", StringUtils.initObject(globalMap.get("cityDisplay")));

			cityMap.put("text", StringUtils.initObject(globalMap.get("cityDisplay")));

			cityMap.put("value", StringUtils.initObject(globalMap.get("cityCode")));

			// addVariable to List/Map name statusMap
			Map statusMap = (Map) globalMap.get("statusMap");
			if (statusMap == null) {
				statusMap = new HashMap();

				globalMap.put("statusMap", statusMap);
			}
			// Status has no separate display column, so the same status value fills key, text and
			// value.
			statusMap.put("key", StringUtils.initObject(globalMap.get("status")));

			statusMap.put("text", StringUtils.initObject(globalMap.get("status")));

			statusMap.put("value", StringUtils.initObject(globalMap.get("status")));

			// method_item start
			globalMap.putAll(baseGetDetailATMLocationGetTimeZoneByUserId(globalMap));
			// The timezone comes from the remote lookup merged just before this line, but
			// dateFormat is not fetched and must already be in globalMap from the input.
			// createdDate is turned into a long by DateUtils.convertToLong and then formatted.
			// updatedDateString is then formatted only when updatedBy exists. It is replaced by an
			// empty-string value whenever updatedDate is null, and that check runs second, so a
			// record with an updater but no update date shows a blank.
			globalMap.put("createdDateString", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));

			// $cnt_item_condition = updatedBy
			if (globalMap.get("updatedBy") != null) {
				// cnt_item start
				globalMap.put("updatedDateString", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
				// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = updatedDate
			if (globalMap.get("updatedDate") == null) {
				// cnt_item start
				globalMap.put("updatedDateString", StringUtils.initObject(""));
				// cnt_item end
			}
			// $cnt_item_condition end

			copyMapToVO(globalMap, outputVO);

			// Same status rule as the search: a status already copied from globalMap is kept, and
			// only a missing or empty one becomes "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecutePTDeleteATMLocationOutput executePTDeleteATMLocation(ExecutePTDeleteATMLocationInput inputVO, Map inputMap) {
		// Executes a pending delete task. The acting user, record code and remark are lifted from
		// the task's nested maps, a current timestamp is added, and the DAO soft-deletes the
		// record inside a required transaction.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		ExecutePTDeleteATMLocationOutput outputVO = new ExecutePTDeleteATMLocationOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// The task payload arrives as two nested maps. parentJSON supplies the acting user, and
		// detailJSON supplies the record code and remark, which are lifted to top-level keys
		// before the soft delete.
		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);

			// $cnt_item_condition = parentJSON
			Map parentJSONMap = (Map) globalMap.get("parentJSON");

			// Without parentJSON, createdBy keeps whatever value globalMap already had from the
			// copied input.
			if (parentJSONMap != null) {
				// cnt_item start
				globalMap.put("createdBy", StringUtils.initObject(parentJSONMap.get("createdBy")));
				// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = detailJSON
			Map detailJSONMap = (Map) globalMap.get("detailJSON");

			// Without detailJSON, code and remark keep whatever values globalMap already had;
			// currentDate is added in either case.
			if (detailJSONMap != null) {
				// cnt_item start
				globalMap.put("code", StringUtils.initObject(detailJSONMap.get("code")));

				globalMap.put("remark", StringUtils.initObject(detailJSONMap.get("remark")));// cnt_item end
			}
			// $cnt_item_condition end

			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			// method_item start
			baseExecutePTDeleteATMLocationSoftDeleteAtmLocation(globalMap);

			// The DAO helper has written isSuccess "Y" and message "Data has been saved." into
			// globalMap, so those values reach the output through this copy.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecutePTUpdateATMLocationOutput executePTUpdateATMLocation(ExecutePTUpdateATMLocationInput inputVO, Map inputMap) {
		// Executes a pending update task inside one required transaction. The nested task maps are
		// flattened and dropdown selections reduced to codes. The location's service links are
		// then replaced, a comma-separated display string is built from the services, and the
		// location row is updated.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		ExecutePTUpdateATMLocationOutput outputVO = new ExecutePTUpdateATMLocationOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);

			// $cnt_item_condition = parentJSON
			Map parentJSONMap = (Map) globalMap.get("parentJSON");

			// parentJSON carries the task metadata (menu name, creator, creation date, display
			// value and action type), which is lifted to top-level keys.
			if (parentJSONMap != null) {
				// cnt_item start
				globalMap.put("menuName", StringUtils.initObject(parentJSONMap.get("menuName")));

				globalMap.put("createdBy", StringUtils.initObject(parentJSONMap.get("createdBy")));

				globalMap.put("createdDate", StringUtils.initObject(parentJSONMap.get("createdDate")));

				globalMap.put("displayValue", StringUtils.initObject(parentJSONMap.get("displayValue")));

				globalMap.put("actionTypeName", StringUtils.initObject(parentJSONMap.get("actionTypeName")));// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = detailJSON
			Map detailJSONMap = (Map) globalMap.get("detailJSON");

			// The dropdown fields (tenantCode, city, status, country) and both service lists keep
			// their map and list shapes; the free-text fields go through StringUtils.initObject.
			if (detailJSONMap != null) {
				// cnt_item start
				globalMap.put("tenantCode", (Map) detailJSONMap.get("tenantCode"));

				globalMap.put("atmService", (List) detailJSONMap.get("atmService"));

				globalMap.put("atmCode", StringUtils.initObject(detailJSONMap.get("atmCode")));

				globalMap.put("atmName", StringUtils.initObject(detailJSONMap.get("atmName")));

				globalMap.put("address1", StringUtils.initObject(detailJSONMap.get("address1")));

				globalMap.put("address2", StringUtils.initObject(detailJSONMap.get("address2")));

				globalMap.put("city", (Map) detailJSONMap.get("city"));

				globalMap.put("postcode", StringUtils.initObject(detailJSONMap.get("postcode")));

				globalMap.put("note", StringUtils.initObject(detailJSONMap.get("note")));

				globalMap.put("status", (Map) detailJSONMap.get("status"));

				globalMap.put("address3", StringUtils.initObject(detailJSONMap.get("address3")));

				globalMap.put("country", (Map) detailJSONMap.get("country"));

				globalMap.put("phoneNo", StringUtils.initObject(detailJSONMap.get("phoneNo")));

				globalMap.put("faxNo", StringUtils.initObject(detailJSONMap.get("faxNo")));

				globalMap.put("email", StringUtils.initObject(detailJSONMap.get("email")));

				globalMap.put("code", StringUtils.initObject(detailJSONMap.get("code")));

				globalMap.put("atmServiceDisplay", (List) detailJSONMap.get("atmServiceDisplay"));// cnt_item end
			}
			// $cnt_item_condition end

			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

			// $cnt_item_condition = country
			Map countryMap = (Map) globalMap.get("country");

			// Each dropdown map is reduced to its value entry to get the stored code: country
			// gives countryCode, city gives cityCode, tenantCode gives tenantId and status gives
			// statusCode. A missing map leaves the matching code key as globalMap already had it.
			if (countryMap != null) {
				// cnt_item start
				globalMap.put("countryCode", StringUtils.initObject(countryMap.get("value")));// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = city
			Map cityMap = (Map) globalMap.get("city");

			if (cityMap != null) {
				// cnt_item start
				globalMap.put("cityCode", StringUtils.initObject(cityMap.get("value")));// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = tenantCode
			Map tenantCodeMap = (Map) globalMap.get("tenantCode");

			if (tenantCodeMap != null) {
				// cnt_item start
				globalMap.put("tenantId", StringUtils.initObject(tenantCodeMap.get("value")));// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = status
			Map statusMap = (Map) globalMap.get("status");

			if (statusMap != null) {
				// cnt_item start
				globalMap.put("statusCode", StringUtils.initObject(statusMap.get("value")));// cnt_item end
			}
			// $cnt_item_condition end

			globalMap.put("displayString", StringUtils.initObject(""));
			// method_item start
			baseExecutePTUpdateATMLocationDeleteExistingATMLocationService(globalMap);

			// $cnt_item_condition = atmService
			{
				// The location's existing service links were deleted just before this block, so
				// the loop re-inserts the full submitted set instead of adding to it. Each pass
				// puts a new atmLocationServiceId UUID at the top level of globalMap, beside
				// atmServiceMap_loop, before the save call. The add path instead stores the id
				// inside each row.
				List atmServiceMapList = (List) globalMap.get("atmService");

				if (atmServiceMapList != null && atmServiceMapList.size() > 0) {
					// cnt_item start
					for (int cnt = 0; cnt < atmServiceMapList.size(); cnt++) {
						Map atmServiceMap = (Map) atmServiceMapList.get(cnt);

						globalMap.put("atmServiceMap_loop", atmServiceMap);
						// cnt_loop_item start
						globalMap.put("atmLocationServiceId", WMSUtils.generateUUID());
						// method_item start
						baseExecutePTUpdateATMLocationSaveATM(globalMap);

						// displayString grows by each service's text plus a comma; services Cash
						// and Deposit give "Cash,Deposit,".
						globalMap.put("displayString", StringUtils.initObject(globalMap.get("displayString"))
								.concat(StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("text"))));

						globalMap.put("displayString", ((String) globalMap.get("displayString")).concat(","));// cnt_loop_item end
					}

					// The _loop key is removed so the last service row does not remain in
					// globalMap when it is copied to the output.
					globalMap.remove("atmServiceMap_loop");
				}
				// cnt_item end
			}
			// $cnt_item_condition end

			globalMap.put("displayStringLength", StringUtils.initObject(globalMap.get("displayString")).length());
			// $cnt_item_condition = displayStringLength
			if (IntegerUtils.gt(globalMap.get("displayStringLength"), 0)) {
				// cnt_item start
				globalMap.put("displayStringLength", IntegerUtils.initObject(globalMap.get("displayStringLength")) - 1);

				// The trailing comma is cut by keeping length minus one characters:
				// "Cash,Deposit," has 13, so substring(0, 12) gives "Cash,Deposit".
				globalMap.put("displayString", StringUtils.initObject(globalMap.get("displayString")).substring(0, (Integer) globalMap.get("displayStringLength")));// cnt_item end
			}
			// $cnt_item_condition end
			else {
				globalMap.put("displayString", StringUtils.initObject(globalMap.get("asdf")));
			}
			// method_item start
			baseExecutePTUpdateATMLocationUpdateATMLocation(globalMap);

			// By now the location row has been updated with the final displayString. The delete
			// helper's "Data has been deleted." message has been overwritten by the later helpers'
			// "Data has been saved.", and that is the message the output carries.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			// Because the exception is caught, the method returns normally and Spring's
			// rollbackFor would not trigger. Marking the current transaction rollback-only undoes
			// the link deletion and any inserts or updates already made in it.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecutePTAddATMLocationOutput executePTAddATMLocation(ExecutePTAddATMLocationInput inputVO, Map inputMap) {
		// Executes a pending add task inside one required transaction. It flattens the task maps,
		// assigns a new location UUID and builds the display string. It then inserts the location
		// first and one service row per selected service after it.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		ExecutePTAddATMLocationOutput outputVO = new ExecutePTAddATMLocationOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);

			// $cnt_item_condition = parentJSON
			Map parentJSONMap = (Map) globalMap.get("parentJSON");

			// On the add path only createdBy is taken from parentJSON.
			if (parentJSONMap != null) {
				// cnt_item start
				globalMap.put("createdBy", StringUtils.initObject(parentJSONMap.get("createdBy")));// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = detailJSON
			Map detailJSONMap = (Map) globalMap.get("detailJSON");

			// Unlike the update path, no status or code is read from detailJSON; the new record is
			// identified by the UUID generated below.
			if (detailJSONMap != null) {
				// cnt_item start
				globalMap.put("tenantCode", (Map) detailJSONMap.get("tenantCode"));

				globalMap.put("atmService", (List) detailJSONMap.get("atmService"));

				globalMap.put("atmCode", StringUtils.initObject(detailJSONMap.get("atmCode")));

				globalMap.put("atmName", StringUtils.initObject(detailJSONMap.get("atmName")));

				globalMap.put("address1", StringUtils.initObject(detailJSONMap.get("address1")));

				globalMap.put("address2", StringUtils.initObject(detailJSONMap.get("address2")));

				globalMap.put("country", (Map) detailJSONMap.get("country"));

				globalMap.put("city", (Map) detailJSONMap.get("city"));

				globalMap.put("postcode", StringUtils.initObject(detailJSONMap.get("postcode")));

				globalMap.put("note", StringUtils.initObject(detailJSONMap.get("note")));

				globalMap.put("address3", StringUtils.initObject(detailJSONMap.get("address3")));

				globalMap.put("phoneNo", StringUtils.initObject(detailJSONMap.get("phoneNo")));

				globalMap.put("faxNo", StringUtils.initObject(detailJSONMap.get("faxNo")));

				globalMap.put("email", StringUtils.initObject(detailJSONMap.get("email")));

				globalMap.put("atmServiceDisplay", (List) detailJSONMap.get("atmServiceDisplay"));// cnt_item end
			}
			// $cnt_item_condition end

			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

			// One UUID identifies the new location for the whole call. It is placed in globalMap
			// before any insert, so it is already present when the location insert and each
			// service-row insert receive the map.
			globalMap.put("atmLocationID", WMSUtils.generateUUID());

			// $cnt_item_condition = country
			Map countryMap = (Map) globalMap.get("country");

			// Dropdown maps are reduced to codes as in the update path: country gives countryCode,
			// city gives cityCode and tenantCode gives tenantId. No status code is derived here.
			if (countryMap != null) {
				// cnt_item start
				globalMap.put("countryCode", StringUtils.initObject(countryMap.get("value")));// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = city
			Map cityMap = (Map) globalMap.get("city");

			if (cityMap != null) {
				// cnt_item start
				globalMap.put("cityCode", StringUtils.initObject(cityMap.get("value")));// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = tenantCode
			Map tenantCodeMap = (Map) globalMap.get("tenantCode");

			if (tenantCodeMap != null) {
				// cnt_item start
				globalMap.put("tenantId", StringUtils.initObject(tenantCodeMap.get("value")));// cnt_item end
			}
			// $cnt_item_condition end

			globalMap.put("displayString", StringUtils.initObject(""));

			// $cnt_item_condition = atmService
			{
				// The display string is built before the location insert so that the inserted row
				// can carry it. The comma trimming afterwards matches the update path.
				List atmServiceMapList = (List) globalMap.get("atmService");

				if (atmServiceMapList != null && atmServiceMapList.size() > 0) {
					// cnt_item start
					for (int cnt = 0; cnt < atmServiceMapList.size(); cnt++) {
						Map atmServiceMap = (Map) atmServiceMapList.get(cnt);

						globalMap.put("atmServiceMap_loop", atmServiceMap);
						// cnt_loop_item start
						globalMap.put("displayString", StringUtils.initObject(globalMap.get("displayString"))
								.concat(StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("text"))));

						globalMap.put("displayString", ((String) globalMap.get("displayString")).concat(","));// cnt_loop_item end

					}

					globalMap.remove("atmServiceMap_loop");
				}
				// cnt_item end
			}
			// $cnt_item_condition end

			globalMap.put("displayStringLength", StringUtils.initObject(globalMap.get("displayString")).length());
			// $cnt_item_condition = displayStringLength
			if (IntegerUtils.gt(globalMap.get("displayStringLength"), 0)) {
				// cnt_item start
				globalMap.put("displayStringLength", IntegerUtils.initObject(globalMap.get("displayStringLength")) - 1);

				// Example: a single service Cash gives "Cash," of length 5, which is trimmed by
				// substring(0, 4) to "Cash".
				globalMap.put("displayString", StringUtils.initObject(globalMap.get("displayString")).substring(0, (Integer) globalMap.get("displayStringLength")));// cnt_item end
			}
			// $cnt_item_condition end

			else {
				globalMap.put("displayString", StringUtils.initObject(globalMap.get("asdf")));
			}

			// method_item start
			baseExecutePTAddATMLocationSaveATMLocation(globalMap);

			// $cnt_item_condition = atmService
			{
				// A second pass over the same services runs after the location row is saved. Each
				// row map receives its own atmLocationServiceId UUID inside the row, and the save
				// helper gets globalMap with that row under atmServiceMap_loop.
				List atmServiceMapList = (List) globalMap.get("atmService");

				if (atmServiceMapList != null && atmServiceMapList.size() > 0) {
					// cnt_item start
					for (int cnt = 0; cnt < atmServiceMapList.size(); cnt++) {
						Map atmServiceMap = (Map) atmServiceMapList.get(cnt);

						globalMap.put("atmServiceMap_loop", atmServiceMap);
						// cnt_loop_item start
						((Map) globalMap.get("atmServiceMap_loop")).put("atmLocationServiceId", WMSUtils.generateUUID());

						// method_item start
						baseExecutePTAddATMLocationSaveATMLocationService(globalMap);// cnt_loop_item end
					}

					// The _loop key is dropped so the last service row is not copied onto the
					// output.
					globalMap.remove("atmServiceMap_loop");
				}
				// cnt_item end
			}
			// $cnt_item_condition end

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			// The exception is swallowed here, so the transaction is marked rollback-only to undo
			// the location and service inserts already made in it.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		// Shapes a pending task's detail for display into the data map, either as an old/new pair
		// or as one flat record. It reads only input maps and makes no DAO or remote call.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);

			// $cnt_item_condition = data
			Map dataMap = (Map) globalMap.get("data");

			// data is a map from the input. Only its actionTypeName is lifted here, and the same
			// map object is reused and filled further below.
			if (dataMap != null) {
				// cnt_item start
				globalMap.put("actionTypeName", StringUtils.initObject(dataMap.get("actionTypeName")));// cnt_item end
			}

			// $cnt_item_condition end

			// $cnt_item_condition = detailJSON
			Map detailJSONMap = (Map) globalMap.get("detailJSON");

			// Every detail field is lifted from detailJSON to a top-level key, including the
			// nested oldValue map. Dropdowns and service lists keep their map and list shapes.
			if (detailJSONMap != null) {
				// cnt_item start
				globalMap.put("tenantCode", (Map) detailJSONMap.get("tenantCode"));

				globalMap.put("atmService", (List) detailJSONMap.get("atmService"));

				globalMap.put("atmCode", StringUtils.initObject(detailJSONMap.get("atmCode")));

				globalMap.put("atmName", StringUtils.initObject(detailJSONMap.get("atmName")));

				globalMap.put("address1", StringUtils.initObject(detailJSONMap.get("address1")));

				globalMap.put("address2", StringUtils.initObject(detailJSONMap.get("address2")));

				globalMap.put("postcode", StringUtils.initObject(detailJSONMap.get("postcode")));

				globalMap.put("note", StringUtils.initObject(detailJSONMap.get("note")));

				globalMap.put("status", (Map) detailJSONMap.get("status"));

				globalMap.put("address3", StringUtils.initObject(detailJSONMap.get("address3")));

				globalMap.put("phoneNo", StringUtils.initObject(detailJSONMap.get("phoneNo")));

				globalMap.put("faxNo", StringUtils.initObject(detailJSONMap.get("faxNo")));

				globalMap.put("email", StringUtils.initObject(detailJSONMap.get("email")));

				globalMap.put("remark", StringUtils.initObject(detailJSONMap.get("remark")));

				globalMap.put("atmIdentifierKey", StringUtils.initObject(detailJSONMap.get("atmIdentifierKey")));

				globalMap.put("code", StringUtils.initObject(detailJSONMap.get("code")));

				globalMap.put("atmServiceDisplay", (List) detailJSONMap.get("atmServiceDisplay"));

				globalMap.put("city", (Map) detailJSONMap.get("city"));

				globalMap.put("country", (Map) detailJSONMap.get("country"));

				globalMap.put("oldValue", (Map) detailJSONMap.get("oldValue"));// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = actionUpdateName,actionTypeName
			if (StringUtils.equals(globalMap.get("actionUpdateName"), globalMap.get("actionTypeName"))) {
				// cnt_item start
				// addVariable to List/Map name data
				Map data = (Map) globalMap.get("data");
				// When actionUpdateName equals actionTypeName, data receives a pair: oldValue as
				// lifted from detailJSON, and newValue as the whole detailJSON map.
				if (data == null) {
					data = new HashMap();

					globalMap.put("data", data);
				}
				data.put("oldValue", (Map) globalMap.get("oldValue"));

				data.put("newValue", (Map) globalMap.get("detailJSON"));// cnt_item end
			}
			// $cnt_item_condition end
			else {
				// addVariable to List/Map name data
				Map data = (Map) globalMap.get("data");
				// Otherwise each lifted field is copied onto data one by one, so the output holds
				// a single flat record without any oldValue.
				if (data == null) {
					data = new HashMap();

					globalMap.put("data", data);
				}
				data.put("tenantCode", (Map) globalMap.get("tenantCode"));

				data.put("atmService", (List) globalMap.get("atmService"));

				data.put("atmCode", StringUtils.initObject(globalMap.get("atmCode")));

				data.put("atmName", StringUtils.initObject(globalMap.get("atmName")));

				data.put("address1", StringUtils.initObject(globalMap.get("address1")));

				data.put("address2", StringUtils.initObject(globalMap.get("address2")));

				data.put("postcode", StringUtils.initObject(globalMap.get("postcode")));

				data.put("note", StringUtils.initObject(globalMap.get("note")));

				data.put("status", (Map) globalMap.get("status"));

				data.put("address3", StringUtils.initObject(globalMap.get("address3")));

				data.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));

				data.put("faxNo", StringUtils.initObject(globalMap.get("faxNo")));

				data.put("email", StringUtils.initObject(globalMap.get("email")));

				data.put("remark", StringUtils.initObject(globalMap.get("remark")));

				data.put("atmIdentifierKey", StringUtils.initObject(globalMap.get("atmIdentifierKey")));

				data.put("code", StringUtils.initObject(globalMap.get("code")));

				data.put("atmServiceDisplay", (List) globalMap.get("atmServiceDisplay"));

				data.put("city", (Map) globalMap.get("city"));

				data.put("country", (Map) globalMap.get("country"));
			}

			// data reaches the output through its matching property, together with any other keys
			// the output VO names.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReformatSearchCriteriaOutput reformatSearchCriteria(ReformatSearchCriteriaInput inputVO, Map inputMap) {
		// Turns a free-text criteria into a %-wrapped search pattern. The two criteria helpers
		// call it in-process, once for atmCode and once for atmName.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		ReformatSearchCriteriaOutput outputVO = new ReformatSearchCriteriaOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);

			// $cnt_item_condition = criteria
			if (globalMap.get("criteria") == null) {
				// cnt_item start
				globalMap.put("criteria", StringUtils.initObject("%"));// cnt_item end
			}
			// $cnt_item_condition end
			else {
				// A present value is trimmed and wrapped in % on both sides, so " 123 " becomes
				// "%123%" and an empty string becomes "%%"; a null criteria becomes a lone "%".
				// Callers in this class pass their value through StringUtils.initObject first, so
				// which branch they reach depends on that helper.
				globalMap.put("criteria", StringUtils.initObject(globalMap.get("criteria")).trim());

				globalMap.put("criteria", "%".concat((String) globalMap.get("criteria")).concat("%"));
			}
			// The pattern reaches the caller as the output's criteria property through this copy.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAtmServiceDropdownListOutput getAtmServiceDropdownList(GetAtmServiceDropdownListInput inputVO, Map inputMap) {
		// Builds the ATM service dropdown after resolving the user's channel tenants through a
		// remote helper; the entries go into the data list.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		GetAtmServiceDropdownListOutput outputVO = new GetAtmServiceDropdownListOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// channelTenantIdListReturn from the channel-tenant helper is merged into globalMap
			// before the service query, so the query receives it in the same map.
			globalMap.putAll(baseGetAtmServiceDropdownListChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(globalMap));
			globalMap.put("atmServiceList", baseGetAtmServiceDropdownListGetATMServiceList(globalMap));

			// $cnt_item_condition = atmServiceList
			{
				List atmServiceMapList = (List) globalMap.get("atmServiceList");

				if (atmServiceMapList != null && atmServiceMapList.size() > 0) {
					// cnt_item start
					for (int cnt = 0; cnt < atmServiceMapList.size(); cnt++) {
						Map atmServiceMap = (Map) atmServiceMapList.get(cnt);

						// Each service row becomes a dropdown entry with text and key from name
						// and value from code. The entry is stored on the row and appended to the
						// data list, which is created on the first row. With no rows, data stays
						// as the input left it.
						globalMap.put("atmServiceMap_loop", atmServiceMap);
						// cnt_loop_item start
						// addVariable to List/Map name atmServiceMap
						Map atmServiceDropdownMap = (Map) ((Map) globalMap.get("atmServiceMap_loop")).get("atmServiceDropdownMap");

						// Any atmServiceDropdownMap already on the row is replaced, never reused.
						atmServiceDropdownMap = new HashMap();

						((Map) globalMap.get("atmServiceMap_loop")).put("atmServiceDropdownMap", atmServiceDropdownMap);

						atmServiceDropdownMap.put("text", StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("name")));

						atmServiceDropdownMap.put("value", StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("code")));

						atmServiceDropdownMap.put("key", StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("name")));

						// addVariable to existing List/Map
						List dataList = (List) globalMap.get("data");

						if (dataList == null) {
							dataList = new ArrayList();

							globalMap.put("data", dataList);
						}

						dataList.add(((Map) globalMap.get("atmServiceMap_loop")).get("atmServiceDropdownMap")); // cnt_loop_item end
					}

					// Removing the _loop key keeps the last row out of the output copy.
					globalMap.remove("atmServiceMap_loop");
				}
				// cnt_item end
			}
			// $cnt_item_condition end

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCountryDropdownListOutput getCountryDropdownList(GetCountryDropdownListInput inputVO, Map inputMap) {
		// Builds the country dropdown for the tenant resolved through the channel-tenant helper;
		// the entries go into the data list.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		GetCountryDropdownListOutput outputVO = new GetCountryDropdownListOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// The helper receives tenantCode as tenantCodeInput, and its channelTenantIdListReturn
			// is merged into globalMap before the country query runs.
			globalMap.putAll(baseGetCountryDropdownListChanneltenanthelperserviceGetChannelTenantFromChannelListAndTenantInput(globalMap));
			globalMap.put("countryList", baseGetCountryDropdownListGetCountryList(globalMap));

			// $cnt_item_condition = countryList
			{
				List countryMapList = (List) globalMap.get("countryList");

				if (countryMapList != null && countryMapList.size() > 0) {
					// cnt_item start
					for (int cnt = 0; cnt < countryMapList.size(); cnt++) {
						Map countryMap = (Map) countryMapList.get(cnt);

						// Countries become dropdown entries the same way services do, with name as
						// text and key, and code as value, collected in data.
						globalMap.put("countryMap_loop", countryMap);
						// cnt_loop_item start
						Map countryDropdownMap = (Map) ((Map) globalMap.get("countryMap_loop")).get("countryDropdownMap");

						countryDropdownMap = new HashMap();

						((Map) globalMap.get("countryMap_loop")).put("countryDropdownMap", countryDropdownMap);

						countryDropdownMap.put("text", StringUtils.initObject(((Map) globalMap.get("countryMap_loop")).get("name")));

						countryDropdownMap.put("value", StringUtils.initObject(((Map) globalMap.get("countryMap_loop")).get("code")));

						countryDropdownMap.put("key", StringUtils.initObject(((Map) globalMap.get("countryMap_loop")).get("name")));

						// addVariable to existing List/Map
						List dataList = (List) globalMap.get("data");

						if (dataList == null) {
							dataList = new ArrayList();

							globalMap.put("data", dataList);
						}

						dataList.add(((Map) globalMap.get("countryMap_loop")).get("countryDropdownMap"));// cnt_loop_item end
					}

					globalMap.remove("countryMap_loop");
				}
				// cnt_item end
			}
			// $cnt_item_condition end

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCityDropdownListOutput getCityDropdownList(GetCityDropdownListInput inputVO, Map inputMap) {
		// Builds the city dropdown straight from the DAO, with no channel-tenant lookup; the
		// entries go into the data list.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		GetCityDropdownListOutput outputVO = new GetCityDropdownListOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// The city query receives the map built from the copied input directly; nothing is
			// resolved beforehand.
			globalMap.put("cityList", baseGetCityDropdownListGetCityList(globalMap));

			// $cnt_item_condition = cityList
			{
				List cityMapList = (List) globalMap.get("cityList");

				if (cityMapList != null && cityMapList.size() > 0) {
					// cnt_item start
					for (int cnt = 0; cnt < cityMapList.size(); cnt++) {
						Map cityMap = (Map) cityMapList.get(cnt);

						// Each city row becomes an entry with name as text and key and code as
						// value; data is created on the first row.
						globalMap.put("cityMap_loop", cityMap);
						// cnt_loop_item start
						Map cityDropdownMap = (Map) ((Map) globalMap.get("cityMap_loop")).get("cityDropdownMap");

						cityDropdownMap = new HashMap();

						((Map) globalMap.get("cityMap_loop")).put("cityDropdownMap", cityDropdownMap);

						cityDropdownMap.put("text", StringUtils.initObject(((Map) globalMap.get("cityMap_loop")).get("name")));

						cityDropdownMap.put("value", StringUtils.initObject(((Map) globalMap.get("cityMap_loop")).get("code")));

						cityDropdownMap.put("key", StringUtils.initObject(((Map) globalMap.get("cityMap_loop")).get("name")));

						// addVariable to existing List/Map
						List dataList = (List) globalMap.get("data");

						if (dataList == null) {
							dataList = new ArrayList();

							globalMap.put("data", dataList);
						}

						dataList.add(((Map) globalMap.get("cityMap_loop")).get("cityDropdownMap"));// cnt_loop_item end
					}

					globalMap.remove("cityMap_loop");
				}
				// cnt_item end
			}
			// $cnt_item_condition end

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailATMLocationMapOutput getDetailATMLocationMap(GetDetailATMLocationMapInput inputVO, Map inputMap) {
		// Loads one location in the edit-form shape. Like getDetailATMLocation it gathers
		// services, columns, dropdown maps and formatted dates, but it packs them into one
		// returnData map instead of leaving them as separate output keys.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		GetDetailATMLocationMapOutput outputVO = new GetDetailATMLocationMapOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// Builds the same service entries as the detail view. However, a null service list
			// adds no placeholder here, so unless globalMap already held
			// reformattedAtmServiceList, returnData's atmService is null.
			globalMap.put("atmServiceList", baseGetDetailATMLocationMapGetAtmServiceList(globalMap));

			// $cnt_item_condition = atmServiceList
			if (globalMap.get("atmServiceList") != null) {
				// cnt_item start
				List atmServiceMapList = (List) globalMap.get("atmServiceList");

				if (atmServiceMapList != null && atmServiceMapList.size() > 0) {
					// cnt_item start
					for (int cnt = 0; cnt < atmServiceMapList.size(); cnt++) {
						Map atmServiceMap = (Map) atmServiceMapList.get(cnt);

						globalMap.put("atmServiceMap_loop", atmServiceMap);
						// cnt_loop_item start
						// addVariable to List/Map name atmServiceMap
						Map reformattedAtmServiceMap = (Map) ((Map) globalMap.get("atmServiceMap_loop")).get("reformattedAtmServiceMap");

						reformattedAtmServiceMap = new HashMap();

						((Map) globalMap.get("atmServiceMap_loop")).put("reformattedAtmServiceMap", reformattedAtmServiceMap);

						reformattedAtmServiceMap.put("key", StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("atmServiceName")));

						reformattedAtmServiceMap.put("text", StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("atmServiceName")));

						reformattedAtmServiceMap.put("value", StringUtils.initObject(((Map) globalMap.get("atmServiceMap_loop")).get("atmServiceCode")));

						// addVariable to existing List/Map
						List reformattedAtmServiceList = (List) globalMap.get("reformattedAtmServiceList");

						if (reformattedAtmServiceList == null) {
							reformattedAtmServiceList = new ArrayList();

							globalMap.put("reformattedAtmServiceList", reformattedAtmServiceList);
						}

						reformattedAtmServiceList.add(((Map) globalMap.get("atmServiceMap_loop")).get("reformattedAtmServiceMap"));// cnt_loop_item end
					}

					globalMap.remove("atmServiceMap_loop");
				}
				// cnt_item end
			}
			// $cnt_item_condition end
			globalMap.put("atmLocation", baseGetDetailATMLocationMapGetATMLocation(globalMap));

			// $cnt_item_condition = atmLocation
			{
				// Location columns go to top-level keys. In this method the service display text
				// stays under atmServiceDisplay, and its list form goes to atmServiceDisplayList.
				Map atmLocationMap = (Map) globalMap.get("atmLocation");

				if (atmLocationMap != null) {
					// cnt_item start
					globalMap.put("createdBy", StringUtils.initObject(atmLocationMap.get("createdBy")));

					globalMap.put("tenantCode", StringUtils.initObject(atmLocationMap.get("tenantCode")));

					globalMap.put("createdDate", StringUtils.initObject(atmLocationMap.get("createdDate")));

					globalMap.put("atmCode", StringUtils.initObject(atmLocationMap.get("atmCode")));

					globalMap.put("postcode", StringUtils.initObject(atmLocationMap.get("postcode")));

					globalMap.put("atmServiceDisplay", StringUtils.initObject(atmLocationMap.get("atmServiceDisplay")));

					globalMap.put("phoneNo", StringUtils.initObject(atmLocationMap.get("phoneNo")));

					globalMap.put("cityCode", StringUtils.initObject(atmLocationMap.get("cityCode")));

					globalMap.put("email", StringUtils.initObject(atmLocationMap.get("email")));

					globalMap.put("atmName", StringUtils.initObject(atmLocationMap.get("atmName")));

					globalMap.put("countryCode", StringUtils.initObject(atmLocationMap.get("countryCode")));

					globalMap.put("address3", StringUtils.initObject(atmLocationMap.get("address3")));

					globalMap.put("code", StringUtils.initObject(atmLocationMap.get("code")));

					globalMap.put("status", StringUtils.initObject(atmLocationMap.get("status")));

					globalMap.put("faxNo", StringUtils.initObject(atmLocationMap.get("faxNo")));

					globalMap.put("note", StringUtils.initObject(atmLocationMap.get("note")));

					globalMap.put("updatedBy", StringUtils.initObject(atmLocationMap.get("updatedBy")));

					globalMap.put("updatedDate", StringUtils.initObject(atmLocationMap.get("updatedDate")));

					globalMap.put("address1", StringUtils.initObject(atmLocationMap.get("address1")));

					globalMap.put("address2", StringUtils.initObject(atmLocationMap.get("address2")));

					globalMap.put("cityDisplay", StringUtils.initObject(atmLocationMap.get("cityDisplay")));

					globalMap.put("countryDisplay", StringUtils.initObject(atmLocationMap.get("countryDisplay")));

					globalMap.put("tenantDisplay", StringUtils.initObject(atmLocationMap.get("tenantDisplay")));// cnt_item end
				}
			}
			// $cnt_item_condition end

			// addVariable to List/Map name tenantMap
			Map tenantMap = (Map) globalMap.get("tenantMap");
			// The dropdown maps take the same key/text/value shape as in the detail view; status
			// again fills all three entries.
			if (tenantMap == null) {
				tenantMap = new HashMap();

				globalMap.put("tenantMap", tenantMap);
			}
			tenantMap.put("key", StringUtils.initObject(globalMap.get("tenantDisplay")));

			tenantMap.put("text", StringUtils.initObject(globalMap.get("tenantDisplay")));

			tenantMap.put("value", StringUtils.initObject(globalMap.get("tenantCode")));

			// addVariable to List/Map name countryMap
			Map countryMap = (Map) globalMap.get("countryMap");
			if (countryMap == null) {
				countryMap = new HashMap();

				globalMap.put("countryMap", countryMap);
			}
			countryMap.put("key", StringUtils.initObject(globalMap.get("countryDisplay")));

			countryMap.put("text", StringUtils.initObject(globalMap.get("countryDisplay")));

			countryMap.put("value", StringUtils.initObject(globalMap.get("countryCode")));

			// addVariable to List/Map name cityMap
			Map cityMap = (Map) globalMap.get("cityMap");
			if (cityMap == null) {
				cityMap = new HashMap();

				globalMap.put("cityMap", cityMap);
			}
			cityMap.put("key", StringUtils.initObject(globalMap.get("cityDisplay")));

			cityMap.put("text", StringUtils.initObject(globalMap.get("cityDisplay")));

			cityMap.put("value", StringUtils.initObject(globalMap.get("cityCode")));

			// addVariable to List/Map name statusMap
			Map statusMap = (Map) globalMap.get("statusMap");
			if (statusMap == null) {
				statusMap = new HashMap();

				globalMap.put("statusMap", statusMap);
			}
			statusMap.put("key", StringUtils.initObject(globalMap.get("status")));

			statusMap.put("text", StringUtils.initObject(globalMap.get("status")));

			statusMap.put("value", StringUtils.initObject(globalMap.get("status")));

			// The timezone lookup and the created and updated date rules are the same as in
			// getDetailATMLocation, including the blank updatedDateString when updatedDate is
			// null.
			globalMap.putAll(baseGetDetailATMLocationMapGetTimeZoneByUserId(globalMap));
			globalMap.put("createdDateString", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));

			// $cnt_item_condition = updatedBy
			if (globalMap.get("updatedBy") != null) {
				// cnt_item start
				globalMap.put("updatedDateString", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
				// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = updatedDate
			if (globalMap.get("updatedDate") == null) {
				// cnt_item start
				globalMap.put("updatedDateString", StringUtils.initObject(""));
				// cnt_item end
			}
			// $cnt_item_condition end

			if (globalMap.get("atmServiceDisplay") != null) {
				// Without stored display text atmServiceDisplayList is not set, so returnData's
				// atmServiceDisplay is null unless globalMap already held that key.
				globalMap.put("atmServiceDisplayList", StringUtils.convertToList(StringUtils.initObject(globalMap.get("atmServiceDisplay"))));
			}
			// addVariable to List/Map name returnData
			Map returnData = (Map) globalMap.get("returnData");
			// returnData gathers the edit-form record: plain fields as strings, dates as formatted
			// strings, and tenant, country, city and status as key/text/value maps. remark is read
			// from globalMap, because the location columns copied above do not include it.
			if (returnData == null) {
				returnData = new HashMap();

				globalMap.put("returnData", returnData);
			}
			returnData.put("atmService", (List) globalMap.get("reformattedAtmServiceList"));
			returnData.put("atmCode", StringUtils.initObject(globalMap.get("atmCode")));
			returnData.put("atmName", StringUtils.initObject(globalMap.get("atmName")));
			returnData.put("address1", StringUtils.initObject(globalMap.get("address1")));
			returnData.put("address2", StringUtils.initObject(globalMap.get("address2")));
			returnData.put("postcode", StringUtils.initObject(globalMap.get("postcode")));
			returnData.put("note", StringUtils.initObject(globalMap.get("note")));
			returnData.put("address3", StringUtils.initObject(globalMap.get("address3")));
			returnData.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
			returnData.put("faxNo", StringUtils.initObject(globalMap.get("faxNo")));
			returnData.put("email", StringUtils.initObject(globalMap.get("email")));
			returnData.put("remark", StringUtils.initObject(globalMap.get("remark")));
			returnData.put("code", StringUtils.initObject(globalMap.get("code")));
			returnData.put("atmServiceDisplay", (List) globalMap.get("atmServiceDisplayList"));
			returnData.put("createdDate", StringUtils.initObject(globalMap.get("createdDateString")));
			returnData.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			returnData.put("updatedDate", StringUtils.initObject(globalMap.get("updatedDateString")));
			returnData.put("updatedBy", StringUtils.initObject(globalMap.get("updatedBy")));
			returnData.put("tenantCode", (Map) globalMap.get("tenantMap"));
			returnData.put("country", (Map) globalMap.get("countryMap"));
			returnData.put("city", (Map) globalMap.get("cityMap"));
			returnData.put("status", (Map) globalMap.get("statusMap"));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SearchATMLocationReportOutput searchATMLocationReport(SearchATMLocationReportInput inputVO, Map inputMap) {
		// Returns all matching locations for a report, without paging, with the report titles and
		// column titles stamped on each row.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		SearchATMLocationReportOutput outputVO = new SearchATMLocationReportOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// The unpaged search runs through searchATMLocationWithoutPaging with the same filter
			// keys, and only atmLocationList is merged back.
			globalMap.putAll(baseSearchATMLocationReportCallSearchATMLocationWithoutPaging(globalMap));
			// $cnt_item_condition = additionalMap
			Map additionalMapMap = (Map) globalMap.get("additionalMap");

			// Report titles title1 to title4 come from additionalMap when it is present and are
			// copied onto every row below.
			if (additionalMapMap != null) {
				// cnt_item start
				globalMap.put("title1", StringUtils.initObject(additionalMapMap.get("title1")));

				globalMap.put("title2", StringUtils.initObject(additionalMapMap.get("title2")));

				globalMap.put("title3", StringUtils.initObject(additionalMapMap.get("title3")));

				globalMap.put("title4", StringUtils.initObject(additionalMapMap.get("title4")));// cnt_item end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = atmLocationList
			{
				List atmLocationMapList = (List) globalMap.get("atmLocationList");

				if (atmLocationMapList != null && atmLocationMapList.size() > 0) {
					// cnt_item start
					for (int cnt = 0; cnt < atmLocationMapList.size(); cnt++) {
						Map atmLocationMap = (Map) atmLocationMapList.get(cnt);

						// newATMLocation is the row map itself, not a copy. The four *Title fields
						// and the title1 to title4 fields therefore all land on one object, which
						// sits in both atmLocationList and newATMLocations.
						globalMap.put("atmLocationMap_loop", atmLocationMap);
						// cnt_loop_item start
						globalMap.put("newATMLocation", (Map) globalMap.get("atmLocationMap_loop"));
						// addVariable to List/Map name newATMLocation
						Map newATMLocation = (Map) globalMap.get("newATMLocation");
						// A new map is created only when the row itself is null; otherwise the row
						// is used directly.
						if (newATMLocation == null) {
							newATMLocation = new HashMap();

							globalMap.put("newATMLocation", newATMLocation);
						}
						newATMLocation.put("tenantNameTitle", StringUtils.initObject(globalMap.get("tenantNameTitle")));

						newATMLocation.put("atmServiceTitle", StringUtils.initObject(globalMap.get("atmServiceTitle")));

						newATMLocation.put("atmCodeTitle", StringUtils.initObject(globalMap.get("atmCodeTitle")));

						newATMLocation.put("atmNameTitle", StringUtils.initObject(globalMap.get("atmNameTitle")));

						// addVariable to existing List/Map
						List newATMLocations = (List) globalMap.get("newATMLocations");

						if (newATMLocations == null) {
							newATMLocations = new ArrayList();

							globalMap.put("newATMLocations", newATMLocations);
						}

						newATMLocations.add(globalMap.get("newATMLocation"));
						((Map) globalMap.get("atmLocationMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));

						((Map) globalMap.get("atmLocationMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));

						((Map) globalMap.get("atmLocationMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));

						((Map) globalMap.get("atmLocationMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));// cnt_loop_item end
					}

					// The _loop key is removed so only atmLocationList and newATMLocations carry
					// the rows to the output.
					globalMap.remove("atmLocationMap_loop");
				}
				// cnt_item end
			}
			// $cnt_item_condition end

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput inputVO, Map inputMap) {
		// Builds one report entry describing an edited location and appends it to reports. The
		// delete and add report builders repeat these steps with slightly different fields.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		ConstructEditReportDataOutput outputVO = new ConstructEditReportDataOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);

			// iconMessage is passed through StringUtils.initObject once, and that result is what
			// the report entry takes at the end.
			globalMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

			// $cnt_item_condition = atmServiceList
			if (globalMap.get("atmServiceList") != null && ((List) globalMap.get("atmServiceList")).size() != 0) {
				// cnt_item start
				globalMap.put("atmServiceName", MapUtils.convertToStringJSON((List) globalMap.get("atmServiceList")));// cnt_item end
			}
			// $cnt_item_condition end

			// addVariable to List/Map name editReportData
			Map editReportData = (Map) globalMap.get("editReportData");
			// A non-empty atmServiceList has already been turned into a JSON string by
			// MapUtils.convertToStringJSON and stored as atmServiceName; otherwise atmServiceName
			// keeps its input value. The edit entry carries status but no remark.
			if (editReportData == null) {
				editReportData = new HashMap();

				globalMap.put("editReportData", editReportData);
			}
			editReportData.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
			editReportData.put("atmServiceName", StringUtils.initObject(globalMap.get("atmServiceName")));
			editReportData.put("atmCode", StringUtils.initObject(globalMap.get("atmCode")));
			editReportData.put("atmName", StringUtils.initObject(globalMap.get("atmName")));
			editReportData.put("address1", StringUtils.initObject(globalMap.get("address1")));
			editReportData.put("address2", StringUtils.initObject(globalMap.get("address2")));
			editReportData.put("address3", StringUtils.initObject(globalMap.get("address3")));
			editReportData.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
			editReportData.put("faxNo", StringUtils.initObject(globalMap.get("faxNo")));
			editReportData.put("email", StringUtils.initObject(globalMap.get("email")));
			editReportData.put("countryDisplay", StringUtils.initObject(globalMap.get("countryDisplay")));
			editReportData.put("cityDisplay", StringUtils.initObject(globalMap.get("cityDisplay")));
			editReportData.put("postcode", StringUtils.initObject(globalMap.get("postcode")));
			editReportData.put("note", StringUtils.initObject(globalMap.get("note")));
			editReportData.put("status", StringUtils.initObject(globalMap.get("status")));
			editReportData.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			// addVariable to existing List/Map
			List reports = (List) globalMap.get("reports");

			// The entry is appended to reports, a list created here if the input supplied none;
			// entries already in that list stay ahead of it.
			if (reports == null) {
				reports = new ArrayList();

				globalMap.put("reports", reports);
			}

			reports.add(globalMap.get("editReportData"));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConstructDeleteReportDataOutput constructDeleteReportData(ConstructDeleteReportDataInput inputVO, Map inputMap) {
		// Builds one report entry for a deleted location. createReportPendingTask also uses this
		// method to build both its old-value and new-value rows.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		ConstructDeleteReportDataOutput outputVO = new ConstructDeleteReportDataOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);

			globalMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

			// $cnt_item_condition = atmServiceList
			if (globalMap.get("atmServiceList") != null && ((List) globalMap.get("atmServiceList")).size() != 0) {
				// cnt_item start
				globalMap.put("atmServiceName", MapUtils.convertToStringJSON((List) globalMap.get("atmServiceList")));// cnt_item end
			}
			// $cnt_item_condition end

			// addVariable to List/Map name deleteReportData
			Map deleteReportData = (Map) globalMap.get("deleteReportData");
			// Same construction as the edit entry, plus remark.
			if (deleteReportData == null) {
				deleteReportData = new HashMap();

				globalMap.put("deleteReportData", deleteReportData);
			}
			deleteReportData.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
			deleteReportData.put("atmServiceName", StringUtils.initObject(globalMap.get("atmServiceName")));
			deleteReportData.put("atmCode", StringUtils.initObject(globalMap.get("atmCode")));
			deleteReportData.put("atmName", StringUtils.initObject(globalMap.get("atmName")));
			deleteReportData.put("address1", StringUtils.initObject(globalMap.get("address1")));
			deleteReportData.put("address2", StringUtils.initObject(globalMap.get("address2")));
			deleteReportData.put("address3", StringUtils.initObject(globalMap.get("address3")));
			deleteReportData.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
			deleteReportData.put("faxNo", StringUtils.initObject(globalMap.get("faxNo")));
			deleteReportData.put("email", StringUtils.initObject(globalMap.get("email")));
			deleteReportData.put("countryDisplay", StringUtils.initObject(globalMap.get("countryDisplay")));
			deleteReportData.put("cityDisplay", StringUtils.initObject(globalMap.get("cityDisplay")));
			deleteReportData.put("postcode", StringUtils.initObject(globalMap.get("postcode")));
			deleteReportData.put("note", StringUtils.initObject(globalMap.get("note")));
			deleteReportData.put("status", StringUtils.initObject(globalMap.get("status")));
			deleteReportData.put("remark", StringUtils.initObject(globalMap.get("remark")));
			deleteReportData.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			// addVariable to existing List/Map
			List reports = (List) globalMap.get("reports");

			// The new entry is appended after any report entries the input already carried.
			if (reports == null) {
				reports = new ArrayList();

				globalMap.put("reports", reports);
			}

			reports.add(globalMap.get("deleteReportData"));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConstructAddReportDataOutput constructAddReportData(ConstructAddReportDataInput inputVO, Map inputMap) {
		// Builds one report entry for an added location and appends it to reports.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		ConstructAddReportDataOutput outputVO = new ConstructAddReportDataOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);

			globalMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

			// $cnt_item_condition = atmServiceList
			if (globalMap.get("atmServiceList") != null && ((List) globalMap.get("atmServiceList")).size() != 0) {
				// cnt_item start
				globalMap.put("atmServiceName", MapUtils.convertToStringJSON((List) globalMap.get("atmServiceList")));// cnt_item end
			}
			// $cnt_item_condition end

			// addVariable to List/Map name addReportData
			Map addReportData = (Map) globalMap.get("addReportData");
			// The add entry carries neither status nor remark.
			if (addReportData == null) {
				addReportData = new HashMap();

				globalMap.put("addReportData", addReportData);
			}
			addReportData.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
			addReportData.put("atmServiceName", StringUtils.initObject(globalMap.get("atmServiceName")));
			addReportData.put("atmCode", StringUtils.initObject(globalMap.get("atmCode")));
			addReportData.put("atmName", StringUtils.initObject(globalMap.get("atmName")));
			addReportData.put("address1", StringUtils.initObject(globalMap.get("address1")));
			addReportData.put("address2", StringUtils.initObject(globalMap.get("address2")));
			addReportData.put("address3", StringUtils.initObject(globalMap.get("address3")));
			addReportData.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
			addReportData.put("faxNo", StringUtils.initObject(globalMap.get("faxNo")));
			addReportData.put("email", StringUtils.initObject(globalMap.get("email")));
			addReportData.put("countryDisplay", StringUtils.initObject(globalMap.get("countryDisplay")));
			addReportData.put("cityDisplay", StringUtils.initObject(globalMap.get("cityDisplay")));
			addReportData.put("postcode", StringUtils.initObject(globalMap.get("postcode")));
			addReportData.put("note", StringUtils.initObject(globalMap.get("note")));
			addReportData.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			// addVariable to existing List/Map
			List reports = (List) globalMap.get("reports");

			// As in the other builders, reports is created only when absent.
			if (reports == null) {
				reports = new ArrayList();

				globalMap.put("reports", reports);
			}

			reports.add(globalMap.get("addReportData"));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput inputVO, Map inputMap) {
		// Builds the report rows for a pending task. The oldValue record and the newValue record
		// are each flattened to text, passed through constructDeleteReportData and tagged old or
		// new. The results are gathered into one pendingTask entry appended to results.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		CreateReportPendingTaskOutput outputVO = new CreateReportPendingTaskOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// oldValues starts as an empty list, so pendingTask always carries one, even when only
			// newValue is given.
			globalMap.put("oldValues", new ArrayList());

			// $cnt_item_condition = oldValue
			if (globalMap.get("oldValue") != null) {
				// cnt_item start
				Map oldValueMap = (Map) globalMap.get("oldValue");

				// The old record's fields are lifted to top-level keys. tenantCode lands under
				// tenantName and atmServiceDisplay under atmServiceList, which are the names the
				// report helper reads.
				if (oldValueMap != null) {
					// cnt_item start
					globalMap.put("tenantName", (Map) oldValueMap.get("tenantCode"));

					globalMap.put("atmServiceList", (List) oldValueMap.get("atmServiceDisplay"));

					globalMap.put("atmCode", StringUtils.initObject(oldValueMap.get("atmCode")));

					globalMap.put("atmName", StringUtils.initObject(oldValueMap.get("atmName")));

					globalMap.put("address1", StringUtils.initObject(oldValueMap.get("address1")));

					globalMap.put("address2", StringUtils.initObject(oldValueMap.get("address2")));

					globalMap.put("address3", StringUtils.initObject(oldValueMap.get("address3")));

					globalMap.put("phoneNo", StringUtils.initObject(oldValueMap.get("phoneNo")));

					globalMap.put("faxNo", StringUtils.initObject(oldValueMap.get("faxNo")));

					globalMap.put("email", StringUtils.initObject(oldValueMap.get("email")));

					globalMap.put("country", (Map) oldValueMap.get("country"));

					globalMap.put("city", (Map) oldValueMap.get("city"));

					globalMap.put("postcode", StringUtils.initObject(oldValueMap.get("postcode")));

					globalMap.put("note", StringUtils.initObject(oldValueMap.get("note")));

					globalMap.put("status", (Map) oldValueMap.get("status"));

					globalMap.put("remark", StringUtils.initObject(oldValueMap.get("remark")));// cnt_item end
				}

				// $cnt_item_condition = tenantName
				{
					// Dropdown values are still maps here and are replaced by their text entry: a
					// tenantCode of {text: "Branch A", value: "T1"} leaves tenantName as "Branch
					// A". Country, city and status follow the same rule, and a missing map is left
					// as null.
					Map tenantNameMap = (Map) globalMap.get("tenantName");

					if (tenantNameMap != null) {
						// cnt_item start
						globalMap.put("tenantName", StringUtils.initObject(tenantNameMap.get("text")));// cnt_item end
					}
				}
				// $cnt_item_condition end

				// $cnt_item_condition = country
				{
					Map countryMap = (Map) globalMap.get("country");

					if (countryMap != null) {
						// cnt_item start
						globalMap.put("country", StringUtils.initObject(countryMap.get("text")));// cnt_item end
					}
				}
				// $cnt_item_condition end

				// $cnt_item_condition = city
				{
					Map cityMap = (Map) globalMap.get("city");

					if (cityMap != null) {
						// cnt_item start
						globalMap.put("city", StringUtils.initObject(cityMap.get("text")));// cnt_item end
					}
				}
				// $cnt_item_condition end

				// $cnt_item_condition = status
				{
					Map statusMap = (Map) globalMap.get("status");

					if (statusMap != null) {
						// cnt_item start
						globalMap.put("status", StringUtils.initObject(statusMap.get("text")));// cnt_item end
					}
				}
				// $cnt_item_condition end
				globalMap.put("oldValues", new ArrayList());

				// The report helper calls constructDeleteReportData. Its reports list replaces the
				// empty oldValues set just before, and its message replaces MESSAGE in globalMap.
				globalMap.putAll(baseCreateReportPendingTaskCallConstructReportData(globalMap));
				// $cnt_item_condition = value
				{
					List valueList = (List) globalMap.get("oldValues");

					if (valueList != null && valueList.size() > 0) {
						// cnt_item start
						for (int cnt = 0; cnt < valueList.size(); cnt++) {
							Map valueMap = (Map) valueList.get(cnt);

							// Each old entry is tagged with typeValue "lang.old.value". The
							// entries are the same map objects held in oldValues, so the tag is
							// visible there.
							globalMap.put("value_loop", valueMap);
							// cnt_loop_item start
							((Map) globalMap.get("value_loop")).put("typeValue", StringUtils.initObject("lang.old.value"));// cnt_loop_item end
						}

						globalMap.remove("value_loop");
					}
					// cnt_item end
				}
				// $cnt_item_condition end
			}
			// $cnt_item_condition end

			// $cnt_item_condition = newValue
			if (globalMap.get("newValue") != null) {
				// cnt_item start
				Map newValueMap = (Map) globalMap.get("newValue");

				// The new record repeats the lifting and flattening. It writes every key the old
				// record set, so no old field carries over into the new entry.
				if (newValueMap != null) {
					// cnt_item start
					globalMap.put("tenantName", (Map) newValueMap.get("tenantCode"));

					globalMap.put("atmServiceList", (List) newValueMap.get("atmServiceDisplay"));

					globalMap.put("atmCode", StringUtils.initObject(newValueMap.get("atmCode")));

					globalMap.put("atmName", StringUtils.initObject(newValueMap.get("atmName")));

					globalMap.put("address1", StringUtils.initObject(newValueMap.get("address1")));

					globalMap.put("address2", StringUtils.initObject(newValueMap.get("address2")));

					globalMap.put("address3", StringUtils.initObject(newValueMap.get("address3")));

					globalMap.put("phoneNo", StringUtils.initObject(newValueMap.get("phoneNo")));

					globalMap.put("faxNo", StringUtils.initObject(newValueMap.get("faxNo")));

					globalMap.put("email", StringUtils.initObject(newValueMap.get("email")));

					globalMap.put("country", (Map) newValueMap.get("country"));

					globalMap.put("city", (Map) newValueMap.get("city"));

					globalMap.put("postcode", StringUtils.initObject(newValueMap.get("postcode")));

					globalMap.put("note", StringUtils.initObject(newValueMap.get("note")));

					globalMap.put("status", (Map) newValueMap.get("status"));

					globalMap.put("remark", StringUtils.initObject(newValueMap.get("remark")));// cnt_item end
				}

				// $cnt_item_condition = tenantName
				{
					Map tenantNameMap = (Map) globalMap.get("tenantName");

					if (tenantNameMap != null) {
						// cnt_item start
						globalMap.put("tenantName", StringUtils.initObject(tenantNameMap.get("text")));// cnt_item end
					}
				}
				// $cnt_item_condition end

				// $cnt_item_condition = country
				{
					Map countryMap = (Map) globalMap.get("country");

					if (countryMap != null) {
						// cnt_item start
						globalMap.put("country", StringUtils.initObject(countryMap.get("text")));// cnt_item end
					}
				}
				// $cnt_item_condition end

				// $cnt_item_condition = city
				{
					Map cityMap = (Map) globalMap.get("city");

					if (cityMap != null) {
						// cnt_item start
						globalMap.put("city", StringUtils.initObject(cityMap.get("text")));// cnt_item end
					}
				}
				// $cnt_item_condition end

				// $cnt_item_condition = status
				{
					Map statusMap = (Map) globalMap.get("status");

					if (statusMap != null) {
						// cnt_item start
						globalMap.put("status", StringUtils.initObject(statusMap.get("text")));// cnt_item end
					}
				}
				// $cnt_item_condition end
				globalMap.put("newValues", new ArrayList());

				// The new entries come back under newValues through the second report helper.
				globalMap.putAll(baseCreateReportPendingTaskCallConstructReportDataNew(globalMap));
				// $cnt_item_condition = value
				{
					List valueList = (List) globalMap.get("newValues");

					if (valueList != null && valueList.size() > 0) {
						// cnt_item start
						for (int cnt = 0; cnt < valueList.size(); cnt++) {
							Map valueMap = (Map) valueList.get(cnt);

							// Each new entry is tagged with typeValue "lang.new.value" in place.
							globalMap.put("value_loop", valueMap);
							// cnt_loop_item start
							((Map) globalMap.get("value_loop")).put("typeValue", StringUtils.initObject("lang.new.value"));// cnt_loop_item end
						}

						globalMap.remove("value_loop");
					}
					// cnt_item end
				}
				// $cnt_item_condition end

				globalMap.put("oldValues", ListUtils.addAll((List) globalMap.get("oldValues"), (List) globalMap.get("newValues")));
			}
			// $cnt_item_condition end

			// addVariable to List/Map name pendingTask
			Map pendingTask = (Map) globalMap.get("pendingTask");
			// When newValue exists, oldValues was replaced by the result of ListUtils.addAll on
			// the old and new lists. pendingTask takes that list, and its entries are told apart
			// by typeValue.
			if (pendingTask == null) {
				pendingTask = new HashMap();

				globalMap.put("pendingTask", pendingTask);
			}
			pendingTask.put("oldValues", (List) globalMap.get("oldValues"));
			// addVariable to existing List/Map
			List results = (List) globalMap.get("results");

			if (results == null) {
				results = new ArrayList();

				globalMap.put("results", results);
			}

			// pendingTask is appended to results, which is created if missing; a pendingTask map
			// already in globalMap is reused.
			results.add(globalMap.get("pendingTask"));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SearchATMLocationWithoutPagingOutput searchATMLocationWithoutPaging(SearchATMLocationWithoutPagingInput inputVO, Map inputMap) {
		// Unpaged location search used by the report path: the same criteria step as the paged
		// search, then one DAO query, with no count, offset or page-helper call.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		SearchATMLocationWithoutPagingOutput outputVO = new SearchATMLocationWithoutPagingOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// The criteria are merged first so the query finds the four *SearchCriteria keys in
			// globalMap.
			globalMap.putAll(baseSearchATMLocationWithoutPagingCallCreateATMLocationSearchCriteria(globalMap));
			globalMap.put("atmLocationList", baseSearchATMLocationWithoutPagingGetATMLocation(globalMap));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateATMLocationSearchCriteriaOutput createATMLocationSearchCriteria(CreateATMLocationSearchCriteriaInput inputVO, Map inputMap) {
		// Turns raw search inputs into the four filter values the location queries receive:
		// atmCode and atmName patterns, a tenant list and a service-code list.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// create vo for output data
		CreateATMLocationSearchCriteriaOutput outputVO = new CreateATMLocationSearchCriteriaOutput();

		// do initial validation on input VO.. must insert at first bracket on service
		// method  null check in copyVOToMap
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) { // return early if there's validation error
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// copyVOToMap start
			copyVOToMap(inputVO, globalMap);
			// atmCode and atmName become %-wrapped patterns through reformatSearchCriteria
			// in-process; "123" gives "%123%".
			globalMap.putAll(baseCreateATMLocationSearchCriteriaCallReformatAtmCodeSearchCriteria(globalMap));
			globalMap.putAll(baseCreateATMLocationSearchCriteriaCallReformatAtmNameSearchCriteria(globalMap));
			// $cnt_item_condition = tenantCodeList
			if (globalMap.get("tenantCodeList") != null) {
				// cnt_item start
				List tenantCodeMapList = (List) globalMap.get("tenantCodeList");

				// Selected tenant dropdown entries are reduced to their value entries, and a
				// present but empty list sets nothing. When tenantCodeList is null, the caller's
				// tenantIdList is used as the filter unchanged.
				if (tenantCodeMapList != null && tenantCodeMapList.size() > 0) {
					// cnt_item start
					for (int cnt = 0; cnt < tenantCodeMapList.size(); cnt++) {
						Map tenantCodeMap = (Map) tenantCodeMapList.get(cnt);

						globalMap.put("tenantCodeMap_loop", tenantCodeMap);
						// cnt_loop_item start
						// addVariable to existing List/Map
						List tenantCodeListSearchCriteria = (List) globalMap.get("tenantCodeListSearchCriteria");

						if (tenantCodeListSearchCriteria == null) {
							tenantCodeListSearchCriteria = new ArrayList();

							globalMap.put("tenantCodeListSearchCriteria", tenantCodeListSearchCriteria);
						}

						tenantCodeListSearchCriteria.add(((Map) globalMap.get("tenantCodeMap_loop")).get("value"));// cnt_loop_item end
					}

					globalMap.remove("tenantCodeMap_loop");
				}
				// cnt_item end
			}
			// $cnt_item_condition end
			else {
				globalMap.put("tenantCodeListSearchCriteria", (List) globalMap.get("tenantIdList"));
			}

			// $cnt_item_condition = atmServiceNameList
			if (globalMap.get("atmServiceNameList") == null) {
				// cnt_item start
				globalMap.putAll(baseCreateATMLocationSearchCriteriaGetAtmServiceList(globalMap));
				// $cnt_item_condition = atmServiceList
				{
					// With no service filter, every service available to tenantIdList is fetched
					// remotely and all of their atmServiceCode values become the filter. If that
					// fetch returns no services, atmServiceListSearchCriteria stays unset and the
					// paged search chooses its plain queries.
					List atmServiceMapList = (List) globalMap.get("atmServiceList");

					if (atmServiceMapList != null && atmServiceMapList.size() > 0) {
						// cnt_item start
						for (int cnt = 0; cnt < atmServiceMapList.size(); cnt++) {
							Map atmServiceMap = (Map) atmServiceMapList.get(cnt);

							globalMap.put("atmServiceMap_loop", atmServiceMap);
							// cnt_loop_item start
							// addVariable to existing List/Map
							List atmServiceListSearchCriteria = (List) globalMap.get("atmServiceListSearchCriteria");

							if (atmServiceListSearchCriteria == null) {
								atmServiceListSearchCriteria = new ArrayList();

								globalMap.put("atmServiceListSearchCriteria", atmServiceListSearchCriteria);
							}

							atmServiceListSearchCriteria.add(((Map) globalMap.get("atmServiceMap_loop")).get("atmServiceCode"));// cnt_loop_item end
						}

						globalMap.remove("atmServiceMap_loop");
					}
					// cnt_item end
				}
				// $cnt_item_condition end
				// cnt_item end
			}
			// $cnt_item_condition end
			else {
				// cnt_item start
				// $cnt_item_condition = atmServiceNameList
				{
					// With a service filter, the selected dropdown entries are reduced to their
					// value entries; an empty list sets nothing.
					List atmServiceNameMapList = (List) globalMap.get("atmServiceNameList");

					if (atmServiceNameMapList != null && atmServiceNameMapList.size() > 0) {
						// cnt_item start
						for (int cnt = 0; cnt < atmServiceNameMapList.size(); cnt++) {
							Map atmServiceNameMap = (Map) atmServiceNameMapList.get(cnt);

							globalMap.put("atmServiceNameMap_loop", atmServiceNameMap);
							// cnt_loop_item start
							// addVariable to existing List/Map
							List atmServiceListSearchCriteria = (List) globalMap.get("atmServiceListSearchCriteria");

							if (atmServiceListSearchCriteria == null) {
								atmServiceListSearchCriteria = new ArrayList();

								globalMap.put("atmServiceListSearchCriteria", atmServiceListSearchCriteria);
							}

							atmServiceListSearchCriteria.add(((Map) globalMap.get("atmServiceNameMap_loop")).get("value"));// cnt_loop_item end
						}

						globalMap.remove("atmServiceNameMap_loop");
					}
					// cnt_item end
				}
				// $cnt_item_condition end
				// cnt_item end
			}

			// The output's criteria properties are filled from the *SearchCriteria keys built
			// above.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Builds the criteria input from the search keys and calls createATMLocationSearchCriteria
	 * in-process, passing globalMap as its raw input map. On any status other than "N", null
	 * included, the four criteria values are returned for merging. On "N", a CommonException
	 * carries the callee's message to the caller's catch.
	 */
	private Map baseSearchAtmLocationCallCreateATMLocationSearchCriteria(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		CreateATMLocationSearchCriteriaInput createATMLocationSearchCriteriaInputVO = new CreateATMLocationSearchCriteriaInput();

		createATMLocationSearchCriteriaInputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		createATMLocationSearchCriteriaInputVO.setAtmCode(StringUtils.initObject(globalMap.get("atmCode")));

		createATMLocationSearchCriteriaInputVO.setAtmName(StringUtils.initObject(globalMap.get("atmName")));

		createATMLocationSearchCriteriaInputVO.setTenantIdList((List) globalMap.get("tenantIdList"));

		createATMLocationSearchCriteriaInputVO.setTenantCodeList((List) globalMap.get("tenantCodeList"));

		createATMLocationSearchCriteriaInputVO.setAtmServiceNameList((List) globalMap.get("atmServiceNameList"));

		CreateATMLocationSearchCriteriaOutput createATMLocationSearchCriteriaOutput = createATMLocationSearchCriteria(createATMLocationSearchCriteriaInputVO, globalMap);

		String isSuccess = createATMLocationSearchCriteriaOutput.getIsSuccess();
		if (!"N".equals(isSuccess)) {

			returnMap.put("atmCodeSearchCriteria", createATMLocationSearchCriteriaOutput.getAtmCodeSearchCriteria());

			returnMap.put("atmNameSearchCriteria", createATMLocationSearchCriteriaOutput.getAtmNameSearchCriteria());

			returnMap.put("tenantCodeListSearchCriteria", createATMLocationSearchCriteriaOutput.getTenantCodeListSearchCriteria());

			returnMap.put("atmServiceListSearchCriteria", createATMLocationSearchCriteriaOutput.getAtmServiceListSearchCriteria());

			return returnMap;
		}

		throw new CommonException(createATMLocationSearchCriteriaOutput.getMessage());
	}

	/**
	 * Returns exactly what the DAO returns; the empty list made first is replaced.
	 */
	private List baseSearchAtmLocationGetATMLocation(Map globalMap) throws Exception {
		List resultList = new ArrayList();

		resultList = appDao.baseSearchAtmLocationGetATMLocation(globalMap);

		return resultList;
	}

	/**
	 * Returns the DAO's count map and also writes isSuccess "Y" into globalMap.
	 */
	private Map baseSearchAtmLocationGetAtmLocationListSize(Map globalMap) throws Exception {
		Map resultMap = new HashMap();

		resultMap = appDao.baseSearchAtmLocationGetAtmLocationListSize(globalMap);

		// put success message for dao implementation
		globalMap.put(IS_SUCCESS, "Y");

		return resultMap;
	}

	/**
	 * DAO variant used when a service-code filter is present; its result is returned as is.
	 */
	private List baseSearchAtmLocationGetATMLocationNotNull(Map globalMap) throws Exception {
		List resultList = new ArrayList();

		resultList = appDao.baseSearchAtmLocationGetATMLocationNotNull(globalMap);

		return resultList;
	}

	/**
	 * Count variant for the service-filtered search; like the plain one, it writes isSuccess "Y".
	 */
	private Map baseSearchAtmLocationGetAtmLocationListSizeNotNull(Map globalMap) throws Exception {
		Map resultMap = new HashMap();

		resultMap = appDao.baseSearchAtmLocationGetAtmLocationListSizeNotNull(globalMap);

		// put success message for dao implementation
		globalMap.put(IS_SUCCESS, "Y");

		return resultMap;
	}

	/**
	 * Calls the remote page helper through the inherited callService, passing the same map as both
	 * arguments. structure and the timing and ancestor keys travel inside that map. Only totalPage
	 * is read back, and an "N" flag throws with the remote message.
	 */
	private Map baseSearchAtmLocationPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		Map calculateTotalPageInputMap = new HashMap();

		calculateTotalPageInputMap.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		calculateTotalPageInputMap.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));

		calculateTotalPageInputMap.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

		calculateTotalPageInputMap.put(STRUCTURE, globalMap.get(STRUCTURE));

		calculateTotalPageInputMap.put(START_TIME, globalMap.get(START_TIME)); // checksum

		calculateTotalPageInputMap.put(TIMEOUT, globalMap.get(TIMEOUT)); // checksum

		calculateTotalPageInputMap.put("ancestorList", globalMap.get("ancestorList")); // checksum

		Map calculateTotalPageOutputMap = (Map) this.callService("pagehelperservice", "calculateTotalPage", new Object[] { calculateTotalPageInputMap, calculateTotalPageInputMap });

		String serviceFlag = (String) calculateTotalPageOutputMap.get(IS_SUCCESS);

		if ("N".equals(serviceFlag)) {
			throw new CommonException((String) calculateTotalPageOutputMap.get(MESSAGE));
		}

		returnMap.put("totalPage", calculateTotalPageOutputMap.get("totalPage"));

		return returnMap;
	}

	/**
	 * Sends the page rows with their totals. currentPage here is already the row offset computed
	 * in searchAtmLocation, not the page number.
	 */
	private Map baseSearchAtmLocationPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		Map convertToDataTableInputMap = new HashMap();

		convertToDataTableInputMap.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		convertToDataTableInputMap.put("tableData", (List) globalMap.get("atmLocationList"));

		convertToDataTableInputMap.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));

		convertToDataTableInputMap.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

		convertToDataTableInputMap.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));

		convertToDataTableInputMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));

		convertToDataTableInputMap.put(STRUCTURE, globalMap.get(STRUCTURE));

		convertToDataTableInputMap.put(START_TIME, globalMap.get(START_TIME)); // checksum

		convertToDataTableInputMap.put(TIMEOUT, globalMap.get(TIMEOUT)); // checksum

		convertToDataTableInputMap.put("ancestorList", globalMap.get("ancestorList")); // checksum

		Map convertToDataTableOutputMap = (Map) this.callService("pagehelperservice", "convertToDataTable", new Object[] { convertToDataTableInputMap, convertToDataTableInputMap });

		String serviceFlag = (String) convertToDataTableOutputMap.get(IS_SUCCESS);

		if ("N".equals(serviceFlag)) {
			throw new CommonException((String) convertToDataTableOutputMap.get(MESSAGE));
		}

		// The returned structure replaces the request's structure when the caller merges this map,
		// and the converted table is returned under atmLocation.
		returnMap.put(STRUCTURE, convertToDataTableOutputMap.get(STRUCTURE));

		returnMap.put("atmLocation", convertToDataTableOutputMap.get("returnMap"));

		// pass the called service's status and message on to the caller
		globalMap.put(IS_SUCCESS, convertToDataTableOutputMap.get(IS_SUCCESS));

		// Status and message are copied as returned, so a null from the service leaves them null
		// in globalMap, and the caller then reports "Y".
		globalMap.put(MESSAGE, convertToDataTableOutputMap.get(MESSAGE));

		return returnMap;
	}

	/**
	 * Service rows for the detail view, returned exactly as the DAO gives them.
	 */
	private List baseGetDetailATMLocationGetAtmServiceList(Map globalMap) throws Exception {
		List resultList = new ArrayList();

		resultList = appDao.baseGetDetailATMLocationGetAtmServiceList(globalMap);

		return resultList;
	}

	/**
	 * The location row for the detail view; the caller handles a null result by skipping the
	 * column copy.
	 */
	private Map baseGetDetailATMLocationGetATMLocation(Map globalMap) throws Exception {
		Map resultMap = new HashMap();

		resultMap = appDao.baseGetDetailATMLocationGetATMLocation(globalMap);

		return resultMap;
	}

	/**
	 * Calls bocachedataservice getTimezoneByUserId as a POST with structure and userId in the
	 * body. The timing and ancestor values go through checksum into request headers, and
	 * String.valueOf turns a missing value into the text "null" rather than failing. Only timezone
	 * is returned, and a null response body fails with an exception that the caller's catch
	 * reports.
	 */
	private Map baseGetDetailATMLocationGetTimeZoneByUserId(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

		Map getTimezoneByUserIdInputMap = new HashMap();

		getTimezoneByUserIdInputMap.put(STRUCTURE, globalMap.get(STRUCTURE));

		getTimezoneByUserIdInputMap.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);

		serviceParameter.setRequestBody(getTimezoneByUserIdInputMap); // paramIn

		// update checksum
		Map checksumInput = new HashMap();
		checksumInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		checksumInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		checksumInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		serviceParameter.setRequestHeaderMapping(checksum(checksumInput));

		ResponseEntity<Map> responseEntity = callService(metaTopic, serviceParameter);

		Map getTimezoneByUserIdOutputMap = responseEntity.getBody();
		String serviceFlag = (String) getTimezoneByUserIdOutputMap.get(IS_SUCCESS);

		if ("N".equals(serviceFlag)) {
			throw new CommonException((String) getTimezoneByUserIdOutputMap.get(MESSAGE));
		}

		returnMap.put("timezone", getTimezoneByUserIdOutputMap.get("timezone"));

		return returnMap;
	}

	/**
	 * Soft-deletes through the DAO, then writes status "Y" and message "Data has been saved." into
	 * globalMap; a DAO exception skips both writes.
	 */
	private void baseExecutePTDeleteATMLocationSoftDeleteAtmLocation(Map globalMap) throws Exception {
		appDao.baseExecutePTDeleteATMLocationSoftDeleteAtmLocation(globalMap);

		// put success message for dao implementation
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Removes the location's current service links ahead of re-insertion. Its "Data has been
	 * deleted." message is overwritten by the later save steps.
	 */
	private void baseExecutePTUpdateATMLocationDeleteExistingATMLocationService(Map globalMap) throws Exception {
		appDao.baseExecutePTUpdateATMLocationDeleteExistingATMLocationService(globalMap);

		// put success message for dao implementation
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}

	/**
	 * Inserts one service link for the row under atmServiceMap_loop. It runs once per service and
	 * rewrites the success status and message each time.
	 */
	private void baseExecutePTUpdateATMLocationSaveATM(Map globalMap) throws Exception {
		appDao.baseExecutePTUpdateATMLocationSaveATM(globalMap);

		// put success message for dao implementation
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Final update of the location row, after the display string is settled; its message is the
	 * one the update output carries.
	 */
	private void baseExecutePTUpdateATMLocationUpdateATMLocation(Map globalMap) throws Exception {
		appDao.baseExecutePTUpdateATMLocationUpdateATMLocation(globalMap);

		// put success message for dao implementation
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Inserts the new location row before any of its service rows.
	 */
	private void baseExecutePTAddATMLocationSaveATMLocation(Map globalMap) throws Exception {
		appDao.baseExecutePTAddATMLocationSaveATMLocation(globalMap);

		// put success message for dao implementation
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Inserts one service row for the current atmServiceMap_loop entry and its
	 * atmLocationServiceId.
	 */
	private void baseExecutePTAddATMLocationSaveATMLocationService(Map globalMap) throws Exception {
		appDao.baseExecutePTAddATMLocationSaveATMLocationService(globalMap);

		// put success message for dao implementation
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Asks channeltenanthelperservice for the user's channel tenants using channelTenantMap,
	 * channelTenantList, channelTenantIdList and tenantCodeList. Only channelTenantIdListReturn is
	 * returned, and an "N" flag throws with the remote message.
	 */
	private Map baseGetAtmServiceDropdownListChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		Map getUserChannelTenantByChannelAndTenantListInputMap = new HashMap();

		getUserChannelTenantByChannelAndTenantListInputMap.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		getUserChannelTenantByChannelAndTenantListInputMap.put("channelTenantMap", (Map) globalMap.get("channelTenantMap"));

		getUserChannelTenantByChannelAndTenantListInputMap.put("channelTenantList", (List) globalMap.get("channelTenantList"));

		getUserChannelTenantByChannelAndTenantListInputMap.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));

		getUserChannelTenantByChannelAndTenantListInputMap.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));

		getUserChannelTenantByChannelAndTenantListInputMap.put(STRUCTURE, globalMap.get(STRUCTURE));

		getUserChannelTenantByChannelAndTenantListInputMap.put(START_TIME, globalMap.get(START_TIME)); // checksum

		getUserChannelTenantByChannelAndTenantListInputMap.put(TIMEOUT, globalMap.get(TIMEOUT)); // checksum

		getUserChannelTenantByChannelAndTenantListInputMap.put("ancestorList", globalMap.get("ancestorList")); // checksum

		Map getUserChannelTenantByChannelAndTenantListOutputMap = (Map) this.callService("channeltenanthelperservice", "getUserChannelTenantByChannelAndTenantList", new Object[] { getUserChannelTenantByChannelAndTenantListInputMap, getUserChannelTenantByChannelAndTenantListInputMap });

		String serviceFlag = (String) getUserChannelTenantByChannelAndTenantListOutputMap.get(IS_SUCCESS);

		if ("N".equals(serviceFlag)) {
			throw new CommonException((String) getUserChannelTenantByChannelAndTenantListOutputMap.get(MESSAGE));
		}

		returnMap.put("channelTenantIdListReturn", getUserChannelTenantByChannelAndTenantListOutputMap.get("channelTenantIdListReturn"));

		return returnMap;
	}

	private List baseGetAtmServiceDropdownListGetATMServiceList(Map globalMap) throws Exception {
		List resultList = new ArrayList();

		resultList = appDao.baseGetAtmServiceDropdownListGetATMServiceList(globalMap);

		return resultList;
	}

	/**
	 * Country-dropdown variant: it sends tenantCode as tenantCodeInput with the channel tenant
	 * lists and returns only channelTenantIdListReturn.
	 */
	private Map baseGetCountryDropdownListChanneltenanthelperserviceGetChannelTenantFromChannelListAndTenantInput(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		Map getChannelTenantFromChannelListAndTenantInputInputMap = new HashMap();

		getChannelTenantFromChannelListAndTenantInputInputMap.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		getChannelTenantFromChannelListAndTenantInputInputMap.put("channelTenantList", (List) globalMap.get("channelTenantList"));

		getChannelTenantFromChannelListAndTenantInputInputMap.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCode")));

		getChannelTenantFromChannelListAndTenantInputInputMap.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));

		getChannelTenantFromChannelListAndTenantInputInputMap.put(STRUCTURE, globalMap.get(STRUCTURE));

		getChannelTenantFromChannelListAndTenantInputInputMap.put(START_TIME, globalMap.get(START_TIME)); // checksum

		getChannelTenantFromChannelListAndTenantInputInputMap.put(TIMEOUT, globalMap.get(TIMEOUT)); // checksum

		getChannelTenantFromChannelListAndTenantInputInputMap.put("ancestorList", globalMap.get("ancestorList")); // checksum

		Map getChannelTenantFromChannelListAndTenantInputOutputMap = (Map) this.callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[] { getChannelTenantFromChannelListAndTenantInputInputMap, getChannelTenantFromChannelListAndTenantInputInputMap });

		String serviceFlag = (String) getChannelTenantFromChannelListAndTenantInputOutputMap.get(IS_SUCCESS);

		if ("N".equals(serviceFlag)) {
			throw new CommonException((String) getChannelTenantFromChannelListAndTenantInputOutputMap.get(MESSAGE));
		}

		returnMap.put("channelTenantIdListReturn", getChannelTenantFromChannelListAndTenantInputOutputMap.get("channelTenantIdListReturn"));

		return returnMap;
	}

	/**
	 * Country rows for the dropdown, returned as the DAO gives them.
	 */
	private List baseGetCountryDropdownListGetCountryList(Map globalMap) throws Exception {
		List resultList = new ArrayList();

		resultList = appDao.baseGetCountryDropdownListGetCountryList(globalMap);

		return resultList;
	}

	/**
	 * City rows for the dropdown, returned as the DAO gives them.
	 */
	private List baseGetCityDropdownListGetCityList(Map globalMap) throws Exception {
		List resultList = new ArrayList();

		resultList = appDao.baseGetCityDropdownListGetCityList(globalMap);

		return resultList;
	}

	/**
	 * Service rows for the edit-form view, returned unchanged.
	 */
	private List baseGetDetailATMLocationMapGetAtmServiceList(Map globalMap) throws Exception {
		List resultList = new ArrayList();

		resultList = appDao.baseGetDetailATMLocationMapGetAtmServiceList(globalMap);

		return resultList;
	}

	/**
	 * The location row for the edit-form view; a null result leaves the column keys unset.
	 */
	private Map baseGetDetailATMLocationMapGetATMLocation(Map globalMap) throws Exception {
		Map resultMap = new HashMap();

		resultMap = appDao.baseGetDetailATMLocationMapGetATMLocation(globalMap);

		return resultMap;
	}

	/**
	 * The same remote timezone lookup and checksum header handling as the detail view's helper,
	 * returning only timezone.
	 */
	private Map baseGetDetailATMLocationMapGetTimeZoneByUserId(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

		Map getTimezoneByUserIdInputMap = new HashMap();

		getTimezoneByUserIdInputMap.put(STRUCTURE, globalMap.get(STRUCTURE));

		getTimezoneByUserIdInputMap.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);

		serviceParameter.setRequestBody(getTimezoneByUserIdInputMap); // paramIn

		// update checksum
		Map checksumInput = new HashMap();
		checksumInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		checksumInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		checksumInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		serviceParameter.setRequestHeaderMapping(checksum(checksumInput));

		ResponseEntity<Map> responseEntity = callService(metaTopic, serviceParameter);

		Map getTimezoneByUserIdOutputMap = responseEntity.getBody();
		String serviceFlag = (String) getTimezoneByUserIdOutputMap.get(IS_SUCCESS);

		if ("N".equals(serviceFlag)) {
			throw new CommonException((String) getTimezoneByUserIdOutputMap.get(MESSAGE));
		}

		returnMap.put("timezone", getTimezoneByUserIdOutputMap.get("timezone"));

		return returnMap;
	}

	/**
	 * Calls searchATMLocationWithoutPaging in-process with the same filter fields as the paged
	 * search and returns only its atmLocationList; an "N" status throws with the callee's message.
	 */
	private Map baseSearchATMLocationReportCallSearchATMLocationWithoutPaging(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		SearchATMLocationWithoutPagingInput searchATMLocationWithoutPagingInputVO = new SearchATMLocationWithoutPagingInput();

		searchATMLocationWithoutPagingInputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		searchATMLocationWithoutPagingInputVO.setAtmCode(StringUtils.initObject(globalMap.get("atmCode")));

		searchATMLocationWithoutPagingInputVO.setAtmName(StringUtils.initObject(globalMap.get("atmName")));

		searchATMLocationWithoutPagingInputVO.setTenantIdList((List) globalMap.get("tenantIdList"));

		searchATMLocationWithoutPagingInputVO.setTenantCodeList((List) globalMap.get("tenantCodeList"));

		searchATMLocationWithoutPagingInputVO.setAtmServiceNameList((List) globalMap.get("atmServiceNameList"));

		SearchATMLocationWithoutPagingOutput searchATMLocationWithoutPagingOutputVO = searchATMLocationWithoutPaging(searchATMLocationWithoutPagingInputVO, globalMap);

		String isSuccess = searchATMLocationWithoutPagingOutputVO.getIsSuccess();
		if (!"N".equals(isSuccess)) {

			returnMap.put("atmLocationList", searchATMLocationWithoutPagingOutputVO.getAtmLocationList());

			return returnMap;
		}

		throw new CommonException(searchATMLocationWithoutPagingOutputVO.getMessage());
	}

	/**
	 * Feeds the old record to constructDeleteReportData, which receives globalMap as its raw input
	 * map. country, city, status and tenantName are read after the caller has reduced them to
	 * their text entries. The resulting reports come back as oldValues, and the helper's message
	 * is written into globalMap.
	 */
	private Map baseCreateReportPendingTaskCallConstructReportData(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		ConstructDeleteReportDataInput constructReportDataInputVO = new ConstructDeleteReportDataInput();

		constructReportDataInputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		constructReportDataInputVO.setTenantName(StringUtils.initObject(globalMap.get("tenantName")));

		constructReportDataInputVO.setAtmCode(StringUtils.initObject(globalMap.get("atmCode")));

		constructReportDataInputVO.setAtmName(StringUtils.initObject(globalMap.get("atmName")));

		constructReportDataInputVO.setAddress1(StringUtils.initObject(globalMap.get("address1")));

		constructReportDataInputVO.setAddress2(StringUtils.initObject(globalMap.get("address2")));

		constructReportDataInputVO.setAddress3(StringUtils.initObject(globalMap.get("address3")));

		constructReportDataInputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));

		constructReportDataInputVO.setFaxNo(StringUtils.initObject(globalMap.get("faxNo")));

		constructReportDataInputVO.setEmail(StringUtils.initObject(globalMap.get("email")));

		constructReportDataInputVO.setCountryDisplay(StringUtils.initObject(globalMap.get("country")));

		constructReportDataInputVO.setCityDisplay(StringUtils.initObject(globalMap.get("city")));

		constructReportDataInputVO.setPostcode(StringUtils.initObject(globalMap.get("postcode")));

		constructReportDataInputVO.setNote(StringUtils.initObject(globalMap.get("note")));

		constructReportDataInputVO.setStatus(StringUtils.initObject(globalMap.get("status")));

		constructReportDataInputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));

		constructReportDataInputVO.setAtmServiceList((List) globalMap.get("atmServiceList"));

		ConstructDeleteReportDataOutput constructReportDataOutputVO = constructDeleteReportData(constructReportDataInputVO, globalMap);

		String isSuccess = constructReportDataOutputVO.getIsSuccess();
		if (!"N".equals(isSuccess)) {

			returnMap.put(STRUCTURE, constructReportDataOutputVO.getStructure());

			returnMap.put("oldValues", constructReportDataOutputVO.getReports());

			globalMap.put(MESSAGE, constructReportDataOutputVO.getMessage());

			return returnMap;
		}

		throw new CommonException(constructReportDataOutputVO.getMessage());
	}

	/**
	 * Identical to the old-value helper except that the reports are returned under newValues.
	 */
	private Map baseCreateReportPendingTaskCallConstructReportDataNew(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		ConstructDeleteReportDataInput constructReportDataInputVO = new ConstructDeleteReportDataInput();

		constructReportDataInputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		constructReportDataInputVO.setTenantName(StringUtils.initObject(globalMap.get("tenantName")));

		constructReportDataInputVO.setAtmCode(StringUtils.initObject(globalMap.get("atmCode")));

		constructReportDataInputVO.setAtmName(StringUtils.initObject(globalMap.get("atmName")));

		constructReportDataInputVO.setAddress1(StringUtils.initObject(globalMap.get("address1")));

		constructReportDataInputVO.setAddress2(StringUtils.initObject(globalMap.get("address2")));

		constructReportDataInputVO.setAddress3(StringUtils.initObject(globalMap.get("address3")));

		constructReportDataInputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));

		constructReportDataInputVO.setFaxNo(StringUtils.initObject(globalMap.get("faxNo")));

		constructReportDataInputVO.setEmail(StringUtils.initObject(globalMap.get("email")));

		constructReportDataInputVO.setCountryDisplay(StringUtils.initObject(globalMap.get("country")));

		constructReportDataInputVO.setCityDisplay(StringUtils.initObject(globalMap.get("city")));

		constructReportDataInputVO.setPostcode(StringUtils.initObject(globalMap.get("postcode")));

		constructReportDataInputVO.setNote(StringUtils.initObject(globalMap.get("note")));

		constructReportDataInputVO.setStatus(StringUtils.initObject(globalMap.get("status")));

		constructReportDataInputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));

		constructReportDataInputVO.setAtmServiceList((List) globalMap.get("atmServiceList"));

		ConstructDeleteReportDataOutput constructReportDataOutputVO = constructDeleteReportData(constructReportDataInputVO, globalMap);

		String isSuccess = constructReportDataOutputVO.getIsSuccess();
		if (!"N".equals(isSuccess)) {

			returnMap.put(STRUCTURE, constructReportDataOutputVO.getStructure());

			returnMap.put("newValues", constructReportDataOutputVO.getReports());

			globalMap.put(MESSAGE, constructReportDataOutputVO.getMessage());

			return returnMap;
		}

		throw new CommonException(constructReportDataOutputVO.getMessage());
	}

	/**
	 * Same criteria call as the paged search's helper, used by the unpaged search; a null status
	 * counts as success.
	 */
	private Map baseSearchATMLocationWithoutPagingCallCreateATMLocationSearchCriteria(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		CreateATMLocationSearchCriteriaInput createATMLocationSearchCriteriaInputVO = new CreateATMLocationSearchCriteriaInput();

		createATMLocationSearchCriteriaInputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		createATMLocationSearchCriteriaInputVO.setAtmCode(StringUtils.initObject(globalMap.get("atmCode")));

		createATMLocationSearchCriteriaInputVO.setAtmName(StringUtils.initObject(globalMap.get("atmName")));

		createATMLocationSearchCriteriaInputVO.setTenantIdList((List) globalMap.get("tenantIdList"));

		createATMLocationSearchCriteriaInputVO.setTenantCodeList((List) globalMap.get("tenantCodeList"));

		createATMLocationSearchCriteriaInputVO.setAtmServiceNameList((List) globalMap.get("atmServiceNameList"));

		CreateATMLocationSearchCriteriaOutput createATMLocationSearchCriteriaOutput = createATMLocationSearchCriteria(createATMLocationSearchCriteriaInputVO, globalMap);

		String isSuccess = createATMLocationSearchCriteriaOutput.getIsSuccess();
		if (!"N".equals(isSuccess)) {

			returnMap.put("atmCodeSearchCriteria", createATMLocationSearchCriteriaOutput.getAtmCodeSearchCriteria());

			returnMap.put("atmNameSearchCriteria", createATMLocationSearchCriteriaOutput.getAtmNameSearchCriteria());

			returnMap.put("tenantCodeListSearchCriteria", createATMLocationSearchCriteriaOutput.getTenantCodeListSearchCriteria());

			returnMap.put("atmServiceListSearchCriteria", createATMLocationSearchCriteriaOutput.getAtmServiceListSearchCriteria());

			return returnMap;
		}

		throw new CommonException(createATMLocationSearchCriteriaOutput.getMessage());
	}

	/**
	 * Unpaged location rows, returned exactly as the DAO gives them.
	 */
	private List baseSearchATMLocationWithoutPagingGetATMLocation(Map globalMap) throws Exception {
		List resultList = new ArrayList();

		resultList = appDao.baseSearchATMLocationWithoutPagingGetATMLocation(globalMap);

		return resultList;
	}

	/**
	 * Wraps atmCode through reformatSearchCriteria and returns the pattern as
	 * atmCodeSearchCriteria.
	 */
	private Map baseCreateATMLocationSearchCriteriaCallReformatAtmCodeSearchCriteria(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		ReformatSearchCriteriaInput reformatSearchCriteriaInputVO = new ReformatSearchCriteriaInput();

		reformatSearchCriteriaInputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		reformatSearchCriteriaInputVO.setCriteria(StringUtils.initObject(globalMap.get("atmCode")));

		ReformatSearchCriteriaOutput reformatSearchCriteriaOutputVO = reformatSearchCriteria(reformatSearchCriteriaInputVO, globalMap);

		String isSuccess = reformatSearchCriteriaOutputVO.getIsSuccess();
		if (!"N".equals(isSuccess)) {

			returnMap.put("atmCodeSearchCriteria", reformatSearchCriteriaOutputVO.getCriteria());

			return returnMap;
		}

		throw new CommonException(reformatSearchCriteriaOutputVO.getMessage());
	}

	/**
	 * Wraps atmName the same way and returns the pattern as atmNameSearchCriteria.
	 */
	private Map baseCreateATMLocationSearchCriteriaCallReformatAtmNameSearchCriteria(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		ReformatSearchCriteriaInput reformatSearchCriteriaInputVO = new ReformatSearchCriteriaInput();

		reformatSearchCriteriaInputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		reformatSearchCriteriaInputVO.setCriteria(StringUtils.initObject(globalMap.get("atmName")));

		ReformatSearchCriteriaOutput reformatSearchCriteriaOutputVO = reformatSearchCriteria(reformatSearchCriteriaInputVO, globalMap);

		String isSuccess = reformatSearchCriteriaOutputVO.getIsSuccess();
		if (!"N".equals(isSuccess)) {

			returnMap.put("atmNameSearchCriteria", reformatSearchCriteriaOutputVO.getCriteria());

			return returnMap;
		}

		throw new CommonException(reformatSearchCriteriaOutputVO.getMessage());
	}

	/**
	 * Fetches the services for tenantIdList, sent as tenantList, from
	 * parametermaintenancedataservice getAtmServiceByTenantIdList. The list comes back under
	 * atmServiceList for merging, and an "N" flag throws with the remote message.
	 */
	private Map baseCreateATMLocationSearchCriteriaGetAtmServiceList(Map globalMap) throws Exception {
		Map returnMap = new HashMap();

		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getAtmServiceByTenantIdList", 1, -1);

		Map getAtmServiceByTenantIdListInputMap = new HashMap();

		getAtmServiceByTenantIdListInputMap.put(STRUCTURE, globalMap.get(STRUCTURE));

		getAtmServiceByTenantIdListInputMap.put("tenantList", globalMap.get("tenantIdList"));

		ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);

		serviceParameter.setRequestBody(getAtmServiceByTenantIdListInputMap); // paramIn

		// update checksum
		Map checksumInput = new HashMap();
		checksumInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		checksumInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		checksumInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		serviceParameter.setRequestHeaderMapping(checksum(checksumInput));

		ResponseEntity<Map> responseEntity = callService(metaTopic, serviceParameter);

		Map getAtmServiceByTenantIdListOutputMap = responseEntity.getBody();
		String serviceFlag = (String) getAtmServiceByTenantIdListOutputMap.get(IS_SUCCESS);

		if ("N".equals(serviceFlag)) {
			throw new CommonException((String) getAtmServiceByTenantIdListOutputMap.get(MESSAGE));
		}

		returnMap.put("atmServiceList", getAtmServiceByTenantIdListOutputMap.get("atmServiceList"));

		return returnMap;
	}

	/**
	 * Copies every readable bean property into the map under its property name, null values
	 * included. Introspector also reports getClass as the property class, so a class key is added
	 * as well. Reflection errors propagate to the caller's catch.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
		PropertyDescriptor[] props = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor pd : props) {
			Method getterMethod = pd.getReadMethod();
			if (getterMethod != null) {
				map.put(pd.getName(), getterMethod.invoke(vo));
			}
		}
	}

	/**
	 * Sets every writable property from the map key of the same name, passing null where the key
	 * is absent. A value whose type does not fit the setter makes invoke throw
	 * IllegalArgumentException, which the caller's catch reports as "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
		PropertyDescriptor[] props = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor pd : props) {
			Method setterMethod = pd.getWriteMethod();
			if (setterMethod != null) {
				// BigInteger values are passed to the setter as int
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// intValue keeps only the low 32 bits, so a BigInteger 5 arrives as 5 but a
					// value beyond the int range wraps around.
					setterMethod.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					setterMethod.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
