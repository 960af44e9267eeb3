/*
 * Spring service of paging and date helper operations that other services call with an input VO
 * and a map of request context. Every public operation runs the same cycle: ValidationUtils turns
 * the incoming map into a working map, and an "N" verdict returns at once. Otherwise copyVOToMap
 * loads the input VO's bean properties into that map, the operation reads and writes named keys in
 * it, and copyMapToVO fills the output VO from keys of the same names. A missing status becomes
 * "Y", and any exception is caught and reported as "N" with its message instead of being thrown.
 * getMaxRangeDate and getConvertedCreateUpdateDisplay reach remote services through callService
 * from BaseConfiguratorService, and cekDateRange goes through getMaxRangeDate in-process, handing
 * it its own working map.
 */
package com.evlabex.wms.pagehelperservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pagehelperservice.vo.CalculateTotalPageInput;
import com.evlabex.wms.pagehelperservice.vo.CalculateTotalPageOutput;
import com.evlabex.wms.pagehelperservice.vo.CekDateRangeInput;
import com.evlabex.wms.pagehelperservice.vo.CekDateRangeOutput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringToIntegerInput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringToIntegerOutput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringtoDateFormatInput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringtoDateFormatOutput;
import com.evlabex.wms.pagehelperservice.vo.ConvertToDataTableInput;
import com.evlabex.wms.pagehelperservice.vo.ConvertToDataTableOutput;
import com.evlabex.wms.pagehelperservice.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.pagehelperservice.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.pagehelperservice.vo.GetDeleteDataAndAddDataFromTableInput;
import com.evlabex.wms.pagehelperservice.vo.GetDeleteDataAndAddDataFromTableOutput;
import com.evlabex.wms.pagehelperservice.vo.GetMaxRangeDateInput;
import com.evlabex.wms.pagehelperservice.vo.GetMaxRangeDateOutput;
import com.evlabex.wms.pagehelperservice.vo.InitializePaginationInput;
import com.evlabex.wms.pagehelperservice.vo.InitializePaginationOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.LongUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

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
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PagehelperserviceServiceImpl extends BaseConfiguratorService implements PagehelperserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PagehelperserviceServiceImpl.class);

	/**
	 * Key whose working-map value is forwarded as a request header on each remote call, together
	 * with ancestorList and the timeout key.
	 */
	private static final String START_TIME = "_startTime_";

	/**
	 * Header key for the timeout value, read from the working map and sent as text on the remote
	 * calls.
	 */
	private static final String TIMEOUT = "_timeout_";

	/**
	 * Key of the structure value, sent in remote request bodies and handed from cekDateRange to
	 * getMaxRangeDate.
	 */
	private static final String STRUCTURE = "structure";

	/**
	 * Status key read both from the validated map and from remote response bodies; in this class
	 * only the value "N" is treated as failure.
	 */
	private static final String IS_SUCCESS = "isSuccess";

	/**
	 * Key of the message that is copied into the output VO, whether it comes from validation, from
	 * the working map or from a remote response.
	 */
	private static final String MESSAGE = "message";

	/**
	 * Fixed text logged with the stack trace of each exception caught by the public operations.
	 */
	private static final String ERROR = "Error";

	/**
	 * Works out the page count as a ceiling division done in integer arithmetic: the quotient of
	 * totalRecord by pageSize, plus one when a remainder is left. For totalRecord 25 and pageSize
	 * 10 the quotient is 2 and the remainder 5, so totalPage is 3; for 20 and 10 the remainder is
	 * 0 and totalPage stays 2. A null pageSize fails the unboxing and a pageSize of 0 throws
	 * ArithmeticException, both ending as "N".
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	/**
	 * This method used to calculate pager total page based on total size
	 * @param inputVO 
	 *		pageSize java.lang.Integer IN Y
	 *		totalPage java.lang.Integer OUT Y
	 *		totalRecord java.lang.Integer IN Y
	 *		modulus java.lang.Integer IN N
	 *
	 * Returns:
	 *		CalculateTotalPageOutput output
	 *		
	 */
	public CalculateTotalPageOutput calculateTotalPage(
				CalculateTotalPageInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CalculateTotalPageOutput outputVO = new CalculateTotalPageOutput();
		// The map returned here is the working map for the rest of the call; input VO properties,
		// computed values and the status all go into it.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Validation failure short-circuits before the input VO is read, so no computed key is set
		// and only status and message reach the caller.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {

			// copy vo to map
			copyVOToMap(inputVO, globalMap);
			
			// Integer division truncates, which is why the remainder check below is needed to
			// count a last partial page.
			globalMap.put("totalPage", IntegerUtils.initObject(globalMap.get("totalRecord")).intValue() / ((Integer)globalMap.get("pageSize")).intValue() );
					
			// The remainder is kept under its own key, so it also reaches the output VO when that
			// VO has a matching property.
			globalMap.put("modulus", IntegerUtils.initObject(globalMap.get("totalRecord")).intValue() % ((Integer)globalMap.get("pageSize")).intValue());		

			// Any remainder means some records are left for one more, partly filled page.
			if(IntegerUtils.gt(globalMap.get("modulus"), 0)){	
				globalMap.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")).intValue() + 1);		
			}
			
			// get output and copy map to vo
			copyMapToVO(globalMap, outputVO);
			
			// copyMapToVO may already have set a status taken from the working map; the default
			// "Y" applies only when none came across.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// The exception is logged and turned into an "N" result, so it never leaves this
			// method and callers must check isSuccess.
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
	 * Packs paging values into a map for table display: data from tableData, pages from totalPage,
	 * page from currentPage, plus totalRecord and pageSize. The map lives under returnMap in the
	 * working map, so it reaches the caller only through an output VO property of that name. Each
	 * value is read from the working map, so it can come from the input VO or from the validated
	 * map.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	/**
	 * This method used to convert object to format table data
	 * @param inputVO 
	 *		totalRecord java.lang.Integer IN Y
	 *		pageSize java.lang.Integer IN Y
	 *
	 * Returns:
	 *		ConvertToDataTableOutput output
	 *		
	 */
	public ConvertToDataTableOutput convertToDataTable(
				ConvertToDataTableInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConvertToDataTableOutput outputVO = new ConvertToDataTableOutput();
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

			// copy vo to map
			copyVOToMap(inputVO, globalMap);
			
			Map returnMap = (Map) globalMap.get("returnMap");
			// An existing returnMap is reused, so entries other than the five set below are kept
			// as they were.
			if(returnMap == null){
				returnMap=new HashMap();
				globalMap.put("returnMap", returnMap);
			}
			// The list is stored as the same reference, not a copy, so later changes to it show up
			// in the result.
			returnMap.put("data", (List)globalMap.get("tableData"));

			returnMap.put("pages", IntegerUtils.initObject(globalMap.get("totalPage")));

			returnMap.put("page", IntegerUtils.initObject(globalMap.get("currentPage")));

			returnMap.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));

			returnMap.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

			
			// get output and copy map to vo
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
	 * Compares the rows the user selected with the rows stored in the database, matching them by
	 * their criteria value. Selected rows without criteria are new and go to insertList; database
	 * rows with no selected counterpart go to deleteList; rows matched on both sides land in
	 * neither list. For selected rows with criteria null and A and database rows with criteria A
	 * and B, insertList gets the null-criteria row and deleteList gets row B. Each row must be a
	 * Map, or the cast fails and the call returns "N".
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	/**
	 * This method used to get list new data that will insert to database and list old data that will be deleted
	 * @param inputVO 
	 *		insertList java.util.List OUT Y
	 *		deleteList java.util.List OUT Y
	 *		selectedDataList java.util.List IN Y
	 *		selectedDataMap_loop java.lang.Object LOOP Y
	 *		dataBaseDataList java.util.List IN Y
	 *		dataBaseDataMap_loop java.lang.Object LOOP Y
	 *		tempData java.lang.Object INOUT Y
	 *
	 * Returns:
	 *		GetDeleteDataAndAddDataFromTableOutput output
	 *		
	 */
	public GetDeleteDataAndAddDataFromTableOutput getDeleteDataAndAddDataFromTable(
				GetDeleteDataAndAddDataFromTableInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDeleteDataAndAddDataFromTableOutput outputVO = new GetDeleteDataAndAddDataFromTableOutput();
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

			// copy vo to map
			copyVOToMap(inputVO, globalMap);
			
			List selectedDataList = (List) globalMap.get("selectedDataList");
			if( selectedDataList != null && selectedDataList.size() > 0 ){
				for (int i = 0; i < selectedDataList.size(); i++) {
					globalMap.put("selectedDataMap_loop", selectedDataList.get(i));
					
					// A null criteria marks a selected row that has no database counterpart yet.
					if( ((Map)globalMap.get("selectedDataMap_loop")).get("criteria") == null ){
						// indikator for this.criteria :  null
						List insertList = (List) globalMap.get("insertList");
						// The list is created lazily, so insertList stays absent when every
						// selected row has criteria.
						if(insertList == null){
							insertList=new ArrayList();
							globalMap.put("insertList", insertList);
						}
						insertList.add(globalMap.get("selectedDataMap_loop"));

					}else{
						// indikator for this.criteria : non null
						Map selectedDataMappedMap = (Map) globalMap.get("selectedDataMappedMap");
						if(selectedDataMappedMap == null){
							selectedDataMappedMap = new HashMap();
							globalMap.put("selectedDataMappedMap", selectedDataMappedMap);
						}
						// Selected rows are indexed by criteria for the lookup in the second loop;
						// when two rows share a criteria the later one replaces the earlier.
						selectedDataMappedMap.put( ((Map)globalMap.get("selectedDataMap_loop")).get("criteria"), (Map) globalMap.get("selectedDataMap_loop"));

					}
					
				}
				// The loop key is dropped so it is not copied into the output VO along with the
				// real results.
				globalMap.remove("selectedDataMap_loop");			
			}
			List dataBaseDataList = (List) globalMap.get("dataBaseDataList");
			if( dataBaseDataList != null && dataBaseDataList.size() > 0 ){
				for (int i = 0; i < dataBaseDataList.size(); i++) {
					globalMap.put("dataBaseDataMap_loop", dataBaseDataList.get(i));
					
					Map selectedDataMappedMap = (Map) globalMap.get("selectedDataMappedMap");
					// The matching selected row, or null, is written into the database row itself
					// under tempData, so the caller's maps are changed. When the working map holds
					// no selectedDataMappedMap, as when no selected row had criteria, tempData is
					// left as the row already held it, so a row is then deleted only if it carries
					// no tempData of its own.
					if(selectedDataMappedMap != null){
						((Map)globalMap.get("dataBaseDataMap_loop")).put("tempData", (Map) selectedDataMappedMap.get( ((Map)globalMap.get("dataBaseDataMap_loop")).get("criteria")));
					}
					// A null tempData means no selected row shares this criteria, so the stored
					// row is dropped.
					if( ((Map)globalMap.get("dataBaseDataMap_loop")).get("tempData") == null ){
						List deleteList = (List) globalMap.get("deleteList");
						if(deleteList == null){
							deleteList=new ArrayList();
							globalMap.put("deleteList", deleteList);
						}
						deleteList.add(globalMap.get("dataBaseDataMap_loop"));

					}
					
				}
				// Removed for the same reason as the selected-row loop key.
				globalMap.remove("dataBaseDataMap_loop");			
			}
			
			// get output and copy map to vo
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
	 * Parses inputStringDate with the given format through StringUtils.convertToDate and returns
	 * the result as resultDate; any exception from parsing ends as an "N" result with its message.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	/**
	 * This method used to convert string date/time to date/time format with specific format
	 * @param inputVO 
	 *		format java.lang.String IN Y
	 *		resultDate java.util.Date INOUT Y
	 *		inputStringDate java.lang.String IN Y
	 *
	 * Returns:
	 *		ConvertStringtoDateFormatOutput output
	 *		
	 */
	public ConvertStringtoDateFormatOutput convertStringtoDateFormat(
				ConvertStringtoDateFormatInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConvertStringtoDateFormatOutput outputVO = new ConvertStringtoDateFormatOutput();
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

			// copy vo to map
			copyVOToMap(inputVO, globalMap);
			
			
			globalMap.put("resultDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("inputStringDate")), (String) globalMap.get("format")));

			
			// get output and copy map to vo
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
	 * Checks a date range against a configured maximum number of days. The maximum is fetched
	 * first, through getMaxRangeDate and the configuration service, so a failing lookup ends the
	 * call before any date is checked. Then fromDate must not be later than toDate, and fromDate
	 * must not fall before the earliest start that toDate and maxDayRange allow. Both checks throw
	 * CommonException, whose text becomes the message of the "N" result.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	/**
	 * This method used to check date range input if greater than allowed date range period
	 * @param inputVO 
	 *		fromDate java.lang.Long IN N
	 *		toDate java.lang.Long IN N
	 *		maxFromDate java.lang.Long LOCAL N
	 *		maxDayRange java.lang.Integer INOUT Y
	 *		structure java.lang.String INOUT Y
	 *
	 * Returns:
	 *		CekDateRangeOutput output
	 *		
	 */
	public CekDateRangeOutput cekDateRange(
				CekDateRangeInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CekDateRangeOutput outputVO = new CekDateRangeOutput();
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

			// copy vo to map
			copyVOToMap(inputVO, globalMap);
			
			// The helper's structure and maxDayRange overwrite any values of those keys that came
			// from the input VO.
			globalMap.putAll(baseCekDateRangeGetMaximumNumberOfDate(globalMap));
			
			if(LongUtils.gt(globalMap.get("fromDate"), globalMap.get("toDate"))){
				throw new CommonException("from date can't more than to date");
			}
			
			// The earliest allowed start is derived from toDate and maxDayRange by DateUtils; the
			// cast means maxDayRange must be an Integer in the map.
			globalMap.put("maxFromDate", DateUtils.subtractDays(DateUtils.convertToLong(globalMap.get("toDate")), (Integer)globalMap.get("maxDayRange")));
			
			// Only a fromDate that DateUtils.before places earlier than this bound fails the
			// check.
			if(DateUtils.before(globalMap.get("fromDate"), globalMap.get("maxFromDate"))){
				throw new CommonException("Date Range is Bigger than allowed");
			}

			
			// get output and copy map to vo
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
	 * Looks up the max.date.range property from the configuration service and returns it as
	 * valueMaxDate. The key is appended to listMaxDateRange, that list is sent as the keys of the
	 * request, and the number is read back from the returned attribute map under the same key.
	 * When the response has no attribute map, valueMaxDate is not set here and keeps whatever the
	 * working map held.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	/**
	 * This method used to get maximum date range from call method getConfigPropertiesByKeys with list of key max.date.range
	 * @param inputVO 
	 *		maxDateRange java.lang.String LOCAL Y
	 *		listMaxDateRange java.util.List INOUT Y
	 *		structure java.lang.String IN Y
	 *
	 * Returns:
	 *		GetMaxRangeDateOutput output
	 *		valueMaxDate java.lang.Integer OUT Y
	 *		structure java.lang.String IN Y
	 *		
	 */
	public GetMaxRangeDateOutput getMaxRangeDate(
				GetMaxRangeDateInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetMaxRangeDateOutput outputVO = new GetMaxRangeDateOutput();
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

			// copy vo to map
			copyVOToMap(inputVO, globalMap);
			
			// This literal is both the key sent to the service and the key used to read the
			// answer, so both uses read it from this one map entry.
			globalMap.put("maxDateRange", StringUtils.initObject("max.date.range"));
			
			List listMaxDateRange = (List) globalMap.get("listMaxDateRange");
			// An existing list, such as one passed in the input VO, is appended to rather than
			// replaced, so it can hold other keys as well and receives this key again on each
			// call.
			if(listMaxDateRange == null){
				listMaxDateRange = new ArrayList();
				globalMap.put("listMaxDateRange", listMaxDateRange);
			}
			
			listMaxDateRange.add(globalMap.get("maxDateRange"));

			
			// The helper returns the attribute map under value; a failing remote call throws and
			// skips everything below.
			globalMap.putAll(baseGetMaxRangeDateCallServiceMaxDateRange(globalMap));
						
			Map valueMap = (Map) globalMap.get("value");
			if(valueMap != null){
				globalMap.put("valueMaxDate", IntegerUtils.initObject(valueMap.get(globalMap.get("maxDateRange"))));
			}				
			
			// These debug lines trace the keys sent, the map received and the number extracted.
			logger.debug("listMaxDateRange : " + StringUtils.convertToString(globalMap.get("listMaxDateRange")));
			
			logger.debug("valueMap :" + StringUtils.convertToString(globalMap.get("value")));

			logger.debug("valueMaxDate : " + StringUtils.convertToString(globalMap.get("valueMaxDate")));
			
			// get output and copy map to vo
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
	 * Turns createdDate and updatedDate into display text in the user's own timezone. The timezone
	 * comes from the cache data service by userId, then both timestamps are formatted with the
	 * same pattern: a full month name, day, year, the literal word at and a 24-hour time, with a
	 * trailing space in the pattern. createdDate is always formatted, while updatedDate is
	 * formatted only when present, so no updatedDateDisplay is computed for records never updated.
	 * Unlike most operations here it uses REQUIRED propagation.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	/**
	 * This method gets the user's timezone from bocachedataservice by userId and converts created and updated dates to display text in that timezone
	 * @param inputVO 
	 *		updatedDate java.lang.Long IN N
	 *		structure java.lang.String INOUT Y
	 *		userId java.lang.String IN Y
	 *		timezone java.lang.String LOCAL Y
	 *		updatedDateDisplay java.lang.String OUT N
	 *		createdDate java.lang.Long IN N
	 *		createdDateDisplay java.lang.String OUT N
	 *
	 * Returns:
	 *		GetConvertedCreateUpdateDisplayOutput output
	 *		
	 */
	public GetConvertedCreateUpdateDisplayOutput getConvertedCreateUpdateDisplay(
				GetConvertedCreateUpdateDisplayInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetConvertedCreateUpdateDisplayOutput outputVO = new GetConvertedCreateUpdateDisplayOutput();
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

			// copy vo to map
			copyVOToMap(inputVO, globalMap);
			
			
			// The timezone must be in the working map before either date is formatted, so this
			// call comes first.
			globalMap.putAll(baseGetConvertedCreateUpdateDisplayBocachedataserviceGetTimezoneByUserId(globalMap));
			
			globalMap.put("createdDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), "MMMM dd, yyyy 'at' HH:mm ", (String) globalMap.get("timezone")));

			
			if(globalMap.get("updatedDate") != null){
				globalMap.put("updatedDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")), "MMMM dd, yyyy 'at' HH:mm ", (String) globalMap.get("timezone")));
			}

			
			// get output and copy map to vo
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
	 * Converts parameterInput through IntegerUtils.initObject and returns the value as result; any
	 * exception that helper throws ends as an "N" result.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	/**
	 * This method used to convert string to integer value without error
	 * @param inputVO 
	 *		parameterInput java.lang.String IN Y
	 *		result java.lang.Integer OUT Y
	 *
	 * Returns:
	 *		ConvertStringToIntegerOutput output
	 *		
	 */
	public ConvertStringToIntegerOutput convertStringToInteger(
				ConvertStringToIntegerInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConvertStringToIntegerOutput outputVO = new ConvertStringToIntegerOutput();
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

			// copy vo to map
			copyVOToMap(inputVO, globalMap);


			globalMap.put("result", IntegerUtils.initObject(globalMap.get("parameterInput")));


			// get output and copy map to vo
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
	 * Sets up zero-based paging: a missing currentPage defaults to 0 and a missing pageSize to 10,
	 * and offsetPage is the number of rows to skip, currentPage times pageSize. For currentPage 2
	 * and pageSize 10 the offset is 20, so the page starts at the 21st row. The defaults are
	 * written into the working map, so they also reach the output VO when it has those properties.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	/**
	 * This method used to initialize pagination object
	 * @param inputVO 
	 *		currentPage java.lang.Integer IN Y
	 *		pageSize java.lang.Integer IN Y
	 *		offsetPage java.lang.Integer INOUT Y
	 *
	 * Returns:
	 *		InitializePaginationOutput output
	 *		
	 */
	public InitializePaginationOutput initializePagination(
				InitializePaginationInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		InitializePaginationOutput outputVO = new InitializePaginationOutput();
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

			// copy vo to map
			copyVOToMap(inputVO, globalMap);
			
			if(globalMap.get("currentPage") == null){
				globalMap.put("currentPage", IntegerUtils.initObject(0));
			}
			
			if(globalMap.get("pageSize") == null){
				globalMap.put("pageSize", IntegerUtils.initObject(10));
			}
			
			// The product is plain int arithmetic, so a product above Integer.MAX_VALUE wraps
			// around instead of failing.
			globalMap.put("offsetPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer)globalMap.get("pageSize")).intValue());
							
			// get output and copy map to vo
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

	////' Embedded Operation

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseCekDateRangeGetMaximumNumberOfDate(Map globalMap)throws Exception{

		// Runs getMaxRangeDate in-process with the structure value and with the caller's working
		// map as its input map, so that map is what getMaxRangeDate hands to validation. Any
		// status other than "N", including null, counts as success, and the structure and
		// valueMaxDate of the result come back as structure and maxDayRange for the caller to
		// merge. An "N" result becomes a CommonException with the same message, which cekDateRange
		// catches.
		String status = "";
		Map result = new HashMap();

		GetMaxRangeDateInput inputVO = new GetMaxRangeDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
				
		GetMaxRangeDateOutput outputVO = getMaxRangeDate(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put(STRUCTURE, outputVO.getStructure());
			result.put("maxDayRange", outputVO.getValueMaxDate());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Calls getConfigPropertiesByKeys on the configuration service with a POST whose body holds
	 * the listMaxDateRange keys and the structure, and returns its attributeMap under value. Start
	 * time, ancestorList and timeout go along as headers after passing through checksum. A
	 * response without a body leads to a NullPointerException, and an "N" status to a
	 * CommonException with the remote message; both propagate to the calling operation.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseGetMaxRangeDateCallServiceMaxDateRange(Map globalMap)throws Exception{

		String status = "";
		Map mapInput = new HashMap();
		Map mapOutput;
		Map result = new HashMap();
		ResponseEntity<Map> response ;
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigPropertiesByKeys", 1, -1);		

		mapInput.put("keys", globalMap.get("listMaxDateRange"));
		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));		
		

		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text null, so each header is present even
		// when the working map lacks the value.
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		param.setRequestHeaderMapping(checksum(headerInput));

		response = callService(metaTopic, param);
		mapOutput = response.getBody();
		status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {				
			result.put("value", mapOutput.get("attributeMap"));
			
			return result;
		} else {
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
	}

	/**
	 * Same remote-call pattern as the configuration lookup, sent to getTimezoneByUserId on
	 * bocachedataservice with the structure and userId, returning the timezone from the response
	 * under timezone. An "N" status becomes a CommonException with the remote message.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseGetConvertedCreateUpdateDisplayBocachedataserviceGetTimezoneByUserId(Map globalMap)throws Exception{

		String status = "";
		Map mapInput = new HashMap();
		Map mapOutput;
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		ResponseEntity<Map> response ;

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));		
		
		mapInput.put("userId", globalMap.get("userId"));		
		 
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		param.setRequestHeaderMapping(checksum(headerInput));

		response = callService(metaTopic, param);
		mapOutput = response.getBody();
		status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {				
			result.put("timezone", mapOutput.get("timezone"));
			
			return result;
		} else {
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
	}

	/**
	 * Copies each readable JavaBeans property of the VO into the map under the property name. Null
	 * property values are put as well, so they overwrite anything the map held under that name,
	 * and because introspection includes getClass the map also receives a class entry.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		
		for(PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method reader = pd.getReadMethod();
			
			if(reader != null){
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets each writable property of the VO from the map entry of the same name. A name with no
	 * entry sets null, so every settable field, including status and message, takes whatever the
	 * map holds. A value whose type does not fit the setter makes invoke throw, which the calling
	 * operation reports as "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		
		for(PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method writer = pd.getWriteMethod();
			
			if(writer != null){
				// BigInteger values are narrowed to int before being set on the VO
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					// intValue keeps only the low 32 bits, so a number outside int range arrives
					// changed.
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
