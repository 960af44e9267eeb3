/*
 * Implements the deposit type service: a paged search, detail and edit views, create, edit and
 * delete writes, a pending-task workflow, and report rows for downloads and approval screens.
 * Public methods hand their work to private base* steps. Each step does one of three things: runs
 * a DAO call with the whole working map, calls another service by name (bousermanagementservice,
 * pagehelperservice, bocachedataservice), or calls another public method of this class with a
 * freshly built input VO. executeWF dispatches to saveDepositTypeCode, editDepositType or
 * updateisdeleteDepositType, and createReportPendingTask calls constructReportData once for the
 * old values and once for the new ones. Steps pass data to each other only through string keys in
 * the working map, so a key renamed in one step must also be renamed in every step that reads it.
 */
package com.evlabex.wms.bodeposittypeservice.service;

import com.evlabex.wms.bodeposittypeservice.dao.BodeposittypeserviceDao;
import com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bodeposittypeservice.vo.ConstructReportDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.ConstructReportDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateChannelTenantListForSubmitPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateChannelTenantListForSubmitPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFInput;
import com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFOutput;
import com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListInput;
import com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeByDepositTypeCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeByDepositTypeCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDataDepositTypeReportInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDataDepositTypeReportOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailDeleteInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailDeleteOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailsDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailsDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetEditDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetEditDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetSearchDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetSearchDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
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
 * Every method follows the same pattern. It validates the input map, copies the input VO into that
 * working map, runs the base steps that read and write shared keys in it, and copies the map back
 * into the output VO, so the order of the steps matters.
 *
 * Each method follows the same steps: validate inputMap, copy inputVO into the resulting map, work
 * on that map, then copy it back into the output VO.
 *
 * Every method follows the same steps: validate the raw input map, copy the input object into that
 * map, run the steps, copy the map back onto the output object, and default isSuccess to "Y". Any
 * exception after validation is logged and returned as isSuccess "N" with the exception message,
 * which may be null. It is not rethrown.
 *
 * Service for the deposit type edit screen. It gathers channel, deposit type and timezone data
 * into one working map and copies the result into the output VO.
 *
 * Service layer for deposit types. Each public method has the same shape: validate the incoming
 * map, copy the input VO into it, run steps that read and write that shared map, then copy the map
 * into the output VO. Failures come back as isSuccess "N" with a message, not as an exception to
 * the caller.
 *
 * Each private step reads its inputs from globalMap and either returns new entries or writes
 * status into globalMap. A CommonException carrying the remote or VO message stops the flow
 * whenever a step reports "N".
 */
@Service
public class BodeposittypeserviceServiceImpl extends BaseConfiguratorService
    implements BodeposittypeserviceService {
  /**
   * Input and output VOs are written at info level, but only inside isDebugEnabled checks, so they
   * appear in the logs only while debug logging is on for this class.
   */
  private static final Logger logger =
      LoggerFactory.getLogger(BodeposittypeserviceServiceImpl.class);

  /**
   * These names match the literal keys that the helpers below forward to remote services and read
   * from status maps. Most methods spell those literals out directly instead of using these
   * constants, so changing a constant does not change those call sites.
   */
  private static final String START_TIME = "_startTime_";
  private static final String TIMEOUT = "_timeout_";
  private static final String STRUCTURE = "structure";
  /**
   * isSuccess behaves as a three-way value in every method: "N" fails a step or stops a method,
   * null or "" is filled in as "Y" at the end of a method, and any other value is passed through
   * to the output unchanged.
   */
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  private static final String ERROR = "Error";

  /**
   * Every database read and write goes through this DAO. Each call receives the whole working map
   * as its parameter source, so the keys present in globalMap at the moment of the call are what a
   * query can see.
   */
  @Autowired private BodeposittypeserviceDao appDao;

  /**
   * Runs the paged search. It wraps three filters in wildcards, turns the page number into a row
   * offset, resolves channel-tenant ids, queries one page of rows and the total count, then asks
   * pagehelperservice for the page count and the table payload. Each step reads keys written by
   * the steps before it, so the order of the calls below matters.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetSearchDepositTypeOutput getSearchDepositType(
      GetSearchDepositTypeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetSearchDepositTypeOutput outputVO = new GetSearchDepositTypeOutput();
    // validateServiceImpl returns the working map for this call. When that map reports "N", the
    // method returns at once with that status and message, and no step runs.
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
      // Every readable property of the input VO is put into the map under its property name. A VO
      // value replaces any entry of the same name that validation placed there.
      copyVOToMap(inputVO, globalMap);
      // The three filters are rewritten before any query runs, so the DAO calls below see
      // "%value%" and not the raw text. The tax code helper also writes back the structure
      // returned by appendWildcardToSearchCriteria.
      globalMap.putAll(this.baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaTaxCode(globalMap));
      globalMap.putAll(this.baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaDepositTypeCode(globalMap));
      globalMap.putAll(this.baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaDepositTypeName(globalMap));
      // Converts the page index into a row offset: currentPage 2 with pageSize 10 becomes 20. The
      // cast requires pageSize to be an Integer in the map, and a missing one throws here, which
      // makes the call return "N". From this point currentPage holds the offset, and that offset
      // is also what convertToDataTable later receives under currentPage.
      globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer)globalMap.get("pageSize"));
      // channelTenantIdListReturn is resolved before the DAO calls because those calls run on this
      // same map and can only see ids that are already in it.
      globalMap.putAll(this.baseGetSearchDepositTypeBousermanagementserviceGetChannelTenantFromTenantInput(globalMap));
      globalMap.put("searchResultDepositList", this.baseGetSearchDepositTypeGetDepositTypeCode(globalMap));
      // The count query returns one row map. The next lines lift its totalRecord to the top level,
      // because calculateTotalPage and convertToDataTable read totalRecord from there.
      globalMap.put("totalRecordCount", this.baseGetSearchDepositTypeGetDepositCount(globalMap));
      Map totalRecordMap = (Map) globalMap.get("totalRecordCount");
      // If the count query returns null, totalRecord keeps whatever value the input carried.
      if(totalRecordMap != null)
        globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
      // Must run before convertToDataTable, which sends the totalPage computed here.
      // pagehelperservice derives totalPage from totalRecord and pageSize.
      globalMap.putAll(this.baseGetSearchDepositTypePagehelperserviceCalculateTotalPage(globalMap));
      // Builds searchResultDeposit from the page rows. It also replaces isSuccess and message with
      // pagehelperservice's values. The same line then copies the working map into the output VO,
      // so the remote status becomes the search status.
      globalMap.putAll(this.baseGetSearchDepositTypePagehelperserviceConvertToDataTable(globalMap));      copyMapToVO(globalMap, outputVO);
   
      // A status already set by a step, such as the data table helper, is kept. Only a null or
      // empty status is defaulted to "Y".
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      // Every failure after validation ends here. This includes a CommonException thrown when a
      // helper sees "N" from a remote service or a nested method. For exceptions such as
      // NullPointerException the message can be null.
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
   * Builds the detail view of one deposit type: channel options, the deposit fields with dates
   * formatted in the user's time zone, and a returnData map that gathers all of it. SUPPORTS
   * propagation makes it join a caller's transaction without starting one of its own.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDetailsDepositTypeOutput getDetailsDepositType(
      GetDetailsDepositTypeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDetailsDepositTypeOutput outputVO = new GetDetailsDepositTypeOutput();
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
      // The DAO result is sized without a null check, so a null channel list throws and the call
      // returns "N". Each channel row becomes a {key, text, value} option, with the channel name
      // as key and text and the channel code as value. Its name is also collected into
      // channelNameValue.
      globalMap.put("channelList", this.baseGetDetailsDepositTypeGetChannelListTenant(globalMap));      if (((List) globalMap.get("channelList")).size() != 0) {        List channelList = (List) globalMap.get("channelList");
        if(channelList!=null && channelList.size()>0){
          for(int i=0; i<channelList.size(); i++){
            Map channelItem = (Map)channelList.get(i);
            globalMap.put("channelMap_loop", channelItem);
            // A new option map is built for every row, so each list entry is a separate object.
            // Reusing one map would leave every entry showing the last channel.
            Map reformattedChannelMap = new HashMap();
            globalMap.put("reformattedChannelMap", reformattedChannelMap);

            reformattedChannelMap.put("key", StringUtils.initObject(((Map) globalMap.get("channelMap_loop")).get("channelName")));
            reformattedChannelMap.put("text", StringUtils.initObject(((Map) globalMap.get("channelMap_loop")).get("channelName")));
            reformattedChannelMap.put("value", StringUtils.initObject(((Map) globalMap.get("channelMap_loop")).get("channelCode")));
            // The list is created on first use. If globalMap already holds a list under this key
            // from the input, the options are appended to that list.
            List reformattedChannelList = (List) globalMap.get("reformattedChannelList");
            if(reformattedChannelList == null){
              reformattedChannelList = new ArrayList();
              globalMap.put("reformattedChannelList", reformattedChannelList);
            }

            reformattedChannelList.add(globalMap.get("reformattedChannelMap"));
      
            // channelNameValue keeps the names in DAO row order, and duplicate names are kept.
            List channelNameList = (List) globalMap.get("channelNameValue");
            if(channelNameList == null){
              channelNameList = new ArrayList();
              globalMap.put("channelNameValue", channelNameList);
            }

            channelNameList.add(((Map) globalMap.get("channelMap_loop")).get("channelName"));
          }
          // Only the scratch loop key is removed. reformattedChannelMap stays in the map and still
          // refers to the last option built.
          globalMap.remove("channelMap_loop");
        }      }      else {        Map reformattedChannelMap = (Map) globalMap.get("reformattedChannelMap");
        // With no channels, one blank option is added so that the screen still gets a one-element
        // channel list. An existing reformattedChannelMap in the map is reused and blanked instead
        // of being replaced.
        if(reformattedChannelMap == null){
          reformattedChannelMap = new HashMap();
          globalMap.put("reformattedChannelMap", reformattedChannelMap);
        }

        reformattedChannelMap.put("key", StringUtils.initObject(""));
        reformattedChannelMap.put("text", StringUtils.initObject(""));
        reformattedChannelMap.put("value", StringUtils.initObject(""));
        List reformattedChannelList = (List) globalMap.get("reformattedChannelList");
        if(reformattedChannelList == null){
          reformattedChannelList = new ArrayList();
          globalMap.put("reformattedChannelList", reformattedChannelList);
        }

        reformattedChannelList.add(globalMap.get("reformattedChannelMap"));
      }
      // These are the deposit rows for the requested code. The loop below rewrites their date
      // fields in place inside the DAO's own row maps.
      globalMap.put("depositTypeCodeData", this.baseGetDetailsDepositTypeGetDepositTypeCode(globalMap));
      logger.debug("depositTypeCodeData ==> " + StringUtils.convertToString(globalMap.get("depositTypeCodeData")));
      // The time zone is fetched before the date loop because the loop passes timeZone to
      // DateUtils for every field. Moving this call after the loop would format the dates without
      // it.
      globalMap.putAll(this.baseGetDetailsDepositTypeBocachedataserviceGetTimezoneByUserId(globalMap));
      logger.debug("timeZone ==>" + StringUtils.convertToString(globalMap.get("timeZone")));
      // Each row's four date fields are converted to a long and formatted back into the same key.
      // The *_date fields use formatDate, the *_hour fields use format, and all four use timeZone.
      List depositList = (List) globalMap.get("depositTypeCodeData");
      if(depositList!=null && depositList.size()>0){
        for(int i=0; i<depositList.size(); i++){
          Map depositItem = (Map)depositList.get(i);
          globalMap.put("depositMap_loop", depositItem);
          ((Map) globalMap.get("depositMap_loop")).put("created_date", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("depositMap_loop")).get("created_date")), (String) globalMap.get("formatDate"), (String) globalMap.get("timeZone")));
          logger.debug("created_date" + StringUtils.convertToString(globalMap.get("created_date")));
          ((Map) globalMap.get("depositMap_loop")).put("created_hour", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("depositMap_loop")).get("created_hour")), (String) globalMap.get("format"), (String) globalMap.get("timeZone")));
          ((Map) globalMap.get("depositMap_loop")).put("updated_date", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("depositMap_loop")).get("updated_date")), (String) globalMap.get("formatDate"), (String) globalMap.get("timeZone")));
          logger.debug("updated_date" + StringUtils.convertToString(((Map) globalMap.get("depositMap_loop")).get("updated_date")));
          ((Map) globalMap.get("depositMap_loop")).put("updated_hour", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("depositMap_loop")).get("updated_hour")), (String) globalMap.get("format"), (String) globalMap.get("timeZone")));
          // depositDataMap is one map reused across rows, so with several rows it ends up holding
          // the last row's values. With no rows it is never created, and the lifting block below
          // is skipped.
          Map depositDataMap = (Map) globalMap.get("depositDataMap");
          if(depositDataMap == null){
            depositDataMap = new HashMap();
            globalMap.put("depositDataMap", depositDataMap);
          }

          // Here req_ass_no and req_tax_object_no are stored as strings. They become booleans
          // through BooleanUtils only when lifted into globalMap below.
          depositDataMap.put("created_by", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("created_by")));
          depositDataMap.put("created_date", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("created_date")));
          depositDataMap.put("updated_by", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("updated_by")));
          depositDataMap.put("updated_date", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("updated_date")));
          depositDataMap.put("channelDisplay", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("channelDisplay")));
          depositDataMap.put("taxCode", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("taxCode")));
          depositDataMap.put("deposit_type_code", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("deposit_type_code")));
          depositDataMap.put("deposit_type_name", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("deposit_type_name")));
          depositDataMap.put("tax_period_type", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("tax_period_type")));
          depositDataMap.put("req_ass_no", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("req_ass_no")));
          depositDataMap.put("req_tax_object_no", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("req_tax_object_no")));
          depositDataMap.put("updated_hour", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("updated_hour")));
          depositDataMap.put("created_hour", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("created_hour")));
          depositDataMap.put("taxKode", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("taxKode")));
          depositDataMap.put("taxNama", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("taxNama")));
          depositDataMap.put("taxName", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("taxName")));
          logger.debug("depositDataMap ==>" + StringUtils.convertToString(globalMap.get("depositDataMap")));
        }
        globalMap.remove("depositMap_loop");
      }
      // Lifts the collected values to top-level keys, so the returnData block reads every field
      // from the same place whether or not a row was found.
      Map depositDataMap = (Map) globalMap.get("depositDataMap");
      if(depositDataMap != null) {
        globalMap.put("taxCode", StringUtils.initObject(depositDataMap.get("taxCode")));
        globalMap.put("deposit_type_code", StringUtils.initObject(depositDataMap.get("deposit_type_code")));
        globalMap.put("deposit_type_name", StringUtils.initObject(depositDataMap.get("deposit_type_name")));
        globalMap.put("channelDisplay", StringUtils.initObject(depositDataMap.get("channelDisplay")));
        globalMap.put("tax_period_type", StringUtils.initObject(depositDataMap.get("tax_period_type")));
        globalMap.put("req_ass_no", BooleanUtils.initObject(depositDataMap.get("req_ass_no")));
        globalMap.put("req_tax_object_no", BooleanUtils.initObject(depositDataMap.get("req_tax_object_no")));
        globalMap.put("created_by", StringUtils.initObject(depositDataMap.get("created_by")));
        globalMap.put("created_date", StringUtils.initObject(depositDataMap.get("created_date")));
        globalMap.put("updated_by", StringUtils.initObject(depositDataMap.get("updated_by")));
        globalMap.put("updated_date", StringUtils.initObject(depositDataMap.get("updated_date")));
        globalMap.put("created_hour", StringUtils.initObject(depositDataMap.get("created_hour")));
        globalMap.put("updated_hour", StringUtils.initObject(depositDataMap.get("updated_hour")));
        globalMap.put("taxKode", StringUtils.initObject(depositDataMap.get("taxKode")));
        globalMap.put("taxNama", StringUtils.initObject(depositDataMap.get("taxNama")));
        globalMap.put("taxName", StringUtils.initObject(depositDataMap.get("taxName")));
      }
      // returnData is the single payload this view returns. An existing returnData map in
      // globalMap is filled in place instead of being replaced.
      Map returnDataMap = (Map) globalMap.get("returnData");
      if(returnDataMap == null){
        returnDataMap = new HashMap();
        globalMap.put("returnData", returnDataMap);
      }

      // After the channel step the option list always exists, because either the loop or the
      // blank-option branch created it.
      returnDataMap.put("channel", (List) globalMap.get("reformattedChannelList"));
      returnDataMap.put("taxCode", StringUtils.initObject(globalMap.get("taxCode")));
      returnDataMap.put("deposit_type_code", StringUtils.initObject(globalMap.get("deposit_type_code")));
      returnDataMap.put("deposit_type_name", StringUtils.initObject(globalMap.get("deposit_type_name")));
      returnDataMap.put("tax_period_type", StringUtils.initObject(globalMap.get("tax_period_type")));
      returnDataMap.put("req_ass_no", BooleanUtils.initObject(globalMap.get("req_ass_no")));
      returnDataMap.put("req_tax_object_no", BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
      // channelName receives the whole channelNameValue list passed through
      // StringUtils.initObject, not a single channel name.
      returnDataMap.put("channelName", StringUtils.initObject(globalMap.get("channelNameValue")));
      returnDataMap.put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
      returnDataMap.put("created_by", StringUtils.initObject(globalMap.get("created_by")));
      returnDataMap.put("created_date", StringUtils.initObject(globalMap.get("created_date")));
      returnDataMap.put("updated_by", StringUtils.initObject(globalMap.get("updated_by")));
      returnDataMap.put("updated_date", StringUtils.initObject(globalMap.get("updated_date")));
      returnDataMap.put("created_hour", StringUtils.initObject(globalMap.get("created_hour")));
      returnDataMap.put("updated_hour", StringUtils.initObject(globalMap.get("updated_hour")));
      returnDataMap.put("taxKode", StringUtils.initObject(globalMap.get("taxKode")));
      returnDataMap.put("taxNama", StringUtils.initObject(globalMap.get("taxNama")));
      returnDataMap.put("taxName", StringUtils.initObject(globalMap.get("taxName")));
      // Only keys that match a writable property of the output VO are copied, and a matching
      // property with no key in the map is set to null.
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
   * Updates a deposit type and rewrites its channel-tenant links inside one REQUIRED transaction.
   * The name update and the DAO delete run first, then one save runs for each id in
   * channelTenantIdListReturn. executeWF also reaches this method through
   * baseExecuteWFCallEditDepositType, passing its own working map as inputMap.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public EditDepositTypeOutput editDepositType(EditDepositTypeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    EditDepositTypeOutput outputVO = new EditDepositTypeOutput();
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
      // updateDate is set once, so every statement in this call receives the same timestamp.
      globalMap.put("updateDate", WMSUtils.getCurrentTimestamp());
      // Both DAO steps set isSuccess "Y" and a saved message in the map. These reach the output VO
      // unless a later step changes them, and the per-id saves do not change them.
      this.baseEditDepositTypeUpdateDepositTypeName(globalMap);
      this.baseEditDepositTypeDeleteByDepositTypeCode(globalMap);
      // The delete by deposit type code runs before any save in this call. An empty or missing id
      // list therefore leaves only the update and the delete applied.
      List channelTenantIdList = (List) globalMap.get("channelTenantIdListReturn");
      if(channelTenantIdList!=null && channelTenantIdList.size()>0){
        for(int i=0; i<channelTenantIdList.size(); i++){
          // Each element must be a String. Any other element type raises ClassCastException, and
          // the catch then rolls back the whole edit.
          String channelTenantId = (String)channelTenantIdList.get(i);
          // Each link gets a fresh map holding its channelTenantId and a new UUID under id,
          // exposed to the DAO as channelTenantMap_loop. For example, ids [a, b] lead to two saves
          // with two different UUIDs.
          Map channelTenantMap = new HashMap();
          channelTenantMap.put("channelTenantId", channelTenantId);
          globalMap.put("channelTenantMap_loop", channelTenantMap);
          ((Map) globalMap.get("channelTenantMap_loop")).put("id", WMSUtils.generateUUID());
          this.baseEditDepositTypeSaveChannelTenantId(globalMap);
        }
        globalMap.remove("channelTenantMap_loop");
      }
      copyMapToVO(globalMap, outputVO);
   
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      // The exception is caught here and never leaves the method, so without this line the
      // transaction would commit the update and delete that already ran. Marking it rollback-only
      // undoes them.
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
   * UpdateisdeleteDepositType Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public UpdateisdeleteDepositTypeOutput updateisdeleteDepositType(
      UpdateisdeleteDepositTypeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    // Runs the single DAO update for the given deposit type code. executeWF calls this method for
    // any action that is neither CREATE nor UPDATE.
    UpdateisdeleteDepositTypeOutput outputVO = new UpdateisdeleteDepositTypeOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      
      // The DAO receives the timestamp under the lowercase key updatedate. editDepositType uses
      // updateDate and saveDepositTypeCode uses createdDate.
      globalMap.put("updatedate",WMSUtils.getCurrentTimestamp());
      // The DAO step sets isSuccess "Y" and "Data has been deleted.", and these become the output
      // status and message.
      baseUpdateisdeleteDepositTypeUpdateIsDeleteDepositType(globalMap);
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * AppendEmptyData Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public AppendEmptyDataOutput appendEmptyData(AppendEmptyDataInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AppendEmptyDataOutput outputVO = new AppendEmptyDataOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // A null criteria becomes the match-all pattern "%". Any other value is wrapped on both
      // sides, so "AB" becomes "%AB%", and any percent signs already in it are kept.
      if(globalMap.get("criteria")==null) {
        globalMap.put("criteria",  StringUtils.initObject("%"));
      } else {
        globalMap.put("criteria",  ("%".concat(StringUtils.initObject(globalMap.get("criteria")))).concat("%"));
      }
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * AppendWildcardToSearchCriteria Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // Applies the same wildcard rule as appendEmptyData to searchCriteria: "TX" becomes "%TX%"
      // and null becomes "%". The search and report helpers call this method for taxCode,
      // deposit_type_code and deposit_type_name.
      if(globalMap.get("searchCriteria")==null) {
        globalMap.put("searchCriteria", StringUtils.initObject("%"));
      } else {
        globalMap.put("searchCriteria", ("%".concat(StringUtils.initObject(globalMap.get("searchCriteria")))).concat("%"));
      }
 
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * GetDetailPendingTask Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // detailJSON carries the pending task's detail. Its fields are flattened to top-level keys
      // and then rebuilt into data. Without detailJSON, data is built from whatever top-level keys
      // the input already held.
      Map detailJson = (Map) globalMap.get("detailJSON");
      if(detailJson != null) {
        // The casts to List and Map throw ClassCastException when the JSON holds another type
        // under a key, and the call then returns "N".
        globalMap.put("channel",  (List) detailJson.get("channel"));
        globalMap.put("taxKode",  StringUtils.initObject(detailJson.get("taxKode")));
        globalMap.put("deposit_type_code",  StringUtils.initObject(detailJson.get("deposit_type_code")));
        globalMap.put("deposit_type_name",  StringUtils.initObject(detailJson.get("deposit_type_name")));
        globalMap.put("tax_period_type",  StringUtils.initObject(detailJson.get("tax_period_type")));
        globalMap.put("req_ass_no",  BooleanUtils.initObject(detailJson.get("req_ass_no")));
        globalMap.put("req_tax_object_no",  BooleanUtils.initObject(detailJson.get("req_tax_object_no")));
        globalMap.put("searchResultDeposit",  (Map) detailJson.get("searchResultDeposit"));
        globalMap.put("oldValue",  (Map) detailJson.get("oldValue"));
        globalMap.put("channelName",  (List) detailJson.get("channelName"));
        globalMap.put("channelDisplay",  StringUtils.initObject(detailJson.get("channelDisplay")));
        globalMap.put("channelTenantListWhereTenantINA",  (List) detailJson.get("channelTenantListWhereTenantINA"));
        globalMap.put("taxNama",  StringUtils.initObject(detailJson.get("taxNama")));
        globalMap.put("taxCode",  StringUtils.initObject(detailJson.get("taxCode")));
        globalMap.put("taxName",  StringUtils.initObject(detailJson.get("taxName")));
        globalMap.put("remark",  StringUtils.initObject(detailJson.get("remark")));
      }
      // An existing data map in globalMap is filled in place, so extra keys it already had stay in
      // the result.
      Map data = (Map) globalMap.get("data");
      if (data == null) {
        data = new HashMap();
        globalMap.put("data", data);
      }
      data.put("channel",  (List) globalMap.get("channel"));
      data.put("taxKode",  StringUtils.initObject(globalMap.get("taxKode")));
      data.put("deposit_type_code",  StringUtils.initObject(globalMap.get("deposit_type_code")));
      data.put("deposit_type_name",  StringUtils.initObject(globalMap.get("deposit_type_name")));
      data.put("tax_period_type",  StringUtils.initObject(globalMap.get("tax_period_type")));
      data.put("req_ass_no",  BooleanUtils.initObject(globalMap.get("req_ass_no")));
      data.put("req_tax_object_no",  BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
      data.put("searchResultDeposit",  (Map) globalMap.get("searchResultDeposit"));
      data.put("oldValue",  (Map) globalMap.get("oldValue"));
      // newValue is the whole detailJSON map, while oldValue is the map nested inside it, so data
      // carries both versions side by side.
      data.put("newValue",  (Map) globalMap.get("detailJSON"));
      data.put("channelTenantListWhereTenantINA",  (List) globalMap.get("channelTenantListWhereTenantINA"));
      data.put("channelName",  (List) globalMap.get("channelName"));
      data.put("channelDisplay",  StringUtils.initObject(globalMap.get("channelDisplay")));
      data.put("taxNama",  StringUtils.initObject(globalMap.get("taxNama")));
      data.put("taxCode",  StringUtils.initObject(globalMap.get("taxCode")));
      data.put("taxName",  StringUtils.initObject(globalMap.get("taxName")));
      data.put("remark",  StringUtils.initObject(globalMap.get("remark")));
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * ExecuteWF Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    // Carries out a pending-task action. It reads the parent and detail JSON maps, then creates,
    // edits or deletes the deposit type through the matching public method. The nested call joins
    // this REQUIRED transaction. When the save or edit path fails, that method marks the shared
    // transaction rollback-only before returning "N".
    ExecuteWFOutput outputVO = new ExecuteWFOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // parentJSON supplies createdBy and actionTypeCode. Without it, both keys keep whatever the
      // map already held from the input.
      Map parentJson = (Map) globalMap.get("parentJSON");
      if(parentJson != null) {
        globalMap.put("createdBy",  StringUtils.initObject(parentJson.get("createdBy")));
        globalMap.put("actionTypeCode",  StringUtils.initObject(parentJson.get("actionTypeCode")));
      }
      Map detailJson = (Map) globalMap.get("detailJSON");
      if(detailJson != null) {
        globalMap.put("taxCode",  StringUtils.initObject(detailJson.get("taxCode")));
        globalMap.put("deposit_type_code",  StringUtils.initObject(detailJson.get("deposit_type_code")));
        globalMap.put("deposit_type_name",  StringUtils.initObject(detailJson.get("deposit_type_name")));
        globalMap.put("tax_period_type",  StringUtils.initObject(detailJson.get("tax_period_type")));
        globalMap.put("req_ass_no",  BooleanUtils.initObject(detailJson.get("req_ass_no")));
        globalMap.put("req_tax_object_no",  BooleanUtils.initObject(detailJson.get("req_tax_object_no")));
        // The create and edit paths both use channelTenantIdListReturn and channel. The delete
        // path uses only deposit_type_code, structure and createdBy.
        globalMap.put("channelTenantIdListReturn",  (List) detailJson.get("channelTenantIdListReturn"));
        globalMap.put("channel",  (List) detailJson.get("channel"));
        globalMap.put("oldValue",  (Map) detailJson.get("oldValue"));
        globalMap.put("channelDisplay",  StringUtils.initObject(detailJson.get("channelDisplay")));
      }
      globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
      // Any action other than CREATE or UPDATE is handled as a delete
      if( StringUtils.equals(globalMap.get("actionTypeCode"), "CREATE")) {
        // Each dispatch helper calls a public method with globalMap as its inputMap and copies
        // back structure, isSuccess and message. An "N" from the nested method becomes a
        // CommonException, which the catch below turns into "N" with the nested message.
        globalMap.putAll(baseExecuteWFCallSaveDepositTypeCode(globalMap));
      } else if( StringUtils.equals(globalMap.get("actionTypeCode"), "UPDATE")) {
        globalMap.putAll(baseExecuteWFCallEditDepositType(globalMap));
      } else {
        globalMap.putAll(baseExecuteWFCallUpdateIsDeleteDepositType(globalMap));
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * FilterChannelTenantList Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public FilterChannelTenantListOutput filterChannelTenantList(FilterChannelTenantListInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    FilterChannelTenantListOutput outputVO = new FilterChannelTenantListOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      
      // Filtering runs only when a channel code and a non-empty tenant code list are both given.
      // Otherwise no ids are collected, and channelTenantIdListReturn keeps any value from the
      // input.
      if ((globalMap.get("channelCode") !=null) && (globalMap.get("tenantCodeList") !=null) && (((List) globalMap.get("tenantCodeList")).size() !=0) ) {
        logger.debug("-------------------both is not empty------------------");
        {
          List loopList =  (List) globalMap.get("tenantCodeList");
          if (null != loopList && loopList.size() > 0 ) {
            for (int loopIndex = 0; loopIndex < loopList.size(); loopIndex++) {
              String loopValue = (String) loopList.get(loopIndex);
              Map loopMap = new HashMap();
              loopMap.put("tenantCode", loopValue);
              globalMap.put("tenantCodeMap_loop", loopMap);
              
              // mappedTenant works as a set: each tenant code maps to itself, so duplicate codes
              // collapse into one entry and membership is a single hash lookup.
              Map mappedTenant = (Map) globalMap.get("mappedTenant");
              if (mappedTenant == null) {
                mappedTenant = new HashMap();
                globalMap.put("mappedTenant", mappedTenant);
              }
              mappedTenant.put(((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode"),  StringUtils.initObject(((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode")));
            }
            globalMap.remove("tenantCodeMap_loop");
          }
        }
        {
          // Walks the channel-tenant rows, and only rows whose channelCode equals the requested
          // one reach the tenant lookup. Example: with channelCode C1, rows {C1,T1,id1} and
          // {C2,T1,id2} are checked; only the first is looked up, so id2 is never collected.
          List loopList =  (List) globalMap.get("channelTenantList");
          if (null != loopList && loopList.size() > 0 ) {
            for (int loopIndex = 0; loopIndex < loopList.size(); loopIndex++) {
              Map loopMap = (Map) loopList.get(loopIndex);
              globalMap.put("channelTenantMap_loop", loopMap);
              
              if (StringUtils.equals(loopMap.get("channelCode"), globalMap.get("channelCode"))) {
                Map mappedTenant = (Map) globalMap.get("mappedTenant");
                // The lookup result is written into the caller's own row map as checkTenantCode,
                // so the input rows come back changed. The row's id is added only when that value
                // is non-null.
                if(mappedTenant != null) {
                  ((Map) globalMap.get("channelTenantMap_loop")).put("checkTenantCode",  StringUtils.initObject(mappedTenant.get(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
                }
                if ( null != loopMap.get("checkTenantCode") ) {
                  List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");
                  if (channelTenantIdListReturn == null) {
                    channelTenantIdListReturn = new ArrayList();
                    globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);
                  }
                  // Ids are appended in row order and can repeat if the input rows repeat. An
                  // input list under this key is appended to, not replaced.
                  channelTenantIdListReturn.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
                }
              }
            }
            globalMap.remove("channelTenantMap_loop");
          }
        }
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  



    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveDepositTypeCodeOutput saveDepositTypeCode(SaveDepositTypeCodeInput input_, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        SaveDepositTypeCodeOutput saveDepositTypeCodeOutput = new SaveDepositTypeCodeOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            saveDepositTypeCodeOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            saveDepositTypeCodeOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(saveDepositTypeCodeOutput.toString());
            return saveDepositTypeCodeOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            // createdDate is the single timestamp shared by the deposit type insert and every
            // channel-tenant insert in this call.
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

            // The deposit type row is saved before its links, and both run in the same
            // transaction, so a failure in any link save also undoes this insert.
            this.baseSaveDepositTypeCodeSaveDepositTypeCode(globalMap);

            List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");

            if (channelTenantIdListReturn != null && channelTenantIdListReturn.size() > 0) {
                for (int index_i = 0; index_i < channelTenantIdListReturn.size(); index_i++) {

                    // Each element must be a String. Any other type raises ClassCastException, and
                    // the catch rolls back the transaction.
                    String channelTenantIdls = (String) channelTenantIdListReturn.get(index_i);
                    Map ctmMap = new HashMap();

                    ctmMap.put("channelTenantId", channelTenantIdls);

                    globalMap.put("channelTenantMap_loop", ctmMap);
                    // Unlike editDepositType, the fresh UUID goes into the top-level key uuid,
                    // which is replaced on every iteration, and not into the loop map.
                    globalMap.put("uuid", WMSUtils.generateUUID());

                    // This DAO step resets isSuccess to "Y" and the saved message after every
                    // link.
                    this.baseSaveDepositTypeCodeSaveChannelTenant(globalMap);
                }
                globalMap.remove("channelTenantMap_loop");
            }

            logger.debug("channel ==>" + StringUtils.convertToString(globalMap.get("channel")));

            this.copyMapToVO(globalMap, saveDepositTypeCodeOutput);

            if (saveDepositTypeCodeOutput.getIsSuccess() == null || "".equals(saveDepositTypeCodeOutput.getIsSuccess())) {
                saveDepositTypeCodeOutput.setIsSuccess("Y");
                saveDepositTypeCodeOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            // The caught exception does not reach Spring, so the transaction is marked
            // rollback-only here to undo the insert and any links already saved.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            saveDepositTypeCodeOutput.setIsSuccess("N");
            saveDepositTypeCodeOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(saveDepositTypeCodeOutput.toString());
        return saveDepositTypeCodeOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateChannelTenantListForSubmitPendingTaskOutput createChannelTenantListForSubmitPendingTask(CreateChannelTenantListForSubmitPendingTaskInput input_, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        CreateChannelTenantListForSubmitPendingTaskOutput createChannelTenantListForSubmitPendingTaskOutput = new CreateChannelTenantListForSubmitPendingTaskOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            createChannelTenantListForSubmitPendingTaskOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            createChannelTenantListForSubmitPendingTaskOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(createChannelTenantListForSubmitPendingTaskOutput.toString());
            return createChannelTenantListForSubmitPendingTaskOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            // Exposes the data list inside depositChannelTenantList as tableList. When the wrapper
            // map is absent, tableList keeps any value from the input.
            Map depositChannelTenantList = (Map) globalMap.get("depositChannelTenantList");
            if(depositChannelTenantList != null) {
                globalMap.put("tableList", (List) depositChannelTenantList.get("data"));
            }

            this.copyMapToVO(globalMap, createChannelTenantListForSubmitPendingTaskOutput);

            if (createChannelTenantListForSubmitPendingTaskOutput.getIsSuccess() == null || "".equals(createChannelTenantListForSubmitPendingTaskOutput.getIsSuccess())) {
                createChannelTenantListForSubmitPendingTaskOutput.setIsSuccess("Y");
                createChannelTenantListForSubmitPendingTaskOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            createChannelTenantListForSubmitPendingTaskOutput.setIsSuccess("N");
            createChannelTenantListForSubmitPendingTaskOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(createChannelTenantListForSubmitPendingTaskOutput.toString());
        return createChannelTenantListForSubmitPendingTaskOutput;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetDetailDeleteOutput getDetailDelete(GetDetailDeleteInput input_, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        GetDetailDeleteOutput getDetailDeleteOutput = new GetDetailDeleteOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            getDetailDeleteOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getDetailDeleteOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(getDetailDeleteOutput.toString());
            return getDetailDeleteOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            // Flattens the returnData map into top-level keys. Its keys match the ones
            // getDetailsDepositType puts into returnData. Without returnData, the outputs take
            // whatever top-level keys the input carried.
            Map returnData = (Map) globalMap.get("returnData");
            if(returnData != null) {
                globalMap.put("taxCode", StringUtils.initObject(returnData.get("taxCode")));
                globalMap.put("deposit_type_code", StringUtils.initObject(returnData.get("deposit_type_code")));
                globalMap.put("deposit_type_name", StringUtils.initObject(returnData.get("deposit_type_name")));
                globalMap.put("channel", (List) returnData.get("channel"));
                globalMap.put("channelName", StringUtils.initObject(returnData.get("channelName")));
                globalMap.put("channelDisplay", StringUtils.initObject(returnData.get("channelDisplay")));
            }

            this.copyMapToVO(globalMap, getDetailDeleteOutput);

            if (getDetailDeleteOutput.getIsSuccess() == null || "".equals(getDetailDeleteOutput.getIsSuccess())) {
                getDetailDeleteOutput.setIsSuccess("Y");
                getDetailDeleteOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getDetailDeleteOutput.setIsSuccess("N");
            getDetailDeleteOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getDetailDeleteOutput.toString());
        return getDetailDeleteOutput;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED , rollbackFor = Exception.class)
    public GetDataDepositTypeReportOutput getDataDepositTypeReport(GetDataDepositTypeReportInput input_, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        GetDataDepositTypeReportOutput getDataDepositTypeReportOutput = new GetDataDepositTypeReportOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            getDataDepositTypeReportOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getDataDepositTypeReportOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(getDataDepositTypeReportOutput.toString());
            return getDataDepositTypeReportOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            // Uses the same wildcard, channel-tenant and query order as the search, but without
            // paging. No offset, count or page number is computed, and the DAO result goes
            // straight to packageDownload.
            Map bodeposittypeservicecallAppendWildcardToSearchCriteriaTaxCode = this.baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaTaxCode(globalMap);
            globalMap.putAll(bodeposittypeservicecallAppendWildcardToSearchCriteriaTaxCode);

            Map bodeposittypeservicecallAppendWildcardToSearchCriteriaDepositTypeCode = this.baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaDepositTypeCode(globalMap);
            globalMap.putAll(bodeposittypeservicecallAppendWildcardToSearchCriteriaDepositTypeCode);

            Map bodeposittypeservicecallAppendWildcardToSearchCriteriaDepositTypeName = this.baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaDepositTypeName(globalMap);
            globalMap.putAll(bodeposittypeservicecallAppendWildcardToSearchCriteriaDepositTypeName);

            // The report variant sends the channel key as channelList, while the search variant
            // sends channelCode under that name.
            Map bousermanagementserviceGetChannelTenantFromTenant = this.baseGetDataDepositTypeReportBousermanagementserviceGetChannelTenantFromTenantInput(globalMap);
            globalMap.putAll(bousermanagementserviceGetChannelTenantFromTenant);

            // The rows are stored before the titles are added, and the loop below changes these
            // same row maps in place.
            globalMap.put("packageDownload", this.baseGetDataDepositTypeReportGetDepositTypeCode(globalMap));

            // Titles come from additionalMap. When it is absent, any title1 to title4 keys already
            // in the map are stamped into the rows instead.
            Map additionalMap = (Map) globalMap.get("additionalMap");
            if(additionalMap != null) {
                globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
                globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
                globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
                globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
            }

            List packageDownload = (List) globalMap.get("packageDownload");

            // copy the report titles into every row of the download
            if (packageDownload != null && packageDownload.size() > 0) {
                for (int index_i = 0; index_i < packageDownload.size(); index_i++) {
                    Map depositTypeCodeMap = (Map) packageDownload.get(index_i);
                    // Each row map is changed in place, so packageDownload itself carries the
                    // titles when the map is copied into the output VO.
                    globalMap.put("depositTypeCodeMap_loop", depositTypeCodeMap);
                    ((Map) globalMap.get("depositTypeCodeMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
                    ((Map) globalMap.get("depositTypeCodeMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
                    ((Map) globalMap.get("depositTypeCodeMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
                    ((Map) globalMap.get("depositTypeCodeMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
                }
                globalMap.remove("depositTypeCodeMap_loop");
            }

            this.copyMapToVO(globalMap, getDataDepositTypeReportOutput);

            if (getDataDepositTypeReportOutput.getIsSuccess() == null || "".equals(getDataDepositTypeReportOutput.getIsSuccess())) {
                getDataDepositTypeReportOutput.setIsSuccess("Y");
                getDataDepositTypeReportOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getDataDepositTypeReportOutput.setIsSuccess("N");
            getDataDepositTypeReportOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getDataDepositTypeReportOutput.toString());
        return getDataDepositTypeReportOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelTenantListByTenantCodeOutput getChannelTenantListByTenantCode(GetChannelTenantListByTenantCodeInput input_, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(input_.toString());

        GetChannelTenantListByTenantCodeOutput getChannelTenantListByTenantCodeOutput = new GetChannelTenantListByTenantCodeOutput();

        //validate input before call implement
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            getChannelTenantListByTenantCodeOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getChannelTenantListByTenantCodeOutput.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) logger.info(getChannelTenantListByTenantCodeOutput.toString());
            return getChannelTenantListByTenantCodeOutput;
        }

        try {
            this.copyVOToMap(input_, globalMap);

            logger.debug("channelTenantList ==> " + StringUtils.convertToString(globalMap.get("channelTenantList")));

            logger.debug("tenantCode ==>" + StringUtils.convertToString(globalMap.get("tenantCode")));

            logger.debug("channelCodeList ==> " + StringUtils.convertToString(globalMap.get("channelCodeList")));

            // A nested scan: every channel-tenant row is checked against each requested channel
            // code, so the work grows with codes times rows. A row is collected when both its
            // channelCode and its tenantCode match. Example: codes [C1, C2] with tenantCode T1 and
            // rows {C1,T1} and {C2,T2} collect only the first row.
            List channelCodeList = (List) globalMap.get("channelCodeList");
            if (channelCodeList != null && channelCodeList.size() > 0) {
                for (int index_i = 0; index_i < channelCodeList.size(); index_i++) {

                    String channelCodels = (String) channelCodeList.get(index_i);
                    Map channelCodeMap = new HashMap();

                    channelCodeMap.put("channelCode", channelCodels);

                    globalMap.put("channelCodeMap_loop", channelCodeMap);
                    logger.debug("channelCode ==>" + StringUtils.convertToString(((Map) globalMap.get("channelCodeMap_loop")).get("channelCode")));

                    // The row list is read inside the outer loop, so it is scanned again from the
                    // start for each code.
                    List channelTenantList = (List) globalMap.get("channelTenantList");
                    if (channelTenantList != null && channelTenantList.size() > 0) {
                        for (int index_j = 0; index_j < channelTenantList.size(); index_j++) {

                            Map channelTenantMapMap = (Map) channelTenantList.get(index_j);
                            globalMap.put("channelTenantMap_loop", channelTenantMapMap);

                            logger.debug("tenantCode in ctl ==> " + StringUtils.convertToString(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
                            logger.debug("channelCode in ctl => " + StringUtils.convertToString(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode")));
                            // The tenant test compares against the single top-level tenantCode,
                            // not a per-row value.
                            if (((StringUtils.equals(channelTenantMapMap.get("channelCode"), ((Map) globalMap.get("channelCodeMap_loop")).get("channelCode"))) && StringUtils.equals(channelTenantMapMap.get("tenantCode"), globalMap.get("tenantCode")))) {

                                List channelTenantListWhereTenantINA = (List) globalMap.get("channelTenantListWhereTenantINA");
                                if (channelTenantListWhereTenantINA == null) {
                                    channelTenantListWhereTenantINA = new ArrayList();
                                    globalMap.put("channelTenantListWhereTenantINA", channelTenantListWhereTenantINA);
                                }
                                // The row map itself is added, not a copy. A code that appears
                                // twice in channelCodeList adds its matching rows twice.
                                channelTenantListWhereTenantINA.add(globalMap.get("channelTenantMap_loop"));
                                logger.debug("channelTenantListWhereTenantINA ==> " + StringUtils.convertToString(globalMap.get("channelTenantListWhereTenantINA")));
                            }
                        }
                        globalMap.remove("channelTenantMap_loop");
                    }
                }
                globalMap.remove("channelCodeMap_loop");
            }

            this.copyMapToVO(globalMap, getChannelTenantListByTenantCodeOutput);

            if (getChannelTenantListByTenantCodeOutput.getIsSuccess() == null || "".equals(getChannelTenantListByTenantCodeOutput.getIsSuccess())) {
                getChannelTenantListByTenantCodeOutput.setIsSuccess("Y");
                getChannelTenantListByTenantCodeOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getChannelTenantListByTenantCodeOutput.setIsSuccess("N");
            getChannelTenantListByTenantCodeOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getChannelTenantListByTenantCodeOutput.toString());
        return getChannelTenantListByTenantCodeOutput;
    }


    
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)	
	public GetEditDataOutput getEditData(GetEditDataInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		GetEditDataOutput outputVO = new GetEditDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
 	   
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		    if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
		    return outputVO;
		}
		
		try{
			copyVOToMap(inputVO,globalMap);

			// Follows the same flow as getDetailsDepositType, plus a tax-code drop-down entry. The
			// DAO result is sized without a null check, so a null list makes the call return "N".
			globalMap.put("channelList",baseGetEditDataGetChannelListTenant(globalMap));

			if(((List)globalMap.get("channelList")).size()!=0){
				{
				List channelList = (List) globalMap.get("channelList");
				if(channelList!=null && channelList.size()>0){
				 for(int i=0;i < channelList.size();i++){
					 Map channelMap = (Map) channelList.get(i);
				 	 globalMap.put("channelMap_loop",channelMap);
					 // A fresh option map for every row keeps each list entry distinct.
					 Map mappedform = new HashMap();
					 globalMap.put("reformattedChannelMap",mappedform);
					 mappedform.put("key",StringUtils.initObject(((java.util.Map)globalMap.get("channelMap_loop")).get("channelName")));
					 mappedform.put("text",StringUtils.initObject(((java.util.Map)globalMap.get("channelMap_loop")).get("channelName")));
					 mappedform.put("value",StringUtils.initObject(((java.util.Map)globalMap.get("channelMap_loop")).get("channelCode")));
					 
					 List targetList = (List) globalMap.get("reformattedChannelList");
					 if(targetList == null){
						 targetList = new ArrayList();
						 globalMap.put("reformattedChannelList",targetList);
					 }
					 targetList.add(globalMap.get("reformattedChannelMap"));
					 
					 targetList = (List) globalMap.get("channelNameValue");
					 if(targetList == null){
						 targetList = new ArrayList();
						 globalMap.put("channelNameValue",targetList);
					 }
					 targetList.add(((java.util.Map)globalMap.get("channelMap_loop")).get("channelName"));
				 }
				 globalMap.remove("channelMap_loop");
				}
				}
				
			}else{
				Map mappedform = (Map) globalMap.get("reformattedChannelMap");
				if(mappedform == null){
					mappedform = new HashMap();
					globalMap.put("reformattedChannelMap",mappedform);
				}
				mappedform.put("key",StringUtils.initObject(""));
				mappedform.put("text",StringUtils.initObject(""));
				mappedform.put("value",StringUtils.initObject(""));
                 	
				List reformattedChannelList = (List) globalMap.get("reformattedChannelList");
				if(reformattedChannelList == null){
					reformattedChannelList = new ArrayList();
					globalMap.put("reformattedChannelList",reformattedChannelList);
				}
				reformattedChannelList.add(globalMap.get("reformattedChannelMap"));
			}
			
			

			globalMap.put("depositTypeCodeData",baseGetEditDataGetDepositTypeCode(globalMap));

			logger.debug("depositTypeCodeData ==> "+StringUtils.convertToString(globalMap.get("depositTypeCodeData")));

			{
				List depositTypeCodeData = (List) globalMap.get("depositTypeCodeData");
				if(depositTypeCodeData!=null && depositTypeCodeData.size()>0){
				 for(int i=0;i < depositTypeCodeData.size();i++){
					 Map depositTypeCodeMap = (Map) depositTypeCodeData.get(i);
				 	 globalMap.put("depositTypeCodeMap_loop",depositTypeCodeMap);
					 // dropListTaxCodeMap is one map overwritten for each row, so it ends up
					 // holding the last row's taxCode as value and taxName as text. It exists only
					 // when at least one row was found.
					 Map mappedform = (Map) globalMap.get("dropListTaxCodeMap");
					 if(mappedform == null){
						 mappedform = new HashMap();
						 globalMap.put("dropListTaxCodeMap",mappedform);
					 }
					 mappedform.put("value",StringUtils.initObject(((java.util.Map)globalMap.get("depositTypeCodeMap_loop")).get("taxCode")));
					 mappedform.put("text",StringUtils.initObject(((java.util.Map)globalMap.get("depositTypeCodeMap_loop")).get("taxName")));
				 }
				 globalMap.remove("depositTypeCodeMap_loop");
				}
				}

			
			// The time zone is fetched after the drop-down loop but before the date loop, which
			// needs timeZone for every field it formats.
			globalMap.putAll(baseGetEditDataBocachedataserviceGetTimezoneByUserId(globalMap));

			logger.debug("timeZone ==>"+StringUtils.convertToString(globalMap.get("timeZone")));

			{
				// Formats the *_date fields with formatDate and the *_hour fields with format, in
				// timeZone, writing back into each DAO row in place.
				List depositTypeCodeData = (List) globalMap.get("depositTypeCodeData");
				if(depositTypeCodeData!=null && depositTypeCodeData.size()>0){
				 for(int i=0;i < depositTypeCodeData.size();i++){
					 Map depositMap = (Map) depositTypeCodeData.get(i);
				 	 globalMap.put("depositMap_loop",depositMap);
					 ((java.util.Map)globalMap.get("depositMap_loop")).put("created_date", DateUtils.convertToString(DateUtils.convertToLong(((java.util.Map)globalMap.get("depositMap_loop")).get("created_date")), ((java.lang.String)globalMap.get("formatDate")), ((java.lang.String)globalMap.get("timeZone"))));

					 logger.debug("created_date" +StringUtils.convertToString(globalMap.get("created_date")));

					 ((java.util.Map)globalMap.get("depositMap_loop")).put("created_hour", DateUtils.convertToString(DateUtils.convertToLong(((java.util.Map)globalMap.get("depositMap_loop")).get("created_hour")), ((java.lang.String)globalMap.get("format")), ((java.lang.String)globalMap.get("timeZone"))));
					 ((java.util.Map)globalMap.get("depositMap_loop")).put("updated_date", DateUtils.convertToString(DateUtils.convertToLong(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_date")), ((java.lang.String)globalMap.get("formatDate")), ((java.lang.String)globalMap.get("timeZone"))));

					 logger.debug("updated_date" +StringUtils.convertToString(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_date")));

					 ((java.util.Map)globalMap.get("depositMap_loop")).put("updated_hour", DateUtils.convertToString(DateUtils.convertToLong(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_hour")), ((java.lang.String)globalMap.get("format")), ((java.lang.String)globalMap.get("timeZone"))));
					 
					 // One map is reused across rows, so it ends up holding the last row's values.
					 Map mappedform = (Map) globalMap.get("depositDataMap");
					 if(mappedform == null){
						 mappedform = new HashMap();
						 globalMap.put("depositDataMap",mappedform);
					 }
					 mappedform.put("created_by",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("created_by")));
					 mappedform.put("created_date",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("created_date")));
					 mappedform.put("updated_by",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_by")));
					 mappedform.put("updated_date",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_date")));
					 mappedform.put("channelDisplay",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("channelDisplay")));
					 mappedform.put("taxCode",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("taxCode")));
					 mappedform.put("deposit_type_code",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("deposit_type_code")));
					 mappedform.put("deposit_type_name",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("deposit_type_name")));
					 mappedform.put("tax_period_type",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("tax_period_type")));
					 mappedform.put("req_ass_no",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("req_ass_no")));
					 mappedform.put("req_tax_object_no",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("req_tax_object_no")));
					 mappedform.put("updated_hour",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_hour")));
					 mappedform.put("created_hour",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("created_hour")));
					 mappedform.put("taxKode",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("taxKode")));
					 mappedform.put("taxNama",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("taxNama")));
					 mappedform.put("taxName",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("taxName")));

					 logger.debug("depositDataMap ==>" +StringUtils.convertToString(globalMap.get("depositDataMap")));

				 }
				 globalMap.remove("depositMap_loop");
				}
				}

			{
				// Lifts the final values to top-level keys. req_ass_no and req_tax_object_no
				// become booleans here.
				Map depositDataMap = (Map) globalMap.get("depositDataMap");
				if(depositDataMap != null){
					globalMap.put("taxCode",StringUtils.initObject((depositDataMap.get("taxCode"))));
					globalMap.put("deposit_type_code",StringUtils.initObject((depositDataMap.get("deposit_type_code"))));
					globalMap.put("deposit_type_name",StringUtils.initObject((depositDataMap.get("deposit_type_name"))));
					globalMap.put("channelDisplay",StringUtils.initObject((depositDataMap.get("channelDisplay"))));
					globalMap.put("tax_period_type",StringUtils.initObject((depositDataMap.get("tax_period_type"))));
					globalMap.put("req_ass_no",BooleanUtils.initObject((depositDataMap.get("req_ass_no"))));
					globalMap.put("req_tax_object_no",BooleanUtils.initObject((depositDataMap.get("req_tax_object_no"))));
					globalMap.put("created_by",StringUtils.initObject((depositDataMap.get("created_by"))));
					globalMap.put("created_date",StringUtils.initObject((depositDataMap.get("created_date"))));
					globalMap.put("updated_by",StringUtils.initObject((depositDataMap.get("updated_by"))));
					globalMap.put("updated_date",StringUtils.initObject((depositDataMap.get("updated_date"))));
					globalMap.put("created_hour",StringUtils.initObject((depositDataMap.get("created_hour"))));
					globalMap.put("updated_hour",StringUtils.initObject((depositDataMap.get("updated_hour"))));
					globalMap.put("taxKode",StringUtils.initObject((depositDataMap.get("taxKode"))));
					globalMap.put("taxNama",StringUtils.initObject((depositDataMap.get("taxNama"))));
					globalMap.put("taxName",StringUtils.initObject((depositDataMap.get("taxName"))));
				}
			}

			
			
 		   
			{
				// returnData collects the options, fields and names for the edit screen. An
				// existing returnData map is filled in place.
				Map mappedform =(Map)globalMap.get("returnData");
				 if(mappedform == null){
					 mappedform = new HashMap();
					 globalMap.put("returnData",mappedform);
				 }
				 mappedform.put("channel",(List)globalMap.get("reformattedChannelList"));

				 mappedform.put("taxCode",StringUtils.initObject(globalMap.get("taxCode")));
				 mappedform.put("deposit_type_code",StringUtils.initObject(globalMap.get("deposit_type_code")));
				 mappedform.put("deposit_type_name",StringUtils.initObject(globalMap.get("deposit_type_name")));

				 mappedform.put("tax_period_type",StringUtils.initObject(globalMap.get("tax_period_type")));
				 mappedform.put("req_ass_no",BooleanUtils.initObject(globalMap.get("req_ass_no")));
				 mappedform.put("req_tax_object_no",BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
				 // channelName is the channelNameValue list passed through StringUtils.initObject.
				 mappedform.put("channelName",StringUtils.initObject(globalMap.get("channelNameValue")));

	
				 mappedform.put("channelDisplay",StringUtils.initObject(globalMap.get("channelDisplay")));

				 mappedform.put("created_by",StringUtils.initObject(globalMap.get("created_by")));
				 mappedform.put("created_date",StringUtils.initObject(globalMap.get("created_date")));
				 mappedform.put("updated_by",StringUtils.initObject(globalMap.get("updated_by")));
				 mappedform.put("updated_date",StringUtils.initObject(globalMap.get("updated_date")));
				 mappedform.put("created_hour",StringUtils.initObject(globalMap.get("created_hour")));
				 mappedform.put("updated_hour",StringUtils.initObject(globalMap.get("updated_hour")));
				 mappedform.put("taxKode",StringUtils.initObject(globalMap.get("taxKode")));
				 mappedform.put("taxNama",StringUtils.initObject(globalMap.get("taxNama")));
				 mappedform.put("taxName",StringUtils.initObject(globalMap.get("taxName")));
	   
			 }
		  copyMapToVO(globalMap,outputVO);
		  
		  if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			  outputVO.setMessage((String) globalMap.get("message"));
		} 

		}catch(Exception ex){
			logger.error("Error",ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}	

    
    
    
    @Override
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor={ Exception.class })
    public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput inputVO, Map inputMap){

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        CreateReportPendingTaskOutput outputVO = new CreateReportPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        try {
                copyVOToMap(inputVO, globalMap);

                // After this step details is always a list, so the appends below start from an
                // empty list when the input gave none.
                List details = (List) globalMap.get("details");

                if (details == null) {
                    details = new ArrayList();
                }

                globalMap.put("details", details);

                // The old-value block runs only when oldValue is present. It flattens oldValue
                // into top-level keys because the constructReportData helper reads its fields from
                // there.
                if (globalMap.get("oldValue") != null) {
                    Map oldValue = (Map) globalMap.get("oldValue");

                    if (oldValue != null) {
                        globalMap.put("channelDisplay", StringUtils.initObject(oldValue.get(
                                                                               "channelDisplay")));
                    globalMap.put("taxCode", StringUtils.initObject(oldValue.get("taxCode")));
                    globalMap.put("taxName", StringUtils.initObject(oldValue.get("taxName")));
                    globalMap.put("deposit_type_code",
                                  StringUtils.initObject(oldValue.get("deposit_type_code")));
                    globalMap.put("deposit_type_name",
                                  StringUtils.initObject(oldValue.get("deposit_type_name")));
                    globalMap.put("tax_period_type",
                                  StringUtils.initObject(oldValue.get("tax_period_type")));
                    globalMap.put("req_ass_no",
                                  BooleanUtils.initObject(oldValue.get("req_ass_no")));
                    globalMap.put("req_tax_object_no",
                                  BooleanUtils.initObject(oldValue.get("req_tax_object_no")));
                    globalMap.put("remark", StringUtils.initObject(oldValue.get("remark")));
                }

                // The helper stores constructReportData's reports list as oldValues, along with
                // editReportData, iconMessage and the joined service name.
                Map baseCreateReportPendingTaskCallConstructReportDataReturnMap =
                    baseCreateReportPendingTaskCallConstructReportData(globalMap);
                globalMap.putAll(baseCreateReportPendingTaskCallConstructReportDataReturnMap);

                // A missing or empty oldValues list leaves details unchanged when it is appended
                // below.
                List oldValues = (List) globalMap.get("oldValues");

                // Each old row is tagged in place with valueType lang.old.value, so it can be told
                // apart from new rows once both sit in details.
                if ((oldValues != null) && (oldValues.size() > 0)) {
                    for (int i = 0; i < oldValues.size(); i++) {
                        Map oldValueMap = (Map) oldValues.get(i);
                        globalMap.put("value_loop", oldValueMap);
                        ((Map) globalMap.get("value_loop")).put("valueType",
                                                                StringUtils.initObject(
                                                                        "lang.old.value"));
                    }

                    globalMap.remove("value_loop");
                }

                /* Append the old value entries to the details list */
                globalMap.put("details", ListUtils.addAll((List) globalMap.get("details"),
                                                          (List) globalMap.get("oldValues")));
                }

                // The new-value block mirrors the old-value block. The top-level keys the old
                // block set are overwritten here, so any field missing from newValue keeps its
                // old-value text.
                if (globalMap.get("newValue") != null) {
                    Map newValue = (Map) globalMap.get("newValue");

                    if (newValue != null) {
                        globalMap.put("channelDisplay", StringUtils.initObject(newValue.get(
                                                                               "channelDisplay")));
                    globalMap.put("taxCode", StringUtils.initObject(newValue.get("taxCode")));
                    globalMap.put("taxName", StringUtils.initObject(newValue.get("taxName")));
                    globalMap.put("deposit_type_code",
                                  StringUtils.initObject(newValue.get("deposit_type_code")));
                    globalMap.put("deposit_type_name",
                                  StringUtils.initObject(newValue.get("deposit_type_name")));
                    globalMap.put("tax_period_type",
                                  StringUtils.initObject(newValue.get("tax_period_type")));
                    globalMap.put("req_ass_no", BooleanUtils.initObject(newValue.get("req_ass_no")));
                    globalMap.put("req_tax_object_no",
                                  BooleanUtils.initObject(newValue.get("req_tax_object_no")));
                    globalMap.put("remark", StringUtils.initObject(newValue.get("remark")));
                }

                // The new-value helper stores constructReportData's reports list as newValues and
                // its editReportData map under reports.
                Map baseCreateReportPendingTaskCallConstructReportDataNewReturnMap =
                    baseCreateReportPendingTaskCallConstructReportDataNew(globalMap);
                globalMap.putAll(baseCreateReportPendingTaskCallConstructReportDataNewReturnMap);

                // Each new row is tagged with valueType lang.new.value before it is appended.
                List newValues = (List) globalMap.get("newValues");

                if ((newValues != null) && (newValues.size() > 0)) {
                    for (int i = 0; i < newValues.size(); i++) {
                        Map newValueMap = (Map) newValues.get(i);
                        globalMap.put("value_loop", newValueMap);
                        ((Map) globalMap.get("value_loop")).put("valueType",
                                                                StringUtils.initObject(
                                                                        "lang.new.value"));
                    }

                    globalMap.remove("value_loop");
                }

                /* Append the new value entries to the details list */
                globalMap.put("details", ListUtils.addAll((List) globalMap.get("details"),
                                                          (List) globalMap.get("newValues")));
                }

                // Old rows are appended before new rows, so details lists the old values first.
                // The whole details list is then wrapped in one pendingTask map.
                Map pendingTask = (Map) globalMap.get("pendingTask");

                if (pendingTask == null) {
                    pendingTask = new HashMap();
                    globalMap.put("pendingTask", pendingTask);
                }

                pendingTask.put("details", (List) globalMap.get("details"));

                // The pendingTask map is appended to results, and a results list already in the
                // map is added to.
                List results = (List) globalMap.get("results");

                if (results == null) {
                    results = new ArrayList();
                    globalMap.put("results", results);
                }

                results.add(globalMap.get("pendingTask"));

                copyMapToVO(globalMap, outputVO);

                if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String) globalMap.get("message"));
                }
            } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }


    /**
     * Builds one report row from the deposit type values given and appends it to reports. The
     * row is also returned as editReportData; depositTypeCodeServiceName is the code and the name
     * joined by " - ".
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor={ Exception.class })
    public ConstructReportDataOutput constructReportData(ConstructReportDataInput inputVO, Map inputMap){

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        ConstructReportDataOutput outputVO = new ConstructReportDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        try {
                copyVOToMap(inputVO, globalMap);

                // iconMessage is normalized through initObject before use. Both pending-task
                // helpers always pass "-".
                globalMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
                // For example, code DT01 and name Tax give "DT01 - Tax".
                globalMap.put("depositTypeCodeServiceName",
                              StringUtils.initObject(globalMap.get("deposit_type_code")).concat(" - ")
                              .concat(StringUtils.initObject(globalMap.get("deposit_type_name"))));

                // An editReportData map already in the working map is reused and overwritten
                // instead of replaced.
                Map editReportData = (Map) globalMap.get("editReportData");

                if (editReportData == null) {
                    editReportData = new HashMap();
                    globalMap.put("editReportData", editReportData);
                }

                editReportData.put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
                editReportData.put("taxCode", StringUtils.initObject(globalMap.get("taxCode")));
                editReportData.put("taxName", StringUtils.initObject(globalMap.get("taxName")));
                editReportData.put("deposit_type_code", StringUtils.initObject(globalMap.get("deposit_type_code")));
                editReportData.put("deposit_type_name", StringUtils.initObject(globalMap.get("deposit_type_name")));
                editReportData.put("depositTypeCodeServiceName",
                                   StringUtils.initObject(globalMap.get("depositTypeCodeServiceName")));
                editReportData.put("tax_period_type", StringUtils.initObject(globalMap.get("tax_period_type")));
                editReportData.put("req_ass_no", BooleanUtils.initObject(globalMap.get("req_ass_no")));
                editReportData.put("req_tax_object_no", BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
                // The row's remark comes from depositRemark, which is where the pending-task
                // helpers put the remark value.
                editReportData.put("remark", StringUtils.initObject(globalMap.get("depositRemark")));
                editReportData.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

                // reports grows by one row per call on the same map, and a reports list already
                // present is appended to.
                List reports = (List) globalMap.get("reports");

                if (reports == null) {
                    reports = new ArrayList();
                    globalMap.put("reports", reports);
                }

                reports.add(globalMap.get("editReportData"));

                copyMapToVO(globalMap, outputVO);

                if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String) globalMap.get("message"));
                }
            } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor={ Exception.class })
    public GetChannelCodeByDepositTypeCodeOutput getChannelCodeByDepositTypeCode(GetChannelCodeByDepositTypeCodeInput inputVO, Map inputMap){

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        GetChannelCodeByDepositTypeCodeOutput outputVO = new GetChannelCodeByDepositTypeCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        try {
                copyVOToMap(inputVO, globalMap);

                // The DAO rows are kept under getChannelCode. Only their channelCode values go
                // into channelCodeList.
                List baseGetChannelCodeByDepositTypeCodeGetChannelCodeReturnList =
                    baseGetChannelCodeByDepositTypeCodeGetChannelCode(globalMap);
                globalMap.put("getChannelCode", baseGetChannelCodeByDepositTypeCodeGetChannelCodeReturnList);

                List getChannelCodeList = (List) globalMap.get("getChannelCode");

                // Codes are collected in row order with duplicates kept. An existing
                // channelCodeList in the map is appended to.
                if ((getChannelCodeList != null) && (getChannelCodeList.size() > 0)) {
                    for (int i = 0; i < getChannelCodeList.size(); i++) {
                        Map getChannelCodeMap = (Map) getChannelCodeList.get(i);
                        globalMap.put("getChannelCodeMap_loop", getChannelCodeMap);

                        List channelCodeList = (List) globalMap.get("channelCodeList");

                        if (channelCodeList == null) {
                            channelCodeList = new ArrayList();
                            globalMap.put("channelCodeList", channelCodeList);
                        }

                        channelCodeList.add(((Map) globalMap.get("getChannelCodeMap_loop")).get(
                                                    "channelCode"));
                    }

                    globalMap.remove("getChannelCodeMap_loop");
                }

                copyMapToVO(globalMap, outputVO);

                if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String) globalMap.get("message"));
                }
            } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }


    @Override
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor={ Exception.class })
    public GetChannelCodeOutput getChannelCode(GetChannelCodeInput inputVO, Map inputMap){

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        GetChannelCodeOutput outputVO = new GetChannelCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        try {
                copyVOToMap(inputVO, globalMap);

                // The DAO rows replace any input value under channelCodeList. Here that key holds
                // row maps, not the code strings it holds in getChannelCodeByDepositTypeCode.
                List baseGetChannelCodeGetChannelCodeReturnList = baseGetChannelCodeGetChannelCode(globalMap);
                globalMap.put("channelCodeList", baseGetChannelCodeGetChannelCodeReturnList);

                List channelCodes = (List) globalMap.get("channelCodeList");

                if ((channelCodes != null) && (channelCodes.size() > 0)) {
                    for (int i = 0; i < channelCodes.size(); i++) {
                        Map channelCodeMap = (Map) channelCodes.get(i);
                        globalMap.put("channelCodeMap_loop", channelCodeMap);

                        // The rows' channel names are gathered in order into channelCodeListMap,
                        // and a list already present is appended to.
                        List channelCodeListMap = (List) globalMap.get("channelCodeListMap");

                        if (channelCodeListMap == null) {
                            channelCodeListMap = new ArrayList();
                            globalMap.put("channelCodeListMap", channelCodeListMap);
                        }

                        channelCodeListMap.add(((Map) globalMap.get("channelCodeMap_loop")).get(
                                                       "channelName"));
                    }

                    globalMap.remove("channelCodeMap_loop");
                }

                copyMapToVO(globalMap, outputVO);

                if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String) globalMap.get("message"));
                }
            } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }
    /**
     * Wraps taxCode through appendWildcardToSearchCriteria and returns the wrapped value under
     * taxCode together with the returned structure. The caller merges this with putAll, replacing
     * the raw filter. An "N" becomes a CommonException carrying the nested message.
     */
    private Map baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaTaxCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("taxCode")));

        // The working map itself is passed as inputMap and is validated by the nested call.
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,
                                                                                        globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("taxCode", outputVO.getSearchCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }


    /**
     * Does what the tax code helper does, but for deposit_type_code. It returns no structure and
     * writes the nested isSuccess straight into globalMap.
     */
    private Map baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaDepositTypeCode(Map globalMap)
        throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(
                                          globalMap.get("deposit_type_code")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,
                                                                                        globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("deposit_type_code", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }


    /**
     * Handles deposit_type_name the same way as the deposit code helper, including writing the
     * nested isSuccess into globalMap.
     */
    private Map baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaDepositTypeName(Map globalMap)
        throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(
                                          globalMap.get("deposit_type_name")));

        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,
                                                                                        globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("deposit_type_name", outputVO.getSearchCriteria());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }


    /**
     * Sends channelTenantList, channelTenantIdList and the channelCode value, under the name
     * channelList, to bousermanagementservice's getChannelTenantFromTenantInput. It returns that
     * service's channelTenantIdListReturn.
     */
    private Map baseGetSearchDepositTypeBousermanagementserviceGetChannelTenantFromTenantInput(Map globalMap)
        throws Exception {
        Map result = new HashMap();

        Map mapInput   = new HashMap();
        Map mapOutput  = null;
        String status  = null;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
        mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
        // The cast requires channelCode to be a List or null. A single string there throws
        // ClassCastException.
        mapInput.put("channelList", (List) globalMap.get("channelCode"));
        // This second put replaces the initObject value with the raw structure, so the raw value
        // is what gets sent.
        mapInput.put("structure", globalMap.get("structure"));
        // The start time, timeout and ancestorList are forwarded unchanged from the working map.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        mapOutput = (Map) callService("bousermanagementservice", "getChannelTenantFromTenantInput",
                                      new Object[]{mapInput, mapInput});
        // A null response map throws NullPointerException here, and the public method turns it
        // into "N".
        status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }


    /**
     * Returns the DAO rows as they are. The ArrayList created first is discarded, so a null from
     * the DAO reaches the caller.
     */
    private List baseGetSearchDepositTypeGetDepositTypeCode(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetSearchDepositTypeGetDepositTypeCode(globalMap);
        return result;
    }


    /**
     * Returns the DAO's single count row as it is, and null passes through. getSearchDepositType
     * reads totalRecord from it.
     */
    private Map baseGetSearchDepositTypeGetDepositCount(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchDepositTypeGetDepositCount(globalMap);
        return result;
    }


    /**
     * Sends totalRecord and pageSize to pagehelperservice's calculateTotalPage. It returns
     * totalPage and structure, and an "N" becomes a CommonException.
     */
    private Map baseGetSearchDepositTypePagehelperserviceCalculateTotalPage(Map globalMap)
        throws Exception {
        Map result  = new HashMap();

        Map mapInput   = new HashMap();
        Map mapOutput  = null;
        String status  = null;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // IntegerUtils.initObject normalizes the value sent. totalRecord is the count lifted out
        // of the count row.
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage",
                                      new Object[]{mapInput, mapInput});
        status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }


    /**
     * Sends the page rows with totalRecord, pageSize, totalPage and the row offset held in
     * currentPage. The remote returnMap comes back as searchResultDeposit.
     */
    private Map baseGetSearchDepositTypePagehelperserviceConvertToDataTable(Map globalMap)
        throws Exception {
        Map result = new HashMap();

        Map mapInput   = new HashMap();
        Map mapOutput  = null;
        String status  = null;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List) globalMap.get("searchResultDepositList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        mapOutput = (Map) callService("pagehelperservice", "convertToDataTable",
                                      new Object[]{mapInput, mapInput});
        status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("searchResultDeposit", mapOutput.get("returnMap"));
            // The remote isSuccess and message overwrite the working map's, so they become the
            // search method's reported status.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }


    /**
     * Returns the channel rows from the DAO as they are, so a null reaches the caller's size
     * check.
     */
    private List baseGetDetailsDepositTypeGetChannelListTenant(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetDetailsDepositTypeGetChannelListTenant(globalMap);
        return result;
    }


    /**
     * Returns the deposit rows from the DAO as they are. The caller checks for null before
     * looping.
     */
    private List baseGetDetailsDepositTypeGetDepositTypeCode(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetDetailsDepositTypeGetDepositTypeCode(globalMap);
        return result;
    }




	/**
	 * Looks up the user's time zone in bocachedataservice with a POST carrying structure and
	 * userId. The start time, ancestorList and timeout travel as headers. The remote key timezone
	 * is returned as timeZone, the spelling the date loops read.
	 */
	private Map baseGetDetailsDepositTypeBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		Map result=new HashMap();

		MetaTopic metaTopic=new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
		Map mapInput=new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("userId",globalMap.get("userId"));

		ServiceParameter<Map,Map> param=new ServiceParameter<Map,Map>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput=new HashMap();
		// String.valueOf turns a missing value into the text "null", so each of the three headers
		// is always present.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic,param);
		// A response without a body throws NullPointerException on the next read, which the public
		// method reports as "N".
		Map mapOutput=response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		if (!("N".equals(status))){
			result.put("timeZone",mapOutput.get("timezone"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Runs the name update, then marks the map successful with a saved message. If the DAO throws,
	 * neither key is set.
	 */
	private void baseEditDepositTypeUpdateDepositTypeName(Map globalMap) throws Exception{
		appDao.baseEditDepositTypeUpdateDepositTypeName(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}

	private void baseEditDepositTypeDeleteByDepositTypeCode(Map globalMap) throws Exception{
		appDao.baseEditDepositTypeDeleteByDepositTypeCode(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}

	/**
	 * Unlike the steps around it, this save leaves isSuccess and message untouched, so the status
	 * from the earlier steps stands.
	 */
	private void baseEditDepositTypeSaveChannelTenantId(Map globalMap) throws Exception{
		appDao.baseEditDepositTypeSaveChannelTenantId(globalMap);
	}

	/**
	 * Sets the deleted message that updateisdeleteDepositType returns on success.
	 */
	private void baseUpdateisdeleteDepositTypeUpdateIsDeleteDepositType(Map globalMap) throws Exception{
		appDao.baseUpdateisdeleteDepositTypeUpdateIsDeleteDepositType(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been deleted.");
	}

	/**
	 * Builds a SaveDepositTypeCodeInput from the flattened workflow keys and runs
	 * saveDepositTypeCode. On success, the nested status and message overwrite the working map's
	 * so that executeWF reports them.
	 */
	private Map baseExecuteWFCallSaveDepositTypeCode(Map globalMap) throws Exception{
		Map result=new HashMap();
		SaveDepositTypeCodeInput inputVO=new SaveDepositTypeCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// channel and channelTenantIdListReturn are passed as the same list objects held in the
		// map.
		inputVO.setChannel((List)globalMap.get("channel"));
		inputVO.setChannelTenantIdListReturn((List)globalMap.get("channelTenantIdListReturn"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setDeposit_type_name(StringUtils.initObject(globalMap.get("deposit_type_name")));
		inputVO.setTax_period_type(StringUtils.initObject(globalMap.get("tax_period_type")));
		inputVO.setReq_tax_object_no(BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setReq_ass_no(BooleanUtils.initObject(globalMap.get("req_ass_no")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTaxCode(StringUtils.initObject(globalMap.get("taxCode")));
		// globalMap is the nested call's inputMap. A nested "N" arrives as a status, not as an
		// exception, and is turned into a CommonException below.
		SaveDepositTypeCodeOutput outputVO=saveDepositTypeCode(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Builds an EditDepositTypeInput holding only structure, the link ids, channel, code, name,
	 * display and createdBy, then runs editDepositType with the same status handling as the save
	 * helper.
	 */
	private Map baseExecuteWFCallEditDepositType(Map globalMap) throws Exception{
		Map result=new HashMap();
		EditDepositTypeInput inputVO=new EditDepositTypeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdListReturn((List)globalMap.get("channelTenantIdListReturn"));
		inputVO.setChannel((List)globalMap.get("channel"));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setDeposit_type_name(StringUtils.initObject(globalMap.get("deposit_type_name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		EditDepositTypeOutput outputVO=editDepositType(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Builds an UpdateisdeleteDepositTypeInput from structure, deposit_type_code and createdBy,
	 * and runs updateisdeleteDepositType.
	 */
	private Map baseExecuteWFCallUpdateIsDeleteDepositType(Map globalMap) throws Exception{
		Map result=new HashMap();
		UpdateisdeleteDepositTypeInput inputVO=new UpdateisdeleteDepositTypeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		// On success its deleted message becomes the workflow's message.
		UpdateisdeleteDepositTypeOutput outputVO=updateisdeleteDepositType(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Inserts the deposit type row and marks the map successful with a saved message.
	 */
	private void baseSaveDepositTypeCodeSaveDepositTypeCode(Map globalMap) throws Exception{
		appDao.baseSaveDepositTypeCodeSaveDepositTypeCode(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}

	/**
	 * Runs after every link insert, so isSuccess and message are set again on each iteration.
	 */
	private void baseSaveDepositTypeCodeSaveChannelTenant(Map globalMap) throws Exception{
		appDao.baseSaveDepositTypeCodeSaveChannelTenant(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}

	/**
	 * Report-side wildcard helper for taxCode. Like the other two report helpers, it returns
	 * structure as well as the wrapped value and leaves isSuccess in globalMap alone.
	 */
	private Map baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaTaxCode(Map globalMap) throws Exception{
		Map result=new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO=new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("taxCode")));
		AppendWildcardToSearchCriteriaOutput outputVO=appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			result.put("taxCode",outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaDepositTypeCode(Map globalMap) throws Exception{
		Map result=new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO=new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("deposit_type_code")));
		AppendWildcardToSearchCriteriaOutput outputVO=appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			result.put("deposit_type_code",outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaDepositTypeName(Map globalMap) throws Exception{
		Map result=new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO=new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("deposit_type_name")));
		AppendWildcardToSearchCriteriaOutput outputVO=appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			result.put("deposit_type_name",outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Asks bousermanagementservice for channelTenantIdListReturn using the report's channel key.
	 * Its failure handling matches the search variant.
	 */
	private Map baseGetDataDepositTypeReportBousermanagementserviceGetChannelTenantFromTenantInput(Map globalMap) throws Exception{
		Map result=new HashMap();
		Map mapInput=new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		// The generic casts are unchecked, so the element types of these lists are not verified
		// here.
		mapInput.put("channelTenantList",(List<String>)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList",(List<BigInteger>)globalMap.get("channelTenantIdList"));
		mapInput.put("channelList",(List<String>)globalMap.get("channel"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		// The same map is passed as both arguments, matching the other callService uses.
		Map mapOutput=(Map)callService("bousermanagementservice","getChannelTenantFromTenantInput",new Object[]{mapInput,mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!("N".equals(status))){
			result.put("channelTenantIdListReturn",mapOutput.get("channelTenantIdListReturn"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Returns the report rows from the DAO as they are. These become packageDownload.
	 */
	private List baseGetDataDepositTypeReportGetDepositTypeCode(Map globalMap) throws Exception{
		List result=new ArrayList();
		result=appDao.baseGetDataDepositTypeReportGetDepositTypeCode(globalMap);
		return result;
	}

	/**
	 * Returns the edit view's channel rows. A null result makes getEditData's size check throw.
	 */
	private List baseGetEditDataGetChannelListTenant(Map globalMap) throws Exception{
		List result=new ArrayList();
		result=appDao.baseGetEditDataGetChannelListTenant(globalMap);
		return result;
	}

	/**
	 * Returns the edit view's deposit rows, or null, which the loops in getEditData skip.
	 */
	private List baseGetEditDataGetDepositTypeCode(Map globalMap) throws Exception{
		List result=new ArrayList();
		result=appDao.baseGetEditDataGetDepositTypeCode(globalMap);
		return result;
	}

	/**
	 * The time zone lookup used by getEditData, identical to the detail view's. The remote
	 * timezone key is returned as timeZone.
	 */
	private Map baseGetEditDataBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		Map result=new HashMap();

		MetaTopic metaTopic=new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
		Map mapInput=new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("userId",globalMap.get("userId"));

		ServiceParameter<Map,Map> param=new ServiceParameter<Map,Map>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput=new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput=response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		if (!("N".equals(status))){
			// Only timeZone is returned. The caller merges it with putAll before its date loop
			// runs.
			result.put("timeZone",mapOutput.get("timezone"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Feeds the flattened old values to constructReportData with iconMessage "-". It keeps the
	 * reports list as oldValues, plus editReportData, iconMessage and the joined service name.
	 */
	private Map baseCreateReportPendingTaskCallConstructReportData(Map globalMap) throws Exception{
		Map result=new HashMap();
		ConstructReportDataInput inputVO=new ConstructReportDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIconMessage("-");
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTaxCode(StringUtils.initObject(globalMap.get("taxCode")));
		inputVO.setTaxName(StringUtils.initObject(globalMap.get("taxName")));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setDeposit_type_name(StringUtils.initObject(globalMap.get("deposit_type_name")));
		inputVO.setTax_period_type(StringUtils.initObject(globalMap.get("tax_period_type")));
		inputVO.setReq_ass_no(BooleanUtils.initObject(globalMap.get("req_ass_no")));
		inputVO.setReq_tax_object_no(BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
		// The remark goes in as depositRemark, the key constructReportData reads for the row's
		// remark.
		inputVO.setDepositRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setPageType(StringUtils.initObject(globalMap.get("pageType")));
		ConstructReportDataOutput outputVO=constructReportData(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			result.put("iconMessage",outputVO.getIconMessage());
			result.put("editReportData",outputVO.getEditReportData());
			// createReportPendingTask tags and appends this list to details.
			result.put("oldValues",outputVO.getReports());
			result.put("depositTypeCodeServiceName",outputVO.getDepositTypeCodeServiceName());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The same call as the old-value helper, but it stores the editReportData map under reports
	 * and the reports list under newValues.
	 */
	private Map baseCreateReportPendingTaskCallConstructReportDataNew(Map globalMap) throws Exception{
		Map result=new HashMap();
		ConstructReportDataInput inputVO=new ConstructReportDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIconMessage("-");
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTaxCode(StringUtils.initObject(globalMap.get("taxCode")));
		inputVO.setTaxName(StringUtils.initObject(globalMap.get("taxName")));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setDeposit_type_name(StringUtils.initObject(globalMap.get("deposit_type_name")));
		inputVO.setTax_period_type(StringUtils.initObject(globalMap.get("tax_period_type")));
		inputVO.setReq_ass_no(BooleanUtils.initObject(globalMap.get("req_ass_no")));
		inputVO.setReq_tax_object_no(BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
		inputVO.setDepositRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setPageType(StringUtils.initObject(globalMap.get("pageType")));
		ConstructReportDataOutput outputVO=constructReportData(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			result.put("iconMessage",outputVO.getIconMessage());
			// Here the reports key holds a map, while constructReportData keeps a list under the
			// same name.
			result.put("reports",outputVO.getEditReportData());
			result.put("newValues",outputVO.getReports());
			result.put("depositTypeCodeServiceName",outputVO.getDepositTypeCodeServiceName());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Returns the deposit type's channel rows, whose channelCode values the caller collects.
	 */
	private List baseGetChannelCodeByDepositTypeCodeGetChannelCode(Map globalMap) throws Exception{
		List result=new ArrayList();
		result=appDao.baseGetChannelCodeByDepositTypeCodeGetChannelCode(globalMap);
		return result;
	}

	/**
	 * Returns channel rows whose channelName values the caller gathers into channelCodeListMap.
	 */
	private List baseGetChannelCodeGetChannelCode(Map globalMap) throws Exception{
		List result=new ArrayList();
		result=appDao.baseGetChannelCodeGetChannelCode(globalMap);
		return result;
	}

	/**
	 * Copies every readable bean property into the map by property name, using the value the
	 * getter returns. This includes the class property every object exposes through getClass,
	 * which lands under the key class.
	 */
	private void copyVOToMap(Object vo,Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{

		// Introspector caches bean info per class, so repeated calls for the same VO type look up
		// the properties only once.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors())
		{
			Method reader = pd.getReadMethod();
			// Write-only properties are skipped.
			if (reader != null )
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	/**
	 * Calls every setter with the map's value for that property name, so a property absent from
	 * the map is set to null. A primitive setter given null, or a value of the wrong type, throws
	 * IllegalArgumentException, which the public method reports as "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors())
		{
			// Read-only properties such as class are skipped.
			Method writer = pd.getWriteMethod();
			if (writer != null)
				// BigInteger values are passed to the setter as int
				if (map.get(pd.getName())!=null&&map.get(pd.getName()) instanceof BigInteger){
					// intValue keeps only the low 32 bits, so a value is exact only within the int
					// range.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				}else{
					writer.invoke(vo, map.get(pd.getName()));
				}
		}
	}
}
