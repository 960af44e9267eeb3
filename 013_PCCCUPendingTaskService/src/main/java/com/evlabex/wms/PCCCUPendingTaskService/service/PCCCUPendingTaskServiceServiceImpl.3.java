package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service methods that prepare search criteria, display values and paging,
 * and that update a pending task to in-progress state.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {

    private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskServiceServiceImpl.class);

    /**
     * Builds search criteria from UI input. The search category decides which groups apply:
     * reference number fields for "referenceNo", and date, amount and file name for "dateRange".
     * An amount or file name given under any other category is ignored here.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PrepareUICriteriaPendingTaskOutput prepareUICriteriaPendingTask(PrepareUICriteriaPendingTaskInput inputVO,
                                                                           Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        PrepareUICriteriaPendingTaskOutput outputVO = new PrepareUICriteriaPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A failed validation returns its own flag and message at once, here and in every method
        // below. The input VO is never copied and no criteria are built.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {

            // Every later step reads and writes globalMap, so the VO values must be in it first.
            // The output is filled from the same map at the end.
            copyVOToMap(inputVO, globalMap);

            // Set default sorting if none given
            if (globalMap.get("sortColumn") == null) {
                globalMap.put("sortColumn",
                              StringUtils.initObject("CREATED_DATE"));
            }

            if (globalMap.get("sortType") == null) {
                globalMap.put("sortType",
                              StringUtils.initObject("DESC"));
            }

            if (StringUtils.equals(globalMap.get("searchCategory"),
                       "referenceNo")) {

                // Runs before the copy below, so the typed key receives referenceNo as the
                // wildcard step leaves it.
                globalMap.putAll(basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaRefNo(globalMap));

                if (globalMap.get("referenceType") != null &&
                    StringUtils.equals(globalMap.get("referenceType"),
                           "systemDocumentNo")) {
                    globalMap.put("systemDocumentNo",
                                  StringUtils.initObject(globalMap.get("referenceNo")));
                } else if (globalMap.get("referenceType") != null &&
                           StringUtils.equals(globalMap.get("referenceType"),
                                  "customerReferenceNo")) {
                    globalMap.put("customerReferenceNo",
                                  StringUtils.initObject(globalMap.get("referenceNo")));
                } else {
                    // Any other reference type, including none, searches by system reference
                    // number.
                    globalMap.put("systemReferenceNo",
                                  StringUtils.initObject(globalMap.get("referenceNo")));
                }
            }

            if (StringUtils.equals(globalMap.get("searchCategory"),
                       "dateRange")) {
                // Dates apply only when both ends are given. With only one end, no date criteria
                // are set.
                if (globalMap.get("fromDate") != null &&
                    globalMap.get("toDate") != null) {
                    // Widens the range to whole days, from the start of fromDate to the end of
                    // toDate. A search with equal dates therefore still matches that day.
                    globalMap.put("fromDate",
                                  DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("fromDate"))));
                    globalMap.put("toDate",
                                  DateUtils.setEod(DateUtils.convertToLong(globalMap.get("toDate"))));

                    // These copies must follow the adjustment above so they take the day-bounded
                    // values. A date type other than the two below leaves only fromDate and toDate
                    // set.
                    if (globalMap.get("dateType") != null &&
                        StringUtils.equals(globalMap.get("dateType"),
                               "createdDate")) {
                        globalMap.put("fromCreatedDate",
                                      DateUtils.convertToLong(globalMap.get("fromDate")));
                        globalMap.put("toCreatedDate",
                                      DateUtils.convertToLong(globalMap.get("toDate")));
                    }

                    if (globalMap.get("dateType") != null &&
                        StringUtils.equals(globalMap.get("dateType"),
                               "instructionDate")) {
                        globalMap.put("fromInstructionDate",
                                      DateUtils.convertToLong(globalMap.get("fromDate")));
                        globalMap.put("toInstructionDate",
                                      DateUtils.convertToLong(globalMap.get("toDate")));
                    }
                }

                // "Less than" gives 0 to the amount, and "Greater than" gives the amount to
                // 999999999999999. Any other or missing type gives a range of the amount alone,
                // e.g. 250 becomes 250 to 250.
                if (globalMap.get("trxAmount") != null) {
                    if (globalMap.get("rangeAmountType") != null &&
                        StringUtils.equals(globalMap.get("rangeAmountType"),
                               "Less than")) {
                        globalMap.put("fromTrxAmount",
                                      BigDecimalUtils.initObject("0"));
                        globalMap.put("toTrxAmount",
                                      BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    } else if (globalMap.get("rangeAmountType") != null &&
                               StringUtils.equals(globalMap.get("rangeAmountType"),
                                      "Greater than")) {
                        globalMap.put("fromTrxAmount",
                                      BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        globalMap.put("toTrxAmount",
                                      BigDecimalUtils.initObject("999999999999999"));
                    } else {
                        globalMap.put("fromTrxAmount",
                                      BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        globalMap.put("toTrxAmount",
                                      BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    }
                }

                if (globalMap.get("fileName") != null) {
                    globalMap.putAll(basePrepareUICriteriaPendingTaskCallAppendWildcardToSearchCriteriaFileName(globalMap));
                }
            }

            copyMapToVO(globalMap,
                        outputVO);
            // Keeps any flag already set through the map, such as "N" from a helper. Only an
            // absent or empty flag becomes "Y".
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // Any failure is returned as "N" with the exception message instead of being thrown to
            // the caller.
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Adds criteria derived from the signed-in user: maker, role flags, tenant scope and wildcard
     * search keys.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PrepareSystemCriteriaPendingTaskOutput prepareSystemCriteriaPendingTask(PrepareSystemCriteriaPendingTaskInput inputVO,
                                                                                   Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        PrepareSystemCriteriaPendingTaskOutput outputVO = new PrepareSystemCriteriaPendingTaskOutput();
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

            globalMap.put("makerId",
                          StringUtils.initObject(globalMap.get("userId")));

            // Role flags are matched by substring, so one role code can set several. A flag that
            // does not match is left unset rather than set to false.
            if (StringUtils.contains(globalMap.get("roleCode"),
                         "VRF")) {
                globalMap.put("isVerifier",
                              BooleanUtils.initObject("true"));
            }

            if (StringUtils.contains(globalMap.get("roleCode"),
                         "APPR")) {
                globalMap.put("isApprover",
                              BooleanUtils.initObject("true"));
            }

            if (StringUtils.contains(globalMap.get("roleCode"),
                         "RLS")) {
                globalMap.put("isReleaser",
                              BooleanUtils.initObject("true"));
            }

            // An existing list is extended, not replaced. The current tenant code is appended even
            // when null or already present.
            List tenantCodeList1018 = (List) globalMap.get("tenantCodeList");
            if (tenantCodeList1018 == null) {
                tenantCodeList1018 = new ArrayList();
                globalMap.put("tenantCodeList",
                              tenantCodeList1018);
            }
            tenantCodeList1018.add(globalMap.get("tenantCode"));

            // The channel tenant lookup runs only when the map and both lists are present and
            // non-empty. Otherwise no channel tenant criteria are added.
            if (globalMap.get("channelTenantMap") != null &&
                !((Map) globalMap.get("channelTenantMap")).isEmpty() &&
                globalMap.get("channelTenantList") != null &&
                ((List) globalMap.get("channelTenantList")).size() != 0 &&
                globalMap.get("channelTenantIdList") != null &&
                ((List) globalMap.get("channelTenantIdList")).size() != 0) {
                globalMap.putAll(basePrepareSystemCriteriaPendingTaskPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
            }

            // Copied before the wildcard step below, so it keeps the tenant code as given rather
            // than whatever that step writes back.
            globalMap.put("crossTenantCode",
                          StringUtils.initObject(globalMap.get("tenantCode")));

            globalMap.putAll(basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaTenantCode(globalMap));

            // Likewise copied before the wildcard step on corpUserGroupChTenantId.
            globalMap.put("crossUserGroupChTenantId",
                          StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));

            globalMap.putAll(basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaCorpUserGroupChTenantId(globalMap));

            globalMap.putAll(basePrepareSystemCriteriaPendingTaskCallAppendWildcardToSearchCriteriaUserId(globalMap));

            copyMapToVO(globalMap,
                        outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Formats task fields into display strings. Each display value is set only when the fields it
     * needs are present.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PrepareValueForSearchDisplayOutput prepareValueForSearchDisplay(PrepareValueForSearchDisplayInput inputVO,
                                                                           Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        PrepareValueForSearchDisplayOutput outputVO = new PrepareValueForSearchDisplayOutput();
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

            // Formatted with the dateFormat and timezone from the map.
            if (globalMap.get("instructionDate") != null) {
                globalMap.put("instructionDateDisplay",
                              DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("instructionDate")),
                                              (String) globalMap.get("dateFormat"),
                                              (String) globalMap.get("timezone")));
            }

            // The result is "number/name(currency)", e.g. "1001/Payroll(EUR)". Name and currency
            // are each optional, giving "1001(EUR)" or "1001/Payroll". Nothing is set without a
            // number.
            if (globalMap.get("debitAccountNo") != null) {
                globalMap.put("debitAccountDisplay",
                              (StringUtils.initObject(globalMap.get("debitAccountNo"))));

                if (globalMap.get("debitAccountName") != null) {
                    globalMap.put("debitAccountDisplay",
                                  (StringUtils.initObject(globalMap.get("debitAccountDisplay")).concat("/")));
                    globalMap.put("debitAccountDisplay",
                                  (((String) globalMap.get("debitAccountDisplay")).concat(StringUtils.initObject(globalMap.get("debitAccountName")))));
                }

                if (globalMap.get("debitAccountCurrCode") != null) {
                    globalMap.put("debitAccountDisplay",
                                  (StringUtils.initObject(globalMap.get("debitAccountDisplay")).concat("(")));
                    globalMap.put("debitAccountDisplay",
                                  (((String) globalMap.get("debitAccountDisplay")).concat(StringUtils.initObject(globalMap.get("debitAccountCurrCode")))));
                    globalMap.put("debitAccountDisplay",
                                  (((String) globalMap.get("debitAccountDisplay")).concat(")")));
                }
            }

            // Same layout as the debit account display.
            if (globalMap.get("creditAccountNo") != null) {
                globalMap.put("creditAccountDisplay",
                              (StringUtils.initObject(globalMap.get("creditAccountNo"))));

                if (globalMap.get("creditAccountName") != null) {
                    globalMap.put("creditAccountDisplay",
                                  (StringUtils.initObject(globalMap.get("creditAccountDisplay")).concat("/")));
                    globalMap.put("creditAccountDisplay",
                                  (((String) globalMap.get("creditAccountDisplay")).concat(StringUtils.initObject(globalMap.get("creditAccountName")))));
                }

                if (globalMap.get("creditAccountCurrCode") != null) {
                    globalMap.put("creditAccountDisplay",
                                  (StringUtils.initObject(globalMap.get("creditAccountDisplay")).concat("(")));
                    globalMap.put("creditAccountDisplay",
                                  (((String) globalMap.get("creditAccountDisplay")).concat(StringUtils.initObject(globalMap.get("creditAccountCurrCode")))));
                    globalMap.put("creditAccountDisplay",
                                  (((String) globalMap.get("creditAccountDisplay")).concat(")")));
                }
            }

            // Needs both currency and amount, giving e.g. "EUR 150.00".
            if (globalMap.get("trxCurrencyCode") != null &&
                globalMap.get("trxAmount") != null) {
                globalMap.put("trxAmountDisplay",
                              (StringUtils.initObject(globalMap.get("trxCurrencyCode")).concat(" ")));
                globalMap.put("trxAmountDisplay",
                              (((String) globalMap.get("trxAmountDisplay")).concat(StringUtils.initObject(globalMap.get("trxAmount")))));
            }

            // Needs both code and name, giving e.g. "012 - Main Branch".
            if (globalMap.get("institutionCode") != null &&
                globalMap.get("institutionName") != null) {
                globalMap.put("institutionDisplay",
                              (StringUtils.initObject(globalMap.get("institutionCode")).concat(" - ")));
                globalMap.put("institutionDisplay",
                              (((String) globalMap.get("institutionDisplay")).concat(StringUtils.initObject(globalMap.get("institutionName")))));
            }

            copyMapToVO(globalMap,
                        outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Works out the slice bounds of one page of filteredPtList, where page is zero-based.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PreparePagingSearchPendingTaskOutput preparePagingSearchPendingTask(PreparePagingSearchPendingTaskInput inputVO,
                                                                               Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        PreparePagingSearchPendingTaskOutput outputVO = new PreparePagingSearchPendingTaskOutput();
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

            // currentPageSize is the end index of a full page, pageSize × (page + 1). Page 2 of
            // size 10 gives currentPage 3 and currentPageSize 30.
            globalMap.put("currentPage",
                          IntegerUtils.initObject(globalMap.get("page")).intValue() +
                          1);
            globalMap.put("currentPageSize",
                          IntegerUtils.initObject(globalMap.get("pageSize")).intValue() *
                          ((Integer) globalMap.get("currentPage")).intValue());
            // A missing filteredPtList throws here and is returned as "N".
            globalMap.put("filteredPtListSize",
                          ((List) globalMap.get("filteredPtList")).size());

            // Both branches yield page × pageSize, so page 2 of size 10 starts at 20.
            if (IntegerUtils.equals(globalMap.get("page"),
                       Integer.valueOf(0))) {
                globalMap.put("fromIndex",
                              IntegerUtils.initObject(globalMap.get("page")));
            } else {
                globalMap.put("fromIndex",
                              IntegerUtils.initObject(globalMap.get("currentPageSize")).intValue() -
                              ((Integer) globalMap.get("pageSize")).intValue());
            }

            // Last page may be partial: end the slice at the list size
            if (IntegerUtils.lt(globalMap.get("filteredPtListSize"),
                   globalMap.get("currentPageSize"))) {
                // Example with 25 items, page 2 and size 10: 25 % 10 = 5, then 5 + 30 = 35, then
                // 35 − 10 = 25, so the slice runs from 20 to 25.
                globalMap.put("toIndex",
                              IntegerUtils.initObject(globalMap.get("filteredPtListSize")).intValue() %
                              ((Integer) globalMap.get("pageSize")).intValue());
                globalMap.put("toIndex",
                              ((Integer) globalMap.get("toIndex")).intValue() +
                              ((Integer) globalMap.get("currentPageSize")).intValue());
                globalMap.put("toIndex",
                              ((Integer) globalMap.get("toIndex")).intValue() -
                              ((Integer) globalMap.get("pageSize")).intValue());
            } else {
                // A list that fills this page, or runs past it, ends the slice at currentPageSize.
                globalMap.put("toIndex",
                              IntegerUtils.initObject(globalMap.get("currentPageSize")));
            }

            globalMap.putAll(basePreparePagingSearchPendingTaskPagehelperserviceCalculateTotalPage(globalMap));

            copyMapToVO(globalMap,
                        outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Moves one pending task to in-progress in its own new transaction, independent of any caller
     * transaction.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public UpdatePendingTaskToInProgressOutput updatePendingTaskToInProgress(UpdatePendingTaskToInProgressInput inputVO,
                                                                             Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        UpdatePendingTaskToInProgressOutput outputVO = new UpdatePendingTaskToInProgressOutput();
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

            // The parent is looked up first. An empty result means the task was already approved
            // or rejected, so the update is never run. A null result throws on isEmpty and is also
            // returned as "N".
            globalMap.put("parent",
                          baseUpdatePendingTaskToInProgressGetPendingTaskParent(globalMap));

            if (((Map) globalMap.get("parent")).isEmpty()) {
                throw new CommonException("lang.message.error.pendingtask.already.approvedorrejected");
            }

            Map parent418 = (Map) globalMap.get("parent");
            if (parent418 != null) {
                // The parent's current workflow status and detail id go into the map before the
                // update, which is passed the same map.
                globalMap.put("currentWfStatusCode",
                              StringUtils.initObject(parent418.get("wfStatusCode")));
                globalMap.put("detailId",
                              StringUtils.initObject(parent418.get("detailId")));
            }

            // Stamped just before the update, so it holds the time of this call.
            globalMap.put("updatedDate",
                          WMSUtils.getCurrentTimestamp());

            baseUpdatePendingTaskToInProgressUpdatePendingTaskToInProgress(globalMap);

            copyMapToVO(globalMap,
                        outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error",
                         e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

}
