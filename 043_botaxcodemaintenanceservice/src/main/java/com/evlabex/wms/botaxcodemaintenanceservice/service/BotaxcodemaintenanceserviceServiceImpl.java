/*
 * Implements tax code maintenance: paged search and report of tax codes, detail lookups, saving,
 * editing and deleting a tax code with its channel-tenant links, applying those writes from a
 * workflow payload, and checking uploaded tax rows against channels. The public methods share one
 * shape: they validate the incoming map, copy the input VO's bean properties into the map that
 * validation returns (globalMap), and run steps that read and write named keys in it. They then
 * copy keys whose names match the output VO's properties back out. Steps are DAO calls that
 * receive the whole globalMap, remote calls through callService, or direct calls to sibling public
 * methods, so key names are the contract between steps. Any exception inside the steps is logged
 * and returned as isSuccess N with the exception message rather than thrown.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.botaxcodemaintenanceservice.dao.BotaxcodemaintenanceserviceDao;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckListTableTaxFromColectionUploadInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckListTableTaxFromColectionUploadOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckUploadPTInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckUploadPTOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.DeleteTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.DeleteTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.EditTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.EditTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.ExecuteWFInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.ExecuteWFOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.FilterChannelTenantListInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.FilterChannelTenantListOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeByTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeByTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantFromTenantInputInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantFromTenantInputOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDataTaxCodeReportInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDataTaxCodeReportOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDeleteInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDeleteOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailDeleteInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailDeleteOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetListTableTaxFromColectionUploadInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetListTableTaxFromColectionUploadOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeDropListInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeDropListOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeEditInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeEditOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeSearchInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeSearchOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTenantDetailPendingTaskInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTenantDetailPendingTaskOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.SaveTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.SaveTaxCodeOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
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

@Service
public class BotaxcodemaintenanceserviceServiceImpl extends BaseConfiguratorService
    implements BotaxcodemaintenanceserviceService {

  /**
   * Injected data access object. Each DAO-backed helper passes the complete globalMap, so a
   * statement sees every key the calling method has set up to that point, including the *_loop
   * entries that hold the current loop item. Reordering steps can change what a statement sees.
   */
  @Autowired
  private BotaxcodemaintenanceserviceDao appDao;

  /**
   * The guarded blocks below test isDebugEnabled but write at info level, so input and output VOs
   * appear in the log only when debug is on for this logger.
   */
  private static final Logger logger = LoggerFactory.getLogger(BotaxcodemaintenanceserviceServiceImpl.class);
  /**
   * Keys for the request start time and timeout. Every remote service call in this class forwards
   * them, together with ancestorList, either in the request map or as headers.
   */
  private static final String START_TIME = "_startTime_";
  private static final String TIMEOUT = "_timeout_";
  /**
   * Key for the structure value, which is passed into nested calls and remote services and read
   * back from their results.
   */
  private static final String STRUCTURE = "structure";
  /**
   * Status key shared by validation output, nested output VOs, remote replies and globalMap. Only
   * the value N counts as failure, so a null or any other value is treated as success.
   */
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  /**
   * Fixed text for logger.error; the logged exception carries the detail.
   */
  private static final String ERROR = "Error";

  /**
   * Paged tax code search whose steps must run in this order because each reads what the previous
   * one wrote. First taxCode and taxName are wrapped in wildcards and the selected channel tenants
   * are resolved into channelTenantIdListReturn. Next currentPage becomes a row offset and the
   * page and total count are queried. Finally the page helper service computes totalPage and packs
   * the rows into packageMap.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetTaxCodeSearchOutput getTaxCodeSearch(GetTaxCodeSearchInput inputVO,
      Map inputMap) {

    // The input is written to the log only while debug logging is enabled.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetTaxCodeSearchOutput outputVO = new GetTaxCodeSearchOutput();

    // An N status from validation returns at once with only isSuccess and message set, before any
    // input is copied or any query runs.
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
      // Puts every readable property of the input VO into globalMap, nulls included, so a VO
      // property overwrites any same-named key that validation placed there.
      copyVOToMap(inputVO, globalMap);

      {
        // Append wildcard to search criteria
        globalMap.putAll(baseGetTaxCodeSearchCallAppendWildcardToSearchCriteria(globalMap));
      }

      {
        //Append wildcard to search criteria
        globalMap.putAll(baseGetTaxCodeSearchCallAppendWildcardToSearchCriteriaTaxName(globalMap));
      }

      {
        // Get user's selected sales channel tenants
        globalMap.putAll(baseGetTaxCodeSearchBousermanagementserviceGetChannelTenantFromTenantInput(globalMap));
      }

      {
        // Tax Code Search
        globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")));
        // currentPage has just been replaced by page index times pageSize, so page 2 with pageSize
        // 10 becomes 20 for the page query. pageSize must be present, because unboxing a null
        // Integer throws and the method then returns N. This offset, not the page index, is also
        // what convertToDataTable later receives.
        globalMap.put("packageList", baseGetTaxCodeSearchGetServicePackagesByChannelTenant(globalMap));
        logger.debug("===== packageList =====" + StringUtils.convertToString(globalMap.get("packageList")));

        // The count query returns a map whose totalRecord entry feeds the page count.
        globalMap.put("totalRecordCount", baseGetTaxCodeSearchGetTotalRecordPackagesList(globalMap));
        logger.debug("==== totalRecordCount ===" + StringUtils.convertToString(globalMap.get("totalRecordCount")));

        // If the count query returns no map, totalRecord is not set here, and the page helper
        // receives whatever IntegerUtils.initObject makes of the missing value.
        Map totalRecordMap = (Map) globalMap.get("totalRecordCount");
        if (totalRecordMap != null) {
          globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
        }
      }

      {
        // Calculate total page for grid display
        globalMap.putAll(baseGetTaxCodeSearchPagehelperserviceCalculateTotalPage(globalMap));
      }

      {
        // Convert data to data table
        globalMap.putAll(baseGetTaxCodeSearchPagehelperserviceConvertToDataTable(globalMap));
      }

      // Copies back every key whose name matches a writable output property. isSuccess and message
      // may already be in globalMap, written by the taxName wildcard helper and by the data table
      // conversion, and those values then reach the VO.
      copyMapToVO(globalMap, outputVO);
      // Defaults to Y only when no step left a status in the map; the message still comes from
      // globalMap and may be null.
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }

    } catch (Exception e) {
      // Exceptions end up here, including the CommonException that a helper throws when a nested
      // call reports N. The caller gets N and the exception message instead of an exception.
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
   * Reads one record through the DAO and stores the returned map under output, which reaches the
   * VO only if the VO has an output property.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetDetailOutput getDetail(GetDetailInput inputVO,
      Map inputMap) {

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
      copyVOToMap(inputVO, globalMap);

      {
        // Get Tax Code Detail
        globalMap.put("output", baseGetDetailGetTaxCode(globalMap));
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Same shape as getDetail: one DAO lookup whose map is stored under taxCodeEdit.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetTaxCodeEditOutput getTaxCodeEdit(GetTaxCodeEditInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetTaxCodeEditOutput outputVO = new GetTaxCodeEditOutput();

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

      {
        // Get Tax Code Edit
        globalMap.put("taxCodeEdit", baseGetTaxCodeEditGetTaxCodeEdit(globalMap));
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Runs three kinds of write in one transaction: the name update with updateDate, the DAO delete
   * step, then one link insert per id in channelTenantIdListReturn. The delete runs before the
   * inserts, so the inserted links follow the submitted list. An empty or missing list means no
   * inserts run at all.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public EditTaxCodeOutput editTaxCode(EditTaxCodeInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    EditTaxCodeOutput outputVO = new EditTaxCodeOutput();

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

      {
        // Edit Tax Code
        globalMap.put("updateDate", WMSUtils.getCurrentTimestamp());
        // The DAO update reads updateDate and the other keys from globalMap. The helper then sets
        // isSuccess Y and a message, which later steps overwrite.
        baseEditTaxCodeUpdateTaxName(globalMap);
      }

      {
        // Edit Tax Code
        baseEditTaxCodeDeleteByTaxCode(globalMap);
      }

      // Each id is cast to String. A non-String element throws ClassCastException, which the catch
      // below turns into N with the transaction marked for rollback.
      List channelTenantIds = (List) globalMap.get("channelTenantIdListReturn");
      if (((channelTenantIds != null) && (channelTenantIds.size() > 0))) {
        for (int i = 0; i < channelTenantIds.size(); i++) {
          String channelTenantId = (String) channelTenantIds.get(i);
          Map channelTenantEntry = new HashMap();
          channelTenantEntry.put(
            "channelTenantId",
            channelTenantId);
          // The current id is published in globalMap as channelTenantMap_loop before the insert so
          // the statement can read it. A fresh UUID is then added to that same entry under id for
          // the new link row.
          globalMap.put(
            "channelTenantMap_loop",
            channelTenantEntry);

          ((Map) globalMap.get("channelTenantMap_loop")).put(
              "id",
              WMSUtils.generateUUID());

          {
            // Edit Tax Code
            baseEditTaxCodeSaveChannelTenantId(globalMap);
          }

        }
        // Removed after the loop so the last entry does not leak into copyMapToVO or into a later
        // DAO call.
        globalMap.remove("channelTenantMap_loop");
      }

      // Every write helper sets isSuccess Y, so the default below does not apply. The message is
      // the last helper's: Data has been saved. when at least one link was inserted, otherwise
      // Data has been deleted.
      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }

    } catch (Exception e) {
      logger.error(ERROR, e);
      // The exception is caught here and never reaches the transaction interceptor, so rollbackFor
      // alone would not undo the update and delete that already ran. Marking rollback keeps the
      // three steps all-or-nothing.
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
   * Runs one DAO delete step for the given tax code, with the current timestamp placed in
   * globalMap for it.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public DeleteTaxCodeOutput deleteTaxCode(DeleteTaxCodeInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    DeleteTaxCodeOutput outputVO = new DeleteTaxCodeOutput();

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

      {
        // Delete Tax Code
        globalMap.put("updatedate", WMSUtils.getCurrentTimestamp());
        // The timestamp goes under the all-lowercase key updatedate, whereas editTaxCode uses
        // updateDate; the key a DAO statement reads must match exactly.
        baseDeleteTaxCodeDeleteeTaxCodeMaintenance(globalMap);
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Stores the DAO's list of rows under mappingTaxCodeDelete for the output VO.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetDeleteOutput getDelete(GetDeleteInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetDeleteOutput outputVO = new GetDeleteOutput();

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

      {
        // Get Delete
        globalMap.put("mappingTaxCodeDelete", baseGetDeleteGetTaxCodeDelete(globalMap));
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Wraps searchCriteria in percent signs for a LIKE-style match. It serves callers as a method of
   * its own and is also called in-process by the four wildcard helpers. Those helpers pass
   * globalMap as the input map and read searchCriteria and structure back from the output VO.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();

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

      {
        // Append Wildcard to search criteria
        if (globalMap.get("searchCriteria") == null) {
          // A missing criterion becomes a lone %, which on its own matches any value in a LIKE
          // comparison.
          globalMap.put(
            "searchCriteria",
            StringUtils.initObject("%"));
        } else {
          // Otherwise the value is enclosed on both sides, so VAT becomes %VAT% and matches any
          // text containing VAT.
          globalMap.put(
            "searchCriteria",
            ("%").concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat(
              "%"));
        }
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Runs in one transaction: the DAO save step with createdDate, then one link save per id in
   * channelTenantIdListReturn, each with a fresh UUID.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public SaveTaxCodeOutput saveTaxCode(SaveTaxCodeInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    SaveTaxCodeOutput outputVO = new SaveTaxCodeOutput();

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

      {
        // Save Tax Code
        globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
        // The helper sets isSuccess Y and the message Data has been saved., so that text is
        // returned whether or not any link rows follow.
        baseSaveTaxCodeSaveTaxCode(globalMap);
      }

      List channelTenantIds = (List) globalMap.get("channelTenantIdListReturn");
      if (((channelTenantIds != null) && (channelTenantIds.size() > 0))) {
        for (int i = 0; i < channelTenantIds.size(); i++) {
          String channelTenantId = (String) channelTenantIds.get(i);
          Map channelTenantEntry = new HashMap();
          channelTenantEntry.put(
            "channelTenantId",
            channelTenantId);
          globalMap.put(
            "channelTenantMap_loop",
            channelTenantEntry);

          // Unlike editTaxCode, the UUID goes into the top-level uuid key, not into the loop
          // entry. A statement needing the new id must read uuid, while the tenant id sits in
          // channelTenantMap_loop. uuid stays in globalMap after the loop.
          globalMap.put(
            "uuid",
            WMSUtils.generateUUID());

          {
            // Save Tax Code
            baseSaveTaxCodeSaveIdChannelTenant(globalMap);
          }

        }
        // The loop entry is dropped so it does not reach the output copy or a later statement.
        globalMap.remove("channelTenantMap_loop");
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }

    } catch (Exception e) {
      logger.error(ERROR, e);
      // Same reason as in editTaxCode: without this, the caught exception would let the tax code
      // row commit with only part of its links.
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
   * Applies a workflow payload. parentJSON supplies createdBy and actionTypeCode, detailJSON
   * supplies the tax code fields, and the action type selects saveTaxCode, editTaxCode or
   * deleteTaxCode. The chosen method is called directly with globalMap as its input map, so it
   * runs inside this method's transaction and its setRollbackOnly marks this one. Its N status
   * comes back as a CommonException from the dispatch helper.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ExecuteWFOutput executeWF(ExecuteWFInput inputVO,
      Map inputMap) {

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
      copyVOToMap(inputVO, globalMap);

      {
        // Prepare variable at Top
        Map parentJson = (Map) globalMap.get("parentJSON");
        // Both JSON blocks are optional; when one is absent, its keys keep whatever copyVOToMap
        // put there from the input VO.
        if (parentJson != null) {
          globalMap.put(
            "createdBy",
            StringUtils.initObject(parentJson.get("createdBy")));
          globalMap.put(
            "actionTypeCode",
            StringUtils.initObject(parentJson.get("actionTypeCode")));
        }
      }

      {
        // Prepare variable at Top
        Map detailJson = (Map) globalMap.get("detailJSON");
        // channelTenantIdListReturn from the payload is the id list that the save or edit step
        // loops over to create links.
        if (detailJson != null) {
          globalMap.put(
            "taxCode",
            StringUtils.initObject(detailJson.get("taxCode")));
          globalMap.put(
            "taxName",
            StringUtils.initObject(detailJson.get("taxName")));
          globalMap.put(
            "channel",
            (List) detailJson.get("channel"));
          globalMap.put(
            "channelTenantIdListReturn",
            (List) detailJson.get("channelTenantIdListReturn"));
          globalMap.put(
            "oldValue",
            (Map) detailJson.get("oldValue"));
          globalMap.put(
            "channelDisplay",
            StringUtils.initObject(detailJson.get("channelDisplay")));
        }
      }

      globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

      // CREATE routes to the save helper and UPDATE to the edit helper; both compare through
      // StringUtils.equals on the raw map value.
      if (StringUtils.equals(
        globalMap.get("actionTypeCode"),
        "CREATE")) {
        // Prepare Map for call to Save Tax Code
        globalMap.putAll(baseExecuteWFCallSaveTaxCode(globalMap));
      } else if (StringUtils.equals(
        globalMap.get("actionTypeCode"),
        "UPDATE")) {
        // Prepare Map for call to Edit Tax Code
        globalMap.putAll(baseExecuteWFCallEditTaxCode(globalMap));
      } else {
        // Any other action type, a missing one included, takes the delete path, which needs only
        // taxCode and createdBy.
        globalMap.putAll(baseExecuteWFCallDeleteTaxCode(globalMap));
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Builds the data map returned for a pending task from detailJSON, without any DAO or service
   * call. The fields are first lifted to top-level keys, then written into data together with
   * oldValue and the whole detailJSON as newValue.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetTenantDetailPendingTaskOutput getTenantDetailPendingTask(GetTenantDetailPendingTaskInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetTenantDetailPendingTaskOutput outputVO = new GetTenantDetailPendingTaskOutput();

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

      {
        // Prepare variable at Top
        Map detailJson = (Map) globalMap.get("detailJSON");
        // Without detailJSON the top-level keys keep their input VO values, and data is still
        // filled from them.
        if (detailJson != null) {
          globalMap.put(
            "channel",
            (List) detailJson.get("channel"));
          globalMap.put(
            "taxCode",
            StringUtils.initObject(detailJson.get("taxCode")));
          globalMap.put(
            "taxName",
            StringUtils.initObject(detailJson.get("taxName")));
          globalMap.put(
            "channelTenantListReturn",
            (List) detailJson.get("channelTenantListReturn"));
          globalMap.put(
            "oldValue",
            (Map) detailJson.get("oldValue"));
          globalMap.put(
            "channelName",
            (List) detailJson.get("channelName"));
          globalMap.put(
            "channelDisplay",
            StringUtils.initObject(detailJson.get("channelDisplay")));
          globalMap.put(
            "remark",
            StringUtils.initObject(detailJson.get("remark")));
        }
      }

      {
        // Prepare output for pending task
        Map dataMap = (Map) globalMap.get("data");
        // An existing data map in globalMap is reused and has these keys written into it;
        // otherwise a new map is created and stored.
        if (dataMap == null) {
          dataMap = new HashMap();
          globalMap.put("data", dataMap);
        }
        dataMap.put(
          "channel",
          (List) globalMap.get("channel"));
        dataMap.put(
          "taxCode",
          StringUtils.initObject(globalMap.get("taxCode")));
        dataMap.put(
          "taxName",
          StringUtils.initObject(globalMap.get("taxName")));
        dataMap.put(
          "channelTenantListReturn",
          (List) globalMap.get("channelTenantListReturn"));
        dataMap.put(
          "oldValue",
          (Map) globalMap.get("oldValue"));
        // newValue is the detailJSON map itself, not a copy, so it carries every field of the
        // payload, including ones not lifted above.
        dataMap.put(
          "newValue",
          (Map) globalMap.get("detailJSON"));
        dataMap.put(
          "channelName",
          (List) globalMap.get("channelName"));
        dataMap.put(
          "channelDisplay",
          StringUtils.initObject(globalMap.get("channelDisplay")));
        dataMap.put(
          "remark",
          StringUtils.initObject(globalMap.get("remark")));

      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one. The DAO
   * list is stored under taxList.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetTaxCodeDropListOutput getTaxCodeDropList(GetTaxCodeDropListInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetTaxCodeDropListOutput outputVO = new GetTaxCodeDropListOutput();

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

      {
        // Get Tax Code Drop List
        globalMap.put("taxList", baseGetTaxCodeDropListGetTaxCodeByChannel(globalMap));
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Collects the channelTenantId of each channelTenantList entry whose channelCode is in the
   * channelCode list and whose tenantCode is in tenantCodeList. For channelCode [C1],
   * tenantCodeList [T1] and entries {C1, T1, id A} and {C2, T1, id C}, A is collected. C is
   * skipped because C2 is not a selected channel.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public FilterChannelTenantListOutput filterChannelTenantList(FilterChannelTenantListInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    FilterChannelTenantListOutput outputVO = new FilterChannelTenantListOutput();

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

      {
        // Filter Channel Tenant List
        if ((globalMap.get("channelCode") == null) || (globalMap.get("tenantCodeList") == null) || (((List) globalMap.get("tenantCodeList"))
                                                                                                                                                                                         .size() == 0)) {

        } else {
          // Reached only when channelCode is set and tenantCodeList is non-empty; otherwise
          // nothing is added and the method still reports success.
          logger.debug("-------------------both is not empty------------------");

          List tenantCodes = (List) globalMap.get("tenantCodeList");
          if (((tenantCodes != null) && (tenantCodes.size() > 0))) {
            for (int i = 0; i < tenantCodes.size(); i++) {
              String tenantCode = (String) tenantCodes.get(i);
              Map tenantCodeEntry = new HashMap();
              tenantCodeEntry.put(
                "tenantCode",
                tenantCode);
              globalMap.put(
                "tenantCodeMap_loop",
                tenantCodeEntry);

              // mappedTenant serves as a lookup set: each tenant code is mapped to itself, so the
              // channel loop can test membership with one get. Duplicate tenant codes collapse
              // into one key.
              Map mappedTenant = (Map) globalMap.get("mappedTenant");
              if (mappedTenant == null) {
                mappedTenant = new HashMap();
                globalMap.put(
                  "mappedTenant",
                  mappedTenant);
              }

              // Key and value are the same tenant code, so a later lookup returns the code itself
              // when it is present.
              mappedTenant.put(
                ((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode"),
                StringUtils.initObject(((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode")));
            }
            globalMap.remove("tenantCodeMap_loop");
          }

          // Only entries of channelTenantList are scanned; an entry without channelCode or
          // tenantCode can still be looked up but matches no selection.
          List channelTenants = (List) globalMap.get("channelTenantList");
          if (((channelTenants != null) && (channelTenants.size() > 0))) {
            for (int i = 0; i < channelTenants.size(); i++) {
              Map channelTenant = (Map) channelTenants.get(i);
              globalMap.put(
                "channelTenantMap_loop",
                channelTenant);

              // channelCode must be a List at this point; any other type fails the cast and the
              // method returns N.
              if (((List) globalMap.get("channelCode")).contains(
                channelTenant.get("channelCode"))) {
                Map mappedTenant = (Map) globalMap.get("mappedTenant");

                // The lookup result is written into the channelTenantList entry itself, so the
                // caller's entries gain a checkTenantCode key.
                if (mappedTenant != null) {
                  ((Map) globalMap.get("channelTenantMap_loop")).put(
                      "checkTenantCode",
                      StringUtils.initObject(mappedTenant.get(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
                }

                // channelTenant and channelTenantMap_loop are the same map, so this reads the
                // checkTenantCode value just written.
                if (channelTenant.get("checkTenantCode") != null) {
                  List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");
                  if (channelTenantIdListReturn == null) {
                    channelTenantIdListReturn = new ArrayList();
                    globalMap.put(
                      "channelTenantIdListReturn",
                      channelTenantIdListReturn);
                  }
                  // Ids are appended to any channelTenantIdListReturn already in globalMap, for
                  // example one copied from the input VO; otherwise a new list is created.
                  channelTenantIdListReturn
                  .add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
                }
              }
            }
            globalMap.remove("channelTenantMap_loop");
          }

        }
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Assembles a detail view of one tax code. It produces channel options as key/text/value maps
   * with a parallel list of channel names, and maintenance rows with dates formatted in the user's
   * time zone. It also builds a returnData map, which is placed into downloadList as well.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetDetailTaxCodeOutput getDetailTaxCode(GetDetailTaxCodeInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetDetailTaxCodeOutput outputVO = new GetDetailTaxCodeOutput();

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

      {
        // Decode Channel
        globalMap.put("channelList", baseGetDetailTaxCodeGetChannelListTenant(globalMap));

        // An empty channel list still yields one option with empty key, text and value. A null
        // result from the DAO makes this size call throw, and the method returns N.
        if ((((List) globalMap.get("channelList")).size() == 0)) {
          // No channel found: add a single empty entry
          Map reformattedChannelMap = (Map) globalMap.get("reformattedChannelMap");
          // In this branch an existing reformattedChannelMap in globalMap is reused rather than
          // replaced.
          if (reformattedChannelMap == null) {
            reformattedChannelMap = new HashMap();
            globalMap.put(
              "reformattedChannelMap",
              reformattedChannelMap);
          }
          reformattedChannelMap.put(
            "key",
            StringUtils.initObject(""));
          reformattedChannelMap.put(
            "text",
            StringUtils.initObject(""));
          reformattedChannelMap.put(
            "value",
            StringUtils.initObject(""));

          List reformattedChannelList = (List) globalMap.get("reformattedChannelList");
          if (reformattedChannelList == null) {
            reformattedChannelList = new ArrayList();
            globalMap.put(
              "reformattedChannelList",
              reformattedChannelList);
          }
          reformattedChannelList.add(globalMap.get("reformattedChannelMap"));
        } else {
          List channels = (List) globalMap.get("channelList");
          if (((channels != null) && (channels.size() > 0))) {
            for (int i = 0; i < channels.size(); i++) {
              Map channel = (Map) channels.get(i);
              globalMap.put(
                "channelMap_loop",
                channel);

              Map reformattedChannelMap = (Map) globalMap.get("reformattedChannelMap");
              // A new map per channel is required because reformattedChannelList holds references;
              // reusing one map would leave every option showing the last channel.
              reformattedChannelMap = new HashMap();
              globalMap.put(
                "reformattedChannelMap",
                reformattedChannelMap);

              // Each option shows channelName as both key and text and carries channelCode as
              // value. channelNameValue collects the names in the same order as the options.
              reformattedChannelMap.put(
                "key",
                StringUtils.initObject(((Map) globalMap.get("channelMap_loop")).get("channelName")));
              reformattedChannelMap.put(
                "text",
                StringUtils.initObject(((Map) globalMap.get("channelMap_loop")).get("channelName")));
              reformattedChannelMap.put(
                "value",
                StringUtils.initObject(((Map) globalMap.get("channelMap_loop")).get("channelCode")));

              List reformattedChannelList = (List) globalMap.get("reformattedChannelList");
              if (reformattedChannelList == null) {
                reformattedChannelList = new ArrayList();
                globalMap.put(
                  "reformattedChannelList",
                  reformattedChannelList);
              }
              reformattedChannelList.add(globalMap.get("reformattedChannelMap"));

              List channelNameValues = (List) globalMap.get("channelNameValue");
              if (channelNameValues == null) {
                channelNameValues = new ArrayList();
                globalMap.put(
                  "channelNameValue",
                  channelNameValues);
              }
              channelNameValues.add(((Map) globalMap.get("channelMap_loop")).get("channelName"));

            }
            globalMap.remove("channelMap_loop");
          }
        }
      }

      {
        // Get Tax Code by Tax Code
        globalMap.put("taxCodeMaintenanceData", baseGetDetailTaxCodeGetTaxCodeMaintenance(globalMap));
        logger.debug("taxCodeMaintenanceData ==> " + StringUtils.convertToString(globalMap.get("taxCodeMaintenanceData")));
      }

      {
        // Get Timezone by User Id
        globalMap.putAll(baseGetDetailTaxCodeBocachedataserviceGetTimezoneByUserId(globalMap));
        // timeZone, just set from the remote reply, and formatDate from the input drive the date
        // formatting in the loop below.
        logger.debug("timeZone ==>" + StringUtils.convertToString(globalMap.get("timeZone")));

      }

      // Each row's created_date and updated_date are converted with DateUtils.convertToLong and
      // back to text with convertToString using formatDate and timeZone. The rows are changed in
      // place, so taxCodeMaintenanceData in the output also holds the formatted strings.
      List taxMaps = (List) globalMap.get("taxCodeMaintenanceData");
      if (((taxMaps != null) && (taxMaps.size() > 0))) {
        for (int i = 0; i < taxMaps.size(); i++) {
          Map taxMap = (Map) taxMaps.get(i);
          globalMap.put(
            "taxMap_loop",
            taxMap);

          ((Map) globalMap.get("taxMap_loop")).put(
              "created_date",
              DateUtils.convertToString(
                  DateUtils.convertToLong(((Map) globalMap.get("taxMap_loop")).get("created_date")),
                  (String) globalMap.get("formatDate"),
                  (String) globalMap.get("timeZone")));

          logger.debug("created_date" + StringUtils.convertToString(((Map) globalMap.get("taxMap_loop")).get("created_date")));

          ((Map) globalMap.get("taxMap_loop")).put(
              "updated_date",
              DateUtils.convertToString(
                  DateUtils.convertToLong(((Map) globalMap.get("taxMap_loop")).get("updated_date")),
                  (String) globalMap.get("formatDate"),
                  (String) globalMap.get("timeZone")));

          logger.debug("updated_date" + StringUtils.convertToString(((Map) globalMap.get("taxMap_loop")).get("updated_date")));

          // taxDataMap is created once and overwritten row by row, so with several rows the last
          // row's values are the ones that reach returnData.
          Map taxDataMap = (Map) globalMap.get("taxDataMap");
          if (taxDataMap == null) {
            taxDataMap = new HashMap();
            globalMap.put(
              "taxDataMap",
              taxDataMap);
          }

          taxDataMap.put(
            "created_by",
            StringUtils.initObject(((Map) globalMap.get("taxMap_loop")).get("created_by")));

          taxDataMap.put(
            "created_date",
            StringUtils.initObject(((Map) globalMap.get("taxMap_loop")).get("created_date")));

          taxDataMap.put(
            "updated_by",
            StringUtils.initObject(((Map) globalMap.get("taxMap_loop")).get("updated_by")));

          taxDataMap.put(
            "updated_date",
            StringUtils.initObject(((Map) globalMap.get("taxMap_loop")).get("updated_date")));

          taxDataMap.put(
            "channelDisplay",
            StringUtils.initObject(((Map) globalMap.get("taxMap_loop")).get("channelDisplay")));

          taxDataMap.put(
            "taxCode",
            StringUtils.initObject(((Map) globalMap.get("taxMap_loop")).get("taxCode")));

          taxDataMap.put(
            "taxName",
            StringUtils.initObject(((Map) globalMap.get("taxMap_loop")).get("taxName")));

          logger.debug("taxDataMap ==>" + StringUtils.convertToString(globalMap.get("taxDataMap")));

        }
        globalMap.remove("taxMap_loop");
      }

      {
        // Prepare Variable at Bottom
        Map taxDataMap = (Map) globalMap.get("taxDataMap");

        // With no rows taxDataMap stays unset, and the top-level fields keep the values they had
        // from the input.
        if (taxDataMap != null) {
          globalMap.put(
            "taxCode",
            StringUtils.initObject(taxDataMap.get("taxCode")));
          globalMap.put(
            "taxName",
            StringUtils.initObject(taxDataMap.get("taxName")));
          globalMap.put(
            "channelDisplay",
            StringUtils.initObject(taxDataMap.get("channelDisplay")));
          globalMap.put(
            "created_by",
            StringUtils.initObject(taxDataMap.get("created_by")));
          globalMap.put(
            "created_date",
            StringUtils.initObject(taxDataMap.get("created_date")));
          globalMap.put(
            "updated_by",
            StringUtils.initObject(taxDataMap.get("updated_by")));
          globalMap.put(
            "updated_date",
            StringUtils.initObject(taxDataMap.get("updated_date")));
        }

      }

      {
        // Prepare output
        Map returnData = (Map) globalMap.get("returnData");
        // returnData gathers the lifted fields, with the option list under channel and the name
        // list under channelName.
        if (returnData == null) {
          returnData = new HashMap();
          globalMap.put(
            "returnData",
            returnData);
        }
        returnData.put(
          "channel",
          (List) globalMap.get("reformattedChannelList"));
        returnData.put(
          "taxCode",
          StringUtils.initObject(globalMap.get("taxCode")));
        returnData.put(
          "taxName",
          StringUtils.initObject(globalMap.get("taxName")));
        returnData.put(
          "channelName",
          (List) globalMap.get("channelNameValue"));
        returnData.put(
          "channelDisplay",
          StringUtils.initObject(globalMap.get("channelDisplay")));
        returnData.put(
          "created_by",
          StringUtils.initObject(globalMap.get("created_by")));
        returnData.put(
          "created_date",
          StringUtils.initObject(globalMap.get("created_date")));
        returnData.put(
          "updated_by",
          StringUtils.initObject(globalMap.get("updated_by")));
        returnData.put(
          "updated_date",
          StringUtils.initObject(globalMap.get("updated_date")));

      }

      {
        // prepare list to download
        List downloadList = (List) globalMap.get("downloadList");
        // downloadList receives the same returnData map, appended to any list already present, so
        // without a list in the input the export sees exactly one row.
        if (downloadList == null) {
          downloadList = new ArrayList();
          globalMap.put(
            "downloadList",
            downloadList);
        }
        downloadList.add(globalMap.get("returnData"));
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Lifts taxCode, taxName, channel, channelName and channelDisplay out of an input returnData map
   * into top-level keys so they reach the output VO. Nothing is read from the database.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetDetailDeleteOutput getDetailDelete(GetDetailDeleteInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetDetailDeleteOutput outputVO = new GetDetailDeleteOutput();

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

      {
        // Prepare variable at top
        Map returnData = (Map) globalMap.get("returnData");

        // When returnData is absent the top-level keys keep their input VO values.
        if (returnData != null) {
          globalMap.put(
            "taxCode",
            StringUtils.initObject(returnData.get("taxCode")));
          globalMap.put(
            "taxName",
            StringUtils.initObject(returnData.get("taxName")));
          globalMap.put(
            "channel",
            (List) returnData.get("channel"));
          globalMap.put(
            "channelName",
            (List) returnData.get("channelName"));
          globalMap.put(
            "channelDisplay",
            StringUtils.initObject(returnData.get("channelDisplay")));
        }
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Filters channelTenantList in one of four ways, depending on whether channelList and
   * tenantCodeInput are given: neither, tenant only, channel only, or both. Only the first case
   * writes channelTenantIdListReturn. The other three append copies of the matching entries, five
   * fields each, to channelTenantListReturn.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetChannelTenantFromTenantInputOutput getChannelTenantFromTenantInput(GetChannelTenantFromTenantInputInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetChannelTenantFromTenantInputOutput outputVO = new GetChannelTenantFromTenantInputOutput();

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
      {
        // Get Tenants
        if (globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") == null) {
          // With no filter the incoming channelTenantIdList is passed through unchanged as the
          // result.
          logger.debug("-------------------both is empty------------------");
          globalMap.put("channelTenantIdListReturn", (List) globalMap.get("channelTenantIdList"));
        } else if (globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") != null) {
          // Tenant only: keeps entries whose tenantCode equals tenantCodeInput, in
          // channelTenantList order.
          logger.trace("-------------------channel is null------------------");

          List channelTenants = (List) globalMap.get("channelTenantList");
          if (((channelTenants != null) && (channelTenants.size() > 0))) {
            for (int i = 0; i < channelTenants.size(); i++) {
              Map channelTenant = (Map) channelTenants.get(i);
              globalMap.put(
                "channelTenantMap_loop",
                channelTenant);

              {
                // Map Logic
                if (StringUtils.equals(
                  channelTenant.get("tenantCode"),
                  globalMap.get("tenantCodeInput"))) {
                  {
                    Map chanelTenantMap = (Map) globalMap.get("chanelTenantMap");
                    if (chanelTenantMap == null) {
                      chanelTenantMap = new HashMap();
                      globalMap.put(
                        "chanelTenantMap",
                        chanelTenantMap);
                    }
                    chanelTenantMap.put(
                      "tenantCode",
                      StringUtils.initObject(channelTenant.get("tenantCode")));
                    chanelTenantMap.put(
                      "tenantName",
                      StringUtils.initObject(channelTenant.get("tenantName")));
                    chanelTenantMap.put(
                      "channelTenantId",
                      StringUtils.initObject(channelTenant.get("channelTenantId")));
                    chanelTenantMap.put(
                      "channelCode",
                      StringUtils.initObject(channelTenant.get("channelCode")));
                    chanelTenantMap.put(
                      "channelName",
                      StringUtils.initObject(channelTenant.get("channelName")));

                    List channelTenantListReturn = (List) globalMap.get("channelTenantListReturn");
                    if (channelTenantListReturn == null) {
                      channelTenantListReturn = new ArrayList();
                      globalMap.put(
                        "channelTenantListReturn",
                        channelTenantListReturn);
                    }
                    // Removing the scratch map from globalMap as it is added makes the next match
                    // start a new map. If it stayed in place, later matches would overwrite the
                    // entry already in the list.
                    channelTenantListReturn.add(globalMap.remove("chanelTenantMap"));
                  }

                }

              }

            }
            globalMap.remove("channelTenantMap_loop");
          }

        } else if (globalMap.get("channelList") != null && globalMap.get("tenantCodeInput") == null) {
          // Channel only: for each code in channelList, in that order, keeps entries with that
          // channelCode. A code listed twice adds its entries twice, and an empty channelList adds
          // nothing.
          logger.debug("-------------------tenant is null------------------");

          List channelCodes = (List) globalMap.get("channelList");
          if (((channelCodes != null) && (channelCodes.size() > 0))) {
            for (int i = 0; i < channelCodes.size(); i++) {
              String channelCode = (String) channelCodes.get(i);
              Map channelCodeEntry = new HashMap();
              channelCodeEntry.put(
                "channelCode",
                channelCode);
              globalMap.put(
                "channelMap_loop",
                channelCodeEntry);

              List channelTenants = (List) globalMap.get("channelTenantList");
              if (((channelTenants != null) && (channelTenants.size() > 0))) {
                for (int j = 0; j < channelTenants.size(); j++) {
                  Map channelTenant = (Map) channelTenants.get(j);
                  globalMap.put(
                    "channelTenantMap_loop",
                    channelTenant);

                  if (StringUtils.equals(
                    channelTenant.get("channelCode"),
                    ((Map) globalMap.get("channelMap_loop")).get("channelCode"))) {
                    {
                      Map chanelTenantMap = (Map) globalMap.get("chanelTenantMap");
                      if (chanelTenantMap == null) {
                        chanelTenantMap = new HashMap();
                        globalMap.put(
                          "chanelTenantMap",
                          chanelTenantMap);
                      }
                      chanelTenantMap.put(
                        "channelCode",
                        StringUtils.initObject(channelTenant.get("channelCode")));
                      chanelTenantMap.put(
                        "channelName",
                        StringUtils.initObject(channelTenant.get("channelName")));
                      chanelTenantMap.put(
                        "tenantCode",
                        StringUtils.initObject(channelTenant.get("tenantCode")));
                      chanelTenantMap.put(
                        "tenantName",
                        StringUtils.initObject(channelTenant.get("tenantName")));
                      chanelTenantMap.put(
                        "channelTenantId",
                        StringUtils.initObject(channelTenant.get("channelTenantId")));

                      List channelTenantListReturn = (List) globalMap.get("channelTenantListReturn");

                      if (channelTenantListReturn == null) {
                        channelTenantListReturn = new ArrayList();
                        globalMap.put(
                          "channelTenantListReturn",
                          channelTenantListReturn);
                      }
                      // Same removal as above, so each match in this branch gets its own map in
                      // the result list.
                      channelTenantListReturn.add(globalMap.remove("chanelTenantMap"));
                    }
                  }
                }
                globalMap.remove("channelTenantMap_loop");
              }

            }
            globalMap.remove("channelMap_loop");
          }

        } else {
          // Both given: keeps entries whose tenantCode equals tenantCodeInput and whose
          // channelCode is in channelList, in channelTenantList order. For tenant T1, channels
          // [C1, C2] and entries {C1,T1}, {C2,T2}, {C2,T1}, the result is {C1,T1} then {C2,T1}.
          logger.trace("-------------------both is not empty------------------");
          List channelTenants = (List) globalMap.get("channelTenantList");

          if (((channelTenants != null) && (channelTenants.size() > 0))) {
            for (int i = 0; i < channelTenants.size(); i++) {
              Map channelTenant = (Map) channelTenants.get(i);
              globalMap.put(
                "channelTenantMap_loop",
                channelTenant);

              if (StringUtils.equals(
                channelTenant.get("tenantCode"),
                globalMap.get("tenantCodeInput"))) {

                // The inner scan over channelList acts as a membership test; a channel code
                // repeated in channelList adds the entry once per repetition.
                List channelCodes = (List) globalMap.get("channelList");

                if (((channelCodes != null) && (channelCodes.size() > 0))) {
                  for (int j = 0; j < channelCodes.size(); j++) {
                    String channelCode = (String) channelCodes.get(j);
                    Map channelCodeMap = new HashMap();
                    channelCodeMap.put(
                      "channelCode",
                      channelCode);
                    globalMap.put(
                      "channelMap_loop",
                      channelCodeMap);

                    if (StringUtils.equals(
                      channelCodeMap.get("channelCode"),
                      ((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"))) {
                      {
                        Map chanelTenantMap = (Map) globalMap.get("chanelTenantMap");
                        if (chanelTenantMap == null) {
                          chanelTenantMap = new HashMap();
                          globalMap.put(
                            "chanelTenantMap",
                            chanelTenantMap);
                        }
                        chanelTenantMap.put(
                          "channelTenantId",
                          StringUtils.initObject(channelTenant.get("channelTenantId")));
                        chanelTenantMap.put(
                          "tenantCode",
                          StringUtils.initObject(channelTenant.get("tenantCode")));
                        chanelTenantMap.put(
                          "tenantName",
                          StringUtils.initObject(channelTenant.get("tenantName")));
                        chanelTenantMap.put(
                          "channelCode",
                          StringUtils.initObject(channelTenant.get("channelCode")));
                        chanelTenantMap.put(
                          "channelName",
                          StringUtils.initObject(channelTenant.get("channelName")));

                        List channelTenantListReturn = (List) globalMap.get("channelTenantListReturn");

                        if (channelTenantListReturn == null) {
                          channelTenantListReturn = new ArrayList();
                          globalMap.put(
                            "channelTenantListReturn",
                            channelTenantListReturn);
                        }
                        // Removing the scratch map here also keeps chanelTenantMap out of the
                        // output copy.
                        channelTenantListReturn.add(globalMap.remove("chanelTenantMap"));
                      }

                    }

                  }
                  globalMap.remove("channelMap_loop");
                }

              }

            }
            globalMap.remove("channelTenantMap_loop");
          }

        }

      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Stores the DAO's channel rows under channelCodeList and collects each row's channelName, in
   * row order, into channelCodeListMap.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetChannelCodeOutput getChannelCode(GetChannelCodeInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetChannelCodeOutput outputVO = new GetChannelCodeOutput();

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

      {
        // Get Channel Code
        globalMap.put("channelCodeList", baseGetChannelCodeGetChannelCode(globalMap));

        List channelCodeMaps = (List) globalMap.get("channelCodeList");
        if (((channelCodeMaps != null) && (channelCodeMaps.size() > 0))) {
          for (int i = 0; i < channelCodeMaps.size(); i++) {
            Map channelCodeMap = (Map) channelCodeMaps.get(i);
            globalMap.put(
              "channelCodeMap_loop",
              channelCodeMap);

            // Names are appended to any channelCodeListMap already present rather than replacing
            // it.
            List channelNames = (List) globalMap.get("channelCodeListMap");

            if (channelNames == null) {
              channelNames = new ArrayList();
              globalMap.put(
                "channelCodeListMap",
                channelNames);
            }

            channelNames.add(((Map) globalMap.get("channelCodeMap_loop")).get("channelName"));
          }
          globalMap.remove("channelCodeMap_loop");
        }
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Unpaged counterpart of getTaxCodeSearch. It runs the same wildcard and channel tenant steps,
   * puts the full result list into packageDownload, and gives each row the report titles.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetDataTaxCodeReportOutput getDataTaxCodeReport(GetDataTaxCodeReportInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetDataTaxCodeReportOutput outputVO = new GetDataTaxCodeReportOutput();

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

      {
        // Append Wildcard to Search Criteria
        globalMap.putAll(baseGetDataTaxCodeReportCallAppendWildcardToSearchCriteria(globalMap));
      }

      {
        //Append wildcard to search criteria
        globalMap.putAll(baseGetDataTaxCodeReportCallAppendWildcardToSearchCriteriaTaxName(globalMap));
      }

      {
        // Get user's selected sales channel tenants
        globalMap.putAll(baseGetDataTaxCodeReportBousermanagementserviceGetChannelTenantFromTenantInput(globalMap));
      }

      {
        // Download Tax Code
        globalMap.put("packageDownload", baseGetDataTaxCodeReportGetServicePackagesByChannelTenant(globalMap));

        // Titles are read only when additionalMap is supplied; otherwise the rows get whatever
        // title1 to title3 values the input left at top level.
        Map additionalMap = (Map) globalMap.get("additionalMap");

        if (additionalMap != null) {
          globalMap.put(
            "title1",
            StringUtils.initObject(additionalMap.get("title1")));
          globalMap.put(
            "title2",
            StringUtils.initObject(additionalMap.get("title2")));
          globalMap.put(
            "title3",
            StringUtils.initObject(additionalMap.get("title3")));
        }
      }

      // Rows are modified in place, so the list in packageDownload is what carries the titles to
      // the output.
      List packages = (List) globalMap.get("packageDownload");
      if (((packages != null) && (packages.size() > 0))) {
        for (int i = 0; i < packages.size(); i++) {
          Map packageMap = (Map) packages.get(i);
          globalMap.put(
            "taxCodeMap_loop",
            packageMap);

          ((Map) globalMap.get("taxCodeMap_loop")).put(
              "title1",
              StringUtils.initObject(globalMap.get("title1")));

          ((Map) globalMap.get("taxCodeMap_loop")).put(
              "title2",
              StringUtils.initObject(globalMap.get("title2")));

          ((Map) globalMap.get("taxCodeMap_loop")).put(
              "title3",
              StringUtils.initObject(globalMap.get("title3")));

        }
        globalMap.remove("taxCodeMap_loop");
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Normalises uploaded tax rows from fileMapping. Each row's channel value is split into codes,
   * and each trimmed code is looked up through the DAO for a display name. An unknown code falls
   * back to the code itself, and the names are joined with commas. One summary map per row, with
   * channelIdList, channelName, channel options, taxCode, taxName and errorList, is appended to
   * fileMapNew.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetListTableTaxFromColectionUploadOutput getListTableTaxFromColectionUpload(GetListTableTaxFromColectionUploadInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetListTableTaxFromColectionUploadOutput outputVO = new GetListTableTaxFromColectionUploadOutput();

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

      {
        // get List Table Tax Form Collection Upload
        List fileMappings = (List) globalMap.get("fileMapping");
        // The working lists below live on the row map and are created on first use, so a row that
        // already carries one of these keys has new values appended to it.
        if (((fileMappings != null) && (fileMappings.size() > 0))) {
          for (int i = 0; i < fileMappings.size(); i++) {
            Map fileMapping = (Map) fileMappings.get(i);
            globalMap.put(
              "fileMappingNew_loop",
              fileMapping);

            // Next the raw channel value becomes channelCodeList through
            // StringUtils.convertToList; the splitting rule is that helper's.
            logger.debug(
                "fileMappingNew line2====>"
                + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("fileMappingNew")));

            ((Map) globalMap.get("fileMappingNew_loop")).put(
                "channelCodeList",
                StringUtils
                .convertToList(StringUtils.initObject(((Map) globalMap.get("fileMappingNew_loop")).get("channel"))));

            logger.debug(
                "channelCodeList Line 3====>"
                + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("channelCodeList")));

            globalMap.put(
              "valueInt",
              IntegerUtils.initObject(0));

            logger.debug(
                "valueInt Line 6 =====>"
                + StringUtils.convertToString(globalMap.get("valueInt")));

            // Each code from the split is trimmed before use, so surrounding spaces in the upload
            // do not reach the lookup.
            List channelCodeList = (List) ((Map) globalMap.get("fileMappingNew_loop")).get("channelCodeList");

            if (((channelCodeList != null) && (channelCodeList.size() > 0))) {
              for (int j = 0; j < channelCodeList.size(); j++) {
                String channelCodeString = (String) channelCodeList.get(j);
                Map codeMap = new HashMap();
                codeMap.put(
                  "code",
                  channelCodeString);
                globalMap.put(
                  "channelCodeListMap_loop",
                  codeMap);

                logger.debug(
                    "code Line 8 ====>"
                    + StringUtils.convertToString(((Map) globalMap.get("channelCodeListMap_loop")).get("code")));

                ((Map) globalMap.get("channelCodeListMap_loop")).put(
                    "codeTrim",
                    StringUtils.initObject(((Map) globalMap.get("channelCodeListMap_loop")).get("code")).trim());

                logger.debug(
                    "codeTrim Line 10====>"
                    + StringUtils.convertToString(((Map) globalMap.get("channelCodeListMap_loop")).get("codeTrim")));

                // Trimmed codes go into both channelCodeListNew and channelCode; the second pass
                // below iterates channelCode.
                List channelCodeListNew = (List) ((Map) globalMap.get("fileMappingNew_loop")).get("channelCodeListNew");

                if (channelCodeListNew == null) {
                  channelCodeListNew = new ArrayList();
                  ((Map) globalMap.get("fileMappingNew_loop")).put(
                      "channelCodeListNew",
                      channelCodeListNew);
                }

                channelCodeListNew.add(((Map) globalMap.get("channelCodeListMap_loop")).get("codeTrim"));

                List channelCodes = (List) ((Map) globalMap.get("fileMappingNew_loop")).get("channelCode");

                if (channelCodes == null) {
                  channelCodes = new ArrayList();
                  ((Map) globalMap.get("fileMappingNew_loop")).put(
                      "channelCode",
                      channelCodes);
                }

                channelCodes.add(((Map) globalMap.get("channelCodeListMap_loop")).get("codeTrim"));

                logger.debug(
                    "channelCode Line 13 ========>"
                    + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("channelCode")));

              }
              globalMap.remove("channelCodeListMap_loop");
            }

            // The second pass visits the trimmed codes again, now one lookup each.
            List channelCodeValues = (List) ((Map) globalMap.get("fileMappingNew_loop")).get("channelCode");

            if (((channelCodeValues != null) && (channelCodeValues.size() > 0))) {
              for (int j = 0; j < channelCodeValues.size(); j++) {
                String channelCodeValue = (String) channelCodeValues.get(j);
                Map channelCodeEntry = new HashMap();
                channelCodeEntry.put(
                  "code",
                  channelCodeValue);
                globalMap.put(
                  "channelCodeMap_loop",
                  channelCodeEntry);

                ((Map) globalMap.get("channelCodeMap_loop")).put(
                    "codeNew",
                    StringUtils.initObject(((Map) globalMap.get("channelCodeMap_loop")).get("code")).toUpperCase());

                // The upper-cased code is recorded in codeNewUpper and kept on the loop entry as
                // codeNew, where the DAO lookup can read it.
                List codeNewUpperList = (List) ((Map) globalMap.get("fileMappingNew_loop")).get("codeNewUpper");

                if (codeNewUpperList == null) {
                  codeNewUpperList = new ArrayList();
                  ((Map) globalMap.get("fileMappingNew_loop")).put(
                      "codeNewUpper",
                      codeNewUpperList);
                }

                codeNewUpperList.add(((Map) globalMap.get("channelCodeMap_loop")).get("codeNew"));

                {
                  // channelCodeEntry is channelCodeMap_loop, so the lookup result is stored on the
                  // very entry the DAO just received; the lookup runs once per code.
                  channelCodeEntry.put(
                    "map",
                    baseGetListTableTaxFromColectionUploadGetCannelLoop(globalMap));
                }

                logger.debug(
                    "map Line 19======>"
                    + StringUtils.convertToString(((Map) globalMap.get("channelCodeMap_loop")).get("map")));

                {
                  // A found row's channelNameUser is copied to channelUserName, whose nullness
                  // decides whether the fallback below runs.
                  Map channelUserMap = (Map) ((Map) globalMap.get("channelCodeMap_loop")).get("map");

                  if (channelUserMap != null) {
                    ((Map) globalMap.get("channelCodeMap_loop")).put(
                        "channelUserName",
                        StringUtils.initObject(channelUserMap.get("channelNameUser")));
                  }
                }

                // Fallback when no name was found: the code stands in for both channelNameUser and
                // channelCodeUser. These are written into the returned map if there was one, or
                // into a new map.
                if (channelCodeEntry.get("channelUserName") == null) {
                  ((Map) globalMap.get("channelCodeMap_loop")).put(
                      "channelNameUser",
                      StringUtils.initObject(((Map) globalMap.get("channelCodeMap_loop")).get("code")));

                  ((Map) globalMap.get("channelCodeMap_loop")).put(
                      "channelCodeUser",
                      StringUtils.initObject(((Map) globalMap.get("channelCodeMap_loop")).get("code")));

                  logger.debug(
                      "channelNameUser=====>"
                      + StringUtils.convertToString(((Map) globalMap.get("channelCodeMap_loop")).get("channelNameUser")));

                  logger.debug(
                      "channelCodeUser====>"
                      + StringUtils.convertToString(((Map) globalMap.get("channelCodeMap_loop")).get("channelCodeUser")));

                  Map channelUserMapNew = (Map) ((Map) globalMap.get("channelCodeMap_loop")).get("map");

                  if (channelUserMapNew == null) {
                    channelUserMapNew = new HashMap();
                    ((Map) globalMap.get("channelCodeMap_loop")).put(
                        "map",
                        channelUserMapNew);
                  }

                  channelUserMapNew.put(
                    "channelNameUser",
                    StringUtils.initObject(((Map) globalMap.get("channelCodeMap_loop")).get("channelNameUser")));

                  channelUserMapNew.put(
                    "channelCodeUser",
                    StringUtils.initObject(((Map) globalMap.get("channelCodeMap_loop")).get("channelCodeUser")));

                  logger.trace(
                      "map Line 24 "
                      + StringUtils.convertToString(((Map) globalMap.get("channelCodeMap_loop")).get("map")));

                }

                // listMap ends with one map per code, in channelCode order; fallback maps hold
                // channelNameUser and channelCodeUser.
                List channelUserMaps = (List) ((Map) globalMap.get("fileMappingNew_loop")).get("listMap");

                if (channelUserMaps == null) {
                  channelUserMaps = new ArrayList();
                  ((Map) globalMap.get("fileMappingNew_loop")).put(
                      "listMap",
                      channelUserMaps);
                }

                channelUserMaps.add(((Map) globalMap.get("channelCodeMap_loop")).get("map"));

                logger.debug(
                    "listMap Line 21 ======>"
                    + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("listMap")));

              }
              globalMap.remove("channelCodeMap_loop");
            }

            logger.debug(
                "codeNewUpper Line 23"
                + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("codeNewUpper")));

            logger.debug(
                "listChannelUser  Line 24"
                + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("listMap")));

            // resetValue is a sentinel meaning no name yet. It is reset per row so names do not
            // run on from the previous row.
            globalMap.put(
              "channelNameGlobal",
              StringUtils.initObject("resetValue"));

            List channelUsers = (List) ((Map) globalMap.get("fileMappingNew_loop")).get("listMap");

            if (((channelUsers != null) && (channelUsers.size() > 0))) {
              for (int k = 0; k < channelUsers.size(); k++) {
                Map channelUser = (Map) channelUsers.get(k);
                globalMap.put(
                  "listChannelUserMap_loop",
                  channelUser);

                ((Map) globalMap.get("listChannelUserMap_loop")).put(
                    "channelNameGlobal",
                    StringUtils.initObject(globalMap.get("channelNameGlobal")));

                logger.debug(
                    "channelNameGlobal Line 28 =====>"
                    + StringUtils.convertToString(((Map) globalMap.get("listChannelUserMap_loop")).get("channelNameGlobal")));

                // Each user map first receives the running value as channelNameGlobal, so this
                // test reads that copy. The first map replaces the sentinel and each later map
                // appends a comma and its name, so Shop A then Shop B gives Shop A,Shop B.
                if (StringUtils.equalsIgnoreCase(
                  channelUser.get("channelNameGlobal"),
                  "resetValue")) {
                  globalMap.put(
                    "channelNameGlobal",
                    StringUtils.initObject(((Map) globalMap.get("listChannelUserMap_loop")).get("channelNameUser")));
                } else {
                  {
                    globalMap.put(
                      "channelNameGlobal",
                      StringUtils
                      .initObject(((Map) globalMap.get("listChannelUserMap_loop")).get("channelNameGlobal"))
                      .concat(","));

                    globalMap.put(
                      "channelNameGlobal",
                      ((String) globalMap.get("channelNameGlobal")).concat(StringUtils
                          .initObject(((Map) globalMap.get("listChannelUserMap_loop")).get("channelNameUser"))));
                  }
                }

                logger.debug(
                  "channelNameGlobal  Line 35"
                  + StringUtils.convertToString(globalMap.get("channelNameGlobal")));

                logger.debug(
                    "channelName  Line 35 "
                    + StringUtils.convertToString(((Map) globalMap.get("listChannelUserMap_loop")).get("channelName")));

                // channelCodeNew collects channelCodeUser in listMap order and becomes the
                // summary's channelIdList.
                List channelCodeNewList = (List) ((Map) globalMap.get("fileMappingNew_loop")).get("channelCodeNew");

                if (channelCodeNewList == null) {
                  channelCodeNewList = new ArrayList();
                  ((Map) globalMap.get("fileMappingNew_loop")).put(
                      "channelCodeNew",
                      channelCodeNewList);
                }

                channelCodeNewList.add(((Map) globalMap.get("listChannelUserMap_loop")).get("channelCodeUser"));

                logger.debug(
                    "channelCodeNew Line 37 ======>"
                    + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("channelCodeNew")));

                Map fileMappingData = (Map) ((Map) globalMap.get("fileMappingNew_loop")).get("data");
                // A new option map per user map is needed because channelNew keeps references; the
                // row's data key ends up pointing at the last option.
                fileMappingData = new HashMap();
                ((Map) globalMap.get("fileMappingNew_loop")).put(
                    "data",
                    fileMappingData);

                fileMappingData.put(
                  "value",
                  StringUtils.initObject(((Map) globalMap.get("listChannelUserMap_loop")).get("channelCodeUser")));

                fileMappingData.put(
                  "text",
                  StringUtils.initObject(((Map) globalMap.get("listChannelUserMap_loop")).get("channelNameUser")));

                fileMappingData.put(
                  "key",
                  StringUtils.initObject(((Map) globalMap.get("listChannelUserMap_loop")).get("channelNameUser")));

                logger.debug(
                    "data Line 39 =====>"
                    + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("data")));

                List channelNewList = (List) ((Map) globalMap.get("fileMappingNew_loop")).get("channelNew");

                if (channelNewList == null) {
                  channelNewList = new ArrayList();
                  ((Map) globalMap.get("fileMappingNew_loop")).put(
                      "channelNew",
                      channelNewList);
                }

                channelNewList.add(((Map) globalMap.get("fileMappingNew_loop")).get("data"));

                logger.debug(
                    "channelNew Line 41 =======>"
                    + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("channelNew")));

                // The top-level data map is rebuilt on every pass, but its channelIdList and
                // channel values are the row's growing lists. The map left after the last pass
                // therefore holds every code and option of the row, with errorList taken from the
                // row's _errorList.
                Map globalData = (Map) globalMap.get("data");
                globalData = new HashMap();
                globalMap.put(
                  "data",
                  globalData);

                globalData.put(
                  "channelIdList",
                  (List) ((Map) globalMap.get("fileMappingNew_loop")).get("channelCodeNew"));

                globalData.put(
                  "channelName",
                  StringUtils.initObject(globalMap.get("channelNameGlobal")));

                globalData.put(
                  "channel",
                  (List) ((Map) globalMap.get("fileMappingNew_loop")).get("channelNew"));

                globalData.put(
                  "taxCode",
                  StringUtils.initObject(((Map) globalMap.get("fileMappingNew_loop")).get("taxCode")));

                globalData.put(
                  "taxName",
                  StringUtils.initObject(((Map) globalMap.get("fileMappingNew_loop")).get("taxName")));

                globalData.put(
                  "errorList",
                  StringUtils.initObject(((Map) globalMap.get("fileMappingNew_loop")).get("_errorList")));

                logger.debug(
                    "channelCode Line 43=====>"
                    + StringUtils.convertToString(((Map) globalMap.get("fileMappingNew_loop")).get("channelCode")));

                logger.debug(
                    "data Line 44 =======>"
                    + StringUtils.convertToString(globalMap.get("data")));

              }
              globalMap.remove("listChannelUserMap_loop");
            }

            // Only the data map left by the last pass is appended, one summary per row. If a row
            // produced no user maps, data is not rebuilt, and fileMapNew receives the map left by
            // the previous row, or the input's data for the first row.
            List fileMapNewList = (List) globalMap.get("fileMapNew");

            if (fileMapNewList == null) {
              fileMapNewList = new ArrayList();
              globalMap.put(
                "fileMapNew",
                fileMapNewList);
            }

            fileMapNewList.add(globalMap.get("data"));

            logger.debug("fileMapNew Line 47 =======>" + StringUtils.convertToString(globalMap.get("fileMapNew")));
          }
          globalMap.remove("fileMappingNew_loop");
        }
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Checks an upload's channel ids. It counts how often each id in channelIdList occurs and sets
   * setValueError when an id is not among listUserChannelCode. It then sets setError when a code
   * in channelCodeList has a count above 1. Problems are recorded as values rather than thrown, so
   * the call still reports success.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CheckListTableTaxFromColectionUploadOutput checkListTableTaxFromColectionUpload(CheckListTableTaxFromColectionUploadInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    CheckListTableTaxFromColectionUploadOutput outputVO = new CheckListTableTaxFromColectionUploadOutput();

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

      {
        // get List Table Tax Form Collection Upload
        globalMap.put(
          "listUserChannelCode",
          baseCheckListTableTaxFromColectionUploadGetChannelUserformUserSession(globalMap));
        logger.debug("listUserChannelCode==" + StringUtils.convertToString(globalMap.get("listUserChannelCode")));

        // mapChannelCodeString records a number per id, built from the running valueInt.
        List channelCodeIds = (List) globalMap.get("channelIdList");
        if (((channelCodeIds != null) && (channelCodeIds.size() > 0))) {
          for (int i = 0; i < channelCodeIds.size(); i++) {
            String channelCodeId = (String) channelCodeIds.get(i);
            Map channelCodeIdEntry = new HashMap();
            channelCodeIdEntry.put(
              "code",
              channelCodeId);
            globalMap.put(
              "channelCodeListMap_loop",
              channelCodeIdEntry);

            // The first id goes down the null branch, because the map does not exist yet, and
            // stores 1.
            Map mapChannelCodeStringCheck = (Map) globalMap.get("mapChannelCodeString");

            if (mapChannelCodeStringCheck != null) {
              ((Map) globalMap.get("channelCodeListMap_loop"))
              .put(
                "resultCheck",
                StringUtils.initObject(mapChannelCodeStringCheck.get(((Map) globalMap.get("channelCodeListMap_loop"))
                                                                     .get("code"))));
            }

            logger.debug(
                "resultCheck "
                + StringUtils.convertToString(((Map) globalMap.get("channelCodeListMap_loop")).get("resultCheck")));

            // A null resultCheck resets valueInt to 1. Otherwise valueInt becomes the running
            // valueInt plus 1, the running total rather than that id's own stored number, so any
            // repeated id stores a value above 1.
            if (channelCodeIdEntry.get("resultCheck") == null) {
              logger.info("===============================================");

              globalMap.put(
                "valueInt",
                IntegerUtils.initObject(1));

              logger.debug(
                "valueInt"
                + StringUtils.convertToString(globalMap.get("valueInt")));
            } else {
              logger.info("========Set===========");

              globalMap.put(
                "valueInt",
                IntegerUtils.initObject(globalMap.get("valueInt")).intValue() + 1);

              logger.debug(
                "valueInt"
                + StringUtils.convertToString(globalMap.get("valueInt")));
            }

            logger.debug(
              "valueInt"
              + StringUtils.convertToString(globalMap.get("valueInt")));

            Map mapChannelCodeStringUpdate = (Map) globalMap.get("mapChannelCodeString");

            if (mapChannelCodeStringUpdate == null) {
              mapChannelCodeStringUpdate = new HashMap();
              globalMap.put(
                "mapChannelCodeString",
                mapChannelCodeStringUpdate);
            }

            // Stored through StringUtils.initObject and read back in the second pass through
            // IntegerUtils.initObject.
            mapChannelCodeStringUpdate.put(
                ((Map) globalMap.get("channelCodeListMap_loop")).get("code"),
                StringUtils.initObject(globalMap.get("valueInt")));

            logger.debug("mapChannelCodeString ==" + StringUtils.convertToString(globalMap.get("mapChannelCodeString")));

            List listUserChannelCodeMap = (List) globalMap.get("listUserChannelCode");

            // The membership test relies on Map equality: a DAO row matches only if it is a map
            // with exactly one entry, code mapped to an equal value.
            if (listUserChannelCodeMap != null) {
              ((Map) globalMap.get("channelCodeListMap_loop")).put(
                  "valueCheckMap",
                  StringUtils.initObject(listUserChannelCodeMap.contains(Map.of("code", ((Map) globalMap.get("channelCodeListMap_loop"))
                                                                    .get("code"))) ? "Y" : null));
            }

            logger.debug(
                "valueCheckMap =="
                + StringUtils.convertToString(globalMap.get("valueCheckMap")));

            // When listUserChannelCode is absent, valueCheckMap is never set, so each id sets
            // setValueError.
            if (channelCodeIdEntry.get("valueCheckMap") == null) {
              logger.info("==============null===============");

              globalMap.put(
                "setValueError",
                StringUtils.initObject("errorDouble"));
            }
          }
          globalMap.remove("channelCodeListMap_loop");
        }

        globalMap.put(
          "valueInteger",
          IntegerUtils.initObject(0));

        logger.debug(
            "valueInteger==="
            + StringUtils.convertToString(globalMap.get("valueInteger")));

        // The second pass checks channelCodeList, not channelIdList, against the numbers collected
        // above.
        List checkMapGets = (List) globalMap.get("channelCodeList");

        if (((checkMapGets != null) && (checkMapGets.size() > 0))) {
          for (int i = 0; i < checkMapGets.size(); i++) {
            String checkMapGetCode = (String) checkMapGets.get(i);
            Map checkMapGetEntry = new HashMap();
            checkMapGetEntry.put(
              "codecheckMapGet",
              checkMapGetCode);
            globalMap.put(
              "checkMapGet_loop",
              checkMapGetEntry);

            Map mapChannelCodeString = (Map) globalMap.get("mapChannelCodeString");

            if (mapChannelCodeString != null) {
              ((Map) globalMap.get("checkMapGet_loop")).put(
                  "valueIntNew",
                  IntegerUtils.initObject(
                      mapChannelCodeString.get(((Map) globalMap.get("checkMapGet_loop")).get("codecheckMapGet"))));
            }

            // A value above 1 means the code appeared more than once in channelIdList.
            if (IntegerUtils.gt(
              checkMapGetEntry.get("valueIntNew"),
              1)) {
              logger.info("Double=====================");

              globalMap.put(
                "setError",
                StringUtils.initObject("errorNotChannelUser"));
            }

            ((Map) globalMap.get("checkMapGet_loop")).put(
                "valueInteger",
                IntegerUtils.initObject(0));
          }
          globalMap.remove("checkMapGet_loop");
        }
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Rejects an upload unless each id in channelIdList is among the codes from the not-in-db query,
   * appears once, and is among the session channel codes. The first failure throws a
   * CommonException whose message becomes the output message. Only reads are performed.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CheckUploadPTOutput checkUploadPT(CheckUploadPTInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    CheckUploadPTOutput outputVO = new CheckUploadPTOutput();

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

      {
        // Check Upload by PT
        globalMap.put("channelCodeList", baseCheckUploadPTGetChannelCode(globalMap));
        logger.debug(
            "channelCodeList-----Line 2------->"
            + StringUtils.convertToString(globalMap.get("channelCodeList")));

      }

      {
        // checkChannelList is replaced by an empty list, so the duplicate test below sees only ids
        // from this call, whatever the input supplied under that key.
        List checkChannelListReset = (List) globalMap.get("checkChannelList");
        checkChannelListReset = new ArrayList();
        globalMap.put(
          "checkChannelList",
          checkChannelListReset);
      }

      {
        // Check Upload by PT
        globalMap.put("channelListNotInDb", baseCheckUploadPTGetChannelNotInDb(globalMap));
      }

      // The code value of each returned row is gathered into channelStringNotInDb, appended to any
      // list the input already held.
      List channelsNotInDb = (List) globalMap.get("channelListNotInDb");
      if (((channelsNotInDb != null) && (channelsNotInDb.size() > 0))) {
        for (int i = 0; i < channelsNotInDb.size(); i++) {
          Map channelNotInDb = (Map) channelsNotInDb.get(i);
          globalMap.put(
            "channelMapNotInDb_loop",
            channelNotInDb);

          logger.debug(
              "channelMapNotInDb------Line 6 -------->"
              + StringUtils.convertToString(((Map) globalMap.get("channelMapNotInDb_loop")).get("channelMapNotInDb")));

          List channelStringsNotInDb = (List) globalMap.get("channelStringNotInDb");

          if (channelStringsNotInDb == null) {
            channelStringsNotInDb = new ArrayList();
            globalMap.put(
              "channelStringNotInDb",
              channelStringsNotInDb);
          }

          channelStringsNotInDb.add(((Map) globalMap.get("channelMapNotInDb_loop")).get("code"));

          logger.debug(
              "channelStringNotInDb2-------Line 8------>"
              + StringUtils.convertToString(globalMap.get("channelStringNotInDb")));

        }
        globalMap.remove("channelMapNotInDb_loop");
      }

      logger.debug(
          "channelStringNotInDb------Line10------->"
          + StringUtils.convertToString(globalMap.get("channelStringNotInDb")));

      // channelStringNotInDb must be non-null whenever channelIdList has entries; a null list
      // makes contains throw, and the method reports N through the catch.
      List channelIds = (List) globalMap.get("channelIdList");
      if (((channelIds != null) && (channelIds.size() > 0))) {
        for (int i = 0; i < channelIds.size(); i++) {
          String channelId = (String) channelIds.get(i);
          Map channelIdEntry = new HashMap();
          channelIdEntry.put(
            "channelId",
            channelId);
          globalMap.put(
            "channelList_loop",
            channelIdEntry);

          logger.debug(
              "channelIdNotInDb------Line 12------->"
              + StringUtils.convertToString(((Map) globalMap.get("channelList_loop")).get("channelId")));

          ((Map) globalMap.get("channelList_loop")).put(
              "channelStringNotInDb",
              (List) globalMap.get("channelStringNotInDb"));

          logger.debug(
              "channelStringNotInDb---Line 14-------->"
              + StringUtils.convertToString(((Map) globalMap.get("channelList_loop")).get("channelStringNotInDb")));

          // An id missing from that list stops the check with the key lang.channel.not.in.session.
          if (!((List) channelIdEntry.get("channelStringNotInDb"))
              .contains(((Map) globalMap.get("channelList_loop")).get("channelId"))) {
            throw new CommonException("lang.channel.not.in.session");
          }

        }
        globalMap.remove("channelList_loop");
      }

      {
        // Check Upload by PT
        List channelIdItems = (List) globalMap.get("channelIdList");
        if (((channelIdItems != null) && (channelIdItems.size() > 0))) {
          for (int i = 0; i < channelIdItems.size(); i++) {
            String channelIdItem = (String) channelIdItems.get(i);
            Map channelIdItemEntry = new HashMap();
            channelIdItemEntry.put(
              "channelId",
              channelIdItem);
            globalMap.put(
              "channelIdMap_loop",
              channelIdItemEntry);

            logger.debug(
                "channelId-----Line21------>"
                + StringUtils.convertToString(((Map) globalMap.get("channelIdMap_loop")).get("channelId")));

            ((Map) globalMap.get("channelIdMap_loop")).put(
                "checkChannelList",
                (List) globalMap.get("checkChannelList"));

            logger.debug(
                "checkChannelList------Line---23-------->"
                + StringUtils.convertToString(((Map) globalMap.get("channelIdMap_loop")).get("checkChannelList")));

            // The loop entry holds the same checkChannelList object, so an id added on one pass is
            // seen on the next. Ids A, B, A fail on the second A with lang.data.channel.duplicate.
            if (((List) channelIdItemEntry.get("checkChannelList"))
                .contains(((Map) globalMap.get("channelIdMap_loop")).get("channelId"))) {
              throw new CommonException("lang.data.channel.duplicate");
            } else {
              {
                List checkChannelList = (List) globalMap.get("checkChannelList");

                if (checkChannelList == null) {
                  checkChannelList = new ArrayList();
                  globalMap.put(
                    "checkChannelList",
                    checkChannelList);
                }

                checkChannelList.add(((Map) globalMap.get("channelIdMap_loop")).get("channelId"));
              }

            }

            logger.debug(
                "checkChannelList------Line----26------>"
                + StringUtils.convertToString(globalMap.get("checkChannelList")));

          }
          globalMap.remove("channelIdMap_loop");
        }
      }

      {
        // Check Upload by PT
        globalMap.put("channelIdSessionList", baseCheckUploadPTGetChannelFromSession(globalMap));

        // The code value of each session row is gathered into channelIdSessionString.
        List channelIdSessions = (List) globalMap.get("channelIdSessionList");
        if (((channelIdSessions != null) && (channelIdSessions.size() > 0))) {
          for (int i = 0; i < channelIdSessions.size(); i++) {
            Map channelIdSession = (Map) channelIdSessions.get(i);
            globalMap.put(
              "channelIdSessionMap_loop",
              channelIdSession);

            logger.debug(
                "channelIdSessionMap------line 36----->"
                + StringUtils.convertToString(((Map) globalMap.get("channelIdSessionMap_loop")).get("channelIdSessionMap")));

            List channelIdSessionStrings = (List) globalMap.get("channelIdSessionString");

            if (channelIdSessionStrings == null) {
              channelIdSessionStrings = new ArrayList();
              globalMap.put(
                "channelIdSessionString",
                channelIdSessionStrings);
            }

            channelIdSessionStrings.add(((Map) globalMap.get("channelIdSessionMap_loop")).get("code"));

            logger.debug(
                "channelIdSessionString-----Line 38------>"
                + StringUtils.convertToString(globalMap.get("channelIdSessionString")));

          }
          globalMap.remove("channelIdSessionMap_loop");
        }
      }

      {
        // Check Upload by PT
        logger.debug("channelIdSessionString == " + StringUtils.convertToString(globalMap.get("channelIdSessionString")));

        List checkChannelItems = (List) globalMap.get("checkChannelList");

        if (((checkChannelItems != null) && (checkChannelItems.size() > 0))) {
          for (int i = 0; i < checkChannelItems.size(); i++) {
            String checkChannelItem = (String) checkChannelItems.get(i);
            Map checkChannelEntry = new HashMap();
            checkChannelEntry.put(
              "checkChannel",
              checkChannelItem);
            globalMap.put(
              "checkChannelMap_loop",
              checkChannelEntry);

            logger.debug(
                "checkChannel-------Line42------->"
                + StringUtils.convertToString(((Map) globalMap.get("checkChannelMap_loop")).get("checkChannel")));

            ((Map) globalMap.get("checkChannelMap_loop")).put(
                "channelIdSessionString",
                (List) globalMap.get("channelIdSessionString"));

            logger.debug(
                "channelIdSessionString------line 44------>"
                + StringUtils.convertToString(((Map) globalMap.get("checkChannelMap_loop")).get("channelIdSessionString")));

            // The same non-null rule applies to channelIdSessionString. Every id that passed the
            // duplicate test must be among the session codes, or the check stops with
            // lang.channel.not.in.session.
            if (!((List) checkChannelEntry.get("channelIdSessionString"))
                .contains(((Map) globalMap.get("checkChannelMap_loop")).get("checkChannel"))) {
              {
                List newCheckChannelList = (List) globalMap.get("checkChannelList");
                newCheckChannelList = new ArrayList();
                globalMap.put(
                  "checkChannelList",
                  newCheckChannelList);
              }

              logger.debug(
                  "checkChannelList------Line 47------->"
                  + StringUtils.convertToString(globalMap.get("checkChannelList")));

              logger.debug("errorData===>" + StringUtils.convertToString(globalMap.get("errorData")));

              throw new CommonException("lang.channel.not.in.session");
            }

          }
          globalMap.remove("checkChannelMap_loop");
        }
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * For each code in channelCodeList, in that order, appends to channelTenantListWhereTenantINA
   * every channelTenantList entry that has that channelCode and a tenantCode equal to the
   * top-level tenantCode. A code listed twice adds its entries twice.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetChannelTenantListByTenantCodeOutput getChannelTenantListByTenantCode(GetChannelTenantListByTenantCodeInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetChannelTenantListByTenantCodeOutput outputVO = new GetChannelTenantListByTenantCodeOutput();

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

      {
        // Get channel tenant by tenant code
        logger.debug("channelTenantList ==> " + StringUtils.convertToString(globalMap.get("channelTenantList")));
        logger.debug("tenantCode ==>" + StringUtils.convertToString(globalMap.get("tenantCode")));
        logger.debug("channelCodeList ==> " + StringUtils.convertToString(globalMap.get("channelCodeList")));

        List channelCodes = (List) globalMap.get("channelCodeList");
        if (((channelCodes != null) && (channelCodes.size() > 0))) {
          for (int i = 0; i < channelCodes.size(); i++) {
            String channelCode = (String) channelCodes.get(i);
            Map channelCodeMap = new HashMap();
            channelCodeMap.put(
              "channelCode",
              channelCode);
            globalMap.put(
              "channelCodeMap_loop",
              channelCodeMap);

            logger
            .debug(
                "channelCode ==>"
                + StringUtils.convertToString(((Map) globalMap.get("channelCodeMap_loop")).get("channelCode")));

            List channelTenants = (List) globalMap.get("channelTenantList");
            if (((channelTenants != null) && (channelTenants.size() > 0))) {
              for (int j = 0; j < channelTenants.size(); j++) {
                Map channelTenant = (Map) channelTenants.get(j);
                globalMap.put(
                  "channelTenantMap_loop",
                  channelTenant);

                {
                  // Map Logic
                  logger.debug(
                      "tenantCode in ctl ==> "
                      + StringUtils
                      .convertToString(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
                  logger.debug(
                      "channelCode in ctl => "
                      + StringUtils.convertToString(
                        ((Map) globalMap.get("channelTenantMap_loop")).get("channelCode")));

                  if (StringUtils.equals(
                    channelTenant.get("channelCode"),
                    ((Map) globalMap.get("channelCodeMap_loop")).get("channelCode"))
                    && StringUtils.equals(
                        channelTenant.get("tenantCode"),
                        globalMap.get("tenantCode"))) {
                    List channelTenantListWhereTenantINA = (List) globalMap.get("channelTenantListWhereTenantINA");

                    if (channelTenantListWhereTenantINA == null) {
                      channelTenantListWhereTenantINA = new ArrayList();
                      globalMap.put(
                        "channelTenantListWhereTenantINA",
                        channelTenantListWhereTenantINA);
                    }

                    // The entry map itself is added, not a copy, so later changes to it show in
                    // both lists.
                    channelTenantListWhereTenantINA.add(globalMap.get("channelTenantMap_loop"));

                    logger.debug(
                        "channelTenantListWhereTenantINA ==> "
                        + StringUtils.convertToString(globalMap.get("channelTenantListWhereTenantINA")));
                  }

                }

              }
              globalMap.remove("channelTenantMap_loop");
            }

          }
          globalMap.remove("channelCodeMap_loop");
        }

      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Collects the channelCode of each DAO row into channelCodeList.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetChannelCodeByTaxCodeOutput getChannelCodeByTaxCode(GetChannelCodeByTaxCodeInput inputVO,
      Map inputMap) {

    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetChannelCodeByTaxCodeOutput outputVO = new GetChannelCodeByTaxCodeOutput();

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

      {
        // Get Chanel Code By Tax Code
        globalMap.put(
          "getChannelCode",
          baseGetChannelCodeByTaxCodeGetChannelCode(globalMap));

        List getChannelCodeMaps = (List) globalMap.get("getChannelCode");
        if (((getChannelCodeMaps != null) && (getChannelCodeMaps.size() > 0))) {
          for (int i = 0; i < getChannelCodeMaps.size(); i++) {
            Map getChannelCodeMap = (Map) getChannelCodeMaps.get(i);
            globalMap.put(
              "getChannelCodeMap_loop",
              getChannelCodeMap);

            // Appends to a channelCodeList already in globalMap, for example one copied from the
            // input VO; otherwise a new list is created.
            List channelCodeList = (List) globalMap.get("channelCodeList");

            if (channelCodeList == null) {
              channelCodeList = new ArrayList();
              globalMap.put(
                "channelCodeList",
                channelCodeList);
            }

            channelCodeList.add(((Map) globalMap.get("getChannelCodeMap_loop")).get("channelCode"));

          }
          globalMap.remove("getChannelCodeMap_loop");
        }
      }

      copyMapToVO(globalMap, outputVO);
      if ((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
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
   * Calls appendWildcardToSearchCriteria with taxCode as the criterion and returns the wrapped
   * value under taxCode, plus structure, for the caller to merge over its own keys.
   */
  private Map baseGetTaxCodeSearchCallAppendWildcardToSearchCriteria(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

    inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("taxCode")));
    AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    // Any status other than N is accepted; N becomes a CommonException, so the caller's try block
    // stops at this step.
    if (!"N".equals(status)) {
      result.put(
        STRUCTURE,
        outputVO.getStructure());
      result.put(
        "taxCode",
        outputVO.getSearchCriteria());
    } else {
      throw new CommonException(outputVO.getMessage());
    }

    return result;
  }

  /**
   * taxName variant: it returns only taxName and also writes the nested status straight into
   * globalMap.
   */
  private Map baseGetTaxCodeSearchCallAppendWildcardToSearchCriteriaTaxName(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
    inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("taxName")));
    AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put(
        "taxName",
        outputVO.getSearchCriteria());
      // This write is how getTaxCodeSearch can end with isSuccess already set before its default
      // applies.
      globalMap.put(
        IS_SUCCESS,
        outputVO.getIsSuccess());
    } else {
      throw new CommonException(outputVO.getMessage());
    }

    return result;
  }

  /**
   * Asks the user management service to resolve channel tenants from the caller's lists, sending
   * the caller's channel key under the name channelList. Only channelTenantIdListReturn is taken
   * from the reply.
   */
  private Map baseGetTaxCodeSearchBousermanagementserviceGetChannelTenantFromTenantInput(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(
      STRUCTURE,
      StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put(
      "channelTenantList",
      (List) globalMap.get("channelTenantList"));
    mapInput.put(
      "channelTenantIdList",
      (List) globalMap.get("channelTenantIdList"));
    mapInput.put(
      "channelList",
      (List) globalMap.get("channel"));

    // This second STRUCTURE put replaces the initObject version above, so the raw value is the one
    // sent.
    mapInput.put(
      STRUCTURE,
      globalMap.get(STRUCTURE));
    mapInput.put(
      START_TIME,
      globalMap.get(START_TIME));
    mapInput.put(
      TIMEOUT,
      globalMap.get(TIMEOUT));
    mapInput.put(
      "ancestorList",
      globalMap.get("ancestorList"));

    // The same map is passed as both arguments of the remote method.
    Map mapOutput = (Map) callService(
        "bousermanagementservice",
        "getChannelTenantFromTenantInput",
        new Object[]{ mapInput, mapInput });

    String status = (String) mapOutput.get(IS_SUCCESS);

    // A missing status counts as success; N becomes a CommonException carrying the remote message.
    if (!"N".equals(status)) {
      result.put(
        "channelTenantIdListReturn",
        mapOutput.get("channelTenantIdListReturn"));

    } else {
      throw new CommonException((String) mapOutput.get(MESSAGE));
    }

    return result;
  }

  /**
   * Page query that runs on globalMap after the wildcard, tenant and offset steps of
   * getTaxCodeSearch.
   */
  private List baseGetTaxCodeSearchGetServicePackagesByChannelTenant(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseGetTaxCodeSearchGetServicePackagesByChannelTenant(globalMap);
    return result;
  }

  /**
   * Count query run on the same globalMap; the caller reads totalRecord from the returned map.
   */
  private Map baseGetTaxCodeSearchGetTotalRecordPackagesList(Map globalMap)
      throws Exception {

    Map result = new HashMap();

    result = appDao.baseGetTaxCodeSearchGetTotalRecordPackagesList(globalMap);
    return result;
  }

  /**
   * Sends totalRecord and pageSize to the page helper service and returns the totalPage it
   * computes, together with structure.
   */
  private Map baseGetTaxCodeSearchPagehelperserviceCalculateTotalPage(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(
      STRUCTURE,
      StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put(
      "totalRecord",
      IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put(
      "pageSize",
      IntegerUtils.initObject(globalMap.get("pageSize")));

    mapInput.put(
      STRUCTURE,
      globalMap.get(STRUCTURE));
    mapInput.put(
      START_TIME,
      globalMap.get(START_TIME));
    mapInput.put(
      TIMEOUT,
      globalMap.get(TIMEOUT));
    mapInput.put(
      "ancestorList",
      globalMap.get("ancestorList"));

    // Same two-argument call form as the user management request, with one map in both positions.
    Map mapOutput = (Map) callService(
        "pagehelperservice",
        "calculateTotalPage",
        new Object[]{ mapInput, mapInput });

    String status = (String) mapOutput.get(IS_SUCCESS);

    if (!"N".equals(status)) {
      result.put(
        STRUCTURE,
        mapOutput.get(STRUCTURE));
      result.put(
        "totalPage",
        mapOutput.get("totalPage"));

    } else {
      throw new CommonException((String) mapOutput.get(MESSAGE));
    }

    return result;
  }

  /**
   * Sends the page rows as tableData with the paging numbers and returns the service's returnMap
   * under packageMap.
   */
  private Map baseGetTaxCodeSearchPagehelperserviceConvertToDataTable(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(
      STRUCTURE,
      StringUtils.initObject(globalMap.get(STRUCTURE)));

    mapInput.put(
      "tableData",
      (List) globalMap.get("packageList"));
    mapInput.put(
      "totalRecord",
      IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put(
      "pageSize",
      IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put(
      "totalPage",
      IntegerUtils.initObject(globalMap.get("totalPage")));
    // currentPage here is the row offset set earlier in getTaxCodeSearch, not the page index.
    mapInput.put(
      "currentPage",
      IntegerUtils.initObject(globalMap.get("currentPage")));

    mapInput.put(
      STRUCTURE,
      globalMap.get(STRUCTURE));
    mapInput.put(
      START_TIME,
      globalMap.get(START_TIME));
    mapInput.put(
      TIMEOUT,
      globalMap.get(TIMEOUT));
    mapInput.put(
      "ancestorList",
      globalMap.get("ancestorList"));

    Map mapOutput = (Map) callService(
        "pagehelperservice",
        "convertToDataTable",
        new Object[]{ mapInput, mapInput });

    String status = (String) mapOutput.get(IS_SUCCESS);

    if (!"N".equals(status)) {
      result.put(
        STRUCTURE,
        mapOutput.get(STRUCTURE));
      result.put(
        "packageMap",
        mapOutput.get("returnMap"));
      // On success the service's status and message are also copied into globalMap, so they become
      // the search's output status and message.
      globalMap.put(
        IS_SUCCESS,
        mapOutput.get(IS_SUCCESS));
      globalMap.put(
        MESSAGE,
        mapOutput.get(MESSAGE));

    } else {
      throw new CommonException((String) mapOutput.get(MESSAGE));
    }

    return result;
  }

  /**
   * Single-record lookup; the DAO's map is returned as is.
   */
  private Map baseGetDetailGetTaxCode(Map globalMap)
      throws Exception {

    Map result = new HashMap();

    result = appDao.baseGetDetailGetTaxCode(globalMap);
    return result;
  }

  /**
   * Single-record lookup for the edit view, returned as the DAO gives it.
   */
  private Map baseGetTaxCodeEditGetTaxCodeEdit(Map globalMap)
      throws Exception {

    Map result = new HashMap();

    result = appDao.baseGetTaxCodeEditGetTaxCodeEdit(globalMap);
    return result;
  }

  /**
   * Status and message are set only after the DAO call returns, so a failing update leaves them
   * untouched and the exception reaches the caller's catch.
   */
  private void baseEditTaxCodeUpdateTaxName(Map globalMap)
      throws Exception {

    appDao.baseEditTaxCodeUpdateTaxName(globalMap);
    globalMap.put(IS_SUCCESS, "Y");
    globalMap.put(MESSAGE, "Data has been saved.");
  }

  /**
   * Same pattern, with the message Data has been deleted.
   */
  private void baseEditTaxCodeDeleteByTaxCode(Map globalMap)
      throws Exception {

    appDao.baseEditTaxCodeDeleteByTaxCode(globalMap);
    globalMap.put(IS_SUCCESS, "Y");
    globalMap.put(MESSAGE, "Data has been deleted.");
  }

  /**
   * Same pattern for one link insert; it runs once per id in the edit loop.
   */
  private void baseEditTaxCodeSaveChannelTenantId(Map globalMap)
      throws Exception {

    appDao.baseEditTaxCodeSaveChannelTenantId(globalMap);
    globalMap.put(IS_SUCCESS, "Y");
    globalMap.put(MESSAGE, "Data has been saved.");
  }

  /**
   * Same pattern, setting the same Data has been saved. message as the save helpers.
   */
  private void baseDeleteTaxCodeDeleteeTaxCodeMaintenance(Map globalMap)
      throws Exception {

    appDao.baseDeleteTaxCodeDeleteeTaxCodeMaintenance(globalMap);
    globalMap.put(IS_SUCCESS, "Y");
    globalMap.put(MESSAGE, "Data has been saved.");
  }

  /**
   * List lookup; the DAO's list is returned as is.
   */
  private List baseGetDeleteGetTaxCodeDelete(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseGetDeleteGetTaxCodeDelete(globalMap);
    return result;
  }

  /**
   * Same pattern for the tax code insert.
   */
  private void baseSaveTaxCodeSaveTaxCode(Map globalMap)
      throws Exception {

    appDao.baseSaveTaxCodeSaveTaxCode(globalMap);
    globalMap.put(IS_SUCCESS, "Y");
    globalMap.put(MESSAGE, "Data has been saved.");
  }

  /**
   * Same pattern for one link insert; it runs once per id in the save loop.
   */
  private void baseSaveTaxCodeSaveIdChannelTenant(Map globalMap)
      throws Exception {

    appDao.baseSaveTaxCodeSaveIdChannelTenant(globalMap);
    globalMap.put(IS_SUCCESS, "Y");
    globalMap.put(MESSAGE, "Data has been saved.");
  }

  /**
   * Maps the workflow fields onto a SaveTaxCodeInput and calls saveTaxCode directly with globalMap
   * as its input map.
   */
  private Map baseExecuteWFCallSaveTaxCode(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    SaveTaxCodeInput inputVO = new SaveTaxCodeInput();

    inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    inputVO.setChannel((List) globalMap.get("channel"));
    inputVO.setChannelTenantIdListReturn((List) globalMap.get("channelTenantIdListReturn"));
    inputVO.setTaxCode(StringUtils.initObject(globalMap.get("taxCode")));
    inputVO.setTaxName(StringUtils.initObject(globalMap.get("taxName")));
    inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
    inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
    // saveTaxCode validates globalMap again and works on the map that validation returns, so its
    // helpers' status and message are read from its output VO.
    SaveTaxCodeOutput outputVO = saveTaxCode(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put(
        STRUCTURE,
        outputVO.getStructure());
      // On success the nested status and message are copied into globalMap, so executeWF reports
      // them; an N result becomes a CommonException.
      globalMap.put(
        IS_SUCCESS,
        outputVO.getIsSuccess());
      globalMap.put(
        MESSAGE,
        outputVO.getMessage());
    } else {
      throw new CommonException(outputVO.getMessage());
    }

    return result;
  }

  /**
   * Same mapping for editTaxCode; createdBy is passed here as well.
   */
  private Map baseExecuteWFCallEditTaxCode(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    EditTaxCodeInput inputVO = new EditTaxCodeInput();

    inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    inputVO.setChannelTenantIdListReturn((List) globalMap.get("channelTenantIdListReturn"));
    inputVO.setChannel((List) globalMap.get("channel"));
    inputVO.setTaxName(StringUtils.initObject(globalMap.get("taxName")));
    inputVO.setTaxCode(StringUtils.initObject(globalMap.get("taxCode")));
    inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
    inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
    EditTaxCodeOutput outputVO = editTaxCode(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put(
        STRUCTURE,
        outputVO.getStructure());
      globalMap.put(
        IS_SUCCESS,
        outputVO.getIsSuccess());
      globalMap.put(
        MESSAGE,
        outputVO.getMessage());
    } else {
      throw new CommonException(outputVO.getMessage());
    }

    return result;
  }

  /**
   * The delete path needs only structure, taxCode and createdBy.
   */
  private Map baseExecuteWFCallDeleteTaxCode(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    DeleteTaxCodeInput inputVO = new DeleteTaxCodeInput();

    inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    inputVO.setTaxCode(StringUtils.initObject(globalMap.get("taxCode")));
    inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
    DeleteTaxCodeOutput outputVO = deleteTaxCode(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put(
        STRUCTURE,
        outputVO.getStructure());
      globalMap.put(
        IS_SUCCESS,
        outputVO.getIsSuccess());
      globalMap.put(
        MESSAGE,
        outputVO.getMessage());
    } else {
      throw new CommonException(outputVO.getMessage());
    }

    return result;
  }

  /**
   * Drop list query with globalMap as its parameters.
   */
  private List baseGetTaxCodeDropListGetTaxCodeByChannel(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseGetTaxCodeDropListGetTaxCodeByChannel(globalMap);
    return result;
  }

  /**
   * Channel rows for getDetailTaxCode, which calls size on the result and so needs a non-null
   * list.
   */
  private List baseGetDetailTaxCodeGetChannelListTenant(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseGetDetailTaxCodeGetChannelListTenant(globalMap);
    return result;
  }

  /**
   * Maintenance rows whose created_date and updated_date getDetailTaxCode reformats in place.
   */
  private List baseGetDetailTaxCodeGetTaxCodeMaintenance(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseGetDetailTaxCodeGetTaxCodeMaintenance(globalMap);
    return result;
  }

  /**
   * Looks up the user's time zone from the cache data service with a POST whose body carries
   * structure and userId. Returns the reply's timezone under timeZone.
   */
  private Map baseGetDetailTaxCodeBocachedataserviceGetTimezoneByUserId(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    // The service and method are named here; the numeric arguments are passed to MetaTopic as
    // given.
    MetaTopic metaTopic = new MetaTopic(
        "bocachedataservice",
        "getTimezoneByUserId",
        1,
        -1);

    Map mapInput = new HashMap();
    mapInput.put(
      STRUCTURE,
      globalMap.get(STRUCTURE));
    mapInput.put(
      "userId",
      globalMap.get("userId"));

    ServiceParameter<Map, Map> param = new ServiceParameter(Map.class,
        HttpMethod.POST);
    param.setRequestBody(mapInput);

    Map headerInput = new HashMap();
    // String.valueOf turns a missing value into the text null rather than leaving the header out.
    headerInput.put(
      START_TIME,
      String.valueOf(globalMap.get(START_TIME)));
    headerInput.put(
      "ancestorList",
      String.valueOf(globalMap.get("ancestorList")));
    headerInput.put(
      TIMEOUT,
      String.valueOf(globalMap.get(TIMEOUT)));

    // Headers are sent as returned by the inherited checksum.
    param.setRequestHeaderMapping(checksum(headerInput));
    ResponseEntity<Map> response = callService(
        metaTopic,
        param);

    Map mapOutput = response.getBody();
    String status = (String) mapOutput.get(IS_SUCCESS);

    if (!"N".equals(status)) {
      // The reply key is lower-case timezone, while the caller reads timeZone.
      result.put(
        "timeZone",
        mapOutput.get("timezone"));

    } else {
      throw new CommonException((String) mapOutput.get(MESSAGE));
    }

    return result;
  }

  /**
   * Channel rows whose channelName values getChannelCode collects.
   */
  private List baseGetChannelCodeGetChannelCode(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseGetChannelCodeGetChannelCode(globalMap);
    return result;
  }

  /**
   * Report copy of the taxCode wildcard helper, with the same N-to-exception rule.
   */
  private Map baseGetDataTaxCodeReportCallAppendWildcardToSearchCriteria(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

    inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("taxCode")));
    AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put(
        STRUCTURE,
        outputVO.getStructure());
      result.put(
        "taxCode",
        outputVO.getSearchCriteria());
    } else {
      throw new CommonException(outputVO.getMessage());
    }

    return result;
  }

  /**
   * Report taxName helper: it returns structure along with taxName and, unlike the search version,
   * leaves isSuccess in globalMap untouched.
   */
  private Map baseGetDataTaxCodeReportCallAppendWildcardToSearchCriteriaTaxName(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

    inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("taxName")));
    AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put(
        STRUCTURE,
        outputVO.getStructure());
      result.put(
        "taxName",
        outputVO.getSearchCriteria());
    } else {
      throw new CommonException(outputVO.getMessage());
    }

    return result;
  }

  /**
   * Same remote request as the search version, with the same reply handling.
   */
  private Map baseGetDataTaxCodeReportBousermanagementserviceGetChannelTenantFromTenantInput(Map globalMap)
      throws Exception {

    Map result = new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(
      STRUCTURE,
      StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put(
      "channelTenantList",
      (List) globalMap.get("channelTenantList"));
    mapInput.put(
      "channelTenantIdList",
      (List) globalMap.get("channelTenantIdList"));
    mapInput.put(
      "channelList",
      (List) globalMap.get("channel"));

    mapInput.put(
      STRUCTURE,
      globalMap.get(STRUCTURE));
    mapInput.put(
      START_TIME,
      globalMap.get(START_TIME));
    mapInput.put(
      TIMEOUT,
      globalMap.get(TIMEOUT));
    mapInput.put(
      "ancestorList",
      globalMap.get("ancestorList"));

    Map mapOutput = (Map) callService(
        "bousermanagementservice",
        "getChannelTenantFromTenantInput",
        new Object[]{ mapInput, mapInput });

    String status = (String) mapOutput.get(IS_SUCCESS);

    if (!"N".equals(status)) {
      result.put(
        "channelTenantIdListReturn",
        mapOutput.get("channelTenantIdListReturn"));

    } else {
      throw new CommonException((String) mapOutput.get(MESSAGE));
    }

    return result;
  }

  /**
   * Unpaged report query; no offset or page size is prepared for it.
   */
  private List baseGetDataTaxCodeReportGetServicePackagesByChannelTenant(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseGetDataTaxCodeReportGetServicePackagesByChannelTenant(globalMap);
    return result;
  }

  /**
   * Called once per channel code with channelCodeMap_loop set; a null result sends the caller into
   * its fallback.
   */
  private Map baseGetListTableTaxFromColectionUploadGetCannelLoop(Map globalMap)
      throws Exception {

    Map result = new HashMap();

    result = appDao.baseGetListTableTaxFromColectionUploadGetCannelLoop(globalMap);
    return result;
  }

  /**
   * Rows are compared with Map.of("code", id) in the caller.
   */
  private List baseCheckListTableTaxFromColectionUploadGetChannelUserformUserSession(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseCheckListTableTaxFromColectionUploadGetChannelUserformUserSession(globalMap);
    return result;
  }

  /**
   * Result is stored under channelCodeList in checkUploadPT.
   */
  private List baseCheckUploadPTGetChannelCode(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseCheckUploadPTGetChannelCode(globalMap);
    return result;
  }

  /**
   * The caller gathers each row's code value into channelStringNotInDb.
   */
  private List baseCheckUploadPTGetChannelNotInDb(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseCheckUploadPTGetChannelNotInDb(globalMap);
    return result;
  }

  /**
   * The caller gathers each row's code value into channelIdSessionString.
   */
  private List baseCheckUploadPTGetChannelFromSession(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseCheckUploadPTGetChannelFromSession(globalMap);
    return result;
  }

  /**
   * The caller collects each row's channelCode.
   */
  private List baseGetChannelCodeByTaxCodeGetChannelCode(Map globalMap)
      throws Exception {

    List result = new ArrayList();

    result = appDao.baseGetChannelCodeByTaxCodeGetChannelCode(globalMap);
    return result;
  }

  /**
   * Uses java.beans introspection, so the getClass read method also yields an entry named class.
   * Null values are put too and overwrite existing keys of the same name.
   */
  private void copyVOToMap(Object vo, Map map)
      throws IntrospectionException, InvocationTargetException,
      IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      // Only properties with a getter are copied; write-only properties are skipped.
      if (reader != null) {
        map.put(
          pd.getName(),
          reader.invoke(vo));
      }

    }
  }

  /**
   * For each property with a setter, the map value is passed, and a missing key means the setter
   * receives null. A null for a primitive parameter, or a value of the wrong type, makes invoke
   * throw IllegalArgumentException, which the caller's catch reports as N. The class entry has no
   * setter and is skipped.
   */
  private void copyMapToVO(Map map, Object vo)
      throws IntrospectionException, InvocationTargetException,
      IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        // BigInteger values are narrowed with intValue, which keeps only the low 32 bits; 42 stays
        // 42.
        if ((map.get(pd.getName()) != null) && (map.get(pd.getName()) instanceof BigInteger)) {
          writer.invoke(
            vo,
            ((BigInteger) map.get(pd.getName())).intValue());
        } else {
          // Any other value, null included, is handed to the setter unchanged.
          writer.invoke(
            vo,
            map.get(pd.getName()));
        }
      }

    }

  }
}
