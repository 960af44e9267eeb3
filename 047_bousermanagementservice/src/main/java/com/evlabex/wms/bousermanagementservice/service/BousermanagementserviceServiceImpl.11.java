package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.dao.BousermanagementserviceDao;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataInput;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckPasswordExpiredAlertInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckPasswordExpiredAlertOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteChangePasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteChangePasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteHistoryMaxPasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteHistoryMaxPasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.bousermanagementservice.vo.SaveChangePasswordHistoryInput;
import com.evlabex.wms.bousermanagementservice.vo.SaveChangePasswordHistoryOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.LongUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public operation validates inputMap, copies inputVO into the resulting globalMap, runs its
 * steps on that map, then copies the map back into the output. Failures come back as isSuccess N
 * with a message, not as an exception.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService {

    @Autowired
    private BousermanagementserviceDao appDao;
    private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);

    /**
     * SUPPORTS joins the caller's transaction when there is one and otherwise runs without a
     * transaction.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckPasswordExpiredAlertOutput checkPasswordExpiredAlert(CheckPasswordExpiredAlertInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CheckPasswordExpiredAlertOutput outputVO = new CheckPasswordExpiredAlertOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A failed validation returns at once with its own isSuccess and message, before inputVO
        // is copied into globalMap.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // ===================== Process ==================== //
            // Check password expired alert

// copy input vo to global hashmap
            copyVOToMap(inputVO, globalMap);

// process
            globalMap.put("userId", StringUtils.initObject(globalMap.get("userId")).toUpperCase());
            // userId was upper-cased on the line above, so the history lookup and every later step
            // use the upper-case form.
            globalMap.put("passwordHistoryList", baseCheckPasswordExpiredAlertGetPasswordHistory(globalMap));
            // putAll merges every key the configuration lookup returns, so each one overwrites any
            // value of the same name copied from inputVO.
            globalMap.putAll(baseCheckPasswordExpiredAlertGetDetailCBBConfiguration(globalMap));

            Map configuration = (Map) globalMap.get("configuration");
            // Each value is read only when configuration exists. Without it these keys stay unset,
            // and any calculation below that unboxes them throws.
            if (configuration != null) {
                globalMap.put("passExpAction", StringUtils.initObject(configuration.get("passExpAction")));
            }

            if (configuration != null) {
                globalMap.put("passwordValidityDay", IntegerUtils.initObject(configuration.get("passwordValidityDay")));
            }

            if (configuration != null) {
                globalMap.put("passwordExpAlertDay", IntegerUtils.initObject(configuration.get("passwordExpAlertDay")));
            }

            if (configuration != null) {
                globalMap.put("enableLDAPConfig", BooleanUtils.initObject(configuration.get("enableLDAPConfig")));
            }

            // The alert is computed only when there is at least one history entry and LDAP
            // configuration is not enabled; otherwise alertExpired is never set. A null
            // passwordHistoryList makes size() throw, which the catch turns into N.
            if ((((List) globalMap.get("passwordHistoryList")).size() != 0)
                    && BooleanUtils.equals(globalMap.get("enableLDAPConfig"), false)) {
                List passwordHistory = (List) globalMap.get("passwordHistoryList");
                if (passwordHistory != null && passwordHistory.size() > 0) {
                    // only the first history entry is taken
                    int cnt = 0;
                    // Only the entry at index 0 is read, so createdDate comes from whichever entry
                    // the history lookup returns first.
                    if (cnt < passwordHistory.size()) {
                        Map passwordHistoryMap = (Map) passwordHistory.get(cnt);
                        globalMap.put("passwordHistoryMap_loop", passwordHistoryMap);
                        globalMap.put("createdDate", DateUtils.convertToLong(((Map) globalMap.get("passwordHistoryMap_loop")).get("createdDate")));
                    }
                    // Removes the scratch entry so it is not left in globalMap when the map is
                    // copied to the output.
                    globalMap.remove("passwordHistoryMap_loop");
                }
                logger.debug("createdDate >>> " + StringUtils.convertToString(globalMap.get("createdDate")));

                // With passwordValidityDay 90 and passwordExpAlertDay 7, passwordValidDate is
                // createdDate + 90 days. The alert starts at createdDate + 83 days and ends at
                // createdDate + 89 days. So the alert covers the last 7 days before
                // passwordValidDate, both ends inclusive.
                globalMap.put("passwordValidDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("createdDate")), (Integer) globalMap.get("passwordValidityDay")));
                // passwordExpAlertDay is unboxed here. If configuration was null or lacked it,
                // this throws and the catch returns N instead of an alert.
                globalMap.put("dayForExpAlert", IntegerUtils.initObject(globalMap.get("passwordValidityDay")) - (Integer) globalMap.get("passwordExpAlertDay"));
                globalMap.put("passwordExpAlertStartDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("createdDate")), (Integer) globalMap.get("dayForExpAlert")));
                logger.debug("passwordExpAlertStartDate >>>" + StringUtils.convertToString(globalMap.get("passwordExpAlertStartDate")));

                globalMap.put("dayForExpAlertMax", IntegerUtils.initObject(globalMap.get("passwordValidityDay")) - 1);
                globalMap.put("passwordExpAlertEndDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("createdDate")), (Integer) globalMap.get("dayForExpAlertMax")));
                logger.debug("passwordExpAlertEndDate >>> " + StringUtils.convertToString(globalMap.get("passwordExpAlertEndDate")));

                globalMap.put("today", WMSUtils.getCurrentTimestamp());
                // A raw difference of the two timestamp values, negative once
                // passwordExpAlertEndDate has passed. It is not converted to days.
                globalMap.put("dayExpired", LongUtils.initObject(globalMap.get("passwordExpAlertEndDate")) - (Long) globalMap.get("today"));
                logger.debug("dayExpired >>>" + StringUtils.convertToString(globalMap.get("dayExpired")));
                // Both bounds are inclusive. Outside the window alertExpired is left unset rather
                // than set to false.
                if (DateUtils.afterInclusive(globalMap.get("today"), globalMap.get("passwordExpAlertStartDate"))
                        && DateUtils.beforeInclusive(globalMap.get("today"), globalMap.get("passwordExpAlertEndDate"))) {
                    logger.info("logExpiredAlert >>> ");
                    globalMap.put("alertExpired", BooleanUtils.initObject("true"));

                }

            }

            // =================== End Process ================== //
            // copy global map to output vo 
            copyMapToVO(globalMap, outputVO);

            // An isSuccess already present on the output after copyMapToVO is kept; only a null or
            // empty one becomes Y.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }

        } catch (Exception e) {
            // The exception is caught and never leaves the method, so rollbackFor does not trigger
            // a rollback. Callers learn of the failure only from isSuccess N and the message.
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
     * REQUIRED joins the caller's transaction, so the history delete commits or rolls back
     * together with it.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteHistoryMaxPasswordOutput deleteHistoryMaxPassword(DeleteHistoryMaxPasswordInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        DeleteHistoryMaxPasswordOutput outputVO = new DeleteHistoryMaxPasswordOutput();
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
            // ===================== Process ==================== //
            // Delete History Data Max Password

// copy input vo to global hashmap
            copyVOToMap(inputVO, globalMap);

// process
            globalMap.put("listMapId", baseDeleteHistoryMaxPasswordGetIdHistoryForDelete(globalMap));

            List listMapId = (List) globalMap.get("listMapId");
            if (listMapId != null && listMapId.size() > 0) {
                for (int cnt = 0; cnt < listMapId.size(); cnt++) {
                    Map listMap = (Map) listMapId.get(cnt);
                    globalMap.put("listMap_loop", listMap);
                    // An existing listOfStringId in globalMap is reused, so ids are appended after
                    // whatever it already holds. The subList indexes below count those entries
                    // too.
                    List listOfStringId = (List) globalMap.get("listOfStringId");
                    if (listOfStringId == null) {
                        listOfStringId = new ArrayList();
                        globalMap.put("listOfStringId", listOfStringId);
                    }
                    listOfStringId.add(((Map) globalMap.get("listMap_loop")).get("id"));
                }
                globalMap.remove("listMap_loop");
            }

            // listOfStringId exists only if the loop above added an id or globalMap already held
            // one. Otherwise size() is called on null, the exception is caught below, and the
            // method returns N.
            globalMap.put("countList", ((List<String>) (List) globalMap.get("listOfStringId")).size());
            // maxHistoryPasswordNew is only logged; the cut-off below uses maxHistoryPassword
            // itself.
            globalMap.put("maxHistoryPasswordNew", IntegerUtils.initObject(globalMap.get("maxHistoryPassword")) + 1);

            if (IntegerUtils.gte(globalMap.get("countList"), globalMap.get("maxHistoryPassword"))) {
                // Keeps the first maxHistoryPassword ids and passes the rest to the delete. For
                // example, with maxHistoryPassword 5 and 7 ids, subList(5, 7) holds the ids at
                // indexes 5 and 6. When countList equals maxHistoryPassword the sublist is empty,
                // but the delete step still runs. A negative maxHistoryPassword makes subList
                // throw. The sublist is a view backed by listOfStringId, so a change to either
                // list shows in the other.
                globalMap.put("listOfStringIdNew", ((List<String>) (List) globalMap.get("listOfStringId")).subList((Integer) globalMap.get("maxHistoryPassword"), (Integer) globalMap.get("countList")));
                logger.debug("countList " + StringUtils.convertToString(globalMap.get("countList")));
                logger.debug("maxHistoryPasswordNew " + StringUtils.convertToString(globalMap.get("maxHistoryPasswordNew")));
                logger.debug("listOfStringId " + StringUtils.convertToString(globalMap.get("listOfStringId")));
                logger.debug("listOfStringIdNew " + StringUtils.convertToString(globalMap.get("listOfStringIdNew")));
                baseDeleteHistoryMaxPasswordDeleteBO(globalMap);
            }

            // =================== End Process ================== //
            // copy global map to output vo 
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
     * REQUIRES_NEW suspends any caller transaction and commits this save on its own, so a later
     * rollback in the caller does not undo it.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public SaveChangePasswordHistoryOutput saveChangePasswordHistory(SaveChangePasswordHistoryInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        SaveChangePasswordHistoryOutput outputVO = new SaveChangePasswordHistoryOutput();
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
            // ===================== Process ==================== //
            // Save Change Password History
// copy input vo to global hashmap
            copyVOToMap(inputVO, globalMap);

// process
            baseSaveChangePasswordHistorySavePasswordHistory(globalMap);

            // =================== End Process ================== //
            // copy global map to output vo 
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
     * Runs in its own new transaction, so the delete is committed independently of the caller's
     * transaction.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public DeleteChangePasswordOutput deleteChangePassword(DeleteChangePasswordInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        DeleteChangePasswordOutput outputVO = new DeleteChangePasswordOutput();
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
            // ===================== Process ==================== //
            // Delete Change Password
// copy input vo to global hashmap
            copyVOToMap(inputVO, globalMap);

// process
            baseDeleteChangePasswordDeleteBO(globalMap);

            // =================== End Process ================== //
            // copy global map to output vo 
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

    private Map baseGetUserByUserIdAndPasswordGetBackOfficeUser(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        // The empty map created above is discarded; the DAO's result is returned as is.
        result = appDao.baseGetUserByUserIdAndPasswordGetBackOfficeUser(globalMap);

        return result;
    }

    /**
     * Passes userId through appendEmptyData under the same structure and returns the resulting
     * criteria under the userId key. Only an explicit N status counts as failure and is thrown as
     * CommonException; a null or any other status is taken as success. The helpers for userName,
     * branchCd, divisionCd and status below follow the same pattern.
     */
    private Map baseGetSearchUserBOAppendUserId(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("userId")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("userId", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetSearchUserBOAppendUserName(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("userName")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("userName", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetSearchUserBOAppendBranch(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("branchCd")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("branchCd", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetSearchUserBOAppendDivision(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("divisionCd")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("divisionCd", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetSearchUserBOAppendStatus(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("status")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("status", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetSearchUserBOCallGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        GetUserChannelTenantByChannelAndTenantListInput inputVO = new GetUserChannelTenantByChannelAndTenantListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
// set parameter
        inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
// set parameter
        inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
// set parameter
        inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
// set parameter
        inputVO.setTenantCodeList((List) globalMap.get("tenantCodeList"));
// getting ouput
        GetUserChannelTenantByChannelAndTenantListOutput outputVO = getUserChannelTenantByChannelAndTenantList(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("channelTenantIdList", outputVO.getChannelTenantIdListReturn());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private List baseGetSearchUserBOGetSearchUserBO(Map globalMap) throws Exception {
        // init result object
        List result = new ArrayList();

        result = appDao.baseGetSearchUserBOGetSearchUserBO(globalMap);

        return result;
    }

    private Map baseGetSearchUserBOGetTotalRecord(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        result = appDao.baseGetSearchUserBOGetTotalRecord(globalMap);

        return result;
    }

    private Map baseGetSearchUserBOPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        // This put replaces the initObject form stored at the top of the map, so the page helper
        // receives the raw structure value.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // The same map is passed as both call arguments. _startTime_, _timeout_ and ancestorList
        // are forwarded unchanged from globalMap.
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseGetSearchUserBOPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List) globalMap.get("searchResultQuery"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        // As in the total-page call, this raw structure value replaces the initObject form set at
        // the top of the map.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            // The page helper's returnMap is exposed to the caller as searchResult.
            result.put("searchResult", mapOutput.get("returnMap"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseGetDetailUserBOGetUserDetail(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        result = appDao.baseGetDetailUserBOGetUserDetail(globalMap);

        return result;
    }

    private Map baseGetDetailUserBOGetTokenNo(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        result = appDao.baseGetDetailUserBOGetTokenNo(globalMap);

        return result;
    }


}
