package com.evlabex.wms.pcractivitylogfinancialservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.dao.PcractivitylogfinancialserviceDao;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Middle Layer used to responsible for the Business Logic.
 */
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService
		implements
			PcractivitylogfinancialserviceService {

	@Autowired
	private PcractivitylogfinancialserviceDao appDao;

	private Map baseGetFinancialActivityLogReportCallAppendWildcardToCustomerIdCriteria(
			Map globalMap) throws Exception {
		// Puts the wildcard-adjusted customer id back under its original key in a one-entry map,
		// so merging it into globalMap replaces the raw criterion.
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap
				.get("customerId")));
		AppendWildcardToSearchCriteriaOutput outputVO = this
				.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. A null or any other status is treated as
		// success, and the output's criteria value is used.
		if (!"N".equals(status)) {
			result.put("customerId", outputVO.getSearchCriteria());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseGetFinancialActivityLogReportCallAppendWildcardToMenuCodeCriteria(
			Map globalMap) throws Exception {
		// Returns the adjusted menu code under "menuCode". A failure status throws CommonException
		// with the service's message.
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

	private Map baseGetFinancialActivityLogReportCallAppendWildcardToActionByIdCriteria(
			Map globalMap) throws Exception {
		// Returns the adjusted actor id under "actionById", following the same success rule as the
		// other wildcard helpers.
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

	private Map baseGetFinancialActivityLogReportCallAppendWildcardToActionTypeCodeCriteria(
			Map globalMap) throws Exception {
		// Returns the adjusted action type code under "actionTypeCode".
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

	private Map baseGetFinancialActivityLogReportCallAppendWildcardToServiceCodeCriteria(
			Map globalMap) throws Exception {
		// Returns the adjusted service code under "serviceCode".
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

	private Map baseGetFinancialActivityLogReportCallGetDayMonthYearOfFromDate(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The date passes through DateUtils.convertToLong before the split, so "fromDate" must be
		// a value that helper accepts.
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(
				inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			// The keys carry a FromDate suffix so this result can be merged with the to-date and
			// middle-date results without overwriting them.
			result.put("dayOfFromDate", outputVO.getDayOfDate());
			result.put("monthOfFromDate", outputVO.getMonthOfDate());
			result.put("yearOfFromDate", outputVO.getYearOfDate());
			result.put("suffixFromDate", outputVO.getSuffixDate());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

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
			// The ToDate suffix keeps these keys apart from the from-date and middle-date keys
			// when the results are merged.
			result.put("dayOfToDate", outputVO.getDayOfDate());
			result.put("monthOfToDate", outputVO.getMonthOfDate());
			result.put("yearOfToDate", outputVO.getYearOfDate());
			result.put("suffixToDate", outputVO.getSuffixDate());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	private List baseGetFinancialActivityLogReportGetActivityLogList(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		// The result is whatever list the DAO returns, so any null handling depends on the DAO.
		result = appDao
				.baseGetFinancialActivityLogReportGetActivityLogList(globalMap);
		return result;
	}

	private List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(globalMap);
		return result;
	}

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
			// The MiddleDate suffix keeps these keys apart from the from-date and to-date keys
			// when the results are merged.
			result.put("dayOfMiddleDate", outputVO.getDayOfDate());
			result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
			result.put("yearOfMiddleDate", outputVO.getYearOfDate());
			result.put("suffixMiddleDate", outputVO.getSuffixDate());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	private List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(globalMap);
		return result;
	}

	private Map baseGetFinancialActivityLogReportPagehelperserviceCalculateTotalPage(
			Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		// The total record count comes from "actvListSize", so the list size must already be in
		// globalMap before this runs.
		mapInput.put("totalRecord",
				IntegerUtils.initObject(globalMap.get("actvListSize")));
		mapInput.put("pageSize",
				IntegerUtils.initObject(globalMap.get("pageSize")));
		// This later put replaces the initObject value stored under "structure" above, so the raw
		// value from globalMap is what gets sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("pagehelperservice",
				"calculateTotalPage", new Object[]{mapInput, mapInput});

		// The remote reply is a plain map, so "isSuccess" and "message" are read by key and cast
		// to String.
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("totalPage", mapOutput.get("totalPage"));

			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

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
		// String.valueOf turns a missing entry into the literal text "null" instead of leaving the
		// header out.
		headerInput.put("_startTime_", String.valueOf(globalMap
				.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap
				.get("ancestorList")));
		headerInput
				.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));

		serviceParameter.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity responseEntity = this.callService(metaTopic,
				serviceParameter);
		// The response body is cast to Map, so a body of another type fails here with
		// ClassCastException.
		Map mapOutput = (Map) responseEntity.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// This result uses the key "timeZone" with a capital Z, while the two filter lookups
			// below use "timezone". Callers must read the key that matches the helper they called.
			result.put("timeZone", mapOutput.get("timezone"));

			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	private Map baseFilterActivityLogByIdBocachedataserviceGetTimezoneByUserId(
			Map globalMap) throws Exception {

		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice",
				"getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		// The lookup uses the session user ("userIdSession"), not "userId" as the report's
		// timezone lookup does.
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

	private Map baseFilterActivityLogByIdPCCCacheDataServiceGetTimezoneByUserId(
			Map globalMap) throws Exception {

		Map result = new HashMap();
		// Same request as the bocachedataservice lookup above, sent to PCCCacheDataService
		// instead.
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

	private Map baseFilterActivityLogBOCallFilterActivityLogById(Map globalMap)
			throws Exception {

		Map result = new HashMap();
		FilterActivityLogByIdInput inputVO = new FilterActivityLogByIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCheckedList((List) globalMap.get("checkedList"));
		inputVO.setActvColl((Map) globalMap.get("actvColl"));
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
		inputVO.setUserIdSession(StringUtils.initObject(globalMap.get("userIdSession")));
		// This helper and the CU variant below build identical inputs except for the back-end type
		// passed to filterActivityLogById.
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

	private Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao
				.baseUpdateActivityLogLatestRequiresNewGetActivityLatest(globalMap);
		return result;
	}

	private void baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(
			Map globalMap) throws Exception {
		appDao
				.baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(globalMap);
		// The status and message are written into the caller's globalMap, not returned, and they
		// are set only after the DAO call returns without throwing.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateActivityLogLatestRequiresNewSaveActvLatest(
			Map globalMap) throws Exception {
		appDao.baseUpdateActivityLogLatestRequiresNewSaveActvLatest(globalMap);
		// As with the update, success is reported by changing globalMap in place after the DAO
		// save returns.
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

		// The introspected properties include "class" from getClass(), so the map also gets a
		// "class" entry holding the VO's type. Keys already in the map with the same names are
		// overwritten.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Write-only properties have no read method and are skipped.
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

		// Copies map entries into every writable property of the VO, matched by property name. A
		// missing key reads as null, so it overwrites that property with null. A null passed to a
		// setter that takes a primitive makes invoke throw IllegalArgumentException.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				if (map.get(pd.getName()) != null
						&& map.get(pd.getName()) instanceof BigInteger) {
					// intValue() keeps only the low 32 bits, so values outside the int range wrap
					// silently. For example, 2^32 + 5 becomes 5 and 2^31 becomes -2147483648.
					writer.invoke(vo, ((BigInteger) map.get(pd.getName()))
							.intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}

	}

}
