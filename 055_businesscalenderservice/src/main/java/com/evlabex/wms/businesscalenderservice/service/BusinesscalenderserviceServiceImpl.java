/*
 * Serves business calendar requests: paged searches, one entry's detail, saving, editing and
 * deleting entries, replaying a workflow action, a pending-task view, currency and service
 * dropdowns, and date checks. Every public method runs the same pipeline: validate the incoming
 * map, copy the input VO's bean properties into it, run steps that read and write named keys in
 * that map, then copy the map back onto the output VO by property name. The map is the only state
 * the steps share, so each step works only after the steps that put its keys. Private helpers wrap
 * DAO queries or remote calls and turn an "N" status into a CommonException.
 */
package com.evlabex.wms.businesscalenderservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.businesscalenderservice.dao.BusinesscalenderserviceDao;
import com.evlabex.wms.businesscalenderservice.vo.AddBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.AddBusinessCalendarOutput;
import com.evlabex.wms.businesscalenderservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.businesscalenderservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.businesscalenderservice.vo.CekSearchCriteriaInput;
import com.evlabex.wms.businesscalenderservice.vo.CekSearchCriteriaOutput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateInput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateOutput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateRegularInput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateRegularOutput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDropDownInput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDropDownOutput;
import com.evlabex.wms.businesscalenderservice.vo.ConvertJsontoTextInput;
import com.evlabex.wms.businesscalenderservice.vo.ConvertJsontoTextOutput;
import com.evlabex.wms.businesscalenderservice.vo.DeleteBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.DeleteBusinessCalendarOutput;
import com.evlabex.wms.businesscalenderservice.vo.EditBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.EditBusinessCalendarOutput;
import com.evlabex.wms.businesscalenderservice.vo.ExecuteWFInput;
import com.evlabex.wms.businesscalenderservice.vo.ExecuteWFOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetBusinessDetailPendingTaskInput;
import com.evlabex.wms.businesscalenderservice.vo.GetBusinessDetailPendingTaskOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.businesscalenderservice.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetDetailBusinessCalenderInput;
import com.evlabex.wms.businesscalenderservice.vo.GetDetailBusinessCalenderOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyChannelTenantListInput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyChannelTenantListOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyTenantCodeInput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyTenantCodeOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetListServicebyChannelTenantListInput;
import com.evlabex.wms.businesscalenderservice.vo.GetListServicebyChannelTenantListOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetServiceListbyTenantCodeInput;
import com.evlabex.wms.businesscalenderservice.vo.GetServiceListbyTenantCodeOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetTenantCodefromBusinessCodeInput;
import com.evlabex.wms.businesscalenderservice.vo.GetTenantCodefromBusinessCodeOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetValuefromMapDetailInput;
import com.evlabex.wms.businesscalenderservice.vo.GetValuefromMapDetailOutput;
import com.evlabex.wms.businesscalenderservice.vo.SearchBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.SearchBusinessCalendarOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.LongUtils;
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
 * Each public method builds its own globalMap, so no request data is kept between calls.
 * callService and checksum, used by the remote-call helpers below, are not declared here and come
 * from BaseConfiguratorService.
 */
@Service
public class BusinesscalenderserviceServiceImpl extends BaseConfiguratorService implements BusinesscalenderserviceService {
	
  /**
   * Every query and write goes through this DAO. Each DAO method is handed the whole globalMap
   * rather than chosen arguments, so it sees whatever keys the earlier steps have put.
   */
  @Autowired
  private BusinesscalenderserviceDao appDao;

  /**
   * The methods test isDebugEnabled but write the VO dumps with info, so those dumps appear only
   * when debug logging is on, yet are tagged at info level.
   */
  private static final Logger logger = LoggerFactory.getLogger(BusinesscalenderserviceServiceImpl.class);
  
  /**
   * Call-context keys that the remote-call helpers copy from globalMap into the outgoing request
   * body or headers, so downstream services receive the same start time and timeout values as this
   * call.
   */
  private static final String START_TIME = "_startTime_";
  private static final String TIMEOUT = "_timeout_";
  /**
   * Forwarded to every nested call. Some helpers put "structure" twice, first as a converted
   * string and then under this constant; the second put wins.
   */
  private static final String STRUCTURE = "structure";
	/**
	 * Status convention shared by the validator, the nested methods and the remote services:
	 * isSuccess "N" means failure with the reason under message, and any other value, null
	 * included, is treated as success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	
	/**
	 * Fixed log text; the logged exception carries the detail.
	 */
	private static final String ERROR = "Error";

  /**
   * Resolves the dropdown type list for a business event. When businessEvent equals
   * businessEventAll it is replaced by "%", the same match-everything token that
   * appendWildcardToSearchCriteria produces for a missing criterion. The DAO result lands under
   * listType and reaches the output VO through its listType property.
   */
  @Override
  @Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
  public CheckDropDownOutput checkDropDown(CheckDropDownInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    CheckDropDownOutput outputVO = new CheckDropDownOutput();

    // ValidationUtils checks inputMap and returns the map the rest of the method works on. A
    // result with isSuccess "N" ends the call at once with that status and message, before the
    // input VO is read; every public method below starts the same way.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // Readable VO properties are written into globalMap by name, replacing values that came with
      // inputMap. A property that is null on the VO puts null over any value the map held under
      // that name.
      copyVOToMap(inputVO, globalMap);

// The replacement must happen before the DAO call, which receives globalMap and so sees the
// replaced value.
if (StringUtils.equals(globalMap.get("businessEvent"), globalMap.get("businessEventAll")))
{
	globalMap.put("businessEvent", StringUtils.initObject("%"));
}
      globalMap.put("listType", baseCheckDropDownGetType(globalMap));

      // Output properties are filled from the map by name; keys with no matching setter are left
      // out, and a property with no key is set to null.
      copyMapToVO(globalMap, outputVO);

      // An isSuccess copied from the map, put there by the validator or a step, is kept. Only a
      // missing or empty one becomes "Y", with message taken from the map and possibly null.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      // Any failure in the steps, including a CommonException raised by a helper on an "N" status,
      // becomes an "N" result carrying the exception's message instead of leaving the method.
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Searches business calendar entries one page at a time. Text criteria are wrapped in "%"
   * through nested calls to appendWildcardToSearchCriteria and the tenant filter is chosen. The
   * total count then gives totalPage through pagehelperservice, and the page of rows is read with
   * each row's dates formatted in the user's time zone. Finally pagehelperservice packages the
   * rows with the paging numbers under businessMap.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public SearchBusinessCalendarOutput searchBusinessCalendar(SearchBusinessCalendarInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    SearchBusinessCalendarOutput outputVO = new SearchBusinessCalendarOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      // Each wildcard helper returns a one-key map, so putAll replaces only that key. Example:
      // businessCode ABC comes back as %ABC%, and a criterion that reaches
      // appendWildcardToSearchCriteria as null comes back as %.
      globalMap.putAll(baseSearchBusinessCalendarCekbusinessCode(globalMap));

      globalMap.putAll(baseSearchBusinessCalendarCekbusinessName(globalMap));
      logger.debug("businessEvent = "+StringUtils.convertToString(globalMap.get("businessEvent")));
logger.debug("businessEventAll = "+StringUtils.convertToString(globalMap.get("businessEventAll")));


// An event equal to businessEventAll becomes "%" directly and is not sent to the wildcard helper;
// any other event is wrapped like the text criteria.
if (StringUtils.equals(globalMap.get("businessEvent"), globalMap.get("businessEventAll")))
{
	globalMap.put("businessEvent", StringUtils.initObject("%"));
}
else
{
      globalMap.putAll(baseSearchBusinessCalendarCekBusinessEvent(globalMap));
}
logger.debug("businessEvent ="+StringUtils.convertToString(globalMap.get("businessEvent")));
logger.debug("businessEventAll = "+StringUtils.convertToString(globalMap.get("businessEventAll")));
      // businessType is wrapped last. None of the four wrapping steps depends on another's result.
      globalMap.putAll(baseSearchBusinessCalendarCekbusinessType(globalMap));

      // tenanCodeInput receives the explicit tenantCode list when one is given, otherwise the
      // tenantSession list. Both values are cast to List, so a value of another type throws
      // ClassCastException and the search ends as "N".
      if ( globalMap.get("tenantCode") != null )
{
	globalMap.put("tenanCodeInput", (List)globalMap.get("tenantCode"));
}
if ( globalMap.get("tenantCode") == null )
{
	globalMap.put("tenanCodeInput", (List)globalMap.get("tenantSession"));
}

logger.debug("businessCode :"+ StringUtils.convertToString(globalMap.get("businessCode")));
logger.debug("businessName : "+StringUtils.convertToString(globalMap.get("businessName")));
logger.debug("businessType : "+StringUtils.convertToString(globalMap.get("businessType")));
logger.debug("businessEvent : "+StringUtils.convertToString(globalMap.get("businessEvent")));
logger.debug("tenanCodeInput : "+StringUtils.convertToString(globalMap.get("tenanCodeInput")));
logger.debug("businessProduct : "+StringUtils.convertToString(globalMap.get("businessProduct")));
logger.debug("businessCurrency : "+StringUtils.convertToString(globalMap.get("businessCurrency")));
logger.debug("fromDate : "+StringUtils.convertToString(globalMap.get("fromDate")));
logger.debug("toDate : "+StringUtils.convertToString(globalMap.get("toDate")));
      // The count must be stored as totalRecord before calculateTotalPage, which reads totalRecord
      // and pageSize from globalMap. When the DAO returns no map, totalRecord keeps whatever value
      // it already had.
      globalMap.put("totalRecordMap", baseSearchBusinessCalendarGettotalRecord(globalMap));
logger.debug("totalRecord : "+StringUtils.convertToString(globalMap.get("totalRecordMap")));
Map totalRecordMap=(Map)globalMap.get("totalRecordMap");
if(totalRecordMap!=null)
{
	globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
}
      // Only totalPage is merged back; the data-table step reads it later together with
      // currentPage.
      globalMap.putAll(baseSearchBusinessCalendarPagehelperserviceCalculateTotalPage(globalMap));

      // The DAO reads the page of rows using the wildcarded criteria, tenanCodeInput and paging
      // keys already in globalMap.
      globalMap.put("businessList", baseSearchBusinessCalendarGetBUSINESS(globalMap));
logger.debug("businessList : "+StringUtils.convertToString(globalMap.get("businessList")));
      // The time zone must be in globalMap before the loop, which formats every date with it and
      // with the caller's format key.
      globalMap.putAll(baseSearchBusinessCalendarGetTimeZone(globalMap));
List   businessList=(List)globalMap.get("businessList");
// Rows are changed in place. Each row first keeps its raw fromDate and toDate as Longs under
// fromDateLongDb and toDateLongDb, then both dates are replaced by strings in format and timeZone.
// Reversing that order would make the Long copies read the formatted strings instead of the stored
// values.
if(businessList!=null&&businessList.size()>0)
{
  for(int i=0;i<businessList.size();i++)
  {
    Map   listBusinessNewMap=(Map)businessList.get(i);
    // The row is also kept under listBusinessNew_loop for the statements below, and that key is
    // removed after the loop so it does not reach the output.
    globalMap.put("listBusinessNew_loop", listBusinessNewMap);
    
((Map)globalMap.get("listBusinessNew_loop")).put("fromDateLongDb", LongUtils.initObject(((Map)globalMap.get("listBusinessNew_loop")).get("fromDate")));
((Map)globalMap.get("listBusinessNew_loop")).put("toDateLongDb", LongUtils.initObject(((Map)globalMap.get("listBusinessNew_loop")).get("toDate")));
	((Map)globalMap.get("listBusinessNew_loop")).put("fromDate", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("listBusinessNew_loop")).get("fromDate")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
((Map)globalMap.get("listBusinessNew_loop")).put("toDate", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("listBusinessNew_loop")).get("toDate")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
	logger.debug("fromDate :" +StringUtils.convertToString(globalMap.get("fromDateConv")));
logger.debug("toDate : " +StringUtils.convertToString(globalMap.get("toDateConv")));
logger.debug("tenantCode : "+StringUtils.convertToString(globalMap.get("tenantCode")));
logger.debug("businessMap = "+StringUtils.convertToString(globalMap.get("businessMap")));

logger.debug("listBusinessNew : "+StringUtils.convertToString(globalMap.get("listBusinessNew")));

}
   globalMap.remove("listBusinessNew_loop");
}
// The loop does not build listBusinessNew, so unless the input supplied one, the already formatted
// businessList rows become the table data.
if(globalMap.get("listBusinessNew")==null)
{
	globalMap.put("listBusinessNew", (List)globalMap.get("businessList"));
}
// pagehelperservice receives the rows as tableData with totalRecord, pageSize, totalPage and
// currentPage, and its returnMap comes back under businessMap.
globalMap.putAll(baseSearchBusinessCalendarPagehelperserviceConvertToDataTable(globalMap));

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Turns searchCriteria into a contains-style pattern and leaves it under the same key for the
   * output VO. The search helpers call this method directly on the same object and read back only
   * getSearchCriteria.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      
// A missing criterion becomes the lone "%", which matches everything. A present one is surrounded
// on both sides, so a value that converts to ABC becomes %ABC%.
if ( globalMap.get("searchCriteria") == null )
{
	globalMap.put("searchCriteria", StringUtils.initObject("%"));
}
else
{
	globalMap.put("searchCriteria", ("%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%")));
}

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Loads one business calendar entry and reshapes it for a detail screen. The DAO record supplies
   * the product and currency codes for the product-name and currency-name lookups, and those names
   * become single-entry dropdowns. Dates are formatted in the user's time zone, and the weekend
   * JSON is parsed for weekend-type entries. Everything is gathered into the detailBusiness map,
   * while the same values also stay as top-level keys.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public GetDetailBusinessCalenderOutput getDetailBusinessCalender(GetDetailBusinessCalenderInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    GetDetailBusinessCalenderOutput outputVO = new GetDetailBusinessCalenderOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      // businessCurrency and businessProduct are taken from the record before the product and
      // currency lookups run, since both of those DAO calls receive this globalMap.
      globalMap.put("detailBusinessCalendar", baseGetDetailBusinessCalenderGetBUSINESS(globalMap));
logger.debug("detailBusinessCalendar = "+StringUtils.convertToString(globalMap.get("detailBusinessCalendar")));
Map detailBusinessCalendar=(Map)globalMap.get("detailBusinessCalendar");
if(detailBusinessCalendar!=null)
{
	globalMap.put("businessCurrency", StringUtils.initObject(detailBusinessCalendar.get("businessCurrency")));
globalMap.put("businessProduct", StringUtils.initObject(detailBusinessCalendar.get("businessProduct")));
}
      // The key first holds the lookup's row map and is then overwritten with the name string
      // inside it. If the lookup returns null the key stays null, and the dropdown text below
      // follows it.
      globalMap.put("businessProductName", baseGetDetailBusinessCalenderGetSERVICE(globalMap));
Map businessProductName=(Map)globalMap.get("businessProductName");
if(businessProductName!=null)
{
	globalMap.put("businessProductName", StringUtils.initObject(businessProductName.get("businessProductName")));
}
// Builds a one-entry dropdown whose key and value are the product code and whose text is its name.
// The entry is appended to businessProductDropdown, so that list holds one entry unless the input
// already carried a list.
Map mapProductDropdown=(Map)globalMap.get("mapProductDropdown");
if(mapProductDropdown==null)
{
	mapProductDropdown=new HashMap();
	globalMap.put("mapProductDropdown", mapProductDropdown);
}
mapProductDropdown.put("key", StringUtils.initObject(globalMap.get("businessProduct")));
mapProductDropdown.put("value", StringUtils.initObject(globalMap.get("businessProduct")));
mapProductDropdown.put("text", StringUtils.initObject(globalMap.get("businessProductName")));
List businessProductDropdown=(List)globalMap.get("businessProductDropdown");
if(businessProductDropdown==null)
{
	businessProductDropdown=new ArrayList();
	globalMap.put("businessProductDropdown", businessProductDropdown);
}
businessProductDropdown.add(globalMap.get("mapProductDropdown"));
      // Currency follows the same pattern, but the name comes from the row's name column and is
      // stored as businessCurrencyName, leaving currencyName holding the row map.
      globalMap.put("currencyName", baseGetDetailBusinessCalenderGetCURRENCY(globalMap));
Map currencyName=(Map)globalMap.get("currencyName");
if(currencyName!=null)
{
	globalMap.put("businessCurrencyName", StringUtils.initObject(currencyName.get("name")));
}
Map mapCurrencyDropdown=(Map)globalMap.get("mapCurrencyDropdown");
if(mapCurrencyDropdown==null)
{
	mapCurrencyDropdown=new HashMap();
	globalMap.put("mapCurrencyDropdown", mapCurrencyDropdown);
}
mapCurrencyDropdown.put("key", StringUtils.initObject(globalMap.get("businessCurrency")));
mapCurrencyDropdown.put("value", StringUtils.initObject(globalMap.get("businessCurrency")));
mapCurrencyDropdown.put("text", StringUtils.initObject(globalMap.get("businessCurrencyName")));
List businessCurrencyDropdown=(List)globalMap.get("businessCurrencyDropdown");
if(businessCurrencyDropdown==null)
{
	businessCurrencyDropdown=new ArrayList();
	globalMap.put("businessCurrencyDropdown", businessCurrencyDropdown);
}
businessCurrencyDropdown.add(globalMap.get("mapCurrencyDropdown"));
logger.debug("businessCurrency = "+StringUtils.convertToString(globalMap.get("businessCurrency")));
logger.debug("businessCurrencyName ="+StringUtils.convertToString(globalMap.get("businessCurrencyName")));
logger.debug("businessProduct = "+StringUtils.convertToString(globalMap.get("businessProduct")));
logger.debug("businessProductName = "+StringUtils.convertToString(globalMap.get("businessProductName")));
      // timeZone must be present before the date formatting below.
      globalMap.putAll(baseGetDetailBusinessCalenderGetTimeZone(globalMap));
// The record's fields are lifted to top-level keys, with the four date columns turned into Longs
// so the formatting below treats them alike. Without a record these keys keep the values that came
// from the input.
Map   businessCalendarRecord=(Map)globalMap.get("detailBusinessCalendar");
if(businessCalendarRecord!=null)
{
	globalMap.put("businessWeekendDay", StringUtils.initObject(businessCalendarRecord.get("businessWeekendDay")));
globalMap.put("createdBy", StringUtils.initObject(businessCalendarRecord.get("createdBy")));
globalMap.put("tenantCode", StringUtils.initObject(businessCalendarRecord.get("tenantCode")));
globalMap.put("tenantName", StringUtils.initObject(businessCalendarRecord.get("tenantName")));
globalMap.put("createdDate", DateUtils.convertToLong(businessCalendarRecord.get("createdDate")));
globalMap.put("fromDate", DateUtils.convertToLong(businessCalendarRecord.get("fromDate")));
globalMap.put("toDate", DateUtils.convertToLong(businessCalendarRecord.get("toDate")));
globalMap.put("businessCurrency", StringUtils.initObject(businessCalendarRecord.get("businessCurrency")));
globalMap.put("businessIsActive", StringUtils.initObject(businessCalendarRecord.get("businessIsActive")));
globalMap.put("businessEvent", StringUtils.initObject(businessCalendarRecord.get("businessEvent")));
globalMap.put("businessName", StringUtils.initObject(businessCalendarRecord.get("businessName")));
globalMap.put("businessProduct", StringUtils.initObject(businessCalendarRecord.get("businessProduct")));
globalMap.put("businessCode", StringUtils.initObject(businessCalendarRecord.get("businessCode")));
globalMap.put("businessDescription", StringUtils.initObject(businessCalendarRecord.get("businessDescription")));
globalMap.put("updatedBy", StringUtils.initObject(businessCalendarRecord.get("updatedBy")));
globalMap.put("updatedDate", DateUtils.convertToLong(businessCalendarRecord.get("updatedDate")));
globalMap.put("businessType", StringUtils.initObject(businessCalendarRecord.get("businessType")));
}
// Raw Long dates are saved under the LongDb keys before the strings replace them. fromDate and
// toDate use the format key, while createdDate and updatedDate use formatCreate, all in the same
// time zone.
globalMap.put("fromDateLongDb", LongUtils.initObject(globalMap.get("fromDate")));
globalMap.put("toDateLongDb", LongUtils.initObject(globalMap.get("toDate")));
globalMap.put("fromDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("fromDate")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
globalMap.put("toDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("toDate")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
globalMap.put("createdDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), (String)globalMap.get("formatCreate"), (String)globalMap.get("timeZone")));
globalMap.put("updatedDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")), (String)globalMap.get("formatCreate"), (String)globalMap.get("timeZone")));

logger.debug("detailBusiness = "+StringUtils.convertToString(globalMap.get("detailBusiness")));
logger.debug("businessWeekendDay = "+StringUtils.convertToString(globalMap.get("businessWeekendDay")));
logger.debug("businessType = "+StringUtils.convertToString(globalMap.get("businessType")));
logger.debug("businessTypeConditionWeekend = "+StringUtils.convertToString(globalMap.get("businessTypeConditionWeekend")));
logger.debug("detailBusinessCalendar = "+StringUtils.convertToString(globalMap.get("detailBusinessCalendar")));
// Weekend days are parsed only when businessType contains businessTypeConditionWeekend, ignoring
// case; the stored businessWeekendDay JSON then becomes the detailWeekendDay map. For other types
// detailWeekendDay keeps whatever value it already had.
if(StringUtils.containsIgnoreCase(globalMap.get("businessType"), globalMap.get("businessTypeConditionWeekend")))
{
	logger.debug("=====Successs=======");
	globalMap.put("detailWeekendDay", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("businessWeekendDay"))));
logger.debug("detailWeekendDay : "+StringUtils.convertToString(globalMap.get("detailWeekendDay")));
}
// detailBusiness gathers the formatted values for the screen. businessIsActive is converted to a
// Boolean here while the top-level key keeps its string form, and the dropdown lists and maps are
// shared by reference with their top-level keys.
Map detailBusiness=(Map)globalMap.get("detailBusiness");
if(detailBusiness==null)
{
	detailBusiness=new HashMap();
	globalMap.put("detailBusiness", detailBusiness);
}
detailBusiness.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
detailBusiness.put("fromDate", StringUtils.initObject(globalMap.get("fromDate")));
detailBusiness.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
detailBusiness.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
detailBusiness.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
detailBusiness.put("toDate", StringUtils.initObject(globalMap.get("toDate")));
detailBusiness.put("businessCurrency", StringUtils.initObject(globalMap.get("businessCurrency")));
detailBusiness.put("businessIsActive", BooleanUtils.initObject(globalMap.get("businessIsActive")));
detailBusiness.put("businessEvent", StringUtils.initObject(globalMap.get("businessEvent")));
detailBusiness.put("businessName", StringUtils.initObject(globalMap.get("businessName")));
detailBusiness.put("businessProduct", StringUtils.initObject(globalMap.get("businessProduct")));
detailBusiness.put("businessCode", StringUtils.initObject(globalMap.get("businessCode")));
detailBusiness.put("businessDescription", StringUtils.initObject(globalMap.get("businessDescription")));
detailBusiness.put("updatedBy", StringUtils.initObject(globalMap.get("updatedBy")));
detailBusiness.put("updatedDate", StringUtils.initObject(globalMap.get("updatedDate")));
detailBusiness.put("businessType", StringUtils.initObject(globalMap.get("businessType")));
detailBusiness.put("detailWeekendDay", (Map)globalMap.get("detailWeekendDay"));
detailBusiness.put("businessCurrencyName", StringUtils.initObject(globalMap.get("businessCurrencyName")));
detailBusiness.put("businessProductName", StringUtils.initObject(globalMap.get("businessProductName")));
detailBusiness.put("businessProductDropdown", (List)globalMap.get("businessProductDropdown"));
detailBusiness.put("businessCurrencyDropdown", (List)globalMap.get("businessCurrencyDropdown"));
detailBusiness.put("mapProductDropdown", (Map)globalMap.get("mapProductDropdown"));
detailBusiness.put("mapCurrencyDropdown", (Map)globalMap.get("mapCurrencyDropdown"));
detailBusiness.put("fromDateLongDb", LongUtils.initObject(globalMap.get("fromDateLongDb")));
detailBusiness.put("toDateLongDb", LongUtils.initObject(globalMap.get("toDateLongDb")));

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Saves a new business calendar entry. The weekend selection arrives as JSON in businessWeekend
   * and is turned into a map from day number to checked flag, then serialized again as newMapJSON.
   * The DAO save reads the prepared keys from globalMap; on success the save helper sets isSuccess
   * and message, which then reach the output VO.
   */
  @Override
  @Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
  public AddBusinessCalendarOutput addBusinessCalendar(AddBusinessCalendarInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    AddBusinessCalendarOutput outputVO = new AddBusinessCalendarOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      //put parameter generateDate di inputMap (globalMap)
      globalMap.put("generateDate", WMSUtils.getCurrentTimestamp());
// businessWeekend is expected to hold JSON whose data member is a list of day objects, each with a
// days label and an isChecked flag, and dataList is read from that member.
globalMap.put("businessWeekendMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("businessWeekend"))));
Map businessWeekendMap=(Map)globalMap.get("businessWeekendMap");
if(businessWeekendMap!=null)
{
	globalMap.put("dataList", (List)businessWeekendMap.get("data"));
}
List dataList=(List)globalMap.get("dataList");
// Each label maps to a fixed number, Sunday 1 through Saturday 7, stored as a string key with
// isChecked converted by BooleanUtils. Example: data
// [{days:lang.monday,isChecked:true},{days:lang.saturday,isChecked:false}] gives newMap
// {"2":true,"7":false}. Labels outside the seven are skipped, and a repeated label overwrites the
// earlier entry.
if(dataList!=null&&dataList.size()>0)
{
  for(int i=0;i<dataList.size();i++)
  {
    Map   dataMap=(Map)dataList.get(i);
    globalMap.put("dataMap_loop", dataMap);
    

if(StringUtils.equals(dataMap.get("days"),"lang.sunday"))
{
	// newMap is created on the first recognised day and reused for later ones, so all days collect
	// in one map.
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("1", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.monday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("2", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.tuesday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("3", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.wednesday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("4", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.thursday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("5", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.friday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("6", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.saturday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("7", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
}
   globalMap.remove("dataMap_loop");
}
// newMapJSON is the form the save reads. This conversion runs even when no day was recognised and
// newMap is absent.
globalMap.put("newMapJSON", MapUtils.convertToStringJSON((Map)globalMap.get("newMap")));

      // The save must come after newMapJSON and generateDate are in globalMap, since the DAO
      // receives the whole map.
      baseAddBusinessCalendarSaveBUSINESS(globalMap);

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Updates an existing entry with the same weekend conversion as addBusinessCalendar, Sunday 1
   * through Saturday 7, followed by the DAO update. The two conversions are separate copies, so a
   * change to the day mapping has to be made in both for added and edited entries to store
   * newMapJSON the same way.
   */
  @Override
  @Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
  public EditBusinessCalendarOutput editBusinessCalendar(EditBusinessCalendarInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    EditBusinessCalendarOutput outputVO = new EditBusinessCalendarOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      //put parameter generateDate di inputMap (globalMap)
      globalMap.put("generateDate", WMSUtils.getCurrentTimestamp());
// Same expected JSON shape as in addBusinessCalendar: a data list of objects with days and
// isChecked.
globalMap.put("businessWeekendMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("businessWeekend"))));
Map businessWeekendMap=(Map)globalMap.get("businessWeekendMap");
if(businessWeekendMap!=null)
{
	globalMap.put("dataList", (List)businessWeekendMap.get("data"));
}
List dataList=(List)globalMap.get("dataList");
if(dataList!=null&&dataList.size()>0)
{
  for(int i=0;i<dataList.size();i++)
  {
    Map   dataMap=(Map)dataList.get(i);
    globalMap.put("dataMap_loop", dataMap);
    

if(StringUtils.equals(dataMap.get("days"),"lang.sunday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("1", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.monday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("2", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.tuesday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("3", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.wednesday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("4", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.thursday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("5", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.friday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("6", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
else if(StringUtils.equals(dataMap.get("days"),"lang.saturday"))
{
	Map newMap=(Map)globalMap.get("newMap");
if(newMap==null)
{
	newMap=new HashMap();
	globalMap.put("newMap", newMap);
}
newMap.put("7", BooleanUtils.initObject(((Map)globalMap.get("dataMap_loop")).get("isChecked")));
}
}
   globalMap.remove("dataMap_loop");
}
// Serialized before the update, which reads newMapJSON and generateDate from globalMap.
globalMap.put("newMapJSON", MapUtils.convertToStringJSON((Map)globalMap.get("newMap")));

      baseEditBusinessCalendarUpdateBUSINESS(globalMap);

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Deletes an entry through the DAO delete-update helper, which sets the status and message
   * itself. generateDate is stamped first so that DAO call can read it from globalMap.
   */
  @Override
  @Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
  public DeleteBusinessCalendarOutput deleteBusinessCalendar(DeleteBusinessCalendarInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    DeleteBusinessCalendarOutput outputVO = new DeleteBusinessCalendarOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      //put parameter generateDate di inputMap (globalMap)
      globalMap.put("generateDate", WMSUtils.getCurrentTimestamp());

      baseDeleteBusinessCalendarUpdateDeleteBUSINESS(globalMap);

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Replays a workflow action on a business calendar entry. The entry's fields come from the
   * detailJSON map, and the creator and action code from parentJSON. actionTypeCode CREATE, UPDATE
   * or DELETE then selects a nested call to addBusinessCalendar, editBusinessCalendar or
   * deleteBusinessCalendar. Any other code, or none, performs no action and still ends as "Y".
   */
  @Override
  @Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
  public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    ExecuteWFOutput outputVO = new ExecuteWFOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

// Dates become Longs and the active flag a Boolean here because the nested add and edit inputs
// take those types. Without detailJSON the fields keep whatever the input supplied.
Map detailJSON=(Map)globalMap.get("detailJSON");
if(detailJSON!=null)
{
	globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
globalMap.put("fromDate", DateUtils.convertToLong(detailJSON.get("fromDate")));
globalMap.put("toDate", DateUtils.convertToLong(detailJSON.get("toDate")));
globalMap.put("businessWeekend", StringUtils.initObject(detailJSON.get("businessWeekend")));
globalMap.put("businessCurrency", StringUtils.initObject(detailJSON.get("businessCurrency")));
globalMap.put("businessEvent", StringUtils.initObject(detailJSON.get("businessEvent")));
globalMap.put("businessName", StringUtils.initObject(detailJSON.get("businessName")));
globalMap.put("businessProduct", StringUtils.initObject(detailJSON.get("businessProduct")));
globalMap.put("businessCode", StringUtils.initObject(detailJSON.get("businessCode")));
globalMap.put("businessDescription", StringUtils.initObject(detailJSON.get("businessDescription")));
globalMap.put("businessType", StringUtils.initObject(detailJSON.get("businessType")));
globalMap.put("businessIsActive", BooleanUtils.initObject(detailJSON.get("businessIsActive")));
}
// parentJSON supplies createdBy and the actionTypeCode that chooses the branch below.
Map parentJSON=(Map)globalMap.get("parentJSON");
if(parentJSON!=null)
{
	globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
globalMap.put("actionTypeCode", StringUtils.initObject(parentJSON.get("actionTypeCode")));
}


// The three codes are compared exactly, so at most one branch runs. The nested methods are called
// on this same object, and their REQUIRED setting joins this method's transaction, so the nested
// write runs inside it.
if(StringUtils.equals(globalMap.get("actionTypeCode"),"CREATE"))
{
  // The helpers write isSuccess and message straight into globalMap. The add helper returns an
  // empty map and the edit and delete helpers return only structure, so the status reaches the
  // output through those direct writes, not through putAll.
  globalMap.putAll(baseExecuteWFCallAddBusinessCalendar(globalMap));
}
if(StringUtils.equals(globalMap.get("actionTypeCode"),"UPDATE"))
{
  globalMap.putAll(baseExecuteWFCallEditBusinessCalendar(globalMap));
}
if(StringUtils.equals(globalMap.get("actionTypeCode"),"DELETE"))
{
  globalMap.putAll(baseExecuteWFCallDeleteBusinessCalendar(globalMap));
}


      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Shapes a pending workflow task for display. detailJSON is flattened into top-level keys. If it
   * carries an oldValue the task is shown as a change, with data holding an old and new pair;
   * otherwise data becomes a flat copy of the proposed entry. Dates are formatted in the user's
   * time zone first, and businessWeekend is parsed into a map only when present.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public GetBusinessDetailPendingTaskOutput getBusinessDetailPendingTask(GetBusinessDetailPendingTaskInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    GetBusinessDetailPendingTaskOutput outputVO = new GetBusinessDetailPendingTaskOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

// Dates from detailJSON become Longs so they can be formatted below; oldValue is kept as the Map
// it arrived as.
Map detailJSON=(Map)globalMap.get("detailJSON");
if(detailJSON!=null)
{
	globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
globalMap.put("fromDate", DateUtils.convertToLong(detailJSON.get("fromDate")));
globalMap.put("toDate", DateUtils.convertToLong(detailJSON.get("toDate")));
globalMap.put("businessWeekend", StringUtils.initObject(detailJSON.get("businessWeekend")));
globalMap.put("businessCurrency", StringUtils.initObject(detailJSON.get("businessCurrency")));
globalMap.put("businessEvent", StringUtils.initObject(detailJSON.get("businessEvent")));
globalMap.put("businessName", StringUtils.initObject(detailJSON.get("businessName")));
globalMap.put("businessProduct", StringUtils.initObject(detailJSON.get("businessProduct")));
globalMap.put("businessCode", StringUtils.initObject(detailJSON.get("businessCode")));
globalMap.put("businessDescription", StringUtils.initObject(detailJSON.get("businessDescription")));
globalMap.put("businessType", StringUtils.initObject(detailJSON.get("businessType")));
globalMap.put("oldValue", (Map)detailJSON.get("oldValue"));
globalMap.put("businessCurrencyName", StringUtils.initObject(detailJSON.get("businessCurrencyName")));
globalMap.put("businessProductName", StringUtils.initObject(detailJSON.get("businessProductName")));
globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
globalMap.put("businessIsActive", BooleanUtils.initObject(detailJSON.get("businessIsActive")));
}
// valueOld is a marker holding the literal Avaible. Both branches below compare against that same
// spelling, so it has to match in all three places.
if(globalMap.get("oldValue")!=null)
{
	logger.info("-------Old Value---------");
	globalMap.put("valueOld", StringUtils.initObject("Avaible"));
}
logger.debug("valueOld = "+StringUtils.convertToString(globalMap.get("valueOld")));
      // fromDate and toDate, Longs at this point, are turned into strings with format and
      // timeZone. Those strings are what detailJSON and data receive below.
      globalMap.putAll(baseGetBusinessDetailPendingTaskGetTimeZone(globalMap));
globalMap.put("fromDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("fromDate")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
globalMap.put("toDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("toDate")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
// With a weekend value, the JSON is parsed and stored back under businessWeekend, so
// detailWeekendDay in detailJSON and data is a map.
if(globalMap.get("businessWeekend")!=null)
{
	logger.debug("valueOld = "+StringUtils.convertToString(globalMap.get("valueOld")));
	globalMap.put("businessWeekend", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("businessWeekend"))));
// detailJSON is the map object that came in, so these writes change it in place, and the newValue
// below points at this updated map with its formatted dates.
Map updatedDetailJSON=(Map)globalMap.get("detailJSON");
if(updatedDetailJSON==null)
{
	updatedDetailJSON=new HashMap();
	globalMap.put("detailJSON", updatedDetailJSON);
}
updatedDetailJSON.put("fromDate", StringUtils.initObject(globalMap.get("fromDate")));
updatedDetailJSON.put("toDate", StringUtils.initObject(globalMap.get("toDate")));
updatedDetailJSON.put("detailWeekendDay", (Map)globalMap.get("businessWeekend"));
// Change case: data holds the original oldValue and the updated detailJSON as newValue. New-entry
// case: data holds every field flat, including tenantName and the product and currency names.
if(StringUtils.equals(globalMap.get("valueOld"),"Avaible"))
{
	Map data=(Map)globalMap.get("data");
if(data==null)
{
	data=new HashMap();
	globalMap.put("data", data);
}
data.put("oldValue", (Map)globalMap.get("oldValue"));
data.put("newValue", (Map)globalMap.get("detailJSON"));
}
else
{
	Map data=(Map)globalMap.get("data");
if(data==null)
{
	data=new HashMap();
	globalMap.put("data", data);
}
data.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
data.put("fromDate", StringUtils.initObject(globalMap.get("fromDate")));
data.put("toDate", StringUtils.initObject(globalMap.get("toDate")));
data.put("detailWeekendDay", (Map)globalMap.get("businessWeekend"));
data.put("businessCurrency", StringUtils.initObject(globalMap.get("businessCurrency")));
data.put("businessProduct", StringUtils.initObject(globalMap.get("businessProduct")));
data.put("businessCode", StringUtils.initObject(globalMap.get("businessCode")));
data.put("businessDescription", StringUtils.initObject(globalMap.get("businessDescription")));
data.put("businessType", StringUtils.initObject(globalMap.get("businessType")));
data.put("businessEvent", StringUtils.initObject(globalMap.get("businessEvent")));
data.put("businessName", StringUtils.initObject(globalMap.get("businessName")));
data.put("businessIsActive", BooleanUtils.initObject(globalMap.get("businessIsActive")));
data.put("businessCurrencyName", StringUtils.initObject(globalMap.get("businessCurrencyName")));
data.put("businessProductName", StringUtils.initObject(globalMap.get("businessProductName")));
data.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
}
}
else
{
	logger.debug("valueOld = "+StringUtils.convertToString(globalMap.get("valueOld")));
	// Without a weekend value, detailWeekendDay in detailJSON and data receives the StringUtils
	// conversion of the missing value instead of a map.
	globalMap.put("detailWeekendDay", StringUtils.initObject(globalMap.get("businessWeekend")));
Map updatedDetailJSON=(Map)globalMap.get("detailJSON");
if(updatedDetailJSON==null)
{
	updatedDetailJSON=new HashMap();
	globalMap.put("detailJSON", updatedDetailJSON);
}
updatedDetailJSON.put("fromDate", StringUtils.initObject(globalMap.get("fromDate")));
updatedDetailJSON.put("toDate", StringUtils.initObject(globalMap.get("toDate")));
updatedDetailJSON.put("detailWeekendDay", StringUtils.initObject(globalMap.get("businessWeekend")));
if(StringUtils.equals(globalMap.get("valueOld"),"Avaible"))
{
	Map data=(Map)globalMap.get("data");
if(data==null)
{
	data=new HashMap();
	globalMap.put("data", data);
}
data.put("oldValue", (Map)globalMap.get("oldValue"));
data.put("newValue", (Map)globalMap.get("detailJSON"));
}
else
{
	Map data=(Map)globalMap.get("data");
if(data==null)
{
	data=new HashMap();
	globalMap.put("data", data);
}
data.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
data.put("fromDate", StringUtils.initObject(globalMap.get("fromDate")));
data.put("toDate", StringUtils.initObject(globalMap.get("toDate")));
data.put("detailWeekendDay", StringUtils.initObject(globalMap.get("businessWeekend")));
data.put("businessCurrency", StringUtils.initObject(globalMap.get("businessCurrency")));
data.put("businessProduct", StringUtils.initObject(globalMap.get("businessProduct")));
data.put("businessCode", StringUtils.initObject(globalMap.get("businessCode")));
data.put("businessDescription", StringUtils.initObject(globalMap.get("businessDescription")));
data.put("businessType", StringUtils.initObject(globalMap.get("businessType")));
data.put("businessEvent", StringUtils.initObject(globalMap.get("businessEvent")));
data.put("businessName", StringUtils.initObject(globalMap.get("businessName")));
data.put("businessIsActive", BooleanUtils.initObject(globalMap.get("businessIsActive")));
data.put("businessProductName", StringUtils.initObject(globalMap.get("businessProductName")));
data.put("businessCurrencyName", StringUtils.initObject(globalMap.get("businessCurrencyName")));
data.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
}
}


      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Filters a channel-tenant list down to the rows of one tenant. The loop runs only when
   * tenantCodeInput is present. Each row whose tenantCode equals it is copied with
   * channelTenantId, tenantCode, tenantName, channelCode and channelName into channelTenantIdList.
   * Without tenantCodeInput the list stays as the input gave it.
   */
  @Override
  @Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
  public GetChannelTenantIdListOutput getChannelTenantIdList(GetChannelTenantIdListInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    GetChannelTenantIdListOutput outputVO = new GetChannelTenantIdListOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

logger.debug("tenant input ="+StringUtils.convertToString(globalMap.get("tenantCodeInput")));
logger.debug("channel input ="+StringUtils.convertToString(globalMap.get("channelCodeInput")));


if (globalMap.get("tenantCodeInput")!=null)
{
	logger.debug("=====Tenant Not Null=======");
List   channelTenantList=(List)globalMap.get("channelTenantList");
if(channelTenantList!=null&&channelTenantList.size()>0)
{
  for(int i=0;i<channelTenantList.size();i++)
  {
    Map   channelTenantMap=(Map)channelTenantList.get(i);
    globalMap.put("channelTenantMap_loop", channelTenantMap);
    
logger.debug("tenantCodeInput Global ="+StringUtils.convertToString(globalMap.get("tenantCodeInput")));
logger.debug("tenantCodeFromMap Global ="+StringUtils.convertToString(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")));
logger.debug("=====================================>>"+StringUtils.convertToString(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
// Example: rows with tenantCode T1, T2 and T1 and a tenantCodeInput of T1 give a list of two
// copies, from the first and third rows.
if(StringUtils.equals(channelTenantMap.get("tenantCode"), globalMap.get("tenantCodeInput")))
{
	logger.debug("===============Success==================");
// A new map is made for each match. Reusing the one already in globalMap would make every list
// entry the same object holding the last match.
Map channelTenantIdMap=(Map)globalMap.get("channelTenantIdMap");
channelTenantIdMap=new HashMap();
globalMap.put("channelTenantIdMap", channelTenantIdMap);
channelTenantIdMap.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
channelTenantIdMap.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")));
channelTenantIdMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));
channelTenantIdMap.put("channelCode", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelCode")));
channelTenantIdMap.put("channelName", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelName")));
List channelTenantIdList=(List)globalMap.get("channelTenantIdList");
if(channelTenantIdList==null)
{
	channelTenantIdList=new ArrayList();
	globalMap.put("channelTenantIdList", channelTenantIdList);
}
channelTenantIdList.add(globalMap.get("channelTenantIdMap"));
}
}
   globalMap.remove("channelTenantMap_loop");
}
logger.debug("value if channel null ="+StringUtils.convertToString(globalMap.get("channelTenantIdList")));
}
logger.debug("value not null ="+StringUtils.convertToString(globalMap.get("channelTenantIdList")));

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Serializes the businessWeekend map into a JSON string under the same key, the reverse of the
   * parse that addBusinessCalendar and editBusinessCalendar perform. The value is cast to Map, so
   * a value of another type ends the call as "N".
   */
  @Override
  @Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
  public ConvertJsontoTextOutput convertJsontoText(ConvertJsontoTextInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    ConvertJsontoTextOutput outputVO = new ConvertJsontoTextOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      globalMap.put("businessWeekend", MapUtils.convertToStringJSON((Map)globalMap.get("businessWeekend")));

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Runs the business calendar search with criteria set from the event and type, returning rows
   * shaped for the list screen. Like searchBusinessCalendar it picks the tenant filter, counts,
   * computes totalPage, reads the page and the time zone, and packages the rows through
   * pagehelperservice. Unlike it, the text criteria are not wrapped here, and each row is copied
   * into a new display map.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public CekSearchCriteriaOutput cekSearchCriteria(CekSearchCriteriaInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    CekSearchCriteriaOutput outputVO = new CekSearchCriteriaOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

// Matching uses case-insensitive contains. An event of lang.all widens event, type, currency and
// product to "%". An irregular event keeps the currency for a Currency Holiday type or the product
// for a Product Holiday type and widens the other; all other cases widen both. Example:
// lang.irregular, Product Holiday, product P1 and currency C1 keep P1 and set currency to "%".
if (StringUtils.containsIgnoreCase(globalMap.get("businessEvent"),"lang.all"))
{
	globalMap.put("businessEvent", StringUtils.initObject("%"));
globalMap.put("businessType", StringUtils.initObject("%"));
globalMap.put("businessCurrency", StringUtils.initObject("%"));
globalMap.put("businessProduct", StringUtils.initObject("%"));
}
else if (StringUtils.containsIgnoreCase(globalMap.get("businessEvent"),"lang.irregular"))
{
	if (StringUtils.containsIgnoreCase(globalMap.get("businessType"),"Currency Holiday"))
{
	globalMap.put("businessCurrency", StringUtils.initObject(globalMap.get("businessCurrency")));
globalMap.put("businessProduct", StringUtils.initObject("%"));
}
else if (StringUtils.containsIgnoreCase(globalMap.get("businessType"),"Product Holiday"))
{
	globalMap.put("businessProduct", StringUtils.initObject(globalMap.get("businessProduct")));
globalMap.put("businessCurrency", StringUtils.initObject("%"));
}
	else
{
	globalMap.put("businessProduct", StringUtils.initObject("%"));
globalMap.put("businessCurrency", StringUtils.initObject("%"));
}
}
else
{
	globalMap.put("businessProduct", StringUtils.initObject("%"));
globalMap.put("businessCurrency", StringUtils.initObject("%"));
}
// Same tenant choice as in searchBusinessCalendar: the tenantCode list when present, else
// tenantSession, both cast to List.
if ( globalMap.get("tenantCode") != null )
{
	globalMap.put("tenanCodeInput", (List)globalMap.get("tenantCode"));
}
if ( globalMap.get("tenantCode") == null )
{
	globalMap.put("tenanCodeInput", (List)globalMap.get("tenantSession"));
}

logger.debug("businessCode :"+ StringUtils.convertToString(globalMap.get("businessCode")));
logger.debug("businessName : "+StringUtils.convertToString(globalMap.get("businessName")));
logger.debug("businessType : "+StringUtils.convertToString(globalMap.get("businessType")));
logger.debug("businessEvent : "+StringUtils.convertToString(globalMap.get("businessEvent")));
logger.debug("tenanCodeInput : "+StringUtils.convertToString(globalMap.get("tenanCodeInput")));
logger.debug("businessProduct : "+StringUtils.convertToString(globalMap.get("businessProduct")));
logger.debug("businessCurrency : "+StringUtils.convertToString(globalMap.get("businessCurrency")));
logger.debug("fromDate : "+StringUtils.convertToString(globalMap.get("fromDate")));
logger.debug("toDate : "+StringUtils.convertToString(globalMap.get("toDate")));
      // totalRecord must be stored before calculateTotalPage reads it together with pageSize.
      globalMap.put("totalRecordMap", baseCekSearchCriteriaGettotalRecord(globalMap));
logger.debug("totalRecord : "+StringUtils.convertToString(globalMap.get("totalRecordMap")));
Map totalRecordMap=(Map)globalMap.get("totalRecordMap");
if(totalRecordMap!=null)
{
	globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
}
      globalMap.putAll(baseCekSearchCriteriaPagehelperserviceCalculateTotalPage(globalMap));

      globalMap.put("businessList", baseCekSearchCriteriaGetBUSINESS(globalMap));
logger.debug("businessList : "+StringUtils.convertToString(globalMap.get("businessList")));
      // The time zone is fetched before the loop that formats each row's dates.
      globalMap.putAll(baseCekSearchCriteriaGetTimeZone(globalMap));
List   businessList=(List)globalMap.get("businessList");
if(businessList!=null&&businessList.size()>0)
{
  for(int i=0;i<businessList.size();i++)
  {
    Map   businessMap=(Map)businessList.get(i);
    globalMap.put("businessMap_loop", businessMap);
    
// Dates are formatted into fromDateConv and toDateConv rather than over the row's own keys, so the
// DAO rows keep their raw values.
globalMap.put("fromDateConv", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("businessMap_loop")).get("fromDate")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
globalMap.put("toDateConv", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("businessMap_loop")).get("toDate")), (String)globalMap.get("format"), (String)globalMap.get("timeZone")));
// The active flag becomes a label: a value whose text contains true in any case gives Active, and
// anything else gives Not Active. globalMap's businessIsActive is overwritten for each row.
if (StringUtils.containsIgnoreCase(businessMap.get("businessIsActive"),"true"))
{
	globalMap.put("businessIsActive", StringUtils.initObject("Active"));
}
else
{
	globalMap.put("businessIsActive", StringUtils.initObject("Not Active"));
}
logger.debug("fromDate :" +StringUtils.convertToString(globalMap.get("fromDate")));

logger.debug("toDate : " +StringUtils.convertToString(globalMap.get("toDate")));
// A fresh listValue map for each row keeps the list entries distinct. The tenant column is read
// from the row's tenanCode key.
Map listValue=(Map)globalMap.get("listValue");
listValue=new HashMap();
globalMap.put("listValue", listValue);
listValue.put("fromDate", StringUtils.initObject(globalMap.get("fromDateConv")));
listValue.put("toDate", StringUtils.initObject(globalMap.get("toDateConv")));
listValue.put("tenanCode", StringUtils.initObject(((Map)globalMap.get("businessMap_loop")).get("tenanCode")));
listValue.put("tenantName", StringUtils.initObject(((Map)globalMap.get("businessMap_loop")).get("tenantName")));
listValue.put("businessCode", StringUtils.initObject(((Map)globalMap.get("businessMap_loop")).get("businessCode")));
listValue.put("businessName", StringUtils.initObject(((Map)globalMap.get("businessMap_loop")).get("businessName")));
listValue.put("businessType", StringUtils.initObject(((Map)globalMap.get("businessMap_loop")).get("businessType")));
listValue.put("businessEvent", StringUtils.initObject(((Map)globalMap.get("businessMap_loop")).get("businessEvent")));
listValue.put("businessIsActive", StringUtils.initObject(globalMap.get("businessIsActive")));
List listBusinessNew=(List)globalMap.get("listBusinessNew");
if(listBusinessNew==null)
{
	listBusinessNew=new ArrayList();
	globalMap.put("listBusinessNew", listBusinessNew);
}
listBusinessNew.add(globalMap.get("listValue"));
logger.debug("listBusinessNew : "+StringUtils.convertToString(globalMap.get("listBusinessNew")));

   

}
   globalMap.remove("businessMap_loop");
}
// listBusinessNew stays null only when there were no rows and the input supplied no list; the raw
// businessList then becomes the table data.
if(globalMap.get("listBusinessNew")==null)
{
	globalMap.put("listBusinessNew", (List)globalMap.get("businessList"));
}
globalMap.putAll(baseCekSearchCriteriaPagehelperserviceConvertToDataTable(globalMap));

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Lifts the fields of an incoming detailBusiness map to top-level string keys, so the output VO
   * can expose them as separate properties; this roughly reverses the gathering done by
   * getDetailBusinessCalender. Without detailBusiness the keys keep what the input supplied.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public GetValuefromMapDetailOutput getValuefromMapDetail(GetValuefromMapDetailInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    GetValuefromMapDetailOutput outputVO = new GetValuefromMapDetailOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

Map detailBusiness=(Map)globalMap.get("detailBusiness");
if(detailBusiness!=null)
{
	globalMap.put("fromDate", StringUtils.initObject(detailBusiness.get("fromDate")));
globalMap.put("toDate", StringUtils.initObject(detailBusiness.get("toDate")));
globalMap.put("businessCode", StringUtils.initObject(detailBusiness.get("businessCode")));
globalMap.put("businessName", StringUtils.initObject(detailBusiness.get("businessName")));
globalMap.put("businessDescription", StringUtils.initObject(detailBusiness.get("businessDescription")));
globalMap.put("businessEvent", StringUtils.initObject(detailBusiness.get("businessEvent")));
globalMap.put("businessType", StringUtils.initObject(detailBusiness.get("businessType")));
globalMap.put("businessCurrency", StringUtils.initObject(detailBusiness.get("businessCurrency")));
globalMap.put("businessProduct", StringUtils.initObject(detailBusiness.get("businessProduct")));
globalMap.put("detailWeekendDay", StringUtils.initObject(detailBusiness.get("detailWeekendDay")));
globalMap.put("businessProductName", StringUtils.initObject(detailBusiness.get("businessProductName")));
globalMap.put("businessCurrencyName", StringUtils.initObject(detailBusiness.get("businessCurrencyName")));
globalMap.put("tenantCode", StringUtils.initObject(detailBusiness.get("tenantCode")));
globalMap.put("tenantName", StringUtils.initObject(detailBusiness.get("tenantName")));
}

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Looks up the tenant that owns a business code through the DAO and exposes its tenantCode. When
   * the DAO returns no map, tenantCode keeps its input value.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public GetTenantCodefromBusinessCodeOutput getTenantCodefromBusinessCode(GetTenantCodefromBusinessCodeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    GetTenantCodefromBusinessCodeOutput outputVO = new GetTenantCodefromBusinessCodeOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      globalMap.put("listTenantCode", baseGetTenantCodefromBusinessCodeGetTenantBusiness(globalMap));
Map listTenantCode=(Map)globalMap.get("listTenantCode");
if(listTenantCode!=null)
{
	globalMap.put("tenantCode", StringUtils.initObject(listTenantCode.get("tenantCode")));
}

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Builds currency dropdown entries for a tenant. Each DAO row's text is used for both key and
   * text and its value for value. Example: row {text:X, value:Y} becomes {key:X, text:X, value:Y};
   * getListCurrencybyChannelTenantList uses value as the key instead.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public GetListCurrencybyTenantCodeOutput getListCurrencybyTenantCode(GetListCurrencybyTenantCodeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    GetListCurrencybyTenantCodeOutput outputVO = new GetListCurrencybyTenantCodeOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      globalMap.put("listCurrencyMapGet", baseGetListCurrencybyTenantCodeGetCURRENCY(globalMap));
logger.debug("listCurrencyMapGet = "+StringUtils.convertToString(globalMap.get("listCurrencyMapGet")));
List   listCurrencyMapGet=(List)globalMap.get("listCurrencyMapGet");
if(listCurrencyMapGet!=null&&listCurrencyMapGet.size()>0)
{
  for(int i=0;i<listCurrencyMapGet.size();i++)
  {
    Map   listCurrencyMap=(Map)listCurrencyMapGet.get(i);
    globalMap.put("listCurrencyMap_loop", listCurrencyMap);
    
// A new map per row, so the list entries stay separate objects.
Map   currencyMap=(Map)globalMap.get("currencyMap");
currencyMap=new HashMap();
globalMap.put("currencyMap", currencyMap);
currencyMap.put("key", StringUtils.initObject(((Map)globalMap.get("listCurrencyMap_loop")).get("text")));
currencyMap.put("text", StringUtils.initObject(((Map)globalMap.get("listCurrencyMap_loop")).get("text")));
currencyMap.put("value", StringUtils.initObject(((Map)globalMap.get("listCurrencyMap_loop")).get("value")));
List listCurrency=(List)globalMap.get("listCurrency");
if(listCurrency==null)
{
	listCurrency=new ArrayList();
	globalMap.put("listCurrency", listCurrency);
}
listCurrency.add(globalMap.get("currencyMap"));
}
   globalMap.remove("listCurrencyMap_loop");
}
logger.debug("listCurrency = "+StringUtils.convertToString(globalMap.get("listCurrency")));

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Builds service dropdown entries for a tenant in the same shape as the tenant currency list:
   * key and text from the row's text, value from its value.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public GetServiceListbyTenantCodeOutput getServiceListbyTenantCode(GetServiceListbyTenantCodeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    GetServiceListbyTenantCodeOutput outputVO = new GetServiceListbyTenantCodeOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      globalMap.put("listServiceGet", baseGetServiceListbyTenantCodeGetSERVICE(globalMap));
logger.debug("listServiceGet = "+StringUtils.convertToString(globalMap.get("listServiceGet")));
List   listServiceGet=(List)globalMap.get("listServiceGet");
if(listServiceGet!=null&&listServiceGet.size()>0)
{
  for(int i=0;i<listServiceGet.size();i++)
  {
    Map   listServiceMap=(Map)listServiceGet.get(i);
    globalMap.put("listServiceMap_loop", listServiceMap);
    
Map   serviceMap=(Map)globalMap.get("serviceMap");
serviceMap=new HashMap();
globalMap.put("serviceMap", serviceMap);
serviceMap.put("key", StringUtils.initObject(((Map)globalMap.get("listServiceMap_loop")).get("text")));
serviceMap.put("text", StringUtils.initObject(((Map)globalMap.get("listServiceMap_loop")).get("text")));
serviceMap.put("value", StringUtils.initObject(((Map)globalMap.get("listServiceMap_loop")).get("value")));
List listService=(List)globalMap.get("listService");
if(listService==null)
{
	listService=new ArrayList();
	globalMap.put("listService", listService);
}
listService.add(globalMap.get("serviceMap"));
}
   globalMap.remove("listServiceMap_loop");
}
logger.debug("listService = "+StringUtils.convertToString(globalMap.get("listService")));

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Builds service dropdown entries for a channel-tenant list. Here key takes the row's value, so
   * row {text:X, value:Y} becomes {key:Y, text:X, value:Y}.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public GetListServicebyChannelTenantListOutput getListServicebyChannelTenantList(GetListServicebyChannelTenantListInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    GetListServicebyChannelTenantListOutput outputVO = new GetListServicebyChannelTenantListOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      globalMap.put("listServiceGet", baseGetListServicebyChannelTenantListGetSERVICE(globalMap));
List   listServiceGet=(List)globalMap.get("listServiceGet");
if(listServiceGet!=null&&listServiceGet.size()>0)
{
  for(int i=0;i<listServiceGet.size();i++)
  {
    Map   serviceMap=(Map)listServiceGet.get(i);
    globalMap.put("service_loop", serviceMap);
    
Map   mapService=(Map)globalMap.get("mapService");
mapService=new HashMap();
globalMap.put("mapService", mapService);
mapService.put("key", StringUtils.initObject(((Map)globalMap.get("service_loop")).get("value")));
mapService.put("text", StringUtils.initObject(((Map)globalMap.get("service_loop")).get("text")));
mapService.put("value", StringUtils.initObject(((Map)globalMap.get("service_loop")).get("value")));
List listService=(List)globalMap.get("listService");
if(listService==null)
{
	listService=new ArrayList();
	globalMap.put("listService", listService);
}
listService.add(globalMap.get("mapService"));
}
   globalMap.remove("service_loop");
}

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Builds currency dropdown entries for a channel-tenant list, with key taken from value as in
   * the channel-tenant service list.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public GetListCurrencybyChannelTenantListOutput getListCurrencybyChannelTenantList(GetListCurrencybyChannelTenantListInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    GetListCurrencybyChannelTenantListOutput outputVO = new GetListCurrencybyChannelTenantListOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      globalMap.put("listCurrencyMapGet", baseGetListCurrencybyChannelTenantListGetCURRENCY(globalMap));
List   listCurrencyMapGet=(List)globalMap.get("listCurrencyMapGet");
if(listCurrencyMapGet!=null&&listCurrencyMapGet.size()>0)
{
  for(int i=0;i<listCurrencyMapGet.size();i++)
  {
    Map   currencyMap=(Map)listCurrencyMapGet.get(i);
    globalMap.put("currencyMap_loop", currencyMap);
    
Map   setcurrencyMap=(Map)globalMap.get("setcurrencyMap");
setcurrencyMap=new HashMap();
globalMap.put("setcurrencyMap", setcurrencyMap);
setcurrencyMap.put("key", StringUtils.initObject(((Map)globalMap.get("currencyMap_loop")).get("value")));
setcurrencyMap.put("text", StringUtils.initObject(((Map)globalMap.get("currencyMap_loop")).get("text")));
setcurrencyMap.put("value", StringUtils.initObject(((Map)globalMap.get("currencyMap_loop")).get("value")));
List listCurrency=(List)globalMap.get("listCurrency");
if(listCurrency==null)
{
	listCurrency=new ArrayList();
	globalMap.put("listCurrency", listCurrency);
}
listCurrency.add(globalMap.get("setcurrencyMap"));
}
   globalMap.remove("currencyMap_loop");
}

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Flags a start date that lies before yesterday. The check does not fail the call: isSuccess
   * stays "Y", and the finding is reported as a message key under error, so callers must read that
   * property.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public CheckDateOutput checkDate(CheckDateInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    CheckDateOutput outputVO = new CheckDateOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

globalMap.put("dateNow", WMSUtils.getCurrentTimestamp());

// dateYesterday is the current timestamp minus one day. A fromDate exactly one day before now is
// not less than dateYesterday and passes; anything earlier sets error.
globalMap.put("dateYesterday", DateUtils.subtractDays(DateUtils.convertToLong(globalMap.get("dateNow")), 1));
logger.debug("dateYesterday = "+StringUtils.convertToString(globalMap.get("dateYesterday")));
logger.debug("fromDate = "+StringUtils.convertToString(globalMap.get("fromDate")));
if (LongUtils.lt(globalMap.get("fromDate"), globalMap.get("dateYesterday"))) {
	logger.trace("======sukses=======");
	globalMap.put("error", StringUtils.initObject("lang.start.date.less.than.today"));
}
      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Rejects a new regular event whose range overlaps one already stored. The DAO returns the
   * existing events, each is compared with fromDateInput and toDateInput, and the first clash
   * throws CommonException, which this method's catch turns into "N" with the message key.
   */
  @Override
  @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
  public CheckDateRegularOutput checkDateRegular(CheckDateRegularInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }
    CheckDateRegularOutput outputVO = new CheckDateRegularOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String)globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);

      globalMap.put("listEvent", baseCheckDateRegularGetEventDate(globalMap));
logger.debug("listEvent "+StringUtils.convertToString(globalMap.get("listEvent")));
List   listEvent=(List)globalMap.get("listEvent");
if(listEvent!=null&&listEvent.size()>0)
{
  // The loop stops at the first clash. All comparisons are strict, so ranges that only touch are
  // accepted. With days as numbers, existing 10–20 against requested 20–30: fromDate 10 is not
  // after 20, toDate 20 is not after 20, and toDate 20 is not after 30, so no check fires.
  for(int i=0;i<listEvent.size();i++)
  {
    Map   listEventMap=(Map)listEvent.get(i);
    globalMap.put("listEventMap_loop", listEventMap);
    
logger.debug("fromDate" +StringUtils.convertToString(((Map)globalMap.get("listEventMap_loop")).get("fromDate")));
logger.debug("fromDateInput" +StringUtils.convertToString(globalMap.get("fromDateInput")));
logger.debug("toDate" +StringUtils.convertToString(((Map)globalMap.get("listEventMap_loop")).get("toDate")));
logger.debug("toDateInput" +StringUtils.convertToString(globalMap.get("toDateInput")));
// An existing event clashes when its fromDate, or its toDate, lies after fromDateInput and before
// toDateInput. A third check catches an event that starts before the requested range and ends
// after it.
if((DateUtils.after(listEventMap.get("fromDate"), globalMap.get("fromDateInput")) && DateUtils.before(listEventMap.get("fromDate"), globalMap.get("toDateInput"))))
{
	throw new CommonException("lang.erorr.calendar.add.event.regular");
}
if((DateUtils.after(listEventMap.get("toDate"), globalMap.get("fromDateInput")) && DateUtils.before(listEventMap.get("toDate"), globalMap.get("toDateInput"))))
{
	throw new CommonException("lang.erorr.calendar.add.event.regular");
}
if((DateUtils.before(listEventMap.get("fromDate"), globalMap.get("fromDateInput")) && DateUtils.after(listEventMap.get("toDate"), globalMap.get("toDateInput"))))
{
	throw new CommonException("lang.erorr.calendar.add.event.regular");
}
}
   globalMap.remove("listEventMap_loop");
}

      copyMapToVO(globalMap, outputVO);

      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get(MESSAGE));
      }
    } catch(Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  /**
   * Returns exactly what the DAO returns. The empty list only fills the variable, so a null from
   * the DAO reaches the caller. The other one-call DAO helpers below follow the same pattern.
   */
  private List baseCheckDropDownGetType(Map globalMap) throws Exception {
    List result = new ArrayList();

    result = appDao.baseCheckDropDownGetType(globalMap);

    return result;
  }

/**
 * Wraps businessCode by calling the public appendWildcardToSearchCriteria on this object with a
 * new input VO, passing the search's own globalMap as its input map, so that map goes through
 * validation again. Only searchCriteria is read back, returned under businessCode for putAll. An
 * "N" result becomes a CommonException that ends the search.
 */
private Map baseSearchBusinessCalendarCekbusinessCode(Map globalMap) throws Exception {
Map result = new HashMap();

AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("businessCode")));
AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
String status = outputVO.getIsSuccess();
if(!"N".equals(status)) {


result.put("businessCode", outputVO.getSearchCriteria());


return result;
} else {
throw new CommonException(outputVO.getMessage());
}
}

/**
 * Same nested call as the businessCode helper, for businessName.
 */
private Map baseSearchBusinessCalendarCekbusinessName(Map globalMap) throws Exception {
Map result = new HashMap();

AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("businessName")));
AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
String status = outputVO.getIsSuccess();
if(!"N".equals(status)) {


result.put("businessName", outputVO.getSearchCriteria());


return result;
} else {
throw new CommonException(outputVO.getMessage());
}
}

/**
 * Same nested call for businessEvent. searchBusinessCalendar skips it when the event already
 * equals businessEventAll.
 */
private Map baseSearchBusinessCalendarCekBusinessEvent(Map globalMap) throws Exception {
Map result = new HashMap();

AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("businessEvent")));
AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
String status = outputVO.getIsSuccess();
if(!"N".equals(status)) {


result.put("businessEvent", outputVO.getSearchCriteria());


return result;
} else {
throw new CommonException(outputVO.getMessage());
}
}

/**
 * Same nested call for businessType.
 */
private Map baseSearchBusinessCalendarCekbusinessType(Map globalMap) throws Exception {
Map result = new HashMap();

AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("businessType")));
AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
String status = outputVO.getIsSuccess();
if(!"N".equals(status)) {


result.put("businessType", outputVO.getSearchCriteria());


return result;
} else {
throw new CommonException(outputVO.getMessage());
}
}

/**
 * The caller reads totalRecord from the returned map.
 */
private Map baseSearchBusinessCalendarGettotalRecord(Map globalMap) throws Exception {
Map result = new HashMap();

result = appDao.baseSearchBusinessCalendarGettotalRecord(globalMap);

return result;
}

/**
 * Asks pagehelperservice for the page count. The request carries structure, totalRecord and
 * pageSize as Integers, plus the call-context keys, and mapInput is passed as both arguments of
 * the remote method. Only totalPage is returned, and an "N" reply becomes a CommonException
 * carrying the reply's message.
 */
private Map baseSearchBusinessCalendarPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
Map result = new HashMap();

Map mapInput = new HashMap();
mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
// This put replaces the string form put above, so the raw structure value is what gets sent.
mapInput.put("structure", globalMap.get(STRUCTURE));
mapInput.put(START_TIME, globalMap.get(START_TIME));
mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
mapInput.put("ancestorList", globalMap.get("ancestorList"));
Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage",new Object[] {mapInput, mapInput});
String status = (String)mapOutput.get(IS_SUCCESS);
if (!"N".equals(status)) {

result.put("totalPage", mapOutput.get("totalPage"));


return result;
} else {
throw new CommonException((String)mapOutput.get(MESSAGE));
}
}

/**
 * Returns the page of rows as the DAO gives them; searchBusinessCalendar then formats their dates
 * in place.
 */
private List baseSearchBusinessCalendarGetBUSINESS(Map globalMap) throws Exception {
List result = new ArrayList();

result = appDao.baseSearchBusinessCalendarGetBUSINESS(globalMap);

return result;
}

/**
 * Fetches the user's time zone from bocachedataservice by POST, with structure and userId in the
 * body. The call-context values go as headers after String.valueOf, so a missing one is sent as
 * the text null, and the header map passes through checksum first. The reply's timezone key is
 * returned as timeZone, the key the date formatting reads. An "N" reply becomes a CommonException.
 */
private Map baseSearchBusinessCalendarGetTimeZone(Map globalMap) throws Exception {
Map result = new HashMap();

MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
Map mapInput = new HashMap();
mapInput.put("structure", globalMap.get(STRUCTURE));
mapInput.put("userId",globalMap.get("userId"));
ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
param.setRequestBody(mapInput);
Map headerInput = new HashMap();
headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
param.setRequestHeaderMapping(checksum(headerInput));
ResponseEntity<Map> response = callService(metaTopic, param);
Map mapOutput = response.getBody();
String status = (String)mapOutput.get(IS_SUCCESS);
if (!"N".equals(status)) {

result.put("timeZone", mapOutput.get("timezone"));


return result;
} else {
throw new CommonException((String)mapOutput.get(MESSAGE));
}
}

/**
 * Hands the display rows in listBusinessNew to pagehelperservice as tableData with the paging
 * numbers, and returns its returnMap under businessMap. totalPage and currentPage must already be
 * in globalMap, so this step runs last in the search.
 */
private Map baseSearchBusinessCalendarPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
Map result = new HashMap();

Map mapInput = new HashMap();
mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
mapInput.put("tableData",(List)globalMap.get("listBusinessNew"));
mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
mapInput.put("structure", globalMap.get(STRUCTURE));
mapInput.put(START_TIME, globalMap.get(START_TIME));
mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
mapInput.put("ancestorList", globalMap.get("ancestorList"));
Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",new Object[] {mapInput, mapInput});
String status = (String)mapOutput.get(IS_SUCCESS);
if (!"N".equals(status)) {

result.put("businessMap", mapOutput.get("returnMap"));


return result;
} else {
throw new CommonException((String)mapOutput.get(MESSAGE));
}
}

/**
 * Returns the stored record map. getDetailBusinessCalender checks the result for null before
 * reading it.
 */
private Map baseGetDetailBusinessCalenderGetBUSINESS(Map globalMap) throws Exception {
Map result = new HashMap();

result = appDao.baseGetDetailBusinessCalenderGetBUSINESS(globalMap);

return result;
}

/**
 * Returns the row whose businessProductName column names the product; the DAO sees businessProduct
 * already set from the record.
 */
private Map baseGetDetailBusinessCalenderGetSERVICE(Map globalMap) throws Exception {
Map result = new HashMap();

result = appDao.baseGetDetailBusinessCalenderGetSERVICE(globalMap);

return result;
}

/**
 * Returns the currency row whose name column names the currency.
 */
private Map baseGetDetailBusinessCalenderGetCURRENCY(Map globalMap) throws Exception {
Map result = new HashMap();

result = appDao.baseGetDetailBusinessCalenderGetCURRENCY(globalMap);

return result;
}

/**
 * Same time-zone lookup as the search helper, for the detail screen.
 */
private Map baseGetDetailBusinessCalenderGetTimeZone(Map globalMap) throws Exception {
Map result = new HashMap();

MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
Map mapInput = new HashMap();
mapInput.put("structure", globalMap.get(STRUCTURE));
mapInput.put("userId",globalMap.get("userId"));
ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
param.setRequestBody(mapInput);
Map headerInput = new HashMap();
headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
param.setRequestHeaderMapping(checksum(headerInput));
ResponseEntity<Map> response = callService(metaTopic, param);
Map mapOutput = response.getBody();
String status = (String)mapOutput.get(IS_SUCCESS);
if (!"N".equals(status)) {

result.put("timeZone", mapOutput.get("timezone"));


return result;
} else {
throw new CommonException((String)mapOutput.get(MESSAGE));
}
}

/**
 * The DAO save reads every prepared key from globalMap. isSuccess and message are set only after
 * it returns, so a failing save leaves them unset and its exception goes to addBusinessCalendar's
 * catch.
 */
private void baseAddBusinessCalendarSaveBUSINESS(Map globalMap) throws Exception {

  appDao.baseAddBusinessCalendarSaveBUSINESS(globalMap);


globalMap.put(IS_SUCCESS, "Y");
globalMap.put(MESSAGE, "Data has been saved.");
}

/**
 * Same pattern for the update, with the same fixed message.
 */
private void baseEditBusinessCalendarUpdateBUSINESS(Map globalMap) throws Exception {

  appDao.baseEditBusinessCalendarUpdateBUSINESS(globalMap);


globalMap.put(IS_SUCCESS, "Y");
globalMap.put(MESSAGE, "Data has been saved.");
}

/**
 * Same pattern for the delete, which reports the same fixed saved message.
 */
private void baseDeleteBusinessCalendarUpdateDeleteBUSINESS(Map globalMap) throws Exception {

  appDao.baseDeleteBusinessCalendarUpdateDeleteBUSINESS(globalMap);


globalMap.put(IS_SUCCESS, "Y");
globalMap.put(MESSAGE, "Data has been saved.");
}

/**
 * Rebuilds an AddBusinessCalendarInput from the flattened workflow fields, with dates as Longs and
 * the active flag as a Boolean, and passes businessWeekend as the JSON string that
 * addBusinessCalendar parses. The nested call reuses globalMap as its input map. Its status and
 * message are written into globalMap directly, and the returned map is empty.
 */
private Map baseExecuteWFCallAddBusinessCalendar(Map globalMap) throws Exception {
Map result = new HashMap();

AddBusinessCalendarInput inputVO = new AddBusinessCalendarInput();
inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
inputVO.setFromDate(DateUtils.convertToLong(globalMap.get("fromDate")));
inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
inputVO.setToDate(DateUtils.convertToLong(globalMap.get("toDate")));
inputVO.setBusinessCurrency(StringUtils.initObject(globalMap.get("businessCurrency")));
inputVO.setBusinessEvent(StringUtils.initObject(globalMap.get("businessEvent")));
inputVO.setBusinessName(StringUtils.initObject(globalMap.get("businessName")));
inputVO.setBusinessProduct(StringUtils.initObject(globalMap.get("businessProduct")));
inputVO.setBusinessCode(StringUtils.initObject(globalMap.get("businessCode")));
inputVO.setBusinessDescription(StringUtils.initObject(globalMap.get("businessDescription")));
inputVO.setBusinessType(StringUtils.initObject(globalMap.get("businessType")));
inputVO.setBusinessIsActive(BooleanUtils.initObject(globalMap.get("businessIsActive")));
inputVO.setBusinessWeekend(StringUtils.initObject(globalMap.get("businessWeekend")));
AddBusinessCalendarOutput outputVO = addBusinessCalendar(inputVO,globalMap);
String status = outputVO.getIsSuccess();
if(!"N".equals(status)) {


globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
globalMap.put(MESSAGE, outputVO.getMessage());


return result;
} else {
throw new CommonException(outputVO.getMessage());
}
}

/**
 * Same approach for an edit. businessCode identifies the entry, and the dates, currency, active
 * flag, name, product, description, creator and weekend JSON are passed. structure from the nested
 * output is returned, while status and message go straight into globalMap.
 */
private Map baseExecuteWFCallEditBusinessCalendar(Map globalMap) throws Exception {
Map result = new HashMap();

EditBusinessCalendarInput inputVO = new EditBusinessCalendarInput();
inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setBusinessCode(StringUtils.initObject(globalMap.get("businessCode")));
inputVO.setFromDate(DateUtils.convertToLong(globalMap.get("fromDate")));
inputVO.setToDate(DateUtils.convertToLong(globalMap.get("toDate")));
inputVO.setBusinessCurrency(StringUtils.initObject(globalMap.get("businessCurrency")));
inputVO.setBusinessIsActive(BooleanUtils.initObject(globalMap.get("businessIsActive")));
inputVO.setBusinessName(StringUtils.initObject(globalMap.get("businessName")));
inputVO.setBusinessProduct(StringUtils.initObject(globalMap.get("businessProduct")));
inputVO.setBusinessDescription(StringUtils.initObject(globalMap.get("businessDescription")));
inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
inputVO.setBusinessWeekend(StringUtils.initObject(globalMap.get("businessWeekend")));
EditBusinessCalendarOutput outputVO = editBusinessCalendar(inputVO,globalMap);
String status = outputVO.getIsSuccess();
if(!"N".equals(status)) {


result.put("structure", outputVO.getStructure());


globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
globalMap.put(MESSAGE, outputVO.getMessage());


return result;
} else {
throw new CommonException(outputVO.getMessage());
}
}

/**
 * A delete passes only structure, businessCode and createdBy. As with the edit, structure is
 * returned, and the status and message are written into globalMap.
 */
private Map baseExecuteWFCallDeleteBusinessCalendar(Map globalMap) throws Exception {
Map result = new HashMap();

DeleteBusinessCalendarInput inputVO = new DeleteBusinessCalendarInput();
inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setBusinessCode(StringUtils.initObject(globalMap.get("businessCode")));
inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
DeleteBusinessCalendarOutput outputVO = deleteBusinessCalendar(inputVO,globalMap);
String status = outputVO.getIsSuccess();
if(!"N".equals(status)) {


result.put("structure", outputVO.getStructure());


globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
globalMap.put(MESSAGE, outputVO.getMessage());


return result;
} else {
throw new CommonException(outputVO.getMessage());
}
}

/**
 * Same time-zone lookup, for the pending-task view.
 */
private Map baseGetBusinessDetailPendingTaskGetTimeZone(Map globalMap) throws Exception {
Map result = new HashMap();

MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
Map mapInput = new HashMap();
mapInput.put("structure", globalMap.get(STRUCTURE));
mapInput.put("userId",globalMap.get("userId"));
ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
param.setRequestBody(mapInput);
Map headerInput = new HashMap();
headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
param.setRequestHeaderMapping(checksum(headerInput));
ResponseEntity<Map> response = callService(metaTopic, param);
Map mapOutput = response.getBody();
String status = (String)mapOutput.get(IS_SUCCESS);
if (!"N".equals(status)) {

result.put("timeZone", mapOutput.get("timezone"));


return result;
} else {
throw new CommonException((String)mapOutput.get(MESSAGE));
}
}

/**
 * Count query for cekSearchCriteria; the caller reads totalRecord from the returned map.
 */
private Map baseCekSearchCriteriaGettotalRecord(Map globalMap) throws Exception {
Map result = new HashMap();

result = appDao.baseCekSearchCriteriaGettotalRecord(globalMap);

return result;
}

/**
 * Same page-count request as for searchBusinessCalendar, with structure again replaced by its raw
 * value.
 */
private Map baseCekSearchCriteriaPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
Map result = new HashMap();

Map mapInput = new HashMap();
mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
mapInput.put("structure", globalMap.get(STRUCTURE));
mapInput.put(START_TIME, globalMap.get(START_TIME));
mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
mapInput.put("ancestorList", globalMap.get("ancestorList"));
Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage",new Object[] {mapInput, mapInput});
String status = (String)mapOutput.get(IS_SUCCESS);
if (!"N".equals(status)) {

result.put("totalPage", mapOutput.get("totalPage"));


return result;
} else {
throw new CommonException((String)mapOutput.get(MESSAGE));
}
}

private List baseCekSearchCriteriaGetBUSINESS(Map globalMap) throws Exception {
List result = new ArrayList();

result = appDao.baseCekSearchCriteriaGetBUSINESS(globalMap);

return result;
}

/**
 * Same time-zone lookup, for cekSearchCriteria.
 */
private Map baseCekSearchCriteriaGetTimeZone(Map globalMap) throws Exception {
Map result = new HashMap();

MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
Map mapInput = new HashMap();
mapInput.put("structure", globalMap.get(STRUCTURE));
mapInput.put("userId",globalMap.get("userId"));
ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
param.setRequestBody(mapInput);
Map headerInput = new HashMap();
headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
param.setRequestHeaderMapping(checksum(headerInput));
ResponseEntity<Map> response = callService(metaTopic, param);
Map mapOutput = response.getBody();
String status = (String)mapOutput.get(IS_SUCCESS);
if (!"N".equals(status)) {

result.put("timeZone", mapOutput.get("timezone"));


return result;
} else {
throw new CommonException((String)mapOutput.get(MESSAGE));
}
}

/**
 * Same data-table packaging as for searchBusinessCalendar; here listBusinessNew holds the display
 * maps built in the loop.
 */
private Map baseCekSearchCriteriaPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
Map result = new HashMap();

Map mapInput = new HashMap();
mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
mapInput.put("tableData",(List)globalMap.get("listBusinessNew"));
mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
mapInput.put("structure", globalMap.get(STRUCTURE));
mapInput.put(START_TIME, globalMap.get(START_TIME));
mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
mapInput.put("ancestorList", globalMap.get("ancestorList"));
Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",new Object[] {mapInput, mapInput});
String status = (String)mapOutput.get(IS_SUCCESS);
if (!"N".equals(status)) {

result.put("businessMap", mapOutput.get("returnMap"));


return result;
} else {
throw new CommonException((String)mapOutput.get(MESSAGE));
}
}

/**
 * The caller reads tenantCode from the returned map.
 */
private Map baseGetTenantCodefromBusinessCodeGetTenantBusiness(Map globalMap) throws Exception {
Map result = new HashMap();

result = appDao.baseGetTenantCodefromBusinessCodeGetTenantBusiness(globalMap);

return result;
}

/**
 * The caller reads text and value from each returned row.
 */
private List baseGetListCurrencybyTenantCodeGetCURRENCY(Map globalMap) throws Exception {
List result = new ArrayList();

result = appDao.baseGetListCurrencybyTenantCodeGetCURRENCY(globalMap);

return result;
}

private List baseGetServiceListbyTenantCodeGetSERVICE(Map globalMap) throws Exception {
List result = new ArrayList();

result = appDao.baseGetServiceListbyTenantCodeGetSERVICE(globalMap);

return result;
}

private List baseGetListServicebyChannelTenantListGetSERVICE(Map globalMap) throws Exception {
List result = new ArrayList();

result = appDao.baseGetListServicebyChannelTenantListGetSERVICE(globalMap);

return result;
}

private List baseGetListCurrencybyChannelTenantListGetCURRENCY(Map globalMap) throws Exception {
List result = new ArrayList();

result = appDao.baseGetListCurrencybyChannelTenantListGetCURRENCY(globalMap);

return result;
}

/**
 * Returns the stored events that checkDateRegular compares by their fromDate and toDate.
 */
private List baseCheckDateRegularGetEventDate(Map globalMap) throws Exception {
List result = new ArrayList();

result = appDao.baseCheckDateRegularGetEventDate(globalMap);

return result;
}

  /**
   * Reads every JavaBeans property that has a getter. Introspector also reports the class property
   * from getClass, so the map gains a class key holding the VO's Class. Values are stored as
   * returned, null included, overwriting earlier entries under the same name.
   */
  private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Each setter receives the map value stored under the property's name, and a missing key sets
   * the property to null. A value of the wrong type, or null for a primitive setter, makes invoke
   * throw IllegalArgumentException, which the calling method turns into an "N" result.
   */
  private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        // A BigInteger is narrowed with intValue, which keeps only the low 32 bits: 5000000000
        // becomes 705032704.
        if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
          writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
        } else {
          writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }
}
