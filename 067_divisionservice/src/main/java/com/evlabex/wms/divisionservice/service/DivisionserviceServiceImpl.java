/*
 * Runs the division maintenance operations: paged and unpaged search, drop lists, add, update and
 * delete, detail views, workflow execution of approved tasks, and report rows. Validation failures
 * and caught exceptions come back as an output with isSuccess N and a message instead of being
 * thrown, and an output left without isSuccess is set to Y. Writes run in REQUIRED transactions
 * and reads in SUPPORTS. executeWF reuses addDivision, updateDivision and deleteDivisionMulti
 * through private helpers that turn a nested N back into an exception. searchDivision calls
 * pagehelperservice twice, once for the page count and once for the data table.
 */
package com.evlabex.wms.divisionservice.service;

import com.evlabex.wms.divisionservice.dao.DivisionserviceDao;
import com.evlabex.wms.divisionservice.vo.AddDivisionInput;
import com.evlabex.wms.divisionservice.vo.AddDivisionOutput;
import com.evlabex.wms.divisionservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.divisionservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.divisionservice.vo.ConstructResultReportInput;
import com.evlabex.wms.divisionservice.vo.ConstructResultReportOutput;
import com.evlabex.wms.divisionservice.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.divisionservice.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.divisionservice.vo.CreateReportResultInput;
import com.evlabex.wms.divisionservice.vo.CreateReportResultOutput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionInput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionMultiInput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionMultiOutput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionOutput;
import com.evlabex.wms.divisionservice.vo.ExecuteWFInput;
import com.evlabex.wms.divisionservice.vo.ExecuteWFOutput;
import com.evlabex.wms.divisionservice.vo.GetChannelTenantListForDeleteInput;
import com.evlabex.wms.divisionservice.vo.GetChannelTenantListForDeleteOutput;
import com.evlabex.wms.divisionservice.vo.GetDetailDivisionInput;
import com.evlabex.wms.divisionservice.vo.GetDetailDivisionOutput;
import com.evlabex.wms.divisionservice.vo.GetDetailfromMapInput;
import com.evlabex.wms.divisionservice.vo.GetDetailfromMapOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionByTenantInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionByTenantOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDetailPendingTaskInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDetailPendingTaskOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListByTenantIdUserInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListByTenantIdUserOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListOutput;
import com.evlabex.wms.divisionservice.vo.GetTenantCodefromDivisionCodeInput;
import com.evlabex.wms.divisionservice.vo.GetTenantCodefromDivisionCodeOutput;
import com.evlabex.wms.divisionservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.divisionservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionDownloadReportCSVInput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionDownloadReportCSVOutput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionInput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionOutput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionReportInput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionReportOutput;
import com.evlabex.wms.divisionservice.vo.UpdateDivisionInput;
import com.evlabex.wms.divisionservice.vo.UpdateDivisionOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Division maintenance. Every public method validates the request map, copies the input VO into
 * globalMap, runs its steps on named keys of that map and copies the map back into the output VO by
 * property name.
 */
@Service
public class DivisionserviceServiceImpl extends BaseConfiguratorService implements DivisionserviceService {

    /**
     * Every DAO call below receives the whole globalMap, including any loop key put there just
     * before the call.
     */
    @Autowired
    private DivisionserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(DivisionserviceServiceImpl.class);
    /**
     * START_TIME, TIMEOUT and ancestorList are forwarded unchanged from globalMap into each
     * pagehelperservice request.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    /**
     * Key names shared with the validated map and with the maps returned by called services.
     */
    private static final String STRUCTURE = "structure";
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * Fixed text logged with every caught exception, the stack trace attached.
     */
    private static final String ERROR = "Error";

    /**
     * Method Name: searchDivision
     * 
     * One page of the divisions of the searched tenants (the tenants of the session when none is searched),
     * counted, paged and turned into a data table by pagehelperservice.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchDivisionOutput searchDivision(SearchDivisionInput inputVO, Map inputMap) {
        // The VO's toString runs only when debug logging is enabled, yet the text is written at
        // info level.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchDivisionOutput outputVO = new SearchDivisionOutput();
        // validateServiceImpl gives back the map that every later step shares. When its isSuccess
        // is N, the reply carries only isSuccess and message, and no DAO or service call is made.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // Only the exact string N stops here; a null or any other isSuccess lets the method go on.
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            // Runs after validation, so each VO property replaces the validated request value of
            // the same name, even when the VO value is null.
            copyVOToMap(inputVO, globalMap);

            // putAll lays the defaults over globalMap: a blank divisionCode or divisionName
            // becomes %, and a missing tenantCode becomes the searched or the session tenant list.
            // Keys the request already filled are not touched.
            globalMap.putAll(baseSearchCriteria(globalMap));
            // Counts the matching rows before paging. When no row map comes back, totalRecord is
            // not set here and any value already in globalMap is used.
            Map totalRecordMap = appDao.baseSearchDivisionGetTotalRecord(globalMap);
            if (totalRecordMap != null) {
                // The count is normalized through IntegerUtils before the page count and the data
                // table read it.
                globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
            }
            // Needs totalRecord and pageSize in globalMap; the totalPage it adds is read later by
            // the data table step.
            globalMap.putAll(baseSearchDivisionCalculateTotalPage(globalMap));
            // Example: page 2 with pageSize 10 puts 20 under currentPage for the DIVISION query. A
            // missing pageSize makes the unboxing below throw NullPointerException, which the
            // catch reports as N.
            int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
            // page index times page size gives the row offset of the page
            globalMap.put("currentPage", currentPage
                    * ((Integer) globalMap.get("pageSize")).intValue());
            // The DIVISION query runs while currentPage holds that row offset, and its rows go
            // under divisionResult.
            globalMap.put("divisionResult", appDao.baseSearchDivisionGetDIVISION(globalMap));
            // Restores the page index, so pagehelperservice and the reply get 2 again in the
            // example, not 20.
            globalMap.put("currentPage", currentPage);
            // Merges listDivision, the returnMap that pagehelperservice builds from divisionResult
            // and the paging figures.
            globalMap.putAll(baseSearchDivisionConvertToDataTable(globalMap));

            // Only keys whose names match a writable output property reach the VO, so working keys
            // such as divisionResult are dropped unless the output has such a setter.
            copyMapToVO(globalMap, outputVO);
            // An output that came back without isSuccess counts as success: Y is set, and the
            // message comes from globalMap, which may be null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Any failure, including a pagehelperservice N rethrown as CommonException, ends here
            // as N with the exception message; nothing is rethrown to the caller.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: appendWildcardToSearchCriteria
     * 
     * Wraps searchCriteria in % for a LIKE search; no criteria gives %.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Example: abc becomes %abc%. Only a null value takes the first branch, so an empty
            // value is still wrapped by the second.
            if (globalMap.get("searchCriteria") == null) {
                globalMap.put("searchCriteria", StringUtils.initObject("%"));
            } else {
                globalMap.put("searchCriteria",
                        "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
            }

            // The wrapped value leaves the method only through the output's searchCriteria
            // property.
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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getDivisionByTenant
     * 
     * The divisions of each tenant of inputTenantId, in the order of the tenants.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDivisionByTenantOutput getDivisionByTenant(GetDivisionByTenantInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDivisionByTenantOutput outputVO = new GetDivisionByTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            List listDivision = new ArrayList();
            // A missing inputTenantId gives an empty listDivision rather than an error. A value
            // that is not a List makes the cast throw ClassCastException, reported as N.
            List inputTenantId = (List) globalMap.get("inputTenantId");
            if (inputTenantId != null) {
                for (int i = 0; i < inputTenantId.size(); i++) {
                    // A fresh map per tenant goes under id_loop, so each DAO call sees only the
                    // current tenant id, under the key id.
                    Map idMap = new HashMap();
                    idMap.put("id", inputTenantId.get(i));
                    globalMap.put("id_loop", idMap);
                    // Rows are appended in tenant order; no de-duplication across tenants happens
                    // here.
                    listDivision.addAll(appDao.baseGetDivisionByTenantGetDIVISION(globalMap));
                }
                // Removes the loop key once the loop ends, so it is not left in globalMap for the
                // output copy.
                globalMap.remove("id_loop");
            }
            // Always set, empty when there are no tenants, so the output's listDivision is not
            // left null on success.
            globalMap.put("listDivision", listDivision);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getDivisionDropList
     * 
     * Drop list (value, text) of the divisions of the tenants of tenantIdList.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDivisionDropListOutput getDivisionDropList(GetDivisionDropListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDivisionDropListOutput outputVO = new GetDivisionDropListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The query result is stored under data unchanged; this method does no filtering or
            // mapping to value and text.
            globalMap.put("data", appDao.baseGetDivisionDropListGetDIVISION(globalMap));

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getDivisionDropListByTenantIdUser
     * 
     * Drop list (value, text) of the active, not deleted divisions of the tenants of the user.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDivisionDropListByTenantIdUserOutput getDivisionDropListByTenantIdUser(GetDivisionDropListByTenantIdUserInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDivisionDropListByTenantIdUserOutput outputVO = new GetDivisionDropListByTenantIdUserOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The rows go under divisionList unchanged; filtering by user, status or deletion is
            // left to the DAO call.
            globalMap.put("divisionList", appDao.baseGetDivisionDropListByTenantIdUserGetDIVISION(globalMap));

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: updateDivision
     * 
     * Updates the division and replaces its tenant links with those of tenantCode.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UpdateDivisionOutput updateDivision(UpdateDivisionInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        UpdateDivisionOutput outputVO = new UpdateDivisionOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Stamped once before the writes, so every statement of this call sees the same
            // updateDate.
            globalMap.put("updateDate", WMSUtils.getCurrentTimestamp());
            // Order matters: update the division, delete all its tenant links, then insert one
            // link per entry of tenantCode. The links are replaced, not merged.
            appDao.baseUpdateDivisionUpdateDIVISION(globalMap);
            appDao.baseUpdateDivisionDeleteDIivisionTenant(globalMap);
            // A null tenantCode leaves the division with no tenant links after the delete above.
            List tenantCode = (List) globalMap.get("tenantCode");
            if (tenantCode != null) {
                for (int i = 0; i < tenantCode.size(); i++) {
                    // A new map per tenant under mapUi_loop holds the current code as codeUi for
                    // the link insert.
                    Map mapUi = new HashMap();
                    mapUi.put("codeUi", tenantCode.get(i));
                    globalMap.put("mapUi_loop", mapUi);
                    // Each link gets its own new UUID under idDivTenUi, overwritten on every pass
                    // before its insert.
                    globalMap.put("idDivTenUi", WMSUtils.generateUUID());
                    appDao.baseUpdateDivisionSaveDivTenant(globalMap);
                }
                // Removes the loop key once the links are written.
                globalMap.remove("mapUi_loop");
            }

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            // The exception is swallowed here so that N can be returned, so the transaction is
            // marked rollback-only explicitly. Without this, the update and link changes already
            // made would commit when the method returns normally.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getDivisionDetailPendingTask
     * 
     * The division a pending task holds: the entries of its detailJSON, added to data.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDivisionDetailPendingTaskOutput getDivisionDetailPendingTask(GetDivisionDetailPendingTaskInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDivisionDetailPendingTaskOutput outputVO = new GetDivisionDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // A data map from the request is reused and extended in place; a missing one is
            // created, so the detail entries still have a holder.
            Map data = (Map) globalMap.get("data");
            if (data == null) {
                data = new HashMap();
                globalMap.put("data", data);
            }
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                // putAll lets the detailJSON entries overwrite keys of the same name already in
                // data.
                data.putAll(detailJSON);
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: executeWF
     * 
     * Runs an approved pending task: parentJSON.actionTypeCode CREATE adds, UPDATE updates and DELETE
     * deletes the division of detailJSON; any other code changes nothing.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        ExecuteWFOutput outputVO = new ExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Copies the division fields out of the task detail into top-level keys, where the
            // add, update and delete helpers read them. Without detailJSON, those keys keep
            // whatever the request already held.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("divisionCode", StringUtils.initObject(detailJSON.get("divisionCode")));
                globalMap.put("divisionName", StringUtils.initObject(detailJSON.get("divisionName")));
                globalMap.put("divisionDescription", StringUtils.initObject(detailJSON.get("divisionDescription")));
                // divisionStatus goes through BooleanUtils and the other text fields through
                // StringUtils; tenantCode and codeList stay Lists.
                globalMap.put("divisionStatus", BooleanUtils.initObject(detailJSON.get("divisionStatus")));
                globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
                // A tenantCode or codeList that is not a List makes the cast throw
                // ClassCastException, reported as N.
                globalMap.put("tenantCode", (List) detailJSON.get("tenantCode"));
                globalMap.put("codeList", (List) detailJSON.get("codeList"));
            }
            // createdBy and actionTypeCode come from the task header, not from its detail.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
                globalMap.put("actionTypeCode", StringUtils.initObject(parentJSON.get("actionTypeCode")));
            }
            // The three checks are separate ifs on one string, so at most one branch runs; each
            // merges back the structure returned by its nested call.
            if (StringUtils.equals(globalMap.get("actionTypeCode"), "CREATE")) {
                // The helper calls addDivision directly on this bean with globalMap as the request
                // map, so the nested call validates again and writes within this method's
                // transaction.
                globalMap.putAll(baseExecuteWFCallAddDivision(globalMap));
            }
            if (StringUtils.equals(globalMap.get("actionTypeCode"), "UPDATE")) {
                globalMap.putAll(baseExecuteWFCallUpdateDivision(globalMap));
            }
            if (StringUtils.equals(globalMap.get("actionTypeCode"), "DELETE")) {
                globalMap.putAll(baseExecuteWFCallDeleteDivisionMulti(globalMap));
            }

            // The reply includes the structure merged back from whichever nested call ran.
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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: deleteDivision
     * 
     * Deletes the division of divisionCode with its tenant links.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteDivisionOutput deleteDivision(DeleteDivisionInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        DeleteDivisionOutput outputVO = new DeleteDivisionOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Deletes the tenant links before the division row, both within this method's
            // transaction.
            appDao.baseDeleteDivisionDeleteDivisionTenant(globalMap);
            appDao.baseDeleteDivisionDeleteDivision(globalMap);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getChannelTenantListForDelete
     * 
     * The rows of channelTenantList whose tenantCode is one of the comma separated codes of
     * tenantCodeInput.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelTenantListForDeleteOutput getChannelTenantListForDelete(GetChannelTenantListForDeleteInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetChannelTenantListForDeleteOutput outputVO = new GetChannelTenantListForDeleteOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            List channelTenantIdList = new ArrayList();
            List tenantCodes = new ArrayList();
            // tenantCodeInput is split on commas and each code is trimmed, so "T1, T2" yields T1
            // and T2. A missing input matches nothing and gives an empty list.
            if (globalMap.get("tenantCodeInput") != null) {
                for (String code : StringUtils.initObject(globalMap.get("tenantCodeInput")).split(",")) {
                    tenantCodes.add(code.trim());
                }
            }
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null) {
                for (int i = 0; i < channelTenantList.size(); i++) {
                    Map channelTenant = (Map) channelTenantList.get(i);
                    // Matching is exact and case-sensitive after trimming. Each kept row is copied
                    // into a new map with only these five fields, each passed through StringUtils.
                    if (tenantCodes.contains(StringUtils.initObject(channelTenant.get("tenantCode")))) {
                        Map channelTenantIdMap = new HashMap();
                        channelTenantIdMap.put("channelTenantId", StringUtils.initObject(channelTenant.get("channelTenantId")));
                        channelTenantIdMap.put("tenantCode", StringUtils.initObject(channelTenant.get("tenantCode")));
                        channelTenantIdMap.put("tenantName", StringUtils.initObject(channelTenant.get("tenantName")));
                        channelTenantIdMap.put("channelCode", StringUtils.initObject(channelTenant.get("channelCode")));
                        channelTenantIdMap.put("channelName", StringUtils.initObject(channelTenant.get("channelName")));
                        channelTenantIdList.add(channelTenantIdMap);
                    }
                }
            }
            // Always set, even when empty, so this step never leaves channelTenantIdList null.
            globalMap.put("channelTenantIdList", channelTenantIdList);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: deleteDivisionMulti
     * 
     * Marks each division of codeList deleted, by createdBy.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteDivisionMultiOutput deleteDivisionMulti(DeleteDivisionMultiInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        DeleteDivisionMultiOutput outputVO = new DeleteDivisionMultiOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Stamped once and shared by every code's update, so all divisions of one call get the
            // same updateDate.
            globalMap.put("updateDate", WMSUtils.getCurrentTimestamp());
            List codeList = (List) globalMap.get("codeList");
            if (codeList != null) {
                // One DAO update per code, each seeing its code as code under codeMap_loop. A null
                // codeList updates nothing and still reports Y.
                for (int i = 0; i < codeList.size(); i++) {
                    Map codeMap = new HashMap();
                    codeMap.put("code", codeList.get(i));
                    globalMap.put("codeMap_loop", codeMap);
                    appDao.baseDeleteDivisionMultiUpdateDIVISION(globalMap);
                }
                // Removes the loop key once every code is processed.
                globalMap.remove("codeMap_loop");
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getTenantCodefromDivisionCode
     * 
     * The tenant codes linked to the division of divisionCode.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetTenantCodefromDivisionCodeOutput getTenantCodefromDivisionCode(GetTenantCodefromDivisionCodeInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetTenantCodefromDivisionCodeOutput outputVO = new GetTenantCodefromDivisionCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            List tenantCodeList = new ArrayList();
            // Keeps only the tenantCode column of each row, in row order; a null result gives an
            // empty list.
            List tenantRows = appDao.baseGetTenantCodefromDivisionCodeGetDIVISION(globalMap);
            if (tenantRows != null) {
                for (int i = 0; i < tenantRows.size(); i++) {
                    tenantCodeList.add(((Map) tenantRows.get(i)).get("tenantCode"));
                }
            }
            globalMap.put("tenantCodeList", tenantCodeList);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getDetailfromMap
     * 
     * The display fields of a division detail map (as getDetailDivision gives it): the tenant names
     * joined with ", " and the status as lang.active / lang.inactive.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailfromMapOutput getDetailfromMap(GetDetailfromMapInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDetailfromMapOutput outputVO = new GetDetailfromMapOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Without listDetail nothing is derived, and the output carries only what the request
            // held.
            Map listDetail = (Map) globalMap.get("listDetail");
            if (listDetail != null) {
                // The code goes out as divisionCodeInput, not divisionCode.
                globalMap.put("divisionCodeInput", StringUtils.initObject(listDetail.get("divisionCode")));
                globalMap.put("divisionName", StringUtils.initObject(listDetail.get("divisionName")));
                globalMap.put("divisionDescription", StringUtils.initObject(listDetail.get("divisionDescription")));
                globalMap.put("divisionTenantDisplay", StringUtils.initObject(listDetail.get("divisionTenantDisplay")));
                globalMap.put("divisionStatus", BooleanUtils.initObject(listDetail.get("divisionStatus")));
                // divisionStatus is turned into a Boolean first. Only Boolean.TRUE yields
                // lang.active, so false and null both give lang.inactive.
                globalMap.put("divisionStatusText",
                        Boolean.TRUE.equals(globalMap.get("divisionStatus")) ? "lang.active" : "lang.inactive");
                List tenantNames = new ArrayList();
                List tenantList = (List) listDetail.get("tenantList");
                if (tenantList != null) {
                    for (int i = 0; i < tenantList.size(); i++) {
                        tenantNames.add(StringUtils.initObject(((Map) tenantList.get(i)).get("tenantName")));
                    }
                }
                // Example: tenants A and B give "A, B"; a missing tenantList gives an empty
                // string.
                globalMap.put("tenantName", String.join(", ", tenantNames));
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: getDetailDivision
     * 
     * The division of divisionCode with its tenants (tenantCode, tenantName) under tenantList.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailDivisionOutput getDetailDivision(GetDetailDivisionInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDetailDivisionOutput outputVO = new GetDetailDivisionOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // A division that is not found still yields a listDetail map holding just tenantList,
            // rather than an error.
            Map listDetail = appDao.baseGetDetailDivisionGetDIVISION(globalMap);
            if (listDetail == null) {
                listDetail = new HashMap();
            }
            // The tenant rows are attached under tenantList, the key from which getDetailfromMap
            // reads the tenant names.
            listDetail.put("tenantList", appDao.baseGetDetailDivisionGettenantcode(globalMap));
            globalMap.put("listDetail", listDetail);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: addDivision
     * 
     * Saves a new active division and links it to each tenant of tenantCode.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public AddDivisionOutput addDivision(AddDivisionInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        AddDivisionOutput outputVO = new AddDivisionOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // createDate is stamped before the division is saved and its links are inserted.
            globalMap.put("createDate", WMSUtils.getCurrentTimestamp());
            // The division row is saved before its links. Each link gets a fresh UUID as idJoin
            // and its tenant as idtenantCode under tenantCodeMap_loop.
            appDao.baseAddDivisionSaveDIVISION(globalMap);
            List tenantCode = (List) globalMap.get("tenantCode");
            // A null tenantCode saves the division without any tenant link.
            if (tenantCode != null) {
                for (int i = 0; i < tenantCode.size(); i++) {
                    Map tenantCodeMap = new HashMap();
                    tenantCodeMap.put("idtenantCode", tenantCode.get(i));
                    globalMap.put("tenantCodeMap_loop", tenantCodeMap);
                    globalMap.put("idJoin", WMSUtils.generateUUID());
                    appDao.baseAddDivisionSaveDivisionTenant(globalMap);
                }
                // Removes the loop key once the links are written.
                globalMap.remove("tenantCodeMap_loop");
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: searchDivisionReport
     * 
     * Every division matching the search filters, unpaged, for the report.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchDivisionReportOutput searchDivisionReport(SearchDivisionReportInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchDivisionReportOutput outputVO = new SearchDivisionReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Uses the same filter defaults as searchDivision but no count or paging: every
            // matching row goes under divisions.
            globalMap.putAll(baseSearchCriteria(globalMap));
            globalMap.put("divisions", appDao.baseSearchDivisionReportGetACCOUNT(globalMap));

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: createReportResult
     * 
     * One report row of the division with its tenants and the result message.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateReportResultOutput createReportResult(CreateReportResultInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CreateReportResultOutput outputVO = new CreateReportResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Builds the shared row, then adds the request's tenantList and message as fields of
            // that row.
            Map dataReport = baseConstructDataReport(globalMap);
            dataReport.put("tenantList", (List) globalMap.get("tenantList"));
            // Read before the removal below, so the row keeps the incoming message.
            dataReport.put("message", StringUtils.initObject(globalMap.get(MESSAGE)));
            globalMap.put("dataReport", dataReport);
            List divisionResultReports = new ArrayList();
            // The same row object goes both under dataReport and as the only element of
            // divisionResultReports.
            divisionResultReports.add(dataReport);
            globalMap.put("divisionResultReports", divisionResultReports);
            // message was an input of the report, not the reply's message
            globalMap.remove(MESSAGE);

            copyMapToVO(globalMap, outputVO);
            // With message removed, the success branch sets a null message on the reply.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: constructResultReport
     * 
     * One report row of the division.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructResultReportOutput constructResultReport(ConstructResultReportInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        ConstructResultReportOutput outputVO = new ConstructResultReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Unlike createReportResult, it adds no tenantList or message to the row, and the
            // incoming message stays in globalMap and becomes the reply's message.
            Map dataReport = baseConstructDataReport(globalMap);
            globalMap.put("dataReport", dataReport);
            List divisionResultReports = new ArrayList();
            divisionResultReports.add(dataReport);
            globalMap.put("divisionResultReports", divisionResultReports);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: searchDivisionDownloadReportCSV
     * 
     * Every division matching the search filters, unpaged, as divisions and as newDivisions rows
     * keyed by the column titles.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchDivisionDownloadReportCSVOutput searchDivisionDownloadReportCSV(SearchDivisionDownloadReportCSVInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchDivisionDownloadReportCSVOutput outputVO = new SearchDivisionDownloadReportCSVOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Uses the same filter defaults as searchDivision, with no paging.
            globalMap.putAll(baseSearchCriteria(globalMap));
            List divisions = appDao.baseSearchDivisionDownloadReportCSVGetACCOUNT(globalMap);
            List newDivisions = new ArrayList();
            if (divisions != null) {
                for (int i = 0; i < divisions.size(); i++) {
                    Map division = (Map) divisions.get(i);
                    // LinkedHashMap keeps the columns in code, name, tenant, status order.
                    Map row = new LinkedHashMap();
                    // The column titles come from the request. Two titles with the same text
                    // collapse into one column, with the later value winning.
                    row.put(StringUtils.initObject(globalMap.get("divisionCodeTitle")), division.get("divisionCode"));
                    row.put(StringUtils.initObject(globalMap.get("divisionNameTitle")), division.get("divisionName"));
                    row.put(StringUtils.initObject(globalMap.get("divisionTenantTitle")), division.get("tenantName"));
                    // The status is passed through as the row holds it, without any conversion to
                    // text.
                    row.put(StringUtils.initObject(globalMap.get("divisionStatusTitle")), division.get("divisionStatus"));
                    newDivisions.add(row);
                }
            }
            // The raw rows stay under divisions, next to the titled rows under newDivisions.
            globalMap.put("divisions", divisions);
            globalMap.put("newDivisions", newDivisions);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: createPendingTaskReportData
     * 
     * The pending task with one row per field of newValue, holding its old and new value.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        CreatePendingTaskReportDataOutput outputVO = new CreatePendingTaskReportDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            List oldValues = new ArrayList();
            Map oldValue = (Map) globalMap.get("oldValue");
            Map newValue = (Map) globalMap.get("newValue");
            // One row per key of newValue, in that map's iteration order. A key absent from
            // oldValue, or a missing oldValue, gives a null oldValue. Example: newValue {name: B}
            // and oldValue {name: A} give field name, oldValue A, newValue B.
            if (newValue != null) {
                // Keys present only in oldValue produce no row.
                for (Iterator it = newValue.keySet().iterator(); it.hasNext();) {
                    Object key = it.next();
                    Map row = new HashMap();
                    row.put("field", key);
                    row.put("oldValue", oldValue == null ? null : oldValue.get(key));
                    row.put("newValue", newValue.get(key));
                    oldValues.add(row);
                }
            }
            // A missing pendingTask is created, so the rows still have a holder; an existing one
            // is changed in place.
            Map pendingTask = (Map) globalMap.get("pendingTask");
            if (pendingTask == null) {
                pendingTask = new HashMap();
                globalMap.put("pendingTask", pendingTask);
            }
            // oldValues replaces any entry of that name the task already had.
            pendingTask.put("oldValues", oldValues);
            List results = new ArrayList();
            // The single pending task goes in as the only element of results.
            results.add(pendingTask);
            globalMap.put("results", results);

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * Method Name: mergeCCIDataWithIconForReportResult
     * 
     * Gives each report row of fileFormatterMap the switch and check box icon of its divisionStatus.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
            return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // fileFormatterMap is read as a List of row maps, and each row is changed in place. A
            // missing value changes nothing.
            List fileFormatterList = (List) globalMap.get("fileFormatterMap");
            if (fileFormatterList != null) {
                for (int i = 0; i < fileFormatterList.size(); i++) {
                    Map fileFormatterMap = (Map) fileFormatterList.get(i);
                    // Only a divisionStatus that BooleanUtils turns into TRUE counts as active;
                    // anything else gets the Disable icons.
                    boolean active = Boolean.TRUE.equals(BooleanUtils.initObject(fileFormatterMap.get("divisionStatus")));
                    // The icon values come from the request keys iconSwitchEnable,
                    // iconSwitchDisable, iconCheckBoxEnable and iconCheckBoxDisable.
                    fileFormatterMap.put("iconSwitch", StringUtils.initObject(
                            globalMap.get(active ? "iconSwitchEnable" : "iconSwitchDisable")));
                    fileFormatterMap.put("iconCheckBox", StringUtils.initObject(
                            globalMap.get(active ? "iconCheckBoxEnable" : "iconCheckBoxDisable")));
                }
            }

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

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}

        return outputVO;
    }

    /**
     * The search filters: % for an empty code or name, and as tenantCode the searched tenants, or the
     * session's tenants when none is searched.
     */
    private Map baseSearchCriteria(Map globalMap) throws Exception {
        // Returns only the keys it defaults; keys that have a value are left out, so the caller's
        // putAll keeps the caller's filters.
        Map result = new HashMap();
        // CheckMtUtil.hasValue decides what counts as blank.
        if (!CheckMtUtil.hasValue(globalMap.get("divisionCode"))) {
            result.put("divisionCode", "%");
        }
        if (!CheckMtUtil.hasValue(globalMap.get("divisionName"))) {
            result.put("divisionName", "%");
        }
        // A tenantCode with a value wins. Otherwise a searchListTen that is not null, even an
        // empty list, beats tenantSession.
        if (!CheckMtUtil.hasValue(globalMap.get("tenantCode"))) {
            if (globalMap.get("searchListTen") == null) {
                result.put("tenantCode", (List) globalMap.get("tenantSession"));
            } else {
                result.put("tenantCode", (List) globalMap.get("searchListTen"));
            }
        }
        return result;
    }

    /**
     * Asks pagehelperservice for the number of pages of totalRecord rows at pageSize rows a page.
     */
    private Map baseSearchDivisionCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        // A fresh request map carries only structure, the paging figures, and the _startTime_,
        // _timeout_ and ancestorList keys, so no other globalMap key goes to pagehelperservice.
        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map fills both argument positions of the call.
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });
        // An N from pagehelperservice becomes a CommonException with its message, which
        // searchDivision's catch reports as N.
        if ("N".equals(mapOutput.get(IS_SUCCESS))) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        result.put("totalPage", mapOutput.get("totalPage"));
        return result;
    }

    /**
     * Sends the rows and paging figures to pagehelperservice; its returnMap becomes listDivision.
     */
    private Map baseSearchDivisionConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        mapInput.put("tableData", (List) globalMap.get("divisionResult"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        // currentPage is the page index again here, restored after the DIVISION query.
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] { mapInput, mapInput });
        if ("N".equals(mapOutput.get(IS_SUCCESS))) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        // returnMap is stored as listDivision, the key the output's listDivision property is
        // copied from.
        result.put("listDivision", mapOutput.get("returnMap"));
        return result;
    }

    /**
     * The report fields shared by createReportResult and constructResultReport.
     */
    private Map baseConstructDataReport(Map globalMap) {
        // A new map per call, built only from globalMap. It reads divisionDesc, while the add and
        // update paths use divisionDescription.
        Map dataReport = new HashMap();
        dataReport.put("pageType", StringUtils.initObject(globalMap.get("pageType")));
        dataReport.put("divisionCode", StringUtils.initObject(globalMap.get("divisionCode")));
        dataReport.put("divisionName", StringUtils.initObject(globalMap.get("divisionName")));
        dataReport.put("divisionDesc", StringUtils.initObject(globalMap.get("divisionDesc")));
        dataReport.put("divisionStatus", BooleanUtils.initObject(globalMap.get("divisionStatus")));
        dataReport.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
        dataReport.put("remark", StringUtils.initObject(globalMap.get("remark")));
        dataReport.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
        return dataReport;
    }

    /**
     * Adds the division of the workflow fields; a nested N is rethrown with its message.
     */
    private Map baseExecuteWFCallAddDivision(Map globalMap) throws Exception {
        Map result = new HashMap();
        // The VO is filled from the keys set by executeWF. divisionStatus is not set here, unlike
        // in the update helper.
        AddDivisionInput inputVO = new AddDivisionInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setTenantCode((List) globalMap.get("tenantCode"));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setTenantName(StringUtils.initObject(globalMap.get("tenantName")));
        inputVO.setDivisionCode(StringUtils.initObject(globalMap.get("divisionCode")));
        inputVO.setDivisionDescription(StringUtils.initObject(globalMap.get("divisionDescription")));
        inputVO.setDivisionName(StringUtils.initObject(globalMap.get("divisionName")));
        // globalMap goes in as the nested call's request map and is validated again there.
        AddDivisionOutput outputVO = addDivision(inputVO, globalMap);
        // The nested call catches its own errors and returns N; rethrowing here makes executeWF's
        // catch report that message.
        if ("N".equals(outputVO.getIsSuccess())) {
            throw new CommonException(outputVO.getMessage());
        }
        // Only structure is carried back to executeWF.
        result.put(STRUCTURE, outputVO.getStructure());
        return result;
    }

    /**
     * Updates the division of the workflow fields; a nested N is rethrown with its message.
     */
    private Map baseExecuteWFCallUpdateDivision(Map globalMap) throws Exception {
        Map result = new HashMap();
        UpdateDivisionInput inputVO = new UpdateDivisionInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setTenantCode((List) globalMap.get("tenantCode"));
        inputVO.setDivisionCode(StringUtils.initObject(globalMap.get("divisionCode")));
        inputVO.setTenantName(StringUtils.initObject(globalMap.get("tenantName")));
        inputVO.setDivisionDescription(StringUtils.initObject(globalMap.get("divisionDescription")));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setDivisionName(StringUtils.initObject(globalMap.get("divisionName")));
        // Passes divisionStatus, which the add helper leaves out.
        inputVO.setDivisionStatus(BooleanUtils.initObject(globalMap.get("divisionStatus")));
        // Same nested-call rule as in the add helper: an N comes back as a CommonException.
        UpdateDivisionOutput outputVO = updateDivision(inputVO, globalMap);
        if ("N".equals(outputVO.getIsSuccess())) {
            throw new CommonException(outputVO.getMessage());
        }
        result.put(STRUCTURE, outputVO.getStructure());
        return result;
    }

    /**
     * Marks deleted the divisions of codeList, or of divisionCode when the task has no codeList; a
     * nested N is rethrown with its message.
     */
    private Map baseExecuteWFCallDeleteDivisionMulti(Map globalMap) throws Exception {
        Map result = new HashMap();
        DeleteDivisionMultiInput inputVO = new DeleteDivisionMultiInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
        List codeList = (List) globalMap.get("codeList");
        // A task with only divisionCode becomes a one-element codeList; for example, D1 gives
        // [D1].
        if (codeList == null) {
            codeList = new ArrayList();
            codeList.add(globalMap.get("divisionCode"));
        }
        inputVO.setCodeList(codeList);
        // The nested call marks each code deleted with createdBy from the task header.
        DeleteDivisionMultiOutput outputVO = deleteDivisionMulti(inputVO, globalMap);
        if ("N".equals(outputVO.getIsSuccess())) {
            throw new CommonException(outputVO.getMessage());
        }
        result.put(STRUCTURE, outputVO.getStructure());
        return result;
    }

    /**
     * Copies every readable JavaBeans property of the VO into the map under its property name,
     * overwriting existing keys. Null values are copied too, so an unset VO field clears a request
     * value. Getter-only properties such as class from getClass are included.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }

    /**
     * Calls every setter of the VO with the map value of the same name, passing null for absent
     * keys, so every settable output property is overwritten. A value of the wrong type makes
     * invoke throw IllegalArgumentException, which the callers report as N.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // database counts come back as BigInteger; the VOs expect int
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    // intValue keeps only the low 32 bits, so a count above Integer.MAX_VALUE
                    // wraps around.
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
